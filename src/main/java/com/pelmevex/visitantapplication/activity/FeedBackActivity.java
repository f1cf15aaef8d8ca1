/*
 * Lets the user type feedback, pick one of two categories shown as tabs, and submit it through the
 * API object; a successful reply closes the screen. View binding fills the fields. The tab taps
 * change the type that is sent with the text, and onComplete receives network results by request
 * id. Each lifecycle callback calls the lifecycle manager singleton before and after the
 * superclass method.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.net.API;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class FeedBackActivity extends BaseActivity {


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
    @BindView(R.id.unit_text)
    TextView unit;
    @BindView(R.id.pesonal_text)
    TextView pesonal;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.submit_feedbak)
    TextView submitFeedbak;

    /**
     * Only updateUnitAndPesonalTab changes this, and the submit branch reads it at tap time, so if
     * no tab was tapped the first value is sent.
     */
    private int type = 1; //1.单位  2.个人

    @Override
    protected String pageName() {
        return "提交建议";
    }

    @Override
    protected void initView() {
        // Sets only the title; the tabs are not styled here, so they keep the look the layout
        // gives them until one is tapped.
        tvTitle.setText("意见反馈");
    }

    /**
     * Gives one tab the accent colour on the rounded white background, turns the other grey on a
     * transparent background, and records the matching type. Both branches set all four
     * properties, so no earlier state carries over.
     */
    private void updateUnitAndPesonalTab(boolean isUnit) {
        if (isUnit) {
            unit.setTextColor(getResources().getColor(R.color.color_F03D38));
            unit.setBackgroundResource(R.drawable.round_white_12_shape);
            pesonal.setTextColor(getResources().getColor(R.color.text_999));
            pesonal.setBackgroundResource(R.drawable.transparent_shape);
            type = 1;
        } else {
            unit.setTextColor(getResources().getColor(R.color.text_999));
            unit.setBackgroundResource(R.drawable.transparent_shape);
            pesonal.setTextColor(getResources().getColor(R.color.color_F03D38));
            pesonal.setBackgroundResource(R.drawable.round_white_12_shape);
            type = 2;
        }
    }

    @OnClick({R.id.left_LL, R.id.pesonal_text, R.id.submit_feedbak, R.id.unit_text})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;

            case R.id.pesonal_text:
                updateUnitAndPesonalTab(false);
                break;
            case R.id.submit_feedbak:
                String content = contentEt.getText().toString();
                // Empty text stops the submit with a toast and sends no request; text made only of
                // spaces is not empty and is sent as is.
                if (TextUtils.isEmpty(content)) {
                    showToast("请填写内容");
                    return;
                }
                // The reply is expected later in onComplete under the feedback request id; this
                // branch does not close the screen itself.
                new API(this).feedBack(content, type);
                break;

            case R.id.unit_text:
                updateUnitAndPesonalTab(true);
                break;
        }
    }

    @Override
    public void onComplete(String result, int reqId) {
        // The superclass handles every request id first; other ids are left to it, and only the
        // feedback id adds the success toast and closes the screen.
        super.onComplete(result, reqId);
        // request id of the feedback submission
        if (reqId == 100062) {
            showToast("提交反馈信息成功");
            finishAnim();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lifecycle manager is told before and after the superclass runs, so its hooks see the
        // state on both sides; the same bracket repeats in each callback below.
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
        // Same bracket as the other callbacks; super must stay between the two manager calls to
        // keep the order the manager is told about.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
