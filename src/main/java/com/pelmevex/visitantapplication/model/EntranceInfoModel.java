/*
 * Serializable holder of a single fe_h5_url string, kept exactly as set and null until the setter
 * runs.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class EntranceInfoModel implements Serializable {
    private String fe_h5_url;

    public String getFe_h5_url() {
        return fe_h5_url;
    }

    public void setFe_h5_url(String fe_h5_url) {
        this.fe_h5_url = fe_h5_url;
    }
}
