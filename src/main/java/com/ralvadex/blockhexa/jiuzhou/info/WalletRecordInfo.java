package com.ralvadex.blockhexa.jiuzhou.info;

/**
 * One wallet history row; type is "充值" or "消费", money in fen. Rows with isHead set are month
 * headers that use only yearMonth.
 */
public class WalletRecordInfo implements Cloneable {
    private String type;
    private String description;
    private String payTime;
    private String status;
    private int totalFee;
    private int awardMoney;

    /*客户端用*/
    public boolean isAward;
    public boolean isCharge;
    /**
     * When this is set, the record fields are not read for the row.
     */
    public boolean isHead;
    public String yearMonth;

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getStatus() {
        return status;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public int getAwardMoney() {
        return awardMoney;
    }

    @Override
    public WalletRecordInfo clone() {
        // Shallow copy: the Strings are shared, and the ints and client flags are copied.
        try {
            return (WalletRecordInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
