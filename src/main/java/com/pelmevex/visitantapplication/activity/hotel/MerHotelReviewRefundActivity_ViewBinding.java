/*
 * Connects MerHotelReviewRefundActivity to its layout. The constructor finds each bound view by id
 * in the source view, checks its type and stores it in the matching activity field. The back
 * arrow, the three reason panels and the submit button also get a debouncing click listener that
 * calls onClickedView. Those five views are kept in this object so that unbind can remove their
 * listeners. unbind undoes the whole setup and can run only once.
 */
package com.pelmevex.visitantapplication.activity.hotel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class MerHotelReviewRefundActivity_ViewBinding implements Unbinder {
  private MerHotelReviewRefundActivity target;

  /**
   * Kept only for views that got a listener, so unbind can detach it; views with only a field need
   * no reference here.
   */
  private View view7f0900e6;

  private View view7f0903a2;

  private View view7f0901f6;

  private View view7f0901f5;

  private View view7f0901f7;

  public MerHotelReviewRefundActivity_ViewBinding(MerHotelReviewRefundActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MerHotelReviewRefundActivity_ViewBinding(MerHotelReviewRefundActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string is only
    // used to name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClickedView'");
    // castView throws if the found view is not an ImageView, so a layout type change shows up here
    // at bind time.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view7f0900e6 = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before clicks are
    // re-enabled on the main thread. This gate is shared by all such listeners and comes before
    // the activity's own 1000 ms submit guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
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
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reason_wei_ll, "field 'reasonWeiLl' and method 'onClickedView'");
    target.reasonWeiLl = Utils.castView(view, R.id.reason_wei_ll, "field 'reasonWeiLl'", LinearLayout.class);
    view7f0901f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reason_qita_ll, "field 'reasonQitaLl' and method 'onClickedView'");
    target.reasonQitaLl = Utils.castView(view, R.id.reason_qita_ll, "field 'reasonQitaLl'", LinearLayout.class);
    view7f0901f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onClickedView'");
    // The submit control is bound as a TextView, and its tap goes to the same onClickedView
    // switch.
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", TextView.class);
    view7f0903a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.botoomLl = Utils.findRequiredViewAsType(source, R.id.botoom_ll, "field 'botoomLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MerHotelReviewRefundActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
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

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // target.
    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
    view7f0901f7.setOnClickListener(null);
    view7f0901f7 = null;
    view7f0903a2.setOnClickListener(null);
    view7f0903a2 = null;
  }
}
