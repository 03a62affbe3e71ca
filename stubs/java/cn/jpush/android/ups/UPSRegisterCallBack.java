// Stand-in for JPush's token registration callback (UPSRegisterCallBack); not served by any registry.
package cn.jpush.android.ups;

public interface UPSRegisterCallBack {
    void onResult(TokenResult result);
}
