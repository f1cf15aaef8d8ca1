/*
 * Shows a full-screen explanation that the number offered for one-tap login is the one on the SIM
 * used for cellular data, with that phrase drawn in color. Tapping either the OK area or the top
 * area closes it. The lifecycle overrides only wrap each super call with the monitor's pre and
 * post hooks.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class OneKeyLoginDialogActivity extends BaseActivity {

    @BindView(R.id.tip_text_tv)
    TextView tip_text_tv;
    @BindView(R.id.ok_pays)
    TextView ok_pays;
    @BindView(R.id.ok_layout)
    LinearLayout ok_layout;
    @BindView(R.id.tip_detail_layout)
    LinearLayout tip_detail_layout;
    @BindView(R.id.tip_top_layout)
    View tip_top_layout;

    @Override
    protected int getLayoutId() {
        return R.layout.onkey_login_dialog_port;
    }

    /**
     * The whole text is fixed; the phrase in keyWord is looked up inside it at runtime.
     */
    private String tip_text = "此处展示的为使用蜂窝数据的手机号码，如果是双卡手机并且想使用另一个手机号码注册，请在设置中切换使用蜂窝网络数据的手机号码。";

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());

        SpannableString spanString = new SpannableString(tip_text);
        String keyWord = "蜂窝数据的手机号码";
        // indexOf finds only the first match; for this text, idx is 8 and the phrase is 9
        // characters long, so the span covers [8, 17).
        int idx = tip_text.indexOf(keyWord);
        int keywLen = keyWord.length();
        // If the keyword is absent, the text is shown without color.
        if (idx != -1) {
            // A fully opaque ARGB color; the span flags are 0.
            ForegroundColorSpan span = new ForegroundColorSpan(0xFFF03D38);
            spanString.setSpan(span, idx, idx + keywLen, 0);
        }

        tip_text_tv.setText(spanString);
    }

    @OnClick({R.id.ok_layout, R.id.tip_top_layout})
    public void onViewClicked(View view) {
        // Both clickable areas do the same thing, so a tap outside the detail layout also closes
        // the dialog.
        switch (view.getId()) {
            case R.id.tip_top_layout:
            case R.id.ok_layout:

                finishAnim();
                break;
        }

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
