/*
 * Holds one announcement: its id, the id of an earlier announcement, the title, text and picture,
 * creator data, and draft and edit codes. All are plain fields whose getters and setters store
 * values without checks.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 公告
 */
public class Notice implements Serializable {
    private Integer id;
    /**
     * oldId is a separate Integer from id, and nothing here keeps it distinct from id or non-null.
     */
    private Integer oldId; //原公告id
    private String noticeTitle; //标题
    private String noticeContent; //内容
    private String noticePic; //图片
    private Integer creatorId; //创建人id
    private String creatorName; //创建人
    /**
     * The note lists 1, 2 and 3, but other values are stored just the same, and as a boxed Integer
     * the value should be compared with equals.
     */
    private Integer creatorType; //1总站 2机构 3个人
    /**
     * Per the note, 0 is published and 1 is a draft. A null value is neither, so a check like
     * getWhetherDraft() == 1 throws NullPointerException when it is unset.
     */
    private Integer whetherDraft; //0发布 1草稿
    private Integer whetherEditor; //是否编辑

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getOldId() {
        return oldId;
    }

    public void setOldId(Integer oldId) {
        this.oldId = oldId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getNoticePic() {
        return noticePic;
    }

    public void setNoticePic(String noticePic) {
        this.noticePic = noticePic;
    }

    public Integer getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Integer creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public Integer getCreatorType() {
        return creatorType;
    }

    public void setCreatorType(Integer creatorType) {
        this.creatorType = creatorType;
    }

    public Integer getWhetherDraft() {
        return whetherDraft;
    }

    public void setWhetherDraft(Integer whetherDraft) {
        this.whetherDraft = whetherDraft;
    }

    public Integer getWhetherEditor() {
        return whetherEditor;
    }

    public void setWhetherEditor(Integer whetherEditor) {
        this.whetherEditor = whetherEditor;
    }
}
