/*
 * Empty marker interface: it declares no methods, so implementing it adds no obligations.
 */
package com.albeza.albeza_v2.view.action;

public interface ActionListener {
}
