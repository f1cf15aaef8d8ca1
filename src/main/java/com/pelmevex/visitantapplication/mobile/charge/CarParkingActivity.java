/*
 * Activity for searching a station's space options by keyword and handing the chosen one back to
 * the screen that started it. The station id comes in through the intent. Pressing send or enter
 * in the search box calls API.getStationSpaceOptions. The answer returns through the inherited
 * onComplete callback under request code 101163, which fills the list or shows a no-data status
 * page. Tapping a row ends the activity with result code 3000 and the option attached. A touch
 * dispatch override hides the soft keyboard when the user taps elsewhere. Pull-to-refresh and
 * load-more are both turned off, so every request starts from the search box.
 */
package com.pelmevex.visitantapplication.mobile.charge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.pelmevex.visitantapplication.adapter.StationOptionsAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.StationSpaceOption;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.List;

public class CarParkingActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.clear_bt)
    ImageView clear_bt;
    @BindView(R.id.station_recycler)
    RecyclerView station_recycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.content_layout)
    FrameLayout content_layout;
    @BindView(R.id.main)
    FrameLayout main;
    @BindView(R.id.search_word_et)
    EditText search_word_et;
    @BindView(R.id.view_bar)
    View view_bar;

    /**
     * Holds the search results and is refilled whole on each successful search.
     */
    private StationOptionsAdapter stationOptionsAdapter ;
    /**
     * Read once in initView and sent unchanged with every search; it stays null if the caller gave
     * no "station_id" extra.
     */
    private String station_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_parking;
    }

    @Override
    protected void initView() {
        station_id=getIntent().getStringExtra("station_id");
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this,view_bar);
        stationOptionsAdapter = new StationOptionsAdapter();
        station_recycler.setLayoutManager(new LinearLayoutManager(this));
        station_recycler.setAdapter(stationOptionsAdapter);
        // The position indexes the adapter's current data, so a click after a new search gets a
        // row from the newest list. The caller must read result code 3000 and the
        // "stationSpaceOption" extra to receive the choice.
        stationOptionsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                StationSpaceOption spaceOption= (StationSpaceOption) stationOptionsAdapter.getData().get(position);
                Intent intent =new Intent();
                intent.putExtra("stationSpaceOption",spaceOption);
                setResult(3000,intent);
                finishAnim();
            }
        });
        initSearch();
        initRefreshLayout();
    }

    /**
     * Sets up the refresh header, footer and listener, then turns both gestures off. The listener
     * fires only if refresh is turned on again. Until then, finishRefresh and finishLoadMore in
     * the callbacks only reset an idle indicator.
     */
    public void initRefreshLayout() {
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestStationSpaceOptions();
            }
        });
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setEnableRefresh(false);
    }

    private void initSearch() {
        search_word_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole field is read, not just the changed part. Emptying it hides the clear
                // button, the results and the status page, so the result area stays blank until
                // the next search.
                if (!TextUtils.isEmpty(search_word_et.getText().toString())) {
                    clear_bt.setVisibility(View.VISIBLE);
                } else {
                    clear_bt.setVisibility(View.GONE);
                    refresh_layout.setVisibility(View.GONE);
                    status_page.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_word_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Some keyboards pass a null event, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String msg = search_word_et.getText().toString();
                    search_word_et.clearFocus();
                    // The search reads the text box again itself. Returning true consumes the
                    // action so the keyboard's default handling does not also run.
                    requestStationSpaceOptions();
                    return true;
                }
                return false;
            }
        });
        // Waits 100 ms after initView before it focuses the box and opens the keyboard. Any
        // failure is only printed, so the screen still opens without a keyboard.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    search_word_et.requestFocus();
                    InputMethodManager inputManager =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(search_word_et, InputMethodManager.SHOW_IMPLICIT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 100L);
    }

    /**
     * ButterKnife wires both ids to this method through the generated binding class.
     */
    @OnClick({R.id.left_LL, R.id.clear_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.clear_bt:
                clearHandle();
                break;
        }
    }

    /**
     * The text is sent as typed, even when empty, together with the station id. The loading dialog
     * is shown before the request goes out.
     */
    private void requestStationSpaceOptions(){
        String search = search_word_et.getText().toString();
        loadingDialog.show();
        new API(this).getStationSpaceOptions(search,station_id);
    }

    /**
     * The base class handles the result first. The indicators are then stopped for every request
     * code, but only 101163 changes the list.
     */
    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        switch (requestCode){
            case 101163:
                List<StationSpaceOption> list = JSON.parseArray(result,StationSpaceOption.class);
                // A null parse (for example an empty body) and an empty array both lead to the
                // no-data status page instead of the list.
                if(null!=list&&list.size()>0){
                    status_page.setVisibility(View.GONE);
                    refresh_layout.setVisibility(View.VISIBLE);
                    stationOptionsAdapter.setList(list);
                }else{
                    status_page.setVisibility(View.VISIBLE);
                    status_page.showMode(CommonStatusView.MODE_STATUS_SEARCH_NO_DATA);
                    refresh_layout.setVisibility(View.GONE);
                }
                break;
            default:

                break;
        }
    }

    /**
     * Only stops the indicators. The list and status page keep whatever they showed before the
     * failed search.
     */
    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        super.onhttpFailed(code, msg, requestCode);
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
    }

    @Override
    public void onError(Exception e, int requestCode) {
        super.onError(e, requestCode);
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
    }

    /**
     * setText("") fires onTextChanged, which also hides the results and status page. Hiding the
     * clear button here repeats that and leaves the same state.
     */
    protected void clearHandle() {
        search_word_et.setText("");
        clear_bt.setVisibility(View.GONE);
        search_word_et.clearFocus();
    }


    /**
     * On a finger-down while the keyboard is open, the keyboard is hidden and focus is cleared.
     * The event is then consumed with true, so the first tap outside only dismisses the keyboard.
     * A tap on the clear button still passes through, so one tap both hides the keyboard and
     * clears the text.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int rawX = (int) ev.getRawX(); //获取相对屏幕的坐标，即以屏幕左上角为原点
            int rawY = (int) ev.getRawY();
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev) && isSoftShowing()) {
                hideKeyboard(v.getWindowToken());
                if (v != null) {
                    v.clearFocus();
                }
                if (isTouchPointInView(clear_bt, rawX, rawY)) {//就不拦截
                    return super.dispatchTouchEvent(ev);
                }
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Tests the touch point against the view's on-screen rectangle using its measured size, edges
     * included. Example: a view at (100, 200) sized 48 by 48 accepts x from 100 to 148 and y from
     * 200 to 248. A null view always gives false.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int location[] = new int[2];
        view.getLocationOnScreen(location);

        int top = location[1];
        int right = location[0] + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= location[0] && x <= right) {
            return true;
        }
        return false;
    }

    /**
     * Each lifecycle override here brackets the super call with matching pre and post notices to
     * EnhancedActivityLifeCycleManager, keeping the super call in the middle.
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
