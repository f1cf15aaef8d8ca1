/*
 * Receives WeChat SDK callbacks for this app. onCreate builds the IWXAPI with the app id and feeds
 * it the launching intent, and onNewIntent does the same for intents redelivered to a running
 * instance, so responses reach onResp. onResp turns some responses into EventBus messages for
 * other screens and closes the activity for the response types it handles. Every lifecycle
 * override wraps its super call between pre and post notifications to the monitoring manager.
 */
package com.pelmevex.visitantapplication.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set in onCreate, which runs before any onNewIntent on this instance, so handleIntent there
     * finds it ready.
     */
    private IWXAPI wxapi;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this redelivered one, not
        // the original launch intent.
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The monitoring hooks bracket the super call, pre before and post after, in this and
        // every lifecycle override below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        wxapi = WXAPIFactory.createWXAPI(this, Constant.WX_APPID);
        wxapi.handleIntent(getIntent(), this);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public void onReq(BaseReq req) {


    }

    @Override
    public void onResp(BaseResp resp) {

        // For response type 18 the openId is posted as event 8001 when it is non-empty, and the
        // activity finishes either way. Execution then still reaches the errCode switch below,
        // whose default branch does nothing for this type.
        if (resp.getType() == 18) {
            Log.e("onResp", "errCode: " + resp.errCode);
            Log.e("onResp", "openId: " + resp.openId);
            Log.e("onResp", "transaction: " + resp.transaction);
            Log.e("onResp", "errStr: " + resp.errStr);
            if (!resp.openId.isEmpty()) {
                EventBus.getDefault().post(new EventMessage(8001, resp.openId));
            }
            finish();
        }

        // Types 2 and 26 close the activity whatever the errCode; only a successful type 26 also
        // posts event 42004, which carries no payload. Any other type leaves the activity open.
        if (resp.errCode != 0) {
            switch (resp.getType()) {
                case 2:
                Log.i("WXEntryActivity", "COMMAND_SENDMESSAGE_TO_WX>>>errCode = " + resp.errCode);
                    finish();
                    break;
                case 26:
                    Log.i("WXEntryActivity", "COMMAND_OPEN_BUSINESS_VIEW>>>errCode = " + resp.errCode);
                    finish();
                    break;
                default:
                    break;
            }
        } else {
            switch (resp.getType()) {
                case 2:
                    finish();
                    break;
                case 26:
                    EventBus.getDefault().post(new EventMessage(42004));
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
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
