/*
 * Holds a set of lodging answers as thirteen independent string fields: the first three fields,
 * two groups of ranges, and five further options. Every field is a String rather than a boolean or
 * enum. A field's meaning therefore depends on whatever text callers store in it, and null means
 * it was never set.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 住宿情况
 */
public class StayBean implements Serializable {
    /**
     * inUpString, inDownString and outString are kept apart from the fields below. Setting one
     * never clears another, so nothing here enforces a single choice per group.
     */
    private String inUpString;
    private String inDownString;
    private String outString;
    /**
     * The three time ranges are separate fields with no shared selection state, and two of them
     * can hold values at once.
     */
    private String zeroThree; //0-30分钟
    private String threeSix; //30-60分钟
    private String sixUp; //60分钟以上
    /**
     * The two head-count ranges and the options after them work the same way. Each is stored on
     * its own, and none is derived from another.
     */
    private String foureightString; //4-8人
    private String eighttwelveString; //8-12人
    private String oneString; //一居
    private String twoString; //两居
    private String threeString; //三居
    private String wuString; //无
    private String otherString; //其他

    public String getInUpString() {
        return inUpString;
    }

    public void setInUpString(String inUpString) {
        this.inUpString = inUpString;
    }

    public String getInDownString() {
        return inDownString;
    }

    public void setInDownString(String inDownString) {
        this.inDownString = inDownString;
    }

    public String getOutString() {
        return outString;
    }

    public void setOutString(String outString) {
        this.outString = outString;
    }

    public String getZeroThree() {
        return zeroThree;
    }

    public void setZeroThree(String zeroThree) {
        this.zeroThree = zeroThree;
    }

    public String getThreeSix() {
        return threeSix;
    }

    public void setThreeSix(String threeSix) {
        this.threeSix = threeSix;
    }

    public String getSixUp() {
        return sixUp;
    }

    public void setSixUp(String sixUp) {
        this.sixUp = sixUp;
    }

    public String getFoureightString() {
        return foureightString;
    }

    public void setFoureightString(String foureightString) {
        this.foureightString = foureightString;
    }

    public String getEighttwelveString() {
        return eighttwelveString;
    }

    public void setEighttwelveString(String eighttwelveString) {
        this.eighttwelveString = eighttwelveString;
    }

    public String getOneString() {
        return oneString;
    }

    public void setOneString(String oneString) {
        this.oneString = oneString;
    }

    public String getTwoString() {
        return twoString;
    }

    public void setTwoString(String twoString) {
        this.twoString = twoString;
    }

    public String getThreeString() {
        return threeString;
    }

    public void setThreeString(String threeString) {
        this.threeString = threeString;
    }

    public String getWuString() {
        return wuString;
    }

    public void setWuString(String wuString) {
        this.wuString = wuString;
    }

    public String getOtherString() {
        return otherString;
    }

    public void setOtherString(String otherString) {
        this.otherString = otherString;
    }
}
