package com.albeza.albeza_v2.interceptor;

import android.util.Log;

import java.io.EOFException;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;

import okio.Buffer;

/**
 * Logs status, headers, request, request body and response text for each call, then returns the
 * response with its body unread.
 */
public final class LogInterceptor implements Interceptor {


    private static final String TAG = "a";

    /**
     * Never throws. If building the description fails it falls back to request.url() text, and a
     * failed URL decode keeps the undecoded text.
     */
    public static String describeRequest(Request request) {
        String requestDescription;
        try {
            requestDescription = buildRequestDescription(request);
        } catch (Throwable e) {
            e.printStackTrace();
            requestDescription = request.url().toString();
        }
        try {
            requestDescription = URLDecoder.decode(requestDescription);
        } catch (Throwable e) {
            //ignore exception
        }
        return requestDescription;
    }

    /**
     * For multipart bodies, parts under 1024 bytes have their content passed to builder.addQueryParameter, and
     * larger parts are only listed as name=value after "files = ". Other bodies are appended only
     * if printable.
     */
    private static String buildRequestDescription(Request request) throws IOException {
        RequestBody requestBody = request.body();
        HttpUrl.Builder builder = request.url().newBuilder();

        if (requestBody instanceof MultipartBody) {
            MultipartBody multipartBody = (MultipartBody) requestBody;
            List<MultipartBody.Part> parts = multipartBody.parts();
            StringBuilder fileDescription = new StringBuilder();
            int partCount = parts.size();
            for (int partIndex = 0; partIndex < partCount; partIndex++) {
                MultipartBody.Part itemPart = parts.get(partIndex);
                RequestBody body = itemPart.body();
                Headers headers = itemPart.headers();
                if (null == headers || headers.size() == 0) continue;
                // Only the first header value is parsed. The first key=value token becomes name
                // and the second becomes value.
                String[] strs = headers.value(0).split(";");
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
                    Buffer buffer = new Buffer();
                    body.writeTo(buffer);
                    builder.addQueryParameter(name, buffer.readUtf8());
                } else {
                    if (fileDescription.length() > 0) fileDescription.append("&");
                    fileDescription.append(name + "=" + value);
                }
            }
            return builder.toString() + "\n\nfiles = " + fileDescription.toString();
        }

        if (requestBody != null) {
            Buffer buf = new Buffer();
            requestBody.writeTo(buf);
            // Binary bodies are not dumped. Only their length is shown.
            if (!isPrintableBuffer(buf)) {
                return builder.toString() + "\n\n" + "(binary " + requestBody.contentLength() + "-byte body omitted)";
            } else {
                return builder.toString() + "\n\n" + buf.readUtf8();
            }
        } else {
            return builder.toString();
        }
    }

    private static boolean isPrintableBuffer(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Looks at no more than the first 64 bytes and 16 code points. Any control character
            // other than whitespace marks the body as binary, and so does a code point cut off at
            // the end.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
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
    public Response intercept(Interceptor.Chain chain) throws IOException{
        Request request = chain.request();

        HttpUrl httpUrl = request.url();
        httpUrl.scheme();
        httpUrl.host();
        httpUrl.port();
        httpUrl.encodedPath();

        long t1 = System.currentTimeMillis();
        // t2 - t1 covers only chain.proceed, not the read of content below.
        Response response = chain.proceed(chain.request());
        long t2 = System.currentTimeMillis();

        // The body is only peeked, so the caller receives the bytes the server sent. Like request
        // bodies, a binary body is not read further than its first bytes, nor dumped.
        String content = isPrintableBuffer(new Buffer().write(response.peekBody(64).bytes()))
                ? response.peekBody(Long.MAX_VALUE).string() : "(binary body omitted)";

        Log.d(TAG, "\n");
        Log.d(TAG, "----------Start----------------");
        Log.d(TAG,"code：| " + response.code());
        Log.d(TAG,"请求头：| " + response.headers());
        Log.d(TAG,"| " + request.toString());
        Log.d(TAG, "\n");
        request.method();
        //打印请求参数
        String descriptionString = describeRequest(request);
        Log.d(TAG,"| RequestParams:{" + descriptionString + "}");
        Log.d(TAG, "\n");
        Log.d(TAG,"| Response:" + content);
        Log.d(TAG,"----------End:" + (t2 - t1) + "毫秒----------");
        return  response;
    }

}
