/*
 * Generic envelope for list endpoints: rescode and resMessage report the outcome and data holds
 * the items typed by T. Callers such as SignSettingFragment compare rescode with "200" before
 * using data, and also guard against data being null.
 */
package com.quavovel.com.kindergartenapp.bean.jsonbean;

import java.util.ArrayList;

/**
 * 列表接口返回：{"rescode":"200","resMessage":"...","data":[...]}
 */
public class JsonListResponse<T> {
    private String rescode; //200成功
    private String resMessage; //提示信息
    private ArrayList<T> data;

    public String getRescode() {
        return rescode;
    }

    public void setRescode(String rescode) {
        this.rescode = rescode;
    }

    public String getResMessage() {
        return resMessage;
    }

    public void setResMessage(String resMessage) {
        this.resMessage = resMessage;
    }

    public ArrayList<T> getData() {
        return data;
    }

    public void setData(ArrayList<T> data) {
        this.data = data;
    }
}
