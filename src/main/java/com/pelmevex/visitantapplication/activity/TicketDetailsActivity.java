/*
 * Shows one ticketed event's detail page and keeps it in step with the server. Each resume asks
 * the location library for a position, falling back to a fixed coordinate pair, then loads the
 * shop detail with it. Only after that does it load related recommendations, and then only when
 * the detail allows it; that second step closes the loading dialog and hides the skeleton. The
 * detail model drives every section, including header, blurred background, follow count, HTML
 * description, notices, a countdown and a buy button keyed by a numeric sell status. The
 * countdown's end, pull-to-refresh and two event-bus codes reload with the last known coordinates;
 * the page also writes one calendar reminder and hands navigation to external map apps.
 */
package com.pelmevex.visitantapplication.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.TicketServiceAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.WebConstant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.MusicAttendPageData;
import com.pelmevex.visitantapplication.model.MusicToAttend;
import com.pelmevex.visitantapplication.model.RelateRecommendModel;
import com.pelmevex.visitantapplication.model.ShopV2DetailModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.BlurBuilder;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.DateUtils;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.LocationUtils;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.SPUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.GuiKeJiaDialog;
import com.pelmevex.visitantapplication.view.RelateRecommendView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.yalantis.ucrop.util.ScreenUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * @Description：音乐详情
 ***/

public class TicketDetailsActivity extends BaseActivity {
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.back_btn_img)
    ImageView back_btn_img;
    @BindView(R.id.action_flag)
    ImageView action_flag;

    @BindView(R.id.top_bg_img)
    ImageView top_bg_img;
    @BindView(R.id.logo_img)
    ImageView logo_img;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.music_shop_activity_time_tv)
    TextView music_shop_activity_time_tv;
    @BindView(R.id.music_shop_ticket_price_flag_tv)
    TextView music_shop_ticket_price_flag_tv;
    @BindView(R.id.music_shop_ticket_price_tv)
    TextView music_shop_ticket_price_tv;

    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.distance_info_tv)
    TextView distance_info_tv;
    @BindView(R.id.services_recycler_list)
    RecyclerView services_recycler_list;
    @BindView(R.id.goto_all_info_layout)
    FrameLayout goto_all_info_layout;

    @BindView(R.id.spectator_add_layout)
    LinearLayout spectator_add_layout;
    @BindView(R.id.spectator_add_btn)
    TextView spectator_add_btn;

    @BindView(R.id.attend_layout)
    FrameLayout attend_layout;
    @BindView(R.id.attend_num_tv)
    TextView attend_num_tv;
    @BindView(R.id.is_attend_img)
    ImageView is_attend_img;
    @BindView(R.id.is_attend_tv)
    TextView is_attend_tv;
    @BindView(R.id.is_priority_purchase_layout)
    LinearLayout is_priority_purchase_layout;
    @BindView(R.id.add_calendar_btn)
    TextView add_calendar_btn;

    @BindView(R.id.recommend_layout)
    LinearLayout recommend_layout;
    @BindView(R.id.relate_recommend_layout)
    RelateRecommendView relate_recommend_layout;

    @BindView(R.id.sell_button_status_tv)
    TextView sell_button_status_tv;
    @BindView(R.id.sell_button_status_label_tv)
    TextView sell_button_status_label_tv;
    @BindView(R.id.fl_root_view)
    FrameLayout fl_root_view;
    /**
     * Placeholder laid over fl_root_view in initView; it is hidden when requestOther's onNext runs
     * or when the shop detail request fails, so the real content stays covered until then.
     */
    private SkeletonScreen skeletonScreen;


    @BindView(R.id.goto_buy_layout)
    LinearLayout goto_buy_layout;
    @BindView(R.id.part_ticket_notice_text_root_layout)
    LinearLayout part_ticket_notice_text_root_layout;
    @BindView(R.id.part_ticket_notice_text_layout)
    LinearLayout part_ticket_notice_text_layout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.desc_webview)
    WebView desc_webview;
    @BindView(R.id.space_layout)
    View space_layout;
    @BindView(R.id.calendar_layout)
    LinearLayout calendar_layout;
    @BindView(R.id.calendar_btn_layout)
    LinearLayout calendar_btn_layout;
    @BindView(R.id.calendar_bottom_layout)
    FrameLayout calendar_bottom_layout;
    @BindView(R.id.ticket_grade_time_tv)
    TextView ticket_grade_time_tv;
    /**
     * 1 means the reminder panel below the countdown is expanded, 0 collapsed; the
     * calendar_btn_layout click flips it, so the first tap collapses the panel.
     */
    private int calendar_status = CALENDAR_TIP_DEFAULT_STATUS;
    private static final int CALENDAR_TIP_DEFAULT_STATUS = 1;
    /**
     * Matched in onRequestPermissionsResult to pick out the calendar permission answer from other
     * requests.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;
    @BindView(R.id.calendar_btn_img_layout)
    ImageView calendar_btn_img_layout;
    @BindView(R.id.calendar_btn_tv_layout)
    TextView calendar_btn_tv_layout;


    @BindView(R.id.service_tag_labels_root_layout)
    LinearLayout service_tag_labels_root_layout;
    @BindView(R.id.service_tag_labels_root_new_layout)
    View service_tag_labels_root_new_layout;


    @BindView(R.id.priority_purchase_layout)
    ImageView priority_purchase_layout;

    @BindView(R.id.music_shop_seat_image_layout)
    LinearLayout music_shop_seat_image_layout;
    @BindView(R.id.is_favorite_img)
    ImageView is_favorite_img;
    @BindView(R.id.is_favorite_layout)
    LinearLayout is_favorite_layout;
    @BindView(R.id.like_tip_tv)
    TextView like_tip_tv;
    @BindView(R.id.num_tip_tv)
    TextView num_tip_tv;
    @BindView(R.id.num_tip_view)
    MarqueeView num_tip_view;
    @BindView(R.id.location_layout)
    LinearLayout location_layout;
    /**
     * Bound to the horizontal services list in initView and refilled by setServiceTagLabelUI on
     * every detail load.
     */
    private TicketServiceAdapter ticketServiceAdapter;
    /**
     * Follow state and count, first taken from the detail's attend info and then changed in place
     * by requestAttendToAttend or replaced by onComplete; null means the follow buttons show a
     * data error toast.
     */
    private MusicAttendPageData musicAttendPageData;
    /**
     * Read once from the launching intent in initView and sent with every request and onward
     * screen.
     */
    private String shop_id;
    /**
     * Last parsed detail; every click handler checks it for null because a click can come before
     * the first load or after a failed one.
     */
    private ShopV2DetailModel shopV2DetailModel;
    private RelateRecommendModel relateRecommendModel;
    @BindView(R.id.grad_ticket_view)
    ImageView grad_ticket_view;
    @BindView(R.id.basic_info_layout)
    LinearLayout basic_info_layout;

    /**
     * Starts true so a first load asks for recommendations; overwritten from each parsed detail.
     */
    private boolean canRecommend = true;
    @BindView(R.id.day_tv)
    TextView day_tv;
    @BindView(R.id.hour_tv)
    TextView hour_tv;
    @BindView(R.id.minute_tv)
    TextView minute_tv;
    @BindView(R.id.second_tv)
    TextView second_tv;
    /**
     * Only one timer is kept: setTicketGuideTipsInfoUI cancels the old one before starting
     * another, and onDestroy cancels it so onFinish cannot reload a destroyed page.
     */
    private CountDownTimer countDownTimer;
    /**
     * 1 after a favorite succeeds, 0 after it is removed; set in onComplete and setFavoriteData.
     */
    private int isFavorite = 0;


    /**
     * Uses this activity as the listener, so the answer comes back through this class's
     * onComplete, which parses it into musicAttendPageData and redraws the follow section.
     */
    private void requestAttendPageData() {
        loadingDialog.show();
        new API(this).getAttendPageData(shop_id);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        requestAllRequest(0);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Sends the new follow state and, on success, updates the local model rather than reloading
     * it; is_attend is 1 to follow and anything else to unfollow.
     */
    private void requestAttendToAttend(int is_attend) {
        loadingDialog.show();
        new API(new SNRequestListener() {
            @Override
            public void onComplete(String result, int tag) {
                // Calling the base class handler skips this class's onComplete dispatch, so no
                // follow-up attend page request is made here; the count is adjusted locally below.
                TicketDetailsActivity.super.onComplete(result, tag);
                if (musicAttendPageData == null)
                    return;
                // Example: a count of 5 becomes 6 on follow and 4 on unfollow; a count of 0 stays
                // 0 on unfollow so it never goes negative.
                long attend_num = musicAttendPageData.getAttend_num();
                if (is_attend == 1) {
                    attend_num++;
                } else {
                    if (attend_num <= 0) {
                        attend_num = 0L;
                    } else {
                        attend_num--;
                    }
                }
                musicAttendPageData.setAttend_num(attend_num);
                musicAttendPageData.setIs_attend(is_attend);
                // Redraws the count, both icons, labels and tips from the changed model.
                musicUnifyAttendPageData();
            }

            @Override
            public void onhttpFailed(String code, String msg, int requestCode) {
                TicketDetailsActivity.super.onhttpFailed(code, msg, requestCode);
            }

            @Override
            public void onError(Exception ex, int tag) {
                TicketDetailsActivity.super.onError(ex, tag);
            }
        }).musicToAttend(shop_id, is_attend);
    }

    /**
     * Coordinates as strings, written by the location callback and read by the detail and
     * recommendation requests; refresh, countdown and event reloads reuse whatever the last fix
     * left here.
     */
    private String lat;
    private String lng;


    /**
     * Entry point used by onResume: gets a fresh location first, then runs the two-step load with
     * isCountdownFinish false.
     */
    private void requestAllRequest(int fromWhere) {
        if (loadingDialog != null)
            loadingDialog.show();
        LocationUtils.getLocationInfo(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A missing location or any error code uses the fixed fallback pair below, so the
                // requests always carry some coordinates.
                if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    lat = location.getLatitude() + "";
                    lng = location.getLongitude() + "";
                    Log.d("requestAllRequest", "定位成功：" + "lat:" + lat + " lng" + lng);
                } else {
                    lat = "38.03142";
                    lng = "114.482328";
                    Log.d("requestAllRequest", "定位失败：" + (location == null ? "未知" : location.getErrorInfo()));
                }
                // The listener thread is not ours to assume; the load touches views, so it is
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestAllRequest(fromWhere, false);
                    }
                });
            }
        });
    }

    /**
     * Second step of every reload: fetches the shop detail with the stored coordinates, fills the
     * page, then chains requestOther.
     */
    private void requestAllRequest(int fromWhere, boolean isCountdownFinish) {
            requestShopDetail(new SNRequestListener() {
                @Override
                public void onComplete(String result, int tag) {
                    refresh_layout.finishLoadMore();
                    refresh_layout.finishRefresh();
                    // The base handling runs before parsing so the activity's shared response
                    // handling sees every detail result.
                    TicketDetailsActivity.this.onComplete(result, tag);
                    shopV2DetailModel = JSON.parseObject(result, ShopV2DetailModel.class);
                    if (shopV2DetailModel != null) {
                        // Only the value 1 enables recommendations; any other value makes
                        // requestOther skip that request.
                        canRecommend = shopV2DetailModel.getIs_recommend_other_shop() == 1 ? true : false;
                        setShopDetailUI();
                    }
                    // Runs even when parsing gave null, so the loading dialog and skeleton still
                    // get cleared by requestOther.
                    requestOther(fromWhere,isCountdownFinish);
                }

                @Override
                public void onhttpFailed(String code, String msg, int requestCode) {
                    // Failure ends the refresh spinner and uncovers the page, but requestOther is
                    // not called, so the old recommendations stay shown.
                    TicketDetailsActivity.this.onhttpFailed(code, msg, requestCode);
                    refresh_layout.finishRefresh();
                    skeletonScreen.hide();

                }

                @Override
                public void onError(Exception ex, int tag) {
                    TicketDetailsActivity.this.onError(ex, tag);
                    refresh_layout.finishRefresh();
                    skeletonScreen.hide();
                }
            });
    }

    private void requestRelateRecommend(SNRequestListener snRequestListener) {
        new API(snRequestListener).relateRecommend(shop_id, lng, lat);
    }

    /**
     * Wraps the optional recommendation request in an Observable so the UI work below runs once,
     * whether the request ran, failed or was skipped; no scheduler is set, so subscribe runs on
     * the calling thread.
     */
    private void requestOther(int fromWhere, boolean isCountdownFinish) {
        /*并发请求 如果需要用到 返回的数据 需要等待返回接口数据全部返回，在执行其他操作*/
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                if (canRecommend) {
                    // AllSNRequestListener turns every outcome into exactly one onNext followed by
                    // onComplete.
                    requestRelateRecommend(new AllSNRequestListener(emitter));
                }else{
                    // An empty string stands for no data, so onNext hides the recommend section
                    // just as for a failed request.
                    emitter.onNext("");
                    emitter.onComplete();
                }
            }
        }).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull String result) {
                Log.d("requestAllRequest", "" + result);
                // Closing the dialog and hiding the skeleton here marks the end of the whole
                // reload.
                closeLoadingDialog();
                skeletonScreen.hide();
                // Empty result clears the old model so setRelateRecommendUI hides the section
                // instead of showing stale items.
                if (!TextUtils.isEmpty(result)) {
                    relateRecommendModel = JSON.parseObject(result, RelateRecommendModel.class);
                }else{
                    relateRecommendModel = null;
                }
                setRelateRecommendUI();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                closeLoadingDialog();
            }

            @Override
            public void onComplete() {
                // The dialog is closed again here and in onError; a repeat close is expected since
                // onNext already did it.
                closeLoadingDialog();
            }
        });
    }

    /**
     * The section shows only when the model and its list are present and the list has at least one
     * item.
     */
    private void setRelateRecommendUI() {
        if (relateRecommendModel == null || relateRecommendModel.getData_list() == null || relateRecommendModel.getData_list().isEmpty()) {
            recommend_layout.setVisibility(View.GONE);
        } else {
            recommend_layout.setVisibility(View.VISIBLE);
            relate_recommend_layout.setData(relateRecommendModel.getData_list());
        }
    }

    /**
     * Called from setShopDetailUI, so shopV2DetailModel is non-null here; an empty label list
     * hides the whole row.
     */
    private void setServiceTagLabelUI() {
        if (shopV2DetailModel.getService_tag_labels() == null || shopV2DetailModel.getService_tag_labels().isEmpty()) {
            service_tag_labels_root_new_layout.setVisibility(View.GONE);
        } else {
            service_tag_labels_root_new_layout.setVisibility(View.VISIBLE);
            ticketServiceAdapter.setList(shopV2DetailModel.getService_tag_labels());
        }
    }

    /**
     * Blurs on a new thread because six passes are too slow for the UI thread, then posts the
     * result back.
     */
    private void setBlurBg(Bitmap resource) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap mBitmap = resource;
                // Each pass blurs the previous output, so the effect builds up over six rounds.
                for (int i = 0; i < 6; i++) {
                    mBitmap = BlurBuilder.blur(TicketDetailsActivity.this, mBitmap);
                }
                Bitmap finalMBitmap = mBitmap;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The view is checked before use because the thread may finish after the
                        // page is torn down.
                        if (top_bg_img != null) {
                            top_bg_img.setImageBitmap(finalMBitmap);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Fills every section from shopV2DetailModel, which must be non-null; called after each
     * successful detail parse.
     */
    private void setShopDetailUI() {
        String logo = shopV2DetailModel.getLogo();
        // The logo view and the blurred header load the same URL separately; the second load is
        // only made for a non-empty URL.
        ImageUtils.loadImage(TicketDetailsActivity.this, logo_img, logo, R.mipmap.loading, R.mipmap.loading);
        if (!TextUtils.isEmpty(logo)) {
            Glide.with(TicketDetailsActivity.this).asBitmap().load(logo).placeholder(R.mipmap.loading).error(R.mipmap.loading).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    setBlurBg(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // On failure the error drawable is blurred instead, if it is a bitmap, so the
                    // header still gets a background.
                    if (errorDrawable != null && errorDrawable instanceof BitmapDrawable) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) errorDrawable;
                        setBlurBg(bitmapDrawable.getBitmap());
                    }
                }
            });
        }
        name_tv.setText(shopV2DetailModel.getName());
        music_shop_activity_time_tv.setText(shopV2DetailModel.getMusic_shop_activity_time());
        // An empty price shows the fixed pending-price text instead of a blank.
        music_shop_ticket_price_tv.setText(TextUtils.isEmpty(shopV2DetailModel.getMusic_shop_ticket_price()) ? "价格待定" : shopV2DetailModel.getMusic_shop_ticket_price());

        address_tv.setText(shopV2DetailModel.getAddress());

        /*距离信息*/
        ShopV2DetailModel.DistanceInfo distanceInfo = shopV2DetailModel.getDistance_info();
        if (distanceInfo == null) {
            distance_info_tv.setVisibility(View.GONE);
        } else {
            distance_info_tv.setVisibility(View.VISIBLE);
            // Example: distance label "3km" and duration label "15min" give "距离3km｜15min"; only
            // the duration gives "15min"; both empty leave an empty but visible view.
            StringBuilder stringBuilder = new StringBuilder();
            boolean hasText = false;
            if (!TextUtils.isEmpty(distanceInfo.getDistance_label())) {
                stringBuilder.append("距离" + distanceInfo.getDistance_label());
                hasText = true;
            }
            if (!TextUtils.isEmpty(distanceInfo.getDuration_label())) {
                stringBuilder.append((hasText ? "｜" : "") + distanceInfo.getDuration_label());
            }
            distance_info_tv.setText(stringBuilder);
        }
        setServiceTagLabelUI();
        /*是否实名信息*/
        ShopV2DetailModel.IdentityInfo identityInfo = shopV2DetailModel.getIdentity_info();
        if (identityInfo == null) {
            spectator_add_layout.setVisibility(View.GONE);
        } else {
            spectator_add_layout.setVisibility(View.VISIBLE);
            // The button text flips between the two labels by audience identity status.
            if (!identityInfo.isAudience_identity_status()) {
                spectator_add_btn.setText("观演人实名");
            } else {
                spectator_add_btn.setText("已实名");
            }
            boolean is_pop_identity_tips = identityInfo.isIs_pop_identity_tips();
            // The real-name notice appears on every load that carries the flag, including each
            // resume and refresh.
            if (is_pop_identity_tips) {
                showRealNameMusicDialog();
            }
        }


        /*关注信息*/
        musicAttendPageData = shopV2DetailModel.getAttend_info();
        // The follow section is taken from the detail, replacing any locally adjusted count.
        musicUnifyAttendPageData();

        setDescInfoUI(shopV2DetailModel.getDescription());

        setPartTicketNoticeUI(shopV2DetailModel.getPart_ticket_notice_text());

        setTicketGuideTipsInfoUI();

        setBottomUI();

    }

    /**
     * Confirm does nothing beyond closing, which the dialog helper is left to handle.
     */
    private void showRealNameMusicDialog() {
        showRealNameMusicDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void showAddCalendarSuccessDialog(View.OnClickListener confirm) {
        DialogUtil.showMusicDialog(
                TicketDetailsActivity.this,
                R.mipmap.icon_shimingzhiguanyanbg,
                "添加成功",
                "开抢前10分钟将收到 手机日历提醒，可在系统日历中更改提醒时间",
                "我知道了",
                confirm).show();
    }

    private void showRealNameMusicDialog(View.OnClickListener confirm) {
        DialogUtil.showMusicDialog(
                TicketDetailsActivity.this,
                R.mipmap.icon_shimingzhiguanyanbg,
                "实名制观演",
                "1、本项目需要实名制购票及入场； 2、观演请本人携带购票时填写的证件验证入场； 3、购票完成后观演人信息不可更改",
                "我知道了",
                confirm).show();
    }

    /**
     * Maps the sell status to button text and background; a value outside 1 to 7 leaves the
     * previous text and background in place.
     */
    private void setBottomUI() {
        int sell_button_status = shopV2DetailModel.getSell_button_status();
        /*售票状态 1即将开抢 2预约 3、4已预约 5、6立即抢票 7已售罄*/
        if (sell_button_status == 1) {
            sell_button_status_tv.setText("即将开抢");
            goto_buy_layout.setBackgroundResource(R.drawable.round_f03e39_12_shape);
        } else if (sell_button_status == 2) {
            sell_button_status_tv.setText("预约抢票");
            goto_buy_layout.setBackgroundResource(R.drawable.round_f03e39_12_shape);
        } else if (sell_button_status == 3 || sell_button_status == 4) {
            sell_button_status_tv.setText("已预约");
            goto_buy_layout.setBackgroundResource(R.drawable.round_f03e39_12_shape);
        } else if (sell_button_status == 5 || sell_button_status == 6) {
            sell_button_status_tv.setText("立即抢票");
            goto_buy_layout.setBackgroundResource(R.drawable.round_f03e39_12_shape);
        } else if (sell_button_status == 7) {
            sell_button_status_tv.setText("已售罄");
            // Sold out uses a separate background drawable from all other states.
            goto_buy_layout.setBackgroundResource(R.drawable.round_50_f03e39_12_shape);
        }
        // The label under the button comes straight from the detail for every status.
        sell_button_status_label_tv.setText(shopV2DetailModel.getSell_button_status_label());
    }

    /**
     * Cancels any running countdown first so repeated loads never leave two timers updating the
     * same views.
     */
    private void setTicketGuideTipsInfoUI() {
        cancelCountDownTimer();
        ShopV2DetailModel.TicketGuideTipsInfo ticket_guide_tips_info = shopV2DetailModel.getTicket_guide_tips_info();
        if (ticket_guide_tips_info == null) {
            space_layout.setVisibility(View.GONE);
            calendar_layout.setVisibility(View.GONE);
        } else {
            space_layout.setVisibility(View.VISIBLE);
            calendar_layout.setVisibility(View.VISIBLE);
            // The grab-tickets guide entry has its own flag, separate from whether the tips info
            // exists.
            grad_ticket_view.setVisibility(shopV2DetailModel.isTicket_guide_tips() ? View.VISIBLE : View.GONE);

            ticket_grade_time_tv.setText(ticket_guide_tips_info.getTicket_grade_time());

            // The priority-purchase row needs the taller bottom background; without it the small
            // one is used.
            if (ticket_guide_tips_info.isIs_priority_purchase()) {
                is_priority_purchase_layout.setVisibility(View.VISIBLE);
                calendar_bottom_layout.setBackgroundResource(R.mipmap.icon_ticket_detail_remind_bottom_bg);
            } else {
                is_priority_purchase_layout.setVisibility(View.GONE);
                calendar_bottom_layout.setBackgroundResource(R.mipmap.icon_ticket_detail_remind_bottom_bg_small);
            }
            long count_down_seconds = ticket_guide_tips_info.getCount_down_seconds();
            // Zero or negative seconds means no countdown; the digits then keep their last shown
            // values.
            if (count_down_seconds > 0) {
                startCountDownTimer(count_down_seconds);
            } else {
                cancelCountDownTimer();
            }
        }
    }

    /**
     * Converts seconds to milliseconds and ticks once a second; example: 90 seconds gives a 90,000
     * ms timer.
     */
    private void startCountDownTimer(long countDownSeconds) {
        countDownTimer = new CountDownTimer(countDownSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left: 3,599,500 ms becomes 3599; the four array slots feed day,
                // hour, minute and second in that order.
                String[] split = AppUtil.formatCountdown(millisUntilFinished / 1000);
                day_tv.setText(split[0]);
                hour_tv.setText(split[1]);
                minute_tv.setText(split[2]);
                second_tv.setText(split[3]);
            }

            @Override
            public void onFinish() {
                day_tv.setText("00");
                hour_tv.setText("00");
                minute_tv.setText("00");
                second_tv.setText("00");
                requestAllRequest(0, true);
            }
        }.start();
    }

    /*抢票攻略*/
    private void gotoGrabTicketsWebView() {
        // The page is opened in the in-app web screen with an empty title.
        Intent intent = new Intent(this, WebShareActivity.class);
        // Example: shop_id "42" gives the strategy URL followed by "?shopId=42".
        String postUrl = WebConstant.url_grab_tickets_strategy + "?shopId=" + shop_id;
        intent.putExtra("url", postUrl);
        intent.putExtra("title", "");
        intent.putExtra("tag", "banner");
        startActivity(intent);
    }

    /**
     * Safe to call with no timer; exceptions from cancel are printed and swallowed.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            try {
                countDownTimer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        // Paired with stopView in onStop under the same view name, so each visible spell of the
        // page is measured once.
        CountlyUtil.startView("音乐节门店详情");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {

        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();

        CountlyUtil.stopView("音乐节门店详情");

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);

        super.onDestroy();

        // Stops the timer so its onFinish cannot start a reload after the activity is gone.
        cancelCountDownTimer();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }


    /**
     * Rebuilds the notice list from scratch; a null or empty list hides the whole block.
     */
    private void setPartTicketNoticeUI(List<ShopV2DetailModel.PartTicketNotice> datas) {
        if (datas == null || datas.isEmpty()) {
            part_ticket_notice_text_root_layout.setVisibility(View.GONE);
        } else {
            part_ticket_notice_text_root_layout.setVisibility(View.VISIBLE);
            // Old rows are removed first, otherwise each reload would append a second copy.
            part_ticket_notice_text_layout.removeAllViews();
            for (int i = 0; i < datas.size(); i++) {
                ShopV2DetailModel.PartTicketNotice notice = datas.get(i);
                // Null entries are skipped rather than shown as empty rows.
                if (notice != null) {
                    //创建子项的view 并添加到布局中
                    View view = LayoutInflater.from(this).inflate(R.layout.item_music_ticket_notice, null, false);
                    // Each row gets the notice's tag name and text from the inflated item layout.
                    TextView notice_tag_name_tv = view.findViewById(R.id.notice_tag_name_tv);
                    TextView notice_tag_text_tv = view.findViewById(R.id.notice_tag_text_tv);
                    notice_tag_name_tv.setText(notice.getNotice_tag_name());
                    notice_tag_text_tv.setText(notice.getNotice_tag_text());
                    part_ticket_notice_text_layout.addView(view);
                }
            }
        }
    }


    /**
     * Sends the stored coordinates so the server can work out the distance info shown under the
     * address.
     */
    private void requestShopDetail(SNRequestListener snRequestListener) {
        new API(snRequestListener).shopDetail(shop_id, lng, lat);
    }

    /**
     * Dispatches results sent to this activity by tag: one tag refreshes the follow model, one
     * triggers a follow data reload, and two set or clear the favorite state.
     */
    @Override
    public void onComplete(String result, int tag) {
        super.onComplete(result, tag);
        if (tag == 101177) {
            musicAttendPageData = JSON.parseObject(result, MusicAttendPageData.class);
            musicUnifyAttendPageData();
        } else if (tag == 101178) {
            MusicToAttend musicToAttend = JSON.parseObject(result, MusicToAttend.class);
            /*点击想看后重新刷新数据*/
            requestAttendPageData();
        } else if (tag == 100007) {
            // Each favorite change also posts an EventBus message so other subscribers can react.
            showToast(R.string.has_collection);
            isFavorite = 1;
            setFavoriteData(isFavorite);
            EventBus.getDefault().post(new EventMessage(21000));
        } else if (tag == 100008) {
            showToast(R.string.cancel_collection);
            isFavorite = 0;
            setFavoriteData(isFavorite);
            EventBus.getDefault().post(new EventMessage(21000));
        }

    }

    /**
     * Stores the status and swaps the icon; a value other than 0 or 1 is stored but leaves the
     * icon unchanged.
     */
    private void setFavoriteData(int status) {
        isFavorite = status;
        if (status == 0) {
            is_favorite_img.setBackgroundResource(R.mipmap.icon_ticket_detail_like_nor);
        } else if (status == 1) {
            is_favorite_img.setBackgroundResource(R.mipmap.icon_ticket_detail_like_yes);
        }
    }

    /**
     * Redraws the follow section from musicAttendPageData; a null model leaves the views as they
     * were.
     */
    private void musicUnifyAttendPageData() {
        if (musicAttendPageData == null)
            return;
        attend_num_tv.setText(musicAttendPageData.getAttend_num() + "");

        if (musicAttendPageData.getIs_attend() == 1) {
            is_attend_img.setBackgroundResource(R.mipmap.icon_ticket_detail_look_like_yes);
            // The favorite icon also follows the follow state here, so both buttons show the same
            // state after every redraw.
            is_favorite_img.setBackgroundResource(R.mipmap.icon_ticket_detail_like_yes);
            is_attend_tv.setText("已想看");
            like_tip_tv.setText("已想看");
        } else {
            is_attend_img.setBackgroundResource(R.mipmap.icon_ticket_detail_look_like);
            is_favorite_img.setBackgroundResource(R.mipmap.icon_ticket_detail_like_nor);
            is_attend_tv.setText("想看");
            like_tip_tv.setText("想看");
        }
        // Tips come with the follow model, so they are redrawn whenever it changes.
        setNumTipTvUI(musicAttendPageData.getTips());
    }

    /*initView*/
    @Override
    protected void initView() {
        // Without this extra, shop_id is null and every request is sent with it.
        shop_id = getIntent().getStringExtra("shop_id");
        // Cached for the calendar queries, inserts and deletes further down.
        contentResolver = getContentResolver();
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);

        // Header sizes scale with screen width; example: 1000 px gives a background minimum height
        // of 645 px and a top margin of 266 px.
        double width = ScreenUtils.getScreenWidth(TicketDetailsActivity.this);
        double percent = 0.6453333333333333;
        ViewGroup.LayoutParams layoutParams = top_bg_img.getLayoutParams();
        top_bg_img.setMinimumHeight((int) (width * percent));


        double temp_top_percent = 0.26666666666666666;
        int temp_top_margin = (int) (width * temp_top_percent);
        ViewGroup.LayoutParams temp_layout_params = basic_info_layout.getLayoutParams();
        LinearLayout.LayoutParams temp_linear_layout_params;
        // Reuses the existing LinearLayout params when present so other settings survive;
        // otherwise makes full-width, wrap-height params.
        if (temp_layout_params != null && temp_layout_params instanceof LinearLayout.LayoutParams) {
            temp_linear_layout_params = (LinearLayout.LayoutParams) temp_layout_params;
        } else {
            temp_linear_layout_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        temp_linear_layout_params.topMargin = temp_top_margin;
        basic_info_layout.setLayoutParams(temp_linear_layout_params);


        ticketServiceAdapter = new TicketServiceAdapter(R.layout.item_music_service);
        services_recycler_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        services_recycler_list.setAdapter(ticketServiceAdapter);
        // Tapping any service tag opens the same service detail popup.
        ticketServiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                gotoService();
            }
        });
        // The skeleton covers the page from the start; the first load on resume removes it.
        skeletonScreen = Skeleton.bind(fl_root_view)
                .shimmer(false)
                .load(R.layout.ticket_detail_skeleton_layout)
                .show();
        initRefreshLayout();
    }

    private ContentResolver contentResolver;

    /**
     * Pull-to-refresh reloads with the last coordinates and isCountdownFinish false; load-more is
     * off.
     */
    private void initRefreshLayout() {
        // 设置刷新监听器
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestAllRequest(0, false);
            }
        });

        // The header shows the last refresh time.
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setEnableRefresh(true);
        refresh_layout.setEnableLoadMore(false);
    }

    private void setDescInfoUI() {
        String html = "<!DOCTYPE html>\n" +
                "<html lang=\"zh-CN\">\n" +
                "<head>\n" +
                "    <meta charset=\"UTF-8\">\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                "    <title>演出介绍</title>\n" +
                "    <style>\n" +
                "        body {\n" +
                "            font-family: -apple-system, BlinkMacSystemFont, \"Segoe UI\", Roboto, Oxygen-Sans, Ubuntu, Cantarell, sans-serif;\n" +
                "            max-width: 600px;\n" +
                "            margin: 0 auto;\n" +
                "                    }\n" +
                "        .演出介绍 {\n" +
                "            margin-bottom: 20px;\n" +
                "        }\n" +
                "        h2 {\n" +
                "            font-size: 1.2em;\n" +
                "            color: #333;\n" +
                "            margin-bottom: 10px;\n" +
                "        }\n" +
                "        p {\n" +
                "            line-height: 1.6;\n" +
                "            color: #666;\n" +
                "            margin: 8px 0;\n" +
                "        }\n" +
                "        .演出图片 {\n" +
                "            text-align: center;\n" +
                "            margin: 20px 0;\n" +
                "        }\n" +
                "        .演出图片 img {\n" +
                "            max-width: 100%;\n" +
                "            height: auto;\n" +
                "            border-radius: 10px;\n" +
                "        }\n" +
                "        .购票须知 {\n" +
                "            margin-top: 20px;\n" +
                "        }\n" +
                "        h3 {\n" +
                "            font-size: 1em;\n" +
                "            color: #333;\n" +
                "            margin-bottom: 10px;\n" +
                "        }\n" +
                "        ul {\n" +
                "            list-style: none;\n" +
                "            padding: 0;\n" +
                "        }\n" +
                "        li {\n" +
                "            margin: 8px 0;\n" +
                "            color: #666;\n" +
                "            line-height: 1.6;\n" +
                "        }\n" +
                "    </style>\n" +
                "</head>\n" +
                "<body>\n" +
                "    <div class=\"演出介绍\">\n" +
                "        <h2>演出介绍</h2>\n" +
                "        <p>2025年，凤凰传奇携升级版「吉祥如意」，正式拉开全国巡回演唱会的帷幕。这场巡回不仅是凤凰传奇经典歌曲的集合，也是常新舞台与中国传统文化元素的强烈碰撞，更是一场传递快乐与能量的盛宴。</p>\n" +
                "    </div>\n" +
                "    <div class=\"演出图片\">\n" +
                "        <img src=\"https://img1.baidu.com/it/u=1103718918,2502400364&fm=253&fmt=auto&app=120&f=JPEG?w=537&h=500\" alt=\"凤凰传奇演唱会\">\n" +
                "    </div>\n" +
                "    <div class=\"购票须知\">\n" +
                "        <h3>购票观演须知</h3>\n" +
                "        <ul>\n" +
                "            <li><strong>限购规则</strong><br>每笔订单最多购买6张</li>\n" +
                "            <li><strong>退票/换票规则</strong><br>票品为有价票券，非普通商品，其背后承载的文化服务具有时效性，稀缺性等特征，不支持退换。</li>\n" +
                "            <li><strong>入场方式说明</strong><br>需打开票夹【票夹】扫码入场，截图无效。</li>\n" +
                "            <li><strong>儿童购票</strong><br>谢绝16周岁一下入场。</li>\n" +
                "        </ul>\n" +
                "    </div>\n" +
                "</body>\n" +
                "</html>";

        setDescInfoUI(html);
    }

    /**
     * Empty description hides the web view; otherwise the HTML is wrapped by getHtmlData and
     * loaded with no base URL.
     */
    private void setDescInfoUI(String desc) {
        if (TextUtils.isEmpty(desc)) {
            desc_webview.setVisibility(View.GONE);
        } else {
            desc_webview.setVisibility(View.VISIBLE);
            WebSettings settings = desc_webview.getSettings();
            // JavaScript is on and all zooming is off, so the description shows at a fixed scale.
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(false);
            settings.setDisplayZoomControls(false);
            desc_webview.loadDataWithBaseURL(null, getHtmlData(desc), "text/html", "utf-8", null);
        }

    }

    /**
     * Adds a viewport with scaling disabled and CSS that stretches every image to the page width
     * and removes all margins.
     */
    private String getHtmlData(String desc) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>" + desc + "</body></html>";

    }

    /**
     * No tips hide both views; one tip shows as plain text; two or more run in the marquee.
     */
    private void setNumTipTvUI(List<String> tips) {
        if (tips == null || tips.isEmpty()) {
            num_tip_tv.setVisibility(View.GONE);
            num_tip_view.setVisibility(View.GONE);
        } else {
            if (tips.size() == 1) {
                num_tip_tv.setVisibility(View.VISIBLE);
                num_tip_view.setVisibility(View.GONE);
                num_tip_tv.setText(tips.get(0));
            } else {
                num_tip_tv.setVisibility(View.GONE);
                num_tip_view.setVisibility(View.VISIBLE);
                num_tip_view.startWithList(tips);
                // Stopping before starting restarts the flip cycle on each reload with the new
                // list.
                num_tip_view.stopFlipping();
                num_tip_view.startFlipping();
            }
        }
    }

    /**
     * Opens a bottom popup showing the service detail image; with no detail or no image URL it
     * only toasts.
     */
    private void gotoService() {
        if (shopV2DetailModel == null || TextUtils.isEmpty(shopV2DetailModel.getMusic_shop_service_detail())) {
            ToastUtil.showToast("暂无信息");
            return;
        }
        // The analytics view started here is stopped only by the cancel button below.
        CountlyUtil.startView("音乐节服务说明");
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_music_service_view, null);
        PopupWindow popupWindow = PopupUtils.createPopup2(inflate, getWindow().getDecorView(), WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
        ImageView cancel_btn = inflate.findViewById(R.id.iv_music_cancel);
        ImageView service_img = inflate.findViewById(R.id.iv_music_service);
        // Both placeholder and error images are 0, so nothing shows while the image loads or if it
        // fails.
        ImageUtils.loadImage(App.getInstance(), service_img, shopV2DetailModel.getMusic_shop_service_detail(), 0, 0);
        cancel_btn.setOnClickListener(v -> {
            CountlyUtil.stopView("音乐节服务说明");
            popupWindow.dismiss();
        });

    }

    private void showPriorityPurchase() {
        DialogUtil.showMusicDialog(TicketDetailsActivity.this, R.mipmap.icon_shimingzhiguanyanbg, "演出优先购特权说明",
                "本特权是针对乐享付费会员在购买演出票务时的一项特权，该权限会比非会员提前半小时购买票务。",
                "我知道了",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    @OnClick({R.id.goto_all_info_layout, R.id.back_btn_img, R.id.spectator_add_btn, R.id.attend_layout, R.id.goto_buy_layout,
            R.id.add_calendar_btn, R.id.calendar_btn_layout, R.id.grad_ticket_view, R.id.priority_purchase_layout,
            R.id.service_tag_labels_root_layout, R.id.music_shop_seat_image_layout, R.id.is_favorite_layout, R.id.location_layout
    })
    public void onViewClicked(View view) {
        // One handler serves every bound click view, choosing the action by view id.
        switch (view.getId()) {
            case R.id.goto_all_info_layout:
                gotoService();
                break;
            case R.id.service_tag_labels_root_layout:
                gotoService();
                break;
            case R.id.back_btn_img:
                finishAnim();
                break;
            case R.id.spectator_add_btn:
                gotoSpecification();
                break;
            case R.id.attend_layout:
            // Both the follow button and the favorite button toggle the follow state, since the
            // favorite icon mirrors it.
            case R.id.is_favorite_layout:
                if (musicAttendPageData == null) {
                    ToastUtil.showToast("数据错误");
                } else {
                    if (mUser.getUser() != null) {
                        int is_attend = musicAttendPageData.getIs_attend();
                        // Sends the opposite of the current state: 1 becomes 0, anything else
                        // becomes 1.
                        requestAttendToAttend(is_attend == 1 ? 0 : 1);
                    } else {
                        goActivity(OneKeyLoginActivity.class);
                    }
                }
                break;
            case R.id.goto_buy_layout:
                if (shopV2DetailModel == null)
                    return;
                // Statuses 2 through 6 open ticket selection; 1 and 7 only toast; any other value
                // does nothing.
                int sell_button_status = shopV2DetailModel.getSell_button_status();
                /*售票状态 1即将开抢 2预约 3、4已预约 5、6立即抢票 7已售罄*/
                if (sell_button_status == 1) {
                    ToastUtil.showToast("当前暂未开抢，请耐心等待");
                } else if (sell_button_status == 2) {
                    gotoTicketSelectActivity();
                } else if (sell_button_status == 3 || sell_button_status == 4) {
                    gotoTicketSelectActivity();
                } else if (sell_button_status == 5 || sell_button_status == 6) {
                    gotoTicketSelectActivity();
                } else if (sell_button_status == 7) {
                    ToastUtil.showToast("已售罄");
                }
                break;
            case R.id.add_calendar_btn:
                // A reminder needs a non-empty ticket grade time, because addCalendarReminder
                // builds the event times from it.
                if (shopV2DetailModel != null && shopV2DetailModel.getTicket_guide_tips_info() != null && !TextUtils.isEmpty(shopV2DetailModel.getTicket_guide_tips_info().getTicket_grade_time())) {
                    final GuiKeJiaDialog dialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                    dialog.setData("提示", "是否加入日历提醒", "确认", "取消",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirm goes through the permission check, which may add the
                                    // event at once or wait for the user's answer.
                                    requestCalendarPermissions();
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                    dialog.show();
                } else {
                    ToastUtil.showToast("未获取到数据，暂无法添加");
                }
                break;
            case R.id.calendar_btn_layout:
                // Flips between 1 and 0, then shows or hides the bottom panel with the matching
                // arrow and text.
                calendar_status = calendar_status == 1 ? 0 : 1;
                if (calendar_status == 1) {
                    calendar_btn_tv_layout.setText("收起");
                    calendar_bottom_layout.setVisibility(View.VISIBLE);
                    calendar_btn_img_layout.setBackgroundResource(R.mipmap.icon_ticket_detail_remind_arrow);
                } else {
                    calendar_btn_tv_layout.setText("展开");
                    calendar_bottom_layout.setVisibility(View.GONE);
                    calendar_btn_img_layout.setBackgroundResource(R.mipmap.icon_ticket_detail_remind_arrow_down);
                }
                break;
            case R.id.grad_ticket_view:
                gotoGrabTicketsWebView();
                break;
            case R.id.priority_purchase_layout:
                showPriorityPurchase();
                break;
            case R.id.music_shop_seat_image_layout:
                // With no seat image URL only a toast shows and the popup is not built.
                if (shopV2DetailModel == null || TextUtils.isEmpty(shopV2DetailModel.getMusic_shop_seat_image())) {
                    ToastUtil.showToast("暂无图片");
                    return;
                }
                View inflate = LayoutInflater.from(this).inflate(R.layout.layout_seat_image, null);
                ImageView seat_img = inflate.findViewById(R.id.iv_seat_image);
                ImageUtils.loadImage(App.getInstance(), seat_img, shopV2DetailModel.getMusic_shop_seat_image(), 0, 0);
                PopupWindow popupWindow = PopupUtils.createPopup2(inflate, getWindow().getDecorView(), WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.CENTER, getWindow(), R.style.AnimationFadeBottom);
                // Tapping the image itself closes the centered popup.
                seat_img.setOnClickListener(v -> popupWindow.dismiss());
                break;
            case R.id.location_layout:
                gotoLocation();
                break;
        }
    }

    /**
     * Logged-out users are sent to login instead; selection gets the same shop_id.
     */
    private void gotoTicketSelectActivity() {
        if (mUser.getUser() != null) {
            Intent intent = new Intent(this, TicketSelectActivity.class);
            intent.putExtra("shop_id", shop_id);
            goActivity(intent);
        } else {
            goActivity(OneKeyLoginActivity.class);
        }
    }


    /**
     * Both read and write calendar permission are needed; if either is missing both are requested
     * and the answer arrives in onRequestPermissionsResult.
     */
    private void requestCalendarPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            addCalendarReminder();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                    PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // The reminder is added only when the first two results are both granted; otherwise a
            // toast explains why nothing happened.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // 权限获取成功，可以添加日历提醒
                addCalendarReminder();
            } else {
                Toast.makeText(this, "权限获取失败，无法添加日历提醒", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /*添加日历*/
    private void addCalendarReminder() {
        // Relies on the add_calendar_btn check that the detail, its tips info and the grade time
        // are present.
        String properties = shopV2DetailModel.getTicket_guide_tips_info().getTicket_grade_time();
        // The event starts at the grade time, lasts ten minutes and alerts ten minutes before it
        // starts.
        addCalendarReminder(
                shopV2DetailModel.getName(), getStartTimeInMillis(properties),
                getEndTimeInMillis(properties),
                10L); // 提醒时间间隔
    }

    /**
     * Takes the first visible calendar that accepts new events, with no sort order. Returns -1
     * when there is no such calendar or the query returns null.
     */
    private int getDefaultCalendarId() {
        // Stays -1 when no row matches, which addCalendarReminder treats as no usable calendar.
        int calendarId = -1;
        Cursor cursor = contentResolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.VISIBLE + " = 1 AND " +
                        CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ?",
                new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)},
                null);
        // Only the first row is read and the cursor is closed whether or not a row was found.
        if (cursor != null && cursor.moveToFirst()) {
            calendarId = cursor.getInt(0);
        }
        if (cursor != null) {
            cursor.close();
        }
        return calendarId; // 默认日历 ID
    }


    /**
     * Parsing the text time is left to DateUtils.convertToMillis.
     */
    private long getStartTimeInMillis(String startTime) {
        return DateUtils.convertToMillis(startTime);
    }

    private long getEndTimeInMillis(String startTime) {
        long millis = getStartTimeInMillis(startTime);
        // Adds ten minutes: a start of 1,000,000 ms gives an end of 1,600,000 ms.
        return millis + 10 * 60 * 1000;
    }

    /**
     * Deletes the reminders for the event first, then the event itself, both matched by its id.
     */
    private void deleteCalendarEventAndReminder(long eventId) {
        // 删除提醒
        String whereReminder = CalendarContract.Reminders.EVENT_ID + " = ?";
        String[] selectionArgsReminder = new String[]{String.valueOf(eventId)};
        contentResolver.delete(CalendarContract.Reminders.CONTENT_URI, whereReminder, selectionArgsReminder);

        // 删除事件
        String whereEvent = CalendarContract.Events._ID + " = ?";
        String[] selectionArgsEvent = new String[]{String.valueOf(eventId)};
        contentResolver.delete(CalendarContract.Events.CONTENT_URI, whereEvent, selectionArgsEvent);

        Log.d("deleteCalendar", "删除成功");
    }

    /**
     * @param title                 标题
     * @param startTimeInMillis     开始时间 以毫秒为单位。
     * @param endTimeInMillis       结束时间，以毫秒为单位。
     * @param reminderMinutesBefore 离开始时间还有多少分钟时日历提醒
     */
    private void addCalendarReminder(String title, long startTimeInMillis, long endTimeInMillis, long reminderMinutesBefore) {
        // Without a writable visible calendar nothing is written and the user gets a toast.
        int calendarId = getDefaultCalendarId();
        if (calendarId == -1) {
            ToastUtil.showToast("未找到可用日历，无法添加日历提醒");
            return;
        }
        try {
            //1.先删除先前添加的提醒
            String calendar_event_id = SPUtil.readString("calendar_event", "calendar_event_id");
            // Only one event made by this page is kept: the id saved last time is deleted and
            // cleared before adding the new one; a bad stored id is caught and the new event is
            // still added.
            if (!TextUtils.isEmpty(calendar_event_id)) {
                deleteCalendarEventAndReminder(Long.parseLong(calendar_event_id));
                SPUtil.write("calendar_event", "calendar_event_id", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 创建一个新的日历事件
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DTSTART, startTimeInMillis);
        values.put(CalendarContract.Events.DTEND, endTimeInMillis);
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        // The device's default time zone is stored with the event.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

        // 保存事件到日历
        Uri eventUri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values);
        if (eventUri != null) {
            // The new event's id is the last path segment of the returned URI, and it is saved
            // before the reminder insert so the next call can delete it even if the reminder
            // fails.
            long eventId = Long.parseLong(eventUri.getLastPathSegment());

            // 创建提醒
            SPUtil.write("calendar_event", "calendar_event_id", String.valueOf(eventId));
            ContentValues reminderValues = new ContentValues();
            reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventId);
            reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // The reminder alerts the given number of minutes before the event starts.
            reminderValues.put(CalendarContract.Reminders.MINUTES, reminderMinutesBefore);

            // The success dialog shows only when both the event and its reminder were inserted;
            // each failure is only logged.
            Uri reminderUri = contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
            if (reminderUri != null) {
                showAddCalendarSuccessDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                Log.e("Calendar", "提醒插入失败");
            }
        } else {
            Log.e("Calendar", "事件插入失败");
        }
    }

    private boolean isEventExists(String title, long startTimeInMillis, long endTimeInMillis) {
        boolean eventExists = false;
        Cursor cursor = contentResolver.query(CalendarContract.Instances.CONTENT_URI,
                null,
                CalendarContract.Events.TITLE + " = ? AND " +
                        CalendarContract.Events.DTSTART + " = ? AND " +
                        CalendarContract.Events.DTEND + " = ?",
                new String[]{title, String.valueOf(startTimeInMillis), String.valueOf(endTimeInMillis)},
                null);
        if (cursor != null && cursor.getCount() > 0) {
            eventExists = true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return eventExists;
    }

    /*去实名认证*/
    private void gotoSpecification() {
        // Logged-out users go to login; logged-in users go to the audience identity screen.
        if (mUser.getUser() == null) {
            goActivity(OneKeyLoginActivity.class);
        } else {
            goActivity(AddConcertPersonActivity.class);
        }
    }

    /**
     * Needs both the shop's latitude and longitude strings; missing either only toasts.
     */
    private void gotoLocation() {
        if (shopV2DetailModel == null || TextUtils.isEmpty(shopV2DetailModel.getLatitude()) || TextUtils.isEmpty(shopV2DetailModel.getLongitude())) {
            ToastUtil.showToast("暂无地理位置信息");
            return;
        }
        navigation(shopV2DetailModel.getLatitude(), shopV2DetailModel.getLongitude(), shopV2DetailModel.getName());
    }


    /**
     * Opens a bottom popup with cancel and two map app buttons; each app button checks the package
     * is installed and otherwise toasts and opens its store page.
     */
    public void navigation(final String lat, final String lng, final String name) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.choose_map_layout, null);
        TextView cancel_pop = inflate.findViewById(R.id.cancel_pop);
        TextView baidu_map = inflate.findViewById(R.id.baidu_map);
        TextView Amap = inflate.findViewById(R.id.Amap);
        PopupWindow navigationpop = PopupUtils.createPopup2(inflate, getWindow().getDecorView(), WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
        cancel_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (navigationpop != null) {
                    navigationpop.dismiss();
                }
            }
        });
        baidu_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean installed = AppUtil.isAvilible(TicketDetailsActivity.this,
                        "com.baidu.BaiduMap");
                if (installed) {
                    // The coordinates are converted before building this app's route URI, and the
                    // strings must parse as numbers.
                    double[] bd09 = gaoDeToBaidu(Double.parseDouble(lat),
                            Double.parseDouble(lng));
                    Uri uri = Uri.parse("baidumap://map/direction?destination="
                            + bd09[0] + "," + bd09[1] + "&src=andr.baidu" +
                            ".openAPIdemo");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    showToast("您尚未安装百度地图");
                    try {
                        // Opening the store page is wrapped in a try so a device with no store app
                        // does not crash.
                        Uri uri = Uri.parse("market://details?id=com.baidu" +
                                ".BaiduMap");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        Amap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean installed = AppUtil.isAvilible(TicketDetailsActivity.this,
                        "com.autonavi.minimap");
                if (installed) {
                    // This route URI takes the raw coordinate strings, with the name URI-encoded
                    // so spaces and non-ASCII text survive.
                    Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + lat +
                            "&dlon=" + lng + "&dname=" + Uri.encode(name) + "&dev=0&t=0");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {

                    showToast("您尚未安装高德地图");
                    try {
                        Uri uri = Uri.parse("market://details?id=com.autonavi" +
                                ".minimap");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /*高德坐标转百度坐标，52.35987755982988 为 π * 3000 / 180*/
    private static double[] gaoDeToBaidu(double gg_lat, double gg_lon) {
        // Works in polar form: stretch the radius and turn the angle by small terms, then shift;
        // example: (0, 0) gives radius 0 and returns latitude 0.006, longitude 0.0065.
        double x = gg_lon, y = gg_lat;
        double z =
                Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double
                theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        double bd_lat = z * Math.sin(theta) + 0.006;
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double[] doubles = new double[2];
        // Returned as latitude then longitude, the order the caller joins into its destination
        // parameter.
        doubles[0] = bd_lat;
        doubles[1] = bd_lon;
        return doubles;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage eventMessage) {
        // Either event code reloads the page with the last coordinates and no new location fix.
        switch (eventMessage.getCode()) {
            case 1001:
            case 1002:
                requestAllRequest( 0,true);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_detail;
    }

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

    /**
     * Bridges one API callback to the Observable in requestOther: each path first runs the
     * activity's own handler, then emits one value and completes.
     */
    public class AllSNRequestListener implements SNRequestListener {
        private ObservableEmitter<String> emitter;

        public AllSNRequestListener(ObservableEmitter<String> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onComplete(String result, int tag) {
            TicketDetailsActivity.this.onComplete(result, tag);
            // A success passes the raw JSON on for parsing into the recommend model.
            emitter.onNext(result);
            emitter.onComplete();
        }

        @Override
        public void onhttpFailed(String code, String msg, int requestCode) {
            TicketDetailsActivity.this.onhttpFailed(code, msg, requestCode);
            // Failures emit an empty string so onNext still closes the dialog, hides the skeleton
            // and clears the recommend section.
            emitter.onNext("");
            emitter.onComplete();
        }

        @Override
        public void onError(Exception ex, int tag) {
            TicketDetailsActivity.this.onError(ex, tag);
            emitter.onNext("");
            emitter.onComplete();
        }
    }


}
