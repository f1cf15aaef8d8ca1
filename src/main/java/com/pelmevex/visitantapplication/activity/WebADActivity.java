/*
 * Shows a web page in a WebView, with the URL, title and an int "tag" taken from the intent. The
 * activity is exposed to the page's JavaScript as "android" only while the pages are app pages,
 * and the page calls back into it to open other screens or to get the user id. When a page
 * finishes loading, a logged-in user's VIP level is passed into it and an invite-info request is
 * sent; that request's result under code 100027 passes the user's coins into the page. When tag
 * equals NEED_LOCATION, the cached coordinates are passed into the page, or else the location flow
 * starts, asking for permission where needed. Each lifecycle override calls the lifecycle
 * manager's pre hook before super and its post hook after it.
 */
package com.pelmevex.visitantapplication.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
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
import com.pelmevex.visitantapplication.activity.catering.MerchantDetailsNewActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.app.WebConstant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.AppSetH5Info;
import com.pelmevex.visitantapplication.model.AppUserInfoModel;
import com.pelmevex.visitantapplication.model.InviteInfoBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.AppUtils;
import com.pelmevex.visitantapplication.util.LogUtil;
import com.pelmevex.visitantapplication.util.SPUtil;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 加油站活动、邀请
 */
public class WebADActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web)
    WebView web;
    /**
     * Read from the "tag" extra, with 0 as the default. 0 makes onBackKey open MainActivity, and
     * NEED_LOCATION makes each finished page load run the location flow.
     */
    private int tag;
    /**
     * Compared against tag, and passed as the tag when goToGasStation opens a new WebADActivity.
     */
    public static int NEED_LOCATION = 1;//准备定位标记
    /**
     * Created with the activity and used to move work from JavaScript bridge calls, which Android
     * runs off the UI thread, back onto the thread that owns the WebView.
     */
    private Handler handler = new Handler();

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        String url = getIntent().getStringExtra("url");
        tag = getIntent().getIntExtra("tag", 0);
        web.loadUrl(url);
        if (AppUtil.isAppH5(url)) web.addJavascriptInterface(this, "android");//只有本应用的页面可以调用 js 桥
        web.setWebViewClient(webViewClient);
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);

        // 不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置缩放
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_share;
    }

    @OnClick(R.id.left_LL)
    public void onViewClicked() {
        onBackKey();
    }

    /**
     * EasyPermissions calls this method again once request code 1 is fully granted, so the code
     * passed to requestPermissions must stay 1 to match the annotation.
     */
    @AfterPermissionGranted(1)
    private void requirePermission() {
        String[] needPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(this, needPermissions)) {
            startLocation();
        } else {
            EasyPermissions.requestPermissions(this, "需要权限", 1, needPermissions);
        }
    }

    /**
     * With both coordinates cached, they are passed into the page as latitude first, so "30.1" and
     * "120.2" give javascript:getActMerList('30.1','120.2'). If either one is empty, location
     * starts, directly before Android M, where permissions are granted at install, and through a
     * permission check on later versions.
     */
    private void initLoaction() {
        if (StringUtils.isEmpty(SPUtil.readString(this, "Location", "longitude", ""))
                || StringUtils.isEmpty(SPUtil.readString(this, "Location", "latitude", ""))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                requirePermission();
            else {
                startLocation();
            }
        } else {
            String longitude = SPUtil.readString(this, "Location", "longitude", "");//经度
            String latitude = SPUtil.readString(this, "Location", "latitude", "");//纬度
            LogUtil.e("webAD缓存的经纬度", longitude + "===" + latitude);
            web.loadUrl("javascript:getActMerList('" + latitude + "','" + longitude + "')");
        }
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtil.e("webAD", "onpagefinished");
            // A null user means nobody is logged in, so the page gets no VIP level and no invite
            // request is sent. Level 1 becomes javascript:getIsGuiBin('1'). This runs again on
            // every finished load, including pages reached by links.
            if (mUser.getUser() != null) {//用于判断h5里是否是会员
                new API(WebADActivity.this).getInviteInfo();
                web.loadUrl("javascript:getIsGuiBin('" + mUser.getUser().getVip_level() + "')");
            }
            if (tag == NEED_LOCATION) {//此标记看用于判断是否需要定位
                initLoaction();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("webshare", "拦截url:" + url);
            // Once removed, the interface stays off for the rest of this activity, because it is
            // only added in initView. Returning the super result lets the WebView load the URL
            // itself.
            if (!AppUtil.isAppH5(url)) view.removeJavascriptInterface("android");//离开本应用的页面后不再开放 js 桥
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    @Override
    public void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        stopLocation();//停止定位
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onComplete(String data, int requestCode) {
        super.onComplete(data, requestCode);
        // The coins value is quoted into the JavaScript call, so 50 becomes
        // javascript:myCoins('50').
        if (requestCode == 100027) {
            InviteInfoBean bean = JSON.parseObject(data, InviteInfoBean.class);
            web.loadUrl("javascript:myCoins('" + bean.getCoins() + "')");

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history, and leaves the activity only when there
        // is no earlier page.
        if (web.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @JavascriptInterface
    public void goToConsume() {
        goActivity(MainActivity.class);
    }

    @JavascriptInterface
    public void goToRecommend() {
        // Opens the invite page in WebShareActivity, picking the test or the release URL by
        // AppUtils.isDevelopEnv.
        Intent intent = new Intent(this, WebShareActivity.class);
        intent.putExtra("url", AppUtils.isDevelopEnv() ? WebConstant.url_test_InvitePage : WebConstant.url_InvitePage);
        intent.putExtra("tag", "invite");
        intent.putExtra("title", "邀请");
        goActivity(intent);
    }

    @JavascriptInterface
    public void goToGasStation(String url) {
        LogUtil.e("WebJsUrl", url);
        // The new page gets the NEED_LOCATION tag, so it runs the location flow after loading, and
        // its back button does not open MainActivity.
        Intent intent = new Intent(this, WebADActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "活动");
        intent.putExtra("tag", NEED_LOCATION);
        startActivity(intent);
    }

    /**
     * Parses the JSON sent by the page and rejects it when AppUtil.isVailH5 fails. Only type "1"
     * is answered: the user id, turned into a string, is sent back through gkjAppSetH5Info, and
     * other types are ignored. Any parse or runtime error is caught and only logged.
     */
    @JavascriptInterface
    public void gkjH5GetAppInfo(String data) {
        try {
            AppUserInfoModel appUserInfoModel = JSON.parseObject(data, AppUserInfoModel.class);
            if (!AppUtil.isVailH5(appUserInfoModel)) {
                Log.d("gkjH5GetAppInfo", "参数校验失败");
                return;
            }
            String type = appUserInfoModel.getType();
            /**
             * 当H5需要获取用户信息时
             */
            if ("1".equals(type)) {
                AppSetH5Info appSetH5Info = new AppSetH5Info();
                appSetH5Info.setUserId(mUser.getUserId() + "");
                String content = JSON.toJSONString(appSetH5Info);
                Log.d("gkjH5GetAppUserId", "---" + content);
                // Posted to the handler because WebView methods must run on the UI thread, while
                // this method runs on the bridge's thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The JSON is inserted unquoted, so the page receives it as an object
                        // literal rather than as a string.
                        web.loadUrl("javascript:gkjAppSetH5Info(" + content + ")");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("gkjH5GetAppInfo", "参数解析错误");
        }

    }

    /**
     * 跳转到商户详情页面
     *
     * @param id 商户id
     */
    @JavascriptInterface
    public void goToShopDetail(int id) {
        LogUtil.e("WebJsId", id + "");
        // The merchant id travels as an int extra, and the page name is fixed to "商户详情".
        Intent intent = new Intent(App.getInstance(), MerchantDetailsNewActivity.class);
        intent.putExtra(com.pelmevex.visitantapplication.app.Constant.MERCHANT_ID, id);
        intent.putExtra(com.pelmevex.visitantapplication.app.Constant.MERCHANT_NAME, "商户详情");
        goActivity(intent);
    }


    @Override
    public void onBackKey() {
        // With tag 0 this also opens MainActivity before finishing; with any other tag it only
        // finishes.
        if (tag == 0)
            goActivity(MainActivity.class);
        finishAnim();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what lets it re-invoke requirePermission once
        // access is granted; a single toast is shown if any permission was denied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                showToast("权限被拒绝");
                return;
            }
        }
    }

    public void startLocation() {

    }

    public void stopLocation() {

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
