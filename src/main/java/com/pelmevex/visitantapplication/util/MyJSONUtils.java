/*
 * Parses a server response string with fastjson into BaseAllJosn and offers shortcuts that read
 * its code or message.
 */
package com.pelmevex.visitantapplication.util;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.model.BaseAllJosn;

/**
 * 封装自己的JSON工具类
 */
public class MyJSONUtils {

    public static BaseAllJosn getJson(String data){
        return  JSON.parseObject(data, BaseAllJosn.class);
    }

    /**
     * Parses the whole string again on every call, so reading both code and message costs two
     * parses; calling getJson once and reading both fields avoids this.
     */
    public static int getCode(String data){
        BaseAllJosn mBaseAllJosn = JSON.parseObject(data, BaseAllJosn.class);
        return mBaseAllJosn.getCode();
    }
    public static String getMsg(String data){
        BaseAllJosn mBaseAllJosn = JSON.parseObject(data, BaseAllJosn.class);
        return mBaseAllJosn.getMessage();
    }
}
