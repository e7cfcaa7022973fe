/*
 * Carries a kindergarten user account together with its nested detail, contact list and request
 * parameters, all through plain get and set with no validation. KindergartenDetail objects can
 * point back to a KindUser, so an account and its detail may reference each other; Java
 * serialization writes each shared object once and refers back to it rather than looping.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业（幼儿园）用户
 */
public class KindUser implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding or
     * removing a field changes it, and previously serialized instances then no longer deserialize.
     */
    private Integer id;
    private Integer kinderId; //幼儿园id
    private String username; //账号
    private String password;
    private String nickName; //昵称
    private String realName; //姓名
    private String kindName; //幼儿园名称
    private String headPic; //头像
    private String cellphone; //电话
    private String email;
    private String qq;
    private String wechat;
    private String post; //职务
    /**
     * detail and kindergartenDetail are separate references of the same type; nothing here copies
     * one into the other, so callers must read whichever one was filled.
     */
    private KindergartenDetail detail; //幼儿园信息
    private KindergartenDetail kindergartenDetail;
    /**
     * The list is stored by reference with no copy, and serializing the user needs the list's
     * runtime class and every contact in it to be Serializable, which KindContactBean is.
     */
    private List<KindContactBean> enterpriseContactList; //联系人
    /**
     * A non-null KindUserParam is written along with the user when it is serialized, so its class
     * must be Serializable for that to succeed.
     */
    private KindUserParam kindUserParam; //请求参数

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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getKindName() {
        return kindName;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public KindergartenDetail getDetail() {
        return detail;
    }

    public void setDetail(KindergartenDetail detail) {
        this.detail = detail;
    }

    public KindergartenDetail getKindergartenDetail() {
        return kindergartenDetail;
    }

    public void setKindergartenDetail(KindergartenDetail kindergartenDetail) {
        this.kindergartenDetail = kindergartenDetail;
    }

    public List<KindContactBean> getEnterpriseContactList() {
        return enterpriseContactList;
    }

    public void setEnterpriseContactList(List<KindContactBean> enterpriseContactList) {
        this.enterpriseContactList = enterpriseContactList;
    }

    public KindUserParam getKindUserParam() {
        return kindUserParam;
    }

    public void setKindUserParam(KindUserParam kindUserParam) {
        this.kindUserParam = kindUserParam;
    }
}
