package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 幼儿园会员
 */
public class KindergartenMember implements Serializable {
}
