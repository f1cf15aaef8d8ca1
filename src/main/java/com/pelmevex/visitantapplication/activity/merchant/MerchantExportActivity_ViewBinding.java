/*
 * Connects a MerchantExportActivity to its layout. The constructor finds every required view under
 * a root view and writes it into the activity's fields; for five of them it also installs a click
 * listener that forwards to onClickedView. unbind reverses this, clearing the activity's fields
 * and then the listeners on the five saved clickable views, and it can run only once per binding.
 */
package com.pelmevex.visitantapplication.activity.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class MerchantExportActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private MerchantExportActivity target;

  /**
   * Saved only for unbind, which needs these views after the activity's fields have been nulled.
   */
  private View view7f090377;

  private View view7f0905a9;

  private View view7f090614;

  private View view7f0904f1;

  private View view7f09049f;

  public MerchantExportActivity_ViewBinding(MerchantExportActivity target) {
    // Searches from the window's decor view, which only holds the layout after the activity has
    // set its content, so this must be constructed afterwards.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantExportActivity_ViewBinding(final MerchantExportActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // findRequiredView throws when the id is missing, and castView checks the type; the message
    // names the field and handler for that error.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    view7f090377 = view;
    // Every clickable view forwards to the one onClickedView, which switches on the view id. The
    // debouncing listener ignores further clicks until the current one has been handled.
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
    // The unit and pesonal tabs are both wired here, giving onClickedView the two ids that flip
    // exportFlag.
    view = Utils.findRequiredView(source, R.id.unit_text, "field 'unit' and method 'onClickedView'");
    target.unit = Utils.castView(view, R.id.unit_text, "field 'unit'", TextView.class);
    view7f0905a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pesonal_text, "field 'pesonal' and method 'onClickedView'");
    target.pesonal = Utils.castView(view, R.id.pesonal_text, "field 'pesonal'", TextView.class);
    view7f090614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_month_rl, "field 'selectMonthRl' and method 'onClickedView'");
    target.selectMonthRl = Utils.castView(view, R.id.select_month_rl, "field 'selectMonthRl'", RelativeLayout.class);
    view7f0904f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The address field is bound without a listener; its text is only read when submit is clicked.
    target.taxNumberText = Utils.findRequiredViewAsType(source, R.id.tax_number_text, "field 'taxNumberText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_invoice, "field 'submitInvoice' and method 'onClickedView'");
    target.submitInvoice = Utils.castView(view, R.id.submit_invoice, "field 'submitInvoice'", TextView.class);
    view7f09049f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.exportMonthTv = Utils.findRequiredViewAsType(source, R.id.export_month_tv, "field 'exportMonthTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantExportActivity target = this.target;
    // A second unbind throws rather than silently succeeding, because target was nulled on the
    // first call.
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
    target.unit = null;
    target.pesonal = null;
    target.imageView2 = null;
    target.selectMonthRl = null;
    target.taxNumberText = null;
    target.submitInvoice = null;
    target.exportMonthTv = null;

    // Listeners are removed through the saved references, since the activity's fields were already
    // nulled above and each listener still holds the activity.
    view7f090377.setOnClickListener(null);
    view7f090377 = null;
    view7f0905a9.setOnClickListener(null);
    view7f0905a9 = null;
    view7f090614.setOnClickListener(null);
    view7f090614 = null;
    view7f0904f1.setOnClickListener(null);
    view7f0904f1 = null;
    view7f09049f.setOnClickListener(null);
    view7f09049f = null;
  }
}
