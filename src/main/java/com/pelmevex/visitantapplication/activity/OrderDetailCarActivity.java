/*
 * Shows one car trip order, fetched by the order number passed in the intent, and lets the user
 * cancel it, call the driver and rate a finished trip. initView starts two requests, the order
 * detail and the comment label list. Every reply arrives in onComplete, which routes on the option
 * type: the detail is parsed into orderdetail and drawn by setCarView, while the labels are kept
 * in commentBean for the rating sheet. Cancelling is a round trip: the first cancel reply decides
 * whether showDriverCancel or a confirm dialog appears, and each of those sends a second cancel
 * request. A successful comment and a completed cancel both reload the detail through reSent and
 * post an EventMessage on the default EventBus.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.flexbox.FlexboxLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.OrderCancelModel;
import com.pelmevex.visitantapplication.model.OrderCommentLabelsModel;
import com.pelmevex.visitantapplication.model.OrderDetailCarModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.util.WXShareUtil;
import com.pelmevex.visitantapplication.view.GuiKeJiaDialog;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends BaseActivity, which supplies loadingDialog, finishAnim and the onComplete, onError and
 * onhttpFailed callbacks overridden below; this class treats those callbacks as the replies to its
 * API(this) requests.
 */
public class OrderDetailCarActivity extends BaseActivity {

    /**
     * Bottom cancel button; setCarView shows or hides it from the order's cancel_button_status
     * string.
     */
    @BindView(R.id.tv_car_cancel)
    TextView tv_car_cancel;
    @BindView(R.id.srl_order_detail)
    SmartRefreshLayout srl_order_detail;
    @BindView(R.id.view_order_detail_bar)
    View vHeader;
    /**
     * Skeleton placeholder, made visible in initView and hidden by the first detail reply or by
     * any error or failure callback.
     */
    @BindView(R.id.include_skeleton)
    View include_skeleton;
    @BindView(R.id.ll_order_detail_title)
    LinearLayout ll_order_detail_title;
    /**
     * Its scroll position decides whether the title bar is opaque with a status label or
     * transparent and empty; see initView.
     */
    @BindView(R.id.sv_main_title)
    ScrollView sv_main_title;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Status label in the page header, filled from the same status label that the scrolled title
     * bar shows.
     */
    @BindView(R.id.tv_title_status)
    TextView tv_title_status;
    @BindView(R.id.tv_title_tips)
    TextView tv_title_tips;
    @BindView(R.id.tv_change_reason)
    TextView tv_change_reason;
    @BindView(R.id.tv_car_start)
    TextView tv_car_start;
    @BindView(R.id.tv_car_end)
    TextView tv_car_end;
    @BindView(R.id.tv_car_time)
    TextView tv_car_time;
    @BindView(R.id.tv_car_people)
    TextView tv_car_people;
    @BindView(R.id.tv_car_child)
    TextView tv_car_child;
    @BindView(R.id.tv_car_or)
    TextView tv_car_or;
    @BindView(R.id.tv_car_or_time)
    TextView tv_car_or_time;
    @BindView(R.id.tv_car_or_type)
    TextView tv_car_or_type;

    /**
     * Driver card; setCarView hides it on every render and shows it again only when driver data is
     * present.
     */
    @BindView(R.id.rl_car_driver)
    RelativeLayout rl_car_driver;
    @BindView(R.id.tv_driver_name)
    TextView tv_driver_name;
    @BindView(R.id.tv_driver_number)
    TextView tv_driver_number;
    @BindView(R.id.tv_driver_phone)
    TextView tv_driver_phone;
    @BindView(R.id.ll_driver_phone)
    LinearLayout ll_driver_phone;

    /**
     * Rating card; visible only for order status 4, and tapping it opens the rating sheet only
     * while no comment exists.
     */
    @BindView(R.id.rl_evaluate)
    RelativeLayout rl_evaluate;
    @BindView(R.id.iv_evaluate_title)
    ImageView iv_evaluate_title;
    @BindView(R.id.tv_evaluate)
    TextView tv_evaluate;
    /**
     * The five read-only score icons; setScoreView lights the first N of them for a stored score
     * of N.
     */
    @BindView(R.id.iv_evaluate1)
    ImageView iv_evaluate1;
    @BindView(R.id.iv_evaluate2)
    ImageView iv_evaluate2;
    @BindView(R.id.iv_evaluate3)
    ImageView iv_evaluate3;
    @BindView(R.id.iv_evaluate4)
    ImageView iv_evaluate4;
    @BindView(R.id.iv_evaluate5)
    ImageView iv_evaluate5;
    @BindView(R.id.ll_evaluate_line)
    LinearLayout ll_evaluate_line;
    /**
     * Holds the stored comment's labels; setLabelView rebuilds its children on each render.
     */
    @BindView(R.id.fl_car_labels)
    FlexboxLayout fl_car_labels;
    @BindView(R.id.tv_evaluate_content_other)
    TextView tv_evaluate_content_other;
    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;
    @BindView(R.id.ll_chuxingtiyan)
    LinearLayout ll_chuxingtiyan;

    /**
     * Null until the first detail reply is parsed. The cancel, evaluate and phone handlers
     * dereference it without a null check, so those taps assume the detail has loaded.
     */
    private OrderDetailCarModel orderdetail;
    /**
     * Stays null until the label reply arrives; showEvaluateDialog then hides the whole label
     * section instead of listing labels.
     */
    private OrderCommentLabelsModel commentBean;

    /**
     * Star score picked in the rating sheet: 0 means nothing picked, and the send button refuses
     * to submit while it is 0. The star taps set it to 1 through 5.
     */
    private int starts = 0;//评价的分数

    /**
     * Chosen label ids, stored with key equal to value so the map works as a set. It is cleared
     * each time the rating sheet opens, and sendComment joins its values.
     */
    private HashMap<String, String> mapLabels = new HashMap();
    /**
     * Cancel reason shared by the cancel sheet and the later confirm dialog. Each is reset to an
     * empty string before it is reused, so a stale choice is not resent.
     */
    private String reason = "";
    /**
     * Order number from the intent; reSent sends it with every detail request.
     */
    private String orderSn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail_car;
    }

    @Override
    protected void initView() {
        // Read before the first reSent call below, because that call sends this value.
        orderSn = getIntent().getStringExtra(Constant.ORDER_SN);
        // Makes the status bar transparent so the header can draw under it; vHeader is then sized
        // to the status bar height.
        StatusBarUtil.titleNobackground(getWindow());
        int statusbarHeight = StatusBarUtil.getStatusBarHeight(this);
        ViewUtils.setLinearViewBarHeight(this, vHeader);

        // The title switches once the scroll passes 75dp minus the status bar. For example, at
        // density 3 that is 225px minus a 72px bar, giving 153px.
        int dip2px = ScreenUtils.dip2px(this, 75);
        int titleSwitchScrollY = dip2px - statusbarHeight;
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the title
        // bar stays transparent and untitled.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            sv_main_title.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Above the threshold the bar turns white with dark status text and shows the
                // order status. Below it the bar turns transparent with light text and no title.
                if (scrollY > titleSwitchScrollY) {
                    ll_order_detail_title.setBackgroundColor(getResources().getColor(R.color.white));
                    StatusBarUtil.changeStatusBarTextColor(getWindow(), true);
                    // The user may scroll before the detail has loaded; the title is filled on a
                    // later scroll event once orderdetail exists.
                    if (null != orderdetail) {
                        tv_title.setText(orderdetail.getSpecial_car_order_status_label());
                    }
                } else {
                    ll_order_detail_title.setBackgroundColor(getResources().getColor(R.color.transparent));
                    StatusBarUtil.changeStatusBarTextColor(getWindow(), false);
                    tv_title.setText("");
                }
            });
        }

        // Pull to refresh only refetches the detail. Its spinner stops in onComplete, onError or
        // onhttpFailed.
        srl_order_detail.setOnRefreshListener(refreshLayout -> {
            reSent();
        });
        srl_order_detail.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        // The detail is a single record, so load more stays off; finishLoadMore in the callbacks
        // is then harmless.
        srl_order_detail.setEnableLoadMore(false);

        // The detail and label requests run in parallel and may reply in any order. The skeleton
        // covers the page until the detail reply hides it.
        reSent();
        getCommentLabels();
        include_skeleton.setVisibility(View.VISIBLE);
        //计数统计
        if ("Coupon".equals(getIntent().getStringExtra("from"))) {
            CountlyUtil.startView("优惠券查看订单");
        } else {
            CountlyUtil.startView("订单详情");
        }
        //end
    }

    /**
     * 重新获取数据
     */
    private void reSent() {
        // The loading dialog is shared, so whichever of two parallel replies arrives first
        // dismisses it.
        loadingDialog.show();
        new API(this).getOrderCarDetail(orderSn);
    }

    /**
     * 获取评论标签
     */
    private void getCommentLabels() {
        loadingDialog.show();
        new API(this).getCommentLabels();
    }

    /**
     * 提交评论
     */
    private void sendComment(String content) {
        // Joins the chosen label ids into a comma list, skipping empty values. HashMap order is
        // unspecified, so ids may come out in any order.
        StringBuilder stringBuilderId = new StringBuilder();
        Iterator iterId = mapLabels.entrySet().iterator();
        while (iterId.hasNext()) {
            Map.Entry entryId = (Map.Entry) iterId.next();
            Object value = entryId.getValue();
            if (!TextUtils.isEmpty((String) value)) {
                stringBuilderId.append(value + ",");
            }
        }
        String labels = stringBuilderId.toString();
        // Drops the trailing comma, for example "3,7," becomes "3,7". An empty selection stays ""
        // and skips the substring, which would otherwise throw on length 0.
        if (!TextUtils.isEmpty(labels)) {
            labels = labels.substring(0, labels.length() - 1);
        }
        loadingDialog.show();
        // Needs orderdetail and its base data loaded. The score sent is whatever starts holds, and
        // the sheet's send button has already checked that it is not 0.
        new API(this).sendCommentSubmit(orderdetail.getSpecial_car_base_data().getOut_trade_no(), starts, labels, content);
    }

    /**
     * 订单详情渲染界面
     */
    private void setCarView() {
        // Resets the tip, change reason and driver card to their defaults first, so a refresh that
        // lacks some data does not leave the previous order state on screen.
        tv_title_tips.setVisibility(View.VISIBLE);
        tv_change_reason.setVisibility(View.GONE);
        rl_car_driver.setVisibility(View.GONE);
        //顶部标签
        tv_title_status.setText(orderdetail.getSpecial_car_order_status_label());
        //底部取消按钮
        switch (orderdetail.getCancel_button_status()) {
            case "0":
                tv_car_cancel.setVisibility(View.GONE);
                break;
            case "1":
                tv_car_cancel.setVisibility(View.VISIBLE);
                break;
        }

        //底部提示文案
        switch (orderdetail.getSpecial_car_order_status()) {
            case 1:
                SpannableString tips = new SpannableString("客服在线时间为每天上午10:00--晚上22:00，客服收到消息后会及时为您确认订单。");
                // Characters 9 through 24 of the tip, the service hours range, are colored; the
                // end index 25 is exclusive. Editing the sentence means recounting these indices.
                tips.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_F03D38)), 9, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title_tips.setText(tips);
                break;
            case 3:
                // Status 3 chooses between two texts depending on whether a driver has been
                // assigned yet.
                if (orderdetail.getSpecial_car_driver_data() == null) {
                    tv_title_tips.setText("订单已预约成功，稍后会发送为您服务的司机信息，如有疑问请及时联系客服。");
                } else {
                    tv_title_tips.setText("请保持电话的正确及畅通，司机到达指定地点后会与您联系。");
                }
                break;
            case 4:
                tv_title_tips.setText("订单已完成，如有问题请联系客服。");
                break;
            case 5:
                // Status 5 shows the cancel reason only when the cancel operator is "sys". A
                // missing cancel record or any other operator hides the tip.
                if (orderdetail.getSpecial_car_cancel_data() != null) {
                    if ("sys".equals(orderdetail.getSpecial_car_cancel_data().getCancel_operator())) {
                        tv_title_tips.setText(orderdetail.getSpecial_car_cancel_data().getCancel_reason());
                    } else {
                        tv_title_tips.setVisibility(View.GONE);
                    }
                } else {
                    tv_title_tips.setVisibility(View.GONE);
                }
                break;
        }

        // When base data is missing, the trip fields keep their previous text instead of being
        // blanked.
        if (null != orderdetail.getSpecial_car_base_data()) {
            tv_car_start.setText(orderdetail.getSpecial_car_base_data().getDeparture_name());
            tv_car_end.setText(orderdetail.getSpecial_car_base_data().getDestination_name());
            tv_car_time.setText(orderdetail.getSpecial_car_base_data().getDeparture_time());
            // Shows the passenger count with a people suffix, for example 3 gives "3人". A
            // with_children value of 0 shows "否"; any other number shows "是".
            tv_car_people.setText(orderdetail.getSpecial_car_base_data().getPassenger_count() + "人");
            tv_car_child.setText(orderdetail.getSpecial_car_base_data().getWith_children() == 0 ? "否" : "是");

            tv_car_or.setText(orderdetail.getSpecial_car_base_data().getOut_trade_no());
            tv_car_or_time.setText(orderdetail.getSpecial_car_base_data().getAppoint_time());
            tv_car_or_type.setText(orderdetail.getSpecial_car_base_data().getAppoint_way());
        }
        if (null != orderdetail.getSpecial_car_driver_data()) {
            rl_car_driver.setVisibility(View.VISIBLE);
            tv_driver_name.setText(orderdetail.getSpecial_car_driver_data().getDriver_name());
            tv_driver_number.setText(orderdetail.getSpecial_car_driver_data().getCar_number());
            tv_driver_phone.setText(orderdetail.getSpecial_car_driver_data().getHidden_mobile());
            // The call row appears only in status 3, the same status whose tip asks the user to
            // keep the phone reachable.
            if (orderdetail.getSpecial_car_order_status() == 3) {
                ll_driver_phone.setVisibility(View.VISIBLE);
            } else {
                ll_driver_phone.setVisibility(View.GONE);
            }
            // The change reason line is shown only when the driver data carries a non-empty
            // reason.
            if (TextUtils.isEmpty(orderdetail.getSpecial_car_driver_data().getChange_reason())) {
                tv_change_reason.setVisibility(View.GONE);
            } else {
                tv_change_reason.setVisibility(View.VISIBLE);
                tv_change_reason.setText(orderdetail.getSpecial_car_driver_data().getChange_reason());
            }
        }

        //评价处理
        if (orderdetail.getSpecial_car_order_status() == 4) {
            rl_evaluate.setVisibility(View.VISIBLE);
            if (orderdetail.getUser_comment_data() != null) {
                ll_chuxingtiyan.setVisibility(View.VISIBLE);
                ll_evaluate.setVisibility(View.GONE);
                iv_evaluate_title.setImageResource(R.mipmap.zhuanche_chuxingtiyan);
                setScoreView(orderdetail.getUser_comment_data().getScore());
                // setLabelView calls isEmpty on this list, so a comment whose label list is null
                // would throw here.
                setLabelView(orderdetail.getUser_comment_data().getLabels_data());
                if (TextUtils.isEmpty(orderdetail.getUser_comment_data().getComment_content())) {
                    tv_evaluate_content_other.setVisibility(View.GONE);
                } else {
                    tv_evaluate_content_other.setVisibility(View.VISIBLE);
                    tv_evaluate_content_other.setText(orderdetail.getUser_comment_data().getComment_content());
                }
            } else {
                ll_evaluate.setVisibility(View.VISIBLE);
                ll_chuxingtiyan.setVisibility(View.GONE);
                iv_evaluate_title.setImageResource(R.mipmap.zhuanche_evaluate_bg);
            }
        } else {
            rl_evaluate.setVisibility(View.GONE);
        }
    }

    /**
     * 展示评论分数
     */
    private void setScoreView(int scores) {
        // Resets all five icons first, so a lower score drawn after a higher one does not leave
        // extra icons lit.
        iv_evaluate1.setImageResource(R.mipmap.zhuanche_bumanyi);
        iv_evaluate2.setImageResource(R.mipmap.zhuanche_bumanyi);
        iv_evaluate3.setImageResource(R.mipmap.zhuanche_bumanyi);
        iv_evaluate4.setImageResource(R.mipmap.zhuanche_bumanyi);
        iv_evaluate5.setImageResource(R.mipmap.zhuanche_bumanyi);

        ImageView[] imageViews = new ImageView[]{iv_evaluate1, iv_evaluate2, iv_evaluate3, iv_evaluate4, iv_evaluate5};
        // Lights the first scores icons. For example, 3 lights icons 1 to 3 and shows "一般". The
        // value must stay within 0 to 5 because it indexes the five-element array.
        for (int i = 0; i < scores; i++) {
            imageViews[i].setImageResource(R.mipmap.zhuanche_manyi);
        }
        // A score of 0 or above 5 leaves tv_evaluate with its previous text.
        switch (scores) {
            case 1:
                tv_evaluate.setText("非常不满意");
                break;
            case 2:
                tv_evaluate.setText("不满意");
                break;
            case 3:
                tv_evaluate.setText("一般");
                break;
            case 4:
                tv_evaluate.setText("比较满意");
                break;
            case 5:
                tv_evaluate.setText("非常满意");
                break;
        }
    }

    /**
     * 设置标签ui
     */
    private void setLabelView(List<String> labelsData) {
        // An empty list hides the whole label row, and the old chips are left in place but hidden.
        // A non-empty list clears the old chips and rebuilds them.
        if (labelsData.isEmpty()) {
            ll_evaluate_line.setVisibility(View.GONE);
        } else {
            ll_evaluate_line.setVisibility(View.VISIBLE);
            fl_car_labels.removeAllViews();
            for (String label : labelsData) {
                // Each chip is inflated without a parent and then added, styled in the selected
                // colours because these labels are the ones the user already picked.
                View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_car_detail_label, null, false);
                TextView tv_label = view.findViewById(R.id.label_tv);
                tv_label.setText(label);
                tv_label.setBackgroundResource(R.drawable.round_fff3f3_shape);
                tv_label.setTextColor(getResources().getColor(R.color.color_F03E39));
                fl_car_labels.addView(view);
            }
        }
    }

    /**
     * A single handler for the back button, customer service, cancel, driver phone and rating card
     * clicks, dispatched on the view id.
     */
    @OnClick({R.id.ll_order_detail_left, R.id.tv_car_service, R.id.tv_car_cancel, R.id.ll_driver_phone, R.id.rl_evaluate})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.ll_order_detail_left:
                finishAnim();
                break;
            case R.id.tv_car_service:
                WXShareUtil.goCustomerServiceChat(this);
                break;
            case R.id.tv_car_cancel:
                //取消订单
                loadingDialog.show();
                // The first cancel request carries an empty reason and type 2. Its reply in
                // onComplete decides which confirmation the user sees next.
                new API(this).orderCancel(orderdetail.getSpecial_car_base_data().getOut_trade_no(), "", 2);
                break;
            case R.id.ll_driver_phone:
                showDriverPhone();
                break;
            case R.id.rl_evaluate:
                // Once a comment exists, the card is display only and taps do nothing.
                if (orderdetail.getUser_comment_data() == null) {
                    showEvaluateDialog();
                }
                break;
        }
    }

    /**
     * Lights the first three sheet stars and sets the score to 3, the same steps the other star
     * listeners in showEvaluateDialog run inline.
     */
    void selectThreeStars(ImageView iv_evaluate_1, ImageView iv_evaluate_2, ImageView iv_evaluate_3, ImageView iv_evaluate_4, ImageView iv_evaluate_5, View v) {
        iv_evaluate_1.setImageResource(R.mipmap.zhuanche_manyi);
        iv_evaluate_2.setImageResource(R.mipmap.zhuanche_manyi);
        iv_evaluate_3.setImageResource(R.mipmap.zhuanche_manyi);
        iv_evaluate_4.setImageResource(R.mipmap.zhuanche_bumanyi);
        iv_evaluate_5.setImageResource(R.mipmap.zhuanche_bumanyi);
        starts = 3;
    }

    /**
     * 订单评价之前标签
     */
    private void showEvaluateDialog() {
        // The score and label set are reset on every open, so a dismissed sheet's choices do not
        // leak into the next submission.
        starts = 0;
        mapLabels.clear();
        View view = LayoutInflater.from(OrderDetailCarActivity.this).inflate(R.layout.layout_evaluate_dialog, null);
        LinearLayout ll_labels = view.findViewById(R.id.ll_labels);
        ImageView iv_evaluate_cancel = view.findViewById(R.id.iv_evaluate_cancel);
        TextView tv_send_evaluate = view.findViewById(R.id.tv_send_evaluate);
        ImageView iv_evaluate_1 = view.findViewById(R.id.iv_evaluate_1);
        ImageView iv_evaluate_2 = view.findViewById(R.id.iv_evaluate_2);
        ImageView iv_evaluate_3 = view.findViewById(R.id.iv_evaluate_3);
        ImageView iv_evaluate_4 = view.findViewById(R.id.iv_evaluate_4);
        ImageView iv_evaluate_5 = view.findViewById(R.id.iv_evaluate_5);
        FlexboxLayout fl_labels = view.findViewById(R.id.fl_labels);
        // A new sheet is inflated on every call, so this clear only guards against children
        // defined in the layout.
        fl_labels.removeAllViews();
        if (commentBean == null) {
            ll_labels.setVisibility(View.GONE);
        } else {
            ll_labels.setVisibility(View.VISIBLE);
            // Empty label names are skipped. Each chip starts unselected, with its state kept in
            // the view tag as a Boolean.
            List<OrderCommentLabelsModel.ListBean> labelList = commentBean.getList();
            for (OrderCommentLabelsModel.ListBean bean : labelList) {
                if (!TextUtils.isEmpty(bean.getLabel_name())) {
                    View labelView = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_car_detail_label, null, false);
                    TextView label_tv = labelView.findViewById(R.id.label_tv);
                    label_tv.setText(bean.getLabel_name());
                    label_tv.setTag(false);
                    label_tv.setOnClickListener(v -> {
                        // A tap toggles the chip: deselecting restores the grey style and removes
                        // the id, while selecting applies the red style and adds the id.
                        if ((boolean) label_tv.getTag()) {
                            label_tv.setTag(false);
                            label_tv.setBackgroundResource(R.drawable.round_f5f6f9_shape);
                            label_tv.setTextColor(getResources().getColor(R.color.text_999));
                            mapLabels.remove(bean.getId());
                        } else {
                            label_tv.setTag(true);
                            label_tv.setBackgroundResource(R.drawable.round_fff3f3_shape);
                            label_tv.setTextColor(getResources().getColor(R.color.color_F03E39));
                            // The guard keeps an already-present id from being put twice, though
                            // put would overwrite with the same value anyway.
                            if (!bean.getId().equals(mapLabels.get(bean.getId()))) {
                                mapLabels.put(bean.getId(), bean.getId());
                            }
                        }
                    });
                    fl_labels.addView(labelView);
                }
            }
        }
        EditText et_evaluate = view.findViewById(R.id.et_evaluate);
        et_evaluate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the comment at 200 trimmed characters. Typing a 201st character replaces
                // the text with the first 200 trimmed characters and puts the cursor at the end.
                if (et_evaluate.getText().toString().trim().length() > 200) {
                    // setText re-enters this watcher, but the second pass sees exactly 200
                    // characters and does nothing, so there is no loop.
                    et_evaluate.setText(et_evaluate.getText().toString().trim().substring(0, 200));
                    et_evaluate.setSelection(200);
                    ToastUtil.showToast("最多输入200字！");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //星级选择
        iv_evaluate_1.setOnClickListener(v -> {
            iv_evaluate_1.setImageResource(R.mipmap.zhuanche_manyi);
            iv_evaluate_2.setImageResource(R.mipmap.zhuanche_bumanyi);
            iv_evaluate_3.setImageResource(R.mipmap.zhuanche_bumanyi);
            iv_evaluate_4.setImageResource(R.mipmap.zhuanche_bumanyi);
            iv_evaluate_5.setImageResource(R.mipmap.zhuanche_bumanyi);
            starts = 1;
        });
        iv_evaluate_2.setOnClickListener(v -> {
            iv_evaluate_1.setImageResource(R.mipmap.zhuanche_manyi);
            iv_evaluate_2.setImageResource(R.mipmap.zhuanche_manyi);
            iv_evaluate_3.setImageResource(R.mipmap.zhuanche_bumanyi);
            iv_evaluate_4.setImageResource(R.mipmap.zhuanche_bumanyi);
            iv_evaluate_5.setImageResource(R.mipmap.zhuanche_bumanyi);
            starts = 2;
        });
        // The third star uses a separate listener class given this activity and all five stars,
        // unlike the inline lambdas for the other four.
        iv_evaluate_3.setOnClickListener(new ThreeStarsClickListener(this, iv_evaluate_1, iv_evaluate_2, iv_evaluate_3, iv_evaluate_4, iv_evaluate_5));
        iv_evaluate_4.setOnClickListener(v -> {
            iv_evaluate_1.setImageResource(R.mipmap.zhuanche_manyi);
            iv_evaluate_2.setImageResource(R.mipmap.zhuanche_manyi);
            iv_evaluate_3.setImageResource(R.mipmap.zhuanche_manyi);
            iv_evaluate_4.setImageResource(R.mipmap.zhuanche_manyi);
            iv_evaluate_5.setImageResource(R.mipmap.zhuanche_bumanyi);
            starts = 4;
        });
        iv_evaluate_5.setOnClickListener(v -> {
            iv_evaluate_1.setImageResource(R.mipmap.zhuanche_manyi);
            iv_evaluate_2.setImageResource(R.mipmap.zhuanche_manyi);
            iv_evaluate_3.setImageResource(R.mipmap.zhuanche_manyi);
            iv_evaluate_4.setImageResource(R.mipmap.zhuanche_manyi);
            iv_evaluate_5.setImageResource(R.mipmap.zhuanche_manyi);
            starts = 5;
        });
        // The sheet spans the full width at its natural height and is anchored to the bottom.
        PopupWindow navigationpop = PopupUtils.createPopup2(view, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);

        // Closing the sheet sends nothing and keeps no choices, since the next open resets them.
        iv_evaluate_cancel.setOnClickListener(v -> {
            navigationpop.dismiss();
        });
        tv_send_evaluate.setOnClickListener(v -> {
            // A rating without stars is refused with a toast and the sheet stays open. The comment
            // text and labels are optional.
            if (starts == 0) {
                ToastUtil.showToast("请对本次出行进行评价~");
            } else {
                sendComment(et_evaluate.getText().toString().trim());
                navigationpop.dismiss();
            }
        });
    }

    /**
     * 司机订单取消弹窗
     */
    private void showDriverCancel(boolean normalCancel) {
        // Clears any reason left from a previous sheet, so the confirm button requires a fresh
        // choice.
        reason = "";
        View view = LayoutInflater.from(OrderDetailCarActivity.this).inflate(R.layout.layout_driver_cancel, null);
        TextView tv_driver_cancel = view.findViewById(R.id.tv_driver_cancel);
        TextView tv_driver_sure = view.findViewById(R.id.tv_driver_sure);
        ImageView iv_driver_trip = view.findViewById(R.id.iv_driver_trip);
        ImageView iv_driver_slow = view.findViewById(R.id.iv_driver_slow);
        TextView tv_cancel_normal = view.findViewById(R.id.tv_cancel_normal);
        TextView tv_cancel_unnormal = view.findViewById(R.id.tv_cancel_unnormal);
        LinearLayout ll_driver_trip = view.findViewById(R.id.ll_driver_trip);
        LinearLayout ll_driver_slow = view.findViewById(R.id.ll_driver_slow);
        ImageView iv_driver_other = view.findViewById(R.id.iv_driver_other);
        LinearLayout ll_driver_other = view.findViewById(R.id.ll_driver_other);
        tv_cancel_normal.setVisibility(View.VISIBLE);
        tv_cancel_unnormal.setVisibility(View.GONE);
        // The same sheet serves both cases and only the prompt differs: the second text warns that
        // the pickup is under 30 minutes away.
        if (normalCancel) {
            tv_cancel_normal.setText("确定要取消订单吗？");
        } else {
            tv_cancel_normal.setText("目前距离出发时间不到30分钟，现在取消订单，使用的专车接送券将不会返还，请问是否还要继续取消？");
        }
        // The three reason rows act as radio buttons; each tap selects its own icon, deselects the
        // other two and stores the fixed reason text.
        ll_driver_trip.setOnClickListener(v -> {
            iv_driver_trip.setImageResource(R.mipmap.pay_mode_sel);
            iv_driver_slow.setImageResource(R.mipmap.pay_mode_nor);
            iv_driver_other.setImageResource(R.mipmap.pay_mode_nor);
            reason = "行程有变";
        });
        ll_driver_slow.setOnClickListener(v -> {
            iv_driver_trip.setImageResource(R.mipmap.pay_mode_nor);
            iv_driver_slow.setImageResource(R.mipmap.pay_mode_sel);
            iv_driver_other.setImageResource(R.mipmap.pay_mode_nor);
            reason = "接单太慢";
        });
        ll_driver_other.setOnClickListener(v -> {
            iv_driver_trip.setImageResource(R.mipmap.pay_mode_nor);
            iv_driver_slow.setImageResource(R.mipmap.pay_mode_nor);
            iv_driver_other.setImageResource(R.mipmap.pay_mode_sel);
            reason = "其他";
        });
        PopupWindow navigationpop = PopupUtils.createPopup2(view, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
        tv_driver_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });
        tv_driver_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a chosen reason the sheet stays open and nothing is sent.
                if (TextUtils.isEmpty(reason)) {
                    ToastUtil.showToast("请选择取消订单原因");
                    return;
                }
                navigationpop.dismiss();

                // The normal case sends type 0 and the other sends type 1, both with the chosen
                // reason. The reply comes back through onComplete's cancel branch again.
                if (normalCancel) {
                    new API(OrderDetailCarActivity.this).orderCancel(orderdetail.getSpecial_car_base_data().getOut_trade_no(), reason, 0);
                } else {
                    new API(OrderDetailCarActivity.this).orderCancel(orderdetail.getSpecial_car_base_data().getOut_trade_no(), reason, 1);
                }
                loadingDialog.show();
            }
        });
    }

    /**
     * 打电话弹窗
     */
    private void showDriverPhone() {
        // Shows the masked number in the sheet, while the dial button uses the full mobile number
        // from the same driver data.
        View view = LayoutInflater.from(OrderDetailCarActivity.this).inflate(R.layout.layout_driver_phone, null);
        ImageView iv_driver_cancel = view.findViewById(R.id.iv_driver_cancel);
        TextView tv_call = view.findViewById(R.id.tv_call);
        TextView tv_phone_num = view.findViewById(R.id.tv_phone_num);
        if (null != orderdetail.getSpecial_car_driver_data()) {
            tv_phone_num.setText(orderdetail.getSpecial_car_driver_data().getHidden_mobile());
        }
        PopupWindow navigationpop = PopupUtils.createPopup2(view, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
        iv_driver_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
                if (null != orderdetail.getSpecial_car_driver_data()) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call. The user must still confirm in the dialer.
                    Intent phoneIntent = new Intent("android.intent.action.DIAL",
                            Uri.parse("tel:" + orderdetail.getSpecial_car_driver_data().getMobile()));
                    startActivity(phoneIntent);
                }
            }
        });
    }

    @Override
    public void onComplete(String result, int optionType) {
        // Every reply first stops the loading dialog and the refresh header, whichever request it
        // answers.
        super.onComplete(result, optionType);
        loadingDialog.dismiss();
        srl_order_detail.finishLoadMore();
        srl_order_detail.finishRefresh();
        switch (optionType) {
            case 101123:
                include_skeleton.setVisibility(View.GONE);
                // Replacing orderdetail before setCarView means the scroll title and the click
                // handlers read the new data from then on.
                orderdetail = JSON.parseObject(result, OrderDetailCarModel.class);
                setCarView();
                break;
            case 101156:
                // The labels are only stored here; a rating sheet that is already open keeps the
                // label section it was built with.
                commentBean = JSON.parseObject(result, OrderCommentLabelsModel.class);
                break;
            case 101158:
                // After a successful comment the detail is refetched, so the rating card redraws
                // in its read-only form.
                reSent();
                EventBus.getDefault().post(new EventMessage(1004));
                ToastUtil.showToast("感谢您的评价~");
                break;
            case 101159:
                OrderCancelModel orderCancelModel = JSON.parseObject(result, OrderCancelModel.class);
                // A null popup type is mapped to "" because a switch on a null String throws
                // NullPointerException.
                switch (TextUtils.isEmpty(orderCancelModel.getPopup_confirm_window_type()) ? "" : orderCancelModel.getPopup_confirm_window_type()) {
                    case "0"://30分钟后取消
                        showDriverCancel(true);
                        break;
                    case "1"://小于等于30分钟取消
                        showDriverCancel(false);
                        break;
                    default:
                        // With no popup type, status 0 asks for confirmation with the server
                        // message. Confirming resends type 1 with the current reason, which may be
                        // empty when no cancel sheet was submitted.
                        if (orderCancelModel.getStatus() == 0) {
                            GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                            guiKeJiaDialog.setData("", orderCancelModel.getMsg(), "确认", "取消",
                                    v -> {
                                        guiKeJiaDialog.dismiss();
                                        loadingDialog.show();
                                        new API(OrderDetailCarActivity.this).orderCancel(orderdetail.getSpecial_car_base_data().getOut_trade_no(), reason, 1);
                                    },
                                    v -> {
                                        // Declining clears the reason so a later cancel attempt
                                        // starts without a choice.
                                        reason = "";
                                        guiKeJiaDialog.dismiss();
                                    });
                            guiKeJiaDialog.show();

                        } else {
                            // Any other status ends the flow: the reason is cleared, the detail
                            // reloads and the server message is shown.
                            reason = "";
                            reSent();
                            EventBus.getDefault().post(new EventMessage(1004));
                            ToastUtil.showToast(orderCancelModel.getMsg());
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onError(Exception e, int optionType) {
        super.onError(e, optionType);
        // A failure of either request hides the skeleton, so a failed label request can uncover a
        // page whose detail has not arrived yet.
        include_skeleton.setVisibility(View.GONE);
        loadingDialog.dismiss();
        srl_order_detail.finishLoadMore();
        srl_order_detail.finishRefresh();
    }

    @Override
    public void onhttpFailed(String result, String message, int optionType) {
        super.onhttpFailed(result, message, optionType);
        include_skeleton.setVisibility(View.GONE);
        loadingDialog.dismiss();
        srl_order_detail.finishLoadMore();
        srl_order_detail.finishRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override brackets the super call with the monitor's pre and post hooks
        // for the same event, in this order.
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

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // The analytics view opened in initView is closed here, after super.onDestroy and before
        // the post-destroy hook.
        super.onDestroy();
        //计数统计
        if ("Coupon".equals(getIntent().getStringExtra("from"))) {
            CountlyUtil.stopView("优惠券查看订单");
        } else {
            CountlyUtil.stopView("订单详情");
        }
        //end
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

}
