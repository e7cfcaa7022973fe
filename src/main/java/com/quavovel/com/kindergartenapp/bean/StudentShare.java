package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 学生分享
 */
public class StudentShare implements Serializable {
}
