/*
 * Runs the invite records page. initView requests invite info with "", meaning all time, and the
 * time bar opens a year-month picker that is built once. Choosing a month re-requests the data for
 * that month as "yyyy-MM". Cancelling restores the all-time label and re-requests with "".
 * onComplete parses every result as an InviteInfoBean, shows the total, and either fills the
 * RecyclerView or shows a no-data status view. textFormatColor is a separate static helper that
 * colours an inserted id.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.InviteDetailAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.InviteInfoBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class InviteDetailActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_invite_num)
    TextView tvInviteNum;
    @BindView(R.id.tv_jadou_num)
    TextView tvJadouNum;
    @BindView(R.id.rlv)
    RecyclerView rlv;

    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    /**
     * Built on the first rl_time tap and reused on later taps.
     */
    private TimePickerView pvTime;

    @Override
    protected void initView() {
        tvTitle.setText("邀请记录");
        tvTime.setText("全部时间");
        API api = new API(this);
        // "" is the all-time query, matching the cancel path, which pairs "" with the all-time
        // label.
        api.getInviteInfo("");
    }



    @OnClick({R.id.left_LL,R.id.rl_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.rl_time:
                // showPickView assigns pvTime, so the show call after it never sees null.
                if(pvTime==null){
                    showPickView();
                }
                pvTime.show();
                break;
        }
    }

    private void showPickView(){
        // All three calendars start at the current time, so the picker opens on the current month
        // and cannot go past it. Only the start calendar is moved back.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2019, Calendar.JANUARY, 1);
        // Only the year and month wheels are enabled. The cancel button is labelled as all time
        // and also resets the filter. Outside taps do not dismiss the picker, and the selection is
        // limited to startDate through endDate.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The pattern gives a four-digit year, a dash and a two-digit month, so month 3
                // becomes "03". The pattern uses the default locale.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                String selectedTime = format.format(date);
                tvTime.setText(selectedTime);
                API api = new API(InviteDetailActivity.this);
                api.getInviteInfo(selectedTime);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("全部时间")
                .setSubmitText("确定")
                .setTitleSize(15)
                .setTitleText("")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(-16777216)
                .setSubmitColor(-1032904)
                .setCancelColor(-10066330)
                .setTitleBgColor(-1)
                .setBgColor(-1)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .addOnCancelClickListener(view -> {
                    // Cancel clears the month filter instead of just closing the picker.
                    tvTime.setText("全部时间");
                    API api = new API(InviteDetailActivity.this);
                    api.getInviteInfo("");
                })
                .build();
    }

    @Override
    public void onComplete(String result, int type) {
        super.onComplete(result, type);
        // Every result type is handled this way, with no check on type, unlike the invite-code
        // page.
        InviteInfoBean bean = JSON.parseObject(result,InviteInfoBean.class);
        tvInviteNum.setText("共邀请"+bean.getSum()+"人");
        // A null list and an empty list both lead to the no-data status view.
        if(bean.getList()!=null&&bean.getList().size()>0){
            rlv.setVisibility(View.VISIBLE);
            statusPage.setVisibility(View.GONE);
            // A new adapter and layout manager are set on every response, which replaces the
            // previous list completely.
            InviteDetailAdapter adapter = new InviteDetailAdapter(bean.getList());
            rlv.setLayoutManager(new LinearLayoutManager(this));
            rlv.setAdapter(adapter);
        }else {
            rlv.setVisibility(View.GONE);
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_INVITE_NO_DATA);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_detail;
    }

    /**
     * Colours id starting at index 4, so template must have exactly four characters before its %s. For
     * "abcd%s" and "12", the result is "abcd12", coloured from 4 to 6. A shorter prefix makes
     * setSpan throw. Text inserted at the span's start joins the span; text inserted at its end
     * does not.
     */
    public static SpannableString textFormatColor(String template,String id,int color){
        String formatStr = String.format(template,id);
        SpannableString span=new SpannableString(formatStr);
        // id is dereferenced for its length, so a null id throws here even though String.format
        // would accept it.
        span.setSpan(new ForegroundColorSpan(color), 4, 4+id.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // No CountlyUtil page view is opened or closed on this page.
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
