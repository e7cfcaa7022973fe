/*
 * Carries the details of one offline payment account as a Serializable bean of five strings with
 * plain getters and setters. Nothing is validated or derived, so callers read each value exactly
 * as it was stored.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 线下付款账户
 */
public class XianxiaBean implements Serializable {
    private String accountName;
    private String account;
    /**
     * isPublic is a string flag, not a boolean: per the note, "0" marks a corporate account, so
     * compare with "0".equals(...), which also keeps a null value from throwing.
     */
    private String isPublic; //0对公
    private String accountOpenBank;
    private String blankName;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    public String getAccountOpenBank() {
        return accountOpenBank;
    }

    public void setAccountOpenBank(String accountOpenBank) {
        this.accountOpenBank = accountOpenBank;
    }

    public String getBlankName() {
        return blankName;
    }

    public void setBlankName(String blankName) {
        this.blankName = blankName;
    }
}
