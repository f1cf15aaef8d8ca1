/*
 * Binds the member screen's views into a MemberFragment by finding each id in the inflated root
 * view and casting it to the field's type. It also wires four of those views (renew, upgrade,
 * login and invite) to the fragment's single onViewClicked handler. The constructor must run after
 * the layout exists. If an id is missing or has the wrong type, it fails there with an exception
 * that names the field. unbind reverses the work: it clears every field and detaches the four
 * listeners, and it may run only once per binding.
 */
package com.pelmevex.visitantapplication.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelmevex.visitantapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Keeps the fragment and the four clickable views after construction, so that unbind can reach
 * them again.
 */
public class MemberFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and then marks the binding as cleared.
   */
  private MemberFragment target;

  /**
   * Each of these four fields holds a view that got a click listener, so that unbind can remove
   * that listener.
   */
  private View renewTvView;

  private View laibinUpgradeTvView;

  private View loginTvView;

  private View inviteImgView;

  /**
   * source is the root of the fragment's inflated layout; every lookup below searches inside it.
   */
  public MemberFragment_ViewBinding(final MemberFragment target, View source) {
    this.target = target;

    // Shared temporary for the four clickable views. Each one is saved in its own field before the
    // next lookup overwrites it.
    View view;
    // These are plain required lookups: a missing id throws right away, and the quoted text names
    // the field in the error.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.banner_left = Utils.findRequiredViewAsType(source, R.id.banner_left, "field 'banner_left'", Banner.class);
    target.banner_right = Utils.findRequiredViewAsType(source, R.id.banner_right, "field 'banner_right'", Banner.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.banner_layout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'banner_layout'", LinearLayout.class);
    target.ads_tip_img = Utils.findRequiredViewAsType(source, R.id.ads_tip_img, "field 'ads_tip_img'", ImageView.class);
    target.ads_tip_tv = Utils.findRequiredViewAsType(source, R.id.ads_tip_tv, "field 'ads_tip_tv'", TextView.class);
    target.ads_layout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'ads_layout'", LinearLayout.class);
    target.recommend_shop_recycler = Utils.findRequiredViewAsType(source, R.id.recommend_shop_recycler, "field 'recommend_shop_recycler'", RecyclerView.class);
    target.cover_recycler = Utils.findRequiredViewAsType(source, R.id.cover_recycler, "field 'cover_recycler'", RecyclerView.class);
    target.avatar_img = Utils.findRequiredViewAsType(source, R.id.avatar_img, "field 'avatar_img'", ImageView.class);
    target.nickname_tv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nickname_tv'", TextView.class);
    target.user_flag_img = Utils.findRequiredViewAsType(source, R.id.user_flag_img, "field 'user_flag_img'", ImageView.class);
    target.recommend_shop_layout = Utils.findRequiredViewAsType(source, R.id.recommend_shop_layout, "field 'recommend_shop_layout'", LinearLayout.class);
    target.member_card_info_layout = Utils.findRequiredViewAsType(source, R.id.member_card_info_layout, "field 'member_card_info_layout'", ImageView.class);
    target.bg_view = Utils.findRequiredViewAsType(source, R.id.bg_view, "field 'bg_view'", ImageView.class);
    target.member_card_info_tv = Utils.findRequiredViewAsType(source, R.id.member_card_info_tv, "field 'member_card_info_tv'", TextView.class);
    target.end_time_tv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'end_time_tv'", TextView.class);
    // The description names both the field and the handler, so a failure shows which binding
    // broke.
    view = Utils.findRequiredView(source, R.id.renew_tv, "field 'renew_tv' and method 'onViewClicked'");
    target.renew_tv = Utils.castView(view, R.id.renew_tv, "field 'renew_tv'", TextView.class);
    renewTvView = view;
    // The debouncing listener drops a click that follows another one too quickly, so a double tap
    // calls onViewClicked only once. The tapped view is passed on, which lets the shared handler
    // tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.laibin_upgrade_tv, "field 'laibin_upgrade_tv' and method 'onViewClicked'");
    target.laibin_upgrade_tv = Utils.castView(view, R.id.laibin_upgrade_tv, "field 'laibin_upgrade_tv'", TextView.class);
    laibinUpgradeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'login_tv' and method 'onViewClicked'");
    target.login_tv = Utils.castView(view, R.id.login_tv, "field 'login_tv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.member_card_save_sum_tv = Utils.findRequiredViewAsType(source, R.id.member_card_save_sum_tv, "field 'member_card_save_sum_tv'", TextView.class);
    target.equity_flag_img = Utils.findRequiredViewAsType(source, R.id.equity_flag_img, "field 'equity_flag_img'", ImageView.class);
    target.ll_service_equity_item = Utils.findRequiredViewAsType(source, R.id.ll_service_equity_item, "field 'll_service_equity_item'", ViewGroup.class);
    // These are looked up without a type check, unlike the fields that go through
    // findRequiredViewAsType.
    target.rights_data_layout = Utils.findRequiredView(source, R.id.rights_data_layout, "field 'rights_data_layout'");
    target.icon_service_img = Utils.findRequiredViewAsType(source, R.id.icon_service_img, "field 'icon_service_img'", ImageView.class);
    target.order_sum_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.order_sum_amount_label_tv, "field 'order_sum_amount_label_tv'", TextView.class);
    target.order_sum_num_tv = Utils.findRequiredViewAsType(source, R.id.order_sum_num_tv, "field 'order_sum_num_tv'", TextView.class);
    target.save_sum_amount_tv = Utils.findRequiredViewAsType(source, R.id.save_sum_amount_tv, "field 'save_sum_amount_tv'", TextView.class);
    target.amount_layout = Utils.findRequiredViewAsType(source, R.id.amount_layout, "field 'amount_layout'", LinearLayout.class);
    target.images_layout = Utils.findRequiredViewAsType(source, R.id.images_layout, "field 'images_layout'", FrameLayout.class);
    target.cover_layout = Utils.findRequiredViewAsType(source, R.id.cover_layout, "field 'cover_layout'", LinearLayout.class);
    target.collapsing_toolbar_layout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsing_toolbar_layout'", CollapsingToolbarLayout.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.service_title_layout = Utils.findRequiredView(source, R.id.service_title_layout, "field 'service_title_layout'");
    target.service_tab_layout = Utils.findRequiredView(source, R.id.service_tab_layout, "field 'service_tab_layout'");
    target.service_content_layout = Utils.findRequiredView(source, R.id.service_content_layout, "field 'service_content_layout'");
    target.recommend_root_layout = Utils.findRequiredView(source, R.id.recommend_root_layout, "field 'recommend_root_layout'");
    target.service_image_img = Utils.findRequiredViewAsType(source, R.id.service_image_img, "field 'service_image_img'", ImageView.class);
    target.loadding_layout = Utils.findRequiredView(source, R.id.loadding_layout, "field 'loadding_layout'");
    // The invite image is the only clickable view here that is an ImageView rather than a
    // TextView.
    view = Utils.findRequiredView(source, R.id.invite_img, "field 'invite_img' and method 'onViewClicked'");
    target.invite_img = Utils.castView(view, R.id.invite_img, "field 'invite_img'", ImageView.class);
    inviteImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind clears the fragment's view fields and listeners. A second call throws instead of
   * clearing twice.
   */
  @Override
  public void unbind() {
    MemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else is cleared, so a repeated call fails at the check
    // above.
    this.target = null;

    // Setting the fields to null drops the fragment's references to the views of this layout.
    target.view_bar = null;
    target.banner_left = null;
    target.banner_right = null;
    target.tab_layout = null;
    target.refresh_layout = null;
    target.banner_layout = null;
    target.ads_tip_img = null;
    target.ads_tip_tv = null;
    target.ads_layout = null;
    target.recommend_shop_recycler = null;
    target.cover_recycler = null;
    target.avatar_img = null;
    target.nickname_tv = null;
    target.user_flag_img = null;
    target.recommend_shop_layout = null;
    target.member_card_info_layout = null;
    target.bg_view = null;
    target.member_card_info_tv = null;
    target.end_time_tv = null;
    target.renew_tv = null;
    target.laibin_upgrade_tv = null;
    target.login_tv = null;
    target.member_card_save_sum_tv = null;
    target.equity_flag_img = null;
    target.ll_service_equity_item = null;
    target.rights_data_layout = null;
    target.icon_service_img = null;
    target.order_sum_amount_label_tv = null;
    target.order_sum_num_tv = null;
    target.save_sum_amount_tv = null;
    target.amount_layout = null;
    target.images_layout = null;
    target.cover_layout = null;
    target.collapsing_toolbar_layout = null;
    target.app_bar_layout = null;
    target.service_title_layout = null;
    target.service_tab_layout = null;
    target.service_content_layout = null;
    target.recommend_root_layout = null;
    target.service_image_img = null;
    target.loadding_layout = null;
    target.invite_img = null;

    // The listeners capture target, so removing them breaks the link from each view back to the
    // fragment.
    renewTvView.setOnClickListener(null);
    renewTvView = null;
    laibinUpgradeTvView.setOnClickListener(null);
    laibinUpgradeTvView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    inviteImgView.setOnClickListener(null);
    inviteImgView = null;
  }
}
