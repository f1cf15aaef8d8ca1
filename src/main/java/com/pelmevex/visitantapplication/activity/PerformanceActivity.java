/*
 * Shows the channel screen. It has three tabs of PerformanceListFragment, a day filter, a turnover
 * label and a QR-code entry. A picked day is posted on EventBus with code 7001 as "yyyy-MM-dd",
 * and clearing posts 7001 with an empty string. Incoming 7002 messages of the form
 * "amount-tabIndex" update the turnover only when the index matches the selected tab, which the
 * page listener tracks in now_index. Each onResume calls API.channelInfo, and onComplete parses
 * results flagged 100711 into channelInfoBean and status, which set the QR icon and whether
 * code_ll opens the code list.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.ViewPagerFragmentAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.fragment.PerformanceListFragment;
import com.pelmevex.visitantapplication.model.ChannelInfoBean;
import com.pelmevex.visitantapplication.net.API;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PerformanceActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_jadou_num)
    TextView tvJadouNum;
    @BindView(R.id.code_iv)
    ImageView codeIv;
    @BindView(R.id.order_xtabLayout)
    SlidingTabLayout orderXtabLayout;
    @BindView(R.id.order_fragemt_pager)
    ViewPager orderFragemtPager;
    @BindView(R.id.show_tips_ll)
    LinearLayout showTipsLl;
    @BindView(R.id.code_tv)
    TextView codeTv;
    @BindView(R.id.clear_tv)
    TextView clearTv;
    /**
     * Stays 0 until a 100711 result is parsed, and is reset to 0 when parsing yields null; only 1
     * enables navigation to the code list.
     */
    private int status = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_performance;
    }

    @Override
    protected void initView() {
        // The three titles and the fragments below are added in the same loop order, so tab
        // position i, the fragment's first argument and now_index all share the same index.
        tvTitle.setText("渠道商");

        listTitle.add("全部");
        listTitle.add("交易完成");
        listTitle.add("交易取消");
        for (int i = 0; i < listTitle.size(); i++) {
            // The index is passed as a string ("0", "1", "2"), the same form used by now_index and
            // by the suffix of 7002 messages.
            PerformanceListFragment fragment = PerformanceListFragment.
                    newInstance(i + "", "tag");
            fragmentList.add(fragment);
        }
        orderFragemtPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), this, fragmentList, listTitle));
        // With three pages, a limit of 2 pages on each side keeps every tab's fragment loaded
        // whichever tab is selected.
        orderFragemtPager.setOffscreenPageLimit(2);
        orderXtabLayout.setViewPager(orderFragemtPager);
        orderFragemtPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored as a string so it can be compared directly with the tab index split from
                // a 7002 message.
                now_index = position + "";
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * An empty string means no day filter; selectYearMonth compares against it to avoid reposting
     * the same day.
     */
    private String times = "";
    /**
     * Starts at "0" to match the first tab before any page change.
     */
    private String now_index = "0";

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // Runs after super.onResume and before the post notification, so channel info is requested
        // again every time the screen comes to the front.
        initData();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Builds a new API on each call and requests channel info; the screen updates only in
     * onComplete.
     */
    public void initData() {
        API api = new API(this);
        api.channelInfo();
    }

    @OnClick({R.id.left_LL, R.id.rl_time, R.id.clear_tv, R.id.search_in, R.id.code_ll})
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.rl_time:
                //选择时间
                if (pvTime == null) {
                    showPickView();
                }
                pvTime.show();
                break;
            case R.id.clear_tv:
                //清空
                tvTime.setText("请选择");
                // Resets the filter and posts 7001 with an empty string, even if no day was set.
                times = "";
                clearTv.setVisibility(View.GONE);
                EventBus.getDefault().post(new EventMessage(7001, times));
                break;
            case R.id.search_in:
                //搜索
                Intent search = new Intent(this, PerformanceSearchActivity.class);
                goActivity(search);
                break;
            case R.id.code_ll:
                //二维码
                if (status == 1 && channelInfoBean.getCode_data() != null && channelInfoBean.getCode_data().size() > 0) {
                    Intent intent = new Intent(this, PerformanceCodeListAcitvity.class);
                    intent.putExtra("bean", channelInfoBean);
                    goActivity(intent);
                }
                break;
        }
    }

    private TimePickerView pvTime;

    //年月日选择
    private void showPickView() { // 弹出选择器
        // The range runs from the start of 2021 to the current moment, so days after today cannot
        // be picked; the picker opens on today.
        Calendar nowCalendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.set(2021, Calendar.JANUARY, 1);
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                selectYearMonth(date);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(15)//标题文字大小
                .setTitleText("选择年月")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(0xFFF03D38)//确定按钮文字颜色
                .setCancelColor(0xFF666666)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(nowCalendar)// 如果不设置的话，默认是系统时间
                .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//年月日时分秒标签
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    /**
     * The picked day is formatted twice: as "yyyy-MM-dd" for the event payload and as
     * "yyyy年MM月dd日" for the label.
     */
    public void selectYearMonth(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        // Posts 7001 only when the day differs from the current filter; the label and the clear
        // button are updated even if the same day is picked again.
        if (!times.equals(simpleDateFormat.format(date))) {
            times = simpleDateFormat.format(date);
            EventBus.getDefault().post(new EventMessage(7001, times));
        }
        tvTime.setText(sdf.format(date));

        clearTv.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage event) {
        switch (event.getCode()) {
            case 7002:
                // 消息格式: 成交额-页签下标
                String[] sts = event.getMsg().split("-");
                if(now_index.equals(sts[1])){
                    tvJadouNum.setText("成交额：￥" + sts[0]);
                }
                break;
        }
    }

    private ChannelInfoBean channelInfoBean;

    @Override
    public void onComplete(String result, int flag) {
        super.onComplete(result, flag);
        // The loading dialog is dismissed for every result flag, before the flag is checked.
        loadingDialog.dismiss();
        if (flag == 100711) {
            channelInfoBean = JSON.parseObject(result, ChannelInfoBean.class);
            status = channelInfoBean != null ? channelInfoBean.getStatus() : 0;

            // With status 1 the tips row is hidden, and the icon and text colour depend on whether
            // code_data has entries. Any other status, or a null bean, shows the tips row with
            // icon_erweimano and color_C7C7C7.
            if (channelInfoBean != null && channelInfoBean.getStatus() == 1) {
                showTipsLl.setVisibility(View.GONE);
                if (channelInfoBean.getCode_data() != null && channelInfoBean.getCode_data().size() > 0) {
                    codeIv.setBackground(getResources().getDrawable(R.mipmap.icon_erweimakexuan));
                    codeTv.setTextColor(getResources().getColor(R.color.text_333));
                } else {
                    codeIv.setBackground(getResources().getDrawable(R.mipmap.icon_erweimano));
                    codeTv.setTextColor(getResources().getColor(R.color.color_C7C7C7));
                }
            } else {

                showTipsLl.setVisibility(View.VISIBLE);
                codeIv.setBackground(getResources().getDrawable(R.mipmap.icon_erweimano));
                codeTv.setTextColor(getResources().getColor(R.color.color_C7C7C7));
            }
        }
    }

    /**
     * Both lists are filled only in initView; listTitle.get(i) and fragmentList.get(i) describe
     * the same tab.
     */
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lifecycle wrappers follow the same pre, super, post order as onResume; only onResume
        // adds work, which is initData.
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
