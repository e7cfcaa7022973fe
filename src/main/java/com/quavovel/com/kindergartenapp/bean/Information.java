/*
 * Serializable discovery item that keeps content, media, visibility, draft and like state, creator
 * details and the publishing kindergarten in one bean. Boxed fields stay null until set, while the
 * primitives itemType, whetherDraft and isPraise default to 0, so an unset value looks the same as
 * an explicit 0.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 发现（新闻、动态、知识库、推广）
 */
public class Information implements Serializable {
    private Integer id;
    /**
     * type, itemType and releaseType are three separate fields; setting one never updates the
     * others, and only itemType is a primitive.
     */
    private Integer type; //类型
    /**
     * A primitive int, so an unset bean reads 0; a list adapter reading it gets 0 for every item
     * whose type was never assigned.
     */
    private int itemType; //列表展示类型
    private Integer releaseType; //1新闻 2动态 3知识库 4推广
    private String title; //标题
    private String introduction; //简介
    private String content; //内容
    /**
     * One string holds all images, so callers split it on commas: "a.jpg,b.jpg" gives two entries.
     * A null value must be checked before splitting.
     */
    private String image; //图片，逗号分隔
    private String coverPicture; //封面
    private String visibleRange; //可见范围
    /**
     * A primitive, so a bean never given this value reads 0 and counts as published, not as a
     * draft.
     */
    private int whetherDraft; //0发布 1草稿
    private Integer isDel;
    /**
     * Also a primitive: unset reads 0, not liked. praiseNum beside it is boxed and null until set,
     * so a like count needs a null check before arithmetic.
     */
    private int isPraise; //0未点赞 1已点赞
    private Integer praiseNum; //点赞数
    private Integer createId; //创建人id
    private Integer createType; //创建人类型
    private String createNickname; //创建人昵称
    private String headPic; //创建人头像
    /**
     * Serializing an Information also writes this field, so it must hold null or a Serializable
     * object, or writing fails with NotSerializableException.
     */
    private KindergartenDetail kindergartenDetail; //发布的幼儿园
    /**
     * Creation and update times are plain strings, so sorting by them depends on their text
     * format.
     */
    private String createTime;
    private String updateTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Integer getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(Integer releaseType) {
        this.releaseType = releaseType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public String getVisibleRange() {
        return visibleRange;
    }

    public void setVisibleRange(String visibleRange) {
        this.visibleRange = visibleRange;
    }

    public int getWhetherDraft() {
        return whetherDraft;
    }

    public void setWhetherDraft(int whetherDraft) {
        this.whetherDraft = whetherDraft;
    }

    public Integer getIsDel() {
        return isDel;
    }

    public void setIsDel(Integer isDel) {
        this.isDel = isDel;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public Integer getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(Integer praiseNum) {
        this.praiseNum = praiseNum;
    }

    public Integer getCreateId() {
        return createId;
    }

    public void setCreateId(Integer createId) {
        this.createId = createId;
    }

    public Integer getCreateType() {
        return createType;
    }

    public void setCreateType(Integer createType) {
        this.createType = createType;
    }

    public String getCreateNickname() {
        return createNickname;
    }

    public void setCreateNickname(String createNickname) {
        this.createNickname = createNickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public KindergartenDetail getKindergartenDetail() {
        return kindergartenDetail;
    }

    public void setKindergartenDetail(KindergartenDetail kindergartenDetail) {
        this.kindergartenDetail = kindergartenDetail;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
