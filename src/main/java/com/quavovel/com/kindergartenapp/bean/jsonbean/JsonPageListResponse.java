/*
 * Generic envelope for paged endpoints. It has the same status fields as the list envelope, but
 * data wraps a PageInfo, so a caller first checks that rescode is "200" and then reads the page's
 * items and the overall total through getData().
 */
package com.quavovel.com.kindergartenapp.bean.jsonbean;

/**
 * 分页接口返回：{"rescode":"200","resMessage":"...","data":{"list":[...],"total":n}}
 */
public class JsonPageListResponse<T> {
    private String rescode; //200成功
    private String resMessage; //提示信息
    private PageInfo<T> data;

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

    public PageInfo<T> getData() {
        return data;
    }

    public void setData(PageInfo<T> data) {
        this.data = data;
    }
}
