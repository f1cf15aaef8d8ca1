/*
 * Builds a hotel detail screen from fixed data: initView sets the title, seeds the banner list
 * with one video entry, configures the banner, then fills the base-info, facilities,
 * other-facilities, policy and license sections by inflating a set number of item layouts into
 * each container. The banner and its callbacks share the player field: the adapter supplies a
 * video holder's player, and page changes resume or pause it. Tapping a banner page maps its
 * position onto an image-only URL list and opens a full-screen image browser that loads through
 * the inner Glide engine. Each lifecycle override wraps the super call in pre and post
 * notifications to a lifecycle manager singleton.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.flexbox.FlexboxLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.MultipleTypesAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.MerchantDetails;
import com.pelmevex.visitantapplication.model.ShopBannerBean;
import com.pelmevex.visitantapplication.viewholder.VideoHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店详情
 */
public class MerchantHotelsDetailActivity extends BaseActivity {
    /**
     * The view fields are package-visible because the companion binding class assigns them
     * directly. Each id is looked up as required, so removing a view from the layout makes binding
     * fail rather than leaving the field null.
     */
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.merchant_banner)
    Banner banner;
    @BindView(R.id.banner_layout)
    FrameLayout bannerLayout;
    @BindView(R.id.license_layout)
    LinearLayout licenseLayout;
    @BindView(R.id.base_info_layout)
    FlexboxLayout base_info_layout;
    @BindView(R.id.facilities_layout)
    LinearLayout facilities_layout;
    @BindView(R.id.facilities_other_layout)
    LinearLayout facilities_other_layout;
    @BindView(R.id.policy_layout)
    LinearLayout policy_layout;

    /**
     * Backing list for the banner, shared by the adapter, the click listener and showBigBannerNew.
     * initView fills it before initBanner passes it to the adapter.
     */
    private List<ShopBannerBean> banners = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_catering_merchant_hotels_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("示例酒楼（中心门市）");

        MerchantDetails.Video video = new MerchantDetails.Video();
        video.setUrl("https://cdn.media-demo.example/files/28fb5068dedebbc788165bf32f946f87.mp4");
        video.setCover("https://cdn.media-demo.example/202305/91c5c175a573f30c94181d9890864664.jpg-banner?v=1");
        video.setSize("0");
        // The banner holds a single video entry with an empty image URL, so it shows one page at
        // position 0. Both the pause and resume logic and the click offset treat that page as the
        // video.
        banners.add(new ShopBannerBean(video, "", ShopBannerBean.VIEW_TYPE_VIDEO));
        initBanner();
        // Each section builder clears its container before inflating, so running these again
        // replaces rows rather than duplicating them.
        setBaseInfoData();
        setFacilitiesData();
        setFacilitiesOther();
        setPolicyData();
        setLicenseData();
    }

    /**
     * Adds four policy rows, each with a 16dp top margin converted to pixels for the current
     * screen density.
     */
    private void setPolicyData() {
        policy_layout.removeAllViews();
        for (int i = 0; i < 4; i++) {
            // Inflating with a null root drops the item's own root layout parameters, so the
            // params passed to addView decide its size and margin.
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_hotels_group_buy_notice, null, false);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = ScreenUtils.dip2px(this, 16);
            policy_layout.addView(itemView, layoutParams);
        }
    }

    /**
     * The first facilities row gets a 14dp top margin and the rest get 12dp: i = 0 gives 14dp, and
     * i = 2 gives 12dp.
     */
    private void setFacilitiesData() {
        facilities_layout.removeAllViews();
        for (int i = 0; i < 4; i++) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_hotels_facilities, null, false);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = ScreenUtils.dip2px(this, i == 0 ? 14 : 12);
            facilities_layout.addView(itemView, layoutParams);
        }
    }

    /**
     * Reuses the notice row layout for four other-facility rows, spaced 16dp apart like the policy
     * section.
     */
    private void setFacilitiesOther() {
        facilities_other_layout.removeAllViews();
        for (int i = 0; i < 4; i++) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_hotels_group_buy_notice, null, false);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = ScreenUtils.dip2px(this, 16);
            facilities_other_layout.addView(itemView, layoutParams);
        }
    }

    /**
     * Base-info items are wrap_content with no margin, so the flexbox container lays them out and
     * wraps them by its own attributes.
     */
    private void setBaseInfoData() {
        base_info_layout.removeAllViews();
        for (int i = 0; i < 4; i++) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_hotels_base_info_list, null, false);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            base_info_layout.addView(itemView, layoutParams);
        }
    }

    /**
     * Wires the banner adapter, indicator, page-change handling and tap handling over the banners
     * list that initView has already filled.
     */
    private void initBanner() {
        banner.addBannerLifecycleObserver(this);
        // The adapter reports video holders through this callback. Only the first player is kept,
        // because the null check ignores any later holder.
        banner.setAdapter(new MultipleTypesAdapter(this, banners, new MultipleTypesAdapter.VideoHolderListener() {
            @Override
            public void onVideoHolder(VideoHolder holder) {
                if (player == null) {
                    if (holder instanceof VideoHolder)
                        player = holder.player;
                }
            }
        }));
        banner.setIndicator(new CircleIndicator(this));
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        // Only page selection is acted on; scroll progress and scroll state changes are ignored.
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("--", "position:" + position);
                //第一页为视频：回到第一页时继续播放，离开时暂停
                if (player != null)
                    if (position == 0) {
                        player.onVideoResume();
                    } else {
                        Log.e("--", "player0:" + player);
                        player.onVideoPause();
                    }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tap positions are passed to showBigBannerNew. Nothing opens when the list is empty.
        banner.setOnBannerListener((OnBannerListener<ShopBannerBean>) (data, position) -> {
            if (banners != null && banners.size() > 0) {
                showBigBannerNew(position);
            }
        });
    }

    /**
     * Builds a URL list holding only image entries, turning null items and empty URLs into empty
     * strings so that each remaining index still lines up with a banner page. It then converts the
     * tapped banner position into an index in that list.
     */
    private void showBigBannerNew(int currentPosition) {
        if (banners != null && banners.size() > 0) {
            ArrayList<String> path = new ArrayList<>();
            boolean hasVideo = false;
            for (ShopBannerBean b : banners) {
                // 视频项不进入大图列表
                if (b != null && b.viewType == 2) {
                    hasVideo = true;
                    continue;
                }
                if (b == null) {
                    // A null entry still takes a slot, so later image indices do not shift.
                    path.add("");
                } else {
                    path.add(TextUtils.isEmpty(b.imageUrl) ? "" : b.imageUrl);
                }
            }
            if (hasVideo) {
                // The offset assumes the one video is the first page. With banners [video, imageA,
                // imageB], the path is [A, B], and a tap at position 2 becomes index 1, which is
                // imageB.
                currentPosition = currentPosition - 1;
            }
            // 点击的是视频项，不打开大图
            if (currentPosition < 0) {
                return;
            }
            showImages(path, currentPosition);
        }
    }

    /**
     * Player of the banner's video page. It stays null until the adapter callback supplies it,
     * which is why onPageSelected checks it first.
     */
    StandardGSYVideoPlayer player;


    /**
     * Opens the image browser at the given index over the path list, loading each image through a
     * new GlideImageEngine and showing from the banner view.
     */
    private void showImages(ArrayList<String> path, int currentPosition) {
        ImageEngine imageEngine = new GlideImageEngine();
        MNImageBrowser.with(this)
                .setCurrentPosition(currentPosition)
                .setImageEngine(imageEngine)
                .setImageList(path)
                .show(banner);
    }

    /**
     * Image engine for the browser, written as an inner class so it is tied to this activity
     * instance. loadImage scales each image to fit the view, shows the loading image while it
     * loads and the ic_launcher image if loading fails.
     */
    public class GlideImageEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView, View loadingView, View errorView) {
            Glide.with(context).load(url).fitCenter()
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.ic_launcher)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            //图片加载失败，隐藏加载框
                            loadingView.setVisibility(View.GONE);
                            // Returning false in both callbacks leaves Glide to place the error or
                            // loaded drawable into the view itself. The listener only hides the
                            // loading view.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            //图片加载成功，隐藏加载框
                            loadingView.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(imageView);
        }
    }

    /**
     * The loop runs once, adding a single full-width image list row with a 12dp top margin. These
     * params match the LinearLayout container.
     */
    private void setLicenseData() {
        licenseLayout.removeAllViews();
        for (int i = 0; i < 1; i++) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_img_list, null, false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = ScreenUtils.dip2px(this, 12);
            licenseLayout.addView(itemView, layoutParams);
        }
    }

    /**
     * Clicks on the back row reach here through the binding class's debounced listener. Other ids
     * fall through to the empty default.
     */
    @OnClick({R.id.left_LL})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            default:
                break;
        }
    }

    /**
     * Each lifecycle method calls the manager before and after super, so the manager sees the
     * phase both before and after the base class handles it.
     */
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

    /**
     * Uses the same pre, super, post order as the other lifecycle methods. Keep super between the
     * two calls when editing.
     */
    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
