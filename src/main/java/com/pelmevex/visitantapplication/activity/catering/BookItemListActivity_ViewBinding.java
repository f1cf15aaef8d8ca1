/*
 * Binds the list screen's views to fields of BookItemListActivity, attaches a debounced click
 * handler to the left header button, and reverses both in unbind. Every view is a required lookup
 * under the given root, so a layout missing one of these ids fails during construction. The
 * constructor must run first, and unbind may run only once; a second call throws.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class BookItemListActivity_ViewBinding implements Unbinder {
    private BookItemListActivity target;

    /**
     * Kept only so unbind can remove the listener after the activity's left_LL field has been
     * nulled.
     */
    private View view7f0a05ad;

    public BookItemListActivity_ViewBinding(BookItemListActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public BookItemListActivity_ViewBinding(final BookItemListActivity target, View source) {
        this.target = target;

        target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
        target.group_buy_recycler = Utils.findRequiredViewAsType(source, R.id.group_buy_recycler, "field 'group_buy_recycler'", RecyclerView.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        // One lookup serves the field, the unbind handle and the listener. The listener forwards
        // to onViewClicked, which finishes the screen only for left_LL.
        View view = Utils.findRequiredView(source, R.id.left_LL, "field 'left_LL' and method 'onViewClicked'");
        target.left_LL = Utils.castView(view, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
        view7f0a05ad = view;
        // Clicks arriving before the first one is dispatched are dropped, so a double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
        target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
        target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
        target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BookItemListActivity target = this.target;
        // Clearing target before nulling the fields turns a repeated unbind into an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.status_page = null;
        target.group_buy_recycler = null;
        target.content_layout = null;
        target.iv_left = null;
        target.tv_left = null;
        target.left_LL = null;
        target.tv_title = null;
        target.iv_right1 = null;
        target.iv_right2 = null;
        target.iv_right3 = null;
        target.right_LL = null;
        target.header = null;

        // Removing the listener drops the anonymous class and the target it captured, so the
        // activity is no longer held through its own view.
        view7f0a05ad.setOnClickListener(null);
        view7f0a05ad = null;
    }
}
