/*
 * Lets the user delete saved account login records, and signs out when the deleted record is the
 * current account. initData loads the list through ListUsersPresenter into AccountManageAdapter. A
 * clear tap on a row is throttled, confirmed in a dialog, and then sent to
 * DeleteGroupUserPresenter with a flag for whether that row is the current login.
 * onGroupUserDeleted reloads the list after another account is deleted, or requests logout after
 * the current one is deleted, and onLogout clears stored user data and returns to the login
 * screen. The group login and public data callbacks store the data and open the main screen on
 * success.
 */
package com.albeza.albeza_v2.ui.activity.switchaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStack;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.adapter.AccountManageAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.GroupUserDeleteRsBean;
import com.albeza.albeza_v2.bean.ListUserRsBean;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.LogoutRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.group.DeleteGroupUserPresenter;
import com.albeza.albeza_v2.group.DeleteGroupUserView;
import com.albeza.albeza_v2.group.GroupUserLoginPresenter;
import com.albeza.albeza_v2.group.GroupUserLoginView;
import com.albeza.albeza_v2.group.ListUsersPresenter;
import com.albeza.albeza_v2.group.ListUsersView;
import com.albeza.albeza_v2.presenter.login.AutoLoginPresenter;
import com.albeza.albeza_v2.presenter.login.AutoLoginView;
import com.albeza.albeza_v2.presenter2.logout.LogoutPresenter;
import com.albeza.albeza_v2.presenter2.logout.LogoutView;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.util.ClickThrottle;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 账号管理
 */

@Route(path = "/switchaccount/AccountManageAct")
@RequiresPresenter(presenter = {LogoutPresenter.class, ListUsersPresenter.class, GroupUserLoginPresenter.class, AutoLoginPresenter.class, DeleteGroupUserPresenter.class})
public class AccountManageAct extends BaseMvpActivity implements LogoutView, ListUsersView, GroupUserLoginView, DeleteGroupUserView, AutoLoginView {

    @InjectPresenter
    private ListUsersPresenter listUsersPresenter;

    @InjectPresenter
    private GroupUserLoginPresenter groupUserLoginPresenter;

    @InjectPresenter
    private AutoLoginPresenter autoLoginPresenter;

    @InjectPresenter
    private DeleteGroupUserPresenter deleteGroupUserPresenter;

    @InjectPresenter
    private LogoutPresenter logoutPresenter;

    @BindView(R.id.rv_account)
    ScrollListView rv_account;

    @BindView(R.id.tv_title)
    TextView tv_title;

    private AccountManageAdapter accountManageAdapter;

    private int pageNo = 1;
    private int pageSize = 15;
    CommonNormalDialog commonNormalDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_account_manage;
    }

    @Override
    protected void initView() {
        tv_title.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initData() {
        accountManageAdapter = new AccountManageAdapter(mContext);
        rv_account.setAdapter(accountManageAdapter);

        accountManageAdapter.setOnClearListener(new AccountManageAdapter.OnClearListener() {
            @Override
            public void onClear(int position, ListUserRsBean.DataDTO item) {
                // Taps rejected by ClickThrottle are ignored, and so are null rows, before any
                // dialog is shown.
                if (!ClickThrottle.isClickAllowed()) return;
                if (item == null) return;
                confirmDelete(item);
            }
        });


        // Fills the list on entry; the same call refreshes it after another account is deleted.
        loadUserList();
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "账号管理";
    }

    @OnClick(R.id.tv_toclear)
    public void onViewClicked(View view) {
        // tv_toclear only closes this screen and deletes nothing.
        if (view.getId() == R.id.tv_toclear) {
            finish();
        }
    }

    /**
     * 弹窗提示
     */
    private void confirmDelete(ListUserRsBean.DataDTO item) {
        // Deletion starts only from the positive button; the negative button does nothing and
        // leaves the list unchanged.
        CommomDialog.with(mContext)
                .setTitle("温馨提示")
                .setMessage("请确认是否删除该账号登录记录？")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        deleteUser(item);
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                })
                .show();
    }


    /**
     * 删除
     */
    private void deleteUser(ListUserRsBean.DataDTO item) {
        // The current-login flag is captured now and handed to the presenter with the request.
        // onGroupUserDeleted receives a flag of the same name and uses it to choose between
        // logging out and refreshing the list.
        boolean isCurrentLoginUser = item.isCurrentLoginUser();
        String userNo = item.getUserNo();
        String userName = item.getUserName();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("userNo", userNo);
        stringObjectMap.put("userName", userName);
        deleteGroupUserPresenter.onBoolMap(isCurrentLoginUser, stringObjectMap);
    }

    /**
     * 加载用户列表
     */
    private void loadUserList() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        listUsersPresenter.onMapInfo(stringObjectHashMap);
    }


    /**
     * 注销登录
     */
    private void logout() {
        // The reply arrives in onLogout.
        logoutPresenter.reqLogout();
    }

    /**
     * 切换登录账号
     * 需要密码时跳转登录其他账号；否则直接切换
     */
    private void switchAccount(ListUserRsBean.DataDTO item) {
        String userNo = item.getUserNo();
        String needPassword = item.getNeedPassword();
        String needPasswordMsg = item.getNeedPasswordMsg();
        String mobileNo = item.getMobileNo();
        // A password is needed only when the flag is the string "1". In that case the message is
        // shown and the login screen opens with the phone number; otherwise only userNo is sent.
        if(needPassword.equals("1")){
            showError(needPasswordMsg);
            Bundle bundle = new Bundle();
            bundle.putString("mobileNo",mobileNo);
            goActivity("/switchaccount/LoginOtherAccountAct", bundle);
            return;
        }
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("userNo", userNo);
        groupUserLoginPresenter.groupUserLogin(stringObjectMap);
    }

    @Override
    public void onNetworkError(String message) {
        showError(message);
    }

    @Override
    public void onLoginSuccess(String message) {
        // Login alone does not finish the switch; public data is fetched next and handled in
        // onPubDataLoaded.
        showError(message);
        autoLoginPresenter.reqPubData();
    }

    @Override
    public void onLoginFailed(String msg) {
        showError(msg);
    }

    // A login status error gets no message and no navigation on this screen.
    @Override
    public void onLoginStatusError(LoginInfo loginInfo) {

    }

    @Override
    public void onLogout(LogoutRsBean response) {
        // A null response is ignored, so the user stays here with no message.
        if (null == response) {
            return;
        }
        if (response.isSuccess()) {
            logoutAndExit();
        } else {
            showError(response.getMessage());
        }
    }

    /**
     * 退出登录，跳登录界面
     */
    private void logoutAndExit() {
        // Stored state is cleared before any screen closes. The cached "bankInfoList" is removed,
        // "data_opt_olume_total" is set to true, and the user info is removed.
        SpUtils.remove("bankInfoList");
        SpUtils.putBoolean("data_opt_olume_total", true);
        UserData.getInstance().removeUserInfo();
        // The home screen is finished through its static instance if it is still running, and then
        // through ActivityStack as well.
        if (!MainAutoActivity.instance.isFinishing()) {
            MainAutoActivity.instance.finish();
        }
        ActivityStack.getInstance().finishActivity(MainAutoActivity.class);
        // Every tracked activity except LoginAppAct is closed, the login route is opened on top,
        // and finish() then closes this screen.
        ActivityStack.getInstance().finishAllExcept(LoginAppAct.class);
        goTopActivity("/login/loginapp_act");
        finish();
    }


    @Override
    public void onGroupUserDeleted(boolean isCurrentLoginUser, GroupUserDeleteRsBean response) {
        // With no response nothing happens; a failed delete shows the server message and keeps the
        // current list.
        if (response == null) return;
        if (response.isSuccess()) {
            //删除当前登录账号
            if (isCurrentLoginUser) {
                logout();
            } else {
                //删除其他账号，刷新列表
                pageNo = 1;
                loadUserList();
            }
        } else {
            // 删除失败
            showError(response.getMessage());
        }
    }

    @Override
    public void onUsersLoaded(ListUserRsBean response) {
        if (response == null) return;
        List<ListUserRsBean.DataDTO> data = response.getData();
        // Null data keeps the adapter's existing rows.
        if (data == null || data.size() < 0) return;
        accountManageAdapter.setData(data);
    }

    @Override
    public void onPubDataLoaded(PubDataInfo.DataBean dataBean) {
        // The public data is saved to the stored UserData, then the main route opens and this
        // screen finishes. Unlike AccountInfoActivity, no other activities are closed here.
        if (dataBean != null) {
            UserData userData = UserData.getUserDataInSP();
            userData.setPubDataBean(dataBean);
            userData.saveUserInfo();
            goActivity("/config/path/main");
            finish();
        } else {
            showError("数据异常，请稍后重试");
        }
    }

    @Override
    public void onDeleteFailed(String msg) {
        showError(msg);
    }

}
