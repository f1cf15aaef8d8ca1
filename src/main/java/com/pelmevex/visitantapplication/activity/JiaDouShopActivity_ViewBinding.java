/*
 * Connects JiaDouShopActivity's annotated view fields to views found under a root view, and routes
 * back-button clicks to onViewClicked; unbind reverses this. Each field is looked up by id and,
 * where a type is given, cast to that type. The message string names the field or method in the
 * error raised when a view is missing.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiaDouShopActivity_ViewBinding implements Unbinder {
    private JiaDouShopActivity target;

    private View ivLeft;

    /**
     * With no root given, lookups start from the window's decor view, so the activity's layout
     * must already be set.
     */
    public JiaDouShopActivity_ViewBinding(JiaDouShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JiaDouShopActivity_ViewBinding(final JiaDouShopActivity target, View source) {
        this.target = target;

        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", FrameLayout.class);
        target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
        target.jiadou_recycler = Utils.findRequiredViewAsType(source, R.id.jiadou_recycler, "field 'jiadou_recycler'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
        target.content_container = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'content_container'", FrameLayout.class);
        target.ll_root_view = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'll_root_view'", RelativeLayout.class);
        target.skeleton_layout = Utils.findRequiredView(source, R.id.skeleton_layout, "field 'skeleton_layout'");


        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        ivLeft = view;
        // Clicks reach onViewClicked through a debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        JiaDouShopActivity target = this.target;
        // A second unbind call fails this check and throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_bar = null;
        target.title_layout = null;
        target.status_page = null;
        target.jiadou_recycler = null;
        target.refresh_layout = null;
        target.content_layout = null;
        target.content_container = null;
        target.ll_root_view = null;
        target.skeleton_layout = null;

        // Detaches the click listener and drops the view reference, so the binding no longer holds
        // any views.
        ivLeft.setOnClickListener(null);
        ivLeft = null;
    }
}
