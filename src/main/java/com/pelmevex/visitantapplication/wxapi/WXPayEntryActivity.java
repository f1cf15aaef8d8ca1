/*
 * Receives WeChat payment results. onCreate builds the IWXAPI and passes it the launching intent,
 * and onNewIntent passes redelivered intents, so the SDK calls onResp. onResp maps the errCode to
 * a toast, forwards the outcome to a listener held in a static field, then closes the activity.
 * Lifecycle overrides bracket each super call with monitoring pre and post hooks.
 */
package com.pelmevex.visitantapplication.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    /**
     * Static, so it outlives any single activity instance: whatever was set last receives the next
     * payment outcome, and nothing here clears it afterwards.
     */
    public static WXOnResp wxOnResp;

    public static void setWxOnResp(WXOnResp wxOnResp) {
        WXPayEntryActivity.wxOnResp = wxOnResp;
    }

    private IWXAPI api;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

    	setContentView(R.layout.activity_wxentry);
    	api = WXAPIFactory.createWXAPI(this, Constant.WX_APPID);
        api.handleIntent(getIntent(), this);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the redelivered intent so getIntent reflects it, then hands its payload to the
        // SDK.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.e(TAG, "onPayFinish, errCode = " + resp.errCode);

        // errCode 0 shows a success toast and calls success, -1 a failure toast and fail, -2 a
        // cancel toast and cancel; each then finishes. Any other code matches no case, so no
        // toast, no callback, and the activity stays open.
        switch (resp.errCode) {
            case 0:
                ToastUtil.showToast("支付成功");
                if (wxOnResp != null) {
                    wxOnResp.success();
                }
                finish();
                break;
            case -1:
                ToastUtil.showToast("支付失败");
                if (wxOnResp != null) {
                    wxOnResp.fail();
                }
                finish();
                break;
            case -2:
                ToastUtil.showToast("您已取消支付");
                if (wxOnResp != null) {
                    wxOnResp.cancel();
                }
                finish();
                break;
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

    /**
     * Payment outcome callback; at most one method runs per response, and none when no listener is
     * set.
     */
    public interface WXOnResp {
        void success();

        void fail();

        void cancel();
    }
}
