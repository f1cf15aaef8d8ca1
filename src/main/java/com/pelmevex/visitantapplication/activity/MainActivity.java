/*
 * Hosts the app's four bottom tabs as fragments in one container, switching by hiding the current
 * fragment and showing or adding the chosen one, and restyling the tab bar to match. On start-up
 * it reads deep-link extras to open a target screen and fires requests for version info, search
 * hot words and a flash ad. Their replies come back through onComplete by code: non-forced update
 * dialogs and ad dialogs appear at most once a day for a few days per version or ad URL, tracked
 * with stored day strings. EventBus messages and onStart drive tab switches requested from
 * elsewhere.
 */
package com.pelmevex.visitantapplication.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.emas.PushHelper;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.fragment.HomeFragmentNew;
import com.pelmevex.visitantapplication.fragment.MemberFragment;
import com.pelmevex.visitantapplication.fragment.MyFragment;
import com.pelmevex.visitantapplication.fragment.OrderFragmentNew;
import com.pelmevex.visitantapplication.model.ADBean;
import com.pelmevex.visitantapplication.model.VersionBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.DateUtils;
import com.pelmevex.visitantapplication.util.SPUtil;
import com.pelmevex.visitantapplication.util.SchemeParseUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.UpdateManager;
import com.pelmevex.visitantapplication.view.ADDialog;
import com.pelmevex.visitantapplication.view.VersionUpdateDialog;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity {

    @BindView(R.id.main_layout)
    FrameLayout fragmentLayout;
    /**
     * Tab fragments by index: 0 home, 1 order, 2 my, 3 member. changeFgt indexes into it, so it
     * must be filled before the first switch.
     */
    private Fragment[] frgmentArr;

    @BindView(R.id.img_home_mainActivity)
    ImageView imgHome;

    @BindView(R.id.img_member_mainActivity)
    ImageView imgMember;
    @BindView(R.id.img_order_mainActivity)
    ImageView imgOrder;
    @BindView(R.id.img_my_mainActivity)
    ImageView imgMy;


    @BindView(R.id.tv_home_mainActivity)
    TextView tvHome;
    @BindView(R.id.tv_member_mainActivity)
    TextView tvMember;
    @BindView(R.id.tv_order_mainActivity)
    TextView tvOrder;
    @BindView(R.id.tv_my_mainActivity)
    TextView tvMy;
    @BindView(R.id.no_loaction)
    View noLoaction;
    @BindView(R.id.main_bottom)
    View mainBottom;

    /**
     * Time of the last back press that showed the exit hint, compared against in onBackKey.
     */
    long time = 0;
    /**
     * Index of the fragment now shown, or -1 before the first switch, which tells changeFgt there
     * is nothing to hide.
     */
    private int prePosition = -1;

    /**
     * Time the last version reply arrived; it stays 0 until one does, and requestVersionInfo
     * throttles on it.
     */
    private long versionRequestEndTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every lifecycle override here brackets its super call with the manager's matching pre
        // and post hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);

        // Passing null instead of the saved state stops the FragmentManager from restoring
        // fragments of an earlier instance. changeFgt then only adds the fresh ones in frgmentArr,
        // so no stale copies pile up in the container.
        super.onCreate(null);

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Held in a field so onDestroy can dismiss it.
     */
    private ADDialog adDialog;

    /**
     * 处理跳转参数
     */
    private void parseHandler() {

        // Each recognised "from" path opens its screen with the "parameter" extra as the id and,
        // for most paths, "channel_code". A missing or unknown path opens nothing; comparing from
        // the literal side keeps a null extra from throwing.
        Intent itTransfer = getIntent();
        String transferedUrl = itTransfer.getStringExtra("from");
        if ("/c/shop".equals(transferedUrl)) {
            String shop_id = itTransfer.getStringExtra("parameter");
            String vch = itTransfer.getStringExtra("channel_code");
            SchemeParseUtils.startMerchantDetailsActivity(this, shop_id, vch);

        }
        if ("/c/live".equals(transferedUrl)) {
            String live_id = itTransfer.getStringExtra("parameter");
            String vch = itTransfer.getStringExtra("channel_code");
            SchemeParseUtils.startConcertDetailActivityActivity(this, live_id, vch);

        } else if ("/c/product".equals(transferedUrl)) {
            String product_id = itTransfer.getStringExtra("parameter");
            String vch = itTransfer.getStringExtra("channel_code");
            SchemeParseUtils.startProductActivity(this, product_id, vch);

        } else if ("/c/hotel".equals(transferedUrl)) {
            String hotel_id = itTransfer.getStringExtra("parameter");
            String vch = itTransfer.getStringExtra("channel_code");
            SchemeParseUtils.startBookItemActivity(this, hotel_id, vch);

        } else if ("/c/member-center".equals(transferedUrl)) {
            SchemeParseUtils.startVIPCenterActivity(this);

        } else if ("/c/order-list".equals(transferedUrl)) {
            String order_no = itTransfer.getStringExtra("parameter");
            SchemeParseUtils.startOrderActivity(this, order_no);

        } else if ("/c/charge".equals(transferedUrl)) {
            String charge_id = itTransfer.getStringExtra("parameter");
            String vch = itTransfer.getStringExtra("channel_code");
            SchemeParseUtils.startChargeHomeActivity(this, charge_id, vch);

        } else if ("/c/member-pay".equals(transferedUrl)) {
            String card_id = itTransfer.getStringExtra("parameter");
            SchemeParseUtils.startMembershipCardActivity(this, card_id);
        } else if ("/c/pay".equals(transferedUrl)) {
            String ids = itTransfer.getStringExtra("parameter");
            String vch = itTransfer.getStringExtra("channel_code");

            SchemeParseUtils.startConfirmOrderNewActivity(this, ids, vch);
        } else if ("/c/home".equals(transferedUrl)) {
            SchemeParseUtils.startHomeActivity(this);
        }


    }

    @Override
    protected void initView() {
        try {
            // Caught so a failure registering the app id with the API from getWxApi is only logged
            // and does not stop the tabs from being built.
            App.getInstance().getWxApi().registerApp(Constant.WX_APPID);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        StatusBarUtil.titleNobackground(getWindow());
        noLoaction.setVisibility(View.GONE);
        mainBottom.setVisibility(View.VISIBLE);
        judgeLocationServerState();
        // The array is filled before changeFgt(0) shows home and before parseHandler may open
        // another screen on top of it.
        frgmentArr = new Fragment[4];
        HomeFragmentNew hfn = new HomeFragmentNew();
        OrderFragmentNew ofn = new OrderFragmentNew();
        MyFragment myFragment = new MyFragment();
        MemberFragment memberFragment = new MemberFragment();
        frgmentArr[0] = hfn;
        frgmentArr[1] = ofn;
        frgmentArr[2] = myFragment;
        frgmentArr[3] = memberFragment;
        changeFgt(0);
        // These requests answer asynchronously in onComplete, keyed by method code.
        requestVersionInfo();
        new API(this).channelBuzzword();
        new API(this).getAD("flash");
        parseHandler();


        if (getIntent() != null) {

            // A non-empty "extraMap" extra is handed to PushHelper.pushOpenHandler; a null or
            // empty one skips it.
            extraMap = getIntent().getStringExtra("extraMap");
        } else {
            extraMap = "";
        }

        if (!TextUtils.isEmpty(extraMap)) {
            PushHelper.pushOpenHandler(this, "", "", extraMap);
        }


    }

    private String extraMap;

    /**
     * Skips the request when the last reply came under 30 seconds ago. For example, a reply at
     * 100000 ms and a call at 115000 ms give an elapsed time of 15000, so it returns, while a call
     * at 131000 ms requests again. Before any reply the end time is 0, so elapsed is the whole
     * clock value and the request goes out; a negative gap from a clock set back also requests.
     */
    private void requestVersionInfo() {
        long now = System.currentTimeMillis();
        final long elapsed = now - versionRequestEndTime;
        if (elapsed > 0 && elapsed < 30 * 1000) {
            return;
        }
        new API(this).getVersion();
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);

        super.onResume();

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Set by event 90003 and consumed in onStart, so the member tab is selected when the activity
     * next starts rather than when the event arrives.
     */
    private boolean jumpToMember = false;

    @Override
    public void onComplete(String result, int method) {
        super.onComplete(result, method);
        switch (method) {
            case 100044: {
                // Stamps the reply time before parsing, whether or not an upgrade is needed.
                versionRequestEndTime = System.currentTimeMillis();
                VersionBean versionBean = JSON.parseObject(result, VersionBean.class);
                // Only a need_upgrade of 1 shows anything. The dialog's buttons either start an
                // in-app download through UpdateManager, passing whether the update is forced, or
                // open channel_down_url with an ACTION_VIEW intent. Any failure of the second
                // path, such as no app able to handle the link, is caught and shown as a toast.
                if (1 == versionBean.getNeed_upgrade()) {
                    VersionUpdateDialog versionUpdateDialog = new VersionUpdateDialog(this, new VersionUpdateDialog.ClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (view.getId() == R.id.tv_update) {//手机下载
                                new UpdateManager(MainActivity.this, versionBean.getUrl(), versionBean.getIs_force() == 1).showDownloadDialog();
                            } else if (view.getId() == R.id.browser_update) {//浏览器下载

                                try {
                                    String url = versionBean.getChannel_down_url();
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(url));
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.showToast("下载失败");
                                }

                            }
                        }
                    }, versionBean.getContent(), versionBean.getIs_force());
                    // A forced update is shown on every reply and skips the daily limit below.
                    if (versionBean.getIs_force() == 1) {
                        versionUpdateDialog.show();
                        return;
                    }

                    // A version that differs from the stored one clears the first-shown and
                    // last-shown day keys, so each new version starts its own display window.
                    String version = SPUtil.readString(MainActivity.this, "constants", "version", "");
                    if (!versionBean.getVersion().equals(version)) {
                        SPUtil.write("constants", "version", versionBean.getVersion());
                        SPUtil.write("constants", "versionDay", "");
                        SPUtil.write("constants", "versionIsToday", "");
                    }
                    DateUtils dateUtils = DateUtils.getInstance();
                    String versionToday = SPUtil.readString(MainActivity.this, "constants", "versionIsToday", "");
                    String versionDay = SPUtil.readString(MainActivity.this, "constants", "versionDay", "");
                    // With no first-shown day, today becomes both the first and the last shown
                    // day, and the dialog appears.
                    if (StringUtils.isEmpty(versionDay)) {
                        SPUtil.write("constants", "versionDay", dateUtils.getToday());
                        SPUtil.write("constants", "versionIsToday", dateUtils.getToday());
                        versionUpdateDialog.show();
                    } else {
                        // Otherwise the dialog reappears only while dateDiff from the first day to
                        // today is at most 3 and the last-shown day differs from today. For
                        // example, a gap of 2 with the dialog last shown yesterday shows it and
                        // stamps today, and a later reply the same day finds a zero gap and stays
                        // quiet.
                        long daySub = dateUtils.dateDiff(versionDay, dateUtils.getToday());
                        if (daySub <= 3) {
                            long judgeSub = dateUtils.dateDiff(versionToday, dateUtils.getToday());
                            if (judgeSub != 0) {

                                versionUpdateDialog.show();
                                SPUtil.write("constants", "versionIsToday", dateUtils.getToday());
                            }


                        }
                    }

                }


            }
            break;

            case 101118://搜索热词：首页与分类列表轮播的搜索提示
                // The raw reply is cached under "channel" before event 90001 is posted, so
                // listeners that read the cache on that event see the new value.
                SPUtil.write(this, "feed_channel_buzzword", "channel", result);
                EventBus.getDefault().post(new EventMessage(90001));
                break;

            case 100042:

                ADBean adBean = JSON.parseObject(result, ADBean.class);

                // Follows the same daily window as the version dialog, keyed on the ad URL instead
                // of the version string, and only when enable is 1.
                if (adBean.getEnable() == 1) {
                     // A dialog is built for every enabled reply, even on days it is not shown,
                     // and the field keeps the latest one for onDestroy.
                     adDialog = new ADDialog(MainActivity.this);
                    adDialog.setAdBean(adBean);
                    String ad = SPUtil.readString(MainActivity.this, "constants", "ad", "");
                    if (!adBean.getUrl().equals(ad)) {
                        SPUtil.write("constants", "ad", adBean.getUrl());
                        SPUtil.write("constants", "adDay", "");
                        SPUtil.write("constants", "adIsToday", "");
                    }
                    DateUtils dateUtils = DateUtils.getInstance();
                    String adToday = SPUtil.readString(MainActivity.this, "constants", "adIsToday", "");
                    String adDay = SPUtil.readString(MainActivity.this, "constants", "adDay", "");
                    if (StringUtils.isEmpty(adDay)) {
                        SPUtil.write("constants", "adDay", dateUtils.getToday());
                        SPUtil.write("constants", "adIsToday", dateUtils.getToday());
                        adDialog.show();
                    } else {
                        long daySub = dateUtils.dateDiff(adDay, dateUtils.getToday());
                        if (daySub <= 3) {
                            long judgeSub = dateUtils.dateDiff(adToday, dateUtils.getToday());
                            if (judgeSub != 0) {

                                adDialog.show();
                                SPUtil.write("constants", "adIsToday", dateUtils.getToday());
                            }


                        }
                    }


                }

                break;
        }
    }

    @OnClick({R.id.linear_member_mainActivity, R.id.start_loaction, R.id.linear_home_mainActivity, R.id.linear_order_mainActivity, R.id.linear_my_mainActivity})
    public void onViewClicked(View view) {

        // Each tab restyles the bar before switching. Member maps to fragment 3 and my to fragment
        // 2, matching frgmentArr rather than the order of the tabs.
        switch (view.getId()) {
            case R.id.linear_home_mainActivity://主页
                 setNavigationChange(imgHome, R.mipmap.home_tab_sel,tvHome,R.color.color_F03D38);
                changeFgt(0);
                break;
            case R.id.linear_member_mainActivity://会员
                 setNavigationChange(imgMember, R.mipmap.member_tab_sel,tvMember,R.color.color_ffD97c);
                changeFgt(3);
                break;
            case R.id.linear_my_mainActivity://我的
                setNavigationChange(imgMy, R.mipmap.my_tab_sel,tvMy,R.color.color_F03D38);
                changeFgt(2);
                break;

            case R.id.linear_order_mainActivity:

                setNavigationChange(imgOrder, R.mipmap.order_tab_sel,tvOrder,R.color.color_F03D38);
                changeFgt(1);
                break;
        }

    }

    /**
     * Called for event 900020 and from onStart after event 90003.
     */
    public void jumpToMember(){
        setNavigationChange(imgMember, R.mipmap.member_tab_sel,tvMember,R.color.color_ffD97c);
        changeFgt(3);

    }
    public void jumpHome() {
         setNavigationChange(imgHome, R.mipmap.home_tab_sel,tvHome,R.color.color_F03D38);
        changeFgt(0);
    }

    /**
     * Re-applies the home styling only while home is showing, so a change in the home fragment's
     * tab site shows up in the bar colour and icon.
     */
    public void changeHome() {
        if (prePosition==0){
            setNavigationChange(imgHome, R.mipmap.home_tab_sel,tvHome,R.color.color_F03D38);
        }

    }

    /**
     * Hides the previous fragment and shows the chosen one in a single transaction. A fragment is
     * added to main_layout only the first time, so later switches keep its state. Choosing the
     * current index returns at once, and position must be 0 to 3. prePosition is updated after
     * commit so the next call hides this fragment.
     */
    public void changeFgt(int position) {
        if ((position == prePosition)) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fTransaction = fm.beginTransaction();
        if (prePosition != -1) {
            fTransaction.hide(frgmentArr[prePosition]);
        }
        boolean isHad = frgmentArr[position].isAdded();
        if (isHad) {
            fTransaction.show(frgmentArr[position]);
        } else {
            fTransaction.add(R.id.main_layout, frgmentArr[position])
                    .show(frgmentArr[position]);
        }
        fTransaction.commit();
        prePosition = position;
    }

    @Override
    protected void onBackKey() {
        // The first press, or any press more than 2 seconds after the last hint, shows the hint
        // and records its time; a second press within 2 seconds finishes and kills the process.
        // For example, presses at 5000 and 6500 ms exit, while 5000 and 7500 ms only show the hint
        // again.
        long thisTime = System.currentTimeMillis();
        if (thisTime - time > 2 * 1000) {
            showToast("再按一次退出程序");
            time = thisTime;
        } else {
            finishAnim();
            System.exit(0);
        }
    }

    /**
     * Resets all four tabs to grey text and normal icons, so setNavigationChange only has to
     * highlight one.
     */
    private void setView() {
        tvHome.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_999));
        tvOrder.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_999));
        tvMy.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_999));
        tvMember.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_999));
        imgHome.setBackgroundResource(R.mipmap.home_tab_nor);
        imgOrder.setBackgroundResource(R.mipmap.order_tab_nor);
        imgMy.setBackgroundResource(R.mipmap.my_tab_nor);
        imgMember.setBackgroundResource(R.mipmap.member_tab_nor);

    }

    /**
     * True only for the home image, when frgmentArr[0] is a HomeFragmentNew whose getTabSite
     * returns 1; any other image gives false.
     */
    public boolean isNorthStar(ImageView img) {
        boolean isNorthStar = false;
        if (img == imgHome) {
            if (frgmentArr != null && frgmentArr.length > 0
                    && frgmentArr[0] instanceof HomeFragmentNew) {
                HomeFragmentNew homeFragmentNew = (HomeFragmentNew) frgmentArr[0];
                if (homeFragmentNew.getTabSite() == 1) {
                    isNorthStar = true;
                }
            }
        }
        return isNorthStar;

    }

    /**
     * The bar turns dark for the member tab, or for home in that tab-site state, and white
     * otherwise. In that state home also gets its own icon and the member tab's colour in place of
     * the given drawable and colour.
     */
    public void setNavigationChange(ImageView img,int drawable,TextView tv,int color_id) {
        setView();
        if (img == imgMember) {
            mainBottom.setBackgroundColor(0xFF252834);
        } else {
            if (isNorthStar(img)) {
                mainBottom.setBackgroundColor(0xFF252834);
            } else {

                mainBottom.setBackgroundColor(0xFFFFFFFF);
            }

        }

        if (isNorthStar(img)) {

            img.setBackgroundResource(R.mipmap.home_tab_sel_north_star);
            tv.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_ffD97c));
        } else {

            img.setBackgroundResource(drawable);
            tv.setTextColor(ContextCompat.getColor(App.getInstance(), color_id));
        }

    }
    /**
     * EasyPermissions calls this again once request code 1 is fully granted, so it checks first
     * and starts location only when every permission is held. API 29 and up also asks for
     * background location; older versions leave it out.
     */
    @AfterPermissionGranted(1)
    private void requirePermission() {
        String android10Permissions[] = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.READ_PHONE_STATE};
        String otherPermissions[] = {
                Manifest.permission.CAMERA,

                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q){
            if (EasyPermissions.hasPermissions(this, android10Permissions)) {
                startLocation();

            } else {
                EasyPermissions.requestPermissions(this, "需要权限",
                        1, android10Permissions);

            }
        }else {
            if (EasyPermissions.hasPermissions(this, otherPermissions)) {
                startLocation();

            } else {
                EasyPermissions.requestPermissions(this, "需要权限",
                        1, otherPermissions);

            }

        }

    }

    public void startLocation() {
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can call the method annotated with the matching
        // request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void stopLocation() {
    }


    /**
     * Location modes above 1, battery saving and high accuracy, count as on. Off, device-only and
     * a missing setting all count as off.
     */
    private boolean judgeLocationServerState() {
        boolean isOPen;
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(getContentResolver(),
                    Settings.Secure.LOCATION_MODE);
            isOPen = locationMode > 1;//定位是否开启
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            isOPen = false;
        }

        return isOPen;
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);

        super.onDestroy();
        // Stops location and dismisses any ad dialog still showing, so its window does not outlive
        // the activity.
        stopLocation();
        if (null != adDialog){
            if (adDialog.isShowing()){
                adDialog.dismiss();
            }
            adDialog = null;
        }

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Lets callers hide the tab bar; hasNoLoaction shows it again.
     */
    public void setNoLoaction() {
        mainBottom.setVisibility(View.GONE);
    }


    public void hasNoLoaction() {
        mainBottom.setVisibility(View.VISIBLE);
    }
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage event) {

        // Runs on the main thread because the handlers touch views. 900020 and 900022 switch tabs
        // at once, 90003 defers the member switch to the next onStart, and 900025 refreshes the
        // home styling; any other code is ignored.
        switch (event.getCode()) {

            case 900020:
                jumpToMember();
                break;
            case 900022:
                jumpHome();
                break;
            case 90003:
                jumpToMember=true;
                break;
            case 900025:
                changeHome();
                break;

        }
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);

        super.onStart();
        // The flag is cleared before switching, so the deferred jump runs only once.
        if (jumpToMember){
            jumpToMember=false;
            jumpToMember();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);

        super.onPause();

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);

        super.onStop();

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
