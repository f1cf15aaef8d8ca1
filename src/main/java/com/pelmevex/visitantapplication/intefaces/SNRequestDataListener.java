/*
 * Callback for network results, tagged with the code of each request.
 */
package com.pelmevex.visitantapplication.intefaces;

/**
 * 带请求码的网络数据回调
 */
public interface SNRequestDataListener {

    void onError(Exception e, int requestCode);

    void onCompleteData(String data, int requestCode);

}
