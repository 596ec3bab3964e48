package com.rallalio.mylibrary.bean;

/**
 * The order created by a pay request with pay_type "alipay": the same order as the WeChat one.
 */
public class AliPayResponse extends WeChartPayResponse {
}
