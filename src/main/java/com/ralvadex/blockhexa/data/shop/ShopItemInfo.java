/*
 * Plain mutable holder for one shop entry: id, icon, name and two price strings.
 */
package com.ralvadex.blockhexa.data.shop;

public class ShopItemInfo {
    public int id;
    public int icon;
    public String name;
    public String disPrice;
    public String reaPrice;
}
