/*
 * Records each non-multipart HTTP exchange that passes through the OkHttp chain as a LogInfoModel
 * and keeps the records in a static list, newest first. intercept reads the request body into a
 * string and builds method, URL, parameter, header and curl descriptions. It then proceeds down
 * the chain and buffers the response body to add a pretty-printed copy of it. The record is logged
 * and prepended through addData on both the success path and the failure path. Multipart requests
 * skip all of this and go straight to chain.proceed.
 */
package com.pelmevex.visitantapplication.net;

import android.net.Uri;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.pelmevex.visitantapplication.model.LogInfoModel;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class HttpLogInterceptor implements Interceptor {
    /**
     * Http Buffer
     */
    private static LinkedList<LogInfoModel> logInfoModels = new LinkedList<>();
    private static final String TAG = HttpLogInterceptor.class.getSimpleName();
    /**
     * Fallback charset used when a body's MediaType is missing or names no charset.
     */
    private final Charset UTF8 = Charset.forName("UTF-8");

    public static synchronized void addData(LogInfoModel logInfoModel) {
        logInfoModels.addFirst(logInfoModel);
    }

    /**
     * Returns the shared list itself, so the caller also sees records that are added later.
     */
    public static synchronized LinkedList<LogInfoModel> getData() {
        return HttpLogInterceptor.logInfoModels;
    }

    public static synchronized void clearData() {
        HttpLogInterceptor.logInfoModels.clear();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // One record per call. It is filled step by step and stored only once a response or a
        // failure is known.
        LogInfoModel logInfoModel = new LogInfoModel();
        // T1:拿到request
        Request request = chain.request();

        RequestBody requestBody = request.body();
        String rawBody = null;
        if (requestBody != null) {
            // requestBody 转字符串
            Charset charset = UTF8;
            // 处理上传多媒体文件的情况
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // charset(UTF8) gives the Content-Type's own charset parameter, or UTF-8 when
                // there is none. For example, "application/json; charset=GBK" yields GBK.
                charset = contentType.charset(UTF8);
            }

            // 过滤上传文件类型
            if (contentType != null && contentType.type().toLowerCase().equals("multipart")) {
                return chain.proceed(request);
            }

            // writeTo copies the body into a fresh in-memory buffer, and readString drains it, so
            // this buffer serves a single read.
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer); // buffer是一次性
            rawBody = buffer.readString(charset);
        }

        // 请求方法
        String method = request.method();
        String methodDes = String.format("请求方式：%s", method);
        logInfoModel.setMethodDes(methodDes);

        // 请求header
        Headers headers = request.headers();

        // 构造CURL 调用
        StringBuilder curl = new StringBuilder("curl ");
        // The curl text always begins with a JSON Content-Type header, followed by one -H option
        // per request header in their original order.
        String contentTypeHeader = "Content-Type: application/json";
        curl.append("-H ").append("\"" + contentTypeHeader + "\"").append(" ");
        if (headers != null && headers.size() != 0) {
            for (int i = 0, count = headers.size(); i < count; i++) {
                String name = headers.name(i);
                String value = headers.value(i);
                curl.append("-H ").append(String.format("'%s: %s' ", name, value));
            }
        }

        // 请求URL
        HttpUrl httpUrl = request.url();
        // GET requests log the URL without its query and list the query parameters as params.
        // Other methods log the full URL plus the body.
        if ("get".equalsIgnoreCase(method)) {
            try {
                // 处理URL=>request
                // 获取请求url http://host/api?a=b&c=d
                Uri uri = Uri.parse(httpUrl.toString());
                String urlHttpDes = String.format("url:%s", uri.getScheme() + "://" + uri.getAuthority() + uri.getPath());
                logInfoModel.setUrlHttpDes(urlHttpDes);

                // The names form a set, so a repeated key appears once with the first value from
                // getQueryParameter. For example, a=b&c=d becomes "{\na:b,\nc:d\n}".
                Set<String> parameterNames = uri.getQueryParameterNames();
                if (parameterNames != null && !parameterNames.isEmpty()) {
                    List<String> parameterNamesList = new ArrayList<>(parameterNames);

                    StringBuilder bodyDesc = new StringBuilder();
                    bodyDesc.append("{\n");
                    for (int i = 0; i < parameterNamesList.size(); i++) {
                        String key = parameterNamesList.get(i);
                        bodyDesc.append(key + ":" + uri.getQueryParameter(key));
                        // A comma and newline go between pairs only, never after the last pair.
                        if (i != (parameterNamesList.size() - 1))
                            bodyDesc.append(",\n");
                    }
                    bodyDesc.append("\n}");
                    String bodyRequestDes = String.format("params:%s", bodyDesc.toString());
                    logInfoModel.setBodyRequestDes(bodyRequestDes);
                } else {
                    String bodyRequestDes = String.format("params:%s", "{}");
                    logInfoModel.setBodyRequestDes(bodyRequestDes);
                }
            } catch (Exception e) {
                // If parsing the Uri fails, the full OkHttp URL is logged and no params entry is
                // set.
                String urlHttpDes = String.format("url:%s", httpUrl);
                logInfoModel.setUrlHttpDes(urlHttpDes);
            }
        } else {
            String urlHttpDes = String.format("url:%s", httpUrl);
            logInfoModel.setUrlHttpDes(urlHttpDes);

            //请求body
            try {
                // The body is re-serialised as indented JSON when it parses; otherwise the catch
                // stores the raw text unchanged.
                String bodyRequestDes = String.format("params:%s", new GsonBuilder().setPrettyPrinting().create().toJson(new JsonParser().parse(rawBody)));
                logInfoModel.setBodyRequestDes(bodyRequestDes);
            } catch (Exception e) {
                String bodyRequestDes = String.format("params:%s", rawBody);
                logInfoModel.setBodyRequestDes(bodyRequestDes);
            }
            // Non-GET bodies are added to curl as --data-binary, inside single quotes, exactly as
            // read.
            curl.append(String.format("--data-binary '%s' ", rawBody));
        }

        // The full URL, including its query, ends the curl command.
        curl.append(String.format("--compressed \"%s\"", httpUrl));
        logInfoModel.setCurlDes(curl.toString());

        //请求header
        String headerRequestDes = String.format("header:{\n%s\n}", headers);
        logInfoModel.setHeaderRequestDes(headerRequestDes);

        // 发送请求，并制定返回的类型
        Response response = null;
        try {
            // T2: 拿到Response
            response = chain.proceed(request);
            // T3: response转换成buffer
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // Buffer the entire body.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();

            // responseBody转 为String
            /** 获取字符编码 */
            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            // Reading from a clone leaves the original buffered bytes in place for the downstream
            // reader.
            String result = buffer.clone().readString(charset);
            try {
                String responseBodyDes = String.format("resp:%s", new GsonBuilder().setPrettyPrinting().create().toJson(new JsonParser().parse(result)));
                logInfoModel.setBodyResponseDes(responseBodyDes);
            } catch (Exception e) {
                String responseBodyDes = String.format("resp:%s", result);
                logInfoModel.setBodyResponseDes(responseBodyDes);
            }

            // Success path: the record is logged and stored before the response is returned.
            Log.d(TAG, logInfoModel.toString());
            addData(logInfoModel);
            // T4:返回response
            return response;
        } catch (Exception e) {
            // Failures from proceed or from reading the body are stored as the response text. The
            // response, if any, is closed, and the same exception is rethrown to the caller.
            String responseBodyDes = String.format("resp:%s", e.toString());
            logInfoModel.setBodyResponseDes(responseBodyDes);
            Log.d(TAG, logInfoModel.toString());
            addData(logInfoModel);
            if (response != null) {
                response.close();
            }
            throw e;
        }
    }
}
