/*
 * Ties one reason string to the views that show it, namely the row's root layout and its option
 * image, plus a boolean status flag. The constructor sets all four values at once. The setters let
 * callers swap views or flip status later, but nothing here updates the views when status changes,
 * so callers must keep the image in step themselves.
 */
package com.pelmevex.visitantapplication.model;

import android.view.View;
import android.widget.ImageView;

import java.io.Serializable;

public class LogoffItemModel implements Serializable {

    private View itemRootLayout;

    private ImageView optionView;

    private String reason;

    private boolean status;

    public LogoffItemModel(View itemRootLayout, ImageView optionView, String reason, boolean status) {
        this.itemRootLayout = itemRootLayout;
        this.optionView = optionView;
        this.reason = reason;
        this.status = status;
    }

    public View getItemRootLayout() {
        return itemRootLayout;
    }

    public void setItemRootLayout(View itemRootLayout) {
        this.itemRootLayout = itemRootLayout;
    }

    public ImageView getOptionView() {
        return optionView;
    }

    public void setOptionView(ImageView optionView) {
        this.optionView = optionView;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
