/*
 * Shared base for the app's fragments. It inflates the subclass layout, binds views with
 * ButterKnife, loads the cached user and a loading dialog, then runs the subclass hooks and
 * registers on the default EventBus until the view is destroyed. onResume, onPause and
 * onHiddenChanged together report page start and end to analytics, but only for subclasses that
 * name a page. The request callbacks close the loading dialog, and a not-logged failure triggers a
 * throttled logout. Navigation helpers open activities with a left slide animation, and jumpPage
 * routes a ClickData to a screen by its numeric type.
 */
package com.pelmevex.visitantapplication.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.AddSelectSeatActivity;
import com.pelmevex.visitantapplication.activity.JiaDouShopActivity;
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
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.CustomDialog;
import com.pelmevex.visitantapplication.util.LogUtil;
import com.pelmevex.visitantapplication.util.MobclickAgentUtils;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment implements SNRequestListener {

    /**
     * Created anew in every onCreateView from the host activity; each request callback dismisses
     * it only if it is still showing.
     */
    protected Dialog loadingDialog;


    /**
     * Counter pair for pages that fire several requests: subclasses set apiALLCount, and
     * closeLoadingDialog counts returns against it. Neither counter is reset anywhere in this
     * class.
     */
    protected int apiALLCount = 0;
    protected int apiCurReturnCount = 0;
    /**
     * Assigned in onCreateView, so jumpPage and onhttpFailed rely on the view having been created.
     */
    protected UserInfoCache mUser;
    private Unbinder unbinder;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Last value passed to onHiddenChanged, so the resume and pause hooks do not report a page
     * that is currently hidden.
     */
    private boolean isHidden = false;

    public SmartRefreshLayout getSmartRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden by a transaction still gets onResume with its host. Its page end was
        // already reported when it was hidden, so reporting a start now would be wrong.
        if (!isHidden) {
            onResumeVisible();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden) {
            onPauseInVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Stored before the hooks run so that a later onResume or onPause sees the new state.
        isHidden = hidden;
        super.onHiddenChanged(hidden);
        // Hiding reports the page end and showing reports a start. Together with the isHidden
        // guard, each visible period yields one start and one end.
        if (isHidden) {
            onPauseInVisible();
        } else {
            onResumeVisible();
        }
    }

    /**
     * 当前页面可见的时候回调
     */
    protected void onResumeVisible() {
        // The default pageName is empty, so only subclasses that override it send page statistics.
        if (!TextUtils.isEmpty(pageName())) {
            Log.d("youmeng_app", "进入页面:" + pageName());
            MobclickAgentUtils.onPageStart(pageName());
        }
    }

    /**
     * 当前页面不可见的时候回调
     */
    protected void onPauseInVisible() {
        if (!TextUtils.isEmpty(pageName())) {
            Log.d("youmeng_app", "离开页面:" + pageName());
            MobclickAgentUtils.onPageEnd(pageName());
        }
    }

    /***
     * 统计页面
     */
    protected String pageName() {
        // Override this with a non-empty name to turn on the page tracking in onResumeVisible and
        // onPauseInVisible.
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before initView so subclasses can use their bound fields there. The
        // Unbinder is kept but is not released in this class.
        bindView(view);
        mUser = UserInfoCache.init();
        loadingDialog = CustomDialog.lineDialog(getActivity());
        // Runs before initView, so the refresh layout is configured before subclass setup code
        // uses it.
        initRefreshLayoutSetting(mRefreshLayout);
        initView();
        // Uses the application context. When offline, the dialog is also closed in case initView
        // opened it for a request.
        if (!isNetAvailable(App.getInstance())) {
            showToast("当前无网络，请开启网络");
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        // EventBus requires a @Subscribe method on the registered object. eventMsg meets that
        // requirement, so subclasses without their own handler still register without error.
        EventBus.getDefault().register(this);
        return view;
    }

    /***
     * 子类重载完成滑动列表的配置
     */
    protected void initRefreshLayoutSetting(SmartRefreshLayout smartRefreshLayout) {

    }

    public void bindView(View view) {
        // Binds the annotated fields of the runtime subclass to views found in the inflated
        // layout.
        unbinder = ButterKnife.bind(this, view);
    }

    protected abstract int getLayoutId();

    protected abstract void initView();


    @Override
    public void onComplete(String response, int method) {
        // Logs the raw response, tagged with the concrete subclass name.
        LogUtil.d(getClass().getSimpleName(), response);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(Exception e, int tag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int tag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The last logout time is a static field on Constant, so the throttle is shared by all
        // fragments. If several fragments fail with this code within Logout_time, only the first
        // logs out and opens the login screen. The rest do nothing, not even show a toast.
        if (Constant.NOT_LOGGED.equals(code)) {
            long current_time = System.currentTimeMillis();
            if ((current_time - Constant.logout_lose_start_time > Constant.Logout_time)
                    || current_time < Constant.logout_lose_start_time) {
                Constant.logout_lose_start_time = current_time;
                // A failure while clearing the user is only printed, so the login screen still
                // opens.
                try {
                    mUser.loginOut();
                    // Broadcasts code 1002 on the default bus; this class's own handler takes no
                    // action for it.
                    EventBus.getDefault().post(new EventMessage(1002));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                Intent intent = new Intent(App.getInstance(), OneKeyLoginActivity.class);
                startActivity(intent);
            }
        } else {
            // Any other failure code shows the server message as it is.
            showToast(msg);
        }

    }

    protected void showToast(String toast) {
        ToastUtil.showToast(toast);
    }

    protected void showToast(int strId) {
        ToastUtil.showToast(getString(strId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView. A view rebuilt from the back stack registers
        // again, and EventBus would throw if this object were still registered.
        EventBus.getDefault().unregister(this);
    }

    protected void closeLoadingDialog() {
        // Each returning request adds one. For example, with apiALLCount = 3 the dialog is
        // dismissed on the third call and on any call after it.
        this.apiCurReturnCount++;
        if (this.apiCurReturnCount >= apiALLCount) {
            if (this.loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Every map entry becomes a String extra. No flags are set, and the host activity must still
     * be attached for the animation call.
     */
    public void goActivity(Map<String, String> params, Class<?> cls) {
        Intent intent = new Intent(getActivity(), cls);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        startActivity(intent);
        this.getActivity().overridePendingTransition(
                R.anim.push_left_in, R.anim.push_left_out);
    }

    protected void goActivity(Class<?> cls) {
        Intent intent = new Intent(getActivity(), cls);
        // CLEAR_TOP replaces any flags. If the target is already in the task, the activities above
        // it are closed instead of a new copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        this.getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Starts the caller's intent with its flags left unchanged, then applies the same slide
     * animation.
     */
    public void goActivity(Intent intent) {
        startActivity(intent);
        this.getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Routes a banner or menu item by getType(). Types 1, 3, 4, 6 (sub-id), 9, 11, 12, 101 and
     * 1001 send a logged-out user to OneKeyLoginActivity instead. Types that need an id return
     * silently when params or the id is missing. An unknown type does nothing.
     */
    public void jumpPage(ClickData item) {
        if (item == null) {
            return;
        }
        // Opens WebShareActivity with the url from params and the tag "banner".
        if (item.getType() == 1) {
            //跳转H5页面
            if (mUser.getUser() == null) {
                goActivity(OneKeyLoginActivity.class);
                return;
            }
            String url = "";
            if (item.getParams() != null && !TextUtils.isEmpty(item.getParams().getUrl())) {
                url = item.getParams().getUrl();
            }
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Intent intent = new Intent(getActivity(), WebShareActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("tag", "banner");
            goActivity(intent);
        } else if (item.getType() == 2) {
            String merchant_id = "";
            if (item.getParams() != null && !TextUtils.isEmpty(item.getParams().getId())) {
                merchant_id = item.getParams().getId();
            }
            if (TextUtils.isEmpty(merchant_id)) {
                return;
            }
            // The id is passed as an int, so a non-numeric id makes parseInt throw. The exception
            // is caught and nothing opens.
            try {
                Intent intent = new Intent(App.getInstance(), MerchantDetailsNewActivity.class);
                intent.putExtra(Constant.MERCHANT_ID, Integer.parseInt(merchant_id));
                goActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (item.getType() == 3) {
            if (mUser.getUser() == null) {
                goActivity(OneKeyLoginActivity.class);
            } else {
                goActivity(NewMemberPayActivity.class);
            }
        } else if (item.getType() == 4) {
            //订单，跳转我的订单
            if (mUser.getUser() == null) {
                goActivity(OneKeyLoginActivity.class);
            } else {
                Intent intent = new Intent(App.getInstance(), OrderActivityNew.class);
                intent.putExtra(Constant.ORDER_STATU, 0);
                goActivity(intent);
            }
        } else if (item.getType() == 5) {
            // Unlike the numeric routes, shop_id is passed as a String extra.
            String shop_id = "";
            if (item.getParams() != null && !TextUtils.isEmpty(item.getParams().getId())) {
                shop_id = item.getParams().getId();
            }
            if (TextUtils.isEmpty(shop_id)) {
                return;
            }
            try {
                Intent intent = new Intent(App.getInstance(), TicketDetailsActivity.class);
                intent.putExtra("shop_id", shop_id);
                goActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (item.getType() == 6) {
            String product_id = "";
            if (item.getParams() != null && !TextUtils.isEmpty(item.getParams().getId())) {
                product_id = item.getParams().getId();
            }
            if (TextUtils.isEmpty(product_id)) {
                return;
            }
            // Both ids must parse as integers. If shop_id is missing it stays "", parseInt("")
            // throws, and the catch leaves the user on the current screen.
            String shop_id = "";
            if (item.getParams() != null && !TextUtils.isEmpty(item.getParams().getShop_id())) {
                shop_id = item.getParams().getShop_id();
            }

            try {
                Intent intent = new Intent(App.getInstance(), ProjectDetailActivity.class);
                intent.putExtra("product_id", Integer.parseInt(product_id));
                intent.putExtra("shop_id", Integer.parseInt(shop_id));
                goActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (item.getType() == 7) {
            String id = "";
            if (item.getParams() != null && !TextUtils.isEmpty(item.getParams().getId())) {
                id = item.getParams().getId();
            }
            if (TextUtils.isEmpty(id)) {
                return;
            }
            // Sub-ids "1" to "8" each pick a listing or feature screen. Any other id does nothing.
            if ("1".equals(id)) {
                //跳转美食
                goActivity(new Intent(App.getInstance(), CateringFilterListActivity.class));
            } else if ("2".equals(id)) {
                //酒店民宿
                goActivity(new Intent(App.getInstance(), HotelsFilterListActivity.class));
            } else if ("3".equals(id)) {
                //跳转旅游景点
                goActivity(new Intent(App.getInstance(), TourismFilterListActivity.class));
            } else if ("4".equals(id)) {
                //跳转娱乐
                goActivity(new Intent(App.getInstance(), EntertainmentFilterListActivity.class));
            } else if ("5".equals(id)) {
                //跳转丽人
                goActivity(new Intent(App.getInstance(), CheerFilterListActivity.class));
            } else if ("6".equals(id)) {
                //话费充值
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    goActivity(ChargeHomeActivity.class);
                }
            } else if ("7".equals(id)) {
                //我的权益
                Intent intent = new Intent(App.getInstance(), MyCouponScopeActivity.class);
                // item.getParams() cannot be null here, because the id checked above came from it.
                intent.putExtra("coupon_id", item.getParams().getCoupon_id());
                goActivity(intent);
            } else if ("8".equals(id)) {
                //跳转音乐列表
                goActivity(new Intent(App.getInstance(), MusicListActivity.class));
            }
        } else if (item.getType() == 8) {
            String merchant_id = "";
            if (item.getParams() != null && !TextUtils.isEmpty(item.getParams().getId())) {
                merchant_id = item.getParams().getId();
            }
            if (TextUtils.isEmpty(merchant_id)) {
                return;
            }
            try {
                Intent intent = new Intent(App.getInstance(), BusinessDetailActivity.class);
                // The merchant id is sent under the "shop_id" key as an int.
                intent.putExtra("shop_id", Integer.parseInt(merchant_id));
                goActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (item.getType() == 9) {
            // Behaves the same as type 3.
            if (mUser.getUser() == null) {
                goActivity(OneKeyLoginActivity.class);
            } else {
                goActivity(NewMemberPayActivity.class);
            }
        } else if (item.getType() == 10) {
            String shop_id = "";
            if (item.getParams() != null && !TextUtils.isEmpty(item.getParams().getId())) {
                shop_id = item.getParams().getId();
            }
            if (TextUtils.isEmpty(shop_id)) {
                return;
            }
            // Behaves the same as type 5, with shop_id passed as a String.
            try {
                Intent intent = new Intent(App.getInstance(), TicketDetailsActivity.class);
                intent.putExtra("shop_id", shop_id);
                goActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (item.getType() == 11) {
            //省钱卡
            if (mUser.getUser() == null) {
                goActivity(OneKeyLoginActivity.class);
            } else {
                // Records the analytics event before navigating, and only for a logged-in user.
                CountlyUtil.recordEvent("我的页面-广告banner点击");
                goActivity(SaveMoneyActivity.class);
            }

        }
        // This chain is evaluated after the one above. Because the type values are distinct, at
        // most one branch in either chain matches.
        if (item.getType() == 12) {
            //加豆商城
            if (mUser.getUser() == null) {
                goActivity(OneKeyLoginActivity.class);
            } else {
                CountlyUtil.recordEvent("嘉豆商城广告banner");
                goActivity(JiaDouShopActivity.class);
            }
        } else if (item.getType() == 13) {
            String product_id = "";
            if (item.getParams() != null && !TextUtils.isEmpty(item.getParams().getId())) {
                product_id = item.getParams().getId();
            }
            if (TextUtils.isEmpty(product_id)) {
                return;
            }
            String shop_id = "";
            if (item.getParams() != null && !TextUtils.isEmpty(item.getParams().getShop_id())) {
                shop_id = item.getParams().getShop_id();
            }

            // Uses the same id rules as type 6 but opens BookItemDetailsActivity.
            try {
                Intent intent = new Intent(App.getInstance(), BookItemDetailsActivity.class);
                intent.putExtra("product_id", Integer.parseInt(product_id));
                intent.putExtra("shop_id", Integer.parseInt(shop_id));
                goActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (item.getType() == 101) {
            //话费充值
            if (mUser.getUser() == null) {
                // Behaves the same as sub-id "6" of type 7.
                goActivity(OneKeyLoginActivity.class);
            } else {
                goActivity(ChargeHomeActivity.class);
            }
        } else if (item.getType() == 1001) {
            //选座
            if (mUser.getUser() == null) {
                goActivity(OneKeyLoginActivity.class);
            } else {
                goActivity(AddSelectSeatActivity.class);
            }
        }
    }

    /**
     * setFlags overwrites any flags the caller put on the intent. The result comes back to this
     * fragment's onActivityResult under requestCode.
     */
    public void goActivityForResult(Intent intent, int requestCode) {
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, requestCode);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    private void initSmartRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
    }

    /***
     * 判断网络
     */
    public boolean isNetAvailable(Context context) {
        // A null context or a missing connectivity service both count as offline.
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            // 获取NetworkInfo对象
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        return true;
                    }
                    if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        return true;
                    }

                }
            } else {
                // From API 23, the active network's transports decide. Only Wi-Fi or cellular
                // counts; this checks for a connection, not for working internet access.
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
                    if (nc != null) {
                        // Wifi
                        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            return true;
                        } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            // cellular
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns false when no fragments are added. The class must match exactly, so a subclass of
     * fragmentClass does not match.
     */
    public boolean isCurrentFragment(FragmentManager fragmentManager, Class<? extends Fragment> fragmentClass) {
        List<Fragment> fragmentList = fragmentManager.getFragments();
        Fragment _fragment = null;
        // 从最后添加的 Fragment 往前找第一个非空的
        for (int i = fragmentList.size() - 1; _fragment == null && i >= 0; i--) {
            _fragment = fragmentList.get(i);
        }
        return _fragment != null && _fragment.getClass().equals(fragmentClass);
    }

    /**
     * Runs on the main thread. It takes no action for any code, including 1002, but it gives
     * register a subscriber method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage event) {
        switch (event.getCode()) {
            case 1002:
            default:
        }
    }
}
