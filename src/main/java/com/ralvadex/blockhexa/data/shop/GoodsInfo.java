package com.ralvadex.blockhexa.data.shop;

import java.util.List;

/**
 * A mall goods item (or a merchant's service). Prices are in fen; amount is the stock.
 */
public class GoodsInfo {
    private int id;
    private String name;
    /**
     * In fen: 1999 is 19.99 yuan.
     */
    private int price;
    //originPrice : 原价，0 表示不显示
    private int originPrice;
    private List<String> gallery;
    //slide : 轮播图
    private String slide;
    private String description;
    /**
     * Stock on hand, not the quantity in the cart; that is OrderInfo.amount.
     */
    private int amount;
    private List<Specification> specifications;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getOriginPrice() {
        return originPrice;
    }

    public List<String> getGallery() {
        return gallery;
    }

    public String getSlide() {
        return slide;
    }

    public String getDescription() {
        return description;
    }

    public int getAmount() {
        return amount;
    }

    public List<Specification> getSpecifications() {
        return specifications;
    }

    /**
     * One spec row: its name and the values the user can pick from.
     */
    public static class Specification {
        public String name;
        /**
         * The options for this spec; a picked one goes into an OrderInfo.Remark under this name.
         */
        public List<String> value;
    }
}
