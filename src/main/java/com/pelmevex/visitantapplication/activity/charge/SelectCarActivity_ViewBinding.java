/*
 * Connects SelectCarActivity's annotated fields and its back-area click handler to views found
 * under a root view, and undoes that in unbind. The constructor looks up each view by id and
 * assigns it straight into the activity's package-visible fields. It then wires left_LL to
 * onClickedView through a debouncing listener. unbind clears the target first, so a second call
 * throws, and then nulls every field and removes the click listener.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.WordsNavigation;

public class SelectCarActivity_ViewBinding implements Unbinder {
  private SelectCarActivity target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View leftLlView;

  public SelectCarActivity_ViewBinding(SelectCarActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCarActivity_ViewBinding(final SelectCarActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.words = Utils.findRequiredViewAsType(source, R.id.words, "field 'words'", WordsNavigation.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv_word = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tv_word'", TextView.class);
    target.et_brand_search = Utils.findRequiredViewAsType(source, R.id.et_brand_search, "field 'et_brand_search'", EditText.class);
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLlView = view;
    // The debouncing listener ignores further clicks until its debounce resets, so a double tap on
    // the back area calls onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCarActivity target = this.target;
    // A null target means unbind already ran, so bindings are cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view = null;
    target.tvTitle = null;
    target.words = null;
    target.tv = null;
    target.tv_word = null;
    target.et_brand_search = null;
    target.status_page = null;
    target.rl_list = null;

    leftLlView.setOnClickListener(null);
    leftLlView = null;
  }
}
