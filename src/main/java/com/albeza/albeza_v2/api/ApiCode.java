/*
 * String constants holding relative endpoint paths for the rent-order list and detail requests and
 * the lost-order list and detail requests.
 */
package com.albeza.albeza_v2.api;

/**
 * 接口路径
 */
public final class ApiCode {
    public static final String PB_RENT_ORDER_LOST_ORDER_LIST = "pbRentOrder/lostOrderList";
    public static final String PB_RENT_ORDER_LOST_DETAIL = "pbRentOrder/lostDetail";
    public static final String PB_RENT_ORDER_LIST = "pbRentOrder/list";
    public static final String PB_RENT_ORDER_DETAIL = "pbRentOrder/detail";



}
