/*
 * Rate-limits clicks through one static timestamp shared by every caller in the process. A click
 * passes only if at least 1000 ms have passed since the previous call.
 */
package com.albeza.albeza_v2.util;

/**
 * 按钮点击频率控制工具类
 * 通过时间间隔判断实现防重复点击功能
 */
public final class ClickThrottle {

    // 上次点击时间时间戳
    private static long lastTime;

    // 最小点击间隔时间（毫秒）
    private static final int MIN_INTERVAL = 1000;

    /**
     * 判断当前点击是否允许执行
     * @return true-允许点击（需与上次点击间隔不小于MIN_INTERVAL）
     */
    public static boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        boolean allowed = (currentTime - lastTime) >= MIN_INTERVAL;
        // Stored even for refused clicks, so taps every 600 ms keep being refused.
        lastTime = currentTime;
        return allowed;
    }

    /** Same as {@link #isClickAllowed()}. */
    public static boolean canClick() {
        return isClickAllowed();
    }
}
