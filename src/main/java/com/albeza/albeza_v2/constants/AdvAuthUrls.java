/*
 * Groups complete ad-query request URLs into three nested interfaces: a test set, a production set
 * and a channel set. Interface fields are implicitly public static final compile-time constants,
 * so they are inlined where read, and callers must be rebuilt after a value changes.
 */
package com.albeza.albeza_v2.constants;

/**
 * 广告查询接口地址
 */
public interface AdvAuthUrls {

    /**
     * 测试服接口地址
     */
    interface TestAdvAuthUrls {
        /**
         * Each URL already ends in a query string with code and secret parameters, so it is used
         * whole; appending a path to it would land after those parameters.
         */
        String AdvQueryTestCode200 = "https://ads-two.example/advAuth/adQuery?code=200&secret=YOUR_SECRET";
        String AdvQueryTestCode199 = "https://ads-two.example/advAuth/adQuery?code=199&secret=YOUR_SECRET";
        String AdvQueryTestCode201 = "https://ads-two.example/advAuth/adQuery?code=201&secret=YOUR_SECRET";
    }

    /**
     * 正式服接口地址
     */
    interface ProdAdvAuthUrls {
        String AdvQueryCode477 = "https://ads-three.example/advAuth/adQuery?code=477&secret=YOUR_SECRET";
        String AdvQueryCode479 = "https://ads-three.example/advAuth/adQuery?code=479&secret=YOUR_SECRET";
        String AdvQueryCode482 = "https://ads-three.example/advAuth/adQuery?code=482&secret=YOUR_SECRET";
    }

    /**
     * 广告渠道接口地址
     */
    interface ZfAdvAuthUrls {
        String AdvQueryProdCode245 = "https://ads-one.example/adChannel/advAuth/adQuery?code=245&secret=YOUR_SECRET";
        String AdvQueryProdCode246 = "https://ads-one.example/adChannel/advAuth/adQuery?code=246&secret=YOUR_SECRET";
        String AdvQueryProdCode247 = "https://ads-one.example/adChannel/advAuth/adQuery?code=247&secret=YOUR_SECRET";
    }
}
