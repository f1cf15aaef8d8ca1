/*
 * Binds the views of MyCollectActivity's layout to the activity's fields and sends clicks on
 * tv_right, tv_delete and left_LL to its single onViewClicked handler, as a ButterKnife Unbinder.
 * The constructors look up every view at once, so the layout must already be set on the window.
 * unbind later reverses both parts: it nulls the activity's view fields, detaches each listener,
 * and may be called only once.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectActivity_ViewBinding implements Unbinder {
    private MyCollectActivity target;

    /**
     * These hold the views that got a click listener so unbind can detach them. left_LL has no
     * activity field, so left_LLClick is the only reference to it.
     */
    private View tvRightClick;
    private View tv_deleteClick;
    private View left_LLClick;

    public MyCollectActivity_ViewBinding(MyCollectActivity target) {
        // Searches the window's decor view, so this must run after the content view is set, or the
        // first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightClick = view;
        // All three listeners call the same onViewClicked, which has to tell the views apart by
        // v's id. The debouncing listener drops a click that arrives before the main thread has
        // re-enabled clicks after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
        target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        tv_deleteClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.content_layout = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
        target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);

        view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
        left_LLClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyCollectActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.tv_delete = null;
        target.rlv = null;
        target.refresh_layout = null;
        target.content_layout = null;
        target.status_page = null;

        // Each anonymous listener holds the activity, so a view that kept its listener would keep
        // the activity reachable.
        tvRightClick.setOnClickListener(null);
        tvRightClick = null;
        tv_deleteClick.setOnClickListener(null);
        tv_deleteClick = null;
        left_LLClick.setOnClickListener(null);
        left_LLClick = null;
    }
}
