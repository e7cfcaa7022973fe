/*
 * An immutable holder for a web page to share to WeChat; WechatShareTools.shareURL copies its four
 * values into the outgoing message.
 */
package com.quavovel.com.kindergartenapp.utils;

/**
 * Prop：分享到微信的网页内容
 */
public class WechatShareModel {
    private final String url;
    private final String title;
    private final String description;
    private final byte[] thumbData;

    public WechatShareModel(String url, String title, String description, byte[] thumbData) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.thumbData = thumbData;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The array is returned as stored, not copied, so any change a caller makes shows through.
     */
    public byte[] getThumbData() {
        return thumbData;
    }
}
