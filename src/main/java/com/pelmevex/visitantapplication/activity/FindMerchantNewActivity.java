/*
 * Drives a search screen with two states, told apart by the visibility of search_tag_layout. In
 * the tag state it shows saved history and a grid of suggested terms; in the results state (tag
 * layout GONE) it shows a paged list of feed rows. Every search path (keyboard submit, history
 * tag, suggested term, clear button, refresh, load-more and two event codes) sets keyWord and
 * page, then goes through requestFeedV2List. Replies arrive in onComplete, onhttpFailed and
 * onError, keyed by task code, which fill the list or step page back. History lives in items,
 * newest first, and is persisted through SPUtil under Constant.SEARCH_HISTORY.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.FilterListAdapter;
import com.pelmevex.visitantapplication.adapter.SearchTagAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.flowlayout.FlowLayout;
import com.pelmevex.visitantapplication.flowlayout.TagAdapter;
import com.pelmevex.visitantapplication.flowlayout.TagFlowLayout;
import com.pelmevex.visitantapplication.model.FeedV2ListModel;
import com.pelmevex.visitantapplication.model.ItemHistory;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.LocationUtils;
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
 * 搜索
 */
public class FindMerchantNewActivity extends BaseActivity {

    @BindView(R.id.serch_word)
    EditText searchWord;
    @BindView(R.id.clear_bt)
    ImageView clearButton;
    @BindView(R.id.history_flowlayout)
    TagFlowLayout history;
    @BindView(R.id.history_layout)
    View historyLayout;
    @BindView(R.id.search_merchant)
    RecyclerView searchMerchant;
    @BindView(R.id.find_flowlayout)
    RecyclerView findFlowlayout;
    @BindView(R.id.history_ishide)
    TextView noHistory;
    /**
     * Container of the results list; it is made visible when a feed reply or a page-1 feed failure
     * arrives.
     */
    @BindView(R.id.search_list_layout)
    View search_list_layout;
    /**
     * Visibility of this container is the mode flag read by the back button, onKeyDown and
     * eventMsg: anything other than GONE means tag state, GONE means results state.
     */
    @BindView(R.id.search_tag_layout)
    View search_tag_layout;
    @BindView(R.id.history_layout_root)
    View history_layout_root;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.content_layout)
    View content_layout;
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.serch_find_layout)
    View serchFindLayout;
    /**
     * Coordinates sent with each feed request; requestFeedV2List overwrites both on every page-1
     * request, and later pages reuse whatever the last page-1 lookup stored.
     */
    private double lng = -1.0;
    private double lat = -1.0;
    /**
     * Filter parameters forwarded unchanged to feedV2List; nothing in this class reassigns them
     * after declaration, so each request carries these initial values.
     */
    private int shop_type = 0;
    private int coupon_id = -1;
    /**
     * 1-based page of the results list: reset to 1 for each new search or pull-to-refresh,
     * advanced by load-more, and stepped back when a later page comes back empty or fails.
     */
    private int page = 1;
    private int page_size = 20;
    private int position = -1;
    private int catering_class = -1;
    private int catering_sub_class = -1;
    private int sort = -1;
    private String filter = "";
    /**
     * Search history, newest first; loaded from SPUtil, may be null before the first search, and
     * read directly by the history tag adapter.
     */
    private List<ItemHistory> items;
    private FilterListAdapter mAdapter;
    /**
     * Suggested terms parsed from the 100043 reply; backs the grid built in initFind.
     */
    private List<String> findItems;
    /**
     * Text passed in through the "content" extra; used only to prefill the search box, never sent
     * as a query by itself.
     */
    private String content;
    /**
     * Query actually sent; set only when a search is triggered, so prefilled or typed text is not
     * searched until it is submitted.
     */
    private String keyWord;

    /**
     * Starts in tag state and loads history before initSearch, because initSearch calls
     * initHistory, which would show the empty-history hint while items is still null.
     */
    @Override
    protected void initView() {
        // A missing or empty extra becomes an empty string, so setSelection(content.length()) puts
        // the cursor at 0 instead of failing on null.
        content = getIntent().getStringExtra("content");
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        searchWord.setText(content);
        searchWord.setSelection(content.length());
        search_tag_layout.setVisibility(View.VISIBLE);
        search_list_layout.setVisibility(View.GONE);
        // The dialog opened here is closed in onComplete once a reply arrives.
        loadingDialog.show();
        initRecycler();
        initRefreshLayout();
        items = (List<ItemHistory>) SPUtil.getBean(App.getInstance(), Constant.SEARCH_HISTORY);
        //初始化软键盘显示
        initSearch();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_new_merchant;
    }

    /**
     * Each lifecycle override wraps the super call with the monitor's matching pre and post hooks,
     * so the tracker sees both sides of every transition.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        // Opens the analytics view that onStop closes with the same name.
        CountlyUtil.startView("首页搜索待搜索页面");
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
        CountlyUtil.stopView("首页搜索待搜索页面");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }


    /**
     * Page 1 first resolves the current location asynchronously and sends the request from that
     * callback. Other pages send at once with the stored lat and lng, so a paging request keeps
     * the coordinates of the search it continues.
     */
    private void requestFeedV2List() {
        loadingDialog.show();
        if (page != 1) {
            new API(FindMerchantNewActivity.this).feedV2List(keyWord, lng, lat, shop_type, coupon_id, page, page_size, position, catering_class, catering_sub_class, sort, filter);
            return;
        }
        LocationUtils.getLocationInfo(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null result, or any error code other than LOCATION_SUCCESS, falls back to
                // fixed coordinates so the request is still sent.
                if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    //定位成功回调信息
                    lat = aMapLocation.getLatitude();
                    lng = aMapLocation.getLongitude();
                    Log.d("requestAllRequest", "定位成功：lat:" + lat + " lng" + lng);
                } else {
                    lat = 38.031420D;
                    lng = 114.482328D;
                    //定位失败
                    Log.d("requestAllRequest", "定位失败：" + (aMapLocation == null ? "未知" : aMapLocation.getErrorInfo()));
                }
                // Posts the request to the main thread whichever thread delivered the location;
                // keyWord and page are read when it runs, not when the lookup started.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new API(FindMerchantNewActivity.this).feedV2List(keyWord, lng, lat, shop_type, coupon_id, page, page_size, position, catering_class, catering_sub_class, sort, filter);
                    }
                });
            }
        });

    }

    /**
     * Pull-to-refresh restarts at page 1; load-more advances page before requesting and relies on
     * the reply handlers to step it back. Example: on page 2, load-more asks for page 3, and an
     * empty reply sets page back to 2.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                requestData();
            }
        });
        ClassicsHeader classicsHeader = new ClassicsHeader(App.getInstance());
        classicsHeader.setEnableLastTime(true);
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
    }

    /**
     * Single entry point for refresh and load-more; it only forwards.
     */
    private void requestData() {
        requestFeedV2List();
    }

    /**
     * 馆子列表
     */
    private void initRecycler() {
        //适配器创建
        mAdapter = new FilterListAdapter(LayoutInflater.from(FindMerchantNewActivity.this), FindMerchantNewActivity.this);
        mAdapter.setAnimationEnable(true);
        // A one-column grid acts as a vertical list, with a 1-unit #f5f5f5 separator between rows.
        searchMerchant.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        searchMerchant.setAdapter(mAdapter);
        searchMerchant.addItemDecoration(new ItemDecoration(1, Color.parseColor("#f5f5f5")));
        // A row tap opens the row's click_data through jumpPage; the cast relies on the adapter
        // holding only FeedV2ListModel rows, which onComplete supplies.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FeedV2ListModel feedV2ListModel = (FeedV2ListModel) adapter.getData().get(position);
                jumpPage(feedV2ListModel.getClick_data());
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FeedV2ListModel feedV2ListModel = (FeedV2ListModel) adapter.getData().get(position);

                int viewId = view.getId();
                // Only the ranking label child is handled; a missing model or label passes null to
                // jumpPage.
                if (viewId == R.id.ranking_label_layout) {
                    jumpPage(feedV2ListModel == null || feedV2ListModel.getRanking_label() == null ? null : feedV2ListModel.getRanking_label().getClick_data());
                }
            }
        });

    }


    /**
     * 搜索框初始化
     */

    private void initSearch() {
        // After 100 ms, focuses the box and asks for the soft keyboard; any exception is printed
        // and ignored.
        new Handler().postDelayed(new Runnable() {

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

        //输入框监听
        searchWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clear button visibility follows the new text length: shown for one or more
                // characters, hidden when empty.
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
        //搜索
        searchWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard search action or on an Enter key event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // For a key event only ACTION_DOWN goes on; the other actions are consumed, so
                    // one Enter press runs one search.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    ItemHistory item = new ItemHistory();
                    keyWord = searchWord.getText().toString();
                    searchWord.clearFocus();
                    item.setItem(keyWord);
                    if (items == null) {
                        items = new ArrayList<>();
                    }
                    // Empty input shows a toast and saves nothing. Otherwise an existing entry is
                    // moved to the front or a new one inserted there, history is persisted, and a
                    // page-1 search starts in results state.
                    if (!TextUtils.isEmpty(keyWord) && items != null) {
                        if (!getIsExist(item)) {
                            items.add(0, item);
                        }
                        SPUtil.putBean(App.getInstance(), Constant.SEARCH_HISTORY, items);
                        clearButton.setVisibility(View.VISIBLE);
                        search_tag_layout.setVisibility(View.GONE);
                        SPUtil.readString(App.getInstance(), "Location", "longitude", "0");
                        SPUtil.readString(App.getInstance(), "Location", "latitude", "0");
                        page = 1;
                        requestFeedV2List();

                    } else {
                        showToast("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });

        // Suggestions are requested here with the loading dialog shown; onComplete closes it.
        initHistory();
        new API(FindMerchantNewActivity.this).searchFind();
        loadingDialog.show();

    }

    /**
     * 历史记录
     */
    private void initHistory() {
        // Rebuilds the history tags from the current items on each call, so callers reassign or
        // change items first; a null or empty list shows the no-history hint instead.
        if (items == null || items.isEmpty()) {
            history_layout_root.setVisibility(View.GONE);
            noHistory.setVisibility(View.VISIBLE);
        } else {
            history_layout_root.setVisibility(View.VISIBLE);
            noHistory.setVisibility(View.GONE);
        }
        // getView reads the items field by position rather than the historyItem argument.
        history.setAdapter(new TagAdapter<ItemHistory>(items) {
            @Override
            public View getView(FlowLayout parent, int position, ItemHistory historyItem) {
                TextView tv = (TextView) LayoutInflater.from(App.getInstance()).
                        inflate(R.layout.history_tv_item_layout,
                                parent, false);
                tv.setText(items.get(position).getItem());
                items.get(position).getItem();
                tv.setEnabled(true);
                return tv;
            }
        });
        history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping a tag reruns that term as a page-1 search without reordering history;
                // returning false leaves the tap unconsumed.
                keyWord = items.get(position).getItem();
                searchWord.setText(items.get(position).getItem());
                search_tag_layout.setVisibility(View.GONE);
                SPUtil.readString(App.getInstance(), "Location", "longitude", "0");
                SPUtil.readString(App.getInstance(), "Location", "latitude", "0");
                page = 1;
                requestFeedV2List();
                return false;
            }
        });

    }

    /**
     * 默认搜索
     */

    private void initFind() {

        // Local adapter, separate from the results adapter field, laid out as a two-column grid of
        // suggested terms.
        SearchTagAdapter mAdapter = new SearchTagAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        findFlowlayout.setLayoutManager(gridLayoutManager);
        findFlowlayout.setAdapter(mAdapter);
        mAdapter.setList(findItems);
        // Choosing a term searches it and records it in history like a keyboard submit, moving an
        // existing entry to the front.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                keyWord = findItems.get(position);
                searchWord.setText(findItems.get(position));
                search_tag_layout.setVisibility(View.GONE);
                ItemHistory item = new ItemHistory();
                item.setItem(keyWord);
                if (items == null) {
                    items = new ArrayList<>();
                }
                if (!TextUtils.isEmpty(keyWord) && items != null) {
                    if (!getIsExist(item)) {
                        items.add(0, item);
                    }
                    SPUtil.putBean(App.getInstance(), Constant.SEARCH_HISTORY, items);

                }
                SPUtil.readString(App.getInstance(), "Location", "longitude", "0");
                SPUtil.readString(App.getInstance(), "Location", "latitude", "0");
                page = 1;
                requestFeedV2List();
            }

        });


    }


    /**
     * Compares the keyWord field, not item, against each entry, so callers set keyWord first. On a
     * match it removes that entry, inserts item at index 0 and returns true; otherwise items is
     * unchanged and it returns false, leaving the insert to the caller. Example: history [b, a, c]
     * with keyWord c becomes [c, b, a].
     */
    private boolean getIsExist(ItemHistory item) {
        boolean isExist = false;
        for (int i = 0; i < items.size(); i++) {
            if (keyWord.equals(items.get(i).getItem())) {
                items.remove(i);
                items.add(0, item);
                isExist = true;
                return isExist;

            }
        }
        return isExist;
    }

    @OnClick({R.id.back_layout, R.id.delete_file, R.id.clear_bt, R.id.iv_cancel, R.id.last_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.back_layout:
                // In tag state, back leaves the screen; in results state it returns to tag state
                // and reloads history from storage so the tags include searches made since.
                if (search_tag_layout.getVisibility() != View.GONE) {
                    CountlyUtil.recordEvent("首页搜索输入框返回");
                    finishAnim();
                } else {
                    search_tag_layout.setVisibility(View.VISIBLE);
                    search_list_layout.setVisibility(View.GONE);
                    items = (List<ItemHistory>) SPUtil.getBean(App.getInstance(), Constant.SEARCH_HISTORY);
                    initHistory();
                }
                break;
            case R.id.iv_cancel:
                finishAnim();
                break;
            // Clearing empties keyWord and runs a page-1 search with it, staying in results state.
            case R.id.clear_bt:
                searchWord.setText("");
                clearButton.setVisibility(View.GONE);
                keyWord = "";
                search_tag_layout.setVisibility(View.GONE);
                SPUtil.readString(App.getInstance(), "Location", "longitude", "0");
                SPUtil.readString(App.getInstance(), "Location", "latitude", "0");
                page = 1;
                requestFeedV2List();
                break;
            case R.id.last_refresh:
                //刷新
                new API(FindMerchantNewActivity.this).searchFind();
                loadingDialog.show();
                break;
            case R.id.delete_file:
                // Deletes stored history and empties the list in place; a null list means nothing
                // was loaded or saved yet.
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
            default:break;
        }
    }

    /**
     * Codes 1001 and 1003 both rerun page 1 of the current keyWord, only while in results state;
     * other codes are ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage event) {
        switch (event.getCode()) {
            case 1001:
                if (search_tag_layout.getVisibility() == View.GONE) {
                    SPUtil.readString(App.getInstance(), "Location", "longitude", "0");
                    SPUtil.readString(App.getInstance(), "Location", "latitude", "0");
                    page = 1;
                    requestFeedV2List();
                }
                break;
            case 1003:
                if (search_tag_layout.getVisibility() == View.GONE) {
                    SPUtil.readString(App.getInstance(), "Location", "longitude", "0");
                    SPUtil.readString(App.getInstance(), "Location", "latitude", "0");
                    page = 1;
                    requestFeedV2List();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Closes the dialog and ends both refresh animations for every task code before dispatching.
     * 100043 supplies suggested-term strings; 101102 supplies feed rows.
     */
    @Override
    public void onComplete(String records, int taskCode) {
        super.onComplete(records, taskCode);
        closeLoadingDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (taskCode) {
            case 100043:
                findItems = JSON.parseArray(records, String.class);
                initFind();
                break;
            case 101102:
                search_list_layout.setVisibility(View.VISIBLE);
                List<FeedV2ListModel> feedV2ListModels = JSON.parseArray(records, FeedV2ListModel.class);
                // Page 1 replaces the list, or shows the status view when empty. Later pages
                // append, and an empty later page shows a toast and steps page back so the next
                // load-more asks for the same page again.
                if (page == 1) {
                    if (feedV2ListModels == null || feedV2ListModels.isEmpty()) {
                        status_page.setVisibility(View.VISIBLE);
                        content_layout.setVisibility(View.GONE);
                        mAdapter.setList(null);
                    } else {
                        status_page.setVisibility(View.GONE);
                        content_layout.setVisibility(View.VISIBLE);
                        mAdapter.setList(feedV2ListModels);
                    }
                } else {
                    if (feedV2ListModels == null || feedV2ListModels.isEmpty()) {
                        status_page.setVisibility(View.GONE);
                        content_layout.setVisibility(View.VISIBLE);
                        showToast("已经没有更多数据了");
                        page--;
                    } else {
                        status_page.setVisibility(View.GONE);
                        content_layout.setVisibility(View.VISIBLE);
                        mAdapter.addData(feedV2ListModels);
                    }
                }

                break;
            default:
                break;
        }

    }

    /**
     * For the feed task, a page-1 failure shows the no-data status; a later-page failure only
     * steps page back so it can be retried.
     */
    @Override
    public void onhttpFailed(String code, String msg, int taskCode) {
        super.onhttpFailed(code, msg, taskCode);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (taskCode == 101102 && page == 1) {
            search_list_layout.setVisibility(View.VISIBLE);
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(CommonStatusView.MODE_STATUS_SEARCH_NO_DATA);
        } else if (taskCode == 101102 && page > 1) {
            page--;
        }
    }

    /**
     * Handled like onhttpFailed, but a page-1 feed error shows the no-network status.
     */
    @Override
    public void onError(Exception exception, int taskCode) {
        super.onError(exception, taskCode);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (taskCode == 101102 && page == 1) {
            search_list_layout.setVisibility(View.VISIBLE);
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        } else if (taskCode == 101102 && page > 1) {
            page--;
        }
    }


    /**
     * In tag state, keys go to default handling; in results state any key press returns to tag
     * state with reloaded history and reports the key as unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (search_tag_layout.getVisibility() != View.GONE) {
            return super.onKeyDown(keyCode, event);
        } else {
            search_tag_layout.setVisibility(View.VISIBLE);
            search_list_layout.setVisibility(View.GONE);
            items = (List<ItemHistory>) SPUtil.getBean(App.getInstance(), Constant.SEARCH_HISTORY);
            initHistory();
            return false;
        }
    }

}
