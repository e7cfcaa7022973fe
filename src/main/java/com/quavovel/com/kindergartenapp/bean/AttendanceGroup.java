/*
 * Serializable description of an attendance group: its ids, name, head count and the list of
 * AttendanceDate weekday entries. The nested AttendanceDate and AttendanceShift are Serializable
 * too, so the whole group can be written out as one object graph.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 考勤组
 */
public class AttendanceGroup implements Serializable {
    private Integer id;
    private String groupName; //考勤组名称
    private Integer kinderId; //幼儿园id
    private Integer principalId; //负责人id
    private Integer numberOfPeople; //成员人数
    /**
     * Holds the very list passed to the setter, without a copy, and stays null until set; nothing
     * here checks that the seven days are present or unique.
     */
    private List<AttendanceDate> dateList; //考勤日期

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Integer getKinderId() {
        return kinderId;
    }

    public void setKinderId(Integer kinderId) {
        this.kinderId = kinderId;
    }

    public Integer getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(Integer principalId) {
        this.principalId = principalId;
    }

    public Integer getNumberOfPeople() {
        return numberOfPeople;
    }

    public void setNumberOfPeople(Integer numberOfPeople) {
        this.numberOfPeople = numberOfPeople;
    }

    public List<AttendanceDate> getDateList() {
        return dateList;
    }

    public void setDateList(List<AttendanceDate> dateList) {
        this.dateList = dateList;
    }
}
