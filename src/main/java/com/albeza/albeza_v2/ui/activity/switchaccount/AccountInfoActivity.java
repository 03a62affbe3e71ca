/*
 * Shows the accounts the user can switch between and performs the switch. initData fills a
 * DataAccountAdapter through ListUsersPresenter, and the reply arrives in onUsersLoaded. Tapping a
 * row runs switchAccount, which either rebuilds the home screen, opens the password login screen,
 * or asks GroupUserLoginPresenter to log in as that user. A successful login then requests public
 * data through AutoLoginPresenter, and onPubDataLoaded stores it in UserData before restarting the
 * home screen. The mobileNo field carries the tapped row's phone number from switchAccount to
 * onLoginStatusError.
 */
package com.albeza.albeza_v2.ui.activity.switchaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStack;
import com.albeza.albeza_v2.adapter.AccountListAdapter;
import com.albeza.albeza_v2.adapter.DataAccountAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ListUserRsBean;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.group.GroupUserLoginPresenter;
import com.albeza.albeza_v2.group.GroupUserLoginView;
import com.albeza.albeza_v2.group.ListUsersPresenter;
import com.albeza.albeza_v2.group.ListUsersView;
import com.albeza.albeza_v2.presenter.login.AutoLoginPresenter;
import com.albeza.albeza_v2.presenter.login.AutoLoginView;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 切换账号
 */
@Route(path = "/switchaccount/AccountInfoActivity")
@RequiresPresenter(presenter = {ListUsersPresenter.class, GroupUserLoginPresenter.class, AutoLoginPresenter.class})
public class AccountInfoActivity extends BaseMvpActivity implements
        ListUsersView, GroupUserLoginView, AutoLoginView {

    @InjectPresenter
    private ListUsersPresenter listUsersPresenter;

    @InjectPresenter
    private GroupUserLoginPresenter groupUserLoginPresenter;

    @InjectPresenter
    private AutoLoginPresenter autoLoginPresenter;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_tomananger)
    TextView tv_tomananger;

    @BindView(R.id.rv_account)
    ScrollListView rv_account;

    @BindView(R.id.rl_switch_content)
    RelativeLayout rl_switch_content;

    @BindView(R.id.scroll_layout)
    ScrollView scroll_layout;

    private DataAccountAdapter dataAccountAdapter;
    private AccountListAdapter accountListAdapter;

    List<ListUserRsBean.DataDTO> accountList = new ArrayList<>();
    private int pageNo = 1;
    private int pageSize = 15;
    private int pageIndex = 1;
    private boolean loading = false;
    // Set in switchAccount before any login request, so onLoginStatusError can pass the tapped
    // account's phone number to the login screen; it stays empty until a row is tapped.
    private String mobileNo = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_account_info;
    }

    @Override
    protected void initView() {
        // Fake bold makes the Paint draw the title in bold without a bold typeface.
        tv_title.getPaint().setFakeBoldText(true);

    }

    @Override
    protected void initData() {

        dataAccountAdapter = new DataAccountAdapter(mContext);
        rv_account.setAdapter(dataAccountAdapter);

        dataAccountAdapter.setOnShowOtherListener(new DataAccountAdapter.OnShowOtherListener() {
            @Override
            public void onItemClick(int position, ListUserRsBean.DataDTO item) {
                // The row is looked up by position in the adapter's current data; the item
                // argument passed to the listener is not used.
                ListUserRsBean.DataDTO dataDTO = dataAccountAdapter.getData().get(position);
                switchAccount(dataDTO);
            }
        });

        // The list request starts as soon as the adapter is attached, and its result is handled in
        // onUsersLoaded.
        loadUserList();
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "切换账号";
    }


    /**
     * 加载用户列表
     */
    private void loadUserList() {
        // An empty map is sent, so the request carries no paging or filter parameters.
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        listUsersPresenter.onMapInfo(stringObjectHashMap);
    }


    @Override
    public void onNetworkError(String message) {
        showError(message);
    }

    @Override
    public void onLoginSuccess(String message) {
        // The success message goes through showError, but the switch is not complete until the
        // public data request below is answered in onPubDataLoaded.
        showError(message);
        autoLoginPresenter.reqPubData();
    }

    @Override
    public void onLoginFailed(String msg) {
        showError(msg);
    }

    @Override
    public void onLoginStatusError(LoginInfo mLoginInfo) {
        // A login status error falls back to the password login screen, passing the phone number
        // saved by the last switchAccount call.
        showError(mLoginInfo.getMessage());
        Bundle bundle = new Bundle();
        bundle.putString("mobileNo",mobileNo);
        goActivity("/switchaccount/LoginOtherAccountAct", bundle);
    }

    @Override
    public void onUsersLoaded(ListUserRsBean response) {
        loading = false;
        // A null response or null data leaves the adapter's previous rows in place.
        if (response == null) return;
        List<ListUserRsBean.DataDTO> data = response.getData();
        if (data == null || data.size() < 0) return;
        dataAccountAdapter.setData(data);
    }


    @OnClick({R.id.tv_tomananger, R.id.rl_switch_content})
    public void onViewClicked(View view) {
        // Both ids are wired in the binding class. tv_tomananger opens account management, and
        // rl_switch_content opens the login screen without a phone number bundle.
        switch (view.getId()) {
            case R.id.tv_tomananger://账号管理
                goActivity("/switchaccount/AccountManageAct");
                break;
            case R.id.rl_switch_content:
                goActivity("/switchaccount/LoginOtherAccountAct");
                break;
        }
    }

    /**
     * 切换登录账号
     * 当前登录账号直接回首页；需要密码时跳转登录其他账号；否则直接切换
     */
    private void switchAccount(ListUserRsBean.DataDTO item) {
        String userNo = item.getUserNo();
        String needPassword = item.getNeedPassword();
        String needPasswordMsg = item.getNeedPasswordMsg();
        mobileNo = item.getMobileNo();
        // Choosing the account that is already signed in skips any login and only rebuilds the
        // home screen.
        if (item.isCurrentLoginUser()) {
            goToMain();
            return;
        }
        // A password is needed only when the flag is the string "1". Any other value, for example
        // "0", goes straight to the group login with just the userNo.
        if(needPassword.equals("1")){
            showError(needPasswordMsg);
            Bundle bundle = new Bundle();
            bundle.putString("mobileNo",mobileNo);
            goActivity("/switchaccount/LoginOtherAccountAct", bundle);
            return;
        }
        // Only userNo is sent, and the outcome comes back through onLoginSuccess, onLoginFailed or
        // onLoginStatusError above.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("userNo", userNo);
        groupUserLoginPresenter.groupUserLogin(stringObjectMap);
    }

    @Override
    public void onPubDataLoaded(PubDataInfo.DataBean dataBean) {
        // The public data is persisted through saveUserInfo before goToMain, so it is stored
        // before the home screen is restarted; a null bean shows a message and stays here.
        if (dataBean != null) {
            UserData userData = UserData.getUserDataInSP();
            userData.setPubDataBean(dataBean);
            userData.saveUserInfo();
            goToMain();
        } else {
            showError("数据异常，请稍后重试");
        }
    }

    // Restarts the home screen in four steps. It finishes the existing MainAutoActivity, sends the
    // "activity.MainAutoActivity_tab_home" broadcast, opens the main route as the top activity,
    // and then finishes the tracked activities that are not of the MainAutoActivity class. Any
    // exception thrown by these steps is caught and ignored.
    private void goToMain() {
        try {
            //结束首页
            ActivityStack.getInstance().finishActivity(MainAutoActivity.class);
            //发送首页广播
            final Intent intent = new Intent("activity.MainAutoActivity_tab_home");
            mContext.sendBroadcast(intent);
            //再进首页
            goTopActivity("/config/path/main");
            ActivityStack.getInstance().finishAllExcept(MainAutoActivity.class);
        } catch (Exception e) {
        }
    }

}
