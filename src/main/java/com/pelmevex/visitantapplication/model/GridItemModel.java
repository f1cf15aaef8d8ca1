package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class GridItemModel implements Serializable {
    private int res;
    private String text;
    private int visible;
    private String tag;
    private boolean needLogin;
    /**
     * showFlag is not a constructor argument, so every new instance starts with it false until
     * setShowFlag is called.
     */
    private boolean showFlag;

    /**
     * The constructor takes five values and stores them without any checks, so a null text or tag
     * passes straight through to the getters.
     */
    public GridItemModel(int res, String text, int visible, String tag, boolean needLogin) {
        this.res = res;
        this.text = text;
        this.visible = visible;
        this.tag = tag;
        this.needLogin = needLogin;
    }

    public int getRes() {
        return res;
    }

    public String getText() {
        return text;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public String getTag() {
        return tag;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public boolean isShowFlag() {
        return showFlag;
    }

    public void setShowFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }
}
