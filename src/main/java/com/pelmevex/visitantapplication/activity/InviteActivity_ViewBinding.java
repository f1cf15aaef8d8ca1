/*
 * Links InviteActivity's annotated fields and its click method to the views of a layout. The
 * constructor looks up each required view by id, casts it into the matching activity field, and
 * gives the five clickable views a debouncing listener that forwards taps to onClickedView. It
 * keeps its own references to those five views so that unbind, which may run only once, can detach
 * their listeners and null every field it set.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.AutoTextView;

public class InviteActivity_ViewBinding implements Unbinder {
    private InviteActivity target;

    private View view7f0a05ad;
    private View view7f0a0cd1;
    private View view7f0a0c86;
    private View view7f0a0c34;
    private View view7f0a0c4b;

    /**
     * Uses the activity window's decor view as the root to search, so the activity's content view
     * must already be set.
     */
    public InviteActivity_ViewBinding(InviteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InviteActivity_ViewBinding(final InviteActivity target, View source) {
        this.target = target;

        View view;
        // left_LL is both a bound field and a click source, so it is looked up once and used for
        // both.
        view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
        target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
        view7f0a05ad = view;
        // DebouncingOnClickListener drops a tap that comes before the previous one has been
        // handled, so a double tap cannot open two screens or two shares.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // findRequiredViewAsType throws when the id is missing from the layout or the view has the
        // wrong type, naming the field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ll_invite_rule = Utils.findRequiredViewAsType(source, R.id.ll_invite_rule, "field 'll_invite_rule'", LinearLayout.class);
        target.ll_rule_list = Utils.findRequiredViewAsType(source, R.id.ll_rule_list, "field 'll_rule_list'", LinearLayout.class);
        target.ll_friends_list = Utils.findRequiredViewAsType(source, R.id.ll_friends_list, "field 'll_friends_list'", LinearLayout.class);
        target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
        target.atv_invite_tips = Utils.findRequiredViewAsType(source, R.id.atv_invite_tips, "field 'atv_invite_tips'", AutoTextView.class);
        target.tv_friends_none = Utils.findRequiredViewAsType(source, R.id.tv_friends_none, "field 'tv_friends_none'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClickedView'");
        view7f0a0cd1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_now_invite, "method 'onClickedView'");
        view7f0a0c86 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_face_invite, "method 'onClickedView'");
        view7f0a0c34 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invite_search, "method 'onClickedView'");
        view7f0a0c4b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InviteActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.leftLL = null;
        target.tvTitle = null;
        target.ll_invite_rule = null;
        target.ll_rule_list = null;
        target.ll_friends_list = null;
        target.ll_tips = null;
        target.atv_invite_tips = null;
        target.tv_friends_none = null;

        // Listeners are removed from the kept views so they no longer reference the activity after
        // unbinding.
        view7f0a05ad.setOnClickListener(null);
        view7f0a05ad = null;
        view7f0a0cd1.setOnClickListener(null);
        view7f0a0cd1 = null;
        view7f0a0c86.setOnClickListener(null);
        view7f0a0c86 = null;
        view7f0a0c34.setOnClickListener(null);
        view7f0a0c34 = null;
        view7f0a0c4b.setOnClickListener(null);
        view7f0a0c4b = null;
    }
}
