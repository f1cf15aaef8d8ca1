// Stand-in for the HMS scan kit (not served by the registry): one scanned code, holding the text
// the camera read.
package com.huawei.hms.ml.scan;

public class HmsScan {

    public static final int ALL_SCAN_TYPE = 0;

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
