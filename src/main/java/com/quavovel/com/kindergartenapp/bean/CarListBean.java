/*
 * Holds a list of order entries and a list of KinderListBean entries. It can turn the second list
 * into one comma-joined id string.
 */
package com.quavovel.com.kindergartenapp.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class CarListBean implements Serializable {
    private List<OrderPageBean> dataList;
    private List<KinderListBean> kinderListBeansnew;

    public List<KinderListBean> getKinderListBeansnew() {
        return kinderListBeansnew;
    }

    public void setKinderListBeansnew(List<KinderListBean> kinderListBeansnew) {
        this.kinderListBeansnew = kinderListBeansnew;
    }

    /**
     * Appends each entry's getStudentuserKindneedId() followed by a comma, then removes the
     * trailing comma if anything was appended. For ids 3 and 7 the result is "3,7", and an empty
     * list gives an empty string. A null id becomes the text "null" in the string.
     */
    public String getIds() {
        String ids = "";
        for (KinderListBean kinderListBean : kinderListBeansnew) {

                ids += kinderListBean.getStudentuserKindneedId() + ",";

        }
        if (!TextUtils.isEmpty(ids)) {
            ids = ids.substring(0, ids.length() - 1);
        }
        return ids;
    }

    public List<OrderPageBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<OrderPageBean> dataList) {
        this.dataList = dataList;
    }
}
