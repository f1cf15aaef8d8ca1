/*
 * Binds the views of an EvaluateActivity layout onto its fields and sends clicks on three views to
 * its single onViewClicked handler, using Butterknife's helpers. The constructor looks up each
 * required view under the given root and assigns it to the activity's field. It also keeps the
 * three clickable views in private fields so that unbind can detach their listeners later. unbind
 * may run only once; it clears the activity's view fields and those listeners, so neither this
 * object nor the activity keeps reaching the views.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views; it is set to null by unbind, which is how a second
     * unbind call is detected.
     */
    private EvaluateActivity target;

    /**
     * View bound to ivLeft, kept only so unbind can remove its click listener.
     */
    private View view2131363251;

    /**
     * The submit_comment view, kept for the same reason.
     */
    private View view2131362137;

    /**
     * The anonymous_layout view, kept for the same reason.
     */
    private View view2131360021;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set or
     * the required lookups fail.
     */
    public EvaluateActivity_ViewBinding(EvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the description string
        // names the field and method in that error; castView then throws if the view is not an
        // ImageView.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.view2131363251 = view;
        // All three listeners forward to the same onViewClicked, which has to tell them apart by
        // view id; the debouncing base class ignores a repeat click that arrives before the
        // previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.leftLL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
        target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
        // recyclerImg is bound to the view whose id is recycler.
        target.recyclerImg = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerImg'", RecyclerView.class);
        target.evaluate_top_layout = Utils.findRequiredViewAsType(source, R.id.evaluate_top_layout, "field 'evaluate_top_layout'", LinearLayout.class);
        target.comment_edit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'comment_edit'", EditText.class);
        target.anonymous_img = Utils.findRequiredViewAsType(source, R.id.anonymous_img, "field 'anonymous_img'", ImageView.class);
        // submit_comment and anonymous_layout have no field on the activity; they are looked up
        // only to attach click listeners.
        view = Utils.findRequiredView(source, R.id.submit_comment, "method 'onViewClicked'");
        this.view2131362137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.anonymous_layout, "method 'onViewClicked'");
        this.view2131360021 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EvaluateActivity target = this.target;
        // target is cleared before the fields, so this check throws on any later call.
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
        target.header = null;
        target.recyclerImg = null;
        target.evaluate_top_layout = null;
        target.comment_edit = null;
        target.anonymous_img = null;

        // The listeners are detached too, so the views stop holding the activity through the
        // anonymous listener classes.
        this.view2131363251.setOnClickListener(null);
        this.view2131363251 = null;
        this.view2131362137.setOnClickListener(null);
        this.view2131362137 = null;
        this.view2131360021.setOnClickListener(null);
        this.view2131360021 = null;
    }
}
