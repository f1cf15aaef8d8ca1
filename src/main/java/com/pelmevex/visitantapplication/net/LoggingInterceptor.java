/*
 * Adds app metadata headers to every outgoing request and, when a user token is cached, a bearer
 * Authorization header. It then logs the request with the token masked, followed by a summary of
 * the response. The token is read from UserInfoCache on each call, so a login or logout takes
 * effect on the very next request.
 */
package com.pelmevex.visitantapplication.net;

import android.text.TextUtils;

import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.UserInfoCache;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Response response;
        String token = UserInfoCache.init().getUserToken();

        // Without a token, the request carries only the metadata headers and no request line is
        // logged.
        if (TextUtils.isEmpty(token)) {// 免验证访问
            response = chain.proceed(originalRequest.newBuilder()
                    .addHeader("Meta-App-Platform", "Android")
                    .addHeader("Meta-App-Name", "vip")
                    .addHeader("Meta-App-Version", AppUtil.getVersionName(App.getInstance()))
                    .addHeader("Meta-App-Brand", AppUtil.getDeviceBrand())
                    .addHeader("Meta-App-Model", AppUtil.getSystemModel())
                    .build());
        } else {
            // addHeader appends rather than replaces, so an Authorization header already on the
            // request stays alongside this one.
            Request.Builder requestBuilder = originalRequest.newBuilder()
                    .addHeader("Authorization", "Bearer id_token=\"" + token + "\"")
                    .addHeader("Meta-App-Platform", "Android")
                    .addHeader("Meta-App-Name", "vip")
                    .addHeader("Meta-App-Version", AppUtil.getVersionName(App.getInstance()))
                    .addHeader("Meta-App-Brand", AppUtil.getDeviceBrand())
                    .addHeader("Meta-App-Model", AppUtil.getSystemModel());

            Request newRequest = requestBuilder.build();
            // The request is sent before it is logged, so the log line appears only after the
            // server has answered.
            response = chain.proceed(newRequest);
            // 日志中隐藏令牌
            LogUtil.e("sunyc", "发送请求: method：" + originalRequest.method() + "\nurl：" + newRequest.url() + "\n请求头："
                    + newRequest.headers().newBuilder().set("Authorization", "***").build() + "\n请求参数: "
                    + newRequest.body());
        }
        // Handle response
        long t1 = System.nanoTime();
        // The body is logged through its toString, not its content, so the stream is left unread
        // for the caller.
        LogUtil.e("sunyc", "response: method：" + originalRequest.method() + "\n返回头部：" + response.headers() + "\n返回参数: "
                + response.body() + "\n返回code: " + response.code() + "\n返回message: " + response.message() + "\n返回所有: " + response.toString());

        long t2 = System.nanoTime();
        LogUtil.e("\"sunyc\"", String.format("Received response for %s in %.1fms%n%s",
                response.request().url(), (t2 - t1) / 1e6d, response.headers()));
        return response;
    }
}
