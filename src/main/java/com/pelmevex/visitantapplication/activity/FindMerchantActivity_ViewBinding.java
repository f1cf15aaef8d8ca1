/*
 * Binds the views of a merchant search screen to fields of a FindMerchantActivity and routes
 * clicks on five views to its onViewClicked method. The constructor looks up every view by id
 * under a root view, casts it where the field has a specific type, and attaches debouncing click
 * listeners. The views that carry listeners are kept in this object so that unbind can detach them
 * later. unbind clears the activity's fields and may be called only once per binding.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.flowlayout.TagFlowLayout;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindMerchantActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, so a null value marks the binding as already released.
     */
    private FindMerchantActivity target;

    /**
     * Views that received click listeners, kept only so unbind can remove those listeners.
     */
    private View ivCancelView;
    private View backLayoutView;
    private View deleteFileView;
    private View lastRefreshView;
    private View clearBtView;

    public FindMerchantActivity_ViewBinding(FindMerchantActivity target) {
        // Searches from the window's decor view, so the layout must already be set on the activity
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public FindMerchantActivity_ViewBinding(FindMerchantActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error naming the quoted field if the id is absent
        // under source; the AsType variants also check the view's class.
        target.searchWord = Utils.findRequiredViewAsType(source, R.id.serch_word, "field 'searchWord'", EditText.class);
        // clear_bt is both a field and a click target, so it is looked up once, then cast for the
        // field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.clear_bt, "field 'clearButton' and method 'onViewClicked'");
        target.clearButton = Utils.castView(view, R.id.clear_bt, "field 'clearButton'", ImageView.class);
        clearBtView = view;
        clearBtView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same method with the clicked view, so the activity
                // must tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        // Layouts that need no specific type are stored as plain View, with no cast.
        target.noDataLayout = Utils.findRequiredView(source, R.id.no_data, "field 'noDataLayout'");
        target.history = Utils.findRequiredViewAsType(source, R.id.history_flowlayout, "field 'history'", TagFlowLayout.class);
        target.noHistory = Utils.findRequiredViewAsType(source, R.id.history_ishide, "field 'noHistory'", TextView.class);
        target.historyLayout = Utils.findRequiredView(source, R.id.history_layout, "field 'historyLayout'");
        target.history_layout_root = Utils.findRequiredView(source, R.id.history_layout_root, "field 'history_layout_root'");
        target.searchMerchant = Utils.findRequiredViewAsType(source, R.id.search_merchant, "field 'searchMerchant'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.findFlowlayout = Utils.findRequiredViewAsType(source, R.id.find_flowlayout, "field 'findFlowlayout'", TagFlowLayout.class);
        target.serchFindLayout = Utils.findRequiredView(source, R.id.serch_find_layout, "field 'serchFindLayout'");
        target.content_layout = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
        target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
        // iv_cancel, back_layout, delete_file and last_refresh have no field on the activity; they
        // are looked up only to attach listeners.
        view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
        ivCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        backLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_file, "method 'onViewClicked'");
        deleteFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.last_refresh, "method 'onViewClicked'");
        lastRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FindMerchantActivity target = this.target;
        // A second unbind call throws here instead of dereferencing the already-cleared listener
        // views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchWord = null;
        target.clearButton = null;
        target.noDataLayout = null;
        target.history = null;
        target.noHistory = null;
        target.historyLayout = null;
        target.history_layout_root = null;
        target.searchMerchant = null;
        target.refreshLayout = null;
        target.findFlowlayout = null;
        target.serchFindLayout = null;
        target.content_layout = null;
        target.status_page = null;

        // Each listener captures the activity, so removing it stops the view from keeping the
        // activity reachable after unbinding.
        clearBtView.setOnClickListener(null);
        clearBtView = null;
        ivCancelView.setOnClickListener(null);
        ivCancelView = null;
        backLayoutView.setOnClickListener(null);
        backLayoutView = null;
        deleteFileView.setOnClickListener(null);
        deleteFileView = null;
        lastRefreshView.setOnClickListener(null);
        lastRefreshView = null;
    }
}
