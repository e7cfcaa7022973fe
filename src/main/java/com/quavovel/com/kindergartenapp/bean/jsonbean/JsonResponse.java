/*
 * Generic envelope for endpoints that return a single object: rescode and resMessage carry the
 * status and message, and data holds one T. The caller chooses T to match the expected payload and
 * checks rescode first.
 */
package com.quavovel.com.kindergartenapp.bean.jsonbean;

/**
 * 接口返回：{"rescode":"200","resMessage":"...","data":{...}}
 */
public class JsonResponse<T> {
    private String rescode; //200成功
    private String resMessage; //提示信息
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
