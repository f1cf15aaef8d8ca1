/*
 * Hosts a full-screen code scanner inside the layout's frame and returns the first non-empty
 * decoded value to the calling activity under the "code" extra, then closes. initView builds the
 * scanner view during onCreate, restricts detection to a square centred on the screen, and adds it
 * to the frame. Each later lifecycle callback forwards to the scanner view after the super call,
 * so its camera follows the activity's state. Every lifecycle method is also wrapped between pre
 * and post notifications to EnhancedActivityLifeCycleManager.
 */
package com.pelmevex.visitantapplication.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.pelmevex.visitantapplication.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class QrcodeScanActivity extends AppCompatActivity {
    private final static String TAG ="QrcodeScanActivity";
    public static final int REQUEST_CODE = 1;

    public static final int RE_CODE = 1;
    /**
     * Size in dp, turned into pixels in initView by multiplying with the display density. At
     * density 3 the box is 720 px on each side.
     */
    final int SCAN_FRAME_SIZE = 240; // 扫描区域尺寸
    /**
     * Created in initView, which onCreate runs, so it is set before any other lifecycle method
     * dereferences it.
     */
    private RemoteView remoteView;
    private FrameLayout frameLayout;

    private ImageView iv_left;
    private ImageView img_line;
    /**
     * Screen size in pixels, read once in initView and used only to centre the scan box.
     */
    private int mScreenWidth;
    private int mScreenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_scan);
        // Must follow setContentView, because the lookups in initView need the inflated layout.
        initView(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    protected void initView(Bundle savedInstanceState) {
        //获取界面控件，并监测点击事件。
        iv_left = findViewById(R.id.iv_left);
        img_line = findViewById(R.id.img_line);
        frameLayout = findViewById(R.id.rim);

        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without setResult, so the caller receives RESULT_CANCELED and no data.
                finish();
            }
        });
        float density = getResources().getDisplayMetrics().density;

        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        // The cast happens before the halving. For example, width 1080 at density 3 gives 720 / 2
        // = 360, so left is 540 - 360 = 180 and right is 900. At density 2.625, 630 / 2 gives 315.
        rect.left = mScreenWidth / 2 - (int) (density * SCAN_FRAME_SIZE) / 2;
        rect.right = mScreenWidth / 2 + (int) (density * SCAN_FRAME_SIZE) / 2;
        // Top and bottom use the same half-size around the vertical centre, so the box is square
        // in pixels. It is based on the screen size, not the frame's size.
        rect.top = mScreenHeight / 2 - (int) (density * SCAN_FRAME_SIZE) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (density * SCAN_FRAME_SIZE) / 2;
        // 创建 RemoteView
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect)
                .setFormat(HmsScan.ALL_SCAN_TYPE).build();
        // 设置扫码回调
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] results) {
                // Only the first result is considered. A null, empty or blank-valued batch is
                // ignored and scanning goes on, so the activity closes only on a usable value.
                if (results !=null && results.length > 0 && results[0] !=null &&!TextUtils.isEmpty(results[0].getOriginalValue())) {
                    String result = results[0].getOriginalValue();
                    Intent intent = new Intent();
                    // The caller reads the decoded text back under this key.
                    intent.putExtra("code", result);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        // 加载生命周期
        remoteView.onCreate(savedInstanceState);
        // 设置布局参数并在屏幕中添加此view
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT makes the camera preview fill the frame. The view must already have
        // received onCreate above before it is attached.
        frameLayout.addView(remoteView, params);
    }

    /**
     * Moves img_line down from its start to 90% of its own height. The move is linear, takes 1800
     * ms and restarts from the top without end.
     */
    private void initAnimation() {
        TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.9f);
        animation.setDuration(1800);
        animation.setRepeatCount(ValueAnimator.INFINITE);
        animation.setRepeatMode(ValueAnimator.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        img_line.setAnimation(animation);
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        // Forwarded after super so the scanner view starts with the activity. The remaining
        // callbacks follow the same order.
        remoteView.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        remoteView.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        remoteView.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        remoteView.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // The scanner view is released after the activity's own teardown.
        remoteView.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

}
