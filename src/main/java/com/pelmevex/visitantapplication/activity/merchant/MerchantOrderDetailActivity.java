/*
 * Shows one merchant order, a refund request awaiting approval or a scanned voucher, depending on
 * the flag extra, and lets the merchant act on it. initView reads the order number, or splits it
 * out of a scanned code, and every onResume calls initData, which sends the detail request through
 * API. Replies come back to onComplete, where type 100052 parses the text into merchantInfo and
 * switches dozens of bound views on or off by refund status, flag, booking class and discount
 * type. Button clicks read merchantInfo and either open other merchant screens or send further API
 * requests, whose replies return through the same onComplete switch by type code. The agree flow
 * goes warning, then the 100801 reply, then a confirmation popup, then MerchantPass, and ends in
 * the 100055 branch; merchantInfo is shared by every step and stays null until a detail reply
 * parses.
 */
package com.pelmevex.visitantapplication.activity.merchant;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.merrefund.MerRefundApplyActivity;
import com.pelmevex.visitantapplication.activity.merrefund.MerRefundHisListActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.MerchantOrderDetaiModel;
import com.pelmevex.visitantapplication.model.ShopAuditWarning;
import com.pelmevex.visitantapplication.model.ShopBannerBean;
import com.pelmevex.visitantapplication.model.ShopPassResult;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.LogUtil;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.MerchantAlertRefundDialog;
import com.pelmevex.visitantapplication.view.MerchantRefundDialog;
import com.luck.picture.lib.tools.SPUtils;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * loadingDialog, showToast, goActivity, finishAnim and the onComplete/onError/onhttpFailed
 * callbacks are not declared here, so they come from BaseActivity or its supertypes; API instances
 * are built with this activity and deliver their replies to those callbacks.
 */
public class MerchantOrderDetailActivity extends BaseActivity {

    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.order_list_im)
    ImageView orderListIm;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.phone_iv)
    ImageView phoneIv;
    @BindView(R.id.order_ll)
    LinearLayout orderLl;
    @BindView(R.id.refund_time_tv)
    TextView refundTimeTv;
    @BindView(R.id.order_status_icon)
    ImageView orderStatusIcon;
    @BindView(R.id.order_status_tv)
    TextView orderStatusTv;
    @BindView(R.id.mer_refund_price_tv)
    TextView merRefundPriceTv;
    @BindView(R.id.mer_refund_reason_tv)
    TextView merRefundReasonTv;
    @BindView(R.id.mer_refund_ll)
    LinearLayout merRefundLl;
    @BindView(R.id.order_sn_tv)
    TextView orderSnTv;
    @BindView(R.id.buy_time_tv)
    TextView buyTimeTv;
    @BindView(R.id.pay_time_tv)
    TextView payTimeTv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.pay_price_tv)
    TextView payPriceTv;
    @BindView(R.id.favorable_tv)
    TextView favorableTv;
    @BindView(R.id.pay_true_price_tv)
    TextView payTruePriceTv;
    @BindView(R.id.refund_ll)
    LinearLayout refundLl;
    @BindView(R.id.agree_bt)
    TextView agreeBt;
    @BindView(R.id.refund_images_ll)
    LinearLayout refundImagesLl;
    @BindView(R.id.refund_num_tv)
    TextView refundNumTv;
    @BindView(R.id.refund_apply_time_tv)
    TextView refundApplyTimeTv;
    @BindView(R.id.refund_reason_tv)
    TextView refundReasonTv;
    @BindView(R.id.refund_jiadou_flag)
    TextView refundJiadouFlag;
    @BindView(R.id.refund_jiadou_tv)
    TextView refundJiadouTv;
    @BindView(R.id.refund_price_tv)
    TextView refundPriceTv;
    @BindView(R.id.refund_type_tv)
    TextView refundTypeTv;
    @BindView(R.id.button_ll)
    LinearLayout buttonLl;
    @BindView(R.id.refund_bt)
    TextView refundBt;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.gv_home)
    GridView gvHome;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.project_name_tv)
    TextView projectNameTv;
    @BindView(R.id.project_buy_tv)
    TextView projectBuyTv;
    @BindView(R.id.project_refund_num_tv)
    TextView projectRefundNumTv;
    @BindView(R.id.can_verify_num_tv)
    TextView canVerifyNumTv;
    @BindView(R.id.project_verify_tv)
    TextView projectVerifyTv;
    @BindView(R.id.project_refund_num_rl)
    RelativeLayout projectRefundNumRl;
    @BindView(R.id.can_verify_num_rl)
    RelativeLayout canVerifyNumRl;
    @BindView(R.id.project_name_rl)
    RelativeLayout projectNameRl;
    @BindView(R.id.in_time_tv)
    TextView inTimeTv;
    @BindView(R.id.in_day_tv)
    TextView inDayTv;
    @BindView(R.id.out_time_tv)
    TextView outTimeTv;
    @BindView(R.id.out_day_tv)
    TextView outDayTv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.remark_info_tv)
    TextView remarkInfoTv;
    @BindView(R.id.tip_ll)
    LinearLayout tipLl;
    @BindView(R.id.info_tv)
    TextView infoTv;
    @BindView(R.id.desc_tv)
    TextView descTv;
    /**
     * Despite the Tv suffix this is a WebView; it receives the booking remark as HTML, with
     * JavaScript enabled, in the 100052 branch.
     */
    @BindView(R.id.remark_web_tv)
    WebView remarkWebTv;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.show_ll)
    LinearLayout showLl;
    @BindView(R.id.mer_refund_show_tv)
    TextView merRefundShowTv;
    @BindView(R.id.count_rl)
    RelativeLayout countRl;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.print_bt)
    TextView printBt;
    @BindView(R.id.one_time_rl)
    RelativeLayout oneTimeRl;
    @BindView(R.id.start_time_two_tv)
    TextView startTimeTwoTv;
    @BindView(R.id.two_time_ll)
    LinearLayout twoTimeLl;
    @BindView(R.id.down_ll)
    LinearLayout downLl;
    @BindView(R.id.down_iv)
    ImageView downIv;
    @BindView(R.id.down_info_tv)
    TextView downInfoTv;
    @BindView(R.id.remark_ll)
    LinearLayout remarkLl;
    @BindView(R.id.coupon_type_tv)
    TextView couponTypeTv;
    @BindView(R.id.coupon_type_rl)
    RelativeLayout couponTypeRl;
    @BindView(R.id.user_discount_tv)
    TextView userDiscountTv;
    @BindView(R.id.user_discount_rl)
    RelativeLayout userDiscountRl;
    @BindView(R.id.user_coupon_tv)
    TextView userCouponTv;
    @BindView(R.id.user_coupon_rl)
    RelativeLayout userCouponRl;
    @BindView(R.id.user_beans_tv)
    TextView userBeansTv;
    @BindView(R.id.user_beans_rl)
    RelativeLayout userBeansRl;
    @BindView(R.id.discount_price_tv)
    TextView discountPriceTv;
    @BindView(R.id.discount_rl)
    RelativeLayout discountRl;
    @BindView(R.id.exclude_price_tv)
    TextView excludePriceTv;
    @BindView(R.id.exclude_rl)
    RelativeLayout excludeRl;
    @BindView(R.id.actual_price_tv)
    TextView actualPriceTv;
    @BindView(R.id.actual_rl)
    RelativeLayout actualRl;
    @BindView(R.id.refund_reason_flag_tv)
    TextView refundReasonFlagTv;
    @BindView(R.id.mer_refund_reason_flag_tv)
    TextView merRefundReasonFlagTv;
    @BindView(R.id.enjoy_discount_tv)
    TextView enjoyDiscountTv;
    @BindView(R.id.enjoy_discount_rl)
    RelativeLayout enjoyDiscountRl;
    @BindView(R.id.not_enjoy_discount_tv)
    TextView notEnjoyDiscountTv;
    @BindView(R.id.not_enjoy_discount_rl)
    RelativeLayout notEnjoyDiscountRl;
    @BindView(R.id.enjoy_discount_ll)
    LinearLayout enjoyDiscountLl;
    @BindView(R.id.flag_name_tv)
    TextView flagNameTv;
    @BindView(R.id.flag_two_tv)
    TextView flagTwoTv;
    @BindView(R.id.user_coupon_two_tv)
    TextView userCouponTwoTv;
    @BindView(R.id.user_coupon_two_rl)
    RelativeLayout userCouponTwoRl;
    @BindView(R.id.user_beans_two_tv)
    TextView userBeansTwoTv;
    @BindView(R.id.user_beans_two_rl)
    RelativeLayout userBeansTwoRl;
    @BindView(R.id.user_discount_two_tv)
    TextView userDiscountTwoTv;
    @BindView(R.id.user_discount_two_rl)
    RelativeLayout userDiscountTwoRl;
    @BindView(R.id.refund_enjoy_rl)
    RelativeLayout refundEnjoyRl;
    @BindView(R.id.refund_enjoy_tv)
    TextView refundEnjoyTv;
    @BindView(R.id.refund_not_enjoy_rl)
    RelativeLayout refundNotEnjoyRl;
    @BindView(R.id.refund_not_enjoy_tv)
    TextView refundNotEnjoyTv;
    @BindView(R.id.apply_price_rl)
    RelativeLayout applyPriceRl;
    @BindView(R.id.apply_price_tv)
    TextView applyPriceTv;
    @BindView(R.id.shop_name_flag_tv)
    TextView shopNameFlagTv;
    @BindView(R.id.user_ll)
    RelativeLayout userLl;
    @BindView(R.id.true_beans_tv)
    TextView trueBeansTv;
    @BindView(R.id.true_beans_rl)
    RelativeLayout trueBeansRl;
    @BindView(R.id.project_verify_rl)
    RelativeLayout projectVerifyRl;
    @BindView(R.id.serial_number_tv)
    TextView serialNumberTv;
    @BindView(R.id.oil_validity_tv)
    TextView oilValidityTv;
    @BindView(R.id.get_price_tv)
    TextView getPriceTv;
    @BindView(R.id.get_price_rl)
    RelativeLayout getPriceRl;
    @BindView(R.id.refund_count_tv)
    TextView refundCountTv;
    @BindView(R.id.refund_count_rl)
    RelativeLayout refundCountRl;
    @BindView(R.id.oil_ll)
    LinearLayout oilLl;
    /**
     * Shares its click branch with refundRecordDetail, so both open the same refund history screen
     * for orderSn.
     */
    @BindView(R.id.refund_list_bt)
    TextView refundListBt;
    @BindView(R.id.refund_step_ll)
    LinearLayout refundStepLl;
    @BindView(R.id.oil_no_ll)
    LinearLayout oilNoLl;
    @BindView(R.id.oil_time_ll)
    LinearLayout oilTimeLl;
    @BindView(R.id.oil_copy_ll)
    LinearLayout oilCopyLl;
    @BindView(R.id.flag1)
    View flag1;
    @BindView(R.id.flag2)
    View flag2;
    @BindView(R.id.refund_zhu_count_tv)
    TextView refundZhuCountTv;
    @BindView(R.id.refund_zhu_count_rl)
    RelativeLayout refundZhuCountRl;
    @BindView(R.id.top_refund_reson_tv)
    TextView topRefundResonTv;
    @BindView(R.id.movie_tips_tv)
    TextView movieTipsTv;
    @BindView(R.id.movie_ll)
    LinearLayout movieLl;
    @BindView(R.id.hotel_ll)
    LinearLayout hotelLl;
    @BindView(R.id.tips_layout_movie)
    LinearLayout tipsLayoutMovie;
    /**
     * Only the flag 3 branch at the end of the 100052 handling makes this button visible; its
     * click sends bookConfirm with scanCode.
     */
    @BindView(R.id.sure_bt)
    TextView sureBt;
    @BindView(R.id.refund_record_detail)
    LinearLayout refundRecordDetail;

    private MerchantAlertRefundDialog merchantAlertRefundDialog;

    /**
     * Read by the click handlers, the confirmation popups and the audit-log adapter; each 100052
     * reply replaces it with a freshly parsed object, so a resume refresh swaps it while those
     * readers may still hold the old list.
     */
    MerchantOrderDetaiModel merchantInfo = null;

    /**
     * Sent to MerchantOrderDetail and passed to the refund screens under the sn or orderSn extra;
     * for flag 3 it is only the part of the scanned code before the first hyphen.
     */
    private String orderSn = "";

    /**
     * initAdapter builds a new instance each time a detail reply with a non-empty audit log
     * arrives in flag 0 mode.
     */
    private BaseLoadMoreAdapter mAdapter; //订单退款列表适配器

    private List<ShopBannerBean> banners = new ArrayList<>();

    private MerchantRefundDialog drawMoneyDialog;

    /**
     * pageName maps every value other than 0 and 3 to the order-detail name, and most visibility
     * checks below test only 0, 1 and 3.
     */
    private int flag = 0; //0：退款详情   1：订单详情   3：扫凭证码

    /**
     * Starts false and is flipped on each down_ll click, so the label text, arrow icon and
     * remarkLl visibility always change together.
     */
    private boolean show = false;

    /**
     * Holds the whole scanned code for flag 3 and is sent unchanged to bookConfirm; for other
     * flags it keeps its empty default.
     */
    private String scanCode = "";

    /**
     * Depends on flag, which is only set in initView; any call made before that sees the default 0
     * and returns the refund-detail name.
     */
    @Override
    protected String pageName() {
        if (flag == 0)
            return "商户端退款详情";
        else if (flag == 3)
            return "扫凭证码";
        else
            return "商户端订单详情";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.merchant_order_detial;
    }

    /**
     * Brackets the superclass call with pre and post notifications to the
     * EnhancedActivityLifeCycleManager singleton; onStart, onResume, onPause, onStop and onDestroy
     * follow the same pattern.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * orderSn stays empty until this runs, so the initData call in onResume depends on it having
     * run first.
     */
    @Override
    protected void initView() {
        flag = getIntent().getIntExtra("flag", 0);
        // The scanned code is split on hyphens and only the first piece is kept; for example a
        // code A1-B2-C3 gives orderSn A1, while a code without any hyphen is used whole.
        if (flag == 3) {
            tvTitle.setText("扫描凭证码");
            scanCode = getIntent().getStringExtra("SCANCODE");
            orderSn = scanCode.split("-")[0];
        } else {
            // Every flag other than 3, including the default 0, reads the order number from the
            // Constant.ORDER_SN extra.
            orderSn = getIntent().getStringExtra(Constant.ORDER_SN);
            tvTitle.setText("订单详情");
        }
    }


    /**
     * initData runs on every resume, not only the first, so returning from the refund apply,
     * history or cancel screens reloads the detail and re-renders all views on top of what is
     * already shown.
     */
    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();

        initData();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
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
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Builds the refund audit timeline adapter and attaches it to orderRecycler; because it is
     * called on each qualifying detail reply, every refresh replaces the previous adapter and its
     * item animation setting.
     */
    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.item_shop_detail_step_list) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {

                // Items are cast to RefundAuditLogDTO, matching the audit-log list handed to
                // setList after this adapter is built.
                MerchantOrderDetaiModel.RefundAuditLogDTO refundAuditLogDTO = (MerchantOrderDetaiModel.RefundAuditLogDTO) item;
                // The index is found by searching merchantInfo's current log, not taken from the
                // holder; it depends on merchantInfo still holding the list given to setList, and
                // an entry equal to an earlier one gets the earlier entry's index.
                int position = merchantInfo.getRefund_audit_log().indexOf(refundAuditLogDTO);

                View topFlag = holder.getView(R.id.top_falg);
                View flowFlagView = holder.getView(R.id.flow_flag_view);
                View bottomFlag = holder.getView(R.id.bottom_flag);

                TextView statusTv = holder.getView(R.id.status_tv);
                TextView timeTv = holder.getView(R.id.time_tv);
                holder.setText(R.id.status_tv, refundAuditLogDTO.getOperate_user());
                holder.setText(R.id.time_tv, refundAuditLogDTO.getOperate_time());
                TextView remarkTv = holder.getView(R.id.remark_tv);

                // First entry gets no line above, red status and time text and a red dot; its line
                // below is hidden only when the log has one entry. Example: with three entries,
                // index 0 is red with a line below, index 1 grey with lines on both sides, index 2
                // grey with no line below.
                if (position == 0) {
                    topFlag.setVisibility(View.INVISIBLE);
                    statusTv.setTextColor(getResources().getColor(R.color.text_red));
                    timeTv.setTextColor(getResources().getColor(R.color.text_red));
                    flowFlagView.setBackground(getResources().getDrawable(R.drawable.round_f03d38_cor_shape));
                    remarkTv.setTextColor(getResources().getColor(R.color.text_333));

                    if (merchantInfo.getRefund_audit_log().size() == 1) {
                        bottomFlag.setVisibility(View.GONE);
                    } else {
                        bottomFlag.setVisibility(View.VISIBLE);
                    }

                } else if (position == merchantInfo.getRefund_audit_log().size() - 1) {
                    // Reached only for the last entry of a log with at least two entries, since a
                    // single-entry log is fully handled by the index 0 branch above.
                    topFlag.setVisibility(View.VISIBLE);
                    bottomFlag.setVisibility(View.INVISIBLE);
                    statusTv.setTextColor(getResources().getColor(R.color.text_999));
                    timeTv.setTextColor(getResources().getColor(R.color.text_999));
                    flowFlagView.setBackground(getResources().getDrawable(R.drawable.round_bebebe_cor_shape));
                    remarkTv.setTextColor(getResources().getColor(R.color.text_999));
                } else {
                    // Middle entries keep both connecting lines and the same grey styling as the
                    // last entry.
                    topFlag.setVisibility(View.VISIBLE);
                    bottomFlag.setVisibility(View.VISIBLE);
                    statusTv.setTextColor(getResources().getColor(R.color.text_999));
                    timeTv.setTextColor(getResources().getColor(R.color.text_999));
                    flowFlagView.setBackground(getResources().getDrawable(R.drawable.round_bebebe_cor_shape));
                    remarkTv.setTextColor(getResources().getColor(R.color.text_999));
                }

                // Shows the operation followed by the reject reason in parentheses, e.g. operation
                // X with reason Y gives X(Y); an empty reason adds nothing, while a null reason
                // does not equal the empty string and is appended as (null) by string
                // concatenation.
                remarkTv.setText(refundAuditLogDTO.getOperate() +
                        (("".equals(refundAuditLogDTO.getReject_reason()) ? "" : "(" + refundAuditLogDTO.getReject_reason() + ")")));
            }

        };
        mAdapter.setAnimationEnable(true);
        // A one-column GridLayoutManager lays the audit entries out as a single vertical list.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
    }


    /**
     * One handler serves all listed ids; the branches for refund_bt and phone_iv check
     * merchantInfo first, the other branches that use it read it directly.
     */
    @OnClick({R.id.agree_bt, R.id.down_ll, R.id.refund_bt, R.id.left_LL, R.id.cancel_bt, R.id.phone_iv, R.id.oil_copy_ll
            , R.id.print_bt, R.id.refund_list_bt, R.id.refund_record_detail, R.id.sure_bt})
    public void onClickedView(View v) {
        switch (v.getId()) {
            // Agree does not send the approval yet; warning first asks the server whether the
            // extra-permission notice is needed.
            case R.id.agree_bt:
                //同意退款  带点提示
                warning();
                break;
            // Both the history button and the record row open MerRefundHisListActivity with
            // orderSn under the sn extra.
            case R.id.refund_list_bt:
            case R.id.refund_record_detail:
                Intent refundIntent = new Intent(this, MerRefundHisListActivity.class);
                refundIntent.putExtra("sn", orderSn);
                goActivity(refundIntent);
                break;
            case R.id.refund_bt:
                // The refund apply screen opens only once a detail reply has parsed; before that
                // the click does nothing.
                if (merchantInfo != null) {
                    Intent intent = new Intent(this, MerRefundApplyActivity.class);
                    intent.putExtra("sn", orderSn);
                    goActivity(intent);
                }
                break;
            // Confirmation dialog whose positive button sends bookConfirm with the whole scanCode,
            // not the shortened orderSn; the remaining DialogUtil arguments set button texts,
            // colour and dialog flags as that helper defines them.
            case R.id.sure_bt:
                //确定使用
                DialogUtil.showLoginDialog(this, "", "确定使用吗？", "取消", null, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        API api = new API(MerchantOrderDetailActivity.this);
                        api.bookConfirm(scanCode);
                    }
                }, true, true, true, 0, R.color.text_red, false).show();
                break;
            // Back arrow closes the screen through the inherited finishAnim.
            case R.id.left_LL:
                finishAnim();
                break;
            // Nothing happens until a detail reply has parsed, because the phone number comes from
            // merchantInfo.
            case R.id.phone_iv:
                if (merchantInfo == null) {
                    break;
                }
                // ACTION_DIAL only opens the dialer with the tel: number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + merchantInfo.getPhone()));
                startActivity(intent);
                break;
            // Opens MerReviewRefundActivity with the refund id from merchantInfo under the
            // refundId extra.
            case R.id.cancel_bt:
                Intent cancelIntent = new Intent(this, MerReviewRefundActivity.class);
                cancelIntent.putExtra("refundId", merchantInfo.getRefund_id());
                goActivity(cancelIntent);
                break;
            case R.id.print_bt:
                // Reprinting asks for confirmation first and then runs the action 2 path.
                showTrueReview("确定重新打印小票？", 2);
                break;
            // Copies the serial number from the booking's shop verify info, the same value shown
            // in serialNumberTv, then confirms with a toast.
            case R.id.oil_copy_ll:
                //复制
                AppUtil.copyToClipboard(this, merchantInfo.getBook_info().getShop_verify_info().getSerial_no());
                showToast("复制成功！");
                break;
            // show is checked before it is flipped, so a first click expands remarkLl and switches
            // the label and icon to the collapse state.
            case R.id.down_ll:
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
        }
    }

    /**
     * action 1 sends the refund approval, answered as type 100055. action 2 sends a receipt reprint for
     * the order number, answered as type 100068. The popup is dismissed and the loading dialog
     * shown before the request.
     */
    private void showTrueReview(String content, int action) {  //1 同意退款  2 补印
        // The popup layout is inflated with no parent and handed to PopupUtils.createPopup2, which
        // sizes it full width, content height, anchored at the bottom of the decor view with the
        // fade-bottom animation.
        View sureView = LayoutInflater.from(this).inflate(R.layout.choose_hotel_review_layout, null);
        TextView cancelTv = sureView.findViewById(R.id.cancel_tv);
        TextView sureTv = sureView.findViewById(R.id.sure_tv);
        TextView contentTv = sureView.findViewById(R.id.show_tv);
        contentTv.setText(content);
        // The popup reference is kept only by the two listeners below, so those buttons are the
        // only code here that dismiss it.
        PopupWindow navigationpop = PopupUtils.createPopup2(sureView, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM,
                getWindow(), R.style.AnimationFadeBottom);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
                loadingDialog.show();
                // Any action value other than 1 or 2 still dismisses the popup and shows the
                // loading dialog but sends no request.
                if (action == 1) {
                    API api = new API(MerchantOrderDetailActivity.this);
                    // Uses the refund id from the last parsed detail, so this popup is only
                    // meaningful after a detail reply has arrived.
                    api.MerchantPass(merchantInfo.getRefund_id());
                } else if (action == 2) {
                    API api = new API(MerchantOrderDetailActivity.this);
                    api.rePrint(merchantInfo.getOrder_no());
                }

            }
        });

    }

    /**
     * Shows a server-supplied message in a bottom popup; both buttons only dismiss it, so the
     * activity stays open and no request is sent. The 100055 branch uses it when the approval
     * reply carries tips.
     */
    private void showCommonAlert(String content) {
        View sureView = LayoutInflater.from(this).inflate(R.layout.choose_common_alert_layout, null);
        TextView cancelTv = sureView.findViewById(R.id.cancel_tv);
        TextView sureTv = sureView.findViewById(R.id.sure_tv);
        TextView contentTv = sureView.findViewById(R.id.content_tv);
        contentTv.setText(content);
        PopupWindow navigationpop = PopupUtils.createPopup2(sureView, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM,
                getWindow(), R.style.AnimationFadeBottom);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });
    }


    /**
     * Sends the detail request for the current orderSn; unlike the action requests it shows no
     * loading dialog, and its reply is handled in onComplete or, on failure, in onError or
     * onhttpFailed.
     */
    public void initData() {
        API api = new API(this);
        api.MerchantOrderDetail(orderSn);
    }

    //同意退款时候的弹窗
    public void warning() {
        // The loading dialog stays up until the 100801 branch or onhttpFailed dismisses it; the
        // request carries the refund id from the parsed detail.
        loadingDialog.show();
        API api = new API(this);
        api.auditWarning(merchantInfo.getRefund_id());
    }


    public void initDrawDialog() {
        drawMoneyDialog = new MerchantRefundDialog(this, new MerchantRefundDialog.ClickLis() {
            @Override
            public void onAgreeClick(String processOptions) {

            }
        }, merchantInfo.getAmount());
    }

    /**
     * Opens the full-screen image browser at the tapped index over the voucher URLs, loading each
     * through GlideImageEngine and passing gvHome as the view the browser is shown from.
     */
    private void showImages(ArrayList<String> imageList, int position) {
        GlideImageEngine glideImageEngine = new GlideImageEngine();
        MNImageBrowser.with(this)
                //当前位置
                .setCurrentPosition(position)
                //图片引擎
                .setImageEngine(glideImageEngine)
                //图片集合
                .setImageList(imageList)
                //显示
                .show(gvHome);
    }

    /**
     * Bridges the browser's ImageEngine to Glide: fit-centre scaling, the loading placeholder
     * while fetching, the launcher icon on error, and the browser's progress view hidden once
     * loading ends either way.
     */
    public class GlideImageEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView, View progressBar, View thumbnail) {
            Glide.with(context).load(url)
                    .fitCenter()
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.ic_launcher)
                    .listener(new RequestListener<Drawable>() {
                        // Returning false lets Glide continue and show the error drawable after
                        // the progress view is hidden.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        // Returning false lets Glide set the loaded drawable on imageView as
                        // usual.
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    /**
     * Every API reply arrives here after the base class has seen it and is dispatched by type
     * code; codes not listed do nothing in this class.
     */
    @Override
    public void onComplete(String result, int type) {
        super.onComplete(result, type);
        switch (type) {
            case 100052:

                // Logs the raw reply under the class's simple name before parsing.
                LogUtil.d(this.getClass().getSimpleName(), result);
                // fastjson builds a new model from the whole reply; when parseObject returns null
                // the render is skipped and the parse-error toast at the end of this branch is
                // shown.
                merchantInfo = JSON.parseObject(result, MerchantOrderDetaiModel.class);
                if (merchantInfo != null) {
                    shopNameTv.setText(merchantInfo.getShop_name());
                    // First pass sets the status icon by new_refund_status: 0 picks icon_daichuli
                    // for FOR_PAY orders and wancheng_red otherwise, 5 and 6 use wancheng_red, 8
                    // uses icon_mer_guanbi, every other value icon_daichuli; later steps may still
                    // overwrite the status text.
                    if (merchantInfo.getNew_refund_status() == 0) {
                        if ("FOR_PAY".equals(merchantInfo.getStatus())) {
                            orderStatusIcon.setBackground(getResources().getDrawable(R.mipmap.icon_daichuli, null));
                        } else {
                            orderStatusIcon.setBackground(getResources().getDrawable(R.mipmap.wancheng_red));
                        }
                        orderStatusTv.setText(merchantInfo.getOrder_status_name());
                    } else if (merchantInfo.getNew_refund_status() == 5 || merchantInfo.getNew_refund_status() == 6) {
                        orderStatusIcon.setBackground(getResources().getDrawable(R.mipmap.wancheng_red));
                        orderStatusTv.setText(merchantInfo.getOrder_status_name());
                    } else if (merchantInfo.getNew_refund_status() == 8) {
                        orderStatusIcon.setBackground(getResources().getDrawable(R.mipmap.icon_mer_guanbi, null));
                        orderStatusTv.setText(merchantInfo.getOrder_status_name());
                    } else {
                        orderStatusIcon.setBackground(getResources().getDrawable(R.mipmap.icon_daichuli, null));
                        orderStatusTv.setText(merchantInfo.getOrder_status_name());
                    }

                    // These basic order fields are filled for every status and every flag value.
                    userNameTv.setText(merchantInfo.getNickname());
                    phoneTv.setText(merchantInfo.getPhone());
                    orderSnTv.setText(merchantInfo.getOrder_no());
                    buyTimeTv.setText(merchantInfo.getCreated_at());
                    payTimeTv.setText(merchantInfo.getPay_time());
                    payTypeTv.setText(merchantInfo.getTrade_type());
                    // Amounts are shown exactly as the model returns them, prefixed with the
                    // currency sign and with no formatting or rounding.
                    payPriceTv.setText("￥" + merchantInfo.getCost_amount());
                    payTruePriceTv.setText("￥" + merchantInfo.getAmount());
                    // The coin amount, refund price and refund type set here are set again with
                    // the same values in later branches, so changing one place alone leaves the
                    // others overwriting it.
                    refundJiadouTv.setText("-￥" + merchantInfo.getCoin_amount());
                    refundPriceTv.setText("￥" + merchantInfo.getAmount());
                    refundTypeTv.setText(merchantInfo.getRefund_type());
                    // The coupon-type row appears only for coupon_deduct_type 2 and shows the
                    // server's label; every other type hides it.
                    if (merchantInfo.getCoupon_deduct_type() == 2) {
                        couponTypeRl.setVisibility(View.VISIBLE);
                        couponTypeTv.setText(merchantInfo.getCoupon_deduct_type_label());
                    } else {
                        couponTypeRl.setVisibility(View.GONE);
                    }

                    // Second pass on new_refund_status picks which sections appear: 0 shows
                    // orderLl; 2 and 6 fill the merchant refund block; 5 and 7 show the refund
                    // section; every other value shows the user and refund sections with the
                    // refund fields. Sections are mostly only switched on here, so a view made
                    // visible by an earlier render stays visible unless a later step hides it.
                    if (merchantInfo.getNew_refund_status() == 0) {
                        orderLl.setVisibility(View.VISIBLE);
                    } else if (merchantInfo.getNew_refund_status() == 2 || merchantInfo.getNew_refund_status() == 6) {
                        orderLl.setVisibility(View.VISIBLE);
                        // The success time is shown as text when present and as -- when null.
                        refundTimeTv.setText(merchantInfo.getSuccess_time() != null ? "" + merchantInfo.getSuccess_time() : "--");
                        merRefundPriceTv.setText("￥" + merchantInfo.getAmount());
                        merRefundReasonTv.setText(merchantInfo.getResult());
                        merRefundShowTv.setVisibility(View.VISIBLE);
                        showLl.setVisibility(View.VISIBLE);
                        // The notice line is the result, followed by two spaces, the time label
                        // and the success time when one exists; with no success time it is the
                        // result alone.
                        merRefundShowTv.setText(merchantInfo.getResult() + (merchantInfo.getSuccess_time() != null ? "  退款时间：" + merchantInfo.getSuccess_time() : ""));
                    } else if (merchantInfo.getNew_refund_status() == 5 || merchantInfo.getNew_refund_status() == 7) {
                        merRefundShowTv.setVisibility(View.VISIBLE);
                        showLl.setVisibility(View.VISIBLE);
                        // The refund category gets a fixed leading character and the same optional
                        // time suffix as the line above.
                        merRefundShowTv.setText("已" + merchantInfo.getRefund_cate() + (merchantInfo.getSuccess_time() != null ? "  退款时间：" + merchantInfo.getSuccess_time() : ""));
                        refundLl.setVisibility(View.VISIBLE);
                        // Avatar and nickname show only in flag 0 mode and only for status 5, not
                        // for status 7.
                        if (flag == 0 && merchantInfo.getNew_refund_status() == 5) {
                            userLl.setVisibility(View.VISIBLE);
                            Glide.with(this).load(merchantInfo.getAvatar()).into(orderListIm);
                            nameTv.setText(merchantInfo.getNickname());
                        }
                        // The voucher is a comma-separated list of image URLs; each piece becomes
                        // one grid cell and one browser image. Example: a,b,c gives three cells,
                        // and tapping the second opens the browser at index 1; the string is split
                        // twice with the same result, so grid and browser indexes line up.
                        if (!StringUtils.isEmpty(merchantInfo.getVoucher()) && flag == 0) {
                            refundImagesLl.setVisibility(View.VISIBLE);
                            gvHome.setAdapter(new MyAdapter(this, merchantInfo.getVoucher().split(",")));
                            String pic[] = merchantInfo.getVoucher().split(",");
                            ArrayList<String> imageList = new ArrayList<>();
                            for (int i = 0; i < pic.length; i++) {
                                imageList.add(pic[i]);

                                ShopBannerBean banner = new ShopBannerBean(pic[i], "", ShopBannerBean.VIEW_TYPE_IMAGE);
                                banners.add(banner);
                            }

                            // The listener captures this render's imageList, so taps browse the
                            // pictures from the reply that set the listener until a later render
                            // replaces it.
                            gvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    showImages(imageList, position);
                                }
                            });

                        }
                    } else {
                        // Every status not matched above shows the user row and the full refund
                        // details, including vouchers in flag 0 mode.
                        userLl.setVisibility(View.VISIBLE);
                        refundLl.setVisibility(View.VISIBLE);
                        if (!StringUtils.isEmpty(merchantInfo.getVoucher()) && flag == 0) {
                            refundImagesLl.setVisibility(View.VISIBLE);
                            gvHome.setAdapter(new MyAdapter(this, merchantInfo.getVoucher().split(",")));
                            String pic[] = merchantInfo.getVoucher().split(",");
                            ArrayList<String> imageList = new ArrayList<>();
                            for (int i = 0; i < pic.length; i++) {
                                imageList.add(pic[i]);

                                ShopBannerBean banner = new ShopBannerBean(pic[i], "", ShopBannerBean.VIEW_TYPE_IMAGE);
                                banners.add(banner);
                            }

                            gvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    showImages(imageList, position);
                                }
                            });

                        }
                        Glide.with(this).load(merchantInfo.getAvatar()).into(orderListIm);
                        nameTv.setText(merchantInfo.getNickname());
                        refundNumTv.setText(merchantInfo.getOut_refund_no());
                        refundApplyTimeTv.setText(merchantInfo.getRefund_apply_time());
                        refundReasonTv.setText(merchantInfo.getReason());
                        refundJiadouTv.setText("-￥" + merchantInfo.getCoin_amount());
                        refundPriceTv.setText("￥" + merchantInfo.getAmount());
                        refundTypeTv.setText(merchantInfo.getRefund_type());
                    }

                    // Button bar by status: 1 shows cancel and agree unless flag is 1; 0 with a
                    // SUCCESS order shows the bar; 7 also resets the status text and hides the
                    // refund notices; 6 shows reprint and hides refund; anything else hides the
                    // bar. The flag-based blocks that follow can override every one of these
                    // choices.
                    if (merchantInfo.getNew_refund_status() == 1) {
                        if (flag == 1) {
                            buttonLl.setVisibility(View.GONE);
                        } else {
                            buttonLl.setVisibility(View.VISIBLE);
                            refundBt.setVisibility(View.GONE);
                            cancelBt.setVisibility(View.VISIBLE);
                            agreeBt.setVisibility(View.VISIBLE);
                        }
                    } else if (merchantInfo.getNew_refund_status() == 0 && "SUCCESS".equals(merchantInfo.getStatus())) {
                        buttonLl.setVisibility(View.VISIBLE);
                    } else if (merchantInfo.getNew_refund_status() == 7) {
                        // Status 7 replaces the status text with a fixed string, overriding
                        // order_status_name set earlier.
                        orderStatusTv.setText("支付成功");
                        refundLl.setVisibility(View.GONE);
                        topRefundResonTv.setVisibility(View.GONE);
                        merRefundShowTv.setVisibility(View.GONE);
                        showLl.setVisibility(View.GONE);
                        buttonLl.setVisibility(View.VISIBLE);
                    } else if (merchantInfo.getNew_refund_status() == 6) {
                        buttonLl.setVisibility(View.VISIBLE);
                        printBt.setVisibility(View.VISIBLE);
                        refundBt.setVisibility(View.GONE);
                    } else {
                        buttonLl.setVisibility(View.GONE);
                    }


                    // Flag override: flag 0 only hides reprint and leaves the bar as chosen above;
                    // other flags hide the bar for CLOSED or FOR_PAY orders, show it for status 0,
                    // 7 or 8, and otherwise show it without the refund button.
                    if (flag == 0) {
                        printBt.setVisibility(View.GONE);
                    } else if ("CLOSED".equals(merchantInfo.getStatus()) || "FOR_PAY".equals(merchantInfo.getStatus())) {
                        buttonLl.setVisibility(View.GONE);
                    } else if (merchantInfo.getNew_refund_status() == 0 || merchantInfo.getNew_refund_status() == 7 || merchantInfo.getNew_refund_status() == 8) {
                        buttonLl.setVisibility(View.VISIBLE);
                    } else {
                        buttonLl.setVisibility(View.VISIBLE);
                        refundBt.setVisibility(View.GONE);
                    }

                    // Refund-approval mode replaces the title and the status text with the audit
                    // name and always shows the refund section, whatever the status branches above
                    // decided.
                    if (flag == 0) {
                        tvTitle.setText("退款审批");
                        orderStatusTv.setText(merchantInfo.getRefund_audit_name());
                        // Status 10 or 12 shows cancel and agree, except status 12 when the stored
                        // SHOPTYPE is not 1, which hides the bar. Example: status 12 with SHOPTYPE
                        // 1 shows the buttons, status 12 with SHOPTYPE 2 hides them, status 10
                        // shows them for any SHOPTYPE.
                        if (merchantInfo.getNew_refund_status() == 10 || merchantInfo.getNew_refund_status() == 12) {
                            if (SPUtils.getInstance().getInt("SHOPTYPE") == 1 || !(merchantInfo.getNew_refund_status() == 12)) {
                                buttonLl.setVisibility(View.VISIBLE);
                                refundBt.setVisibility(View.GONE);
                                cancelBt.setVisibility(View.VISIBLE);
                                agreeBt.setVisibility(View.VISIBLE);
                            } else {
                                buttonLl.setVisibility(View.GONE);
                            }
                        }
                        refundLl.setVisibility(View.VISIBLE);
                        // flag is already 0 inside this branch, so only the voucher check decides;
                        // this repeats the grid set-up and replaces any adapter and listener set
                        // by the status branches above.
                        if (!StringUtils.isEmpty(merchantInfo.getVoucher()) && flag == 0) {
                            refundImagesLl.setVisibility(View.VISIBLE);
                            gvHome.setAdapter(new MyAdapter(this, merchantInfo.getVoucher().split(",")));
                            String pic[] = merchantInfo.getVoucher().split(",");
                            ArrayList<String> imageList = new ArrayList<>();
                            for (int i = 0; i < pic.length; i++) {
                                imageList.add(pic[i]);

                                ShopBannerBean banner = new ShopBannerBean(pic[i], "", ShopBannerBean.VIEW_TYPE_IMAGE);
                                banners.add(banner);
                            }

                            gvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    showImages(imageList, position);
                                }
                            });

                        }

                        Glide.with(this).load(merchantInfo.getAvatar()).into(orderListIm);
                        nameTv.setText(merchantInfo.getNickname());
                        refundNumTv.setText(merchantInfo.getOut_refund_no());
                        refundApplyTimeTv.setText(merchantInfo.getRefund_apply_time());
                        refundReasonTv.setText(merchantInfo.getReason());
                        refundJiadouTv.setText("-￥" + merchantInfo.getCoin_amount());
                        refundPriceTv.setText("￥" + merchantInfo.getAmount());
                        refundTypeTv.setText(merchantInfo.getRefund_type());
                    } else {
                        refundLl.setVisibility(View.GONE);
                        if (!StringUtils.isEmpty(merchantInfo.getStatus_name_new())) {
                            orderStatusTv.setVisibility(View.VISIBLE);
                            orderStatusTv.setText(merchantInfo.getStatus_name_new());
                        } else {
                            orderStatusTv.setVisibility(View.GONE);
                        }
                        if (!StringUtils.isEmpty(merchantInfo.getStatus_label_new())) {
                            showLl.setVisibility(View.VISIBLE);
                            merRefundShowTv.setText(merchantInfo.getStatus_label_new());
                        } else {
                            showLl.setVisibility(View.GONE);
                        }
                    }


                    //订单信息相关
                    if (merchantInfo.getBook_info() != null) {
                        // Booking layout by project_class: 6 uses hotelLl with optional serial and
                        // validity rows plus a single or double time row; 3 uses movieLl when
                        // verify info exists; every other class shows check-in and check-out times
                        // in hotelLl.
                        MerchantOrderDetaiModel.BookInfoDTO book_info = merchantInfo.getBook_info();
                        if (book_info.getProject_class() == 6) {
                            hotelLl.setVisibility(View.VISIBLE);
                            movieLl.setVisibility(View.GONE);
                            tipLl.setVisibility(View.GONE);
                            // The whole oilLl block hides only when both serial and validity are
                            // empty; otherwise each of its two rows shows only when its own value
                            // is present.
                            if (StringUtils.isEmpty(book_info.getShop_verify_info().getSerial_no()) && StringUtils.isEmpty(book_info.getShop_verify_info().getValid_time())) {
                                oilLl.setVisibility(View.GONE);
                            } else {
                                oilLl.setVisibility(View.VISIBLE); //加油核销相关
                                if (StringUtils.isEmpty(book_info.getShop_verify_info().getSerial_no())) {
                                    oilNoLl.setVisibility(View.GONE); //加油核销相关
                                } else {
                                    oilNoLl.setVisibility(View.VISIBLE); //加油核销相关
                                    serialNumberTv.setText("序列号：" + book_info.getShop_verify_info().getSerial_no());
                                }

                                if (StringUtils.isEmpty(book_info.getShop_verify_info().getValid_time())) {
                                    oilTimeLl.setVisibility(View.GONE); //加油核销相关
                                } else {
                                    oilTimeLl.setVisibility(View.VISIBLE); //加油核销相关
                                    oilValidityTv.setText("此券有效期：" + book_info.getShop_verify_info().getValid_time());
                                }
                            }

                            infoTv.setText(book_info.getProject_name());
                            descTv.setText(book_info.getDesc());

                            // JavaScript is enabled and all zoom disabled before the remark is
                            // loaded as HTML with a null base URL; an empty remark loads nothing,
                            // leaving whatever the WebView already showed.
                            WebSettings webSetting = remarkWebTv.getSettings();
                            webSetting.setJavaScriptEnabled(true);
                            webSetting.setSupportZoom(false);
                            webSetting.setBuiltInZoomControls(false);
                            webSetting.setDisplayZoomControls(false);
                            String data = book_info.getRemark();
                            if (!TextUtils.isEmpty(data)) {
                                remarkWebTv.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                            }

                            // A non-empty end time hides the single-time row and shows twoTimeLl;
                            // otherwise the single row shows the start time, or hides when there
                            // is no start time either.
                            if (!("".equals(book_info.getEndTime())) && book_info.getEndTime() != null) {
                                oneTimeRl.setVisibility(View.GONE);
                                twoTimeLl.setVisibility(View.VISIBLE);
                            } else {
                                twoTimeLl.setVisibility(View.GONE);
                                if (StringUtils.isEmpty(book_info.getStartTime())) {
                                    oneTimeRl.setVisibility(View.GONE);
                                } else {
                                    oneTimeRl.setVisibility(View.VISIBLE);
                                    startTimeTwoTv.setText(book_info.getStartTime());
                                }
                            }

                        } else if (book_info.getProject_class() == 3) {
                            hotelLl.setVisibility(View.GONE);
                            // Without shop verify info the movie block hides and none of its texts
                            // are set.
                            if (book_info.getShop_verify_info() != null) {
                                movieLl.setVisibility(View.VISIBLE);
                                movieTipsTv.setText(book_info.getShop_verify_info().getValid_tip());

                                projectNameTv.setText(book_info.getProject_name());
                                projectBuyTv.setText("x" + book_info.getProject_count());
                                // The refunded-count row appears only for a refund count above
                                // zero; the available count is always shown with an x prefix.
                                if (book_info.getShop_verify_info().getRefund_count() > 0) {
                                    projectRefundNumRl.setVisibility(View.VISIBLE);
                                    projectRefundNumTv.setText("x" + book_info.getShop_verify_info().getRefund_count());
                                } else {
                                    projectRefundNumRl.setVisibility(View.GONE);
                                }
                                canVerifyNumTv.setText("x" + book_info.getShop_verify_info().getAvailable_count());
                                // Example: a code 12345678 is shown as 1234, two spaces, 5678; an
                                // empty code leaves the previous text in projectVerifyTv.
                                if (!StringUtils.isEmpty(book_info.getShop_verify_info().getCode_num())) {
                                    // 前四位与其余部分之间留两个空格
                                    projectVerifyTv.setText(book_info.getShop_verify_info().getCode_num().substring(0, 4) + "  " + book_info.getShop_verify_info().getCode_num().substring(4, (book_info.getShop_verify_info().getCode_num().length())));
                                }
                            } else {
                                movieLl.setVisibility(View.GONE);
                            }
                        } else {
                            // Any class other than 6 and 3 shows check-in and check-out times,
                            // with fixed suffixes appended to startStr and endStr, and the tips
                            // row only when tips is non-empty.
                            hotelLl.setVisibility(View.VISIBLE);
                            movieLl.setVisibility(View.GONE);
                            inTimeTv.setText(book_info.getStartTime());
                            inDayTv.setText(book_info.getStartStr() + "入住");
                            outTimeTv.setText(book_info.getEndTime());
                            outDayTv.setText(book_info.getEndStr() + "离店");

                            if (StringUtils.isEmpty(book_info.getTips())) {
                                tipLl.setVisibility(View.GONE);
                            } else {
                                tipLl.setVisibility(View.VISIBLE);
                                remarkTv.setVisibility(View.VISIBLE);
                                remarkTv.setText(book_info.getTips());
                            }


                            infoTv.setText(book_info.getProject_name());
                            descTv.setText(book_info.getDesc());

                            WebSettings webSetting = remarkWebTv.getSettings();
                            webSetting.setJavaScriptEnabled(true);
                            webSetting.setSupportZoom(false);
                            webSetting.setBuiltInZoomControls(false);
                            webSetting.setDisplayZoomControls(false);
                            String data = book_info.getRemark();
                            if (!TextUtils.isEmpty(data)) {
                                remarkWebTv.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                            }

                            if (!("".equals(book_info.getEndTime())) && book_info.getEndTime() != null) {
                                oneTimeRl.setVisibility(View.GONE);
                                twoTimeLl.setVisibility(View.VISIBLE);
                            } else {
                                twoTimeLl.setVisibility(View.GONE);
                                if (StringUtils.isEmpty(book_info.getStartTime())) {
                                    oneTimeRl.setVisibility(View.GONE);
                                } else {
                                    oneTimeRl.setVisibility(View.VISIBLE);
                                    startTimeTwoTv.setText(book_info.getStartTime());
                                }
                            }
                        }

                        // A positive project_count fills three rows with the same count; e.g. 2
                        // shows x2 in countTv, refundCountTv and refundZhuCountTv. refundCountRl
                        // is decided again by the is_refund_num check below.
                        if (merchantInfo.getBook_info().getProject_count() > 0) {
                            countRl.setVisibility(View.VISIBLE);
                            refundCountRl.setVisibility(View.VISIBLE);
                            refundZhuCountRl.setVisibility(View.VISIBLE);
                            countTv.setText("x" + merchantInfo.getBook_info().getProject_count());
                            refundCountTv.setText("x" + merchantInfo.getBook_info().getProject_count());
                            refundZhuCountTv.setText("x" + merchantInfo.getBook_info().getProject_count());
                        } else {
                            countRl.setVisibility(View.GONE);
                            refundCountRl.setVisibility(View.GONE);
                            refundZhuCountRl.setVisibility(View.GONE);
                        }

                    } else {
                        // Without booking info all three count rows and both booking blocks are
                        // hidden.
                        countRl.setVisibility(View.GONE);
                        refundCountRl.setVisibility(View.GONE);
                        refundZhuCountRl.setVisibility(View.GONE);

                        hotelLl.setVisibility(View.GONE);
                        movieLl.setVisibility(View.GONE);
                    }


                    //退款审批展示形式
                    if (merchantInfo.getRefund_audit_log() != null && merchantInfo.getRefund_audit_log().size() > 0 && flag == 0) {
                        // The audit timeline shows only in flag 0 mode with a non-empty log; a
                        // fresh adapter is built for each such reply before the list is given to
                        // it.
                        refundStepLl.setVisibility(View.VISIBLE);
                        initAdapter();
                        mAdapter.setList(merchantInfo.getRefund_audit_log());
                    } else {
                        refundStepLl.setVisibility(View.GONE);
                    }

                    // This check comes after the project_count rows, so it wins: is_refund_num 1
                    // shows refund_num instead, and any other value hides refundCountRl even when
                    // project_count was positive.
                    if (merchantInfo.getIs_refund_num() == 1) {
                        //是否展示
                        refundCountRl.setVisibility(View.VISIBLE);
                        refundCountTv.setText("x" + merchantInfo.getRefund_num());
                    } else {
                        refundCountRl.setVisibility(View.GONE);
                    }


                    //优惠相关
                    switch (merchantInfo.getApply_amount_type()) {
                        // apply_amount_type picks the discount layout: 1 lists each discount in
                        // the single rows, 2 shows only the excluded amount, 3 splits into enjoy
                        // and not-enjoy groups using the Two rows. Any other value leaves every
                        // one of these rows as it was.
                        case 1:
                            enjoyDiscountRl.setVisibility(View.GONE);
                            enjoyDiscountLl.setVisibility(View.GONE);
                            notEnjoyDiscountRl.setVisibility(View.GONE);
                            if (merchantInfo.getIs_discount_amount() == 1) {
                                userDiscountRl.setVisibility(View.VISIBLE);
                                userDiscountTv.setText("-￥" + merchantInfo.getUser_discount_amount());
                            } else {
                                userDiscountRl.setVisibility(View.GONE);
                            }

                            if (merchantInfo.getIs_coupon_amount() == 1) {
                                userCouponRl.setVisibility(View.VISIBLE);
                                // getCoupon() is read only when is_coupon_amount is 1; the text
                                // joins the coupon name, a minus sign, the currency sign and the
                                // discount label.
                                userCouponTv.setText(merchantInfo.getCoupon().getCoupon_name() + "-￥" + merchantInfo.getCoupon().getDiscount_value_label());
                            } else {
                                userCouponRl.setVisibility(View.GONE);
                            }


                            if (merchantInfo.getIs_coin_amount() == 1) {
                                userBeansRl.setVisibility(View.VISIBLE);
                                userBeansTv.setText(merchantInfo.getCoin_name() + "-￥" + merchantInfo.getCoin_amount());
                            } else {
                                userBeansRl.setVisibility(View.GONE);
                            }

                            break;

                        case 2:
                            enjoyDiscountRl.setVisibility(View.GONE);
                            enjoyDiscountLl.setVisibility(View.GONE);
                            userDiscountRl.setVisibility(View.GONE);
                            userCouponRl.setVisibility(View.GONE);
                            userBeansRl.setVisibility(View.GONE);
                            notEnjoyDiscountRl.setVisibility(View.VISIBLE);
                            notEnjoyDiscountTv.setText("￥" + merchantInfo.getExclude_amount());
                            break;

                        case 3:
                            enjoyDiscountRl.setVisibility(View.VISIBLE);
                            enjoyDiscountLl.setVisibility(View.VISIBLE);
                            notEnjoyDiscountRl.setVisibility(View.VISIBLE);
                            userDiscountRl.setVisibility(View.GONE);
                            userCouponRl.setVisibility(View.GONE);
                            userBeansRl.setVisibility(View.GONE);


                            if (merchantInfo.getIs_discount_amount() == 1) {
                                userDiscountTwoRl.setVisibility(View.VISIBLE);
                                userDiscountTwoTv.setText("-￥" + merchantInfo.getUser_discount_amount());
                            } else {
                                userDiscountTwoRl.setVisibility(View.GONE);
                            }

                            if (merchantInfo.getIs_coupon_amount() == 1) {
                                userCouponTwoRl.setVisibility(View.VISIBLE);
                                userCouponTwoTv.setText(merchantInfo.getCoupon().getCoupon_name() + "-￥" + merchantInfo.getCoupon().getDiscount_value_label());
                            } else {
                                userCouponTwoRl.setVisibility(View.GONE);
                            }

                            if (merchantInfo.getIs_coin_amount() == 1) {
                                userBeansTwoRl.setVisibility(View.VISIBLE);
                                userBeansTwoTv.setText(merchantInfo.getCoin_name() + "-￥" + merchantInfo.getCoin_amount());
                            } else {
                                userBeansTwoRl.setVisibility(View.GONE);
                            }

                            // The enjoy group collapses when none of the three discounts applies,
                            // but the enjoy total and not-enjoy rows stay visible.
                            if (merchantInfo.getIs_discount_amount() == 0 && merchantInfo.getIs_coupon_amount() == 0 && merchantInfo.getIs_coin_amount() == 0) {
                                enjoyDiscountLl.setVisibility(View.GONE);
                            }

                            notEnjoyDiscountTv.setText("￥" + merchantInfo.getExclude_amount());
                            enjoyDiscountTv.setText("￥" + merchantInfo.getClude_discount_amount());
                            break;
                    }

                    // The total discount is shown for every apply_amount_type, including values
                    // the switch above ignores.
                    favorableTv.setText("￥" + merchantInfo.getTotal_discount_amount());

                    // Final button pass by mode: flag 3 shows only the sure button when the
                    // booking's is_click is 0 and the record row when is_show_refund_record is 1;
                    // flag 1 with a button object follows the server's three button flags. Other
                    // modes keep the earlier choices.
                    if (flag == 3) {
                        if (merchantInfo.getBook_info() != null && merchantInfo.getBook_info().getIs_click() == 0) {
                            buttonLl.setVisibility(View.VISIBLE);
                            sureBt.setVisibility(View.VISIBLE);
                            printBt.setVisibility(View.GONE);
                            refundBt.setVisibility(View.GONE);
                            cancelBt.setVisibility(View.GONE);
                            agreeBt.setVisibility(View.GONE);
                            refundListBt.setVisibility(View.GONE);
                        } else {
                            buttonLl.setVisibility(View.GONE);
                        }
                        if (merchantInfo.getButton() != null && merchantInfo.getButton().getIs_show_refund_record() == 1) {
                            refundRecordDetail.setVisibility(View.VISIBLE);
                        } else {
                            refundRecordDetail.setVisibility(View.GONE);
                        }
                    } else if (flag == 1 && merchantInfo.getButton() != null) {

                        if (merchantInfo.getButton().getIs_show_print() == 1) {
                            printBt.setVisibility(View.VISIBLE);
                        } else {
                            printBt.setVisibility(View.GONE);
                        }

                        if (merchantInfo.getButton().getIs_show_refund() == 1) {
                            refundBt.setVisibility(View.VISIBLE);
                        } else {
                            refundBt.setVisibility(View.GONE);
                        }

                        if (merchantInfo.getButton().getIs_show_refund_record() == 1) {
                            refundListBt.setVisibility(View.VISIBLE);
                            // flag is already 1 in this branch, so the record row always follows
                            // is_show_refund_record here.
                            if (flag == 1) {
                                refundRecordDetail.setVisibility(View.VISIBLE);
                            } else {
                                refundRecordDetail.setVisibility(View.GONE);
                            }
                        } else {
                            refundListBt.setVisibility(View.GONE);
                            refundRecordDetail.setVisibility(View.GONE);
                        }

                        if (flag == 1) {
                            // The bar hides only when all three button flags are 0; e.g. print 1
                            // with refund and record 0 keeps the bar with only the reprint button.
                            if (merchantInfo.getButton().getIs_show_refund_record() == 0 && merchantInfo.getButton().getIs_show_refund() == 0 && merchantInfo.getButton().getIs_show_print() == 0) {
                                buttonLl.setVisibility(View.GONE);
                            } else {
                                buttonLl.setVisibility(View.VISIBLE);
                            }
                        }
                    }


                    // Refund amount rows: types 1 and 2 show the single applied amount label, type
                    // 3 shows the included and excluded amounts; any other type leaves these rows
                    // unchanged.
                    if (merchantInfo.getApply_amount_type() == 1) {
                        applyPriceRl.setVisibility(View.VISIBLE);
                        refundEnjoyRl.setVisibility(View.GONE);
                        refundNotEnjoyRl.setVisibility(View.GONE);
                        applyPriceTv.setText("￥" + merchantInfo.getRefund_apply_amount_label());
                    } else if (merchantInfo.getApply_amount_type() == 2) {
                        applyPriceRl.setVisibility(View.VISIBLE);
                        refundEnjoyRl.setVisibility(View.GONE);
                        refundNotEnjoyRl.setVisibility(View.GONE);
                        applyPriceTv.setText("￥" + merchantInfo.getRefund_apply_amount_label());
                    } else if (merchantInfo.getApply_amount_type() == 3) {
                        applyPriceRl.setVisibility(View.GONE);
                        refundEnjoyRl.setVisibility(View.VISIBLE);
                        refundNotEnjoyRl.setVisibility(View.VISIBLE);
                        refundEnjoyTv.setText("￥" + merchantInfo.getRefund_include_amount_label());
                        refundNotEnjoyTv.setText("￥" + merchantInfo.getRefund_exclude_amount_label());
                    }

                    // Set again here so the refund type is filled for every status and flag, not
                    // only in the branches above.
                    refundTypeTv.setText(merchantInfo.getRefund_type());
                    // The actual coin row appears only for a positive value and shows the number
                    // with no currency sign.
                    if (merchantInfo.getRefund_actual_coin() > 0) {
                        trueBeansRl.setVisibility(View.VISIBLE);
                        trueBeansTv.setText("" + merchantInfo.getRefund_actual_coin());
                    } else {
                        trueBeansRl.setVisibility(View.GONE);
                    }

                    // The actual refund amount label is shown for every reply that parses.
                    getPriceTv.setText("￥" + merchantInfo.getRefund_actual_amount_label());
                } else {
                    // Reached only when parseObject returned null; the views keep whatever an
                    // earlier render left in them.
                    showToast("解析异常");
                }

                break;
            // 100053, 100054 and 100305 each toast, post EventMessage 20001 on the default
            // EventBus and close the screen.
            case 100053:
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
                //同意退款成功
                ShopPassResult shopPassResult = JSON.parseObject(result, ShopPassResult.class);
                // Only an exactly empty tips string counts as plain success: toast, post 20001 and
                // close. Any other tips value, including null, opens the common alert instead and
                // keeps the screen open.
                if ("".equals(shopPassResult.getTips())) {
                    showToast("同意退款");
                    EventBus.getDefault().post(new EventMessage(20001));
                    finishAnim();
                } else {
                    showCommonAlert(shopPassResult.getTips());
                }

                break;
            case 100801:
                // The loading dialog shown by warning() is dismissed here. An is_warning reply
                // shows the highest-permission notice. Otherwise the agree confirmation opens with
                // action 1.
                loadingDialog.dismiss();
                ShopAuditWarning shopAuditWarning = JSON.parseObject(result, ShopAuditWarning.class);
                if (shopAuditWarning.isIs_warning()) {
                    showAuditWarning();
                } else {
                    showTrueReview("您确定同意此次退款吗？", 1);
                }
                break;
            // The reprint reply only toasts; the screen stays open and nothing is reloaded.
            case 100068:
                showToast("补印成功");
                break;
            case 100305:
                showToast("确认使用预订码");
                EventBus.getDefault().post(new EventMessage(20001));
                finishAnim();
                break;
        }
    }

    /**
     * Runs for every request type, including the action requests, so any transport error covers
     * the page with the no-network status view.
     */
    @Override
    public void onError(Exception e, int type) {
        super.onError(e, type);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    /**
     * Server-reported failures for any request code dismiss the loading dialog, toast the server
     * message and show the no-data status view.
     */
    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        loadingDialog.dismiss();
        showToast(msg);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
    }


    /**
     * Dismisses the given popup; a null argument is ignored.
     */
    public void cancelPop(PopupWindow popupWindow) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * On confirm opens MerchantOrderRefundActivity with the paid amount under the amout extra and
     * orderSn under orderSn; cancel only dismisses the popup.
     */
    private void showCancelOrder() {
        View sureView = LayoutInflater.from(this).inflate(R.layout.choose_cancel_order_alert_layout, null);
        TextView cancelTv = sureView.findViewById(R.id.cancel_tv);
        TextView sureTv = sureView.findViewById(R.id.sure_tv);
        PopupWindow navigationpop = PopupUtils.createPopup2(sureView, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM,
                getWindow(), R.style.AnimationFadeBottom);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
                Intent intent = new Intent(MerchantOrderDetailActivity.this, MerchantOrderRefundActivity.class);
                intent.putExtra("amout", merchantInfo.getAmount());
                intent.putExtra("orderSn", orderSn);
                goActivity(intent);
            }
        });
    }

    /**
     * Shown when the 100801 reply has is_warning set; confirming here sends MerchantPass directly
     * instead of going through the showTrueReview confirmation used otherwise.
     */
    private void showAuditWarning() {
        View sureView = LayoutInflater.from(this).inflate(R.layout.choose_cancel_order_alert_layout, null);
        TextView cancelTv = sureView.findViewById(R.id.cancel_tv);
        TextView sureTv = sureView.findViewById(R.id.sure_tv);
        TextView contentTv = sureView.findViewById(R.id.content_tv);
        contentTv.setText("因您是最高权限账号，您操作后，将不需要其他审核，直接进行处理，请您慎重操作！");
        // The text colour is set here so the fixed notice uses text_333 whatever colour the shared
        // cancel-order layout defines.
        contentTv.setTextColor(getResources().getColor(R.color.text_333));
        PopupWindow navigationpop = PopupUtils.createPopup2(sureView, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM,
                getWindow(), R.style.AnimationFadeBottom);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
                loadingDialog.show();
                new API(MerchantOrderDetailActivity.this).MerchantPass(merchantInfo.getRefund_id());
            }
        });
    }


    /**
     * Grid adapter over voucher URLs: one cell per array entry, each cell inflated fresh without
     * reusing convertView and filled by Glide from its URL.
     */
    class MyAdapter extends BaseAdapter {

        Context context;
        String[] mTitleStr;

        /**
         * Keeps the array passed in; getCount and getItem read it directly, so its length decides
         * how many cells the grid shows.
         */
        public MyAdapter(Context context, String[] imagels) {
            this.context = context;
            this.mTitleStr = imagels;
        }

        public int getCount() {
            return mTitleStr.length;
        }

        public Object getItem(int position) {
            return mTitleStr[position];
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Cells are inflated with the application context, while Glide loads through the context
         * given to the constructor, which is this activity.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {

            View v = View.inflate(getApplicationContext(), R.layout.gridview_item, null);
            ImageView images = v
                    .findViewById(R.id.images);
            Glide.with(context).load(mTitleStr[position]).into(images);
            return v;
        }
    }

}
