/*
 * Hosts a ChargeOrderFragment: it inflates activity_order_charge and places one fragment into the
 * content_layout container. initView returns early when a fragment is already in that container,
 * which happens when the fragment manager restored it after the activity was recreated. This way
 * only one copy is attached. Each lifecycle override places its super call between a pre and a
 * post notification to EnhancedActivityLifeCycleManager, always in the order pre, super, post.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ChargeOrderActivity extends BaseActivity {

    /**
     * The container view. The fragment is added by this id, not through this field.
     */
    @BindView(R.id.content_layout)
    View content_layout;

    @Override
    protected void initView() {
        // Without this check, a recreated activity would add a second fragment on top of the
        // restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.content_layout) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.content_layout, ChargeOrderFragment.newInstance());
        // commit is asynchronous, so the fragment is attached on a later pass of the main thread,
        // not before initView returns.
        fragmentTransaction.commit();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_charge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The two calls bracket super, so the manager is told both before and after the base class
        // does its own onCreate work.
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
