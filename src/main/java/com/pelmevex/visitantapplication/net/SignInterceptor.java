/*
 * OkHttp interceptor with helpers that sign requests. A GET gets _timestamp_ and _nonce_ query
 * parameters and a JSON POST gets them in its body; both then get a _sign_ computed by
 * signGenerate. signGenerate hashes a text with one field per line using MD5, appends an
 * environment-specific salt and hashes again with SHA. For a POST, getAloneKeys gives a key-sorted
 * copy of the body so the signed text has a fixed order. intercept itself proceeds with the
 * original request.
 */
package com.pelmevex.visitantapplication.net;

import android.text.TextUtils;
import android.util.Log;

import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.AppUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONObject;

public class SignInterceptor implements Interceptor {

    private static final String TAG = "SignInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        try {
            if ("GET".equals(original.method())) { //判断是否为get请求
            } else if ("POST".equals(original.method())) { //判断是否为post请求
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chain.proceed(original);
    }

    /**
     * 添加Get 请求参数
     */
    private Request addGetParams(Request original) {
        // The body contents are empty for a GET, so the signed text holds only timestamp, nonce,
        // platform and version; _sign_ is appended after signing.
        long timestamp = System.currentTimeMillis();
        String nonceStr = AppUtil.generateRandomString(10);
        String metaAppVersion = AppUtil.getVersionName(App.getInstance());
        String path = original.url().encodedPath();
        HttpUrl url = original.url().newBuilder()
                .addQueryParameter("_timestamp_", String.valueOf(timestamp))
                .addQueryParameter("_nonce_", nonceStr).build();

        //将url转为obj 数据处理
        String query = url.query();

        //生成签名
        String sign = signGenerate(String.valueOf(timestamp), nonceStr, "GET", query, "", "Android", metaAppVersion, path);

        HttpUrl httpUrl = url.newBuilder()
                .addQueryParameter("_sign_", sign).build();
        Log.d(TAG, "query" + query);
        Request newReqeust = original.newBuilder()
                .url(httpUrl)
                .build();
        return newReqeust;
    }

    /**
     * 生成签名
     * @param timestamp
     * @param nonce
     * @param metaAppExt
     * @param metaSource
     * @param bodyContents
     * @param metaAppPlatform
     * @param metaAppVersion
     * @param path
     * @return
     */
    private String signGenerate(String timestamp, String nonce, String metaAppExt, String metaSource , String bodyContents, String metaAppPlatform, String metaAppVersion, String path) {
        // Fields go in a fixed order, one per line, with empty ones as empty text and no newline
        // after the last. For example, timestamp "123", nonce "abc", no body and version "x" give
        // timestamp:123\nnonce:abc\nbodyContents:\nmetaAppPlatform:Android\nmetaAppVersion:x.
        String str = String.format("timestamp:%s\n", TextUtils.isEmpty(timestamp) ? "" : timestamp) +
                String.format("nonce:%s\n", TextUtils.isEmpty(nonce) ? "" : nonce) +
                String.format("bodyContents:%s\n", TextUtils.isEmpty(bodyContents) ? "" : bodyContents) +
                String.format("metaAppPlatform:%s\n", TextUtils.isEmpty(metaAppPlatform) ? "" : metaAppPlatform) +
                String.format("metaAppVersion:%s", TextUtils.isEmpty(metaAppVersion) ? "" : metaAppVersion);
        String source = AppUtil.md5(str);
        String salt;
        // The salt depends on AppUtils.isDevelopEnv(), so the same input signs differently in a
        // development build.
        if (AppUtils.isDevelopEnv()) {
            salt = "YOUR_DEV_SIGN_SALT";
        } else {
            salt = "YOUR_SIGN_SALT";
        }
        // The final signature is the SHA hash of the MD5 result with the salt appended.
        String signStr = AppUtil.shaEncrypt(source + salt);
        Log.d(TAG, "原始数据：");
        Log.d(TAG, str + "");
        Log.d(TAG, "MD5加密后的数据：");
        Log.d(TAG, source + "");
        Log.d(TAG, "sha1加密后的数据：");
        Log.d(TAG, signStr + "");
        return signStr;
    }

    /**
     * Post 请求添加参数
     *
     * @param request
     * @return
     */
    private Request addPostParams(Request request) {
        RequestBody body = request.body();
        MediaType mediaType = body.contentType();
        Charset charset = Charset.forName("UTF-8");
        if (mediaType != null) {
            mediaType.charset(charset);
            // Multipart bodies are returned as they are, without a signature.
            if (mediaType.type().toLowerCase().equals("multipart")) return request;
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            // The whole body is read into memory. It must be a JSON object; otherwise JSONObject
            // throws and the catch returns the request unchanged.
            String requestData = buffer.readByteString().utf8();
            Log.d(TAG, "requestData:" + requestData);
            long timestamp = System.currentTimeMillis();
            String nonceStr = AppUtil.generateRandomString(10);
            String metaAppVersion = AppUtil.getVersionName(App.getInstance());
            //获取请求的URL
            String path = request.url().encodedPath();
            String query = request.url().query();

            JSONObject returnObject = new JSONObject(requestData);

            //添加时间戳和随机数
            returnObject.put("_timestamp_", timestamp);
            returnObject.put("_nonce_", nonceStr);

            //原始数据体
            String srcBodyContents = returnObject.toString();
            // The signature covers this key-sorted copy, not the order in which returnObject
            // prints.
            JSONObject jsonObject =getAloneKeys(returnObject);
            String bodyContents = jsonObject.toString();
            Log.d(TAG, "排序前：");
            Log.d(TAG, srcBodyContents + "");
            Log.d(TAG, "排序后：");
            Log.d(TAG, bodyContents + "");
            // _sign_ is put after bodyContents was built, so the signature never includes itself.
            returnObject.put("_sign_", signGenerate(String.valueOf(timestamp), nonceStr, "POST", query, bodyContents, "Android", metaAppVersion, path));
            // The new body keeps the original media type.
            RequestBody body2 = RequestBody.create(mediaType, returnObject.toString());
            Request.Builder builder = request.newBuilder();
            builder.post(body2); //2. 添加请求数据
            return builder.build();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }
    /**
     * Returns a copy of params with keys in ascending case-sensitive String order. For example,
     * {"b":1,"_nonce_":"n","a":2} becomes {"_nonce_":"n","a":2,"b":1}, because '_' sorts before
     * lowercase letters. The ordering relies on Android's JSONObject keeping insertion order, and
     * the unsorted params are returned if copying throws.
     */
    private static JSONObject getAloneKeys(JSONObject params) {

        ArrayList keys = new ArrayList();
        for (Iterator it = params.keys(); it.hasNext(); ) {
            keys.add(it.next().toString());
        }

        Collections.sort(keys, new Comparator<String>() {
            public int compare(String arg0, String arg1) {
                return arg0 == null ? 0 : arg0.compareTo(arg1);
            }
        });

        JSONObject object = null;
        try {
            object = new JSONObject(new LinkedHashMap());
            for (Object temp : keys) {
                object.put(temp.toString(), params.get(temp.toString()));
            }
            return object;
        }catch (Exception e){
            e.printStackTrace();
            return params;
        }

    }
}
