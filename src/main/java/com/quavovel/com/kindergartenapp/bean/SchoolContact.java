package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 学校联系人
 */
public class SchoolContact implements Serializable {
}
