/*
 * Hosts a WebView for a titled URL taken from the intent extras. initView loads the page and
 * attaches this activity as the script object "android" when the start URL passes AppUtil.isAppH5.
 * webViewClient removes that object once a link leads off such pages. Page replies are posted
 * through handler, and the back key walks page history first. Each overridden lifecycle callback
 * is wrapped in EnhancedActivityLifeCycleManager pre and post calls.
 */
package com.pelmevex.visitantapplication.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.AppSetH5Info;
import com.pelmevex.visitantapplication.model.AppUserInfoModel;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * Shows a URL passed in the intent and answers the page's request for the user id through the
 * gkjH5GetAppInfo bridge method, which only the app's own pages (AppUtil.isAppH5) can reach.
 */
public class WebActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web)
    WebView web;

    /**
     * Created with the activity on the main thread, so the runnables it posts run on the UI
     * thread, where WebView calls must happen.
     */
    private Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_share;
    }

    /**
     * Page script calls this as android.gkjH5GetAppInfo(json). The argument is parsed into
     * AppUserInfoModel and must pass AppUtil.isVailH5; otherwise the call only logs and returns.
     */
    @JavascriptInterface
    public void gkjH5GetAppInfo(String contents) {
        try {
            AppUserInfoModel appUserInfoModel = JSON.parseObject(contents, AppUserInfoModel.class);
            if (!AppUtil.isVailH5(appUserInfoModel)) {
                Log.d("gkjH5GetAppInfo", "参数校验失败");
                return;
            }
            // Only type "1" gets an answer; any other type passes validation and is dropped
            // without a reply.
            if ("1".equals(appUserInfoModel.getType())) {
                AppSetH5Info info = new AppSetH5Info();
                // Appending "" turns the user id into a string whatever its declared type.
                info.setUserId(mUser.getUserId() + "");
                contents = JSON.toJSONString(info);
                Log.d("gkjH5GetAppUserId", "---" + contents);
                final String finalContents = contents;
                // JavaScript interface methods run on a WebView background thread, but loadUrl
                // must run on the UI thread, hence the post.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The JSON is spliced in unquoted, so gkjAppSetH5Info receives an object
                        // literal, not a string.
                        web.loadUrl("javascript:gkjAppSetH5Info(" + finalContents + ")");
                    }
                });
            }

        } catch (Exception e) {
            // Malformed JSON or any exception in the steps above ends here, and the page gets no
            // reply.
            e.printStackTrace();
            Log.d("gkjH5GetAppInfo", "参数解析错误");
        }
    }

    @Override
    protected void initView() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        web.loadUrl(url);
        // The bridge is attached only when the first URL is an app page; nothing in this class
        // adds it back after webViewClient removes it.
        if (AppUtil.isAppH5(url)) web.addJavascriptInterface(this, "android");
        // webViewClient is set by a field initializer, so it is already non-null here even though
        // it is declared further down.
        web.setWebViewClient(webViewClient);
        WebSettings mWebSettings = web.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @OnClick(R.id.left_LL)
    public void onViewClicked() {
        //调用父类的onBackKey()方法。
        onBackKey();
    }


    /**
     * Returning true consumes the back key so the activity stays open while history remains; with
     * no history, or for any other key, the base handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 这里重写了系统的onKeyDown()方法
        if (web.canGoBack() && (keyCode == KeyEvent.KEYCODE_BACK)) {
            // 返回键退回
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private WebViewClient webViewClient = new WebViewClient() {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("webshare", "拦截url:" + url);
            // The WebView still loads every link itself; a page off the app's hosts loses the bridge.
            if (!AppUtil.isAppH5(url)) view.removeJavascriptInterface("android");
            return super.shouldOverrideUrlLoading(view, url); //返回false
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }
    };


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
