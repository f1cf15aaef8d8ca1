/*
 * Connects the views of VIPPayActivity's layout to fields on the activity and sends clicks on
 * eleven of those views to the activity's single onViewClicked method. The constructor finds each
 * view by its resource id inside the given root, casts it where needed, and writes it into the
 * activity's field. For each clickable view, it also keeps its own reference and installs a
 * listener. unbind reverses both steps: it nulls every activity field it filled and then removes
 * each listener. The class expects one construction after the layout exists and exactly one later
 * call to unbind.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

/**
 * Holds the activity and the clickable views between binding and unbinding, so unbind can reach
 * them after the activity's own fields have been cleared.
 */
public class VIPPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards. unbind reads it to detect a
   * second call.
   */
  private VIPPayActivity target;

  /**
   * Each of these listener fields exists only so unbind can detach the click listener it
   * installed. Four of them (left_ll_white, the two vip pay tab layouts and left_LL) have no
   * matching field on the activity, so these fields are their only reference.
   */
  private View checkPayListenerView;

  private View vipPayListenerView;

  private View policyListenerView;

  private View guibinVipTwoListenerView;

  private View guibinVipOneListenerView;

  private View jiabinVipOneListenerView;

  private View jiabinVipTwoListenerView;

  private View leftLlWhiteListenerView;

  private View vipPayLeftListenerView;

  private View vipPayRightListenerView;

  private View leftLListenerView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The activity's content view must already be set before this runs, or the required-view
   * lookups fail.
   */
  public VIPPayActivity_ViewBinding(VIPPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs all lookups in one pass. A missing id or a view of the wrong class stops binding by
   * throwing, and the thrown message includes the quoted description string, such as "field
   * 'llTabSelect'". Fields assigned before the failure stay set.
   */
  public VIPPayActivity_ViewBinding(final VIPPayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType combines lookup and cast. It suits views that only need a field and
    // no listener.
    target.llTabSelect = Utils.findRequiredViewAsType(source, R.id.ll_vip_pay_tab_select, "field 'llTabSelect'", LinearLayout.class);
    target.tvTabLeft = Utils.findRequiredViewAsType(source, R.id.tv_tab_select_left, "field 'tvTabLeft'", TextView.class);
    target.tvTabRight = Utils.findRequiredViewAsType(source, R.id.tv_tab_select_right, "field 'tvTabRight'", TextView.class);
    target.ivLaiBin = Utils.findRequiredViewAsType(source, R.id.iv_lai_bin, "field 'ivLaiBin'", ImageView.class);
    target.ivJiaBin = Utils.findRequiredViewAsType(source, R.id.iv_jia_bin, "field 'ivJiaBin'", ImageView.class);
    target.ivGuiBin = Utils.findRequiredViewAsType(source, R.id.iv_gui_bin, "field 'ivGuiBin'", ImageView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_vip_pay, "field 'tvPay'", TextView.class);
    target.llTitleBg = Utils.findRequiredViewAsType(source, R.id.cl_vip_pay_title_bg, "field 'llTitleBg'", LinearLayout.class);
    // Reused for every view that needs both a field and a click listener, or only a listener, so
    // the found view can be cast, stored and wired without a second lookup.
    View view;
    // The description names both the field and the method, so an error message points at both uses
    // of this id.
    view = Utils.findRequiredView(source, R.id.iv_check_pay, "field 'ivCheckPay' and method 'onViewClicked'");
    target.ivCheckPay = Utils.castView(view, R.id.iv_check_pay, "field 'ivCheckPay'", ImageView.class);
    // Kept here as well as on the activity. The activity field is nulled first in unbind, but this
    // reference is still needed afterwards to remove the listener.
    checkPayListenerView = view;
    // DebouncingOnClickListener shares one enabled flag across all of its instances and re-enables
    // it on a later main-thread pass. So if two bound views are tapped within the same pass, only
    // the first tap reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same method with the clicked view. The activity
        // therefore has to tell the sources apart, for example by v.getId(); for this view that id
        // is R.id.iv_check_pay.
        target.onViewClicked(v);
      }
    });
    // Same pattern as the pay check image, cast to LinearLayout for the activity's field.
    view = Utils.findRequiredView(source, R.id.ll_vip_pay, "field 'llVipPay' and method 'onViewClicked'");
    target.llVipPay = Utils.castView(view, R.id.ll_vip_pay, "field 'llVipPay'", LinearLayout.class);
    vipPayListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These plain lookups only fill fields. Clicks on these views are not delivered to the
    // activity by this class.
    target.ivVipUpgrade = Utils.findRequiredViewAsType(source, R.id.iv_vip_upgrade, "field 'ivVipUpgrade'", ImageView.class);
    target.tvPayDes = Utils.findRequiredViewAsType(source, R.id.tv_vip_pay_desc, "field 'tvPayDes'", TextView.class);
    // The policy text is both stored and clickable, so it follows the find-cast-store-listen
    // sequence.
    view = Utils.findRequiredView(source, R.id.tv_vip_pay_policy, "field 'tvPolicy' and method 'onViewClicked'");
    target.tvPolicy = Utils.castView(view, R.id.tv_vip_pay_policy, "field 'tvPolicy'", TextView.class);
    policyListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTabSelectLeft = Utils.findRequiredViewAsType(source, R.id.iv_tab_select_left, "field 'ivTabSelectLeft'", ImageView.class);
    target.ivVipBg = Utils.findRequiredViewAsType(source, R.id.iv_vip_bg, "field 'ivVipBg'", ImageView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_vip_pay_header, "field 'ivHeader'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_vip_pay_title, "field 'llTitle'", LinearLayout.class);
    // The scroll container comes from androidx NestedScrollView, so the layout must use that class
    // or a subclass for the cast to succeed.
    target.ndvVipPay = Utils.findRequiredViewAsType(source, R.id.ndv_vip_pay, "field 'ndvVipPay'", NestedScrollView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_vip_pay_name, "field 'tvName'", TextView.class);
    // Bound as a bare View with no cast, so any view class with this id is accepted.
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    // The vocal concert and two tier layouts are stored untyped, which lets the layout change
    // their container class without breaking binding.
    target.ll_vocal_concert = Utils.findRequiredView(source, R.id.ll_vocal_concert, "field 'll_vocal_concert'");
    target.jiabin_vip_layout = Utils.findRequiredView(source, R.id.jiabin_vip_layout, "field 'jiabin_vip_layout'");
    target.guibin_vip_layout = Utils.findRequiredView(source, R.id.guibin_vip_layout, "field 'guibin_vip_layout'");
    // Stored as the untyped found view, with no castView, because the activity's field takes a
    // plain View. The view still gets a listener.
    view = Utils.findRequiredView(source, R.id.guibin_vip_two_layout, "field 'guibin_vip_two_layout' and method 'onViewClicked'");
    target.guibin_vip_two_layout = view;
    guibinVipTwoListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tip layouts sit between listener registrations but only fill fields and receive no click
    // handling here.
    target.jiabin_two_tip_layout = Utils.findRequiredView(source, R.id.jiabin_two_tip_layout, "field 'jiabin_two_tip_layout'");
    target.guibin_two_tip_layout = Utils.findRequiredView(source, R.id.guibin_two_tip_layout, "field 'guibin_two_tip_layout'");
    // With guibin_vip_two_layout, guibin_vip_one_layout, jiabin_vip_one_layout and
    // jiabin_vip_two_layout, four tier layouts are clickable, and all of them route to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.guibin_vip_one_layout, "field 'guibin_vip_one_layout' and method 'onViewClicked'");
    target.guibin_vip_one_layout = view;
    guibinVipOneListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiabin_vip_one_layout, "field 'jiabin_vip_one_layout' and method 'onViewClicked'");
    target.jiabin_vip_one_layout = view;
    jiabinVipOneListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiabin_vip_two_layout, "field 'jiabin_vip_two_layout' and method 'onViewClicked'");
    target.jiabin_vip_two_layout = view;
    jiabinVipTwoListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to the service equity item, views are only stored: titles, prices, subtitles,
    // current-money rows, tips and price symbols for each of the four tier layouts.
    target.jiabin_one_title_tv = Utils.findRequiredViewAsType(source, R.id.jiabin_one_title_tv, "field 'jiabin_one_title_tv'", TextView.class);
    target.guibin_one_title_tv = Utils.findRequiredViewAsType(source, R.id.guibin_one_title_tv, "field 'guibin_one_title_tv'", TextView.class);
    target.jiabin_two_title_tv = Utils.findRequiredViewAsType(source, R.id.jiabin_two_title_tv, "field 'jiabin_two_title_tv'", TextView.class);
    target.guibin_two_title_tv = Utils.findRequiredViewAsType(source, R.id.guibin_two_title_tv, "field 'guibin_two_title_tv'", TextView.class);
    target.jiabin_one_price_tv = Utils.findRequiredViewAsType(source, R.id.jiabin_one_price_tv, "field 'jiabin_one_price_tv'", TextView.class);
    target.guibin_one_price_tv = Utils.findRequiredViewAsType(source, R.id.guibin_one_price_tv, "field 'guibin_one_price_tv'", TextView.class);
    target.jiabin_two_price_tv = Utils.findRequiredViewAsType(source, R.id.jiabin_two_price_tv, "field 'jiabin_two_price_tv'", TextView.class);
    target.guibin_two_price_tv = Utils.findRequiredViewAsType(source, R.id.guibin_two_price_tv, "field 'guibin_two_price_tv'", TextView.class);
    target.jiabin_one_subtitle_tv = Utils.findRequiredViewAsType(source, R.id.jiabin_one_subtitle_tv, "field 'jiabin_one_subtitle_tv'", TextView.class);
    target.guibin_one_subtitle_tv = Utils.findRequiredViewAsType(source, R.id.guibin_one_subtitle_tv, "field 'guibin_one_subtitle_tv'", TextView.class);
    target.jiabin_two_subtitle_tv = Utils.findRequiredViewAsType(source, R.id.jiabin_two_subtitle_tv, "field 'jiabin_two_subtitle_tv'", TextView.class);
    target.guibin_two_subtitle_tv = Utils.findRequiredViewAsType(source, R.id.guibin_two_subtitle_tv, "field 'guibin_two_subtitle_tv'", TextView.class);
    target.jiabin_cur_one_money_layout = Utils.findRequiredView(source, R.id.jiabin_cur_one_money_layout, "field 'jiabin_cur_one_money_layout'");
    target.guibin_cur_one_money_layout = Utils.findRequiredView(source, R.id.guibin_cur_one_money_layout, "field 'guibin_cur_one_money_layout'");
    target.jiabin_cur_two_money_layout = Utils.findRequiredView(source, R.id.jiabin_cur_two_money_layout, "field 'jiabin_cur_two_money_layout'");
    target.guibin_cur_two_money_layout = Utils.findRequiredView(source, R.id.guibin_cur_two_money_layout, "field 'guibin_cur_two_money_layout'");
    target.jiabin_cur_one_money_tv = Utils.findRequiredViewAsType(source, R.id.jiabin_cur_one_money_tv, "field 'jiabin_cur_one_money_tv'", TextView.class);
    target.guibin_cur_one_money_tv = Utils.findRequiredViewAsType(source, R.id.guibin_cur_one_money_tv, "field 'guibin_cur_one_money_tv'", TextView.class);
    target.jiabin_cur_two_money_tv = Utils.findRequiredViewAsType(source, R.id.jiabin_cur_two_money_tv, "field 'jiabin_cur_two_money_tv'", TextView.class);
    target.guibin_cur_two_money_tv = Utils.findRequiredViewAsType(source, R.id.guibin_cur_two_money_tv, "field 'guibin_cur_two_money_tv'", TextView.class);
    target.jiabin_one_tip_layout = Utils.findRequiredView(source, R.id.jiabin_one_tip_layout, "field 'jiabin_one_tip_layout'");
    target.guibin_one_tip_layout = Utils.findRequiredView(source, R.id.guibin_one_tip_layout, "field 'guibin_one_tip_layout'");
    target.jiabin_one_tip_tv = Utils.findRequiredViewAsType(source, R.id.jiabin_one_tip_tv, "field 'jiabin_one_tip_tv'", TextView.class);
    target.guibin_one_tip_tv = Utils.findRequiredViewAsType(source, R.id.guibin_one_tip_tv, "field 'guibin_one_tip_tv'", TextView.class);
    target.jiabin_two_tip_tv = Utils.findRequiredViewAsType(source, R.id.jiabin_two_tip_tv, "field 'jiabin_two_tip_tv'", TextView.class);
    target.guibin_two_tip_tv = Utils.findRequiredViewAsType(source, R.id.guibin_two_tip_tv, "field 'guibin_two_tip_tv'", TextView.class);
    // The price symbol text views are bound separately from the price text views, so the activity
    // can style or hide the symbol on its own.
    target.guibin_one_price_symbol_tv = Utils.findRequiredViewAsType(source, R.id.guibin_one_price_symbol_tv, "field 'guibin_one_price_symbol_tv'", TextView.class);
    target.guibin_two_price_symbol_tv = Utils.findRequiredViewAsType(source, R.id.guibin_two_price_symbol_tv, "field 'guibin_two_price_symbol_tv'", TextView.class);
    target.jiabin_one_price_symbol_tv = Utils.findRequiredViewAsType(source, R.id.jiabin_one_price_symbol_tv, "field 'jiabin_one_price_symbol_tv'", TextView.class);
    target.jiabin_two_price_symbol_tv = Utils.findRequiredViewAsType(source, R.id.jiabin_two_price_symbol_tv, "field 'jiabin_two_price_symbol_tv'", TextView.class);
    target.ll_jiabin_one_title = Utils.findRequiredViewAsType(source, R.id.ll_jiabin_one_title, "field 'll_jiabin_one_title'", LinearLayout.class);
    target.ll_jiabin_two_title = Utils.findRequiredViewAsType(source, R.id.ll_jiabin_two_title, "field 'll_jiabin_two_title'", LinearLayout.class);
    target.ll_guibin_two_title = Utils.findRequiredViewAsType(source, R.id.ll_guibin_two_title, "field 'll_guibin_two_title'", LinearLayout.class);
    target.ll_guibin_one_title = Utils.findRequiredViewAsType(source, R.id.ll_guibin_one_title, "field 'll_guibin_one_title'", LinearLayout.class);
    // Both service equity containers must be LinearLayout, or the cast fails.
    target.ll_service_equity = Utils.findRequiredViewAsType(source, R.id.ll_service_equity, "field 'll_service_equity'", LinearLayout.class);
    target.ll_service_equity_item = Utils.findRequiredViewAsType(source, R.id.ll_service_equity_item, "field 'll_service_equity_item'", LinearLayout.class);
    // The description mentions only the method because the activity has no field for this id. The
    // view is reachable only through leftLlWhiteListenerView.
    view = Utils.findRequiredView(source, R.id.left_ll_white, "method 'onViewClicked'");
    leftLlWhiteListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The left and right tab containers are listener-only in the same way. Their inner text and
    // image views were bound earlier as fields.
    view = Utils.findRequiredView(source, R.id.ll_vip_pay_left_layout, "method 'onViewClicked'");
    vipPayLeftListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_pay_right_layout, "method 'onViewClicked'");
    vipPayRightListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last listener-only view; the lookup is case-sensitive on the left_LL id name.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftLListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws if called twice. After it returns, every bound activity field is null, so activity code
   * that runs later must not touch these views.
   */
  @Override
  public void unbind() {
    // Copies the reference to a local and clears the field before doing any work, so a repeated
    // call hits the guard even if this one fails partway.
    VIPPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity keeps no view
    // references after unbinding. Any new binding added above needs a matching line in this list.
    target.llTabSelect = null;
    target.tvTabLeft = null;
    target.tvTabRight = null;
    target.ivLaiBin = null;
    target.ivJiaBin = null;
    target.ivGuiBin = null;
    target.tvPay = null;
    target.llTitleBg = null;
    target.ivCheckPay = null;
    target.llVipPay = null;
    target.ivVipUpgrade = null;
    target.tvPayDes = null;
    target.tvPolicy = null;
    target.ivTabSelectLeft = null;
    target.ivVipBg = null;
    target.ivHeader = null;
    target.llTitle = null;
    target.ndvVipPay = null;
    target.tvName = null;
    target.header = null;
    target.iv_left = null;
    target.tvTitle = null;
    target.viewBar = null;
    target.ll_vocal_concert = null;
    target.jiabin_vip_layout = null;
    target.guibin_vip_layout = null;
    target.guibin_vip_two_layout = null;
    target.jiabin_two_tip_layout = null;
    target.guibin_two_tip_layout = null;
    target.guibin_vip_one_layout = null;
    target.jiabin_vip_one_layout = null;
    target.jiabin_vip_two_layout = null;
    target.jiabin_one_title_tv = null;
    target.guibin_one_title_tv = null;
    target.jiabin_two_title_tv = null;
    target.guibin_two_title_tv = null;
    target.jiabin_one_price_tv = null;
    target.guibin_one_price_tv = null;
    target.jiabin_two_price_tv = null;
    target.guibin_two_price_tv = null;
    target.jiabin_one_subtitle_tv = null;
    target.guibin_one_subtitle_tv = null;
    target.jiabin_two_subtitle_tv = null;
    target.guibin_two_subtitle_tv = null;
    target.jiabin_cur_one_money_layout = null;
    target.guibin_cur_one_money_layout = null;
    target.jiabin_cur_two_money_layout = null;
    target.guibin_cur_two_money_layout = null;
    target.jiabin_cur_one_money_tv = null;
    target.guibin_cur_one_money_tv = null;
    target.jiabin_cur_two_money_tv = null;
    target.guibin_cur_two_money_tv = null;
    target.jiabin_one_tip_layout = null;
    target.guibin_one_tip_layout = null;
    target.jiabin_one_tip_tv = null;
    target.guibin_one_tip_tv = null;
    target.jiabin_two_tip_tv = null;
    target.guibin_two_tip_tv = null;
    target.guibin_one_price_symbol_tv = null;
    target.guibin_two_price_symbol_tv = null;
    target.jiabin_one_price_symbol_tv = null;
    target.jiabin_two_price_symbol_tv = null;
    target.ll_jiabin_one_title = null;
    target.ll_jiabin_two_title = null;
    target.ll_guibin_two_title = null;
    target.ll_guibin_one_title = null;
    target.ll_service_equity = null;
    target.ll_service_equity_item = null;

    // Removing each listener drops the anonymous listener that captured the final target, so the
    // views no longer keep the activity reachable through their click handlers. Each view field is
    // then nulled so this binding object stops holding the views too.
    checkPayListenerView.setOnClickListener(null);
    checkPayListenerView = null;
    vipPayListenerView.setOnClickListener(null);
    vipPayListenerView = null;
    policyListenerView.setOnClickListener(null);
    policyListenerView = null;
    guibinVipTwoListenerView.setOnClickListener(null);
    guibinVipTwoListenerView = null;
    guibinVipOneListenerView.setOnClickListener(null);
    guibinVipOneListenerView = null;
    jiabinVipOneListenerView.setOnClickListener(null);
    jiabinVipOneListenerView = null;
    jiabinVipTwoListenerView.setOnClickListener(null);
    jiabinVipTwoListenerView = null;
    leftLlWhiteListenerView.setOnClickListener(null);
    leftLlWhiteListenerView = null;
    vipPayLeftListenerView.setOnClickListener(null);
    vipPayLeftListenerView = null;
    vipPayRightListenerView.setOnClickListener(null);
    vipPayRightListenerView = null;
    // Eleven listener views are cleared in total, matching the eleven registered in the
    // constructor. A listener added there needs both lines repeated here.
    leftLListenerView.setOnClickListener(null);
    leftLListenerView = null;
  }
}
