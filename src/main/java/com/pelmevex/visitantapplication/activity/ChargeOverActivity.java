/*
 * Shows a progress bar while it polls the status of the order named by the out_trade_no intent
 * extra, then closes with RESULT_OK. A first timer advances the bar for three seconds before the
 * first request; onComplete then either runs finishComplete for a finished status, retries after
 * two seconds, or gives up after seven requests. Errors and failure codes also go to
 * finishComplete. countDownTimer and handler are shared by these paths and are cleared in
 * onDestroy so no tick or retry runs after the screen is gone.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.OrderStatusBean;
import com.pelmevex.visitantapplication.net.API;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ChargeOverActivity extends BaseActivity {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private CountDownTimer countDownTimer;
    /**
     * Bar position, raised by one per timer tick and never reset, so the second timer continues
     * from where the first one stopped.
     */
    private int progress = 0;
    private String out_trade_no;
    /**
     * Count of status requests sent so far; raised in getNet and checked in onComplete.
     */
    private int sendCount = 0;
    private Handler handler;

    @OnClick(R.id.ll_order_detail_left)
    public void onClickedView(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    protected void initView() {
        out_trade_no = getIntent().getStringExtra("out_trade_no");
        progressBar.setProgress(progress);
        // 3000 ms at 40 ms per tick gives about 75 ticks, so progress reaches roughly 75 before
        // the first request is sent.
        countDownTimer = new CountDownTimer(3000, 40) {
            public void onTick(long millisUntilFinished) {
                progress++;
                //更改进度条进度
                progressBar.setProgress(progress);

            }
            public void onFinish() {
                getNet();
            }
        }.start();
    }

    private void getNet() {
        sendCount++;
        API api = new API(this);
         api.orderStatus(out_trade_no);

    }


    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Cancelling stops pending onTick and onFinish calls, so neither a request nor finishAnim
        // runs on a destroyed activity.
        if (countDownTimer != null){
         try {
             countDownTimer.cancel();
         }catch (Exception e){
             e.printStackTrace();
         }
            countDownTimer = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onComplete(String result, int id) {
        super.onComplete(result, id);
        OrderStatusBean bean = JSON.parseObject(result,OrderStatusBean.class);
        // A null parse result schedules nothing further from here.
        if (bean != null ){
            // Status "4" or "5" ends polling; any other parsed status falls through to the retry
            // logic.
            if ("4".equals(bean.getOrder_status()) || "5".equals(bean.getOrder_status())){
                finishComplete();
            }else{
                // The first request sets sendCount to 1 and each retry adds one, so after the
                // seventh unfinished response sendCount is 7 and polling stops, giving at most
                // seven requests.
                if(sendCount > 6){
                    showToast("未知错误");
                    setResult(RESULT_OK);
                    finishAnim();
                }else{
                    //x秒后执行Runnable中的run方法
                    handler = new Handler();
                    // Next request after a 2000 ms pause; onDestroy removes it if the screen
                    // closes first.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            getNet();
                        }
                    }, 2000);

                }
            }
        }

    }

    public void finishComplete(){
        // 1500 ms at 50 ms per tick adds about 30 more steps to the bar before the result is set
        // and the screen closes.
        countDownTimer = new CountDownTimer(1500, 50) {
            public void onTick(long millisUntilFinished) {
                progress++;
                //更改进度条进度
                progressBar.setProgress(progress);

            }

            public void onFinish() {
                setResult(RESULT_OK);
                finishAnim();

            }
        }.start();
    }

    @Override
    public void onError(Exception e, int id) {
        // An exception is handled like a finished order: the closing animation still runs and
        // RESULT_OK is returned.
        super.onError(e, id);
        finishComplete();

    }

    @Override
    public void onhttpFailed(String code, String msg, int id) {
        super.onhttpFailed(code, msg, id);
        // A failure code likewise ends with RESULT_OK after the closing animation.
        finishComplete();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_over;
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
