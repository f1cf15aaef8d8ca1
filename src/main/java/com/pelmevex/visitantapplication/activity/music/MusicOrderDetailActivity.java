/*
 * Shows one order, loaded by the order number from the launching Intent, and lets the user cancel
 * it or pay for it through WeChat or Alipay. Every network result arrives in onComplete, which
 * branches on the request code. The detail branch fills the header views and the person row. The
 * unified payment branch hands the server's client request to payHandle. Any other code is treated
 * as a cancel response. The fields orderSn, orderdetail, payType and orderV4Model carry state
 * between these steps. Both wallet flows end in paySuccess or payCancel, and payCancel just
 * reloads the detail.
 */
package com.pelmevex.visitantapplication.activity.music;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.catering.PaySuccessNewActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.OrderDetailNewModel;
import com.pelmevex.visitantapplication.model.OrderDetialModel;
import com.pelmevex.visitantapplication.model.OrderV4Model;
import com.pelmevex.visitantapplication.model.PayResult;
import com.pelmevex.visitantapplication.model.PayVipBean;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.util.WXShareUtil;
import com.pelmevex.visitantapplication.view.BebaseNeueTextView;
import com.pelmevex.visitantapplication.view.PayModeDialog;
import com.pelmevex.visitantapplication.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MusicOrderDetailActivity  extends BaseActivity {

    @BindView(R.id.ll_music_detail_left)
    LinearLayout ll_music_detail_left;
    @BindView(R.id.srl_music_detail)
    SmartRefreshLayout srl_music_detail;
    @BindView(R.id.view_music_detail_bar)
    View view_music_detail_bar;
    @BindView(R.id.rl_music_detail_right)
    FrameLayout rl_music_detail_right;
    @BindView(R.id.tv_music_detail_version)
    TextView tv_music_detail_version;
    @BindView(R.id.tv_music_detail_title)
    TextView tv_music_detail_title;
    @BindView(R.id.ll_music_vip_view)
    LinearLayout ll_music_vip_view;
    @BindView(R.id.iv_music_vip_poster)
    ImageView iv_music_vip_poster;
    @BindView(R.id.tv_music_vip_name)
    TextView tv_music_vip_name;
    @BindView(R.id.bntv_vip_price)
    BebaseNeueTextView bntv_vip_price;
    @BindView(R.id.iv_music_detail_poster)
    ImageView iv_music_detail_poster;
    @BindView(R.id.tv_music_order_name)
    TextView tv_music_order_name;
    @BindView(R.id.bntv_music_price)
    BebaseNeueTextView bntv_music_price;
    @BindView(R.id.ll_music_person_detail)
    LinearLayout ll_music_person_detail;
    @BindView(R.id.tv_jiadou_tip)
    TextView tv_jiadou_tip;
    @BindView(R.id.ll_music_button)
    LinearLayout ll_music_button;

    /**
     * Order number read once in initView; every detail reload and the cancel request send it, so
     * if the Intent has no such extra they pass null.
     */
    private String orderSn;
    /**
     * Last parsed order detail; it stays null until the first detail response arrives, and the pay
     * button does nothing while it is null.
     */
    private OrderDetailNewModel orderdetail;
    /**
     * Wallet picked in the pay dialog, compared with Constant.WX_PAY_TYPE and
     * Constant.ALI_PAY_TYPE; a value matching neither makes payHandle do nothing.
     */
    private int payType;
    /**
     * Response of the unified payment request; paySuccess reads its product sub sale type, and the
     * object is passed on to the success screen.
     */
    private OrderV4Model orderV4Model;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_music_order_detail;
    }


    /**
     * Sets up the status bar and pull-to-refresh with load-more disabled, then reads the order
     * number and starts the first detail request.
     */
    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this,view_music_detail_bar);
        srl_music_detail.setOnRefreshListener(refreshLayout -> {
            //下拉刷新调用
            requestData();
        });
        srl_music_detail.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        srl_music_detail.setEnableLoadMore(false);

        // This must run before requestData below, which sends orderSn.
        orderSn = getIntent().getStringExtra(Constant.ORDER_SN);
        requestData();
    }

    /**
     * One handler for all five clickable views; the binding class routes each of them here through
     * a debouncing listener.
     */
    @OnClick({R.id.tv_jiadou_img,R.id.ll_music_detail_left, R.id.rl_music_detail_right,R.id.tv_cancel_order,R.id.tv_go_pay})
    public void onClickedView(View view){
        switch (view.getId()) {
            case R.id.ll_music_detail_left://返回
                finishAnim();
                break;
            case R.id.rl_music_detail_right://客服
                WXShareUtil.goCustomerServiceChat(MusicOrderDetailActivity.this);
                break;
            case R.id.tv_cancel_order:
               showCancelOrder();
                break;
            // Payment builds a new OrderDetialModel holding only the order number and amount label
            // from the loaded detail, so a tap before the first detail response is ignored.
            case R.id.tv_go_pay:
                if (orderdetail!=null){
                    OrderDetialModel orderDetialModel = new OrderDetialModel();
                    orderDetialModel.setOrder_no(orderdetail.getOrder_no());
                    orderDetialModel.setAmount(orderdetail.getAmount_label());
                    gotoPayMode(orderDetialModel);
                }
                break;
            // Each tap flips the tip text between visible and gone.
            case R.id.tv_jiadou_img:
                if (tv_jiadou_tip.getVisibility() == View.VISIBLE){
                    tv_jiadou_tip.setVisibility(View.GONE);
                }else {
                    tv_jiadou_tip.setVisibility(View.VISIBLE);
                }

                break;
        }
    }


    /**
     * 选择支付方式
     */
    private void gotoPayMode(OrderDetialModel model) {
        // The dialog is shown before its data is set; picking a type shows the loading dialog,
        // stores the type and sends the unified payment request for the order number.
        final PayModeDialog payModeDialog = new PayModeDialog(this);
        payModeDialog.show();
        payModeDialog.setData(model, new PayModeDialog.Click() {
            @Override
            public void onClick(int type) {
                loadingDialog.show();
                // This must be set before the request goes out, because onComplete's payment
                // branch and payHandle read it to choose the wallet.
                payType = type;
                API api = new API(MusicOrderDetailActivity.this);
                api.payUnifyV4(model.getOrder_no(), type);
            }
        });
    }

    /**
     * Shows the person section and replaces its content with one newly inflated row.
     */
    private void setPersonUI() {
        ll_music_person_detail.setVisibility(View.VISIBLE);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_music_person_view, null);
        TextView tv_music_no = view.findViewById(R.id.tv_music_no);
        TextView tv_music_price = view.findViewById(R.id.tv_music_price);
        TextView tv_music_name = view.findViewById(R.id.tv_music_name);
        TextView tv_music_certificate = view.findViewById(R.id.tv_music_certificate);
        View view_bottom_line = view.findViewById(R.id.view_bottom_line);
        TextView tv_refund_music = view.findViewById(R.id.tv_refund_music);
        // Clearing before adding keeps exactly one row, however many detail responses arrive.
        ll_music_person_detail.removeAllViews();
        ll_music_person_detail.addView(view);
    }


    //取消订单
    private void showCancelOrder() {
        // Builds a bottom popup over the decor view. The close icon and the cancel text only
        // dismiss it, while the refund text dismisses it, shows the loading dialog and sends the
        // cancel request for orderSn.
        View popupView = LayoutInflater.from(this).inflate(R.layout.layout_music_refund_view, null);
        ImageView iv_cancel_btn = popupView.findViewById(R.id.iv_cancel_btn);
        TextView tv_music_refund = popupView.findViewById(R.id.tv_music_refund);
        TextView tv_music_cancel = popupView.findViewById(R.id.tv_music_cancel);


        final PopupWindow navigationpop = PopupUtils.createPopup2(popupView, getWindow()
                .getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);

        iv_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });
        tv_music_cancel.setOnClickListener(view -> navigationpop.dismiss());
        tv_music_refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
                // This loading dialog is dismissed in onComplete when the response arrives.
                loadingDialog.show();
                API api = new API(MusicOrderDetailActivity.this);
                api.cancelOrderNew(orderSn);
            }
        });

    }

    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        loadingDialog.dismiss();
        switch (requestCode) {
            case 101125:// 统一下单支付
                orderV4Model = JSON.parseObject(result, OrderV4Model.class);
                // A null model, missing order data or an empty client request stops here with a
                // toast, so payHandle is reached from here only with a non-empty request.
                if (orderV4Model == null || orderV4Model.getOrder_data() == null || TextUtils.isEmpty(orderV4Model.getClient_pay_req())) {
                    ToastUtil.showToast("数据错误");
                    return;
                }
                // For WeChat the client app must be installed; otherwise the flow stops before any
                // pay request is built.
                if (payType == Constant.WX_PAY_TYPE && !App.getInstance().getWxApi().isWXAppInstalled()) {
                    showToast("您还未安装微信客户端");
                    return;
                }

                payHandle(orderV4Model.getClient_pay_req());
                break;
            case 101123:// 订单详情
                // The refresh spinner is stopped whether or not the body parses.
                srl_music_detail.finishRefresh();
                orderdetail = JSON.parseObject(result, OrderDetailNewModel.class);
                // Name and price are set only when the detail and its shop are both present; the
                // person row is added in either case.
                if (orderdetail != null && orderdetail.getShop() != null) {
                    tv_music_order_name.setText(orderdetail.getShop().getShop_name());
                    bntv_music_price.setText(orderdetail.getAmount_label());
                }
                setPersonUI();
                break;
            default:
                // The other response handled here is the cancel order response: it tells the user
                // and reloads the order detail.
                ToastUtil.showToast("订单已取消");
                requestData();
                break;
        }

    }

    /**
     * For WeChat, parses the client request into WeChat fields; for Alipay, passes the raw string
     * on; any other payType leaves this method with no action.
     */
    private void payHandle(String clientPayReq) {
        if (TextUtils.isEmpty(clientPayReq)) {
            ToastUtil.showToast("数据异常不能支付");
            return;
        }
        if (payType == Constant.WX_PAY_TYPE) {
            PayVipBean.DataBean dataBean = JSON.parseObject(clientPayReq, PayVipBean.DataBean.class);
            wXpay(dataBean);
        } else if (payType == Constant.ALI_PAY_TYPE) {
            aliPay(clientPayReq);
        }
    }


    /**
     * The what value shared by the Alipay thread and mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
     * posted to mHandler, which handles it on the main thread where the activity created it.
     */
    public void aliPay(String data) {
        if (TextUtils.isEmpty(data)) {
            ToastUtil.showToast("数据异常不能支付");
            return;
        }
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MusicOrderDetailActivity.this);
                // 调用支付接口
                Map<String, String> result = alipay.payV2(data, true);
                // A null result is logged as an empty string but is still posted, unchanged, to
                // the handler.
                Log.i("msp", result == null ? "" : result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Handles only SDK_PAY_FLAG messages. Status "9000" leads to paySuccess, and any other status
     * leads to payCancel, which reloads the order.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResult();
                            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        paySuccess();
                    } else {
                       payCancel();
                    }
                    break;
                }
                default:
                    break;
            }

        }
    };

    /**
     * Copies the server fields into a PayReq with a fixed package value and sends it, then
     * registers callbacks on WXPayEntryActivity that route success to paySuccess and cancel to
     * payCancel.
     */
    public void wXpay(PayVipBean.DataBean weixin) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, Constant.WX_APPID, false);
        final PayReq req = new PayReq();
        req.appId = weixin.getAppid();
        req.partnerId = weixin.getPartnerid();
        req.prepayId = weixin.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = weixin.getNoncestr();
        req.timeStamp = weixin.getTimestamp();
        req.sign = weixin.getSign();
        api.sendReq(req);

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


    /**
     * 支付成功
     */
    private void paySuccess() {
        // There are two exits. The early exit requires three things: order data is present, its
        // product sub sale type is "400000" or "400001", and mUser holds a user. In that case the
        // profile is fetched again, the success screen opens with tag "vip" from that callback,
        // and the method returns. Every other case falls through to the generic success screen
        // below.
        if (orderV4Model == null || orderV4Model.getOrder_data() == null) {

        } else {
            String product_sub_sale_type = orderV4Model.getOrder_data().getProduct_sub_sale_type();
            if (!("400000".equals(product_sub_sale_type) || "400001".equals(product_sub_sale_type))) {

            } else {
                // With no stored user, the profile refresh is skipped and the generic path below
                // runs.
                if (mUser.getUser() != null) {
                    loadingDialog.show();
                    API userInfoApi = new API(new SNRequestListener() {
                        @Override
                        public void onComplete(String result, int requestCode) {
                            // This calls BaseActivity's handler directly, not this activity's
                            // onComplete, so the profile response does not fall into the switch's
                            // default branch and get taken for a cancel response.
                            MusicOrderDetailActivity.super.onComplete(result, requestCode);
                            User user = JSON.parseObject(result, User.class);
                            // The stored user's access and refresh tokens are copied onto the
                            // parsed profile before it replaces the stored user, so the session
                            // tokens carry over.
                            if (user != null && mUser.getUser() != null) {
                                user.setAccess_token(mUser.getUser().getAccess_token());
                                user.setRefresh_token(mUser.getUser().getRefresh_token());
                                mUser.setUser(user);
                            }
                            Intent intent = new Intent(MusicOrderDetailActivity.this, PaySuccessNewActivity.class);
                            Log.d("orderV4Model", orderV4Model + "------");
                            intent.putExtra("tag", "vip");
                            if (orderV4Model != null) {
                                intent.putExtra("orderV4Model", orderV4Model);
                            }
                            startActivity(intent);
                            // Posts the same 1003 event as the generic path, with 90005 in place
                            // of 1004.
                            EventBus.getDefault().post(new EventMessage(1003));
                            EventBus.getDefault().post(new EventMessage(90005));
                        }

                        @Override
                        public void onhttpFailed(String message, String errorCode, int requestCode) {
                            MusicOrderDetailActivity.super.onhttpFailed(message, errorCode, requestCode);
                        }

                        @Override
                        public void onError(Exception e, int requestCide) {
                            MusicOrderDetailActivity.super.onError(e, requestCide);
                        }
                    });
                    userInfoApi.getUserInfo();
                    return;
                }
            }
        }

        // Generic success path: opens the success screen with order_type 0, plus the payment model
        // when there is one, then posts events 1003 and 1004.
        Intent intent = new Intent(MusicOrderDetailActivity.this, PaySuccessNewActivity.class);
        Log.d("orderV4Model", orderV4Model + "------");
        intent.putExtra("order_type", 0);
        if (orderV4Model != null) {
            intent.putExtra("orderV4Model", orderV4Model);
        }
        startActivity(intent);
        EventBus.getDefault().post(new EventMessage(1003));
        EventBus.getDefault().post(new EventMessage(1004));
    }


    /**
     * Any wallet result that is not a success just reloads the order, so the screen shows its
     * current state.
     */
    private void payCancel() {
        requestData();
    }

    /**
     * Requests the order detail for orderSn with two empty extra arguments. onComplete's detail
     * branch handles the response and also ends a pull-to-refresh.
     */
    private void requestData() {
        new API(this).getOrderDetailNew(orderSn, "", "");
    }

    /**
     * Each lifecycle override calls the BaseActivity method between a pre and a post notification
     * to EnhancedActivityLifeCycleManager, in that order.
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

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
