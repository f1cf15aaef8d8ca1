/*
 * Shows a searchable, paged list of catering shops under a four-tab drop-down menu: area,
 * category, sort and extra filters. Each filter choice writes one query field (position,
 * catering_class and catering_sub_class, sort or filter), resets page to 1 and calls
 * requestFeedV2List. On page 1 that method first gets a location fix and then sends the feedV2List
 * request. onComplete replaces the list for page 1 and appends for later pages. The panels are
 * built once by addFilterUI from the JSON handed to initFilter, and the committed selection fields
 * let a reopened tab restore its panel and a closed tab recolour its title.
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * Relies on inherited members it does not declare: loadingDialog, jumpPage, showToast, finishAnim
 * and the onComplete, onhttpFailed and onError callbacks overridden below. shop_type stays 5 for
 * every request sent from this screen.
 */
public class CheerFilterListActivity extends BaseFilterListActivty {

    /**
     * Views bound by ButterKnife from R.layout.activity_cheer_list, the layout returned by
     * getLayoutId.
     */
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    /**
     * Placeholder made visible in initView and hidden again by the first feed response, HTTP
     * failure or error.
     */
    @BindView(R.id.filter_skeleton_layout)
    View filter_skeleton_layout;
    /**
     * Wraps the result list; it is hidden whenever statusPage is shown in its place.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.back_layout)
    FrameLayout backLayout;
    @BindView(R.id.head)
    LinearLayout head;
    @BindView(R.id.serch_word)
    EditText searchWord;
    @BindView(R.id.clear_bt)
    ImageView clearButton;
    /**
     * Holds four tabs in this order: area, category, sort and other. Indices 0 to 3 in
     * setMenuTabText, closeMenu and updateUIData refer to this order.
     */
    @BindView(R.id.dropDownMenu)
    SimpleDropMenu dropDownMenu;
    @BindView(R.id.thrid)
    LinearLayout thrid;
    @BindView(R.id.iv_cancel)
    TextView ivCancel;
    /**
     * Stands in for the list on an empty first page, a not-logged-in failure or a network error.
     */
    @BindView(R.id.status_page)
    CommonStatusView statusPage;

    private FilterListAdapter mAdapter;
    /**
     * Grid of quick area chips in the area panel; each child's tag is its index within this grid.
     */
    private GridFiterViewGroup pos_list;
    /**
     * Right column of the three-level landmark picker. It lists the sub_list of the item selected
     * in the middle column.
     */
    private CateringLandmarkArrFilterAdapter rightFilterAdapter;
    /**
     * Middle column of the landmark picker. It lists the sub_list of the landmark selected in the
     * left column.
     */
    private CateringLandmarkArrFilterAdapter midFilterAdapter;
    /**
     * Left column of the landmark picker. It lists place.landmark.
     */
    private CateringLandmarkArrFilterAdapter leftFilterAdapter;
    /**
     * Right column of the category panel. It lists the sub_list of the selected top-level
     * category.
     */
    private CateringTypeArrFilterAdapter twoRightFilterAdapter;
    /**
     * Left column of the category panel. It lists catering_filter.
     */
    private CateringTypeArrFilterAdapter twoLeftFilterAdapter;
    private CateringSortArrFilterAdapter sortArrFilterAdapter;
    /**
     * Keeps its own working copy of the 0/1 extra-filter state, which is edited by toggles until
     * OK is pressed.
     */
    private CateringMoreArrFilterAdapter moreArrFilterAdapter;
    /**
     * Parsed filter data. It stays null until addFilterUI parses successfully, and every add and
     * set method for the panels dereferences it.
     */
    private DataFilterModel shopFilterModel;

    /**
     * The four panel views, handed to the drop-down menu in tab order.
     */
    private View nearView;
    private View classView;
    private View sortView;
    private View otherView;
    private LayoutInflater layoutInflater;

//----------------------------------------------------------

    private int nearType = 0;//附近UI选择类型：0=商圈,1=附近
    /**
     * Index of the highlighted chip. It starts at 0, so the first chip shows as selected before
     * any click, and becomes -1 once a landmark is picked so that no chip matches.
     */
    private int posIndex = 0;//商圈UI选中参数

    /**
     * Working selections in the landmark columns; clicks change them before anything is committed.
     * setMoreRegionData overwrites them from nearSelIndexs.
     */
    private int midSelIndex = -1;//商圈中间列选中标识
    private int leftSelIndex = -1;//商圈左侧列选中标识

    /**
     * Committed landmark path, written only on a right-column click or reset by a chip click.
     * Picking left 2, middle 1 and right 3 stores {2, 1, 3}.
     */
    private int[] nearSelIndexs = {0, 0, -1};//商圈记录选中数据,0=左侧，1=中间，2=右侧

    /**
     * Working left index in the category panel. classSelIndexs holds the committed pair, where a
     * right value of -1 means a category with no sub items was chosen.
     */
    private int leftClassSelIndex = 0;//二级分类 左侧列选中标识
    private int[] classSelIndexs = {0, 0};//二级分类（左、右）选中数据、,0=左侧，1=右侧
    private int sortSelIndex = 0;//排序选中数据
    /**
     * Committed extra-filter state, one inner list per ext_filter.catering group with a 0 or 1 per
     * sub item. Entry [i][j] maps to getExt_filter().getCatering().get(i).getSub_list().get(j).
     */
    private List<List<Integer>> statusMore;

    //----------------------------------------------------------
    private String search = "";//搜索关键字
    /**
     * Stays -1 until initView copies HomeFragmentNew's coordinates. Every page-1 request then
     * overwrites it with a fresh fix or the fallback values.
     */
    private double lng = -1;//经度（本地）
    private double lat = -1;//纬度（本地）
    private int shop_type = 5;//餐饮限制5
    private int coupon_id = -1;//优惠券id 无传 -1
    /**
     * Load-more increments this. It is stepped back when a later page returns empty or fails, so
     * the next pull asks for the same page again.
     */
    private int page = 1;//分页页
    private int page_size = 20;//分页数值

    private int position = -1;//区域id 无传 -1
    private int catering_class = -1;//一级
    private int catering_sub_class = -1;//二级
    private int sort = -1;//附近商店排序 无传 -1
    /**
     * Filled by handleOther; for example, selected ids 7 and 12 become "7,12".
     */
    private String filter = "";//筛选项 英文逗号分割 无则为空

    /**
     * Sets layoutInflater ahead of super.initView(), so it is ready whenever addPosUI or
     * addOtherUI build items. Then seeds lat and lng, wires search, refresh and the list adapter,
     * shows the skeleton and starts the page-1 request.
     */
    @Override
    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
        super.initView();
        lat = HomeFragmentNew.currentLat;
        lng = HomeFragmentNew.currentLng;
        initSearch();
        initRefreshLayout();
        initAdapter();

        filter_skeleton_layout.setVisibility(View.VISIBLE);

        requestFeedV2List();
    }

    /**
     * Receives the raw filter JSON and builds all four panels from it.
     */
    @Override
    protected void initFilter(String data) {
        addFilterUI(data);
    }

    //    获取数据
    private void requestFeedV2List() {
        // Sends one feed request with every current query field. Only page 1 asks LocationUtils
        // for a fix first, so later pages reuse the coordinates that page 1 was fetched with.
        loadingDialog.show();
        if (page == 1) {
            LocationUtils.getLocationInfo(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // A fix counts only when it is non-null and its error code is
                    // LOCATION_SUCCESS. Otherwise the fixed fallback coordinates are used, so the
                    // request still goes out with a position.
                    if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        lat = aMapLocation.getLatitude();
                        lng = aMapLocation.getLongitude();
                        Log.d("requestAllRequest", "定位成功：lat:" + lat + " lng" + lng);
                    } else {
                        lat = 38.031420;
                        lng = 114.482328;
                        Log.d("requestAllRequest", "定位失败：" + (aMapLocation == null ? "未知" : aMapLocation.getErrorInfo()));
                    }
                    // The request is run through runOnUiThread, which runs it at once when the
                    // location callback is already on the UI thread and posts it otherwise.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The result comes back through onComplete, which treats requestType
                            // 101102 as the feed result.
                            new API(CheerFilterListActivity.this).feedV2List(search, lng, lat, shop_type, coupon_id, page, page_size, position, catering_class, catering_sub_class, sort, filter);
                        }
                    });
                }
            });
        } else {
            new API(CheerFilterListActivity.this).feedV2List(search, lng, lat, shop_type, coupon_id, page, page_size, position, catering_class, catering_sub_class, sort, filter);
        }
    }

//    -------------------------附近方法------------------------------

    private void updatePosUI(int oldIndex, int newIndex, GridFiterViewGroup pos_list) {
        // posIndex is updated even when the grid is missing or empty. Indices outside the child
        // range are skipped, so an oldIndex of -1 after a landmark pick only paints the new chip.
        // The selected look is item_fceedd_100_bg with red text, and the normal look is
        // item_f4f4f4_100_bg with dark text.
        posIndex = newIndex;
        if (pos_list == null || pos_list.getChildCount() == 0) return;
        int count = pos_list.getChildCount();
        if (oldIndex >= 0 && oldIndex < count) {
            View midRecord = pos_list.getChildAt(oldIndex);
            TextView recoding = midRecord.findViewById(R.id.name_tv);
            recoding.setBackgroundResource(R.drawable.item_f4f4f4_100_bg);
            recoding.setTextColor(0xFF333333);
        }
        if (newIndex >= 0 && newIndex < count) {
            View view = pos_list.getChildAt(newIndex);
            TextView textView = view.findViewById(R.id.name_tv);
            textView.setBackgroundResource(R.drawable.item_fceedd_100_bg);
            textView.setTextColor(0xFFF03D38);
        }
    }

    private void updatePosUI(GridFiterViewGroup pos_list) {
        // Paints only the chip at posIndex and leaves the others as they are. updateUIData calls
        // resetPosUI first, so no stale highlight remains.
        if (pos_list == null || pos_list.getChildCount() == 0) return;
        int count = pos_list.getChildCount();
        if (posIndex >= 0 && posIndex < count) {
            View view = pos_list.getChildAt(posIndex);
            TextView textView = view.findViewById(R.id.name_tv);
            textView.setBackgroundResource(R.drawable.item_fceedd_100_bg);
            textView.setTextColor(0xFFF03D38);
        }
    }

    private void updatePosUI(TextView textView, int index) {
        // Used while chips are being built: a chip starts highlighted only in chip mode and when
        // its index equals posIndex.
        if (nearType == 0 && posIndex == index) {
            textView.setBackgroundResource(R.drawable.item_fceedd_100_bg);
            textView.setTextColor(0xFFF03D38);
        } else {
            textView.setBackgroundResource(R.drawable.item_f4f4f4_100_bg);
            textView.setTextColor(0xFF333333);
        }
    }

    private void resetPosUI(GridFiterViewGroup pos_list) {
        // Clears the highlight on every chip and skips null children; posIndex is left unchanged.
        for (int i = 0; i < pos_list.getChildCount(); i++) {
            View view = pos_list.getChildAt(i);
            if (view == null) continue;
            TextView recoding = view.findViewById(R.id.name_tv);
            recoding.setBackgroundResource(R.drawable.item_f4f4f4_100_bg);
            recoding.setTextColor(0xFF333333);
        }
    }

    private void addNearUI() {
        // nearView must be inflated before the two builders run, since both look up their views
        // inside it.
        nearView = View.inflate(this, R.layout.activity_catering_list_filter_pos, null);
        addPosUI();
        addMoreRegion();
    }

    private void addPosUI() {
        // pos_list is assigned before the empty check, so it is non-null even when place.near is
        // empty and its section is hidden.
        View posLayout = nearView.findViewById(R.id.pos_layout);
        pos_list = nearView.findViewById(R.id.pos_list);

        List<FilterModel> list = shopFilterModel.getPlace() == null ? null : shopFilterModel.getPlace().getNear();

        if (list == null || list.isEmpty()) {
            posLayout.setVisibility(View.GONE);
            return;
        }

        posLayout.setVisibility(View.VISIBLE);

        for (int i = 0; i < list.size(); i++) {
            FilterModel filterModel = list.get(i);
            // Null entries are skipped and the tag comes from the child count, not from i. A list
            // of [A, null, B] therefore gives tags 0 and 1, matching the grid positions.
            if (filterModel == null) continue;
            View posItemView = layoutInflater.inflate(R.layout.pos_item_view, null);
            // The tag holds the child index in pos_list and is read back on click to move the
            // highlight.
            posItemView.setTag(pos_list.getChildCount());
            TextView textView = posItemView.findViewById(R.id.name_tv);
            textView.setText(TextUtils.isEmpty(filterModel.getName()) ? "" : filterModel.getName());
            pos_list.addView(posItemView);
            updatePosUI(textView, (Integer) posItemView.getTag());
            posItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A chip click switches to chip mode, moves the highlight and resets the
                    // landmark path to {0, 0, -1}. The tab takes the chip's name and its id is
                    // sent as position.
                    nearType = 0;
                    updatePosUI(posIndex, (Integer) posItemView.getTag(), pos_list);

                    nearSelIndexs[0] = 0;
                    nearSelIndexs[1] = 0;
                    nearSelIndexs[2] = -1;
                    dropDownMenu.setMenuTabText(0, filterModel.getName());
                    dropDownMenu.closeMenu(0);

                    nearRequest(filterModel.getId());
                }
            });
        }
    }

    private void nearRequest(int pos) {
        // Only the area field changes; the category, sort, filter and search values stay in the
        // query.
        position = pos;
        page = 1;
        requestFeedV2List();
    }

    private void addMoreRegion() {
        // Left and middle clicks only change working state and refill the next column. A
        // right-column click is the only one in this picker that commits and sends a request.
        RecyclerView rightRecycler = nearView.findViewById(R.id.right_recycler);
        rightRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        rightFilterAdapter = new CateringLandmarkArrFilterAdapter(R.layout.item_catering_list_filter_layout, 2);
        rightRecycler.setAdapter(rightFilterAdapter);
        rightFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FilterModel model = (FilterModel) adapter.getData().get(position);
                // Commits the landmark: it enters landmark mode, sets posIndex to -1 and clears
                // every chip, then stores the working left and middle indices with this position
                // as the committed path.
                rightFilterAdapter.click(position);
                nearType = 1;
                posIndex = -1;
                resetPosUI(pos_list);
                nearSelIndexs[0] = leftSelIndex;
                nearSelIndexs[1] = midSelIndex;
                nearSelIndexs[2] = position;
                dropDownMenu.setMenuTabText(0, model.getName());
                dropDownMenu.closeMenu(0);
                nearRequest(model.getId());
            }
        });

        RecyclerView midRecycler = nearView.findViewById(R.id.mid_recycler);
        midRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        midFilterAdapter = new CateringLandmarkArrFilterAdapter(R.layout.item_catering_list_filter_layout, 1);
        midRecycler.setAdapter(midFilterAdapter);
        midFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FilterModel model = (FilterModel) adapter.getData().get(position);
                // Picking a middle item refills the right column with its sub_list and no
                // selection; nothing is requested yet.
                midFilterAdapter.click(position);
                midSelIndex = position;
                rightFilterAdapter.setList(model.getSub_list());
                rightFilterAdapter.setSelIndex(-1);
            }
        });

        RecyclerView leftRecycler = nearView.findViewById(R.id.left_recycler);
        leftRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        leftFilterAdapter = new CateringLandmarkArrFilterAdapter(R.layout.item_catering_list_filter_layout, 0);
        leftRecycler.setAdapter(leftFilterAdapter);
        leftFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FilterModel model = (FilterModel) adapter.getData().get(position);
                // Picking a landmark sets the middle column to its sub_list with no selection and
                // empties the right column.
                leftFilterAdapter.click(position);
                leftSelIndex = position;
                midSelIndex = -1;

                midFilterAdapter.setList(model.getSub_list());
                midFilterAdapter.setSelIndex(midSelIndex);

                rightFilterAdapter.setList(null);
                rightFilterAdapter.setSelIndex(-1);
            }
        });

        setMoreRegionData();
    }

    private void setMoreRegionData() {
        // Restores the working indices from the committed path and then fills the columns in turn.
        // Filling stops at the first level whose index is -1, out of range, null or without a
        // sub_list, and deeper columns are cleared. For {0, 0, -1} the left column shows landmarks
        // with 0 selected, the middle shows landmark 0's sub_list with 0 selected, and the right
        // shows that item's sub_list with nothing selected.
        leftSelIndex = nearSelIndexs[0];
        midSelIndex = nearSelIndexs[1];
//        取出地标（外层）数据模型
        List<FilterModel> list = shopFilterModel.getPlace() == null ? null : shopFilterModel.getPlace().getLandmark();

        if (list == null || list.isEmpty()) {
            leftFilterAdapter.setList(null);
            midFilterAdapter.setList(null);
            rightFilterAdapter.setList(null);
            return;
        }

        leftFilterAdapter.setList(shopFilterModel.getPlace().getLandmark());
        leftFilterAdapter.setSelIndex(nearSelIndexs[0]);

        if (nearSelIndexs[0] == -1 || list.size() <= nearSelIndexs[0] || list.get(nearSelIndexs[0]) == null ||
                list.get(nearSelIndexs[0]).getSub_list() == null || list.get(nearSelIndexs[0]).getSub_list().isEmpty()) {
            midFilterAdapter.setList(null);
            rightFilterAdapter.setList(null);
            return;
        }

//        中间部分数据
        List<FilterModel> items = list.get(nearSelIndexs[0]).getSub_list();
        midFilterAdapter.setList(items);
        midFilterAdapter.setSelIndex(nearSelIndexs[1]);

        // Same guard one level down: without a usable middle selection the right column stays
        // empty.
        if (nearSelIndexs[1] == -1 || items.size() <= nearSelIndexs[1] || items.get(nearSelIndexs[1]) == null
                || items.get(nearSelIndexs[1]).getSub_list() == null || items.get(nearSelIndexs[1]).getSub_list().isEmpty()) {
            rightFilterAdapter.setList(null);
            return;
        }

//        右侧部分数据
        List<FilterModel> rightItems = items.get(nearSelIndexs[1]).getSub_list();
        rightFilterAdapter.setList(rightItems);

        rightFilterAdapter.setSelIndex(nearSelIndexs[2]);
    }

//    ----------------------分类方法--------------------------

    private void addClassUI() {
        // Two-column category panel. A right click commits the pair. A left click commits straight
        // away only when the chosen category has no sub items, and then sends -1 as the sub class.
        classView = View.inflate(this, R.layout.activity_catering_list_filter_all_type, null);
        RecyclerView rightRecycler = classView.findViewById(R.id.right_recycler);
        rightRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        twoRightFilterAdapter = new CateringTypeArrFilterAdapter(R.layout.item_catering_list_filter_layout, 1);
        rightRecycler.setAdapter(twoRightFilterAdapter);
        twoRightFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FilterModel model = (FilterModel) adapter.getData().get(position);
                twoRightFilterAdapter.click(position);
                classSelIndexs[0] = leftClassSelIndex;
                classSelIndexs[1] = position;
                dropDownMenu.setMenuTabText(1, model.getName());
                dropDownMenu.closeMenu(1);
                // The top-level id is read at the working left index that filled this right
                // column, not at a stored category id.
                List<FilterModel> items = shopFilterModel.getCatering_filter();
                classRequest(items.get(classSelIndexs[0]).getId(), model.getId());
            }
        });

        RecyclerView leftRecycler = classView.findViewById(R.id.left_recycler);
        leftRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        twoLeftFilterAdapter = new CateringTypeArrFilterAdapter(R.layout.item_catering_list_filter_layout, 0);
        leftRecycler.setAdapter(twoLeftFilterAdapter);
        twoLeftFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FilterModel model = (FilterModel) adapter.getData().get(position);
                twoLeftFilterAdapter.click(position);
                leftClassSelIndex = position;

                twoRightFilterAdapter.setList(model.getSub_list());
                twoRightFilterAdapter.setSelIndex(-1);
                List<FilterModel> items = model.getSub_list();
                // Categories with sub items wait for a right-column pick; an empty or null
                // sub_list commits here instead.
                if (items == null || items.isEmpty()) {
                    classSelIndexs[0] = leftClassSelIndex;
                    classSelIndexs[1] = -1;
                    dropDownMenu.setMenuTabText(1, model.getName());
                    dropDownMenu.closeMenu(1);
                    classRequest(model.getId(), -1);
                }
            }
        });

        setClassData();
    }

    private void classRequest(int catering, int subCatering) {
        // Both category fields are replaced together, so a new top-level choice also clears or
        // replaces the previous sub class.
        catering_class = catering;
        catering_sub_class = subCatering;
        page = 1;
        requestFeedV2List();
    }

    private void addSortUI() {
        // Single sort list; a click commits sortSelIndex and sends the item's id as sort.
        sortView = View.inflate(this, R.layout.activity_catering_list_filter_all_sort, null);
        RecyclerView recyclerView = sortView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        sortArrFilterAdapter = new CateringSortArrFilterAdapter(R.layout.item_catering_list_filter_layout, 1);
        recyclerView.setAdapter(sortArrFilterAdapter);
        sortArrFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FilterModel model = (FilterModel) adapter.getData().get(position);
                sortArrFilterAdapter.click(position);
                sortSelIndex = position;
                dropDownMenu.setMenuTabText(2, model.getName());
                dropDownMenu.closeMenu(2);
                sortRequest(model.getId());
            }
        });
        setSortData();
    }

    private void sortRequest(int sort) {
        // The parameter shadows the field, hence the this prefix.
        this.sort = sort;
        page = 1;
        requestFeedV2List();
    }

    private List<List<Integer>> copySelObj(List<List<Integer>> items) {
        // Deep-copies the 0/1 matrix into new lists so that edits in the panel do not reach
        // statusMore before OK. Null or empty inner lists become empty lists; copying Integer
        // references is enough because Integer values cannot change.
        List<List<Integer>> copyItems = new ArrayList<>();
        if (items == null || items.isEmpty()) return copyItems;
        for (List<Integer> subItems : items) {
            List<Integer> copySubItems = new ArrayList<>();
            if (subItems != null && !subItems.isEmpty()) {
                for (Integer id : subItems) {
                    copySubItems.add(id);
                }
            }
            copyItems.add(copySubItems);
        }
        return copyItems;
    }

    private void resetOtherData(List<Integer> otherItems) {
        // Zeroes every entry in place and keeps the list's size.
        if (otherItems == null || otherItems.isEmpty()) return;
        for (int i = 0; i < otherItems.size(); i++) {
            otherItems.set(i, 0);
        }
    }

    private void resetOtherHandle() {
        // Clears only the adapter's working copy. statusMore and the filter query stay as they
        // were until OK, and no request is sent.
        List<List<Integer>> status_items = moreArrFilterAdapter.getStatusMore();
        if (status_items == null || status_items.isEmpty()) return;
        for (List<Integer> item : status_items) {
            resetOtherData(item);
        }

        moreArrFilterAdapter.setStatusMore(status_items);
    }

    private void addOtherUI() {
        // Builds statusMore as all zeros shaped like ext_filter.catering. Groups with 3 and 2 sub
        // items give [[0,0,0],[0,0]], and a group with no sub_list gets [].
        List<FilterModel> items = shopFilterModel.getExt_filter() == null ? null : shopFilterModel.getExt_filter().getCatering();
        statusMore = new ArrayList<>();
        if (items != null && !items.isEmpty()) {
            for (FilterModel filterModel : items) {
                List<FilterModel> subItems = filterModel.getSub_list();
                List<Integer> status_items = new ArrayList<>();
                if (subItems != null && !subItems.isEmpty()) {
                    for (FilterModel subFilterModel : subItems) {
                        status_items.add(0);
                    }
                }
                statusMore.add(status_items);
            }
        }

        otherView = View.inflate(this, R.layout.activity_catering_list_filter_other, null);
        RecyclerView recyclerView = otherView.findViewById(R.id.other_filter_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(App.getInstance()));
        // Created with no data; setOtherData supplies both the state and the list.
        moreArrFilterAdapter = new CateringMoreArrFilterAdapter(R.layout.item_catering_list_filter_more_layout, null, layoutInflater);
        recyclerView.setAdapter(moreArrFilterAdapter);
        TextView resetButton = otherView.findViewById(R.id.reset_btn);
        TextView okButton = otherView.findViewById(R.id.ok_btn);
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetOtherHandle();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK commits the adapter's current state as statusMore, closes tab 3 and rebuilds
                // the filter string.
                statusMore = moreArrFilterAdapter.getStatusMore();
                dropDownMenu.closeMenu(3);
                handleOther();
            }
        });
        setOtherData();
    }

    private void handleOther() {
        // Collects the ids of sub items marked 1, group by group in list order, and joins them
        // with commas. If statusMore is [[0,1],[1]], with ids 4 and 5 in group 0 and 9 in group 1,
        // the result is "5,9".
        StringBuilder builder = new StringBuilder();
        List<FilterModel> items = shopFilterModel.getExt_filter() == null ? null : shopFilterModel.getExt_filter().getCatering();
        if ((statusMore != null && !statusMore.isEmpty())) {
            for (int i = 0; i < statusMore.size(); i++) {
                List<Integer> status_items = statusMore.get(i);
                if (status_items == null || status_items.isEmpty()) continue;
                for (int j = 0; j < status_items.size(); j++) {
                    if (status_items.get(j) == 1) {
                        builder.append(items.get(i).getSub_list().get(j).getId() + ",");
                    }
                }
            }
        }
        // Removes the trailing comma. With nothing selected the builder stays empty and "" is
        // sent, which clears the extra filters.
        if (builder.length() != 0) builder.deleteCharAt(builder.length() - 1);
        otherRequest(builder.toString());
    }

    private void otherRequest(String filter) {
        this.filter = filter;
        page = 1;
        requestFeedV2List();
    }

    private void setOtherData() {
        List<FilterModel> items = shopFilterModel.getExt_filter() == null ? null : shopFilterModel.getExt_filter().getCatering();
        // The adapter gets a fresh copy of the committed state each time the panel opens, so
        // toggles left without OK are discarded.
        moreArrFilterAdapter.setStatusMore(copySelObj(statusMore));
        moreArrFilterAdapter.setList(items);
    }

    private void setSortData() {
        // Restores the committed sort row; an empty or null sort list clears the panel.
        List<FilterModel> items = shopFilterModel.getSort();
        if (items == null || items.isEmpty()) {
            sortArrFilterAdapter.setList(null);
            return;
        }

        sortArrFilterAdapter.setList(items);
        sortArrFilterAdapter.setSelIndex(sortSelIndex);
    }

    private void setClassData() {
        // Restores the working left index from the committed pair and then fills the right column
        // only when the committed left category has sub items.
        leftClassSelIndex = classSelIndexs[0];
        List<FilterModel> items = shopFilterModel.getCatering_filter();

        if (items == null || items.isEmpty()) {
            twoLeftFilterAdapter.setList(null);
            twoRightFilterAdapter.setList(null);
            return;
        }

        twoLeftFilterAdapter.setList(items);
        twoLeftFilterAdapter.setSelIndex(classSelIndexs[0]);

        if (classSelIndexs[0] == -1 || items.size() <= classSelIndexs[0] || items.get(classSelIndexs[0]) == null ||
                items.get(classSelIndexs[0]).getSub_list() == null || items.get(classSelIndexs[0]).getSub_list().isEmpty()) {
            twoRightFilterAdapter.setList(null);
            return;
        }

        List<FilterModel> rightItems = items.get(classSelIndexs[0]).getSub_list();
        twoRightFilterAdapter.setList(rightItems);
        twoRightFilterAdapter.setSelIndex(classSelIndexs[1]);
    }

    private void updateUIData(int position, boolean status) {
        // Runs on every tab open and close; the title layout of tab i is read as child i*2 of the
        // tab menu view. Opening turns the title red and repopulates the panel from the committed
        // state. Closing turns it grey only when the committed choice is the default, and
        // otherwise leaves it red with a different arrow.
        LinearLayout linearLayout = (LinearLayout) dropDownMenu.getTabMenuView().getChildAt(position * 2);
        if (status) {
            if (linearLayout != null) {
                TextView tv = (TextView) linearLayout.getChildAt(0);
                tv.setTextColor(getResources().getColor(R.color.text_red));
                ImageView iv = (ImageView) linearLayout.getChildAt(1);
                iv.setImageResource(R.mipmap.shaixuan_shanglahongse);
            }
            if (position == 0) {
                // The area panel clears all chips, restores the landmark columns and re-highlights
                // a chip only in chip mode.
                resetPosUI(pos_list);
                setMoreRegionData();
                if (nearType == 0) updatePosUI(pos_list);
            } else if (position == 1) {
                setClassData();
            } else if (position == 2) {
                setSortData();
            } else if (position == 3) {
                setOtherData();
            }
        } else {
            if (position == 0) {
                if (linearLayout != null) {
                    if (nearType == 0) {
                        // In chip mode the default is chip index 0; any landmark choice counts as
                        // non-default.
                        if (posIndex == 0) {
                            TextView tv = (TextView) linearLayout.getChildAt(0);
                            tv.setTextColor(getResources().getColor(R.color.text_333));
                            ImageView iv = (ImageView) linearLayout.getChildAt(1);
                            iv.setImageResource(R.mipmap.shaixuan_xialahuise);
                        } else {
                            TextView tv = (TextView) linearLayout.getChildAt(0);
                            tv.setTextColor(getResources().getColor(R.color.text_red));
                            ImageView iv = (ImageView) linearLayout.getChildAt(1);
                            iv.setImageResource(R.mipmap.shanxuanhongsechaoxia);
                        }
                    } else {
                        TextView tv = (TextView) linearLayout.getChildAt(0);
                        tv.setTextColor(getResources().getColor(R.color.text_red));
                        ImageView iv = (ImageView) linearLayout.getChildAt(1);
                        iv.setImageResource(R.mipmap.shanxuanhongsechaoxia);
                    }
                }
            } else if (position == 1) {
                if (linearLayout != null) {
                    // The default is the first category with no sub item chosen or sub item 0.
                    if (classSelIndexs[0] == 0 && (classSelIndexs[1] == -1 || classSelIndexs[1] == 0)) {
                        TextView tv = (TextView) linearLayout.getChildAt(0);
                        tv.setTextColor(getResources().getColor(R.color.text_333));
                        ImageView iv = (ImageView) linearLayout.getChildAt(1);
                        iv.setImageResource(R.mipmap.shaixuan_xialahuise);
                    } else {
                        TextView tv = (TextView) linearLayout.getChildAt(0);
                        tv.setTextColor(getResources().getColor(R.color.text_red));
                        ImageView iv = (ImageView) linearLayout.getChildAt(1);
                        iv.setImageResource(R.mipmap.shanxuanhongsechaoxia);
                    }
                }
            } else if (position == 2) {
                // Sort index 0 or -1 counts as the default.
                if (sortSelIndex == 0 || sortSelIndex == -1) {
                    TextView tv = (TextView) linearLayout.getChildAt(0);
                    tv.setTextColor(getResources().getColor(R.color.text_333));
                    ImageView iv = (ImageView) linearLayout.getChildAt(1);
                    iv.setImageResource(R.mipmap.shaixuan_xialahuise);
                } else {
                    TextView tv = (TextView) linearLayout.getChildAt(0);
                    tv.setTextColor(getResources().getColor(R.color.text_red));
                    ImageView iv = (ImageView) linearLayout.getChildAt(1);
                    iv.setImageResource(R.mipmap.shanxuanhongsechaoxia);
                }
            } else if (position == 3) {
                boolean flag = false;

                if (statusMore != null && !statusMore.isEmpty()) {
                    // The labelled break leaves both loops at the first selected item; one 1
                    // anywhere makes the tab non-default.
                    L1:
                    for (List<Integer> items : statusMore) {
                        for (Integer id : items) {
                            if (id == 1) {
                                flag = true;
                                break L1;
                            }
                        }
                    }
                }

                if (!flag) {
                    TextView tv = (TextView) linearLayout.getChildAt(0);
                    tv.setTextColor(getResources().getColor(R.color.text_333));
                    ImageView iv = (ImageView) linearLayout.getChildAt(1);
                    iv.setImageResource(R.mipmap.shaixuan_xialahuise);
                } else {
                    TextView tv = (TextView) linearLayout.getChildAt(0);
                    tv.setTextColor(getResources().getColor(R.color.text_red));
                    ImageView iv = (ImageView) linearLayout.getChildAt(1);
                    iv.setImageResource(R.mipmap.shanxuanhongsechaoxia);
                }
            }
        }
    }

    public void addFilterUI(String data) {
        // If parsing throws, the stack trace is printed and the null check below returns without
        // building any panel.
        try {
            shopFilterModel = JSON.parseObject(data, DataFilterModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (shopFilterModel == null) return;

        // The build order and the popupViews order must match the tab list, because every handler
        // addresses tabs by index 0 to 3.
        addNearUI();
        addClassUI();
        addSortUI();
        addOtherUI();

        List<View> popupViews = new ArrayList<>();
        popupViews.add(nearView);
        popupViews.add(classView);
        popupViews.add(sortView);
        popupViews.add(otherView);

        List<TabMenuBean> tabMenus = new ArrayList<>();
        tabMenus.add(new TabMenuBean("附近", true));
        tabMenus.add(new TabMenuBean("全部美食", true));
        tabMenus.add(new TabMenuBean("智能排序", true));
        tabMenus.add(new TabMenuBean("筛选", true));

        dropDownMenu.setDropDownMenu(tabMenus, popupViews, null);
        dropDownMenu.setOnDropDownMenuCallBack(new SimpleDropMenu.OnDropDownMenuCallBack() {
            @Override
            public void onTabMenuStatusChanged(int index, boolean isShow) {
                // An index of -1 carries no tab, so it is ignored.
                if (index == -1) return;
                updateUIData(index, isShow);
                Log.e("FilterMenu", "position: " + index + "---" + isShow);
            }

            @Override
            public void onTabClick(int index, String text) {

            }
        });
    }

    @OnClick({R.id.back_layout, R.id.clear_bt})
    public void onViewClicked(View view) {
        // Back finishes with finishAnim. Clear empties the box, and the text watcher then sees
        // empty text and reloads page 1 with an empty search.
        switch (view.getId()) {
            case R.id.back_layout://返回
                finishAnim();
                break;
            case R.id.clear_bt://清除
                searchWord.setText("");
                clearButton.setVisibility(View.GONE);
                break;
        }
    }

    private void initAdapter() {
        // An item tap opens the item's click_data through jumpPage. A tap on its ranking label
        // opens the label's click_data, or passes null when the model or label is missing.
        mAdapter = new FilterListAdapter(LayoutInflater.from(this), this);
        mAdapter.setAnimationEnable(true);
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xfff5f5f5));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FeedV2ListModel model = (FeedV2ListModel) adapter.getData().get(position);
                jumpPage(model.getClick_data());
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FeedV2ListModel model = (FeedV2ListModel) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ranking_label_layout:
                        jumpPage(model != null && model.getRanking_label() != null ? model.getRanking_label().getClick_data() : null);
                        break;

                }
            }
        });
    }

    public void initRefreshLayout() {
//        1、设置加载动画  2、监听下拉、上拉
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestFeedV2List();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
    }

    public void loadMore() {
        // The page is raised before the request; onComplete, onhttpFailed or onError step it back
        // when that page brings nothing.
        page++;
        requestFeedV2List();
    }

    @Override
    public void onComplete(String data, int requestType) {
        // The dialog and both refresh indicators are stopped for any request type, but only 101102
        // updates the list. Page 1 replaces the list, or shows the status page when it is empty.
        super.onComplete(data, requestType);
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (requestType == 101102) {
            filter_skeleton_layout.setVisibility(View.GONE);
            List<FeedV2ListModel> models = JSON.parseArray(data, FeedV2ListModel.class);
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

    @Override
    public void onhttpFailed(String code, String err, int requestCode) {
        // A failed later page steps page back; page 1 stays as it is. A NOT_LOGGED code swaps the
        // list for the login status page, and any other code keeps the list and toasts err.
        loadingDialog.dismiss();
        if (requestCode == 101102 && page > 1) page--;
        //未登录时显示登录状态页
        if (Constant.NOT_LOGGED.equals(code)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(err);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        filter_skeleton_layout.setVisibility(View.GONE);
    }

    @Override
    public void onError(Exception e, int requestType) {
        // Unlike onhttpFailed, any error hides the list and shows the no-network page, including
        // an error on a later page.
        loadingDialog.dismiss();
        if (requestType == 101102 && page > 1) page--;
        super.onError(e, requestType);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        filter_skeleton_layout.setVisibility(View.GONE);
    }

    private void initSearch() {
        // Typing only toggles the clear button. Non-empty text is applied only on send or Enter,
        // while text that becomes empty resets search and reloads page 1 at once.
        searchWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 1) {
                    clearButton.setVisibility(View.VISIBLE);
                }
                if (s.length() <= 0) {
                    search = searchWord.getText().toString();
                    searchWord.clearFocus();
                    page = 1;
                    requestFeedV2List();
                    clearButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // sou suo
        searchWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter delivers both down and up events. Only ACTION_DOWN sends
                    // the request, and the up event is still consumed so it goes no further.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    search = searchWord.getText().toString();
                    searchWord.clearFocus();
                    page = 1;
                    requestFeedV2List();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage msg) {
        // Delivered by EventBus on the main thread. Codes 1001 to 1003 reload page 1 with the
        // current filters, and other codes are ignored.
        switch (msg.getCode()) {
            case 1001:
            case 1002:
            case 1003:
                page = 1;
                requestFeedV2List();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cheer_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps its super call in the lifecycle monitor's pre and post
        // hooks, in the order pre, super, post.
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

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
