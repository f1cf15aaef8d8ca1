/*
 * Connects MerReviewRefundActivity to its layout. The constructor looks up each view by id and
 * stores it in the matching activity field, and for five of those views it installs a click
 * listener that forwards to onClickedView. unbind reverses this by nulling the activity fields and
 * detaching those listeners, and it can succeed only once. The activity fields are written
 * directly, so they must not be private.
 */
package com.pelmevex.visitantapplication.activity.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class MerReviewRefundActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity. It is set to null in unbind, which marks the binding as
   * cleared.
   */
  private MerReviewRefundActivity target;

  /**
   * Each clickable view is also kept here, because unbind nulls the activity fields first and
   * still needs these views to remove their listeners.
   */
  private View ivLeftView;

  private View reasonJineLlView;

  private View reasonWeiLlView;

  private View reasonQitaLlView;

  private View submitBtView;

  /**
   * Searches from the window's decor view, so every id must be present in the activity's content
   * view when this runs.
   */
  public MerReviewRefundActivity_ViewBinding(MerReviewRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerReviewRefundActivity_ViewBinding(final MerReviewRefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names both the field and the
    // method to help trace a layout mismatch. castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClickedView'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable reaches the main
    // thread, so a double tap on submit does not call onClickedView twice in one frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // Views without click handling are found and cast in one call; a missing id or a wrong type
    // throws here, during construction.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.leftLL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.reasonLayout = Utils.findRequiredViewAsType(source, R.id.reason_layout, "field 'reasonLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reason_jine_ll, "field 'reasonJineLl' and method 'onClickedView'");
    target.reasonJineLl = Utils.castView(view, R.id.reason_jine_ll, "field 'reasonJineLl'", LinearLayout.class);
    reasonJineLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reason_wei_ll, "field 'reasonWeiLl' and method 'onClickedView'");
    target.reasonWeiLl = Utils.castView(view, R.id.reason_wei_ll, "field 'reasonWeiLl'", LinearLayout.class);
    reasonWeiLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reason_qita_ll, "field 'reasonQitaLl' and method 'onClickedView'");
    target.reasonQitaLl = Utils.castView(view, R.id.reason_qita_ll, "field 'reasonQitaLl'", LinearLayout.class);
    reasonQitaLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // contentEt gets no listener; onClickedView reads its text and toggles its visibility.
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onClickedView'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", TextView.class);
    submitBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.botoomLl = Utils.findRequiredViewAsType(source, R.id.botoom_ll, "field 'botoomLl'", LinearLayout.class);
  }

  /**
   * Fails on a second call, because target is already null by then.
   */
  @Override
  public void unbind() {
    MerReviewRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so any later call sees the binding as gone.
    this.target = null;

    // Dropping these references means the activity no longer holds its views after unbinding.
    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.tvRight = null;
    target.rightLL = null;
    target.reason = null;
    target.reasonLayout = null;
    target.reasonJineLl = null;
    target.reasonWeiLl = null;
    target.reasonQitaLl = null;
    target.contentEt = null;
    target.submitBt = null;
    target.botoomLl = null;

    // Each anonymous listener reaches the activity through the captured target, so removing it
    // cuts the link from the view back to the activity. The saved view fields are needed here
    // because the activity's own fields were just nulled.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    reasonJineLlView.setOnClickListener(null);
    reasonJineLlView = null;
    reasonWeiLlView.setOnClickListener(null);
    reasonWeiLlView = null;
    reasonQitaLlView.setOnClickListener(null);
    reasonQitaLlView = null;
    submitBtView.setOnClickListener(null);
    submitBtView = null;
  }
}
