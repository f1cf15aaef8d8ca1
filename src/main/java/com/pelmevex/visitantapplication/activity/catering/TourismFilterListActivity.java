/*
 * Shows a searchable, pull-to-refresh, paged list of feed items of shop type 3, with three
 * drop-down filter panels for nearby area or landmark, category and sort order. initView takes the
 * last known coordinates, wires search, refresh and the list adapter, shows the skeleton and asks
 * for page 1. Every filter choice, search, refresh or event resets page to 1 and calls
 * requestFeedV2List; a page-1 request first gets a fresh location fix. The response comes back
 * through onComplete, which replaces the list for page 1 and appends for later pages, and the
 * failure callbacks roll page back. Each panel keeps committed selection indices in fields, so
 * reopening it restores the last applied choice and closing it recolours its tab header.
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
 * Panels are built only after the base class hands filter JSON to initFilter; until then the list
 * loads with every filter field still at its starting value.
 */
public class TourismFilterListActivity extends BaseFilterListActivty {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.filter_skeleton_layout)
    View filter_skeleton_layout;
    @BindView(R.id.serch_word)
    EditText searchWord;
    @BindView(R.id.clear_bt)
    ImageView clearButton;
    @BindView(R.id.back_layout)
    FrameLayout backLayout;
    @BindView(R.id.head)
    LinearLayout head;
    @BindView(R.id.iv_cancel)
    TextView ivCancel;
    @BindView(R.id.thrid)
    LinearLayout thrid;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.dropDownMenu)
    SimpleDropMenu dropDownMenu;
    /**
     * Kept from initView for inflating location chips and rows in the extra-filter panel.
     */
    private LayoutInflater layoutInflater;

    /**
     * Adapter of the result list; onComplete replaces its data for page 1 and appends to it for
     * later pages.
     */
    private FilterListAdapter mAdapter;
    private View nearView;
    private View classView;
    private View sortView;
    private View otherView;
    /**
     * Chip container in the near panel; it is looked up before addPosUI can return early, so it
     * exists once addNearUI has run.
     */
    private GridFiterViewGroup pos_list;

    private CateringLandmarkArrFilterAdapter rightFilterAdapter,midFilterAdapter,leftFilterAdapter;
    private CateringTypeArrFilterAdapter twoLeftFilterAdapter,twoRightFilterAdapter;
    private CateringSortArrFilterAdapter sortArrFilterAdapter;
    private CateringMoreArrFilterAdapter moreArrFilterAdapter;
    /**
     * 0 when the applied near filter is a chip in pos_list, 1 when it is an item from the right
     * landmark column; only 0 lets a chip show as selected.
     */
    private int nearType = 0;
    /**
     * Index of the highlighted chip, or -1 after a landmark item is applied; 0 at start, and
     * updateUIData treats 0 as the unfiltered state.
     */
    private int posIndex = 0;
    /**
     * Mid and left column indices the user is browsing now; they become committed only when a
     * right-column item is tapped.
     */
    private int midSelIndex = -1;
    private int leftSelIndex = -1;
    /**
     * Committed landmark path as left, middle and right indices; a chip tap sets it back to this
     * starting value.
     */
    private int [] nearSelIndexs = {0,0,-1};
    /**
     * Left category index being browsed, copied into classSelIndexs[0] only when a category is
     * applied.
     */
    private int leftClassSelIndex = 0;
    /**
     * Committed category path as left and right indices; right is -1 when a left category with no
     * children was applied.
     */
    private int[] classSelIndexs = {0,0};
    private int sortSelIndex = 0;
    private DataFilterModel shopFilterModel;
    private String search = "";
    /**
     * Starts at -1 but initView overwrites it, and each page-1 request replaces it with a fresh
     * fix or the fallback.
     */
    private double lng = -1;
    private double lat = -1;
    int shop_type = 3;
    /**
     * Passed to every list request as -1; nothing here changes it.
     */
    private int coupon_id = -1;
    /**
     * 1-based page number; loadMore raises it before the request, and empty or failed later pages
     * lower it again.
     */
    private int page = 1;
    private int page_size = 20;
    /**
     * The filter values below stay at -1 or empty until a panel applies a choice, and each request
     * sends them as they are.
     */
    private int position = -1;//附近区域id
    private int catering_class = -1;//一级分类
    private int catering_sub_class = -1;//二级分类
    private int sort = -1;//排序
    private String filter = "";//更多 规则
    @Override
    protected int getLayoutId() {
        return  R.layout.activity_travel_filter_list;
    }

    @Override
    protected void initView() {
        // Must be set before the panels inflate chips and rows with it.
        layoutInflater = LayoutInflater.from(this);
        super.initView();
        // Gives the list request usable coordinates before any location fix arrives.
        lat = HomeFragmentNew.currentLat;
        lng = HomeFragmentNew.currentLng;
        initSearch();
        initRefreshLayout();
        initAdapter();
        // The skeleton stays visible until onComplete, onhttpFailed or onError hides it.
        filter_skeleton_layout.setVisibility(View.VISIBLE);
        requestFeedV2List();
    }


    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        // startView and stopView use the same name, so each visible stretch of the screen is timed
        // as one view.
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

    /**
     * Sends the list request with every current filter field. Page 1 waits for a location fix
     * first, so a refresh or new filter also refreshes the coordinates. Later pages reuse the
     * stored ones, so appended items match the fix used for the first page. The loading dialog is
     * shown on every call and closed by whichever callback answers.
     */
    private void requestFeedV2List() {

        loadingDialog.show();
        // Later pages skip the location step and send the request at once.
        if (page != 1) {
            new API(this).feedV2List(search, lng, lat, shop_type,coupon_id, page, page_size, position,catering_class,catering_sub_class,sort,filter);
            return;
        }

        LocationUtils.getLocationInfo(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    lat = location.getLatitude();
                    lng = location.getLongitude();
                    Log.d("requestAllRequest", "定位成功：" + "lat:" +  lat + " lng"+ lng );
                } else {
                    // With no fix, fixed fallback coordinates are used, so the request still goes
                    // out.
                    lat = 38.031420;
                    lng = 114.482328;
                    Log.d("requestAllRequest", "定位失败：" + (location == null ? "未知" : location.getErrorInfo()));
                }
                // The request is made from the main thread, whatever thread the location callback
                // ran on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new API(TourismFilterListActivity.this).feedV2List(search, lng, lat, shop_type,coupon_id, page, page_size, position,catering_class,catering_sub_class,sort,filter);
                    }
                });

            }
        });


    }


    /**
     * Moves the chip highlight and records currPos in posIndex, even when pos_list is null or
     * empty. Out-of-range indices are skipped: for example lastPos -1 after a landmark choice only
     * highlights currPos. With posIndex 0 and a tap on chip 2, chip 0 turns grey, chip 2 turns red
     * and posIndex becomes 2.
     */
    private void updatePosUI(int lastPos, int currPos, GridFiterViewGroup pos_list){
        posIndex = currPos;
        if(pos_list == null || pos_list.getChildCount() == 0){
            return;
        }
        int size = pos_list.getChildCount();
        if(lastPos >= 0 && lastPos < size){
            TextView name_tv = pos_list.getChildAt(lastPos).findViewById(R.id.name_tv);
            name_tv.setBackgroundResource(R.drawable.item_f4f4f4_100_bg);
            name_tv.setTextColor(0xFF333333);
        }
        if(currPos >= 0 && currPos < size){
            TextView name_tv = pos_list.getChildAt(currPos).findViewById(R.id.name_tv);
            name_tv.setBackgroundResource(R.drawable.item_fceedd_100_bg);
            name_tv.setTextColor(0xFFF03D38);
        }

    }

    /**
     * Only paints the chip at posIndex red and leaves the others alone, so callers grey every chip
     * first with resetPosUI, as updateUIData does.
     */
    private void updatePosUI(GridFiterViewGroup pos_list){
        if(pos_list == null || pos_list.getChildCount() == 0){
            return;
        }
        int size = pos_list.getChildCount();
        if(posIndex >= 0 && posIndex < size){
            TextView name_tv = pos_list.getChildAt(posIndex).findViewById(R.id.name_tv);
            name_tv.setBackgroundResource(R.drawable.item_fceedd_100_bg);
            name_tv.setTextColor(0xFFF03D38);
        }

    }

    /**
     * Sets the starting style of a new chip: red only when it is the applied chip (nearType 0 and
     * a matching index), else grey.
     */
    private void updatePosUI(TextView textView, int posIndex){
        if(nearType == 0 && this.posIndex == posIndex){
            textView.setBackgroundResource(R.drawable.item_fceedd_100_bg);
            textView.setTextColor(0xFFF03D38);
        }else{
            textView.setBackgroundResource(R.drawable.item_f4f4f4_100_bg);
            textView.setTextColor(0xFF333333);
        }
    }

    /**
     * Greys every chip, whatever posIndex holds; pos_list must not be null here.
     */
    private void resetPosUI(GridFiterViewGroup pos_list){
        for(int i = 0 ; i < pos_list.getChildCount() ; i++){
            View view = pos_list.getChildAt(i);
            if(view != null){
                TextView name_tv = view.findViewById(R.id.name_tv);
                name_tv.setBackgroundResource(R.drawable.item_f4f4f4_100_bg);
                name_tv.setTextColor(0xFF333333);
            }
        }
    }

    /**
     * Builds the near panel: chips first, then the three landmark columns, which read the
     * committed indices.
     */
    private void addNearUI(){
        nearView = View.inflate(this,R.layout.activity_catering_list_filter_pos, null);
        addPosUI();
        addMoreRegion();
    }

    private void addPosUI(){
        View pos_layout = nearView.findViewById(R.id.pos_layout);
        pos_list = nearView.findViewById(R.id.pos_list);
        // Either a missing place block or an empty near list hides the chip section.
        List<FilterModel>  filterModelList = shopFilterModel.getPlace() == null ? null:shopFilterModel.getPlace().getNear();
        if(filterModelList == null || filterModelList.isEmpty()){
            pos_layout.setVisibility(View.GONE);
            return;
        }
        pos_layout.setVisibility(View.VISIBLE);

        // With near = [A, null, B], only A and B get chips, tagged 0 and 1, matching their child
        // positions.
        for(int i = 0 ; i < filterModelList.size() ; i++ ) {
            FilterModel filterModel = filterModelList.get(i);
            // Null entries get no chip. The tag carries the chip's child index in pos_list.
            if(filterModel == null){
                continue;
            }
            View posItemView = layoutInflater.inflate(R.layout.pos_item_view, null);
            posItemView.setTag(pos_list.getChildCount());
            TextView name_tv = posItemView.findViewById(R.id.name_tv);
            name_tv.setText(TextUtils.isEmpty(filterModel.getName()) ? "" : filterModel.getName());
            pos_list.addView(posItemView);
            // Styles the chip at once, so a rebuilt panel shows the applied chip in red.
            updatePosUI(name_tv,(Integer) posItemView.getTag());
            posItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    nearType = 0;
                    // updatePosUI stores the tapped chip's index in posIndex.
                    updatePosUI(posIndex,(Integer) posItemView.getTag(),pos_list);
                    // A chip choice drops any landmark path, so reopening the panel shows the
                    // starting columns.
                    nearSelIndexs[0] = 0;
                    nearSelIndexs[1] = 0;
                    nearSelIndexs[2] = -1;
                    dropDownMenu.setMenuTabText(0,filterModel.getName());
                    dropDownMenu.closeMenu(0);
                    // Sends the chip's id as the position filter and goes back to page 1.
                    nearRequest(filterModel.getId());
                }
            });
        }

    }


    /**
     * Any near choice, chip or landmark, fills the same position field, so the two kinds replace
     * each other.
     */
    private void nearRequest(int posId){
        position = posId;
        page = 1;
        requestFeedV2List();
    }

    /**
     * Wires the landmark panel as a three-level cascade. Left and mid taps only fill the next
     * column and record browsing indices. A tap in the right column is the only one that applies a
     * filter and commits the path. setMoreRegionData runs last because the click handlers and
     * restore step need all three adapters.
     */
    private void addMoreRegion(){
        RecyclerView right_recycler = nearView.findViewById(R.id.right_recycler);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(App.getInstance(), 1);
        right_recycler.setLayoutManager(gridLayoutManager);
        right_recycler.setAdapter(rightFilterAdapter = new CateringLandmarkArrFilterAdapter(R.layout.item_catering_list_filter_layout,2));
        rightFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Committing a landmark clears the chip highlight (posIndex -1, all chips grey)
                // and stores the path built from the browsing indices plus this row.
                FilterModel filterModel = (FilterModel) adapter.getData().get(position);
                rightFilterAdapter.click(position);
                nearType = 1;
                posIndex = -1;
                resetPosUI(pos_list);
                nearSelIndexs[0] = leftSelIndex;
                nearSelIndexs[1] = midSelIndex;
                nearSelIndexs[2] = position;
                dropDownMenu.setMenuTabText(0,filterModel.getName());
                dropDownMenu.closeMenu(0);
                nearRequest(filterModel.getId());
            }
        });

        RecyclerView mid_recycler = nearView.findViewById(R.id.mid_recycler);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(App.getInstance(), 1);
        mid_recycler.setLayoutManager(gridLayoutManager2);
        mid_recycler.setAdapter(midFilterAdapter = new CateringLandmarkArrFilterAdapter(R.layout.item_catering_list_filter_layout,1));
        midFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Fills the right column with this item's children, with no row selected, so
                // nothing is applied until a right row is tapped.
                FilterModel filterModel = (FilterModel) adapter.getData().get(position);
                midFilterAdapter.click(position);
                midSelIndex = position;
                rightFilterAdapter.setList(filterModel.getSub_list());
                rightFilterAdapter.setSelIndex(-1);
            }
        });

        RecyclerView left_recycler = nearView.findViewById(R.id.left_recycler);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(App.getInstance(), 1);
        left_recycler.setLayoutManager(gridLayoutManager3);
        left_recycler.setAdapter(leftFilterAdapter = new CateringLandmarkArrFilterAdapter(R.layout.item_catering_list_filter_layout,0));
        leftFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Changing the top level clears the mid selection and empties the right column,
                // since both belonged to the old branch.
                FilterModel filterModel = (FilterModel) adapter.getData().get(position);
                leftFilterAdapter.click(position);
                leftSelIndex = position;
                midSelIndex = -1;
                midFilterAdapter.setList(filterModel.getSub_list());
                midFilterAdapter.setSelIndex(midSelIndex);
                rightFilterAdapter.setList(null);
                rightFilterAdapter.setSelIndex(-1);
            }
        });
        setMoreRegionData();
    }

    /**
     * Rebuilds the three columns from the committed path and resets the browsing indices, so
     * browsing that was never applied is dropped when the panel reopens. Each deeper column is
     * filled only when the index above is in range, its item is not null and it has a non-empty
     * sub_list; otherwise the deeper columns are cleared. With {0,0,-1}, the mid column shows
     * landmark 0's children with row 0 selected, and the right column shows that row's children
     * with none selected.
     */
    private void setMoreRegionData(){
        leftSelIndex = nearSelIndexs[0];
        midSelIndex = nearSelIndexs[1];
        List<FilterModel> landmarkList = shopFilterModel.getPlace() == null ? null : shopFilterModel.getPlace().getLandmark();
        if(landmarkList == null || landmarkList.isEmpty()){
            leftFilterAdapter.setList(null);
            midFilterAdapter.setList(null);
            rightFilterAdapter.setList(null);
            return;
        }
        leftFilterAdapter.setList(shopFilterModel.getPlace().getLandmark());
        leftFilterAdapter.setSelIndex(nearSelIndexs[0]);
        if(nearSelIndexs[0] != -1 && landmarkList.size() > nearSelIndexs[0] && landmarkList.get(nearSelIndexs[0]) != null
                && landmarkList.get(nearSelIndexs[0]).getSub_list() != null && !landmarkList.get(nearSelIndexs[0]).getSub_list().isEmpty()){
            List<FilterModel> midList =  landmarkList.get(nearSelIndexs[0]).getSub_list();
            midFilterAdapter.setList(midList);
            midFilterAdapter.setSelIndex(nearSelIndexs[1]);
            if(nearSelIndexs[1] != -1 && midList.size() > nearSelIndexs[1] && midList.get(nearSelIndexs[1]) != null
                    && midList.get(nearSelIndexs[1]).getSub_list() != null && !midList.get(nearSelIndexs[1]).getSub_list().isEmpty()){
                List<FilterModel> rightList = midList.get(nearSelIndexs[1]).getSub_list();
                rightFilterAdapter.setList(rightList);
                rightFilterAdapter.setSelIndex(nearSelIndexs[2]);

            }else{
                rightFilterAdapter.setList(null);
            }

        }else{
            midFilterAdapter.setList(null);
            rightFilterAdapter.setList(null);
        }
    }


    /**
     * Builds the two-column category panel. A right-row tap applies parent and child. A left tap
     * applies at once only when that category has no children, sending -1 as the sub-category.
     * setClassData then fills the columns from the committed indices.
     */
    private void addClassUI(){
        classView = View.inflate(this,R.layout.activity_catering_list_filter_all_type, null);
        RecyclerView right_recycler = classView.findViewById(R.id.right_recycler);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(App.getInstance(), 1);
        right_recycler.setLayoutManager(gridLayoutManager);
        right_recycler.setAdapter(twoRightFilterAdapter = new CateringTypeArrFilterAdapter(R.layout.item_catering_list_filter_layout,1));
        twoRightFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FilterModel filterModel = (FilterModel) adapter.getData().get(position);
                twoRightFilterAdapter.click(position);
                classSelIndexs[0] = leftClassSelIndex;
                classSelIndexs[1] = position;
                dropDownMenu.setMenuTabText(1,filterModel.getName());
                dropDownMenu.closeMenu(1);
                // The parent id comes from the browsing index, which was just copied into
                // classSelIndexs[0].
                List<FilterModel>  travel_filter = shopFilterModel.getTravel_filter();
                classRequest(travel_filter.get(classSelIndexs[0]).getId(),filterModel.getId());
            }
        });

        RecyclerView left_recycler = classView.findViewById(R.id.left_recycler);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(App.getInstance(), 1);
        left_recycler.setLayoutManager(gridLayoutManager3);
        left_recycler.setAdapter(twoLeftFilterAdapter = new CateringTypeArrFilterAdapter(R.layout.item_catering_list_filter_layout,0));
        twoLeftFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FilterModel filterModel = (FilterModel) adapter.getData().get(position);
                twoLeftFilterAdapter.click(position);
                leftClassSelIndex = position;
                // The right column always switches to the tapped category's children, and shows no
                // selection until one is tapped.
                twoRightFilterAdapter.setList(filterModel.getSub_list());
                twoRightFilterAdapter.setSelIndex(-1);
                List<FilterModel> controllers = filterModel.getSub_list();
                if(controllers == null || controllers.isEmpty()){
                    classSelIndexs[0] = leftClassSelIndex;
                    classSelIndexs[1] = -1;
                    dropDownMenu.setMenuTabText(1,filterModel.getName());
                    dropDownMenu.closeMenu(1);
                    classRequest(filterModel.getId(),-1);
                }
            }
        });
        setClassData();
    }


    /**
     * Any category change goes back to page 1 so the list is rebuilt with the new filter.
     */
    private void classRequest(int catering_class,int catering_sub_class){
        this.catering_class = catering_class;
        this.catering_sub_class = catering_sub_class;
        page = 1;
        requestFeedV2List();
    }

    private void addSortUI(){
        // Single-column sort panel; a tap applies the row's id at once and goes back to page 1.
        sortView = View.inflate(this,R.layout.activity_catering_list_filter_all_sort, null);
        RecyclerView recycler_view = sortView.findViewById(R.id.recycler_view);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(App.getInstance(), 1);
        recycler_view.setLayoutManager(gridLayoutManager3);
        recycler_view.setAdapter(sortArrFilterAdapter = new CateringSortArrFilterAdapter(R.layout.item_catering_list_filter_layout,1));
        sortArrFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FilterModel filterModel = (FilterModel) adapter.getData().get(position);
                sortArrFilterAdapter.click(position);
                sortSelIndex = position;
                dropDownMenu.setMenuTabText(2,filterModel.getName());
                dropDownMenu.closeMenu(2);
                sortRequest(filterModel.getId());
            }
        });

        setSortData();
    }

    private void sortRequest(int sort){
        this.sort = sort;
        page = 1;
        requestFeedV2List();
    }

    /**
     * Makes a deep copy of the flag grid, one new inner list per group, with null or empty groups
     * turned into empty lists. The panel adapter then edits its own copy, and statusMore changes
     * only when OK is pressed.
     */
    private List<List<Integer>> copySelObj(List<List<Integer>> statusMore){
        List<List<Integer>> copyItems = new ArrayList<>();
        if(statusMore != null && !statusMore.isEmpty()){

            for(List<Integer> list:statusMore){
                List<Integer> copySubItems = new ArrayList<>();
                if(list != null && !list.isEmpty()){
                    for(Integer integer:list){
                        copySubItems.add(integer);
                    }
                }
                copyItems.add(copySubItems);
            }

        }
        return copyItems;
    }

    /**
     * Clears every flag in the group to 0 in place and keeps its size, so indices still line up
     * with the group's sub items.
     */
    private void resetOtherData( List<Integer> b){
        if(b == null || b.isEmpty()){
            return;
        }
        for(int i = 0 ; i < b.size() ; i++ ){
            b.set(i,0);
        }
    }

    /**
     * Clears the adapter's working flags only; the applied statusMore keeps its values until OK
     * copies the adapter's grid back.
     */
    private void resetOtherHandle(){
        List<List<Integer>> statusMore = moreArrFilterAdapter.getStatusMore();
        if(statusMore == null || statusMore.isEmpty()){
            return;
        }
        for(List<Integer> b: statusMore){
            resetOtherData(b);
        }
        moreArrFilterAdapter.setStatusMore(statusMore);

    }

    /**
     * One inner list per extra-filter group and one flag per sub item; 1 marks a chosen item and
     * anything else counts as not chosen.
     */
    private List<List<Integer>> statusMore;
    private void addOtherUI(){
        // Builds an all-zero grid the same shape as the groups, e.g. groups with 2 and 3 items
        // give [[0,0],[0,0,0]].
        List<FilterModel> catering = shopFilterModel.getExt_filter() == null ? null : shopFilterModel.getExt_filter().getCatering();
        statusMore = new ArrayList<>();
        if(catering != null && !catering.isEmpty()){
            for(FilterModel filterModel : catering){
                List<FilterModel> controllers = filterModel.getSub_list();
                List<Integer> b= new ArrayList<>();
                if(controllers != null && !controllers.isEmpty()){
                    for(FilterModel filterModel2 : controllers) {
                        b.add(0);
                    }
                }
                statusMore.add(b);
            }

        }
        otherView = View.inflate(this,R.layout.activity_catering_list_filter_other, null);
        RecyclerView other_filter_layout = otherView.findViewById(R.id.other_filter_layout);
        other_filter_layout.setLayoutManager(new LinearLayoutManager(App.getInstance()));
        other_filter_layout.setAdapter(moreArrFilterAdapter = new CateringMoreArrFilterAdapter(R.layout.item_catering_list_filter_more_layout,null,layoutInflater));
        TextView reset_btn = otherView.findViewById(R.id.reset_btn);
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
                // The adapter's working grid becomes the applied one, and the panel closes before
                // the filter string is built.
                statusMore = moreArrFilterAdapter.getStatusMore();
                dropDownMenu.closeMenu(3);
                handleOther();
            }
        });

        setOtherData();
    }


    /**
     * Joins the ids of all flagged items into a comma list, looking each id up by the same group
     * and item indices as the grid. With flags [[0,1],[1]] and ids [[5,7],[9]], it appends "7,"
     * and "9,", then drops the last comma to get "7,9". With no flags set, an empty string is
     * sent.
     */
    private void handleOther(){
        StringBuilder builder = new StringBuilder();
        List<FilterModel> catering = shopFilterModel.getExt_filter() == null ? null : shopFilterModel.getExt_filter().getCatering();

        if(statusMore != null && !statusMore.isEmpty()){
            for(int i = 0 ; i < statusMore.size() ; i++){
                List<Integer> b = statusMore.get(i);
                if(b != null && !b.isEmpty()){
                    for(int j = 0 ; j < b.size() ; j++ ){
                        if(b.get(j) == 1){
                            builder.append(catering.get(i).getSub_list().get(j).getId() + ",");
                        }
                    }
                }
            }
        }
        if(builder.length() != 0){
            builder.deleteCharAt(builder.length() - 1);
        }
        otherRequest(builder.toString());
    }


    private void otherRequest(String filter){
        // The filter string is stored and sent along with the other current filters.
        this.filter = filter;
        requestFeedV2List();
    }

    private void setOtherData(){
        List<FilterModel> catering = shopFilterModel.getExt_filter() == null ? null : shopFilterModel.getExt_filter().getCatering();
        // The adapter gets a copy, so toggles made before OK do not change the applied grid.
        moreArrFilterAdapter.setStatusMore(copySelObj(statusMore));
        moreArrFilterAdapter.setList(catering);
    }

    /**
     * Restores the sort list and re-selects the applied row; with no sort data the list is
     * cleared.
     */
    private void setSortData(){
        List<FilterModel> sort = shopFilterModel.getSort();
        if(sort == null || sort.isEmpty()){
            sortArrFilterAdapter.setList(null);
        }else{
            sortArrFilterAdapter.setList(sort);
            sortArrFilterAdapter.setSelIndex(sortSelIndex);
        }
    }

    /**
     * Resets the left browsing index to the committed one and fills the right column only when
     * that index is in range and its category has non-empty children. Otherwise the right column
     * is cleared, e.g. when a childless category was applied.
     */
    private void setClassData(){
        leftClassSelIndex = classSelIndexs[0];
        List<FilterModel>  travel_filter = shopFilterModel.getTravel_filter();
        if(travel_filter == null || travel_filter.isEmpty()){
            twoLeftFilterAdapter.setList(null);
            twoRightFilterAdapter.setList(null);
            return;
        }
        twoLeftFilterAdapter.setList(travel_filter);
        twoLeftFilterAdapter.setSelIndex(classSelIndexs[0]);
        if(classSelIndexs[0] != -1 && travel_filter.size() > classSelIndexs[0] && travel_filter.get(classSelIndexs[0])!= null
                && travel_filter.get(classSelIndexs[0]).getSub_list() != null && !travel_filter.get(classSelIndexs[0]).getSub_list().isEmpty() ){

            twoRightFilterAdapter.setList(travel_filter.get(classSelIndexs[0]).getSub_list());
            twoRightFilterAdapter.setSelIndex(classSelIndexs[1]);

        }else{
            twoRightFilterAdapter.setList(null);
        }
    }

    /**
     * Called when tab position opens (isDown) or closes. On open, the tab turns red with its open
     * icon and the panel is refilled from committed state, dropping unapplied browsing. On close,
     * the tab stays red when a non-default filter is applied and goes grey otherwise. Tab views
     * are read at child index position*2, so tab 1 is child 2 of the tab strip.
     */
    private void updateUIData(int position, boolean isDown){
        LinearLayout my_menu = (LinearLayout) dropDownMenu.getTabMenuView().getChildAt(position*2);
        if(isDown){
            if(my_menu != null){
                ((TextView)my_menu.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_red));
                ((ImageView)my_menu.getChildAt(1)).setImageResource(R.mipmap.shaixuan_shanglahongse);
            }
            // Chips are greyed first because the one-argument updatePosUI only paints the applied
            // chip red.
            if(position == 0){
                resetPosUI(pos_list);
                setMoreRegionData();
                if(nearType == 0){
                    updatePosUI(pos_list);
                }
            }else if(position == 1){
                setClassData();
            }else if(position == 2){
                setSortData();
            }
            else if(position == 3){
                setOtherData();
            }
        }else{
             // The near tab is grey only when the first chip is applied; any other chip or any
             // landmark keeps it red.
             if(position == 0){
                 if(my_menu != null){
                     if(nearType == 0){
                         if(posIndex == 0){
                             ((TextView)my_menu.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_333));
                             ((ImageView)my_menu.getChildAt(1)).setImageResource(R.mipmap.shaixuan_xialahuise);
                         }else{
                             ((TextView)my_menu.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_red));
                             ((ImageView)my_menu.getChildAt(1)).setImageResource(R.mipmap.shanxuanhongsechaoxia);
                         }
                     }else{
                         ((TextView)my_menu.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_red));
                         ((ImageView)my_menu.getChildAt(1)).setImageResource(R.mipmap.shanxuanhongsechaoxia);
                     }
                 }

            }
            else if(position == 1){
                 if((my_menu != null)){
                     // Category counts as default when the first left item is applied with either
                     // no child or the first child.
                     if(classSelIndexs[0] == 0 && (classSelIndexs[1] == -1 || classSelIndexs[1] == 0)){
                         ((TextView) my_menu.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_333));
                         ((ImageView) my_menu.getChildAt(1)).setImageResource(R.mipmap.shaixuan_xialahuise);
                     }else{
                         ((TextView) my_menu.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_red));
                         ((ImageView) my_menu.getChildAt(1)).setImageResource(R.mipmap.shanxuanhongsechaoxia);
                     }
                 }

            }
            else if(position == 2){
                // Sort row 0, or no sort chosen, counts as default and leaves the tab grey.
                if(sortSelIndex == 0 || sortSelIndex == -1){
                    ((TextView)my_menu.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_333));
                    ((ImageView)my_menu.getChildAt(1)).setImageResource(R.mipmap.shaixuan_xialahuise);
                }else{
                    ((TextView)my_menu.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_red));
                    ((ImageView)my_menu.getChildAt(1)).setImageResource(R.mipmap.shanxuanhongsechaoxia);
                }

            }else if(position == 3){
                // The tab stays red if any flag in the applied grid is 1; break leaves only the
                // inner loop, but once handle is true it stays true.
                boolean handle = false;
                if(statusMore != null && !statusMore.isEmpty()){
                    for(List<Integer> blist:statusMore){
                        for(Integer status:blist){
                            if(status == 1){
                                handle = true;
                                break;
                            }
                        }

                    }
                }
                if(!handle){
                    ((TextView) my_menu.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_333));
                    ((ImageView) my_menu.getChildAt(1)).setImageResource(R.mipmap.shaixuan_xialahuise);
                }else{
                    ((TextView)my_menu.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_red));
                    ((ImageView)my_menu.getChildAt(1)).setImageResource(R.mipmap.shanxuanhongsechaoxia);
                }

            }
        }

    }


    @Override
    protected void initFilter(String data) {
        addFilterUI(data);
    }

    /**
     * Parses the filter JSON and builds the three panels, then hands them to the drop menu with
     * matching tab titles. If parsing fails or gives null, nothing is built and the tabs stay as
     * they were. popupViews and mTabDatas must keep the same order, because the menu callback's
     * position indexes both the panels and updateUIData's branches.
     */
    public void addFilterUI(String data){
        try{
            shopFilterModel= JSON.parseObject(data,DataFilterModel.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        if(shopFilterModel == null){
            return;
        }
        // These calls read shopFilterModel, so they must come after the null check.
        addNearUI();
        addClassUI();
        addSortUI();

        List<View> popupViews = new ArrayList<>();
        popupViews.add(nearView);
        popupViews.add(classView);
        popupViews.add(sortView);


        List<TabMenuBean> mTabDatas = new ArrayList<>();
        mTabDatas.add(new TabMenuBean("附近",true));
        mTabDatas.add(new TabMenuBean("全部分类",true));
        mTabDatas.add(new TabMenuBean("智能排序",true));

        dropDownMenu.setDropDownMenu(mTabDatas, popupViews, null);

        dropDownMenu.setOnDropDownMenuCallBack(new SimpleDropMenu.OnDropDownMenuCallBack() {
            @Override
            public void onTabMenuStatusChanged(int position, boolean isDown) {
                // Position -1 reaches neither a tab nor a panel, so it is ignored.
                if (position == -1) {
                    return;
                }
                updateUIData(position,isDown);
                Log.e("devuser", "position: "+position+"---"+isDown );
            }

            @Override
            public void onTabClick(int index, String txt) {
            }

        });
    }


    @OnClick({R.id.back_layout, R.id.clear_bt})
    public void onViewClicked(View view) {
        // The clear button empties the query and reloads page 1 with the other filters unchanged.
        switch (view.getId()) {
            case R.id.back_layout:
                finishAnim();
                break;
            case R.id.clear_bt:
                clearHandle();
                page = 1;
                requestFeedV2List();
                break;
        }
    }

    @Override
    protected void clearHandle() {
        // Emptying the field fires onTextChanged, which resets search to "" and hides the clear
        // button.
        searchWord.setText("");
        clearButton.setVisibility(View.GONE);
        searchWord.clearFocus();
        super.clearHandle();
    }

    private void initAdapter(){
        // Taps on a row and on its ranking label each open the page described by that item's click
        // data.
        mAdapter = new FilterListAdapter(LayoutInflater.from(this),this);
        mAdapter.setAnimationEnable(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(App.getInstance(), 1);
        orderRecycler.setLayoutManager(gridLayoutManager);
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xFFF5F5F5));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FeedV2ListModel listModel= (FeedV2ListModel) adapter.getData().get(position);
                jumpPage(listModel.getClick_data());
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FeedV2ListModel rankingCaterModel = (FeedV2ListModel) adapter.getData().get(position);
                if(view.getId() == R.id.ranking_label_layout) {
                    // A missing item or ranking label passes null on to jumpPage.
                    jumpPage(rankingCaterModel == null || rankingCaterModel.getRanking_label() == null ? null : rankingCaterModel.getRanking_label().getClick_data());
                }
            }
        });

    }

    /**
     * Pull-down reloads page 1 and pull-up asks for the next page; both callbacks finish the
     * spinners through onComplete or the failure paths.
     */
    public void initRefreshLayout(){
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
        ClassicsHeader classicsHeader = new ClassicsHeader(App.getInstance()).setEnableLastTime(true);
        refreshLayout.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(App.getInstance());
        refreshLayout.setRefreshFooter(classicsFooter);
    }

    /**
     * The page is raised before the request; an empty or failed answer lowers it again, so the
     * next pull asks for the same page.
     */
    public void loadMore(){
        page ++;
        requestFeedV2List();
    }

    /**
     * Stops the dialog and both refresh spinners for every response, then handles only list
     * responses (code 101102). An empty page 1 swaps the list for the status page and clears the
     * adapter. An empty later page keeps the list and rolls page back: page 3 empty sets page to
     * 2, so the next load-more asks for 3 again.
     */
    @Override
    public void onComplete(String data, int url) {
        super.onComplete(data, url);
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if(url == 101102){
            List<FeedV2ListModel>  feedV2ListModels = JSON.parseArray(data, FeedV2ListModel.class);
            filter_skeleton_layout.setVisibility(View.GONE);
            if(page == 1){
                if(feedV2ListModels == null || feedV2ListModels.isEmpty()){
                    statusPage.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    mAdapter.setList(null);
                    return;
                }
                statusPage.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                mAdapter.setList(feedV2ListModels);

            }else{
                if(feedV2ListModels == null || feedV2ListModels.isEmpty()){
                    statusPage.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    showToast("已经没有更多数据了");
                    page  --;
                    return;
                }
                statusPage.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                mAdapter.addData(feedV2ListModels);

            }
        }


    }

    @Override
    public void onhttpFailed(String errorno, String data, int url) {
        loadingDialog.dismiss();
        // Only a failed later page of the list is rolled back; page 1 stays at 1.
        if(url == 101102 && page > 1){
            page --;
        }
        // A not-logged-in error replaces the list with the login status page; any other error
        // keeps the list and shows the server message as a toast.
        if(Constant.NOT_LOGGED.equals(errorno)){
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        }else{
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(data);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        filter_skeleton_layout.setVisibility(View.GONE);
    }

    /**
     * After rolling back a failed later page, hides the list and shows the no-network page, even
     * when earlier pages had already loaded.
     */
    @Override
    public void onError(Exception ex, int url) {
        loadingDialog.dismiss();
        if(url == 101102 && page > 1){
            page --;
        }
        super.onError(ex, url);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        filter_skeleton_layout.setVisibility(View.GONE);

    }

    /**
     * Keeps the clear button in step with the text and runs a search when send or enter is
     * pressed. search is not updated while the user types; it changes only when the field becomes
     * empty or on the editor action.
     */
    private void initSearch(){
        searchWord.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                // beforeTextChanged sees the text before the edit, so this shows the button
                // whenever the old text was not empty.
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.length() >= 1) {
                    clearButton.setVisibility(View.VISIBLE);
                }
                // Emptying the field, by typing or by clearHandle, also clears search, so the next
                // request has no query.
                if (s.length() <= 0) {
                    search= searchWord.getText().toString();
                    clearButton.setVisibility(View.GONE);
                }
            }

        });

        searchWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A key event that is not a press is consumed without searching, so one enter
                    // press runs one search.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    search = searchWord.getText().toString();
                    // An empty query falls back to placeholder, which is also put into the field
                    // so the user sees what was searched.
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


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage msg) {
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
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps the super call in the monitor's matching pre and post
        // hooks, in the same order for create, start, resume, pause, stop and destroy.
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
