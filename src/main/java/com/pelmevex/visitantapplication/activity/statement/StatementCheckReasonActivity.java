/*
 * Collects a free-text reason for a single bill and submits it to the server. initView stores the
 * "bill_no" intent extra. The submit click sends that number, the typed text and the value 2
 * through API.getMerchantFinanceConfirmBill. The reply comes back through onComplete with type
 * 100403, which shows a toast, posts event code 50002 on the default EventBus and closes the
 * screen. Each lifecycle override calls the monitoring manager's pre hook before the matching
 * super call and its post hook after it.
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
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import org.greenrobot.eventbus.EventBus;

/**
 * @program: 不相符原因
 **/
public class StatementCheckReasonActivity extends BaseActivity {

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
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.submit_bt)
    TextView submitBt;
    @BindView(R.id.button_ll)
    LinearLayout buttonLl;
    /**
     * Starts empty, but initView replaces it with the "bill_no" extra, which is null if the
     * launching intent did not supply one; the value is passed unchanged to the API.
     */
    private String bill_no = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statement_check_no_reason;
    }

    @Override
    protected void initView() {
        tvTitle.setText("不相符原因");
        // Read once when the view is set up; the submit click depends on it already being set.
        bill_no = getIntent().getStringExtra("bill_no");
    }

    @OnClick({R.id.left_LL, R.id.submit_bt})
    public void onClickedView(View view) {
        // Only the two ids bound by @OnClick reach this method, so the default branch is a no-op.
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.submit_bt:
                String content = contentEt.getText().toString();
                // An empty reason (as judged by StringUtils.isEmpty) shows a toast and sends
                // nothing, so only non-empty text reaches the request.
                if (StringUtils.isEmpty(content)) {
                    showToast("请输入不相符原因！");
                } else {
                    // The call itself does not finish the screen; success is handled later in
                    // onComplete when the reply arrives with its type code.
                    new API(this).getMerchantFinanceConfirmBill(bill_no, 2, content);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onComplete(String json, int type) {
        // The base handling runs first, and then the page-specific reaction for this request's
        // type code.
        super.onComplete(json, type);
        switch (type) {
            // Only type 100403 has an effect here; any other code falls to the default branch and
            // leaves the screen open.
            case 100403:
                ToastUtil.showToast("核对完成");
                // Event code 50002 is posted before the screen closes, so subscribers on the
                // default EventBus are told the check finished.
                EventBus.getDefault().post(new EventMessage(50002));
                finishAnim();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pre and post hooks bracket super.onCreate so the monitor sees the start and end of
        // the base class's creation work; every override below uses the same pattern.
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
