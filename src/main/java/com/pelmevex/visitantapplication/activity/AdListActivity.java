/*
 * Shows the locally cached ad download records: a pooled background task reads every record from
 * AdDownloadManager and keeps only those whose local file exists, is a regular file and is
 * readable. The main-thread handler then shows their comma-joined ad ids and today's skip count
 * from SPUtil, and fills the adapter. getData runs when the screen opens and on each tap of the
 * refresh button. onDestroy stops the pool and drops queued main-thread updates.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.AdItemdapter;
import com.pelmevex.visitantapplication.download.AdDownloadManager;
import com.pelmevex.visitantapplication.download.AdDownloadRecord;
import com.pelmevex.visitantapplication.util.DateUtils;
import com.pelmevex.visitantapplication.util.SPUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 广告本地缓存数据，存储概况
 */
public class AdListActivity extends AppCompatActivity
{
	public final String TAGAD = "AdListActivity";
	private View left_LL;
	private TextView tv_title;
	private TextView ids_tv;
	private TextView skips_tv;
	private RecyclerView recycler_list_view;
	private View fresh_info_btn;
	
	private AdItemdapter adItemdapter;
	/**
	 * Each getData call submits one task, so several refresh taps can run reads at the same time;
	 * their UI updates are applied in the order the tasks finish.
	 */
	private ExecutorService executor = Executors.newFixedThreadPool(15);
	/**
	 * Bound to the main looper so background tasks can hand view updates back to the UI thread.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The pre/post calls in every lifecycle method bracket the matching super call, keeping
		// the same order in each callback.
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ad_list);
		
		ids_tv = findViewById(R.id.ids_tv);
		skips_tv = findViewById(R.id.skips_tv);
		
		left_LL = findViewById(R.id.left_LL);
		left_LL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		
		tv_title = findViewById(R.id.tv_title);
		tv_title.setText("广告本地缓存数据");
		
		fresh_info_btn = findViewById(R.id.fresh_info_btn);
		fresh_info_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getData();
			}
		});
		

		adItemdapter = new AdItemdapter();
		adItemdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

			}
		});
		recycler_list_view = findViewById(R.id.recycler_list_view);
		recycler_list_view.setLayoutManager(new LinearLayoutManager(this));
		recycler_list_view.setAdapter(adItemdapter);


		// Initial load; the list stays empty until the background task posts its result.
		getData();
		
		EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
	}
	
	private void getData() 
	{
		// Record lookup and file checks run here, off the main thread.
		executor.submit(() -> {
			try {
				List<AdDownloadRecord> adDownloadRecords = AdDownloadManager.getInstance(this).findRecordAll();
				Log.d(TAGAD, "广告读取缓存：" + adDownloadRecords);
                List<AdDownloadRecord> filterAD = filterAD(adDownloadRecords);
				Log.d(TAGAD, "广告读取缓存过滤：" + filterAD);
				// Example: kept records with ids 3 and 7 give "3,7"; no kept records give "",
				// shown as "缓存ids: []".
				StringBuffer stringBuffer = new StringBuffer();
				if (filterAD != null && (!filterAD.isEmpty())) {
					for (int i = 0; i < filterAD.size(); i++) {
						stringBuffer.append(filterAD.get(i).getAdId());
						// 最后一个之后不加逗号
						if (i != filterAD.size() - 1) {
							stringBuffer.append(",");
						}
					}
				}
				// filterAD and stringBuffer are captured by this lambda, so the UI shows exactly
				// what this task computed.
				handler.post(() -> {
					ids_tv.setText(String.format("缓存ids: [%s]", stringBuffer.toString()));
					String currentDate = DateUtils.getCurrentDate();
					// Reads the value stored for today's date under "ad_skip_count", passing 0 as
					// the default, so a day with no skips shows 0.
					int skipCount = SPUtil.readInt("ad_skip_count", currentDate, 0);
					skips_tv.setText(String.format("今日日期：%s, 今日点击跳过的次数：%s", currentDate, skipCount));
					adItemdapter.setList(filterAD);
				});
			} catch (Exception e) 
			{
				e.printStackTrace();
				// Any exception from the read or the filter ends in a toast on the main thread;
				// the list and labels keep their previous contents.
				handler.post(() -> {
					ToastUtil.showToast("读取缓存失败");
				});
			}

		});
	}
	
	/**
	 * Returns a new list in every case, empty for null or empty input; kept records stay in their
	 * original order.
	 */
	private List<AdDownloadRecord> filterAD(List<AdDownloadRecord> adDownloadRecords) {
		List<AdDownloadRecord> list = new ArrayList<>();
		if (adDownloadRecords == null || adDownloadRecords.isEmpty()) {
			return list;
		}
		for (AdDownloadRecord it : adDownloadRecords) {
			if (isFileValid(it.getLocalPath()))
                list.add(it);
		}
		return list;
	}
	
    /**
     * A null or empty path is rejected before any File is built; a path naming a directory also
     * returns false because isFile fails.
     */
    public static boolean isFileValid(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return false;
        }

        File file = new File(filePath);
        // 检查文件是否存在、是一个文件且可读
        return file.exists() && file.isFile() && file.canRead();
    }
	
	@Override
	protected void onDestroy() {
		EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
		// shutdownNow interrupts running reads, and removeCallbacksAndMessages(null) clears every
		// queued post so already scheduled updates don't touch destroyed views.
		executor.shutdownNow();
		handler.removeCallbacksAndMessages(null);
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
