/*
 * Shows the merchant's view of one hotel booking order and lets the merchant act on it. initView
 * reads the entry flag and the order number from the intent, and takes the order number from a
 * scanned voucher code when flag is 3. It then calls initData, which asks API for the order
 * detail. onComplete parses the detail response into merchantInfo, fills the header, booking,
 * price and refund sections, and picks the action buttons. Clicks send refusal, agreement, reprint
 * or use-confirmation calls through API using that same merchantInfo or scanCode, and failures
 * switch in the status page.
 */
package com.pelmevex.visitantapplication.activity.hotel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.MultipleTypesAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.MerchantOrderDetaiModel;
import com.pelmevex.visitantapplication.model.ShopBannerBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.LogUtil;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.MerchantAlertRefundDialog;
import com.pelmevex.visitantapplication.view.MerchantRefundDialog;
import com.pelmevex.visitantapplication.viewholder.VideoHolder;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*商家端 酒店预订订单详情*/
public class MerchantHotelOrderDetailActivity extends BaseActivity{
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.gv_home)
    GridView gvHome;
    @BindView(R.id.shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.order_status_icon)
    ImageView orderStatusIcon;//状态图标
    @BindView(R.id.order_status_tv)
    TextView orderStatusTv;//订单状态名称
    @BindView(R.id.status_tv)
    TextView statusTv;//订单状态描述
    @BindView(R.id.top_refund_reson_tv)
    TextView topRefundResonTv;//退款原因
    @BindView(R.id.user_ll)
    RelativeLayout userLl;//人员信息布局
    @BindView(R.id.user_name_tv)
    TextView userNameTv;//姓名
    @BindView(R.id.phone_tv)
    TextView phoneTv;//手机号
    @BindView(R.id.phone_iv)
    ImageView phoneIv;
    @BindView(R.id.two_time_ll)
    LinearLayout twoTimeLl;//预订日期布局
    @BindView(R.id.in_time_tv)
    TextView inTimeTv;//入住时间
    @BindView(R.id.in_day_tv)
    TextView inDayTv;//入住时间
    @BindView(R.id.start_time_two_tv)
    TextView startTimeTwoTv;
    @BindView(R.id.out_time_tv)
    TextView outTimeTv;//离店时间
    @BindView(R.id.out_day_tv)
    TextView outDayTv;//离店时间
    @BindView(R.id.one_time_rl)
    RelativeLayout oneTimeRl;//预订日期布局
    @BindView(R.id.buy_time_tv)
    TextView buyTimeTv;
    @BindView(R.id.actual_rl)
    RelativeLayout actualRl;//实付金额
    @BindView(R.id.actual_price_tv)
    TextView actualPriceTv;
    @BindView(R.id.count_rl)
    RelativeLayout countRl;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.info_tv)
    TextView infoTv;
    @BindView(R.id.exclude_rl)
    RelativeLayout excludeRl;
    @BindView(R.id.exclude_price_tv)
    TextView excludePriceTv;
    @BindView(R.id.discount_rl)
    RelativeLayout discountRl;//是否有优惠劵
    @BindView(R.id.discount_price_tv)
    TextView discountPriceTv;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.hotel_ll)
    LinearLayout hotelLl;
    @BindView(R.id.order_list_im)
    ImageView orderListIm;
    @BindView(R.id.sale_status_ll)
    LinearLayout saleStatusLl;

    @BindView(R.id.order_sn_tv)
    TextView orderSnTv;//订单编号
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;//支付方式
    @BindView(R.id.pay_time_tv)
    TextView payTimeTv;//支付时间
    @BindView(R.id.pay_true_price_tv)
    TextView payTruePriceTv;//实付金额
    @BindView(R.id.pay_price_tv)
    TextView payPriceTv;
    @BindView(R.id.refund_jiadou_flag)
    TextView refundJiadouFlag;//家豆标志
    @BindView(R.id.refund_jiadou_tv)
    TextView refundJiadouTv;//家豆
    @BindView(R.id.coin_amount_tv)
    TextView coinAmountTv;//抵扣
    @BindView(R.id.refund_reason_tv)
    TextView refundReasonTv;//处理原因
    @BindView(R.id.refund_price_tv)
    TextView refundPriceTv;//退款金额
    @BindView(R.id.refund_time_tv)
    TextView refundTimeTv;//处理时间
    @BindView(R.id.refund_num_tv)
    TextView refundNumTv;
    @BindView(R.id.refund_type_tv)
    TextView refundTypeTv;
    @BindView(R.id.refund_ll)
    LinearLayout refundLl;//退款原因布局
    @BindView(R.id.refund_images_ll)
    LinearLayout refundImagesLl;//图片布局
    @BindView(R.id.remark_ll)
    LinearLayout remarkLl;//备注布局
    @BindView(R.id.remark_tv)
    TextView remarkTv;//商品描述
    @BindView(R.id.remark_web_tv)
    WebView remarkWebTv;
    @BindView(R.id.remark_info_tv)
    TextView remarkInfoTv;//备注
    @BindView(R.id.status_page)
    CommonStatusView statusPage;//缺省页
    @BindView(R.id.mer_refund_ll)
    LinearLayout merRefundLl;//商家退款原因布局
    @BindView(R.id.mer_refund_reason_tv)
    TextView merRefundReasonTv;//处理原因
    @BindView(R.id.mer_refund_price_tv)
    TextView merRefundPriceTv;//退款金额
    @BindView(R.id.mer_refund_show_tv)
    TextView merRefundShowTv;//退款说明
    @BindView(R.id.refund_apply_time_tv)
    TextView refundApplyTimeTv;//申请退款时间
    @BindView(R.id.button_ll)
    LinearLayout buttonLl;
    @BindView(R.id.down_ll)
    LinearLayout downLl;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.print_bt)
    TextView printBt;
    @BindView(R.id.refund_bt)
    TextView refundBt;
    @BindView(R.id.agree_bt)
    TextView agreeBt;
    @BindView(R.id.sure_bt)
    TextView sureBt;
    @BindView(R.id.down_info_tv)
    TextView downInfoTv;
    @BindView(R.id.down_iv)
    ImageView downIv;
    @BindView(R.id.order_ll)
    LinearLayout orderLl;

    /**
     * Order number for the detail request. It comes from the intent's Constant.ORDER_SN extra, or
     * from the part of the scanned code before the first '-' when flag is 3.
     */
    private String orderSn = "";
    /**
     * Parsed order detail, null until onComplete parses one. The dial, reprint, refusal and
     * agreement handlers and both dialog builders read their ids, phone and amount from it.
     */
    MerchantOrderDetaiModel merchantInfo = null;
    /**
     * Items the banner popup in showBigBanner displays; its adapter is handed this same list.
     */
    private List<ShopBannerBean> banners = new ArrayList<>();
    /**
     * Entry mode from the intent's "flag" extra, default 0. The value 3 marks a scanned-code
     * entry, which changes the page name, the source of orderSn, and which of the confirm-use and
     * reprint buttons may show.
     */
    private int flag = 0;
    /**
     * Whether the description and remark section is expanded; flipped on each down_ll click.
     */
    private boolean show = false;
    /**
     * The whole scanned code is kept because bookConfirm is sent the entire code, while only its
     * prefix serves as orderSn.
     */
    private String scanCode = "";

    /**
     * Created on the first agree action of the alert dialog and reused after that.
     */
    private MerchantRefundDialog drawMoneyDialog;
    private MerchantAlertRefundDialog merchantAlertRefundDialog;

    @Override
    protected String pageName() {
        // Only flag 3 changes the name. flag is assigned in initView, so any call before that sees
        // the field default 0.
        return flag == 3 ? "扫凭证码" : "商户端订单详情";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.merchant_hotel_order_detial;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Each lifecycle override wraps the super call with the monitor singleton's pre and post
        // callbacks, so the monitor sees both sides of the framework's handling. Keep the super
        // call between them.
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

    @Override
    protected void initView() {
        flag = getIntent().getIntExtra("flag",0);
        if (flag == 3){
            //扫码进入时，凭证码中"-"前的部分为订单号
            scanCode = getIntent().getStringExtra("SCANCODE");
            // Example: a code "A100-2" gives orderSn "A100". A code without '-' is used whole,
            // because split then returns a one-element array.
            orderSn = scanCode.split("-")[0];
        }else {
            orderSn = getIntent().getStringExtra(Constant.ORDER_SN);
        }
        tvTitle.setText("订单详情");
        // The detail request is started only after orderSn has been set on either branch, because
        // the request is built from it.
        initData();
    }

    @OnClick({R.id.left_LL, R.id.phone_iv,R.id.refund_bt,R.id.cancel_bt,R.id.agree_bt,R.id.down_ll,R.id.print_bt, R.id.sure_bt})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.phone_iv:
                // Without loaded detail there is no number to dial, so the click does nothing.
                if (merchantInfo == null) {
                    break;
                }
                // ACTION_DIAL opens the dialer with the number filled in; placing the call is left
                // to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + merchantInfo.getPhone());
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.print_bt:
                // The reprint request is sent only from the dialog's confirm button. The cancel
                // button gets no listener and just closes the dialog.
                DialogUtil.showLoginDialog(this, "", "确定重新打印小票？", "取消", null, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new API(MerchantHotelOrderDetailActivity.this).rePrint(merchantInfo.getOrder_no());
                    }
                }, true, true, true, 0, R.color.text_red, false).show();
                break;
            case R.id.down_ll:
                // Each click flips show and the remark section together, and swaps the label and
                // the arrow icon so they match the new state.
                if (show) {
                    show = false;
                    remarkLl.setVisibility(View.GONE);
                    downInfoTv.setText("查看描述与备注");
                    downIv.setBackground(getResources().getDrawable(R.mipmap.icon_shop_store_down));
                } else {
                    show = true;
                    remarkLl.setVisibility(View.VISIBLE);
                    downInfoTv.setText("收起");
                    downIv.setBackground(getResources().getDrawable(R.mipmap.icon_shop_store_up));
                }
                break;
            case R.id.cancel_bt: {

                // Inflated from the application instance with no parent; the popup created below
                // supplies the layout params.
                View refundview = LayoutInflater.from(App.getInstance()).inflate(R.layout.merchant_refund_pop_layout, null);

                // Bottom-anchored popup of preset refusal reasons. Each preset sends its own
                // displayed label as the reason text.
                PopupWindow refundPopwindow = PopupUtils.createPopup2(refundview, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0,
                        Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);

                TextView no_waring_tv = refundview.findViewById(R.id.no_waring_tv);
                no_waring_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is dismissed first. The refusal then goes out with
                        // merchantInfo's refund id and this option's label.
                        cancelPop(refundPopwindow);
                        new API(MerchantHotelOrderDetailActivity.this).MerchantRefuse(merchantInfo.getRefund_id(), no_waring_tv.getText().toString());
                    }
                });

                TextView not_do_tv = refundview.findViewById(R.id.not_do_tv);
                not_do_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelPop(refundPopwindow);
                        new API(MerchantHotelOrderDetailActivity.this).MerchantRefuse(merchantInfo.getRefund_id(), not_do_tv.getText().toString());
                    }
                });
                TextView done_tv = refundview.findViewById(R.id.done_tv);
                done_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelPop(refundPopwindow);
                        new API(MerchantHotelOrderDetailActivity.this).MerchantRefuse(merchantInfo.getRefund_id(), done_tv.getText().toString());
                    }
                });

                TextView other_tv = refundview.findViewById(R.id.other_tv);
                other_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The free-text option swaps the preset list for a centered dialog with an
                        // input field.
                        cancelPop(refundPopwindow);
                        View otherview = LayoutInflater.from(App.getInstance()).inflate(R.layout.other_layout, null);
                        EditText other_reson = otherview.findViewById(R.id.other_reson);
                        TextView other_bt = otherview.findViewById(R.id.other_bt);
                        Dialog otherdialog = DialogUtil.showDialogCenter(MerchantHotelOrderDetailActivity.this, otherview, 0);
                        otherdialog.show();

                        other_bt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Empty input keeps the dialog open and shows a prompt. Any
                                // non-empty text, even only spaces, closes the dialog and is sent
                                // as the reason.
                                if (TextUtils.isEmpty(other_reson.getText().toString())) {
                                    showToast("请您填写原因");
                                } else {
                                    otherdialog.dismiss();
                                    new API(MerchantHotelOrderDetailActivity.this).MerchantRefuse(merchantInfo.getRefund_id(), other_reson.getText().toString());
                                }
                            }
                        });

                    }
                });

            }
            break;
            case R.id.refund_bt:
                break;
            case R.id.agree_bt:
                // Agreement needs only the refund id, and it is sent only when the dialog's
                // confirm is pressed.
                DialogUtil.showIosDialog(this, "确认同意退款？", "", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new API(MerchantHotelOrderDetailActivity.this).MerchantPass(merchantInfo.getRefund_id());
                    }
                }).show();
                break;
            case R.id.sure_bt:
                DialogUtil.showLoginDialog(this, "", "确定使用吗？", "取消", null, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the full scanned code, not orderSn. The button is only made
                        // visible when flag is 3, so scanCode is set whenever this runs from a
                        // click.
                        new API(MerchantHotelOrderDetailActivity.this).bookConfirm(scanCode);
                    }
                }, true, true, true, 0, R.color.text_red, false).show();
                break;
        }
    }

    public void initData() {
        // Requests the order detail for orderSn through API. The views are filled later from the
        // detail response in onComplete.
        new API(this).MerchantOrderDetail(orderSn);
    }

    /**
     * Reads merchantInfo's amount at construction, so it needs the detail loaded. The dialog keeps
     * that amount even if merchantInfo is replaced later.
     */
    public void initDrawDialog() {
        drawMoneyDialog = new MerchantRefundDialog(this, new MerchantRefundDialog.ClickLis() {
            @Override
            public void onAgreeClick(String content) {
            }
        }, merchantInfo.getAmount());
    }

    /**
     * The alert's agree action opens the amount dialog and builds it on first use. Both dialogs
     * take merchantInfo's amount, so call this only once merchantInfo is set.
     */
    public void initMerchantAlertRefundDialog() {
        merchantAlertRefundDialog = new MerchantAlertRefundDialog(this, new MerchantAlertRefundDialog.ClickLis() {
            @Override
            public void onAgreeClick() {
                if (drawMoneyDialog == null) {
                    initDrawDialog();
                }
                drawMoneyDialog.show();
            }
        }, merchantInfo.getAmount());
    }

    private void showImages(ArrayList<String> images, int index) {
        // A new engine is made for each call. The browser opens at index within images and is
        // anchored on gvHome.
        ImageEngine mImageEngine = new GlideImageEngine();
        MNImageBrowser.with(this)
                .setCurrentPosition(index)
                .setImageEngine(mImageEngine)
                .setImageList(images)
                .show(gvHome);
    }

    @Override
    public void onComplete(String response, int requestCode) {
        // super handles every code first. The switch then covers this screen's own codes, and
        // unknown codes fall through to default with nothing more done.
        super.onComplete(response, requestCode);
        switch (requestCode) {
            case 100052:
                LogUtil.d(this.getClass().getSimpleName(), response);
                merchantInfo = JSON.parseObject(response, MerchantOrderDetaiModel.class);
                // A null parse stops here with a toast and leaves every view as it was.
                if (merchantInfo == null) {
                    showToast("解析异常");
                    break;
                }
                // Filled as MerchantOrderDetailActivity fills the same model outside its refund
                // review mode (flag 0).
                MerchantOrderDetaiModel m = merchantInfo;
                // This one value drives the status icon, both refund sections and the review
                // buttons below.
                int refund = m.getNew_refund_status();
                shopNameTv.setText(m.getShop_name());
                // Traced: refund 8 gives icon_mer_guanbi, and 5 or 6 gives wancheng_red. With 0,
                // status "FOR_PAY" gives icon_daichuli and any other status gives wancheng_red.
                // Every remaining value gives icon_daichuli.
                orderStatusIcon.setBackground(getResources().getDrawable(refund == 8 ? R.mipmap.icon_mer_guanbi
                        : refund == 5 || refund == 6 || (refund == 0 && !"FOR_PAY".equals(m.getStatus())) ? R.mipmap.wancheng_red : R.mipmap.icon_daichuli, null));
                orderStatusTv.setText(m.getStatus_name_new());
                // The name row hides when the name is null or empty, although setText above has
                // already run with it.
                orderStatusTv.setVisibility(TextUtils.isEmpty(m.getStatus_name_new()) ? View.GONE : View.VISIBLE);
                statusTv.setText(m.getStatus_label_new());
                userNameTv.setText(m.getNickname());
                phoneTv.setText(m.getPhone());
                orderSnTv.setText(m.getOrder_no());
                buyTimeTv.setText(m.getCreated_at());
                payTimeTv.setText(m.getPay_time());
                payTypeTv.setText(m.getTrade_type());
                // Amounts are shown as returned, with only a prefix added. The coin deduction also
                // gets a minus, so a value of 5 shows as "-￥5".
                payPriceTv.setText("￥" + m.getCost_amount());
                payTruePriceTv.setText("￥" + m.getAmount());
                actualPriceTv.setText("￥" + m.getAmount());
                excludePriceTv.setText("￥" + m.getExclude_amount());
                discountPriceTv.setText("￥" + m.getTotal_discount_amount());
                coinAmountTv.setText("-￥" + m.getCoin_amount());
                MerchantOrderDetaiModel.BookInfoDTO book = m.getBook_info();
                // With no booking info the hotel section hides, and the booking views below keep
                // whatever the layout gave them.
                hotelLl.setVisibility(book == null ? View.GONE : View.VISIBLE);
                // Example: a project count of 2 shows the row as "x2", while 0 or no booking hides
                // it.
                countRl.setVisibility(book != null && book.getProject_count() > 0 ? View.VISIBLE : View.GONE);
                if (book != null) {
                    infoTv.setText(book.getProject_name());
                    descTv.setText(book.getDesc());
                    countTv.setText("x" + book.getProject_count());
                    remarkTv.setText(book.getTips());
                    if (!TextUtils.isEmpty(book.getRemark())) {
                        // The remark is loaded as HTML with a null base URL. An empty remark skips
                        // the load and leaves the WebView's previous content.
                        remarkWebTv.loadDataWithBaseURL(null, book.getRemark(), "text/html", "utf-8", null);
                    }
                    inTimeTv.setText(book.getStartTime());
                    inDayTv.setText(book.getStartStr() + "入住");
                    outTimeTv.setText(book.getEndTime());
                    outDayTv.setText(book.getEndStr() + "离店");
                    // Check-in and check-out when the stay has an end, else the one start time
                    // (hidden when that is empty too).
                    boolean stay = !TextUtils.isEmpty(book.getEndTime());
                    // Traced: with an end time, the two-date layout shows and the one-time text is
                    // cleared. With no end but a start, the one-time row shows the start. With
                    // both empty, both layouts hide.
                    twoTimeLl.setVisibility(stay ? View.VISIBLE : View.GONE);
                    oneTimeRl.setVisibility(!stay && !TextUtils.isEmpty(book.getStartTime()) ? View.VISIBLE : View.GONE);
                    startTimeTwoTv.setText(stay ? "" : book.getStartTime());
                }
                // Refund status 0 has no refund, 2 and 6 carry the shop's own refund, 7 a
                // withdrawn request; any other is the customer's request.
                boolean shopRefund = refund == 2 || refund == 6, asked = !shopRefund && refund != 0 && refund != 7;
                // Traced: refund 3 gives asked only, 6 gives shopRefund only, and 0 or 7 hide both
                // refund sections and the top reason.
                merRefundLl.setVisibility(shopRefund ? View.VISIBLE : View.GONE);
                refundLl.setVisibility(asked ? View.VISIBLE : View.GONE);
                topRefundResonTv.setVisibility(asked ? View.VISIBLE : View.GONE);
                if (shopRefund) {
                    // A missing success time shows "--" here and drops the time suffix from the
                    // note below. For example, result "R" with no time shows just "R".
                    refundTimeTv.setText(m.getSuccess_time() != null ? m.getSuccess_time() : "--");
                    merRefundPriceTv.setText("￥" + m.getAmount());
                    merRefundReasonTv.setText(m.getResult());
                    merRefundShowTv.setText(m.getResult() + (m.getSuccess_time() != null ? "  退款时间：" + m.getSuccess_time() : ""));
                } else if (asked) {
                    // The avatar loads asynchronously through Glide, tied to this activity's
                    // lifecycle.
                    Glide.with(this).load(m.getAvatar()).into(orderListIm);
                    nameTv.setText(m.getNickname());
                    topRefundResonTv.setText(m.getReason());
                    refundNumTv.setText(m.getOut_refund_no());
                    refundApplyTimeTv.setText(m.getRefund_apply_time());
                    refundReasonTv.setText(m.getReason());
                    refundJiadouTv.setText("-￥" + m.getCoin_amount());
                    refundPriceTv.setText("￥" + m.getAmount());
                    refundTypeTv.setText(m.getRefund_type());
                }
                // A scanned code (flag 3) offers the confirm-use button, while the booking
                // is not yet used (is_click 0); otherwise the order's button flags decide the
                // reprint.
                boolean use = flag == 3 && book != null && book.getIs_click() == 0;
                // Example: flag 3 with is_click 0 shows only confirm-use. Reprint needs flag other
                // than 3 and the server's is_show_print equal to 1, so the two never show
                // together.
                boolean print = flag != 3 && m.getButton() != null && m.getButton().getIs_show_print() == 1;
                // The customer's request awaiting the shop (1, or 10 as the refund review has it)
                // offers its refusal and agreement.
                boolean review = refund == 1 || refund == 10;
                sureBt.setVisibility(use ? View.VISIBLE : View.GONE);
                printBt.setVisibility(print ? View.VISIBLE : View.GONE);
                // The refund button is hidden on every detail load.
                refundBt.setVisibility(View.GONE);
                cancelBt.setVisibility(review ? View.VISIBLE : View.GONE);
                agreeBt.setVisibility(review ? View.VISIBLE : View.GONE);
                // The bar shows when at least one button in it does, and it disappears entirely
                // when none apply.
                buttonLl.setVisibility(use || print || review ? View.VISIBLE : View.GONE);
                break;

            case 100053:
                // Each action success shows a toast, posts EventMessage 20001 on the default
                // EventBus and closes the screen, so the detail is not reloaded here.
                showToast("退款成功");
                EventBus.getDefault().post(new EventMessage(20001));
                finishAnim();
                break;

            case 100054:
                showToast("拒绝退款");
                EventBus.getDefault().post(new EventMessage(20001));
                finishAnim();
                break;

            case 100055:
                showToast("同意退款");
                EventBus.getDefault().post(new EventMessage(20001));
                finishAnim();
                break;

            case 100305:
                showToast("确认使用预订码");
                EventBus.getDefault().post(new EventMessage(20001));
                finishAnim();
                break;

            case 100068:
                // A reprint success only shows a toast; the screen stays open with its data
                // unchanged.
                showToast("补印成功");
                break;

            default:
                break;

        }
    }

    @Override
    public void onError(Exception e, int requestCode)
    {
        super.onError(e, requestCode);
        // Any exception, whatever the request, covers the page with the no-network status view.
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        // A server-reported failure dismisses the inherited loadingDialog, shows the server's
        // message, and switches to the no-data view for every request code alike.
        loadingDialog.dismiss();
        showToast(msg);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
    }

    /**
     * Glide-backed loader for MNImageBrowser. It fit-centers the image with placeholder and error
     * images and hides the progress view when a load ends either way. Returning false lets Glide
     * still put the error image or the loaded drawable into imageView.
     */
    public class GlideImageEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView, View progressView, View extraView) {
            Glide.with(context).load(url).fitCenter().placeholder(R.mipmap.loading).error(R.mipmap.ic_launcher).listener(new RequestListener<Drawable>() {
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
            }).into(imageView);
        }
    }

    /**
     * Grid adapter over image URLs. The item count is the array length, each item is the URL
     * string, and each id is its position.
     */
    class MyAdapter extends BaseAdapter {

        String[] mTitleStr;
        Context context;

        public MyAdapter(Context context, String[] mTitleStr) {
            this.context = context;
            this.mTitleStr = mTitleStr;

        }

        @Override
        public int getCount() {
            return mTitleStr.length;
        }

        @Override
        public Object getItem(int position) {
            return mTitleStr[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {


            // convertView is not reused: every call inflates a fresh cell from the application
            // context, then loads mTitleStr[position] into it with Glide.
            View view = View.inflate(MerchantHotelOrderDetailActivity.this.getApplicationContext(), R.layout.gridview_item, null);
            ImageView images = view.findViewById(R.id.images);//头部图片
            Glide.with(context).load(mTitleStr[position]).into(images);


            return view;
        }
    }

    /**
     * Accepts null, so a caller may pass a popup reference that was never created.
     */
    public void cancelPop(PopupWindow popupWindow) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Builds a full-screen popup around a banner over the banners list, with a centered circle
     * indicator. Selecting a page only logs its position.
     */
    private void showBigBanner() {
        Window window = getWindow();
        View bigBanner = LayoutInflater.from(App.getInstance()).inflate(R.layout.merchant_popwin_layout, null);
        Banner merchant_banner = bigBanner.findViewById(R.id.merchant_banner);
        merchant_banner.setIndicator(new CircleIndicator(this));
        merchant_banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        MultipleTypesAdapter multipleTypesAdapter = new MultipleTypesAdapter(this, banners, new MultipleTypesAdapter.VideoHolderListener() {
            @Override
            public void onVideoHolder(VideoHolder videoHolder) {

            }
        });

        merchant_banner.setAdapter(multipleTypesAdapter);
        merchant_banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("--","position:"+position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        PopupWindow bannerPopup = PopupUtils.createPopup1(bigBanner, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0, Gravity.BOTTOM, window, R.style.AnimationFadeBottom, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // The click listener is attached only after bannerPopup exists, because the lambda needs that
        // final reference.
        merchant_banner.setOnBannerListener((data, position) -> {
            // Tapping any banner page closes the whole popup.
            if (bannerPopup != null) {
                bannerPopup.dismiss();
            }
        });

    }
}
