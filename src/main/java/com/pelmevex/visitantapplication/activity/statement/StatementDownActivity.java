/*
 * Requests that a statement be sent to an email address. initView takes a
 * FinanceOrderListModel.ListDTO from the "entity" intent extra and shows its account date as the
 * heading. It also pre-fills the address field from the "ex_email" value stored in SPUtils. On
 * submit, the typed address is kept in the email field and, if the address is non-empty and entity
 * exists, sent with the entity's bill number through API.getMerchantFinanceSendEmail. A reply of
 * type 100402 saves that same address back under "ex_email", posts event code 50002, shows a toast
 * and closes the screen.
 */
package com.pelmevex.visitantapplication.activity.statement;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.FinanceOrderListModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.luck.picture.lib.tools.SPUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import org.greenrobot.eventbus.EventBus;

/**
 * @program: 下载至邮箱
 **/
public class StatementDownActivity extends BaseActivity {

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
    @BindView(R.id.month_tv)
    TextView monthTv;
    @BindView(R.id.email_show)
    TextView emailShow;
    @BindView(R.id.tax_number_text)
    EditText taxNumberText;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.submit_bt)
    TextView submitBt;
    @BindView(R.id.button_ll)
    LinearLayout buttonLl;
    /**
     * Null when the intent has no "entity" extra; in that case the heading is not set and the
     * submit click sends nothing.
     */
    private FinanceOrderListModel.ListDTO entity;
    /**
     * Written on every submit click and read again in onComplete, so the address saved on success
     * is the one from the most recent click.
     */
    private String email = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_statement_down;
    }

    @Override
    protected void initView() {
        tvTitle.setText("下载至邮箱");
        // getSerializableExtra returns a plain Serializable, so the cast assumes the caller put a
        // ListDTO under "entity".
        entity = (FinanceOrderListModel.ListDTO) getIntent().getSerializableExtra("entity");
        if (entity != null) {
            // The heading is the account date followed by the literal suffix; a null date would
            // show as "null" through Java string concatenation.
            monthTv.setText(entity.getAccountDate() + "对账单");
        }
        String emailStr = SPUtils.getInstance().getString("ex_email");
        // The field is filled only when a non-empty address was saved earlier; otherwise it keeps
        // whatever the layout provides.
        if (emailStr != null && !"".equals(emailStr)) {
            taxNumberText.setText(emailStr);
        }
    }

    @OnClick({R.id.left_LL, R.id.submit_bt})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.submit_bt:
                // The address is captured before validation, so even an empty entry replaces the
                // previous value of email.
                email = taxNumberText.getText().toString();
                // With a non-empty address but a null entity, neither branch runs, so the click
                // does nothing and shows no message.
                if (StringUtils.isEmpty(email)) {
                    showToast("请填写发送邮箱！");
                } else if (entity != null) {
                    // The address is checked for emptiness and entity for null here. The bill number
                    // is read from entity at this point.
                    new API(this).getMerchantFinanceSendEmail(entity.getBillNo(), email);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onComplete(String json, int type) {
        super.onComplete(json, type);
        switch (type) {
            case 100402:
                ToastUtil.showToast("申请成功");
                // The address is stored only after the server reports success, so a failed request
                // does not change the value pre-filled next time.
                SPUtils.getInstance().put("ex_email", email);
                // Event code 50002 matches the code posted by StatementCheckReasonActivity, so the
                // same subscribers hear about both kinds of completion.
                EventBus.getDefault().post(new EventMessage(50002));
                finishAnim();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The monitoring manager's pre and post hooks bracket each super call here and in the
        // other lifecycle overrides.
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
