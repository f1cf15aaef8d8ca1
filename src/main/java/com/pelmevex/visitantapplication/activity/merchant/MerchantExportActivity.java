/*
 * Screen for requesting an export to be emailed. The user picks one of two tabs that set
 * exportFlag, chooses a month with a year-and-month picker and types an address. Submit then calls
 * either merchantExportOrder or merchantExportBill through API, passing the email, the month and
 * the type read from the launching intent. The server reply arrives in onComplete, and only a
 * reply with result 1 saves the address, which initView reads back to prefill the field next time.
 * Each lifecycle override wraps the superclass call in pre and post notifications to
 * EnhancedActivityLifeCycleManager.
 */
package com.pelmevex.visitantapplication.activity.merchant;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.net.API;
import com.luck.picture.lib.tools.SPUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MerchantExportActivity extends BaseActivity {

    @BindView(R.id.pesonal_text)
    TextView pesonal;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.unit_text)
    TextView unit;

    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.tax_number_text)
    EditText taxNumberText;
    @BindView(R.id.submit_invoice)
    TextView submitInvoice;
    @BindView(R.id.select_month_rl)
    RelativeLayout selectMonthRl;
    @BindView(R.id.export_month_tv)
    TextView exportMonthTv;
    //导出标记
    private int exportFlag = 0;//0 订单 1 结算

    /**
     * Month sent to the server in the year-and-month character format. It is kept separate from
     * the dot-separated text shown in exportMonthTv.
     */
    private String month = "";
    /**
     * Address captured at submit time; it is saved to preferences only after a successful reply.
     */
    private String email ="";
    /**
     * Passed unchanged to both export calls; initView overwrites it from the intent extra, which
     * defaults to 1 when absent.
     */
    private int type = 1;
    /**
     * Built lazily on the first month click and reused afterwards rather than rebuilt.
     */
    private TimePickerView pvTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_export;
    }

    @Override
    protected void initView() {
        tvTitle.setText("导出");
        // Both formats are applied to the current time, so the label and the request start on the
        // same month. Without any picker interaction, the export targets the current month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
        SimpleDateFormat sdfMonth = new SimpleDateFormat("yyyy年MM月");
        exportMonthTv.setText(sdf.format(new Date()));
        month = sdfMonth.format(new Date());
        // Prefills the address field with the last address that got a successful export reply;
        // when nothing is stored, the field keeps its layout text.
        String lastMail = SPUtils.getInstance().getString("ex_email");
        if (lastMail != null && !"".equals(lastMail)) {
            taxNumberText.setText(lastMail);
        }
        type = getIntent().getIntExtra("type", 1);

    }

    /**
     * Styles the chosen tab as selected and the other as plain, then sets exportFlag to 0 for the
     * unit tab or 1 for the pesonal tab. exportFlag alone decides which API call submit makes.
     */
    private void updateUnitAndPesonalTab(boolean isUnit) {
        if (isUnit) {
            unit.setTextColor(getResources().getColor(R.color.color_F03D38));
            unit.setBackgroundResource(R.drawable.round_white_12_shape);
            pesonal.setTextColor(getResources().getColor(R.color.text_999));
            pesonal.setBackgroundResource(R.color.transparent);
            exportFlag = 0;
        } else {
            unit.setTextColor(getResources().getColor(R.color.text_999));
            unit.setBackgroundResource(R.color.transparent);
            pesonal.setTextColor(getResources().getColor(R.color.color_F03D38));
            pesonal.setBackgroundResource(R.drawable.round_white_12_shape);
            exportFlag = 1;
        }
    }

    @OnClick({R.id.left_LL, R.id.unit_text, R.id.pesonal_text, R.id.select_month_rl, R.id.submit_invoice})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.unit_text:
                updateUnitAndPesonalTab(true);
                break;
            case R.id.pesonal_text:
                updateUnitAndPesonalTab(false);
                break;
            case R.id.select_month_rl:
                // showPickView assigns pvTime, so pvTime is non-null by the time show is called.
                if (pvTime == null) {
                    showPickView();
                }
                pvTime.show();
                break;
            case R.id.submit_invoice:
                //提交
                email = taxNumberText.getText().toString();
                // The month is checked before the address, so when both are empty only the month
                // message appears. The address is only checked for emptiness, not for its format.
                if (TextUtils.isEmpty(month)) {
                    showToast("请选择导出月份！");
                    break;
                }
                if (TextUtils.isEmpty(email)) {
                    showToast("请填写发送邮箱！");
                    break;
                }
                // Any exportFlag other than 0 goes to the bill export.
                if (exportFlag == 0) {
                    new API(this).merchantExportOrder(email, month, type);
                } else {
                    new API(this).merchantExportBill(email, month, type);
                }
                break;
            default:
                break;
        }
    }

    private void showPickView() {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        Calendar endDate = Calendar.getInstance();
        // The range runs from the first day of 2000 up to the present moment, so months after the
        // current one cannot be picked.
        startDate.set(2000, Calendar.JANUARY, 1);
        endDate.setTime(new Date());

        // The callback rewrites both the label and month from the picked date using the same two
        // formats as initView, so what is shown and what is sent stay in step.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.setTime(date);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
                SimpleDateFormat sdfMonth = new SimpleDateFormat("yyyy年MM月");
                exportMonthTv.setText(sdf.format(date));
                month = sdfMonth.format(date);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(15)
                .setTitleText("选择开始日期")
                .setOutSideCancelable(false)
                .isCyclic(false)//循环滚动
                .setTitleColor(Color.BLACK)
                .setSubmitColor(0xFFf03d38)
                .setCancelColor(0xFF666666)
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build();

    }


    @Override
    public void onComplete(String data, int tag) {
        // The superclass sees every reply first. Here both export tags share one branch because
        // either call is answered the same way.
        super.onComplete(data, tag);
        switch (tag) {
            //提交导出
            case 100056:
            case 100057:
                // Only result 1 counts as success; any other value shows no message and leaves the
                // saved address unchanged.
                if (JSONObject.parseObject(data).getInteger("result") == 1) {
                    showToast("申请成功");
                    SPUtils.getInstance().put("ex_email", email);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every lifecycle override follows the same order: notify the manager, run super, notify
        // again. This way the manager sees both edges of each transition.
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

    @Override
    protected String pageName() {
        // Returns the same text that initView shows as the screen title.
        return "导出";
    }

}
