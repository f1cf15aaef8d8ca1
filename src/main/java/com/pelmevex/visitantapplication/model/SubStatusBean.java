/*
 * Holds one status record: appid, template_id and reserved strings, alongside int scene and int
 * status values. Both ints read 0 until set, and no allowed values are defined here, so this class
 * gives no meaning to any scene or status number and does not check combinations of them.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class SubStatusBean implements Serializable {
    private String appid;
    private String reserved;
    private int scene;
    private int status;
    private String template_id;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }
}
