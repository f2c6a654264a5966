/*
 * Plain holder for an id and two nullable money amounts.
 */
package com.ralvadex.blockhexa.jiuzhou.info;

public class WalletInfo {
    public Integer id;
    public Integer money;
    public Integer awardMoney;
}
