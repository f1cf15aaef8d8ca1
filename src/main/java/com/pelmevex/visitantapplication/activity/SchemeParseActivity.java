/*
 * Handles an app link, hands it on, and closes at once, without using a layout of its own for
 * anything further. During onCreate, initView checks whether MainActivity is in ActivityManager's
 * stack. It passes the intent's data URI, a tag, itself and that flag to AppUtil.schemeHandle,
 * then calls finish. The lifecycle overrides wrap each super call with the monitor's pre and post
 * hooks.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.util.ActivityManager;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * 处理通过scheme链接唤起的页面，处理完成后立即关闭
 */
public class SchemeParseActivity extends AppCompatActivity {

    /**
     * Passed to AppUtil.schemeHandle along with the link.
     */
    private final String TAG = "SchemeParseActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scheme);
        // initView runs after setContentView and before the post-created hook, so finish is
        // requested from inside onCreate.
        initView();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    private Handler handler = new Handler();

    protected void initView() {

        boolean isExistHome = false;
        // When the stack is null, isExist is not called and isExistHome stays false.
        if (ActivityManager.getActivityStack() != null) {
            isExistHome = ActivityManager.getAppManager().isExist(MainActivity.class);
        }
        // getData is null if the activity was started without a URI, and it is passed on as it is.
        AppUtil.schemeHandle(getIntent().getData(), TAG, this, isExistHome);

        // The activity closes right after the hand-off, whatever schemeHandle started.
        finish();
    }


    /**
     * Same pre/super/post order as onCreate, so the monitor sees this short-lived activity's
     * destruction too.
     */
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
