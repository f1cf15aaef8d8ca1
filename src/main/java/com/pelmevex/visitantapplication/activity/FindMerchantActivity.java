/*
 * Runs a merchant search screen with two views: a search panel with saved history tags and
 * popular-term tags, and a paged result list. initView reads shop_type, loads the saved history
 * from SPUtil, then wires pull-to-refresh, the search box and the list. Typing and submitting,
 * tapping a tag, clearing the box or a 1001 event all reset page to 1 and call API.nearby with the
 * stored coordinates. Replies come back through onComplete, onhttpFailed and onError keyed by
 * operation code: 100005 carries a merchant list and 100043 the popular terms. The page, keyWord
 * and items fields are shared by all of these paths.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.catering.MerchantDetailsNewActivity;
import com.pelmevex.visitantapplication.activity.concert.ConcertDetailActivity;
import com.pelmevex.visitantapplication.adapter.ShopTypeListAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.flowlayout.FlowLayout;
import com.pelmevex.visitantapplication.flowlayout.TagAdapter;
import com.pelmevex.visitantapplication.flowlayout.TagFlowLayout;
import com.pelmevex.visitantapplication.model.ItemHistory;
import com.pelmevex.visitantapplication.model.NerbyMerchant;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.SPUtil;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.ItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen that shows the search panel while historyLayout is visible and the result list once
 * historyLayout is GONE; the back button, the back key and several handlers test that visibility
 * to decide which view is active.
 */
public class FindMerchantActivity extends BaseActivity {

    /**
     * Popular-term tags, filled only after a 100043 reply reaches initFind.
     */
    @BindView(R.id.find_flowlayout)
    TagFlowLayout findFlowlayout;

    /**
     * Popular terms parsed from the 100043 reply; null until that reply arrives, and replaced as a
     * whole on each later reply.
     */
    private List<String> findItems;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_merchant;
    }

    /**
     * Wrapper around the result list; hidden when a first page is empty or a request fails, so the
     * status page shows instead.
     */
    @BindView(R.id.content_layout)
    View content_layout;

    @BindView(R.id.serch_word)
    EditText searchWord;

    @BindView(R.id.search_merchant)
    RecyclerView searchMerchant;
    /**
     * Result adapter: page 1 replaces its list and later pages are appended in onComplete.
     */
    private ShopTypeListAdapter mAdapter;
    @BindView(R.id.history_layout)
    View historyLayout;
    @BindView(R.id.clear_bt)
    ImageView clearButton;
    @BindView(R.id.no_data)
    View noDataLayout;
    @BindView(R.id.history_flowlayout)
    TagFlowLayout history;
    /**
     * Saved search history, newest first; null when nothing is stored. The search box, tag clicks,
     * getIsExist and the delete button all read or change it, and it is written back to SPUtil
     * after each change.
     */
    private List<ItemHistory> items;
    /**
     * Last query sent; may be null before the first search, so the refresh paths send an empty
     * string in that case.
     */
    private String keyWord;
    @BindView(R.id.history_layout_root)
    View history_layout_root;
    @BindView(R.id.history_ishide)
    TextView noHistory;

    @BindView(R.id.status_page)
    CommonStatusView status_page;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.serch_find_layout)
    View serchFindLayout;
    /**
     * Current 1-based result page. New searches reset it to 1 and load-more raises it before the
     * request. An empty or failed extra page lowers it again, so the next load-more asks for the
     * same page.
     */
    private int page = 1;

    @Override
    protected void initView() {
        // Defaults to 0 when the intent has no extra; every nearby request in this screen passes
        // it on.
        shop_type = getIntent().getIntExtra("shop_type", 0);
        // Shown at once because initSearch starts a popular-terms request; onComplete closes it.
        loadingDialog.show();
        initRefreshLayout();
        // Must run before initSearch, because initSearch calls initHistory, which builds the tags
        // from items.
        items = (List<ItemHistory>) SPUtil.getBean(App.getInstance(), Constant.SEARCH_HISTORY);
        initSearch();
        initRecycler();


    }

    private void initRefreshLayout() {

        // Pull-to-refresh reloads the current keyword from page 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; onComplete, onhttpFailed and onError roll it back
                // when that page yields nothing.
                page++;
                requestData();
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
    }

    /**
     * Shared by refresh and load-more. It reads the stored coordinates, which default to "0" and
     * so parse to 0.0, and keeps the current keyWord and page.
     */
    private void requestData() {
        String longitude = SPUtil.readString(App.getInstance(), "Location", "longitude", "0");
        String latitude = SPUtil.readString(App.getInstance(), "Location", "latitude", "0");

        new API(this).nearby(page, TextUtils.isEmpty(keyWord) ? "" : keyWord, Double.parseDouble(longitude), Double.parseDouble(latitude), false, shop_type);

    }

    private void initRecycler() {
        mAdapter = new ShopTypeListAdapter();
        mAdapter.setAnimationEnable(true);
        // A grid with a span count of 1 lays the results out as a single column.
        searchMerchant.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        searchMerchant.setAdapter(mAdapter);
        searchMerchant.addItemDecoration(new ItemDecoration(1, 0xfff5f5f5));
        // Taps look up the tapped merchant in the adapter's current data, so positions stay valid
        // after pages are appended.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<NerbyMerchant> data = (List<NerbyMerchant>) adapter.getData();
            Intent intent;

            // A show_type of 1 opens the concert detail screen; any other value opens the merchant
            // detail screen. Both get the same id and name extras.
            if (data.get(position).getShow_type() == 1) {
                intent = new Intent(App.getInstance(), ConcertDetailActivity.class);
            } else {
                intent = new Intent(App.getInstance(), MerchantDetailsNewActivity.class);
            }
            intent.putExtra(Constant.MERCHANT_ID, data.get(position).getId());
            intent.putExtra(Constant.MERCHANT_NAME, data.get(position).getName());
            goActivity(intent);

        });
    }

    /*
     *   搜索
     * */
    private void initSearch() {

        // The 100 ms delay lets the layout settle before the field takes focus and the soft
        // keyboard is asked to show; any failure is only printed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    searchWord.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(searchWord, InputMethodManager.SHOW_IMPLICIT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 100);

        // Keeps the clear button in step with the text: shown while there is text, hidden once it
        // is empty.
        searchWord.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged sees the new text, so it handles both showing and hiding;
                // beforeTextChanged can only show the button.
                if (s.length() >= 1) {
                    clearButton.setVisibility(View.VISIBLE);
                }
                if (s.length() <= 0) {
                    clearButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        searchWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard's send action or an Enter key event; event is null for some
                // keyboard actions, hence the null checks.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter sends both a down and an up event; only the down event runs
                    // the search, and the up event is consumed so the query is not sent twice.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    //actionId == IME_ACTION_SEND 或者 event.getKeyCode == ENTER 时触发
                    //注意，这是一定要判断event != null。因为在某些输入法上会返回null。
                    // 点击搜索要做的操作
                    ItemHistory historys = new ItemHistory();
                    // The text is used as typed, not trimmed, so a query of only spaces counts as
                    // non-empty and is searched and saved.
                    keyWord = searchWord.getText().toString();
                    searchWord.clearFocus();
                    historys.setItem(keyWord);
                    // Creates the list on first use so the first search can be stored; after this,
                    // the items != null test below always passes.
                    if (items == null) {
                        items = new ArrayList<>();
                    }
                    if (!TextUtils.isEmpty(keyWord) && items != null) {

                        // If the keyword is already saved, getIsExist moves it to the front
                        // itself; otherwise it is inserted at the front here. Example: history [a,
                        // b, c] and query "c" gives [c, a, b].
                        boolean isExist = getIsExist(historys);
                        if (!isExist) {
                            items.add(0, historys);
                        }
                        // The whole list is saved again on every search.
                        SPUtil.putBean(App.getInstance(), Constant.SEARCH_HISTORY, items);
                        clearButton.setVisibility(View.VISIBLE);
                        // Hiding the history and popular panels switches the screen to the result
                        // view, which the back handling checks later.
                        historyLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                        serchFindLayout.setVisibility(View.GONE);
                        String longitude = SPUtil.readString(App.getInstance(), "Location", "longitude", "0");
                        String latitude = SPUtil.readString(App.getInstance(), "Location", "latitude", "0");
                        page = 1;
                        new API(FindMerchantActivity.this).nearby(page, keyWord, Double.parseDouble(longitude),
                                Double.parseDouble(latitude), false, shop_type);
                        loadingDialog.show();
                    } else {

                        // An empty query only shows a hint; no request is sent, and true is still
                        // returned so the key event is consumed.
                        showToast(R.string.enter_merchant_name);
                    }
                    return true;
                }
                return false;
            }

        });
        // The history is drawn from the items loaded in initView, then the popular terms are
        // requested; their reply goes to onComplete under 100043.
        initHistory();
        new API(this).searchFind();

        loadingDialog.show();
    }

    /*
     *  历史记录
     * */
    private void initHistory() {
        //设置标签中的数据

        if (items == null || items.isEmpty()) {

            // With no history, the tag area is hidden and the no-history text is shown instead.
            history_layout_root.setVisibility(View.GONE);
            noHistory.setVisibility(View.VISIBLE);
        } else {

            history_layout_root.setVisibility(View.VISIBLE);
            noHistory.setVisibility(View.GONE);
        }
        history.setAdapter(new TagAdapter<ItemHistory>(items) {
            @Override
            public View getView(FlowLayout parent, int position, ItemHistory text) {
                TextView finalTv = (TextView) LayoutInflater.from(App.getInstance()).inflate(R.layout.history_tv_item_layout, parent, false);
                // The text is read from items at the same position, which is the same entry the
                // adapter passes as text.
                finalTv.setText(items.get(position).getItem());
                String item = items.get(position).getItem();
                finalTv.setEnabled(true);//设置item的状态
                return finalTv;
            }
        });
        //设置标签的点击事件
        history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A history tap searches again without reordering or saving the history, unlike a
                // typed search or a popular-term tap.
                keyWord = items.get(position).getItem();//获取position位置的文本信息并赋值给keyWord
                searchWord.setText(items.get(position).getItem());//标签的文本信息赋值给搜索栏
                historyLayout.setVisibility(View.GONE);
                serchFindLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                String longitude = SPUtil.readString(App.getInstance(), "Location", "longitude", "0");
                String latitude = SPUtil.readString(App.getInstance(), "Location", "latitude", "0");
                page = 1;
                new API(FindMerchantActivity.this).nearby(page, keyWord, Double.parseDouble(longitude),
                        Double.parseDouble(latitude), false, shop_type);
                loadingDialog.show();
                // Returns false, as every tag-click handler here does.
                return false;
            }
        });
    }

    /*
     *  热门
     * */
    private void initFind() {
        //设置标签中的数据

        findFlowlayout.setAdapter(new TagAdapter<String>(findItems) {
            // initFind rebuilds the popular-term adapter from findItems each time a 100043 reply
            // arrives, replacing any earlier tags and click handler.
            @Override
            public View getView(FlowLayout parent, int position, String text) {
                TextView finalTv = (TextView) LayoutInflater.from(App.getInstance()).inflate(R.layout.history_tv_item_layout, parent, false);
                finalTv.setText(findItems.get(position));

                finalTv.setEnabled(true);//设置item的状态
                return finalTv;
            }
        });
        //设置标签的点击事件
        findFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // A popular-term tap also records the term in the history with the same
                // move-to-front rule as a typed search, then searches from page 1.
                keyWord = findItems.get(position);//获取position位置的文本信息并赋值给keyWord
                searchWord.setText(findItems.get(position));//标签的文本信息赋值给搜索栏
                historyLayout.setVisibility(View.GONE);
                serchFindLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                ItemHistory historys = new ItemHistory();
                historys.setItem(keyWord);
                if (items == null) {
                    items = new ArrayList<>();
                }
                if (!TextUtils.isEmpty(keyWord) && items != null) {

                    boolean isExist = getIsExist(historys);
                    if (!isExist) {
                        items.add(0, historys);
                    }
                    SPUtil.putBean(App.getInstance(), Constant.SEARCH_HISTORY, items);
                }

                String longitude = SPUtil.readString(App.getInstance(), "Location", "longitude", "0");
                String latitude = SPUtil.readString(App.getInstance(), "Location", "latitude", "0");
                page = 1;
                new API(FindMerchantActivity.this).nearby(page, keyWord, Double.parseDouble(longitude),
                        Double.parseDouble(latitude), false, shop_type);
                loadingDialog.show();
                return false;
            }
        });
    }


    /**
     * Scans items for an entry equal to the keyWord field, not to the item inside historys; the
     * two are equal at both call sites. On the first match it removes that entry, puts historys at
     * index 0 and returns true, so callers must not insert it again. Example: [x, y] with keyWord
     * "y" becomes [y, x]. It throws if keyWord is null, but both callers only reach it with a
     * non-empty keyword.
     */
    private boolean getIsExist(ItemHistory historys) {

        boolean exists = false;
        for (int i = 0; i < items.size(); i++) {

            if (keyWord.equals(items.get(i).getItem())) {
                items.remove(i);
                items.add(0, historys);
                exists = true;
                break;
            }
        }
        return exists;
    }


    @Override
    protected void onStart() {
        // Each lifecycle override wraps the super call with the monitor's pre and post hooks, in
        // that order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Handles the back, cancel, clear-text, delete-history and refresh-popular buttons.
     */
    @OnClick({R.id.iv_cancel, R.id.clear_bt, R.id.delete_file, R.id.back_layout, R.id.last_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                // In the search panel, back closes the screen; in the result view, it returns to
                // the search panel and hides the result, no-data and status views.
                if (historyLayout.getVisibility() != View.GONE) {
                    finishAnim();
                } else {

                    historyLayout.setVisibility(View.VISIBLE);
                    serchFindLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.GONE);
                    status_page.setVisibility(View.GONE);
                    // Reloads the history from storage, replacing the in-memory list before the
                    // tags are redrawn.
                    items = (List<ItemHistory>) SPUtil.getBean(App.getInstance(), Constant.SEARCH_HISTORY);
                    initHistory();
                }
                break;
            case R.id.iv_cancel:
                finishAnim();
                break;

            case R.id.clear_bt:
                // Clearing empties the box and keyWord, returns to the result view and requests
                // page 1 with an empty keyword. No loading dialog is shown for this request.
                searchWord.setText("");
                clearButton.setVisibility(View.GONE);
                keyWord = "";
                historyLayout.setVisibility(View.GONE);
                serchFindLayout.setVisibility(View.GONE);
                String longitude = SPUtil.readString(App.getInstance(), "Location", "longitude", "0");
                String latitude = SPUtil.readString(App.getInstance(), "Location", "latitude", "0");
                page = 1;
                new API(FindMerchantActivity.this).nearby(page, keyWord, Double.parseDouble(longitude),
                        Double.parseDouble(latitude), false, shop_type);
                break;
            case R.id.delete_file:
                // The delete button checks only for null: an empty but non-null list still reports
                // that the history was cleared. It deletes the stored key, then empties the list
                // in place so the tag adapter and later searches keep using the same list.
                if (items != null) {
                    SPUtil.spDelete(App.getInstance(), Constant.SEARCH_HISTORY);
                    items.clear();

                    noHistory.setVisibility(View.VISIBLE);
                    initHistory();
                    showToast("已清除历史记录");
                } else {

                    showToast("您当前还没有历史记录");
                }

                break;
            case R.id.last_refresh:
                // Asks for a new set of popular terms; the reply is handled under 100043.
                new API(FindMerchantActivity.this).searchFind();

                loadingDialog.show();
                break;

        }
    }

    /**
     * Merchant type from the launching intent, set in initView.
     */
    private int shop_type;

    /**
     * Delivered on the main thread. Code 1001 repeats the current search from page 1, but only
     * while the result view is showing, that is while historyLayout is GONE.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage msg) {
        switch (msg.getCode()) {
            case 1001:
                if (historyLayout.getVisibility() == View.GONE) {
                    String longitude = SPUtil.readString(App.getInstance(), "Location", "longitude", "0");
                    String latitude = SPUtil.readString(App.getInstance(), "Location", "latitude", "0");
                    page = 1;
                    new API(this).nearby(page, TextUtils.isEmpty(keyWord) ? "" : keyWord,
                            Double.parseDouble(longitude), Double.parseDouble(latitude), false, shop_type);
                }
                break;
        }
    }

    @Override
    public void onComplete(String data, int operation) {
        // The dialog and both refresh animations are stopped for every operation before the reply
        // is routed.
        super.onComplete(data, operation);
        closeLoadingDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (operation) {

            case 100005:

                refreshLayout.setVisibility(View.VISIBLE);
                List<NerbyMerchant> serchMerchant = JSON.parseArray(data, NerbyMerchant.class);

                // A non-empty reply replaces the list on page 1 and is appended on later pages.
                if (!serchMerchant.isEmpty()) {
                    if (page == 1) {
                        mAdapter.setList(serchMerchant);

                    } else {
                        mAdapter.addData(serchMerchant);
                    }
                    content_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                } else {
                    // An empty first page clears the list and shows the search-no-data status. An
                    // empty later page keeps the list and rolls page back. Example: page 3 comes
                    // back empty, page returns to 2, and the next load-more asks for 3 again.
                    noDataLayout.setVisibility(View.GONE);
                    if (page == 1) {
                        mAdapter.setList(null);
                        content_layout.setVisibility(View.GONE);
                        status_page.setVisibility(View.VISIBLE);
                        status_page.showMode(CommonStatusView.MODE_STATUS_SEARCH_NO_DATA);

                    } else {
                        content_layout.setVisibility(View.VISIBLE);
                        status_page.setVisibility(View.GONE);
                        showToast("已经没有更多数据了");
                        page--;
                    }
                }
                break;
            case 100043:
                // Replaces the popular terms and rebuilds their tags.
                findItems = JSON.parseArray(data, String.class);
                initFind();
                break;
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int operation) {
        super.onhttpFailed(code, msg, operation);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (operation) {
            case 100005:
                content_layout.setVisibility(View.GONE);
                status_page.setVisibility(View.VISIBLE);
                status_page.showMode(CommonStatusView.MODE_STATUS_SEARCH_NO_DATA);
                if (page > 1) {
                    page--;
                }
                break;
        }
    }

    @Override
    public void onError(Exception ex, int operation) {
        super.onError(ex, operation);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (operation) {
            case 100005:
                content_layout.setVisibility(View.GONE);
                status_page.setVisibility(View.VISIBLE);
                status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
                if (page > 1) {
                    page--;
                }
                break;
        }
    }

    /**
     * No key code is checked here. In the search panel the event goes to super, so back closes the
     * screen; in the result view any key returns to the search panel, reloads the saved history
     * and returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (historyLayout.getVisibility() != View.GONE) {
            return super.onKeyDown(keyCode, event);
        }

        historyLayout.setVisibility(View.VISIBLE);
        serchFindLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        status_page.setVisibility(View.GONE);
        items = (List<ItemHistory>) SPUtil.getBean(App.getInstance(), Constant.SEARCH_HISTORY);
        initHistory();
        return false;
    }


}
