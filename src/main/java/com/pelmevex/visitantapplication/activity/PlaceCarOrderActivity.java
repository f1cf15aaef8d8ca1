/*
 * Runs a booking screen for a car order. Startup tries to get the device location, then fetches
 * the activity configuration. That configuration supplies shop, product, price and a recommended
 * coupon. The user fills in a departure point, a destination, a time from three linked day, hour
 * and minute wheels, a count, a yes/no carry option and a coupon. Place-order sends createOrder,
 * and the verify status in the reply decides what comes next: a password panel, a confirm or
 * redirect dialog, or the success screen. Replies come back through onComplete by request type,
 * and picked places and coupons come back through eventMsg.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.DateTimeSelectAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.CouponListModel;
import com.pelmevex.visitantapplication.model.CouponModel;
import com.pelmevex.visitantapplication.model.DateTimeSelModel;
import com.pelmevex.visitantapplication.model.OrderV4Model;
import com.pelmevex.visitantapplication.model.RegionPoiSearchModel;
import com.pelmevex.visitantapplication.model.SpecialCarActivityConfig;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.LocationUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CouponBottomDialog;
import com.pelmevex.visitantapplication.view.GuiKeJiaDialog;
import com.pelmevex.visitantapplication.view.VerifyCodeView;
import com.pelmevex.visitantapplication.view.WheelRecyclerView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mUser, loadingDialog, goActivity and finishAnim are used here without being declared, so they
 * come from BaseActivity. Each API reply is handled in onComplete, which branches on its request
 * type.
 */
public class PlaceCarOrderActivity extends BaseActivity {

    @BindView(R.id.back_btn_layout)
    ImageView back_btn_layout;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    /**
     * Upper bound for the count shown in num_tv. The add button stops at this value and the reduce
     * button stops at 1, so the count stays in the range 1 to 5 when changed through those
     * buttons.
     */
    private int maxNum = 5;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.add_btn)
    ImageView add_btn;
    @BindView(R.id.reduce_btn)
    ImageView reduce_btn;
    @BindView(R.id.carry_yes_btn)
    TextView carry_yes_btn;
    @BindView(R.id.carry_yes_nor)
    TextView carry_yes_nor;
    /**
     * Chooses which of the two carry buttons is highlighted in setCarryUI. It is sent as has_dog,
     * 1 when true and 0 when false.
     */
    private boolean isCarry = false;
    @BindView(R.id.place_order)
    TextView place_order;
    @BindView(R.id.coupon_layout)
    LinearLayout coupon_layout;
    @BindView(R.id.bg_top_img)
    ImageView bg_top_img;
    @BindView(R.id.time_date_show_layout)
    LinearLayout time_date_show_layout;
    @BindView(R.id.date_time_start_tv)
    TextView date_time_start_tv;
    @BindView(R.id.main)
    FrameLayout main;
    @BindView(R.id.select_date_time_layout)
    FrameLayout select_date_time_layout;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;

    @BindView(R.id.view_bar)
    View view_bar;
    /**
     * Stays empty until a full day, hour and minute pick is confirmed. gotoPayHandle refuses to
     * order while it is empty, and it is sent as the start time.
     */
    private String dateTime = "";
    @BindView(R.id.start_address_tv)
    TextView start_address_tv;
    @BindView(R.id.start_address_layout)
    LinearLayout start_address_layout;
    @BindView(R.id.end_address_layout)
    LinearLayout end_address_layout;
    @BindView(R.id.end_address_tv)
    TextView end_address_tv;
    /**
     * Both places are set only by the 90009 event in eventMsg. While either one is null,
     * gotoPayHandle stops with a toast.
     */
    private RegionPoiSearchModel.PoiSearch poiSearchDeparture;
    private RegionPoiSearchModel.PoiSearch poiSearchDestination;
    /**
     * Both stay -1 until the location callback fills them with either the real fix or the fixed
     * fallback pair.
     */
    private double lng = -1;
    private double lat = -1;
    @BindView(R.id.coupon_name_tv)
    TextView coupon_name_tv;
    @BindView(R.id.coupon_name_flag_img)
    ImageView coupon_name_flag_img;
    @BindView(R.id.skeleton_layout)
    View skeleton_layout;
    @BindView(R.id.sub_content_layout)
    LinearLayout sub_content_layout;
    @BindView(R.id.content_layout)
    FrameLayout content_layout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private User userInfo;
    @BindView(R.id.pay_passwd_root_layout)
    LinearLayout pay_passwd_root_layout;
    @BindView(R.id.password_code)
    VerifyCodeView password_code;
    @BindView(R.id.error_tip_tv)
    TextView error_tip_tv;
    /**
     * Starts at 0 and becomes 1 only when the user confirms the status 1 dialog. It is never
     * reset, so every later createOrder from this screen sends 1.
     */
    private int is_force=0;

    @Override
    protected void initView() {
        //键盘弹出不影响背景图片
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Read again only when routing to password setup or recovery, where userInfo.getPhone() is
        // passed along.
        userInfo = mUser.getUser();

        StatusBarUtil.titleNobackground(getWindow());
        //将状态栏高度赋予view bar
        ViewUtils.setLinearViewBarHeight(this, view_bar);

        //设置图片大小
        ViewGroup.LayoutParams layoutParams = bg_top_img.getLayoutParams();
        // Missing or non-FrameLayout params are replaced with match_parent/wrap_content
        // FrameLayout params.
        if (layoutParams == null || !(layoutParams instanceof FrameLayout.LayoutParams)) {
            // The replacement is needed because the height set below must be written into a params
            // object.
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        double screen_width = ScreenUtils.getScreenWidth(this);
        // The image height scales with screen width at a ratio of 243.5 to 375. For example, a
        // width of 1080 gives 243.5 * 1080 / 375 = 701.28, which the int cast cuts to 701 pixels.
        layoutParams.height = (int) (243.5 * screen_width / 375.0);
        bg_top_img.setLayoutParams(layoutParams);

        // The skeleton covers the content until the config reply arrives or a request fails, since
        // onComplete, onhttpFailed and onError all hide it.
        skeleton_layout.setVisibility(View.VISIBLE);
        //设置主体内容部分
        ViewGroup.LayoutParams sub_content_layout_layoutParams = sub_content_layout.getLayoutParams();
        if (sub_content_layout_layoutParams == null || !(sub_content_layout_layoutParams instanceof LinearLayout.LayoutParams)) {
            sub_content_layout_layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        ((LinearLayout.LayoutParams) sub_content_layout_layoutParams).topMargin = (int) (196 * screen_width / 375.0);
        // The top margin uses the same width-based scale with 196 in place of 243.5. For a width
        // of 1080 that gives 196 * 1080 / 375 = 564.48, stored as 564.
        sub_content_layout.setLayoutParams(sub_content_layout_layoutParams);

        //设置是否携带的选择UI
        setCarryUI();

        //初始化选择时间面板
        initDateTimeSelectUI();

        // When the whole code has been typed, the order is sent again with that code as the
        // password. This is how the status 2 password request is answered.
        password_code.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String editContent = password_code.getEditContent();
                gotoPayHandle(editContent);
            }

            @Override
            public void invalidContent() {

            }
        });
        // The dialog stays up across the location lookup and is dismissed inside the callback
        // before the config request shows it again.
        loadingDialog.show();
        LocationUtils.getLocationInfo(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation loc) {
                // On success the coordinates are also kept as strings in currentLat and
                // currentLng, which createOrder sends.
                if (loc != null && loc.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    lat = loc.getLatitude();
                    lng = loc.getLongitude();
                    currentLat = "" + lat;
                    currentLng = "" + lng;
                    Log.d("requestAllRequest", "定位成功：lat:" + lat + " lng" + lng);
                } else {
                    // On failure lat and lng get a fixed pair of numbers, but currentLat and
                    // currentLng are set to empty strings. The order request therefore carries no
                    // coordinates.
                    lat = 38.031420;
                    lng = 114.482328;
                    currentLat = "";
                    currentLng = "";
                    Log.d("requestAllRequest", "定位失败：" + (loc == null ? "未知" : loc.getErrorInfo()));
                }
                // The dismiss and the config request run through runOnUiThread, so they touch
                // views on the main thread whatever thread delivered the callback. The config is
                // requested only after the location attempt, so currentLat and currentLng are set
                // before any order can pass gotoPayHandle.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        requestPaySpecialCarActivityConfig();
                    }
                });
            }
        });
    }

    /**
     * There is one adapter per wheel: the day list, the hours of the chosen day, and the minutes
     * of the chosen hour.
     */
    private DateTimeSelectAdapter dateTimeSelectDayAdapter;
    private DateTimeSelectAdapter dateTimeSelectHourAdapter;
    private DateTimeSelectAdapter dateTimeSelectMinuAdapter;

    private LinearLayoutManager linearLayoutManagerDay;
    private LinearLayoutManager linearLayoutManagerHour;
    private LinearLayoutManager linearLayoutManagerMinu;

    /**
     * Holds the day, hour and minute tree from the last bookable-time reply. The wheel listeners
     * and the confirm button index into it with the currentPosition fields.
     */
    private List<DateTimeSelModel> dateTimeSelModels;
    @BindView(R.id.optionspicker)
    LinearLayout optionspicker;
    @BindView(R.id.iv_options_cancel)
    ImageView iv_options_cancel;
    @BindView(R.id.tv_options_select)
    TextView tv_options_select;
    @BindView(R.id.recycler_day)
    WheelRecyclerView recycler_day;

    @BindView(R.id.recycler_hour)
    WheelRecyclerView recycler_hour;

    @BindView(R.id.recycler_minu)
    WheelRecyclerView recycler_minu;

    /**
     * Each wheel gets its own layout manager and adapter. The lists stay empty until onComplete
     * loads the bookable times.
     */
    private void initDateTimeSelectUI() {
        dateTimeSelModels = new ArrayList<>();

        dateTimeSelectDayAdapter = new DateTimeSelectAdapter();
        dateTimeSelectHourAdapter = new DateTimeSelectAdapter();
        dateTimeSelectMinuAdapter = new DateTimeSelectAdapter();

        linearLayoutManagerDay = new LinearLayoutManager(this);
        linearLayoutManagerHour = new LinearLayoutManager(this);
        linearLayoutManagerMinu = new LinearLayoutManager(this);

        recycler_day.setLayoutManager(linearLayoutManagerDay);
        recycler_hour.setLayoutManager(linearLayoutManagerHour);
        recycler_minu.setLayoutManager(linearLayoutManagerMinu);

        recycler_day.setAdapter(dateTimeSelectDayAdapter);
        recycler_hour.setAdapter(dateTimeSelectHourAdapter);
        recycler_minu.setAdapter(dateTimeSelectMinuAdapter);

        initListener();
    }

    /**
     * These names are what survives a confirmed pick. onComplete matches them against a newly
     * loaded tree to reopen the wheels on the same day, hour and minute.
     */
    private String daySel;//选择的日期
    private String hourSel;//选择的小时
    private String minuSel;//选择的分钟

    /**
     * These are indices into dateTimeSelModels for the day, the hour within that day, and the
     * minute within that hour. The confirm button reads them.
     */
    private int currentPositionDay;//用于记录选择的那一天
    private int currentPositionHour;//用于记录选择的那一个小时
    private int currentPositionMinu;//用于记录选择的那一分钟


    /**
     * Links the wheels in a cascade: moving the day reloads the hours and minutes, moving the hour
     * reloads the minutes, and moving the minute only records its index.
     */
    private void initListener() {

        /**
         * 选中的日的位置回调
         */
        recycler_day.setScrollListener(new WheelRecyclerView.ScrollListener() {
            @Override
            public void scrollChanged(int positionDay) {
                // The listener acts only when the callback value is 0. The chosen day is then
                // taken as the first visible item of the day layout manager, not from the callback
                // argument.
                if (positionDay == 0) {
                    currentPositionDay = linearLayoutManagerDay.findFirstVisibleItemPosition();
                    // A new day resets the hour and minute wheels to their first entry. This keeps
                    // currentPositionHour and currentPositionMinu valid for the new lists.
                    dateTimeSelectHourAdapter.setList(dateTimeSelModels.get(currentPositionDay).getItems());
                    recycler_hour.moveToPosition(0);

                    currentPositionHour = 0;

                    dateTimeSelectMinuAdapter.setList(dateTimeSelModels.get(currentPositionDay).getItems().get(currentPositionHour).getItems());
                    recycler_minu.moveToPosition(0);

                    currentPositionMinu = 0;
                }
            }
        });
        /**
         * 选中的小时位置回调
         */
        recycler_hour.setScrollListener(new WheelRecyclerView.ScrollListener() {
            @Override
            public void scrollChanged(int positionHour) {
                if (positionHour == 0) {
                    // The hour index is read the same way as the day. The minute list of that hour
                    // under the current day is loaded, and the minute index goes back to 0.
                    currentPositionHour = linearLayoutManagerHour.findFirstVisibleItemPosition();

                    dateTimeSelectMinuAdapter.setList(dateTimeSelModels.get(currentPositionDay).getItems().get(currentPositionHour).getItems());
                    dateTimeSelectMinuAdapter.notifyDataSetChanged();

                    recycler_minu.moveToPosition(0);

                    currentPositionMinu = 0;
                }

            }
        });


        /**
         * 选中的分钟的位置回调
         */
        recycler_minu.setScrollListener(new WheelRecyclerView.ScrollListener() {
            @Override
            public void scrollChanged(int position) {
                if (position == 0) {
                    // Only the index is stored. The minute's name and value are read when the
                    // confirm button is tapped.
                    currentPositionMinu = linearLayoutManagerMinu.findFirstVisibleItemPosition();
                }
            }
        });
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }


    /**
     * Any text that does not parse as an int, including empty text, yields 0 after the stack trace
     * is printed.
     */
    private int getNumValue() {
        String numStr = num_tv.getText().toString();
        int num = 0;
        try {
            num = Integer.parseInt(numStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * The icons follow the range 1 to maxNum. For example, a value of 1 gives a disabled reduce
     * icon and a normal add icon, and a value of 5 gives a normal reduce icon and a disabled add
     * icon.
     */
    private void updateNumBtnStatus() {
        int numValue = getNumValue();
        if (numValue <= 1) {
            reduce_btn.setBackgroundResource(R.mipmap.icon_place_car_order_num_reduce_disable);
        } else {
            reduce_btn.setBackgroundResource(R.mipmap.icon_place_car_order_num_reduce_normal);
        }

        if (numValue >= maxNum) {
            add_btn.setBackgroundResource(R.mipmap.icon_place_car_order_num_addd_disable);
        } else {
            add_btn.setBackgroundResource(R.mipmap.icon_place_car_order_num_addd_normal);
        }
    }

    /**
     * Marks the chosen option with the ee473e rounded shape and colour, and shows the other option
     * in grey with the c5c5c5 shape.
     */
    private void setCarryUI() {
        if (isCarry) {
            carry_yes_btn.setTextColor(0xffee473e);
            carry_yes_nor.setTextColor(0xff666666);

            carry_yes_btn.setBackgroundResource(R.drawable.round_ee473e_4_shape);
            carry_yes_nor.setBackgroundResource(R.drawable.round_c5c5c5_shape);

        } else {
            carry_yes_btn.setTextColor(0xff666666);
            carry_yes_nor.setTextColor(0xffee473e);

            carry_yes_btn.setBackgroundResource(R.drawable.round_c5c5c5_shape);
            carry_yes_nor.setBackgroundResource(R.drawable.round_ee473e_4_shape);
        }
    }

    @OnClick({R.id.add_btn, R.id.back_btn_layout, R.id.iv_options_cancel, R.id.tv_options_select, R.id.carry_yes_btn,
            R.id.carry_yes_nor, R.id.place_order, R.id.iv_left, R.id.reduce_btn, R.id.coupon_layout,
            R.id.time_date_show_layout, R.id.start_address_layout, R.id.end_address_layout, R.id.back_skeleton,
            R.id.pay_passwd_root_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Asks whether to give up the payment. Only the first button does anything, by hiding
            // the password panel. The second listener is empty.
            case R.id.back_btn_layout:

                GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                guiKeJiaDialog.setData("提示", "是否放弃本次支付？", "放弃", "继续支付", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hidePwdHandle();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                guiKeJiaDialog.show();
                break;
            // The skeleton's back control and the title's left icon both close the screen.
            case R.id.back_skeleton:
            case R.id.iv_left:
                this.finishAnim();
                break;
            case R.id.carry_yes_btn:
                isCarry = true;
                setCarryUI();
                break;
            // A tap on the password panel's root only hides the keyboard and leaves the panel
            // open.
            case R.id.pay_passwd_root_layout:
                hideKeyBoard(password_code.getEditText());
                break;
            case R.id.carry_yes_nor:
                isCarry = false;
                setCarryUI();
                break;
            // Records an analytics event, then tries to order with an empty password. The reply's
            // verify status may ask for a password or a confirmation.
            case R.id.place_order:
                CountlyUtil.recordEvent("专车页面预约专车按钮");
                gotoPayHandle("");
                break;
            case R.id.add_btn:
                int numValue = getNumValue();
                // Clicks past the bound return without refreshing the icons. For example, 4
                // becomes 5, and a further tap leaves 5.
                if (numValue >= maxNum) {
                    return;
                }
                num_tv.setText(numValue + 1 + "");
                updateNumBtnStatus();
                break;
            case R.id.reduce_btn:
                numValue = getNumValue();
                if (numValue <= 1) {
                    return;
                }
                num_tv.setText(numValue - 1 + "");
                updateNumBtnStatus();
                break;
            // Walks the chosen day, hour and minute, and stores the names and the minute's value
            // only when all three exist. The label is updated whenever the day exists, so it can
            // show the earlier dateTime. The panel closes in every case.
            case R.id.tv_options_select:
                List<DateTimeSelModel> dayTimeSelModels = dateTimeSelectDayAdapter.getData();
                if (dayTimeSelModels != null && !dayTimeSelModels.isEmpty()) {
                    DateTimeSelModel dayDateTimeSelModel = dayTimeSelModels.get(currentPositionDay);
                    if (dayDateTimeSelModel != null) {
                        if (dayDateTimeSelModel.getItems() != null && !dayDateTimeSelModel.getItems().isEmpty()) {
                            DateTimeSelModel hourDateTimeSelModel = dayDateTimeSelModel.getItems().get(currentPositionHour);
                            if (hourDateTimeSelModel != null && hourDateTimeSelModel.getItems() != null && !hourDateTimeSelModel.getItems().isEmpty()) {
                                DateTimeSelModel minuDateTimeSelModel = hourDateTimeSelModel.getItems().get(currentPositionMinu);
                                if (minuDateTimeSelModel != null) {
                                    daySel = dayDateTimeSelModel.getName();
                                    hourSel = hourDateTimeSelModel.getName();
                                    minuSel = minuDateTimeSelModel.getName();
                                    dateTime = minuDateTimeSelModel.getValue();
                                }
                            }
                        }
                        date_time_start_tv.setText(dateTime);
                    }
                }
                select_date_time_layout.setVisibility(View.GONE);
                break;
            // Cancel closes the panel and leaves the earlier selection and the indices as they
            // were.
            case R.id.iv_options_cancel:
                select_date_time_layout.setVisibility(View.GONE);
                break;
            case R.id.time_date_show_layout:
                // The panel is not shown here. onComplete opens it only once the reply has a
                // non-empty day, hour and minute path.
                requestBookableTimeScope();
                break;
            case R.id.start_address_layout:
                Intent intent = new Intent(this, PlaceCarSearchAddressActivity.class);
                // The type extra is 1 for the departure and 2 for the destination. A PoiSearch
                // arriving in eventMsg with type 1 fills the departure, and any other type fills
                // the destination.
                intent.putExtra("type", 1);
                goActivity(intent);
                break;
            case R.id.end_address_layout:
                Intent endAddressIntent = new Intent(this, PlaceCarSearchAddressActivity.class);
                endAddressIntent.putExtra("type", 2);
                goActivity(endAddressIntent);
                break;
            case R.id.coupon_layout:
                requestCouponList();
                break;

        }
    }

    /**
     * Needs the config for shop, product and price. When no coupon is chosen, both coupon ids are
     * sent as -1, and when no amount is present the price is an empty string. The reply is shown
     * as a coupon dialog in onComplete.
     */
    private void requestCouponList() {
        if (specialCarActivityConfig == null) {
            ToastUtil.showToast("数据错误");
            return;
        }
        String price = "";
        if (specialCarActivityConfig != null && !TextUtils.isEmpty(specialCarActivityConfig.getProduct_amount())) {
            price = specialCarActivityConfig.getProduct_amount();
        }
        int user_coupon_id = -1;
        int used_coupon_id = -1;
        if (couponItem != null) {
            used_coupon_id = couponItem.getId();
        }
        if (couponItem != null) {
            user_coupon_id = couponItem.getUser_coupon_id();
        }
        int shop_id = specialCarActivityConfig.getShop_id();
        int product_id = specialCarActivityConfig.getProduct_id();
        loadingDialog.show();
        new API(this).couponPlaceOrder(shop_id, product_id, price, used_coupon_id, user_coupon_id, 1);
    }

    /**
     * The reply rebuilds the time wheels in onComplete.
     */
    private void requestBookableTimeScope() {
        loadingDialog.show();
        new API(this).getBookableTimeScope();
    }

    private SpecialCarActivityConfig specialCarActivityConfig;

    /**
     * Called once the location attempt ends. Its reply fills specialCarActivityConfig and
     * preselects the recommended coupon.
     */
    private void requestPaySpecialCarActivityConfig() {
        loadingDialog.show();
        new API(this).getPaySpecialCarActivityConfig();
    }

    /**
     * Checks run in a fixed order: config, coupon availability, departure, destination, time,
     * chosen coupon. The first one that fails shows a toast and nothing is sent. The password is
     * empty on the button tap, the typed code when the password panel completes, and the earlier
     * code when the status 1 dialog is confirmed.
     */
    private void gotoPayHandle(String password) {
        if (specialCarActivityConfig == null) {
            ToastUtil.showToast("数据错误");
            return;
        }
        if (!specialCarActivityConfig.isIs_have_available_coupon()) {
            ToastUtil.showToast("您暂时没有可用优惠券");
            return;
        }
        if (poiSearchDeparture == null) {
            ToastUtil.showToast("请输入出发地");
            return;
        }
        if (poiSearchDestination == null) {
            ToastUtil.showToast("请输入目的地");
            return;
        }
        if (TextUtils.isEmpty(dateTime)) {
            ToastUtil.showToast("请选择出发时间");
            return;
        }

        if (couponItem == null) {
            ToastUtil.showToast("请选择优惠券");
            return;
        }
        // Shop, product and price always come from the latest config reply, never from the coupon.
        int shop_id = specialCarActivityConfig.getShop_id();
        int product_id = specialCarActivityConfig.getProduct_id();
        String price = specialCarActivityConfig.getProduct_amount();
        String couponId = "";
        if (couponItem != null) {
            couponId = "" + couponItem.getId();
        }
        String userCouponId = "";
        if (couponItem != null) {
            userCouponId = "" + couponItem.getUser_coupon_id();
        }
        String originAddressName = "";
        String originAddressLong = "";
        String destinationAddressName = "";
        String destinationAddressLong = "";

        originAddressName = poiSearchDeparture.getName();
        originAddressLong = poiSearchDeparture.getLocation();

        destinationAddressName = poiSearchDestination.getName();
        destinationAddressLong = poiSearchDestination.getLocation();

        // dateTime is the value of the confirmed minute model, not the label names.
        String startTime = dateTime;//出发时间
        // The count is sent as the text of num_tv, so it is sent as shown on screen.
        String appointment_car_num = num_tv.getText().toString();
        int has_dog = isCarry ? 1 : 0;

        // The reply arrives in onComplete as request type 101122, and its verify status decides
        // the next step.
        new API(this).createOrder("", shop_id + "", product_id + "",
                price, 1, "", "", couponId, userCouponId, 0, is_force, -1,
                "", password, currentLat, currentLng, "", "SPECIAL_CAR",
                originAddressName, originAddressLong, destinationAddressName,
                destinationAddressLong, startTime, appointment_car_num, has_dog);
    }

    @Override
    public void onComplete(String result, int requestType) {
        // The base class handles the reply first, then the branch here is chosen by request type.
        super.onComplete(result, requestType);
        if (101156 == requestType) {//可预约时间范围
            // The new tree replaces the old list's contents in place. The adapters and listeners
            // keep indexing the same list object.
            List<DateTimeSelModel> dateTimeSelModels_new = JSON.parseArray(result, DateTimeSelModel.class);
            dateTimeSelModels.clear();
            dateTimeSelModels.addAll(dateTimeSelModels_new);
            // The indices go back to 0 first, so any name not found in the new tree falls back to
            // the first entry at that level.
            currentPositionDay = 0;
            currentPositionHour = 0;
            currentPositionMinu = 0;
            // Restoring happens only after an earlier confirmed pick has set all three names. For
            // example, if daySel matches day 2 and hourSel matches hour 3 within that day but
            // minuSel is gone, the wheels open on day 2, hour 3, minute 0. When names repeat, the
            // day and hour loops keep the last match.
            if (!TextUtils.isEmpty(daySel) && !TextUtils.isEmpty(hourSel) && !TextUtils.isEmpty(minuSel)) {
                for (int i = 0; i < dateTimeSelModels.size(); i++) {
                    DateTimeSelModel dayModel = dateTimeSelModels.get(i);
                    if (dayModel != null && daySel.equals(dayModel.getName())) {
                        currentPositionDay = i;
                        if (dayModel.getItems() != null) {
                            for (int j = 0; j < dayModel.getItems().size(); j++) {
                                DateTimeSelModel hourModel = dayModel.getItems().get(j);
                                if (hourModel != null && hourSel.equals(hourModel.getName())) {
                                    currentPositionHour = j;
                                    if (hourModel.getItems() != null) {
                                        for (int k = 0; k < hourModel.getItems().size(); k++) {
                                            DateTimeSelModel minModel = hourModel.getItems().get(k);
                                            if (minModel != null && minuSel.equals(minModel.getName())) {
                                                currentPositionMinu = k;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The panel becomes visible only when the chosen day has hours and the chosen hour has
            // minutes. Otherwise the wheels load but stay hidden.
            if (dateTimeSelModels != null && !dateTimeSelModels.isEmpty()) {
                dateTimeSelectDayAdapter.setList(dateTimeSelModels);
                recycler_day.moveToPosition(currentPositionDay);
                if (dateTimeSelModels.get(currentPositionDay) != null && dateTimeSelModels.get(currentPositionDay).getItems() != null && !dateTimeSelModels.get(currentPositionDay).getItems().isEmpty()) {
                    dateTimeSelectHourAdapter.setList(dateTimeSelModels.get(currentPositionDay).getItems());
                    recycler_hour.moveToPosition(this.currentPositionHour);
                    if (dateTimeSelModels.get(currentPositionDay).getItems().get(currentPositionHour) != null
                            && dateTimeSelModels.get(currentPositionDay).getItems().get(currentPositionHour).getItems() != null
                            && !dateTimeSelModels.get(currentPositionDay).getItems().get(currentPositionHour).getItems().isEmpty()) {
                        dateTimeSelectMinuAdapter.setList(dateTimeSelModels.get(currentPositionDay).getItems().get(currentPositionHour).getItems());
                        recycler_minu.moveToPosition(currentPositionMinu);

                        select_date_time_layout.setVisibility(View.VISIBLE);
                    }
                }
            }

        } else if (101121 == requestType) {//优惠券列表
            // A null parse result leads showCouponDialog to show a toast instead of a dialog.
            CouponListModel couponListModel = JSON.parseObject(result, CouponListModel.class);
            showCouponDialog(couponListModel);
        } else if (101157 == requestType) {//专车活动配置
            // Every config reply replaces any coupon chosen earlier with the config's recommended
            // coupon, or with null.
            skeleton_layout.setVisibility(View.GONE);
            specialCarActivityConfig = JSON.parseObject(result, SpecialCarActivityConfig.class);
            couponItem = null;
            if (specialCarActivityConfig != null) {
                couponItem = specialCarActivityConfig.getRecommend_coupon_info();
            }
            setCouponUI();
        } else if (101122 == requestType) {//下单
            // A null model shows an order failure toast. A model with no verify object, or with a
            // status outside 1 to 5, goes straight to the success screen below.
            orderV4Model = JSON.parseObject(result, OrderV4Model.class);
            if (orderV4Model != null) {
                OrderV4Model.Verify verifyObj = orderV4Model.getVerify();
                if (verifyObj != null) {
                    int status = verifyObj.getStatus();
                    // Status 1 needs the user to confirm before a forced order is placed.
                    // Confirming sets is_force to 1 and sends the same password again. Cancelling
                    // offers to open the existing order by its out_trade_no.
                    if (status == 1) {
                        // The code is read before hidePwdHandle hides the panel, because the
                        // visibility check would otherwise always give an empty password.
                        String pwd = pay_passwd_root_layout.getVisibility() == View.VISIBLE
                                ? password_code.getEditContent() : "";
                        hidePwdHandle();
                        GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                        guiKeJiaDialog.setData("提示",
                                TextUtils.isEmpty(verifyObj.getMsg())?"":verifyObj.getMsg(),
                                "确认",
                                "取消",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        is_force = 1;
                                        gotoPayHandle(pwd);
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        showTipOrderDetail(verifyObj.getData() == null ? "" : verifyObj.getData().getOut_trade_no());
                                    }
                                });
                        guiKeJiaDialog.show();
                        return;
                    } else if (2 == status) {
                        //弹出密码
                        showPwdHandle();
                        return;
                    } else if (3 == status) {
                        //跳转到设置密码界面
                        hidePwdHandle();

                        GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                        guiKeJiaDialog.setData("提示",
                                TextUtils.isEmpty(verifyObj.getMsg()) ? "" : verifyObj.getMsg(),
                                "去设置",
                                null,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //未设置支付密码，跳去设置支付密码
                                        Intent intent = new Intent(App.getInstance(), GetCodeActivity.class);
                                        intent.putExtra(Constant.PHONE, userInfo.getPhone());
                                        intent.putExtra("tag", PayPassSetActivity.TAG);
                                        goActivity(intent);
                                    }
                                },
                                null);
                        guiKeJiaDialog.show();
                        return;
                    } else if (4 == status) {
                        //支付失败清理数据，需要弹出软键盘，输入弹出界面
                        password_code.clear();
                        password_code.getEditText().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                password_code.getEditText().requestFocus();
                                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    //切换软键盘显示状态
                                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                            }
                        }, 200);
                        //弹出泡泡框
                        error_tip_tv.setVisibility(View.VISIBLE);
                        error_tip_tv.setText(TextUtils.isEmpty(verifyObj.getMsg()) ? "" : verifyObj.getMsg());


                        return;
                    } else if (5 == status) {

                        //跳转到忘记密码界面
                        hidePwdHandle();
                        GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                        guiKeJiaDialog.setData("提示",
                                TextUtils.isEmpty(verifyObj.getMsg()) ? "" : verifyObj.getMsg(),
                                "关闭",
                                "忘记密码",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //跳转到忘记密码页面
                                        Intent intent = new Intent(App.getInstance(), GetCodeActivity.class);
                                        intent.putExtra(Constant.PHONE, userInfo.getPhone());
                                        intent.putExtra("tag", PayPassSetActivity.TAG);
                                        goActivity(intent);
                                    }
                                });
                        guiKeJiaDialog.show();
                        return;
                    }
                }


                // The success path closes the password panel, finishes this screen and hands the
                // parsed order to the success screen under the key orderV4Model.
                hidePwdHandle();
                this.finishAnim();
                Intent intent = new Intent(this, PlaceCarOrderSuccessActivity.class);
                intent.putExtra("orderV4Model", orderV4Model);
                startActivity(intent);
            } else {
                ToastUtil.showToast("下单失败");
            }

        }
    }

    /**
     * Holds the last parsed order reply and is overwritten by each 101122 reply.
     */
    private OrderV4Model orderV4Model;

    /**
     * 显示弹出密码界面
     */
    private void showPwdHandle() {

        // INVISIBLE, unlike GONE, keeps the tip's space, so the panel layout does not shift when
        // status 4 later shows a message.
        error_tip_tv.setText("");
        error_tip_tv.setVisibility(View.INVISIBLE);

        pay_passwd_root_layout.setVisibility(View.VISIBLE);
        //弹出密码框
        showKeyPwd();
    }

    /**
     * 显示键盘操作
     */
    private void showKeyPwd() {
        // The text is cleared before focus so each password attempt starts empty. The keyboard
        // toggle waits 200 ms after focus is requested.
        password_code.getEditText().setText("");
        password_code.getEditText().requestFocus();

        password_code.getEditText().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    //切换软键盘显示状态
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }, 200);
    }

    /**
     * 提示是否查看订单详情的弹出框
     */
    private void showTipOrderDetail(String out_trade_no) {
        // Confirming opens the order detail screen with the given number and an empty status.
        // Cancel does nothing.
        GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
        guiKeJiaDialog.setData("提示",
                "是否查看该笔订单",
                "确认",
                "取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(PlaceCarOrderActivity.this, OrderDetailCarActivity.class);
                        intent.putExtra(Constant.ORDER_SN, out_trade_no);
                        intent.putExtra(Constant.ORDER_STATU, "");
                        goActivity(intent);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
        guiKeJiaDialog.show();
    }

    /**
     * 关闭密码输入框操作
     */
    private void hidePwdHandle() {
        // Only the visibility changes. The typed code stays in password_code until showKeyPwd or
        // status 4 clears it.
        pay_passwd_root_layout.setVisibility(View.GONE);
    }


    /**
     * Filled by the config's recommendation or by the 90002 event. It must be set before ordering,
     * and its id and user_coupon_id are sent both with the coupon list request and with the order.
     */
    private CouponModel couponItem;

    /**
     * There are three label states: the chosen coupon's name, the available text when coupons
     * exist but none is chosen, and a grey unavailable state when the config is missing or reports
     * no available coupon.
     */
    private void setCouponUI() {
        if (specialCarActivityConfig != null && specialCarActivityConfig.isIs_have_available_coupon()) {
            if (couponItem == null) {
                coupon_name_tv.setText("可用");
            } else {
                coupon_name_tv.setText(couponItem.getName());
            }
            coupon_name_tv.setTextColor(0xfff03e39);
            coupon_name_flag_img.setBackgroundResource(R.mipmap.icon_place_car_order_coupon_arrow_sel);
        } else {
            coupon_name_tv.setText("暂无可用");
            coupon_name_tv.setTextColor(0xff999999);
            coupon_name_flag_img.setBackgroundResource(R.mipmap.icon_place_car_order_coupon_arrow_disable);
        }
    }

    private CouponBottomDialog couponBottomDialog;

    private void showCouponDialog(CouponListModel listModel) {
        // A null list ends in a toast. Otherwise a new dialog is built on every call and kept so
        // the 90002 event can dismiss it.
        if (listModel == null) {
            ToastUtil.showToast("暂无可用优惠券");
            return;
        }
        couponBottomDialog = new CouponBottomDialog(this, listModel);
        couponBottomDialog.show(getSupportFragmentManager(), "CouponBottomDialog");
    }

    /**
     * Set only by the location callback, to the coordinates as text or to empty strings, and sent
     * with every createOrder.
     */
    private String currentLat;
    private String currentLng;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            // Any chosen coupon closes the dialog and replaces couponItem. A missing or non-coupon
            // object clears it, and either way the coupon label is refreshed.
            case 90002://选择优惠券返回
                if (couponBottomDialog != null) {
                    couponBottomDialog.dismiss();
                }
                Object object = eventMessage.getObject();
                if (object != null && (object instanceof CouponModel)) {
                    couponItem = (CouponModel) object;
                } else {
                    couponItem = null;
                }
                setCouponUI();
                break;
            case 90009://选择地点返回
                Object object_poi_search = eventMessage.getObject();
                // Objects that are not PoiSearch are ignored. A picked place turns its label dark
                // to mark it as filled.
                if (object_poi_search != null && (object_poi_search instanceof RegionPoiSearchModel.PoiSearch)) {
                    RegionPoiSearchModel.PoiSearch poiSearch = (RegionPoiSearchModel.PoiSearch) object_poi_search;
                    if (poiSearch.getType() == 1) {
                        poiSearchDeparture = poiSearch;
                        start_address_tv.setText(poiSearch.getName());
                        start_address_tv.setTextColor(0xff333333);
                    } else {
                        poiSearchDestination = poiSearch;
                        end_address_tv.setText(poiSearch.getName());
                        end_address_tv.setTextColor(0xff333333);
                    }
                }

                break;
        }
    }


    @Override
    protected void onStart() {
        // The monitor's pre hook runs before super and its post hook after. The analytics view
        // starts between them.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        //埋点开始
        CountlyUtil.startView("专车页面预约专车页");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        // Mirrors onStart: the analytics view stops after super and before the post-stop hook.
        super.onStop();
        //埋点结束
        CountlyUtil.stopView("专车页面预约专车页");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public void onhttpFailed(String code, String msg, int requestType) {
        // Hiding the skeleton after any failure keeps the screen usable. A failed config request
        // leaves specialCarActivityConfig null, so ordering and the coupon list show a toast
        // instead.
        super.onhttpFailed(code, msg, requestType);
        skeleton_layout.setVisibility(View.GONE);
    }

    @Override
    public void onError(Exception ex, int requestType) {
        super.onError(ex, requestType);
        // Same as onhttpFailed: the skeleton is hidden whatever request failed.
        skeleton_layout.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_car_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps its super call between the monitor's pre and post hooks
        // for that stage.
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
}
