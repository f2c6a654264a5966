package com.ralvadex.blockhexa.jiuzhou.info;

/**
 * Reply of the ID-card check; result "0" means accepted, otherwise description says why not.
 */
public class WxIdentifyInfo {
    /**
     * Compared as text, so it is "0", not the number 0.
     */
    private String result;
    private String description;

    public String getResult() {
        return result;
    }

    public String getDescription() {
        return description;
    }
}
