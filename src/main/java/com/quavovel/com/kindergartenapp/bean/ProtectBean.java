/*
 * Stores four benefit entries as free text strings with no parsing, default or validation. Each
 * value reads back exactly as written and is null until its setter runs.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 保障福利
 */
public class ProtectBean implements Serializable {
    private String fiveInsurance; //五险
    private String providentFund; //公积金
    private String suppMedInsurance; //补充医疗
    /**
     * Kept separate from the three named entries; setting one never changes another.
     */
    private String other; //其他

    public String getFiveInsurance() {
        return fiveInsurance;
    }

    public void setFiveInsurance(String fiveInsurance) {
        this.fiveInsurance = fiveInsurance;
    }

    public String getProvidentFund() {
        return providentFund;
    }

    public void setProvidentFund(String providentFund) {
        this.providentFund = providentFund;
    }

    public String getSuppMedInsurance() {
        return suppMedInsurance;
    }

    public void setSuppMedInsurance(String suppMedInsurance) {
        this.suppMedInsurance = suppMedInsurance;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
