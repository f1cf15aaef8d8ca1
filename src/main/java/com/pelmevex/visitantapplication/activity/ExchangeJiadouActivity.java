/*
 * Lets the user exchange an amount for jiadou. It loads the exchangeable amount, keeps the typed
 * value within the cap carried by the loaded bean, and submits once the agreement is accepted.
 * initView sets up the input filter, a keyboard-hidden listener and the click targets, then
 * requests the amount while a skeleton view covers the page. Responses reach onComplete by tag:
 * one fills the page from an ExchangeAmountBean kept in bean; the other reads a
 * DoExchangeAmountBean and either opens the success screen or shows the returned message. The
 * amount field is shared by the text watcher, the keyboard listener and the submit button.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.WebConstant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.DoExchangeAmountBean;
import com.pelmevex.visitantapplication.model.ExchangeAmountBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.GuiKeJiaDialog;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ExchangeJiadouActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.tv_available_amount)
    TextView tv_available_amount;
    @BindView(R.id.tv_exchange_jiadou)
    TextView tv_exchange_jiadou;
    @BindView(R.id.iv_agree)
    ImageView iv_agree;
    @BindView(R.id.rl_available_amount)
    LinearLayout rl_available_amount;
    @BindView(R.id.tv_available_tips)
    TextView tv_available_tips;
    @BindView(R.id.et_exchange_amount)
    EditText et_exchange_amount;
    @BindView(R.id.tv_exchange)
    TextView tv_exchange;
    @BindView(R.id.tv_exchange_all)
    TextView tv_exchange_all;
    @BindView(R.id.main)
    RelativeLayout main;
    @BindView(R.id.include_skeleton)
    View include_skeleton;
    /**
     * The sentinel "-1" means nothing is entered. The submit button rejects it, and requestData
     * sends it on the first load before anything is typed.
     */
    private String amount = "-1";
    /**
     * Agreement state. ll_agree toggles it, and confirming the agreement dialog forces it to true.
     */
    private boolean isCheck = false;
    /**
     * The last parsed amount response. While it is null, the text watcher skips the cap check and
     * the exchange-all button does nothing.
     */
    private ExchangeAmountBean bean;

    @Override
    protected void initView() {
        tvTitle.setText("兑换嘉豆");
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, viewBar);
        et_exchange_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Removes every non-digit, then drops one leading zero. For example, "a05" becomes
                // "05" and then "5".
                String digits = editable.toString().replaceAll("[^0-9]", "");
                // 禁止输入0，如果第一个数字是0，删除第一位
                if (!digits.isEmpty() && digits.charAt(0) == '0') {
                    digits = digits.substring(1);
                }
                if (!digits.equals(editable.toString())) {
                    // The watcher is detached around setText so the rewrite does not re-enter
                    // afterTextChanged. The cursor is then moved to the end of the new text.
                    et_exchange_amount.removeTextChangedListener(this);
                    et_exchange_amount.setText(digits);
                    et_exchange_amount.setSelection(digits.length());
                    et_exchange_amount.addTextChangedListener(this);
                }
                    // The field is read again because it may have just been rewritten. An empty
                    // field resets amount to "-1".
                    if(TextUtils.isEmpty(et_exchange_amount.getText().toString())){
                        amount="-1";
                    }else {
                        // With no bean there is no cap, so amount keeps its previous value.
                        if (bean==null)return;
                        // Values above the available label are replaced by the label. For example,
                        // with a label of 200, typing 350 shows and stores "200".
                        if(Integer.parseInt(et_exchange_amount.getText().toString())>bean.getAvailable_exchange_amount_label()){
                            et_exchange_amount.removeTextChangedListener(this);
                            et_exchange_amount.setText(""+bean.getAvailable_exchange_amount_label());
                            et_exchange_amount.setSelection((""+bean.getAvailable_exchange_amount_label()).length());
                            et_exchange_amount.addTextChangedListener(this);
                            amount=""+bean.getAvailable_exchange_amount_label();
                        }else {
                            amount = et_exchange_amount.getText().toString();
                        }
                    }
            }
        });
        // Returning true consumes long presses, so the field's default long-press handling does
        // not run.
        et_exchange_amount.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // Focuses the field and asks for the keyboard, so input is open when the page appears.
        et_exchange_amount.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_exchange_amount, InputMethodManager.SHOW_IMPLICIT);
        // 添加 WindowInsets 监听器
        getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // 检查键盘是否显示
                boolean isKeyboardVisible = insets.isVisible(WindowInsets.Type.ime());
                // This runs on every insets dispatch in which the IME is hidden, not only when the
                // keyboard closes. Each run sends the current amount to getCaleExchangeAmount.
                if (!isKeyboardVisible) {
                     //键盘关闭的回调方法
                    new API(ExchangeJiadouActivity.this).getCaleExchangeAmount(amount);
                }
                return insets;
            }
        });

        // Tapping the page background hides the available-amount panel that iv_available_amount
        // toggles.
        main.setOnClickListener(v -> {
            rl_available_amount.setVisibility(View.GONE);
        });
        // The skeleton stays until an amount response is handled in onComplete, or until onError
        // or onhttpFailed hides it.
        requestData();
        include_skeleton.setVisibility(View.VISIBLE);
        CountlyUtil.startView("兑换嘉豆页面");
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Closes the analytics view that initView started under the same name.
        CountlyUtil.stopView("兑换嘉豆页面");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    private void requestData() {
        // loadingDialog comes from BaseActivity. onComplete dismisses it for every tag.
        loadingDialog.show();
        new API(this).getCaleExchangeAmount(amount);
    }

    private void jumpWebAgree() {
        Intent intent = new Intent(this, WebShareActivity.class);
        intent.putExtra("url", WebConstant.url_jiadou_agree);
        intent.putExtra("title", "");
        intent.putExtra("tag", "banner");
        goActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_jiadou;
    }

    @OnClick({R.id.iv_skeleton_left, R.id.tv_exchange, R.id.tv_policy, R.id.left_LL, R.id.ll_agree,R.id.tv_exchange_all,R.id.iv_available_amount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both back targets close the page, so it can be left while the skeleton covers the
            // normal title bar.
            case R.id.iv_skeleton_left:
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.tv_policy:
                jumpWebAgree();
                break;
            case R.id.ll_agree:
                if (isCheck) {
                    isCheck = false;
                    iv_agree.setImageResource(R.mipmap.radio_unselect);
                } else {
                    isCheck = true;
                    iv_agree.setImageResource(R.mipmap.radio_select);
                }
                break;
            case R.id.tv_exchange_all:
                // setText fires the watcher, which sets amount to the cap digits before the
                // request sends it. Selection is skipped for "0" because the watcher turns a lone
                // 0 into an empty field, where a selection at index 1 would be out of range.
                if (bean!=null){
                    String allAmount = "" + bean.getAvailable_exchange_amount_label();
                    et_exchange_amount.setText(allAmount);
                    if (!"0".equals(allAmount)){
                        et_exchange_amount.setSelection(allAmount.length());
                    }
                    new API(ExchangeJiadouActivity.this).getCaleExchangeAmount(amount);
                }
                break;
            case R.id.tv_exchange:
                // "-1" is left in amount when the field is empty or the watcher has not yet stored
                // a value.
                if (amount.equals("-1")) {
                    ToastUtil.showToast("请输入兑换金额");
                    return;
                }
                CountlyUtil.recordEvent("兑换嘉豆页立即兑换按钮");
                // Without agreement, a dialog opens. Its confirm button ticks the agreement and
                // submits the same amount, cancel only dismisses it, and the link opens the
                // agreement page.
                if (!isCheck) {
                    GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                    guiKeJiaDialog.setData("确认兑换", "我已阅读并同意", "《贵客嘉节省金额兑换服务协议》", getResources().getColor(R.color.color_EE473E), "确认", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            isCheck = true;
                            iv_agree.setImageResource(R.mipmap.radio_select);
                            loadingDialog.show();
                            new API(ExchangeJiadouActivity.this).doExchangeAmount(amount);
                            guiKeJiaDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            guiKeJiaDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            jumpWebAgree();
                        }
                    });
                    guiKeJiaDialog.show();
                    return;
                }

                // The agreement is already ticked, so the amount is submitted directly under the
                // loading dialog.
                loadingDialog.show();
                new API(this).doExchangeAmount(amount);
                break;
            case R.id.iv_available_amount:
                if (rl_available_amount.getVisibility() == View.VISIBLE) {
                    rl_available_amount.setVisibility(View.GONE);
                }else {
                    rl_available_amount.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onComplete(String result, int tag) {
        super.onComplete(result, tag);
        loadingDialog.dismiss();
        switch (tag) {
            case 101190:
                // bean is replaced even when parsing yields null, which leaves the watcher and the
                // exchange-all button without a cap.
                bean = JSON.parseObject(result, ExchangeAmountBean.class);
                include_skeleton.setVisibility(View.GONE);
                if (bean!=null){
                    tv_available_amount.setText(bean.getAvailable_exchange_amount_prompt());
                    tv_exchange_jiadou.setText("");
                    tv_exchange_jiadou.setText(bean.getCoin_num()+"");

                    // A zero label disables the input and the exchange button and dims the button
                    // to half opacity.
                    if (bean.getAvailable_exchange_amount_label()==0){
                        et_exchange_amount.setEnabled(false);
                        tv_exchange.setEnabled(false);
                        tv_exchange.setAlpha(0.5f);
                    }else {
                        et_exchange_amount.setEnabled(true);
                        tv_exchange.setEnabled(true);
                        tv_exchange.setAlpha(1f);
                    }

                    // can_exchange controls only the exchange-all button, independently of the
                    // label.
                    if (bean.getCan_exchange()==0){
                        tv_exchange_all.setEnabled(false);
                        tv_exchange_all.setAlpha(0.5f);
                    }else {
                        tv_exchange_all.setEnabled(true);
                        tv_exchange_all.setAlpha(1f);
                    }

                    // A missing tip clears the text instead of keeping an older one.
                    tv_available_tips.setText(TextUtils.isEmpty(bean.getOp_tip())?"":bean.getOp_tip());
                }
                break;
            case 101191:
                DoExchangeAmountBean doExchangeAmountBean = JSON.parseObject(result, DoExchangeAmountBean.class);
                if (doExchangeAmountBean != null) {
                    // An op_code of "1" opens JiadouSuccessActivity with the returned coin_num and
                    // closes this page. Any other code shows op_msg in a dialog, and nothing is
                    // shown when op_msg is empty.
                    if ("1".equals(doExchangeAmountBean.getOp_code())) {
                        Intent intent = new Intent(this, JiadouSuccessActivity.class);
                        intent.putExtra("coin_num",doExchangeAmountBean.getCoin_num());
                        goActivity(intent);
                        finishAnim();
                        return;
                    }
                    if (!TextUtils.isEmpty(doExchangeAmountBean.getOp_msg())) {
                        GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                        guiKeJiaDialog.setData("温馨提示", doExchangeAmountBean.getOp_msg(), "我知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                guiKeJiaDialog.dismiss();
                            }
                        });
                        guiKeJiaDialog.show();
                    }
                }
                break;
        }
    }

    @Override
    public void onError(Exception ex, int tag) {
        super.onError(ex, tag);
        // After the base handling, an error only removes the skeleton so the page is no longer
        // covered.
        include_skeleton.setVisibility(View.GONE);
    }

    @Override
    public void onhttpFailed(String code, String msg, int tag) {
        super.onhttpFailed(code, msg, tag);
        // A failed request likewise removes the skeleton after the base handling.
        include_skeleton.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps the framework call in pre and post notifications to the
        // manager. onDestroy above follows the same pattern and ends the analytics view between
        // the two.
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
