/*
 * Asks for the current payment password and verifies it with API.verifyPayPwd as soon as the code
 * view is full. On result code 100713 it closes and opens PayPassSetActivity with the verified
 * code as old_pwd, which makes that screen run as a password change. A failed check shows a
 * message and clears both the stored password and the code view so the user can retry. The forgot
 * link instead opens GetCodeActivity with the user's phone and PayPassSetActivity.TAG. It reuses
 * the set-password layout, showing only the forgot link and the first status line.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.LogUtil;
import com.pelmevex.visitantapplication.view.GuiKeJiaDialog;
import com.pelmevex.visitantapplication.view.VerifyCodeView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class PayPassUpdateActivity extends BaseActivity {
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.status_one_tv)
  TextView statusOneTv;
  @BindView(R.id.status_two_tv)
  TextView statusTwoTv;
  @BindView(R.id.status_three_tv)
  TextView statusThreeTv;
  @BindView(R.id.forget_pass_tv)
  TextView forgetPassTv;
  @BindView(R.id.done_tv)
  TextView doneTv;
  @BindView(R.id.password_code)
  VerifyCodeView passwordCode;

  /**
   * Holds the last submitted code between verifyPayPwd and its result; reset to empty on failure.
   */
  private String password = "";

  private User userInfo;

  @Override
  protected int getLayoutId() {
    // Same layout as PayPassSetActivity; initView hides the status lines not used here.
    return R.layout.activity_pay_pass_set;
  }

  @Override
  protected void initView() {
    tvTitle.setText("修改支付密码");
    userInfo = mUser.getUser();
    forgetPassTv.setVisibility(View.VISIBLE);
    statusOneTv.setVisibility(View.VISIBLE);
    statusTwoTv.setVisibility(View.GONE);
    statusThreeTv.setVisibility(View.GONE);

    statusOneTv.setText("请输入支付密码，以验证身份");
    passwordCode.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
      @Override
      public void inputComplete() {
        // Each complete entry triggers one verification request; the code is kept in password for
        // the success handler.
        password = passwordCode.getEditContent();
        hideKeyBoard(passwordCode.getEditText());
        new API(PayPassUpdateActivity.this).verifyPayPwd(password);//验证
      }

      @Override
      public void invalidContent() {

      }
    });

    // Focuses the code field and toggles the soft keyboard after 500 ms, so entry can start at
    // once.
    passwordCode.getEditText().postDelayed(new Runnable() {
      @Override
      public void run() {
        passwordCode.getEditText().requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
          inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
      }
    }, 500);

  }


  @OnClick({R.id.left_LL, R.id.forget_pass_tv})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.forget_pass_tv://忘记支付密码
        finishAnim();
        // The phone comes from the user loaded in initView; the tag extra is
        // PayPassSetActivity.TAG.
        Intent intent = new Intent(App.getInstance(), GetCodeActivity.class);
        intent.putExtra(Constant.PHONE, userInfo.getPhone());
        intent.putExtra("tag", PayPassSetActivity.TAG);
        goActivity(intent);

        break;
      case R.id.left_LL:
        showDialog();
        break;
    }
  }


  public void showDialog() {
    GuiKeJiaDialog dialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);//创建弹窗
    dialog.setData("提示", "是否放弃修改支付密码？", "确定", "取消", new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
        finishAnim();
      }
    }, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
      }
    });
    dialog.show();

  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is consumed and sent to the same discard dialog as the left arrow.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      //按下返回键后执行
      showDialog();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onComplete(String result, int type) {
    super.onComplete(result, type);
    switch (type) {
      case 100713://支付密码验证通过
        finishAnim();
        // Passing the verified code as old_pwd makes PayPassSetActivity use op_type 2 and send
        // this code with the new password.
        Intent intent = new Intent(App.getInstance(), PayPassSetActivity.class);
        intent.putExtra("old_pwd", password);
        goActivity(intent);

        break;
    }
  }

  @Override
  public void onError(Exception e, int type) {
    super.onError(e, type);
    showToast(e.toString());
    LogUtil.e(">>>>>", "onError .......");
    // Clearing both the field and the code view lets the next full entry trigger a fresh
    // verification.
    password = "";
    passwordCode.clear();
  }

  @Override
  public void onhttpFailed(String code, String msg, int type) {
    showToast(msg);
    LogUtil.e(">>>>>", "onhttpFailed .......");
    password = "";
    passwordCode.clear();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Each lifecycle call is wrapped by pre and post notifications to the lifecycle manager
    // singleton around its super call.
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
