/*
 * Request parameter holder whose only member is a public type field, read and written directly
 * without accessors.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 请求参数接收接口
 */


public class KindUserParam implements Serializable {
    public Integer type;
}
