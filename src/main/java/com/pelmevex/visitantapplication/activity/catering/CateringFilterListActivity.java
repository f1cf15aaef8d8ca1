/*
 * Shows a paged list of catering feed items that the user narrows with a search box and four
 * drop-down filter tabs: nearby place or landmark, food class, sort order, and extra filters.
 * initFilter passes the filter JSON to addFilterUI, which parses it into shopFilterModel and
 * builds one popup view per tab. Every confirmed choice stores its value in a query field, resets
 * page to 1 and calls requestFeedV2List, which on page 1 first fetches a location and then calls
 * feedV2List; results come back through onComplete. Each tab keeps its confirmed selection in its
 * own index fields, separate from the adapters' live highlight, and copies that state back into
 * the adapters whenever its tab opens, so taps the user never confirmed are dropped.
 * Pull-to-refresh, load-more, search and event-bus messages all feed the same request path.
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
 * Query state lives in the private fields below and is sent together on every request, so changing
 * one filter keeps all the others in force.
 */
public class CateringFilterListActivity extends BaseFilterListActivty {
    @BindView(R.id.back_layout)
    FrameLayout backLayout;

    @BindView(R.id.iv_cancel)
    TextView ivCancel;
    @BindView(R.id.serch_word)
    EditText searchWord;
    @BindView(R.id.clear_bt)
    ImageView clearButton;
    @BindView(R.id.dropDownMenu)
    SimpleDropMenu dropDownMenu;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.head)
    LinearLayout head;
    @BindView(R.id.thrid)
    LinearLayout thrid;
    /**
     * Adapter for the result list; onComplete replaces its data on page 1 and appends to it on
     * later pages.
     */
    private FilterListAdapter mAdapter;
    @BindView(R.id.filter_skeleton_layout)
    View filter_skeleton_layout;

    //--附近
    private View nearView;
    /**
     * Grid of nearby-place chips; each child's tag equals its child index, and posIndex refers to
     * that index.
     */
    private GridFiterViewGroup pos_list;
    private CateringLandmarkArrFilterAdapter leftFilterAdapter;
    private CateringLandmarkArrFilterAdapter midFilterAdapter;
    private CateringLandmarkArrFilterAdapter rightFilterAdapter;

    /**
     * nearType decides whether a nearby chip (0) or a landmark (1) is the active place filter,
     * which controls chip highlighting and the colour of the tab when it closes.
     */
    private int nearType = 0;//附近类型 0附近，1地标
    /**
     * Index of the highlighted nearby chip; a landmark tap sets it to -1 so no chip matches. It
     * starts at 0, so the first chip is highlighted on first build.
     */
    private int posIndex = 0;
    /**
     * midSelIndex and leftSelIndex track the live selection in the landmark columns while the user
     * browses; they are copied into nearSelIndexs only when a right-column item is tapped.
     */
    private int midSelIndex = -1;
    private int leftSelIndex = -1;
    /**
     * Confirmed landmark selection as left, middle, right row indexes; -1 means no row.
     * setMoreRegionData rebuilds the three columns from it each time tab 0 opens.
     */
    private int[] nearSelIndexs = {0, 0, -1};//记录选择状态--近邻，地标顺序

    //--全部美食[分类筛选]
    private View classView;
    private CateringTypeArrFilterAdapter twoLeftFilterAdapter;
    private CateringTypeArrFilterAdapter twoRightFilterAdapter;
    /**
     * Live left-column row in the class popup; it is copied into classSelIndexs[0] only when a
     * choice is confirmed.
     */
    private int leftClassSelIndex = 0;//左边类型选择位置
    /**
     * Confirmed class and sub-class rows; a second slot of -1 means a class with no sub list was
     * chosen directly.
     */
    private int[] classSelIndexs = {0, 0};//记录选择状态--分类、类型

    //智能排序
    private View sortView;
    private CateringSortArrFilterAdapter sortArrFilterAdapter;
    /**
     * Confirmed sort row; the tab stays grey while it is 0 or -1.
     */
    private int sortSelIndex = 0;//排序选择位置
    //其他
    private View otherView;
    private CateringMoreArrFilterAdapter moreArrFilterAdapter;
    /**
     * Confirmed extra-filter flags: one inner list per extra filter group and one 0/1 entry per
     * sub-item, where 1 means selected. The adapter edits a copy until OK is pressed.
     */
    private List<List<Integer>> statusMore;

    //订单筛选数据
    private DataFilterModel shopFilterModel;
    /**
     * Assigned in initView and used to inflate the nearby chips and passed to the extra-filter
     * adapter.
     */
    private LayoutInflater layoutInflater;

    private String search = "";
    /**
     * lat and lng start from HomeFragmentNew's coordinates in initView, but every page-1 request
     * overwrites them with a new location result or with the fixed fallback pair.
     */
    private double lng = -1;//首页传过来的经纬度，非搜索的时候使用的经纬度
    private double lat = -1;
    private int shop_type = 1;//餐饮1 零售2
    private int coupon_id = -1;//是否专享：0非专享，1专享 -1非团购
    /**
     * 1-based page index; it is bumped before a load-more request and decremented again when that
     * page comes back empty or fails.
     */
    private int page = 1;
    private int page_size = 20;
    /**
     * Id of the chosen nearby place or landmark, taken from FilterModel.getId(); -1 until a choice
     * is made.
     */
    private int position = -1;//地点id
    private int catering_class = -1;//美食分类
    private int catering_sub_class = -1;//美食类型
    private int sort = -1;//排序
    /**
     * Comma-separated ids built by handleOther, for example "12,30"; an empty string sends no
     * extra filters.
     */
    private String filter = "";//筛选id，逗号分隔


    @Override
    protected int getLayoutId() {
        return R.layout.activity_catering_list;
    }


    @Override
    protected void initView() {
        // Assigned before super.initView so addPosUI and the extra-filter adapter have an inflater
        // whenever addFilterUI runs.
        layoutInflater = LayoutInflater.from(this);
        super.initView();

        // Coordinates from HomeFragmentNew are only a starting value; the page-1 request that
        // follows replaces them.
        lat = HomeFragmentNew.currentLat;
        lng = HomeFragmentNew.currentLng;
        initSearch();
        initRefreshLayout();
        initAdapter();
        // The skeleton stays visible until the first response; onComplete, onhttpFailed and
        // onError each hide it.
        filter_skeleton_layout.setVisibility(View.VISIBLE);
        requestFeedV2List();
    }

    @Override
    protected void initFilter(String shopFilter) {
        addFilterUI(shopFilter);
    }

    /**
     * Every page-1 request waits for a fresh location fix before calling the API, and later pages
     * reuse the coordinates from that lookup, so all pages of one listing use the same position.
     * The loading dialog opens here and is closed by onComplete, onhttpFailed or onError.
     */
    private void requestFeedV2List() {
        loadingDialog.show();
        // Load-more skips the location lookup and sends the current query at once.
        if (page != 1) {
            new API(this).feedV2List(search, lng, lat, shop_type, coupon_id, page, page_size, position, catering_class, catering_sub_class, sort, filter);
            return;
        }

        LocationUtils.getLocationInfo(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // 获取最近一次定位获取到的经纬度等信息
                if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    // A successful fix overwrites both coordinates before the request is built.
                    lat = location.getLatitude();
                    lng = location.getLongitude();
                    Log.d("requestAllRequest", "定位成功：lat:" + lat + " lng" + lng);
                } else {
                    // On a failed or null fix, a fixed coordinate pair is used so the listing
                    // still loads instead of stalling.
                    lat = 38.031420;
                    lng = 114.482328;
                    Log.d("requestAllRequest", "定位失败：" + (location == null ? "未知" : location.getErrorInfo()));
                }

                // The request is posted to the UI thread, so it starts from the main thread
                // whichever thread LocationUtils calls back on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new API(CateringFilterListActivity.this).feedV2List(search, lng, lat, shop_type, coupon_id, page, page_size, position, catering_class, catering_sub_class, sort, filter);
                    }
                });
            }
        });
    }

    /**
     * Moves the chip highlight: it stores newIndex in posIndex even when the grid is empty, greys
     * the old child and reddens the new one. Example: old 0, new 2 turns child 0 grey and child 2
     * red; an old index of -1 left by a landmark pick fails the range check and is skipped.
     */
    private void updatePosUI(int oldIndex, int newIndex, GridFiterViewGroup pos_list) {
        posIndex = newIndex;
        if (pos_list == null || pos_list.getChildCount() == 0) {
            return;
        }

        int childCount = pos_list.getChildCount();
        if (oldIndex >= 0 && oldIndex < childCount) {
            View oldView = pos_list.getChildAt(oldIndex);
            TextView oldText = oldView.findViewById(R.id.name_tv);

            oldText.setBackgroundResource(R.drawable.item_f4f4f4_100_bg);
            oldText.setTextColor(0xFF333333);

        }

        if (newIndex >= 0 && newIndex < childCount) {
            View newView = pos_list.getChildAt(newIndex);
            TextView newText = newView.findViewById(R.id.name_tv);

            newText.setBackgroundResource(R.drawable.item_fceedd_100_bg);
            newText.setTextColor(0xFFF03D38);
        }
    }

    /**
     * Only reddens the chip at posIndex and never greys the others, so updateUIData calls
     * resetPosUI first.
     */
    private void updatePosUI(GridFiterViewGroup pos_list) {
        if (pos_list == null || pos_list.getChildCount() == 0) {
            return;
        }

        int childCount = pos_list.getChildCount();
        if (posIndex >= 0 && posIndex < childCount) {
            View newView = pos_list.getChildAt(posIndex);
            TextView newText = newView.findViewById(R.id.name_tv);

            newText.setBackgroundResource(R.drawable.item_fceedd_100_bg);
            newText.setTextColor(0xFFF03D38);
        }

    }

    /**
     * Sets the starting style of a chip as it is built: it is red only in nearby mode and only
     * when its index equals posIndex. With the defaults (nearType 0, posIndex 0), the first chip
     * starts red.
     */
    private void updatePosUI(TextView tv, int index) {
        if (nearType == 0 && posIndex == index) {
            tv.setBackgroundResource(R.drawable.item_fceedd_100_bg);
            tv.setTextColor(0xFFF03D38);
        } else {
            tv.setBackgroundResource(R.drawable.item_f4f4f4_100_bg);
            tv.setTextColor(0xFF333333);
        }
    }

    /**
     * Greys every chip; it is used when a landmark takes over and before updateUIData
     * re-highlights the chip for posIndex.
     */
    private void resetPosUI(GridFiterViewGroup pos_list) {
        //重置附近UI
        for (int i = 0; i < pos_list.getChildCount(); i++) {
            View child = pos_list.getChildAt(i);
            if (child != null) {
                TextView newText = child.findViewById(R.id.name_tv);
                newText.setBackgroundResource(R.drawable.item_f4f4f4_100_bg);
                newText.setTextColor(0xFF333333);
            }
        }
    }

    //--R.layout.activity_catering_list_filter_pos
    private void addNearUI() {
        // Builds the tab-0 popup: nearby chips first, then the three landmark columns. Both parts
        // read shopFilterModel.getPlace().
        nearView = View.inflate(this, R.layout.activity_catering_list_filter_pos, null);
        addPosUI();
        addMoreRegion();
    }

    private void addPosUI() {
        View pos_layout = nearView.findViewById(R.id.pos_layout);
        pos_list = nearView.findViewById(R.id.pos_list);

        // With no place data or an empty nearby list, the chip section is hidden and pos_list
        // stays empty, and the updatePosUI overloads then return early.
        List<FilterModel> list = shopFilterModel.getPlace() == null ? null : shopFilterModel.getPlace().getNear();
        if (list == null || list.isEmpty()) {
            pos_layout.setVisibility(View.GONE);
            return;
        }

        pos_layout.setVisibility(View.VISIBLE);

        for (int i = 0; i < list.size(); i++) {
            FilterModel item = list.get(i);
            // Null entries are skipped, and the tag below is taken from getChildCount rather than
            // i, so tags stay equal to child indexes. Example: [A, null, B] gives A tag 0 and B
            // tag 1.
            if (item == null) {
                continue;
            }


            final View posItemView = layoutInflater.inflate(R.layout.pos_item_view, null);
            // The tag holds the child index in pos_list and is read back on click to set posIndex.
            posItemView.setTag(pos_list.getChildCount());
            TextView nameTV = posItemView.findViewById(R.id.name_tv);
            String name = TextUtils.isEmpty(item.getName()) ? "" : item.getName();
            nameTV.setText(name);
            pos_list.addView(posItemView);

            // Styles the chip once it is in the grid, using its tag as the index to compare with
            // posIndex.
            updatePosUI(nameTV, (int) posItemView.getTag());

            posItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A chip tap switches back to nearby mode before the highlight moves, so the
                    // tab-close colour check in updateUIData sees nearType 0.
                    nearType = 0;
                    // This sets posIndex to the tapped item's tag, its child index in the grid.
                    updatePosUI(posIndex, (int) posItemView.getTag(), pos_list);

                    //更新附近，地标选择状态
                    nearSelIndexs[0] = 0;
                    nearSelIndexs[1] = 0;
                    nearSelIndexs[2] = -1;

                    //更新菜单的名字和关闭菜单
                    dropDownMenu.setMenuTabText(0, item.getName());
                    // The tab label shows the chosen place name, and the popup closes before the
                    // request starts.
                    dropDownMenu.closeMenu(0);

                    //触发通信
                    nearRequest(item.getId());
                }
            });
        }
    }

    /**
     * Changes only the place filter and restarts at page 1; class, sort, search and extra filters
     * stay as they are.
     */
    private void nearRequest(int position) {
        this.position = position;
        page = 1;
        requestFeedV2List();
    }

    /**
     * Three chained landmark columns: a left tap fills the middle, a middle tap fills the right,
     * and only a right tap confirms a landmark and starts a request. The adapters are
     * distinguished by the trailing constructor argument 0, 1 or 2.
     */
    private void addMoreRegion() {
        //地标
        RecyclerView right_recycler = nearView.findViewById(R.id.right_recycler);
        right_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        rightFilterAdapter = new CateringLandmarkArrFilterAdapter(R.layout.item_catering_list_filter_layout, 2);
        right_recycler.setAdapter(rightFilterAdapter);
        rightFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped FilterModel comes from the adapter's current data, which is the sub
                // list loaded by the last middle-column tap or by setMoreRegionData.
                FilterModel filterModel = (FilterModel) adapter.getData().get(position);
                rightFilterAdapter.click(position);

                // Switching to landmark mode clears the chip highlight: posIndex -1 matches no
                // chip, and every chip is greyed at once.
                nearType = 1;
                posIndex = -1;
                resetPosUI(pos_list);

                //更新菜单的名字和关闭菜单
                nearSelIndexs[0] = leftSelIndex;
                nearSelIndexs[1] = midSelIndex;
                nearSelIndexs[2] = position;
                dropDownMenu.setMenuTabText(0, filterModel.getName());
                dropDownMenu.closeMenu(0);
                //选择触发
                nearRequest(filterModel.getId());
            }
        });
        RecyclerView mid_recycler = nearView.findViewById(R.id.mid_recycler);
        mid_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        midFilterAdapter = new CateringLandmarkArrFilterAdapter(R.layout.item_catering_list_filter_layout, 1);
        mid_recycler.setAdapter(midFilterAdapter);
        midFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FilterModel filterModel = (FilterModel) adapter.getData().get(position);
                midFilterAdapter.click(position);

                // A middle tap only updates the live state and shows that row's children with no
                // right row selected; nothing is confirmed or requested.
                midSelIndex = position;
                rightFilterAdapter.setList(filterModel.getSub_list());
                rightFilterAdapter.setSelIndex(-1);
            }
        });
        RecyclerView left_recycler = nearView.findViewById(R.id.left_recycler);
        left_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        leftFilterAdapter = new CateringLandmarkArrFilterAdapter(R.layout.item_catering_list_filter_layout, 0);
        left_recycler.setAdapter(leftFilterAdapter);
        leftFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FilterModel filterModel = (FilterModel) adapter.getData().get(position);
                leftFilterAdapter.click(position);

                leftSelIndex = position;
                // A left tap clears the middle selection and empties the right column, because its
                // old entries belonged to the previous left row.
                midSelIndex = -1;
                midFilterAdapter.setList(filterModel.getSub_list());
                midFilterAdapter.setSelIndex(midSelIndex);
                rightFilterAdapter.setList(null);
                rightFilterAdapter.setSelIndex(-1);
            }
        });


        // Fills the columns from the confirmed state right after the adapters exist.
        setMoreRegionData();
    }

    /**
     * Restores the live landmark indexes from nearSelIndexs and rebuilds all three columns, which
     * drops any browsing the user did without tapping a right-column item. Example: {1,2,0}
     * selects left row 1, shows landmark[1]'s sub list with row 2 selected, then shows that row's
     * children with row 0 selected.
     */
    private void setMoreRegionData() {
        //加载另外三列数据
        leftSelIndex = nearSelIndexs[0];
        midSelIndex = nearSelIndexs[1];
        List<FilterModel> list = shopFilterModel.getPlace() == null ? null : shopFilterModel.getPlace().getLandmark();
        if (list == null || list.isEmpty()) {
            leftFilterAdapter.setList(null);
            midFilterAdapter.setList(null);
            rightFilterAdapter.setList(null);
            return;
        }

        leftFilterAdapter.setList(shopFilterModel.getPlace().getLandmark());
        leftFilterAdapter.setSelIndex(nearSelIndexs[0]);
        // Stops at the first level whose index is -1 or out of range, or whose row is null or has
        // no children, leaving the deeper columns empty. With the default {0,0,-1}, the first left
        // and middle rows are selected and the right column is filled with none selected.
        if (nearSelIndexs[0] == -1 || (list.size() <= nearSelIndexs[0] || list.get(nearSelIndexs[0]) == null
                || list.get(nearSelIndexs[0]).getSub_list() == null || list.get(nearSelIndexs[0]).getSub_list().isEmpty())) {
            //附近筛选条件，但是地标筛选的左边未选择
            midFilterAdapter.setList(null);
            rightFilterAdapter.setList(null);
            return;
        }

        List<FilterModel> leftSubList = list.get(nearSelIndexs[0]).getSub_list();
        midFilterAdapter.setList(leftSubList);
        midFilterAdapter.setSelIndex(nearSelIndexs[1]);
        // Same check one level down, on the middle row's children.
        if (nearSelIndexs[1] == -1 || (leftSubList.size() <= nearSelIndexs[1] || leftSubList.get(nearSelIndexs[1]) == null
                || leftSubList.get(nearSelIndexs[1]).getSub_list() == null || leftSubList.get(nearSelIndexs[1]).getSub_list().isEmpty())) {
            //中间未选择或选中项无子集
            rightFilterAdapter.setList(null);
            return;
        }

        List<FilterModel> rightSubList = leftSubList.get(nearSelIndexs[1]).getSub_list();
        rightFilterAdapter.setList(rightSubList);
        rightFilterAdapter.setSelIndex(nearSelIndexs[2]);
    }

    //--R.layout.activity_catering_list_filter_all_type
    private void addClassUI() {
        // Builds the two-column class popup. A right tap confirms a class and sub-class; a left
        // tap confirms on its own only when that class has no sub list.
        classView = View.inflate(this, R.layout.activity_catering_list_filter_all_type, null);

        RecyclerView right_recycler = classView.findViewById(R.id.right_recycler);
        right_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        twoRightFilterAdapter = new CateringTypeArrFilterAdapter(R.layout.item_catering_list_filter_layout, 1);
        right_recycler.setAdapter(twoRightFilterAdapter);
        twoRightFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FilterModel filterModel = (FilterModel) adapter.getData().get(position);
                twoRightFilterAdapter.click(position);

                classSelIndexs[0] = leftClassSelIndex;
                classSelIndexs[1] = position;

                //更新菜单的名字和关闭菜单
                dropDownMenu.setMenuTabText(1, filterModel.getName());
                dropDownMenu.closeMenu(1);

                //触发通信
                classRequest(shopFilterModel.getCatering_filter().get(classSelIndexs[0]).getId(), filterModel.getId());

            }
        });
        RecyclerView left_recycler = classView.findViewById(R.id.left_recycler);
        left_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        twoLeftFilterAdapter = new CateringTypeArrFilterAdapter(R.layout.item_catering_list_filter_layout, 0);
        left_recycler.setAdapter(twoLeftFilterAdapter);
        twoLeftFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FilterModel filterModel = (FilterModel) adapter.getData().get(position);
                twoLeftFilterAdapter.click(position);

                // Only the live left row changes here, and the right column shows the new class's
                // sub list with no row selected.
                leftClassSelIndex = position;
                twoRightFilterAdapter.setList(filterModel.getSub_list());
                twoRightFilterAdapter.setSelIndex(-1);

                List<FilterModel> sub_list = filterModel.getSub_list();
                // Example: tapping class row 3 with an empty sub list confirms {3,-1}, labels the
                // tab with the class name and sends catering_sub_class -1.
                if (sub_list == null || sub_list.isEmpty()) {//子集为空则直接触发筛选
                    classSelIndexs[0] = leftClassSelIndex;
                    classSelIndexs[1] = -1;

                    //更新菜单的名字和关闭菜单
                    dropDownMenu.setMenuTabText(1, filterModel.getName());
                    dropDownMenu.closeMenu(1);

                    //触发通信
                    classRequest(filterModel.getId(), -1);
                }
            }
        });

        // Fills the class columns from the confirmed classSelIndexs.
        setClassData();
    }

    /**
     * Changes only the class filters and restarts at page 1; the other query fields are kept.
     */
    private void classRequest(int catering_class, int catering_sub_class) {
        this.catering_class = catering_class;
        this.catering_sub_class = catering_sub_class;
        page = 1;
        requestFeedV2List();
    }

    //--R.layout.activity_catering_list_filter_all_sort
    private void addSortUI() {
        // Single-column sort popup; a tap confirms at once and requests page 1 with the row's id
        // as the sort value.
        sortView = View.inflate(this, R.layout.activity_catering_list_filter_all_sort, null);

        RecyclerView recyclerView = sortView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        sortArrFilterAdapter = new CateringSortArrFilterAdapter(R.layout.item_catering_list_filter_layout, 1);
        recyclerView.setAdapter(sortArrFilterAdapter);
        sortArrFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FilterModel filterModel = (FilterModel) adapter.getData().get(position);
                sortArrFilterAdapter.click(position);

                sortSelIndex = position;

                //更新菜单的名字和关闭菜单
                dropDownMenu.setMenuTabText(2, filterModel.getName());
                dropDownMenu.closeMenu(2);
                //触发通信
                sortRequest(filterModel.getId());
            }
        });

        // Shows the sort list with the confirmed row selected.
        setSortData();
    }


    @Override
    protected void onStart() {
        // The lifecycle manager's pre and post hooks wrap each super lifecycle call, and view
        // tracking starts here and stops in onStop under the same view name.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this); super.onStart();
        CountlyUtil.startView("餐饮");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this); super.onStop();
        CountlyUtil.stopView("餐饮");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * Changes only the sort value and restarts at page 1.
     */
    private void sortRequest(int sort) {
        this.sort = sort;
        page = 1;
        requestFeedV2List();
    }

    /**
     * Copies both levels so the adapter can toggle flags without touching the confirmed statusMore
     * until OK is pressed. A null or empty outer list gives an empty list, and a null inner list
     * gives an empty inner list, so the shape stays the same.
     */
    private List<List<Integer>> copySelObj(List<List<Integer>> oldObj) {
        List<List<Integer>> list = new ArrayList<>();
        if (oldObj == null || oldObj.isEmpty()) {
            return list;
        }

        for (List<Integer> item : oldObj) {
            List<Integer> subList = new ArrayList<>();
            if (item != null && !item.isEmpty()) {
                for (int i = 0; i < item.size(); i++) {
                    subList.add(item.get(i));
                }
            }
            list.add(subList);
        }

        return list;
    }

    /**
     * Sets every flag to 0 in place; the list keeps its length.
     */
    private void resetOtherData(List<Integer> item) {
        if (item == null || item.isEmpty()) {
            return;
        }

        for (int i = 0; i < item.size(); i++) {
            item.set(i, 0);
        }
    }

    /**
     * Resets the adapter's working copy, not statusMore, so Reset only changes what is confirmed
     * once OK is pressed. setStatusMore is called again afterwards so the adapter takes up the
     * changed flags.
     */
    private void resetOtherHandle() {
        //重置父Item数据
        List<List<Integer>> statusMore = moreArrFilterAdapter.getStatusMore();
        if (statusMore == null || statusMore.isEmpty()) {
            return;
        }

        for (int i = 0; i < statusMore.size(); i++) {
            List<Integer> item = statusMore.get(i);
            resetOtherData(item);
        }

        moreArrFilterAdapter.setStatusMore(statusMore);
    }

    //--R.layout.activity_catering_list_filter_other
    private void addOtherUI() {
        // Builds the starting flags shaped like the extra filter groups. Example: groups with 3
        // and 2 sub-items give [[0,0,0],[0,0]], and a group with no sub list gives an empty inner
        // list.
        List<FilterModel> list = shopFilterModel.getExt_filter() == null ? null : shopFilterModel.getExt_filter().getCatering();
        statusMore = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (FilterModel item : list) {
                List<FilterModel> sub_list = item.getSub_list();
                List<Integer> sub = new ArrayList<>();
                if (sub_list != null && !sub_list.isEmpty()) {
                    for (FilterModel subitem : sub_list) {
                        sub.add(0);
                    }
                }

                statusMore.add(sub);
            }

        }

        otherView = View.inflate(this, R.layout.activity_catering_list_filter_other, null);

        RecyclerView other_filter_layout = otherView.findViewById(R.id.other_filter_layout);
        other_filter_layout.setLayoutManager(new LinearLayoutManager(App.getInstance()));
        // The adapter starts with no data; setOtherData gives it the groups and a copy of the
        // flags.
        moreArrFilterAdapter = new CateringMoreArrFilterAdapter(R.layout.item_catering_list_filter_more_layout, null, layoutInflater);
        other_filter_layout.setAdapter(moreArrFilterAdapter);
        final TextView reset_btn = otherView.findViewById(R.id.reset_btn);
        TextView ok_btn = otherView.findViewById(R.id.ok_btn);

        reset_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               resetOtherHandle();
            }
        });
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK makes the adapter's working list the confirmed state; until the next
                // setOtherData hands out a new copy, both refer to the same list.
                statusMore = moreArrFilterAdapter.getStatusMore();
                dropDownMenu.closeMenu(3);
                handleOther();
            }
        });

        setOtherData();
    }

    /**
     * Turns every flag equal to 1 into the id of the sub-item at the same group and row in the
     * catering extra filters. Example: flags [[0,1,0],[1]] over sub-items whose ids are 12 and 30
     * give "12,30,", and the trailing comma is removed to give "12,30". With no flags set, an
     * empty string is sent, which clears the filter.
     */
    private void handleOther() {
        StringBuilder builder = new StringBuilder();
        List<FilterModel> list = shopFilterModel.getExt_filter() == null ? null : shopFilterModel.getExt_filter().getCatering();
        if (statusMore == null || statusMore.isEmpty()) {
            otherRequest(builder.toString());
            return;
        }

        for (int i = 0; i < statusMore.size(); i++) {
            List<Integer> part = statusMore.get(i);
            if (part == null || part.isEmpty()) {
                continue;
            }

            for (int j = 0; j < part.size(); j++) {
                if (part.get(j) != 1) {
                    continue;
                }

                builder.append(list.get(i).getSub_list().get(j).getId() + ",");
            }
        }

        // The check guards deleteCharAt against an empty builder when nothing was selected.
        if (builder.length() != 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        otherRequest(builder.toString());
    }

    //其他筛选的触发通信
    private void otherRequest(String filter) {
        this.filter = filter;
        page = 1;
        requestFeedV2List();
    }

    //其他
    private void setOtherData() {
        List<FilterModel> list = shopFilterModel.getExt_filter() == null ? null : shopFilterModel.getExt_filter().getCatering();
        moreArrFilterAdapter.setStatusMore(copySelObj(statusMore));
        moreArrFilterAdapter.setList(list);
    }


    //排序
    private void setSortData() {
        // Restores the confirmed sort row into the list.
        List<FilterModel> list = shopFilterModel.getSort();
        if (list == null || list.isEmpty()) {
            sortArrFilterAdapter.setList(null);
            return;
        }

        sortArrFilterAdapter.setList(list);
        sortArrFilterAdapter.setSelIndex(sortSelIndex);
    }

    //全部美食-分类
    private void setClassData() {
        leftClassSelIndex = classSelIndexs[0];
        List<FilterModel> list = shopFilterModel.getCatering_filter();
        if (list == null || list.isEmpty()) {
            twoLeftFilterAdapter.setList(null);
            twoRightFilterAdapter.setList(null);
            return;
        }

        twoLeftFilterAdapter.setList(list);
        twoLeftFilterAdapter.setSelIndex(classSelIndexs[0]);
        if (classSelIndexs[0] == -1 || (list.size() <= classSelIndexs[0] || list.get(classSelIndexs[0]) == null
                || list.get(classSelIndexs[0]).getSub_list() == null || list.get(classSelIndexs[0]).getSub_list().isEmpty())) {
            twoRightFilterAdapter.setList(null);
            return;
        }

        List<FilterModel> rightSubList = list.get(classSelIndexs[0]).getSub_list();
        twoRightFilterAdapter.setList(rightSubList);
        twoRightFilterAdapter.setSelIndex(classSelIndexs[1]);

    }

    /**
     * Called on every tab open or close. Opening a tab turns it red and rebuilds its popup from
     * the confirmed state. Closing it turns it grey only when the confirmed choice is the default,
     * and red with a down arrow otherwise. Tab views are read at child index position*2 of the tab
     * menu view, so tab 1 is child 2, with the label at child 0 and the arrow at child 1.
     */
    private void updateUIData(int position, boolean isOpen) {
        LinearLayout tabRoot = (LinearLayout) dropDownMenu.getTabMenuView().getChildAt(position * 2);
        if (isOpen) {
            if (tabRoot != null) {
                ((TextView) tabRoot.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_red));
                ((ImageView) tabRoot.getChildAt(1)).setImageResource(R.mipmap.shaixuan_shanglahongse);
            }

            // For tab 0, all chips are greyed, the landmark columns are restored, and the chip for
            // posIndex is reddened again only in nearby mode.
            if (position == 0) {
                //更新UI
                resetPosUI(pos_list);
                setMoreRegionData();
                if (nearType == 0) {//附近Item背景需要更新
                    updatePosUI(pos_list);
                }
            } else if (position == 1) {
                setClassData();
            } else if (position == 2) {
                setSortData();
            } else if (position == 3) {
                setOtherData();
            }

            return;
        }

        if (position == 0) {
            if (tabRoot != null) {
                // In landmark mode tab 0 is always red; in nearby mode it is grey only while the
                // first chip (index 0) is chosen.
                if (nearType == 0) {
                    if (posIndex == 0) {
                        ((TextView) tabRoot.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_333));
                        ((ImageView) tabRoot.getChildAt(1)).setImageResource(R.mipmap.shaixuan_xialahuise);
                    } else {
                        ((TextView) tabRoot.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_red));
                        ((ImageView) tabRoot.getChildAt(1)).setImageResource(R.mipmap.shanxuanhongsechaoxia);

                    }
                } else {
                    ((TextView) tabRoot.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_red));
                    ((ImageView) tabRoot.getChildAt(1)).setImageResource(R.mipmap.shanxuanhongsechaoxia);
                }
            }
        } else if (position == 1) {
            if (tabRoot != null) {
                // The class tab counts as default for {0,-1} and {0,0}, that is, the first class
                // with either no sub-class or its first sub-class.
                if (classSelIndexs[0] == 0 && (classSelIndexs[1] == -1 || classSelIndexs[1] == 0)) {
                    ((TextView) tabRoot.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_333));
                    ((ImageView) tabRoot.getChildAt(1)).setImageResource(R.mipmap.shaixuan_xialahuise);
                } else {
                    ((TextView) tabRoot.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_red));
                    ((ImageView) tabRoot.getChildAt(1)).setImageResource(R.mipmap.shanxuanhongsechaoxia);
                }
            }
        } else if (position == 2) {
            if (sortSelIndex == 0 || sortSelIndex == -1) {
                ((TextView) tabRoot.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_333));
                ((ImageView) tabRoot.getChildAt(1)).setImageResource(R.mipmap.shaixuan_xialahuise);
            } else {
                ((TextView) tabRoot.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_red));
                ((ImageView) tabRoot.getChildAt(1)).setImageResource(R.mipmap.shanxuanhongsechaoxia);
            }
        } else if (position == 3) {
            // The tab is red if any confirmed flag equals 1; break only leaves the inner loop, but
            // once isFind is true it stays true.
            boolean isFind = false;
            if (statusMore != null && !statusMore.isEmpty()) {
                for (List<Integer> it : statusMore) {
                    for (int sit : it) {
                        if (sit == 1) {
                            isFind = true;
                            break;
                        }
                    }
                }
            }

            if (!isFind) {
                ((TextView) tabRoot.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_333));
                ((ImageView) tabRoot.getChildAt(1)).setImageResource(R.mipmap.shaixuan_xialahuise);
            } else {
                ((TextView) tabRoot.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_red));
                ((ImageView) tabRoot.getChildAt(1)).setImageResource(R.mipmap.shanxuanhongsechaoxia);
            }
        }
    }

    /**
     * If parsing throws or returns null, the method returns and the drop-down menu is never built.
     * The four builders must run before popupViews is filled because they assign the views, and
     * both the views and the tab beans must stay in the order 0 to 3 that setMenuTabText,
     * closeMenu and updateUIData use.
     */
    public void addFilterUI(String shopFilter) {
        try {
            shopFilterModel = JSON.parseObject(shopFilter, DataFilterModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (shopFilterModel == null) {
            return;
        }

        addNearUI();
        addClassUI();
        addSortUI();
        addOtherUI();

        List<View> popupViews = new ArrayList<>();
        popupViews.add(nearView);
        popupViews.add(classView);
        popupViews.add(sortView);
        popupViews.add(otherView);

        List<TabMenuBean> res = new ArrayList<>();
        res.add(new TabMenuBean("附近", true));
        res.add(new TabMenuBean("全部美食", true));
        res.add(new TabMenuBean("智能排序", true));
        res.add(new TabMenuBean("筛选", true));
        dropDownMenu.setDropDownMenu(res, popupViews, null);
        dropDownMenu.setOnDropDownMenuCallBack(new SimpleDropMenu.OnDropDownMenuCallBack() {
            @Override
            public void onTabMenuStatusChanged(int position, boolean isOpen) {
                // A position of -1 refers to no tab and is ignored.
                if (position == -1) {
                    return;
                }
                updateUIData(position, isOpen);
                Log.e("filterDebug", "position: " + position + "---" + isOpen);
            }

            @Override
            public void onTabClick(int position, String menuName) {

            }
        });
    }

    /**
     * The clear button empties the search through clearHandle and then reloads page 1 with search
     * reset to "".
     */
    @OnClick({R.id.back_layout, R.id.clear_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finishAnim();
                break;
            case R.id.clear_bt:
                clearHandle();

                page = 1;
                requestFeedV2List();
                break;
            default:
                break;
        }
    }


    @Override
    protected void clearHandle() {
        searchWord.setText("");
        clearButton.setVisibility(View.GONE);
        searchWord.clearFocus();

        super.clearHandle();
    }

    /**
     * A row tap opens the row's click data; a tap on its ranking label opens that label's click
     * data, or passes null when the item or label is missing.
     */
    private void initAdapter() {
        mAdapter = new FilterListAdapter(LayoutInflater.from(this), this);
        mAdapter.setAnimationEnable(true);
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xfff5f5f5));

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FeedV2ListModel item = (FeedV2ListModel) adapter.getData().get(position);
                jumpPage(item.getClick_data());
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FeedV2ListModel item = (FeedV2ListModel) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ranking_label_layout:
                        jumpPage(item == null || item.getRanking_label() == null ? null : item.getRanking_label().getClick_data());
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Pull-to-refresh restarts at page 1, while load-more asks for the next page.
     */
    public void initRefreshLayout() {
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

    /**
     * The page number goes up before the request; onComplete, onhttpFailed and onError take it
     * back when that page brings nothing.
     */
    public void loadMore() {
        page += 1;
        requestFeedV2List();
    }

    /**
     * The refresh and load-more spinners are stopped for every response type, but the list is only
     * updated for type 101102, the type this screen's results are matched against.
     */
    @Override
    public void onComplete(String data, int type) {
        super.onComplete(data, type);
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (type == 101102) {
            filter_skeleton_layout.setVisibility(View.GONE);

            List<FeedV2ListModel> list = JSON.parseArray(data, FeedV2ListModel.class);
            // On page 1 an empty result shows the status page and clears the list; a non-empty
            // result replaces the list.
            if (page == 1) {
                if (list == null || list.isEmpty()) {
                    statusPage.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    mAdapter.setList(null);
                } else {
                    statusPage.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    mAdapter.setList(list);
                }
            } else {
                // An empty later page keeps the list, shows a toast and takes the page back.
                // Example: page 3 empty sets page to 2, so the next load-more asks for page 3
                // again.
                if (list == null || list.isEmpty()) {
                    statusPage.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    showToast("已经没有更多数据了");
                    page--;
                } else {
                    statusPage.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    mAdapter.addData(list);
                }
            }


        }
    }

    /**
     * Any HTTP failure takes back a load-more page. The not-logged-in case is detected by
     * comparing the url argument with Constant.NOT_LOGGED and shows the login status page; every
     * other failure keeps the list and shows the message.
     */
    @Override
    public void onhttpFailed(String url, String message, int errorType) {
        loadingDialog.dismiss();
        if (page > 1) {
            page--;
        }
        if (Constant.NOT_LOGGED.equals(url)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(message);
        }

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        filter_skeleton_layout.setVisibility(View.GONE);
    }

    /**
     * Only type 101102 takes the page back; every error hides the list and shows the no-network
     * page.
     */
    @Override
    public void onError(Exception error, int type) {
        loadingDialog.dismiss();
        if (type == 101102 && page > 1) {
            page--;
        }
        super.onError(error, type);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        filter_skeleton_layout.setVisibility(View.GONE);
    }


    /**
     * The watcher only toggles the clear button and sets search to "" when the box becomes empty;
     * typed text becomes the query only when the send action or Enter is received.
     */
    private void initSearch() {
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
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // For a hardware Enter, only ACTION_DOWN runs the search; the matching key-up
                    // is consumed by returning true, so one press sends one request.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    search = searchWord.getText().toString();
                    // An empty submit falls back to placeholder when it has text, and it also
                    // writes placeholder into the box so the box matches the query.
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
     * Runs on the main thread; event codes 1001, 1002 and 1003 each reload page 1 with the current
     * filters, and every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage event) {
        switch (event.getCode()) {
            case 1001:
            case 1002:
            case 1003:
                page = 1;
                requestFeedV2List();
                break;
            default:
                break;
        }
    }

    /**
     * The remaining lifecycle overrides only wrap each super call in the lifecycle manager's pre
     * and post hooks.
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
