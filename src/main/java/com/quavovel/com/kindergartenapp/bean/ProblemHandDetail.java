/*
 * Holds one reply in a problem-handling thread: who replied, what kind of content it is, the text
 * or picture references, and a creation time. The content kind tells a reader which fields to use.
 * The bean still stores all of them side by side and enforces no match between the kind and the
 * filled fields.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 问题处理回复
 */
public class ProblemHandDetail implements Serializable {
    private Integer probSubId; //问题id
    /**
     * The replier id and type are boxed Integers, so either may be null until set.
     */
    private Integer replayId; //回复人id
    private String replayName; //回复人
    private Integer replayType; //回复人类型
    private String replayInfo; //回复内容
    /**
     * A primitive int, so a fresh instance holds 0 rather than null until the setter runs. 0 is
     * neither of the two listed kinds.
     */
    private int replyContentType; //1文字 2图片
    private String headPic;
    private String pic;
    /**
     * The list is stored and returned by reference. Changes made through the getter's result alter
     * this reply.
     */
    private List<StudentCertificate> leaveList; //图片
    private String createTime;

    public Integer getProbSubId() {
        return probSubId;
    }

    public void setProbSubId(Integer probSubId) {
        this.probSubId = probSubId;
    }

    public Integer getReplayId() {
        return replayId;
    }

    public void setReplayId(Integer replayId) {
        this.replayId = replayId;
    }

    public String getReplayName() {
        return replayName;
    }

    public void setReplayName(String replayName) {
        this.replayName = replayName;
    }

    public Integer getReplayType() {
        return replayType;
    }

    public void setReplayType(Integer replayType) {
        this.replayType = replayType;
    }

    public String getReplayInfo() {
        return replayInfo;
    }

    public void setReplayInfo(String replayInfo) {
        this.replayInfo = replayInfo;
    }

    public int getReplyContentType() {
        return replyContentType;
    }

    public void setReplyContentType(int replyContentType) {
        this.replyContentType = replyContentType;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public List<StudentCertificate> getLeaveList() {
        return leaveList;
    }

    public void setLeaveList(List<StudentCertificate> leaveList) {
        this.leaveList = leaveList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
