/*
 * Wraps a list of OrderConfirmPageParam entries together with a user id and paging values for one
 * order confirmation request. It only stores what it is given and applies no defaults.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单确认页请求参数
 */
public class OrderConfirmPageParamVo implements Serializable {
    private Integer userId;
    /**
     * pageStart and pageSize are boxed and unchecked here, so either may be null, zero or
     * negative. Unboxing a null one into an int throws NullPointerException.
     */
    private Integer pageStart;
    private Integer pageSize;
    private List<OrderConfirmPageParam> orderConfirmPageParam;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getPageStart() {
        return pageStart;
    }

    public void setPageStart(Integer pageStart) {
        this.pageStart = pageStart;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public List<OrderConfirmPageParam> getOrderConfirmPageParam() {
        return orderConfirmPageParam;
    }

    public void setOrderConfirmPageParam(List<OrderConfirmPageParam> orderConfirmPageParam) {
        this.orderConfirmPageParam = orderConfirmPageParam;
    }
}
