/*
 * Holds a single message with a body, a title, an id, a creation time string and an int status,
 * each behind a plain getter and setter with no checks.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class MessageBean implements Serializable {
    private String body;
    /**
     * The underscore name carries into the accessors getCreated_at and setCreated_at, so JavaBeans
     * introspection sees the property as created_at.
     */
    private String created_at;
    private String id;
    /**
     * A primitive int, so a status never set reads as 0 and can't be told apart from an explicit
     * 0.
     */
    private int status;
    private String title;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
