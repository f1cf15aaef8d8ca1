/*
 * Lets the user look up an address by keyword and hand a chosen result back to another screen.
 * initView reads the intent's "type", wires the result list and calls initSearch; pressing the
 * search key or button runs requestCloudRegionPoiSearch, which starts an API request whose reply
 * arrives in onComplete. setUIData then picks a display state through setStatusUIByType, and
 * tapping a row posts that row on EventBus before the screen closes. The fields
 * regionPoiSearchModel and type link reply handling to click handling.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.RegionPoiSearchAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.RegionPoiSearchModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlaceCarSearchAddressActivity extends BaseActivity {
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.address_et)
    EditText address_et;
    @BindView(R.id.search_btn)
    TextView search_btn;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.recommend_recycler)
    RecyclerView recommend_recycler;
    @BindView(R.id.recommend_refresh_layout)
    SmartRefreshLayout recommend_refresh_layout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.search_result_layout)
    FrameLayout search_result_layout;
    @BindView(R.id.search_result_no_flag_img)
    ImageView search_result_no_flag_img;
    @BindView(R.id.search_result_no_tip_tv)
    TextView search_result_no_tip_tv;
    @BindView(R.id.search_result_no_layout)
    FrameLayout search_result_no_layout;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.main)
    FrameLayout main;
    @BindView(R.id.clear_bt)
    ImageView clear_bt;
    @BindView(R.id.skeleton_layout)
    View skeleton_layout;
    /**
     * Backs the result list; state 3 of setStatusUIByType replaces its data, and item clicks read
     * from it by position.
     */
    private RegionPoiSearchAdapter regionPoiSearchAdapter;
    /**
     * Last parsed reply; stays null until the first reply with code 101159, then each such reply
     * overwrites it, so tip texts and rows reflect the latest search.
     */
    private RegionPoiSearchModel regionPoiSearchModel;
    /**
     * Read once from the intent in initView, defaulting to 1 when the extra is absent; it picks
     * the hint and is copied onto each chosen result. The parameter of setStatusUIByType shadows
     * it.
     */
    private int type;
    private String keyword;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_car_search_address;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(this.getWindow());
        ViewUtils.setLinearViewBarHeight(this,view_bar);
        // Any value other than 1, for example 2, falls to the else branch and gets the second
        // hint.
        type = getIntent().getIntExtra("type",1);
        if (type==1){
            address_et.setHint("从哪出发");
        }else{
            address_et.setHint("您想去哪儿");
        }
        // Refresh and load-more are both off, so the layout only wraps the list and a search shows
        // one page.
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setEnableLoadMore(false);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        regionPoiSearchAdapter=new RegionPoiSearchAdapter(this);
        recycler.setAdapter(regionPoiSearchAdapter);
        regionPoiSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Position i indexes the adapter's current data, which is the list set by the
                // latest successful search.
                RegionPoiSearchModel.PoiSearch poiSearch= regionPoiSearchAdapter.getData().get(i);
                // Stamps this screen's type onto the result so the receiver can tell which field
                // it fills.
                poiSearch.setType(type);
                // Posted before finishAnim, while the screen is still alive; subscribers match it
                // by code 90009.
                EventBus.getDefault().post(new EventMessage(90009,poiSearch));
                finishAnim();
            }
        });
        initSearch();
    }

    private void initSearch() {
        address_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field hides the clear button and both result panels (state 0);
                // typing never searches by itself.
                if(s.length()<=0){
                    clear_bt.setVisibility(View.GONE);
                    setStatusUIByType(0);
                }else{
                    clear_bt.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        address_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the keyboard's search action and a hardware Enter key; for Enter, both
                // key-down and key-up arrive here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event!=null && event.getKeyCode()== KeyEvent.KEYCODE_ENTER)) {
                    // Consumes the non-down event without searching, so one Enter press sends one
                    // request, not two.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    requestCloudRegionPoiSearch();
                    return true;
                }
                return false;
            }
        });
    }

    private void requestCloudRegionPoiSearch() {
        keyword = address_et.getText().toString();
        // An empty query does nothing: no spinner, no skeleton, no request.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        address_et.clearFocus();
        loadingDialog.show();
        // The skeleton stays visible until onComplete, onhttpFailed or onError hides it.
        skeleton_layout.setVisibility(View.VISIBLE);
        API api=new API(this);
        // Nothing is returned here; the callback overrides below handle the outcome.
        api.getCloudRegionPoiSearch(keyword);
    }

    @Override
    public void onComplete(String result, int code) {
        super.onComplete(result, code);
        // Only replies tagged 101159 are handled; other codes reach the base class alone and leave
        // the skeleton as it is.
        if (code == 101159){
            skeleton_layout.setVisibility(View.GONE);
            // A reply that parses to null sends setUIData to the not-found state.
            regionPoiSearchModel= JSON.parseObject(result, RegionPoiSearchModel.class);
            setUIData();
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        super.onhttpFailed(code, msg, requestCode);
        // Hides the placeholder after a failed request; the result panels keep their previous
        // state.
        skeleton_layout.setVisibility(View.GONE);
    }

    @Override
    public void onError(Exception e, int code) {
        super.onError(e, code);
        skeleton_layout.setVisibility(View.GONE);
    }

    /**
     * Maps a state to panel visibility: 0 hides both panels, 1 shows the not-found panel, 2 shows
     * it with a limit icon, 3 shows the list, and any other value acts like 0. For 1 and 2 the
     * server's msg is shown when non-empty, otherwise a fixed fallback text.
     */
    private void setStatusUIByType(int type){
        if(type==0){
            search_result_layout.setVisibility(View.GONE);
            search_result_no_layout.setVisibility(View.GONE);
        }else if(type==1){
            search_result_layout.setVisibility(View.GONE);
            search_result_no_layout.setVisibility(View.VISIBLE);
            search_result_no_flag_img.setBackgroundResource(R.mipmap.icon_place_car_order_search_address_flag_not_find);
            search_result_no_tip_tv.setText(regionPoiSearchModel!=null
                    && !TextUtils.isEmpty(regionPoiSearchModel.getMsg())?regionPoiSearchModel.getMsg():"这次好像没搜到，稍后再试试吧");
        }else if (type == 2){
            search_result_layout.setVisibility(View.GONE);
            search_result_no_layout.setVisibility(View.VISIBLE);
            search_result_no_flag_img.setBackgroundResource(R.mipmap.icon_place_car_order_search_address_flag_limit_filter);
            search_result_no_tip_tv.setText(regionPoiSearchModel!=null
                    && !TextUtils.isEmpty(regionPoiSearchModel.getMsg())?regionPoiSearchModel.getMsg():"专车接送范围只服务于石家庄二环以内 请搜索二环以内的位置");
        }else if(type==3){
            search_result_layout.setVisibility(View.VISIBLE);
            search_result_no_layout.setVisibility(View.GONE);
            if (regionPoiSearchModel!=null){
                // Replaces the adapter's rows rather than appending.
                regionPoiSearchAdapter.setList(regionPoiSearchModel.getList());
            }
        }else{
            search_result_layout.setVisibility(View.GONE);
            search_result_no_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the state from the parsed reply: an empty list with is_filter true gives 2, the same
     * with is_filter false gives 1, three rows give 3, and a null model gives 1.
     */
    private void setUIData() {
        if(regionPoiSearchModel==null){
            setStatusUIByType(1);
            return;
        }
        List<RegionPoiSearchModel.PoiSearch> list = regionPoiSearchModel.getList();
        // A null list counts as empty.
        if (list == null || list.isEmpty()){
            if (regionPoiSearchModel.isIs_filter()){
                setStatusUIByType(2);
            }else{
                setStatusUIByType(1);
            }
        }else{
            setStatusUIByType(3);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override brackets the super call with the monitor's pre and post hooks,
        // so the tracked span covers the base class's work for that callback.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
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
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * One handler serves the three bound clicks, dispatched by view id.
     */
    @OnClick({R.id.iv_left, R.id.search_btn,R.id.clear_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
            case R.id.search_btn:
                requestCloudRegionPoiSearch();
                break;
            case R.id.clear_bt:
                // Setting empty text also runs the text watcher, which resets the panels to state
                // 0.
                address_et.setText("");
                clear_bt.setVisibility(View.GONE);
                address_et.clearFocus();
                break;
        }
    }
}
