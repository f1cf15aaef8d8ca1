/*
 * Connects StatementCheckReasonActivity's annotated fields to views in the inflated layout and
 * wires its click handler. The constructor looks up each view id under the given root, assigns the
 * result to the matching field on the activity, and attaches a DebouncingOnClickListener to
 * left_LL and submit_bt. Both listeners forward to onClickedView. unbind reverses all of this: it
 * nulls every field, detaches both listeners and drops its reference to the activity, so it can
 * run only once.
 */
package com.pelmevex.visitantapplication.activity.statement;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

/**
 * @program: 不相符原因
 **/

public class StatementCheckReasonActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here is what makes a second
     * unbind throw.
     */
    private StatementCheckReasonActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View view7f0a05ad;
    private View view7f0a0acb;

    public StatementCheckReasonActivity_ViewBinding(StatementCheckReasonActivity target) {
        // Uses the activity window's decor view as the root, so every lookup below searches the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    public StatementCheckReasonActivity_ViewBinding(final StatementCheckReasonActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception if the id is missing or the view is not
        // the expected type; the quoted text names the field in that error message.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // The view is found and cast in two steps because the same reference also needs a click
        // listener and is kept for unbind.
        view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
        target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
        view7f0a05ad = view;
        // The debouncing listener filters rapid repeat clicks and then hands the clicked view to
        // the activity, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickedView(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
        target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
        target.monthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'monthTv'", TextView.class);
        target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
        target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
        // The submit button goes through the same find, cast, store and listen sequence as
        // left_LL.
        view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onClickedView'");
        target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", TextView.class);
        view7f0a0acb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickedView(clicked);
            }
        });
        target.buttonLl = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'buttonLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StatementCheckReasonActivity target = this.target;
        // A second call finds target already null and throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the activity no longer holds view references after
        // unbinding.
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
        target.contentEt = null;
        target.contentLl = null;
        target.submitBt = null;
        target.buttonLl = null;

        // Listeners are detached before the stored views are dropped, so neither view keeps
        // calling into the activity.
        view7f0a05ad.setOnClickListener(null);
        view7f0a05ad = null;
        view7f0a0acb.setOnClickListener(null);
        view7f0a0acb = null;
    }
}
