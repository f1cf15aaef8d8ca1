/*
 * Connects the activity's annotated view fields and click handler to the views of its layout. The
 * constructor finds each required view by id, casts it to the field's type and stores it in the
 * target, then attaches debouncing click listeners to iv_left and ll_order_detail_left; both
 * listeners call onClickedView. The one-argument constructor searches from the window's decor
 * view. unbind nulls every field and listener and can run only once.
 */
package com.pelmevex.visitantapplication.activity.music;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class PocketMusicDetailActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind call is detected.
     */
    private PocketMusicDetailActivity target;
    /**
     * Both views are kept only so that unbind can remove their click listeners.
     */
    private View ivLeftView;
    private View llOrderDetailLeftView;

    public PocketMusicDetailActivity_ViewBinding(PocketMusicDetailActivity target) {
        // The layout must already be set on the window, or the required-view lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public PocketMusicDetailActivity_ViewBinding(final PocketMusicDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method and appears in the exception message
        // if the id is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClickedView'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener suppresses rapid repeat taps, so a double tap on the back arrow
        // calls finishAnim once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.view_order_detail_bar = Utils.findRequiredView(source, R.id.view_order_detail_bar, "field 'view_order_detail_bar'");
        target.commonStatusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'commonStatusPage'", CommonStatusView.class);
        target.iv_music_poster = Utils.findRequiredViewAsType(source, R.id.iv_music_poster, "field 'iv_music_poster'", ImageView.class);
        target.tv_pocket_music_title = Utils.findRequiredViewAsType(source, R.id.tv_pocket_music_title, "field 'tv_pocket_music_title'", TextView.class);
        target.tv_pocket_music_time = Utils.findRequiredViewAsType(source, R.id.tv_pocket_music_time, "field 'tv_pocket_music_time'", TextView.class);
        target.tv_pocket_music_location = Utils.findRequiredViewAsType(source, R.id.tv_pocket_music_location, "field 'tv_pocket_music_location'", TextView.class);
        target.tv_pocket_music_name = Utils.findRequiredViewAsType(source, R.id.tv_pocket_music_name, "field 'tv_pocket_music_name'", TextView.class);
        target.tv_pocket_music_id = Utils.findRequiredViewAsType(source, R.id.tv_pocket_music_id, "field 'tv_pocket_music_id'", TextView.class);
        target.iv_pocket_music_instructions = Utils.findRequiredViewAsType(source, R.id.iv_pocket_music_instructions, "field 'iv_pocket_music_instructions'", ImageView.class);
        target.iv_music_vip_tips = Utils.findRequiredViewAsType(source, R.id.iv_music_vip_tips, "field 'iv_music_vip_tips'", ImageView.class);
        target.iv_music_vip_bg = Utils.findRequiredViewAsType(source, R.id.iv_music_vip_bg, "field 'iv_music_vip_bg'", ImageView.class);
        target.iv_vip_shuiyin = Utils.findRequiredViewAsType(source, R.id.iv_vip_shuiyin, "field 'iv_vip_shuiyin'", ImageView.class);
        target.tv_pocket_no = Utils.findRequiredViewAsType(source, R.id.tv_pocket_no, "field 'tv_pocket_no'", TextView.class);
        target.ll_pocket_music_instructions = Utils.findRequiredViewAsType(source, R.id.ll_pocket_music_instructions, "field 'll_pocket_music_instructions'", LinearLayout.class);
        target.ll_pocket_music_name = Utils.findRequiredViewAsType(source, R.id.ll_pocket_music_name, "field 'll_pocket_music_name'", LinearLayout.class);
        target.include_skeleton = Utils.findRequiredView(source, R.id.include_skeleton, "field 'include_skeleton'");
        target.ll_pocket_music = Utils.findRequiredViewAsType(source, R.id.ll_pocket_music, "field 'll_pocket_music'", LinearLayout.class);
        // This id has no field, only the click method, so the view is kept just for listener
        // cleanup in unbind.
        view = Utils.findRequiredView(source, R.id.ll_order_detail_left, "method 'onClickedView'");
        llOrderDetailLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PocketMusicDetailActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_left = null;
        target.tvTitle = null;
        target.view_order_detail_bar = null;
        target.commonStatusPage = null;
        target.iv_music_poster = null;
        target.tv_pocket_music_title = null;
        target.tv_pocket_music_time = null;
        target.tv_pocket_music_location = null;
        target.tv_pocket_music_name = null;
        target.tv_pocket_music_id = null;
        target.iv_pocket_music_instructions = null;
        target.iv_music_vip_tips = null;
        target.iv_music_vip_bg = null;
        target.iv_vip_shuiyin = null;
        target.tv_pocket_no = null;
        target.ll_pocket_music_instructions = null;
        target.ll_pocket_music_name = null;
        target.include_skeleton = null;
        target.ll_pocket_music = null;

        // Removing the listeners drops the anonymous listeners' references to the target activity
        // from views that may outlive it.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        llOrderDetailLeftView.setOnClickListener(null);
        llOrderDetailLeftView = null;
    }
}
