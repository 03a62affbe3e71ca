/*
 * A single hook that a host calls to make a target reward list reload.
 */
package com.albeza.albeza_v2.presenter2.limit;

/**
 * A limited-time target reward list that its host reloads.
 */
public interface SwitchRefreshable {
    void loadData();
}
