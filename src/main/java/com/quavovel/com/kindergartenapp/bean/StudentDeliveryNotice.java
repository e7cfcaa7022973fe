/*
 * Describes one delivery status notice: a status code, kindName, kindAddress, a location, a
 * project name, cancel reasons and a creation time. All values are stored unchanged and read back
 * as set.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 学生投递状态通知
 */
public class StudentDeliveryNotice implements Serializable {
    /**
     * status is boxed and may be null. Compare it with equals, or null-check before unboxing.
     */
    private Integer status;
    private String kindName;
    private String kindAddress;
    private String location;
    private String projectName;
    /**
     * Nothing here clears or requires this text based on status. It is kept whatever the status
     * holds.
     */
    private String cancelResons; //撤销理由
    private String createTime;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getKindName() {
        return kindName;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public String getKindAddress() {
        return kindAddress;
    }

    public void setKindAddress(String kindAddress) {
        this.kindAddress = kindAddress;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getCancelResons() {
        return cancelResons;
    }

    public void setCancelResons(String cancelResons) {
        this.cancelResons = cancelResons;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
