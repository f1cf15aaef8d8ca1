/*
 * Shows a paged list of Jiadou budget records under a header that holds the balance, its money
 * value, a record count and an optional banner, filtered by an optional year-month. Every request
 * goes through requestData, which passes the shared page, page_size and month fields to API.
 * onComplete parses the JSON into JiadouBudgetBean; on page 1 it rebuilds the header and replaces
 * the list, and on later pages it appends. onError and onhttpFailed roll back a failed later page.
 * A scroll listener switches the title bar from transparent to white past a threshold that depends
 * on whether the banner is shown.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.JiadouBudgetAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.app.WebConstant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.JiadouBudgetBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.BebaseNeueTextView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class JiadouActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Views inside the list header inflated by addHeaderView; they stay null until initView has
     * called it, so onComplete relies on that order.
     */
    private TextView tv_all_time;
    private TextView tv_jadou_rule;
    private TextView tv_jiadou_price;
    private TextView tv_total_count;
    private BebaseNeueTextView tv_jiadou_num;
    private ImageView iv_jiadou_exchange;
    private CardView cv_jiadou_exchange;


    /**
     * 1-based page index shared by all requests; page 1 means a fresh load that rebuilds the
     * header, and the callbacks step it back when a later page fails or comes back empty.
     */
    private int page = 1;
    private int page_size = 15;
    private TimePickerView pvTime;
    /**
     * Year-month filter sent with every request: null until the picker is used, a yyyy-MM string
     * after a confirmed pick, and an empty string after choosing all time.
     */
    private String month;

    private JiadouBudgetAdapter adapter;

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.header)
    RelativeLayout header;

    @BindView(R.id.view_bar)
    View viewBar;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.tv_all_time2)
    TextView tv_all_time2;
    @BindView(R.id.tv_total_count2)
    TextView tv_total_count2;

    @BindView(R.id.include_skeleton)
    View include_skeleton;

    @BindView(R.id.ll_top_header)
    LinearLayout ll_top_header;

    /**
     * Status bar height in pixels, and the scroll offset past which the title bar turns white and
     * the pinned row appears; scrollHeight is recomputed on each page-1 response.
     */
    private int barHeight = 0;
    private int scrollHeight = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiadou;
    }

    @Override
    protected String pageName() {
        return "我的嘉豆";
    }

    /**
     * Sets up the list and its header before attaching the adapter, wires the refresh, load-more,
     * scroll and item-click listeners, then makes the first request with the loading dialog and
     * shows the skeleton until a callback hides it.
     */
    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());

        ViewUtils.setLinearViewBarHeight(this, viewBar);

        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlv.setNestedScrollingEnabled(false);
        adapter = new JiadouBudgetAdapter();
        addHeaderView();

        rlv.setAdapter(adapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        // The refresh layout's load-more listener drives paging; the adapter's module is set not
        // to fire when the first page doesn't fill the screen.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so onComplete replaces both the header
                // values and the list.
                page = 1;
                requestData(false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request; if that page fails or comes back empty,
                // the callbacks decrement it, so the next load-more asks for the same page again.
                page = page + 1;
                requestData(false);

            }
        });

        barHeight = StatusBarUtil.getStatusBarHeight(this);
        // Threshold = 170dp plus the status bar minus 55dp; e.g. at density 3 with a 72px bar, 510
        // + 72 - 165 = 417px of scroll before the title bar turns white.
        scrollHeight = ScreenUtils.dip2px(this, 170) + barHeight - ScreenUtils.dip2px(this, 55);

        // View.setOnScrollChangeListener needs API 23, so on older devices the title bar keeps its
        // initial state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    // Above the threshold the header and bar turn white and ll_top_header appears;
                    // at or below it they go back to transparent and the row is hidden.
                    if (scrollY > scrollHeight) {
                        header.setBackgroundColor(getResources().getColor(R.color.white));
                        viewBar.setBackgroundResource(R.drawable.white_shape);
                        ll_top_header.setVisibility(View.VISIBLE);
                    } else {
                        header.setBackgroundColor(getResources().getColor(R.color.transparent));
                        viewBar.setBackgroundResource(R.drawable.transparent_shape);
                        ll_top_header.setVisibility(View.GONE);
                    }
                }
            });
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the activity's adapter field, because the callback parameter of the same
                // name shadows it.
                List<JiadouBudgetBean.ListBean> data = JiadouActivity.this.adapter.getData();
                if (data == null || data.isEmpty()) {
                    return;
                }
                JiadouBudgetBean.ListBean listBean = data.get(position);
                if (listBean == null) {
                    return;
                }
                String relate_data = listBean.getRelate_data();
                // Only records whose relate_type is "order" and that carry relate_data open the
                // order detail, with relate_data as the order number and an empty status; a tap on
                // any other record does nothing.
                if (!TextUtils.isEmpty(listBean.getRelate_type())) {
                    if ("order".equals(listBean.getRelate_type())) {
                        if (!TextUtils.isEmpty(relate_data)) {
                            Intent intent = new Intent(App.getInstance(), OrderDetailNewActivity.class);
                            intent.putExtra(Constant.ORDER_SN, relate_data);
                            intent.putExtra(Constant.ORDER_STATU, "");
                            goActivity(intent);
                        }
                    }
                }

            }
        });

        // The skeleton is shown after the request starts and is hidden by whichever of onComplete,
        // onError or onhttpFailed runs.
        requestData(true);

        include_skeleton.setVisibility(View.VISIBLE);

        CountlyUtil.startView("我的嘉豆页面");
    }

    /**
     * stopView runs after super.onDestroy, inside the monitor's pre and post destroy
     * notifications, and pairs with the startView in initView.
     */
    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        CountlyUtil.stopView("我的嘉豆页面");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Inflates the header without a parent and keeps references to its views, because they are not
     * in the activity layout the bound fields come from. The month text opens the picker, built on
     * first use; the rule text opens WebActivity on the rule page.
     */
    private void addHeaderView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_jiadou_header, null);
        tv_all_time = headerView.findViewById(R.id.tv_all_time);
        tv_jadou_rule = headerView.findViewById(R.id.tv_jadou_rule);
        tv_jiadou_price = headerView.findViewById(R.id.tv_jiadou_price);
        tv_total_count = headerView.findViewById(R.id.tv_total_count);
        tv_jiadou_num = headerView.findViewById(R.id.tv_jiadou_num);
        iv_jiadou_exchange = headerView.findViewById(R.id.iv_jiadou_exchange);
        cv_jiadou_exchange = headerView.findViewById(R.id.cv_jiadou_exchange);

        tv_all_time.setOnClickListener(v -> {

            if (pvTime == null) {
                showPickView();
            }
            pvTime.show();
        });

        tv_jadou_rule.setOnClickListener(v -> {
            Intent intent = new Intent(App.getInstance(), WebActivity.class);
            intent.putExtra("url", WebConstant.url_mybeanRule);
            intent.putExtra("title", "嘉豆规则");
            startActivity(intent);
        });

        adapter.addHeaderView(headerView);

    }

    /**
     * Requests the current page, page_size and month. When isShowDialog is true the loading dialog
     * is shown first, as for the first load and filter changes; refresh and load-more rely on the
     * refresh layout's own indicator.
     */
    private void requestData(boolean isShowDialog) {
        if (isShowDialog) {
            loadingDialog.show();
        }
        new API(this).getJiadouBudget(page, page_size, month);
    }

    /**
     * Builds the year-month picker once; only the year and month columns are shown, the range runs
     * from a fixed start to today, and today is preselected.
     */
    private void showPickView() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2019, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        endDate.setTime(new Date());

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar ca = Calendar.getInstance();
                ca.setTime(date);

                // Keeps the picker on the chosen month, so reopening it starts there.
                pvTime.setDate(ca);
                SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
                // month gets a four-digit year, a hyphen and a two-digit month for the request,
                // while both month labels show the same date in the display pattern.
                month = monthFormat.format(date);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");

                tv_all_time.setText(sdf.format(date) + "");
                tv_all_time2.setText(sdf.format(date) + "");
                // A new filter restarts at page 1 with the dialog, so the header and list are
                // rebuilt for that month.
                page = 1;
                requestData(true);
            }

        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("全部时间")
                .setSubmitText("确定")
                .setTitleSize(15)
                .setTitleText("选择年月")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(0xFFF03D38)
                .setCancelColor(0xFF666666)
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .addOnCancelClickListener(view -> {
                    // The cancel button also serves as the all-time choice: it clears the filter
                    // to an empty string, resets both labels and reloads from page 1.
                    month = "";
                    tv_all_time.setText("全部时间");
                    tv_all_time2.setText("全部时间");
                    page = 1;
                    requestData(true);
                }).build();
    }

    /**
     * Back and the skeleton's back icon both close the page; the pinned month label opens the same
     * lazily built picker as the header label.
     */
    @OnClick({R.id.left_LL, R.id.iv_skeleton_left, R.id.tv_all_time2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
            case R.id.iv_skeleton_left:
                finishAnim();
                break;
            case R.id.tv_all_time2:
                if (pvTime == null) {
                    showPickView();
                }
                pvTime.show();
                break;
        }
    }

    /**
     * Ends both the refresh and load-more indicators on every response, then parses it; responses
     * are told apart only by page, and requestId is ignored.
     */
    @Override
    public void onComplete(String result, int requestId) {
        super.onComplete(result, requestId);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        include_skeleton.setVisibility(View.GONE);


        JiadouBudgetBean jiadouBudgetBean = JSON.parseObject(result, JiadouBudgetBean.class);
        if (page == 1) {

            // Adds coins and scores as integers before turning the total into text; e.g. "120" and
            // "30" give "150", because the addition runs before the empty-string concatenation.
            tv_jiadou_num.setText(Integer.parseInt(jiadouBudgetBean.getCoins()) + Integer.parseInt(jiadouBudgetBean.getScores()) + "");
            tv_jiadou_price.setText(jiadouBudgetBean.getMoney() + "");
            tv_total_count.setText("共" + jiadouBudgetBean.getTotal() + "条");
            tv_total_count2.setText("共" + jiadouBudgetBean.getTotal() + "条");

            // The banner card is hidden and the threshold reset to the no-banner value first, so a
            // later response without a banner undoes an earlier one.
            cv_jiadou_exchange.setVisibility(View.GONE);

            scrollHeight = ScreenUtils.dip2px(this, 170) + barHeight - ScreenUtils.dip2px(this, 55);

            if (jiadouBudgetBean.getBanner() != null) {
                if (!TextUtils.isEmpty(jiadouBudgetBean.getBanner().getUrl())) {
                    cv_jiadou_exchange.setVisibility(View.VISIBLE);
                    ImageUtils.loadImage(this, iv_jiadou_exchange, jiadouBudgetBean.getBanner().getUrl(), 0, 0);
                    // With the banner shown the header is taller, so the threshold uses 255dp
                    // instead of 170dp; at density 3 with a 72px bar that is 765 + 72 - 165 =
                    // 672px.
                    scrollHeight = ScreenUtils.dip2px(this, 255) + barHeight - ScreenUtils.dip2px(this, 55);
                    // Clears any earlier click handler, so a banner without click_data doesn't
                    // keep a previous response's target.
                    iv_jiadou_exchange.setOnClickListener(null);
                    if (jiadouBudgetBean.getBanner().getClick_data() != null) {
                        iv_jiadou_exchange.setOnClickListener((v) -> {
                            CountlyUtil.recordEvent("我的嘉豆广告banner");
                            jumpPage(jiadouBudgetBean.getBanner().getClick_data());
                        });
                    }
                }
            }


            adapter.setList(jiadouBudgetBean.getList());
        } else {
            // An empty later page is treated as the end of the data: a toast is shown and page is
            // stepped back, so the next load-more retries the same index.
            if (jiadouBudgetBean.getList() == null || jiadouBudgetBean.getList().isEmpty()) {
                showToast("已经没有更多数据了");
                page--;
            } else {
                adapter.addData(jiadouBudgetBean.getList());
            }
        }
    }

    @Override
    public void onError(Exception ex, int requestId) {
        super.onError(ex, requestId);
        // Only a later page is rolled back; page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        include_skeleton.setVisibility(View.GONE);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * Handles a failed server reply the same way as onError: it rolls back a later page, hides the
     * skeleton and ends both indicators.
     */
    @Override
    public void onhttpFailed(String code, String desc, int requestId) {
        super.onhttpFailed(code, desc, requestId);
        if (page > 1) {
            page--;
        }
        include_skeleton.setVisibility(View.GONE);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * Each lifecycle override brackets its super call with the monitor manager's pre and post
     * notifications, so the super call must stay between them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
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
