/*
 * Empty Serializable class with no fields, so instances carry no data.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CancelBuyingGroupGoodsInfo implements Serializable {
}
