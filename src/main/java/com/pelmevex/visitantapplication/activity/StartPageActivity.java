/*
 * Decides where a launch lands. initView reads the four launch extras, then either continues at
 * once when consent was stored earlier or waits on FirstDialog; agreeing stores isAgree and starts
 * the SDKs before any ad request. requestSplashAd gathers cached ad ids on a worker thread and
 * sends the request from the UI thread. onComplete picks the first displayable ad, downloads its
 * cover and opens AdActivity; no ad, the skip limit, a failed download, an HTTP failure and an
 * error all fall through to goNext. The four extras are copied unchanged onto whichever activity
 * comes next.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.ad.AdActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.download.AdDownloadManager;
import com.pelmevex.visitantapplication.download.AdDownloadRecord;
import com.pelmevex.visitantapplication.download.AdItem;
import com.pelmevex.visitantapplication.download.DownloadTask;
import com.pelmevex.visitantapplication.model.SplashAdModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.DateUtils;
import com.pelmevex.visitantapplication.util.SPUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.view.FirstDialog;

import java.io.File;
import java.util.Collections;

/**
 * 启动页. The launcher, and the screen that push and deep-link cold starts open with the extras
 * "from", "parameter", "channel_code" and "extraMap". It asks for consent on the first launch
 * (analytics start only after it), then shows the splash ad (AdActivity), the guide on the first
 * launch, and MainActivity.
 */
public class StartPageActivity extends BaseActivity {

    /**
     * Launch extras as read from the intent, possibly null, forwarded by putExtras.
     */
    private String from;
    private String parameter;
    private String channel_code;
    private String extraMap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_page;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        from = getIntent().getStringExtra("from");
        parameter = getIntent().getStringExtra("parameter");
        channel_code = getIntent().getStringExtra("channel_code");
        extraMap = getIntent().getStringExtra("extraMap");
        // Once consent is stored, the dialog is skipped and the SDKs start on each later launch.
        if (SPUtil.readBoolean("constant", "isAgree", false)) {
            App.getInstance().initSdk();
            requestSplashAd();
            return;
        }
        FirstDialog dialog = new FirstDialog(this);
        // Only tv_agree counts as consent; any other id the dialog reports takes the decline
        // branch.
        dialog.setListener(id -> {
            if (id == R.id.tv_agree) {
                SPUtil.write("constant", "isAgree", true);
                App.getInstance().initSdk();
                requestSplashAd();
            } else {
                // Declining leaves the app.
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Sends the ids of the ads already cached, read off the main thread, with the request.
     */
    private void requestSplashAd() {
        // A push open goes straight on, because AdActivity and GuideActivity do not carry extraMap.
        if (!TextUtils.isEmpty(extraMap)) {
            goNext();
            return;
        }
        // Reading the records runs on a new thread; only the API call is posted back to the UI
        // thread.
        new Thread(() -> {
            StringBuilder ids = new StringBuilder();
            try {
                for (AdDownloadRecord record : AdDownloadManager.getInstance(this).findRecordAll()) {
                    // Only records whose file still exists count. Example: A (file present), B (no
                    // path) and C (file present) give "A,C".
                    if (record.getLocalPath() != null && new File(record.getLocalPath()).isFile()) {
                        // The comma goes only before the second and later ids, so there is no
                        // leading or trailing comma; with nothing cached the string is empty.
                        ids.append(ids.length() > 0 ? "," : "").append(record.getAdId());
                    }
                }
            } catch (Exception e) {
                // A failure while reading records still sends the request, with the ids collected
                // before it.
                e.printStackTrace();
            }
            runOnUiThread(() -> new API(this).splashAd(ids.toString()));
        }).start();
    }

    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        // Replies to other request codes are left to the base class.
        if (requestCode != 101193) {
            return;
        }
        SplashAdModel model = null;
        try {
            // A malformed reply leaves model null, which the checks below turn into goNext.
            model = JSON.parseObject(result, SplashAdModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SplashAdModel.ADModel ad = null;
        if (model != null && model.getList() != null) {
            // List order decides: the first item with display set and a non-empty cover wins, even
            // if a later one also qualifies.
            for (SplashAdModel.ADModel item : model.getList()) {
                if (item.isDisplay() && !TextUtils.isEmpty(item.getCover())) {
                    ad = item;
                    break;
                }
            }
        }
        // AdActivity counts the skips of each day; once they reach day_skip the ad rests that day.
        int skips = SPUtil.readInt(this, "ad_skip_count", DateUtils.getCurrentDate(), 0);
        // A null ad also covers a null model, so getDay_skip is called only after an ad was found.
        // Example: day_skip 3 with 3 skips today skips the ad; day_skip 0 disables the limit.
        if (ad == null || (model.getDay_skip() > 0 && skips >= model.getDay_skip())) {
            goNext();
            return;
        }
        final SplashAdModel.ADModel adModel = ad;
        // The cached file is named by the ad id, so the same ad maps to the same path on every
        // launch.
        String localPath = new File(getFilesDir(), "splash_ad/" + ad.getId()).getAbsolutePath();
        AdItem item = new AdItem(ad.getId(), ad.getCover(), localPath, JSON.toJSONString(ad));
        AdDownloadManager.getInstance(this).downloadAds(Collections.singletonList(item), new AdDownloadManager.DownloadListener() {
            @Override
            public void onDownloadComplete(DownloadTask task) {
                Intent intent = new Intent(StartPageActivity.this, AdActivity.class);
                intent.putExtra("adModel", adModel);
                // The path is taken from the finished task rather than localPath, so AdActivity
                // opens the file the manager actually wrote.
                intent.putExtra("localPath", task.getDownloadedFile().getAbsolutePath());
                putExtras(intent);
                goActivityNoAnim(intent);
                finishNoAnim();
            }

            @Override
            public void onDownloadFailed(DownloadTask task) {
                goNext();
            }
        });
    }

    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        super.onhttpFailed(code, msg, requestCode);
        // Any HTTP failure, whatever its request code, moves on, so a failed ad request does not
        // hold the user on this page.
        goNext();
    }

    @Override
    public void onError(Exception e, int requestCode) {
        super.onError(e, requestCode);
        goNext();
    }

    /**
     * The same choice AdActivity makes when its ad ends: the guide on the first launch, else the
     * main screen.
     */
    private void goNext() {
        boolean isFirst = SPUtil.readBoolean(this, "constant", "isFirst", true);
        // Example: a first launch without extraMap opens GuideActivity; a push open with extraMap
        // set goes to MainActivity even on the first launch.
        Intent intent = new Intent(this, isFirst && TextUtils.isEmpty(extraMap) ? GuideActivity.class : MainActivity.class);
        putExtras(intent);
        goActivityNoAnim(intent);
        finishNoAnim();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    private void putExtras(Intent intent) {
        intent.putExtra("from", from);
        intent.putExtra("parameter", parameter);
        intent.putExtra("channel_code", channel_code);
        intent.putExtra("extraMap", extraMap);
    }
}
