package com.rallalio.mylibrary.bean;

/**
 * The order created by a pay request with pay_type "alipay".
 */
public class AliPayResponse {
    private String order_no;
    private boolean paid;

    public String getOrder_no() {
        return order_no;
    }

    public boolean isPaid() {
        return paid;
    }
}
