/*
 * Wraps a token result: the outer object holds only a DataBean, and the DataBean holds
 * access_token, refresh_token and ht as plain strings. A caller reaches the tokens through
 * getData(), which returns null until setData is called, so that null must be checked before
 * reading any token.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class RefreshToke implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String access_token;
        private String refresh_token;
        private String ht;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public void setRefresh_token(String refresh_token) {
            this.refresh_token = refresh_token;
        }

        public String getHt() {
            return ht;
        }

        public void setHt(String ht) {
            this.ht = ht;
        }
    }
}
