/*
 * Empty Serializable class; instances only mark a type and hold no state.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CashWithDrawalRsBean implements Serializable {
}
