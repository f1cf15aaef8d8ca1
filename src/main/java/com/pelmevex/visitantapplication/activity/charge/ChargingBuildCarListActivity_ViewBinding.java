/*
 * Binds ChargingBuildCarListActivity's annotated fields to views in its window, connects the back
 * row and the add-car text to its onViewClicked, and reverses this in unbind. The one-argument
 * constructor uses the activity's decor view as the search root. The two-argument constructor does
 * the lookups and fails on a missing or wrongly typed view. The two clickable views are kept so
 * unbind can detach their listeners, and unbind can succeed only once.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class ChargingBuildCarListActivity_ViewBinding implements Unbinder {
    private ChargingBuildCarListActivity target;

    private View leftLLView;
    private View addCarTvView;

    public ChargingBuildCarListActivity_ViewBinding(ChargingBuildCarListActivity target) {
        // The decor view is the top of the window's view tree, so every view from the activity's
        // layout lies under it; the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ChargingBuildCarListActivity_ViewBinding(final ChargingBuildCarListActivity target, View source) {
        this.target = target;

        View view;
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // The untyped lookup comes first, so the view can be stored in leftLLView and given a
        // listener; the typed cast then fills the field.
        view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
        target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
        leftLLView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
        target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_car_tv, "field 'addCarTv' and method 'onViewClicked'");
        target.addCarTv = Utils.castView(view, R.id.add_car_tv, "field 'addCarTv'", TextView.class);
        addCarTvView = view;
        // Debounced like the back row, so a fast double tap on the add text starts
        // AddCarNumberActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChargingBuildCarListActivity target = this.target;
        // Guards against a second unbind; the target is then set to null, so any later call fails
        // at this check.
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
        target.rlv = null;
        target.addCarTv = null;

        // The listeners are removed after the fields are cleared, and the stored views are then
        // set to null, so this object keeps no view alive.
        leftLLView.setOnClickListener(null);
        leftLLView = null;
        addCarTvView.setOnClickListener(null);
        addCarTvView = null;
    }
}
