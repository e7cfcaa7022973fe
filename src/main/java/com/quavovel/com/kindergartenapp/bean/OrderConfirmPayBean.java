package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 订单支付方式
 */
public class OrderConfirmPayBean implements Serializable {
}
