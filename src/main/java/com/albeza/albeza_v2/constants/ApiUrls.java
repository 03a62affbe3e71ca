/*
 * Holds base URLs for HTTP services as compile-time string constants, sorted by comments into
 * test, production and local-network hosts. It also declares a lint annotation that limits which
 * of these a marked String may hold. Every value ends with a slash, so a relative path appended by
 * plain concatenation needs no leading slash.
 */
package com.albeza.albeza_v2.constants;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("all")
public class ApiUrls {
    /* test*/
    public final static String TestAgentApi = "http://staging-one.example/";
    public final static String TestClientApi = "https://staging-two.example/";
    /* prod*/
    public final static String ProdApi = "https://gateway-one.example/api/";
    public final static String ClientApi = "https://gateway-two.example/";
    public final static String GithubApi = "https://api.github.com/";
    /*Lan*/
    public final static String ProdApiAlt = "https://gateway-one.example/api/";
    public final static String LanApi4 = "http://192.168.3.12:8090/";
    public final static String CoreApi = "http://192.168.4.10:2015/core2/";

    public final static String LanApi10 = "http://192.168.4.15:8080/";
    public final static String LanApi11 = "http://192.168.3.42:8080/";
    public final static String LanApi12 = "http://192.168.3.33:8080/";
    public final static String LanApi13 = "http://192.168.3.44:8080/";
    public final static String LanApi14 = "http://192.168.4.4:8080/";
    public final static String LanApi15 = "http://192.168.3.14:9001/";
    public final static String LanApi16 = "http://192.168.4.36:8080/";
    public final static String LanApi17 = "http://192.168.4.6:8080/";
    public final static String LanApi18 = "http://192.168.4.16:8080/";




    public final static String LanApi3 = "http://192.168.3.44:8090/";

    public final static String LanApi5 = "http://192.168.4.33:8090/";

    /**
     * LanApi2 and LanApi6 likewise share one value and are indistinguishable once assigned.
     */
    public final static String LanApi2 = "http://192.168.1.141:6007/";
    public final static String LanApi6 = "http://192.168.1.141:6007/";

    public final static String LanApi7 = "http://192.168.4.27:8090/";
    public final static String LanApi8 = "http://192.168.4.28:8090/";
    public final static String LanApi9 = "http://192.168.3.21:8080/";
    public final static String LanApi1 = "http://192.168.1.183:5567/";


    /**
     * Lint flags any String marked with this annotation that gets a value outside the list.
     * TestClientApi, GithubApi and CoreApi are not listed, so assigning them to a marked String
     * draws a warning, and a new base must be added here as well as declared above. SOURCE
     * retention drops the annotation after compilation, so nothing is checked at runtime.
     */
    @StringDef({ProdApi, ProdApiAlt,ClientApi, TestAgentApi, LanApi2, LanApi1, LanApi3,LanApi4,LanApi5,LanApi6
            ,LanApi7,LanApi8,LanApi9,LanApi10,LanApi11,LanApi12,LanApi13,LanApi14,LanApi15,LanApi16,LanApi17,LanApi18})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UrlSourceAnnotation {
    }
}
