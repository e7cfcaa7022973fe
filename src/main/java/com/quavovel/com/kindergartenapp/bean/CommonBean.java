/*
 * Serializable catch-all carrier whose fields cover several uses: category entries with an icon
 * and a name, location data, a liked item with its like count, and kindergarten, user and trade
 * ids. Each caller fills only the fields it needs and leaves the rest at null or, for type, at 0.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 通用事件/参数对象
 */
public class CommonBean implements Serializable {
    /**
     * A primitive, so it reads 0 when never set, which is the value Android treats as no resource.
     */
    private int type;
    private String cbString;
    private String rbString;
    private String content;
    private String code;
    private String province;
    private String city;
    private String district;
    /**
     * Latitude and longitude are strings, so they must be parsed, for example with
     * Double.parseDouble, before any distance math; an unset value is null and makes that parse
     * throw.
     */
    private String latitude;
    private String longitude;
    /**
     * Boxed fields such as infoId, isPraise and praiseNum are null until set, so unboxing them, as
     * in praiseNum + 1, throws NullPointerException on an unset bean.
     */
    private Integer infoId; //发现id
    private Integer isPraise; //是否点赞
    private Integer praiseNum; //点赞数
    /**
     * kindId and userid are strings, while kinderinfoid is an Integer and tradeId a Long, so
     * comparing ids across these fields needs a conversion first.
     */
    private String kindId; //幼儿园id
    private String userid; //用户id
    private Integer kinderinfoid; //幼儿园信息id
    private Long tradeId; //行业id

    /**
     * The no-argument constructor leaves every field at its default, so callers fill only what
     * they need.
     */
    public CommonBean() {
    }

    /**
     * 分类入口：type 为图标资源，cbString 为名称
     */
    public CommonBean(int type, String cbString) {
        this.type = type;
        this.cbString = cbString;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCbString() {
        return cbString;
    }

    public void setCbString(String cbString) {
        this.cbString = cbString;
    }

    public String getRbString() {
        return rbString;
    }

    public void setRbString(String rbString) {
        this.rbString = rbString;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Integer getInfoId() {
        return infoId;
    }

    public void setInfoId(Integer infoId) {
        this.infoId = infoId;
    }

    public Integer getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(Integer isPraise) {
        this.isPraise = isPraise;
    }

    public Integer getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(Integer praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getKindId() {
        return kindId;
    }

    public void setKindId(String kindId) {
        this.kindId = kindId;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public Integer getKinderinfoid() {
        return kinderinfoid;
    }

    public void setKinderinfoid(Integer kinderinfoid) {
        this.kinderinfoid = kinderinfoid;
    }

    public Long getTradeId() {
        return tradeId;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }
}
