/*
 * Shows a splash ad whose image path and timing come from intent extras, then moves on to the
 * guide or main screen. A Handler message with what 1 ticks once a second, decrementing
 * displayDuration and refreshing the skip button until the count reaches zero. Skipping, the end
 * of the count, or a tap on certain click types all leave through goNext, which forwards the from,
 * parameter and channel_code extras. Skip and image taps are reported to CountlyUtil with the ad
 * id.
 */
package com.pelmevex.visitantapplication.activity.ad;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.GuideActivity;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.ClickData;
import com.pelmevex.visitantapplication.model.SplashAdModel;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.DateUtils;
import com.pelmevex.visitantapplication.util.SPUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.HashMap;
import java.util.Map;

public class AdActivity extends BaseActivity {
    @BindView(R.id.ad_image)
    ImageView ad_image;
    @BindView(R.id.skip_button)
    TextView skip_button;

    private String from;
    private String parameter;
    private String channel_code;

    /**
     * Remaining seconds of display; the handler decrements it in place.
     */
    private long displayDuration;
    private long closableSeconds;
    /**
     * Remaining-time threshold at or below which skipping is allowed, derived in initView.
     */
    private long skipSeconds;

    private String idAd;
    private static final String TAG = "AD_StartPageActivity";
    private SplashAdModel.ADModel adModel;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick reschedules itself, so one message 1 is pending while counting. Example: a
            // duration of 3 shows 3, then 2 and 1 a second apart, and the third tick reaches 0 and
            // calls goNext. A starting duration of 0 still shows for one second, since the first
            // tick makes it -1.
            if (msg.what == 1) {
                displayDuration--;
                if (displayDuration <= 0) {
                    showSkipButton(0);
                    goNext();
                } else {
                    showSkipButton(displayDuration);
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_ad;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        from = getIntent() == null ? "" : getIntent().getStringExtra("from");
        parameter = getIntent() == null ? "" : getIntent().getStringExtra("parameter");
        channel_code = getIntent() == null ? "" : getIntent().getStringExtra("channel_code");
        // The adModel extra must be present; its display and closable seconds drive the timer.
        adModel = (SplashAdModel.ADModel) getIntent().getSerializableExtra("adModel");
        String filePath = getIntent().getStringExtra("localPath");
        Glide.with(this).load(filePath).into(ad_image);
        displayDuration = adModel.getDisplay_duration();
        closableSeconds = adModel.getClosable_seconds();
        idAd = adModel.getId();
        // Skipping unlocks once closable_seconds have passed. Example: display 5 and closable 3
        // give 2, so the button reads 5s, 4s, 3s disabled and is enabled at 2s. Closable at or
        // above display gives 0, which enables it only on the final tick.
        skipSeconds = displayDuration - closableSeconds > 0 ? displayDuration - closableSeconds : 0;
        // This runs before startCountDown, so the button starts disabled and is enabled at once
        // when skipping is allowed from the start.
        skip_button.setEnabled(false);
        startCountDown(displayDuration);
        skip_button.setOnClickListener(v -> {
            Map<String, Object> segmentation = new HashMap<>();
            segmentation.put("广告ID", idAd);
            CountlyUtil.recordEvent("开屏广告跳过次数", segmentation);
            String currentDate = DateUtils.getCurrentDate();
            // The counter is stored under the current date key with a default of 0, so each new
            // date starts from zero.
            int adSkipCount = SPUtil.readInt(this, "ad_skip_count", currentDate, 0);
            Log.d(TAG, "广告读获取到的数据成功：当前日期：" + currentDate + " 当前的跳过次数：" + adSkipCount);
            adSkipCount++;
            SPUtil.write(this, "ad_skip_count", currentDate, adSkipCount);
            // Removing the pending tick keeps the countdown from calling goNext a second time.
            handler.removeMessages(1);
            goNext();
        });
        ad_image.setOnClickListener(v -> {
            Map<String, Object> segmentation = new HashMap<>();
            segmentation.put("广告ID", idAd);
            CountlyUtil.recordEvent("开屏广告点击数", segmentation);
            ClickData clickData = adModel.getClick_data();
            // && binds tighter than ||, so this accepts a non-null clickData of type 1 to 13, 101
            // or 1001; only those leave the ad first. jumpPageLogin is called in every case, with
            // null click data too.
            if (clickData != null && (clickData.getType() > 0 && clickData.getType() <= 13 || clickData.getType() == 101 || clickData.getType() == 1001)) {
                goNext();
            }
            jumpPageLogin(adModel.getClick_data());
        });
    }

    private void showSkipButton(long duration) {
        Log.d(TAG, "显示跳过按钮：" + duration);
        // At or below skipSeconds the button is enabled with the skip label; above it only the
        // seconds show and taps are blocked.
        if (duration <= skipSeconds) {
            skip_button.setEnabled(true);
            skip_button.setText("跳过 " + duration + "s");
        } else {
            skip_button.setText(duration + "s");
            skip_button.setEnabled(false);
        }
    }

    /**
     * Shows the starting value at once; the first decrement comes a second later.
     */
    private void startCountDown(long duration) {
        showSkipButton(duration);
        handler.sendEmptyMessageDelayed(1, 1000);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Drops any queued tick so it does not call goNext after destruction.
        handler.removeMessages(1);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);

    }


    @Override
    public void goActivity(Class<?> targetClass) {
        Intent intent = new Intent(this, targetClass);
        // CLEAR_TOP finishes any activities above an existing instance of the target in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    public void goActivityNoAnim(Class<?> targetClass) {
        Intent intent = new Intent(this, targetClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        this.overridePendingTransition(0, 0);
    }

    private void goNext() {
        // Defaults to true, so with no stored flag the guide screen is shown.
        boolean isFirst = SPUtil.readBoolean(this, "constant", "isFirst", true);
        if (isFirst) {
            //如果是第一次进入就显示欢迎页面
            Intent intent = new Intent(this, GuideActivity.class);
            intent.putExtra("from", from);
            intent.putExtra("parameter", parameter);
            intent.putExtra("channel_code", channel_code);
            goActivityNoAnim(intent);
            finishNoAnim();
            // Called after the start and finish so the switch uses the fade animations.
            overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        } else {
            //不是第一次进入就直接进入主页面
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("from", from);
            intent.putExtra("parameter", parameter);
            intent.putExtra("channel_code", channel_code);
            goActivityNoAnim(intent);
            finishNoAnim();
            overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        }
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
