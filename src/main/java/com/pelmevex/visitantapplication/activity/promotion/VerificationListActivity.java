/*
 * Shows a paged list of coupon verification records under a sticky month header. initData sends
 * one list request built from page, date, current_first_date and current_last_date. Each trigger
 * sets those fields first: pull-to-refresh, load-more, a month pick or a status-page retry.
 * onComplete then merges the returned page into datas according to page and search, and takes the
 * header from the first row. While scrolling, the header text follows the topmost row and is
 * pushed up as a tagged row reaches it. onhttpFailed and onError undo a page increment and switch
 * between the list and the status view.
 */
package com.pelmevex.visitantapplication.activity.promotion;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.VerificationAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.intefaces.VerTimeClickListener;
import com.pelmevex.visitantapplication.model.CouponListBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 推广-核销列表页面
 */
public class VerificationListActivity extends BaseActivity {

    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.month_tv)
    TextView monthTv;
    @BindView(R.id.rl_time)
    LinearLayout rlTime;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.sel_rl)
    RelativeLayout selRl;

    /**
     * 时间选择器相关
     */
    private TimePickerView pvTime;
    /**
     * Month the picker opens on. showPickView creates it on first use, a pick sets it to the
     * chosen month, and a status-page retry resets it to now.
     */
    Calendar selectedDate;

    private VerificationAdapter mAdapter;
    /**
     * Page number sent with the request, where 1 means a first page. A failed or empty load-more
     * steps it back, so the next attempt asks for the same page.
     */
    private int page = 1;
    /**
     * Shown month as "yyyy-MM". setTime splits it on "-", so it must keep that form.
     */
    private String times = "";
    /**
     * Month total shown in countTv. It comes from the first row after a reply, or from the top row
     * while scrolling.
     */
    private String count = "";
    private String year = "";


    /**
     * Backing list shared with mAdapter. It is changed in place and followed by
     * notifyDataSetChanged, so the adapter keeps the same list object.
     */
    List<CouponListBean.ListDTO> datas = new ArrayList<>();
    /**
     * Start of the picked month in epoch seconds, or 0 when no month filter applies.
     */
    private int date = 0;
    /**
     * use_date of the first row, sent only by pull-to-refresh and 0 in every other request.
     * onComplete shows the empty status view only when this is 0, so an empty refresh above
     * existing rows keeps them.
     */
    private int current_first_date = 0;
    /**
     * use_date of the last row, sent only by load-more and 0 in every other request.
     */
    private int current_last_date = 0;

    /**
     * true makes a first-page result go in front of the current list; false (after a month pick
     * or a retry from the status page) makes it replace the list.
     */
    private boolean search = true;


    @Override
    protected String pageName() {
        return "查验核销";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_list_activity;
    }

    @Override
    protected void initView() {

        tvTitle.setText("查验核销");

        initData();
        initAdapter();
        initRefreshLayout();

        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                // Retry from the status page reloads page 1 with every filter cleared.
                // search=false makes the result replace whatever rows remain.
                loadingDialog.show();
                page = 1;
                date = 0;
                current_last_date = 0;
                current_first_date = 0;
                search = false;
                initData();
                // selectedDate exists only after the picker was first opened, hence the null
                // check. Resetting it makes the picker open on the current month.
                if(selectedDate != null ){
                    selectedDate.setTime(new Date());
                }

            }
        });

    }

    public void setSelectTimeTv(Date date) {
        // Keeps only year and month, e.g. a date in March gives a string ending in "-03".
        times = new SimpleDateFormat("yyyy-MM").format(date);
        setTime();
    }


    public void setTime() {
        // fTime[0] is the year and fTime[1] the month. times must contain a "-" or fTime[1]
        // throws.
        String[] fTime = times.split("-");

        if (year.equals(fTime[0])) {

        }
        year = fTime[0];

        yearTv.setText(year);
        monthTv.setText(fTime[1]);
        // count is shown as it stands, so an empty string gives a label with no number.
        countTv.setText("月总费用" + count + "元");
    }


    public void initData() {

        // Asks for 15 items per page. The reply is handled in onComplete, onhttpFailed or onError,
        // which read page and search as they are at that moment.
        new API(this).feedCouponList(page, 15, date, current_first_date, current_last_date);
    }


    private void initAdapter() {
        // The adapter's callback opens the same month picker as the rl_time header, building it on
        // first use.
        mAdapter = new VerificationAdapter(datas, this, new VerTimeClickListener() {
            @Override
            public void onItemClick(String s) {
                // 显示时间选择器
                if (pvTime == null) showPickView();
                pvTime.setDate(selectedDate);
                pvTime.show();

            }
        });
        recyclerList.setLayoutManager(new LinearLayoutManager(this));
        recyclerList.setAdapter(mAdapter);
        recyclerList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Keep the month header in sync with the top item ("month;count" in its content description)
                View firstView = recyclerView.findChildViewUnder(0f, 0f);
                if (firstView!=null && firstView.getContentDescription()!=null){
                    // A content description without ";" makes parts[1] throw, so any row that sets
                    // one must use the "month;count" form.
                    String[] parts = String.valueOf(firstView.getContentDescription()).split(";");
                    String timeStr = parts[0];
                    String count = parts[1];
                    // Only a change of month rewrites the header, so scrolling within one month
                    // leaves the text alone.
                    if (!TextUtils.equals(times, timeStr)) {
                        times = timeStr;
                        VerificationListActivity.this.count = count;
                        setTime();
                    }
                }
                // Push the sticky header up when the next month's header row reaches it
                View selView = recyclerView.findChildViewUnder(0f, selRl.getHeight()+1);
                if (selView != null) {
                    selView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
                if (selView != null && selView.getTag() != null) {
                    // The tag must be an Integer. Rows tagged 2 drive the push-up, and rows tagged
                    // 3 put the header back at rest.
                    int tagPosition = (int)selView.getTag();
                    int selViewTop = selView.getTop();
                    if (tagPosition == 2) {
                        if (selViewTop > 0) {
                            // Moves the header up by the overlap. E.g. header height 120 and row
                            // top 80 give translationY -40, so the header ends just above the row.
                            int dy1 = selViewTop - selRl.getMeasuredHeight();
                            selRl.setTranslationY(dy1);
                        }else {
                            selRl.setTranslationY(0f);
                        }
                    }else if (tagPosition==3){
                        selRl.setTranslationY(0f);
                    }
                }
            }
        });

    }

    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh asks for page 1 anchored on the first loaded row. search=true
                // puts the result in front of the current rows instead of replacing them.
                page = 1;
                date = 0;
                current_last_date = 0;
                // An empty list gives 0, which makes this a plain first-page load.
                current_first_date = datas.isEmpty() ? 0 : datas.get(0).getUse_date();
                search = true;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();

            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));

    }

    public void loadMore() {
        // Asks for the next page after the last loaded row. date is cleared, so a picked month no
        // longer filters further pages.
        page ++;
        date = 0;
        current_first_date = 0;
        current_last_date = datas.isEmpty() ? 0 : datas.get(datas.size()-1).getUse_date();
        initData();
    }

    @Override
    public void onComplete(String data, int actionid) {
        super.onComplete(data, actionid);
        loadingDialog.dismiss();
        // Both finish calls run on every reply, so neither the refresh spinner nor the load-more
        // spinner stays open.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Only this action id is parsed. Any other reply just stops the spinners.
        if (actionid == 100507) {

            CouponListBean couponListBean = JSON.parseObject(data, CouponListBean.class);
            List<CouponListBean.ListDTO> list = couponListBean.getList();

            // A non-empty first page goes in front of datas or replaces it, depending on search.
            // An empty later page undoes the increment and stops load-more, and a non-empty later
            // page is appended. An empty first page clears the list and shows the status view, but
            // only when current_first_date is 0.
            if (page == 1 && !list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                // Building a fresh list lets new rows go ahead of old ones. E.g. 3 new and 15
                // loaded rows give 18 rows with search true, new ones first. With search false
                // only the 3 remain.
                List<CouponListBean.ListDTO> tempList = new ArrayList<>();
                tempList.addAll(list);
                if (search) {
                    tempList.addAll(datas);
                }
                datas.clear();
                datas.addAll(tempList);
                mAdapter.notifyDataSetChanged();

            } else if (page != 1 && list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                showToast("已经没有更多数据了");
                // Undoing the increment makes the next load-more request this same page again.
                page--;
                refreshLayout.finishLoadMoreWithNoMoreData();

            } else if (page > 1 && !list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                datas.addAll(list);
                mAdapter.notifyDataSetChanged();

            } else if (list.isEmpty() && current_first_date ==0){
                statusPage.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                datas.clear();
                mAdapter.notifyDataSetChanged();
            }
            // After every parsed reply the header comes from the first row of datas. It shows that
            // row's month and month total, whichever request brought them.
            if (datas.size()>0){
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = null;
                try {
                    // use_date_label must be "yyyy-MM-dd HH:mm:ss"; any other form leaves the
                    // header as it was.
                    date = df.parse(datas.get(0).getUse_date_label());
                    count = datas.get(0).getMonth_price_label();
                    setSelectTimeTv(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        }
    }


    @Override
    public void onhttpFailed(String code, String msg, int requid) {
        loadingDialog.dismiss();
        // A failed load-more steps page back so a retry asks for the same page. Page 1 is never
        // lowered.
        if (page > 1) {
            page--;
        }
        // Only a not-logged-in code swaps the list for the login status view. Other failures keep
        // the list and show the message.
        if (Constant.NOT_LOGGED.equals(code)) {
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
    }

    @Override
    public void onError(Exception ex, int requid) {
        loadingDialog.dismiss();
        // Same page rollback as in onhttpFailed. Here any exception replaces the list with the
        // no-network status view, whose tap runs the retry set in initView.
        if (page > 1) {
            page--;
        }

        super.onError(ex, requid);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    @OnClick({R.id.left_LL, R.id.rl_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL: // 返回
                finishAnim();
                break;
            case R.id.rl_time: // 时间选择
                // pvTime is built once and reused. setDate reopens it on the month last picked.
                if (pvTime == null) showPickView();
                pvTime.setDate(selectedDate);
                pvTime.show();
                break;
            default:
                break;
        }
    }

    private void showPickView() {// 弹出时间选择器
        // Created here on first use, then shared with the pick callback and the status-page retry.
        if (selectedDate == null) selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range starts on the first day of the start year; the end is now.
        startDate.set(2021, Calendar.JANUARY, 1);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                setSelectTimeTv(date);
                selectedDate.setTime(date);
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
                try {
                    // Formatting to "yyyy-MM" and parsing it back drops day and time in the device
                    // time zone. Dividing by 1000 gives seconds that fit in an int.
                    VerificationListActivity.this.date= (int) (df.parse(df.format(date)).getTime()/1000);
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
                // A month pick loads page 1 of that month with both row anchors cleared.
                // search=false makes it replace the list.
                current_first_date=0;
                current_last_date=0;
                page = 1;
                search = false;
                initData();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false}) //设置年 月显示 日 时 分秒不显示
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(15)
                .setTitleText("")
                .setOutSideCancelable(false)// default is true
                .isCyclic(false)// default is false
                .setTitleColor(Color.BLACK)
                .setSubmitColor(0xFFF03D38)
                .setCancelColor(0xFF666666)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //默认false，是否将文字居中显示
                .isDialog(false)//是否显示为对话框样式
                .build();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each super call is wrapped by the monitor's pre and post hooks, so the pre hook runs
        // before BaseActivity's own work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);

        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        // Every remaining lifecycle override follows the same pre-hook, super, post-hook order.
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
