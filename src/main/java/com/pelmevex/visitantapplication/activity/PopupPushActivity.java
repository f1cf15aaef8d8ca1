/*
 * Handles the user opening a push notification. onSysNoticeOpened serializes the extra map to
 * JSON, then hands it to PushHelper when MainActivity is in the activity stack. Otherwise it
 * restarts the app at StartPageActivity in a fresh task with the JSON attached. Every callback
 * ends with finish, so the activity shows nothing of its own.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.pelmevex.visitantapplication.emas.PushHelper;
import com.pelmevex.visitantapplication.util.ActivityManager;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.Map;

public class PopupPushActivity extends AndroidPopupActivity {
    private static final String TAG = "PopupPushActivity";

    /**
     * 通知消息回调
     *
     * @param title   标题
     * @param summary 消息内容
     * @param extMap  额外参数
     */
    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
        Log.d(TAG, "title:" + title + "summary:" + summary +"extMap:"+extMap);
        try {
            // The JSON string is the one form of the extras passed on either path.
            String extra = JSON.toJSONString(extMap);
            // Stays false when the stack is null, which sends the notice down the restart path.
            boolean mainExit = false;
            if(ActivityManager.getActivityStack()!=null){
                mainExit = ActivityManager.getAppManager().isExist(MainActivity.class);
            }
            Log.d(TAG,"mainExit:"+mainExit);
            if (mainExit){
                try {
                    // Title and summary go as empty strings; only the JSON extras reach the
                    // handler.
                    PushHelper.pushOpenHandler(this,"","",extra);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                Intent intent=new Intent(PopupPushActivity.this, StartPageActivity.class);
                // CLEAR_TASK with NEW_TASK removes the task's existing activities, so the start
                // page opens as the only screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The start page reads the extras under the key "extraMap".
                intent.putExtra("extraMap",extra);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after either branch and after any caught exception, so the activity always
        // closes.
        finish();
    }

    /**
     * 无推送内容回调
     */
    @Override
    public void onNotPushData(Intent intent) {
        super.onNotPushData(intent);
        Log.d(TAG, "onNotPushData");
        // The SDK's default handling runs first, then the activity closes because there is nothing
        // to route.
        finish();
    }

    /**
     * 未处理的解析异常
     */
    @Override
    public void onParseFailed(Intent intent) {
        super.onParseFailed(intent);
        Log.d(TAG, "onParseFailed");
        // Closes on a parse failure as well, so the user is not left on an empty screen.
        finish();
    }

    /**
     * Each lifecycle override brackets the super call with the monitor's pre and post hooks,
     * matching the other activities.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }



    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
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
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }


    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
