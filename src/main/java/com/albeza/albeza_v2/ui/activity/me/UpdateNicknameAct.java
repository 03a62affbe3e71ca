/*
 * Lets the user change the nickname held in UserData. initData fills the field from UserData, and
 * the save button rejects blank input before calling updateNickName. A successful reply passes
 * through onUpdated, which stores the new name, saves it and closes the screen. A reply that
 * arrives through onFailure with code 200 is handled as a success too.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改昵称（个人中心返回时重新读取昵称）
 */
@Route(path = "/me/UpdateNicknameAct")
public class UpdateNicknameAct extends BaseMvpActivity {

    private static final String TAG = "UpdateNicknameAct";

    private EditText etNickname;
    private Button btnSave;

    @Override
    protected int getContentView() {
        return R.layout.activity_update_nickname;
    }

    @Override
    protected String setTitle() {
        return "修改昵称";
    }

    @Override
    protected void initView() {
        etNickname = (EditText) findViewById(R.id.et_nickname);
        btnSave = (Button) findViewById(R.id.btn_save);
    }

    @Override
    protected void eventOnClick() {
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so input made only of spaces counts as empty and is rejected.
                String nickName = etNickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    showError("请输入昵称");
                    return;
                }
                updateNickName(nickName);
            }
        });
    }

    @Override
    protected void initData() {
        String nickName = UserData.getInstance().getNickName();
        if (!TextUtils.isEmpty(nickName)) {
            etNickname.setText(nickName);
            // Puts the cursor after the prefilled text, for example at index 5 for a
            // five-character name.
            etNickname.setSelection(nickName.length());
        }
    }

    /**
     * nickName is final so the observer stores the value that was sent, not whatever the field
     * holds when the reply arrives.
     */
    private void updateNickName(final String nickName) {
        Map<String, Object> params = new HashMap<>();
        params.put("nickName", nickName);
        // Shown here and hidden in both observer branches, so every outcome clears it.
        showLoading();
        RetrofitManager.getInstance().getApi().updateNickName(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(bindAutoDispose())
                .subscribe(new ResultObserver<String>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        hideLoading();
                        // The server's data string becomes the message; if it is empty, onUpdated
                        // falls back to its default success text.
                        onUpdated(nickName, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        hideLoading();
                        // A failure carrying code 200 is handled as success, with msg used as the
                        // text to show.
                        if (code == 200) {
                            onUpdated(nickName, msg);
                        } else {
                            showError(msg);
                        }
                    }
                });
    }

    private void onUpdated(String nickName, String msg) {
        UserData userData = UserData.getInstance();
        // UserData changes only after the server reply, and saveUserInfo is called right after so
        // the new name is kept beyond this object.
        userData.setNickName(nickName);
        userData.saveUserInfo();
        // showError is also used to display the success message, falling back to the default text
        // when msg is empty.
        showError(TextUtils.isEmpty(msg) ? "昵称修改成功" : msg);
        finish();
    }
}
