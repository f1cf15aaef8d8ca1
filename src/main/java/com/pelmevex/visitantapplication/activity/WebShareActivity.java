/*
 * Hosts a web page in a WebView screen and lets pages that AppUtil.isAppH5 accepts call native
 * code through a JavaScript bridge named "android". initView reads the url, tag, title and flag
 * extras, sets up the WebView and its clients, and loads the page. The tag decides the title bar,
 * the back-icon behaviour and whether invite data is fetched after each page load. Bridge methods
 * run off the main thread, so several post to a main-looper Handler before touching views, and
 * native results go back into the page as javascript: URLs. A locker flow spans calls:
 * gkjContainerOpen requests an order, onComplete stores it and starts a WeChat business-view
 * request, event 42004 requests the door, and a positive reply calls the page's feContainerOpen.
 */
package com.pelmevex.visitantapplication.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.catering.MerchantDetailsNewActivity;
import com.pelmevex.visitantapplication.activity.music.SelectTicketActivity;
import com.pelmevex.visitantapplication.activity.promotion.MyCouponListActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.app.UserInfoCache;
import com.pelmevex.visitantapplication.app.WebConstant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.mobile.charge.ChargeStationDetailsActivity;
import com.pelmevex.visitantapplication.model.AppSetH5Info;
import com.pelmevex.visitantapplication.model.AppUserInfoModel;
import com.pelmevex.visitantapplication.model.CarStationParamsModel;
import com.pelmevex.visitantapplication.model.ClickData;
import com.pelmevex.visitantapplication.model.CreateOrderModel;
import com.pelmevex.visitantapplication.model.CreateOrderParameter;
import com.pelmevex.visitantapplication.model.H5OpenAppNavigation;
import com.pelmevex.visitantapplication.model.H5OpenAppShopListModel;
import com.pelmevex.visitantapplication.model.H5OpenAppShopModel;
import com.pelmevex.visitantapplication.model.H5ShareModel;
import com.pelmevex.visitantapplication.model.InviteInfoBean;
import com.pelmevex.visitantapplication.model.OpenDoorModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.DisplayUtil;
import com.pelmevex.visitantapplication.util.MobclickAgentUtils;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.SPUtil;
import com.pelmevex.visitantapplication.util.ScreenshotUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.WXShareUtil;
import com.luck.picture.lib.tools.ScreenUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebShareActivity extends BaseActivity {



    @BindView(R.id.iv_right3)
    ImageView iv_right3;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    /**
     * Created while the activity is being constructed on the main thread, so it posts to the main
     * looper; bridge callbacks use it to get back onto the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Request code shared by openImageChooserActivity and onActivityResult; any other request code
     * cancels a pending upload callback.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Pending callback for the legacy openFileChooser path (one Uri). It must get exactly one
     * onReceiveValue call and then be cleared, or the page's file input stays stuck.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback for onShowFileChooser (an array of Uris), answered once in
     * onActivityResultAboveL and then cleared.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Intent extra that selects per-page behaviour: "feng-e" and "banner" show the close label and
     * keep in-page history on the back icon, "h5" also takes the page title, and "invite" fetches
     * invite data after each load.
     */
    private String tag;
    /**
     * When 1, event 900023 is posted at startup and event 900024 on destroy, so listeners see a
     * matched open/close pair.
     */
    private int flag;
    /**
     * Last order returned by the create-order call (module 100303). eventMsg and the open-door
     * reply (module 100304) read its out_trade_no, so it has to be set before those run.
     */
    private CreateOrderModel createOrderModel;

    @Override
    protected void onDestroy() {
        // Each lifecycle override brackets the super call with the monitor's pre and post hooks,
        // in that order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Posted after super.onDestroy and before the post-destroy hook; this pairs with the
        // 900023 event sent from initView.
        if (flag == 1) {
            EventBus.getDefault().post(new EventMessage(900024));
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    protected void initView() {
        // Defaults to 0 when the extra is absent, which skips both EventBus posts.
        flag = getIntent().getIntExtra("flag", 0);
        if (flag == 1) {
            EventBus.getDefault().post(new EventMessage(900023));
        }
        String URL = getIntent().getStringExtra("url");
        // Only URLs accepted by AppUtil.isAppH5 are rewritten. If modifyURL throws, the catch
        // leaves URL as it was, because the assignment never happens.
        if (AppUtil.isAppH5(URL)) {
            try {
                // The cached user's ht value is passed to AppUtil.modifyURL under the key "ht"
                // before the page loads.
                URL = AppUtil.modifyURL(URL, "ht", UserInfoCache.init().getUserHt());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        iv_right3.setBackgroundResource(R.mipmap.icon_refresh_web);
        tag = getIntent().getStringExtra("tag");
        // These two tags show the "关闭" text button, which finishes the screen outright, next to
        // the back icon.
        if ("feng-e".equals(tag)||"banner".equals(tag)) {
            tv_left.setVisibility(View.VISIBLE);
            tv_left.setText("关闭");
            // The title's left and right margins are both set to 80dp so it does not run under the
            // extra left label; this assumes the title sits in a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
            layoutParams.leftMargin = ScreenUtils.dip2px(this, 80);
            layoutParams.rightMargin = ScreenUtils.dip2px(this, 80);
            tvTitle.setLayoutParams(layoutParams);
        } else {
            // Other tags show the fixed title from the intent. onReceivedTitle leaves it alone
            // unless the tag is "h5".
            tvTitle.setText(getIntent().getStringExtra("title"));
            tv_left.setVisibility(View.GONE);
        }
        if (AppUtil.isAppH5(URL)) web.addJavascriptInterface(this, "android");//只有本应用的页面可以调用 js 桥
        // The chrome client drives the title, the progress bar and file-input requests from the
        // page.
        web.setWebChromeClient(new WebChromeClient() {

            public void onReceivedTitle(final WebView view, final String title) {
                super.onReceivedTitle(view, title);
                // Only these tags take the page's own title; for all other tags the intent title
                // set in initView stays.
                if ("feng-e".equals(tag) || "banner".equals(tag)|| "h5".equals(tag)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The title is blanked when it is empty or is part of the current
                                // URL, so a page with no title of its own does not show its
                                // address. A thrown exception, for example from a null getUrl,
                                // only prints a stack trace.
                                tvTitle.setText(TextUtils.isEmpty(title) || view.getUrl().contains(title) ? "" : title);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden; any lower value shows it again, so a reload brings it
                // back.
                if (newProgress == 100) {
                    progress_bar.setVisibility(View.GONE);
                } else {
                    progress_bar.setVisibility(View.VISIBLE);
                    progress_bar.setProgress(newProgress);
                }
            }

            // These overloads have no @Override. Older WebView versions find them by name, and
            // they all store the single-Uri callback and open the same image chooser.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });
        // webViewClient is a field initialised during construction, so it is already non-null
        // here.
        web.setWebViewClient(webViewClient);
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Every load, reloads included, skips the HTTP cache and goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        // The suffix is appended to the stock user agent directly, with no separator.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "GuiKeJia");
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // MIXED_CONTENT_COMPATIBILITY_MODE exists only from Lollipop, hence the version check;
            // it lets some non-secure content load on secure pages.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        web.loadUrl(URL);
        iv_right3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The refresh icon reloads the current page, whatever it now is, not the original
                // URL.
                if (web != null) web.reload();
            }
        });
        web.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The hit-test result describes the element under the last touch, so it is read
                // inside the long-press handler.
                WebView.HitTestResult result = web.getHitTestResult();
                int type = result.getType();
                if (type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE || type == WebView.HitTestResult.IMAGE_TYPE) {
                    // 获取长按的图片地址
                    String url = result.getExtra();
                    // 弹出保存菜单
                    showSaveMenu(url);
                    return true;
                }
                // Non-image long presses return false so the WebView's own long-press handling,
                // such as text selection, still runs.
                return false;
            }
        });
    }

    /**
     * Shows a bottom popup with save and cancel; choosing save closes the popup first and then
     * saves the image at pic.
     */
    public void showSaveMenu(String pic) {
        View view = LayoutInflater.from(this).inflate(R.layout.choose_save_layout, null);
        TextView cancelPop = view.findViewById(R.id.cancel_pop);
        TextView saveBtn = view.findViewById(R.id.save_btn);
        // The popup is anchored to the decor view at the bottom and spans the full width.
        PopupWindow navigationpop = PopupUtils.createPopup2(view, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
        cancelPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != navigationpop) {
                    navigationpop.dismiss();
                }
            }
        });
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != navigationpop) {
                    navigationpop.dismiss();
                }
                saveImage(pic);
            }
        });
    }

    /**
     * An empty URL shows the save-failed toast and returns. URLs starting with "http" (which
     * covers https) are downloaded; any other string is converted by
     * ScreenshotUtil.webData2bitmap.
     */
    public void saveImage(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            ToastUtil.showToast("图片保存失败");
            return;
        }
        if (imgUrl.startsWith("http")) {
            if (null != loadingDialog) loadingDialog.show();
            // submit() starts the download without a view target, so the bitmap only reaches this
            // listener.
            Glide.with(this).asBitmap().load(imgUrl).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // Listener callbacks are moved onto the main thread through the field handler
                    // before the dialog and toast are touched.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            closeLoadingDialog();
                            ToastUtil.showToast("图片保存失败");
                        }
                    });
                    // Returning false in both callbacks leaves Glide to finish the request as
                    // usual.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            closeLoadingDialog();
                            ScreenshotUtil.saveImage(resource, WebShareActivity.this);
                        }
                    });
                    return false;
                }
            }).submit();
        } else {
            // A null bitmap here shows the same failure toast as a failed download.
            Bitmap bitmap = ScreenshotUtil.webData2bitmap(imgUrl);
            if (null == bitmap) {
                ToastUtil.showToast("图片保存失败");
                return;
            }
            ScreenshotUtil.saveImage(bitmap, this);
        }
    }

    /**
     * Opens the system chooser for openable image content. The result comes back through
     * onActivityResult with FILE_CHOOSER_RESULT_CODE.
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // Intent.createChooser always shows the picker list, with "Image Chooser" as its title.
        startActivityForResult(Intent.createChooser(i,
                "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // With no pending callback there is nothing to answer, so the result is dropped.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // A cancelled pick or a missing intent becomes null, which tells the legacy callback
            // that no file was chosen.
            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else {
            // Any other request code arriving while a callback is pending answers it with null, so
            // the page's file input is released.
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            } else if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        }

    }

    /**
     * Builds the Uri array for the newer callback. A non-OK result or a null intent sends null.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // A multi-pick result has one array entry per ClipData item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // If the intent also has a data string, it replaces the ClipData array with a
                // one-element array. A single pick that fills both therefore ends up with one Uri,
                // not two.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback is cleared right after answering, so a later result cannot be delivered
        // twice.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }


    @Override
    public void onComplete(String json, int module) {
        super.onComplete(json, module);
        if (module == 100027) {
            InviteInfoBean inviteInfoBean = JSON.parseObject(json, InviteInfoBean.class);
            // 0 until inviteGuideCompletion has written 1 under the same file and key.
            int inviteGuideComplet = SPUtil.readInt("constant", "inviteGuideComplet", 0);
            // Sum, money and the guide flag go to the page's userInfo function as three quoted
            // string arguments, for example userInfo('3','15.0','1').
            web.loadUrl("javascript:userInfo('" + inviteInfoBean.getSum() + "','" + inviteInfoBean.getMoney() + "','" + inviteGuideComplet + "')");
        } else if (module == 100303) {
            String msg = "接口失败";
            try {
                // The parsed order is kept in the field because the later open-door reply uses its
                // out_trade_no.
                createOrderModel = JSON.parseObject(json, CreateOrderModel.class);
                if (null == createOrderModel) {
                    ToastUtil.showToast(msg);
                    return;
                }
                // Parse exceptions are only printed, so a malformed reply shows no toast, unlike a
                // null result.
                wxPay(createOrderModel);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (module == 100304) {
            String msg = "接口失败";
            try {
                OpenDoorModel openDoorModel = JSON.parseObject(json, OpenDoorModel.class);
                if (null == openDoorModel) {
                    ToastUtil.showToast(msg);
                    return;
                }
                // Only a positive check calls back into the page, passing the stored order number
                // to feContainerOpen.
                if (openDoorModel.isCanOpen()) {
                    web.loadUrl("javascript:feContainerOpen('" + createOrderModel.getOut_trade_no() + "')");
                } else {
                    // A refused open shows the server's reason when one is given, otherwise the
                    // generic "接口失败" message.
                    if (!TextUtils.isEmpty(openDoorModel.getReason())) {
                        msg = openDoorModel.getReason();
                    }
                    ToastUtil.showToast(msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Sends the order's signed fields to WeChat as a business-view request. If the installed
     * WeChat reports a support level below the threshold, the user is asked to upgrade instead.
     */
    private void wxPay(CreateOrderModel createOrderModel) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, Constant.WX_APPID, false);
        // 检查微信版本是否支持微信支付
        int wxSdkVersion = msgApi.getWXAppSupportAPI();
        if (wxSdkVersion >= 0x25020500) { // 支付分对应版本
            WXOpenBusinessView.Req launchMiniProgramReq = new WXOpenBusinessView.Req();
            launchMiniProgramReq.businessType = "wxpayScoreUse";
            // The six order fields fill the query in a fixed order as key=value pairs joined with
            // '&'.
            launchMiniProgramReq.query = String.format("mch_id=%s&package=%s&timestamp=%s&nonce_str=%s&sign_type=%s&sign=%s",
                    createOrderModel.getMch_id(), createOrderModel.getPackageX(),
                    createOrderModel.getTimestamp(), createOrderModel.getNonce_str(), createOrderModel.getSign_type(), createOrderModel.getSign());
            // extInfo is a literal JSON string with miniProgramType set to 0.
            launchMiniProgramReq.extInfo = "{\"miniProgramType\": 0}";
            msgApi.sendReq(launchMiniProgramReq);
        } else {
            ToastUtil.showToast("请升级微信版本");
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                if ("feng-e".equals(tag)||"banner".equals(tag)) {
                    if (web.canGoBack()) {
                        web.goBack();
                    } else {
                        finishAnim();
                    }
                } else {
                    finishAnim();
                }
                break;
            case R.id.tv_left:
                finishAnim();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key steps back through page history for every tag, and closes the
        // screen only when there is no history left.
        if (web.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //===== [js] 进入停车订车界面
    @JavascriptInterface
    public void gkjH5OpenAppCarBooking(String json) {
        // The json argument is not read here; the page only triggers the navigation.
        goActivity(PlaceCarOrderActivity.class);
    }

    //===== [js] 进入充电桩详情
    @JavascriptInterface
    public void gkjH5OpenAppStationDetail(String json) {
        // The JSON must parse to a CarStationParamsModel. Null or a parse exception only logs, so
        // the page gets no error back.
        try {
            CarStationParamsModel carStationParamsModel = JSON.parseObject(json, CarStationParamsModel.class);
            if (null == carStationParamsModel) {
                Log.d("gkjH5OpenAppNavigation", "参数解析错误");
                return;
            }
            // The Intent is built and started on the UI thread because bridge calls arrive on
            // another thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(WebShareActivity.this, ChargeStationDetailsActivity.class);
                    // The model's id and park_id become the station_id and station_space_id
                    // extras.
                    intent.putExtra("station_id", carStationParamsModel.getId());
                    intent.putExtra("station_space_id", carStationParamsModel.getPark_id());
                    goActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("gkjH5OpenAppNavigation", "参数解析错误");
        }
    }

    //===== [js] 演出添加观演人
    @JavascriptInterface
    public void gkjH5OpenAppMusicAudience() {
        // This overload takes no argument. It registers the screen with App.addActivity before
        // opening, while the one-argument overload checks login first.
        App.addActivity(this);
        goActivity(AddConcertPersonActivity.class);
    }



    //===== [js] H5打开票加级页面
    @JavascriptInterface
    public void gkjH5OpenTicketUpgrade() {
        // The screen is registered with App.addActivity before the upgrade page opens, as in the
        // no-argument audience call.
        App.addActivity(this);
        goActivity(ReceiptUpgradeActivity.class);
    }

    //===== [js] H5打开票包页面
    @JavascriptInterface
    public void gkjH5OpenActivityWalletList() {

        // Opens the ticket wallet with no extras.
        goActivity(ReceiptPocketActivity.class);
    }
    //===== [js] H5打开选座页面
    @JavascriptInterface
    public void gkjH5OpenChooseSeat() {
        goActivity(AddSelectSeatActivity.class);
    }

    //===== [js] 进入会员支付页面
    @JavascriptInterface
    public void gkjH5OpenPayMemberInfo(String json) {
        Log.e(">>>>>>" ,">>>>>>>gkjH5OpenPayMemberInfo>>>>>>>");
        // The json argument is ignored, and the same payment screen as gkjH5OpenPayMember is
        // opened.
        goActivity(NewMemberPayActivity.class);
    }

    //===== [js] 客服聊天页面
    @JavascriptInterface
    public void gkjH5OpenAppChat(String json) {
        Log.e(">>>>>>" ,">>>>>>>gkjH5OpenAppChat>>>>>>>");
        goActivity(CustomerServiceActivity.class);
    }

    //===== [js] 进入普通充值界面
    @JavascriptInterface
    public void gkjH5OpenPayMember(String json) {
        try {
            // Failures starting the activity are caught and printed, so the page sees no error.
            goActivity(new Intent(this, NewMemberPayActivity.class));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //===== [js] 活动攻略
    @JavascriptInterface
    public void activityStrategy() {

        // Opens another instance of this screen on the strategy URL. Its tag matches none of the
        // special tags, so the fixed title "活动攻略" shows and the close label stays hidden.
        Intent intent = new Intent(App.getInstance(), WebShareActivity.class);
        intent.putExtra("url", WebConstant.url_InviteStrategy);
        intent.putExtra("title", "活动攻略");
        intent.putExtra("tag", "invite_strategy");
        startActivity(intent);
    }

   //===== [js]活动规则
    @JavascriptInterface
    public void activityRule() {
        // Works like activityStrategy but with the rule URL, the "invite_rule" tag and the title
        // "活动规则".
        Intent intent = new Intent(App.getInstance(), WebShareActivity.class);
        intent.putExtra("url", WebConstant.url_InviteRule);
        intent.putExtra("tag", "invite_rule");
        intent.putExtra("title", "活动规则");
        startActivity(intent);
    }

    // === [js] 处理优惠券列表
    @JavascriptInterface
    public void gkjH5OpenAppCouponList(String json) {
        // This screen finishes before the next one opens, so going back from the coupon list does
        // not return here.
        finishAnim();
        // A null user means not logged in, so the login screen opens instead of the coupon list.
        if (null == mUser.getUser()) {
            goActivity(OneKeyLoginActivity.class);
        } else {
            goActivity(MyCouponListActivity.class);
        }
    }

    // === [js] 演出首页列表
    @JavascriptInterface
    public void gkjH5OpenAppMusicTicket(String json) {
        // Login gate as in the coupon handler, but this page stays open underneath.
        if (null == mUser.getUser()) {
            goActivity(OneKeyLoginActivity.class);
        } else {
            goActivity(SelectTicketActivity.class);
        }

    }

    // === [js] 看演观众
    @JavascriptInterface
    public void gkjH5OpenAppMusicAudience(String json) {
        if (null == mUser.getUser()) {
            goActivity(OneKeyLoginActivity.class);
        } else {
            goActivity(AddConcertPersonActivity.class);
        }
    }

    //===== [js] 进入地图导航
    @JavascriptInterface
    public void gkjH5OpenAppNavigation(String json) {
        // Parses the latitude, longitude and address, then shows the map picker on the UI thread;
        // parse errors only log.
        try {
            H5OpenAppNavigation navigationModel = JSON.parseObject(json, H5OpenAppNavigation.class);
            if (null == navigationModel) {
                Log.d("gkjH5OpenAppNavigation", "参数解析错误");
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    navigation(navigationModel.getLat(), navigationModel.getLng(), navigationModel.getAddress());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("gkjH5OpenAppNavigation", "参数解析错误");
        }
    }


    /**
     * Shows a bottom popup offering two map apps. Each button opens directions when its package is
     * installed; otherwise it shows a toast and opens the package's store page.
     */
    public void navigation(String toLat, String tolng, String StoreName) {
        View view = LayoutInflater.from(this).inflate(R.layout.choose_map_layout, null);
        TextView cancelPop = view.findViewById(R.id.cancel_pop);
        TextView baiduButton = view.findViewById(R.id.baidu_map);
        TextView AmapButton = view.findViewById(R.id.Amap);
        // The popup is the same full-width bottom popup used for saving images.
        PopupWindow navigationpop = PopupUtils.createPopup2(view, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
        cancelPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != navigationpop) {
                    navigationpop.dismiss();
                }
            }
        });
        baiduButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.isAvilible(WebShareActivity.this, "com.baidu.BaiduMap")) {
                    // This app needs converted coordinates, so the string latitude and longitude
                    // are parsed here; a non-numeric value throws from Double.parseDouble.
                    double[] bdlat = WebShareActivity.gaoDeToBaidu(Double.parseDouble(toLat), Double.parseDouble(tolng));
                    // Index 0 of the converted array is latitude and index 1 is longitude,
                    // matching the order the destination parameter expects.
                    Uri uri = Uri.parse("baidumap://map/direction?destination=" + bdlat[0] + "," + bdlat[1] + "&src=andr.baidu.openAPIdemo");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    showToast("您尚未安装百度地图");
                    // Starting the store page can fail when nothing handles market URIs; that
                    // failure is caught and printed.
                    try {
                        Uri uri = Uri.parse("market://details?id=" + "com.baidu.BaiduMap");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        AmapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.isAvilible(WebShareActivity.this, "com.autonavi.minimap")) {
                    // This app gets the raw coordinate strings unchanged, and only the destination
                    // name is URI-encoded.
                    Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + toLat + "&dlon=" + tolng + "&dname=" + Uri.encode(StoreName) + "&dev=0&t=0");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    showToast("您尚未安装高德地图");
                    try {
                        Uri uri = Uri.parse("market://details?id=" + "com.autonavi.minimap");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    // 高德坐标转百度坐标
    private static double[] gaoDeToBaidu(double gaoDeLat, double gaoDeLon) {
        // Works in polar form: the radius and angle of (lon, lat) each get a small sine or cosine
        // term, then fixed offsets are added. For (0, 0): z = 0, theta = 0.000003, giving latitude
        // 0.006 and longitude 0.0065.
        double[] bdLatLon = new double[2];
        double x = gaoDeLon, y = gaoDeLat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        bdLatLon[0] = z * Math.sin(theta) + 0.006;
        bdLatLon[1] = z * Math.cos(theta) + 0.0065;
        return bdLatLon;
    }

    //===== [js]  H5调用获取app所有信息
    @JavascriptInterface
    public void gkjH5GetAppInfo(String json) {
        // Answers the page's info request by calling the page's gkjAppSetH5Info with a JSON
        // object.
        try {
            AppUserInfoModel appUserInfoModel = JSON.parseObject(json, AppUserInfoModel.class);
            // Requests that fail AppUtil.isVailH5 are dropped after a log line, with no reply to
            // the page.
            if (!AppUtil.isVailH5(appUserInfoModel)) {
                Log.d("gkjH5GetAppInfo", "参数校验失败");
                return;
            }
            // Only type "1" gets a reply; any other type is parsed, then ignored.
            if ("1".equals(appUserInfoModel.getType())) {
                final String contents;
                AppSetH5Info appSetH5Info = new AppSetH5Info();
                appSetH5Info.setUserId(mUser.getUserId() + "");
                String l = SPUtil.readString("Location", "longitude");
                String lat = SPUtil.readString("Location", "latitude");
                appSetH5Info.setLat(lat);
                appSetH5Info.setLng(l);
                // Latitude and longitude are whatever strings were last stored under "Location",
                // with the user id as a string.
                contents = JSON.toJSONString(appSetH5Info);
                Log.d("gkjH5GetAppUserId", "---" + contents);
                // The JSON is spliced into the URL without quotes, so the page receives an object
                // rather than a string. loadUrl must run on the UI thread, hence the post.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        web.loadUrl("javascript:gkjAppSetH5Info(" + contents + ")");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("gkjH5GetAppInfo", "参数解析错误");
        }
    }

    /**
     * Empty tips are skipped. Others are posted through the main-thread handler so this can be
     * called from bridge threads.
     */
    private void showTip(String tip) {
        if (TextUtils.isEmpty(tip)) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(tip);
            }
        });
    }

    //===== [js] 关闭当前H5页面
    @JavascriptInterface
    public void gkjH5ClosePage(String json) {
        // The json argument is unused; closing goes through the base class onBackKey.
        onBackKey();
    }

    //===== [js] 退出app,跳转到首页
    @JavascriptInterface
    public void gkjH5RelaunchApp(String json) {
        Log.e(">>>>>>" ,">>>>>>>gkjH5RelaunchApp>>>>>>>");
        // App.exitActivity is called before MainActivity is started.
        App.exitActivity();
        goActivity(MainActivity.class);
    }

    //===== [js] 邀请码
    @JavascriptInterface
    public void inviteCode() {
        // The user id and phone are passed as strings, and the analytics event is sent after the
        // screen starts.
        Intent intent = new Intent(App.getInstance(), InviteCodeActivity.class);
        intent.putExtra("userId", "" + mUser.getUserId());
        intent.putExtra("inviteNumber", "" + mUser.getUser().getPhone());
        startActivity(intent);
        MobclickAgentUtils.gkj_my_invite_ewm(this);
    }

    //===== [js] 邀请引导完成
    @JavascriptInterface
    public void inviteGuideCompletion() {
        // Writes the flag that the invite-info reply (module 100027) later passes to the page.
        SPUtil.write("constant", "inviteGuideComplet", 1);
    }

    //===== [js] 格子柜开门
    @JavascriptInterface
    public void gkjContainerOpen(final String json) {
        // The order request runs from a new main-looper Handler, so it starts on the UI thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    CreateOrderParameter createOrderParameter = JSON.parseObject(json, CreateOrderParameter.class);
                    String code = createOrderParameter.getShelfCode();
                    // Member level 2 is fixed here. The reply comes back through onComplete as
                    // module 100303, which starts the payment request.
                    createOrderRequest(2, code);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("出现错误");
                }
            }
        });
    }

    //===== [js] 展示商家列表
    @JavascriptInterface
    public void gkjH5OpenAppShopList(final String json) {
        // This local handler shadows the field but also posts to the main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    H5OpenAppShopListModel l = JSON.parseObject(json, H5OpenAppShopListModel.class);
                    int code = l.getType();
                    // The int type is turned into a string id for the filter-list jump.
                    gotoFilterList(code + "");
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("出现错误");
                }
            }
        });
    }

    /**
     * Builds a ClickData of type 7 whose params id is code and hands it to jumpPage.
     */
    private void gotoFilterList(String code) {
        ClickData clickData = new ClickData();
        clickData.setType(7);
        ClickData.Params params = new ClickData.Params();
        params.setId(code);
        clickData.setParams(params);
        jumpPage(clickData);
    }

    //===== [js] 获取商家详情
    @JavascriptInterface
    public void gkjH5OpenAppShopDetail(final String json) {
        // Parse errors and a null model end in the catch with the "出现错误" toast.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    H5OpenAppShopModel shopModel = JSON.parseObject(json, H5OpenAppShopModel.class);
                    Intent intent = new Intent(App.getInstance(), MerchantDetailsNewActivity.class);
                    // The shop id goes under Constant.MERCHANT_ID, and the channel code under
                    // "channel_code".
                    intent.putExtra(Constant.MERCHANT_ID, shopModel.getId());
                    intent.putExtra("channel_code", shopModel.getChannel_code());
                    goActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("出现错误");
                }
            }
        });
    }


    @JavascriptInterface
    public void gkjH5DataClick(final String json) {
        try {
            // This call is not posted to the main thread; jumpPage runs on the bridge thread, and
            // parse failures are only printed.
            ClickData clickData = JSON.parseObject(json, ClickData.class);
            jumpPage(clickData);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //===== [js] 获取演出详情
    @JavascriptInterface
    public void gkjH5OpenAppLiveDetail(final String json) {
        // Same shape as the shop-detail call, but it opens the ticket details screen.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    H5OpenAppShopModel shopModel = JSON.parseObject(json, H5OpenAppShopModel.class);
                    Intent intent = new Intent(App.getInstance(), TicketDetailsActivity.class);
                    // The id is turned into a string for the "shop_id" extra.
                    intent.putExtra("shop_id", shopModel.getId() + "");
                    intent.putExtra("channel_code", shopModel.getChannel_code());
                    goActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("出现错误");
                }
            }
        });
    }


    /**
     * Fires the create-order request through API; the result arrives in onComplete under module
     * 100303.
     */
    private void createOrderRequest(int memberLevel, String code) {

        new API(this).create_order(memberLevel, code);
    }

    /**
     * Handles page finishes and decides which navigations stay inside the WebView.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every finished load, reloads included, so the invite info is fetched
            // again each time. The reply reaches onComplete as module 100027.
            if ("invite".equals(tag)) {
                API api = new API(WebShareActivity.this);
                api.getInviteInfo();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("webshare", "拦截url:" + url);
            // Any URL not starting with "http" or "file" (https included in "http") is handed to
            // the system as ACTION_VIEW, for example a tel: or app-scheme link.
            if (!url.startsWith("http") && !url.startsWith("file")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returning true stops the WebView from loading the scheme itself; when no app can
                // handle it, the exception is printed and nothing opens.
                return true;
            } else {
                if (!AppUtil.isAppH5(url)) view.removeJavascriptInterface("android");//离开本应用的页面后不再开放 js 桥
                // Once removed, the bridge is not added back if the user later returns to an app
                // page in this screen, because only initView adds it.
                return super.shouldOverrideUrlLoading(view, url);
            }


        }
    };

    //===== [js] 邀请好友
    @JavascriptInterface
    public void invite() {
        // Logs the analytics event, then loads the local share image before sharing.
        MobclickAgentUtils.gkj_my_invite_immediately(this);
        Glide.with(this).asBitmap().load(R.mipmap.share_mini_invite).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The mini-program path is invite_Path followed by the user id and an inviteNumber
                // parameter holding the phone number.
                WXShareUtil.shareWxMiNi(WebShareActivity.this,
                        resource,
                        WXShareUtil.invite_Path + mUser.getUserId().toString() + "&inviteNumber=" + mUser.getUser().getPhone(),
                        "开通嘉宾会员,尊享更低折扣", "");
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // If the local image fails to load, a retry toast is shown and nothing is shared.
                super.onLoadFailed(errorDrawable);
                showToast("分享失败,请重试");
            }
        });


    }


    /**
     * Crops the window's drawing cache to a full-width block starting 40dp below the status bar,
     * with a height of 0.9 times the width. At width 1080px, a 72px status bar and 120px for 40dp,
     * it starts at y 192 and is 972px tall.
     */
    public Bitmap shotActivityNoStatusBar(Activity activity) {
        //获取当前Activity的屏幕图像
        View view = activity.getWindow().getDecorView();
        // The drawing cache must be built before getDrawingCache can return the window image.
        view.buildDrawingCache();
        // 获取状态栏高度
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        // The top of the visible frame is used as the status bar height.
        int statusBarHeight = rect.top;
        //获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        //去掉状态栏
        view.setDrawingCacheEnabled(true);
        // Bitmap.createBitmap throws if the crop reaches past the cache, so the window must be
        // taller than that offset plus 0.9 times its width.
        Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache(), 0, statusBarHeight + DisplayUtil.dip2px(this, 40), width, (int) (width * 0.9));
        view.destroyDrawingCache();
        return bmp;
    }


    //===== [js] 分享
    @JavascriptInterface
    public void gkjH5Share(String parameter) {
        try {
            // Parsing and sharing both run inside the posted Runnable on the main thread; the
            // surrounding try only covers the post itself.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A null model shows the retry toast and shares nothing.
                    H5ShareModel h5ShareModel = JSON.parseObject(parameter, H5ShareModel.class);
                    if (null == h5ShareModel) {
                        ToastUtil.showToast("分享失败,请重试");
                        return;
                    }
                    // When the page gives an image URL, it is downloaded as the share picture;
                    // otherwise a screenshot of this screen is used.
                    if (!TextUtils.isEmpty(h5ShareModel.getImage())) {
                        if (null != loadingDialog) loadingDialog.show();
                        // submit() loads without a target, and each listener callback posts back
                        // through the local main handler before closing the dialog.
                        Glide.with(WebShareActivity.this).asBitmap().load(h5ShareModel.getImage()).listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeLoadingDialog();
                                        showToast("分享失败,请重试");
                                    }
                                });
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeLoadingDialog();
                                        WXShareUtil.shareWxMiNi(WebShareActivity.this,
                                                resource,
                                                WXShareUtil.h5_share_Path + h5ShareModel.getUrl(),
                                                h5ShareModel.getTitle(), "");
                                    }
                                });
                                return false;
                            }
                        }).submit();

                    } else {
                        // The screenshot is taken synchronously, so it shows whatever the page
                        // displays at that moment.
                        Bitmap b = shotActivityNoStatusBar(WebShareActivity.this);
                        WXShareUtil.shareWxMiNi(WebShareActivity.this, b,
                                WXShareUtil.h5_share_Path + h5ShareModel.getUrl(),
                                h5ShareModel.getTitle(),
                                "");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("分享失败,请重试");
        }

    }

    //===== [js] 邀请记录
    @JavascriptInterface
    public void inviteDetail() {
        goActivity(InviteDetailActivity.class);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage eventMessage) {
        // Only code 42004 is handled here; any other event is ignored.
        if (eventMessage.getCode() == 42004) {
            // With no stored order there is no trade number to open, so the event is dropped.
            if (null == createOrderModel) return;
            requestOpen_door(createOrderModel.getOut_trade_no());
        }
    }

    /**
     * Requests the door for the order; the reply arrives in onComplete as module 100304.
     */
    private void requestOpen_door(String outTradeNo) {
        new API(this).open_door(outTradeNo);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the views bound above, including web, tv_title, tv_left,
        // iv_right3 and progress_bar.
        return R.layout.activity_web_share;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The monitor's pre and post hooks bracket super.onCreate, which runs the base class setup
        // and, through it, initView.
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
