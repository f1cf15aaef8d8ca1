/*
 * Shows a splash advert image from the ADBean passed under the intent extra "AD", with a skip
 * label that counts down. It then moves on to MainActivity or GuideActivity. A Timer thread
 * decrements countdown every second and posts the value to a main-thread Handler. The Handler
 * updates the label, disables it at 1 and calls skip at 0. skip stops the timer. If the "isFirst"
 * flag reads true, it then requests the "flash" data through API, and onComplete opens
 * GuideActivity with the result; otherwise it goes straight to MainActivity. Tapping the image
 * opens WebADActivity when the ad has a URL, and network failures fall back to MainActivity.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.ADBean;
import com.pelmevex.visitantapplication.model.GuideBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.SPUtil;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动广告页
 */
public class StartADActivity extends BaseActivity {
    /**
     * The advert image is both the picture and a click target; the skip label shows the remaining
     * seconds.
     */
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    /**
     * Kept after initView because the click handler reads its URL when the image is tapped.
     */
    private ADBean ad;

    /**
     * Non-null only while the countdown runs; cancelTimer resets it to null, so repeated calls
     * from skip, the click path and onDestroy do nothing after the first.
     */
    private Timer timer;
    /**
     * Changed only by the Timer's thread; the Handler receives each value as msg.what instead of
     * reading the field.
     */
    private int countdown;

    @Override
    protected void initView() {
        ad = (ADBean) getIntent().getSerializableExtra("AD");
        Glide.with(this).load(ad.getPicture()).into(ivAd);
        // The first tick runs at once because the delay is 0: the label shows 3秒 at 0 s, then 2秒
        // at 1 s, then 1秒 at 2 s and is disabled, and at 3 s the value 0 triggers skip, so the
        // splash lasts about three seconds.
        countdown = 4;

        timer = new Timer();
        // The task runs on the Timer's background thread, where views must not be touched, so it
        // only posts the new value to the handler.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                countdown--;
                handler.sendEmptyMessage(countdown);
            }
        }, 0, 1000);
    }

    @OnClick({R.id.iv_ad, R.id.tv_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on the image with an empty URL returns early, and the countdown carries on to
            // its own skip.
            case R.id.iv_ad: //广告图片
                if (StringUtils.isEmpty(ad.getUrl())) {
                    return;
                }
                // The timer is stopped before leaving, so a later tick cannot also call skip and
                // start a second navigation.
                cancelTimer();

                Intent intent = new Intent(App.getInstance(), WebADActivity.class);
                intent.putExtra("url", ad.getUrl());
                intent.putExtra("title", "活动");
                intent.putExtra("tag", 0);
                startActivity(intent);

                finishAnim();
                break;
            case R.id.tv_skip:
                skip();
                break;
        }
    }

    /**
     * Created during construction on the main thread with no Looper given, so the callback runs on
     * the main thread and may update tvSkip.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            tvSkip.setText(msg.what + "秒");
            // At 1 the skip label is disabled, so a tap cannot start a second skip while the
            // automatic one at 0 is pending.
            if (msg.what <= 1) {
                tvSkip.setEnabled(false);
            }
            if (msg.what == 0) {
                skip();
            }
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ad;
    }

    /**
     * Stops the timer and drops it; any tick already posted to the handler is still delivered.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 跳过
     */
    private void skip() {
        cancelTimer();

        // When the flag was never stored, the default true treats the launch as a first run and
        // fetches the "flash" data. The answer arrives later through onComplete, onError or
        // onhttpFailed, so this path does not finish the activity itself.
        if (SPUtil.readBoolean("constant", "isFirst", true)) {
            new API(this).getAD("flash");
        } else {
            goActivity(MainActivity.class);
            finish();
        }
    }

    @Override
    public void onComplete(String result, int flag) {
        super.onComplete(result, flag);
        // The response body is parsed into a GuideBean and passed under the same "AD" key to
        // GuideActivity.
        GuideBean bean = JSON.parseObject(result, GuideBean.class);
        Intent intent = new Intent(this, GuideActivity.class);
        intent.putExtra("AD", bean);
        goActivity(intent);
        finishAnim();
    }

    @Override
    public void onError(Exception ex, int flag) {
        // Both failure callbacks go to MainActivity, so a failed request does not leave the user
        // on the splash screen.
        goActivity(MainActivity.class);
        finish();
    }

    @Override
    public void onhttpFailed(String code, String msg, int flag) {
        goActivity(MainActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Each lifecycle override wraps the base call between pre and post notifications to the
        // monitoring manager; here the timer is also stopped, so leaving by Back or by the system
        // ends the ticks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        cancelTimer();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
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
