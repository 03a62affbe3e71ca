package com.albeza.albeza_v2.interceptor;

import android.util.Log;

import java.io.EOFException;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.List;

import k.c0;
import k.d0;
import k.e0;
import k.f0;
import k.u;
import k.v;
import k.w;
import k.x;
import k.y;

import l.c_2;

/**
 * Logs status, headers, request, request body and response text for each call, then returns a
 * response rebuilt from the text it read.
 */
public final class LogInterceptor implements w {


    private static final String TAG = "a";

    /**
     * Never throws. If building the description fails it falls back to request.j() text, and a
     * failed URL decode keeps the undecoded text.
     */
    public static String describeRequest(c0 request) {
        String requestDescription;
        try {
            requestDescription = buildRequestDescription(request);
        } catch (Throwable e) {
            e.printStackTrace();
            requestDescription = request.j().toString();
        }
        try {
            requestDescription = URLDecoder.decode(requestDescription);
        } catch (Throwable e) {
            //ignore exception
        }
        return requestDescription;
    }

    /**
     * For multipart bodies, parts under 1024 bytes have their content passed to builder.g, and
     * larger parts are only listed as name=value after "files = ". Other bodies are appended only
     * if printable.
     */
    private static String buildRequestDescription(c0 request) throws IOException {
        d0 method = request.a();
        v.b_2 builder = request.j().s();

        if (method instanceof y) {
            y multipartBody = (y) method;
            List<y.b_2> parts = multipartBody.d();
            StringBuilder fileDescription = new StringBuilder();
            int partCount = parts.size();
            for (int partIndex = 0; partIndex < partCount; partIndex++) {
                y.b_2 itemPart = parts.get(partIndex);
                d0 body = itemPart.a();
                u headers = itemPart.f();
                if (null == headers || headers.j() == 0) continue;
                // Only the first header value is parsed. The first key=value token becomes name
                // and the second becomes value.
                String[] strs = headers.l(0).split(";");
                String name = null;
                String value = null;
                for (String str : strs) {
                    if (str.equals("form-data")) continue;
                    String[] split = str.split("=");
                    if (split.length < 2) continue;
                    // Strips the first and last character, so ` name="avatar"` gives avatar.
                    String key = split[1].substring(1, (split[1].length() - 1));
                    if (null == name) {
                        name = key;
                    } else {
                        value = key;
                        break;
                    }
                }
                // A part with no key=value token is left out of both the params and the files
                // list.
                if (null == name) continue;
                if (body.contentLength() < 1024) {
                    c_2 buffer = new c_2();
                    body.writeTo(buffer);
                    builder.g(name, buffer.G0());
                } else {
                    if (fileDescription.length() > 0) fileDescription.append("&");
                    fileDescription.append(name + "=" + value);
                }
            }
            String method2 = builder.toString();
            return method2 + "\n\nfiles = " + fileDescription.toString();
        }

        if (method != null) {
            c_2 buf = new c_2();
            method.writeTo(buf);
            // Binary bodies are not dumped. Only their length is shown.
            if (!isPrintableBuffer(buf)) {
                return builder.toString() + "\n\n" + "(binary " + method.contentLength() + "-byte body omitted)";
            } else {
                return builder.toString() + "\n\n" + buf.G0();
            }
        } else {
            return builder.toString();
        }
    }

    private static boolean isPrintableBuffer(c_2 buffer) {
        try {
            c_2 prefix = new c_2();
            // Looks at no more than the first 64 bytes and 16 code points. Any control character
            // other than whitespace marks the body as binary, and so does a code point cut off at
            // the end.
            long byteCount = buffer.r0() < 64 ? buffer.r0() : 64;
            buffer.o(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.m0()) {
                    break;
                }
                int codePoint = prefix.w0();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    @Override
    public e0 intercept(w.a_2 chain) throws IOException{
        c0 request = chain.request();

        v httpUrl = request.j();
        httpUrl.P();
        httpUrl.p();
        httpUrl.h();
        httpUrl.j();

        long t1 = System.currentTimeMillis();
        // t2 - t1 covers only chain.c, not the read of content below.
        e0 response = chain.c(chain.request());
        long t2 = System.currentTimeMillis();

        x contentType = response.b().contentType();
        // content is read fully into memory. The response returned below is rebuilt from content
        // and contentType, so the caller receives the same text that was logged.
        String content = response.b().string();

        Log.d(TAG, "\n");
        Log.d(TAG, "----------Start----------------");
        Log.d(TAG,"code：| " + response.g());
        Log.d(TAG,"请求头：| " + response.t());
        Log.d(TAG,"| " + request.toString());
        Log.d(TAG, "\n");
        request.g();
        //打印请求参数
        String descriptionString = describeRequest(request);
        Log.d(TAG,"| RequestParams:{" + descriptionString + "}");
        Log.d(TAG, "\n");
        Log.d(TAG,"| Response:" + content);
        Log.d(TAG,"----------End:" + (t2 - t1) + "毫秒----------");
        return  response.H().b(f0.create(contentType,content)).c();
    }

}
