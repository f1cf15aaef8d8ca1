// Stand-in for Aliyun one-key login (number auth; not served by the registry): receives each
// result as a TokenRet JSON string.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
