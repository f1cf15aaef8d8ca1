/*
 * Shows the membership center screen. It binds views through ButterKnife, styles the member-status
 * text and the price, and shows either a login placeholder or the content, depending on whether
 * mUser holds a user. Data arrives asynchronously: updateData and onResume send API requests, and
 * onComplete dispatches each response by its numeric request code to update the price, the banner,
 * the saving amount or the merchant list. EventBus messages 1001 and 1002 swap the two layouts
 * when the login state changes. A scroll listener switches the title bar between a transparent
 * style and a white style, and every lifecycle override is wrapped in pre/post calls to
 * EnhancedActivityLifeCycleManager.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.PermissionChecker;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.catering.MerchantDetailsNewActivity;
import com.pelmevex.visitantapplication.activity.concert.ConcertDetailActivity;
import com.pelmevex.visitantapplication.adapter.ShopTypeListAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.app.WebConstant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.NerbyMerchant;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.model.VipPriceBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.AppUtils;
import com.pelmevex.visitantapplication.util.DisplayUtil;
import com.pelmevex.visitantapplication.util.MobclickAgentUtils;
import com.pelmevex.visitantapplication.util.SPUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.ItemDecoration;
import com.pelmevex.visitantapplication.view.RoundedCornersTransform;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Only one of content_layout and status_view_layout is visible at a time. initView, eventMsg and
 * the login check all set them as a pair.
 */
public class VIPCenterActivity extends BaseActivity {
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.iv_left)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.content_layout)
    View content_layout;
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.status_view_layout)
    View status_view_layout;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.vip_statu)
    TextView vipStatu;
    @BindView(R.id.vip_msg)
    TextView vipMsg;
    @BindView(R.id.save_monye)
    TextView saveMonye;
    @BindView(R.id.top_up)
    TextView topUp;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    
    @BindView(R.id.ll_invite)
    RelativeLayout ll_invite;
    
    @BindView(R.id.vip_zunxiang)
    View vipLayou;
    
    @BindView(R.id.vip_show_up_ll)
    LinearLayout vipShowUpLl;
    @BindView(R.id.vip_show_down_ll)
    LinearLayout vipShowDownLl;
    
    @BindView(R.id.tip_tv)
    TextView tip_tv;
    @BindView(R.id.normal_price)
    TextView normalPrice;
    @BindView(R.id.vip_price)
    TextView vipPrice;
    
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    
    @BindView(R.id.ll_open_vip)
    RelativeLayout llOpenVip;
    
    @BindView(R.id.fist_view_hight)
    LinearLayout fist_view_hight;
    
    private ShopTypeListAdapter mAdapter;
    
    /**
     * Filled from the saved Location preferences in initView, or by initLoaction when those values
     * are missing or do not parse.
     */
    private double currentLng;
    private double currentLat;
    
    /**
     * Copied from the user in updateData. updateLevel treats 0 as a non-member and any other value
     * as a member. Only 2 also triggers the coinSaveVip request.
     */
    private int vip_level;
    
    private User userinfo;
    private int shop_type = 0;
    int i = 1;
    /**
     * One-based page index for the merchant list. loadMore increments it, onComplete steps it back
     * when a later page comes back empty, and event 1001 resets it to 1.
     */
    private int page = 1;
    
    @BindView(R.id.banner_iv)
    ImageView bannerIv;

    @Override
    protected int getLayoutId() {
        // The status bar mode is applied as a side effect of supplying the layout id.
        StatusBarUtil.StatusBarDarkMode(this, 3);
        return R.layout.activity_vip_center;
    }

    @Override
    protected void initView() {

        StatusBarUtil.titleNobackground(getWindow());
        // The status page is preset to its not-logged-in mode. It is only seen while
        // status_view_layout is visible.
        status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
        back.setVisibility(View.VISIBLE);
        title.setText(getString(R.string.vip_center));
       
            // The gradient width comes from the text vipStatu holds at this point, which is the
            // layout text. updateData later replaces that text without recomputing the shader.
            initStyle();
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(this,
                    DisplayUtil.dip2px(this, 10));
            roundedCornersTransform.setNeedCorner(true, false, true, false);
            RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.loading_logo)
            .transform(roundedCornersTransform);
            Glide.with(this)
                    .asBitmap()
                    .load("")
                    .apply(options);
            // vip_level is still 0 here, so the non-member branch runs and the two empty arguments
            // are never used.
            updateLevel("", "");
        // Both coordinate strings must be non-empty and parse as doubles. A parse failure
        // (NumberFormatException) is caught, and initLoaction chooses the position instead.
        String longitude = SPUtil.readString(this, "Location", "longitude", "");
        String latitude = SPUtil.readString(this, "Location", "latitude", "");
        if (!StringUtils.isEmpty(longitude) && !StringUtils.isEmpty(latitude)) {
            try {
                currentLng = Double.valueOf(longitude);
                currentLat = Double.valueOf(latitude);
            } catch (Exception e) {
                initLoaction();
            }
        } else {
            initLoaction();
        }
        // The adapter must exist before initRefreshLayout runs, because that method configures the
        // adapter's load-more module.
        initAdapter();
        initRefreshLayout();
        userinfo = mUser.getUser();
        // Without a logged-in user, the content is hidden, the placeholder is shown and the login
        // screen is opened. Event 1001 later swaps the layouts back.
        if (userinfo == null) {
            content_layout.setVisibility(View.GONE);
            status_view_layout.setVisibility(View.VISIBLE);
            goActivity(OneKeyLoginActivity.class);
        } else {
            content_layout.setVisibility(View.VISIBLE);
            status_view_layout.setVisibility(View.GONE);
            updateData();
        }
        // View.setOnScrollChangeListener needs API 23, so devices below that keep the initial
        // header style while scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 滚动后标题栏变为白底深色
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {

                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The threshold is 10 pixels. Past it, the header turns white with a dark back
                    // icon, title and status bar text. At 10 or less, it goes back to transparent
                    // with a white icon and title.
                    if (scrollY > 10) {
                         
                        header.setBackgroundColor(getResources().getColor(R.color.white));
                        back.setImageResource(R.mipmap.back);
                        title.setTextColor(getColor(R.color.text_333));
                        StatusBarUtil.changeStatusBarTextColor(VIPCenterActivity.this.getWindow(),true);
                    } else {
                      
                        header.setBackgroundColor(getResources().getColor(R.color.transparent));
                        back.setImageResource(R.mipmap.icon_fanhui_white);
                        title.setTextColor(getColor(R.color.white));
                        StatusBarUtil.changeStatusBarTextColor(VIPCenterActivity.this.getWindow(),false);
                    }
                }
            });
        }

    }

    /**
     * Refreshes the member views from the cached user and sends the price request. Any exception
     * is caught and only printed. For example, a null user throws before any view is touched, so
     * the screen stays as it was.
     */
    private void updateData() {
        try {
            userinfo = mUser.getUser();
            vip_level = userinfo.getVip_level();
            vipStatu.setText(userinfo.getVip_level_name());
            updateLevel(userinfo.getVip_end_time(), userinfo.getSave());
            
            // Each request uses a new API bound to this activity. Results come back through
            // onComplete, onhttpFailed or onError.
            new API(this).getVipPrice();
            // Only level 2 sends coinSaveVip. Other member levels keep the saving value passed to
            // updateLevel.
            if (vip_level == 2) {
                new API(this).coinSaveVip();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage event) {
        int msg_type = event.getCode();
        if (msg_type == 1001) {//关闭状态布局  打开显示布局
            status_view_layout.setVisibility(View.GONE);
            content_layout.setVisibility(View.VISIBLE);
            updateData();
            // Reset after updateData so the next merchant response counts as a first page and
            // replaces the list instead of being appended.
            page = 1;
        } else if (msg_type == 1002) {//打开状态布局 关闭显示布局
            status_view_layout.setVisibility(View.VISIBLE);
            content_layout.setVisibility(View.GONE);
        }
    }

    /**
     * The branch depends only on vip_level, not on the arguments. Level 0 gets the fixed open-now
     * texts and the non-member shapes. Any other level gets renew texts built from vip_end_time
     * and save, so save "35" shows ¥35.
     */
    private void updateLevel(String vip_end_time, String save) {
        if (vip_level == 0) {
            topUp.setText("立即开通");
            vipMsg.setText("开通嘉宾会员轻松享受更低折扣");
            saveMonye.setText("会员期间预计为您节省¥2880");
            vipShowUpLl.setBackgroundResource(R.drawable.round_vip_not_half_shape);
            vipShowDownLl.setBackgroundResource(R.drawable.round_vip_not_half_down_shape);
            tip_tv.setText("开通后享受更低折扣");
        } else {
            topUp.setText("立即续费");
            vipMsg.setText("嘉宾会员 " + vip_end_time + " 到期");
            saveMonye.setText("会员期间已为您节省 ¥" + save);
            vipShowUpLl.setBackgroundResource(R.drawable.round_vip_is_half_shape);
            vipShowDownLl.setBackgroundResource(R.drawable.round_vip_is_half_down_shape);
            tip_tv.setText("享受嘉宾折扣");
        }
    }

    private void initStyle() {
        // The gradient runs horizontally from x=0 to text size times character count, which
        // approximates the text width. For a 20px font and 4 characters it spans 80px, and CLAMP
        // repeats the end color beyond that.
        LinearGradient vipPaint = new LinearGradient(0, 0, vipStatu.getPaint().getTextSize() * vipStatu.getText().length(), 0,
                Color.parseColor("#DEBC9A"),
                Color.parseColor("#DAA070"), Shader.TileMode.CLAMP);
        vipStatu.getPaint().setShader(vipPaint);
        vipStatu.invalidate();

        // OR-ing the flags keeps the existing paint flags and adds strike-through, so the normal
        // price is drawn crossed out beside the member price.
        normalPrice.getPaint().setFlags(normalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();

        // Every resume reloads the user info when someone is logged in, so the member data is
        // fetched again each time the screen returns to the foreground.
        if (mUser.getUser() != null) {
            new API(this).getUserInfo();
        }

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public void onComplete(String result, int code) {
        // The loading dialog and both refresh indicators are closed before dispatching, whatever
        // the request code.
        super.onComplete(result, code);
        closeLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        switch (code) {
            case 100005:
                // A null parse result becomes an empty list. At most the first 4 merchants are
                // kept, so a response of 10 shows 4.
                List<NerbyMerchant> nerbyMerchants = JSON.parseArray(result, NerbyMerchant.class);
                if (nerbyMerchants == null) {
                    nerbyMerchants = new ArrayList<>();
                }
               
                if (nerbyMerchants!=null&&nerbyMerchants.size()>4){
                  nerbyMerchants = nerbyMerchants.subList(0,4);
                }
                // A first page with data replaces the list. A later empty page shows a toast and
                // undoes loadMore's increment. A later page with data is appended. An empty first
                // page changes nothing.
                if (page == 1 && !nerbyMerchants.isEmpty()) {
                     
                    mAdapter.setList(nerbyMerchants);
                } else if (page != 1 && nerbyMerchants.isEmpty()) {
                    showToast("已经没有更多数据了");
                    page--;
                } else if (page > 1 && !nerbyMerchants.isEmpty()) {
                    mAdapter.addData(nerbyMerchants);
                }
                break;
            case 100014:
                updateData();
                break;
            case 100038:
                // The response must parse to an object. The price gets a full-width yuan prefix,
                // and the banner URL is loaded into bannerIv.
                VipPriceBean vipPriceBean = JSON.parseObject(result,VipPriceBean.class);
                vipPrice.setText("￥" + vipPriceBean.getPrice());
                Glide.with(this)
                        .load(vipPriceBean.getBanner())
                        .into(bannerIv);
                break;
            case 100063:
                JSONObject jsonObject = JSON.parseObject(result);
                // The saving text is overwritten only when the response carries an amount field.
                // Otherwise the text set by updateLevel stays.
                if (jsonObject != null && jsonObject.getString("amount") != null) {
                    saveMonye.setText("会员期间已为您节省 ¥" + jsonObject.getString("amount"));
                }
                break;
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        super.onhttpFailed(code, msg, requestCode);
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onError(Exception e, int code) {
        super.onError(e, code);
        showToast(e.getMessage());
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @OnClick({R.id.left_LL, R.id.left_LL_status, R.id.vip_agree, R.id.ll_invite,  R.id.top_up,R.id.ll_open_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both back buttons, the one on the content header and the one on the status page,
            // close the screen with the exit animation.
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.left_LL_status:
                finishAnim();
                break;
            case R.id.ll_invite:
                MobclickAgentUtils.gkj_my_invite(this);
               
                Intent intent = new Intent(this, WebShareActivity.class);
                // The invite page address is chosen by AppUtils.isDevelopEnv: the test constant in
                // a development build, the production constant otherwise.
                intent.putExtra("url", AppUtils.isDevelopEnv() ?   WebConstant.url_test_InvitePage:  WebConstant.url_InvitePage  );
                intent.putExtra("tag", "invite");
                intent.putExtra("title", "邀请");
                goActivity(intent);
                break;
            // The top-up text and the open-VIP row both lead to the same payment screen.
            case R.id.top_up:
            case R.id.ll_open_vip:
                 
                Properties properties = new Properties();
                if(  mUser.getUser() !=null) {
                    properties.setProperty("user_id", mUser.getUser().getUser_id() != null ? mUser.getUser().getUser_id().toString() : "");
                    properties.setProperty("user_name", mUser.getUser().getNickname() != null ? mUser.getUser().getNickname() : "");
                }
                
                goActivity(NewMemberPayActivity.class);
                break;
            case R.id.vip_agree:
                // The agreement page is opened in WebActivity with its URL and title passed as
                // extras.
                Intent agreementIntent = new Intent(App.getInstance(), WebActivity.class);
                agreementIntent.putExtra("url", WebConstant.url_vip_agree);
                agreementIntent.putExtra("title", "会员服务协议");
                goActivity(agreementIntent);
                break;
        }
    }

    /**
     * Checks only whether this process holds the coarse location permission. PermissionChecker
     * returns 0 (PERMISSION_GRANTED) when it is granted and a negative value when it is denied.
     */
    public boolean isLocationEnabled() {
        int locationMode = PermissionChecker.checkPermission(this,
                "android.permission.ACCESS_COARSE_LOCATION", android.os.Process.myPid(), android.os.Process.myUid(), getPackageName());
        Log.e("Location_home", locationMode + "");
        return (locationMode == 0);
    }

    /**
     * Without the permission, fixed default coordinates are stored. With it, startLocation is
     * called instead.
     */
    private void initLoaction() {
        if (!isLocationEnabled()) {
            currentLng = Double.valueOf("114.482328");
            currentLat = Double.valueOf("38.031420");
           
        } else {
            startLocation();
        }
    }

    public void startLocation() {
    }

    public void stopLocation() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2222 runs the permission check and coordinate choice again when its result
        // comes back.
        if (requestCode == 2222) {
            initLoaction();
        }
    }

    @Override
    public void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Called after super.onDestroy, as the counterpart of startLocation.
        stopLocation();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Sets up a single-column grid with separators between items, and the click handler that opens
     * merchant details.
     */
    private void initAdapter() {
        mAdapter = new ShopTypeListAdapter();
        mAdapter.setAnimationEnable(true);
        rlv.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        rlv.setAdapter(mAdapter);
        rlv.addItemDecoration(new ItemDecoration(1, 0xFFF5F5F5));
         
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List data = adapter.getData();
            // The clicked item is read from the adapter's current data by position, so it matches
            // whatever setList or addData last supplied.
            NerbyMerchant merchant = (NerbyMerchant) data.get(position);
            Intent intent;
            // show_type 1 opens the concert detail screen and any other value opens the merchant
            // detail screen. Both receive the id and name under the Constant keys.
            if (merchant.getShow_type()==1){
                intent = new Intent(App.getInstance(), ConcertDetailActivity.class);
            } else {
                intent = new Intent(App.getInstance(),
                        MerchantDetailsNewActivity.class);
            }
            intent.putExtra(Constant.MERCHANT_ID, merchant.getId());
            intent.putExtra(Constant.MERCHANT_NAME, merchant.getName());
            goActivity(intent);
        });
    }

    /**
     * Pull-to-refresh and load-more start disabled, so the listener, header and footer take effect
     * only once load-more is enabled.
     */
    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
           
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        // The adapter's own load-more module is kept from loading automatically and from loading
        // when the list does not fill the page.
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Only advances page. The merchant branch of onComplete reads it to choose between replacing
     * and appending, and decrements it again on an empty page.
     */
    public void loadMore() {
        page++;
    }

    /**
     * Each lifecycle override calls in the same order: the manager's pre hook, then super, then
     * the post hook.
     */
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
