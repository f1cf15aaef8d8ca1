/*
 * Binds the views of SelectTicketActivity's layout into its fields and wires four clickable views
 * to its onClickedView handler. The two-argument constructor looks up each view under the given
 * source, casts it to the field's type and stores it on the activity. The one-argument form uses
 * the activity's window decor view as that source. The four click targets are also kept in fields
 * here so that unbind can detach their listeners later. unbind may run only once: it nulls the
 * activity fields, removes the listeners and drops the target, and a second call throws.
 */
package com.pelmevex.visitantapplication.activity.music;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class SelectTicketActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private SelectTicketActivity target;

  /**
   * These four fields keep the views that received click listeners, because unbind still needs
   * them after it has cleared the activity's own fields.
   */
  private View view7f0a06b8;

  private View view7f0a0079;

  private View view7f0a00e9;

  private View view7f0a0078;

  /**
   * Searches the whole window, so the activity's content view must already be set, or the required
   * lookups below fail.
   */
  public SelectTicketActivity_ViewBinding(SelectTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectTicketActivity_ViewBinding(final SelectTicketActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is absent
    // under source. The AsType variants also throw when the view found is of another type.
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.ticket_list = Utils.findRequiredViewAsType(source, R.id.ticket_list, "field 'ticket_list'", RecyclerView.class);
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    // Clickable views are first found as plain View and then cast for the field. The uncast
    // reference is kept so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClickedView'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", ImageView.class);
    view7f0a00e9 = view;
    // DebouncingOnClickListener drops a click that follows another debounced click too closely, so
    // a quick double tap reaches onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.discount_tv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discount_tv'", TextView.class);
    target.member_pays = Utils.findRequiredViewAsType(source, R.id.member_pays, "field 'member_pays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.member_pays_layout, "field 'member_pays_layout' and method 'onClickedView'");
    target.member_pays_layout = Utils.castView(view, R.id.member_pays_layout, "field 'member_pays_layout'", LinearLayout.class);
    view7f0a06b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.shop_detail_bottom = Utils.findRequiredViewAsType(source, R.id.shop_detail_bottom, "field 'shop_detail_bottom'", RelativeLayout.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", FrameLayout.class);
    target.ll_root_view = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'll_root_view'", LinearLayout.class);
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", LinearLayout.class);
    target.center_layout = Utils.findRequiredViewAsType(source, R.id.center_layout, "field 'center_layout'", LinearLayout.class);
    target.ticket_time_layout = Utils.findRequiredViewAsType(source, R.id.ticket_time_layout, "field 'ticket_time_layout'", LinearLayout.class);
    target.cover_img = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'cover_img'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.sub_title_tv = Utils.findRequiredViewAsType(source, R.id.sub_title_tv, "field 'sub_title_tv'", TextView.class);
    target.sub_num_layout = Utils.findRequiredView(source, R.id.sub_num_layout, "field 'sub_num_layout'");
    target.num_layout = Utils.findRequiredViewAsType(source, R.id.num_layout, "field 'num_layout'", LinearLayout.class);
    target.num_tip_tv = Utils.findRequiredViewAsType(source, R.id.num_tip_tv, "field 'num_tip_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    // Both quantity buttons share onClickedView with the back and member-pays views, so that
    // method has to tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.add_action_reduce_tv, "field 'add_action_reduce_tv' and method 'onClickedView'");
    target.add_action_reduce_tv = Utils.castView(view, R.id.add_action_reduce_tv, "field 'add_action_reduce_tv'", ImageView.class);
    view7f0a0079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_action_add_tv, "field 'add_action_add_tv' and method 'onClickedView'");
    target.add_action_add_tv = Utils.castView(view, R.id.add_action_add_tv, "field 'add_action_add_tv'", ImageView.class);
    view7f0a0078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectTicketActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_page = null;
    target.ticket_list = null;
    target.view_bar = null;
    target.back_layout = null;
    target.discount_tv = null;
    target.member_pays = null;
    target.member_pays_layout = null;
    target.shop_detail_bottom = null;
    target.content_layout = null;
    target.ll_root_view = null;
    target.top_layout = null;
    target.center_layout = null;
    target.ticket_time_layout = null;
    target.cover_img = null;
    target.title_tv = null;
    target.sub_title_tv = null;
    target.sub_num_layout = null;
    target.num_layout = null;
    target.num_tip_tv = null;
    target.num_tv = null;
    target.add_action_reduce_tv = null;
    target.add_action_add_tv = null;

    // Listeners are removed through the kept references, because the activity's fields were nulled
    // just above; each reference is then dropped.
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
    view7f0a06b8.setOnClickListener(null);
    view7f0a06b8 = null;
    view7f0a0079.setOnClickListener(null);
    view7f0a0079 = null;
    view7f0a0078.setOnClickListener(null);
    view7f0a0078 = null;
  }
}
