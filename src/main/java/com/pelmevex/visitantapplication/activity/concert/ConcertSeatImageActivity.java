/*
 * Shows a screen of seat images passed as a list of URLs in the "seat_image" extra, with the
 * screen title from the "title" extra. initView reads both extras and builds a banner carousel
 * over the list, loading each page with Glide. Tapping a page calls showBigBannerNew, which copies
 * the list and opens MNImageBrowser at the same position through GlideImageEngine. The banner
 * adapter and the click handling share the urls list. The lifecycle overrides wrap each super call
 * with the monitor's pre and post hooks.
 */
package com.pelmevex.visitantapplication.activity.concert;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConcertSeatImageActivity extends BaseActivity {
    @BindView(R.id.merchant_banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private String title = "";
    /**
     * Starts empty so the banner and the tap guards work when the extra is missing. initView may
     * replace it with the list from the intent.
     */
    private List<String> urls = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_concert_seat_image;
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        Serializable seatImages = getIntent().getSerializableExtra("seat_image");
        if (seatImages != null) {
            // The cast is unchecked: only the List type is verified at runtime, and element types
            // surface when each URL is read.
            urls = (List<String>) seatImages;
        }
        tvTitle.setText(title);
        initBanner();
    }

    private void initBanner() {
        // Ties the banner to this activity's lifecycle, so the owner is the activity itself.
        banner.addBannerLifecycleObserver(this);
        // The adapter receives the same list instance as urls. Each page is drawn fit-center and
        // loaded by Glide scoped to its item view.
        banner.setAdapter(new BannerImageAdapter<String>(urls) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(holder.itemView)
                        .load(data)
                        .fitCenter()
                        .into(holder.imageView);
            }
        });
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        // Every callback is empty, so page changes trigger no work here.
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The banner's click position indexes urls, and it is passed on unchanged to the
        // full-screen browser.
        banner.setOnBannerListener((data, position) -> {
            if (urls == null || urls.isEmpty()) {
                return;
            }
            showBigBannerNew(position);
        });
    }

    /**
     * Builds a copy of urls where null or empty entries become "", so the browser list has the
     * same length and positions stay aligned. For example, ["a", null, "c"] becomes ["a", "",
     * "c"], and position 2 still opens "c".
     */
    private void showBigBannerNew(int position) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        ArrayList<String> photoUrls = new ArrayList<String>();
        for (String url : this.urls) {
            if (TextUtils.isEmpty(url)) {
                url = "";
            }
            photoUrls.add(url);
        }
        //显示图片
        showImages(photoUrls, position);
    }

    //轮播图显示图片
    private void showImages(ArrayList<String> photoUrls, int position) {
        // show(banner) passes the banner as the view the browser opens from, and the image at the
        // given position is shown first.
        ImageEngine engine = new GlideImageEngine();
        MNImageBrowser.with(this)
                .setCurrentPosition(position)
                .setImageEngine(engine)
                .setImageList(photoUrls)
                .show(banner);
    }

    /**
     * The browser calls loadImage for each image. It shows the loading mipmap while fetching and
     * the launcher icon on error.
     */
    public class GlideImageEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String imageUrl, ImageView imageView, View progressView, View errorView) {
            Glide.with(context)
                    .load(imageUrl)
                    .fitCenter()
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.ic_launcher)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Both callbacks hide the progress view and return false, so Glide
                            // still applies the error drawable or the loaded image to imageView.
                            progressView.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressView.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    /**
     * The only bound click is the back row, which finishes the screen with the base class's
     * animation.
     */
    @OnClick({R.id.left_LL})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The monitor's pre and post hooks bracket super.onCreate, the same as in the other
        // lifecycle methods below.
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
