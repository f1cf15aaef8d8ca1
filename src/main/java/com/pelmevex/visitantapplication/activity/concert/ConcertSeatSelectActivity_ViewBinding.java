/*
 * Wires ConcertSeatSelectActivity to its layout. The constructor looks up each view by resource id
 * inside a source view and stores it in the activity's fields. Views that take clicks get a
 * debouncing listener that forwards every click to the activity's single onClickedView handler,
 * and each of those views is also kept in this object's own fields. unbind reverses the work by
 * clearing the activity's view fields and removing the listeners, and it may run only once per
 * binding.
 */
package com.pelmevex.visitantapplication.activity.concert;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

/**
 * Holds the bound activity until unbind; a null target marks a binding that has already been
 * cleared.
 */
public class ConcertSeatSelectActivity_ViewBinding implements Unbinder {
  private ConcertSeatSelectActivity target;

  /**
   * Each view-prefixed field keeps a view that has a click listener attached, whether or not the
   * activity also stores it, so that unbind can remove that listener; all are set in the
   * constructor and nulled in unbind.
   */
  private View viewPriceDetailBtn;

  private View viewPriceDetailTopLayout;

  private View viewReduceBtn;

  private View viewOkBtn;

  private View viewReservationBtn;

  private View viewIvLeftLayout;

  private View viewPriceDetailCloseBtn;

  private View viewAddBtn;

  private View viewBuyBtn;

  /**
   * Binds against the activity window's decor view, so every id is searched across the whole
   * window content.
   */
  public ConcertSeatSelectActivity_ViewBinding(ConcertSeatSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup goes through a required-view helper that throws with the given description when
   * the id is absent from source. A layout missing any of these ids therefore fails here, during
   * construction, instead of leaving a null field for later.
   */
  public ConcertSeatSelectActivity_ViewBinding(final ConcertSeatSelectActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a lookup and a listener.
    View view;
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.top_layout = Utils.findRequiredView(source, R.id.top_layout, "field 'top_layout'");
    target.top_bg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'top_bg'", ImageView.class);
    target.center_layout = Utils.findRequiredView(source, R.id.center_layout, "field 'center_layout'");
    target.session_recycle_view = Utils.findRequiredViewAsType(source, R.id.session_recycle_view, "field 'session_recycle_view'", RecyclerView.class);
    target.seat_recycle_view = Utils.findRequiredViewAsType(source, R.id.seat_recycle_view, "field 'seat_recycle_view'", RecyclerView.class);
    // The description names both the field and the handler, so an error for a missing view points
    // at both bindings.
    view = Utils.findRequiredView(source, R.id.price_detail_btn, "field 'price_detail_btn' and method 'onClickedView'");
    target.price_detail_btn = view;
    viewPriceDetailBtn = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run its
    // re-enable step. Rapid repeated taps therefore reach onClickedView once, and the handler
    // tells buttons apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    }
    );
    target.price_detail_info_layout = Utils.findRequiredView(source, R.id.price_detail_info_layout, "field 'price_detail_info_layout'");
    view = Utils.findRequiredView(source, R.id.price_detail_top_layout, "field 'price_detail_top_layout' and method 'onClickedView'");
    target.price_detail_top_layout = view;
    viewPriceDetailTopLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    }
    );
    target.num_layout = Utils.findRequiredView(source, R.id.num_layout, "field 'num_layout'");
    target.price_detail_flag_img = Utils.findRequiredView(source, R.id.price_detail_flag_img, "field 'price_detail_flag_img'");
    view = Utils.findRequiredView(source, R.id.reduce_btn, "field 'reduce_btn' and method 'onClickedView'");
    // The activity field is typed ImageView, so the view found as a plain View is cast here, and
    // the cast throws with the description if the type differs; the uncast reference is the one
    // kept for listener removal.
    target.reduce_btn = Utils.castView(view, R.id.reduce_btn, "field 'reduce_btn'", ImageView.class);
    viewReduceBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    }
    );
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.limit_num_tip_tv = Utils.findRequiredViewAsType(source, R.id.limit_num_tip_tv, "field 'limit_num_tip_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'ok_btn' and method 'onClickedView'");
    target.ok_btn = view;
    viewOkBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    }
    );
    view = Utils.findRequiredView(source, R.id.reservation_btn, "field 'reservation_btn' and method 'onClickedView'");
    target.reservation_btn = view;
    viewReservationBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    }
    );
    target.reservation_tv = Utils.findRequiredViewAsType(source, R.id.reservation_tv, "field 'reservation_tv'", TextView.class);
    target.skeleton_layout = Utils.findRequiredView(source, R.id.skeleton_layout, "field 'skeleton_layout'");
    // This view and the three after it are bound only for clicks. The activity has no field for
    // them, so the binding's own fields are the only references kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left_layout, "method 'onClickedView'");
    viewIvLeftLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    }
    );
    view = Utils.findRequiredView(source, R.id.price_detail_close_btn, "method 'onClickedView'");
    viewPriceDetailCloseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    }
    );
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onClickedView'");
    viewAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    }
    );
    view = Utils.findRequiredView(source, R.id.buy_btn, "method 'onClickedView'");
    viewBuyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    }
    );
  }

  /**
   * Copies target to a local and nulls the field before any other work, so a second call throws
   * IllegalStateException instead of clearing twice.
   */
  @Override
  public void unbind() {
    ConcertSeatSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads any of these fields sees null rather than a view from
    // the old hierarchy.
    target.viewBar = null;
    target.iv_left = null;
    target.iv_right2 = null;
    target.iv_right3 = null;
    target.tv_title = null;
    target.top_layout = null;
    target.top_bg = null;
    target.center_layout = null;
    target.session_recycle_view = null;
    target.seat_recycle_view = null;
    target.price_detail_btn = null;
    target.price_detail_info_layout = null;
    target.price_detail_top_layout = null;
    target.num_layout = null;
    target.price_detail_flag_img = null;
    target.reduce_btn = null;
    target.num_tv = null;
    target.name_tv = null;
    target.address_tv = null;
    target.limit_num_tip_tv = null;
    target.ok_btn = null;
    target.reservation_btn = null;
    target.reservation_tv = null;
    target.skeleton_layout = null;

    // Removing each listener drops the view's link to the anonymous listener that captured target;
    // nulling the field then releases the view from this binding.
    viewPriceDetailBtn.setOnClickListener(null);
    viewPriceDetailBtn = null;
    viewPriceDetailTopLayout.setOnClickListener(null);
    viewPriceDetailTopLayout = null;
    viewReduceBtn.setOnClickListener(null);
    viewReduceBtn = null;
    viewOkBtn.setOnClickListener(null);
    viewOkBtn = null;
    viewReservationBtn.setOnClickListener(null);
    viewReservationBtn = null;
    viewIvLeftLayout.setOnClickListener(null);
    viewIvLeftLayout = null;
    viewPriceDetailCloseBtn.setOnClickListener(null);
    viewPriceDetailCloseBtn = null;
    viewAddBtn.setOnClickListener(null);
    viewAddBtn = null;
    viewBuyBtn.setOnClickListener(null);
    viewBuyBtn = null;
  }
}
