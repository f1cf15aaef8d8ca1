/*
 * Renders one merchant's detail page. initView reads the merchant id from the intent and requests
 * the detail. onComplete parses the reply into the detail field, and setShopDetailData spreads it
 * over the banner, discounts, room list, date selectors and two web sections. The detail, the
 * favourite flag, the title-bar theme flag and the start, end, current and singleSelect calendars
 * are shared by the click handlers, dialogs and order intents, so they hold real values only after
 * a successful load. A scroll listener switches the title bar between a transparent and a white
 * theme, and the lifecycle overrides pause, resume and release the banner video.
 */
package com.pelmevex.visitantapplication.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.merchant.MerchantRecommendGoodsActivity;
import com.pelmevex.visitantapplication.adapter.MultipleTypesAdapter;
import com.pelmevex.visitantapplication.adapter.RecommendGoodsAdapter;
import com.pelmevex.visitantapplication.adapter.TagAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.fragment.HomeFragmentNew;
import com.pelmevex.visitantapplication.model.MerchantDetails;
import com.pelmevex.visitantapplication.model.ShopBannerBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.ActivityManager;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.DateUtils;
import com.pelmevex.visitantapplication.util.DisplayUtil;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.MobclickAgentUtils;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.TextUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.util.WXShareUtil;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.CustomeScrollView;
import com.pelmevex.visitantapplication.view.DateSelectDialog;
import com.pelmevex.visitantapplication.view.PopWindows;
import com.pelmevex.visitantapplication.view.RoomDetailsDialog;
import com.pelmevex.visitantapplication.viewholder.VideoHolder;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.luck.picture.lib.tools.ScreenUtils;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PopWindows.PopWindowsViewOnCallBack so the more-menu pop-up can hand its inflated
 * view back through initView(View), which wires the menu entries.
 */
public class MerchantDetailsActivity extends BaseActivity implements PopWindows.PopWindowsViewOnCallBack {
    private static final String TAG = "MerchantDetailsActivity";
    @BindView(R.id.header)
    View header;
    @BindView(R.id.tv_left)
    TextView tilteLeft;
    @BindView(R.id.iv_right1)
    ImageView addFavorites;
    @BindView(R.id.iv_right2)
    ImageView ivRight;
    @BindView(R.id.iv_right3)
    ImageView morePop;
    @BindView(R.id.iv_left_layout)
    View iv_left_layout;
    @BindView(R.id.iv_right1_layout)
    View iv_right1_layout;
    @BindView(R.id.iv_right2_layout)
    View iv_right2_layout;
    @BindView(R.id.iv_right3_layout)
    View iv_right3_layout;
    @BindView(R.id.shop_detail_content)
    CustomeScrollView shop_detail_content;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_left)
    ImageView leftBack;
    @BindView(R.id.merchant_banner)
    Banner banner;
    @BindView(R.id.content_layout)
    View content_layout;
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.discount_information)
    TextView discountInformation;
    @BindView(R.id.discount)
    TextView discount;
    @BindView(R.id.guest_discount)
    TextView guestDiscount;
    @BindView(R.id.merchant_desc_layout)
    View merchant_desc_layout;
    @BindView(R.id.merchant_tips_layout)
    View merchant_tips_layout;
    @BindView(R.id.merchant_desc)
    TextView merchantDesc;
    @BindView(R.id.merchant_tips)
    TextView merchantTips;
    @BindView(R.id.engage_activities)
    ImageView engageActivities;
    @BindView(R.id.recommend_goods_list)
    RecyclerView recommend_goods_list;
    @BindView(R.id.recommend_goods_layout)
    LinearLayout recommend_goods_layout;
    @BindView(R.id.room_list_layout)
    LinearLayout room_list_layout;
    @BindView(R.id.room_tools_layout)
    FrameLayout room_tools_layout;
    @BindView(R.id.room_tools_tv)
    TextView room_tools_tv;
    @BindView(R.id.room_tools_img)
    ImageView room_tools_img;
    private PopWindows mPopwindow;
    /**
     * When false and there are more than three project goods, setRoomListData shows only the first
     * three. The expand bar flips this flag and rebuilds the list.
     */
    private boolean isRoomExpand = false;
    private RecommendGoodsAdapter recommendGoodsAdapter;
    /**
     * Parsed reply of the detail request. It stays null until onComplete parses one, and several
     * click paths return early while it is null.
     */
    private MerchantDetails detail;
    @BindView(R.id.not_found_shop)
    LinearLayout l_not_found_shop;
    /**
     * Coordinates are kept as strings from the detail and are parsed only when a navigation option
     * is tapped.
     */
    private String lat;
    private String lng;
    /**
     * Holds -1 before the detail loads, then 0 for not favourited or 1 for favourited. The
     * favourite button only calls the API for 0 or 1, so a tap before loading does nothing.
     */
    private int isFavorite = -1;
    private String phone;
    @BindView(R.id.merchant_distance)
    TextView merchant_distance;
    @BindView(R.id.time_arrival)
    TextView time_arrival;
    @BindView(R.id.exchange_desc_webview)
    WebView exchange_desc_webview;
    @BindView(R.id.merchant_exchange_layout)
    LinearLayout merchant_exchange_layout;
    @BindView(R.id.img_txt_webview)
    WebView img_txt_webview;
    @BindView(R.id.image_text_info_root)
    LinearLayout image_text_info_root;
    private String storeName;
    @BindView(R.id.is_vip_view)
    View isVip;
    @BindView(R.id.guest_discount_center)
    TextView guest_discount_center;
    @BindView(R.id.image_txt_info)
    LinearLayout image_txt_info;
    @BindView(R.id.img_txt_tv)
    TextView img_txt_tv;
    /**
     * Stays -1 when the intent carries no merchant id, and that value is sent unchanged with every
     * detail request.
     */
    private int mID = -1;
    @BindView(R.id.shop_detail_bottom)
    View shop_detail_bottom;
    @BindView(R.id.tv_name_merchant)
    TextView tv_name_merchant;
    @BindView(R.id.person_consume_tv)
    TextView person_consume_tv;
    @BindView(R.id.status_time_tv)
    TextView status_time_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.sub_content_layout)
    LinearLayout sub_content_layout;
    @BindView(R.id.banner_layout)
    FrameLayout banner_layout;
    /**
     * setBannerData clears and refills this same list and then notifies the banner adapter that
     * was built from it in initBanner. showBigBannerNew reads it to build the image list.
     */
    private List<ShopBannerBean> banners = new ArrayList<>();
    @BindView(R.id.room_date_layout)
    View room_date_layout;
    @BindView(R.id.start_date_tv)
    TextView start_date_tv;
    @BindView(R.id.end_date_tv)
    TextView end_date_tv;
    @BindView(R.id.tips_tv)
    TextView tips_tv;
    @BindView(R.id.start_week_tv)
    TextView start_week_tv;
    @BindView(R.id.end_week_tv)
    TextView end_week_tv;
    /**
     * Set by setRoomDateData: current is the reference day at midnight, start is that same
     * midnight and end is one day later. DateSelectDialog's callback replaces start and end.
     */
    private Calendar current;
    private Calendar start;
    private Calendar end;
    @BindView(R.id.room_date_single_layout)
    View room_date_single_layout;
    @BindView(R.id.time_date_tv)
    TextView time_date_tv;
    @BindView(R.id.tips_single_tv)
    TextView tips_single_tv;
    /**
     * currentSingle is the reference time cut to the minute and is the earliest time the
     * single-date picker allows. singleSelect starts as that same Calendar object and is replaced
     * by each pick.
     */
    private Calendar singleSelect;
    private Calendar currentSingle;
    /**
     * True while the page is scrolled no further than the threshold set in initView.
     * changeTitleBar and setFavoriteData read it to choose white or black icons and their
     * backgrounds.
     */
    private boolean isWhiteTheme = true;
    /**
     * Taken from the intent extra and passed unchanged to every order screen and to the room
     * details dialog.
     */
    private String channel_code;
    private LevelListDrawable mDrawable = new LevelListDrawable();
    /**
     * Player of the first VideoHolder the page banner reports. It is captured once and then paused
     * or resumed on page changes and by the lifecycle methods.
     */
    StandardGSYVideoPlayer player;
    StandardGSYVideoPlayer playerPopWindow;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1123) {
                Bitmap bitmap = (Bitmap) msg.obj;
                BitmapDrawable drawable = new BitmapDrawable(null, bitmap);
                //之后的两个参数一定要对应,这里为level-list标签中item对应的数值
                mDrawable.addLevel(1, 1, drawable);
                //一定要设置Bounds,要不然不会显示
                mDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                //刷新level
                mDrawable.setLevel(1);
                CharSequence text = img_txt_tv.getText();
                img_txt_tv.setText(text);
                img_txt_tv.invalidate();//防止显示不全
            }
        }
    };

    /**
     * Wraps super.onCreate between the pre-create and post-create calls of
     * EnhancedActivityLifeCycleManager. The other lifecycle overrides bracket their super calls
     * the same way.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_details;
    }

    /**
     * Sizes the banner and the content offset from the screen width, sets up the title bar and the
     * recommend list, and reads the intent extras. It then shows the loading dialog and sends the
     * first detail request.
     */
    @Override
    protected void initView() {
        // 设置banner真实高度
        final int bannerHeight = ScreenUtils.getScreenWidth(this) * 277 / 355;
        ViewGroup.LayoutParams params = banner_layout.getLayoutParams();
        // Only FrameLayout params are resized. With any other parent type the banner keeps its
        // inflated height.
        if (params != null && params instanceof FrameLayout.LayoutParams) {
            params.height = bannerHeight;
            banner_layout.setLayoutParams(params);
        }

        // 设置内容margin顶部
        final int marginTop = bannerHeight + ScreenUtils.dip2px(this, 16);
        ViewGroup.LayoutParams contentParams = sub_content_layout.getLayoutParams();
        if (contentParams != null && contentParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) contentParams).topMargin = marginTop;
            sub_content_layout.setLayoutParams(contentParams);
        }

        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, viewBar);
        // Horizontal list of recommended goods. Its adapter gets data in setShopDetailData through
        // setNewData.
        recommendGoodsAdapter = new RecommendGoodsAdapter(
                R.layout.item_recommend_goods_ho);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recommend_goods_list.setLayoutManager(layoutManager);
        recommend_goods_list.setAdapter(recommendGoodsAdapter);
        // The title extra is optional. When it is empty, setShopDetailData fills the title from
        // the merchant name.
        String title = getIntent().getStringExtra(Constant.MERCHANT_NAME);
        mID = getIntent().getIntExtra(Constant.MERCHANT_ID, -1);
        channel_code = getIntent().getStringExtra("channel_code");
        if (!TextUtils.isEmpty(title)) {
            tilteLeft.setText(title);
        }
        leftBack.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_share_white);
        morePop.setImageResource(R.mipmap.icon_more_white);
        // The title text stays hidden in the starting transparent theme. changeTitleBar shows it
        // once the bar turns white.
        tilteLeft.setVisibility(View.GONE);
        addFavorites.setImageResource(R.mipmap.icon_favorite_nor_white);
        // 初始化banner
        initBanner();
        // onComplete and onhttpFailed dismiss this dialog for any request code.
        loadingDialog.show();
        // Sends the merchant id together with the static current coordinates held in
        // HomeFragmentNew.
        new API(this).nearbyDetail(mID, HomeFragmentNew.currentLng, HomeFragmentNew.currentLat);
        // Tapping the status page after a failed load repeats the same request with the loading
        // dialog shown.
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int currentStatus) {
                loadingDialog.show();
                new API(MerchantDetailsActivity.this).nearbyDetail(mID, HomeFragmentNew.currentLng, HomeFragmentNew.currentLat);
            }
        });

        // Scroll threshold: the content top margin minus 45 dp and the status bar height. For
        // example, 890 - 135 - 72 = 683 px at 3x density with a 72 px status bar.
        final double v = marginTop - ScreenUtils.dip2px(this, 45) - ScreenUtils.getStatusBarHeight(this);
        shop_detail_content.setTranslucentListener(new CustomeScrollView.TranslucentListener() {
            @Override
            public void onTranslucent(double value) {
                Log.d(TAG, "----------------------value: " + value + " v: " + v);
                // Beyond the threshold the bar switches to the white theme, and at or below it the
                // bar goes back to transparent. changeTitleBar runs on every scroll callback, not
                // only when the threshold is crossed.
                if(value > v){
                    changeTitleBar(false);
                }else{
                    changeTitleBar(true);
                }
            }
        });
    }

    /**
     * Stores the flag first because setFavoriteData reads it to pick the favourite icon and
     * background. True gives white icons on translucent round backgrounds with a transparent
     * header and hidden title. False gives black icons, clear backgrounds, a white header and a
     * visible title.
     */
    private void changeTitleBar(boolean isWhiteTheme) {
        this.isWhiteTheme = isWhiteTheme;
        if(this.isWhiteTheme){
            leftBack.setBackgroundResource(R.mipmap.icon_back_white);
            iv_left_layout.setBackgroundResource(R.drawable.round_95000000_shape);
            setFavoriteData(isFavorite);
            ivRight.setImageResource(R.mipmap.icon_share_white);
            iv_right2_layout.setBackgroundResource(R.drawable.round_95000000_shape);
            morePop.setImageResource(R.mipmap.icon_more_white);
            iv_right3_layout.setBackgroundResource(R.drawable.round_95000000_shape);
            tilteLeft.setVisibility(View.GONE);
            header.setBackgroundResource(R.drawable.transparent_shape);

        }else{
            leftBack.setBackgroundResource(R.mipmap.icon_back_black);
            iv_left_layout.setBackgroundResource(R.drawable.round_00000000_shape);
            setFavoriteData(isFavorite);

            ivRight.setImageResource(R.mipmap.icon_share_black);
            iv_right2_layout.setBackgroundResource(R.drawable.round_00000000_shape);
            morePop.setImageResource(R.mipmap.icon_more_black);
            iv_right3_layout.setBackgroundResource(R.drawable.round_00000000_shape);
            tilteLeft.setVisibility(View.VISIBLE);
            header.setBackgroundResource(R.drawable.white_shape);
        }
    }

    /**
     * Binds the banner to this activity's lifecycle, attaches an adapter over the banners list and
     * wires page changes and clicks. It runs before any data arrives, so the banner starts empty.
     */
    private void initBanner() {
        banner.addBannerLifecycleObserver(MerchantDetailsActivity.this);
        MultipleTypesAdapter multipleTypesAdapter = new MultipleTypesAdapter(MerchantDetailsActivity.this, banners, new MultipleTypesAdapter.VideoHolderListener() {
            @Override
            public void onVideoHolder(VideoHolder holder) {
                // Only the first VideoHolder reported is kept; later holders do not replace it.
                if (player == null && holder instanceof VideoHolder) {
                    player = holder.player;
                }
            }
        });
        banner.setAdapter(multipleTypesAdapter);
        banner.setIndicator(new CircleIndicator(MerchantDetailsActivity.this));
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("--", "position:" + position);
                if (player != null) {
                    // Page 0 is treated as the video page. Leaving it pauses the player and
                    // returning to it resumes. setBannerData puts the video first whenever there
                    // is one, and with no video the player stays null.
                    if (position != 0) {
                        Log.e("--", "player0:" + player);
                        player.onVideoPause();
                    } else {
                        player.onVideoResume();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Clicks are ignored until banners has entries. After that, a click opens the full-screen
        // browser at the clicked page.
        banner.setOnBannerListener((view, position) -> {
            if (this.banners == null || this.banners.isEmpty()) {
                return;
            }
            showBigBannerNew(position);
        });
    }
    
    /**
     * Builds the list of image URLs for the full-screen browser without the video entry. It then
     * shifts the clicked position so it still points at the same image.
     */
    private void showBigBannerNew(int position){
        if (this.banners == null || this.banners.isEmpty()) {
            return;
        }
        boolean isHasVideo = false;
        // 收集获取到的图片url
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            ShopBannerBean banner = banners.get(i);
            // viewType 2 marks the video entry, which is left out of the URL list. A null entry
            // still takes a slot as an empty string so the later indexes line up.
            if (banner != null && banner.viewType == 2) {
                isHasVideo = true;
                continue;
            }
            if (banner == null) {
                urls.add("");
            } else {
                urls.add(!TextUtils.isEmpty(banner.imageUrl) ? banner.imageUrl : "");
            }
        }
        // With a video first, banner page k maps to image k - 1. For example, clicking page 2
        // opens index 1. Clicking page 0 gives -1, and the method returns without opening
        // anything.
        if (isHasVideo) {
            position--;
        }
        // The video page has no image to open.
        if (position < 0) {
            return;
        }
        showImages(urls, position);
    }

    /**
     * Opens MNImageBrowser on the given URLs, starting at position and loading each image through
     * GlideImageEngine. The banner view is passed to show.
     */
    private void showImages(ArrayList<String> urls, int position) {
        GlideImageEngine glideImageEngine = new GlideImageEngine();
        MNImageBrowser.with(this)
                .setCurrentPosition(position)
                .setImageEngine(glideImageEngine)
                .setImageList(urls)
                .show(banner);
    }

    private void showBigBanner(int position) {
        Window window = getWindow();
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.merchant_popwin_layout, null);
        Banner popwinBanner = view.findViewById(R.id.merchant_banner);
        popwinBanner.setIndicator(new CircleIndicator(this));
        popwinBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        MultipleTypesAdapter multipleTypesAdapter = new MultipleTypesAdapter(MerchantDetailsActivity.this, this.banners, new MultipleTypesAdapter.VideoHolderListener() {
            @Override
            public void onVideoHolder(VideoHolder holder) {
                if (playerPopWindow == null && holder instanceof VideoHolder) {
                    playerPopWindow = holder.player;
                }
            }
        });
        popwinBanner.setAdapter(multipleTypesAdapter);
        popwinBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("--", "position:" + position);
                if (playerPopWindow != null) {
                    if (position != 0) {
                        Log.e("--", "player0:" + playerPopWindow);
                        playerPopWindow.onVideoPause();
                    } else {
                        playerPopWindow.onVideoResume();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        PopupWindow popupWindow = PopupUtils.createPopup1(view, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0, Gravity.BOTTOM, window, R.style.AnimationFadeBottom, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (playerPopWindow != null) {
                    playerPopWindow.onVideoPause();
                    playerPopWindow = null;
                }
            }
        });
        popwinBanner.setOnBannerListener((banner, position1) -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });
        popwinBanner.setCurrentItem(position, false);
    }

    /**
     * One ButterKnife handler for the title bar buttons, pay bar, map, phone, VIP, recommend and
     * date views. Actions that need a login send signed-out users to OneKeyLoginActivity instead.
     */
    @OnClick({R.id.iv_right1_layout, R.id.iv_right2_layout, R.id.member_pays_layout,
            R.id.navigation_map, R.id.recommend_goods_layout, R.id.room_date_layout,
            R.id.iv_left_layout, R.id.iv_right3_layout, R.id.call_phone, R.id.is_vip_view,
            R.id.shop_detail_back, R.id.room_date_single_layout
    })
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_left_layout:
            case R.id.shop_detail_back:
                finishAnim();
                break;
            case R.id.iv_right1_layout:
                // Only a state of 0 or 1 sends a request, so -1 before loading does nothing.
                // isFavorite itself changes only in onComplete, not when the button is tapped.
                if (null == mUser.getUser()) {
                    goActivity(OneKeyLoginActivity.class);
                    return;
                }
                if (isFavorite == 0) {
                    new API(this).favoriteAdd(mID);
                    MobclickAgentUtils.gkj_list_details_collect(this,"收藏");
                } else if (isFavorite == 1) {
                    new API(this).favoriteCancel("" + mID);
                    MobclickAgentUtils.gkj_list_details_collect(this,"取消收藏");
                }
                break;
            case R.id.iv_right2_layout:
                // Sharing needs the client that getWxApi reports as installed, plus a loaded
                // detail. The mini-program path is built from the shop path and the merchant id.
                boolean wxCanUse = App.getInstance().getWxApi().isWXAppInstalled();
                if (!wxCanUse) {
                    showToast("您还未安装微信客户端");
                    return;
                }
                if (detail == null) {
                    return;
                }
                // The screenshot is taken from the decor view at tap time, so it shows whatever
                // the page is displaying at that moment.
                Bitmap bitmap = shotActivityNoStatusBar(this);
                String discount = detail.getDiscount();
                WXShareUtil.shareWxMiNi(this, bitmap, WXShareUtil.shop_Path + detail.getId(), "推荐您到" + detail.getName() + "买单享" + discount + "折", "");
                break;
            case R.id.iv_right3_layout:
                View mPopupView = LayoutInflater.from(this).inflate(R.layout.pop_merchdetial_layout, null);
                ButterKnife.bind(mPopupView);
                // PopWindows inflates the menu layout itself and calls back initView(View) on this
                // activity, which wires the collection and order entries before the menu is shown
                // under the more button.
                mPopwindow = new PopWindows(this, R.layout.pop_merchdetial_layout);
                mPopwindow.initPopWindows(this);
                mPopwindow.showView(morePop);
                Window window = getWindow();
                int popwidth = DisplayUtil.dip2px(MerchantDetailsActivity.this, 50);
                break;
            case R.id.member_pays_layout:
                // The analytics event is sent before the login check, so signed-out taps are
                // counted as well.
                MobclickAgentUtils.gkj_list_details_check(MerchantDetailsActivity.this);
                if (null == mUser.getUser()) {
                    goActivity(OneKeyLoginActivity.class);
                    return;
                }
                if (detail == null) {
                    return;
                }
                Intent go2order = new Intent(this, ConfirmOrderActivity.class);
                go2order.putExtra(Constant.MERCHANT_DETIAL_BEAN, detail);
                String start = "";
                String end = "";
                // time_style decides which times go to the order. With 1, singleSelect is sent as
                // the start and the end is empty. With 2, the start and end of the range are sent.
                // With 0 or any other value, both are empty strings.
                int time_style = detail.getTime_style();
                if (time_style == 1) {
                    start = DateUtils.date2TimeStamp(singleSelect, "yyyy-MM-dd HH:mm:ss");
                } else if (time_style == 2) {
                    start = DateUtils.date2TimeStamp(this.start, "yyyy-MM-dd HH:mm:ss");
                    end = DateUtils.date2TimeStamp(this.end, "yyyy-MM-dd HH:mm:ss");
                }
                go2order.putExtra("start_time", start);
                go2order.putExtra("end_time", end);
                go2order.putExtra("channel_code", channel_code);
                goActivity(go2order);
                break;
            case R.id.is_vip_view:
                MobclickAgentUtils.gkj_list_details_kt(MerchantDetailsActivity.this);
                // A signed-in user's tap calls App.exitActivity, finishes this page and posts
                // event 90003 on the EventBus. A signed-out user goes to login.
                boolean userInfo = mUser.getUser() != null;
                if (userInfo) {
                    App.exitActivity();
                    finishAnim();
                    EventBus.getDefault().post(new EventMessage(90003));
                } else {
                    goActivity(OneKeyLoginActivity.class);
                }
                break;
            case R.id.call_phone:
                // Only a SIM in the ready state counts as able to call. In any other case a toast
                // is shown and no dialer opens.
                if (!isTelephonyEnabled()) {
                    ToastUtil.showToast("当前设备不支持拨打电话！");
                    break;
                }
                // ACTION_DIAL only fills the dialer with the number, and the user starts the call.
                Intent callphone = new Intent(Intent.ACTION_DIAL);
                Uri uri = Uri.parse("tel:" + phone);
                callphone.setData(uri);
                startActivity(callphone);
                break;
            case R.id.navigation_map:// 地图导航
                MobclickAgentUtils.gkj_list_details_here(MerchantDetailsActivity.this);
                navigation();
                break;
            case R.id.recommend_goods_layout:
                if (detail != null) {
                    MobclickAgentUtils.gkj_list_details_recommend(MerchantDetailsActivity.this);
                    Intent intent = new Intent(MerchantDetailsActivity.this, MerchantRecommendGoodsActivity.class);
                    intent.putExtra("shop_id", detail.getId());
                    goActivity(intent);
                }
                break;
            case R.id.room_date_layout:///选择日期
                // The range picker needs a user. showRoomDateDialog also returns early until
                // setRoomDateData has set current.
                boolean userInfo1 = mUser.getUser() != null;
                if (userInfo1) {
                    showRoomDateDialog();
                } else {
                    goActivity(OneKeyLoginActivity.class);
                }
                break;
            case R.id.room_date_single_layout:
                boolean userInfo2 = mUser.getUser() != null;
                if (userInfo2) {
                    // The minimum and default times come from currentSingle, or from singleSelect
                    // once a pick exists. The chosen milliseconds become a new CHINA-locale
                    // Calendar stored in singleSelect and shown in time_date_tv.
                    new CardDatePickerDialog.Builder(this)
                            .setTitle("请选择日期")
                            .setDisplayType(0, 1, 2, 3, 4)
                            .showBackNow(false)
                            .setMinTime(currentSingle.getTimeInMillis())
                            .setDefaultTime(singleSelect == null ? currentSingle.getTimeInMillis() : singleSelect.getTimeInMillis())
                            .showDateLabel(false)
                            .setBackGroundModel(0)
                            .setOnChoose("确定", date -> {
                                Date chosenDate = new Date(date);
                                Calendar chosenCalendar = Calendar.getInstance(Locale.CHINA);
                                chosenCalendar.setTime(chosenDate);
                                singleSelect = chosenCalendar;
                                time_date_tv.setText(DateUtils.getDateString(singleSelect, true, true));
                                return null;
                            })
                            .build()
                            .show();
                } else {
                    goActivity(OneKeyLoginActivity.class);
                }
                break;
        }
    }

    /**
     * Returns true only when the telephony service exists and reports SIM_STATE_READY. An absent,
     * locked or not-yet-ready SIM gives false.
     */
    private boolean isTelephonyEnabled() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            return tm.getSimState() == TelephonyManager.SIM_STATE_READY;
        }
        return false;
    }

    /**
     * Rebuilds banners in place. A video entry goes first when the video is non-null and its URL
     * is not the empty string, followed by one image entry per shop image in the given order. The
     * page-0 pause logic and the position shift in showBigBannerNew rely on this video-first
     * order.
     */
    private void setBannerData(MerchantDetails.Video video, List<String> shop_image) {
        banners.clear();
        if(video != null && !Objects.equals(video.getUrl(), "")){
            banners.add(new ShopBannerBean(video,"",ShopBannerBean.VIEW_TYPE_VIDEO));
        }
        for (int i = 0; i < shop_image.size(); i++) {
            ShopBannerBean bean = new ShopBannerBean(shop_image.get(i),"", ShopBannerBean.VIEW_TYPE_IMAGE);
            banners.add(bean);
        }
        // Notifies the banner adapter and then refreshes the indicator so its dots match the new
        // page count.
        banner.getAdapter().notifyDataSetChanged();
        banner.setIndicatorPageChange();
    }


    /**
     * vip_level 1 shows shop_discount and vip_level 2 shows shop_guest_discount, and both hide the
     * VIP prompt and the second price. Any other level shows the VIP prompt, the two-colour guest
     * line, shop_discount as the main price and shop_guest_discount below it.
     */
    private void setDiscountData() {
        //  检查用户vip状态
        int vip_level = detail.getVip_level();

        //  未开通的嘉宾信息
        detail.getDiscount();
        String guest_discount = detail.getGuest_discount();
        // is_regular_discount 2 appends 起 to both guest discount texts; any other value appends
        // nothing.
        String guest_discount_end = detail.getIs_regular_discount() == 2 ? "起" : "";
        String shop_discount = detail.getShop_discount();
        String shop_guest_discount = detail.getShop_guest_discount();

        if(1 == vip_level){
            isVip.setVisibility(View.GONE);
            discount.setText(getString(R.string.discount_unit, shop_discount));
            guestDiscount.setVisibility(View.GONE);
        } else if (2 == vip_level){
            isVip.setVisibility(View.GONE);
            discount.setText(getString(R.string.discount_unit, shop_guest_discount));
            guestDiscount.setVisibility(View.GONE);
        } else{
            isVip.setVisibility(View.VISIBLE);
            // 未开通
            double discount_data = 0;
            try {
                discount_data = Double.parseDouble(guest_discount);
            } catch (Exception e) {
                e.printStackTrace();
            }

            guest_discount_center.setText(getString(R.string.discount_unit, guest_discount) + guest_discount_end);
            TextUtil.textViewShowTwoColor(discountInformation,"开通嘉宾会员预估享", guest_discount + "折" + guest_discount_end, "优惠", "#333333", "#F03D38");
            discount.setText(getString(R.string.discount_unit, shop_discount));
            guestDiscount.setVisibility(View.VISIBLE);
            guestDiscount.setText(getString(R.string.discount_unit, shop_guest_discount));
        }
    }

    private void setAddressData(String addressText) {
        address.setText(addressText);
    }


    /**
     * Stores the state and updates the icon. 0 uses the outline icon in the current theme colour,
     * 1 uses the selected icon in either theme, and any other value leaves the icon unchanged. The
     * button background always follows the theme.
     */
    private void setFavoriteData(int favorite) {
        isFavorite = favorite;
        if (favorite == 0) {
            addFavorites.setImageResource(this.isWhiteTheme ? R.mipmap.icon_favorite_nor_white : R.mipmap.icon_favorite_nor_black);
        } else if (favorite == 1) {
            addFavorites.setImageResource(R.mipmap.icon_favorite_sel);
        }

        int resId = this.isWhiteTheme ? R.drawable.round_95000000_shape : R.drawable.round_00000000_shape;
        iv_right1_layout.setBackgroundResource(resId);
    }

    private void setIntroData(String intro) {
        merchantDesc.setText(intro);
    }

    private void setAlertData(String alert) {
        merchantTips.setText(alert);
    }

    /**
     * An empty or null URL leaves the image view untouched. Otherwise Glide loads the image using
     * the application context.
     */
    private void setSignImage(String sign_image) {
        if (!TextUtils.isEmpty(sign_image)) {
            Glide.with(App.getInstance()).load(sign_image).into(engageActivities);
        }
    }

    /**
     * Rebuilds the project-goods list from scratch on each call. It clears the container, inflates
     * one row per visible item and wires each row's tags, prices, thumbnail, buy button and row
     * click. Last, it shows the expand bar only when there are more than three goods.
     */
    private void setRoomListData() {
        room_list_layout.removeAllViews();
        List<MerchantDetails.ProjectGood> projectGoodList = detail.getProject_goods();

        int show_count = 0;
        if (projectGoodList != null && !projectGoodList.isEmpty()) {
            show_count = projectGoodList.size();
        }
        // A collapsed list shows at most three rows. With 5 goods, len is 3 while collapsed and 5
        // when expanded; with 2 goods, len is 2 either way.
        final int len = show_count > 3 && !isRoomExpand ? 3 : show_count;
        for (int i = 0; i < len; i++) {
            MerchantDetails.ProjectGood projectGood = projectGoodList.get(i);
            // Null entries are skipped but still count toward len, so a collapsed list can show
            // fewer than three rows.
            if (projectGood == null) {
                continue;
            }
            View view = LayoutInflater.from(this).inflate(R.layout.item_room_layout, null, false);
            ImageView merchantShow = view.findViewById(R.id.merchant_show);
            RecyclerView tag_recycler = view.findViewById(R.id.tag_recycler);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            tag_recycler.setLayoutManager(linearLayoutManager);
            List<String> tags = projectGood.getTag();
            // Tags are shown in a horizontal list, and tapping any tag opens the same room details
            // as tapping the row. With no tags the list is INVISIBLE, so it still takes up its
            // space.
            if (tags != null && !tags.isEmpty()) {
                tag_recycler.setVisibility(View.VISIBLE);
                TagAdapter tagAdapter = new TagAdapter(R.layout.item_tag_layout);
                tag_recycler.setAdapter(tagAdapter);
                tagAdapter.setList(tags);
                tagAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        showRoomDetailsDialog(projectGood, channel_code);
                    }

                });
            } else {
                tag_recycler.setVisibility(View.INVISIBLE);
            }
            View vip_level_txt_layout = view.findViewById(R.id.vip_level_txt_layout);
            TextView vip_level_txt_tv = view.findViewById(R.id.vip_level_txt_tv);
            ImageView vip_level_txt_img = view.findViewById(R.id.vip_level_txt_img);
            TextView laibin_price_tv = view.findViewById(R.id.laibin_price_tv);
            //  检查用户vip状态
            int vip_level = detail.getVip_level();
            vip_level_txt_tv.setText(TextUtils.isEmpty(projectGood.getVip_level_txt()) ? "" : projectGood.getVip_level_txt());
            if (1 == vip_level) {
                vip_level_txt_layout.setBackgroundResource(R.drawable.round_ffe7e6_shape);
                vip_level_txt_img.setBackgroundResource(R.mipmap.icon_vip_flag_guibin);
                laibin_price_tv.setVisibility(View.GONE);
            } else if (2 == vip_level) {
                vip_level_txt_layout.setBackgroundResource(R.drawable.round_ffe9d2_shape);
                vip_level_txt_img.setBackgroundResource(R.mipmap.icon_vip_flag_jiabin);
                laibin_price_tv.setVisibility(View.GONE);
            } else {
                // 未开通的
                vip_level_txt_layout.setBackgroundResource(R.drawable.round_ffe9d2_laibin_shape);
                vip_level_txt_img.setBackgroundResource(R.mipmap.icon_vip_flag_jiabin);
                laibin_price_tv.setVisibility(View.VISIBLE);
                laibin_price_tv.setText(TextUtils.isEmpty(projectGood.getGuest_price_label()) ? "--" : "￥" + projectGood.getGuest_price_label());
            }


            // The thumbnail is the first picture. With no pictures it is an empty URL, and
            // ImageUtils gets loading_logo as both placeholder and error image.
            String imgUrl = projectGood.getPics() != null && !projectGood.getPics().isEmpty() ? projectGood.getPics().get(0) : "";
            ImageUtils.loadImage(App.getInstance(), merchantShow, imgUrl, R.mipmap.loading_logo, R.mipmap.loading_logo);
            // Tapping the thumbnail copies every picture URL into an ArrayList and opens the
            // browser at the first one.
            merchantShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<String> pics = projectGood.getPics();
                    if (pics == null || pics.isEmpty()) {
                        return;
                    }
                    ArrayList<String> pic_sets = new ArrayList<>();
                    for (String pic : pics) {
                        pic_sets.add(pic);
                    }
                    showImages(pic_sets, 0);
                }
            });
            TextView nameTv = view.findViewById(R.id.name_tv);
            nameTv.setText(projectGood.getName());
            TextView infoTv = view.findViewById(R.id.info_tv);
            infoTv.setText(projectGood.getInfo());
            TextView disCountPriceTv = view.findViewById(R.id.discounted_price_tv);
            disCountPriceTv.setText("" + projectGood.getDiscounted_price());
            TextView originalPriceTv = view.findViewById(R.id.original_price_tv);
            originalPriceTv.setText("￥" + projectGood.getOriginal_price());

            // ORs the strike-through flag into the existing paint flags so the other flags stay
            // set.
            originalPriceTv.getPaint().setFlags(originalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置删除线

            TextView remarks_tv = view.findViewById(R.id.remarks_tv);
            String remarks = projectGood.getRemarks();
            if (TextUtils.isEmpty(remarks)) {
                remarks_tv.setText("");
            } else {
                // Remarks are HTML. API 24 and newer parse them with the compact mode flag, and
                // older releases use the one-argument overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    remarks_tv.setText(Html.fromHtml(remarks, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    remarks_tv.setText(Html.fromHtml(remarks));
                }
            }
            TextView preBtnTv = view.findViewById(R.id.pre_btn_tv);

            preBtnTv.setText(TextUtils.isEmpty(projectGood.getBuy_button_txt()) ? "购买" : projectGood.getBuy_button_txt());
            // is_limit_buy 1 disables the buy button; any other value enables it.
            preBtnTv.setEnabled(projectGood.getIs_limit_buy() == 1 ? false : true);
            // Builds the same order intent as the pay bar, adding from=1 and the project id. start
            // and end follow the same time_style rule as in onClickedView.
            preBtnTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobclickAgentUtils.gkj_list_details_ydgm(MerchantDetailsActivity.this);
                    if (null == mUser.getUser()) {
                        goActivity(OneKeyLoginActivity.class);
                        return;
                    }
                    Intent go2order = new Intent(MerchantDetailsActivity.this, ConfirmOrderActivity.class);
                    go2order.putExtra(Constant.MERCHANT_DETIAL_BEAN, detail);
                    go2order.putExtra("from", 1);
                    go2order.putExtra("channel_code", channel_code);
                    go2order.putExtra("project_id", projectGood.getId() + "");

                    String start = "";
                    String end = "";
                    int time_style = detail.getTime_style();
                    if (time_style == 1) {
                        start = DateUtils.date2TimeStamp(singleSelect, "yyyy-MM-dd HH:mm:ss");
                    } else if (time_style == 2) {
                        start = DateUtils.date2TimeStamp(MerchantDetailsActivity.this.start, "yyyy-MM-dd HH:mm:ss");
                        end = DateUtils.date2TimeStamp(MerchantDetailsActivity.this.end, "yyyy-MM-dd HH:mm:ss");
                    }
                    go2order.putExtra("start_time", start);
                    go2order.putExtra("end_time", end);
                    goActivity(go2order);
                }
            });
            // Each row gets a 12 dp top margin in the vertical container.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = ScreenUtils.dip2px(this, 12);
            room_list_layout.addView(view, params);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRoomDetailsDialog(projectGood, channel_code);
                }
            });
        }
        if (show_count > 3) {
            room_tools_layout.setVisibility(View.VISIBLE);
            if (isRoomExpand) {
                room_tools_tv.setText("收起");
                room_tools_img.setBackgroundResource(R.mipmap.icon_shouqi);
            } else {
                room_tools_tv.setText("查看更多");
                room_tools_img.setBackgroundResource(R.mipmap.icon_xiala);
            }
            // Flipping isRoomExpand and calling setRoomListData rebuilds every row, and this
            // listener is set again on each rebuild.
            room_tools_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isRoomExpand = !isRoomExpand;
                    setRoomListData();
                }
            });
        } else {
            room_tools_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the page from detail, which must be non-null; onComplete calls it only after a
     * successful parse. setFavoriteData reads the current theme flag. setRoomDateData runs only
     * for time_style 1 or 2, so otherwise the calendars keep their earlier values, which are null
     * on a first load.
     */
    public void setShopDetailData() {
        // A title from the intent is kept, and the merchant name is used only when that title is
        // empty.
        if (TextUtils.isEmpty(tilteLeft.getText().toString())) {
            tilteLeft.setText(detail.getName());
        }

        tv_name_merchant.setText(detail.getName());
        //  判断是否显示人均消费
        String person_consume = detail.getPerson_consume();
        // An empty, non-numeric or negative person_consume ends up as 0 and hides the line. For
        // example, "58" shows 人均¥58, while "-1" or "abc" hides it.
        double person_consume_data = 0;
        if (!TextUtils.isEmpty(person_consume)) {
            try {
                person_consume_data = Double.parseDouble(person_consume);
                if(person_consume_data < 0) person_consume_data = 0;
            } catch (Exception e) {
                person_consume_data = 0;
            }
        }
        if(person_consume_data <= 0){
            person_consume_tv.setVisibility(View.GONE);
        }else{
            person_consume_tv.setVisibility(View.VISIBLE);
            person_consume_tv.setText("人均¥" + detail.getPerson_consume());
        }

        // Both states show the same opening-hours label; only the status word, colour and weight
        // differ.
        int status = detail.getStatus();
        // 营业状态值 0:未营业 其他：营业中
        if(status == 0){
            // 未营业
            status_time_tv.setText("未营业");
            status_time_tv.setTextColor(getResources().getColor(R.color.text_999));
            status_time_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            time_tv.setTextColor(getResources().getColor(R.color.text_999));
            time_tv.setText(TextUtils.isEmpty(detail.getOpening_hours_label()) ? "" : detail.getOpening_hours_label());
        }else{
            status_time_tv.setText("营业中");
            status_time_tv.setTextColor(getResources().getColor(R.color.text_333));
            status_time_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            time_tv.setTextColor(getResources().getColor(R.color.text_333));
            time_tv.setText(TextUtils.isEmpty(detail.getOpening_hours_label()) ? "" : detail.getOpening_hours_label());
        }


        merchant_distance.setText(detail.getDistance());
        time_arrival.setText(detail.getDuration());
        setExchangeLayout(detail.getInstructions());
        setImageTextData(detail.getGraphic_details());
        setBannerData(detail.getVideo(), detail.getShop_image());
        setDiscountData();
        setFavoriteData(detail.getIs_favorite());
        setAddressData(detail.getAddress());
        if(TextUtils.isEmpty(detail.getIntro())){
            merchant_desc_layout.setVisibility(View.GONE);
        }else{
            merchant_desc_layout.setVisibility(View.VISIBLE);
            setIntroData(detail.getIntro());
        }

        // Stored in fields for the call and navigation handlers, which read them later.
        phone = detail.getPhone();
        lat = detail.getLat();
        lng = detail.getLng();
        storeName = detail.getName();

        if (TextUtils.isEmpty(detail.getAlert())) {
            merchant_tips_layout.setVisibility(View.GONE);
        } else {
            merchant_tips_layout.setVisibility(View.VISIBLE);
            setAlertData(detail.getAlert());
        }
        setSignImage(detail.getSign_image());
        //  设置推荐商品
        List<MerchantDetails.RecommendGood> recommend_goods = detail.getRecommend_goods();
        if (recommend_goods == null || recommend_goods.isEmpty()) {
            recommend_goods_layout.setVisibility(View.GONE);
        } else {
            recommend_goods_layout.setVisibility(View.VISIBLE);
            recommendGoodsAdapter.setNewData(recommend_goods);
        }
        // Any value other than 0, 1 or 2 leaves both date rows as they were and skips
        // setRoomDateData.
        int time_style = detail.getTime_style();
        // time_style 0无需选择时间 1：单个时间 2：时间段
        if (time_style == 0) {
            room_date_layout.setVisibility(View.GONE);
            room_date_single_layout.setVisibility(View.GONE);
        } else if (time_style == 1) {
            room_date_layout.setVisibility(View.GONE);
            room_date_single_layout.setVisibility(View.VISIBLE);
            setRoomDateData();
        } else if (time_style == 2) {
            room_date_layout.setVisibility(View.VISIBLE);
            room_date_single_layout.setVisibility(View.GONE);
            setRoomDateData();
        }
        setRoomListData();
        // is_input 是否显示底部购买区域 0不显示 其他：显示
        int is_input = detail.getIs_input();
        if (is_input == 0) {
            shop_detail_bottom.setVisibility(View.GONE);
        } else {
            shop_detail_bottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the server's current_time when DateUtils turns it into a non-zero value, otherwise the
     * device clock, and derives all four calendars from that moment.
     */
    private void setRoomDateData() {
        String current_time = detail.getCurrent_time();
        currentSingle = Calendar.getInstance(Locale.CHINA);
        current = Calendar.getInstance(Locale.CHINA);
        if (!TextUtils.isEmpty(current_time)) {
            long current_time_long = DateUtils.dateToLong(current_time);
            if (current_time_long != 0) {
                Date serverDate = new Date(current_time_long);
                current.setTime(serverDate);
                currentSingle.setTime(serverDate);
            }
        }
        // currentSingle keeps the date, hour and minute but zeroes seconds and milliseconds. For
        // example, 14:37:52.310 becomes 14:37:00.000.
        currentSingle.set(currentSingle.get(Calendar.YEAR) , currentSingle.get(Calendar.MONTH), currentSingle.get(Calendar.DAY_OF_MONTH), currentSingle.get(Calendar.HOUR_OF_DAY), currentSingle.get(Calendar.MINUTE), 0);
        currentSingle.set(Calendar.MILLISECOND, 0);
        // singleSelect refers to the same Calendar object as currentSingle until the picker
        // assigns a new one.
        singleSelect = currentSingle;
        // current, start and end are midnights. For a reference day of the 10th, start is the 10th
        // at 00:00 and end the 11th at 00:00; add rolls over month and year ends.
        current.set(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        current.set(Calendar.MILLISECOND, 0);
        start = Calendar.getInstance(Locale.CHINA);
        start.set(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        start.set(Calendar.MILLISECOND, 0);
        end = Calendar.getInstance(Locale.CHINA);
        end.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        end.add(Calendar.DATE, 1);
        end.set(Calendar.MILLISECOND, 0);
        updateRoomUI();
        time_date_tv.setText(DateUtils.getDateString(currentSingle, true, true));

        // One time_limit text feeds both the range tip and the single-date tip, and an empty value
        // hides both.
        String time_limit = detail.getTime_limit();
        if (TextUtils.isEmpty(time_limit)) {
            tips_tv.setVisibility(View.GONE);
            tips_single_tv.setVisibility(View.GONE);
        } else {
            tips_tv.setVisibility(View.VISIBLE);
            tips_tv.setText(time_limit);
            tips_single_tv.setVisibility(View.VISIBLE);
            tips_single_tv.setText(time_limit);
        }
    }

    /**
     * DateUtils.getWeek labels start and end relative to current, and the labels get 入住 and 离店
     * appended. The dates are formatted by getDateString.
     */
    private void updateRoomUI() {
        String startWeek = DateUtils.getWeek(start, current);
        String endWeek = DateUtils.getWeek(end, current);
        start_week_tv.setText(startWeek + "入住");
        end_week_tv.setText(endWeek + "离店");
        start_date_tv.setText(DateUtils.getDateString(start, true));
        end_date_tv.setText(DateUtils.getDateString(end, true));
    }

    /**
     * Hides the section when instructions are empty. Otherwise it enables JavaScript, turns off
     * all zoom and loads the HTML wrapped by getHtmlData with no base URL.
     */
    private void setExchangeLayout(String instructions) {
        if (TextUtils.isEmpty(instructions)) {
            merchant_exchange_layout.setVisibility(View.GONE);
        } else {
            merchant_exchange_layout.setVisibility(View.VISIBLE);
            WebSettings settings = exchange_desc_webview.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(false);
            settings.setDisplayZoomControls(false);
            // 使用 CSS 实现 WebView 缩放
            exchange_desc_webview.loadDataWithBaseURL(null, getHtmlData(instructions), "text/html", "utf-8", null);
        }
    }

    /**
     * Same WebView setup as setExchangeLayout, applied to the graphic details section.
     */
    private void setImageTextData(String graphic_details) {
        if (TextUtils.isEmpty(graphic_details)) {
            image_text_info_root.setVisibility(View.GONE);
        } else {
            image_text_info_root.setVisibility(View.VISIBLE);
            WebSettings settings = img_txt_webview.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(false);
            settings.setDisplayZoomControls(false);
            img_txt_webview.loadDataWithBaseURL(null, getHtmlData(graphic_details), "text/html", "utf-8", null);
        }
    }


    /**
     * Wraps a body fragment in a page with a device-width viewport and no user scaling. Images are
     * stretched to full width with auto height and every element's margin is zeroed, so server
     * HTML fits the screen width.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * Looks the views up by id to show the not-found layout and hide the bottom bar and the scroll
     * content.
     */
    public void ShopNotFound() {
        findViewById(R.id.not_found_shop).setVisibility(View.VISIBLE);
        findViewById(R.id.shop_detail_bottom).setVisibility(View.GONE);
        findViewById(R.id.shop_detail_content).setVisibility(View.GONE);
    }

    /**
     * Dismisses the loading dialog for every reply, then branches on the request code. 100006
     * carries the merchant detail JSON, and 100007 and 100008 show the collected and cancelled
     * toasts.
     */
    @Override
    public void onComplete(String data, int requestCode) {
        super.onComplete(data, requestCode);
        loadingDialog.dismiss();
        switch (requestCode) {
            case 100006:
                MobclickAgentUtils.gkj_list_details(MerchantDetailsActivity.this);
                try {
                    // A parse exception leaves detail unchanged. On a first load it stays null and
                    // the not-found path runs; on a reload triggered by an event the earlier
                    // detail is drawn again.
                    detail = JSON.parseObject(data, MerchantDetails.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null detail shows the not-found layout and the no-data status page together
                // and hides the content.
                if(detail == null){
                    ShopNotFound();
                    content_layout.setVisibility(View.GONE);
                    status_page.setVisibility(View.VISIBLE);
                    status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                }else{
                    // Success resets the status page, the not-found layout and the scroll content,
                    // so a retry after a failure shows the content again.
                    content_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                    l_not_found_shop.setVisibility(View.GONE);
                    shop_detail_content.setVisibility(View.VISIBLE);
                    setShopDetailData();
                }
                break;
            case 100007:
                showToast(R.string.has_collection);
                // Both favourite replies set the flag, redraw the icon and post event 21000 on the
                // EventBus.
                isFavorite = 1;
                setFavoriteData(isFavorite);
                EventBus.getDefault().post(new EventMessage(21000));
                break;
            case 100008:
                showToast(R.string.cancel_collection);
                isFavorite = 0;
                setFavoriteData(isFavorite);
                EventBus.getDefault().post(new EventMessage(21000));
                break;
        }
    }

    /**
     * Only a failed request with code 100006 swaps the content for the no-data status page. Other
     * codes get only the base handling and the dialog dismissal.
     */
    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        super.onhttpFailed(code, msg, requestCode);
        loadingDialog.dismiss();
        if (requestCode == 100006) {
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
        }
    }

    /**
     * An exception on request 100006 shows the no-network status page instead of the content.
     */
    @Override
    public void onError(Exception error, int requestCode) {
        super.onError(error, requestCode);
        if (requestCode == 100006) {
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        }
    }

    /**
     * Called by PopWindows with the inflated menu. Each entry opens its screen when signed in and
     * login otherwise, and closes the menu in both cases.
     */
    @Override
    public void initView(View v) {
        v.findViewById(R.id.my_collection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mUser.getUser()) {
                    goActivity(MyCollectActivityNew.class);
                } else {
                    goActivity(OneKeyLoginActivity.class);
                }
                if (null != mPopwindow) {
                    mPopwindow.close();
                }
            }


        });
        v.findViewById(R.id.my_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mUser.getUser()) {
                    goActivity(OrderActivityNew.class);
                } else {
                    goActivity(OneKeyLoginActivity.class);
                }
                if (null != mPopwindow) {
                    mPopwindow.close();
                }
            }
        });

    }

    /**
     * Adds a small sine and cosine correction in polar form and then fixed offsets of 0.006 to the
     * latitude and 0.0065 to the longitude. Index 0 is the latitude and index 1 the longitude.
     */
    private static double[] gaoDeToBaidu(double gg_lat, double gg_lon) {
        double[] bd_lat_lon = new double[2];
        final double X_PI = 52.35987755982988;
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        // Index 0 holds the latitude and index 1 the longitude, the order the navigation URI uses
        // for its destination.
        bd_lat_lon[0] = z * Math.sin(theta) + 0.006;
        bd_lat_lon[1] = z * Math.cos(theta) + 0.0065;
        return bd_lat_lon;
    }

    /**
     * 选择地图导航
     */
    public void navigation() {
        // Shows a bottom sheet with cancel and two map options. Each option checks that its app
        // package is installed and opens a directions URI if so; otherwise it shows a toast and
        // tries the market page.
        final View popunwindwow = LayoutInflater.from(this).inflate(R.layout.choose_map_layout,
                null);
        final TextView popCancel = popunwindwow.findViewById(R.id.cancel_pop);
        final TextView popBaidu = popunwindwow.findViewById(R.id.baidu_map);
        final TextView popGaode = popunwindwow.findViewById(R.id.Amap);

        PopupWindow navigationpop = PopupUtils.createPopup2(popunwindwow, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM,
                getWindow(), R.style.AnimationFadeBottom);

        // 取消按钮
        popCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != navigationpop) {
                    navigationpop.dismiss();
                }
            }
        });


        /**
         * 百度
         */
        popBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                boolean bdCanUse = AppUtil.isAvilible(MerchantDetailsActivity.this, "com.baidu.BaiduMap");
                if (bdCanUse) {
                    Intent intent = null;

                    // 百度
                    double priceLat = Double.parseDouble(lat);
                    double priceLng = Double.parseDouble(lng);

                    double[] doubles = gaoDeToBaidu(priceLat, priceLng);
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri =
                            Uri.parse("baidumap://map/direction?destination=" + doubles[0] + "," + doubles[1] + "&src=andr.baidu.openAPIdemo");
                    intent.setData(uri);
                    startActivity(intent);

                } else {
                    // 百度
                    showToast("您尚未安装百度地图");
                    // Opening the market page is wrapped in a try, so a device with no app to
                    // handle it only logs the exception.
                    try {
                        Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        /**
         * 高德
         */
        popGaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean ggCanUse = AppUtil.isAvilible(MerchantDetailsActivity.this, "com.autonavi.minimap");
                if (ggCanUse) {
                    Intent intent = null;
                    // 高德
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);

                    // This URI uses lat and lng unchanged and URI-encodes the store name as the
                    // destination label.
                    Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(storeName) + "&dev=0&t=0");
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    // 高德
                    showToast("您尚未安装高德地图");
                    try {
                        Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * 截取当前屏的cache
     *
     * @param activity
     * @return 去掉statusBar
     */
    public Bitmap shotActivityNoStatusBar(Activity activity) {
        // Reads the decor view's drawing cache and crops a full-width band that starts 40 dp below
        // the status bar and is 0.9 times the screen width tall. For example, 1080 px wide, a 72
        // px status bar and 3x density give y = 72 + 120 = 192 and a height of 972.
        View v = activity.getWindow().getDecorView();
        v.buildDrawingCache();
        Rect rect = new Rect();
        v.getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = rect.top;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        // 允许当前窗口保存缓存信息
        v.setDrawingCacheEnabled(true);
        Bitmap bmp = v.getDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(bmp, 0, statusBarHeight + DisplayUtil.dip2px(MerchantDetailsActivity.this, 40), widthPixels, (int) (widthPixels * 0.9));
        v.destroyDrawingCache();

        return bitmap;
    }


    /**
     * Pauses whichever banner players exist; onResume resumes them.
     */
    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        if (player != null) {
            player.onVideoPause();
        }
        if (playerPopWindow != null) {
            playerPopWindow.onVideoPause();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        if (player != null) {
            player.onVideoResume();
        }
        if (playerPopWindow != null) {
            playerPopWindow.onVideoResume();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Releases every GSY video player after super.onDestroy.
        GSYVideoManager.releaseAllVideos();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onBackPressed() {
        // Clears the players' callbacks before the default back handling finishes the page.
        if (this.player != null) {
            player.setVideoAllCallBack(null);
        }
        if (this.playerPopWindow != null) {
            playerPopWindow.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * Codes 1001, 1002, 1003 and 20099 reload the detail without showing the loading dialog. The
     * reply goes through onComplete like the first load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage event) {
        switch (event.getCode()) {
            case 1001:
            case 1002:
            case 1003:
                new API(MerchantDetailsActivity.this).nearbyDetail(mID, HomeFragmentNew.currentLng, HomeFragmentNew.currentLat);
                break;
            case 20099:
                new API(MerchantDetailsActivity.this).nearbyDetail(mID, HomeFragmentNew.currentLng, HomeFragmentNew.currentLat);
                break;
        }
    }

    /**
     * Does nothing until setRoomDateData has set current. The dialog is shown first and then given
     * the current range. Its callback replaces start and end and relabels them through
     * updateRoomUI.
     */
    private void showRoomDateDialog() {
        if (current == null) {
            return;
        }
        DateSelectDialog dateSelectDialog = new DateSelectDialog(this);
        dateSelectDialog.show();
        dateSelectDialog.setCurrent(current, start, end, new DateSelectDialog.DialogClickListener() {
            @Override
            public void onClick(Calendar start1, Calendar end1) {
                printlnDate(current, "现在");
                printlnDate(start1, "开始");
                printlnDate(end1, "结束");
                start = start1;
                end = end1;
                updateRoomUI();
            }
        });
    }

    /**
     * Finishes the page through ActivityManager and plays the right-slide transition.
     */
    @Override
    protected void finishAnim() {
        ActivityManager.getAppManager().finishActivityFind(this);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Returns without a loaded detail. Otherwise it passes the selected good, every calendar and
     * the channel code, and the calendars keep their earlier values, null on a first load, when
     * time_style is 0.
     */
    private void showRoomDetailsDialog(MerchantDetails.ProjectGood projectGood, String channel_code) {
        if (detail == null) return;
        RoomDetailsDialog roomDetailsDialog = new RoomDetailsDialog(this);
        roomDetailsDialog.show();
        roomDetailsDialog.setData(this, detail, projectGood, singleSelect, current, start, end, channel_code);
    }

    /**
     * Logs a calendar's fields under TAG at debug level, using the HOUR field and the MONTH value
     * as Calendar returns them.
     */
    private void printlnDate(Calendar calendar, String startSgring) {
        StringBuffer dateLog = new StringBuffer();
        dateLog.append(startSgring);
        dateLog.append(":");
        dateLog.append(calendar.get(Calendar.YEAR)).append("年");
        dateLog.append(calendar.get(Calendar.MONTH)).append("月");
        dateLog.append(calendar.get(Calendar.DAY_OF_MONTH)).append("日");
        dateLog.append(calendar.get(Calendar.HOUR)).append("时");
        dateLog.append(calendar.get(Calendar.MINUTE)).append("分");
        dateLog.append(calendar.get(Calendar.SECOND)).append("秒");
        dateLog.append(calendar.get(Calendar.MILLISECOND)).append("毫秒");
        Log.d(TAG, dateLog.toString());
    }

    @Override
    protected String pageName() {
        // Page name string returned to the base class.
        return "门店详情";
    }

    /**
     * Lets MNImageBrowser load images through Glide, with a loading placeholder, the launcher icon
     * as the error image and fitCenter scaling. The progress view is hidden when loading ends,
     * whether it succeeds or fails.
     */
    public class GlideImageEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView, View progressBar, View closeView) {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.loading).error(R.mipmap.ic_launcher).fitCenter();
            Glide.with(context).load(url)
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            // Returning false lets Glide still apply the error drawable or the
                            // loaded resource to the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(imageView);
        }
    }
}
