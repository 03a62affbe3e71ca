package com.albeza.albeza_v2.interceptor;

import static org.junit.Assert.assertArrayEquals;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;

import org.junit.Test;

import java.nio.file.Files;
import java.util.HashMap;

/** The app's client logs each call and hands the body on as the server sent it. */
public class LogInterceptorTest extends DevAreaScreens {
    @Test
    public void aBinaryBodyArrivesUnchanged() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, (byte) 0xff, (byte) 0xc3};
        Files.write(data.getRoot().toPath().resolve("pic.png"), png);
        byte[] got = RetrofitManager.getInstance().getApi().sendRequest("pic.png", new HashMap<>()).blockingFirst().bytes();
        assertArrayEquals(png, got);
    }
}
