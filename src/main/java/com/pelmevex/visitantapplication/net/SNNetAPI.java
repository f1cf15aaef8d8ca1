/*
 * Base for API classes that run HTTP calls on a thread pool, pass the response text to a
 * subclass's parseData, and send errors to a listener on the main thread. request drives each
 * call. It makes up to two attempts through HttpManager, reports a double failure to the log
 * endpoint via requestLog, and sends expired-token results to refreshToken. refreshToken gets new
 * tokens from the server with its own OkHttp client, writes them into the shared UserInfoCache
 * user and replays the original call once. When that fails, refreshTokenFail logs the user out and
 * opens the login screen, throttled through the static token_last_time that all instances share.
 */
package com.pelmevex.visitantapplication.net;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.UserInfoCache;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.LogModel;
import com.pelmevex.visitantapplication.model.RefreshToke;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.LogUtil;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.pelmevex.visitantapplication.util.ThreadPoolProxy;
import com.tencent.msdk.dns.MSDKDnsResolver;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dns;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public abstract class SNNetAPI implements SNRequestListener {

    public static final String TAG = "SNNetAPI";

    private static final String HTTPMETHOD_GET = "GET";

    private static final String HTTPMETHOD_POST = "POST";

    /**
     * Cached user session: refreshToken reads the refresh token from it and writes new tokens
     * back, and refreshTokenFail clears it.
     */
    protected UserInfoCache mUser;
    /**
     * Receives errors from onError, delivered on the main thread.
     */
    public SNRequestListener requestDataListener;
    protected String base;
    /**
     * Bound to the main looper so onError reaches requestDataListener on the UI thread, even
     * though requests finish on pool or OkHttp callback threads.
     */
    private Handler handler;

    SNNetAPI(SNRequestListener request) {
        this.mUser = UserInfoCache.init();
         handler = new Handler(Looper.getMainLooper());
        this.requestDataListener = request;
    }


    /**
     * url is the base address; the endpoint path travels inside params as params.getUrl(), which
     * request checks and requestLog appends to url.
     */
    public void getUrl(String url, UrlParameters params, int whichAPI) {
        request(url, params, HTTPMETHOD_GET, whichAPI);
    }

    public void postUrl(String url, UrlParameters params, int whichAPI) {
        request(url, params, HTTPMETHOD_POST, whichAPI);
    }

    /**
     * Receives the raw response text from onComplete on the background thread that finished the
     * request, so any UI work needs its own switch to the main thread.
     */
    public abstract void parseData(String result, int whichAPI);

    /**
     * Called from request and from refreshToken's replay, both off the main thread; parsing
     * happens before the response is logged.
     */
    @Override
    public void onComplete(final String result, final int whichAPI) {
        //得到数据
        parseData(result, whichAPI);
        LogUtil.e("NetLog"+getClass().getSimpleName()+ whichAPI, result);

    }

    /**
     * Prints the trace on the calling thread, then forwards to the listener through the
     * main-thread handler; request and refreshTokenFail both rely on this thread hop.
     */
    @Override
    public void onError(final Exception error, final int whichAPI) {
        error.printStackTrace();
        handler.post(()->requestDataListener.onError(error,whichAPI));
    }

    /**
     * Runs the whole exchange on a pool thread; the result leaves through onComplete, onError or
     * refreshToken, and any exception thrown inside ends in onError.
     */
    private void request(final String url, final UrlParameters params, final String httpMethod, final int whichAPI) {
        ThreadPoolProxy.getInstance().executeTask(() -> {//使用线程池
            HttpManager.ResponseData responseData = null;
            int index = 0;
            try {
                // At most two attempts: index counts exception-status responses, so it reaches 2
                // only when both attempts failed that way, and any other status leaves the loop
                // after one attempt.
                while (index <= 1){
                    if (httpMethod.equals(HTTPMETHOD_GET)) {//get方式
                        responseData = HttpManager.getUrl(url, params);
                    } else {//post方式
                        responseData = HttpManager.postUrl(url, params);
                    }
                    String path = params.getUrl();
                    //日志上报接口不重试
                    if (!TextUtils.isEmpty(path) && "cloud/rlog".equals(path)){
                        // Leaving here also keeps index below 2, so a failed log upload never
                        // triggers requestLog.
                        break;
                    }
                    //状态码为2时再尝试一次
                    if (responseData.getStatusCode() == HttpManager.ResponseData.EXCEPTION_RESPONSE){
                        index++;
                    }else {
                        break;
                    }
                }

                //判断token 是否有过期，如果有过期，则尝试刷新token 重新去请求数据，如果刷新也失败了，则强制回到登录页
                if (responseData.getStatusCode() == HttpManager.ResponseData.TOKEN_LOST_RESPONSE){
                    String content = responseData.getContent();
                    // The original content is passed along so that, when no user is cached, the
                    // response still reaches onComplete.
                    refreshToken(content, url, params, httpMethod, whichAPI);
                }else {
                    if (responseData.getStatusCode() == HttpManager.ResponseData.EXCEPTION_RESPONSE){
                        //两次都失败时记录日志
                        if (index == 2){
                            requestLog(url, params, responseData.getErr());
                        }
                    }
                    String content = responseData.getContent();
                    //没有得到返回个数据
                    if (TextUtils.isEmpty(content)) {
                        onError(new Exception("网络请求异常，请稍后再试"), whichAPI);
                    } else {//拿到了数据
                        // A body that is not JSON throws here and is reported through the catch as
                        // onError.
                        JSONObject json = new JSONObject(content);
                        if (json.has("code") && StringUtils.isEquals(json.getString("code"), "-1")) {//token过期等需要重新走刷新token的接口的情况
                            //尝试刷新一次token 如果token刷新成功，则重新请求这个接口
                            refreshToken(content, url, params, httpMethod, whichAPI);
                        } else {
                            onComplete(content, whichAPI);
                        }
                    }
                }
            } catch (Exception e) {
                onError(e, whichAPI);
            }
        });
    }

    /**
     * 发送失败的日志
     * @param url
     * @param params
     * @param err
     */
    private void requestLog(String url, UrlParameters params, String err) {
        // Reports a failed call by issuing another request. It returns early for the log endpoint
        // itself, so a failing report cannot recurse, and for timeout errors. The report carries
        // url plus path, the error text and the original parameters, serialised with Gson.
        try{
            String path = params.getUrl();
            Log.d("requestLog" ,"url:"+ url + " u"+params.getUrl());
            if (!TextUtils.isEmpty(path) && "cloud/rlog".equals(path)){
                return;
            }

            // Matched by substring, so both "Read timed out" and "connect timeout" are skipped.
            if (!TextUtils.isEmpty(err) && (err.contains("timeout") || err.contains("timed out"))){
                return;
            }
            UrlParameters param =new UrlParameters();
            param.setUrl("cloud/rlog");
            param.add("level",300);
            param.add("message","Android请求服务端接口失败");
            LogModel model = new LogModel();
            model.setUrl(url+path);
            model.setErr(err);
            model.setParams(params.getParamsMap());
            Gson gson = new Gson();
            String content = gson.toJson(model);
            Log.d("requestLog", content);
            param.add("content",content);

            // Goes through request again, so the report is sent on another pool thread and is
            // itself never retried or reported.
            request("https://api.example/",param,HTTPMETHOD_POST,API.whichAPI.r_log);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 刷新token
     *
     * @param content
     * @param url
     * @param params
     * @param httpMethod
     * @param whichAPI
     */
    public void refreshToken(final String content, final String url, final UrlParameters params, final String httpMethod, final int whichAPI) {
        // Without a cached user there is nothing to refresh, so the else branch hands the original
        // response straight to onComplete.
        if (mUser.getUser() != null) {
            // A new client is built for each refresh, resolving hosts through the HTTPDNS resolver
            // instead of the system DNS.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.dns(new Dns() {//设置httpDns
                @Override
                public List<InetAddress> lookup(String hostname) {
                    if (TextUtils.isEmpty(hostname)){
                        return Collections.emptyList();
                    }
                    String ips = MSDKDnsResolver.getInstance().getAddrByName(hostname);
                    if (TextUtils.isEmpty(ips)){
                        return Collections.emptyList();
                    }
                    Log.d("app_httpdns","hostname:" + hostname + " ips:" + ips);
                    // The resolver returns addresses joined by ';'. Entries equal to "0" are
                    // dropped and unparsable ones skipped, so the returned list can be empty.
                    String[] arr = ips.split(";");
                    if (arr.length == 0){
                        return Collections.emptyList();
                    }
                    List<InetAddress> inetAddrs = new ArrayList<>(arr.length);
                    for (String ip : arr){
                        if (!"0".equals(ip)){
                            try {
                                inetAddrs.add(InetAddress.getByName(ip));
                            } catch (UnknownHostException ignored) {
                            }
                        }
                    }
                    return inetAddrs;
                }
            });
            builder.retryOnConnectionFailure(true);//要不要重新尝试
            builder.addInterceptor(new LoggingInterceptor());
            //请求参数日志输出
            if (AppUtil.isOpenRequestLog()){
                builder.addInterceptor(new HttpLogInterceptor());
            }
            OkHttpClient httpClient = builder.build();
            MediaType jsonStr = MediaType.parse("application/json; charset=utf-8");
            UrlParameters parameters = new UrlParameters();
            // Only the refresh token is sent, as a JSON body built from the parameter map.
            parameters.add("refresh_token", mUser.getRefershToken());
            String jsonString = AppUtil.convertData(parameters.getParamsMap());
            RequestBody body = RequestBody.create(jsonStr, jsonString);
            Request request = new Request.Builder().url("https://api.example/" + "auth/app-refresh-token").post(body).build();
            Call call = httpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure of the refresh call itself counts as a failed refresh.
                    refreshTokenFail(content, whichAPI);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Only HTTP 200 with code "1" in the body counts as success; every other
                    // outcome, including a parse error, calls refreshTokenFail with the original
                    // content.
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        String jsonData = response.body().string();
                        try {
                            JSONObject jsonObject = new JSONObject(jsonData);
                            if (jsonObject.has("code") && StringUtils.isEquals(jsonObject.getString("code"), "1")) {
                                RefreshToke tokeInfo = JSON.parseObject(jsonData, RefreshToke.class);
                                //直接刷新当前缓存中的用户数据
                                User user = mUser.getUser();
                                user.setAccess_token(tokeInfo.getData().getAccess_token());
                                user.setRefresh_token(tokeInfo.getData().getRefresh_token());
                                user.setHt(tokeInfo.getData().getHt());
                                mUser.setUser(user);
                                //将之前的接口重新请求
                                HttpManager.ResponseData responseData = null;
                                if (httpMethod.equals(HTTPMETHOD_GET)) {//get方式
                                    responseData = HttpManager.getUrl(url, params);
                                } else {//post方式
                                    responseData = HttpManager.postUrl(url, params);
                                }
                                onComplete(responseData.getContent(), whichAPI);
                            } else {//token刷新失败
                                refreshTokenFail(content, whichAPI);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            refreshTokenFail(content, whichAPI);
                        }

                    } else {
                        // The body is not read on this path, so it is closed here; on the 200
                        // path, string() consumes it.
                        response.close();
                        refreshTokenFail(content, whichAPI);
                    }
                }
            });
        } else {
            onComplete(content, whichAPI);
        }

    }

    /**
     * Time in ms when refreshTokenFail last opened the login screen. It starts at 0, so the first
     * failure always opens it.
     */
    public static long token_last_time;

    /**
     * 如果刷新token也失败了，这里就需要返回登录页了
     *
     * @param content
     * @param whichAPI
     */
    public synchronized void refreshTokenFail(String content, int whichAPI) {
        // Runs on every failed refresh: it clears the session, posts event 1002 and reports the
        // error, while the screen switch below is throttled.
        mUser.loginOut();
        EventBus.getDefault().post(new EventMessage(1002));
        try {
            onError(new Exception("登录过期，请重新登录"), whichAPI);
        }catch (Exception e){

        }
        // token_last_time is shared by every instance, so failures of several requests at once
        // take turns here (the method's own lock holds only its instance).
        synchronized (SNNetAPI.class) {
            long current = System.currentTimeMillis();
            long diff = current - token_last_time;
            Log.d("SNNetAPI","1111"+diff);
            // Opens the login screen at most once per 4 s. Failures at 10000 and 12000 ms give a
            // diff of 2000, so only the first navigates; one at 15000 gives 5000 and navigates
            // again. A clock set back, with current below the stored time, also counts as expired.
            if (diff > 4 * 1000 ||current< token_last_time) {
                token_last_time = current;
                Log.d("SNNetAPI", "2222");

                //跳转到登录页
                Intent intent = new Intent(App.getInstance(),
                        OneKeyLoginActivity.class);
                // NEW_TASK is required because the activity is started from the application
                // context rather than from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("login_flag", 1);
                App.getInstance().startActivity(intent);
            }
        }
    }

}
