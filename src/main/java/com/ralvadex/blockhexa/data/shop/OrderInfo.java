package com.ralvadex.blockhexa.data.shop;

import java.util.ArrayList;
import java.util.List;

/**
 * A cart line: the goods, the chosen amount (starts at 1) and the chosen specs as remarks.
 */
public class OrderInfo implements Cloneable {
    private GoodsInfo goodsInfo;
    /**
     * setAmount does not check the value; 1 is only the start.
     */
    private int amount = 1;
    /**
     * Never null on a constructed object; clone gives each copy its own list.
     */
    private List<Remark> remark = new ArrayList<>();

    public OrderInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public List<Remark> getRemark() {
        return remark;
    }

    /**
     * The remark list is copied, so later spec edits on either object do not reach the other.
     */
    @Override
    public OrderInfo clone() {
        try {
            OrderInfo info = (OrderInfo) super.clone();
            // Only the list is new: the Remark objects and goodsInfo stay shared between both
            // copies.
            info.remark = new ArrayList<>(remark);
            return info;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    /**
     * The line as sent in goodsList to api/mall/order: {goodsId, amount, remark[{name, value}]}.
     */
    public SimpleInfo getSimpleInfo() {
        SimpleInfo info = new SimpleInfo();
        info.goodsId = goodsInfo.getId();
        info.amount = amount;
        // The same list, not a copy; later remark edits show up in this SimpleInfo too.
        info.remark = remark;
        return info;
    }

    public static class SimpleInfo {
        public int goodsId;
        public int amount;
        public List<Remark> remark;
    }

    /**
     * A name/value pair: a chosen spec, or a field of a service order.
     */
    public static class Remark {
        public String name;
        public String value;

        public Remark(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
