/*
 * A single callback that receives the string returned by the avatar upload.
 */
package com.albeza.albeza_v2.presenter2.me;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the address of the uploaded avatar.
 */
public interface PersonalCenterView extends BaseView {
    void onAvatarUploaded(String url);
}
