/*
 * Shows a screen whose title view displays the request_refund string; a click on iv_left closes it
 * through finishAnim. The lifecycle overrides only wrap the BaseActivity calls between pre and
 * post notifications to the monitoring manager.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SubmitSuccessActivity extends BaseActivity {

    /**
     * Bound to the tv_title view, so the field name differs from the id.
     */
    @BindView(R.id.tv_title)
    TextView title;

    @Override
    protected void initView() {
        // The text comes from resources, so it follows the device language wherever the string is
        // translated.
        title.setText(getResources().getString(R.string.request_refund));
    }

    @OnClick(R.id.iv_left)
    public void onClikedView(View v) {
        // Only iv_left is routed here; another clickable id would need both an entry in @OnClick
        // and a case in this switch.
        switch (v.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The monitoring manager is notified before and after each base lifecycle call, and the
        // same pattern repeats in every override below.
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
