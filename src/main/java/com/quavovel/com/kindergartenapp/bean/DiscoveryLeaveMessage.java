/*
 * Represents one private-message entry in the discovery message list: its id, owner, content,
 * creation time and the leave record it belongs to. It also carries an association id and type and
 * several optional related objects: a student user, a recruitment, a delivery cooperation, a nurse
 * application and a salary grant. Fields are declared both before and after the constructors. Java
 * allows this, and the six-argument constructor assigns owner, content, leave id and time fields
 * that are declared below it.
 */
package com.quavovel.com.kindergartenapp.bean;

import com.quavovel.com.kindergartenapp.bean.leave.Leave;

import java.io.Serializable;

/**
 * Description: 发现_私信列表
 */
public class DiscoveryLeaveMessage implements Serializable {
    /**
     * Fixing this id keeps the serialized form's version id the same when fields change. It is
     * protected rather than private, which Java serialization still accepts.
     */
    protected static final long serialVersionUID = 704360173369489234L;

    /**
     * id
     */
    private Integer id;

    /**
     * associationId and associationType are plain values. Nothing here links them to the related
     * objects below or fills an object based on the type, so callers decide which related object
     * is set.
     */
    private Integer associationId;
    private Integer associationType;
    private StudentUser studentUser;
    private KindergartenRecruitment recruitment;
    private StudentDeliveryCooper deliveryCooper;
    private NurseApplication nurse;
    private KindergartenSalaryGrant kinderSalaryGrant;

    public StudentDeliveryCooper getDeliveryCooper() {
        return deliveryCooper;
    }

    public void setDeliveryCooper(StudentDeliveryCooper
                                          deliveryCooper) {
        this.deliveryCooper = deliveryCooper;
    }

    public KindergartenRecruitment getRecruitment() {
        return recruitment;
    }

    public void setRecruitment(KindergartenRecruitment recruitment) {
        this.recruitment = recruitment;
    }

    public NurseApplication getNurse() {
        return nurse;
    }

    public void setNurse(NurseApplication nurse) {
        this.nurse = nurse;
    }

    public StudentUser getStudentUser() {
        return studentUser;
    }

    public void setStudentUser(StudentUser studentUser) {
        this.studentUser = studentUser;
    }

    public KindergartenSalaryGrant getKinderSalaryGrant() {
        return kinderSalaryGrant;
    }

    public void setKinderSalaryGrant(KindergartenSalaryGrant kinderSalaryGrant) {
        this.kinderSalaryGrant = kinderSalaryGrant;
    }

    /**
     * This no-argument constructor leaves every field null. It has to be declared explicitly
     * because declaring the six-argument constructor removes Java's implicit default constructor.
     */
    public DiscoveryLeaveMessage() {
    }

    public Integer getAssociationId() {
        return associationId;
    }

    public void setAssociationId(Integer associationId) {
        this.associationId = associationId;
    }

    public Integer getAssociationType() {
        return associationType;
    }

    public void setAssociationType(Integer associationType) {
        this.associationType = associationType;
    }

    /**
     * Sets only id, owner id and type, content, leave id and creation time. The association
     * fields, leave and related objects stay null until their setters are called.
     */
    public DiscoveryLeaveMessage(Integer id, Integer ownerId, Integer ownerType, String content, Integer leaveId, String createTime) {
        this.id = id;
        this.ownerId = ownerId;
        this.ownerType = ownerType;
        this.content = content;
        this.leaveId = leaveId;
        this.createTime = createTime;
    }

    /**
     *
     *所有者id（当前用户）(幼儿园id，学生用户id)
     */
    private Integer ownerId;
    /**
     *
     *所有者类别（1：幼儿园）（2：学生；3：家长）
     */
    private Integer ownerType;
    /**
     *
     * 私信内容
     */
    private String content;

    /**
     *
     * 留言id
     */
    private Integer leaveId;
    /**
     *
     * 创建时间
     */
    private String createTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * The owner type is a code that says how ownerId is read. The same ownerId number refers to a
     * kindergarten or to a student user depending on this value.
     */
    public Integer getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Integer ownerType) {
        this.ownerType = ownerType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(Integer leaveId) {
        this.leaveId = leaveId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The Leave object is kept apart from leaveId. Setting one does not update the other, so the
     * two can disagree.
     */
    private Leave leave;

    public Leave getLeave() {
        return leave;
    }

    public void setLeave(Leave leave) {
        this.leave = leave;
    }
}
