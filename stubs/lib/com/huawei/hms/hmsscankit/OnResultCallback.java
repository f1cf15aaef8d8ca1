// Stand-in for the HMS scan kit (not served by the registry): receives the codes a RemoteView read.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {

    void onResult(HmsScan[] results);
}
