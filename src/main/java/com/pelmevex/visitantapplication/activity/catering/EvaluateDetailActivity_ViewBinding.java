/*
 * Binds the views of an EvaluateDetailActivity layout onto its fields and forwards clicks on the
 * send button and the back area to onViewClicked, using Butterknife's helpers. Each required
 * lookup throws if the id is missing or the view has the wrong type. The two clickable views are
 * kept in private fields so that unbind can remove their listeners. unbind may run once; it clears
 * both the activity's fields and those listeners.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommentItemView;
import com.pelmevex.visitantapplication.view.ListViewForScrollView;

public class EvaluateDetailActivity_ViewBinding implements Unbinder {
    private EvaluateDetailActivity target;

    private View view2131364007;

    private View view2131365223;

    public EvaluateDetailActivity_ViewBinding(EvaluateDetailActivity target) {
        // Searches from the window's decor view, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public EvaluateDetailActivity_ViewBinding(final EvaluateDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.actorListview = Utils.findRequiredViewAsType(source, R.id.actor_listview, "field 'actorListview'", ListViewForScrollView.class);
        // buttonLl is declared as a plain View, so no type cast is checked for it.
        target.buttonLl = Utils.findRequiredView(source, R.id.button_ll, "field 'buttonLl'");
        target.comment_item_view = Utils.findRequiredViewAsType(source, R.id.comment_item_view, "field 'comment_item_view'", CommentItemView.class);
        target.comment_count_tv = Utils.findRequiredViewAsType(source, R.id.comment_count_tv, "field 'comment_count_tv'", TextView.class);
        target.person_et = Utils.findRequiredViewAsType(source, R.id.person_et, "field 'person_et'", EditText.class);
        // public_comment_btn is both a field and a click source, so it is looked up once and then
        // cast to TextView.
        view = Utils.findRequiredView(source, R.id.public_comment_btn, "field 'public_comment_btn' and method 'onViewClicked'");
        target.public_comment_btn = Utils.castView(view, R.id.public_comment_btn, "field 'public_comment_btn'", TextView.class);
        this.view2131364007 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // left_LL has no field on the activity; it is looked up only to attach the listener that
        // reaches onViewClicked, which finishes the screen.
        view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
        this.view2131365223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EvaluateDetailActivity target = this.target;
        // target is set to null before the fields are cleared, so a second call to unbind throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.actorListview = null;
        target.buttonLl = null;
        target.comment_item_view = null;
        target.comment_count_tv = null;
        target.person_et = null;
        target.public_comment_btn = null;

        // Removing the listeners drops the references to the activity that the anonymous listener
        // classes hold.
        this.view2131364007.setOnClickListener(null);
        this.view2131364007 = null;
        this.view2131365223.setOnClickListener(null);
        this.view2131365223 = null;
    }
}
