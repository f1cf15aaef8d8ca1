/*
 * Gives the app's screens a shared abstract base that sets up layout inflation and view binding, a
 * loading dialog, access to the user cache, EventBus registration, analytics page and session
 * hooks, and the lifecycle monitor's pre and post callbacks around each Android lifecycle step.
 * Subclasses supply getLayoutId and initView, and onCreate calls both once the dialog and mUser
 * are ready. Network requests report back through the SNRequestListener callbacks here, which
 * close loadingDialog and react to login-expiry codes. jumpPage and jumpPageLogin turn a ClickData
 * type and its params into a target screen, going through the goActivity family, which fixes the
 * launch flags and slide animations. Touch dispatch hides the soft keyboard when a tap lands
 * outside the focused EditText.
 */
package com.pelmevex.visitantapplication.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.AddSelectSeatActivity;
import com.pelmevex.visitantapplication.activity.JiaDouShopActivity;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.NewMemberPayActivity;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.activity.OrderActivityNew;
import com.pelmevex.visitantapplication.activity.SaveMoneyActivity;
import com.pelmevex.visitantapplication.activity.TicketDetailsActivity;
import com.pelmevex.visitantapplication.activity.WebShareActivity;
import com.pelmevex.visitantapplication.activity.catering.BookItemDetailsActivity;
import com.pelmevex.visitantapplication.activity.catering.BusinessDetailActivity;
import com.pelmevex.visitantapplication.activity.catering.CateringFilterListActivity;
import com.pelmevex.visitantapplication.activity.catering.CheerFilterListActivity;
import com.pelmevex.visitantapplication.activity.catering.EntertainmentFilterListActivity;
import com.pelmevex.visitantapplication.activity.catering.HotelsFilterListActivity;
import com.pelmevex.visitantapplication.activity.catering.MerchantDetailsNewActivity;
import com.pelmevex.visitantapplication.activity.catering.ProjectDetailActivity;
import com.pelmevex.visitantapplication.activity.catering.TourismFilterListActivity;
import com.pelmevex.visitantapplication.activity.charge.ChargeHomeActivity;
import com.pelmevex.visitantapplication.activity.music.MusicListActivity;
import com.pelmevex.visitantapplication.activity.promotion.MyCouponScopeActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.app.UserInfoCache;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.ClickData;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.net.NetStateCheck;
import com.pelmevex.visitantapplication.util.ActivityManager;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.CustomDialog;
import com.pelmevex.visitantapplication.util.LogUtil;
import com.pelmevex.visitantapplication.util.MobclickAgentUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.List;
import java.util.Map;

import ly.count.android.sdk.Countly;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements SNRequestListener so a subclass can pass itself as a request's listener. All three
 * default callbacks below close loadingDialog first, so an override that skips super and does not
 * dismiss the dialog itself leaves it on screen.
 */
public abstract class BaseActivity extends AppCompatActivity implements SNRequestListener {

    /**
     * Holds the ButterKnife binding made in setContentView. Each later call to setContentView
     * replaces it with a new binding.
     */
    private Unbinder bind;

    /**
     * 加载中Dialog，子类通过loadingDialog.show()显示，数据返回后自动关闭
     */
    public Dialog loadingDialog;

    /**
     * Assigned from UserInfoCache.init() in onCreate before initView runs. A null getUser() on it
     * is what every login check in jumpPage and jumpPageLogin treats as logged out.
     */
    public UserInfoCache mUser;

    protected void showToastLong(String result) {
        ToastUtil.showToastLong(result);
    }

    /**
     * Returns the cache assigned in onCreate, so it yields null if called before onCreate has run.
     */
    public UserInfoCache getMUser() {
        return mUser;
    }

    /**
     * 设置界面布局ID
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 初始化资源
     */
    protected abstract void initView();


    /**
     * Order matters here. The loading dialog and mUser are created before setContentView and
     * initView, so a subclass can show the dialog and read the user while it builds its views.
     * EventBus registration follows once the views exist. Every lifecycle override in this class
     * brackets its super call between the monitor's pre and post callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Created for every screen, so loadingDialog is non-null from here on. The null checks
        // elsewhere only matter for calls made before onCreate.
        loadingDialog = CustomDialog.lineDialog(this);
        // Registers this activity with the app's own ActivityManager, not the framework one.
        // finishAnim and finishNoAnim later ask the same registry to finish an activity.
        ActivityManager.getAppManager().addActivity(this);

        /**
         * 屏幕方向
         */
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        /**
         * 设置状态栏浅色或者深色
         * */
        StatusBarUtil.StatusBarLightMode(this);
        /**
         *      设置状态栏颜色
         * */
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        /**
         *      更改状态栏文字颜色
         * */
        StatusBarUtil.changeStatusBarTextColor(this.getWindow(), true);

        /**
         * 处理存储的用户信息
         */
        mUser = UserInfoCache.init();
        // Calls the override below, so the layout is inflated and ButterKnife-bound before
        // initView runs. If initView ran first, its bound fields would still be null.
        setContentView(getLayoutId());
        // Goes through initView(Bundle), which by default forwards to the no-argument initView. A
        // subclass that needs the saved state overrides the Bundle variant instead.
        initView(savedInstanceState);
        // Checks connectivity with the application context. When no Wi-Fi or cellular transport is
        // found, it warns and dismisses the dialog in case initView already showed it for a first
        // load.
        if (!isNetAvailable(App.getInstance())) {
            showToast("当前无网络，请开启网络");
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        // EventBus requires the registered class to have at least one public @Subscribe method,
        // and eventMsg below supplies one. onDestroy unregisters to balance this call.
        EventBus.getDefault().register(this);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // An empty pageName(), the default, skips page statistics entirely. onPause makes the same
        // check, so onPageStart and onPageEnd stay paired as long as pageName() returns the same
        // value in both.
        if (!TextUtils.isEmpty(pageName())) {
            Log.d("youmeng_guikejia", "进入页面:" + pageName());
            MobclickAgentUtils.onPageStart(pageName(), this);
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        if (!TextUtils.isEmpty(pageName())) {
            Log.d("youmeng_guikejia", "离开页面:" + pageName());
            MobclickAgentUtils.onPageEnd(pageName(), this);
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    protected int getStatusBarView() {
        return 0;
    }

    /**
     * When AppUtil.isOpenRequestLog() is true, the layout id goes through AppUtil.viewHandle and
     * the view it returns is set instead. In both cases ButterKnife binds only after the content
     * exists, because binding before inflation would find no views.
     */
    @Override
    public void setContentView(int layoutResID) {
        if (AppUtil.isOpenRequestLog()) {
            super.setContentView(AppUtil.viewHandle(this, layoutResID));
        } else {
            super.setContentView(layoutResID);
        }
        bind = ButterKnife.bind(this);
    }

    /**
     * Hook between onCreate and the abstract initView. savedInstanceState is null on a fresh start
     * and non-null when the activity is recreated.
     */
    protected void initView(Bundle savedInstanceState) {
        initView();
    }

    protected void showToast(String toast) {
        ToastUtil.showToast(toast);
    }

    /**
     * getString resolves the id through this activity's resources, so an id that is not a string
     * resource throws Resources.NotFoundException.
     */
    protected void showToast(int resid) {
        ToastUtil.showToast(getString(resid));
    }

    /**
     * Calls toString(), so a null argument throws NullPointerException. A String argument picks
     * the String overload above, because Java chooses the most specific overload.
     */
    protected void showToast(Object toast) {
        ToastUtil.showToast(toast.toString());
    }

    /**
     * Dismisses the dialog, then shows the timeout message only when NetStateCheck reports no
     * connection. Any other failure is only printed and shows nothing to the user.
     */
    @Override
    public void onError(Exception e, int requestCode) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (!NetStateCheck.isNetworkConnected(this)) {
            showToast("网络访问超时，请检查网络是否中断!");
        }
        e.printStackTrace();
    }

    /**
     * Ignores the response body here. A subclass that parses responseString by requestCode should
     * call super so the dialog still closes.
     */
    @Override
    public void onComplete(String responseString, int requestCode) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Splits on the server code into three branches. NOT_LOGGED logs the user out and opens login
     * at most once per Constant.Logout_time window. SHOP_NOT_LOGGED returns to MainActivity and
     * posts event 20000. Any other code shows msg, as a long toast only for the pay_amount
     * request.
     */
    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (Constant.NOT_LOGGED.equals(code)) {
            long currentTimeMillis = System.currentTimeMillis();
            // Example: the last forced logout was at time T, and another NOT_LOGGED arrives at
            // T+d. It is acted on only when d exceeds Logout_time. The second condition also
            // accepts the call when the clock has moved back before T, so a changed device clock
            // cannot block logouts.
            if ((currentTimeMillis - Constant.logout_lose_start_time) > Constant.Logout_time || currentTimeMillis < Constant.logout_lose_start_time) {
                // Stamped before the logout attempt, so failing requests that arrive shortly after
                // see a small difference and are ignored, even if loginOut throws.
                Constant.logout_lose_start_time = currentTimeMillis;
                try {
                    mUser.loginOut();
                    // Event code 1002 tells other subscribers about the logout. If loginOut
                    // throws, this post is skipped, but the login screen below still opens.
                    EventBus.getDefault().post(new EventMessage(1002));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent loginOut = new Intent(App.getInstance(), OneKeyLoginActivity.class);
                startActivity(loginOut);
            }
        } else if (Constant.SHOP_NOT_LOGGED.equals(code)) {
            // goActivity sets FLAG_ACTIVITY_CLEAR_TOP. If MainActivity is already in the task,
            // every activity above it, this one included, is finished.
            goActivity(MainActivity.class);
            EventBus.getDefault().post(new EventMessage(20000));
        } else {
            if (requestCode == API.whichAPI.pay_amount) {
                showToastLong(msg);
            } else {
                showToast(msg);
            }
        }
    }

    /**
     * Maps a ClickData type to a screen. A logged-out user on a gated type goes to the login
     * screen without the click data, unlike jumpPageLogin. Types 2, 6, 8 and 13 parse ids with
     * Integer.parseInt, and a non-numeric id is caught and printed, so the click does nothing. An
     * unknown type matches no branch and also does nothing.
     */
    public void jumpPage(ClickData data) {
        if (data == null)
            return;

        // Type 1 checks login before it looks at the URL. It launches through goActivityNoTask, so
        // the web page is stacked without FLAG_ACTIVITY_CLEAR_TOP.
        if (data.getType() == 1) {//跳转指定页面
            if (mUser.getUser() == null) {
                goActivity(OneKeyLoginActivity.class);
                return;
            }
            // Missing params or a blank URL end the method with no navigation.
            String url = "";
            if (data.getParams() != null && !TextUtils.isEmpty(data.getParams().getUrl()))
                url = data.getParams().getUrl();

            if (TextUtils.isEmpty(url))
                return;

            Intent intent = new Intent(this, WebShareActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("tag", "banner");
            goActivityNoTask(intent);
        } else if (data.getType() == 2) {//跳转商家
            String id = "";
            if (data.getParams() != null && !TextUtils.isEmpty(data.getParams().getId()))
                id = data.getParams().getId();

            if (TextUtils.isEmpty(id))
                return;

            try {
                Intent intent = new Intent(App.getInstance(), MerchantDetailsNewActivity.class);
                // Example: id "42" puts the int 42 under Constant.MERCHANT_ID. Id "abc" throws
                // NumberFormatException, which is caught below, and no screen opens.
                intent.putExtra(Constant.MERCHANT_ID, Integer.parseInt(id));
                goActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (data.getType() == 3) {//跳转会员权益页

            if (mUser.getUser() == null) {
                goActivity(OneKeyLoginActivity.class);
            } else {
                goActivity(NewMemberPayActivity.class);
            }
        } else if (data.getType() == 4) {//跳转我的订单页
            if (mUser.getUser() == null) {
                goActivity(OneKeyLoginActivity.class);
            } else {
                Intent intent = new Intent(App.getInstance(), OrderActivityNew.class);
                intent.putExtra(Constant.ORDER_STATU, 0);
                goActivity(intent);
            }
        } else if (data.getType() == 5) {//跳转电子票详情页
            String id = "";
            if (data.getParams() != null && !TextUtils.isEmpty(data.getParams().getId()))
                id = data.getParams().getId();

            if (TextUtils.isEmpty(id))
                return;

            try {
                Intent intent = new Intent(App.getInstance(), TicketDetailsActivity.class);
                // Type 5 keeps the id as a String under "shop_id", while type 8 stores an int
                // under the same key. The receiving screen therefore sees a String here.
                intent.putExtra("shop_id", id);
                goActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (data.getType() == 6) {//跳转项目详情页
            String product_id = "";
            String shop_id = "";
            if (data.getParams() != null && !TextUtils.isEmpty(data.getParams().getId()))
                product_id = data.getParams().getId();

            if (TextUtils.isEmpty(product_id))
                return;

            // The page opens only when both product_id and shop_id parse as integers. A missing
            // shop_id makes the parse below throw, the catch prints the trace, and nothing is
            // started.
            if (data.getParams() != null && !TextUtils.isEmpty(data.getParams().getShop_id()))
                shop_id = data.getParams().getShop_id();

            try {
                Intent intent = new Intent(App.getInstance(), ProjectDetailActivity.class);
                intent.putExtra("product_id", Integer.parseInt(product_id));
                intent.putExtra("shop_id", Integer.parseInt(shop_id));
                goActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (data.getType() == 7) {//跳转分类
            String id = "";
            if (data.getParams() != null && !TextUtils.isEmpty(data.getParams().getId()))
                id = data.getParams().getId();

            if (TextUtils.isEmpty(id))
                return;

            // Ids are compared as exact strings "1" to "8", so a value such as "01" matches no
            // branch and nothing happens. Of these ids, only "6" requires login.
            if ("1".equals(id)) {
                Intent intent = new Intent(App.getInstance(), CateringFilterListActivity.class);
                goActivity(intent);
            } else if ("2".equals(id)) {
                Intent intent = new Intent(App.getInstance(), HotelsFilterListActivity.class);
                goActivity(intent);
            } else if ("3".equals(id)) {
                Intent intent = new Intent(App.getInstance(), TourismFilterListActivity.class);
                goActivity(intent);
            } else if ("4".equals(id)) {
                Intent intent = new Intent(App.getInstance(), EntertainmentFilterListActivity.class);
                goActivity(intent);
            } else if ("5".equals(id)) {
                Intent intent = new Intent(App.getInstance(), CheerFilterListActivity.class);
                goActivity(intent);
            } else if ("6".equals(id)) {
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    goActivity(ChargeHomeActivity.class);
                }
            } else if ("7".equals(id)) {
                Intent intent = new Intent(App.getInstance(), MyCouponScopeActivity.class);
                // params is non-null here, because a non-empty id was read from it above.
                intent.putExtra("coupon_id", data.getParams().getCoupon_id());
                goActivity(intent);
            }else if ("8".equals(id)){
                Intent intent = new Intent(App.getInstance(), MusicListActivity.class);
                goActivity(intent);
            }
        } else if (data.getType() == 8) {//跳转商家详情页
            String id = "";
            if (data.getParams() != null && !TextUtils.isEmpty(data.getParams().getId()))
                id = data.getParams().getId();

            if (TextUtils.isEmpty(id))
                return;

            try {
                Intent intent = new Intent(App.getInstance(), BusinessDetailActivity.class);
                // Passes the parsed id to BusinessDetailActivity as an int under "shop_id".
                // TicketDetailsActivity receives the same key as a String in types 5 and 10.
                intent.putExtra("shop_id", Integer.parseInt(id));
                goActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (data.getType() == 9) {
            if (mUser.getUser() == null) {
                goActivity(OneKeyLoginActivity.class);
            } else {
                goActivity(NewMemberPayActivity.class);
            }
        } else if (data.getType() == 10) {//电子票详情
            String id = "";
            if (data.getParams() != null && !TextUtils.isEmpty(data.getParams().getId()))
                id = data.getParams().getId();

            if (TextUtils.isEmpty(id))
                return;

            try {
                Intent intent = new Intent(App.getInstance(), TicketDetailsActivity.class);
                intent.putExtra("shop_id", id);
                goActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (data.getType() == 11) {//节省金额活动
            if (mUser.getUser() == null) {
                goActivity(OneKeyLoginActivity.class);
            } else {
                CountlyUtil.recordEvent("节省金额活动按钮");
                goActivity(SaveMoneyActivity.class);
            }
        }
        // Starts a second if chain instead of continuing the else-if. Each branch tests a
        // different type value, so at most one branch across both chains acts on a click.
        if (data.getType() == 12) {//嘉豆商城
            if (mUser.getUser() == null) {
                goActivity(OneKeyLoginActivity.class);
            } else {
                CountlyUtil.recordEvent("嘉豆商城广告banner");
                goActivity(JiaDouShopActivity.class);
            }
        }else if (data.getType()==13){
            String product_id = "";
            String shop_id = "";
            if (data.getParams() != null && !TextUtils.isEmpty(data.getParams().getId()))
                product_id = data.getParams().getId();

            if (TextUtils.isEmpty(product_id))
                return;

            if (data.getParams() != null && !TextUtils.isEmpty(data.getParams().getShop_id()))
                shop_id = data.getParams().getShop_id();

            try {
                Intent intent = new Intent(App.getInstance(), BookItemDetailsActivity.class);
                intent.putExtra("product_id", Integer.parseInt(product_id));
                intent.putExtra("shop_id", Integer.parseInt(shop_id));
                goActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (data.getType()==101){
            if (mUser.getUser() == null) {
                goActivity(OneKeyLoginActivity.class);
            }else {
                goActivity(ChargeHomeActivity.class);
            }
        }else if (data.getType()==1001){
            if (mUser.getUser() == null) {
                goActivity(OneKeyLoginActivity.class);
            }else {
                goActivity(AddSelectSeatActivity.class);
            }
        }
    }

    public static boolean isMobileNO(String mobiles) {
        return true;
    }

    /**
     * Uses the same mapping as jumpPage, with two differences. A logged-out user is routed through
     * gotLoginPage, which hands the whole ClickData to the login screen as "clickData" (this
     * compiles only because ClickData is Parcelable or Serializable). Type 1 also opens its page
     * through goActivity, so FLAG_ACTIVITY_CLEAR_TOP is set.
     */
    public void jumpPageLogin(ClickData data) {
        if (data == null)
            return;

        if (data.getType() == 1) {//跳转指定页面
            if (mUser.getUser() == null) {
                // Gated branches hand the click to gotLoginPage and stop. Ungated types such as 2,
                // 5 and 8 open their targets even when no user is logged in.
                gotLoginPage(data);
                return;
            }
            String url = "";
            if (data.getParams() != null && !TextUtils.isEmpty(data.getParams().getUrl()))
                url = data.getParams().getUrl();

            if (TextUtils.isEmpty(url))
                return;

            Intent intent = new Intent(this, WebShareActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("tag", "banner");
            goActivity(intent);
        } else if (data.getType() == 2) {//跳转商家
            String id = "";
            if (data.getParams() != null && !TextUtils.isEmpty(data.getParams().getId()))
                id = data.getParams().getId();

            if (TextUtils.isEmpty(id))
                return;

            try {
                Intent intent = new Intent(App.getInstance(), MerchantDetailsNewActivity.class);
                intent.putExtra(Constant.MERCHANT_ID, Integer.parseInt(id));
                goActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (data.getType() == 3) {//跳转会员权益页

            if (mUser.getUser() == null) {
                gotLoginPage(data);
            } else {
                goActivity(NewMemberPayActivity.class);
            }
        } else if (data.getType() == 4) {//跳转我的订单页
            if (mUser.getUser() == null) {
                gotLoginPage(data);
            } else {
                Intent intent = new Intent(App.getInstance(), OrderActivityNew.class);
                intent.putExtra(Constant.ORDER_STATU, 0);
                goActivity(intent);
            }
        } else if (data.getType() == 5) {//跳转电子票详情页
            String id = "";
            if (data.getParams() != null && !TextUtils.isEmpty(data.getParams().getId()))
                id = data.getParams().getId();

            if (TextUtils.isEmpty(id))
                return;

            try {
                Intent intent = new Intent(App.getInstance(), TicketDetailsActivity.class);
                intent.putExtra("shop_id", id);
                goActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (data.getType() == 6) {//跳转项目详情页
            String product_id = "";
            String shop_id = "";
            if (data.getParams() != null && !TextUtils.isEmpty(data.getParams().getId()))
                product_id = data.getParams().getId();

            if (TextUtils.isEmpty(product_id))
                return;

            if (data.getParams() != null && !TextUtils.isEmpty(data.getParams().getShop_id()))
                shop_id = data.getParams().getShop_id();

            try {
                Intent intent = new Intent(App.getInstance(), ProjectDetailActivity.class);
                intent.putExtra("product_id", Integer.parseInt(product_id));
                intent.putExtra("shop_id", Integer.parseInt(shop_id));
                goActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (data.getType() == 7) {//跳转分类
            String id = "";
            if (data.getParams() != null && !TextUtils.isEmpty(data.getParams().getId()))
                id = data.getParams().getId();

            if (TextUtils.isEmpty(id))
                return;

            if ("1".equals(id)) {
                Intent intent = new Intent(App.getInstance(), CateringFilterListActivity.class);
                goActivity(intent);
            } else if ("2".equals(id)) {
                Intent intent = new Intent(App.getInstance(), HotelsFilterListActivity.class);
                goActivity(intent);
            } else if ("3".equals(id)) {
                Intent intent = new Intent(App.getInstance(), TourismFilterListActivity.class);
                goActivity(intent);
            } else if ("4".equals(id)) {
                Intent intent = new Intent(App.getInstance(), EntertainmentFilterListActivity.class);
                goActivity(intent);
            } else if ("5".equals(id)) {
                Intent intent = new Intent(App.getInstance(), CheerFilterListActivity.class);
                goActivity(intent);
            } else if ("6".equals(id)) {
                if (mUser.getUser() == null) {
                    gotLoginPage(data);
                } else {
                    goActivity(ChargeHomeActivity.class);
                }
            } else if ("7".equals(id)) {
                Intent intent = new Intent(App.getInstance(), MyCouponScopeActivity.class);
                intent.putExtra("coupon_id", data.getParams().getCoupon_id());
                goActivity(intent);
            }else if ("8".equals(id)){
                Intent intent = new Intent(App.getInstance(), MusicListActivity.class);
                goActivity(intent);
            }
        } else if (data.getType() == 8) {//跳转商家详情页
            String id = "";
            if (data.getParams() != null && !TextUtils.isEmpty(data.getParams().getId()))
                id = data.getParams().getId();

            if (TextUtils.isEmpty(id))
                return;

            try {
                Intent intent = new Intent(App.getInstance(), BusinessDetailActivity.class);
                intent.putExtra("shop_id", Integer.parseInt(id));
                goActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (data.getType() == 9) {//会员
            if (mUser.getUser() == null) {
                gotLoginPage(data);
            } else {
                goActivity(NewMemberPayActivity.class);
            }
        } else if (data.getType() == 10) {//电子票详情
            String id = "";
            if (data.getParams() != null && !TextUtils.isEmpty(data.getParams().getId()))
                id = data.getParams().getId();

            if (TextUtils.isEmpty(id))
                return;

            try {
                Intent intent = new Intent(App.getInstance(), TicketDetailsActivity.class);
                intent.putExtra("shop_id", id);
                goActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (data.getType() == 11) {//节省金额活动
            if (mUser.getUser() == null) {
                gotLoginPage(data);
            } else {
                CountlyUtil.recordEvent("节省金额活动按钮");
                goActivity(SaveMoneyActivity.class);
            }
        }
        if (data.getType() == 12) {//嘉豆商城
            if (mUser.getUser() == null) {
                gotLoginPage(data);
            } else {
                CountlyUtil.recordEvent("嘉豆商城广告banner");
                goActivity(JiaDouShopActivity.class);
            }
        } else if (data.getType() == 13) {
            String product_id = "";
            String shop_id = "";
            if (data.getParams() != null && !TextUtils.isEmpty(data.getParams().getId()))
                product_id = data.getParams().getId();

            if (TextUtils.isEmpty(product_id))
                return;

            if (data.getParams() != null && !TextUtils.isEmpty(data.getParams().getShop_id()))
                shop_id = data.getParams().getShop_id();

            try {
                Intent intent = new Intent(App.getInstance(), BookItemDetailsActivity.class);
                intent.putExtra("product_id", Integer.parseInt(product_id));
                intent.putExtra("shop_id", Integer.parseInt(shop_id));
                goActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (data.getType() == 101) {
            if (mUser.getUser() == null) {
                gotLoginPage(data);
            } else {
                goActivity(ChargeHomeActivity.class);
            }
        } else if (data.getType() == 1001) {
            if (mUser.getUser() == null) {
                gotLoginPage(data);
            } else {
                goActivity(AddSelectSeatActivity.class);
            }
        }
    }

    /**
     * Re-checks mUser.getUser(), so it does nothing if a user logged in after the caller's check.
     * Every caller in this class has just seen a null user.
     */
    private void gotLoginPage(ClickData data) {
        if (mUser.getUser() == null) {
            Intent intent = new Intent(BaseActivity.this, OneKeyLoginActivity.class);
            intent.putExtra("clickData", data);
            goActivity(intent);
        }
    }

    /**
     * setFlags replaces any flags already on the intent instead of adding to them, so a flag the
     * caller set is dropped. goActivity(Intent) and goActivityNoAnim behave the same way.
     */
    public void goActivityForResult(Intent intent, int requestCode) {
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * The launcher most navigation in this class uses: the clear-top flag plus the push-left slide
     * pair.
     */
    public void goActivity(Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Leaves the intent's flags as the caller set them, so no clear-top is added.
     */
    public void goActivityNoTask(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    public void goActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Copies every map entry as a String extra and, like goActivityNoTask, sets no flags. An empty
     * map starts the target with no extras, and a null map throws at entrySet().
     */
    public void goActivity(Map<String, String> maps, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        for (Map.Entry<String, String> m : maps.entrySet()) {
            intent.putExtra(m.getKey(), m.getValue());
        }
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Asks the registry this activity joined in onCreate to finish an activity. It then plays the
     * push-right pair, mirroring the push-left entry the goActivity methods use.
     */
    protected void finishAnim() {
        ActivityManager.getAppManager().finishActivity();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Runs for each back key press through onKeyDown. While the dialog is showing, the first press
     * only dismisses it, and the next press finishes the screen through finishAnim.
     */
    protected void onBackKey() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        } else {
            finishAnim();
        }
    }

    public void closeLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returning true marks the back key as handled, so the superclass's back-key handling is
     * skipped. Other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackKey();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * String.matches must match the whole string. "1234" gives true, while "123" and "12345" give
     * false. By default, \d covers only the ASCII digits 0 to 9. A null code throws
     * NullPointerException.
     */
    public boolean isCode(String code) {
        return code.matches("\\d{4}");
    }

    /**
     * Unregisters from EventBus to balance the register call in onCreate. Without it, EventBus
     * would keep a reference to this destroyed activity and keep delivering events to it.
     */
    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * et must be non-null, because its window token is read without a check.
     */
    public void hideKeyBoard(EditText et) {
        //键盘管理器
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Example: a decor height of 1920 gives a threshold of 1920 * 2 / 3 = 1280. With the keyboard
     * up, the visible frame might end near 1100, which is below 1280, so the result is true.
     * Without the keyboard the bottom sits near 1920, so the result is false. The one-third margin
     * keeps a navigation bar's height from being mistaken for a keyboard.
     */
    protected boolean isSoftShowing() {
        //获取当前屏幕的大小
        int screenHeight = this.getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        //DecorView即为activity的顶级view
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        Log.i("isSoftShowing", "screenHigh: " + screenHeight + " rectViewBom : " + rect.bottom);

        //考虑到虚拟导航栏的情况（虚拟导航栏情况下：rect.bottom=rect.top+屏幕高度）
        //选取screenHeight*2/3进行判断
        return screenHeight * 2 / 3 > rect.bottom;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined, so the keyboard hides as a tap begins. The event always
        // goes on to super afterwards, so the tap still reaches its target view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            View view = getCurrentFocus();
            //调用方法判断是否需要隐藏键盘
            if (isShouldHideKeyboard(view, ev)) {
                //隐藏键盘
                hideKeyboard(view.getWindowToken());
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * @param v
     * @param event
     * @return isShouldHideKeyboard    根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时
     * 则不能隐藏
     */
    protected boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Example: an EditText at window position (100, 200), sized 300 by 50, spans x from 100 to
        // 400 and y from 200 to 250. A tap at (150, 220) is inside and returns false, while (50,
        // 220) returns true. The comparisons are strict, so a tap exactly on an edge counts as
        // outside and hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            //获取当前焦点的EditText的宽高坐标
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            //判断用户点击的区域是否在EditText中，如果在则不能隐藏键盘
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        //焦点不是EditText时不隐藏键盘
        return false;
    }

    /**
     * @param token 软键盘获取焦点时弹出，若没有获取焦点则让其隐藏
     */
    protected void hideKeyboard(IBinder token) {
        // A view that is not attached to a window has a null token. In that case the call to the
        // input manager is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns true only when the active network has a Wi-Fi or cellular transport. Any other
     * transport, such as Ethernet, and a missing manager, network, info or capability set all give
     * false. Below API 23 it uses the older NetworkInfo type check, because getActiveNetwork only
     * exists from API 23 on. No internet or validation capability is checked, so true only reports
     * the transport.
     */
    public boolean isNetAvailable(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
            if (mConnectivityManager != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null) {
                        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            return true;
                        } else {
                            return networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
                        }
                    }
                } else {
                    Network activeNetwork = mConnectivityManager.getActiveNetwork();
                    if (activeNetwork != null) {
                        NetworkCapabilities networkCapabilities = mConnectivityManager.getNetworkCapabilities(activeNetwork);
                        if (networkCapabilities != null) {
                            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                return true;
                            } else {
                                return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Tests whether the given activity's own class is at the top of the most recent task.
     */
    public boolean isForeground(Activity activity) {
        return isForeground(activity, activity.getClass().getName());
    }

    /**
     * Logs the name before the null check, using it as both tag and message. A null context or an
     * empty name returns false.
     */
    public boolean isForeground(Activity context, String activityName) {
        LogUtil.e(activityName, activityName);
        if (context == null || TextUtils.isEmpty(activityName)) {
            return false;
        }

        // Uses the framework's ActivityManager, fully qualified because the app's own
        // ActivityManager is imported. getRunningTasks(1) asks for only the most recent task, and
        // since API 21 it reports only the caller's own tasks.
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);

        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            // Compares fully qualified class names, so an instance of a subclass does not match
            // its parent's name.
            if (activityName.equals(cpn.getClassName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same as goActivity(Intent), but passing 0, 0 to overridePendingTransition means no
     * transition animation plays.
     */
    public void goActivityNoAnim(Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * Finishes through the same registry as finishAnim, with the transition animation turned off.
     */
    protected void finishNoAnim() {
        ActivityManager.getAppManager().finishActivity();
        overridePendingTransition(0, 0);
    }

    /**
     * EventBus delivers here on the main thread for each EventMessage posted while this activity
     * is registered. The base body reads the code and does nothing with it. A subclass overriding
     * it can react to codes such as 1002 and 20000, which are posted above.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage msg) {
        msg.getCode();
    }

    @Override
    protected void onStart() {
        // Tells Countly this activity has started. onStop below sends the matching stop, and the
        // two calls must stay paired for Countly's session tracking.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        Countly.sharedInstance().onStart(this);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        Countly.sharedInstance().onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * 当前页面名称，非空时用于页面统计
     *
     * @return
     */
    protected String pageName() {
        return "";
    }
}
