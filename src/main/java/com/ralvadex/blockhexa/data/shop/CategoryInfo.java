/*
 * Holds a category's id and name with getters only, so deserialization is what sets them.
 */
package com.ralvadex.blockhexa.data.shop;

/**
 * A goods category from api/goods/category.
 */
public class CategoryInfo {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
