/*
 * Lets a merchant refuse a hotel booking and give a reason. initView reads the order number from
 * the launching intent. Tapping one of three reason panels highlights it, and either sets a fixed
 * reason or shows a text box for a custom one. Submit checks that a reason exists, shows the
 * loading dialog and sends the order number and reason through API. The reply arrives in
 * onComplete, which hides the dialog and closes the screen for the matching request code. The
 * fields reasons and flag carry the chosen reason from the panel taps to the submit tap.
 */
package com.pelmevex.visitantapplication.activity.hotel;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.net.API;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class MerHotelReviewRefundActivity extends BaseActivity {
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
  @BindView(R.id.reason)
  TextView reason;
  @BindView(R.id.reason_layout)
  LinearLayout reasonLayout;
  @BindView(R.id.reason_jine_ll)
  LinearLayout reasonJineLl;
  @BindView(R.id.reason_wei_ll)
  LinearLayout reasonWeiLl;
  @BindView(R.id.reason_qita_ll)
  LinearLayout reasonQitaLl;
  @BindView(R.id.content_et)
  EditText contentEt;
  @BindView(R.id.submit_bt)
  TextView submitBt;
  @BindView(R.id.botoom_ll)
  LinearLayout botoomLl;

  /**
   * Reason text sent on submit; empty means nothing chosen yet, which submit rejects. The two
   * preset panels set it, and submit overwrites it from contentEt when flag is 1.
   */
  private String reasons = "";
  // 1 when the free-text reason in contentEt is used
  private int flag  = 0;
  /**
   * Filled from the Constant.ORDER_SN intent extra in initView and passed unchanged to the refusal
   * request.
   */
  private String orderSn = "";
  /**
   * Time of the last accepted submit tap in milliseconds; with timems it forms a 1000 ms guard so
   * repeated taps do not send several requests.
   */
  private long lastclick = 0L;
  private long timems = 1000;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_merchant_hotel_review_refund;
  }

  @Override
  protected void initView() {
    tvTitle.setText("拒绝原因");
    orderSn = getIntent().getStringExtra(Constant.ORDER_SN);
  }

  /**
   * All five ids reach this one handler through the listeners set in the binding class.
   */
  @OnClick({R.id.iv_left, R.id.reason_jine_ll, R.id.reason_qita_ll, R.id.reason_wei_ll, R.id.submit_bt})
  public void onClickedView(View v) {
    switch (v.getId()) {
      case R.id.iv_left:
        finishAnim();
        break;
      case R.id.reason_jine_ll:
        // Each panel case gives the tapped panel the selected drawable and the other two the plain
        // one, so only the last tapped panel looks selected.
        reasonJineLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_sel_12_shape));
        reasonWeiLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
        reasonQitaLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
        // Hiding the text box goes with flag 0, so any text already typed is ignored on submit.
        contentEt.setVisibility(View.GONE);
        reasons = "已售空";
        flag = 0;
        break;
      case R.id.reason_qita_ll:
        reasonJineLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
        reasonWeiLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
        reasonQitaLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_sel_12_shape));
        // The custom case leaves reasons as it is; flag 1 makes submit replace it with the typed
        // text.
        contentEt.setVisibility(View.VISIBLE);
        flag = 1;
        break;
      case R.id.reason_wei_ll:
        reasonJineLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
        reasonWeiLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_sel_12_shape));
        reasonQitaLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
        contentEt.setVisibility(View.GONE);
        reasons = "预约时间不支持";
        flag = 0;
        break;
      case R.id.submit_bt:
        // Example: an accepted tap at 5000 ms sets lastclick to 5000, so a tap at 5600 (600 <
        // 1000) does nothing and a tap at 6000 goes through.
        if (System.currentTimeMillis() - lastclick >= timems) {
          if (flag == 1){
            // The text is read at submit time, so edits made after picking the panel count. An
            // empty box gives "", even if a preset panel was tapped earlier.
            reasons = contentEt.getText().toString();
          }
          // Catches both cases: no panel tapped yet, and the custom panel picked with an empty
          // text box.
          if ("".equals(reasons)){
            showToast("拒绝原因不能为空！");
          }else {
            // The dialog is shown before the request starts and is dismissed in onComplete.
            loadingDialog.show();
            new API(this)
                .MerchantBookRefuse(orderSn,reasons);
          }

          // This also runs after the empty-reason toast, so a retry within one second of that
          // toast is ignored too.
          lastclick = System.currentTimeMillis();
        }
        break;
    }
  }

  @Override
  public void onComplete(String res, int requestCode) {
    // The dialog is dismissed for every request code, but the toast and closing happen only for
    // 100303.
    super.onComplete(res, requestCode);
    loadingDialog.dismiss();
    if (requestCode == 100303) {
      showToast("拒绝预订");
      finishAnim();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Each lifecycle override calls the monitor's pre hook, then super, then the post hook, so the
    // monitor sees both the start and the end of each callback.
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
