/*
 * Connects MusicOrderDetailActivity to its layout. The constructor looks up each required view by
 * id and casts it into the matching activity field. It also attaches debouncing click listeners to
 * five views, and each listener calls onClickedView. Those five views are kept here so that unbind
 * can detach their listeners. unbind nulls the activity fields and works once only; a second call
 * throws IllegalStateException.
 */
package com.pelmevex.visitantapplication.activity.music;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.BebaseNeueTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MusicOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MusicOrderDetailActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners. tv_jiadou_img, tv_cancel_order
   * and tv_go_pay have no field in the activity, so these fields are their only references.
   */
  private View llMusicDetailLeftView;
  private View rlMusicDetailRightView;
  private View tvJiadouImgView;
  private View tvCancelOrderView;
  private View tvGoPayView;

  /**
   * Binds against the activity window's decor view, so the content view must already be set when
   * this runs.
   */
  public MusicOrderDetailActivity_ViewBinding(MusicOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MusicOrderDetailActivity_ViewBinding(final MusicOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is missing, and the description names the
    // field and method in the message.
    view = Utils.findRequiredView(source, R.id.ll_music_detail_left, "field 'll_music_detail_left' and method 'onClickedView'");
    // castView checks the view against LinearLayout and reports the field name if the type does
    // not match.
    target.ll_music_detail_left = Utils.castView(view, R.id.ll_music_detail_left, "field 'll_music_detail_left'", LinearLayout.class);
    llMusicDetailLeftView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous click has been
    // re-enabled, so a quick double tap reaches onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.srl_music_detail = Utils.findRequiredViewAsType(source, R.id.srl_music_detail, "field 'srl_music_detail'", SmartRefreshLayout.class);
    // The status bar spacer is bound as a plain View, so no cast is needed.
    target.view_music_detail_bar = Utils.findRequiredView(source, R.id.view_music_detail_bar, "field 'view_music_detail_bar'");
    view = Utils.findRequiredView(source, R.id.rl_music_detail_right, "field 'rl_music_detail_right' and method 'onClickedView'");
    target.rl_music_detail_right = Utils.castView(view, R.id.rl_music_detail_right, "field 'rl_music_detail_right'", FrameLayout.class);
    rlMusicDetailRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tv_music_detail_version = Utils.findRequiredViewAsType(source, R.id.tv_music_detail_version, "field 'tv_music_detail_version'", TextView.class);
    target.tv_music_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_music_detail_title, "field 'tv_music_detail_title'", TextView.class);
    target.ll_music_vip_view = Utils.findRequiredViewAsType(source, R.id.ll_music_vip_view, "field 'll_music_vip_view'", LinearLayout.class);
    target.iv_music_vip_poster = Utils.findRequiredViewAsType(source, R.id.iv_music_vip_poster, "field 'iv_music_vip_poster'", ImageView.class);
    target.tv_music_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_music_vip_name, "field 'tv_music_vip_name'", TextView.class);
    target.bntv_vip_price = Utils.findRequiredViewAsType(source, R.id.bntv_vip_price, "field 'bntv_vip_price'", BebaseNeueTextView.class);
    target.iv_music_detail_poster = Utils.findRequiredViewAsType(source, R.id.iv_music_detail_poster, "field 'iv_music_detail_poster'", ImageView.class);
    target.tv_music_order_name = Utils.findRequiredViewAsType(source, R.id.tv_music_order_name, "field 'tv_music_order_name'", TextView.class);
    target.bntv_music_price = Utils.findRequiredViewAsType(source, R.id.bntv_music_price, "field 'bntv_music_price'", BebaseNeueTextView.class);
    target.ll_music_person_detail = Utils.findRequiredViewAsType(source, R.id.ll_music_person_detail, "field 'll_music_person_detail'", LinearLayout.class);
    target.tv_jiadou_tip = Utils.findRequiredViewAsType(source, R.id.tv_jiadou_tip, "field 'tv_jiadou_tip'", TextView.class);
    target.ll_music_button = Utils.findRequiredViewAsType(source, R.id.ll_music_button, "field 'll_music_button'", LinearLayout.class);
    // These three ids are bound for clicks only, so their descriptions name just the method.
    view = Utils.findRequiredView(source, R.id.tv_jiadou_img, "method 'onClickedView'");
    tvJiadouImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "method 'onClickedView'");
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "method 'onClickedView'");
    tvGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled before anything else, so a second call throws at the check above. Every
    // bound activity field is then cleared.
    MusicOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_music_detail_left = null;
    target.srl_music_detail = null;
    target.view_music_detail_bar = null;
    target.rl_music_detail_right = null;
    target.tv_music_detail_version = null;
    target.tv_music_detail_title = null;
    target.ll_music_vip_view = null;
    target.iv_music_vip_poster = null;
    target.tv_music_vip_name = null;
    target.bntv_vip_price = null;
    target.iv_music_detail_poster = null;
    target.tv_music_order_name = null;
    target.bntv_music_price = null;
    target.ll_music_person_detail = null;
    target.tv_jiadou_tip = null;
    target.ll_music_button = null;

    // Listeners are removed before the references are dropped, so these views stop calling
    // onClickedView on the released activity.
    llMusicDetailLeftView.setOnClickListener(null);
    llMusicDetailLeftView = null;
    rlMusicDetailRightView.setOnClickListener(null);
    rlMusicDetailRightView = null;
    tvJiadouImgView.setOnClickListener(null);
    tvJiadouImgView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvGoPayView.setOnClickListener(null);
    tvGoPayView = null;
  }
}
