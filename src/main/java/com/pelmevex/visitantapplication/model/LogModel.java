/*
 * Collects err, params and url through setters only; with no getters, the values leave only
 * through Java serialization or reflection.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.Map;

public class LogModel implements Serializable {
    private String err;
    private Map<String, String> params;
    private String url;

    public void setErr(String err) {
        this.err = err;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
