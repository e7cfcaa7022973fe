/*
 * Holds one comment on an internship log: who wrote it, its text, an open map of extra values, and
 * its creation time as a plain string. The type code tells the comment sources apart, as listed
 * beside the field.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * 实习日志评论
 */
public class StudentPraticelogComment implements Serializable {
    /**
     * As a primitive int, an unset type reads 0, which matches none of the listed codes.
     */
    private int type; //1学校 2企业 3...
    private String commentName;
    private String commentContent;
    /**
     * Values are typed Object, so serializing a comment needs every non-null value in the map to
     * be Serializable as well.
     */
    private Map<String, Object> commentMap;
    private String createTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCommentName() {
        return commentName;
    }

    public void setCommentName(String commentName) {
        this.commentName = commentName;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public Map<String, Object> getCommentMap() {
        return commentMap;
    }

    public void setCommentMap(Map<String, Object> commentMap) {
        this.commentMap = commentMap;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
