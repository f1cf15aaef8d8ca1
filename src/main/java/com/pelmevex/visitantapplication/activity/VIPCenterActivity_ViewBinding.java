/*
 * Connects a VIPCenterActivity to its layout. The constructor looks up each required view by
 * resource id and stores it in the activity's fields. It also routes clicks on six views to the
 * activity's single onViewClicked handler, keeping those six views in this binding's own fields.
 * unbind may run once after construction: it nulls the activity's view fields, detaches the click
 * listeners and drops the activity reference, so a second call throws.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VIPCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null is what marks the bindings
   * as already cleared.
   */
  private VIPCenterActivity target;

  /**
   * This and the five View fields below are held only so unbind can remove their click listeners;
   * the activity's own fields are cleared separately.
   */
  private View topUpView;

  private View llInviteView;

  private View llOpenVipView;

  private View leftLlView;

  private View ivLeftStatusView;

  private View vipAgreeView;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set or the required lookups below fail.
   */
  public VIPCenterActivity_ViewBinding(VIPCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every Utils.findRequired call throws if the id is absent from source or the view has the wrong
   * type. The quoted description only feeds that error message, so a layout mismatch fails here
   * rather than later with a null field.
   */
  public VIPCenterActivity_ViewBinding(final VIPCenterActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.vipStatu = Utils.findRequiredViewAsType(source, R.id.vip_statu, "field 'vipStatu'", TextView.class);
    // Found as a plain View with no cast, so any view type under this id is accepted.
    target.vipLayou = Utils.findRequiredView(source, R.id.vip_zunxiang, "field 'vipLayou'");
    target.fist_view_hight = Utils.findRequiredViewAsType(source, R.id.fist_view_hight, "field 'fist_view_hight'", LinearLayout.class);
    target.normalPrice = Utils.findRequiredViewAsType(source, R.id.normal_price, "field 'normalPrice'", TextView.class);
    target.vipPrice = Utils.findRequiredViewAsType(source, R.id.vip_price, "field 'vipPrice'", TextView.class);
    target.vipMsg = Utils.findRequiredViewAsType(source, R.id.vip_msg, "field 'vipMsg'", TextView.class);
    // One lookup serves both the field and the listener; the shared view variable is reused for
    // each clickable view below.
    view = Utils.findRequiredView(source, R.id.top_up, "field 'topUp' and method 'onViewClicked'");
    target.topUp = Utils.castView(view, R.id.top_up, "field 'topUp'", TextView.class);
    topUpView = view;
    // The debouncing listener ignores rapid repeated clicks. Every clickable view forwards to the
    // same onViewClicked, which receives the clicked view and must tell the cases apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite, "field 'll_invite' and method 'onViewClicked'");
    target.ll_invite = Utils.castView(view, R.id.ll_invite, "field 'll_invite'", RelativeLayout.class);
    llInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_vip, "field 'llOpenVip' and method 'onViewClicked'");
    target.llOpenVip = Utils.castView(view, R.id.ll_open_vip, "field 'llOpenVip'", RelativeLayout.class);
    llOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings resume here; these views get no click handling.
    target.saveMonye = Utils.findRequiredViewAsType(source, R.id.save_monye, "field 'saveMonye'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.bannerIv = Utils.findRequiredViewAsType(source, R.id.banner_iv, "field 'bannerIv'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.vipShowUpLl = Utils.findRequiredViewAsType(source, R.id.vip_show_up_ll, "field 'vipShowUpLl'", LinearLayout.class);
    target.vipShowDownLl = Utils.findRequiredViewAsType(source, R.id.vip_show_down_ll, "field 'vipShowDownLl'", LinearLayout.class);
    target.tip_tv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tip_tv'", TextView.class);
    target.content_layout = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
    target.status_view_layout = Utils.findRequiredView(source, R.id.status_view_layout, "field 'status_view_layout'");
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    // This view and the next two have no field in the activity, so only this binding keeps a
    // reference to them.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_LL_status, "method 'onViewClicked'");
    ivLeftStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_agree, "method 'onViewClicked'");
    vipAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VIPCenterActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object
    // itself outlives its layout.
    target.back = null;
    target.title = null;
    target.vipStatu = null;
    target.vipLayou = null;
    target.fist_view_hight = null;
    target.normalPrice = null;
    target.vipPrice = null;
    target.vipMsg = null;
    target.topUp = null;
    target.ll_invite = null;
    target.llOpenVip = null;
    target.saveMonye = null;
    target.rlv = null;
    target.refreshLayout = null;
    target.bannerIv = null;
    target.scrollView = null;
    target.header = null;
    target.vipShowUpLl = null;
    target.vipShowDownLl = null;
    target.tip_tv = null;
    target.content_layout = null;
    target.status_view_layout = null;
    target.status_page = null;

    // Each anonymous listener captures target, so removing it also releases that hidden reference
    // to the activity. Because these six fields are set unconditionally in the constructor, they
    // are non-null here on a first unbind.
    topUpView.setOnClickListener(null);
    topUpView = null;
    llInviteView.setOnClickListener(null);
    llInviteView = null;
    llOpenVipView.setOnClickListener(null);
    llOpenVipView = null;
    leftLlView.setOnClickListener(null);
    leftLlView = null;
    ivLeftStatusView.setOnClickListener(null);
    ivLeftStatusView = null;
    vipAgreeView.setOnClickListener(null);
    vipAgreeView = null;
  }
}
