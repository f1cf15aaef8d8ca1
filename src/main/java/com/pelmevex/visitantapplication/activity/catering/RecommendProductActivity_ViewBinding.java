/*
 * Connects RecommendProductActivity's @BindView fields and its @OnClick handler to views found
 * under a root view. The one-argument constructor uses the activity window's decor view as that
 * root. The two-argument constructor looks up each id, checks its type and stores it on the
 * target, failing if a required view is absent. unbind() clears every field and the one click
 * listener, and a second call throws.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class RecommendProductActivity_ViewBinding implements Unbinder {
  private RecommendProductActivity target;

  /**
   * Keeps the left_LL view so that unbind can detach the click listener installed on it.
   */
  private View view2131363245;

  @UiThread
  public RecommendProductActivity_ViewBinding(RecommendProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendProductActivity_ViewBinding(RecommendProductActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // left_LL is fetched untyped first because the same view both fills leftLL and receives the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    view2131363245 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding them to
    // onClickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendProductActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws
    // instead of touching cleared state.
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
    target.orderRecycler = null;
    target.statusPage = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // activity.
    view2131363245.setOnClickListener(null);
    view2131363245 = null;
  }
}
