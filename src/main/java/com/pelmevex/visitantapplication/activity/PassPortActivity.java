/*
 * Shows two images from fixed URLs under a title, with a back control that closes the screen.
 * PassPortActivity_ViewBinding fills the fields and wires the click. initView sets the title and
 * starts both image loads. Each lifecycle callback is wrapped with the manager's pre and post
 * hooks.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class PassPortActivity extends BaseActivity {


    /**
     * Assigned by PassPortActivity_ViewBinding; initView dereferences these fields, so binding has
     * to happen before initView runs.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_port_1)
    ImageView ivPort1;
    @BindView(R.id.iv_port_2)
    ImageView ivPort2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pass_port;
    }

    @Override
    protected void initView() {
        tvTitle.setText("资质证照");
        // Both loads pass R.mipmap.loading for both drawable arguments and use the application
        // context instead of this activity.
        ImageUtils.loadImage(App.getInstance(), ivPort1, Constant.url_zizhizhengzhao_1, R.mipmap.loading, R.mipmap.loading);
        ImageUtils.loadImage(App.getInstance(), ivPort2, Constant.url_zizhizhengzhao_2, R.mipmap.loading, R.mipmap.loading);
    }

    /**
     * The binding wires only left_LL to this method; the id check limits closing the screen to
     * that view.
     */
    @OnClick(R.id.left_LL)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_LL) {
            finishAnim();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Same pattern as every override here: the pre hook, then super, then the post hook.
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
