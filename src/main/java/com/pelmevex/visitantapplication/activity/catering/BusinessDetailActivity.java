/*
 * Shows a shop's detail page. The screen reads a shop id from the launching intent, sizes and
 * prepares the banner, then asks the API for shop info. The response arrives in onComplete and is
 * parsed into shopInfoModel. setShopInfoUI then fills the title, a single-video banner, opening
 * hours, description, attributes and license images, or shows a no-data status whose tap repeats
 * the request. The banner list, its adapter and the captured video player are shared state, and
 * initBanner must run before any response is rendered because setBannerUI uses the adapter it
 * installs. Every lifecycle override reports to a monitoring manager before and after the platform
 * step.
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.flexbox.FlexboxLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.MultipleTypesAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.MerchantDetails;
import com.pelmevex.visitantapplication.model.ShopBannerBean;
import com.pelmevex.visitantapplication.model.ShopInfoModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.view.AttributeView;
import com.pelmevex.visitantapplication.view.CommonStatusView;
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

public class BusinessDetailActivity extends BaseActivity {
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right1)
    ImageView iv_right1;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    @BindView(R.id.banner_layout)
    FrameLayout banner_layout;
    @BindView(R.id.content_layout)
    ScrollView content_layout;
    @BindView(R.id.status_layout)
    CommonStatusView status_layout;
    @BindView(R.id.opening_hours_text_list)
    FlexboxLayout opening_hours_text_list;
    @BindView(R.id.opening_hours_text_layout)
    LinearLayout opening_hours_text_layout;
    @BindView(R.id.description_tv)
    TextView description_tv;
    @BindView(R.id.description_layout)
    LinearLayout description_layout;
    @BindView(R.id.license_img)
    ImageView license_img;
    @BindView(R.id.license_layout)
    LinearLayout license_layout;
    @BindView(R.id.attribute_view)
    AttributeView attribute_view;
    @BindView(R.id.img_layout)
    LinearLayout img_layout;
    /**
     * Items shown by the banner. They are handed to the adapter in initBanner, and setBannerUI
     * refills them and then notifies that adapter.
     */
    private List<ShopBannerBean> banners = new ArrayList<>();
    /**
     * Video player of the first VideoHolder the adapter reports. It is paused and resumed as
     * banner pages change, and it stays null until a video item is bound.
     */
    StandardGSYVideoPlayer player;

    /**
     * Last parsed response. It is null before any response or after a failed first parse, and
     * setShopInfoUI treats null as no data.
     */
    private ShopInfoModel shopInfoModel;
    /**
     * Shop id from the launching intent, 0 when the extra is absent; the status view reuses it for
     * retries.
     */
    private int shop_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_business_detail;
    }

    @Override
    protected void initView() {
        shop_id = getIntent().getIntExtra("shop_id", 0);
        // Banner height keeps a 351:200 width-to-height ratio using integer division, so a 1080 px
        // wide screen gives 1080 * 200 / 351 = 615 px.
        int bannerWidth = ScreenUtils.getScreenWidth(this);
        int bannerHeight = bannerWidth * 200 / 351;
        ViewGroup.LayoutParams bannerParams = banner_layout.getLayoutParams();
        // The height is applied only when the params are FrameLayout params; otherwise the
        // layout's own height stays.
        if (bannerParams != null && bannerParams instanceof FrameLayout.LayoutParams) {
            bannerParams.height = bannerHeight;
            banner_layout.setLayoutParams(bannerParams);
        }
        // The adapter must exist before the first response, since setBannerUI calls
        // banner.getAdapter().
        initBanner();
        // Tapping the status view in any mode re-sends the same request, which gives a retry path
        // after a no-data result.
        status_layout.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int statusMode) {
                requestGetShopInfo(shop_id);
            }
        });
        requestGetShopInfo(shop_id);
    }

    private void requestGetShopInfo(int shop_id) {
        new API(this).shopInfo(shop_id);
    }

    /**
     * Only request code 101117 is handled here; other codes reach only the base class. A parse
     * exception is logged and leaves shopInfoModel as it was. setShopInfoUI still runs, so the
     * page reflects whatever model is held.
     */
    @Override
    public void onComplete(String response, int requestCode) {
        super.onComplete(response, requestCode);
        switch (requestCode) {
            case 101117:
                try {
                    shopInfoModel = JSON.parseObject(response, ShopInfoModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setShopInfoUI();
                break;
        }
    }

    /**
     * Switches between the content and status views, then fills each section. A section with no
     * data is hidden rather than left empty.
     */
    private void setShopInfoUI() {
        if (shopInfoModel == null) {
            content_layout.setVisibility(View.GONE);
            status_layout.setVisibility(View.VISIBLE);
            status_layout.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
            return;
        }
        content_layout.setVisibility(View.VISIBLE);
        status_layout.setVisibility(View.GONE);
        // A null or empty name becomes an empty title.
        tv_title.setText(TextUtils.isEmpty(shopInfoModel.getName()) ? "" : shopInfoModel.getName());
        setBannerUI();
        setOpeningHoursUI();
        String description = shopInfoModel.getDescription();
        if (TextUtils.isEmpty(description)) {
            description_layout.setVisibility(View.GONE);
        } else {
            description_layout.setVisibility(View.VISIBLE);
            description_tv.setText(description);
        }
        attribute_view.setAttributeData(shopInfoModel.getAttribute());
        List<String> licenseUrls = shopInfoModel.getLicense_arr();
        if (licenseUrls == null || licenseUrls.isEmpty()) {
            license_layout.setVisibility(View.GONE);
        } else {
            license_layout.setVisibility(View.VISIBLE);
            // Old license views are removed first so a repeated response does not stack
            // duplicates, and empty URLs are skipped without a view.
            img_layout.removeAllViews();
            for (int i = 0; i < licenseUrls.size(); i++) {
                String imgUrl = licenseUrls.get(i);
                if (TextUtils.isEmpty(imgUrl)){
                    continue;
                }
                // Each license gets its own inflated item, full width with 12 dp above it, using
                // the loading logo as both placeholder and error image.
                View view = LayoutInflater.from(this).inflate(R.layout.item_img_list, null, false);
                ImageView img_bg = view.findViewById(R.id.img_bg);
                ImageUtils.loadImage(App.getInstance(), img_bg, imgUrl, R.mipmap.loading_logo, R.mipmap.loading_logo);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = com.yalantis.ucrop.util.ScreenUtils.dip2px(this, 12.0f);
                img_layout.addView(view, layoutParams);
            }
        }

    }

    /**
     * Builds one text item per non-null entry in the flexbox, reading the week text, a space, then
     * the hour text; for example "Mon-Fri" and "09:00-18:00" give "Mon-Fri 09:00-18:00". A null or
     * empty list hides the whole section.
     */
    private void setOpeningHoursUI() {
        if (shopInfoModel == null || shopInfoModel.getOpening_hours_text() == null || shopInfoModel.getOpening_hours_text().isEmpty()) {
            opening_hours_text_layout.setVisibility(View.GONE);
            return;
        }
        opening_hours_text_layout.setVisibility(View.VISIBLE);
        // The list is cleared first so a repeated response replaces the entries instead of
        // appending to them.
        opening_hours_text_list.removeAllViews();
        for (int i = 0; i < shopInfoModel.getOpening_hours_text().size(); i++) {
            ShopInfoModel.OpeningHoursText openingHoursText = shopInfoModel.getOpening_hours_text().get(i);
            if (openingHoursText == null) {
                continue;
            }
            View view = LayoutInflater.from(this).inflate(R.layout.item_opening_hours_text_list, null, false);
            TextView opening_hours_text_tv = view.findViewById(R.id.opening_hours_text_tv);
            opening_hours_text_tv.setText(openingHoursText.getWeek_text() + " " + openingHoursText.getHour_text());
            opening_hours_text_list.addView(view);
        }
    }

    /**
     * Only the first media video is shown, as the sole banner item, and no images are added, so
     * the banner holds at most one entry. With no usable video the whole banner area is hidden.
     */
    private void setBannerUI() {
        if (shopInfoModel != null && shopInfoModel.getMedia_video() != null && !shopInfoModel.getMedia_video().isEmpty() && shopInfoModel.getMedia_video().get(0) != null) {
            banner_layout.setVisibility(View.VISIBLE);
            banners.clear();
            ShopInfoModel.MediaVideo mediaVideo = shopInfoModel.getMedia_video().get(0);
            MerchantDetails.Video video = new MerchantDetails.Video();
            video.setUrl(mediaVideo.getVideo());
            video.setCover(mediaVideo.getCover());
            banners.add(new ShopBannerBean(video, "", ShopBannerBean.VIEW_TYPE_VIDEO));
            // The adapter is notified after the list is rebuilt, then setIndicatorPageChange is
            // called so the indicator follows the changed list.
            banner.getAdapter().notifyDataSetChanged();
            banner.setIndicatorPageChange();
        } else {
            banner_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the banner once: a lifecycle observer, an adapter over banners, a centered circle
     * indicator, and a page listener that controls video playback.
     */
    private void initBanner() {
        banner.addBannerLifecycleObserver(this);//添加生命周期观察者
        MultipleTypesAdapter bannerAdapter = new MultipleTypesAdapter(this, banners, new MultipleTypesAdapter.VideoHolderListener() {
            @Override
            public void onVideoHolder(VideoHolder holder) {
                // Only the first reported holder is kept; later holders never replace the player.
                if (player == null) {
                    if (holder instanceof VideoHolder) {
                        player = holder.player;
                    }
                }
            }
        });
        banner.setAdapter(bannerAdapter);
        banner.setIndicator(new CircleIndicator(this));
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.e("--", "position:" + position);
                // Leaving page 0 pauses playback and returning to page 0 resumes it, because
                // setBannerUI places the video at index 0 whenever one exists.
                if (player != null) {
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

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        banner.setOnBannerListener((data, position) -> {
            if (banners != null && !banners.isEmpty()) {
            }
        });

    }

    /**
     * Builds the image list for the full-screen browser from banners, leaving out items with
     * viewType 2 and setting hasVideo when one is found. Null beans and empty URLs become empty
     * strings so positions stay aligned. With a type-2 item present the clicked position shifts
     * down by one; for example [type-2 item, A, B] with position 2 gives list [A, B] and index 1.
     */
    private void showBigBannerNew(int position) {
        if (banners == null || banners.isEmpty()) {
            return;
        }
        ArrayList<String> imagePathList = new ArrayList<>();
        boolean hasVideo = false;
        for (ShopBannerBean bannerBean : banners) {
            if (bannerBean != null && bannerBean.viewType == 2) {
                hasVideo = true;
                continue;
            }

            if (bannerBean == null) {
                imagePathList.add("");
            } else {
                imagePathList.add(TextUtils.isEmpty(bannerBean.imageUrl) ? "" : bannerBean.imageUrl);
            }
        }
        int newPosition = hasVideo ? position - 1 : position;
        showImages(imagePathList, newPosition);
    }

    /**
     * 展示大图
     *
     * @param imageList    当前点击条目所有的图片资源
     * @param currentIndex 当前点击的图片资源索引
     */
    private void showImages(ArrayList<String> imageList, int currentIndex) {
        GlideImageEngine glideImageEngine = new GlideImageEngine();
        MNImageBrowser.with(this)
                //1.设置当前显示第几个照片
                .setCurrentPosition(currentIndex)
                //2.设置图片加载引擎，不使用内部图片加载引擎
                .setImageEngine(glideImageEngine)
                //3.设置图片地址列表
                .setImageList(imageList)
                //4.可以直接启动
                .show(banner);
    }

    /**
     * 自定义MNImageEngine，实现图片加载和缓存框架的切换
     */
    public class GlideImageEngine implements ImageEngine {

        /**
         * Both callbacks hide the progress view and return false, so Glide still delivers the
         * loaded image or the error drawable to imageView.
         */
        @Override
        public void loadImage(Context context, String url, ImageView imageView, View progressBar, View errorView) {
            //使用Glide加载图片
            Glide.with(context)
                    .load(url)
                    .fitCenter()
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.ic_launcher)
                    //设置加载回调,方便取消进度条
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            //GONE掉进度条
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            //GONE掉进度条
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imageView);

        }
    }

    /**
     * Only the back area is wired here; it closes the screen with finishAnim from the base class.
     */
    @OnClick({R.id.left_LL})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }

    /**
     * Each lifecycle override brackets the platform call with the monitoring manager's pre and
     * post hooks, keeping its record in step with the real order of events.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Post-destroy is reported only after super.onDestroy returns, so the manager sees teardown
     * completed.
     */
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
