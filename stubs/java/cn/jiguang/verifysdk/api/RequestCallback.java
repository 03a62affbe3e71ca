// Stand-in for JVerification's result callback (RequestCallback); not served by any registry.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
