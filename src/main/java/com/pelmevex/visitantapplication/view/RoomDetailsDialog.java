/*
 * A bottom-sheet dialog that shows one bookable item of a merchant: a picture carousel, an HTML
 * description, prices, the chosen stay dates, and a buy button that leads to order confirmation or
 * to login. onCreate binds the views, and setData must run after it with the host activity, the
 * item and its calendars. setData stores these in fields that setBanner, initBanner,
 * setBannerData, updateRoomUI and the click handler all read. The merchant's time_style picks
 * which date row is shown and which timestamps go into the order intent. Scrolling past the banner
 * turns the title bar opaque.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.ConfirmOrderActivity;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.adapter.MultipleTypesAdapter;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.MerchantDetails;
import com.pelmevex.visitantapplication.model.ShopBannerBean;
import com.pelmevex.visitantapplication.util.DateUtils;
import com.pelmevex.visitantapplication.util.MobclickAgentUtils;
import com.pelmevex.visitantapplication.viewholder.VideoHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RoomDetailsDialog extends BottomDialogBase implements View.OnClickListener {
    private static final String TAG = "RoomDetailsDialog";
    /**
     * Set by setData and put whole into the order intent; its time_style decides both the visible
     * date row and which timestamps are sent.
     */
    private MerchantDetails merchantDetails;
    private ImageView close_dialog;
    /**
     * Single-day selection, sent as start_time when time_style is 1 and shown in time_date_tv.
     */
    private Calendar singleSelect;
    /**
     * Reference day passed to DateUtils.getWeek alongside start and end when building the weekday
     * labels.
     */
    private Calendar current;
    /**
     * Stay start; together with end it supplies both timestamps when time_style is 2.
     */
    private Calendar start;
    private Calendar end;
    private FrameLayout banner_layout;
    private View room_date_single_layout;
    private TextView name_tv;
    private TextView info_tv;
    private TextView discounted_price_tv;
    private TextView discounted_price_bottom_tv;
    private TextView discount_money_tv;
    private TextView discount_money_bottom_tv;
    private TextView original_price_bottom_tv;
    private TextView original_price_tv;
    private TextView pre_btn_tv;
    private View room_date_layout;
    private TextView start_week_tv;
    private TextView start_date_tv;
    private TextView end_week_tv;
    private TextView end_date_tv;
    private Banner banner;
    /**
     * Carousel items; initBanner hands this list instance to the adapter, so setBannerData clears
     * and refills it in place and then notifies the adapter.
     */
    private List<ShopBannerBean> banners = new ArrayList<>();
    private WebView info_webview;
    private CustomeScrollView custome_scrollview_layout;
    private View title_bar_layout;
    private TextView title_tv;
    /**
     * Host activity supplied by setData; used for login state, navigation, the banner lifecycle
     * and the image browser, so none of those paths work before setData has run.
     */
    private BaseActivity activity;
    private TextView time_date_tv;
    private String channel_code;
    /**
     * Selected item whose id, pictures, remarks, texts and prices fill the dialog.
     */
    private MerchantDetails.ProjectGood projectGood;

    public RoomDetailsDialog(Context context) {
        super(context);
    }

    @Override
    protected int getHeight() {
        // Dialog height is 85% of the screen height; for example, a 2000 px screen gives 1700 px,
        // and the cast drops any fraction.
        return (int) ((ScreenUtils.getScreenHeight(context) * 0.85));
    }

    @Override
    protected void onCreate() {
        // The layout must be inflated before these lookups; only the close icon, the single-date
        // row and the buy button get this dialog as click listener.
        setContentView(R.layout.dialog_room_details);
        close_dialog = findViewById(R.id.close_dialog);
        name_tv = findViewById(R.id.name_tv);
        info_tv = findViewById(R.id.info_tv);
        info_webview = findViewById(R.id.info_webview);
        discounted_price_tv = findViewById(R.id.discounted_price_tv);
        original_price_bottom_tv = findViewById(R.id.original_price_bottom_tv);
        discounted_price_bottom_tv = findViewById(R.id.discounted_price_bottom_tv);
        original_price_tv = findViewById(R.id.original_price_tv);
        discount_money_tv = findViewById(R.id.discount_money_tv);
        discount_money_bottom_tv = findViewById(R.id.discount_money_bottom_tv);
        close_dialog.setOnClickListener(this);
        room_date_layout = findViewById(R.id.room_date_layout);
        banner = findViewById(R.id.merchant_banner);
        banner_layout = findViewById(R.id.banner_layout);
        start_week_tv = findViewById(R.id.start_week_tv);
        start_date_tv = findViewById(R.id.start_date_tv);
        end_week_tv = findViewById(R.id.end_week_tv);
        end_date_tv = findViewById(R.id.end_date_tv);
        title_bar_layout = findViewById(R.id.title_bar_layout);
        title_tv = findViewById(R.id.title_tv);
        room_date_single_layout = findViewById(R.id.room_date_single_layout);
        room_date_single_layout.setOnClickListener(this);
        custome_scrollview_layout = findViewById(R.id.custome_scrollview_layout);
        time_date_tv = findViewById(R.id.time_date_tv);
        pre_btn_tv = findViewById(R.id.pre_btn_tv);
        pre_btn_tv.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id across the three views registered in onCreate.
        int id = v.getId();
        if (id == R.id.close_dialog) {
            dismiss();
        } else if (id == R.id.room_date_single_layout) {

        } else if (id == R.id.pre_btn_tv) {
            //预定跳转到确认订单
            MobclickAgentUtils.gkj_list_details_ydgm(getContext());
            // A null user means not signed in: the dialog closes and the login screen opens
            // instead of the order flow.
            if (activity.mUser.getUser() == null) {
                //未登录
                dismiss();
                activity.goActivity(OneKeyLoginActivity.class);
            } else {
                //已登录
                Intent intent = new Intent(activity, ConfirmOrderActivity.class);
                intent.putExtra(Constant.MERCHANT_DETIAL_BEAN, merchantDetails);
                intent.putExtra("from", 1);
                int projectId = projectGood.getId();
                // The project id travels as a string, so id 42 is sent as "42".
                intent.putExtra("project_id", projectId + "");
                intent.putExtra("channel_code", channel_code);
                // Both times default to empty strings: time_style 0 sends both blank, 1 sends only
                // start_time from the single day, and 2 sends start and end.
                String start_time = "";
                String end_time = "";
                int time_style = merchantDetails.getTime_style();
                if (time_style == 1) {
                    start_time = DateUtils.date2TimeStamp(singleSelect, "yyyy-MM-dd HH:mm:ss");
                } else if (time_style == 2) {
                    start_time = DateUtils.date2TimeStamp(start, "yyyy-MM-dd HH:mm:ss");
                    end_time = DateUtils.date2TimeStamp(end, "yyyy-MM-dd HH:mm:ss");

                }
                intent.putExtra("start_time", start_time);
                intent.putExtra("end_time", end_time);
                activity.goActivity(intent);
            }
        }

    }

    /**
     * Image loader handed to MNImageBrowser; it loads each URL with Glide using fit-center, a
     * loading placeholder and the launcher icon on error.
     */
    public class GlideImageEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView, View progressView, View actionView) {
            Glide.with(context)
                    .load(url)
                    .fitCenter()
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.ic_launcher)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            //隐藏旋转动画View
                            progressView.setVisibility(View.GONE);
                            // Returning false lets Glide still apply the error drawable itself;
                            // the spinner is hidden in both outcomes.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            //隐藏旋转动画View
                            progressView.setVisibility(View.GONE);
                            // Returning false lets Glide put the drawable into imageView as usual.
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    /**
     * Runs on every setData call through setBanner; it sets up the lifecycle observer, an adapter
     * bound to banners, a centered circle indicator and a tap handler that opens the full-screen
     * browser.
     */
    private void initBanner() {
        // Registers the banner as an observer of the activity's lifecycle.
        banner.addBannerLifecycleObserver(activity);//添加生命周期观察者
        banner.setAdapter(new MultipleTypesAdapter(activity, banners, new MultipleTypesAdapter.VideoHolderListener() {
            @Override
            public void onVideoHolder(VideoHolder holder) {

            }
        }));
        banner.setIndicator(new CircleIndicator(activity));
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("--", "position:" + position);
            }
        });
        banner.setOnBannerListener((data, position) -> {
            // Taps are ignored while there are no items.
            if (banners != null && !banners.isEmpty()) {
                showBigBannerNew(position);
            }
        });

    }

    /**
     * Rebuilds banners as image-only items from the item's pictures, so three pictures give three
     * pages and a null list gives none. It needs the adapter set in initBanner, which is why
     * setData calls setBanner first.
     */
    private void setBannerData() {
        banners.clear();
        List<String> pics = projectGood.getPics();
        int size = pics != null ? pics.size() : 0;
        for (int i = 0; i < size; i++) {
            ShopBannerBean shopBannerBean = new ShopBannerBean(pics.get(i), "", ShopBannerBean.VIEW_TYPE_IMAGE);
            banners.add(shopBannerBean);
        }
        banner.getAdapter().notifyDataSetChanged();
        banner.setIndicatorPageChange();
    }

    /**
     * 新版查看大图
     *
     * @param position banners position
     */
    private void showBigBannerNew(int position) {
        if (banners == null || banners.isEmpty()) {
            return;
        }
        // Collects image URLs only and skips viewType 2 items; null items and empty URLs become
        // empty strings so the remaining entries keep their order.
        ArrayList<String> list = new ArrayList<>();
        boolean isVideo = false;
        for (ShopBannerBean shopBannerBean : banners) {
            if (shopBannerBean != null && shopBannerBean.viewType == 2) {
                isVideo = true;
            } else {
                list.add(shopBannerBean == null ? "" : TextUtils.isEmpty(shopBannerBean.imageUrl) ? "" : shopBannerBean.imageUrl);
            }
        }
        //注意：若viewType为视频时，其position位置也发生变化（-1）
        if (isVideo) {
            // For example, items video, A, B give the list A, B; tapping B at position 2 opens
            // index 1.
            showImages(list, position - 1);
        } else {
            showImages(list, position);
        }
    }

    /**
     * Opens the full-screen browser over the URL list at the given position, loading images
     * through GlideImageEngine and anchored on the banner view.
     */
    private void showImages(ArrayList<String> list, int position) {
        GlideImageEngine glideImageEngine = new GlideImageEngine();
        MNImageBrowser.with(activity)
                .setCurrentPosition(position)
                .setImageEngine(glideImageEngine)
                .setImageList(list)
                .show(banner);
    }

    /**
     * Wraps the remark HTML in a page with a device-width, non-scalable viewport and CSS that
     * stretches every image to full width and removes margins, so the content fits the WebView
     * width.
     */
    private String getHtmlData(String bodyHTML) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>" + bodyHTML + "</body></html>";
    }

    /**
     * 展示详情
     */
    public void setData(BaseActivity activity, MerchantDetails merchantDetails, MerchantDetails.ProjectGood projectGood, Calendar singleSelect, Calendar current, Calendar start, Calendar end, String channel_code) {
        // All inputs are stored before anything else because setBanner, setBannerData,
        // updateRoomUI and later clicks read these fields.
        this.activity = activity;
        this.merchantDetails = merchantDetails;
        this.projectGood = projectGood;
        this.current = current;
        this.start = start;
        this.end = end;
        this.singleSelect = singleSelect;
        this.channel_code = channel_code;
        // setBanner creates the adapter that setBannerData notifies, so reversing these two calls
        // would reach a missing adapter.
        setBanner();
        setBannerData();
        WebSettings webSettings = info_webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        String htmlData = projectGood.getRemarks();
        // Null or empty remarks leave the WebView unloaded; otherwise the wrapped HTML is loaded
        // with no base URL.
        if (!TextUtils.isEmpty(htmlData)) {
            info_webview.loadDataWithBaseURL(null, getHtmlData(htmlData), "text/html", "utf-8", null);
        }
        name_tv.setText(projectGood.getName());
        title_tv.setText(projectGood.getName());
        info_tv.setText(projectGood.getInfo());
        // Each price appears twice with identical text, once in the body and once in the bottom
        // bar.
        discounted_price_tv.setText("￥" + projectGood.getDiscounted_price());
        discounted_price_bottom_tv.setText("￥" + projectGood.getDiscounted_price());
        original_price_tv.setText("￥" + projectGood.getOriginal_price());
        // The strike-through flag is added to the existing paint flags.
        original_price_tv.getPaint().setFlags(original_price_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        original_price_bottom_tv.setText("￥" + projectGood.getOriginal_price());
        original_price_bottom_tv.getPaint().setFlags(original_price_bottom_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        discount_money_tv.setText("优惠￥" + projectGood.getDiscount_money());
        discount_money_bottom_tv.setText("优惠￥" + projectGood.getDiscount_money());
        // A missing button label falls back to the default buy text.
        pre_btn_tv.setText(TextUtils.isEmpty(projectGood.getBuy_button_txt()) ? "购买" : projectGood.getBuy_button_txt());
        // An is_limit_buy of exactly 1 disables the buy button; any other value enables it.
        pre_btn_tv.setEnabled(projectGood.getIs_limit_buy() != 1);
        // time_style 0 hides both date rows, 1 shows the single-day row and 2 the range row; any
        // other value leaves visibility as inflated and skips updateRoomUI.
        int time_style = this.merchantDetails.getTime_style();
        if (time_style == 0) {
//            无时间配置(既无日历也无时间)
            room_date_layout.setVisibility(View.GONE);
            room_date_single_layout.setVisibility(View.GONE);
        } else if (time_style == 1) {
//            时间配置方式(time_style)1单天2日期
            room_date_layout.setVisibility(View.GONE);
            room_date_single_layout.setVisibility(View.VISIBLE);
            updateRoomUI();
        } else if (time_style == 2) {
//            时间配置方式(time_style)1单天2日期
            room_date_layout.setVisibility(View.VISIBLE);
            room_date_single_layout.setVisibility(View.GONE);
            updateRoomUI();
        }
        // The switch point is the banner height minus 54dp. For example, a 1080 px wide screen
        // gives a 604 px banner, 54dp at density 3 is 162 px, and the threshold is 442.
        double threshold = (bannerHeight - ScreenUtils.dip2px(activity, 54));
        custome_scrollview_layout.setTranslucentListener(new CustomeScrollView.TranslucentListener() {
            @Override
            public void onTranslucent(double value) {
                Log.d(TAG, "----------------------value: " + value + " v: " + threshold);
                // Evaluated on every reported scroll value: above the threshold the bar turns
                // opaque, and at or below it the bar goes transparent.
                if (value > threshold) {
                    changeTitleBar(true);
                } else {
                    changeTitleBar(false);
                }
            }
        });
    }

    /**
     * 修改TitleBar显示
     */
    private void changeTitleBar(boolean opaque) {
        // Opaque means a white bar, a visible title and the dark close icon. Transparent means a
        // fully transparent bar, a title hidden but still taking its space, and the white close
        // icon.
        if (opaque) {
            title_bar_layout.setBackgroundColor(0xffffffff);
            title_tv.setVisibility(View.VISIBLE);
            close_dialog.setBackgroundResource(R.mipmap.icon_shop_type_close);
        } else {
            title_bar_layout.setBackgroundColor(0x00ffffff);
            title_tv.setVisibility(View.INVISIBLE);
            close_dialog.setBackgroundResource(R.mipmap.icon_shop_type_close_white);
        }
    }

    /**
     * Fills both date rows whichever is visible, so start, end, current and singleSelect are all
     * read whenever time_style is 1 or 2.
     */
    private void updateRoomUI() {
        start_week_tv.setText(DateUtils.getWeek(start, current) + "入住");
        end_week_tv.setText(DateUtils.getWeek(end, current) + "离店");
        start_date_tv.setText(DateUtils.getDateString(start, true));
        end_date_tv.setText(DateUtils.getDateString(end, true));
        time_date_tv.setText(DateUtils.getDateString(singleSelect,true,true));
    }

    /**
     * Banner height in pixels, set in setBanner and read afterwards for the scroll threshold.
     */
    private int bannerHeight;

    private void setBanner() {
        // Keeps a 375:210 width-to-height ratio with integer division, so a 1080 px width gives
        // 604 px.
        bannerHeight = ScreenUtils.getScreenWidth(activity) * 210 / 375;
        //获取当前的布局
        ViewGroup.LayoutParams layoutParams = banner_layout.getLayoutParams();
        //依据不同布局参数设置高度
        if (layoutParams != null && layoutParams instanceof LinearLayout.LayoutParams) {
            // The height is applied only when the params are LinearLayout params; otherwise the
            // inflated height stays.
            layoutParams.height = bannerHeight;
            //设置布局参数
            banner_layout.setLayoutParams(layoutParams);
        }
        initBanner();
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
