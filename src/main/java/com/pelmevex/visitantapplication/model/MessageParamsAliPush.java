/*
 * Holds redirect data: a redirect_type, a url and a paramsNew object. setParamsNew accepts
 * paramsNew in several shapes and normalizes it to ParamsBeanAliPush with fastjson, so
 * getParamsNew returns the typed form or null.
 */
package com.pelmevex.visitantapplication.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class MessageParamsAliPush implements Serializable {
    private ParamsBeanAliPush paramsNew;
    /**
     * An int, so a missing value reads as 0.
     */
    private int redirect_type;
    private String url;

    public ParamsBeanAliPush getParamsNew() {
        return paramsNew;
    }

    /** An object in a message's extra; a JSON string in a notification's extMap, whose values are all strings. */
    public void setParamsNew(Object paramsNew) {
        // A String is parsed with JSON.parseObject, which throws on malformed JSON, and a
        // JSONObject is converted with toJavaObject. A null fails both instanceof tests, and
        // casting it yields null, which clears the field. Any other type must already be a
        // ParamsBeanAliPush, or the cast throws ClassCastException.
        this.paramsNew = paramsNew instanceof String ? JSON.parseObject((String) paramsNew, ParamsBeanAliPush.class)
                : paramsNew instanceof JSONObject ? ((JSONObject) paramsNew).toJavaObject(ParamsBeanAliPush.class) : (ParamsBeanAliPush) paramsNew;
    }

    public int getRedirect_type() {
        return redirect_type;
    }

    public void setRedirect_type(int redirect_type) {
        this.redirect_type = redirect_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
