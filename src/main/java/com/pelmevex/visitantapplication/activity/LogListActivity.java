/*
 * Lists the HTTP requests that HttpLogInterceptor has recorded, in a vertical RecyclerView. The
 * adapter is built on the list returned by HttpLogInterceptor.getData(). The clear button empties
 * the interceptor's store and asks the adapter to redraw. Tapping a row opens
 * LogInfoDetailActivity with that row's LogInfoModel as an extra. The lifecycle overrides report
 * before and after each super call to EnhancedActivityLifeCycleManager.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.LogInfoItemdapter;
import com.pelmevex.visitantapplication.model.LogInfoModel;
import com.pelmevex.visitantapplication.net.HttpLogInterceptor;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class LogListActivity extends AppCompatActivity {

    private RecyclerView recycler_list_view;
    /**
     * Set up in onCreate before the clear button can be tapped, so the click handler can use it
     * without a null check.
     */
    private LogInfoItemdapter logInfoItemdapter;
    private TextView tv_title;
    private View clear_info_btn;
    private View left_LL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_list);

        left_LL = findViewById(R.id.left_LL);
        left_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("请求信息展示(倒序)");

        clear_info_btn = findViewById(R.id.clear_info_btn);
        clear_info_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interceptor's store is cleared first, and only then is the adapter told to
                // redraw from its data.
                HttpLogInterceptor.clearData();
                logInfoItemdapter.notifyDataSetChanged();
            }
        });

        // The click listener is attached before the adapter is set on the RecyclerView, so rows
        // are tappable from the first time they are drawn.
        logInfoItemdapter = new LogInfoItemdapter(HttpLogInterceptor.getData());
        logInfoItemdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter is typed with wildcards here, so the row's item is taken from its
                // data list at the tapped position and cast back to LogInfoModel.
                LogInfoModel logInfoModel = (LogInfoModel) adapter.getData().get(position);

                Intent intent = new Intent(LogListActivity.this, LogInfoDetailActivity.class);
                // This key has to match the one LogInfoDetailActivity reads with
                // getSerializableExtra.
                intent.putExtra("LogInfoModel", logInfoModel);
                startActivity(intent);
            }
        });

        recycler_list_view = findViewById(R.id.recycler_list_view);
        // A LinearLayoutManager with no other settings gives a single vertical column of rows.
        recycler_list_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_list_view.setAdapter(logInfoItemdapter);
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
