/*
 * Shows a merchant detail page with a fixed title, a banner whose only entry is one video, a
 * flexbox of four base-info items and a list of four policy rows. The banner adapter reports its
 * VideoHolder back, and the activity keeps that holder's player so a page-change listener can
 * resume it on page 0 and pause it elsewhere. Tapping a banner page opens a full-screen
 * MNImageBrowser over the non-video entries and loads each image through the inner
 * GlideImageEngine. The back area closes the screen. Each lifecycle override brackets its super
 * call with EnhancedActivityLifeCycleManager pre and post calls.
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
import com.bumptech.glide.RequestBuilder;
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
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class MerchantAmuseDetailActivity extends BaseActivity {
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.header)
    RelativeLayout header;

    /**
     * Not bound from the layout. It comes from the first VideoHolder the banner adapter reports
     * and stays null until then, so every use checks for null.
     */
    StandardGSYVideoPlayer player;

    @BindView(R.id.merchant_banner)
    Banner banner;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.banner_layout)
    FrameLayout bannerLayout;
    @BindView(R.id.base_info_layout)
    FlexboxLayout base_info_layout;
    @BindView(R.id.policy_layout)
    LinearLayout policy_layout;
    /**
     * Shared by the banner adapter, the click listener and showBigBannerNew; the click handler
     * maps banner positions onto this list.
     */
    private List<ShopBannerBean> banners = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_amuse_detail;
    }

    @Override
    protected void initView() {
        // The title is a fixed string and is not loaded from data.
        tvTitle.setText("金熊国际影城（中储广场店）");
        MerchantDetails.Video video;
        video = new MerchantDetails.Video();
        video.setUrl("https://cdn.media-host.example/files/28fb5068dedebbc788165bf32f946f87.mp4");
        video.setCover("https://cdn.media-host.example/202305/91c5c175a573f30c94181d9890864664.jpg-banner?v=1");
        video.setSize("0");

        // The video entry gets an empty image URL. It must be added before initBanner, which hands
        // this list to the adapter.
        banners.add(new ShopBannerBean(video, "", ShopBannerBean.VIEW_TYPE_VIDEO));
        initBanner();
        setBaseInfoData();
        setPolicyData();
    }

    private void setPolicyData(){
        policy_layout.removeAllViews();
        for(int i = 0; i < 4; i++){
            // Reuses the group-buy notice row layout, and rows here get no click listener.
            View childView = LayoutInflater.from(this).inflate(R.layout.item_hotels_group_buy_notice, null, false);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every policy row, the first included, gets 16dp above it.
            layoutParams.topMargin = ScreenUtils.dip2px(this, 16);
            policy_layout.addView(childView, layoutParams);
        }
    }

    private void setBaseInfoData(){
        base_info_layout.removeAllViews();
        for(int i = 0; i < 4; i++){
            View childView = LayoutInflater.from(this).inflate(R.layout.item_hotels_base_info_list, null, false);
            // Wrap-content sizes let the flexbox place the four items by their own width.
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            base_info_layout.addView(childView, layoutParams);
        }
    }

    private void initBanner() {
        // Registers the banner as an observer of this activity's lifecycle, so it reacts to start,
        // stop and destroy.
        banner.addBannerLifecycleObserver(this);
        MultipleTypesAdapter multipleTypesAdapter = new MultipleTypesAdapter(this, banners, new MultipleTypesAdapter.VideoHolderListener() {
            @Override
            public void onVideoHolder(VideoHolder viewHolder) {
                // Keeps only the first player reported; later holders do not replace it.
                if (player == null && viewHolder instanceof VideoHolder) {
                    player = viewHolder.player;
                }
            }
        });
        banner.setAdapter(multipleTypesAdapter);
        banner.setIndicator(new CircleIndicator(this));
        // The indicator dots are centred under the pages.
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                Log.e("--", "position:" + position);

                if (player != null) {
                    // initView puts the video at index 0, so coming back to page 0 resumes
                    // playback and moving to any other page pauses it.
                    if (position == 0) {
                        player.onVideoResume();
                    } else {

                        Log.e("--", "player0:" + player);
                        player.onVideoPause();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.setOnBannerListener((data, position) -> {
            // Clicks are ignored when there are no banner entries.
            if (banners != null && !banners.isEmpty()) {
                showBigBannerNew(position);
            }
        });
    }

    private void showBigBannerNew(int position) {
        if (banners != null && !banners.isEmpty()) {
            ArrayList<String> imagesList = new ArrayList<>();
            boolean hasVideo = false;
            // Entries with viewType 2 are left out and only set hasVideo. Null entries and empty
            // URLs become empty strings so the later images keep their places.
            for (ShopBannerBean bean : banners) {
                if (bean != null && bean.viewType == 2) {
                    hasVideo = true;
                    continue;
                }
                if (bean != null) {
                    imagesList.add(TextUtils.isEmpty(bean.imageUrl) ? "" : bean.imageUrl);
                } else {
                    imagesList.add("");
                }
            }
            // Shifts the click position by one when a video was skipped. With entries [video,
            // image A, image B], tapping page 2 gives pos 1, which is image B; with only the video
            // entry, page 0 gives -1.
            int pos = hasVideo ? position - 1 : position;
            // The video page itself has no image to preview.
            if (pos < 0) {
                return;
            }
            showImages(imagesList, pos);
        }
    }

    private void showImages(ArrayList<String> imageList, int position) {
        // A new engine is created for each preview.
        GlideImageEngine glideImageEngine = new GlideImageEngine();
        // The browser opens at an index within the filtered image list, not at the raw banner
        // position.
        MNImageBrowser.with(this) // activity
                .setCurrentPosition(position)
                .setImageEngine(glideImageEngine)
                .setImageList(imageList)
                .show(banner); // 展示图片的View,用于过渡动画
    }

    /**
     * Loads each preview image with Glide, fitted to centre, showing the loading mipmap while it
     * loads and the launcher icon on error.
     */
    public class GlideImageEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, final ImageView imageView, View loadingView, View errorView) {
            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context)
                    .load(url)
                    .fitCenter()
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.ic_launcher);
            // Both callbacks hide the loading view and return false, so Glide still puts the
            // loaded image or the error drawable into imageView.
            drawableRequestBuilder
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            loadingView.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            loadingView.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imageView);

        }
    }

    /**
     * Only left_LL is wired here, and it closes the screen through finishAnim.
     */
    @OnClick({R.id.left_LL})
    public void onClickedView(View view) {
        int id = view.getId();
        if (id == R.id.left_LL) {
            finishAnim();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pre and post calls bracket super.onCreate; the five overrides below use the same order
        // for their own callbacks.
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
