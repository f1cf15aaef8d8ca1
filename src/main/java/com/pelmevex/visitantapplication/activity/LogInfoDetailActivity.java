/*
 * Shows the details of one recorded HTTP request, passed in as the "LogInfoModel" intent extra. It
 * fills two text views, one with the model's curl description and one with its full toString text,
 * and adds two buttons that copy those same texts to the clipboard. Each lifecycle override wraps
 * its super call between pre and post notifications to the EnhancedActivityLifeCycleManager
 * singleton.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.LogInfoModel;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class LogInfoDetailActivity extends AppCompatActivity {

    private TextView tv_title, info_des_tv, cur_des_tv;
    private View left_LL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pre-create notice comes before super.onCreate, and the post-create notice only comes
        // at the end, after every view is filled in.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The extra is required: callers put a LogInfoModel under this key, as LogListActivity
        // does, and the code below uses it without a null check.
        LogInfoModel logInfoModel = (LogInfoModel) getIntent().getSerializableExtra("LogInfoModel");
        setContentView(R.layout.activity_log_info_details);

        left_LL = findViewById(R.id.left_LL);
        left_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.copy_curl_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // It copies the same curl text that cur_des_tv shows, so what the user reads is
                // what gets pasted.
                AppUtil.copyToClipboard(LogInfoDetailActivity.this, logInfoModel.getCurlDes());
                ToastUtil.showToast("curl已复制,快去粘贴吧！");
            }
        });

        findViewById(R.id.copy_info_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toString is the only source for the detailed text, both here and in info_des_tv.
                AppUtil.copyToClipboard(LogInfoDetailActivity.this, logInfoModel.toString());
                ToastUtil.showToast("详细数据已复制,快去粘贴吧！");
            }
        });

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("请求详细信息");
        cur_des_tv = findViewById(R.id.cur_des_tv);
        info_des_tv = findViewById(R.id.info_des_tv);

        cur_des_tv.setText(logInfoModel.getCurlDes());
        info_des_tv.setText(logInfoModel.toString());
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // As in every other lifecycle method here, the manager hears about the call just before
        // and just after the platform's own handling.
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
