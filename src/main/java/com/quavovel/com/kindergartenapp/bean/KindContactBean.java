/*
 * Holds one contact person's record for a kindergarten with plain getters and setters and no
 * logic, so nothing in this class checks or links its values; it is Serializable, and every field
 * is a String or boxed Integer.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 企业联系人
 */
public class KindContactBean implements Serializable {
    /**
     * Every id and flag here is a boxed Integer, so null means the value was never set; unboxing
     * an unset one, as in int id = bean.getId(), throws NullPointerException.
     */
    private Integer id;
    private Integer kinderId; //企业id
    private Integer kinderUserId;
    private Integer contactUserId;
    private String contactName; //联系人
    private String cellphone; //电话
    private String post; //职务
    private Integer appType;
    /**
     * isDel is stored as a raw Integer with no meaning fixed here; this class never removes or
     * filters records by it.
     */
    private Integer isDel;
    /**
     * The creator and reviser ids are set independently; no setter here updates one when the other
     * changes.
     */
    private Integer creatorId; //创建人
    private Integer reviserId; //修改人

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getKinderId() {
        return kinderId;
    }

    public void setKinderId(Integer kinderId) {
        this.kinderId = kinderId;
    }

    public Integer getKinderUserId() {
        return kinderUserId;
    }

    public void setKinderUserId(Integer kinderUserId) {
        this.kinderUserId = kinderUserId;
    }

    public Integer getContactUserId() {
        return contactUserId;
    }

    public void setContactUserId(Integer contactUserId) {
        this.contactUserId = contactUserId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public Integer getAppType() {
        return appType;
    }

    public void setAppType(Integer appType) {
        this.appType = appType;
    }

    public Integer getIsDel() {
        return isDel;
    }

    public void setIsDel(Integer isDel) {
        this.isDel = isDel;
    }

    public Integer getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Integer creatorId) {
        this.creatorId = creatorId;
    }

    public Integer getReviserId() {
        return reviserId;
    }

    public void setReviserId(Integer reviserId) {
        this.reviserId = reviserId;
    }
}
