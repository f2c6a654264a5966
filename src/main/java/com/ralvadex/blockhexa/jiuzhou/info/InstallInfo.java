package com.ralvadex.blockhexa.jiuzhou.info;

/**
 * A nearby installer (agent) from api/agent/lbs.
 */
public class InstallInfo {
    /**
     * Name and phone are shown as given; neither is checked here.
     */
    public String name;
    public String phone;
}
