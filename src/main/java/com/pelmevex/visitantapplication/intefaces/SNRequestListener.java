package com.pelmevex.visitantapplication.intefaces;

/**
 * 带请求码的网络数据回调
 */
public interface SNRequestListener {

    void onError(Exception e, int requestCode);

    void onComplete(String data, int requestCode);

    /**
     * Reports the failing url and a message, plus the requestCode of that request.
     */
    void onhttpFailed(String url, String msg, int requestCode);
}
