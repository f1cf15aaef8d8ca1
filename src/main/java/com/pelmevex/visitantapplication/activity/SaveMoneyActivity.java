/*
 * Shows the saved-amount screen: a header with amount labels and an optional banner, above a paged
 * list with two tabs, exchange (type 0) and record (type 1). requestTitle and requestData send API
 * calls, and the results come back in onComplete keyed by request code, which parses the JSON into
 * headerBean or listBean and fills the views. Each tab keeps its own page counter and month
 * filter, and the exchange tab also has a status filter; every filter or tab change resets the
 * page to 1 before it requests again. The tab and filter controls exist twice, once in the list
 * header and once in a pinned bar (ids ending in 2) that appears after scrolling, and every
 * handler updates both copies so they stay in sync. Failed list requests step the page counter
 * back.
 */
package com.pelmevex.visitantapplication.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.SaveMoneyAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.SaveAmountHeaderBean;
import com.pelmevex.visitantapplication.model.SaveAmountListBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.PopupUtils;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaveMoneyActivity extends BaseActivity {

    /**
     * Title bar whose background turns from transparent to white once the scroll passes
     * scrollHeight.
     */
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.include_skeleton)
    View include_skeleton;
    /**
     * Pinned bar holding the second copies of the tab and filter views; it is visible only while
     * scrollY is above scrollHeight.
     */
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    /**
     * Views ending in 2 mirror the header views with the same base name, and each handler that
     * changes one also changes the other.
     */
    @BindView(R.id.tv_all_status2)
    TextView tv_all_status2;
    @BindView(R.id.view_exchange_total2)
    View view_exchange_total2;
    @BindView(R.id.view_exchange_record2)
    View view_exchange_record2;
    @BindView(R.id.tv_exchange_total2)
    TextView tv_exchange_total2;
    @BindView(R.id.tv_exchange_record2)
    TextView tv_exchange_record2;
    @BindView(R.id.ll_exchange2)
    LinearLayout ll_exchange2;
    @BindView(R.id.ll_record2)
    LinearLayout ll_record2;
    @BindView(R.id.tv_all_time2)
    TextView tv_all_time2;
    @BindView(R.id.tv_all_time_record2)
    TextView tv_all_time_record2;

    /**
     * Header views, looked up in addHeaderView from the inflated list header; they stay null until
     * initAdapter has run.
     */
    private TextView tv_describe;
    private TextView tv_exchange_jiadou;
    private BebaseNeueTextView tv_save_money;
    private TextView tv_jiadou;
    private TextView tv_accumulated_amount;
    private TextView tv_freeze_money;
    private ImageView iv_jiadou_exchange;
    private LinearLayout ll_exchange_total;
    private TextView tv_exchange_total;
    private TextView tv_exchange_record;
    private View view_exchange_total;
    private View view_exchange_record;
    private LinearLayout ll_exchange_record;
    private TextView tv_all_time;
    private TextView tv_all_status;
    private TextView tv_all_time_record;
    private LinearLayout ll_exchange;
    private LinearLayout ll_record;
    private CardView cv_jiadou_exchange;

    /**
     * Holds the list rows and, as its header, the inflated save_money_header view.
     */
    private SaveMoneyAdapter adapter;
    /**
     * Month pickers for the exchange and record tabs, each built on its first showPickView call
     * and then reused, so a picker keeps its last selection.
     */
    private TimePickerView exchangeTime;
    private TimePickerView recordTime;
    /**
     * Stays null until the first header response parses; describeClick does nothing while it is
     * null.
     */
    private SaveAmountHeaderBean headerBean;//请求的headerBean
    private SaveAmountListBean listBean;//请求的ListBean

    /**
     * One-based page numbers, one per tab, moved independently by refresh, load-more, filter
     * changes and failure rollback.
     */
    private int exchangePage = 1;
    private int recordPage = 1;
    private int page_size = 15;
    /**
     * Scroll offset in pixels past which the pinned bar shows; it is set in initView and
     * recomputed in setHeaderUI once the banner's presence is known.
     */
    private int scrollHeight = 0;
    private int barHeight = 0;
    /**
     * Month filter sent to the API as year-dash-month, or an empty string for all time; exchange
     * and record keep separate values.
     */
    private String exchangeMoth = "";
    private String recordMoth = "";
    /**
     * Active tab: 0 sends the exchange request with frozen_status, 1 sends the record request
     * without it.
     */
    private int type = 0;
    /**
     * Exchange status filter set in allStatusClick: 0 all, 1 frozen, 2 available, 3 voided.
     */
    private int frozen_status = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_save_money;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, viewBar);
        initAdapter();
        barHeight = StatusBarUtil.getStatusBarHeight(this);
        // Threshold for a header without a banner: 195dp of header plus the status bar, less 55dp
        // of title bar. For example, at density 3 with a 75px status bar this is 585 + 75 - 165 =
        // 495px.
        scrollHeight = ScreenUtils.dip2px(this, 195.0F) + barHeight - ScreenUtils.dip2px(this, 55.0F);
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the pinned
        // bar and title background never change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // scrollY is the new vertical scroll offset. Past the threshold the header tabs are
                    // scrolled off, so the pinned copy takes their place.
                    if (scrollY > scrollHeight) {
                        rl_title.setBackgroundColor(getResources().getColor(R.color.white));
                        viewBar.setBackgroundResource(R.drawable.white_shape);
                        ll_top.setVisibility(View.VISIBLE);
                    } else {
                        rl_title.setBackgroundColor(getResources().getColor(R.color.transparent));
                        viewBar.setBackgroundResource(R.drawable.transparent_shape);
                        ll_top.setVisibility(View.GONE);
                    }
                }
            });
        }
        // Header and first list page are requested together; the skeleton stays visible until
        // either response or failure hides it.
        requestTitle();
        requestData(true);
        include_skeleton.setVisibility(View.VISIBLE);
        CountlyUtil.startView("节省金额活动页面");
    }

    @Override
    protected void onDestroy() {
        // The lifecycle manager is notified before and after super, and the same pattern is used
        // in every lifecycle override below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        CountlyUtil.stopView("节省金额活动页面");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }


    /**
     * SaveMoneyAdapter初始化
     */
    private void initAdapter() {
        // Nested scrolling is turned off so that the outer NestedScrollView scrolls the list and
        // its header as one, which is what drives onScrollChange.
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlv.setNestedScrollingEnabled(false);
        // The adapter must exist before addHeaderView, which attaches the header to it.
        adapter = new SaveMoneyAdapter();
        addHeaderView();
        rlv.setAdapter(adapter);

        // Pull-to-refresh and load-more are driven by the SmartRefreshLayout listeners below, with
        // the refresh layout's own indicators instead of the loading dialog.
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        adapter.getLoadMoreModule().setAutoLoadMore(true);//自动加载更多
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);//不是完整页不加载更多
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets only the active tab's page; the other tab keeps its counter.
                if (type == 0) exchangePage = 1;
                else recordPage = 1;
                // The list is requested with false because the refresh header already shows
                // progress.
                requestData(false);//加载数据
                requestTitle();//刷新上边数据
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; setListUI or a failure handler lowers it
                // again if nothing arrives.
                if (type == 0) exchangePage++;
                else recordPage++;
                requestData(false);
            }
        });
        //点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    /**
     * 添加headerView
     */
    private void addHeaderView() {
        // Inflated with no parent and handed to the adapter as its header, so these views scroll
        // with the list.
        View header = LayoutInflater.from(this).inflate(R.layout.save_money_header, null);
        tv_describe = header.findViewById(R.id.tv_describe);
        tv_exchange_jiadou = header.findViewById(R.id.tv_exchange_jiadou);
        tv_save_money = header.findViewById(R.id.tv_save_money);
        tv_jiadou = header.findViewById(R.id.tv_jiadou);
        tv_accumulated_amount = header.findViewById(R.id.tv_accumulated_amount);
        tv_freeze_money = header.findViewById(R.id.tv_freeze_money);
        iv_jiadou_exchange = header.findViewById(R.id.iv_jiadou_exchange);
        ll_exchange_total = header.findViewById(R.id.ll_exchange_total);
        tv_exchange_total = header.findViewById(R.id.tv_exchange_total);
        view_exchange_total = header.findViewById(R.id.view_exchange_total);
        ll_exchange_record = header.findViewById(R.id.ll_exchange_record);
        tv_exchange_record = header.findViewById(R.id.tv_exchange_record);
        view_exchange_record = header.findViewById(R.id.view_exchange_record);
        tv_all_time = header.findViewById(R.id.tv_all_time);
        tv_all_status = header.findViewById(R.id.tv_all_status);
        tv_all_time_record = header.findViewById(R.id.tv_all_time_record);
        ll_exchange = header.findViewById(R.id.ll_exchange);
        ll_record = header.findViewById(R.id.ll_record);
        cv_jiadou_exchange = header.findViewById(R.id.cv_jiadou_exchange);
        //点击事件
        tv_describe.setOnClickListener((v -> describeClick()));//描述
        tv_exchange_jiadou.setOnClickListener(v -> {//兑换嘉豆
            CountlyUtil.recordEvent("节省金额活动页面-兑换嘉豆按钮");
            // CountlyUtil records the tap before ExchangeJiadouActivity opens.
            goActivity(ExchangeJiadouActivity.class);
        });
        ll_exchange_total.setOnClickListener((v -> exchangeClick(true)));//兑换记录
        ll_exchange_record.setOnClickListener((v -> exchangeClick(false)));//节省记录
        tv_all_time.setOnClickListener((v -> showPickView(true)));//时间筛选兑换记录
        tv_all_status.setOnClickListener(v -> allStatusClick());//筛选兑换记录状态
        tv_all_time_record.setOnClickListener((v -> showPickView(false)));//时间筛选节约金额记录
        adapter.addHeaderView(header);//添加头
    }

    /**
     * 请求Header数据
     */
    private void requestTitle() {
        // Shows the loading dialog every time; onComplete dismisses it.
        loadingDialog.show();
        new API(this).getSaveAmount();
    }

    /**
     * 请求列表数据
     */
    private void requestData(boolean isShow) {
        // isShow is true for first loads and filter changes, and false for pull-to-refresh and
        // load-more.
        if (isShow) loadingDialog.show();
        // The exchange request includes frozen_status; the record request sends only its page,
        // size, month and type.
        if (type == 0)
            new API(this).getSaveAmountList(exchangePage, page_size, exchangeMoth, frozen_status, type);
        else new API(this).getSaveAmountList(recordPage, page_size, recordMoth, type);
    }

    /**
     * 兑换信息点击
     */
    private void exchangeClick(boolean isExchange) {
        // Sets type and restyles both copies of the tabs: dark text and a visible underline on the
        // chosen tab, grey text and a hidden underline on the other, and only the chosen tab's
        // filter row shown.
        if (isExchange) {
            type = 0;
            tv_exchange_total.setTextColor(getResources().getColor(R.color.color_3D3D3D));
            tv_exchange_total2.setTextColor(getResources().getColor(R.color.color_3D3D3D));
            tv_exchange_record.setTextColor(getResources().getColor(R.color.text_999));
            tv_exchange_record2.setTextColor(getResources().getColor(R.color.text_999));
            view_exchange_total.setVisibility(View.VISIBLE);
            view_exchange_total2.setVisibility(View.VISIBLE);
            view_exchange_record.setVisibility(View.GONE);
            view_exchange_record2.setVisibility(View.GONE);
            ll_exchange.setVisibility(View.VISIBLE);
            ll_exchange2.setVisibility(View.VISIBLE);
            ll_record.setVisibility(View.GONE);
            ll_record2.setVisibility(View.GONE);
        } else {
            type = 1;
            tv_exchange_total.setTextColor(getResources().getColor(R.color.text_999));
            tv_exchange_total2.setTextColor(getResources().getColor(R.color.text_999));
            tv_exchange_record.setTextColor(getResources().getColor(R.color.color_3D3D3D));
            tv_exchange_record2.setTextColor(getResources().getColor(R.color.color_3D3D3D));
            view_exchange_total.setVisibility(View.GONE);
            view_exchange_total2.setVisibility(View.GONE);
            view_exchange_record.setVisibility(View.VISIBLE);
            view_exchange_record2.setVisibility(View.VISIBLE);
            ll_exchange.setVisibility(View.GONE);
            ll_exchange2.setVisibility(View.GONE);
            ll_record.setVisibility(View.VISIBLE);
            ll_record2.setVisibility(View.VISIBLE);
        }
        // Both page counters reset, but the month and status filters are kept, so each tab keeps
        // its filter when you switch back.
        exchangePage = 1;
        recordPage = 1;
        requestData(true);
    }

    /**
     * 展示时间筛选控件
     */
    private void showPickView(boolean exchange) {
        if (exchange) {
            // The picker is built only once per tab; later calls reuse it.
            if (exchangeTime == null) {
                showExchangePickView();//初始化时间选择器
            }
            exchangeTime.show();//弹出选择器
        } else {
            if (recordTime == null) {
                showRecordPickView();//初始化时间选择器
            }
            recordTime.show();//弹出选择器
        }
    }

    /**
     * 初始化时间选择器
     */
    private void showExchangePickView() {
        // The picker allows the range from January 2019 to the current moment and starts on the
        // current moment.
        Calendar selectedDate = Calendar.getInstance();// 系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2019, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        endDate.setTime(new Date());
        //时间选择器
        exchangeTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Calendar mCalendar = Calendar.getInstance();
                mCalendar.setTime(date);
                exchangeTime.setDate(mCalendar);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                exchangeMoth = format.format(date);
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月");
                tv_all_time.setText(format2.format(date));
                tv_all_time2.setText(format2.format(date));
                exchangePage = 1;
                requestData(true);
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("全部时间")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(15)//标题文字大小
                .setTitleText("选择年月")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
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
                .addOnCancelClickListener((v -> {
                    exchangeMoth = "";
                    tv_all_time.setText("全部时间");
                    tv_all_time2.setText("全部时间");
                    exchangePage = 1;
                    requestData(true);
                }))
                .build();
    }

    /**
     * 初始化时间选择器
     */
    private void showRecordPickView() {
        // Same picker as showExchangePickView, but it writes recordMoth, recordPage and the record
        // labels, so the two tabs never share a month filter.
        Calendar selectedDate = Calendar.getInstance();// 系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2019, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        endDate.setTime(new Date());
        //时间选择器
        recordTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Calendar mCalendar = Calendar.getInstance();
                mCalendar.setTime(date);
                recordTime.setDate(mCalendar);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                recordMoth = format.format(date);
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月");
                tv_all_time_record.setText(format2.format(date));
                tv_all_time_record2.setText(format2.format(date));
                recordPage = 1;
                requestData(true);
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("全部时间")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(15)//标题文字大小
                .setTitleText("选择年月")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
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
                .addOnCancelClickListener((v -> {
                    // Cancel clears only the record month filter and reloads the record tab from
                    // page 1.
                    recordMoth = "";
                    tv_all_time_record.setText("全部时间");
                    tv_all_time_record2.setText("全部时间");
                    recordPage = 1;
                    requestData(true);
                }))
                .build();
    }

    /**
     * 筛选状态
     */
    private void allStatusClick() {
        // A new status sheet is inflated on each call; each option sets both labels and
        // frozen_status, resets the exchange page, reloads and closes the sheet.
        View view = LayoutInflater.from(this).inflate(R.layout.choose_status_layout, null);
        TextView tv_choose_all_status = view.findViewById(R.id.tv_choose_all_status);
        TextView tv_freeze_status = view.findViewById(R.id.tv_freeze_status);
        TextView tv_available_status = view.findViewById(R.id.tv_available_status);
        TextView tv_cancel_status = view.findViewById(R.id.tv_cancel_status);
        // The popup opens at the bottom of the window, full width and wrapping its content.
        PopupWindow popupWindow = PopupUtils.createPopup2(view, getWindow().getDecorView()
                , WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                0, 0, Gravity.BOTTOM,
                getWindow(), R.style.AnimationFadeBottom);//点击事件
        tv_choose_all_status.setOnClickListener(v -> {
            tv_all_status.setText("全部状态");
            tv_all_status2.setText("全部状态");
            // frozen_status is sent only by the exchange request, so only exchangePage is reset in
            // these handlers.
            frozen_status = 0;
            exchangePage = 1;
            requestData(true);
            popupWindow.dismiss();
        });
        tv_freeze_status.setOnClickListener(v -> {
            tv_all_status.setText("冻结中");
            tv_all_status2.setText("冻结中");
            frozen_status = 1;
            exchangePage = 1;
            requestData(true);
            popupWindow.dismiss();
        });
        tv_available_status.setOnClickListener(v -> {
            tv_all_status.setText("可用");
            tv_all_status2.setText("可用");
            frozen_status = 2;
            exchangePage = 1;
            requestData(true);
            popupWindow.dismiss();
        });
        tv_cancel_status.setOnClickListener(v -> {
            tv_all_status.setText("已作废");
            tv_all_status2.setText("已作废");
            frozen_status = 3;
            exchangePage = 1;
            requestData(true);
            popupWindow.dismiss();
        });
    }

    /**
     * 点击描述
     */
    private void describeClick() {
        // 头部数据未加载时没有规则说明可显示
        if (headerBean == null) {
            return;
        }
        // A new bottom sheet is inflated on each tap, showing the header's rule description.
        View view = LayoutInflater.from(this).inflate(R.layout.view_describe_layout, null);
        PopupWindow popupWindow = PopupUtils.createPopup2(view, getWindow().getDecorView()
                , WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                0, 0, Gravity.BOTTOM,
                getWindow(), R.style.AnimationFadeBottom);
        ImageView iv_describe_cancel = view.findViewById(R.id.iv_describe_cancel);
        WebView webView = view.findViewById(R.id.wb_describe);
        WebSettings mWebSettings = webView.getSettings();
        // JavaScript is enabled, and zoom and its controls are turned off.
        mWebSettings.setJavaScriptEnabled(true);
        // 设置是否支持缩放
        mWebSettings.setSupportZoom(false);
        // 是否显示缩放按钮
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setDisplayZoomControls(false);
        // The rule text is wrapped by getHtmlData and loaded with a null base URL as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, getHtmlData(headerBean.getRule_description()), "text/html", "UTF-8", null);//加载html内容
        //点击事件
        iv_describe_cancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    /**
     * Wraps an HTML fragment in a page with a device-width viewport, images scaled to full width
     * and margins removed. Java string concatenation writes a null body as the text null.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }


    /**
     * 设置头部数据
     */
    private void setHeaderUI() {
        // The amounts come from headerBean label strings and are shown as received.
        tv_save_money.setText(headerBean.getAvailable_save_amount_label());
        tv_jiadou.setText(headerBean.getExchange_coin_num_explain());
        tv_accumulated_amount.setText(headerBean.getTotal_save_amount_label());
        tv_freeze_money.setText(headerBean.getFrozen_save_amount_label());
        // The banner card is hidden and the short threshold restored first, so a later response
        // without a banner undoes an earlier one that had it.
        cv_jiadou_exchange.setVisibility(View.GONE);
        scrollHeight = ScreenUtils.dip2px(this, 195.0F) + barHeight - ScreenUtils.dip2px(this, 55.0F);
        // The banner is shown only when it exists and has a non-empty URL.
        if (headerBean.getBanner() != null && !TextUtils.isEmpty(headerBean.getBanner().getUrl())) {
            cv_jiadou_exchange.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(this, iv_jiadou_exchange, headerBean.getBanner().getUrl(), 0, 0);
            // With the banner the header is 280dp, so the pinned bar shows later. For example, at
            // density 3 with a 75px status bar this is 840 + 75 - 165 = 750px instead of 495px.
            scrollHeight = ScreenUtils.dip2px(this, 280.0F) + barHeight - ScreenUtils.dip2px(this, 55.0F);
            // A tap on the banner is handled only when click data is present.
            if (headerBean.getBanner().getClick_data() != null) {
                iv_jiadou_exchange.setOnClickListener((v -> {
                    jumpPage(headerBean.getBanner().getClick_data());
                }));
            }
        }
    }

    /**
     * 设置列表数据
     */
    private void setListUI() {
        // On page 1 the adapter list is replaced; on later pages rows are appended. An empty later
        // page shows a toast and steps the counter back, so the next load-more asks for the same
        // page again. For example, if load-more moves exchangePage from 2 to 3 and page 3 is
        // empty, the counter returns to 2.
        if (type == 0) {
            if (exchangePage == 1) adapter.setList(listBean.getList());
            else {
                if (listBean.getList() != null && listBean.getList().size() != 0)
                    adapter.addData(listBean.getList());
                else {
                    showToast("已经没有更多数据了");
                    exchangePage--;
                }
            }
        } else {
            if (recordPage == 1) adapter.setList(listBean.getList());
            else {
                if (listBean.getList() != null && listBean.getList().size() != 0)
                    adapter.addData(listBean.getList());
                else {
                    showToast("已经没有更多数据了");
                    recordPage--;
                }
            }
        }
    }

    /**
     * These ids belong to the pinned bar, the back buttons and the skeleton; the handlers are the
     * same as for the header copies.
     */
    @OnClick({R.id.iv_skeleton_left, R.id.ll_exchange_total, R.id.ll_exchange_record, R.id.tv_all_time2, R.id.tv_all_time_record2, R.id.left_LL, R.id.tv_all_status2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_skeleton_left:
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.ll_exchange_total:
                exchangeClick(true);
                break;
            case R.id.ll_exchange_record:
                exchangeClick(false);
                break;
            case R.id.tv_all_time2:
                showPickView(true);
                break;
            case R.id.tv_all_status2:
                allStatusClick();
                break;
            case R.id.tv_all_time_record2:
                showPickView(false);
                break;
        }
    }

    @Override
    public void onComplete(String result, int code) {
        super.onComplete(result, code);
        loadingDialog.dismiss();
        // Responses are routed by request code: 101188 fills the header and 101189 fills the list.
        switch (code) {
            case 101188://头部数据
                // Whichever response arrives first hides the skeleton.
                include_skeleton.setVisibility(View.GONE);
                headerBean = JSON.parseObject(result, SaveAmountHeaderBean.class);
                if (headerBean != null) {
                    setHeaderUI();
                }
                break;
            case 101189://列表数据
                include_skeleton.setVisibility(View.GONE);
                listBean = JSON.parseObject(result, SaveAmountListBean.class);
                // Both indicators are finished whichever one started the request; finishing one
                // that is not running is part of the normal path.
                refresh_layout.finishLoadMore();
                refresh_layout.finishRefresh();
                // If the JSON parses to null, the list and the page counters are left unchanged.
                if (listBean != null) {
                    setListUI();
                }
                break;
        }
    }

    @Override
    public void onError(Exception ex, int code) {
        super.onError(ex, code);
        // On failure the spinners stop, the skeleton hides, and a list page above 1 is stepped
        // back.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        include_skeleton.setVisibility(View.GONE);
        stepBackPage(code);
    }

    /**
     * Acts only on the list request code and never takes a counter below 1. For example, a failed
     * load-more that raised recordPage from 1 to 2 returns it to 1, while a failed page-1 request
     * stays at 1.
     */
    private void stepBackPage(int code) {
        if (code != 101189) return;
        if (type == 0) {
            if (exchangePage > 1) exchangePage--;
        } else if (recordPage > 1) recordPage--;
    }

    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        super.onhttpFailed(code, msg, requestCode);
        // Same recovery as onError: stop both indicators, hide the skeleton and roll back a failed
        // list page.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        include_skeleton.setVisibility(View.GONE);
        stepBackPage(requestCode);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage eventMessage) {
        // On event code 11111 the list and header are requested again, using the current tab, page
        // counter and filters as they are.
        if (eventMessage.getCode() == 11111) {
            requestData(true);
            requestTitle();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lifecycle hooks bracket each super call with the manager's pre and post notifications,
        // in the same order as onDestroy.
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
