/*
 * Shows the app's about screen. The title and version label are filled from the installed package,
 * and one click handler routes each row to closing the screen, another in-app screen, a web page
 * or an external app. The version row sends a version request; onComplete parses a reply into a
 * VersionBean, compares its version with the installed name through compareVersions, and either
 * opens an update dialog or shows a toast. Each lifecycle override wraps its base callback between
 * pre and post notifications to a lifecycle manager singleton.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.WebConstant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.VersionBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.UpdateManager;
import com.pelmevex.visitantapplication.view.VersionUpdateDialog;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class AboutActivity extends BaseActivity {


    /**
     * AboutActivity_ViewBinding sets these views from the layout and sets them back to null in
     * unbind.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //版本名
    @BindView(R.id.tv_version_name)
    TextView tv_version_name;

    @BindView(R.id.filings_btn)
    TextView filings_btn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        // The prefix is fixed and the app name is read at runtime, so the title follows whichever
        // build is installed.
        tvTitle.setText("关于"+ AppUtil.getAppName(this));

        String versionName = AppUtil.getVersionName(this);
        tv_version_name.setText("版本号 "+versionName);


    }

    @OnClick({R.id.left_LL, R.id.ll_food_rule, R.id.ll_service_rule, R.id.ll_app_mark,
            R.id.ll_version_update,R.id.ll_passport,R.id.ll_filings_btn,R.id.ll_merchant_agreement,
    R.id.ll_consumer_agreement})
    public void onViewClicked(View view) {
        // Declared once and assigned per case; the back and passport cases never use it.
        Intent intent ;
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;

            case R.id.ll_passport:
                goActivity(PassPortActivity.class);
                break;

            case R.id.ll_food_rule://隐私协议
                // Built on the application context rather than this activity; the url and title
                // extras pair a page constant with its caption.
                intent = new Intent(App.getInstance(), WebActivity.class);
                intent.putExtra("url", WebConstant.url_policy);
                intent.putExtra("title","隐私协议");
                startActivity(intent);
                break;

            case R.id.ll_service_rule://用户协议
                intent = new Intent(App.getInstance(), WebActivity.class);
                intent.putExtra("url", WebConstant.url_agreement);
                intent.putExtra("title","用户协议");
                startActivity(intent);
                break;

            case R.id.ll_app_mark:
                // If no installed app can handle the market link, startActivity throws and the
                // catch turns that into a toast instead of a crash.
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Starts the store in a task of its own.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    showToast("您的手机没有安装Android应用市场");
                    e.printStackTrace();
                }
                break;
            // Both agreement rows open WebShareActivity with a fixed page and the same banner tag;
            // only the address differs.
            case R.id.ll_merchant_agreement:
                intent = new Intent(this, WebShareActivity.class);
                intent.putExtra("url","https://app-host.example/settlement.html");
                intent.putExtra("tag", "banner");
                startActivity(intent);
                break;

            case R.id.ll_consumer_agreement:
                intent = new Intent(this, WebShareActivity.class);

                intent.putExtra("url","https://app-host.example/customer.html");
                intent.putExtra("tag", "banner");
                startActivity(intent);
                break;

            case R.id.ll_version_update:
                // Starts a version request through an API built with this activity.
                new API(this).getVersion();
                break;
            case R.id.ll_filings_btn:
                // No target class is set, so the system picks an app able to view the fixed
                // address.
                intent = new Intent(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse("https://beian.miit.gov.cn/publish/query/indexFirst.action");
                intent.setData(content_url);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 获取版本信息
     */
    @Override
    public void onComplete(String result, int apiCode) {
        // Base handling runs first; then the reply is parsed as JSON into a VersionBean and
        // checked against the installed version name.
        super.onComplete(result, apiCode);
        final String versionName = AppUtil.getVersionName(this);
        VersionBean versionBean = JSON.parseObject(result, VersionBean.class);


        // Versions are compared part by part as numbers. Only a server version that is after the
        // installed name offers an update; an equal or lower one shows the toast.
        if(compareVersions(versionBean.getVersion(), versionName)>0){
            // The dialog gets the release notes and the force flag, and its listener reacts only
            // to the update button; any other id does nothing.
            VersionUpdateDialog versionUpdateDialog = new VersionUpdateDialog(this, new VersionUpdateDialog.ClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.tv_update:
                            //升级 判断强制
                            UpdateManager updateManager=new UpdateManager(AboutActivity.this,versionBean.getUrl(),(versionBean.getIs_force()==1?true:false));
                            // The UpdateManager built just above has the download url and a forced
                            // flag that is true only when is_force equals 1, so 0 or any other
                            // value gives an optional update.
                            updateManager.showDownloadDialog();
                            break;
                    }
                }
            }, versionBean.getContent(), versionBean.getIs_force());
            versionUpdateDialog.show();
        }else {
            showToast("已经是最新版本了");
        }
    }

    /**
     * Returns a positive, zero or negative result in the manner of Comparable. Both strings are
     * split on dots and walked to the longer length, with a missing part counted as 0, so 2.0 and
     * 2 are equal. Each pair of parts is compared as long numbers: 1.10 against 1.9 compares 10
     * with 9 and gives a positive result, where plain string order would rank 1.10 lower. The
     * first unequal pair decides.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\."), pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i].trim() : "0";
            String y = i < pb.length ? pb[i].trim() : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(x), Long.parseLong(y));
            } catch (NumberFormatException e) {
                // Only when a part is not a number do those two parts fall back to string order,
                // so 1a against 1b is negative.
                c = x.compareTo(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override notifies the manager before and after the base call, so its pre
        // and post hooks bracket the activity's own handling; super has to stay between the two.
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
