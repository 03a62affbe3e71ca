/*
 * The same single reload hook as the target version, used for tool reward lists.
 */
package com.albeza.albeza_v2.presenter2.limit;

/**
 * A limited-time tool reward list that its host reloads.
 */
public interface ToolSwitchRefreshable {
    void loadData();
}
