/*
 * Pairs an item's root View with a TextView so both can be passed around together; it holds live
 * Android View references and does not implement Serializable.
 */
package com.pelmevex.visitantapplication.model;

import android.view.View;
import android.widget.TextView;

public class DeliveryTypeViewModel {
    private View itemRootView;
    private TextView itemView;

    public DeliveryTypeViewModel(View itemRootView, TextView itemView) {
        this.itemRootView = itemRootView;
        this.itemView = itemView;
    }

    public View getItemRootView() {
        return itemRootView;
    }

    public void setItemRootView(View itemRootView) {
        this.itemRootView = itemRootView;
    }

    public TextView getItemView() {
        return itemView;
    }

    public void setItemView(TextView itemView) {
        this.itemView = itemView;
    }
}
