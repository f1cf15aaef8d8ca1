/*
 * Shows a banner's media as a video tab and a picture tab. `initView` reads the `banners` list and
 * the starting `type` from the intent, finds the player, builds the picture grid adapter and then
 * calls `initData`. `initData` checks whether the first banner has `viewType` 2, which marks it as
 * a video. From that it decides which tabs show, sets up the player and loads the remaining image
 * URLs into `picDatas` for the grid. `changeTabUI` switches colours, visibility and playback
 * between the two tabs. Tapping a picture opens an image browser that loads through Glide.
 * `onPause`, `onBackPressed` and `onDestroy` pause the player, clear its callbacks and release it.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.model.ShopBannerBean;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.ItemDecoration;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;

public class BannerDetailActivity extends BaseActivity {
    @BindView(R.id.left_LL)
    LinearLayout leftLL;//返回
    @BindView(R.id.iv_left)
    ImageView ivLeft;//返回
    @BindView(R.id.tv_left)
    TextView tvLeft;//返回--标题
    @BindView(R.id.video_bt)
    TextView videoBt;//视频
    @BindView(R.id.pic_bt)
    TextView picBt;//图片
    @BindView(R.id.header)
    RelativeLayout header;//头部
    @BindView(R.id.all_ll)
    LinearLayout allLl;
    @BindView(R.id.catering_pic_ll)
    LinearLayout cateringPicLl;//图片布局
    @BindView(R.id.catering_banner_video)
    FrameLayout catering_banner_video;//视频布局
    @BindView(R.id.data_recycler)
    RecyclerView dataRecycler;
    @BindView(R.id.tab_white_view)
    View tab_white_view;

    @BindView(R.id.status_page)
    CommonStatusView statusPage;


    /**
     * Not bound by annotation; `initPlayer` looks it up inside the video frame, and it stays null
     * until then.
     */
    StandardGSYVideoPlayer player;

    /**
     * Stays null when the intent carries no `banners` extra or the extra is not an `ArrayList`,
     * and `initData` then changes nothing.
     */
    private ArrayList<ShopBannerBean> banners;

    private BaseLoadMoreAdapter mAdapter;
    /**
     * Shared list that `setImages` clears and refills and that is then handed to the adapter; its
     * URLs are used as the grid's items.
     */
    private ArrayList<String> picDatas = new ArrayList<>();
    /**
     * The tab to open when both video and pictures exist: 0 opens video and any other value opens
     * pictures. It defaults to 1 and is not updated when the user switches tabs.
     */
    private int type;//切换到哪个类型

    @Override
    protected int getLayoutId() {
        return R.layout.activity_catering_banner_detail;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        StatusBarUtil.changeStatusBarTextColor(getWindow(), false);
        type = getIntent().getIntExtra("type", 1);
        Object object = getIntent().getSerializableExtra("banners");
        if (object != null && object instanceof ArrayList) {
            // The cast is unchecked, so an element of another type would only fail later, when
            // `banners.get` returns it as a `ShopBannerBean`.
            banners = (ArrayList<ShopBannerBean>) object;
        }
        // The player and adapter must exist before `initData`, since it calls `setVideo`,
        // `changeTabUI` and `mAdapter.setList`.
        initPlayer();
        initAdapter();
        initData();
    }

    private void initPlayer() {
        player = catering_banner_video.findViewById(R.id.player);
    }

    public void initData() {
        boolean isShowVideo = false;//banners中是否包含视频
        if (banners != null && !banners.isEmpty()) {
            ShopBannerBean bannerBean = banners.get(0);
            // Only the first banner is checked for a video, so a video at any later index is
            // treated as a picture.
            if (bannerBean != null && bannerBean.viewType == 2) {
                isShowVideo = true;
            }
            int picSize = banners.size();
            if (isShowVideo) {
                if (picSize > 1) {//既有视频又有图片
                    tab_white_view.setVisibility(View.VISIBLE);
                    videoBt.setVisibility(View.VISIBLE);
                    picBt.setVisibility(View.VISIBLE);
                    setVideo();
                    changeTabUI(type);
                    // Starting at index 1 skips the video banner. For example, [video, A, B] gives
                    // a grid of [A, B].
                    setImages(1);
                    mAdapter.setList(picDatas);
                } else {//只有视频
                    tab_white_view.setVisibility(View.GONE);
                    videoBt.setVisibility(View.VISIBLE);
                    picBt.setVisibility(View.GONE);
                    setVideo();
                    changeTabUI(0);
                }
            } else {//只有图片
                tab_white_view.setVisibility(View.GONE);
                videoBt.setVisibility(View.GONE);
                picBt.setVisibility(View.VISIBLE);
                changeTabUI(1);
                // With no video, every banner from index 0 is a picture. For example, [A, B] gives
                // [A, B].
                setImages(0);
                mAdapter.setList(picDatas);
            }
        }
    }

    //视频设置
    private void setVideo() {
        // Any exception, such as a banner with no `video` object, is caught and printed, which
        // leaves the player not set up but the screen still open.
        try {
            ShopBannerBean bannerBean = banners.get(0);
            player.setIsTouchWiget(false);//是否可以滑动调整
            player.getFullscreenButton().setVisibility(View.GONE);//缩放
            player.getBackButton().setVisibility(View.GONE);//左上角返回按钮不显示
            // The cover view is built before `setUp`, so the thumbnail is in place when the URL
            // and title are set.
            player.setThumbImageView(getVideoCover(bannerBean.video.getCover()));
            player.setUp(bannerBean.video.getUrl(), true, bannerBean.title);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //获取视频封面
    public ImageView getVideoCover(String uri) {
        // A new, detached `ImageView` is created on each call; Glide shows the `loading_merchant`
        // resource as a thumbnail until the cover at `uri` loads into it.
        ImageView imageView = new ImageView(this);
        Glide.with(imageView).load(uri)
                .thumbnail(Glide.with(imageView)
                        .load(R.mipmap.loading_merchant)).into(imageView);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /**
     * The list is refilled from index `i` to the end and null banners are skipped, so grid
     * positions can differ from banner indices. For example, [video, null, C] with `i` 1 gives
     * [C].
     */
    private void setImages(int i) {
        picDatas.clear();
        for (; i < banners.size(); i++) {
            ShopBannerBean bannerBean = banners.get(i);
            if (bannerBean != null) {
                picDatas.add(bannerBean.imageUrl);
            }
        }
    }

    //图片列表初始化
    private void initAdapter() {
        (mAdapter = new BaseLoadMoreAdapter(R.layout.catering_banner_pic_item_layout) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                // The item is used as a URL through `toString`, since the grid's data is the
                // `picDatas` string list.
                String imageUrl = item.toString();
                ImageView ivPic = holder.getView(R.id.order_list_im);
                ImageUtils.loadImage(App.getInstance(), ivPic, imageUrl, R.mipmap.loading_logo, R.mipmap.loading_logo);

            }
        }).setAnimationEnable(true);
        // Two columns, so consecutive URLs fill the grid left to right in pairs.
        dataRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 2));
        dataRecycler.setAdapter(mAdapter);
        dataRecycler.addItemDecoration(new ItemDecoration(32, 0xFFFFFF));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter's data is the `picDatas` list of strings, so the whole list and the
                // tapped position go to the browser, which opens at that picture.
                ArrayList<String> mData = (ArrayList<String>) adapter.getData();
                showImages(mData, position, view);
            }
        });


    }


    @OnClick({R.id.left_LL, R.id.pic_bt, R.id.video_bt})
    public void onClickedView(View view) {
        // The tab buttons change only the UI and playback, not the `type` field.
        switch (view.getId()) {
            case R.id.left_LL://返回
                finishAnim();
                break;
            case R.id.pic_bt:
                changeTabUI(1);
                break;
            case R.id.video_bt:
                changeTabUI(0);
                break;
        }
    }

    /**
     * 切换tab的UI布局
     *
     * @param type 0视频，1图片
     */
    private void changeTabUI(int type) {
        // 0 selects video and any other value selects pictures. The video tab uses a black
        // background, white back icon and white labels. The picture tab uses a light background, a
        // dark back icon, red picture label and darker video label. The selected label is drawn at
        // 18 and the other at 16.
        if (type == 0) {
            //视频
            allLl.setBackgroundColor(getResources().getColor(R.color.black));
            StatusBarUtil.changeStatusBarTextColor(getWindow(), false);
            cateringPicLl.setVisibility(View.GONE);
            catering_banner_video.setVisibility(View.VISIBLE);
            ivLeft.setImageResource(R.mipmap.icon_back_white);

            videoBt.setTextColor(getResources().getColor(R.color.white));
            videoBt.setTextSize(18);
            picBt.setTextColor(getResources().getColor(R.color.white));
            picBt.setTextSize(16);
            Log.d("changeTabUI", "切换到视频");
            // `player` is null only before `initPlayer` runs; here playback starts and then
            // resumes whenever the video tab is shown.
            if (player != null) {
                Log.d("changeTabUI", "切换到视频播放");
                player.startPlayLogic();
                player.onVideoResume();
            }
        } else {//图片
            allLl.setBackgroundColor(getResources().getColor(R.color.color_F4F4F4));
            StatusBarUtil.changeStatusBarTextColor(getWindow(), true);
            cateringPicLl.setVisibility(View.VISIBLE);
            catering_banner_video.setVisibility(View.GONE);
            ivLeft.setImageResource(R.mipmap.icon_back_black);
            videoBt.setTextColor(getResources().getColor(R.color.text_333));
            videoBt.setTextSize(16);
            picBt.setTextColor(getResources().getColor(R.color.text_red));
            picBt.setTextSize(18);
            // Switching to pictures only pauses the player, so coming back resumes it instead of
            // rebuilding it.
            if (player != null) {
                Log.d("changeTabUI", "切换到图片");
                player.onVideoPause();
            }
        }


    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        //暂停播放
        if (player != null) {
            player.onVideoPause();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public void onBackPressed() {
        if (player != null) {
            // The player's callbacks are cleared before the activity finishes, so none run against
            // a closing screen.
            player.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    private void showImages(ArrayList<String> imageUrlList, int position, View view) {
        GlideImageEngine imageEngine = new GlideImageEngine();
        MNImageBrowser.with(this)
                .setCurrentPosition(position)
                .setImageEngine(imageEngine)
                .setImageList(imageUrlList)
                .show(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // The player is released before `super.onDestroy`, while the activity and its views still
        // exist.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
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

    //图片加载框架
    public class GlideImageEngine implements ImageEngine {
        @Override
        public void loadImage(final Context context, String url, ImageView imageView, final View progressView, final View errorView) {
            // Each image is fitted inside its view, with a loading placeholder and the launcher
            // icon on error. The listener hides the progress view whether the load succeeds or
            // fails. Both callbacks return false, so Glide still places the image or error
            // drawable into the view as usual.
            Glide.with(context).load(url).fitCenter()
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.ic_launcher)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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

}
