/*
 * Shows a paged balance-detail list for a selected month, or for one day of that month, fetched
 * through API and rendered by BalanceDetailAdapter in a pull-to-refresh list. The month picker
 * calls selectYearMonth, which rebuilds the day options and reloads page 1 by month. The day
 * picker narrows or widens the same filter. Both then call getNet with the shared fields times,
 * page and type. onComplete replaces or appends rows depending on page and flags the rows that
 * start a new date. The failure callbacks roll page back and switch between the list and the
 * status page.
 */
package com.pelmevex.visitantapplication.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.BalanceDetailAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.BalanceList;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.ItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BalanceDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_invite_num)
    TextView tvInviteNum;

    /**
     * Receives the month total read from the response on every successful load.
     */
    @BindView(R.id.tv_jadou_num)
    TextView tvJadouNum;

    @BindView(R.id.rlv)
    RecyclerView rlv;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.status_page)
    CommonStatusView statusPage;

    @BindView(R.id.tv_day_time)
    TextView tvDayTime;

    @BindView(R.id.rl_day_time)
    RelativeLayout rlDayTime;

    private BalanceDetailAdapter adapter;

    /**
     * Backing list handed to the adapter, so it is mutated in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<BalanceList> datas;

    /**
     * One-based page number, reset to 1 whenever the filter changes and incremented before a
     * load-more request.
     */
    private int page = 1;

    private TimePickerView pvTime;

    /**
     * Holds "yyyy-MM" while type is 0 and "yyyy-MM-dd" while type is 1, and the day picker relies
     * on its first seven characters being the month.
     */
    private String times = "";

    private int type = 0; //0月 1日

    OptionsPickerView pvOptions;

    /**
     * Day picker entries: the placeholder first, then zero-padded day labels, rebuilt each time a
     * month is chosen.
     */
    List<String> options1Items = new ArrayList<>();

    /**
     * Label of the last confirmed day, used to preselect that entry when the day picker reopens.
     */
    private String selectDay = "请选择";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("余额明细");
        datas = new ArrayList<>();
        adapter = new BalanceDetailAdapter(datas);
        // A grid with a span count of 1 lays the rows out as a single column.
        rlv.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        rlv.setAdapter(adapter);
        rlv.addItemDecoration(new ItemDecoration(0, 0xFFF5F5F5));
        initRefreshLayout();

       // Initial load for the current month with no day filter.
       selectYearMonth(new Date());

        // Tapping the status page retries from the first page with the current filter.
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int status) {
                loadingDialog.show();
                page = 1;
                getNet();
            }
        });
    }

    /**
     * Sends the current times, page and type. onComplete later reads page to decide between
     * replacing and appending.
     */
    public void getNet() {
        new API(this).getBalanceList(times, page, type);
    }


    /**
     * Sets the month filter from the date, resets the day filter, builds the day options and
     * reloads page 1. The day count is the month length, except for the current month, where it
     * stops at the given date's day of month.
     */
    public void selectYearMonth(Date date) {
        // The month length comes from this date in the device time zone, the same zone the
        // "yyyy-MM" strings below use.
        LocalDate localDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        String strDate = format.format(date);
        times = strDate;
        tvTime.setText(strDate);
        tvDayTime.setText("请选择");
        String thisMonth = format.format(new Date());
        // 本月天数，当月只列到所选日期
        int day = localDate.lengthOfMonth();
        // For example, a date on the 15th of the current month gives 15 day entries, while any
        // earlier 31-day month gives 31.
        if (thisMonth.equals(times)) {
            day = Integer.parseInt(dayFormat.format(date));
        }

        // Clearing first keeps labels from a previously chosen month out of the list.
        options1Items.clear();
        options1Items.add("请选择");
        for (int i = 1; i <= day; i++) {
            // Pads days below 10 with a zero, so 5 becomes "05日", keeping times in the
            // "yyyy-MM-dd" form when a day is picked.
            options1Items.add((i < 10 ? ("0" + i) : (i + "")) + "日");
        }
        // Returns to month mode because tvDayTime was reset to the placeholder above.
        type = 0;
        page = 1;
        getNet();
    }

    @Override
    protected String pageName() {
        return "余额明细";
    }

    /**
     * Receives taps from the back area, the month row and the day row through the bindings in
     * BalanceDetailActivity_ViewBinding.
     */
    @OnClick({R.id.left_LL, R.id.rl_time, R.id.rl_day_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.rl_time:
                // The month picker is built on the first tap only and reused afterwards.
                if (pvTime == null) {
                    showPickView();
                }
                pvTime.show();
                break;
            case R.id.rl_day_time:
                showDayTime();
                break;
        }
    }

    private void showPickView() {
        // Initial wheel position is the current time.
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so these values set the earliest selectable year, month
        // and day, while endDate stays at the current time.
        int year = 2021;
        int month = 0;
        int day = 1;
        startDate.set(year, month, day);

        // Confirming a month goes through selectYearMonth, which resets any day filter.
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(BalanceDetailActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                selectYearMonth(date);

            }
        });
        // Only the year and month wheels are shown, so only the year and month of the returned
        // date matter.
        pvTime = pickerBuilder.setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(15)//标题文字大小
                .setTitleText("选择年月")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(0xFFF03D38)//确定按钮文字颜色
                .setCancelColor(0xFF666666)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();

    }


    /**
     * Builds a fresh day picker on each tap from options1Items and preselects the last confirmed
     * day.
     */
    public void showDayTime() {
        // Falls back to index 0, the placeholder, when selectDay is not among the current month's
        // labels.
        int index = 0;
        for (int i = 0; i < options1Items.size(); i++) {
            if (selectDay.equals(options1Items.get(i))) {
                index = i;
            }
        }
        pvOptions = new OptionsPickerBuilder(BalanceDetailActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                tvDayTime.setText(options1Items.get(options1));

                // A real day switches to day mode and extends times with that day. The placeholder
                // restores month mode.
                if (!"请选择".equals(options1Items.get(options1))) {
                    type = 1;
                    selectDay = options1Items.get(options1);
                    // For example, times "2021-03" and label "05日" give "2021-03-05". Taking the
                    // first seven characters also drops a previously chosen day.
                    times = times.substring(0, 7) + "-" + options1Items.get(options1).replace("日", "");
                } else {
                    type = 0;
                    selectDay = "请选择";
                    times = times.substring(0, 7);
                }
                // Either choice changes the filter, so loading restarts at page 1.
                page = 1;
                getNet();
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择日")
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(15)//标题文字大小
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false) //设置循环
                .setSelectOptions(index, 0, 0)
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(0xFFF03D38)//确定按钮文字颜色
                .setCancelColor(0xFF666666)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setOutSideCancelable(true) //设置外部遮罩能否点击
                .isDialog(false) //设置是否显示为对话框样式
                .isRestoreItem(true) //切换时是否还原选中项
                .build();

        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    @Override
    public void onComplete(String json, int taskType) {
        super.onComplete(json, taskType);
        if (taskType == 100065) {
            closeLoadingDialog();
            // Both finish calls are made because the request may have come from either a pull-down
            // refresh or a load-more.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();

            JSONObject jsonObject = JSONObject.parseObject(json);
            String daily_month_amount_sum = jsonObject.getString("daily_month_amount_sum");
            tvJadouNum.setText("月总额：" + daily_month_amount_sum + "元");

            JSONArray jsonArray = jsonObject.getJSONArray("list");
            refreshLayout.setVisibility(View.VISIBLE);
            statusPage.setVisibility(View.GONE);
            // On page 1, an empty list shows the no-data page, and a non-empty list replaces the
            // old rows. Later pages append.
            if (page == 1) {
                if (jsonArray.size() == 0) {
                    statusPage.setVisibility(View.VISIBLE);
                    statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    datas.clear();
                }
            }
            for (int i = 0; i < jsonArray.size(); i++) {
                // Each element is re-serialised and parsed into a BalanceList.
                BalanceList balance = JSONObject.parseObject(jsonArray.get(i).toString(), BalanceList.class);
                datas.add(balance);
            }

            // Marks a row as a header when the first ten characters of createdAt differ from the
            // previous row's. For example, rows dated 03-05, 03-05 and 03-04 get true, false and
            // true. The loop runs over all rows, so headers stay correct after appending.
            String dataTime = "";
            for (int i = 0; i < datas.size(); i++) {
                BalanceList list = datas.get(i);
                if (i == 0) {
                    dataTime = list.getCreatedAt().substring(0, 10);
                    list.setHead(true);
                } else {
                    if (!dataTime.equals(list.getCreatedAt().substring(0, 10))) {
                        dataTime = list.getCreatedAt().substring(0, 10);
                        list.setHead(true);
                    } else {
                        list.setHead(false);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onhttpFailed(String code, String errorMsg, int taskType) {
        loadingDialog.dismiss();
        if (page > 1) page--;
        // A not-logged-in code replaces the list with the login status page. Other codes keep the
        // list visible.
        if (Constant.NOT_LOGGED.equals(code)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Exception ex, int taskType) {
        loadingDialog.dismiss();
        super.onError(ex, taskType);
        if (page > 1) page--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    /**
     * Increments page before requesting. The failure callbacks undo the increment.
     */
    public void loadMore() {
        page++;
        getNet();
    }

    /**
     * Pull-down reloads page 1 of the current filter, and pull-up asks for the next page.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getNet();
            }
        });

        //上拉加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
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
