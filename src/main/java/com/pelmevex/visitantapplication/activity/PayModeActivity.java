/*
 * Lets the user pick WeChat Pay or Alipay, sends one of several order requests chosen from the
 * intent extras, and hands the returned payment parameters to the matching SDK. initView copies
 * the extras into fields; for the "vip" tag it also starts a location lookup whose coordinates
 * payVipCharge later sends. onViewClicked chooses the request, and onComplete parses the response
 * body, stores out_trade_no and calls payHandle. The SDK result comes back through mHandler
 * (Alipay) or the callback set in wXpay and ends in paySuccess or payCancel. On the qr_code path,
 * paySuccess instead polls charging status every two seconds on a Timer.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.catering.PaySuccessNewActivity;
import com.pelmevex.visitantapplication.activity.charge.ChargeStatusActivity;
import com.pelmevex.visitantapplication.activity.concert.ConcertOrderDetailActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.CalculationCoin;
import com.pelmevex.visitantapplication.model.ChargingInfoModel;
import com.pelmevex.visitantapplication.model.OrderDetialModel;
import com.pelmevex.visitantapplication.model.OrderV4Model;
import com.pelmevex.visitantapplication.model.PayResult;
import com.pelmevex.visitantapplication.model.PayVipBean;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.LocationUtils;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.view.GuiKeJiaDialog;
import com.pelmevex.visitantapplication.wxapi.WXPayEntryActivity;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Calendar;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class PayModeActivity extends BaseActivity {

    /**
     * A commit tap is accepted only if more than 1000 ms have passed since the last accepted one.
     * Example: last accepted at 5000, a tap at 5800 gives 800 and is ignored, a tap at 6001 goes
     * through.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * The what value of the Message that carries the Alipay result from the worker thread to
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Period in milliseconds between charging-status polls. The first poll runs at once because
     * chargeHandler schedules with a delay of 0.
     */
    private static final int TIME = 2000;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wechat_pay_flag)
    ImageView wechat_pay_flag;
    @BindView(R.id.ali_pay_flag)
    ImageView ali_pay_flag;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.price_tv)
    TextView price_tv;

    /**
     * When non-null, this supplies the shown amount and, with merchantId > 0, is required before
     * payfist is sent. After success it also causes event 20088 to be posted.
     */
    private CalculationCoin coinCalculation;
    /**
     * An existing order. It selects the payUnifyV4 branch with its order number, and after success
     * it causes event 1004 to be posted.
     */
    private OrderDetialModel orderDetial;
    private String price;
    /**
     * initView overwrites this with the "qr_code" extra. A non-empty value selects payCharge,
     * makes paySuccess start polling instead of closing, and makes payCancel do nothing.
     */
    private String qr_code = "";
    private String car_number = "";
    /**
     * The value 3 makes paySuccess post two events and close without opening a result screen. It
     * also stops payCancel from posting event 32001.
     */
    private int from = 0;
    private long lastClickTime = 0;
    /**
     * Defaults to WeChat Pay. It is sent with each order request, and payHandle reads it again
     * when the response arrives to choose the SDK.
     */
    private int payType = Constant.WX_PAY_TYPE;
    /**
     * Defaults to -1 when the extra is missing. Only a positive value selects the payfist branch.
     */
    private int merchantId;
    private String payPrice;
    private String exclude_amount;
    /**
     * use_coin and with_charge default to -1 and are passed to payfist unchanged.
     */
    private int use_coin = -1;
    private int with_charge = -1;
    /**
     * Set from every accepted order response. payCancel hands it to the order detail screen.
     */
    private String out_trade_no;
    private int order_type;
    /**
     * Set by the 100040 and 101125 responses. paySuccess forwards it to PaySuccessNewActivity only
     * when it is non-null.
     */
    private OrderV4Model orderV4Model;
    private String project_id;
    private String start_time;
    private String end_time;
    private int auto_coupon;
    private String coupon_id;
    private String coupon_free_id;

    /**
     * These stay empty until a location fix succeeds and are cleared again on failure. A vip
     * commit made before the callback arrives therefore sends empty coordinates.
     */
    private String currentLat = "";
    private String currentLng = "";

    @Override
    protected void initView() {
        // Registers this screen with App. paySuccess and payCancel later call App.exitActivity().
        App.addActivity(this);
        // order_type is forwarded to both success screens. The value 4 makes payCancel open the
        // concert order detail screen.
        order_type = getIntent().getIntExtra("order_type", 0);
        tvTitle.setText("\u8d35\u5ba2\u5609");
        from = getIntent().getIntExtra("from", 0);
        merchantId = getIntent().getIntExtra(Constant.MERCHANT_ID, -1);
        use_coin = getIntent().getIntExtra("use_coin", -1);
        with_charge = getIntent().getIntExtra("with_charge", -1);
        payPrice = getIntent().getStringExtra("payPrice");
        exclude_amount = getIntent().getStringExtra("exclude_amount");
        qr_code = getIntent().getStringExtra("qr_code");
        car_number = getIntent().getStringExtra("car_number");
        project_id = getIntent().getStringExtra("project_id");
        start_time = getIntent().getStringExtra("start_time");
        end_time = getIntent().getStringExtra("end_time");
        auto_coupon = getIntent().getIntExtra("auto_coupon", 0);
        coupon_id = getIntent().getStringExtra("coupon_id");
        coupon_free_id = getIntent().getStringExtra("coupon_free_id");
        coinCalculation = (CalculationCoin) getIntent().getSerializableExtra(Constant.COMMON_USE_BEAN_KEY);

        orderDetial = (OrderDetialModel) getIntent().getSerializableExtra(Constant.MERCHANT_DETIAL_BEAN);


        // The shown amount comes from coinCalculation first, then orderDetial, and only then the
        // raw "price" extra.
        if (coinCalculation != null) {
            price_tv.setText(coinCalculation.getAmount() + "");

        } else if (orderDetial != null) {
            price_tv.setText(orderDetial.getAmount() + "");

        } else {
            price_tv.setText("" + getIntent().getStringExtra("price"));
        }
        // 判断是不是vip购买
        if ("vip".equals(getIntent().getStringExtra("tag"))) {
            // These vip fields are read only here, so non-vip flows leave them null or 0.
            vip_type = getIntent().getStringExtra("vip_type");
            buy_model = getIntent().getStringExtra("buy_model");
            buy_days = getIntent().getStringExtra("buy_days");
            vip_from = getIntent().getStringExtra("vip_from");
            need_ticket = getIntent().getIntExtra("need_ticket", 0);
            coupon_id = getIntent().getStringExtra("coupon_id");
            user_coupon_id = getIntent().getStringExtra("user_coupon_id");
            luck_ticket_id = getIntent().getStringExtra("luck_ticket_id");

            // The dialog blocks input while the location is fetched. The callback dismisses it
            // whether the fix succeeds or not.
            loadingDialog.show();
            LocationUtils.getLocationInfo(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    // There are three outcomes: a successful fix fills the coordinates, while an
                    // error code or a null location clears them to "".
                    if (amapLocation != null) {
                        if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                            currentLat = amapLocation.getLatitude() + "";
                            currentLng = amapLocation.getLongitude() + "";
                            Log.d("requestAllRequest", "定位成功：lat:" + currentLat + " lng" + currentLng);
                        } else {
                            currentLat = "";
                            currentLng = "";
                            Log.d("requestAllRequest", "定位失败：" + amapLocation.getErrorInfo());
                        }
                    } else {
                        currentLat = "";
                        currentLng = "";
                        Log.d("requestAllRequest", "定位失败：未知");
                    }

                    // The dismiss is posted to the UI thread so it runs there, whatever thread
                    // delivers the location callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                        }
                    });
                }
            });

        }
    }

    /**
     * Read from the intent for vip purchases. The risk dialog's confirm button resets it to 0
     * before the retry.
     */
    private int need_ticket;
    private String luck_ticket_id;
    private String vip_type;
    private String buy_model;
    private String buy_days;
    private String vip_from;
    private String phone;
    private String invite_id = "";
    private String user_coupon_id;
    /**
     * The last response parsed by payBackHandle. It supplies out_trade_no and the extras for
     * PaySucssceActivity.
     */
    private PayVipBean payVipBean;

    /**
     * ButterKnife binds the back button, the commit button and the two payment-method rows to this
     * handler.
     */
    @OnClick({R.id.left_LL, R.id.tv_commit, R.id.wechat_pay_layout, R.id.ali_pay_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                //返回
                finishAnim();
                break;
            case R.id.tv_commit:
                //支付
                long currentTIme = Calendar.getInstance().getTimeInMillis();
                // After the debounce, branches are tried in this order: vip tag, merchantId > 0,
                // orderDetial, and finally qr_code. If merchantId > 0 but coinCalculation is null,
                // the tap sends nothing.
                if ((currentTIme - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTIme;
                    //支付
                    if ("vip".equals(getIntent().getStringExtra("tag"))) {
                        // 是vip购买
                        if (getIntent().hasExtra("phone")) {
                            phone = getIntent().getStringExtra("phone");
                        }
                        // invite_id keeps its "" default when the extra is missing.
                        if (getIntent().hasExtra("invite_id")) {
                            invite_id = getIntent().getStringExtra("invite_id");
                        }

                        // A "luck-page" vip purchase sends only the luck ticket id through
                        // doBuyUpgrade. Every other vip source goes through payVipCharge, which
                        // also sends payType and the coordinates.
                        if ("luck-page".equals(vip_from)) {
                            loadingDialog.show();
                            new API(this).doBuyUpgrade(luck_ticket_id);
                        } else {
                            payVipCharge();
                        }

                    } else if (merchantId > 0) {
                        if (coinCalculation != null) {

                            loadingDialog.show();
                            new API(this).payfist(merchantId, payPrice, exclude_amount, payType, use_coin, with_charge, project_id, start_time, end_time, coupon_id, coupon_free_id, true, "", "", -1, "", 0, "", "");
                        }

                    } else if (orderDetial != null) {
                        loadingDialog.show();
                        new API(this).payUnifyV4(orderDetial.getOrder_no(), payType);
                    } else {
                        // The "price" extra is parsed as an integer here, while initView only
                        // shows it as text.
                        if (!"".equals(qr_code)) {
                            loadingDialog.show();
                            new API(this).payCharge(qr_code, Integer.parseInt(getIntent().getStringExtra("price")), payType, car_number);
                        }

                    }
                }
                break;
            case R.id.wechat_pay_layout:
                // These two rows only swap the selection icons and set payType. No request is sent
                // until commit is tapped.
                payType = Constant.WX_PAY_TYPE;
                wechat_pay_flag.setBackgroundResource(R.mipmap.pay_mode_sel);
                ali_pay_flag.setBackgroundResource(R.mipmap.pay_mode_nor);
                break;
            case R.id.ali_pay_layout:
                payType = Constant.ALI_PAY_TYPE;
                wechat_pay_flag.setBackgroundResource(R.mipmap.pay_mode_nor);
                ali_pay_flag.setBackgroundResource(R.mipmap.pay_mode_sel);
                break;
        }
    }

    /**
     * Shows the loading dialog, which onComplete dismisses, and sends the vip order request. It is
     * called from commit, from the risk dialog's confirm button and from response 101143.
     */
    private void payVipCharge() {
        loadingDialog.show();
        new API(this).payVipCharge(coupon_id, user_coupon_id, payType, vip_type, invite_id, buy_model, buy_days, vip_from, need_ticket, luck_ticket_id, currentLat, currentLng);
    }

    /**
     * The WeChat install check runs before parsing, so with WeChat selected and no client
     * installed the body is never parsed. In that case it returns false, and the caller skips
     * payHandle.
     */
    private boolean payBackHandle(String msg) {
        if (payType == Constant.WX_PAY_TYPE && !App.getInstance().getWxApi().isWXAppInstalled()) {
            showToast("您还未安装微信客户端");
            return false;
        }
        payVipBean = JSON.parseObject(msg, PayVipBean.class);
        out_trade_no = payVipBean.getOut_trade_no();
        return true;
    }

    /**
     * The apiName parameter carries the response body, which each case parses as JSON. The dialog
     * is dismissed before dispatch for every code, including codes not listed.
     */
    @Override
    public void onComplete(String apiName, int responseCode) {
        super.onComplete(apiName, responseCode);
        loadingDialog.dismiss();
        switch (responseCode) {
            // Codes 100037, 100039 and 100084 are handled the same way: the payment parameters are
            // in the parsed bean's data field.
            case 100037:
                if (payBackHandle(apiName)) {
                    payHandle(payVipBean.getData());
                }
                break;
            case 100039:
                if (payBackHandle(apiName)) {
                    payHandle(payVipBean.getData());
                }
                break;
            case 100084:
                if (payBackHandle(apiName)) {
                    payHandle(payVipBean.getData());
                }
                break;
            case 100040:
                //创建订单
                orderV4Model = JSON.parseObject(apiName, OrderV4Model.class);
                // A body that parses to null stops here with an error toast.
                if (orderV4Model == null) {
                    ToastUtil.showToast("数据错误");
                    return;
                }

                // A non-null verify block always ends this response without paying. Status 6 shows
                // a confirm dialog whose "是" button retries through payVipCharge; any other status
                // shows only its message.
                OrderV4Model.Verify verify = orderV4Model.getVerify();
                if (verify != null) {
                    // 6：风险弹框(有取消功能)，其余直接提示
                    if (verify.getStatus() == 6) {
                        GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                        guiKeJiaDialog.setData("提示", TextUtils.isEmpty(verify.getMsg()) ? "" : verify.getMsg(), "是", "否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 购买
                                need_ticket = 0;
                                payVipCharge();
                            }
                        }, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // 取消
                            }
                        });
                        guiKeJiaDialog.show();
                    } else {
                        ToastUtil.showToast(TextUtils.isEmpty(verify.getMsg()) ? "数据错误" : verify.getMsg());
                    }
                    return;
                }

                // Paying needs both order_data, for the trade number, and a non-empty
                // client_pay_req, for the SDK.
                if (orderV4Model == null || orderV4Model.getOrder_data() == null || TextUtils.isEmpty(orderV4Model.getClient_pay_req())) {
                    ToastUtil.showToast("数据错误");
                    return;
                }

                // Unlike payBackHandle, this checks for WeChat only after the body has passed
                // validation.
                if (payType == Constant.WX_PAY_TYPE && !App.getInstance().getWxApi().isWXAppInstalled()) {
                    showToast("您还未安装微信客户端");
                    return;
                }
                out_trade_no = orderV4Model.getOrder_data().getOut_trade_no();
                payHandle(orderV4Model.getClient_pay_req());
                break;
            // Handled like 100040 but without the verify step.
            case 101125:
                orderV4Model = JSON.parseObject(apiName, OrderV4Model.class);
                if (orderV4Model == null || orderV4Model.getOrder_data() == null || TextUtils.isEmpty(orderV4Model.getClient_pay_req())) {
                    ToastUtil.showToast("数据错误");
                    return;
                }

                if (payType == Constant.WX_PAY_TYPE && !App.getInstance().getWxApi().isWXAppInstalled()) {
                    showToast("您还未安装微信客户端");
                    return;
                }
                out_trade_no = orderV4Model.getOrder_data().getOut_trade_no();
                payHandle(orderV4Model.getClient_pay_req());
                break;
            case 101143:
                // A response with this code starts the vip payment request without parsing its
                // body.
                payVipCharge();
                break;
        }
    }

    /**
     * For WeChat, msg is JSON parsed into the request fields; for Alipay, it is passed as the raw
     * order string. Any other payType does nothing.
     */
    private void payHandle(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.showToast("数据异常不能支付");
            return;
        }
        if (payType == Constant.WX_PAY_TYPE) {
            wXpay(JSON.parseObject(msg, PayVipBean.DataBean.class));
        } else if (payType == Constant.ALI_PAY_TYPE) {
            aliPay(msg);
        }
    }


    @Override
    public void onhttpFailed(String data, String msg, int responseCode) {
        super.onhttpFailed(data, msg, responseCode);
    }

    /**
     * Runs on the timer's thread at each tick. It stops polling only when charge_code is not 1 and
     * status is "1" or "2"; then it dismisses the dialog, cancels the timer, posts 32003, closes
     * and opens ChargeStatusActivity. Failed and other responses are ignored, so polling
     * continues.
     */
    private void requestChargeStatus() {
        new API(new SNRequestListener() {
            @Override
            public void onComplete(String apiName, int responseCode) {
                ChargingInfoModel infoModel = JSON.parseObject(apiName, ChargingInfoModel.class);
                if (infoModel != null) {
                    String car_status = infoModel.getStatus();
                    int code = infoModel.getCharge_code();
                    if (code != 1) {
                        if ("1".equals(car_status) || "2".equals(car_status)) {
                            loadingDialog.dismiss();
                            if (timer != null) {
                                timer.cancel();
                            }
                            EventBus.getDefault().post(new EventMessage(32003));
                            finishAnim();
                            goActivity(ChargeStatusActivity.class);
                        }
                    }
                }
            }

            @Override
            public void onhttpFailed(String data, String msg, int responseCode) {
            }

            @Override
            public void onError(Exception e, int responseCode) {
            }
        }).charging_info();
    }

    /**
     * One Timer is created with the activity. It is cancelled when the awaited status arrives and
     * again in onDestroy.
     */
    private Timer timer = new Timer();
    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            requestChargeStatus();
        }
    };

    /**
     * The loading dialog stays up for the whole polling period and is dismissed only by
     * requestChargeStatus.
     */
    private void chargeHandler() {
        loadingDialog.show();
        timer.schedule(timerTask, 0, TIME);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Cancelling here stops the status polls once the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_mode;
    }

    /**
     * Created while the activity is constructed, so it handles messages on the main thread. This
     * lets the Alipay result coming from the worker thread reach UI code.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Example: a resultStatus of "9000" leads to paySuccess; any other value,
                        // such as "6001", leads to payCancel.
                        paySuccess();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        payCancel();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override calls EnhancedActivityLifeCycleManager before and after the
        // super call, keeping this same pre/super/post order.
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

    /**
     * Routes by from, then by qr_code, then by orderDetial or the vip tag. Otherwise it opens
     * PaySucssceActivity with the details from payVipBean.
     */
    private void paySuccess() {
        if (from == 3) {
            EventBus.getDefault().post(new EventMessage(1003));
            EventBus.getDefault().post(new EventMessage(1001));
            App.exitActivity();
            finishAnim();
        } else {
            String tag = getIntent().getStringExtra("tag");
            if (!TextUtils.isEmpty(tag)) {

            }
            // On the qr_code path polling starts and the screen stays open, because the exit check
            // below skips it; event 1003 is still posted.
            if (!TextUtils.isEmpty(qr_code)) {
                chargeHandler();
            } else if (orderDetial != null || ("vip".equals(getIntent().getStringExtra("tag")))) {

                // A vip purchase with a logged-in user first refreshes the user record, then opens
                // the success screen and closes inside the callback. The return skips the shared
                // event posts below, since the callback posts 1003 and 90005 itself.
                if ("vip".equals(getIntent().getStringExtra("tag")) && mUser.getUser() != null) {
                    loadingDialog.show();

                    new API(new SNRequestListener() {
                        @Override
                        public void onComplete(String result, int requestFlag) {
                            // This calls BaseActivity's handler rather than this class's override,
                            // so the user-info response is not put through the payment switch.
                            PayModeActivity.super.onComplete(result, requestFlag);
                            User user = JSON.parseObject(result, User.class);
                            if (user != null && mUser.getUser() != null) {
                                // The current tokens are copied onto the fresh user before it
                                // replaces the stored one.
                                user.setAccess_token(mUser.getUser().getAccess_token());
                                user.setRefresh_token(mUser.getUser().getRefresh_token());

                                mUser.setUser(user);
                            }

                            Intent intent = new Intent(PayModeActivity.this, PaySuccessNewActivity.class);
                            Log.d("orderV4Model", orderV4Model + "------");
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("tag", "vip");

                            if (orderV4Model != null) {
                                intent.putExtra("orderV4Model", orderV4Model);
                            }
                            startActivity(intent);

                            EventBus.getDefault().post(new EventMessage(1003));
                            EventBus.getDefault().post(new EventMessage(90005));

                            App.exitActivity();
                            finishAnim();
                        }

                        @Override
                        public void onhttpFailed(String data, String msg, int responseCode) {
                            PayModeActivity.super.onhttpFailed(data, msg, responseCode);
                        }

                        @Override
                        public void onError(Exception e, int responseCode) {
                            PayModeActivity.super.onError(e, responseCode);

                        }
                    }).getUserInfo();
                    return;
                } else {
                    // Reached for orderDetial, or for vip without a user. It then falls through to
                    // the shared event posts and exit below.
                    Intent intent = new Intent(PayModeActivity.this, PaySuccessNewActivity.class);
                    Log.d("orderV4Model", orderV4Model + "------");
                    intent.putExtra("order_type", order_type);
                    if (orderV4Model != null) {
                        intent.putExtra("orderV4Model", orderV4Model);
                    }
                    startActivity(intent);
                }
            } else {
                // The default result screen. It gets the trade number, amount and shop name only
                // if payBackHandle parsed a response.
                Intent intent = new Intent(PayModeActivity.this, PaySucssceActivity.class);
                intent.putExtra("order_type", order_type);
                if (payVipBean != null) {
                    intent.putExtra(Constant.ORDER_SN, payVipBean.getOut_trade_no());
                    intent.putExtra(Constant.TOTAL_AMOUNT, payVipBean.getTotal_amount());
                    intent.putExtra(Constant.SHOP_NAME, payVipBean.getShop_name());
                }
                startActivity(intent);
            }
            // Event 1003 is posted on every path that reaches here. Event 1004 is posted only with
            // orderDetial, and 20088 only with coinCalculation.
            EventBus.getDefault().post(new EventMessage(1003));
            if (orderDetial != null) {
                EventBus.getDefault().post(new EventMessage(1004));
            }
            if (coinCalculation != null) {
                EventBus.getDefault().post(new EventMessage(20088));
            }
            // The screen closes only when no charging poll was started.
            if (TextUtils.isEmpty(qr_code)) {
                App.exitActivity();
                finishAnim();
            }
        }
    }

    /**
     * With a non-empty qr_code nothing happens and the screen stays open. Otherwise it opens the
     * order detail for out_trade_no (the concert version when order_type is 4) and closes.
     */
    private void payCancel() {
        if (TextUtils.isEmpty(qr_code)) {
            Intent intent = new Intent(PayModeActivity.this, OrderDetailNewActivity.class);
            if (order_type == 4) {
                intent = new Intent(App.getInstance(), ConcertOrderDetailActivity.class);
            }
            intent.putExtra(Constant.ORDER_SN, out_trade_no);
            intent.putExtra(Constant.ORDER_STATU, "");
            if (from != 3) {
                EventBus.getDefault().post(new EventMessage(32001));
            }
            goActivity(intent);
            App.exitActivity();
            finishAnim();
        }
    }


    /**
     * payV2 blocks until the payment finishes, so it runs on a new thread. Its result map is
     * handed to mHandler.
     */
    public void aliPay(final String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            ToastUtil.showToast("数据异常不能支付");
            return;
        }
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(PayModeActivity.this).payV2(orderInfo, true);
                Log.i("msp", result == null ? "" : result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();
    }

    /**
     * Builds the PayReq from the fields the server returned, with a fixed package value, and sends
     * it. It then registers callbacks that map success to paySuccess and cancel to payCancel. fail
     * does nothing, so the screen stays open for another try.
     */
    public void wXpay(PayVipBean.DataBean data) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, Constant.WX_APPID, false);
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        msgApi.sendReq(request);
        WXPayEntryActivity.setWxOnResp(new WXPayEntryActivity.WXOnResp() {
            @Override
            public void success() {
                paySuccess();
            }

            @Override
            public void cancel() {
                payCancel();
            }

            @Override
            public void fail() {
            }
        });
    }
}
