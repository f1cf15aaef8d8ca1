/*
 * Binds the views of a MessageMainActivity layout to that activity's fields and sends clicks on
 * five of them to its single onClickedView handler. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any given root. Each lookup fails at once
 * if the id is missing or the view has the wrong type. Each clickable view is also kept in a field
 * here so that unbind can detach its listener, and unbind may run only once per instance.
 */
package com.pelmevex.visitantapplication.activity.message;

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

public class MessageMainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private MessageMainActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; nothing else reads them.
   */
  private View leftLlView;
  private View allReadLlView;
  private View setLlView;
  private View followTvView;
  private View closeRlView;

  /**
   * Uses the decor view as the search root, so the activity's content view must already be set
   * when this runs.
   */
  public MessageMainActivity_ViewBinding(MessageMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageMainActivity_ViewBinding(final MessageMainActivity target, View source) {
    this.target = target;

    View view;
    // This view serves as both a field and a click source, so it is looked up once and then cast
    // instead of being found twice.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLlView = view;
    // DebouncingOnClickListener drops a click that arrives right after another handled click, so a
    // quick double tap reaches onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_read_ll, "field 'allReadLl' and method 'onClickedView'");
    target.allReadLl = Utils.castView(view, R.id.all_read_ll, "field 'allReadLl'", LinearLayout.class);
    allReadLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_ll, "field 'setLl' and method 'onClickedView'");
    target.setLl = Utils.castView(view, R.id.set_ll, "field 'setLl'", LinearLayout.class);
    setLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    // These views get fields but no click handling, so no reference to them is saved for unbind.
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    target.closeTipIv = Utils.findRequiredViewAsType(source, R.id.close_tip_iv, "field 'closeTipIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.follow_tv, "field 'followTv' and method 'onClickedView'");
    target.followTv = Utils.castView(view, R.id.follow_tv, "field 'followTv'", TextView.class);
    followTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.tipRl = Utils.findRequiredViewAsType(source, R.id.tip_rl, "field 'tipRl'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // close_rl is wired only for clicks; the activity has no field for it, so nothing is assigned
    // here or cleared on the target later.
    view = Utils.findRequiredView(source, R.id.close_rl, "method 'onClickedView'");
    closeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MessageMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind throw at the check above
    // instead of running again.
    this.target = null;

    target.leftLL = null;
    target.allReadLl = null;
    target.setLl = null;
    target.tipTv = null;
    target.closeTipIv = null;
    target.followTv = null;
    target.recycler = null;
    target.statusPage = null;
    target.tipRl = null;
    target.refreshLayout = null;

    // Listeners are removed so the views stop holding the anonymous listeners, which capture the
    // activity.
    leftLlView.setOnClickListener(null);
    leftLlView = null;
    allReadLlView.setOnClickListener(null);
    allReadLlView = null;
    setLlView.setOnClickListener(null);
    setLlView = null;
    followTvView.setOnClickListener(null);
    followTvView = null;
    closeRlView.setOnClickListener(null);
    closeRlView = null;
  }
}
