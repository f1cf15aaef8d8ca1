/*
 * Binds a FindMerchantNewActivity to its search screen views. The constructor stores the search
 * box, the history tags, both result lists, the refresh layout, the status view and several
 * container layouts on the activity. It routes clicks on five views to onViewClicked through
 * debouncing listeners. Only clear_bt is both a field and a click target; the other four clicked
 * views exist here only, which is why this class keeps all five for unbind. unbind may run once.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.flowlayout.TagFlowLayout;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the view fields by id and routes the clicks to the click handler.
 */
public class FindMerchantNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; the null marks a binding that is already cleared.
   */
  private FindMerchantNewActivity target;

  /**
   * The five clicked views, kept so unbind can remove their listeners even where the activity has
   * no field for the view.
   */
  private View viewClearBt;

  private View viewBackLayout;

  private View viewDeleteFile;

  private View viewIvCancel;

  private View viewLastRefresh;

  /**
   * Takes the decor view as the lookup root, so setContentView must already have run.
   */
  public FindMerchantNewActivity_ViewBinding(FindMerchantNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a layout without any of these ids, or with a view of another type,
   * fails here with IllegalStateException instead of leaving a null field.
   */
  public FindMerchantNewActivity_ViewBinding(final FindMerchantNewActivity target, View source) {
    this.target = target;

    View view;
    // The search box lives under the id serch_word while the field is searchWord; the id must
    // match the layout exactly as written.
    target.searchWord = Utils.findRequiredViewAsType(source, R.id.serch_word, "field 'searchWord'", EditText.class);
    // The clear button is fetched once, then cast for its field, kept for unbind and given the
    // shared click listener.
    view = Utils.findRequiredView(source, R.id.clear_bt, "field 'clearButton' and method 'onViewClicked'");
    target.clearButton = Utils.castView(view, R.id.clear_bt, "field 'clearButton'", ImageView.class);
    viewClearBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // History tags go into a TagFlowLayout. historyLayout and the other layouts fetched without a
    // cast only need to be plain Views.
    target.history = Utils.findRequiredViewAsType(source, R.id.history_flowlayout, "field 'history'", TagFlowLayout.class);
    target.historyLayout = Utils.findRequiredView(source, R.id.history_layout, "field 'historyLayout'");
    // Both searchMerchant and findFlowlayout are RecyclerViews, whatever their names say.
    target.searchMerchant = Utils.findRequiredViewAsType(source, R.id.search_merchant, "field 'searchMerchant'", RecyclerView.class);
    target.findFlowlayout = Utils.findRequiredViewAsType(source, R.id.find_flowlayout, "field 'findFlowlayout'", RecyclerView.class);
    target.noHistory = Utils.findRequiredViewAsType(source, R.id.history_ishide, "field 'noHistory'", TextView.class);
    target.search_list_layout = Utils.findRequiredView(source, R.id.search_list_layout, "field 'search_list_layout'");
    target.search_tag_layout = Utils.findRequiredView(source, R.id.search_tag_layout, "field 'search_tag_layout'");
    target.history_layout_root = Utils.findRequiredView(source, R.id.history_layout_root, "field 'history_layout_root'");
    // The refresh layout and the status view come from their own libraries, and the cast checks
    // that the layout really uses those classes.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.content_layout = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.serchFindLayout = Utils.findRequiredView(source, R.id.serch_find_layout, "field 'serchFindLayout'");
    // back_layout, delete_file, iv_cancel and last_refresh are click targets only; they all go to
    // onViewClicked, which has to branch on the view id.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    viewBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each listener here is a debouncing one, so a click that comes in while an earlier one is
    // still being handled is dropped.
    view = Utils.findRequiredView(source, R.id.delete_file, "method 'onViewClicked'");
    viewDeleteFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    viewIvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last_refresh, "method 'onViewClicked'");
    viewLastRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set, in the same groups: the activity fields first, then the
   * five listeners.
   */
  @Override
  public void unbind() {
    FindMerchantNewActivity target = this.target;
    // Reading target into a local and nulling the field up front makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchWord = null;
    target.clearButton = null;
    target.history = null;
    target.historyLayout = null;
    target.searchMerchant = null;
    target.findFlowlayout = null;
    target.noHistory = null;
    target.search_list_layout = null;
    target.search_tag_layout = null;
    target.history_layout_root = null;
    target.refreshLayout = null;
    target.content_layout = null;
    target.status_page = null;
    target.serchFindLayout = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity alive.
    viewClearBt.setOnClickListener(null);
    viewClearBt = null;
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewDeleteFile.setOnClickListener(null);
    viewDeleteFile = null;
    viewIvCancel.setOnClickListener(null);
    viewIvCancel = null;
    viewLastRefresh.setOnClickListener(null);
    viewLastRefresh = null;
  }
}
