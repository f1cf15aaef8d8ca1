package com.pelmevex.visitantapplication.intefaces;

/**
 * 带请求码的网络数据回调
 */
public interface SNRequestListener {

    void onError(Exception e, int requestCode);

    void onComplete(String data, int requestCode);

    /**
     * Reports the server's code and message, plus the requestCode of that request.
     */
    void onhttpFailed(String code, String msg, int requestCode);
}
