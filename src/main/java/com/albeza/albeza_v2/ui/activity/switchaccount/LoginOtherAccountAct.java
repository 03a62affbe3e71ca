/*
 * Hosts GroupUserLoginFragment for signing in to another account, and passes on a phone number
 * when one is given. initView reads "mobileNo" from the bundle field and places the fragment in
 * fragment_container. The close icon, wired in eventOnClick, only finishes the screen.
 */
package com.albeza.albeza_v2.ui.activity.switchaccount;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.ui.fragment.switchaccount.GroupUserLoginFragment;
import com.albeza.albeza_v2_ltb.R;

/*
 * 登录其他账号
 */

@Route(path = "/switchaccount/LoginOtherAccountAct")
@RequiresPresenter(presenter = {})
public class LoginOtherAccountAct extends BaseMvpActivity {


    @BindView(R.id.fragment_container)
    FrameLayout fragment_container;

    @BindView(R.id.iv_close)
    ImageView iv_close;

    private String mobileNo = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_login_other_account;
    }

    @Override
    protected void eventOnClick() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        
    }

    @Override
    protected void initView() {
        // This reads the bundle field; getString returns null when the caller supplied no
        // "mobileNo".
        mobileNo = bundle.getString("mobileNo");
        GroupUserLoginFragment fragment = new GroupUserLoginFragment();
        // Arguments are set only for a non-empty number, so without one the fragment gets no
        // arguments at all. The local bundle declared inside shadows the field.
        if(!TextUtils.isEmpty(mobileNo)){
            Bundle bundle = new Bundle();
            bundle.putString("mobileNo",mobileNo);
            fragment.setArguments(bundle);
        }
        // 获取FragmentManager实例
        FragmentManager fragmentManager = getSupportFragmentManager();
        // 开始一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 将登录Fragment放入容器
        transaction.replace(R.id.fragment_container, fragment);
        // 提交事务
        transaction.commit();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "登录其他账号";
    }
}
