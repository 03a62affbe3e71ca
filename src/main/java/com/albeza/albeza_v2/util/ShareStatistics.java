/*
 * Thin wrappers over the Sensors Analytics singleton. loginUser binds later events to the given
 * user number. setViewTitleProperties attaches a page title and element text to a view, so that
 * view's click events carry them.
 */
package com.albeza.albeza_v2.util;

import android.view.View;

import com.albeza.albeza_v2.bean.SenstorTitleBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Analytics of the share and login actions (Sensors Analytics).
 */
public final class ShareStatistics {

    private ShareStatistics() {
    }

    /** The signed-in user. */
    public static final class UserTracker {

        private UserTracker() {
        }

        public static void loginUser(String userNo) {
            SensorsDataAPI.sharedInstance().login(userNo);
        }
    }

    /** Properties of tracked views. */
    public static final class SensorsAnalytics {

        private SensorsAnalytics() {
        }

        /** The page title and element text reported with clicks on the view. */
        public static void setViewTitleProperties(View view, SenstorTitleBean titleBean) {
            // A null view or bean is ignored, which leaves the view without these properties.
            if (view == null || titleBean == null) {
                return;
            }
            try {
                JSONObject properties = new JSONObject();
                properties.put("$title", titleBean.getTitle());
                properties.put("$element_content", titleBean.getElement_content());
                SensorsDataAPI.sharedInstance().setViewProperties(view, properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
