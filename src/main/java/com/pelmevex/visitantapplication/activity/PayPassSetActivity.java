/*
 * Collects a new payment password in two passes, each on a fresh instance of this screen. The
 * first instance takes a code, then after 500 ms closes and relaunches itself with that code in
 * the onePass extra; the relaunched instance asks for confirmation and shows the done button on a
 * match. A mismatch relaunches with an empty onePass, which restarts from the first pass. The
 * auth_code and old_pwd extras ride along on every relaunch, decide op_type, and select which
 * credential is sent with both passwords to API.setPayPwd; result code 100712 marks the user's pay
 * password as set and closes the screen.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.LogUtil;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.view.GuiKeJiaDialog;
import com.pelmevex.visitantapplication.view.VerifyCodeView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class PayPassSetActivity extends BaseActivity {
  /**
   * Passed as the "tag" extra to GetCodeActivity by PayPassUpdateActivity.
   */
  public static String TAG = "pay_pas";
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
  private String old_pwd = "";//旧密码
  /**
   * 0 when neither extra is present, 1 for setup with an auth code, 2 for a change with the old
   * password; set once in initView.
   */
  private int op_type = 0;//操作码
  private String auth_code;//验证码
  private User userInfo;

  /**
   * Empty on the first pass; a value taken from the onePass extra puts this instance in the
   * confirm pass.
   */
  private String onePass = "";
  private String twoPass = "";

  @Override
  protected int getLayoutId() {
    return R.layout.activity_pay_pass_set;
  }

  @Override
  protected void initView() {
    userInfo = mUser.getUser();

    tvTitle.setText("设置支付密码");

    // Extras are read on every launch, including self-relaunches, which is how onePass, auth_code
    // and old_pwd carry across instances.
    onePass = getIntent().getStringExtra("onePass");
    auth_code = getIntent().getStringExtra("auth_code");
    old_pwd = getIntent().getStringExtra("old_pwd");
    LogUtil.e(">>>>", ">>>>>onepass>>>" + !StringUtils.isEmpty(onePass) + ">>>>>code>>>>>" + !StringUtils.isEmpty(auth_code) + ">>>>>old_pwd?>>>>" + !StringUtils.isEmpty(old_pwd));
    // auth_code wins when both are present: with auth_code "x" and old_pwd "y", op_type becomes 1
    // and setPayPwd later receives "x".
    if (!StringUtils.isEmpty(auth_code)) {
      op_type = 1;//验证码设置
    } else if (!StringUtils.isEmpty(old_pwd)) {
      op_type = 2;//修改设置
    }

    // The first pass shows all three status lines; the confirm pass shows only the first, with the
    // confirm prompt.
    if (StringUtils.isEmpty(onePass)) {
      statusOneTv.setVisibility(View.VISIBLE);
      statusTwoTv.setVisibility(View.VISIBLE);
      statusThreeTv.setVisibility(View.VISIBLE);
      statusOneTv.setText("请设置支付密码，用于 ");
    } else {
      statusOneTv.setVisibility(View.VISIBLE);
      statusTwoTv.setVisibility(View.GONE);
      statusThreeTv.setVisibility(View.GONE);
      statusOneTv.setText("再次填写确认密码");
    }

    passwordCode.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
      @Override
      public void inputComplete() {
        final String content = passwordCode.getEditContent();
        if (StringUtils.isEmpty(onePass)) {//输入第一次密码
          hideKeyBoard(passwordCode.getEditText());
          //延时
          new Handler().postDelayed(new Runnable() {
            // Runs 500 ms after the keyboard hide request; the field is set before being copied
            // into the intent, and the new instance reads it back in initView.
            public void run() {
              finishAnim();
              onePass = content;
              Intent intent = new Intent(PayPassSetActivity.this, PayPassSetActivity.class);
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              intent.putExtra("onePass", onePass);
              intent.putExtra("old_pwd", old_pwd);
              intent.putExtra("auth_code", auth_code);
              startActivity(intent);
            }
          }, 500);

        } else {
          twoPass = content;
          // On a mismatch, for example a first code 123456 and a second 654321, a toast shows and
          // after 500 ms the screen relaunches with an empty onePass, so the user starts over.
          if (!twoPass.equals(onePass)) {
            ToastUtil.showToast("两次密码输入不一致，请重新输入！");
            hideKeyBoard(passwordCode.getEditText());

            new Handler().postDelayed(new Runnable() {
              public void run() {
                finishAnim();
                onePass = "";
                Intent intent = new Intent(PayPassSetActivity.this, PayPassSetActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("onePass", onePass);
                intent.putExtra("old_pwd", old_pwd);
                intent.putExtra("auth_code", auth_code);
                startActivity(intent);
              }
            }, 500);

          } else {
            // On a match the done button appears; nothing is sent until it is clicked.
            doneTv.setVisibility(View.VISIBLE);
            hideKeyBoard(passwordCode.getEditText());
          }
        }
      }

      @Override
      public void invalidContent() {
        // When the code view reports invalid content, the done button is hidden again.
        doneTv.setVisibility(View.GONE);
      }
    });

    // Focuses the code field and toggles the soft keyboard 500 ms after setup, so typing can start
    // without a tap.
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

  @OnClick({R.id.left_LL, R.id.done_tv})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.left_LL:
        showDialog();
        break;
      case R.id.done_tv://设置支付密码
        // Re-reads the field instead of relying on twoPass from the listener, then checks that it
        // is non-empty and equal to onePass before any request.
        twoPass = passwordCode.getEditText().getText().toString();
        if (StringUtils.isEmpty(twoPass)) {
          ToastUtil.showToast("密码不能为空");
          return;
        }
        if (!onePass.equals(twoPass)) {
          ToastUtil.showToast("两次密码输入不一致，请重新输入！");
          hideKeyBoard(passwordCode.getEditText());
          new Handler().postDelayed(new Runnable() {
            public void run() {
              finishAnim();
              onePass = "";
              Intent intent = new Intent(PayPassSetActivity.this, PayPassSetActivity.class);
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              intent.putExtra("onePass", onePass);
              intent.putExtra("old_pwd", old_pwd);
              intent.putExtra("auth_code", auth_code);
              startActivity(intent);
            }
          }, 500);

        } else {
          API api = new API(this);
          // Sends auth_code when op_type is 1, otherwise old_pwd, along with both passwords; the
          // outcome arrives in onComplete or onError.
          api.setPayPwd(op_type, op_type == 1 ? auth_code : old_pwd, onePass, twoPass);
        }
        break;
    }
  }

  public void showDialog() {
    GuiKeJiaDialog dialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);//创建弹窗
    // Confirm dismisses the dialog and closes the screen; cancel only dismisses it.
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
    // Returning true consumes the back key, so leaving requires the dialog's confirm.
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
      // Marks the pay password as set on the user object taken from mUser in initView, then
      // closes.
      case 100712://支付密码设置成功
        ToastUtil.showToast("支付密码设置成功～");
        userInfo.setStatus_pay_password_val(1);
        userInfo.setStatus_pay_password_label("已设置");
        finishAnim();
        break;
    }
  }

  @Override
  public void onError(Exception e, int type) {
    super.onError(e, type);
    // Errors show the exception text and leave the entered code in place.
    showToast(e.toString());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Each lifecycle override wraps its super call with pre and post notifications to the
    // lifecycle manager singleton, in that order.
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
