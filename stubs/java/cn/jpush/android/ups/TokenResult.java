// Stand-in for JPush's token registration result (TokenResult); not served by any registry.
package cn.jpush.android.ups;

public class TokenResult {
    private final int returnCode;
    private final String token;

    public TokenResult(int returnCode, String token) {
        this.returnCode = returnCode;
        this.token = token;
    }

    @Override
    public String toString() {
        return "TokenResult{returnCode=" + returnCode + ", token='" + token + "'}";
    }
}
