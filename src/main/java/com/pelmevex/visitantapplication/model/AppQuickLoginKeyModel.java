/*
 * Serializable holder of one token string.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class AppQuickLoginKeyModel implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
