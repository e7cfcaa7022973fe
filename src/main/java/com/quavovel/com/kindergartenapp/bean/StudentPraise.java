package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 学生点赞
 */
public class StudentPraise implements Serializable {
}
