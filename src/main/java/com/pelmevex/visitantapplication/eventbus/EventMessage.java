package com.pelmevex.visitantapplication.eventbus;

/**
 * The message posted on EventBus between screens: a code that tells what happened, and an
 * optional text (getMsg) or object (getObject) that goes with it.
 */
public class EventMessage {
    private int code;
    private String msg;
    private Object object;

    public EventMessage(int code) {
        this.code = code;
    }

    public EventMessage(int code, String msg) {
        this.code = code;
        this.msg = msg;
        this.object = msg;
    }

    public EventMessage(int code, Object object) {
        this.code = code;
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getObject() {
        return object;
    }
}
