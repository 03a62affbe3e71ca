// Stand-in for JVerification's login result listener (VerifyListener); not served by any registry.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    /**
     * @param code      6000 on success (content is the login token), 6002 when the user closed
     *                  the page, any other code on failure
     * @param content   the login token, or the failure message
     * @param operator  the carrier that issued the token
     * @param operatorReturn the carrier's raw answer
     */
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
