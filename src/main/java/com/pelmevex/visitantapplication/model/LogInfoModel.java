/*
 * Collects text descriptions of one network request and its response, each set separately through
 * a setter, and joins them into one readable block in toString.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

/**
 * 网络请求信息封装描述
 */
public class LogInfoModel implements Serializable {

    /**
     * bodyResponse描述
     */
    private String bodyResponseDes;
    /**
     * 方法描述
     */
    private String methodDes;
    /**
     * 网络地址描述
     */
    private String urlHttpDes;
    /**
     * 请求头信息描述
     */
    private String headerRequestDes;
    /**
     * 请求体信息描述
     */
    private String bodyRequestDes;

    /**
     * curl描述
     */
    private String curlDes;

    public String getBodyResponseDes() {
        return bodyResponseDes;
    }

    public void setBodyResponseDes(String bodyResponseDes) {
        this.bodyResponseDes = bodyResponseDes;
    }

    public String getMethodDes() {
        return methodDes;
    }

    public void setMethodDes(String methodDes) {
        this.methodDes = methodDes;
    }

    public String getUrlHttpDes() {
        return urlHttpDes;
    }

    public void setUrlHttpDes(String urlHttpDes) {
        this.urlHttpDes = urlHttpDes;
    }

    public String getHeaderRequestDes() {
        return headerRequestDes;
    }

    public void setHeaderRequestDes(String headerRequestDes) {
        this.headerRequestDes = headerRequestDes;
    }

    public String getBodyRequestDes() {
        return bodyRequestDes;
    }

    public void setBodyRequestDes(String bodyRequestDes) {
        this.bodyRequestDes = bodyRequestDes;
    }

    /**
     * curlDes is only reachable through this getter; toString leaves it out.
     */
    public String getCurlDes() {
        return curlDes;
    }

    public void setCurlDes(String curlDes) {
        this.curlDes = curlDes;
    }

    /**
     * Prints a header line followed by method, URL, request headers, request body and response
     * body, one per line, and leaves out curlDes. An unset field prints as the word null, so with
     * only methodDes set to "GET" the output is the header, GET, then four lines reading null.
     */
    @Override
    public String toString() {
        return String.format("网络请求信息：\n%s\n%s\n%s\n%s\n%s", methodDes, urlHttpDes, headerRequestDes, bodyRequestDes, bodyResponseDes);
    }
}
