package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class MessageParamsAliPush implements Serializable {
    private ParamsBeanAliPush paramsNew;
    private int redirect_type;
    private String url;

    public ParamsBeanAliPush getParamsNew() {
        return paramsNew;
    }

    public void setParamsNew(ParamsBeanAliPush paramsNew) {
        this.paramsNew = paramsNew;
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
