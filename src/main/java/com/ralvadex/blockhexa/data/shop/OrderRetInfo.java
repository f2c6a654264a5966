package com.ralvadex.blockhexa.data.shop;

import java.util.List;

/**
 * Reply of api/mall/order: the created orders and the price to pay for all of them, in fen.
 */
public class OrderRetInfo {
    private List<OrderDetail> orderList;
    /**
     * A single amount in fen for the whole reply, not per order.
     */
    private int actualPrice;

    /**
     * One entry per created order, each with its own trade number.
     */
    public List<OrderDetail> getOrderList() {
        return orderList;
    }

    public int getActualPrice() {
        return actualPrice;
    }

    public static class OrderDetail {
        private String outTradeNo;

        public String getOutTradeNo() {
            return outTradeNo;
        }
    }
}
