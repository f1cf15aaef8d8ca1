/*
 * Shows an invoice parsed from a scanned code string passed in the launching intent and, on
 * confirmation, submits it for the given id. initView splits the code on commas and fills both the
 * on-screen text and the private fields from positions 1 to 6. onClickedView later sends those
 * fields through API.billOpen, and onComplete closes the screen when request id 100060 reports
 * back. Any field missing from the string keeps its default and is sent as such.
 */
package com.pelmevex.visitantapplication.activity.merchant;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.net.API;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class MerchantBillOpenActivity extends BaseActivity {
  @BindView(R.id.iv_left)
  ImageView ivLeft;

  @BindView(R.id.tv_left)
  TextView tvLeft;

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

  @BindView(R.id.bill_type_tv)
  TextView billTypeTv;
  @BindView(R.id.bill_code_tv)
  TextView billCodeTv;
  @BindView(R.id.bill_num_tv)
  TextView billNumTv;
  @BindView(R.id.bill_true_price_tv)
  TextView billTruePriceTv;
  @BindView(R.id.bill_time_tv)
  TextView billTimeTv;
  @BindView(R.id.bill_check_code_tv)
  TextView billCheckCodeTv;
  @BindView(R.id.refund_ll)
  LinearLayout refundLl;
  @BindView(R.id.cancel_bt)
  TextView cancelBt;
  @BindView(R.id.agree_bt)
  TextView agreeBt;
  @BindView(R.id.button_ll)
  LinearLayout buttonLl;
  /**
   * Defaults used when the scanned string has too few parts or fails the prefix check; bill_type 4
   * matches the fallback type chosen below.
   */
  private String code = "";
  private String id = "0";
  private int bill_type = 4;
  private String bill_code = "";
  private String bill_number = "";
  private String bill_check_code = "";
  private String open_bill_time = "";
  private String bill_scan_amount = "";
  @Override
  protected void initView() {
    tvTitle.setText("发票信息");
    id = getIntent().getStringExtra("id");
    code = getIntent().getStringExtra("code");
    // Only strings starting with "01," are parsed. Anything else leaves every bill field at its
    // default while the screen stays open, and pressing agree still submits those defaults.
    if(!code.startsWith("01,"))return;
    // Fields are positional: index 1 is the type, 2 the code, 3 the number, 4 the amount, 5 the
    // date and 6 the check code. For "01,04,A,B" the array length is 4, giving bill_type 2,
    // bill_code A and bill_number B, while the amount, date and check code stay empty.
    String[] array = code.split(",");
    if (array.length>1){
      // Type values 10, 04 and 01 map to bill_type 1, 2 and 3 with the matching invoice label; any
      // other value maps to 4.
      if("10".equals(array[1])){
        bill_type = 1;
        billTypeTv.setText("增值税电子普通发票");
      }else if("04".equals(array[1])){
        bill_type = 2;
        billTypeTv.setText("增值税普通发票");
      }else if("01".equals(array[1])){
        bill_type = 3;
        billTypeTv.setText("增值税专用发票");
      }else {
        bill_type = 4;
        billTypeTv.setText("其他");
      }
    }
    if (array.length>2){
      bill_code = array[2];
      billCodeTv.setText(bill_code);
    }
    if (array.length>3){
      bill_number = array[3];
      billNumTv.setText(bill_number);
    }
    if (array.length>4){
      bill_scan_amount = array[4];
      billTruePriceTv.setText("￥"+bill_scan_amount);
    }
    if (array.length>5){
      // Converts an eight-digit year-month-day value into dot-separated form. If parsing fails,
      // the date is sent as an empty string and the label shows nothing.
      SimpleDateFormat oldFmt = new SimpleDateFormat("yyyyMMdd");
      SimpleDateFormat newFmt = new SimpleDateFormat("yyyy.MM.dd");
      try {
        open_bill_time = newFmt.format(oldFmt.parse(array[5]));
      } catch (ParseException e) {
        // An unparseable date leaves open_bill_time at its default and view setup carries on.
        open_bill_time = "";
      }
      billTimeTv.setText(open_bill_time);
    }
    if (array.length>6){
      bill_check_code = array[6];
      billCheckCodeTv.setText(bill_check_code);
    }

  }
  @OnClick({R.id.left_LL,R.id.cancel_bt,R.id.agree_bt})
  public void onClickedView(View view) {
    switch (view.getId()) {
      // cancel_bt falls through into the left_LL case, so both close the screen without
      // submitting.
      case R.id.cancel_bt:
      //左侧返回按钮
      case R.id.left_LL:
        finishAnim();
        break;
      case R.id.agree_bt:
        // Sends the values captured by initView, including defaults for any part the scanned
        // string lacked.
        API api = new API(this);
        api.billOpen(id,bill_type,bill_code,bill_number,bill_check_code,open_bill_time,bill_scan_amount);
        break;

    }
  }

  @Override
  public void onComplete(String data, int requestId) {
    // The base class handles the response first, and only then does this screen check its own
    // request id.
    super.onComplete(data, requestId);
    // Only request id 100060 is handled here; it shows a success toast and closes the screen, and
    // any other id is ignored.
    switch (requestId){
      case 100060:
        showToast("开票成功");
        finishAnim();
        break;
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.merchant_bill_open;
  }

  /**
   * Each lifecycle override reports to EnhancedActivityLifeCycleManager just before and just after
   * the superclass call, so the monitor sees both edges of every transition. The super call must
   * stay between the two reports to keep that pairing.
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
