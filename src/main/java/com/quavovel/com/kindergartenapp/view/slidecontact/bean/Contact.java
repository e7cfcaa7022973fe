/*
 * Row data for the letter-indexed contact list. The pinyin field, set from outside, drives both
 * getFirstChar, which picks the contact's index letter, and compareTo, which sorts contacts into
 * A-Z groups with '#' last.
 */
package com.quavovel.com.kindergartenapp.view.slidecontact.bean;

import java.util.List;

/**
 * 联系人（按拼音排序）
 */
public class Contact implements Comparable<Contact> {
    /**
     * 是否选中
     */
    public boolean select;

    private int id;
    private String name;
    private String pinyin; //拼音
    private String stuNumber;
    private Integer schoolId;
    private List<Object> proStatuses;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getStuNumber() {
        return stuNumber;
    }

    public void setStuNumber(String stuNumber) {
        this.stuNumber = stuNumber;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public List<Object> getProStatuses() {
        return proStatuses;
    }

    public void setProStatuses(List<Object> proStatuses) {
        this.proStatuses = proStatuses;
    }

    /**
     * 拼音首字母（大写），不是字母时为#
     */
    public char getFirstChar() {
        // Null or empty pinyin, or a first char outside A-Z after upper-casing, files the contact
        // under '#': 'x' gives 'X', '3' gives '#'.
        if (pinyin == null || pinyin.length() == 0) {
            return '#';
        }
        char c = Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? c : '#';
    }

    /**
     * 按首字母排序，#排在最后，同首字母按拼音排序
     */
    @Override
    public int compareTo(Contact another) {
        char a = getFirstChar();
        char b = another.getFirstChar();
        // Different letters order by char difference, so 'B' - 'A' = 1. '#' is checked first
        // because its code (35) is below 'A' and would otherwise sort it first.
        if (a != b) {
            if (a == '#') {
                return 1;
            }
            if (b == '#') {
                return -1;
            }
            return a - b;
        }
        // With the same letter, including two '#' contacts, the whole pinyin strings decide, with
        // null read as empty. A null-pinyin contact therefore sorts before the others in its
        // group.
        String p1 = pinyin == null ? "" : pinyin;
        String p2 = another.pinyin == null ? "" : another.pinyin;
        return p1.compareTo(p2);
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
