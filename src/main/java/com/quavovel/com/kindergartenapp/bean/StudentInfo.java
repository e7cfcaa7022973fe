/*
 * Holds a student's basic profile: name, sex, age, birth date, body measures, origin, student
 * number, a split address and three media references. It only stores values and derives no field
 * from another, so fields that describe the same fact can disagree.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 学生基本信息
 */
public class StudentInfo implements Serializable {
    private String stuName;
    private String sex;
    /**
     * stuAge and birth are kept separately, and the age is never computed from the birth string. A
     * caller changing one must update the other itself. For example, setting birth alone leaves
     * stuAge at its old value.
     */
    private Integer stuAge; //年龄
    private String birth; //出生日期
    /**
     * height is a boxed Integer and may be null. weight below is a primitive double and reads 0.0
     * when unset.
     */
    private Integer height; //身高
    private double weight; //体重
    /**
     * weightStr is independent of weight. setWeight(52.5) leaves weightStr unchanged, and
     * setWeightStr never updates the double.
     */
    private String weightStr;
    private String nation; //民族
    private String place; //籍贯
    private String stuNumber; //学号
    /**
     * The address parts are four separate strings. Nothing joins them or checks that the region
     * lies in the city.
     */
    private String province;
    private String city;
    private String region;
    private String address;
    /**
     * headPic, pic and videoSrc are stored as given; nothing here loads or checks them.
     */
    private String headPic;
    private String pic; //照片
    private String videoSrc; //视频

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Integer getStuAge() {
        return stuAge;
    }

    public void setStuAge(Integer stuAge) {
        this.stuAge = stuAge;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getWeightStr() {
        return weightStr;
    }

    public void setWeightStr(String weightStr) {
        this.weightStr = weightStr;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getStuNumber() {
        return stuNumber;
    }

    public void setStuNumber(String stuNumber) {
        this.stuNumber = stuNumber;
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

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getVideoSrc() {
        return videoSrc;
    }

    public void setVideoSrc(String videoSrc) {
        this.videoSrc = videoSrc;
    }
}
