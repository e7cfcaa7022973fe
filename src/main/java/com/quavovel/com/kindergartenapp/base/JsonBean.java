/*
 * Holds one node of the province, city and area tree parsed from JSON: a province has a cityList
 * of CityBean, and each CityBean holds an area list of JsonBean whose own cityList stays unset.
 */
package com.quavovel.com.kindergartenapp.base;

import java.util.List;

/**
 * Prop：省市区（assets/province_data.json）
 * 省、区都用本类，只用 name；省的 cityList 是城市，城市的 area 是区。
 */
public class JsonBean {
    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    /** 选择器显示的文字 */
    public String getPickerViewText() {
        // Returns the same value as getName(), so picker text and name always match.
        return name;
    }

    public static class CityBean {
        private String name;
        private List<JsonBean> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<JsonBean> getArea() {
            return area;
        }

        public void setArea(List<JsonBean> area) {
            this.area = area;
        }
    }
}
