/*
 * Shows a merchant detail screen whose content is filled in locally: a title, a banner with one
 * video item built from fixed URLs, and three sections of repeated rows. initView fills the shared
 * banners list before initBanner creates MultipleTypesAdapter from it. The adapter reports the
 * video holder's player, which page changes then pause or resume. Tapping a banner page turns the
 * non-video items into a URL list and opens it in MNImageBrowser through GlideImageEngine. Each
 * lifecycle callback is wrapped with pre and post notifications to
 * EnhancedActivityLifeCycleManager.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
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

public class MerchantDetailActivity extends BaseActivity {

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
    @BindView(R.id.service_layout)
    LinearLayout serviceLayout;
    @BindView(R.id.env_layout)
    LinearLayout envLayout;
    @BindView(R.id.license_layout)
    LinearLayout licenseLayout;

    /**
     * Player of the first VideoHolder the adapter reports; it stays null until one is bound, and
     * onPageSelected does nothing while it is null.
     */
    StandardGSYVideoPlayer player;
    /**
     * Shared by the banner adapter and the click path, so its indexes must match banner positions
     * and items must be added before initBanner runs.
     */
    private List<ShopBannerBean> banners = new ArrayList<>();

    @Override
    protected void initView() {
        tvTitle.setText("示例餐馆（样例路店）");
        MerchantDetails.Video video = new MerchantDetails.Video();
        video.setUrl("https://cdn.media.example/files/28fb5068dedebbc788165bf32f946f87.mp4");
        video.setCover("https://cdn.media.example/202305/91c5c175a573f30c94181d9890864664.jpg-banner?v=1");
        video.setSize("0");
        // The image URL is empty because this item is shown as video; it sits at index 0, the page
        // onPageSelected treats as the video page.
        banners.add(new ShopBannerBean(video, "", ShopBannerBean.VIEW_TYPE_VIDEO));

        // Must follow the list filling above, since the adapter is created from this list.
        initBanner();
        setEvnData();
        setServiceData();
        setLicenseData();
    }

    private void initBanner() {
        banner.addBannerLifecycleObserver(this);

        banner.setAdapter(new MultipleTypesAdapter(MerchantDetailActivity.this, banners, new MultipleTypesAdapter.VideoHolderListener() {
            @Override
            public void onVideoHolder(VideoHolder holder) {
                // Only the first reported holder is kept, so later holders do not replace the
                // player that page changes pause and resume.
                if (player == null && holder instanceof VideoHolder) {
                    player = holder.player;
                }
            }
        }));
        banner.setIndicator(new CircleIndicator(this));
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("--", "position:" + position);
                // Page 0 holds the video: moving to any other page pauses playback, and coming
                // back to page 0 resumes it.
                if (null != player) {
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

        banner.setOnBannerListener((data, position) -> {
            if (banners == null || banners.isEmpty()) {
                return;
            }

            showBigBannerNew(position);
        });
    }

    /**
     * Builds the URL list for the image browser and maps the tapped banner position into it. Items
     * with viewType 2 are left out and only set isVideo. A null item adds an empty string so the
     * later indexes keep their place.
     */
    private void showBigBannerNew(int position) {
        if (banners == null || banners.isEmpty()) {
            return;
        }
        boolean isVideo = false;
        ArrayList<String> imgs = new ArrayList<>();
        for (ShopBannerBean b : banners) {
            if (b != null && b.viewType == 2) {
                isVideo = true;
                continue;
            } else {
                if (b == null) {
                    imgs.add("");
                    continue;
                } else {
                    imgs.add(TextUtils.isEmpty(b.imageUrl) ? "" : b.imageUrl);
                }
            }


        }
        // If every item has viewType 2 there is nothing to browse, so no browser opens.
        if (imgs.isEmpty()) {
            return;
        }
        // When an item was skipped, the position moves back by one, which assumes the skipped item
        // comes before the tapped one; max clamps it at 0. Example: banners [viewType 2, A, B],
        // tap position 2: imgs is [A, B] and index 1 opens B; tapping position 0 gives max(0, -1)
        // = 0 and opens A.
        showImages(imgs, Math.max(0, isVideo ? position - 1 : position));
    }

    private void showImages(ArrayList<String> images, int position) {
        GlideImageEngine imageEngine = new GlideImageEngine();
        // Opens the browser at the given index, shown from the banner view, with images loaded
        // through GlideImageEngine.
        MNImageBrowser.with(this)
                .setCurrentPosition(position)//设置默认position
                .setImageEngine(imageEngine) //图片加载引擎
                .setImageList(images)
                .show(banner);
    }


    private void setEvnData() {
        // Clearing first means a repeat call does not stack duplicates; each call leaves exactly
        // three item_img_list rows.
        envLayout.removeAllViews();
        for (int i = 0; i < 3; i++) {
            // Inflated without a parent, so the params passed to addView set the full width and
            // the 12dp gap below each row.
            View view = LayoutInflater.from(this).inflate(R.layout.item_img_list, null, false);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = ScreenUtils.dip2px(this, 12f);
            envLayout.addView(view, lp);
        }
    }

    private void setServiceData() {
        // Same pattern as setEvnData, but with three item_label_root_list rows.
        serviceLayout.removeAllViews();
        for (int i = 0; i < 3; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_label_root_list, null, false);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = ScreenUtils.dip2px(this, 12f);
            serviceLayout.addView(view, lp);
        }
    }

    private void setLicenseData() {
        licenseLayout.removeAllViews();
        // Adds a single item_img_list row.
        for (int i = 0; i < 1; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_img_list, null, false);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = ScreenUtils.dip2px(this, 12f);
            licenseLayout.addView(view, lp);
        }
    }

    @OnClick(R.id.left_LL)
    public void onClickedView(View view) {
        // Only left_LL is handled, and it closes the screen through finishAnim; the click arrives
        // already debounced by the view binding.
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout resource for this screen; it has to contain every id that
        // MerchantDetailActivity_ViewBinding requires.
        return R.layout.activity_catering_merchant_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pre notice goes before the super call and the post notice after it, so the manager
        // sees each step bracketed; the other lifecycle overrides keep the same order.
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

    public class GlideImageEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView, View progressView, View errorView) {
            // fitCenter keeps the whole image visible; the loading placeholder shows until the
            // request ends, and ic_launcher replaces it on failure.
            Glide.with(context)
                    .load(url)//图片地址
                    .fitCenter()//缩放类型 fitCenter
                    .placeholder(R.mipmap.loading)//占位图
                    .error(R.mipmap.ic_launcher)//错误图
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The progress view is hidden on failure as well as on success, so it
                            // does not stay visible once the request ends; returning false lets
                            // Glide still show the error drawable.
                            progressView.setVisibility(View.GONE);//进度条父布局
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressView.setVisibility(View.GONE);//进度条父布局
                            // Returning false leaves Glide to put the loaded drawable into
                            // imageView itself.
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }
}
