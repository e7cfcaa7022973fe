/*
 * Plain holder for an address split into province, city, region and the detailed rest in str. All
 * four fields stay null until set, and the class only stores values; it does no parsing itself.
 */
package com.quavovel.com.kindergartenapp.bean;

/**
 * 地址解析结果
 */
public class AddressBean {
    private String province; //省
    private String city; //市
    private String region; //区
    private String str; //详细地址

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
