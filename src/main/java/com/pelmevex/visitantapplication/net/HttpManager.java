/*
 * Holds the one shared OkHttpClient and runs blocking GET and POST calls, turning each outcome
 * into a ResponseData. The static block builds the client once: host lookups go through
 * MSDKDnsResolver, timeouts are 30 seconds, LoggingInterceptor adds headers, and cookies from the
 * latest response that set any are kept in a single static list. HttpLogInterceptor is added only
 * when request logging is on. postUrl sends either a JSON body or the body from addFile, while
 * getUrl appends the parameters to the query string. Both copy the UrlParameters headers and
 * execute on the calling thread; status 200 maps to SUCCESS_RESPONSE, 401 to TOKEN_LOST_RESPONSE,
 * and anything else or a thrown exception to EXCEPTION_RESPONSE.
 */
package com.pelmevex.visitantapplication.net;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.pelmevex.visitantapplication.app.UserInfoCache;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.LogUtil;
import com.tencent.msdk.dns.MSDKDnsResolver;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Dns;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class HttpManager {
    public static OkHttpClient okHttpClient;
    /**
     * One cookie list for all hosts. Each response that sets cookies replaces it wholesale, and
     * every request sends whatever it holds.
     */
    private static List<Cookie> cookies;
    private static UserInfoCache user = UserInfoCache.init();

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.dns(new Dns() {
            @Override
            public List<InetAddress> lookup(String hostname) {
                if (TextUtils.isEmpty(hostname)) {
                    return Collections.emptyList();
                }
                String ips = MSDKDnsResolver.getInstance().getAddrByName(hostname);
                if (TextUtils.isEmpty(ips)) {
                    return Collections.emptyList();
                }
                Log.d("guikejia_httpdns", "hostname:" + hostname + " ips:" + ips);
                // The resolver answer is split on ';'. For example, "A;0;B" gives three parts, and
                // the entry "0" is skipped before getByName.
                String[] parts = ips.split(";");
                if (parts.length == 0) {
                    return Collections.emptyList();
                }
                List<InetAddress> result = new ArrayList<>(parts.length);
                for (String ip : parts) {
                    if (!"0".equals(ip)) {
                        try {
                            // Entries that getByName rejects are dropped silently, so the result
                            // can be shorter than parts.
                            InetAddress address = InetAddress.getByName(ip);
                            result.add(address);
                        } catch (UnknownHostException ignore) {
                        }
                    }
                }
                return result;
            }
        });
        // Lets OkHttp retry automatically after connection-level failures.
        builder.retryOnConnectionFailure(true);
        builder.writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor())
                .cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
                        // Replaces the stored list rather than merging into it.
                        cookies = list;
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
                        // Gives an empty list, never null, until some response has set cookies.
                        return (cookies != null ? cookies : new ArrayList<>());
                    }
                });
        // Added after LoggingInterceptor, so it runs later in the chain and records the headers
        // LoggingInterceptor attached.
        if (AppUtil.isOpenRequestLog()) {
            builder.addInterceptor(new HttpLogInterceptor());
        }
        okHttpClient = builder.build();
    }

    /**
     * Only static members are used, so no instances are made.
     */
    private HttpManager() {
    }

    /**
     * Blocks until the call finishes, so it must run off Android's main thread. TypeNullException
     * comes from addFile when a file key has no type.
     */
    static ResponseData postUrl(String host, UrlParameters parameters) throws TypeNullException {
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        LogUtil.e("API_URL", host + parameters.getUrl());
        RequestBody body;
        // 带File用 addfile,
        if (parameters.isNullFile() || !parameters.getFileKeys().isEmpty()) {
            body = addFile(parameters);

        } else {
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            String jsonStr = AppUtil.convertData(parameters.getParamsMap());
            LogUtil.e("sunyc", "发送请求: jsonStr：" + jsonStr);
            body = RequestBody.create(JSON, jsonStr);
        }
        Request.Builder reqeustBuilder = new Request.Builder().url(host + parameters.getUrl()).post(body);
        // 添加请求头
        if (!parameters.getHanderKeys().isEmpty()) {
            for (String key : parameters.getHanderKeys()) {
                reqeustBuilder.addHeader(key, parameters.getHanderValue(key));
            }
        }

        Request request = reqeustBuilder.build();
        LogUtil.e("sunyc", host + parameters.getUrl() + " 开始执行" + Thread.currentThread().getName());
        Call call = okHttpClient.newCall(request);
        try {
            Response response = call.execute();
            // Only 200 counts as success. Any other code except 401 lands in the error branch; for
            // example, 201 with body "ok" gives err "code=201,ok".
            if (response.code() == 200) {
                ResponseBody responseBody = response.body();
                String s = "";
                if (responseBody != null) {
                    // string() reads the body to the end and closes it, so this response needs no
                    // separate close.
                    s = responseBody.string();
                } else {
                    // With no body, the content is the status code as text, "200".
                    s += response.code();
                }
                return new ResponseData(ResponseData.SUCCESS_RESPONSE, s);
            } else if (response.code() == 401) {
                // 登录失效
                response.close();
                return new ResponseData(ResponseData.TOKEN_LOST_RESPONSE, "");
            } else {
                ResponseBody responseBody = response.body();
                String s = "";
                if (responseBody != null) {
                    s = "code=" + response.code() + "," + responseBody.string();
                } else {
                    s += response.code();
                }
                // Error details go into err, and content stays empty.
                return new ResponseData(ResponseData.EXCEPTION_RESPONSE, "", s);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // getMessage may return null, so err can be null on this path.
            String exception = e.getMessage();
            LogUtil.e("sunyc", "call.execute:" + exception);
            return new ResponseData(ResponseData.EXCEPTION_RESPONSE, "", exception);
        }
    }

    /**
     * Builds a multipart form from every plain key/value pair and from each stream under the file
     * keys. A key typed JSON makes the method return one JSON body instead, and the form built so
     * far is dropped. Throws TypeNullException as soon as a file key has no type.
     */
    private static RequestBody addFile(UrlParameters parameters) throws TypeNullException {
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String key : parameters.getKeys()) {
            bodyBuilder.addFormDataPart(key, parameters.getValue(key));
        }

        RequestBody body = null;
        boolean isJson = false;
        for (final String key : parameters.getFileKeys()) {
            // Checked before the switch, because switching on a null enum value throws
            // NullPointerException.
            if (parameters.getFileType(key) == null) {
                throw new TypeNullException("Not set file Type!");
            }
            switch (parameters.getFileType(key)) {
                case IMAGE:
                    final MediaType MEDIA_TYPE_PNG = MediaType.parse("multipart/form-data;charset=utf-8");
                    // Each stream becomes its own part under the same key. The raw cast treats
                    // every value of this key as an InputStream.
                    for (final InputStream inputStream : (List<InputStream>) (List) parameters.getFileValues(key)) {
                        body = new RequestBody() {
                            @Override
                            public MediaType contentType() {
                                return MEDIA_TYPE_PNG;
                            }

                            @Override
                            public long contentLength() throws IOException {
                                // The part length reported is whatever the stream says is
                                // available at the moment of the call.
                                return inputStream.available();
                            }

                            @Override
                            public void writeTo(BufferedSink sink) throws IOException {
                                // The stream is copied to the sink and then closed, so this body
                                // can be written only once.
                                Source source = null;
                                try {
                                    source = Okio.source(inputStream);
                                    sink.writeAll(source);
                                } finally {
                                    Util.closeQuietly(source);
                                }
                            }
                        };

                        // The part's file name is a Tool.getRandom value with ".jpg" appended.
                        bodyBuilder.addFormDataPart(key, Tool.getRandom(Integer.parseInt(Tool.getRandomNum(2))) + ".jpg", body);
                    }
                    break;
                case FILE:
                    // This body does not override contentLength, so it reports RequestBody's
                    // default unknown length of -1. The part name gets no extension.
                    final MediaType MEDIA_TYPE_OCTET = MediaType.parse("application/octet-stream");
                    for (final InputStream inputStream : (List<InputStream>) (List) parameters.getFileValues(key)) {
                        body = new RequestBody() {
                            @Override
                            public MediaType contentType() {
                                return MEDIA_TYPE_OCTET;
                            }

                            @Override
                            public void writeTo(BufferedSink sink) throws IOException {
                                Source source = null;
                                try {
                                    source = Okio.source(inputStream);
                                    sink.writeAll(source);
                                } finally {
                                    Util.closeQuietly(source);
                                }
                            }

                        };
                        bodyBuilder.addFormDataPart(key, Tool.getRandom(Integer.parseInt(Tool.getRandomNum(2))), body);
                    }
                    break;
                case JSON:
                    // Only the first value of the key is serialised by Gson. If several keys are
                    // typed JSON, the last one processed becomes the returned body.
                    isJson = true;
                    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                    Object value = parameters.getFileValues(key).get(0);
                    body = RequestBody.create(JSON, new Gson().toJson(value));
                    break;
                default:
                    break;
            }
        }
        return !isJson ? bodyBuilder.build() : body;
    }

    /**
     * Builds the query string by hand from getKeys and getValue, appending values as given, then
     * runs a blocking GET. Results map to ResponseData exactly as in postUrl.
     */
    static ResponseData getUrl(String host, UrlParameters parameters) {
        String param = AppUtil.convertData(parameters.getParamsMap());
        StringBuilder sb = new StringBuilder();
        sb.append(host).append(parameters.getUrl());
        LogUtil.e("API_URL", host + parameters.getUrl());
        if (!parameters.getKeys().isEmpty()) {
            // "?" is added only when the URL has none yet; otherwise "&" separates the new pairs.
            if (!sb.toString().contains("?")) {
                sb.append("?");
            } else if (!sb.toString().endsWith("?") && !sb.toString().endsWith("&")) {
                sb.append("&");
            }
            List<String> keys = parameters.getKeys();
            int len = keys.size();
            // Keys a and b with values 1 and 2 append "a=1&b=2".
            for (int i = 0; i < len; i++) {
                String key = keys.get(i);
                sb.append(key).append("=").append(parameters.getValue(key));
                if (i != len - 1) {
                    sb.append("&");
                }
                LogUtil.e("API_PARAM", key + "=" + parameters.getValue(key));
            }
        }

        Request.Builder reqeustBuilder = new Request.Builder().url(sb.toString());
        if (!parameters.getHanderKeys().isEmpty()) {
            for (String key : parameters.getHanderKeys()) {
                reqeustBuilder.addHeader(key, parameters.getHanderValue(key));
            }
        }

        Request request = reqeustBuilder.build();
        Call call = okHttpClient.newCall(request);
        try {
            Response response = call.execute();
            Log.d("sunyc返回码", response.code() + "");
            // Same mapping as postUrl: 200 gives success with the body text, 401 closes the
            // response and reports a lost token, and any other code gives "code=N,body" as err.
            if (response.code() == 200) {
                ResponseBody body = response.body();
                String s = "";
                if (body != null) {
                    s = body.string();
                } else {
                    s += response.code();
                }
                return new ResponseData(ResponseData.SUCCESS_RESPONSE, s);
            } else if (response.code() == 401) {
                // 登录失效, 请重新登录
                response.close();
                return new ResponseData(ResponseData.TOKEN_LOST_RESPONSE, "");
            } else {
                ResponseBody body = response.body();
                String s = "";
                if (body != null) {
                    s = "code=" + response.code() + "," + body.string();
                } else {
                    s += response.code();
                }
                return new ResponseData(ResponseData.EXCEPTION_RESPONSE, "", s);
            }
        } catch (Exception e) {
            LogUtil.e("sunyc", host + " " + sb.toString() + "call.execute:" + e.toString());
            e.printStackTrace();
            String exception = e.getMessage();
            return new ResponseData(ResponseData.EXCEPTION_RESPONSE, "", exception);
        }
    }

    /**
     * Outcome of one call. statusCode is one of the three constants below, content holds the body
     * text on success, and err holds the error text otherwise.
     */
    public static class ResponseData {
        public static final int SUCCESS_RESPONSE = 1;
        public static final int EXCEPTION_RESPONSE = 2;
        public static final int TOKEN_LOST_RESPONSE = 3;

        private int statusCode;
        private String content;
        private String err;

        public ResponseData(int statusCode, String content) {
            this.statusCode = statusCode;
            this.content = content;
        }

        public ResponseData(int statusCode, String content, String err) {
            this(statusCode, content);
            this.err = err;
        }

        public void setErr(String err) {
            this.err = err;
        }

        public String getErr() {
            return err;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }


    }
}
