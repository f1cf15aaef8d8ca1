/*
 * Sends API calls through SNNetAPI's getUrl and postUrl against fixed base URLs and turns the JSON
 * replies into listener callbacks. The get and post helpers differ only in HTTP method and base
 * URL; getTest alone uses a local address. parseData reads the "code" field: code "1" calls
 * onComplete with the "data" value, the "message" value or an empty string. Any other code, or a
 * JSON parse error, calls onhttpFailed instead. Every callback is posted through a Handler on the
 * main Looper, so listeners run on the UI thread whichever thread parsed the reply.
 */
package com.pelmevex.visitantapplication.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MCBaseAPI extends SNNetAPI implements SNRequestListener {
    /**
     * Field names and code values of the reply envelope. Within this class, parseData compares the
     * code only against CODEOK.
     */
    public static final String CODE = "code";
    public static final String CODEOK = "1";
    public static final String CODEFAIL = "-1";
    public static final String CODELOGIN = "401";
    public static final String CODESEAL = "402";
    public static final String MSG = "message";
    public static final String DATA = "data";
    public static final String SUCCESS = "success";
    public static final String MUST_APPEND = "MUST_APPEND_PLACEHOLDER";
    public static final String API_SERVER = "https://api.app-server.example/";
    public static final String API_FILES = "";

    protected void get(UrlParameters params, int MSG_TYPE) {
        super.getUrl(API_SERVER, params, MSG_TYPE);
    }

    protected void getContainers(UrlParameters params, int MSG_TYPE) {
        super.getUrl(API_SERVER, params, MSG_TYPE);
    }

    protected void postPay(UrlParameters params, int MSG_TYPE) {
        super.postUrl(API_SERVER, params, MSG_TYPE);
    }

    protected void getFeed(UrlParameters params, int MSG_TYPE) {
        super.getUrl(API_SERVER, params, MSG_TYPE);
    }

    protected void getTest(UrlParameters params, int MSG_TYPE) {
        super.getUrl("http://127.0.0.1:8080/", params, MSG_TYPE);
    }

    protected void postAuth(UrlParameters params, int MSG_TYPE) {
        super.postUrl(API_SERVER, params, MSG_TYPE);
    }

    protected void getPay(UrlParameters params, int MSG_TYPE) {
        super.getUrl(API_SERVER, params, MSG_TYPE);
    }

    protected void postPayNew(UrlParameters params, int MSG_TYPE) {
        super.postUrl(API_SERVER, params, MSG_TYPE);
    }

    protected void getAuth(UrlParameters params, int MSG_TYPE) {
        super.getUrl(API_SERVER, params, MSG_TYPE);
    }

    protected void getCloud(UrlParameters params, int MSG_TYPE) {
        super.getUrl(API_SERVER, params, MSG_TYPE);
    }

    protected void postContainers(UrlParameters params, int MSG_TYPE) {
        super.postUrl(API_SERVER, params, MSG_TYPE);
    }

    protected void postFeed(UrlParameters params, int MSG_TYPE) {
        super.postUrl(API_SERVER, params, MSG_TYPE);
    }

    protected void getCharge(UrlParameters params, int MSG_TYPE) {
        super.getUrl(API_SERVER, params, MSG_TYPE);
    }

    protected void postCharge(UrlParameters params, int MSG_TYPE) {
        super.postUrl(API_SERVER, params, MSG_TYPE);
    }

    protected void post(UrlParameters params, int MSG_TYPE) {
        super.postUrl(API_SERVER, params, MSG_TYPE);
    }

    public MCBaseAPI(SNRequestListener requestDataListener) {
        super(requestDataListener);
    }

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Left empty, so failure callbacks delivered to this object itself are dropped.
     */
    @Override
    public void onhttpFailed(String code, String errStr, int msgType) {

    }

    @Override
    public void parseData(final String json, final int msgType) {
        try {
            final JSONObject data = new JSONObject(json);
            // getString turns a numeric code into text, so {"code":1} matches CODEOK just as
            // {"code":"1"} does.
            if (data.has(CODE) && StringUtils.isEquals(data.getString(CODE), CODEOK)) {
                String resultData;
                // Success without a "data" key completes with an empty string.
                if (!data.has("data")) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestDataListener.onComplete("", msgType);
                        }
                    });
                } else {
                    // Empty data, or JSON null (which getString returns as "null"), completes with
                    // the message instead. For example, {"code":"1","data":null,"message":"ok"}
                    // passes "ok".
                    if ((TextUtils.isEmpty(data.getString("data")) || "null".equals(data.getString("data")))) {
                        resultData = data.has(MSG) ? data.getString(MSG) : "";
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                requestDataListener.onComplete(resultData, msgType);
                            }
                        });
                    } else {
                        // Objects and arrays are passed as their JSON text. For example,
                        // {"code":"1","data":{"id":2}} passes "{"id":2}".
                        resultData = !TextUtils.isEmpty(data.getString("data")) ? data.getString("data") : json;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                requestDataListener.onComplete(resultData, msgType);
                            }
                        });
                    }
                }
            } else {
                // Any other code, or no code at all, reports failure with the message and code as
                // text, each empty when absent.
                String message = data.has(MSG) ? data.getString(MSG) : "";
                String code = data.has(CODE) ? data.getString(CODE) : "";
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        requestDataListener.onhttpFailed(code, message, msgType);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed reply reports failure with an empty code and the parser's error message.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    requestDataListener.onhttpFailed("", e.getMessage(), msgType);
                }
            });
        }
    }

    @Override
    public void onComplete(String data, int methodID) {
        // Passes straight through to SNNetAPI's handling.
        super.onComplete(data, methodID);
    }

    @Override
    public void onError(Exception e, int methodID) {
        super.onError(e, methodID);
    }

}
