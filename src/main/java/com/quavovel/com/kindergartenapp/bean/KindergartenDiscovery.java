/*
 * Holds one discovery category row with a numeric type, title, content, unread count and update
 * time, and no logic beyond get and set.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 发现消息分类
 */
public class KindergartenDiscovery implements Serializable {
    /**
     * discoveryType is a primitive int, so an unset instance reads 0, which matches none of the
     * listed type values.
     */
    private int discoveryType; //1招聘 2投递 ...
    private String discoveryTitle;
    private String discoveryContent;
    /**
     * Nothing here keeps unreadCount non-negative.
     */
    private int unreadCount; //未读数
    /**
     * updateTime is an unparsed String, so ordering rows by time depends on how that text is
     * formatted.
     */
    private String updateTime;

    public int getDiscoveryType() {
        return discoveryType;
    }

    public void setDiscoveryType(int discoveryType) {
        this.discoveryType = discoveryType;
    }

    public String getDiscoveryTitle() {
        return discoveryTitle;
    }

    public void setDiscoveryTitle(String discoveryTitle) {
        this.discoveryTitle = discoveryTitle;
    }

    public String getDiscoveryContent() {
        return discoveryContent;
    }

    public void setDiscoveryContent(String discoveryContent) {
        this.discoveryContent = discoveryContent;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
