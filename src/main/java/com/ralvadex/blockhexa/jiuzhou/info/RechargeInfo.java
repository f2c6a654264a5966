/*
 * Single nullable duration; Gson leaves it out of JSON by default when null.
 */
package com.ralvadex.blockhexa.jiuzhou.info;

public class RechargeInfo {

    public Integer duration;//Api接口接收字段

}
