package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 学生工作经历
 */
public class StudentWorkDue implements Serializable {
}
