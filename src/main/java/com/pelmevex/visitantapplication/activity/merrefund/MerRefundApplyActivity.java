/*
 * Lets a merchant apply for a refund on the order whose sn arrives in the launching intent, under
 * one of two refund types picked by the top tabs. The opening load, tab switches, stepper taps,
 * amount-field clears and keyboard closes all ask the API's calculateAmount for a fresh quote.
 * That quote comes back to onComplete under id 101003, is kept in refundAmountModel, and drives
 * updateUI. updateUI shows either a quantity stepper, one amount field or two amount fields, and
 * reinstalls their input filters. Submit checks the active mode and the reason, then calls
 * MerchantRefund. Reply 100053 closes the screen with RESULT_OK and posts an EventBus message.
 */
package com.pelmevex.visitantapplication.activity.merrefund;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.WebShareActivity;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.RefundAmountModel;
import com.pelmevex.visitantapplication.model.RefundBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.SoftKeyBoardListener;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * 商户端-申请退款
 */
public class MerRefundApplyActivity extends BaseActivity {

    /**
     * Order identifier read from the launching intent in initView and passed unchanged to every
     * calculateAmount and MerchantRefund call.
     */
    private String sn = "";

    @BindView(R.id.left_tv)
    TextView leftTv;

    @BindView(R.id.right_tv)
    TextView rightTv;

    @BindView(R.id.tab_top_ll)
    LinearLayout tabTopLl;

    @BindView(R.id.right_ll)
    LinearLayout rightLl;

    @BindView(R.id.apply_num_ll)
    RelativeLayout applyNumLl;

    @BindView(R.id.refund_coupon_rl)
    RelativeLayout refundCouponRl;

    @BindView(R.id.refund_coupon_tv)
    TextView refundCouponTv;

    @BindView(R.id.refund_coin_rl)
    RelativeLayout refundCoinRl;
    @BindView(R.id.refund_coin_tv)
    TextView refundCoinTv;

    @BindView(R.id.refund_amount_rl)
    RelativeLayout refundAmountRl;
    @BindView(R.id.refund_amount_tv)
    TextView refundAmountTv;

    @BindView(R.id.refund_num_reduce_img)
    ImageView refundNumReduceImg;
    @BindView(R.id.refund_num_tv)
    TextView refundNumTv;
    @BindView(R.id.refund_num_add_img)
    ImageView refundNumAddImg;

    @BindView(R.id.total_ll)
    LinearLayout totalLl;
    @BindView(R.id.total_price)
    EditText totalPrice;
    @BindView(R.id.total_clear_img)
    ImageView totalClearImg;

    @BindView(R.id.original_amount_ll)
    LinearLayout originalAmountLl;
    @BindView(R.id.original_amount_price)
    EditText originalAmountPrice;
    @BindView(R.id.original_clear_img)
    ImageView originalClearImg;

    @BindView(R.id.exclude_amount_ll)
    LinearLayout excludeAmountLl;
    @BindView(R.id.exclude_amount_et)
    EditText excludeAmountEt;
    @BindView(R.id.exclude_clear_img)
    ImageView excludeClearImg;


    @BindView(R.id.res_layout)
    LinearLayout resLayout;

    @BindView(R.id.content_two_et)
    EditText contentTwoEt;

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;


    @BindView(R.id.no_share_discount)
    LinearLayout noShareDiscount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.show_ll)
    LinearLayout showLl;

    @BindView(R.id.submit_bt)
    TextView submitBt;

    /**
     * Latest quote from the server, null until the first 101003 reply; the stepper, submit and
     * keyboard-hide handlers return early while it is null.
     */
    private RefundAmountModel refundAmountModel;

    /**
     * 1 for the left tab and 2 for the right tab; only type 1 can use the quantity stepper, see
     * updateUI and submit.
     */
    private int refund_type = 1;
    /**
     * Amount strings sent with each request; an empty string means nothing entered, and the clear
     * icons set "0" for the cleared side.
     */
    private String original_amount = "";
    private String exclude_amount = "";
    /**
     * Quantity sent with requests; "-1" marks amount mode, and submit in quantity mode replaces it
     * with the stepper's number.
     */
    private String project_num = "-1";
    /**
     * Refund reason taken from contentTwoEt just before submit.
     */
    private String result = "";

    private SoftKeyBoardListener softKeyBoardListener;


    /**
     * Decimal places allowed in amount fields, 2 until a quote's trans_prec changes it; updateUI
     * reads it when it rebuilds the filters.
     */
    int decimalDigits = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_refund_apply;
    }

    @Override
    protected void initView() {
        // The keyboard listener is created here and destroyed in onDestroy.
        softKeyBoardListener = new SoftKeyBoardListener(this);
        tvTitle.setText("退款详情");

        Intent intent = getIntent();
        sn = intent.getStringExtra("sn");

        // Closing the keyboard is what commits typed amounts: the hide callback reads the visible
        // fields and requests a new quote, so typing alone never calls the server.
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.e("SoftKeyBoardListener", "软件盘显示");
            }

            @Override
            public void keyBoardHide(int height) {
                Log.e("SoftKeyBoardListener", "软件盘隐藏" + getCurrentFocus());

                // When the reason field holds focus the keyboard closed over free text, not an
                // amount, so no recalculation is needed.
                View view = getCurrentFocus();

                if (view != null && view.getId() == R.id.content_two_et) {
                    Log.e("RefundApply", "-------------");
                    return;
                }

                Log.e("refundAmountModel", "refundAmountModel:" + refundAmountModel);

                if (refundAmountModel == null) return;

                // apply_amount_type picks what the single total field means: 1 sends it as
                // original_amount, 2 as exclude_amount, 3 uses the two separate fields; any other
                // value falls through and recalculates with the stored strings.
                if (refundAmountModel.getApply_amount_type() == 1) {
                    original_amount = totalPrice.getText().toString();
                    if (TextUtils.isEmpty(original_amount)) return;
                } else if (refundAmountModel.getApply_amount_type() == 2) {
                    exclude_amount = totalPrice.getText().toString();
                    if (TextUtils.isEmpty(exclude_amount)) return;
                } else if (refundAmountModel.getApply_amount_type() == 3) {
                    original_amount = originalAmountPrice.getText().toString();
                    exclude_amount = excludeAmountEt.getText().toString();

                    if (TextUtils.isEmpty(original_amount) && TextUtils.isEmpty(exclude_amount)) {
                        return;
                    } else {
                        // An empty or unparseable side counts as 0, so "12.5" and "" give 12.5 and
                        // 0 and the request goes out, while "" and "0" both count as 0 and stop
                        // it.
                        double originalTemp = 0;
                        try {
                            originalTemp = Double.parseDouble(original_amount);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        double excludeTemp = 0;
                        try {
                            excludeTemp = Double.parseDouble(exclude_amount);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (originalTemp <= 0 && excludeTemp <= 0) return;
                    }
                }

                // The dialog is dismissed in onComplete when the quote arrives.
                loadingDialog.show();

                initData();
            }
        });

        // Filters installed now use the default two decimal places; updateUI replaces them once a
        // quote sets the real precision and maximums.
        originalAmountPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(decimalDigits)});
        excludeAmountEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(decimalDigits)});
        totalPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(decimalDigits)});

        originalAmountPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The clear icon is shown only while the field has text.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(originalAmountPrice.getText().toString())) {
                    originalClearImg.setVisibility(View.GONE);
                    TextUtils.isEmpty(excludeAmountEt.getText().toString());
                } else {
                    originalClearImg.setVisibility(View.VISIBLE);
                }
            }

            // Runs after every edit and empties the field if its text parses as negative.
            @Override
            public void afterTextChanged(Editable s) {
                checkEditable(s);
            }
        });
        // Clearing the original side sends "0" for it and requests a new quote only if the other
        // side still holds a positive number, since a quote with both sides zero is never
        // requested.
        originalClearImg.setOnClickListener(v -> {
            originalAmountPrice.setText("");
            original_amount = "0";
            exclude_amount = excludeAmountEt.getText().toString();

            if (!TextUtils.isEmpty(exclude_amount)) {
                double temp = 0;
                try {
                    temp = Double.parseDouble(exclude_amount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (temp > 0) {
                    initData();
                }
            }
        });
        // Same handling as the original-amount field, for the excluded amount.
        excludeAmountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(excludeAmountEt.getText().toString())) {
                    TextUtils.isEmpty(originalAmountPrice.getText().toString());
                    excludeClearImg.setVisibility(View.GONE);

                } else {
                    excludeClearImg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEditable(s);
            }
        });
        // Mirror of the original clear icon: this side becomes "0" and a quote is requested only
        // while the original side is positive.
        excludeClearImg.setOnClickListener(v -> {
            excludeAmountEt.setText("");
            exclude_amount = "0";
            original_amount = originalAmountPrice.getText().toString();

            if (!TextUtils.isEmpty(original_amount)) {
                double temp = 0;
                try {
                    temp = Double.parseDouble(original_amount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (temp > 0) {
                    initData();
                }
            }
        });

        // The single total field shows its clear icon while it has text and drops negative values,
        // like the two split fields.
        totalPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (TextUtils.isEmpty(totalPrice.getText().toString())) {
                    totalClearImg.setVisibility(View.GONE);
                } else {
                    totalClearImg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEditable(s);
            }
        });
        // Clearing the total only empties the field; no new quote is requested until the keyboard
        // closes with a value.
        totalClearImg.setOnClickListener(v -> {

            totalPrice.setText("");
        });
        // First quote, sent with empty amounts and project_num "-1", fills the screen for the
        // default left tab.
        initData();
    }

    /**
     * Unparseable text is left as it is, and an empty field is skipped; only a parsed value below
     * zero clears the whole field.
     */
    private void checkEditable(Editable s) {
        String text = s.toString().trim();
        if (!text.isEmpty()) {
            try {
                double value = Double.parseDouble(text);
                if (value < 0) {
                    s.clear();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the stored amounts, quantity and refund type; the reply reaches onComplete under id
     * 101003.
     */
    public void initData() {
        new API(this).calculateAmount(sn, original_amount, exclude_amount, project_num, refund_type);
    }

    @OnClick({R.id.left_LL, R.id.submit_bt, R.id.left_tv, R.id.right_tv, R.id.refund_num_reduce_img, R.id.refund_num_add_img, R.id.rule_tv})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;

            // Switching tabs resets both amounts and the quantity so the new refund type is quoted
            // from the server's defaults.
            case R.id.right_tv:
                tabTopLl.setBackgroundResource(R.mipmap.tab_right_sel);
                leftTv.setTypeface(null, Typeface.NORMAL);
                rightTv.setTypeface(null, Typeface.BOLD);

                refund_type = 2;
                original_amount = "";
                exclude_amount = "";
                project_num = "-1";
                initData();
                break;
            case R.id.left_tv:
                tabTopLl.setBackgroundResource(R.mipmap.tab_left_sel);
                leftTv.setTypeface(null, Typeface.BOLD);
                rightTv.setTypeface(null, Typeface.NORMAL);

                refund_type = 1;
                original_amount = "";
                exclude_amount = "";
                project_num = "-1";
                initData();
                break;
            // The stepper reads the shown count, not project_num; with "1" on screen the reduced
            // value 0 is below 1, so only a toast appears. Non-numeric text lands in the catch and
            // shows an error toast.
            case R.id.refund_num_reduce_img:
                if (refundAmountModel == null) return;
                String numReduce = refundNumTv.getText().toString();
                try {
                    int reducedNum = Integer.parseInt(numReduce) - 1;
                    if (reducedNum < 1) {
                        ToastUtil.showToast("最小数量：1");
                        return;
                    }

                    loadingDialog.show();
                    // Amounts are sent empty and the new count is not stored here; updateUI shows
                    // the count the server returns in apply_project_num.
                    new API(this).calculateAmount(sn, "", "", reducedNum + "", refund_type);
                } catch (Exception e) {
                    ToastUtil.showToast("计算错误");
                }
                break;
            case R.id.refund_num_add_img:
                if (refundAmountModel == null) return;
                String numAdd = refundNumTv.getText().toString();
                try {
                    int addedNum = Integer.parseInt(numAdd) + 1;
                    // Upper bound is the quote's project_num: with 3 shown and a maximum of 3, the
                    // sum 4 is refused with a toast.
                    if (addedNum > refundAmountModel.getProject_num()) {
                        ToastUtil.showToast("最大数量：" + refundAmountModel.getProject_num());
                        return;
                    }

                    loadingDialog.show();
                    new API(this).calculateAmount(sn, "", "", addedNum + "", refund_type);
                } catch (Exception e) {
                    ToastUtil.showToast("计算错误");
                }
                break;
            // Opens the rule page only when the quote carries a non-empty rule URL; otherwise the
            // tap does nothing.
            case R.id.rule_tv:
                if (refundAmountModel != null && !TextUtils.isEmpty(refundAmountModel.getRefund_rule_h5())) {
                    Intent intent = new Intent(this, WebShareActivity.class);
                    intent.putExtra("url", refundAmountModel.getRefund_rule_h5());
                    intent.putExtra("tag", "");
                    intent.putExtra("title", "退款规则");
                    goActivity(intent);
                }
                break;
            case R.id.submit_bt:
                if (refundAmountModel == null) return;
                // Same condition updateUI uses to show the stepper, so submit validates whichever
                // inputs are visible.
                if (refund_type == 1 && refundAmountModel.getIs_apply_num() == 1) {
                    project_num = refundNumTv.getText().toString();
                    if (TextUtils.isEmpty(project_num)) {
                        showToast("请选择申请退款数量");
                        return;
                    } else {
                        // The count must parse as an integer above zero; "0", "" or non-numeric
                        // text stops submit with the same toast.
                        try {
                            int temp = Integer.parseInt(project_num);
                            if (temp <= 0) {
                                showToast("请选择申请退款数量");
                                return;
                            }
                        } catch (Exception e) {
                            showToast("请选择申请退款数量");
                            return;
                        }
                    }

                    // Quantity mode sends no amounts, so values left from an earlier amount-mode
                    // edit are dropped.
                    original_amount = "";
                    exclude_amount = "";
                } else {
                    // In amount mode type 3 needs at least one of the two fields filled, while
                    // types 1 and 2 need the total field filled.
                    project_num = "-1";
                    if (refundAmountModel.getApply_amount_type() == 3) {
                        original_amount = originalAmountPrice.getText().toString();
                        exclude_amount = excludeAmountEt.getText().toString();

                        if (TextUtils.isEmpty(original_amount) && TextUtils.isEmpty(exclude_amount)) {
                            showToast("请输入享受折扣部分或者不享受折扣部分金额");
                            return;
                        }
                    } else if (refundAmountModel.getApply_amount_type() == 1) {
                        original_amount = totalPrice.getText().toString();
                        if (TextUtils.isEmpty(original_amount)) {
                            showToast("请输入申请金额");
                            return;
                        }
                    } else if (refundAmountModel.getApply_amount_type() == 2) {
                        exclude_amount = totalPrice.getText().toString();
                        if (TextUtils.isEmpty(exclude_amount)) {
                            showToast("请输入申请金额");
                            return;
                        }
                    }
                }

                // The reason is checked last, so amount and quantity messages show first.
                result = contentTwoEt.getText().toString();
                if (TextUtils.isEmpty(result)) {
                    showToast("请填写退款原因");
                    return;
                }

                loadingDialog.show();
                // The reply arrives in onComplete under id 100053.
                new API(MerRefundApplyActivity.this).MerchantRefund(sn, result, original_amount, exclude_amount, project_num, refund_type);
                break;
        }
    }

    /**
     * Rebuilds the input area from refundAmountModel, which must be non-null; onComplete calls it
     * only after the null check.
     */
    public void updateUI() {
        if (refund_type == 1 && refundAmountModel.getIs_apply_num() == 1) {
            applyNumLl.setVisibility(View.VISIBLE);
            totalLl.setVisibility(View.GONE);
            originalAmountLl.setVisibility(View.GONE);
            excludeAmountLl.setVisibility(View.GONE);

            // The stepper shows the server's applied count, which is how stepper taps update the
            // number.
            refundNumTv.setText(refundAmountModel.getApply_project_num() + "");
        } else {
            applyNumLl.setVisibility(View.GONE);

            if (refundAmountModel.getApply_amount_type() == 1) {
                totalLl.setVisibility(View.VISIBLE);
                originalAmountLl.setVisibility(View.GONE);
                excludeAmountLl.setVisibility(View.GONE);

                // The hint shows the maximum label from the quote.
                totalPrice.setHint(String.format("最多可申请%s元", refundAmountModel.getOriginal_amount_label()));
                // Filters also run on setText, so they are cleared first to keep the server's
                // prefilled label from being trimmed or refused by filters left from the previous
                // quote.
                totalPrice.setFilters(new InputFilter[]{});
                totalPrice.setText(refundAmountModel.getApply_original_amount_label());
                totalPrice.setSelection(totalPrice.getText().length());
                // Reinstalled with the current decimalDigits and the quote's maximum, which
                // LimitFilter reads in hundredths.
                totalPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(decimalDigits), new LimitFilter(refundAmountModel.getOriginal_amount())});
            } else if (refundAmountModel.getApply_amount_type() == 2) {
                totalLl.setVisibility(View.VISIBLE);
                originalAmountLl.setVisibility(View.GONE);
                excludeAmountLl.setVisibility(View.GONE);

                totalPrice.setHint(String.format("最多可申请%s元", refundAmountModel.getExclude_amount_label()));
                totalPrice.setFilters(new InputFilter[]{});
                // Here the field is prefilled with the applied exclude amount label.
                totalPrice.setText(refundAmountModel.getApply_exclude_amount_label());
                totalPrice.setSelection(totalPrice.getText().length());
                // Same reinstall as the type 1 branch, bounded by the excluded maximum instead of
                // the original one.
                totalPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(decimalDigits), new LimitFilter(refundAmountModel.getExclude_amount())});
            } else if (refundAmountModel.getApply_amount_type() == 3) {
                totalLl.setVisibility(View.GONE);
                originalAmountLl.setVisibility(View.VISIBLE);
                excludeAmountLl.setVisibility(View.VISIBLE);

                originalAmountPrice.setHint(String.format("最多可申请%s元", refundAmountModel.getOriginal_amount_label()));
                originalAmountPrice.setFilters(new InputFilter[]{});
                originalAmountPrice.setText(refundAmountModel.getApply_original_amount_label());
                originalAmountPrice.setSelection(originalAmountPrice.getText().length());
                originalAmountPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(decimalDigits), new LimitFilter(refundAmountModel.getOriginal_amount())});
                excludeAmountEt.setHint(String.format("最多可申请%s元", refundAmountModel.getExclude_amount_label()));
                excludeAmountEt.setFilters(new InputFilter[]{});
                excludeAmountEt.setText(refundAmountModel.getApply_exclude_amount_label());
                excludeAmountEt.setSelection(excludeAmountEt.getText().length());
                excludeAmountEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(decimalDigits), new LimitFilter(refundAmountModel.getExclude_amount())});
            }
        }
    }

    /**
     * Routes API replies by request id; ids not listed are ignored.
     */
    @Override
    public void onComplete(String response, int id) {
        switch (id) {
            case 100053:
                loadingDialog.dismiss();
                RefundBean resultData = JSON.parseObject(response, RefundBean.class);
                // The result is set before finishing so the calling screen receives RESULT_OK.
                setResult(RESULT_OK);
                finishAnim();
                // Posted after finishing so other listening screens can react to the refund.
                EventBus.getDefault().post(new EventMessage(11113));
                break;
            case 101003:
                loadingDialog.dismiss();
                // A null parse result stops handling here, leaving the screen and the stored quote
                // unchanged.
                refundAmountModel = JSON.parseObject(response, RefundAmountModel.class);
                if (refundAmountModel == null) return;
                int trans_prec = refundAmountModel.getTrans_prec();//小数位数可选值: 0: 取整数位, 1: 取1位小数, 2:取两位小数默认2
                // decimalDigits is set before updateUI because updateUI builds the new decimal
                // filters from it.
                if (trans_prec == 0) {
                    decimalDigits = 0;
                } else if (trans_prec == 1) {
                    decimalDigits = 1;
                } else {
                    decimalDigits = 2;
                }
                updateUI();

                //优惠券退款
                if (refundAmountModel.getIs_refund_coupon() == 1) {
                    // The coupon row shows the coupon name, or stays empty when the coupon object
                    // or its name is missing.
                    refundCouponRl.setVisibility(View.VISIBLE);
                    refundCouponTv.setText(refundAmountModel.getRefund_coupon() != null && !TextUtils.isEmpty(refundAmountModel.getRefund_coupon().getCoupon_name()) ?
                            refundAmountModel.getRefund_coupon().getCoupon_name() : "");
                } else {
                    refundCouponRl.setVisibility(View.GONE);
                }

                //微币退款
                if (refundAmountModel.getIs_refund_coin() == 1) {
                    refundCoinRl.setVisibility(View.VISIBLE);
                    // The coin count falls back to "0" when the coin object or its value is
                    // missing.
                    refundCoinTv.setText(refundAmountModel.getRefund_coin() != null && !TextUtils.isEmpty(refundAmountModel.getRefund_coin().getCoin_num()) ?
                            refundAmountModel.getRefund_coin().getCoin_num() : "0");
                } else {
                    refundCoinRl.setVisibility(View.GONE);
                }

                //金额退款
                if (refundAmountModel.getIs_refund_amount() == 1) {
                    refundAmountRl.setVisibility(View.VISIBLE);
                    // The refund amount label is prefixed with a currency sign; a missing label
                    // leaves the row text empty.
                    refundAmountTv.setText(!TextUtils.isEmpty(refundAmountModel.getRefund_amount_label()) ? "￥" + refundAmountModel.getRefund_amount_label() : "");
                } else {
                    refundAmountRl.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * Each lifecycle override brackets the super call with the monitoring manager's pre and post
     * hooks for that stage.
     */
    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // The keyboard listener is released after super.onDestroy and before the post-destroy
        // hook.
        if (softKeyBoardListener != null) softKeyBoardListener.destroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }


    /**
     * Rejects any edit that would push the field above a maximum given in hundredths: max "12345"
     * allows 123.45 but refuses 123.46.
     */
    public class LimitFilter implements InputFilter {
        private String maxString;
        /**
         * Stays 0 when the maximum string is not a whole number such as "123.45", and then every
         * positive value is refused.
         */
        private long maxValue;

        public LimitFilter(String max) {
            this.maxString = max;
            try {
                this.maxValue = Long.parseLong(max);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // The candidate value is the current text with the new characters put in place of
                // the replaced range. Returning "" drops the new characters. Returning null keeps them.
                String currentText = dest.toString();
                String result = currentText.substring(0, dstart) + source.subSequence(start, end) + currentText.substring(dend);
                // Emptying the field makes the result "", which throws here and returns ""; for a
                // deletion that still clears the text.
                double input = Double.parseDouble(result);
                // Going through the decimal string avoids binary error: 0.29 * 100 as a double is
                // 28.999999999999996 and would truncate to 28, while the BigDecimal product gives
                // 29.
                BigDecimal formattedNumber = new BigDecimal(Double.toString(input));
                BigDecimal multiplier = new BigDecimal(Double.toString(100));
                BigDecimal adjustedNumber = formattedNumber.multiply(multiplier);
                // longValue drops any fraction of a hundredth, so 123.456 would count as 12345.
                long adjustedValue = adjustedNumber.longValue();
                if (adjustedValue < 0 || adjustedValue > maxValue) {
                    return "";
                }
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
                return "";
            }
            return null;
        }
    }

    /**
     * Checks the whole text that an edit would produce against a decimal-place pattern and a size
     * limit, refusing the edit by returning "" and accepting it by returning null.
     */
    public class DecimalDigitsInputFilter implements InputFilter {
        private final int decimalDigits;

        public DecimalDigitsInputFilter(int decimalDigits) {
            this.decimalDigits = decimalDigits;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                String currentText = dest.toString();
                // The text is rebuilt with the new characters in place of the replaced range, so
                // pasted text is judged as a whole.
                String newVal = currentText.substring(0, dstart) + source.subSequence(start, end) + currentText.substring(dend);

                String regex = "";
                if (decimalDigits == 0) {
                    // With zero places, only digit strings holding at least one nonzero digit
                    // pass: "7" and "07" do, while "0", "00" and "7." do not.
                    regex = "^[0-9]*[1-9][0-9]*$";
                    if (!isValidInput(newVal, regex)) {
                        return "";
                    }
                } else {
                    // Up to decimalDigits places after an optional dot, with a digit needed before
                    // it: with 2 places "12." and "12.34" pass, while ".5" and "12.345" do not.
                    regex = "^\\d+(\\.\\d{0," + decimalDigits + "})?$";
                    if (!isValidInput(newVal, regex)) {
                        return "";
                    }
                }

                if (!isValidLenghtInput(newVal)) {
                    return "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Returning null means the input is valid
            return null;
        }

        /**
         * Caps the value at one million, so "1000000" passes and "1000000.5" is refused; text that
         * cannot be parsed also fails.
         */
        private boolean isValidLenghtInput(String input) {
            try {
                double value = Double.parseDouble(input);
                if (value <= 1000000) {
                    return true;
                } else {
                    return false;
                }
            } catch (NumberFormatException e) {
                // 无法解析为数字，不符合要求
                return false;
            }
        }

        /**
         * String.matches needs the whole input to match the pattern.
         */
        private boolean isValidInput(String input, String regex) {
            return input.matches(regex);
        }
    }
}
