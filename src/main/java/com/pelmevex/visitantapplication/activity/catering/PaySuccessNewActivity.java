/*
 * Shows the screen after an order is paid. initView reads the OrderV4Model from the intent and
 * fills the amount summary and explanation rows from its order data. After a two-second delay it
 * asks the server to confirm payment for the order's trade number. The callbacks for tag 101139
 * then pick what is shown: the normal layout, with or without the ticket button, or the
 * llVipPaySuccess layout. Clicks lead to the home, order detail or ticket screens, or toggle a
 * price detail panel.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.OrderDetailNewActivity;
import com.pelmevex.visitantapplication.activity.ReceiptPocketActivity;
import com.pelmevex.visitantapplication.activity.concert.ConcertOrderDetailActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.CreateOrderV4Model;
import com.pelmevex.visitantapplication.model.OrderV4Model;
import com.pelmevex.visitantapplication.model.PaySuccessModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.BebaseNeueTextView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付成功
 */
public class PaySuccessNewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_sucess_new;
    }

    /**
     * Taken from orderV4Model in initView. It stays null when the intent carries no OrderV4Model,
     * and the order detail click handlers check it before use.
     */
    private CreateOrderV4Model order_data;
    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.real_amount_label_tv)
    BebaseNeueTextView real_amount_label_tv;

    @BindView(R.id.items_layout)
    LinearLayout items_layout;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.iv_left_layout)
    FrameLayout iv_left_layout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.iv_right1_layout)
    FrameLayout iv_right1_layout;
    @BindView(R.id.iv_right1)
    ImageView iv_right1;
    @BindView(R.id.iv_right2_layout)
    FrameLayout iv_right2_layout;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3_layout)
    FrameLayout iv_right3_layout;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;
    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    @BindView(R.id.coupon_amount_label_tv)
    TextView coupon_amount_label_tv;

    @BindView(R.id.coin_amount_label_tv)
    TextView coin_amount_label_tv;
    @BindView(R.id.save_total_amount_label_tv)
    TextView save_total_amount_label_tv;

    @BindView(R.id.discount_amount_label_tv)
    TextView discount_amount_label_tv;

    @BindView(R.id.total_amount_label_tv)
    TextView total_amount_label_tv;

    @BindView(R.id.discount_amount_layout)
    View discount_amount_layout;

    @BindView(R.id.discount_amount_label)
    TextView discount_amount_label;
    @BindView(R.id.normal_order_layout)
    LinearLayout normal_order_layout;
    @BindView(R.id.vip_music_pay_success_layout)
    View vip_music_pay_success_layout;

    @BindView(R.id.count_layout)
    LinearLayout count_layout;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.name_value_tv)
    TextView name_value_tv;

    private OrderV4Model orderV4Model;
    /**
     * Set by setNormalUI and read by countlyUtil, so onStop stops the same view name that was
     * started. It is false until a normal layout has been shown.
     */
    private boolean isTicket;

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);
        // The title bar is blanked and given a gray back icon on a transparent round background,
        // and its right-hand icons are hidden.
        tv_title.setText("");
        iv_left.setBackgroundResource(R.mipmap.icon_back_gray_new);
        iv_left_layout.setBackgroundResource(R.drawable.round_00000000_shape);
        right_LL.setVisibility(View.GONE);
        // Defaults to 0 when absent. Only the value 4 is checked later, where order_detial routes
        // to the concert order detail screen.
        order_type = getIntent().getIntExtra("order_type", 0);
        Serializable serializable = getIntent().getSerializableExtra("orderV4Model");
        Log.d("serializable", "------" + serializable);
        // A missing extra, or one of another type, leaves only the title bar set up: no summary is
        // filled and no request is sent.
        if (serializable != null && serializable instanceof OrderV4Model) {
            orderV4Model = (OrderV4Model) serializable;
            order_data = orderV4Model.getOrder_data();
            // setUI runs before the null check because it returns early on a null order itself.
            setUI(order_data);
            if (order_data == null) {
                return;
            }
            String product_sub_sale_type = order_data.getProduct_sub_sale_type();
            // Sub-sale types 400000 and 400001 also post EventMessage 90004 on the default
            // EventBus first. Both branches request confirmation for the same trade number.
            if ("400000".equals(product_sub_sale_type) || "400001".equals(product_sub_sale_type)) {
                EventBus.getDefault().post(new EventMessage(90004));
                paySuccessRequest(order_data.getOut_trade_no());
            } else {
                paySuccessRequest(order_data.getOut_trade_no());
            }
        }
    }

    /**
     * Shows the loading dialog, then waits 2000 ms on a Handler bound to the calling thread's
     * looper before calling API.paySuccess. The callbacks below react only to tag 101139.
     */
    private void paySuccessRequest(String out_trade_no) {
        loadingDialog.show();
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new API(PaySuccessNewActivity.this).paySuccess(out_trade_no);
            }
        }, 2000);
    }

    @Override
    public void onComplete(String result, int tag) {
        super.onComplete(result, tag);
        if (tag == 101139) {
            if ("400000".equals(order_data.getProduct_sub_sale_type()) || "400001".equals(order_data.getProduct_sub_sale_type())) {
                setTicketUI(false);
            } else {
                try {
                    PaySuccessModel paySuccessModel = JSON.parseObject(result, PaySuccessModel.class);
                    if (paySuccessModel != null && paySuccessModel.getExtend() != null &&
                            paySuccessModel.getExtend().getIs_have_music_ticket() == 1) {
                        setNormalUI(true);
                    } else {
                        setNormalUI(false);
                    }
                } catch (Exception e) {
                    setNormalUI(false);
                }
            }
        }
    }

    @Override
    public void onhttpFailed(String url, String message, int tag) {
        super.onhttpFailed(url, message, tag);
        if (tag == 101139) {
            setTicketUI(false);
        }
    }

    @Override
    public void onError(Exception error, int tag) {
        super.onError(error, tag);
        if (tag == 101139) {
            setTicketUI(false);
        }
    }

    /**
     * 设置普通商品的UI
     *
     * @param isTicket 是否包含演出票
     */
    private void setNormalUI(boolean isTicket) {
        // isTicket is stored before countlyUtil(true), so the start call uses the ticket page name
        // when true and the normal page name when false.
        normal_order_layout.setVisibility(View.VISIBLE);
        this.isTicket = isTicket;
        countlyUtil(true);
        // With a ticket, the ticket button appears and the detail button gets the ededee
        // background with 0xff333333 text. Without one, only the detail button remains, on the
        // f03e39 background with opaque white text.
        if (isTicket) {
            order_detial_ticket.setVisibility(View.VISIBLE);
            order_detial.setBackgroundResource(R.drawable.round_ededee_12_shape);
            order_detial.setTextColor(0xff333333);
        } else {
            order_detial_ticket.setVisibility(View.GONE);
            order_detial.setBackgroundResource(R.drawable.round_f03e39_12_shape);
            order_detial.setTextColor(0xffffffff);
        }
        // Both alternative layouts are hidden so only the normal layout shows.
        llVipPaySuccess.setVisibility(View.GONE);
        vip_music_pay_success_layout.setVisibility(View.GONE);
    }

    /**
     * isTicket picks the page name, and flag picks the call: true starts the view, false stops it.
     */
    private void countlyUtil(boolean flag) {
        if (isTicket) {
            if (flag) {
                CountlyUtil.startView("票务商品下单支付成功页");
            } else {
                CountlyUtil.stopView("票务商品下单支付成功页");
            }
        } else {
            if (flag) {
                CountlyUtil.startView("普通商品下单支付成功页");
            } else {
                CountlyUtil.stopView("普通商品下单支付成功页");
            }
        }
    }

    /**
     * 设置票务商品的UI
     *
     * @param isVIP true 显示VIP演出支付成功布局，false 显示普通支付成功布局
     */
    private void setTicketUI(boolean isVIP) {
        // Both branches hide normal_order_layout and make exactly one of the two other layouts
        // visible.
        if (isVIP) {
            normal_order_layout.setVisibility(View.GONE);
            llVipPaySuccess.setVisibility(View.GONE);
            vip_music_pay_success_layout.setVisibility(View.VISIBLE);
        } else {
            normal_order_layout.setVisibility(View.GONE);
            llVipPaySuccess.setVisibility(View.VISIBLE);
            vip_music_pay_success_layout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        // Runs after super.onStop on every stop, using whichever isTicket value was set last.
        countlyUtil(false);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * Fills the amount summary in stages. A null order, amount container or explain returns at
     * that point and leaves the remaining views as the layout defines them.
     */
    private void setUI(CreateOrderV4Model orderV4Model) {
        if (orderV4Model == null) {
            return;
        }
        CreateOrderV4Model.AmountContainer amount_container = orderV4Model.getAmount_container();
        if (amount_container == null) {
            return;
        }
        real_amount_label_tv.setText(amount_container.getReal_amount_label());

        String discount_amount_label = amount_container.getDiscount_amount_label();
        // A null or empty discount label hides the whole discount row. A non-empty one makes the
        // row visible and fills its label.
        if (TextUtils.isEmpty(discount_amount_label)) {
            discount_amount_layout.setVisibility(View.GONE);
        } else {
            discount_amount_layout.setVisibility(View.VISIBLE);
            this.discount_amount_label.setText(discount_amount_label);
        }

        String save_total_amount_label = amount_container.getSave_total_amount_label();
        // Same rule as the discount row, applied to the single savings text view.
        if (TextUtils.isEmpty(save_total_amount_label)) {
            save_total_amount_label_tv.setVisibility(View.GONE);
        } else {
            save_total_amount_label_tv.setVisibility(View.VISIBLE);
            save_total_amount_label_tv.setText(save_total_amount_label);
        }

        CreateOrderV4Model.AmountContainer.Explain explain = amount_container.getExplain();
        if (explain == null) {
            return;
        }
        title_tv.setText(explain.getTitle());
        // The item list may be null or empty; setExplainItemsLayout still clears the rows in that
        // case.
        List<CreateOrderV4Model.AmountContainer.Explain.Item> item = explain.getItem();
        setExplainItemsLayout(item);
    }

    private void setExplainItemsLayout(List<CreateOrderV4Model.AmountContainer.Explain.Item> list) {
        // Cleared first so that a repeated call never duplicates rows. An empty list leaves the
        // container empty.
        items_layout.removeAllViews();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (CreateOrderV4Model.AmountContainer.Explain.Item item : list) {
            if (item == null) {
                continue;
            }
            // Each row is inflated without a parent and is added to items_layout at the end of the
            // loop.
            View view = LayoutInflater.from(this)
                    .inflate(R.layout.item_pay_success_details_items, null, false);
            TextView name_tv = view.findViewById(R.id.name_tv);
            name_tv.setText(item.getText());
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB. An unparsable string
            // throws, which is caught so the row keeps its default text color.
            if (!TextUtils.isEmpty(item.getColor())) {
                try {
                    name_tv.setTextColor(Color.parseColor(item.getColor()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            items_layout.addView(view);
        }
    }

    @BindView(R.id.order_detial)
    TextView order_detial;
    @BindView(R.id.order_detial_ticket)
    View order_detial_ticket;

    @BindView(R.id.sv_pay_success)
    ScrollView svPaySuccess;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.ll_vip_pay_success)
    LinearLayout llVipPaySuccess;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;

    @BindView(R.id.price_detail_layout)
    View price_detail_layout;
    private int order_type;

    @OnClick({R.id.back_home, R.id.tv_return_vip_center, R.id.order_detial, R.id.iv_left
            , R.id.tv_back_home, R.id.tv_order_details, R.id.scan_ticket_btn, R.id.price_detail_close_btn,
            R.id.price_detail_tip_img, R.id.price_top_layout,
            R.id.order_detial_ticket, R.id.scan_order_info, R.id.scan_vip_info,
    })
    public void onClikedView(View view) {
        // Most exits call App.exitActivity before or after opening the next screen. iv_left only
        // closes this screen, and the ticket buttons open ReceiptPocketActivity without closing
        // it.
        switch (view.getId()) {
            case R.id.back_home: {
                App.exitActivity();
                // Unlike the other exits, back_home does not call finishAnim here.
                goActivity(MainActivity.class);
            }
            break;
            case R.id.scan_order_info:
            case R.id.tv_order_details:
                App.exitActivity();
                Intent intent = new Intent(this, OrderDetailNewActivity.class);
                // Without order data the detail screen still opens, just with no order number
                // extra.
                if (order_data != null) {
                    intent.putExtra(Constant.ORDER_SN, order_data.getOut_trade_no());
                }
                goActivity(intent);
                finishAnim();
                break;
            case R.id.scan_vip_info:
            case R.id.tv_return_vip_center:
                App.exitActivity();
                finishAnim();
                goActivity(MainActivity.class);
                // EventMessage 90003 is posted after MainActivity has been started.
                EventBus.getDefault().post(new EventMessage(90003));
                break;
            case R.id.iv_left: {
                finishAnim();
            }
            break;
            case R.id.order_detial:
                // This button does nothing without order data, unlike tv_order_details, which
                // opens the detail screen anyway.
                if (order_data == null) {
                    return;
                }
                Intent detail = new Intent(this, OrderDetailNewActivity.class);
                // Order type 4 switches to ConcertOrderDetailActivity, built from the application
                // context. Both targets get the trade number and an empty status string.
                if (order_type == 4) {
                    detail = new Intent(App.getInstance(), ConcertOrderDetailActivity.class);
                }
                detail.putExtra(Constant.ORDER_SN, order_data.getOut_trade_no());
                detail.putExtra(Constant.ORDER_STATU, "");
                goActivity(detail);
                App.exitActivity();
                finishAnim();
                break;
            case R.id.order_detial_ticket:
            case R.id.scan_ticket_btn:
                goActivity(ReceiptPocketActivity.class);
                break;
            case R.id.price_detail_tip_img:
                // The price detail panel opens from the tip image and closes from its close button
                // or its top area.
                price_detail_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.price_detail_close_btn:
            case R.id.price_top_layout:
                price_detail_layout.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override calls the manager's pre hook, then super, then the post hook, so
        // the manager sees the callback on both sides of the base class work.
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

}
