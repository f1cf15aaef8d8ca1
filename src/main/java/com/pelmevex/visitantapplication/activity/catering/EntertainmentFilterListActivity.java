/*
 * Shows a paged list of leisure venues that the user narrows with a search box and a four-tab
 * drop-down menu: nearby area, category, sort order and extra option flags. initView seeds the
 * coordinates, wires up search, pull-to-refresh and the list adapter, then requests page 1.
 * initFilter passes the filter JSON to addFilterUI, which parses it and builds one panel per tab.
 * Every committed panel choice writes one query field, resets page to 1 and calls
 * requestFeedV2List, and the results arrive in onComplete. Each panel keeps committed selection
 * indices apart from its working ones, and opening a panel restores the committed selection.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.pelmevex.visitantapplication.adapter.CateringLandmarkArrFilterAdapter;
import com.pelmevex.visitantapplication.adapter.CateringMoreArrFilterAdapter;
import com.pelmevex.visitantapplication.adapter.CateringSortArrFilterAdapter;
import com.pelmevex.visitantapplication.adapter.CateringTypeArrFilterAdapter;
import com.pelmevex.visitantapplication.adapter.FilterListAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.fragment.HomeFragmentNew;
import com.pelmevex.visitantapplication.model.DataFilterModel;
import com.pelmevex.visitantapplication.model.FeedV2ListModel;
import com.pelmevex.visitantapplication.model.FilterModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.LocationUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.GridFiterViewGroup;
import com.pelmevex.visitantapplication.view.ItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sss.simpleDropMenu.SimpleDropMenu;
import com.sss.simpleDropMenu.bean.TabMenuBean;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The list-request fields below are shared by every request path, so any panel, search or refresh
 * change stays in effect for later requests until it is overwritten.
 */
public class EntertainmentFilterListActivity extends BaseFilterListActivty {

    @BindView(R.id.dropDownMenu)
    SimpleDropMenu dropDownMenu;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.filter_skeleton_layout)
    View filter_skeleton_layout;
    @BindView(R.id.back_layout)
    FrameLayout backLayout;
    private LayoutInflater layoutInflater;
    /**
     * Parsed filter configuration that every panel builder reads. It stays null until addFilterUI
     * parses the filter JSON successfully.
     */
    private DataFilterModel shopFilterModel;
    /**
     * Popup content views in tab order 0 to 3. addFilterUI hands them to the drop-down menu in
     * that order.
     */
    private View nearView, classView, sortView, otherView;
    /**
     * Row of nearby-area chips. A chip's tag equals its child index here, which the posIndex
     * highlighting relies on.
     */
    private GridFiterViewGroup pos_list;
    /**
     * Left, middle and right columns of the three-level landmark cascade in the nearby panel.
     */
    private CateringLandmarkArrFilterAdapter rightFilterAdapter, midFilterAdapter, leftFilterAdapter;
    private CateringMoreArrFilterAdapter moreArrFilterAdapter;
    private CateringTypeArrFilterAdapter twoLeftFilterAdapter, twoRightFilterAdapter;
    private CateringSortArrFilterAdapter sortArrFilterAdapter;
    /**
     * Committed extra-filter flags, with one inner list per option group and one int per option. A
     * value of 1 marks a chosen option. The list changes only when OK is pressed, and the adapter
     * works on a copy made by copySelObj.
     */
    private List<List<Integer>> statusMore;

    /**
     * Records whether the last nearby choice came from the chip row (0) or from the landmark
     * cascade (1). Tab styling and chip highlighting both depend on it.
     */
    private int nearType = 0;   //1-筛选，0-精准定位
    /**
     * Index of the highlighted chip. It starts at 0, so the first chip is highlighted, and becomes
     * -1 after a landmark pick.
     */
    private int posIndex = 0;

    /**
     * midSelIndex and leftSelIndex track the cascade while the user browses it. They are copied
     * into nearSelIndexs only when a right-column item is clicked, and setMoreRegionData restores
     * them from nearSelIndexs each time the panel opens.
     */
    private int midSelIndex = -1;
    private int leftSelIndex = -1;
    //附近3级联动选中的index
    private int[] nearSelIndexs = {0, 0, -1};
    /**
     * Working left-column index of the category panel. classSelIndexs holds the committed pair,
     * with -1 as the sub index when a leaf category was chosen.
     */
    private int leftClassSelIndex = 0;
    //两级联动选中的index
    private int[] classSelIndexs = {0, 0};
    /**
     * Committed sort row. It starts at 0, which updateUIData treats as the default sort.
     */
    private int sortSelIndex = 0;
    //搜索关键词
    private String search = "";
    /**
     * lng and lat start at -1 and are overwritten from HomeFragmentNew in initView. Every page-1
     * request overwrites them again with a fresh fix or with the fallback coordinates.
     */
    private double lng = -1;
    private double lat = -1;
    private int shop_type = 4;
    /**
     * Sent with every request. No code in this class changes it.
     */
    private int coupon_id = -1;
    /**
     * One-based page number. It is incremented before a load-more request and decremented again
     * when that page comes back empty or fails.
     */
    private int page = 1;
    private int page_size = 20;
    /**
     * 附近区域id
     */
    private int position = -1;
    /**
     * 一级分类id
     */
    private int catering_class = -1;
    /**
     * 二级分类id
     */
    private int catering_sub_class = -1;
    /**
     * 排序id
     */
    private int sort = -1;
    /**
     * 拼接成字符串
     */
    private String filter = "";

    @BindView(R.id.head)
    LinearLayout head;
    @BindView(R.id.thrid)
    LinearLayout thrid;
    @BindView(R.id.iv_cancel)
    TextView ivCancel;
    @BindView(R.id.serch_word)
    EditText searchWord;
    @BindView(R.id.clear_bt)
    ImageView clearButton;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    private FilterListAdapter mAdapter;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amuse_list;

    }

    @Override
    protected void initView() {
        // The inflater is assigned before any panel or chip is built, because addPosUI inflates
        // its chips with it.
        layoutInflater = LayoutInflater.from(this);
        super.initView();
        // These cached coordinates are only initial values; the first request replaces them with a
        // location fix.
        lat = HomeFragmentNew.currentLat;
        lng = HomeFragmentNew.currentLng;
        initSearch();
        initRefreshLayout();
        initAdapter();
        // The skeleton stays visible until the first response or failure. onComplete, onhttpFailed
        // and onError all hide it.
        filter_skeleton_layout.setVisibility(View.VISIBLE);
        requestFeedV2List();
    }

    /**
     * 启动页面到关闭页面单独的统计方法
     */
    @Override
    protected void onStart() {
        // The lifecycle monitor's pre and post hooks wrap the super call. View tracking starts and
        // stops under the same name in onStart and onStop, so the two calls pair up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        CountlyUtil.startView("休闲娱乐");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        CountlyUtil.stopView("休闲娱乐");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    protected void initFilter(String onComplete) {
        // The string passed in is parsed as the filter configuration JSON.
        addFilterUI(onComplete);
    }

    /**
     * Only page 1 fetches a new location. Later pages reuse the lat and lng stored by the page-1
     * request, so every page of one list is queried from the same point. All other query fields
     * are read when the call is made.
     */
    private void requestFeedV2List() {
        // The dialog is dismissed in onComplete, onhttpFailed or onError, whichever handles the
        // response.
        loadingDialog.show();
        if (page != 1) {
            new API(EntertainmentFilterListActivity.this).feedV2List(search, lng, lat, shop_type, coupon_id, page, page_size, position, catering_class, catering_sub_class, sort, filter);
        } else {
            LocationUtils.getLocationInfo(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {

                    // A fix counts only when the callback delivers a location whose error code is
                    // the success code. A null location or any error code takes the fallback
                    // branch.
                    if (amapLocation != null && amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {

                        lat = amapLocation.getLatitude();
                        lng = amapLocation.getLongitude();
                        Log.d("requestAllRequest", "定位成功：lat:" + lat + " lng" + lng);
                    } else {
                        // Fixed fallback coordinates. They are stored in the fields, so later
                        // pages of the same list use them too.
                        lat = 38.031420;
                        lng = 114.482328;
                        Log.d("requestAllRequest", "定位失败：" + (amapLocation == null ? "未知" : amapLocation.getErrorInfo()));
                    }
                    // The request is posted to the UI thread, so it is issued on the main thread
                    // whichever thread delivers the location callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new API(EntertainmentFilterListActivity.this).feedV2List(search, lng, lat, shop_type, coupon_id, page, page_size, position, catering_class, catering_sub_class, sort, filter);
                        }
                    });
                }
            });
        }
    }


    /**
     * 更新附近加载成功之后UI，部分更新。
     *
     * @param oldPosIndex
     * @param newPosIndex
     * @param pos_list
     */
    private void updatePosUI(int oldPosIndex, int newPosIndex, GridFiterViewGroup pos_list) {
        // posIndex is updated before the empty-row check, so the new selection is recorded even
        // when there are no chips to restyle. Indices outside the child range are skipped. For
        // example, moving from -1 (after a landmark pick) to 2 only highlights chip 2, and moving
        // from 0 to 2 resets chip 0 and highlights chip 2.
        posIndex = newPosIndex;

        if (pos_list == null || pos_list.getChildCount() == 0) {
            return;
        }

        TextView v;
        int childCount = pos_list.getChildCount();

        if (oldPosIndex >= 0 && oldPosIndex < childCount) {
            View viewAt = pos_list.getChildAt(oldPosIndex);
            if (viewAt != null) {
                v = viewAt.findViewById(R.id.name_tv);
                v.setBackgroundResource(R.drawable.item_f4f4f4_100_bg);
                v.setTextColor(0xff333333);
            }

        }

        if (newPosIndex >= 0 && newPosIndex < childCount) {
            View viewAt = pos_list.getChildAt(newPosIndex);

            if (viewAt != null) {
                v = viewAt.findViewById(R.id.name_tv);
                v.setBackgroundResource(R.drawable.item_fceedd_100_bg);
                v.setTextColor(0xfff03d38);
            }
        }
    }

    /**
     * Re-highlights the chip at posIndex without clearing the others. updateUIData calls
     * resetPosUI first, so exactly one chip ends up highlighted.
     */
    private void updatePosUI(GridFiterViewGroup pos_list) {
        if (pos_list == null || pos_list.getChildCount() == 0) {
            return;
        }

        TextView v;
        int childCount = pos_list.getChildCount();


        if (posIndex >= 0 && posIndex < childCount) {
            View viewAt = pos_list.getChildAt(posIndex);

            if (viewAt != null) {
                v = viewAt.findViewById(R.id.name_tv);
                v.setBackgroundResource(R.drawable.item_fceedd_100_bg);
                v.setTextColor(0xfff03d38);
            }
        }
    }

    /**
     * Styles a newly built chip. It is highlighted only in chip mode when its index equals
     * posIndex, so with the initial values (mode 0, index 0) the first chip starts highlighted.
     */
    private void updatePosUI(TextView v, int index) {
        if (nearType == 0 && posIndex == index) {
            v.setBackgroundResource(R.drawable.item_fceedd_100_bg);
            v.setTextColor(0xfff03d38);
        } else {
            v.setBackgroundResource(R.drawable.item_f4f4f4_100_bg);
            v.setTextColor(0xff333333);
        }
    }

    /**
     * 重置附近加载成功之后UI，部分更新。
     *
     * @param pos_list
     */
    private void resetPosUI(GridFiterViewGroup pos_list) {
        // Puts every chip in pos_list back to the default style. It is used when a landmark
        // replaces the chip choice and before restoring highlights when the panel opens.
        TextView v;

        for (int i = 0; i < pos_list.getChildCount(); i++) {
            View viewAt = pos_list.getChildAt(i);
            if (viewAt != null) {
                v = viewAt.findViewById(R.id.name_tv);
                v.setBackgroundResource(R.drawable.item_f4f4f4_100_bg);
                v.setTextColor(0xff333333);
            }

        }
    }

    /**
     * Chips are built before the cascade. Both steps look up their views inside nearView, so the
     * inflate must come first.
     */
    private void addNearUI() {
        nearView = View.inflate(EntertainmentFilterListActivity.this, R.layout.activity_catering_list_filter_pos, null);
        addPosUI();
        addMoreRegion();
    }

    private void addPosUI() {
        List<FilterModel> near;
        View pos_layout = nearView.findViewById(R.id.pos_layout);
        pos_list = nearView.findViewById(R.id.pos_list);

        // A missing place section is treated like an empty chip list, and the chip area is hidden.
        near = shopFilterModel.getPlace() == null ? null : shopFilterModel.getPlace().getNear();
        if (near != null && !near.isEmpty()) {
            pos_layout.setVisibility(View.VISIBLE);
            for (int idx = 0; idx < near.size(); idx++) {
                final FilterModel nearModel = near.get(idx);
                if (nearModel == null) {
                    continue;
                }
                final View posItemView = layoutInflater.inflate(R.layout.pos_item_view, null);
                // The tag is the chip's child index in pos_list; null entries get no chip.
                posItemView.setTag(pos_list.getChildCount());
                final TextView name_tv = posItemView.findViewById(R.id.name_tv);
                name_tv.setText(TextUtils.isEmpty(nearModel.getName()) ? "" : nearModel.getName());
                pos_list.addView(posItemView);
                // The chip must be added to pos_list before its tag is read, because the tag was
                // taken from the child count just before the add.
                updatePosUI(name_tv, (int) posItemView.getTag());

                posItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A chip pick switches to chip mode, moves the highlight and resets the
                        // committed cascade to its defaults {0, 0, -1}. That way the next time the
                        // panel opens, the cascade shows its first rows with no right-column
                        // choice.
                        nearType = 0;
                        updatePosUI(posIndex, (int) posItemView.getTag(), pos_list);

                        nearSelIndexs[0] = 0;
                        nearSelIndexs[1] = 0;
                        nearSelIndexs[2] = -1;
                        // The chip's name becomes the tab label before the menu closes and the
                        // area id is sent as the new position.
                        dropDownMenu.setMenuTabText(0, nearModel.getName());
                        dropDownMenu.closeMenu(0);
                        nearRequest(nearModel.getId());
                    }
                });
            }
        } else {
            pos_layout.setVisibility(View.GONE);
        }
    }

    /**
     * A new area means a fresh list, so the page goes back to 1.
     */
    private void nearRequest(int id) {
        this.position = id;
        this.page = 1;
        requestFeedV2List();
    }

    /**
     * In the cascade, a left click fills the middle column and a middle click fills the right one.
     * Only a right-column click commits the selection and sends a request. Browsing the left or
     * middle column without finishing leaves the committed nearSelIndexs untouched.
     */
    private void addMoreRegion() {
        RecyclerView right_recycler = nearView.findViewById(R.id.right_recycler);
        right_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        right_recycler.setAdapter(rightFilterAdapter = new CateringLandmarkArrFilterAdapter(R.layout.item_catering_list_filter_layout, 2));
        rightFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FilterModel selectData = (FilterModel) adapter.getData().get(position);
                rightFilterAdapter.click(position);
                // A landmark pick switches to cascade mode. posIndex becomes -1 and all chips are
                // reset, so no chip stays highlighted alongside the landmark.
                nearType = 1;
                posIndex = -1;
                resetPosUI(pos_list);
                // The working left and middle indices are committed here together with the clicked
                // right row.
                nearSelIndexs[0] = leftSelIndex;
                nearSelIndexs[1] = midSelIndex;
                nearSelIndexs[2] = position;
                dropDownMenu.setMenuTabText(0, selectData.getName());
                dropDownMenu.closeMenu(0);

                nearRequest(selectData.getId());
            }
        });

        RecyclerView mid_recycler = nearView.findViewById(R.id.mid_recycler);
        mid_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        mid_recycler.setAdapter(midFilterAdapter = new CateringLandmarkArrFilterAdapter(R.layout.item_catering_list_filter_layout, 1));
        midFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FilterModel selectData = (FilterModel) adapter.getData().get(position);
                midFilterAdapter.click(position);
                // Choosing a middle row replaces the right column with that row's children, with
                // nothing selected yet.
                midSelIndex = position;

                rightFilterAdapter.setList(selectData.getSub_list());
                rightFilterAdapter.setSelIndex(-1);
            }
        });

        RecyclerView left_recycler = nearView.findViewById(R.id.left_recycler);
        left_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        left_recycler.setAdapter(leftFilterAdapter = new CateringLandmarkArrFilterAdapter(R.layout.item_catering_list_filter_layout, 0));
        leftFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FilterModel selectData = (FilterModel) adapter.getData().get(position);
                leftFilterAdapter.click(position);
                leftSelIndex = position;

                // Choosing a left row clears the middle selection and empties the right column,
                // because both belong to the previous left row.
                midSelIndex = -1;
                midFilterAdapter.setList(selectData.getSub_list());
                midFilterAdapter.setSelIndex(midSelIndex);
                rightFilterAdapter.setList(null);
                rightFilterAdapter.setSelIndex(-1);
            }
        });

        // Fills the three columns from the committed selection right after the adapters exist.
        setMoreRegionData();
    }

    /**
     * Copies the committed indices back into the working ones and re-lists each level. A deeper
     * level is filled only when its parent index is valid and has a non-empty sub list; otherwise
     * it is cleared. For example, {0, 0, -1} lists the landmarks with row 0 selected, then row 0's
     * children with child 0 selected, then that child's children with nothing selected.
     */
    private void setMoreRegionData() {
        leftSelIndex = nearSelIndexs[0];
        midSelIndex = nearSelIndexs[1];
        List<FilterModel> landmark = shopFilterModel.getPlace() == null ? null : shopFilterModel.getPlace().getLandmark();
        if (landmark != null && !landmark.isEmpty()) {
            leftFilterAdapter.setList(shopFilterModel.getPlace().getLandmark());
            leftFilterAdapter.setSelIndex(nearSelIndexs[0]);
            if (nearSelIndexs[0] != -1 && landmark.size() > nearSelIndexs[0]
                    && landmark.get(nearSelIndexs[0]) != null
                    && landmark.get(nearSelIndexs[0]).getSub_list() != null
                    && !landmark.get(nearSelIndexs[0]).getSub_list().isEmpty()) {
                List<FilterModel> mid = landmark.get(nearSelIndexs[0]).getSub_list();
                midFilterAdapter.setList(mid);
                midFilterAdapter.setSelIndex(nearSelIndexs[1]);

                if (nearSelIndexs[1] != -1 && mid.size() > nearSelIndexs[1]
                        && mid.get(nearSelIndexs[1]) != null
                        && mid.get(nearSelIndexs[1]).getSub_list() != null
                        && !mid.get(nearSelIndexs[1]).getSub_list().isEmpty()) {
                    List<FilterModel> right = mid.get(nearSelIndexs[1]).getSub_list();
                    rightFilterAdapter.setList(right);
                    rightFilterAdapter.setSelIndex(nearSelIndexs[2]);
                } else {
                    rightFilterAdapter.setList(null);
                }
            } else {
                midFilterAdapter.setList(null);
                rightFilterAdapter.setList(null);
            }
        } else {
            leftFilterAdapter.setList(null);
            midFilterAdapter.setList(null);
            rightFilterAdapter.setList(null);
        }
    }

    /**
     * In the category panel, a left item that has children only shows them, and a child click
     * commits. A left item without children commits directly with sub class -1.
     */
    private void addClassUI() {
        classView = View.inflate(EntertainmentFilterListActivity.this, R.layout.activity_catering_list_filter_all_type, null);

        RecyclerView right_recycler = classView.findViewById(R.id.right_recycler);
        right_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        right_recycler.setAdapter(twoRightFilterAdapter = new CateringTypeArrFilterAdapter(R.layout.item_catering_list_filter_layout, 1));
        twoRightFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FilterModel selectData = (FilterModel) adapter.getData().get(position);
                twoRightFilterAdapter.click(position);
                // The pair is committed from the working left index, so the request uses the left
                // row the user last clicked.
                classSelIndexs[0] = leftClassSelIndex;
                classSelIndexs[1] = position;
                dropDownMenu.setMenuTabText(1, selectData.getName());
                dropDownMenu.closeMenu(1);

                List<FilterModel> leisure_filter = shopFilterModel.getLeisure_filter();
                // The top-level id is looked up by the committed left index, and the sub id is
                // taken from the clicked item.
                classRequest(leisure_filter.get(classSelIndexs[0]).getId(), selectData.getId());
            }
        });

        RecyclerView left_recycler = classView.findViewById(R.id.left_recycler);
        left_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        left_recycler.setAdapter(twoLeftFilterAdapter = new CateringTypeArrFilterAdapter(R.layout.item_catering_list_filter_layout, 0));
        twoLeftFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FilterModel selectData = (FilterModel) adapter.getData().get(position);
                twoLeftFilterAdapter.click(position);
                leftClassSelIndex = position;

                twoRightFilterAdapter.setList(selectData.getSub_list());
                twoRightFilterAdapter.setSelIndex(-1);

                List<FilterModel> sub_list = selectData.getSub_list();
                // A leaf category commits at once, because there is no right column to pick from.
                if (sub_list == null || sub_list.isEmpty()) {
                    classSelIndexs[0] = leftClassSelIndex;
                    classSelIndexs[1] = -1;
                    dropDownMenu.setMenuTabText(1, selectData.getName());
                    dropDownMenu.closeMenu(1);

                    classRequest(selectData.getId(), -1);
                }
            }
        });

        setClassData();
    }

    /**
     * Both class ids are replaced together and the list restarts at page 1.
     */
    private void classRequest(int catering_class, int catering_sub_class) {
        this.catering_class = catering_class;
        this.catering_sub_class = catering_sub_class;
        this.page = 1;
        requestFeedV2List();
    }

    private void addSortUI() {
        sortView = View.inflate(EntertainmentFilterListActivity.this, R.layout.activity_catering_list_filter_all_sort, null);

        RecyclerView right_recycler = sortView.findViewById(R.id.recycler_view);
        right_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        // A single column of sort options. Clicking a row commits it right away.
        right_recycler.setAdapter(sortArrFilterAdapter = new CateringSortArrFilterAdapter(R.layout.item_catering_list_filter_layout, 1));
        sortArrFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FilterModel selectData = (FilterModel) adapter.getData().get(position);
                sortArrFilterAdapter.click(position);
                sortSelIndex = position;
                dropDownMenu.setMenuTabText(2, selectData.getName());
                dropDownMenu.closeMenu(2);

                sortRequest(selectData.getId());
            }
        });
        setSortData();
    }

    /**
     * Changing the sort restarts the list at page 1.
     */
    private void sortRequest(int id) {
        this.sort = id;
        this.page = 1;
        requestFeedV2List();
    }

    /**
     * Makes a deep copy so the adapter can toggle flags without changing the committed statusMore
     * before OK is pressed. A null or empty outer list gives an empty result, and a null inner
     * list becomes an empty list, so the group positions stay aligned.
     */
    private List<List<Integer>> copySelObj(List<List<Integer>> statusMore) {
        List<List<Integer>> lists = new ArrayList<>();
        if (statusMore == null || statusMore.isEmpty()) {
            return lists;
        }

        for (List<Integer> status : statusMore) {
            List<Integer> list = new ArrayList<>();
            if (status != null && !status.isEmpty()) {
                for (Integer idx : status) {
                    list.add(idx);
                }
            }
            lists.add(list);
        }
        return lists;
    }


    /**
     * Sets every flag to 0 in place, keeping the list size so option positions still line up.
     */
    private void resetOtherData(List<Integer> statusMore) {
        if (statusMore == null || statusMore.isEmpty()) {
            return;
        }
        for (int idx = 0; idx < statusMore.size(); idx++) {
            statusMore.set(idx, 0);
        }
    }

    /**
     * Zeroes every flag in the adapter's status lists and gives them back to the adapter. No
     * request is sent; the cleared state only takes effect if OK is pressed afterwards.
     */
    private void resetOtherHandle() {
        List<List<Integer>> statusMore = moreArrFilterAdapter.getStatusMore();
        if (statusMore == null || statusMore.isEmpty()) {
            return;
        }
        for (List<Integer> status : statusMore) {
            resetOtherData(status);
        }

        moreArrFilterAdapter.setStatusMore(statusMore);
    }

    private void addOtherUI() {
        // The extra-filter groups come from the leisure list of ext_filter; a missing section
        // counts as no groups.
        List<FilterModel> filterModels = shopFilterModel.getExt_filter() == null ? null : shopFilterModel.getExt_filter().getLeisure();
        // Builds one all-zero list per group, with one entry per option. For example, groups with
        // 3 and 2 options give [[0,0,0],[0,0]]. A group with no options still gets an empty list,
        // so outer positions match group positions.
        statusMore = new ArrayList<>();
        if (filterModels != null && !filterModels.isEmpty()) {
            for (FilterModel model : filterModels) {
                List<FilterModel> sub_list = model.getSub_list();
                List<Integer> status = new ArrayList<>();
                if (sub_list != null && !sub_list.isEmpty()) {
                    for (FilterModel subModel : sub_list) {
                        status.add(0);
                    }
                }
                statusMore.add(status);
            }
        }
        otherView = View.inflate(EntertainmentFilterListActivity.this, R.layout.activity_catering_list_filter_other, null);

        RecyclerView rv = otherView.findViewById(R.id.other_filter_layout);
        rv.setLayoutManager(new LinearLayoutManager(App.getInstance()));
        // The adapter starts with no data; setOtherData below supplies both the groups and a copy
        // of the flags.
        rv.setAdapter(moreArrFilterAdapter = new CateringMoreArrFilterAdapter(R.layout.item_catering_list_filter_more_layout, null, layoutInflater));

        TextView reset_btn = otherView.findViewById(R.id.reset_btn);
        TextView ok_btn = otherView.findViewById(R.id.ok_btn);
        reset_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetOtherHandle();
            }
        });

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing OK commits the adapter's current flags as the new statusMore.
                statusMore = moreArrFilterAdapter.getStatusMore();
                dropDownMenu.closeMenu(3);
                handleOther();
            }
        });

        setOtherData();
    }

    /**
     * Turns each flag of 1 into the id of the matching option: the outer position picks the group
     * and the inner position picks the option. For example, [[0,1,0],[1]] yields the ids of option
     * 1 in group 0 and option 0 in group 1, joined with a comma. The trailing comma is removed,
     * and no chosen option yields "", which clears the filter.
     */
    private void handleOther() {
        StringBuilder idBuilder = new StringBuilder();
        List<FilterModel> models = shopFilterModel.getExt_filter() == null ? null : shopFilterModel.getExt_filter().getLeisure();
        if (statusMore != null && !statusMore.isEmpty()) {
            for (int idx = 0; idx < statusMore.size(); idx++) {
                List<Integer> flags = statusMore.get(idx);
                if (flags == null || flags.isEmpty()) {
                    continue;
                }
                for (int idy = 0; idy < flags.size(); idy++) {
                    int flag = flags.get(idy);
                    if (flag != 1) {
                        continue;
                    }
                    FilterModel topModel = models.get(idx);
                    FilterModel subModel = topModel.getSub_list().get(idy);
                    idBuilder.append(subModel.getId() + ",");
                }
            }
        }

        // The check skips the removal when nothing was appended, because deleting at index -1
        // would throw.
        if (idBuilder.length() != 0) {
            idBuilder.deleteCharAt(idBuilder.length() - 1);
        }
        otherRequest(idBuilder.toString());
    }

    /**
     * Changing the extra filter restarts the list at page 1.
     */
    private void otherRequest(String filter) {
        this.filter = filter;
        this.page = 1;
        requestFeedV2List();
    }

    private void setOtherData() {

        List<FilterModel> models = shopFilterModel.getExt_filter() == null ? null : shopFilterModel.getExt_filter().getLeisure();

        // The adapter gets a copy of the committed flags. Toggling options and closing without OK
        // therefore leaves statusMore unchanged, and the next opening shows the committed state
        // again.
        moreArrFilterAdapter.setStatusMore(copySelObj(statusMore));
        moreArrFilterAdapter.setList(models);
    }

    /**
     * Restores the sort list and the committed row, or clears the list when the configuration has
     * no sort options.
     */
    private void setSortData() {
        List<FilterModel> sort = shopFilterModel.getSort();
        if (sort != null && !sort.isEmpty()) {
            sortArrFilterAdapter.setList(sort);
            sortArrFilterAdapter.setSelIndex(sortSelIndex);
        } else {
            sortArrFilterAdapter.setList(null);
        }
    }

    private void setClassData() {
        // Working and committed selections are synced the same way as in setMoreRegionData. The
        // right column is filled only for a valid left index that has children.
        leftClassSelIndex = classSelIndexs[0];
        List<FilterModel> leisure_filter = shopFilterModel.getLeisure_filter();
        if (leisure_filter != null && !leisure_filter.isEmpty()) {
            twoLeftFilterAdapter.setList(leisure_filter);
            twoLeftFilterAdapter.setSelIndex(classSelIndexs[0]);
            if (classSelIndexs[0] != -1 && leisure_filter.size() > classSelIndexs[0]
                    && leisure_filter.get(classSelIndexs[0]) != null
                    && leisure_filter.get(classSelIndexs[0]).getSub_list() != null
                    && !leisure_filter.get(classSelIndexs[0]).getSub_list().isEmpty()) {
                twoRightFilterAdapter.setList(leisure_filter.get(classSelIndexs[0]).getSub_list());
                twoRightFilterAdapter.setSelIndex(classSelIndexs[1]);
            } else {
                twoRightFilterAdapter.setList(null);
            }
        } else {
            twoLeftFilterAdapter.setList(null);
            twoRightFilterAdapter.setList(null);
        }
    }

    /**
     * 根据 菜单的打开或者关闭 来切换箭头的状态
     *
     * @param position
     * @param isOpen
     */
    private void updateUIData(int position, boolean isOpen) {
        // The tab for menu position p is child 2p of the tab container. For example, the sort tab
        // (position 2) is child 4.
        LinearLayout tabLayout = (LinearLayout) dropDownMenu.getTabMenuView().getChildAt(position * 2);

        // An open tab is always styled as active, and its panel is rebuilt from the committed
        // selection, so any browsing left unfinished the last time it was open is discarded.
        if (isOpen) {
            if (tabLayout != null) {
                ((TextView) tabLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_red));
                ((ImageView) tabLayout.getChildAt(1)).setImageResource(R.mipmap.shaixuan_shanglahongse);
            }

            // Every chip is reset first, then the cascade is restored. The chip highlight is
            // reapplied only in chip mode, so after a landmark pick no chip is highlighted.
            if (position == 0) {
                resetPosUI(pos_list);
                setMoreRegionData();
                if (nearType == 0) {
                    updatePosUI(pos_list);
                }
            } else if (position == 1) {
                setClassData();
            } else if (position == 2) {
                setSortData();
            } else if (position == 3) {
                setOtherData();
            }
        } else {
            // A closed tab falls back to the default style only when its committed choice is the
            // default one: chip 0 in chip mode, category {0,-1} or {0,0}, sort 0 or -1, or no
            // extra flag set to 1. Any other choice keeps the tab styled as active.
            if (position == 0) {
                if (tabLayout != null) {
                    if (nearType == 0) {   //1-筛选，0-精准定位
                        if (posIndex == 0) {
                            ((TextView) tabLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_333));
                            ((ImageView) tabLayout.getChildAt(1)).setImageResource(R.mipmap.shaixuan_xialahuise);
                        } else {
                            ((TextView) tabLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_red));
                            ((ImageView) tabLayout.getChildAt(1)).setImageResource(R.mipmap.shanxuanhongsechaoxia);
                        }
                    } else {
                        ((TextView) tabLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_red));
                        ((ImageView) tabLayout.getChildAt(1)).setImageResource(R.mipmap.shanxuanhongsechaoxia);
                    }
                }
            } else if (position == 1) {
                if (tabLayout != null) {
                    if (classSelIndexs[0] == 0 && (classSelIndexs[1] == -1 || classSelIndexs[1] == 0)) {
                        ((TextView) tabLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_333));
                        ((ImageView) tabLayout.getChildAt(1)).setImageResource(R.mipmap.shaixuan_xialahuise);
                    } else {
                        ((TextView) tabLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_red));
                        ((ImageView) tabLayout.getChildAt(1)).setImageResource(R.mipmap.shanxuanhongsechaoxia);
                    }
                }
            } else if (position == 2) {
                if (sortSelIndex == 0 || sortSelIndex == -1) {
                    ((TextView) tabLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_333));
                    ((ImageView) tabLayout.getChildAt(1)).setImageResource(R.mipmap.shaixuan_xialahuise);
                } else {
                    ((TextView) tabLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_red));
                    ((ImageView) tabLayout.getChildAt(1)).setImageResource(R.mipmap.shanxuanhongsechaoxia);
                }
            } else if (position == 3) {
                // The labelled break leaves both loops at the first flag of 1, because one chosen
                // option is enough to mark the tab active.
                boolean isHasOther = false;
                if (statusMore != null && !statusMore.isEmpty()) {
                    ok:
                    for (List<Integer> integers : statusMore) {

                        for (Integer integer : integers) {
                            if (integer == 1) {
                                isHasOther = true;
                                break ok;
                            }
                        }
                    }
                }

                if (!isHasOther) {
                    ((TextView) tabLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_333));
                    ((ImageView) tabLayout.getChildAt(1)).setImageResource(R.mipmap.shaixuan_xialahuise);
                } else {
                    ((TextView) tabLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_red));
                    ((ImageView) tabLayout.getChildAt(1)).setImageResource(R.mipmap.shanxuanhongsechaoxia);
                }
            }
        }
    }

    /**
     * A parse failure is only logged. If no configuration has been parsed, the method returns
     * before any panel is built, and the menu is never set up.
     */
    public void addFilterUI(String data) {

        try {
            shopFilterModel = JSON.parseObject(data, DataFilterModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (shopFilterModel == null) {
            return;
        }

        // The panels must exist before setDropDownMenu is called. Their order in popupViews
        // (nearby, category, sort, extra) sets the tab positions 0 to 3 that setMenuTabText,
        // closeMenu and updateUIData use.
        addNearUI();
        addClassUI();
        addSortUI();
        addOtherUI();
        List<View> popupViews = new ArrayList<>();
        popupViews.add(nearView);
        popupViews.add(classView);
        popupViews.add(sortView);
        popupViews.add(otherView);

        List<TabMenuBean> tabMenuBeanList = new ArrayList<>();
        tabMenuBeanList.add(new TabMenuBean("附近", true));
        tabMenuBeanList.add(new TabMenuBean("全部分类", true));
        tabMenuBeanList.add(new TabMenuBean("智能排序", true));
        tabMenuBeanList.add(new TabMenuBean("筛选", true));
        dropDownMenu.setDropDownMenu(tabMenuBeanList, popupViews, null);

        dropDownMenu.setOnDropDownMenuCallBack(new SimpleDropMenu.OnDropDownMenuCallBack() {
            @Override
            public void onTabClick(int position, String tabName) {
            }

            /**
             * 监听tab展开 状态，根据展开 来切换箭头和文字的颜色
             */
            @Override
            public void onTabMenuStatusChanged(int position, boolean isOpen) {
                // The callback can report position -1. It is ignored because no tab has that
                // index.
                if (position == -1) {
                    return;
                }
                updateUIData(position, isOpen);

                Log.e("dev_user", "position: " + position + "---" + isOpen);
            }
        });
    }

    @OnClick({R.id.clear_bt, R.id.back_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // clearHandle empties the search box. That fires the TextWatcher, whose empty-text
            // branch sets search to "", so the reload from page 1 runs without a keyword.
            case R.id.clear_bt:
                clearHandle();
                page = 1;
                requestFeedV2List();
                break;
            case R.id.back_layout:
                finishAnim();
                break;
            default:
        }
    }

    @Override
    protected void clearHandle() {
        // Setting an empty text triggers the TextWatcher, which hides the clear button and resets
        // search as well.
        searchWord.setText("");
        clearButton.setVisibility(View.GONE);
        searchWord.clearFocus();
        super.clearHandle();
    }

    /**
     * A row click opens the item's own click data. A click on the ranking label opens the label's
     * click data, and null is passed when the item or its label is missing.
     */
    private void initAdapter() {
        mAdapter = new FilterListAdapter(LayoutInflater.from(this), this);
        mAdapter.setAnimationEnable(true);
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xFFF5F5F5));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FeedV2ListModel feedV2ListModel = (FeedV2ListModel) adapter.getData().get(position);
                jumpPage(feedV2ListModel.getClick_data());
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FeedV2ListModel feedV2ListModel = (FeedV2ListModel) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ranking_label_layout:
                        jumpPage(feedV2ListModel != null && feedV2ListModel.getRanking_label() != null ? feedV2ListModel.getRanking_label().getClick_data() : null);
                        break;
                }
            }
        });
    }

    /**
     * Pull-to-refresh restarts at page 1, which also fetches a new location. Load-more goes
     * through loadMore and keeps the page-1 coordinates.
     */
    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestFeedV2List();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
    }

    /**
     * The page is incremented before the request. If that page comes back empty or fails, the
     * handlers below step it back, so the next load-more asks for the same page again. For
     * example, if page 3 is empty, page returns to 2.
     */
    public void loadMore() {
        page++;
        requestFeedV2List();
    }

    /**
     * Both refresh indicators are stopped for every response type. Only type 101102 is treated as
     * list data and hides the skeleton.
     */
    @Override
    public void onComplete(String data, int type) {
        super.onComplete(data, type);
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (type == 101102) {
            filter_skeleton_layout.setVisibility(View.GONE);
            List<FeedV2ListModel> models = JSON.parseArray(data, FeedV2ListModel.class);
            // On page 1 the list is replaced; an empty result shows the status page and hides the
            // list. On later pages results are appended; an empty page shows a toast and steps
            // page back.
            if (page == 1) {
                if (models != null && !models.isEmpty()) {
                    statusPage.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    mAdapter.setList(models);
                } else {
                    statusPage.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    mAdapter.setList(null);
                }
            } else {
                if (models != null && !models.isEmpty()) {
                    statusPage.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    mAdapter.addData(models);
                } else {
                    statusPage.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    showToast("已经没有更多数据了");
                    page--;
                }
            }
        }
    }

    /**
     * The page is stepped back only above 1, because a failed page-1 request already leaves page
     * at 1. A not-logged-in code switches to the login status page. Any other code keeps the list
     * visible and shows the message as a toast.
     */
    @Override
    public void onhttpFailed(String resultCode, String msg, int requestCode) {
        loadingDialog.dismiss();
        if (page > 1) {
            page--;
        }

        if (Constant.NOT_LOGGED.equals(resultCode)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(msg);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        filter_skeleton_layout.setVisibility(View.GONE);
    }

    /**
     * Any exception hides the list and shows the no-network status page, after stepping back a
     * load-more page.
     */
    @Override
    public void onError(Exception e, int type) {
        loadingDialog.dismiss();
        super.onError(e, type);
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        filter_skeleton_layout.setVisibility(View.GONE);
    }

    /**
     * Typing only changes the clear button's visibility. search is updated when the text becomes
     * empty or when the search action fires, so typed text has no effect on the query until then.
     */
    private void initSearch() {
        searchWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count,
                                          int after) {
                if (charSequence.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() >= 1) {
                    clearButton.setVisibility(View.VISIBLE);
                }

                if (charSequence.length() <= 0) {
                    search = searchWord.getText().toString();
                    clearButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        searchWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on editor action id 4 or on the Enter key. Key events other than
                // ACTION_DOWN are consumed without searching, so one Enter press (a down event and
                // an up event) runs only one search.
                if (actionId == 4 || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    //执行搜索动作
                    search = searchWord.getText().toString();

                    // An empty query falls back to the placeholder inherited from the base class,
                    // and the placeholder is also written into the box.
                    if (TextUtils.isEmpty(search) && !TextUtils.isEmpty(placeholder)) {
                        searchWord.setText(placeholder);
                        search = placeholder;
                    }
                    searchWord.clearFocus();
                    page = 1;
                    requestFeedV2List();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Event codes 1001 to 1003 reload the list from page 1. Every other code is ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage message) {
        switch (message.getCode()) {
            case 1001:
            case 1002:
            case 1003:
                page = 1;
                requestFeedV2List();
                break;
            default:
        }
    }

    /**
     * The remaining lifecycle overrides only wrap each super call in the lifecycle monitor's
     * matching pre and post hooks.
     */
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

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
}
