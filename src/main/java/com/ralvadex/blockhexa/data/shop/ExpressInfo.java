package com.ralvadex.blockhexa.data.shop;

/**
 * An express carrier from api/mall/express. resIcon is not sent by the server; ExpressData fills
 * it in from the type code.
 */
public class ExpressInfo {
    //type : 快递公司编码，如 SF、YD
    private String type;
    private String name;
    /**
     * 0 until ExpressData sets it.
     */
    private int resIcon;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getResIcon() {
        return resIcon;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }
}
