/*
 * Test screen with one button that loads an image from a fixed remote address into an ImageView
 * through Glide when tapped. The request goes through whichever model loaders the app registers,
 * such as the one added in MyAppGlideModule. Each lifecycle callback is wrapped so that the
 * lifecycle manager gets a pre event before the base class runs and a post event after it.
 */
package com.pelmevex.visitantapplication.activity.test;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ImageGlideGZipActivity extends BaseActivity {
    @Override
    protected void initView() {
        Button button = findViewById(R.id.show_img);
        ImageView image_tv = findViewById(R.id.image_tv);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing the activity ties the request to its lifecycle, so Glide cancels or
                // pauses the load as the activity stops or is destroyed.
                Glide.with(ImageGlideGZipActivity.this)
                        .load("https://api.test.sample.example/cloud/generate-code?data=sampletest").into(image_tv);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.glide_test;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pre and post calls bracket super so the manager's two events surround the base
        // class's own onCreate work.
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

    /**
     * Every callback below keeps the same pre, super, post order; moving super outside the pair
     * would put its work outside the two events.
     */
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
