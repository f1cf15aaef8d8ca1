/*
 * Links StatementCheckActivity's header and statement fields to views found by id, and routes
 * clicks on left_LL, check_no_bt and check_yes_bt to the activity's onClickedView. The three
 * clickable views are also kept in fields of their own, so unbind can remove their listeners after
 * it clears the activity's fields.
 */
package com.pelmevex.visitantapplication.activity.statement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class StatementCheckActivity_ViewBinding implements Unbinder {
    private StatementCheckActivity target;

    private View leftLlView;
    private View checkNoBtView;
    private View checkYesBtView;

    /**
     * With no explicit root, the whole window decor view is searched, so every id must exist in
     * the activity's content.
     */
    public StatementCheckActivity_ViewBinding(StatementCheckActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StatementCheckActivity_ViewBinding(final StatementCheckActivity target, View source) {
        this.target = target;

        // view is reused for each clickable id: it is found as a plain View, cast to the field's
        // type, stored, and then given a listener.
        View view;
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // The description names both the field and the method, and the exception carries it if the
        // id is missing.
        view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
        target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
        leftLlView = view;
        // DebouncingOnClickListener filters out very fast repeated taps before they reach
        // onClickedView; all three clickable views use it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
        target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
        target.monthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'monthTv'", TextView.class);
        target.lastPriceTv = Utils.findRequiredViewAsType(source, R.id.last_price_tv, "field 'lastPriceTv'", TextView.class);
        target.nowPriceTv = Utils.findRequiredViewAsType(source, R.id.now_price_tv, "field 'nowPriceTv'", TextView.class);
        target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.check_no_bt, "field 'checkNoBt' and method 'onClickedView'");
        target.checkNoBt = Utils.castView(view, R.id.check_no_bt, "field 'checkNoBt'", TextView.class);
        // Kept so that unbind can still reach the view to remove its listener after the activity's
        // own field is set to null.
        checkNoBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_yes_bt, "field 'checkYesBt' and method 'onClickedView'");
        target.checkYesBt = Utils.castView(view, R.id.check_yes_bt, "field 'checkYesBt'", TextView.class);
        checkYesBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        target.buttonLl = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'buttonLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StatementCheckActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvLeft = null;
        target.leftLL = null;
        target.tvTitle = null;
        target.ivRight1 = null;
        target.ivRight2 = null;
        target.ivRight3 = null;
        target.tvRight = null;
        target.rightLL = null;
        target.monthTv = null;
        target.lastPriceTv = null;
        target.nowPriceTv = null;
        target.contentLl = null;
        target.checkNoBt = null;
        target.checkYesBt = null;
        target.buttonLl = null;

        // The listeners are removed after the fields are cleared, so the views no longer call back
        // into the activity.
        leftLlView.setOnClickListener(null);
        leftLlView = null;
        checkNoBtView.setOnClickListener(null);
        checkNoBtView = null;
        checkYesBtView.setOnClickListener(null);
        checkYesBtView = null;
    }
}
