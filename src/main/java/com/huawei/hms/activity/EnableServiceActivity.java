/*
 * Shows a title-less screen whose layout is found by name through a shared resource loader, and
 * reports each lifecycle callback to a singleton lifecycle manager. Every override calls the
 * manager's matching pre hook, then the framework method, then the post hook, so the manager sees
 * when each step starts and finishes.
 */
package com.huawei.hms.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.huawei.hms.utils.ResourceLoaderUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class EnableServiceActivity extends Activity {

    @Override
    protected void onCreate(Bundle bundle) {
        
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,bundle);
        super.onCreate(bundle);
        
        
        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout lookup below needs a context; the application context is seeded only when
        // none is set, so an existing one is kept.
        if (ResourceLoaderUtil.getmContext() == null) {
            ResourceLoaderUtil.setmContext(this.getApplicationContext());
        }
        setContentView(ResourceLoaderUtil.getLayoutId("activity_endisable_service"));
    
        
        // Runs last so the post-create hook sees the layout already in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,bundle);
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
