package com.albeza.albeza_v2.presenter2.trade;

/**
 * Receives the trade types.
 */
public interface TradeTypeView extends HardwareGroupView {
}
