/*
 * Shows one order's details, loaded by the order number passed in the launching intent, and offers
 * pay, cancel, refund, invoice, map navigation and contact actions. initData shows the loading
 * dialog and asks API for the order detail. It runs on every onResume, after results that come
 * back with RESULT_OK, and on some EventBus codes. onComplete handles responses by action code;
 * its 100011 branch parses an OrderDetialModel into orderdetail and book_info and redraws the page
 * from them. Most click handlers read those fields, so they depend on a finished load. Unpaid
 * orders with a countdown run a one-second Handler loop that refetches the order when the time
 * reaches zero.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.OrderDetailTagListAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.ADBean;
import com.pelmevex.visitantapplication.model.BaseAllJosn;
import com.pelmevex.visitantapplication.model.CouponItemBean;
import com.pelmevex.visitantapplication.model.OrderDetialModel;
import com.pelmevex.visitantapplication.model.RefundInfoBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.DateUtils;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.ScreenshotUtil;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.WXShareUtil;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetialActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.request_left_bt)
    TextView requestLeft;
    @BindView(R.id.after_sale_view)
    View after_sale_view;
    @BindView(R.id.request_right_bt)
    TextView requestRight;

    @BindView(R.id.statu_tv)
    TextView statuTv;
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    /**
     * Despite the _tv suffix this is a WebView; the booking remark is wrapped by getHtmlData and
     * loaded into it as an HTML string.
     */
    @BindView(R.id.remark_tv)
    WebView remark_tv;
    @BindView(R.id.code_url_img)
    ImageView code_url_img;
    @BindView(R.id.code_url_layout)
    View code_url_layout;
    @BindView(R.id.tags_layout)
    FlexboxLayout tags_layout;
    @BindView(R.id.room_date_layout)
    View room_date_layout;
    @BindView(R.id.project_name)
    TextView project_name;
    @BindView(R.id.desc_tv)
    TextView desc_tv;
    @BindView(R.id.project_count_layout)
    View project_count_layout;

    @BindView(R.id.single_start_time)
    TextView single_start_time;
    @BindView(R.id.room_date_single_layout)
    View room_date_single_layout;


    @BindView(R.id.refund_money)
    TextView refundMoney;


    @BindView(R.id.phone_number)
    TextView phoneNumber;

    @BindView(R.id.refund_layout)
    View refundLayout;

    @BindView(R.id.no_refund_layout)
    View noRefundLayout;

    @BindView(R.id.cancel_invoice)
    TextView cancelInvoice;



    @BindView(R.id.merchant_name)
    TextView merchantName;
    @BindView(R.id.merchant_address)
    TextView merchantAddress;
    @BindView(R.id.merchant_img)
    ImageView merchantImg;
    @BindView(R.id.order_sn)
    TextView orderSN;

    @BindView(R.id.pay_statu)
    TextView payStatu;
    @BindView(R.id.refund_order_sn)
    TextView refundOrderSn;


    @BindView(R.id.refund_statu)
    TextView refundStatu;

    @BindView(R.id.movie_he_iv)
    ImageView movieHeIv;

    @BindView(R.id.pay_time)
    TextView payTime;

    @BindView(R.id.refund_reason)
    TextView refundReason;

    @BindView(R.id.refund_explanation)
    TextView refundExplanation;

    @BindView(R.id.refund_voucher_recycler)
    RecyclerView refundVoucher;

    @BindView(R.id.movie_ll)
    LinearLayout movieLl;

    @BindView(R.id.code_num_tv)
    TextView codeNumTv;

    @BindView(R.id.confirm_code_tv)
    TextView confirmCodeTv;

    @BindView(R.id.created_at_tv)
    TextView created_at_tv;

    @BindView(R.id.merchant_detail)
    View merchantDetailLayout;

    @BindView(R.id.request_time)
    TextView requestTime;

    @BindView(R.id.movie_copy_ll)
    LinearLayout movieCopyLl;

    @BindView(R.id.amount)
    TextView amount;

    @BindView(R.id.cost_amount)
    TextView costAmount;

    @BindView(R.id.coin)
    TextView coin;

    @BindView(R.id.qcode_iv)
    ImageView qcodeIv;

    @BindView(R.id.phone_iv)
    ImageView phoneIv;

    @BindView(R.id.dao_iv)
    ImageView daoIv;

    @BindView(R.id.sure_ll)
    LinearLayout sureLl;
    @BindView(R.id.qcode_ll)
    LinearLayout qcodeLl;

    @BindView(R.id.movie_tips_tv)
    TextView movieTipsTv;

    @BindView(R.id.project_img)
    ImageView projectImg;

    @BindView(R.id.project_name_tv)
    TextView projectNameTv;

    @BindView(R.id.project_tv)
    TextView projectTv;

    /**
     * Also a WebView: setPetroExchageInfoUI loads the shop's exchange instructions into it as
     * HTML.
     */
    @BindView(R.id.exchange_remark_tv)
    WebView exchangeRemarkTv;

    @BindView(R.id.discounted_price)
    TextView discountedPrice;
    @BindView(R.id.project_iv)
    ImageView projectIv;
    @BindView(R.id.project_count_tv)
    TextView project_count_tv;

    @BindView(R.id.action_img)
    ImageView action_img;

    @BindView(R.id.action_tv)
    TextView action_tv;

    @BindView(R.id.tips_layout)
    View tips_layout;

    @BindView(R.id.tips_tv)
    TextView tips_tv;

    @BindView(R.id.room_date_root_layout)
    View room_date_root_layout;

    @BindView(R.id.jiadou_img)
    View jiadou_img;

    @BindView(R.id.qcode_rl)
    RelativeLayout qcodeRl;

    @BindView(R.id.he_rl)
    RelativeLayout heRl;

    @BindView(R.id.coupon_price)
    TextView coupon_price;

    @BindView(R.id.hexiao_flag)
    TextView hexiaoFlag;

    @BindView(R.id.jiadou_tip)
    View jiadou_tip;

    @BindView(R.id.other_coupon_layout)
    View other_coupon_layout;

    @BindView(R.id.notes_layout)
    View notes_layout;

    @BindView(R.id.service_layout)
    RecyclerView service_layout;

    @BindView(R.id.end_date_tv)
    TextView end_date_tv;

    @BindView(R.id.end_week_tv)
    TextView end_week_tv;

    @BindView(R.id.start_date_tv)
    TextView start_date_tv;

    @BindView(R.id.start_week_tv)
    TextView start_week_tv;

    @BindView(R.id.exchange_ll)
    LinearLayout exchangeLl;

    @BindView(R.id.use_show_ll)
    LinearLayout useShowLl;

    @BindView(R.id.oil_view)
    LinearLayout oilView;

    @BindView(R.id.refund_record_detail)
    View refund_record_detail;

    @BindView(R.id.pay_view)
    View pay_view;

    @BindView(R.id.pay_count_down_tv)
    TextView pay_count_down_tv;

    @BindView(R.id.pay_tip_layout)
    View pay_tip_layout;

    @BindView(R.id.down_qrcode_iv)
    ImageView downQrcodeIv;
    @BindView(R.id.down_qrcode_ll)
    LinearLayout downQrcodeLl;
    @BindView(R.id.down_qrcode_tv)
    TextView downQrcodeTv;

    @BindView(R.id.content_layout)
    View content_layout;

    @BindView(R.id.book_no_layout)
    View book_no_layout;

    @BindView(R.id.right_LL)
    View right_LL;

    @BindView(R.id.tips_layout_movie)
    LinearLayout tipsLayoutMovie;

    @BindView(R.id.verify_code_name_tv)
    TextView verifyCodeNameTv;

    @BindView(R.id.verify_code_num_tv)
    TextView verifyCodeNumTv;

    @BindView(R.id.petro_china_layout)
    View petro_china_layout;

    @BindView(R.id.petrol_project_layout)
    View petrol_project_layout;

    @BindView(R.id.petro_china_action_layout)
    FrameLayout petro_china_action_layout;

    @BindView(R.id.petro_china_action_flag)
    ImageView petro_china_action_flag;

    @BindView(R.id.petro_china_action_text)
    TextView petro_china_action_text;

    @BindView(R.id.petro_china_password_list_layout)
    LinearLayout petro_china_password_list_layout;

    @BindView(R.id.petro_china_password_layout)
    View petro_china_password_layout;


    @BindView(R.id.petro_project_img)
    ImageView petro_project_img;


    @BindView(R.id.petro_project_name)
    TextView petro_project_name;

    @BindView(R.id.petro_project_count)
    TextView petro_project_count;

    @BindView(R.id.petro_shop_logo)
    ImageView petro_shop_logo;


    @BindView(R.id.petro_shop_name)
    TextView petro_shop_name;

    @BindView(R.id.petro_shop_addr)
    TextView petro_shop_addr;

    /**
     * Holds 1 while the password list is collapsed to three rows and 2 while every row is shown.
     * The toggle click flips it and redraws. Because it is a field and not reset on load, a
     * refreshed order keeps the user's last choice.
     */
    private int petroChinaActionStatus = 1;

    /**
     * Adapter for the horizontal refundVoucher list; each item is drawn as one image, see
     * initRefundAdapter.
     */
    private BaseLoadMoreAdapter mAdapter;

    @BindView(R.id.new_refund_status_name_tv)
    TextView new_refund_status_name_tv;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detial;
    }

    private OrderDetailTagListAdapter adapter;

    private String orderSn;

    private LayoutInflater layoutInflater;
    private String orderStatu;

    /**
     * Holds 1 while notes_layout is collapsed, which is the starting state, and 0 while it is
     * open. The action_layout click flips it, so the first tap opens the notes.
     */
    private int actionType = 1;

    @Override
    protected void initView() {

        // Cached here so the petro tag and password rows can be inflated on each redraw without
        // looking up the inflater again.
        layoutInflater = LayoutInflater.from(this);
        ivBack.setVisibility(View.VISIBLE);

        // orderSn is the key for every detail, cancel, exchange and refund-info request in this
        // screen, so it must be present in the intent extras.
        orderSn = getIntent().getStringExtra(Constant.ORDER_SN);
        orderStatu = getIntent().getStringExtra(Constant.ORDER_STATU);

        title.setText(getResources().getString(R.string.order_detial));

        // service_layout shows tags side by side; the adapter only receives data in the movieLl
        // branch of the detail response.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        service_layout.setLayoutManager(linearLayoutManager2);
        adapter = new OrderDetailTagListAdapter();
        service_layout.setAdapter(adapter);


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });

        initRefundAdapter();


        // Retry path for the error page: tapping the status page shows the dialog and requests the
        // detail again, and onComplete then hides the status page once parsing succeeds.
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int paramInt) {
                loadingDialog.show();
                new API(OrderDetialActivity.this).getOrderDetail(orderSn);
            }
        });
    }

    @Override
    protected void onResume() {
        // The lifecycle monitor's pre and post hooks bracket the super call; the same pattern
        // repeats in every lifecycle override here.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // Reloads on every return to the foreground, so changes made on pushed screens, such as
        // payment or refund, appear without extra signalling.
        initData();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    private void initRefundAdapter() {
        // Items are cast to String, so the list must only hold image paths or URLs; each one is
        // loaded with the loading image as placeholder and error image.
        mAdapter = new BaseLoadMoreAdapter(R.layout.refund_img_layout) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                super.convert(helper, item);
                String path = (String) item;
                ImageView photoImage = helper.getView(R.id.refund_img);
                ImageUtils.loadImage(App.getInstance(), photoImage, path, R.mipmap.loading, R.mipmap.loading);
            }
        };

        // The list runs horizontally, one refund voucher image after another.
        mAdapter.setAnimationEnable(true);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(App.getInstance());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        refundVoucher.setLayoutManager(linearLayoutManager2);
        refundVoucher.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

    }

    private OrderDetialModel orderdetail;


    /**
     * Wraps an HTML fragment in a full document whose viewport meta fits the device width and
     * disables user scaling, and whose CSS stretches images to full width and removes margins. For
     * "<p>a</p>" the result is head + "<p>a</p>" + "</body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * Copies of the parsed booking state; is_book and book_info are overwritten on each successful
     * detail load.
     */
    private int book_status;
    private int is_book;
    private OrderDetialModel.BookInfo book_info;

    /**
     * Single reload entry point used by onResume, onActivityResult and eventMsg; the dialog is
     * shown here and dismissed at the top of onComplete.
     */
    public void initData() {
        loadingDialog.show();
        new API(OrderDetialActivity.this).getOrderDetail(orderSn);
    }

    /**
     * One handler for every listed id. The default label is listed first, but Java still runs it
     * only when no case matches, so its position changes nothing.
     */
    @OnClick({R.id.iv_left, R.id.dao_iv, R.id.phone_iv, R.id.movie_copy_ll, R.id.right_LL, R.id.request_left_bt, R.id.use_show_ll, R.id.jiadou_img, R.id.go_exchange_tv, R.id.go_pay_page_tv, R.id.request_right_bt, R.id.project_name_tv, R.id.merchant_detail, R.id.after_sale_view, R.id.go_shop_list_layout, R.id.refund_record_detail, R.id.down_qrcode_ll, R.id.action_layout, R.id.cancel_invoice, R.id.petro_addr_iv, R.id.petro_phone,R.id.oil_after_sale_tv, R.id.cancel_order_tv})
    public void onClickedView(View paramView) {
        Intent intent;
        switch (paramView.getId()) {
            default:
                break;
            case R.id.oil_after_sale_tv:
                showAfterSale();
                break;

            case R.id.cancel_order_tv:
                showCancelOrder();
                break;

            case R.id.dao_iv:
            case R.id.petro_addr_iv:
                navigation();
                break;
            case R.id.petro_phone:
            case R.id.phone_iv:
                //联系电话
                if (null != orderdetail) {
                    // Reads the phone number from the shop sub-object. ACTION_DIAL only opens the
                    // dialer with the number filled in, so the user still has to place the call.
                    String phone = orderdetail.getShop() == null ? null : orderdetail.getShop().getPhone();
                    if (TextUtils.isEmpty(phone)) {
                        showToast("手机号为空");
                    } else {
                        Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
                        startActivity(phoneIntent);
                    }
                }
                break;



            case R.id.cancel_invoice:
                // Cancels by refund id, not order number; the dialog shows while that request
                // runs.
                new API(OrderDetialActivity.this).cancelRefund(orderdetail.getRefund_id());
                loadingDialog.show();
                break;

            case R.id.action_layout:
                // Toggles the description and remarks block and swaps both the label text and the
                // arrow image to match the new state.
                if (actionType == 0) {
                    //已展开
                    actionType = 1;
                    notes_layout.setVisibility(View.GONE);
                    action_tv.setText("查看描述与备注");
                    action_img.setBackgroundResource(R.mipmap.icon_order_details_zhangkai);
                } else {
                    actionType = 0;
                    notes_layout.setVisibility(View.VISIBLE);
                    action_tv.setText("收起");
                    action_img.setBackgroundResource(R.mipmap.icon_order_details_shouqi);
                }
                break;

            case R.id.down_qrcode_ll:
                // Saves the qcode_iv image to the gallery only when is_click is 0; for any other
                // value the tap does nothing.
                if (book_info.getVerify_info().getIs_click() == 0) {
                    ScreenshotUtil.saveScreenshotFromView(findViewById(R.id.qcode_iv), this);
                    ToastUtil.showToast("已保存二维码至相册");
                }

                break;

            case R.id.refund_record_detail:
                if (orderdetail == null) {
                    return;
                }
                // Uses request code 10001, so returning with RESULT_OK triggers a reload in
                // onActivityResult.
                intent = new Intent(App.getInstance(), RefundListActivity.class);
                intent.putExtra(Constant.COMMON_USE_BEAN_KEY, orderdetail);
                goActivityForResult(intent, 10001);
                break;

            case R.id.go_shop_list_layout:
                Intent shopListIntent = new Intent(OrderDetialActivity.this, ShopTypeListActivity.class);
                shopListIntent.putExtra("from", 4);
                goActivity(shopListIntent);
                break;

            case R.id.after_sale_view:
                showAfterSale();
                break;

            case R.id.jiadou_img:
                // Simple visibility toggle for the jiadou tip; no server call is involved.
                if (jiadou_tip.getVisibility() == View.VISIBLE) {
                    jiadou_tip.setVisibility(View.GONE);
                } else {
                    jiadou_tip.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.project_name_tv:
                // This entry reads the id and name from the shop sub-object, while merchant_detail
                // below uses the top-level shop_id and shop_name fields of the order.
                if (orderdetail == null || orderdetail.getShop() == null) {
                    break;
                }
                intent = new Intent(App.getInstance(), MerchantDetailsActivity.class);
                intent.putExtra(Constant.MERCHANT_ID, orderdetail.getShop().getShop_id());
                intent.putExtra(Constant.MERCHANT_NAME, orderdetail.getShop().getShop_name());
                goActivity(intent);

                break;
            case R.id.go_exchange_tv:
                // Only sends the exchange request; no loading dialog is shown for it.
                new API(OrderDetialActivity.this).orderExchange(orderSn);
                break;

            case R.id.use_show_ll:
                // Opens the shop's user instructions URL in WebShareActivity with the tag
                // "banner".
                Intent instructionsIntent = new Intent(OrderDetialActivity.this, WebShareActivity.class);
                instructionsIntent.putExtra("url", orderdetail.getShop().getUser_instructions());
                instructionsIntent.putExtra("title", "使用说明");
                instructionsIntent.putExtra("tag", "banner");
                startActivity(instructionsIntent);
                break;

            case R.id.merchant_detail:
                if (orderdetail != null) {
                    Intent merchantIntent = new Intent(App.getInstance(), MerchantDetailsActivity.class);
                    merchantIntent.putExtra(Constant.MERCHANT_ID, orderdetail.getShop_id());
                    merchantIntent.putExtra(Constant.MERCHANT_NAME, orderdetail.getShop_name());
                    goActivity(merchantIntent);
                }
                break;
            case R.id.right_LL:
                //联系客服
                WXShareUtil.goCustomerServiceChat(this);
                break;
            case R.id.iv_left:
                finishAnim();
                break;
            case R.id.movie_copy_ll:
                AppUtil.copyToClipboard(this, book_info.getVerify_info().getCode_num());
                showToast("复制成功！");

                break;
            case R.id.request_left_bt:
                // With an unpaid order (FOR_PAY) the left button cancels it. With a SUCCESS order
                // it opens invoice creation when bill_status is 0, or the existing invoice by
                // bill_id when bill_status is 1 or more; negative values do nothing.
                if (orderdetail != null) {
                    if (Constant.FOR_PAY.equals(orderdetail.getStatus())) {
                        new API(OrderDetialActivity.this).cancelOrder(orderSn);
                        loadingDialog.show();
                    } else if (Constant.SUCCESS.equals(orderdetail.getStatus())) {
                        if (orderdetail.getBill_status() == 0) {
                            Intent invoiceIntent = new Intent(App.getInstance(), InvoiceActivity.class);
                            invoiceIntent.putExtra(Constant.COMMON_USE_BEAN_KEY, orderdetail);
                            goActivity(invoiceIntent);
                        } else if (orderdetail.getBill_status() >= 1) {
                            Intent invoiceDetailIntent = new Intent(App.getInstance(), InvoiceDetialActivity.class);
                            invoiceDetailIntent.putExtra(Constant.COMMON_ID, orderdetail.getBill_id());
                            goActivity(invoiceDetailIntent);
                        }
                    }
                }
                break;
            case R.id.request_right_bt:
                if (orderdetail != null) {
                    // Unpaid orders go to PayModeActivity with request code 11111. SUCCESS orders
                    // that allow refunds either fetch refund info, when the refund status equals
                    // NO_REFUND, or open the refund detail with request code 1. Orders that do not
                    // allow refunds only get a toast.
                    if (Constant.FOR_PAY.equals(orderdetail.getStatus())) {
                        Intent payIntent = new Intent(App.getInstance(), PayModeActivity.class);
                        payIntent.putExtra(Constant.MERCHANT_DETIAL_BEAN, orderdetail);
                        goActivityForResult(payIntent, 11111);
                    } else if (Constant.SUCCESS.equals(orderdetail.getStatus())) {
                        if (orderdetail.isCan_refund()) {
                            if (Constant.NO_REFUND.equals(orderdetail.getRefund_status())) {
                                // 如果可以退款
                                new API(OrderDetialActivity.this).refundInfo(orderSn);
                            } else {
                                Intent refundIntent = new Intent(App.getInstance(), RefundOrderDetialActivity.class);
                                refundIntent.putExtra(Constant.REFUND_ID, orderdetail.getRefund_id() + "");
                                goActivityForResult(refundIntent, 1);
                            }
                        } else {
                            showToast("购买会员订单不可退款");
                        }
                    }
                }
                break;

            case R.id.go_pay_page_tv:
                // Unlike request_right_bt, this path does not check the order status or whether
                // orderdetail is loaded; it passes orderdetail as it stands.
                Intent payIntent = new Intent(App.getInstance(), PayModeActivity.class);
                payIntent.putExtra(Constant.MERCHANT_DETIAL_BEAN, orderdetail);
                goActivityForResult(payIntent, 11111);

                break;

        }
    }

    private String lat = "";
    private String lng = "";
    private String storeName = "";

    /**
     * Collects the name of every installed package into a list and then checks whether the given
     * name is in it, so the cost grows with the number of installed apps.
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();

        //将包名逐一取出，放入packageNames中
        for (int i = 0; i < installedPackages.size(); i++) {
            packageNames.add(installedPackages.get(i).packageName);
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**
     * Builds a bottom sheet with two map choices and a cancel option. Both map choices read lat,
     * lng and storeName, which are set in the project class 3 branch or in setPetroShopInfoUI, and
     * otherwise stay empty strings.
     */
    public void navigation() {
        PopupWindow navigationPop;

        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_map_layout, null);
        TextView cancel_pop = contentView.findViewById(R.id.cancel_pop);
        TextView baidu_map = contentView.findViewById(R.id.baidu_map);
        TextView Amap = contentView.findViewById(R.id.Amap);
        navigationPop = PopupUtils.createPopup2(contentView, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);

        cancel_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (navigationPop != null) {
                    navigationPop.dismiss();
                }

            }
        });
        baidu_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (isAvilible(OrderDetialActivity.this, "com.baidu.BaiduMap")) {
                        // parseDouble throws on the empty default of lat or lng; the outer catch
                        // then shows the navigation failure toast instead of launching the app.
                        double[] bd09 = gaoDeToBaidu(Double.parseDouble(lat), Double.parseDouble(lng));
                        Uri uri = Uri.parse("baidumap://map/direction?destination=" + bd09[0] + "," + bd09[1] + "&src=andr.baidu.openAPIdemo");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);

                    } else {//没有安装百度地图的话,下载百度地图
                        showToast("您尚未安装百度地图");
                        try {
                            // When the app is missing, a market: link is opened instead; if no
                            // store app can handle it, the inner catch only logs the error.
                            Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("导航失败");
                }
            }
        });
        Amap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (isAvilible(OrderDetialActivity.this, "com.autonavi.minimap")) {
                        // Unlike the branch above, this passes lat and lng to the URI as raw
                        // strings without parsing them; storeName is encoded so spaces and
                        // non-ASCII characters survive in the query.
                        Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(storeName) + "&dev=0&t=0");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);

                    } else {//没有安装高德地图的话,下载高德地图
                        showToast("您尚未安装高德地图");
                        try {
                            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("导航失败");
                }
            }
        });
    }


    /**
     * Scales the pair by PI * 3000 / 180, applies small sine and cosine corrections to radius and
     * angle, then adds 0.006 to the latitude and 0.0065 to the longitude. Output index 0 is the
     * latitude and index 1 the longitude, and the Baidu URI receives them in that order.
     */
    private static double[] gaoDeToBaidu(double gd_lat, double gd_lon) {
        double[] bd_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = gd_lon, y = gd_lat;
        // Worked case: for gd_lat 0 and gd_lon 0, z is 0 and theta is 0.000003, so the result is
        // about (0.006, 0.0065), which is just the two fixed offsets.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);
        bd_lat_lon[0] = z * Math.sin(theta) + 0.006;
        bd_lat_lon[1] = z * Math.cos(theta) + 0.0065;
        return bd_lat_lon;
    }




    /**
     * Asks for confirmation before cancelling. Only the confirm button shows the dialog and sends
     * cancelOrder with orderSn.
     */
    private void showCancelOrder() {
        PopupWindow navigationPop;

        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_cancel_order_layout, null);
        TextView cancel_tv = contentView.findViewById(R.id.cancel_tv);
        TextView sure_tv = contentView.findViewById(R.id.sure_tv);
        navigationPop = PopupUtils.createPopup2(contentView, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationPop.dismiss();
            }
        });
        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationPop.dismiss();
                loadingDialog.show();
                new API(OrderDetialActivity.this).cancelOrder(orderSn);
            }
        });
    }


    private void showAfterSale() {
        PopupWindow navigationPop;

        // Does nothing before the first successful load, because every label and branch below
        // reads orderdetail.
        if (orderdetail == null) return;

        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_after_sales_layout, null);
        TextView bill_item_layout = contentView.findViewById(R.id.bill_item_layout);
        bill_item_layout.setText(orderdetail.getBill_button_label());
        TextView drawback_item_layout = contentView.findViewById(R.id.drawback_item_layout);
        View drawback_item_line = contentView.findViewById(R.id.drawback_item_line);
        orderdetail.getNew_refund_status();
        // refund_button 0 hides the refund entry and its divider. Any other value shows it with
        // refund_button_label, or an empty label when that is missing.
        if (orderdetail.getRefund_button() == 0) {
            drawback_item_layout.setVisibility(View.GONE);
            drawback_item_line.setVisibility(View.GONE);
        } else {
            drawback_item_layout.setVisibility(View.VISIBLE);
            drawback_item_line.setVisibility(View.VISIBLE);
            drawback_item_layout.setText(TextUtils.isEmpty(orderdetail.getRefund_button_label()) ? "" : orderdetail.getRefund_button_label());
        }
        // The popup is created only after the labels and visibility are set, so it opens with its
        // final content.
        navigationPop = PopupUtils.createPopup2(contentView, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);

        bill_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap closes the popup first. bill_button 1 opens invoice creation unless
                // bill_limit is 1, in which case only the limit label is shown as a toast.
                // bill_button 2 opens the existing invoice by bill_id. Other values only close the
                // popup.
                navigationPop.dismiss();
                //开票
                if (orderdetail.getBill_button() == 1) {
                    if (orderdetail.getBill_limit() == 1) {
                        ToastUtil.showToast(orderdetail.getBill_limit_label());
                    } else {
                        Intent intent = new Intent(App.getInstance(), InvoiceActivity.class);
                        intent.putExtra(Constant.COMMON_USE_BEAN_KEY, orderdetail);
                        goActivity(intent);
                    }
                } else if (orderdetail.getBill_button() == 2) {
                    Intent intent = new Intent(App.getInstance(), InvoiceDetialActivity.class);
                    intent.putExtra(Constant.COMMON_ID, orderdetail.getBill_id());
                    goActivity(intent);
                }
            }
        });

        drawback_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationPop.dismiss();
                Intent intent;
                int refund_button = orderdetail.getRefund_button();

                // refund_button 1 applies for a refund unless refund_limit is 1, which shows the
                // limit label instead. refund_button 2 opens the refund record list. Both screens
                // use request code 10001, so a RESULT_OK return reloads the order.
                if (1 == refund_button) {
                    int refund_limit = orderdetail.getRefund_limit();
                    if (refund_limit == 1) {
                        ToastUtil.showToast(TextUtils.isEmpty(orderdetail.getRefund_limit_label()) ? "" : orderdetail.getRefund_limit_label());
                    } else {
                        // 去申请退款
                        intent = new Intent(App.getInstance(), RequestRefundActivity.class);
                        intent.putExtra(Constant.COMMON_USE_BEAN_KEY, orderdetail);
                        goActivityForResult(intent, 10001);
                    }
                } else if (2 == refund_button) {
                    //资金详情
                    intent = new Intent(App.getInstance(), RefundListActivity.class);
                    intent.putExtra(Constant.COMMON_USE_BEAN_KEY, orderdetail);
                    goActivityForResult(intent, 10001);
                }
            }
        });

    }



    /**
     * Stores the remaining seconds and shows them split into minutes and seconds without zero
     * padding; for example, 125 gives min 2 and sec 5, so the text reads "剩余2:5".
     */
    private void countHandle(long count) {
        time = count;

        long min = count / 60;

        long sec = count % 60;


        String countStr = String.format("剩余%s:%s", min, sec);
        pay_count_down_tv.setText(countStr);
        // Schedules the next tick; each tick either decrements time and calls countHandle again
        // or, once time is 0 or less, refetches the order.
        countDownhandler.sendEmptyMessageDelayed(1, 1000);

    }

    private long time;
    /**
     * Message 1 drives the countdown. The chain stops after the tick that finds time at zero,
     * because that tick sends a detail request instead of scheduling another message.
     */
    private final Handler countDownhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // For example, after countHandle(1) the next tick decrements to 0 and shows "剩余0:0",
            // and the tick after that requests the detail so the server's new status is shown.
            if (time <= 0) {
                new API(OrderDetialActivity.this).getOrderDetail(orderSn);
            } else {
                time--;
                countHandle(time);
            }
        }
    };

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Removing pending message 1 stops the countdown from posting ticks or requests after the
        // screen is gone.
        countDownhandler.removeMessages(1);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onError(Exception paramException, int paramInt) {
        super.onError(paramException, paramInt);
        // A failed 100011 request hides the content and shows the no-network page, whose click
        // handler from initView retries the load.
        if (paramInt == 100011) {
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        }

    }

    @Override
    public void onhttpFailed(String code, String errorMsg, int action) {
        super.onhttpFailed(code, errorMsg, action);
        // For the same action, a server-side failure shows the no-data page instead of the
        // no-network page; other actions fall through to the superclass handling only.
        if (action == 100011) {
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
        }

    }

    /**
     * Hides couponRoot when there is no coupon. Otherwise the text always starts with the coupon
     * type label, followed by a suffix chosen by the coupon type.
     */
    private void couponUIHandle(CouponItemBean couponInfo, View couponRoot, TextView coupon_price) {
        if (couponInfo == null) {
            couponRoot.setVisibility(View.GONE);
        } else {
            couponRoot.setVisibility(View.VISIBLE);
            int coupon_mode = couponInfo.getCoupon_type();
            String couponNum = couponInfo.getCoupon_con_new();
            StringBuilder couponPriceStr = new StringBuilder();
            couponPriceStr.append(couponInfo.getCoupon_type_label());

            // For example, with label "折扣券", coupon_con_new "8.5" and discount label "3.00", type
            // 2 gives "折扣券 (8.5折) -¥3.00", and type 3 with "10" gives the label followed by "
            // -¥10". Type 4 and any other type show only the label.
            if (2 == coupon_mode) {
                // 如果是折扣券，需要用原价X折扣后的数
                couponPriceStr.append(" (" + couponNum + "折) -¥" + couponInfo.getDiscount_value_label());

            } else if (3 == coupon_mode) {
                // 如果是减免券，要用原价-减免后的数字
                couponPriceStr.append(" -¥" + couponNum);

            } else if (4 == coupon_mode) {
                // 如果是全免券 那么优惠价格就直接展示原价
                couponPriceStr.append("");
            }
            coupon_price.setText(couponPriceStr.toString());
        }
    }

    @Override
    public void onComplete(String s, int action) {
        super.onComplete(s, action);
        // The dialog is closed for every action before the switch. Branches that send a follow-up
        // request, such as 100041, show it again.
        loadingDialog.dismiss();
        String remark;

        Intent intent;

        switch (action) {
            case 101101:
                // If the parsed bean has a non-empty URL, it opens in WebShareActivity; a null
                // bean or an empty URL does nothing.
                ADBean adBean = JSON.parseObject(s, ADBean.class);
                if (adBean != null) {
                    if (!StringUtils.isEmpty(adBean.getUrl())) {
                        Intent intHalf = new Intent(this, WebShareActivity.class);
                        intHalf.putExtra("url", adBean.getUrl());
                        intHalf.putExtra("title", "加油权益");
                        intHalf.putExtra("tag", "banner");
                        startActivity(intHalf);
                    }
                }
                break;

            case 100708:
                // Opens the refund request form with both the parsed refund info and the current
                // order, using request code 10001 so a RESULT_OK return reloads this page.
                RefundInfoBean refundInfoBean = JSON.parseObject(s, RefundInfoBean.class);
                if (refundInfoBean != null) {
                    intent = new Intent(App.getInstance(), RequestRefundActivity.class);
                    intent.putExtra("REFUNDINFO", refundInfoBean);
                    intent.putExtra(Constant.COMMON_USE_BEAN_KEY, orderdetail);
                    goActivityForResult(intent, 10001);
                }
                break;

            case 100041:
                // Refetches the order and posts event 10101 on the default EventBus, so
                // subscribers elsewhere receive it as well.
                new API(OrderDetialActivity.this).getOrderDetail(orderSn);
                loadingDialog.show();
                EventBus.getDefault().post(new EventMessage(10101));
                break;

            case 100011:
                try {
                    // If parsing throws, orderdetail keeps the order from the previous load, and
                    // the redraw below uses that one; only a null result reaches the no-data page.
                    orderdetail = JSON.parseObject(s, OrderDetialModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (orderdetail != null) {
                    // Runs before the content is shown, so the coupon row is already in its final
                    // state when content_layout becomes visible.
                    couponUIHandle(orderdetail.getCoupon(), other_coupon_layout, coupon_price);
                    content_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);

                    is_book = orderdetail.getIs_book();
                    book_info = orderdetail.getBook_info();

                    // Placeholders: "— —" for a missing payment type and "--" for a missing pay
                    // time or project name.
                    String unKnown = "— —";
                    String unReally = "--";
                    //如果支付成功并且是预约订单，就显示预约单上面的订单状态，否则显示普通订单的状态
                    if (is_book == 2 && book_info != null && (2 == book_info.getBook_status() || 3 == book_info.getBook_status() || 4 == book_info.getBook_status())) {
                        // Reached only when is_book is 2, book_info exists and its book_status is
                        // 2, 3 or 4. In this branch a missing pay time or trade type is replaced
                        // with a placeholder.
                        payTime.setText(TextUtils.isEmpty(orderdetail.getPay_time()) ? unReally : orderdetail.getPay_time());
                        payStatu.setText(TextUtils.isEmpty(orderdetail.getTrade_type()) ? unKnown : orderdetail.getTrade_type());
                        book_status = book_info.getBook_status();
                        // 如果订单状态未支付可以弹窗支付
                        if (Constant.FOR_PAY.equals(orderdetail.getStatus())) {
                            pay_view.setVisibility(View.VISIBLE);
                            after_sale_view.setVisibility(View.GONE);
                        } else if (Constant.CLOSED.equals(orderdetail.getStatus())) {
                            pay_view.setVisibility(View.GONE);
                            after_sale_view.setVisibility(View.GONE);
                        } else {
                            pay_view.setVisibility(View.GONE);
                            // In both outer branches, oilView is always hidden, and
                            // after_sale_view is shown only when is_exchage_button is not 1.
                            if (orderdetail.getIs_exchage_button() == 1) {
                                oilView.setVisibility(View.GONE);
                                after_sale_view.setVisibility(View.GONE);
                            } else {
                                oilView.setVisibility(View.GONE);
                                if (orderdetail.getIs_exchage_button() == 1) {
                                    oilView.setVisibility(View.GONE);
                                    after_sale_view.setVisibility(View.GONE);
                                } else {
                                    oilView.setVisibility(View.GONE);
                                    after_sale_view.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        // 如果订单状态未支付可以弹窗支付
                        if (Constant.FOR_PAY.equals(orderdetail.getStatus())) {
                            // For unpaid orders the pay time reads "无" and the pay view is shown;
                            // the other statuses below show the server's pay time as is.
                            payTime.setText("无");
                            payStatu.setText(TextUtils.isEmpty(orderdetail.getTrade_type()) ? unKnown : orderdetail.getTrade_type());
                            pay_view.setVisibility(View.VISIBLE);
                            after_sale_view.setVisibility(View.GONE);
                        } else {
                            payTime.setText(orderdetail.getPay_time());
                            payStatu.setText(orderdetail.getTrade_type());
                            if (Constant.CLOSED.equals(orderdetail.getStatus())) {
                                pay_view.setVisibility(View.GONE);
                                after_sale_view.setVisibility(View.GONE);
                            } else {
                                pay_view.setVisibility(View.GONE);
                                if (orderdetail.getIs_exchage_button() == 1) {
                                    oilView.setVisibility(View.GONE);
                                    after_sale_view.setVisibility(View.GONE);
                                } else {
                                    oilView.setVisibility(View.GONE);
                                    after_sale_view.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    // Hidden on every load; setPetroInfoUI shows it again only for project class
                    // 6, so switching data does not leave a stale petro block on screen.
                    petro_china_layout.setVisibility(View.GONE);
                    
                    if (book_info != null) {

                        room_date_root_layout.setVisibility(View.VISIBLE);
                        // 如果是预约订单 显示日期辅助语
                        String start_time = book_info.getStart_time();
                        // Three cases: both dates present show the check-in and check-out row;
                        // both empty hide both date rows; exactly one present shows the single
                        // row, which displays start_time or "--" when only end_time exists.
                        String end_time = book_info.getEnd_time();

                        if (TextUtils.isEmpty(start_time) && TextUtils.isEmpty(end_time)) {
                            //两个都为空
                            room_date_layout.setVisibility(View.GONE);
                            room_date_single_layout.setVisibility(View.GONE);
                        } else {
                            //如果两个都不为空
                            if (!TextUtils.isEmpty(start_time) && !TextUtils.isEmpty(end_time)) {
                                room_date_layout.setVisibility(View.VISIBLE);
                                room_date_single_layout.setVisibility(View.GONE);
                                start_date_tv.setText(start_time);
                                start_week_tv.setText(book_info.getStart_str() + "入住");
                                end_date_tv.setText(end_time);
                                end_week_tv.setText(book_info.getEnd_str() + "离店");

                            } else {

                                room_date_layout.setVisibility(View.GONE);
                                room_date_single_layout.setVisibility(View.VISIBLE);
                                single_start_time.setText(TextUtils.isEmpty(start_time) ? "--" : start_time);
                            }
                        }

                        // Tips are shown only when non-empty, so the "--" fallback on the next
                        // lines is never reached.
                        if (TextUtils.isEmpty(book_info.getTips())) {
                            tips_layout.setVisibility(View.GONE);
                        } else {
                            tips_layout.setVisibility(View.VISIBLE);
                            tips_tv.setText(TextUtils.isEmpty(book_info.getTips()) ? "--" : book_info.getTips());
                        }

                        project_name.setText(TextUtils.isEmpty(book_info.getProject_name()) ? unReally : book_info.getProject_name());

                        desc_tv.setText(TextUtils.isEmpty(book_info.getDesc()) ? "" : book_info.getDesc());
                        // JavaScript is enabled and every zoom control is turned off for the
                        // remark WebView before content is loaded.
                        WebSettings webSettings = remark_tv.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setSupportZoom(false);
                        webSettings.setBuiltInZoomControls(false);
                        webSettings.setDisplayZoomControls(false);
                        remark = book_info.getRemark();
                        // An empty remark skips loading, so the WebView keeps whatever it showed
                        // after an earlier load.
                        if (!TextUtils.isEmpty(remark)) {
                            remark_tv.loadDataWithBaseURL(null, getHtmlData(remark), "text/html", "utf-8", null);
                        }


                        String codeUrl = book_info.getCode_url();
                        if (TextUtils.isEmpty(codeUrl)) {
                            code_url_layout.setVisibility(View.GONE);
                        } else {
                            code_url_layout.setVisibility(View.VISIBLE);
                            try {
                                // Uses the second comma-separated part as Base64 image data. With
                                // no comma, split[1] throws, the catch hides the image layout, and
                                // the confirm code and code number are still filled below.
                                String[] split = codeUrl.split(",");
                                byte[] decodedString = Base64.decode(split[1], Base64.DEFAULT);
                                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                code_url_img.setImageBitmap(decodedByte);
                            } catch (Exception e) {
                                e.printStackTrace();
                                code_url_layout.setVisibility(View.GONE);
                            }
                            if (StringUtils.isEmpty(book_info.getConfirm_code())) {
                                sureLl.setVisibility(View.GONE);
                            } else {
                                sureLl.setVisibility(View.VISIBLE);
                                confirmCodeTv.setText(book_info.getConfirm_code());
                            }
                            codeNumTv.setText(book_info.getCode_num());
                        }

                        // A count of zero or less hides the quantity row; for example, 2 shows
                        // "x2".
                        if (book_info.getProject_count() <= 0) {
                            project_count_layout.setVisibility(View.GONE);
                        } else {
                            project_count_layout.setVisibility(View.VISIBLE);
                            project_count_tv.setText("x" + book_info.getProject_count());
                        }
                        // Project class 6 draws the petro layout, class 3 draws movieLl and hides
                        // the merchant block and code image, and every other class shows
                        // merchantDetailLayout.
                        if (book_info.getProject_class() == 6) {
                            setPetroInfoUI();

                        } else {
                            if (book_info.getProject_class() == 3) {
                                movieLl.setVisibility(View.VISIBLE);
                                merchantDetailLayout.setVisibility(View.GONE);
                                code_url_layout.setVisibility(View.GONE);

                                // These coordinates and the name are what the map choices in
                                // navigation read.
                                if (orderdetail.getShop() != null) {
                                    projectNameTv.setText(orderdetail.getShop().getShop_name());
                                    lat = orderdetail.getShop().getLat();
                                    lng = orderdetail.getShop().getLng();
                                    storeName = orderdetail.getShop().getShop_name();
                                }
                                projectTv.setText(book_info.getProject_name());
                                // The tag list is replaced only when non-empty, so an empty tag
                                // list leaves the previous items in the adapter.
                                if (book_info.getTag() != null && book_info.getTag().size() > 0) {
                                    adapter.setList(book_info.getTag());
                                }

                                if (book_info.getMain_pic() != null && !TextUtils.isEmpty(book_info.getMain_pic())) {
                                    ImageUtils.loadImage(App.getInstance(), projectImg, book_info.getMain_pic(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                                }
                                if (book_info.getVerify_info() != null) {
                                    qcodeLl.setVisibility(View.VISIBLE);
                                    movieTipsTv.setText(book_info.getVerify_info().getTip());
                                    // is_click 1 shows the movieHeIv mark and a fixed background
                                    // image on qcodeIv; any other value decodes the Base64 QR
                                    // image the same way as code_url above, and a decode failure
                                    // is only logged.
                                    if (book_info.getVerify_info().getIs_click() == 1) {
                                        //已核销
                                        movieHeIv.setVisibility(View.VISIBLE);
                                        qcodeIv.setBackgroundResource(R.mipmap.bg_erweimashixao);

                                    } else {
                                        movieHeIv.setVisibility(View.GONE);
                                        String codeUrlMovie = book_info.getVerify_info().getCode_url();
                                        if (!TextUtils.isEmpty(codeUrlMovie)) {
                                            try {
                                                String[] split = codeUrlMovie.split(",");
                                                byte[] decodedString = Base64.decode(split[1], Base64.DEFAULT);
                                                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                                qcodeIv.setImageBitmap(decodedByte);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    verifyCodeNameTv.setText(book_info.getVerify_info().getName());
                                    if (!StringUtils.isEmpty(book_info.getVerify_info().getCode_num())) {
                                        // Splits the code after the fourth character with two
                                        // spaces, so "12345678" becomes "1234  5678"; substring(0,
                                        // 4) requires at least four characters.
                                        verifyCodeNumTv.setText(book_info.getVerify_info().getCode_num().substring(0, 4) + "  " + book_info.getVerify_info().getCode_num().substring(4, book_info.getVerify_info().getCode_num().length()));
                                    }

                                } else {
                                    qcodeLl.setVisibility(View.GONE);
                                }


                            } else {

                                movieLl.setVisibility(View.GONE);
                                merchantDetailLayout.setVisibility(View.VISIBLE);
                            }

                        }


                    } else {
                        // Without booking info, the date, quantity and movieLl sections are
                        // hidden; the general order fields below are filled either way.
                        room_date_root_layout.setVisibility(View.GONE);
                        project_count_layout.setVisibility(View.GONE);
                        movieLl.setVisibility(View.GONE);
                    }


                    merchantName.setText(orderdetail.getShop_name());
                    merchantAddress.setText(orderdetail.getAddress());
                    orderSN.setText(orderdetail.getOrder_no());
                    phoneNumber.setText(orderdetail.getPhone());
                    // Amounts are shown as received with a currency prefix; deductions use "-¥".
                    // For example, a coin amount of "5.00" reads "-¥5.00" and an amount of "12.00"
                    // reads "¥12.00".
                    coin.setText("-¥" + orderdetail.getCoin_amount());
                    amount.setText("¥" + orderdetail.getAmount());
                    costAmount.setText("¥" + orderdetail.getCost_amount());
                    discountedPrice.setText("-¥" + orderdetail.getDiscount_amount());
                    created_at_tv.setText(orderdetail.getCreated_at());
                    ImageUtils.loadImage(App.getInstance(), merchantImg, orderdetail.getShop_logo(), R.mipmap.loading_logo, R.mipmap.loading_logo);


                    int refundStatus = orderdetail.getRefund_button();


                    // refund_button 2 is the same value that makes the after-sale popup open the
                    // refund record list, and here it also shows the direct link to that list.
                    if (refundStatus == 2) {
                        refund_record_detail.setVisibility(View.VISIBLE);
                    } else {
                        refund_record_detail.setVisibility(View.GONE);
                    }

                    statuTv.setText(TextUtils.isEmpty(orderdetail.getStatus_txt_new()) ? "" : orderdetail.getStatus_txt_new());

                    if (orderdetail.getIs_pay_countdown() == 1) {
                        // Both times are divided by 1000, so the code treats dateToLong as
                        // milliseconds. Worked case: with close_time 900, created at 10:00:00 and
                        // current time 10:05:00, 300 seconds have passed, so 600 remain and the
                        // display starts at "剩余10:0".
                        long timePay = DateUtils.dateToLong(orderdetail.getCreated_at()) / 1000;
                        long timeCur = DateUtils.dateToLong(orderdetail.getCurrent_time()) / 1000;
                        // 剩余支付秒数 = 关闭时长 - 已过去的秒数
                        long countTime = orderdetail.getClose_time() - (timeCur - timePay);
                        // Clears any running tick before starting a new one, so repeated loads
                        // never run two countdowns at once.
                        countDownhandler.removeMessages(1);
                        if (countTime > 0) {
                            pay_count_down_tv.setVisibility(View.VISIBLE);
                            countHandle(countTime);
                            pay_tip_layout.setVisibility(View.VISIBLE);
                        } else {
                            pay_count_down_tv.setVisibility(View.GONE);
                            pay_tip_layout.setVisibility(View.GONE);
                        }
                        new_refund_status_name_tv.setVisibility(View.GONE);
                    } else {
                        pay_count_down_tv.setVisibility(View.GONE);
                        pay_tip_layout.setVisibility(View.GONE);
                        // When there is no countdown, the detailed status line is shown only if
                        // the server sent text for it.
                        if (TextUtils.isEmpty(orderdetail.getStatus_detail_new())) {
                            new_refund_status_name_tv.setVisibility(View.GONE);
                        } else {
                            new_refund_status_name_tv.setVisibility(View.VISIBLE);
                            new_refund_status_name_tv.setText(orderdetail.getStatus_detail_new());
                        }
                    }

                } else {
                    // A null parse result with no earlier order shows the no-data page and hides
                    // the content.
                    content_layout.setVisibility(View.GONE);
                    status_page.setVisibility(View.VISIBLE);
                    status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                }

                break;

            case 100015:
                // The parsed result is not checked; the toast, finish and event 10101 follow
                // unconditionally.
                BaseAllJosn cancel = JSON.parseObject(s, BaseAllJosn.class);
                showToast("取消成功");
                finishAnim();
                EventBus.getDefault().post(new EventMessage(10101));
                break;

        }
    }

    /**
     * The helpers run in this order, and setPetroExchageInfoUI comes last, so it can hide
     * exchangeLl again after it is shown just above.
     */
    private void setPetroInfoUI() {
        movieLl.setVisibility(View.GONE);
        exchangeLl.setVisibility(View.VISIBLE);
        merchantDetailLayout.setVisibility(View.GONE);
        code_url_layout.setVisibility(View.GONE);

        petro_china_layout.setVisibility(View.VISIBLE);
        setPetroProjectInfoUI();
        setPetroPasswordUI();
        setPetroShopInfoUI();
        setPetroExchageInfoUI();
    }

    private void setPetroExchageInfoUI() {
        // Without shop data the exchange block stays hidden; otherwise it is shown when either
        // instruction text exists.
        if (orderdetail.getShop() == null) {
            exchangeLl.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(orderdetail.getShop().getExchage_instructions()) && TextUtils.isEmpty(orderdetail.getShop().getUser_instructions())) {
            exchangeLl.setVisibility(View.GONE);
        } else {
            exchangeLl.setVisibility(View.VISIBLE);
            // The exchange instructions load into the WebView with the same settings and HTML
            // wrapper as the remark. The use_show_ll entry is shown only when there is a user
            // instructions URL to open.
            if (!StringUtils.isEmpty(orderdetail.getShop().getExchage_instructions())) {
                WebSettings webSettings = exchangeRemarkTv.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setSupportZoom(false);
                webSettings.setBuiltInZoomControls(false);
                webSettings.setDisplayZoomControls(false);
                exchangeRemarkTv.loadDataWithBaseURL(null, getHtmlData(orderdetail.getShop().getExchage_instructions()), "text/html", "utf-8", null);
            }

            if (!StringUtils.isEmpty(orderdetail.getShop().getUser_instructions())) {
                useShowLl.setVisibility(View.VISIBLE);
            } else {
                useShowLl.setVisibility(View.GONE);
            }
        }
    }

    private void setPetroShopInfoUI() {
        if (orderdetail.getShop() == null) {
            return;
        }
        // The logo comes from the top-level order field, while the name, address and coordinates
        // come from the shop sub-object; the coordinates feed navigation.
        ImageUtils.loadImage(App.getInstance(), petro_shop_logo, orderdetail.getLogo(), R.mipmap.loading_logo, R.mipmap.loading_logo);

        petro_shop_name.setText(orderdetail.getShop().getShop_name());
        petro_shop_addr.setText(orderdetail.getShop().getAddress());
        lat = orderdetail.getShop().getLat();
        lng = orderdetail.getShop().getLng();
        storeName = orderdetail.getShop().getShop_name();

    }

    private void setPetroProjectInfoUI() {
        // The image is loaded only when main_pic is non-empty, so a missing picture keeps whatever
        // the view already showed.
        if (book_info == null) {
            petrol_project_layout.setVisibility(View.GONE);
            return;
        }
        petrol_project_layout.setVisibility(View.VISIBLE);

        if (book_info.getMain_pic() != null && !TextUtils.isEmpty(book_info.getMain_pic())) {
            ImageUtils.loadImage(App.getInstance(), petro_project_img, book_info.getMain_pic(), R.mipmap.loading_logo, R.mipmap.loading_logo);
        }

        petro_project_name.setText(book_info.getProject_name());

        // Tags are rebuilt from scratch on every load by removing the old views and inflating one
        // row per tag.
        if (book_info.getTag() != null && book_info.getTag().size() > 0) {
            tags_layout.setVisibility(View.VISIBLE);
            tags_layout.removeAllViews();
            for (int i = 0; i < book_info.getTag().size(); i++) {
                View view = layoutInflater.inflate(R.layout.item_order_petro_detail_tag, null);
                TextView tagNameTV = view.findViewById(R.id.tag_name_tv);
                tagNameTV.setText(book_info.getTag().get(i));
                tags_layout.addView(view);
            }

        } else {
            tags_layout.setVisibility(View.GONE);
        }

        // Unlike project_count_layout, this count is always shown, so a count of 0 reads "x0".
        String projectCountStr = "x" + book_info.getProject_count();
        petro_project_count.setText(projectCountStr);

    }

    /**
     * Draws one row per password item. More than three items show the expand/collapse control, and
     * in the collapsed state only the first three rows are built.
     */
    private void setPetroPasswordUI() {
        if (orderdetail == null || orderdetail.getCnpc() == null || orderdetail.getCnpc().isEmpty()) {
            petro_china_password_layout.setVisibility(View.GONE);
            return;
        }
        List<OrderDetialModel.CnpcItem> list = orderdetail.getCnpc();
        int size = list.size();
        if (size == 0) {
            petro_china_password_layout.setVisibility(View.GONE);
            return;
        }
        petro_china_password_layout.setVisibility(View.VISIBLE);

        // With three or fewer items there is nothing to hide, so the control is not shown.
        if (size > 3) {
            petro_china_action_layout.setVisibility(View.VISIBLE);
        } else {
            petro_china_action_layout.setVisibility(View.GONE);
        }

        // 收起按钮
        if (petroChinaActionStatus == 1) {
            // The label offers the opposite of the current state: "展开" (expand) while collapsed
            // and "收起" (collapse) while expanded.
            petro_china_action_text.setText("展开");
            petro_china_action_flag.setBackgroundResource(R.mipmap.icon_order_zhankai);
        } else {
            petro_china_action_text.setText("收起");
            petro_china_action_flag.setBackgroundResource(R.mipmap.icon_order_shouqi);
        }

        // 密码列表
        if (size > 3) {
            // For example, five items give three rows while petroChinaActionStatus is 1 and five
            // rows while it is 2.
            if (petroChinaActionStatus == 1) {
                size = 3;
            }
        }

        // 移除老数据，重新添加
        petro_china_password_list_layout.removeAllViews();
        // Null items are skipped but still count toward size, so a collapsed list can show fewer
        // than three rows.
        for (int i = 0; i < size; i++) {
            final OrderDetialModel.CnpcItem cnpcItem = list.get(i);
            if (cnpcItem == null) {
                continue;
            }
            View view = layoutInflater.inflate(R.layout.item_order_petro_password_info, null);
            TextView card_no_tv = view.findViewById(R.id.card_no_tv);
            card_no_tv.setText(TextUtils.isEmpty(cnpcItem.getCard_no()) ? "" : cnpcItem.getCard_no());
            TextView code_tv = view.findViewById(R.id.code_tv);
            code_tv.setText(TextUtils.isEmpty(cnpcItem.getCode()) ? "" : cnpcItem.getCode());
            TextView code_expiration_date_tv = view.findViewById(R.id.code_expiration_date_tv);
            String code_expiration_date_str = "卡密截止有效日期：" + cnpcItem.getCode_expiration_date();
            code_expiration_date_tv.setText(code_expiration_date_str);

            View copy_action_layout = view.findViewById(R.id.copy_action_layout);
            // Each row's listener keeps its own cnpcItem, so copying reads that row's code. An
            // empty code shows a failure toast instead of copying.
            copy_action_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String code = TextUtils.isEmpty(cnpcItem.getCode()) ? "" : cnpcItem.getCode();
                    if (TextUtils.isEmpty(code)) {
                        showToast("复制失败！");
                    } else {
                        AppUtil.copyToClipboard(OrderDetialActivity.this, code);
                        showToast("复制成功！");
                    }
                }
            });

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Rows get a 12dp bottom margin, and index size - 1 gets 16dp; with five items
            // collapsed, index 2 gets 16dp.
            layoutParams.bottomMargin = ScreenUtils.dip2px(this,i == (size - 1) ? 16 : 12);
            petro_china_password_list_layout.addView(view, layoutParams);
        }

        // The listener is set again on each redraw; it flips the state and rebuilds the list by
        // calling this method again.
        petro_china_action_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                petroChinaActionStatus = (petroChinaActionStatus == 1) ? 2 : 1;
                setPetroPasswordUI();
            }
        });

    }

    /**
     * Event 1001 only reloads; the other listed codes also call isForeground before reloading. Any
     * other code is ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            case 1001:
                initData();
                break;

            case 1004:
            case 11111:
            case 11112:
            case 11113:
            case 11114:
                isForeground(this);
                initData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each of the three request codes used by this screen reloads the order on RESULT_OK; any
        // other result leaves the page unchanged.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            initData();
        } else if (requestCode == 11111 && resultCode == RESULT_OK) {
            initData();
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            initData();
        }
    }

    @Override
    protected String pageName() {
        // Page name reported to the base class, "订单详情" (order details).
        return "订单详情";
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        // The monitor's pre-create and post-create hooks bracket the super call, as they do in
        // every other lifecycle override here.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, paramBundle);
        super.onCreate(paramBundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, paramBundle);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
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
