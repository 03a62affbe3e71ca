/*
 * Holds one process-wide Api built for a base URL. Its OkHttp client runs every request through
 * two interceptors and a host name check. The first interceptor rewrites the URL and sets the
 * token, and the second passes marked requests on unlogged. initConfig must run before getApi, and
 * calling it again builds a new client and Api, so a caller holding the old Api keeps the old base
 * URL.
 */
package com.albeza.albeza_v2.api;

import android.text.TextUtils;

import com.albeza.albeza_v2.interceptor.LogInterceptor;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app: {@link #initConfig(String)} sets the server (App picks it,
 * a run or test may point it elsewhere) and {@link #getApi()} hands out the {@link Api}.
 * <p>
 * Every request carries the signed-in user's token in the LOGIN_TOKEN header and goes to the host
 * that {@link NetUtil#getReplaceUrl(String)} maps it to. Requests marked with the isSkip header
 * (uploads, downloads, images, outside URLs) are not logged, as the logger reads the whole body.
 * Hosts listed by {@link #setVERIFY_HOST_NAME_ARRAY(String[])} must present the certificate that
 * {@link NetUtil#getReplaceCer(String)} holds for them.
 */
public class RetrofitManager {

    private static final String HEADER_LOGIN_TOKEN = "LOGIN_TOKEN";
    private static final String HEADER_SKIP = "isSkip";

    private static volatile RetrofitManager instance;

    private String baseUrl;
    private Api api;
    /**
     * Empty by default, so until hosts are set every host gets the default check. It is volatile
     * and replaced as a whole array, so the verifier on network threads sees either the old list
     * or the new one.
     */
    private volatile String[] VERIFY_HOST_NAME_ARRAY = new String[0];

    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized with getApi, so getApi waits while a rebuild is running. Each call creates a
     * new client, which sets up the interceptors and the verifier again.
     */
    public synchronized void initConfig(String baseUrl) {
        this.baseUrl = baseUrl;
        // Retrofit parses the base URL and builds before api is assigned. If Retrofit rejects the
        // URL, for example because the path does not end in '/', the old Api stays, although
        // baseUrl already holds the new string.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(createClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        api = retrofit.create(Api.class);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Throws IllegalStateException instead of returning null when initConfig has not run.
     */
    public synchronized Api getApi() {
        if (api == null) {
            throw new IllegalStateException("RetrofitManager.initConfig(baseUrl) has not been called");
        }
        return api;
    }

    /**
     * Returns the same Api as getApi and fails the same way before initConfig.
     */
    public Api getApiService() {
        return getApi();
    }

    public void setVERIFY_HOST_NAME_ARRAY(String[] hostNames) {
        // The caller's array is kept without a copy. Passing null turns pinning off for all hosts.
        VERIFY_HOST_NAME_ARRAY = hostNames != null ? hostNames : new String[0];
    }

    private OkHttpClient createClient() {
        final LogInterceptor logInterceptor = new LogInterceptor();
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(prepare(chain.request())))
                .addInterceptor(chain -> chain.request().header(HEADER_SKIP) != null
                        ? chain.proceed(chain.request())
                        : logInterceptor.intercept(chain))
                .hostnameVerifier(new PinnedHostnameVerifier())
                .build();
    }

    /**
     * The request to send: its host mapped, and the user's token added.
     */
    private Request prepare(Request request) {
        Request.Builder builder = request.newBuilder();
        String url = request.url().toString();
        String replaced = NetUtil.getReplaceUrl(url);
        // The URL is set on the builder only when the mapping changed it; a URL that NetUtil maps
        // to itself is left as it is.
        if (!TextUtils.equals(url, replaced)) {
            builder.url(replaced);
        }
        // The token is fetched through UserData.getUserDataInSP() on every request, so a new
        // sign-in applies to the next call without rebuilding the client. header() replaces any
        // LOGIN_TOKEN already present, and an empty token adds nothing.
        UserData userData = UserData.getUserDataInSP();
        String token = userData != null ? userData.getLoginToken() : null;
        if (!TextUtils.isEmpty(token)) {
            builder.header(HEADER_LOGIN_TOKEN, token);
        }
        return builder.build();
    }

    private boolean isVerifyHost(String hostName) {
        // Exact, case-sensitive match, so a subdomain of a listed host is not pinned.
        for (String host : VERIFY_HOST_NAME_ARRAY) {
            if (TextUtils.equals(host, hostName)) return true;
        }
        return false;
    }

    /**
     * A host with a stored certificate is accepted only if its certificate is that one; any other
     * host is checked as usual.
     */
    private class PinnedHostnameVerifier implements HostnameVerifier {
        private final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

        @Override
        public boolean verify(String hostName, SSLSession session) {
            // Hosts that are not listed get the platform's default host name check.
            if (!isVerifyHost(hostName)) {
                return defaultVerifier.verify(hostName, session);
            }
            // The certificate is looked up by an https URL built from the host alone, with no port
            // or path.
            String cer = NetUtil.getReplaceCer("https://" + hostName);
            // A listed host with no stored certificate is refused.
            if (TextUtils.isEmpty(cer)) return false;
            try {
                // The stored text is parsed as an X.509 certificate from its UTF-8 bytes. A parse
                // error ends in the catch and refuses the host.
                Certificate pinned = CertificateFactory.getInstance("X.509")
                        .generateCertificate(new ByteArrayInputStream(cer.getBytes(StandardCharsets.UTF_8)));
                Certificate[] peer = session.getPeerCertificates();
                // Only the first certificate the server sent, its leaf, is compared.
                // Certificate.equals compares the encoded forms, and an empty chain is refused.
                return peer.length > 0 && pinned.equals(peer[0]);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, including an unverified peer, refuses the host.
                return false;
            }
        }
    }
}
