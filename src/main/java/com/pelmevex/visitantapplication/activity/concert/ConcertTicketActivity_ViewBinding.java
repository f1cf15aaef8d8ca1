/*
 * Binds a ConcertTicketActivity to its layout. The constructor looks up each required view by id,
 * casts it to the field's declared type and stores it on the activity. Four views (back_code_iv,
 * next_code_iv, down_tv and left_LL) also get a debouncing click listener that forwards to the
 * activity's onClickedView. Those four views are also kept in private fields so that unbind can
 * detach their listeners after it has nulled the activity's fields. unbind may run only once; a
 * second call throws.
 */
package com.pelmevex.visitantapplication.activity.concert;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.ruffian.library.widget.RImageView;

public class ConcertTicketActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private ConcertTicketActivity target;

  /**
   * This field and the three below it keep the clickable views untyped, only so unbind can remove
   * the listeners set here.
   */
  private View backCodeIvView;

  private View nextCodeIvView;

  private View downTvView;

  private View leftLLView;

  public ConcertTicketActivity_ViewBinding(ConcertTicketActivity target) {
    // Uses the window's decor view as the root for every id lookup, so the activity's content must
    // already be attached, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ConcertTicketActivity_ViewBinding(final ConcertTicketActivity target, View source) {
    this.target = target;

    View view;
    target.merchantShow = Utils.findRequiredViewAsType(source, R.id.merchant_show, "field 'merchantShow'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    // The description names both the field and the click method, so a missing view reports every
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.back_code_iv, "field 'backCodeIv' and method 'onClickedView'");
    // The view is cast separately so the same untyped View can be kept in backCodeIvView for
    // listener removal.
    target.backCodeIv = Utils.castView(view, R.id.back_code_iv, "field 'backCodeIv'", ImageView.class);
    backCodeIvView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so
    // the activity is not asked to handle a burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.codeDownIv = Utils.findRequiredViewAsType(source, R.id.code_down_iv, "field 'codeDownIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.next_code_iv, "field 'nextCodeIv' and method 'onClickedView'");
    target.nextCodeIv = Utils.castView(view, R.id.next_code_iv, "field 'nextCodeIv'", ImageView.class);
    nextCodeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.down_tv, "field 'downTv' and method 'onClickedView'");
    target.downTv = Utils.castView(view, R.id.down_tv, "field 'downTv'", TextView.class);
    downTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", RImageView.class);
    target.downNameTv = Utils.findRequiredViewAsType(source, R.id.down_name_tv, "field 'downNameTv'", TextView.class);
    target.downTimeTv = Utils.findRequiredViewAsType(source, R.id.down_time_tv, "field 'downTimeTv'", TextView.class);
    target.downAddressTv = Utils.findRequiredViewAsType(source, R.id.down_address_tv, "field 'downAddressTv'", TextView.class);
    target.downQrcodeIv = Utils.findRequiredViewAsType(source, R.id.down_qrcode_iv, "field 'downQrcodeIv'", ImageView.class);
    target.downRl = Utils.findRequiredViewAsType(source, R.id.down_rl, "field 'downRl'", RelativeLayout.class);
    target.seatNumTv = Utils.findRequiredViewAsType(source, R.id.seat_num_tv, "field 'seatNumTv'", TextView.class);
    // left_LL has a click handler but no field on the activity, so its description names only the
    // method and nothing is cast.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConcertTicketActivity target = this.target;
    // Fails fast with a clear message on a second call, instead of failing later on the listener
    // views that the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding on to the view hierarchy after unbinding.
    target.merchantShow = null;
    target.nameTv = null;
    target.timeTv = null;
    target.addressTv = null;
    target.backCodeIv = null;
    target.codeDownIv = null;
    target.nextCodeIv = null;
    target.numTv = null;
    target.priceTv = null;
    target.downTv = null;
    target.remarkTv = null;
    target.logoIv = null;
    target.downNameTv = null;
    target.downTimeTv = null;
    target.downAddressTv = null;
    target.downQrcodeIv = null;
    target.downRl = null;
    target.seatNumTv = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    backCodeIvView.setOnClickListener(null);
    backCodeIvView = null;
    nextCodeIvView.setOnClickListener(null);
    nextCodeIvView = null;
    downTvView.setOnClickListener(null);
    downTvView = null;
    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
