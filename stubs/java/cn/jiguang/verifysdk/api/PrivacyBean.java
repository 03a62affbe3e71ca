// Stand-in for JVerification's agreement link entry (PrivacyBean); not served by any registry.
package cn.jiguang.verifysdk.api;

/**
 * One agreement shown under the login button: its name, its URL and the text that joins it to
 * the one before.
 */
public class PrivacyBean {
    private final String name;
    private final String url;
    private final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
