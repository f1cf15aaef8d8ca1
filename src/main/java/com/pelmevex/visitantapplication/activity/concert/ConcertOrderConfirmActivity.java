/*
 * Drives a ticket order confirmation screen. It reads a LiveConfirmModel from the launching
 * intent, fills in the venue, ticket, delivery and address views, then asks API for the viewer
 * list and a price quote, and handles each reply in onComplete by its method code. The fields
 * shop_id, post_type, addressBeanSel, coupon_id, coupon_free_id and auto_coupon are shared by the
 * quote request and the order request, so every change of delivery type, address or coupon sends a
 * new quote. Viewers are toggled in a list and checked against the ticket count before ordering.
 * The order reply either asks whether to force a repeat order or opens the success or payment
 * screen.
 */
package com.pelmevex.visitantapplication.activity.concert;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.PayModeActivity;
import com.pelmevex.visitantapplication.activity.PaySucssceActivity;
import com.pelmevex.visitantapplication.activity.promotion.MyCouponOtherActivity;
import com.pelmevex.visitantapplication.adapter.ConcertDeliveryTypeAdapter;
import com.pelmevex.visitantapplication.adapter.ConcertServiceListAdapter;
import com.pelmevex.visitantapplication.adapter.ConcertUserInfoAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.AddressBean;
import com.pelmevex.visitantapplication.model.AudiencelistModel;
import com.pelmevex.visitantapplication.model.CalculationCoin;
import com.pelmevex.visitantapplication.model.ConcertUserBean;
import com.pelmevex.visitantapplication.model.CouponItemBean;
import com.pelmevex.visitantapplication.model.LiveConfirmModel;
import com.pelmevex.visitantapplication.model.OrderDetialModel;
import com.pelmevex.visitantapplication.model.PayVipBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *确认订单
 */
public class ConcertOrderConfirmActivity extends BaseActivity {
    @BindView(R.id.contact_name_tv)
    TextView contact_name_tv;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.full_address_tv)
    TextView full_address_tv;
    @BindView(R.id.service_layout)
    RecyclerView service_layout;
    private ConcertServiceListAdapter concertServiceListAdapter;
    @BindView(R.id.user_info_recycler)
    RecyclerView user_info_recycler;
    private ConcertUserInfoAdapter concertUserInfoAdapter;
    @BindView(R.id.other_coupon_root_layout)
    View other_coupon_root_layout;

    @BindView(R.id.other_coupon_value_view)
    TextView other_coupon_value_view;
    @BindView(R.id.other_coupon_value_img)
    ImageView other_coupon_value_img;
    @BindView(R.id.other_new_price)
    TextView other_new_price;
    @BindView(R.id.other_use_flag_view)
    TextView other_use_flag_view;
    @BindView(R.id.coupon_flag_layout)
    View coupon_flag_layout;
    @BindView(R.id.other_coupon_new_layout)
    View other_coupon_new_layout;

    @BindView(R.id.price_detail_flag_img)
    View price_detail_flag_img;
    @BindView(R.id.price_detail_info_layout)
    View price_detail_info_layout;
    @BindView(R.id.price_detail_top_layout)
    View price_detail_top_layout;

    /**
     * Set once in initView from the intent extra; while it stays null, setBasicInfo never runs and
     * gotoPayPage returns at once.
     */
    private LiveConfirmModel liveConfirmModel;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.header)
    View header;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;
    @BindView(R.id.delivery_type_recycle_view)
    RecyclerView delivery_type_recycle_view;
    private ConcertDeliveryTypeAdapter concertDeliveryTypeAdapter;
    @BindView(R.id.addr_info_layout)
    View addr_info_layout;
    @BindView(R.id.addr_item_layout)
    View addr_item_layout;
    @BindView(R.id.addr_new_layout)
    View addr_new_layout;

    /**
     * Holds the channel code from the intent; gotoPayPage reads the code back from this view's
     * text, so a missing code is sent as "".
     */
    @BindView(R.id.channel_code_tv)
    TextView channel_code_tv;

    //邮寄方式
    private int post_type = -1;

    //默认0
    private int with_charge = 0;

    //默认0
    private int use_coin = 0;

    //参数
    private int shop_id = -1;
    /**
     * Sent with every quote request; it starts at 1 and drops to 0 once the coupon picker returns,
     * whether or not a coupon was chosen.
     */
    private int auto_coupon = 1;

    //赋值
    private String amount;

    private String project_id;
    private String project_count;

    /**
     * Copied from each quote reply and passed to the coupon picker, which gets the amount before
     * any coupon.
     */
    private String without_coupon_amount = "";

    /**
     * The address sent as contact_id, but only while post_type is 3; null means no address is set
     * and makes gotoPayPage stop with a toast in that case.
     */
    private AddressBean addressBeanSel;
    /**
     * The coupon from the latest quote reply or the picker; it is passed back to the picker so it
     * can show the current choice.
     */
    private CouponItemBean current_coupon;

    //邮费
    @BindView(R.id.freight_amount_label_new_layout)
    View freight_amount_label_new_layout;
    @BindView(R.id.freight_amount_label_new_tv)
    TextView freight_amount_label_new_tv;
    @BindView(R.id.freight_amount_label_tv)
    TextView freight_amount_label_tv;

    @BindView(R.id.delivery_type_layout)
    View delivery_type_layout;

    private String start_time;
    private String end_time;

    @BindView(R.id.amount_tv)
    TextView amount_tv;
    /**
     * Latest parsed quote reply; each new reply replaces it.
     */
    private CalculationCoin coinCalculation;
    @BindView(R.id.date_range_tv)
    TextView date_range_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.ticket_name_tv)
    TextView ticket_name_tv;
    @BindView(R.id.ticket_name_new_tv)
    TextView ticket_name_new_tv;
    @BindView(R.id.project_count_tip_tv)
    TextView project_count_tip_tv;
    @BindView(R.id.project_count_tv)
    TextView project_count_tv;
    @BindView(R.id.project_count_new_tv)
    TextView project_count_new_tv;

    @BindView(R.id.vip_level_label_tv)
    TextView vip_level_label_tv;
    @BindView(R.id.project_original_total_label_tv)
    TextView project_original_total_label_tv;
    @BindView(R.id.discount_price)
    TextView discount_price;
    @BindView(R.id.discount_new_price)
    TextView discount_new_price;

    /**
     * Sets up the header and the three lists and their click handlers before any data is loaded,
     * so taps never reach a null adapter even when the intent carried no model. Data filling is
     * left to setBasicInfo.
     */
    @Override
    protected void initView() {
        // The instanceof test rejects a missing or wrongly typed extra, which leaves
        // liveConfirmModel null.
        Serializable serializable = getIntent().getSerializableExtra("liveConfirmModel");
        if (serializable != null && serializable instanceof LiveConfirmModel) {
            liveConfirmModel = (LiveConfirmModel) serializable;
        }

        // An absent extra gives null, shown as an empty text; the logged value is the raw extra.
        channel_code = getIntent().getStringExtra("channel_code");
        channel_code_tv.setText(TextUtils.isEmpty(channel_code) ? "" : channel_code);
        Log.d("channel_code","channel_code:" + channel_code);
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, viewBar);
        tv_title.setText("确认订单");
        iv_left.setVisibility(View.VISIBLE);
        iv_right2.setVisibility(View.GONE);
        iv_right3.setVisibility(View.GONE);
        header.setBackgroundColor(0xFFE3322D);

        // A delete tap goes through a confirmation dialog before any request is made.
        concertUserInfoAdapter = new ConcertUserInfoAdapter(new ConcertUserInfoAdapter.ItemDelClick() {
            @Override
            public void onItemDelClick(ConcertUserBean concertUserBean) {
                delUserInfoHandle(concertUserBean);
            }
        });
        user_info_recycler.setLayoutManager(new LinearLayoutManager(this));
        user_info_recycler.setAdapter(concertUserInfoAdapter);
        // Tapping a viewer row flips its select flag; gotoPayPage later collects the ids of every
        // selected row.
        concertUserInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<ConcertUserBean> data = concertUserInfoAdapter.getData();
                boolean select = !data.get(position).isSelect();
                data.get(position).setSelect(select);
                concertUserInfoAdapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        service_layout.setLayoutManager(linearLayoutManager);
        concertServiceListAdapter = new ConcertServiceListAdapter();
        service_layout.setAdapter(concertServiceListAdapter);
        // Any row opens the full service list, since the whole adapter list is sent and the tapped
        // position is not used.
        concertServiceListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(App.getInstance(), ConcertServiceListActivity.class);
                intent.putExtra("data", (ArrayList) concertServiceListAdapter.getData());
                goActivity(intent);
            }
        });

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        delivery_type_recycle_view.setLayoutManager(linearLayoutManager2);
        concertDeliveryTypeAdapter = new ConcertDeliveryTypeAdapter();
        delivery_type_recycle_view.setAdapter(concertDeliveryTypeAdapter);
        // Single choice among delivery types, tracked by deliveryTypePre. Example: with entry 0
        // selected, tapping 1 clears entry 0, marks entry 1, takes its value as post_type, shows
        // or hides the address block and asks for a new quote.
        concertDeliveryTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap on the already selected type is ignored, so it does not trigger a second
                // quote request.
                if (deliveryTypePre == position) {
                    Log.d("concertDeliveryType","deliveryTypePre和position相同");
                    return;
                }
                List<LiveConfirmModel.LiveAct.DeliveryType> data = concertDeliveryTypeAdapter.getData();

                LiveConfirmModel.LiveAct.DeliveryType deliveryType = data.get(position);
                //当前选中
                //先把之前的置false
                if (deliveryTypePre != -1 && deliveryTypePre < data.size()) {
                    data.get(deliveryTypePre).setSelect(false);
                }
                deliveryType.setSelect(true);

                deliveryTypePre = position;
                post_type = deliveryType.getValue();
                setPostType(post_type);
                concertDeliveryTypeAdapter.notifyDataSetChanged();

                //获取费用
                getPayAmountRequest();
            }
        });
        // Without a model nothing can be filled in; shop_id stays -1, so every later quote request
        // returns early.
        if (liveConfirmModel == null) {
            ToastUtil.showToast("数据错误");
            return;
        }
        setBasicInfo();
    }

    /**
     * A null bean is ignored; otherwise the delete request is sent only after the user confirms.
     */
    private void delUserInfoHandle(ConcertUserBean concertUserBean) {
        if (concertUserBean == null) {
            return;
        }
        DialogUtil.showLoginDialog(ConcertOrderConfirmActivity.this, "", "是否确认删除此观看人？", "取消", null, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audienceDelRequest(concertUserBean.getId());
            }
        }, true, true, true, 0, R.color.text_333, false).show();
    }

    /**
     * Stores the type and shows the address block only for value 3, the same value that makes the
     * quote and order requests send an address id.
     */
    private void setPostType(int post_type) {
        this.post_type = post_type;
        if (post_type == 3) {
            addr_info_layout.setVisibility(View.VISIBLE);
        } else {
            addr_info_layout.setVisibility(View.GONE);
        }
    }


    private int deliveryTypePre = -1;
    /**
     * Copies shop and ticket data into views and fields, picks the first delivery type, then sends
     * the viewer list and quote requests. It must run after initView's adapters exist, since it
     * fills them.
     */
    private void setBasicInfo() {
        if (liveConfirmModel.getShop() != null) {
            LiveConfirmModel.Shop shop = liveConfirmModel.getShop();
            name_tv.setText(TextUtils.isEmpty(shop.getName()) ? "" : shop.getName());
            address_tv.setText(TextUtils.isEmpty(shop.getAddress_detail()) ? "" : shop.getAddress_detail());
            // Setting shop_id is what allows getPayAmountRequest to send anything.
            shop_id = shop.getShop_id();
        }
        if (liveConfirmModel.getLive_act() != null) {
            LiveConfirmModel.LiveAct live_act = liveConfirmModel.getLive_act();
            //赋值
            date_range_tv.setText(TextUtils.isEmpty(live_act.getDate_range()) ? "" : live_act.getDate_range());
            ticket_name_tv.setText(String.format("%s%s元", live_act.getTicket_name(), live_act.getOriginal_price_label()));
            ticket_name_new_tv.setText(String.format("%s%s元", live_act.getTicket_name(), live_act.getOriginal_price_label()));

            project_count_tv.setText(live_act.getProject_count() + "张");
            project_count_new_tv.setText("x" + live_act.getProject_count());

            //服务：
            concertServiceListAdapter.setList(live_act.getService_list());

            //邮寄方式
            List<LiveConfirmModel.LiveAct.DeliveryType> delivery_type = live_act.getDelivery_type();
            // Both are reset so that an empty delivery list leaves no type selected and post_type
            // at -1.
            post_type = -1;
            deliveryTypePre = -1;
            if (delivery_type != null && !delivery_type.isEmpty()) {
                delivery_type_layout.setVisibility(View.VISIBLE);

                // The first entry is preselected and its value applied; if it is null, no type
                // starts selected.
                if (delivery_type.get(0) != null) {
                    delivery_type.get(0).setSelect(true);
                    deliveryTypePre = 0;
                    setPostType(delivery_type.get(0).getValue());
                }

                // The list is handed over after the select flag is set, so the first row shows as
                // selected when bound.
                concertDeliveryTypeAdapter.setList(delivery_type);
            } else {
                delivery_type_layout.setVisibility(View.GONE);
            }
            // Shows the address from the model as the current choice, or the add-address prompt
            // when it is null.
            setAddrInfo(live_act.getAddress());
            // Stored as strings because the API calls take them as text.
            project_id = "" + live_act.getProject_id();
            project_count = "" + live_act.getProject_count();

            // The trailing part is bold and 1.2 times larger. For a count of 2 the prefix s is 13
            // characters and the full text 21, so both spans cover characters 13 to 20.
            String s = String.format("仅需选择%s位，入场需携带 ", live_act.getProject_count());
            String re = s + "身份证+纸质门票";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s + "身份证+纸质门票");
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), s.length(), re.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.2f), s.length(), re.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            project_count_tip_tv.setText(spannableStringBuilder);
        }
        // Both requests run after the fields above are set, since the quote request reads shop_id,
        // project_id, project_count and post_type.
        getAudiencelistRequest();
        getPayAmountRequest();
    }

    private void getAudiencelistRequest() {
        new API(this).getAudiencelist();
    }
    /**
     * Shows the loading dialog; the success reply is handled under its own method code in
     * onComplete, which reloads the list.
     */
    private void audienceDelRequest(int id) {
        loadingDialog.show();
        new API(this).audienceDel( id);
    }


    /**
     * The default form shows the loading dialog during the request.
     */
    private void getPayAmountRequest() {
        getPayAmountRequest(true);
    }

    /**
     * Sends the current shop, project, coupon and address choices for a price quote. It does
     * nothing before shop_id is set. The reply is parsed as CalculationCoin in onComplete.
     */
    private void getPayAmountRequest(boolean show) {
        if (shop_id == -1) {
            return;
        }
        String contact_id="";
        //当前地址
        if (post_type == 3) {
            if (addressBeanSel != null) {
                contact_id = addressBeanSel.getId();
            }
        }
        if (show) {
            loadingDialog.show();
        }
        new API(this).getPayAmount(shop_id, amount, exclude_amount, use_coin, with_charge, project_id, start_time, end_time,  auto_coupon, coupon_id,coupon_free_id,   project_count,contact_id  );
    }



    /**
     * Makes the given address the current one. A null address shows the add-address prompt instead
     * of the address row, and empty fields show "--".
     */
    private void setAddrInfo(AddressBean addrBean) {
        this.addressBeanSel = addrBean;

        if (addrBean != null) {
            addr_new_layout.setVisibility(View.GONE);
            addr_item_layout.setVisibility(View.VISIBLE);

            //是否有地址
            contact_name_tv.setText(TextUtils.isEmpty(addrBean.getContact_name()) ? "--" : addrBean.getContact_name());
            phone_tv.setText(TextUtils.isEmpty(addrBean.getPhone()) ? "--" : addrBean.getPhone());
            full_address_tv.setText(TextUtils.isEmpty(addrBean.getFull_address()) ? "--" : addrBean.getFull_address());
        } else {
            addr_new_layout.setVisibility(View.VISIBLE);
            addr_item_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Writes a one-line coupon summary, or hides the row when there is no coupon. Example: type 2
     * with con "8.5" and discount label "12" gives the type label plus " (8.5折) -12元"; type 3 with
     * con "20" gives " -20元"; types 4 and others show only the label.
     */
    private void couponUIHandle(CouponItemBean couponBean, View couponNewLayout, TextView couponNewTv) {
        if (couponBean == null) {
            couponNewLayout.setVisibility(View.GONE);
        } else {
            couponNewLayout.setVisibility(View.VISIBLE);
            int couponType = couponBean.getCoupon_type();
            String couponCon = couponBean.getCoupon_con_new();
            String discount_price_label = couponBean.getDiscount_price_label();

            StringBuilder sb = new StringBuilder();
            sb.append(couponBean.getCoupon_type_label());
            if (2 == couponType) {
                sb.append(" (" + couponCon + "折) -" + discount_price_label + "元");
            } else if (3 == couponType) {
                sb.append(" -" + couponCon + "元");
            } else if (4 == couponType) {
                sb.append("");
            }
            couponNewTv.setText(sb.toString() );
        }
    }

    /**
     * Dispatches API replies by method code; unmatched codes do nothing here beyond the base
     * handling.
     */
    @Override
    public void onComplete(String jsonData, int method) {
        super.onComplete(jsonData, method);
        // A completed delete is followed by a fresh viewer list request, keeping the loading
        // dialog up while it runs.
        if (method == 100608) {
            loadingDialog.show();
            getAudiencelistRequest();
        } else if (method == 100607) {
            // The parsed list replaces the adapter's data; a reply that parses to null leaves the
            // old list in place.
            AudiencelistModel audiencelistModel = JSON.parseObject(jsonData, AudiencelistModel.class);
            if (audiencelistModel != null) {
                concertUserInfoAdapter.setList(audiencelistModel.getList());
            }
        } else if (method == 100035) {
            // Fills the price views from the quote and then sets the coupon state that the next
            // quote and order requests will send.
            coinCalculation = JSON.parseObject(jsonData, CalculationCoin.class);

            if (coinCalculation == null) {
                return;
            }

            project_original_total_label_tv.setText(coinCalculation.getProject_original_total_label() + "元");

            vip_level_label_tv.setText(coinCalculation.getFinal_discount_amount_title());

            discount_price.setText("-\u00a5" + coinCalculation.getFinal_discount_amount());
            discount_new_price.setText( "-" + coinCalculation.getFinal_discount_amount() + "元");

            amount_tv.setText(coinCalculation.getAmount());

            // Kept so the coupon picker can be given the amount before any coupon.
            without_coupon_amount = coinCalculation.getWithout_coupon_amount();

            current_coupon = coinCalculation.getCurrent_coupon();
            // Without a freight label both freight views show "--"; the second freight row is
            // shown only for delivery type 3.
            freight_amount_label_tv.setText(TextUtils.isEmpty(coinCalculation.getFreight_amount_label()) ? "--" : "\uffe5" + coinCalculation.getFreight_amount_label());
            if (post_type == 3) {
                freight_amount_label_new_layout.setVisibility(View.VISIBLE);
                freight_amount_label_new_tv.setText(TextUtils.isEmpty(coinCalculation.getFreight_amount_label()) ? "--" : coinCalculation.getFreight_amount_label() + "元");
            } else {
                freight_amount_label_new_layout.setVisibility(View.GONE);
            }

            // With no coupon available the ids are cleared, so no coupon is sent on the next quote
            // or order, and the coupon row shows neither a chosen coupon nor the select prompt.
            if (coinCalculation.getCoupon_available() == 0) {
                coupon_id = "";
                coupon_free_id = "";

                other_coupon_root_layout.setVisibility(View.VISIBLE);
                coupon_flag_layout.setVisibility(View.GONE);
                other_use_flag_view.setVisibility(View.GONE);
                couponUIHandle(null, other_coupon_new_layout, other_new_price);
            } else {
                other_coupon_root_layout.setVisibility(View.VISIBLE);
                // The ids follow the coupon the server reports, so a later quote or order repeats
                // it; with none reported they are cleared and the select prompt is shown.
                if (current_coupon != null) {
                    coupon_id = current_coupon.getCoupon_id() + "";
                    coupon_free_id = current_coupon.getCoupon_free_id() + "";
                    showSelectCouponUI(current_coupon);
                } else {
                    coupon_id = "";
                    coupon_free_id = "";
                    showNorSelectCouponUI();
                }
                couponUIHandle(current_coupon, other_coupon_new_layout, other_new_price);
            }
        } else if (method == 100037) {
            // Handles the order reply: a status 1 in exists asks the user before anything else;
            // otherwise the screen closes and the next screen depends on need_pay.
            PayVipBean payVipBean = JSON.parseObject(jsonData, PayVipBean.class);
            if (payVipBean != null) {
                PayVipBean.Exists exists = payVipBean.getExists();
                if (exists != null && exists.getStatus() == 1) {
                    //弹窗提示
                    DialogUtil.showLoginDialog(ConcertOrderConfirmActivity.this, "", TextUtils.isEmpty(exists.getMsg()) ? "" : exists.getMsg(), "取消",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The cancel button does not dismiss quietly; it offers to
                                    // open the matching order.
                                    showTipOrderDetail(exists.getOut_trade_no());
                                }
                            }, "确认",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //确认后强制下单
                                    is_force = 1;
                                    // The flag is set to 1 and the same order is sent again
                                    // through gotoPayPage.
                                    gotoPayPage();
                                }
                            }, true, true, true, 0, R.color.text_333, false)
                            .show();
                } else {
                    finishAnim();
                    finishAnim();
                    //跳转到支付
                    if (payVipBean.getNeed_pay() == 0) {
                        Intent intent = new Intent(this, PaySucssceActivity.class);
                        intent.putExtra("order_type", 4);
                        intent.putExtra(Constant.ORDER_SN, payVipBean.getOut_trade_no());
                        intent.putExtra(Constant.TOTAL_AMOUNT, payVipBean.getTotal_amount());
                        intent.putExtra(Constant.SHOP_NAME, payVipBean.getShop_name());
                        startActivity(intent);
                    } else {
                        OrderDetialModel orderDetailBean = new OrderDetialModel();
                        orderDetailBean.setOrder_no(payVipBean.getOut_trade_no());
                        orderDetailBean.setAmount(payVipBean.getAmount());

                        Intent intent = new Intent(App.getInstance(), PayModeActivity.class);
                        intent.putExtra(Constant.MERCHANT_DETIAL_BEAN, orderDetailBean);
                        intent.putExtra("order_type", 4);
                        goActivityForResult(intent, 11111);
                    }
                    // Event code 1003 is posted after either screen is opened.
                    EventBus.getDefault().post(new EventMessage(1003));
                }
            } else {
                showToast("下单错误");
            }
        }
    }

    /**
     * Asks once more before opening the order detail screen for the given order number, with an
     * empty status extra.
     */
    private void showTipOrderDetail(String out_trade_no) {
        DialogUtil.showLoginDialog(ConcertOrderConfirmActivity.this, "", "是否查看该笔订单", "取消",
                null, "确认",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ConcertOrderConfirmActivity.this, ConcertOrderDetailActivity.class);
                        intent.putExtra(Constant.ORDER_SN, out_trade_no);
                        intent.putExtra(Constant.ORDER_STATU,"");
                        goActivity(intent);
                    }
                }, true, true, true, 0, R.color.text_333, false)
                .show();
    }

    /**
     * Address events from EventBus on the main thread; each acts only when it concerns the address
     * now selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage carPayResponse) {
        switch (carPayResponse.getCode()) {
            case 60001:
                //地址删除
                String msg = carPayResponse.getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    // The message text carries the deleted address id; a match clears the
                    // selection and gets a new quote whatever the delivery type.
                    if (addressBeanSel != null && msg.equals(addressBeanSel.getId())) {
                        setAddrInfo(null);
                        getPayAmountRequest();
                    }
                }
                break;
            // An update with no address selected, a non-AddressBean object or a different id
            // changes nothing; a match refreshes the shown fields and re-prices only for delivery
            // type 3.
            case 60002:
                //地址更新
                if (addressBeanSel == null) {
                    return;
                }
                Object object = carPayResponse.getObject();
                if (object != null && object instanceof AddressBean) {
                    AddressBean addressBean = (AddressBean) object;
                    if (!TextUtils.isEmpty(addressBeanSel.getId()) && addressBeanSel.getId().equals(addressBean.getId())) {
                        setAddrInfo(addressBean);
                        if (post_type == 3) {
                            //获取金额
                            getPayAmountRequest();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the select prompt instead of the coupon badge.
     */
    private void showNorSelectCouponUI() {

        other_coupon_root_layout.setVisibility(View.VISIBLE);
        coupon_flag_layout.setVisibility(View.GONE);
        other_use_flag_view.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the coupon badge with an icon and text by type. Example: type 2 with con "8.5" shows
     * "8.5折", type 3 with con "20" shows "-¥20", and other types show con unchanged.
     */
    private void showSelectCouponUI(CouponItemBean couponBean) {
        other_coupon_root_layout.setVisibility(View.VISIBLE);
        coupon_flag_layout.setVisibility(View.VISIBLE);
        other_use_flag_view.setVisibility(View.GONE);
        int couponType = couponBean.getCoupon_type();
        String couponCon = couponBean.getCoupon_con_new();



        if (2 == couponType) {
            other_coupon_value_img.setBackgroundResource(R.mipmap.icon_order_confirm_coupon_flag);
            other_coupon_value_view.setText(couponCon + "折");
        } else if (3 == couponType) {
            other_coupon_value_img.setBackgroundResource(R.mipmap.icon_order_confirm_voucher_flag);
            other_coupon_value_view.setText("-\u00a5" + couponCon );
        } else if (4 == couponType) {
            other_coupon_value_img.setBackgroundResource(R.mipmap.icon_order_confirm_free_flag);
            other_coupon_value_view.setText( couponCon);
        } else {
            other_coupon_value_img.setBackgroundResource(R.mipmap.icon_order_confirm_coupon_flag);
            other_coupon_value_view.setText( couponCon);
        }
    }

    /**
     * Bound by ButterKnife to every listed view id; each id maps to one action below.
     */
    @OnClick({R.id.iv_left_layout, R.id.buy_btn, R.id.user_info_add,
            R.id.other_coupon_root_layout,
            R.id.price_detail_btn,
            R .id.price_detail_close_btn,
            R.id.price_detail_top_layout,
             R.id.addr_new_layout,
            R.id.addr_item_layout,
            R.id.price_detail_info_layout})
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.buy_btn:
                gotoPayPage();
                break;
            case R.id.iv_left_layout:
                //返回
                finishAnim();
                break;
            case R.id.price_detail_btn:
                //明细
                if (price_detail_info_layout.getVisibility() == View.GONE) {
                    priceDetailsHandle(true);
                } else {
                    priceDetailsHandle(false);
                }
                break;
            case R.id.price_detail_top_layout:
            case R.id.price_detail_close_btn:
                priceDetailsHandle(false);
                break;
            // Opens the coupon picker with the current coupon, shop, project and pre-coupon
            // amount; its answer arrives as request code 3000.
            case R.id.other_coupon_root_layout:
                Intent couponIntent = new Intent(this, MyCouponOtherActivity.class);
                couponIntent.putExtra("current_coupon", current_coupon);
                couponIntent.putExtra("shop_id", shop_id);
                couponIntent.putExtra("project_id", project_id);
                couponIntent.putExtra("without_coupon_amount", without_coupon_amount);
                goActivityForResult(couponIntent, 3000);
                break;
            // A new viewer is returned under request code 4000 and added already selected.
            case R.id.user_info_add:
                Intent personIntent = new Intent(this, ConcertPersonActivity.class);
                goActivityForResult(personIntent, 4000);
                break;
            case R.id.addr_item_layout:
            case R.id.addr_new_layout:
                //切换地址
                Intent intent = new Intent(this, ConcertAddressListActivity.class);
                goActivityForResult(intent, 2000);
                break;
            default:
                break;
        }
    }

    /**
     * Checks the inputs, builds the viewer id list and sends the order with the current coupon,
     * delivery type, address and is_force values. The reply is handled under its own method code
     * in onComplete.
     */
    private void gotoPayPage() {
        if (liveConfirmModel == null || liveConfirmModel.getLive_act() == null) {
            return;
        }

        String contact_id="";

        //当前地址
        if (post_type == 3) {
            // For delivery type 3 an address is required; the order stops here with a toast if
            // none is chosen.
            if (addressBeanSel == null) {
                ToastUtil.showToast("请选择邮寄地址");
                return;
            }
            contact_id = addressBeanSel.getId();
        }


        // Null rows and unselected rows are skipped; the remaining ids keep list order.
        List<Integer> idList = new ArrayList<>();
        List<ConcertUserBean> data = concertUserInfoAdapter.getData();
        if (data != null && !data.isEmpty()) {
            for (ConcertUserBean bean : data) {
                if (bean != null && bean.isSelect()) {
                    idList.add(bean.getId());
                }
            }
        }
        int projectCount = liveConfirmModel.getLive_act().getProject_count();
        int is_real_name = liveConfirmModel.getLive_act().getIs_real_name();
        // With real-name entry on, the number of selected viewers must equal the ticket count.
        // Example: 3 tickets with 2 selected shows the required count of 3 and sends nothing. With
        // it off, any count, including none, goes through.
        if (is_real_name == 1) {
            if (idList.size() != projectCount) {
                ToastUtil.showToast(String.format("需实名观看人%d位",projectCount));
                return;
            }
        }

        // Joins the ids with commas and no trailing comma, e.g. 12, 7 and 30 give "12,7,30"; no
        // selection gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < idList.size(); i++) {
            sb.append(idList.get(i));
            if (i != idList.size() - 1) {
                sb.append(",");
            }
        }
        String contact_ids = sb.toString();

        loadingDialog.show();

        // The code is read from the view, which initView filled from the intent extra.
        String channel_code = channel_code_tv.getText().toString();
        new API(this).payfist(shop_id, amount, exclude_amount, use_coin, with_charge, project_id, start_time,
                end_time,  coupon_id,coupon_free_id,  projectCount + "", contact_ids, post_type,contact_id, is_force,channel_code,"");

    }

    /**
     * Sent with each order; the repeat-order dialog sets it to 1 before resending.
     */
    private int is_force = 0;



    /**
     * Handles the three pickers this screen opens. Each accepted result changes the coupon,
     * address or viewer state, and the coupon and address cases then get a new quote so the price
     * matches.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned CouponItemBean becomes the chosen coupon; any other result clears the coupon.
        // Both cases stop automatic coupon choice for later quotes.
        if (requestCode == 3000 && resultCode == RESULT_OK) {
            Serializable serializableExtra = data.getSerializableExtra("data");
            if (serializableExtra != null && serializableExtra instanceof CouponItemBean) {
                CouponItemBean selBean = (CouponItemBean) serializableExtra;

                //非自动选择优惠券
                auto_coupon = 0;
                coupon_free_id = "" + selBean.getCoupon_free_id();
                coupon_id = "" + selBean.getCoupon_id();
                current_coupon = selBean;

                showSelectCouponUI(selBean);
            } else {
                auto_coupon = 0;
                coupon_free_id = "";
                coupon_id = "";
                current_coupon = null;
                showNorSelectCouponUI();
            }

            //获取金额
            getPayAmountRequest();
        } else if (requestCode == 2000 && resultCode == RESULT_OK) {
            // An OK result without an AddressBean clears the address and shows the add-address
            // prompt.
            Serializable serializableExtra = data.getSerializableExtra("bean");
            if (serializableExtra != null && serializableExtra instanceof AddressBean) {
                setAddrInfo((AddressBean) serializableExtra);
            }else {
                setAddrInfo(null);
            }
            getPayAmountRequest();
        } else if (requestCode == 4000 && resultCode == RESULT_OK) {
            Serializable serializableExtra = data.getSerializableExtra("bean");
            if (serializableExtra != null && serializableExtra instanceof ConcertUserBean) {
                ConcertUserBean userBean = (ConcertUserBean) serializableExtra;
                // The new viewer is marked selected so it counts toward the ticket check in
                // gotoPayPage.
                userBean.setSelect(true);
                concertUserInfoAdapter.addData(userBean);
            }
        }
    }

    /**
     * Sent with quote and order requests as text; it is set from the latest quote reply or the
     * coupon picker, and "" means no coupon.
     */
    private String coupon_free_id;

    private String coupon_id;
    private String channel_code;

    /**
     * Passed to both getPayAmount and payfist as it stands.
     */
    private String exclude_amount;

    /**
     * Shows or hides the price detail panel and switches the arrow icon to match.
     */
    private void priceDetailsHandle(boolean needshow) {
        if (needshow) {
            //展开
            price_detail_info_layout.setVisibility(View.VISIBLE);
            price_detail_flag_img.setBackgroundResource(R.mipmap.icon_seat_preferential_detail_down_flag);
        } else {
            price_detail_info_layout.setVisibility(View.GONE);
            price_detail_flag_img.setBackgroundResource(R.mipmap.icon_seat_preferential_detail_flag);
        }
    }

    /**
     * Supplies this screen's layout resource to BaseActivity.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_concert_order_confirm;
    }

    /**
     * Each lifecycle callback below wraps its super call with matching pre and post notifications
     * to EnhancedActivityLifeCycleManager, so the manager sees both sides of every phase.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Same wrapping for destroy; the post call runs after the base class has finished its own
     * teardown.
     */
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
