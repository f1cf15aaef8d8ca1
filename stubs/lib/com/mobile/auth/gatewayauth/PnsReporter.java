// Stand-in for Aliyun one-key login (not served by the registry): the SDK's log switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    private boolean mLoggerEnable;

    public void setLoggerEnable(boolean enable) {
        mLoggerEnable = enable;
    }
}
