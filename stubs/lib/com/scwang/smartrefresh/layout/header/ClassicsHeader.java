// Stand-in for SmartRefreshLayout 1.x (not served by the registry; the served 2.x binaries need
// the pre-AndroidX support library): the classic header, a line of text that tells the pull state
// and, when enabled, the time of the last refresh.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends LinearLayout {

    private final TextView mTitleText;
    private final TextView mLastUpdateText;
    private boolean mEnableLastTime = true;
    private Date mLastTime;

    public ClassicsHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.DKGRAY);
        mTitleText.setText("下拉可以刷新");
        addView(mTitleText);
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setTextColor(Color.GRAY);
        mLastUpdateText.setTextSize(12);
        mLastUpdateText.setVisibility(GONE);
        addView(mLastUpdateText);
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        mEnableLastTime = enable;
        mLastUpdateText.setVisibility(enable && mLastTime != null ? VISIBLE : GONE);
        return this;
    }

    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                mTitleText.setText("下拉可以刷新");
                break;
            case ReleaseToRefresh:
                mTitleText.setText("释放立即刷新");
                break;
            case Refreshing:
                mTitleText.setText("正在刷新...");
                break;
            case None:
                if (oldState == RefreshState.Refreshing) {
                    mTitleText.setText("刷新完成");
                    mLastTime = new Date();
                    mLastUpdateText.setText("上次更新 " + new SimpleDateFormat("M-d HH:mm", Locale.CHINA).format(mLastTime));
                    mLastUpdateText.setVisibility(mEnableLastTime ? View.VISIBLE : View.GONE);
                }
                break;
            default:
                break;
        }
    }
}
