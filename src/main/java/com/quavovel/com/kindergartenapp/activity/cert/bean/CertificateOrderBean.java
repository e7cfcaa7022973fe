package com.quavovel.com.kindergartenapp.activity.cert.bean;

import java.io.Serializable;

/**
 * 证书订单
 */
public class CertificateOrderBean implements Serializable {
}
