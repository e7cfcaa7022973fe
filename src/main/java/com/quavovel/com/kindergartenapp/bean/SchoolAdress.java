/*
 * Keeps one chosen address: a type code, an optional kinderinfoid, a name, the province, city and
 * district parts, a detailed address line and coordinates. It only stores values. Nothing here
 * joins the parts into one line or checks that they agree.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 地址选择结果
 */
public class SchoolAdress implements Serializable {
    /**
     * A primitive int, so an unset type reads as 0. By contrast, kinderinfoid is boxed and reads
     * as null when unset.
     */
    private int type;
    private Integer kinderinfoid;
    private String name; //名称
    private String province;
    private String city;
    private String district;
    private String detailAdress; //详细地址
    /**
     * Coordinates are held as strings and never parsed here. A caller needing numbers must parse
     * them and handle null or malformed text.
     */
    private String lat; //纬度
    private String lon; //经度

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getKinderinfoid() {
        return kinderinfoid;
    }

    public void setKinderinfoid(Integer kinderinfoid) {
        this.kinderinfoid = kinderinfoid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDetailAdress() {
        return detailAdress;
    }

    public void setDetailAdress(String detailAdress) {
        this.detailAdress = detailAdress;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
