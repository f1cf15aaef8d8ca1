/*
 * Shows the user's promotion team for a chosen month: a monthly total, a paged list of members by
 * day, and a twelve-point line chart of monthly figures for the chosen year. Choosing a month in
 * the year-month picker calls setSelectTimeTv. It stores that month as epoch seconds in rq_date,
 * requests chart statistics only when the year changes, and reloads the list from page 1.
 * Pull-to-refresh, load-more and the status page's retry all go through initData, which reads the
 * shared page and rq_date fields. Responses reach onComplete keyed by request id: 100501 fills the
 * list and 100503 fills the chart. The failure handlers roll page back so that a failed load-more
 * can be retried.
 */
package com.pelmevex.visitantapplication.activity.promotion;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.PromotionTeamBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.XYMarkerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyPromotionTeamActivity extends BaseActivity {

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
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;

    /**
     * Adapter whose items are PromotionTeamBean.ListDTO rows; convert casts every item to that
     * type.
     */
    private BaseLoadMoreAdapter mAdapter;
    /**
     * Built on the first tap of rl_time and then reused, so it keeps the last selection between
     * openings.
     */
    private TimePickerView pvTime;
    /**
     * List page being requested, starting at 1. It is incremented before a load-more and stepped
     * back when that page fails or comes back empty.
     */
    private int page = 1;
    /**
     * Selected month as yyyy-MM, used only to split out the year and month shown in the header.
     */
    private String times = "";
    /**
     * Year whose chart was last requested. It starts empty, so the first setSelectTimeTv always
     * requests statistics.
     */
    private String year = "";
    /**
     * Selected instant in whole seconds since the epoch, sent with both the list and the chart
     * requests.
     */
    private int rq_date = 0;


    /**
     * Chart points from the last 100503 response, with x the month index and y the parsed value.
     */
    List<Entry> entries = null;
    /**
     * The only data set; it is created on the first setData call, and later calls only swap its
     * values.
     */
    LineDataSet set1 = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_promotion_team;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的团队");
        // Starting on the current month also fires the first chart request and the first list
        // request.
        Date date = Calendar.getInstance().getTime();
        setSelectTimeTv(date);

        // 初始化LineChart的一些显示设置
        lineChart.getDescription().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.setNoDataText("暂无数据");
        lineChart.animateY(500);
        lineChart.setTouchEnabled(true);
        lineChart.setDrawGridBackground(false);
        // Dragging and scaling are off so the twelve months stay fixed on screen, while touch
        // stays on so the marker can show a tapped point.
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);

        XYMarkerView mv = new XYMarkerView(this);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart

        initAdapter();
        initRefreshLayout();
        // Tapping the status page retries the list for the current page and month; the chart is
        // not requested again here.
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int viewModel) {
                initData();
            }
        });
    }

   /**
    * Example: if the chart was loaded for 2021 and the user picks 2021-06, only the list reloads.
    * Picking 2022-01 also requests the 2022 statistics because year changes.
    */
   public void setSelectTimeTv(Date date){
       rq_date = (int) (date.getTime()/1000);
       SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
       times = format.format(date);
       String[] splitTime =times.split("-");
       // This check must run before year is overwritten below; swapping the two steps would make
       // every comparison equal and skip all chart requests.
       if (!year.equals(splitTime[0])){
           new API(this).promotionStatistics(2,rq_date);
       }
       year = splitTime[0];
       yearTv.setText(splitTime[0]);
       monthTv.setText(splitTime[1]);
       // A new month always restarts paging, so the next list response replaces the rows instead
       // of appending to them.
       page = 1;
       initData();
   }

    /**
     * The loading dialog shown here is dismissed by onComplete, onhttpFailed or onError, whichever
     * response arrives. The request passes the fixed argument 15 with rq_date and page.
     */
    public void initData() {
        loadingDialog.show();
        new API(this).promotionTeam(15, rq_date, page);
    }

    /**
     * On the first call the chart has no data, so set1 is built, styled, given axes and attached.
     * Later calls only replace set1's values and redraw. The first branch relies on set1 already
     * existing, because only this method gives the chart data.
     */
    public void setData() {
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            set1.setValues(entries);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
            lineChart.invalidate();
        } else {
            set1 = new LineDataSet(entries, "");

            set1.setColor(getResources().getColor(R.color.text_red));
            set1.setCircleColor(getResources().getColor(R.color.text_red));
            set1.setDrawCircleHole(false);
            set1.setDrawValues(false);
            set1.setValueTextColor(getResources().getColor(R.color.text_red));
            set1.setValueTypeface(Typeface.DEFAULT_BOLD);
            set1.setLineWidth(2f);

            LineData data = new LineData(set1);

            XAxis xAxis = lineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularityEnabled(false);
            xAxis.setAxisMinimum(0f);
            // The x axis is pinned to indices 0 to 11 with 12 forced labels, one per month,
            // however many entries arrived.
            xAxis.setAxisMaximum(11f);
            xAxis.setTextColor(getResources().getColor(R.color.text_red));
            xAxis.setDrawGridLines(false);
            xAxis.setLabelCount(12,true);
            // Maps an index to a 1-based month label, for example 0 to 1月 and 11 to 12月.
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    Float f = new Float(value);
                    return f.intValue()+1 + "月";
                }
            });

            YAxis rightY = lineChart.getAxisRight();
            YAxis yAxis = lineChart.getAxisLeft();

            // Only the left axis shows values, and it starts at zero.
            rightY.setEnabled(false);

            yAxis.setAxisMinimum(0f);
            yAxis.setDrawGridLines(false);
            yAxis.setTextColor(getResources().getColor(R.color.text_red));

            lineChart.setData(data);
        }
    }

    private void initAdapter() {
        // Each row shows the day label, the member name and the day sum, with the sum converted to
        // text.
        mAdapter = new BaseLoadMoreAdapter(R.layout.my_promotion_team_item_layout) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                PromotionTeamBean.ListDTO listDTO = (PromotionTeamBean.ListDTO) item;
                holder.setText(R.id.time_tv,listDTO.getDay_time_label());
                holder.setText(R.id.name_tv,listDTO.getUser_name());
                holder.setText(R.id.count_tv, listDTO.getDay_sum()+"");
            }
        };
        mAdapter.setAnimationEnable(true);
        // A one-column grid lays the rows out as a plain vertical list.
        recyclerList.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        recyclerList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
    }

    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull restarts from page 1 and posts EventMessage 50000 on the default EventBus
                // for any subscribers. The chart is not requested again.
                page = 1;
                initData();
                EventBus.getDefault().post(new EventMessage(50000));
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
     * Advances page before requesting; onComplete or the failure handlers step it back when that
     * page is empty or fails.
     */
    public void loadMore() {
        page++;
        initData();
    }

    @Override
    public void onComplete(String result, int id) {
        super.onComplete(result, id);
        // The dialog and both refresh indicators are closed before parsing, so they stop whatever
        // the response contains.
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (id) {
            case 100501:
                PromotionTeamBean teamBean = JSON.parseObject(result,PromotionTeamBean.class);
                // The month total is updated from every list response, including empty ones.
                countTv.setText("本月共推广人数" + teamBean.getMonth_total() + "位");
                List<PromotionTeamBean.ListDTO> listDTOS = teamBean.getList();
                // The branches are checked in order. Page 1 with rows replaces the list. A later
                // page with no rows marks the end: page steps back and load-more is closed. A
                // later page with rows is appended. What remains is page 1 with no rows, which
                // shows the status page and clears the list. Example: an empty page 3 shows the
                // toast and leaves page at 2.
                if (page == 1&& !listDTOS.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    mAdapter.setList(listDTOS);
                } else if (page != 1 && listDTOS.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    showToast("已经没有更多数据了");
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else if (page > 1 && !listDTOS.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    mAdapter.addData(listDTOS);
                    statusPage.setVisibility(View.GONE);
                }else if (listDTOS.isEmpty()){
                    statusPage.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    mAdapter.setList(null);
                }
                break;

            case 100503:
                // Each element is turned into text and parsed as a float, with its position as x,
                // so element 0 lands on 1月. A non-numeric element makes parseFloat throw
                // NumberFormatException.
                JSONArray array = JSON.parseArray(result);
                entries = new ArrayList<>();
                for (int i=0;i<array.size();i++) {
                    String value = array.get(i).toString();
                    entries.add(new Entry(i,Float.parseFloat(value)));
                }
                setData();
                break;
        }
    }

    @Override
    public void onhttpFailed(String errorCode, String msg, int id) {
        loadingDialog.dismiss();
        if (id == 100501 && page > 1) {
            page--;
        }
        if (Constant.NOT_LOGGED.equals(errorCode)) {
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
    public void onError(Exception e, int id) {
        loadingDialog.dismiss();
        if (id == 100501 && page > 1) {
            page--;
        }
        super.onError(e, id);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    @OnClick({R.id.left_LL, R.id.rl_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.rl_time:
                // The picker is built on the first tap only; later taps reopen the same instance.
                if (pvTime == null) {
                    showPickView();
                }
                pvTime.show();
                break;
        }
    }

    /**
     * Shows year and month columns only. The range runs from startTime to the moment the picker is
     * built, and the picker starts at that same moment. Confirming passes the chosen date to
     * setSelectTimeTv. Tapping outside does not close it.
     */
    private void showPickView() {
        Calendar nowTime = Calendar.getInstance();
        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();

        startTime.set(2021, Calendar.JANUARY, 1);

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                setSelectTimeTv(date);
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(15)
                .setTitleText("")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(0xFFF03D38)
                .setCancelColor(0xFF666666)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(nowTime)
                .setRangDate(startTime, endTime)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
    }

    /**
     * Each lifecycle override wraps the superclass call with the monitor's pre and post hooks for
     * that stage, so the hooks run before and after BaseActivity's handling.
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

    /**
     * Returns the same text as the title set in initView.
     */
    @Override
    protected String pageName() {
        return "我的团队";
    }
}
