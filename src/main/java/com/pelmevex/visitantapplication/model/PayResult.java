/*
 * Copies the resultStatus and result entries out of a raw string map at construction and exposes
 * them read-only.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.Map;

public class PayResult implements Serializable {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null instead of throwing; a missing key gives null the
        // same way through Map.get.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
