/*
 * Serializable holder of one version-check result: two download URLs, a content text, a version
 * string and the two ints is_force and need_upgrade. Nothing here compares versions or chooses
 * between the URLs; callers read the stored values and decide.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class VersionBean implements Serializable {
    private String channel_down_url;
    private String content;
    /**
     * Both ints read 0 until set, and this class gives no other value a meaning.
     */
    private int is_force;
    private int need_upgrade;
    private String url;
    private String version;

    public String getChannel_down_url() {
        return channel_down_url;
    }

    public void setChannel_down_url(String channel_down_url) {
        this.channel_down_url = channel_down_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIs_force() {
        return is_force;
    }

    public void setIs_force(int is_force) {
        this.is_force = is_force;
    }

    public int getNeed_upgrade() {
        return need_upgrade;
    }

    public void setNeed_upgrade(int need_upgrade) {
        this.need_upgrade = need_upgrade;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
