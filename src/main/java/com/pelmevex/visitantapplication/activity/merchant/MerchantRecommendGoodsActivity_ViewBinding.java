/*
 * Butter Knife binding for the recommended-goods screen. It looks up each annotated view by ID
 * under a root view and stores it in the activity's fields. Only iv_left gets a debounced click
 * listener, which forwards to onViewClicked. unbind nulls every field and removes that listener,
 * and it may run only once per binding.
 */
package com.pelmevex.visitantapplication.activity.merchant;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantRecommendGoodsActivity_ViewBinding implements Unbinder {
    private MerchantRecommendGoodsActivity target;

    /**
     * Keeps iv_left so that unbind can remove its click listener. It is the only view in this
     * binding that has one.
     */
    private View view7f0a052d;

    public MerchantRecommendGoodsActivity_ViewBinding(MerchantRecommendGoodsActivity target) {
        // Uses the activity window's decor view as the root, so the IDs are searched for across
        // the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public MerchantRecommendGoodsActivity_ViewBinding(final MerchantRecommendGoodsActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the ID is missing or the view has another type. The
        // quoted field text appears in that message.
        target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
        target.goods_recycler = Utils.findRequiredViewAsType(source, R.id.goods_recycler, "field 'goods_recycler'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
        // iv_left is fetched as a plain View because it fills a field and also takes the listener.
        // castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        view7f0a052d = view;
        // Taps go through Butter Knife's debouncing listener and reach onViewClicked, which
        // matches on the view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.left_LL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
        target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
        target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
        target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MerchantRecommendGoodsActivity target = this.target;
        // target is nulled first, so calling unbind a second time throws here instead of clearing
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.status_page = null;
        target.goods_recycler = null;
        target.refresh_layout = null;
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

        // The anonymous listener captures target. Detaching it stops the view from keeping the
        // activity reachable.
        view7f0a052d.setOnClickListener(null);
        view7f0a052d = null;
    }
}
