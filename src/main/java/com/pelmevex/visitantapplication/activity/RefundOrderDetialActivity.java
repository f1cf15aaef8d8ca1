/*
 * Shows the details of one refund request and lets the user cancel it or apply again. initView
 * reads the refund id or refund number from the launching intent, sends one detail request through
 * API and shows a skeleton placeholder. onComplete handles each response by its numeric flag and
 * fills the matching views. Flag 100017 fills the refund detail layout, 100011 fills the older
 * order-based layout, 100708 opens a refund confirmation dialog, and 100041 closes the page after
 * a cancel. The stored models, orderdetail and refundDetailModel, are later read by click handlers
 * and popups, so those handlers rely on a response having arrived first.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.CouponItemBean;
import com.pelmevex.visitantapplication.model.OrderDetialModel;
import com.pelmevex.visitantapplication.model.RefundDetailModel;
import com.pelmevex.visitantapplication.model.RefundInfoBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The bound views below come in parallel pairs, such as reason_tv and reason_one_tv or
 * coin_amount_tv and coin_amount_one_tv. The 100011 handler always writes the same value into both
 * members of a pair, so a change to one should be made to the other too.
 */
public class RefundOrderDetialActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right1)
    ImageView iv_right1;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    /**
     * Read from the Constant.ORDER_SN intent extra in initView.
     */
    private String orderSn;
    @BindView(R.id.invoice_ing)
    ImageView invoice_ing;
    @BindView(R.id.start)
    ImageView start;
    @BindView(R.id.start_line)
    TextView start_line;
    @BindView(R.id.invoice_succsse_im)
    ImageView invoice_succsse_im;
    @BindView(R.id.invoice_succsse_tv)
    TextView invoice_succsse_tv;
    @BindView(R.id.progress_refund_layout)
    LinearLayout progress_refund_layout;
    @BindView(R.id.business_info_top_layout)
    LinearLayout business_info_top_layout;
    @BindView(R.id.business_info_down_layout)
    LinearLayout business_info_down_layout;
    @BindView(R.id.refund_info_layout)
    LinearLayout refund_info_layout;
    @BindView(R.id.imges_info_layout)
    LinearLayout imges_info_layout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.out_refund_no_tv)
    TextView out_refund_no_tv;
    @BindView(R.id.reason_tv)
    TextView reason_tv;
    @BindView(R.id.reason_one_tv)
    TextView reason_one_tv;
    @BindView(R.id.reason_layout)
    View reason_layout;
    @BindView(R.id.refund_apply_time_tv)
    TextView refund_apply_time_tv;
    @BindView(R.id.cost_amount_tv)
    TextView cost_amount_tv;
    @BindView(R.id.coin_amount_one_tv)
    TextView coin_amount_one_tv;
    @BindView(R.id.coin_amount_tv)
    TextView coin_amount_tv;
    @BindView(R.id.amount_one_tv)
    TextView amount_one_tv;
    @BindView(R.id.amount_tv)
    TextView amount_tv;
    @BindView(R.id.refund_type_tv)
    TextView refund_type_tv;
    @BindView(R.id.refuse_time_tv)
    TextView refuse_time_tv;
    @BindView(R.id.refund_status_tv)
    TextView refund_status_tv;
    @BindView(R.id.refund_flag_img)
    ImageView refund_flag_img;
    @BindView(R.id.tip_des_tv)
    TextView tip_des_tv;
    @BindView(R.id.freight_amount_tv)
    TextView freightAmountTv;
    @BindView(R.id.freight_amount_label_layout)
    View freight_amount_label_layout;
    @BindView(R.id.freight_amount_label_tv)
    TextView freight_amount_label_tv;
    @BindView(R.id.coupon_amount_one_tv)
    TextView coupon_amount_one_tv;
    @BindView(R.id.coupon_amount_two_tv)
    TextView coupon_amount_two_tv;
    @BindView(R.id.other_coupon_one_layout)
    View other_coupon_one_layout;
    @BindView(R.id.other_coupon_two_layout)
    View other_coupon_two_layout;
    @BindView(R.id.project_count_one_tv)
    TextView project_count_one_tv;
    @BindView(R.id.project_count_tv)
    TextView project_count_tv;
    @BindView(R.id.project_count_layout)
    View project_count_layout;
    @BindView(R.id.project_count_one_layout)
    View project_count_one_layout;
    @BindView(R.id.commission_tv)
    TextView commission_tv;
    @BindView(R.id.commission_layout)
    View commission_layout;
    @BindView(R.id.fee_img_two)
    ImageView feeImgTwo;
    @BindView(R.id.mer_fee_img_two)
    ImageView merFeeImgTwo;
    @BindView(R.id.freight_img_two)
    ImageView freightImgTwo;
    @BindView(R.id.mer_freight_img_two)
    ImageView merFreightImgTwo;
    @BindView(R.id.jiadou_ll)
    LinearLayout jiadouLl;
    @BindView(R.id.jiadou_two_ll)
    LinearLayout jiadouTwoLl;
    @BindView(R.id.jiadou_img_one)
    ImageView jiadou_img_one;
    @BindView(R.id.jiadou_tip_one)
    TextView jiadou_tip_one;
    @BindView(R.id.jiadou_tip_two)
    TextView jiadou_tip_two;
    @BindView(R.id.jiadou_img_two)
    ImageView jiadou_img_two;
    @BindView(R.id.refund_tips_tv)
    TextView refund_tips_tv;
    @BindView(R.id.out_refund_no_new_tv)
    TextView out_refund_no_new_tv;
    @BindView(R.id.refund_apply_time_new_tv)
    TextView refund_apply_time_new_tv;
    @BindView(R.id.project_num_tv)
    TextView project_num_tv;
    @BindView(R.id.project_num_layout)
    View project_num_layout;
    @BindView(R.id.original_amount_label_layout)
    View original_amount_label_layout;
    @BindView(R.id.original_amount_label_title_tv)
    TextView original_amount_label_title_tv;
    @BindView(R.id.original_amount_label_tv)
    TextView original_amount_label_tv;
    @BindView(R.id.exclude_amount_label_layout)
    View exclude_amount_label_layout;
    @BindView(R.id.exclude_amount_label_title_tv)
    TextView exclude_amount_label_title_tv;
    @BindView(R.id.exclude_amount_label_tv)
    TextView exclude_amount_label_tv;
    @BindView(R.id.refund_coin_layout)
    View refund_coin_layout;
    @BindView(R.id.refund_coin_tv)
    TextView refund_coin_tv;
    @BindView(R.id.refund_coupon_layout)
    View refund_coupon_layout;
    @BindView(R.id.refund_coupon_tv)
    TextView refund_coupon_tv;
    @BindView(R.id.refund_cate_layout)
    View refund_cate_layout;
    @BindView(R.id.refund_cate_tv)
    TextView refund_cate_tv;
    @BindView(R.id.trade_type_layout)
    View trade_type_layout;
    @BindView(R.id.trade_type_tv)
    TextView trade_type_tv;
    @BindView(R.id.reason_new_tv)
    TextView reason_new_tv;
    @BindView(R.id.refund_status_label_tv)
    TextView refund_status_label_tv;
    @BindView(R.id.refund_amount_label_layout)
    View refund_amount_label_layout;
    @BindView(R.id.refund_amount_label_tv)
    TextView refund_amount_label_tv;
    @BindView(R.id.refund_amount_label_img)
    ImageView refund_amount_label_img;
    @BindView(R.id.cancel_btn_tv)
    TextView cancel_btn_tv;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.fee_amount_tv)
    TextView feeAmountTv;
    @BindView(R.id.mer_fee_amount_tv)
    TextView merFeeAmountTv;
    @BindView(R.id.mer_freight_amount_tv)
    TextView merFreightAmountTv;
    /**
     * Parsed in the 100011 branch of onComplete. It is read by the fee and freight rule icons and
     * handed to RequestRefundActivity from the 100708 dialogs, so it stays null until that
     * response arrives.
     */
    private OrderDetialModel orderdetail;
    /**
     * Horizontal adapter for the voucher images. Both voucher branches of onComplete call setList
     * on it, so it has to be built before any response is handled.
     */
    private BaseLoadMoreAdapter mAdapter;
    /**
     * Voucher image URLs, replaced each time a voucher string is parsed. The same list instance
     * goes to the adapter and to the image browser, so a tapped adapter position indexes the right
     * image.
     */
    private ArrayList<String> resultList;
    /**
     * Refund id from the Constant.REFUND_ID extra. It is used for the detail request only when no
     * out_refund_no extra is present.
     */
    private String refundId;
    /**
     * Parsed in the 100017 branch. The bottom button, the refund-rule icon and the cancel popup
     * all read it. The button handler checks it for null, but the cancel popup does not.
     */
    private RefundDetailModel refundDetailModel;
    /**
     * Taken from the "ORDER_TYPE" extra, defaulting to 0. The 100011 branch hides both jiadou rows
     * only when this is 4.
     */
    private int orderType = 0;
    /**
     * Empty or "0" turns on the refund-amount rule icon in initView. It is also forwarded to
     * RequestRefundActivity when the user applies again.
     */
    private String biz_id = "";
    /**
     * When this extra is non-empty, it chooses the refundDetail endpoint over getRefundDetail.
     */
    private String out_refund_no;
    /**
     * Placeholder layout shown while the first response is pending. The 100017 branch,
     * onhttpFailed and onError all hide it, so it disappears whether loading succeeds or fails.
     */
    @BindView(R.id.include_skeleton)
    View include_skeleton;

    @Override
    protected String pageName() {
        return "退款详情";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_order_detial;
    }

    /**
     * Each lifecycle override below follows the same pattern: it brackets the super call with the
     * monitoring manager's pre and post hooks. Keep that order when adding work, so the hooks
     * measure the whole super call.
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

    /**
     * Sets up the page and starts the single detail request. The request is sent before
     * initRefundAdapter runs, but the adapter is built in this same call, so it is ready before
     * any response is handled.
     */
    @Override
    protected void initView() {
        // A color literal with no alpha byte has alpha 0. This makes the header fully transparent,
        // which matches the transparent status bar set on the next line.
        header.setBackgroundColor(0xffffff);
        StatusBarUtil.setStatusBarColor(this, R.color.transparent);
        tv_title.setText("退款详情");
        refundId = getIntent().getStringExtra(Constant.REFUND_ID);
        orderSn = getIntent().getStringExtra(Constant.ORDER_SN);
        // The key is the literal "ORDER_TYPE", not a Constant field, so callers must use exactly
        // this string.
        orderType = getIntent().getIntExtra("ORDER_TYPE", 0);
        out_refund_no = getIntent().getStringExtra("out_refund_no");
        biz_id = getIntent().getStringExtra("biz_id");
        // A null biz_id counts as empty, so the icon is shown. For example, null or "0" makes it
        // VISIBLE, while "12" makes it GONE. Clicking it still does nothing unless the loaded
        // refund has a non-empty rule URL.
        if (TextUtils.isEmpty(biz_id) || "0".equals(biz_id)) {
            refund_amount_label_img.setVisibility(View.VISIBLE);
        } else {
            refund_amount_label_img.setVisibility(View.GONE);
        }
        // Shown before the request is sent. Hiding it is left to the base class, since the
        // handlers here only hide the skeleton.
        loadingDialog.show();
        // Opened by REFUND_ID alone (an order's refund progress), the refund is asked for by its id.
        if (TextUtils.isEmpty(out_refund_no)) new API(this).getRefundDetail(refundId);
        else new API(this).refundDetail(out_refund_no);
        initRefundAdapter();
        // Shown after the request is sent, so a response handled later hides it.
        include_skeleton.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the horizontal voucher strip. Each item is cast to String, so only URL strings may be
     * put into the adapter.
     */
    private void initRefundAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.refund_img_layout) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                super.convert(holder, item);
                String imgPath = (String) item;
                ImageView iv_img = holder.getView(R.id.refund_img);
                // The same loading_logo drawable serves as both placeholder and error image, so a
                // broken URL still shows a tile.
                ImageUtils.loadImage(App.getInstance(), iv_img, imgPath, R.mipmap.loading_logo, R.mipmap.loading_logo);
                Log.d("RefundDebug", "test........" + item);
            }
        };
        mAdapter.setAnimationEnable(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.getInstance());
        // Horizontal orientation lets several vouchers sit in a single row that scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(linearLayoutManager);
        // The click reads resultList when the tap happens, so it always opens the list most
        // recently given to the adapter.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            showImages(resultList, position);
        });
        recycler.setAdapter(mAdapter);

    }

    /**
     * Opens a full-screen image browser over the voucher list, starting at the tapped index. For
     * example, a tap on the third thumbnail passes position 2. Glide loads the images through
     * GlideImageEngine.
     */
    private void showImages(ArrayList<String> arrayList, int position) {
        GlideImageEngine engine = new GlideImageEngine();
        // Passing recycler to show() gives the browser the view it opens from.
        MNImageBrowser.with(this)
                //当前位置
                .setCurrentPosition(position)
                .setImageEngine(engine)
                //图片集合
                .setImageList(arrayList)
                //显示(传入RecyclerView或者指定ImageView)
                .show(recycler);

    }

    /**
     * Inflates a banner layout into a full-screen PopupWindow that enters from the bottom, with a
     * centered circle indicator. The banner data list starts empty, and nothing in this method
     * adds to it.
     */
    private void showBigBanner() {
        List<String> bannerList = new ArrayList<>();
        final android.view.Window window = getWindow();
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.merchant_popwin_layout, null);
        Banner banner = view.findViewById(R.id.merchant_banner);
        banner.setIndicator(new CircleIndicator(this));
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        // onCreateHolder returns null and onBindView is empty, so this adapter draws nothing for
        // any item.
        banner.setAdapter(new BannerAdapter<String, RecyclerView.ViewHolder>(bannerList) {
            @Override
            public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                return null;
            }

            @Override
            public void onBindView(RecyclerView.ViewHolder holder, String data, int position, int size) {
            }

        });
        PopupWindow bannerPopup = PopupUtils.createPopup1(view, getWindow().getDecorView(), WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, 0, 0, Gravity.BOTTOM, window, R.style.AnimationFadeBottom, new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
        // Tapping any banner item dismisses the popup. The null check covers the case where
        // createPopup1 returns null.
        banner.setOnBannerListener((data, position) -> {
            if (bannerPopup != null) {
                bannerPopup.dismiss();
            }
        });
    }

    /**
     * Image loader for the browser. It hides the browser's progress view once Glide has finished,
     * whether the load succeeded or failed.
     */
    public class GlideImageEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView, View progressBar, View thumbnailImageView) {
            // fitCenter scales the whole image into the view. The loading drawable shows during
            // the load, and ic_launcher replaces the image if the load fails.
            Glide.with(context).load(url).fitCenter().placeholder(R.mipmap.loading).error(R.mipmap.ic_launcher).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    // Both callbacks return false, so Glide still applies the error drawable or
                    // the loaded image to the target. The listener only adds the progress-bar
                    // hiding.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).into(imageView);

        }
    }

    /**
     * A single handler for every clickable view on the page, chosen by view id. Both the real back
     * button and the skeleton's back button close the page, so the user can leave while data is
     * still loading.
     */
    @OnClick({R.id.left_LL, R.id.ll_left_skeleton, R.id.cancel_btn_tv, R.id.fee_img_two, R.id.mer_fee_img_two, R.id.freight_img_two, R.id.mer_freight_img_two,
            R.id.jiadou_img_one, R.id.jiadou_img_two, R.id.refund_amount_label_img})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.ll_left_skeleton:
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.cancel_btn_tv:
                // The button only becomes visible after 100017 has filled refundDetailModel. This
                // guard covers a click that comes before then.
                if (refundDetailModel == null) {
                    ToastUtil.showToast("数据错误");
                    return;
                }
                // The button value from the server chooses the action. 1 opens the cancel
                // confirmation popup. 2 starts RequestRefundActivity with the trade number and
                // biz_id under request code 10001. Any other value, including 0 when the button is
                // hidden, does nothing.
                int type = refundDetailModel.getButton();
                if (type == 1) {
                  showCancelRefund();
                } else if (type == 2) {
                    Intent intent = new Intent(App.getInstance(), RequestRefundActivity.class);
                    intent.putExtra("sn", refundDetailModel.getOut_trade_no());
                    intent.putExtra("biz_id", biz_id);
                    goActivityForResult(intent, 10001);
                }
                break;
            // All four fee and freight info icons open the same refund-rule page. They take its
            // URL from orderdetail, which only the 100011 branch sets.
            case R.id.fee_img_two:
            case R.id.mer_fee_img_two:
            case R.id.freight_img_two:
            case R.id.mer_freight_img_two:
                Intent intent = new Intent(this, WebShareActivity.class);
                intent.putExtra("url", orderdetail.getRefund_rule_h5());
                intent.putExtra("tag", "");
                intent.putExtra("title", "退款规则");
                goActivity(intent);
                break;
            // Each jiadou icon toggles its own tip between VISIBLE and GONE. Two taps put it back
            // where it started.
            case R.id.jiadou_img_one:
                if (jiadou_tip_one.getVisibility() == View.VISIBLE) {
                    jiadou_tip_one.setVisibility(View.GONE);
                } else {
                    jiadou_tip_one.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.jiadou_img_two:
                if (jiadou_tip_two.getVisibility() == View.VISIBLE) {
                    jiadou_tip_two.setVisibility(View.GONE);
                } else {
                    jiadou_tip_two.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.refund_amount_label_img:
                // Does nothing until a refund detail with a non-empty rule URL has been loaded.
                // This applies even though initView may already have shown the icon.
                if (refundDetailModel == null || TextUtils.isEmpty(refundDetailModel.getRefund_rule_h5())) {
                    return;
                }
                Intent ruleIntent = new Intent(this, WebShareActivity.class);
                ruleIntent.putExtra("url", refundDetailModel.getRefund_rule_h5());
                ruleIntent.putExtra("tag", "");
                ruleIntent.putExtra("title", "退款规则");
                goActivity(ruleIntent);
                break;
        }
    }

    /**
     * Shows the coupon row only when a coupon exists. The text is the type label, a space, and a
     * value suffix picked by coupon type. For example, type 2 with discount "8.5" gives "label
     * 8.5折". Type 3 with "10" gives "label 10元". Type 4, or any other type, leaves just "label ".
     */
    private void couponUIHandle(CouponItemBean couponItemBean, View layoutView, TextView tvAmount) {
        if (couponItemBean == null) {
            layoutView.setVisibility(View.GONE);
        } else {
            layoutView.setVisibility(View.VISIBLE);
            int couponType = couponItemBean.getCoupon_type();
            String discount = couponItemBean.getCoupon_con_new();
            StringBuilder couponBuilder = new StringBuilder();
            couponBuilder.append(couponItemBean.getCoupon_type_label() + " ");
            if (2 == couponType) {
                couponBuilder.append(discount + "折");
            } else if (3 == couponType) {
                couponBuilder.append(discount + "元");
            } else if (4 == couponType) {
                // Type 4 adds no suffix, so the text has the same form as an unlisted type.
                couponBuilder.append("");
            }
            tvAmount.setText(couponBuilder.toString());
        }
    }

    /**
     * Handles every successful response, chosen by the request flag. The super call runs first, so
     * base-class handling comes before the page-specific rendering.
     */
    @Override
    public void onComplete(String result, int flag) {
        super.onComplete(result, flag);
        switch (flag) {
            case 100708:
                // RefundInfoBean.type chooses the dialog. 0 says a refund is not supported and
                // links to the rules. 1 asks for plain confirmation. 2 quotes the fee before
                // confirming. Any other type shows nothing.
                RefundInfoBean bean = JSON.parseObject(result, RefundInfoBean.class);
                if (bean != null) {
                    int type = bean.getType();
                    switch (type) {
                        case 0:
                            DialogUtil.showAfterSaleDialog(this, "", "很抱歉，当前不支持退款，具体请",
                                    "取消", null, "确定", null,
                                    "查看退款规则",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(RefundOrderDetialActivity.this, WebShareActivity.class);
                                            intent.putExtra("url", bean.getRefund_rule_h5());
                                            intent.putExtra("tag", "");
                                            intent.putExtra("title", "退款规则");
                                            goActivity(intent);
                                        }
                                    }, true, true, true, 0, R.color.text_red,
                                    false).show();
                            break;
                        // On confirm, the order detail and the refund info both go to
                        // RequestRefundActivity, with ORDER_TYPE forced to 4 and request code
                        // 10001.
                        case 1:
                            DialogUtil.showIosDialog(this, "请问是否确认退款？", "",
                                    "取消", null, "确定",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(App.getInstance(), RequestRefundActivity.class);
                                            // orderdetail is whatever the 100011 branch stored. If
                                            // that response never arrived, null is passed on.
                                            intent.putExtra(Constant.COMMON_USE_BEAN_KEY, orderdetail);
                                            intent.putExtra("REFUNDINFO", bean);
                                            intent.putExtra("ORDER_TYPE", 4);
                                            goActivityForResult(intent, 10001);
                                        }
                                    }, true, true, true, 0, R.color.text_red,
                                    false).show();
                            break;
                        case 2:
                            // The message quotes the commission, the fee and the expected refund
                            // straight from the bean. For example, fee_amount 3 and refund_amount
                            // 97 produce "...金额为3元，预计退还金额97元...". The confirm action matches type
                            // 1, and a second action opens the rule page.
                            DialogUtil.showAfterSaleDialog(this, "",
                                    "当前退款需收取您" + bean.getCommission() + "手续费，金额为" + bean.getFee_amount() + "元，预计退还金额"
                                            + bean.getRefund_amount() + "元，请问是否确认退款",
                                    "取消", null, "确定",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(App.getInstance(), RequestRefundActivity.class);
                                            intent.putExtra(Constant.COMMON_USE_BEAN_KEY, orderdetail);
                                            intent.putExtra("REFUNDINFO", bean);
                                            intent.putExtra("ORDER_TYPE", 4);
                                            goActivityForResult(intent, 10001);
                                        }
                                    }, "查看退款规则",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(RefundOrderDetialActivity.this, WebShareActivity.class);
                                            intent.putExtra("url", bean.getRefund_rule_h5());
                                            intent.putExtra("tag", "");
                                            intent.putExtra("title", "退款规则");
                                            goActivity(intent);
                                        }
                                    }, true, true, true, 0, R.color.text_red,
                                    false).show();
                            break;
                    }
                }
                break;
            // Handles a successful cancel: a toast, RESULT_OK for the caller, closing the page,
            // then a broadcast of event 11114.
            case 100041:
                ToastUtil.showToast("取消成功");
                // setResult is called before finishAnim so the caller receives RESULT_OK when this
                // page closes.
                setResult(RESULT_OK);
                finishAnim();
                EventBus.getDefault().post(new EventMessage(11114));
                break;
            // Renders the order-based refund layout. The same coupon fills two parallel coupon
            // rows, and new_refund_status decides which buttons, sections and tip are shown.
            case 100011:
                orderdetail = JSON.parseObject(result, OrderDetialModel.class);
                if (orderdetail != null) {
                    CouponItemBean couponItemBean = orderdetail.getCoupon();
                    couponUIHandle(couponItemBean, other_coupon_one_layout, coupon_amount_one_tv);
                    couponUIHandle(couponItemBean, other_coupon_two_layout, coupon_amount_two_tv);
                    // Status 8 shows "再次申请退款" (apply for a refund again). Status 1 shows "取消申请退款"
                    // (cancel the refund request). Every other status hides the bottom button.
                    int status = orderdetail.getNew_refund_status();
                    if (8 == status) {
                        cancel_btn_tv.setVisibility(View.VISIBLE);
                        cancel_btn_tv.setText("再次申请退款");
                    } else if (1 == status) {
                        cancel_btn_tv.setVisibility(View.VISIBLE);
                        cancel_btn_tv.setText("取消申请退款");
                    } else {
                        cancel_btn_tv.setVisibility(View.GONE);
                    }
                    // The progress layout is always hidden here, and the top business info always
                    // shown. Only statuses 2 and 6 swap in the lower business block in place of
                    // the refund info. Status 1 gets the same result as any other status outside 2
                    // and 6.
                    if (1 == status) {
                        progress_refund_layout.setVisibility(View.GONE);
                        business_info_top_layout.setVisibility(View.VISIBLE);
                        business_info_down_layout.setVisibility(View.GONE);
                        refund_info_layout.setVisibility(View.VISIBLE);
                    } else {
                        progress_refund_layout.setVisibility(View.GONE);
                        business_info_top_layout.setVisibility(View.VISIBLE);
                        if (2 == status || 6 == status) {
                            business_info_down_layout.setVisibility(View.VISIBLE);
                            refund_info_layout.setVisibility(View.GONE);
                        } else {
                            business_info_down_layout.setVisibility(View.GONE);
                            refund_info_layout.setVisibility(View.VISIBLE);
                        }
                    }
                    // The voucher field is a comma-separated URL list. For example, "a,b" becomes
                    // [a, b] and "a,," becomes [a], because trailing empty parts are dropped. A
                    // string made only of commas, such as ",", splits to length 0, and that case
                    // hides the image section.
                    if (!TextUtils.isEmpty(orderdetail.getVoucher())) {
                        String vouchers[] = orderdetail.getVoucher().split(",");
                        if (vouchers == null || vouchers.length == 0) {
                            imges_info_layout.setVisibility(View.GONE);
                        } else {
                            imges_info_layout.setVisibility(View.VISIBLE);
                            // The array is copied into a new ArrayList, so the same mutable list
                            // is shared by the adapter and the click handler.
                            resultList = new ArrayList<>(Arrays.asList(vouchers));
                            mAdapter.setList(resultList);
                        }
                    } else {
                        imges_info_layout.setVisibility(View.GONE);
                    }
                    out_refund_no_tv.setText(orderdetail.getOut_refund_no());
                    reason_tv.setText(orderdetail.getReason());
                    reason_one_tv.setText(orderdetail.getReason());
                    refund_apply_time_tv.setText(orderdetail.getRefund_apply_time());
                    cost_amount_tv.setText("¥" + orderdetail.getCost_amount());
                    coin_amount_one_tv.setText("" + orderdetail.getCoin());
                    coin_amount_tv.setText("" + orderdetail.getCoin());
                    amount_tv.setText("¥" + orderdetail.getRefund_amount());
                    amount_one_tv.setText("¥" + orderdetail.getRefund_amount());
                    refund_type_tv.setText(orderdetail.getRefund_type());
                    // An empty success time is shown as "--" so the row is never blank.
                    refuse_time_tv.setText(TextUtils.isEmpty(orderdetail.getSuccess_time()) ? "--" : orderdetail.getSuccess_time());
                    refund_status_tv.setText(orderdetail.getNew_refund_status_name());
                    // Statuses 5 and 6 show the success icon. Status 5 starts the tip with "已"
                    // followed by the refund category, and status 6 starts it with the reason. A
                    // non-empty success time is then appended. For example, status 5, category X
                    // and time T give "已X 退款时间：T".
                    if (status == 5 || status == 6) {
                        refund_flag_img.setBackgroundResource(R.mipmap.refund_tip_applay_ok);
                        String time = TextUtils.isEmpty(orderdetail.getSuccess_time()) ? "" : orderdetail.getSuccess_time();
                        tip_des_tv.setText((status == 5 ? ("已" + orderdetail.getRefund_cate()) : orderdetail.getReason()) + (TextUtils.isEmpty(time) ? "" : (" 退款时间：" + time)));
                        tip_des_tv.setVisibility(View.VISIBLE);
                    } else if (status == 8) {
                        String time = TextUtils.isEmpty(orderdetail.getRefuse_time()) ? "" : (" 拒绝时间：" + orderdetail.getRefuse_time());
                        refund_flag_img.setBackgroundResource(R.mipmap.refund_tip_refuse);
                        tip_des_tv.setText(String.format("%s", orderdetail.getResult()) + time);
                        tip_des_tv.setVisibility(View.VISIBLE);
                    } else {
                        refund_flag_img.setBackgroundResource(R.mipmap.refund_tip_applay_ok);
                        tip_des_tv.setVisibility(View.GONE);
                    }
                    // A missing book_info counts the same as a count of 0 or less, and hides both
                    // project-count rows. A positive count shows as "x" followed by the number,
                    // for example "x3".
                    OrderDetialModel.BookInfo bookInfo = orderdetail.getBook_info();
                    if (bookInfo != null) {
                        if (bookInfo.getProject_count() <= 0) {
                            project_count_layout.setVisibility(View.GONE);
                            project_count_one_layout.setVisibility(View.GONE);
                        } else {
                            project_count_layout.setVisibility(View.VISIBLE);
                            project_count_tv.setText("x" + bookInfo.getProject_count());
                            project_count_one_layout.setVisibility(View.VISIBLE);
                            project_count_one_tv.setText("x" + bookInfo.getProject_count());
                        }
                    } else {
                        project_count_layout.setVisibility(View.GONE);
                        project_count_one_layout.setVisibility(View.GONE);
                    }

                    // Only orderType 4, the value the confirm dialogs also send, hides the jiadou
                    // rows. Every other value, including the default 0, shows them.
                    if (orderType == 4) {
                        jiadouLl.setVisibility(View.GONE);
                        jiadouTwoLl.setVisibility(View.GONE);
                    } else {
                        jiadouLl.setVisibility(View.VISIBLE);
                        jiadouTwoLl.setVisibility(View.VISIBLE);
                    }
                    // Commission and freight are shown as deductions with a "-￥" prefix. Each one
                    // fills two parallel views.
                    merFeeAmountTv.setText("-￥" + orderdetail.getCommission());
                    feeAmountTv.setText("-￥" + orderdetail.getCommission());
                    freightAmountTv.setText("-￥" + orderdetail.getFreight_amount());
                    merFreightAmountTv.setText("-￥" + orderdetail.getFreight_amount());
                    // A non-empty rule URL shows all four fee and freight info icons together, and
                    // an empty one hides all four. The click handler assumes this URL exists when
                    // any of them is tapped.
                    if (!orderdetail.getRefund_rule_h5().isEmpty()) {
                        merFeeImgTwo.setVisibility(View.VISIBLE);
                        merFreightImgTwo.setVisibility(View.VISIBLE);
                        feeImgTwo.setVisibility(View.VISIBLE);
                        freightImgTwo.setVisibility(View.VISIBLE);
                    } else {
                        merFeeImgTwo.setVisibility(View.GONE);
                        merFreightImgTwo.setVisibility(View.GONE);
                        feeImgTwo.setVisibility(View.GONE);
                        freightImgTwo.setVisibility(View.GONE);
                    }
                }
                break;
            // Renders the refund detail layout. Each section is switched on by its own is_* flag
            // equal to 1, and any other value hides it. Text fields fall back to "" when empty.
            case 100017:
                // The skeleton is hidden before parsing, so it goes away even if rendering below
                // stops partway.
                include_skeleton.setVisibility(View.GONE);
                refundDetailModel = JSON.parseObject(result, RefundDetailModel.class);
                refund_status_label_tv.setText(TextUtils.isEmpty(refundDetailModel.getRefund_status_label()) ? "" : refundDetailModel.getRefund_status_label());
                if (TextUtils.isEmpty(refundDetailModel.getRefund_tips())) {
                    refund_tips_tv.setVisibility(View.GONE);
                } else {
                    refund_tips_tv.setVisibility(View.VISIBLE);
                    refund_tips_tv.setText(TextUtils.isEmpty(refundDetailModel.getRefund_tips()) ? "" : refundDetailModel.getRefund_tips());
                }
                out_refund_no_new_tv.setText(TextUtils.isEmpty(refundDetailModel.getOut_refund_no()) ? "" : refundDetailModel.getOut_refund_no());
                refund_apply_time_new_tv.setText(TextUtils.isEmpty(refundDetailModel.getRefund_apply_time()) ? "" : refundDetailModel.getRefund_apply_time());
                // A per-item refund (is_apply_num 1) shows the quantity and hides both amount
                // rows. Otherwise apply_amount_type picks the amount rows described below.
                if (refundDetailModel.getIs_apply_num() == 1) {
                    project_num_layout.setVisibility(View.VISIBLE);
                    project_num_tv.setText("x" + refundDetailModel.getProject_num());
                    original_amount_label_layout.setVisibility(View.GONE);
                    exclude_amount_label_layout.setVisibility(View.GONE);
                } else {
                    // Type 1 shows only the original amount and type 2 only the excluded amount,
                    // both titled "申请金额" (requested amount). Type 3 shows both, titled as the
                    // discounted and the non-discounted part. Any other type hides both.
                    int amountType = refundDetailModel.getApply_amount_type();
                    project_num_layout.setVisibility(View.GONE);
                    if (amountType == 1) {
                        original_amount_label_layout.setVisibility(View.VISIBLE);
                        exclude_amount_label_layout.setVisibility(View.GONE);
                        original_amount_label_title_tv.setText("申请金额");
                        original_amount_label_tv.setText("¥" + refundDetailModel.getOriginal_amount_label());
                    } else if (amountType == 2) {
                        original_amount_label_layout.setVisibility(View.GONE);
                        exclude_amount_label_layout.setVisibility(View.VISIBLE);
                        exclude_amount_label_title_tv.setText("申请金额");
                        exclude_amount_label_tv.setText("¥" + refundDetailModel.getExclude_amount_label());
                    } else if (amountType == 3) {
                        original_amount_label_layout.setVisibility(View.VISIBLE);
                        exclude_amount_label_layout.setVisibility(View.VISIBLE);
                        original_amount_label_title_tv.setText("享受折扣部分");
                        original_amount_label_tv.setText("¥" + refundDetailModel.getOriginal_amount_label());
                        exclude_amount_label_title_tv.setText("不享受折扣部分");
                        exclude_amount_label_tv.setText("¥" + refundDetailModel.getExclude_amount_label());
                    } else {
                        original_amount_label_layout.setVisibility(View.GONE);
                        exclude_amount_label_layout.setVisibility(View.GONE);
                    }
                }
                // The commission is only shown as a "-¥" deduction when its amount label is
                // non-empty. A missing commission object leaves the row visible but blank.
                if (refundDetailModel.getIs_commission() == 1) {
                    commission_layout.setVisibility(View.VISIBLE);
                    commission_tv.setText(refundDetailModel.getCommission() == null || TextUtils.isEmpty(refundDetailModel.getCommission().getAmount_label()) ? "" : "-¥" + refundDetailModel.getCommission().getAmount_label());
                } else {
                    commission_layout.setVisibility(View.GONE);
                }
                if (refundDetailModel.getIs_freight() == 1) {
                    freight_amount_label_layout.setVisibility(View.VISIBLE);
                    freight_amount_label_tv.setText(TextUtils.isEmpty(refundDetailModel.getFreight_amount_label()) ? "" : refundDetailModel.getFreight_amount_label());
                } else {
                    freight_amount_label_layout.setVisibility(View.GONE);
                }
                // The coin row and the coupon row below both guard against a missing nested
                // object, and show blank text rather than hiding the row.
                if (refundDetailModel.getIs_refund_coin() == 1) {
                    refund_coin_layout.setVisibility(View.VISIBLE);
                    refund_coin_tv.setText(refundDetailModel.getRefund_coin() == null || TextUtils.isEmpty(refundDetailModel.getRefund_coin().getCoin_num()) ? "" : refundDetailModel.getRefund_coin().getCoin_num());
                } else {
                    refund_coin_layout.setVisibility(View.GONE);
                }
                if (refundDetailModel.getIs_refund_coupon() == 1) {
                    refund_coupon_layout.setVisibility(View.VISIBLE);
                    refund_coupon_tv.setText(refundDetailModel.getRefund_coupon() == null || TextUtils.isEmpty(refundDetailModel.getRefund_coupon().getCoupon_name()) ? "" : refundDetailModel.getRefund_coupon().getCoupon_name());
                } else {
                    refund_coupon_layout.setVisibility(View.GONE);
                }
                // The "¥" prefix is added only to a non-empty label, so an empty label gives a
                // blank row instead of a lone "¥".
                if (refundDetailModel.getIs_refund_amount() == 1) {
                    refund_amount_label_layout.setVisibility(View.VISIBLE);
                    refund_amount_label_tv.setText(TextUtils.isEmpty(refundDetailModel.getRefund_amount_label()) ? "" : "¥" + refundDetailModel.getRefund_amount_label());
                } else {
                    refund_amount_label_layout.setVisibility(View.GONE);
                }
                // The category and trade-type rows appear together, and only when the refund
                // succeeded.
                if (refundDetailModel.getIs_refund_success() == 1) {
                    refund_cate_layout.setVisibility(View.VISIBLE);
                    trade_type_layout.setVisibility(View.VISIBLE);
                    refund_cate_tv.setText(TextUtils.isEmpty(refundDetailModel.getRefund_cate()) ? "" : refundDetailModel.getRefund_cate());
                    trade_type_tv.setText(TextUtils.isEmpty(refundDetailModel.getTrade_type()) ? "" : refundDetailModel.getTrade_type());
                } else {
                    refund_cate_layout.setVisibility(View.GONE);
                    trade_type_layout.setVisibility(View.GONE);
                }
                reason_new_tv.setText(TextUtils.isEmpty(refundDetailModel.getReason()) ? "" : refundDetailModel.getReason());
                // Parsed with the same comma-split rules as the 100011 branch. This replaces
                // resultList and the adapter list together, so taps still line up with the images.
                if (!TextUtils.isEmpty(refundDetailModel.getVoucher())) {
                    String vouchers[] = refundDetailModel.getVoucher().split(",");
                    if (vouchers == null || vouchers.length == 0) {
                        imges_info_layout.setVisibility(View.GONE);
                    } else {
                        imges_info_layout.setVisibility(View.VISIBLE);
                        resultList = new ArrayList<>(Arrays.asList(vouchers));
                        mAdapter.setList(resultList);
                    }
                } else {
                    imges_info_layout.setVisibility(View.GONE);
                }
                // Button 0 hides the bottom button, and any other value shows it with the server's
                // label. onClickedView then acts only on 1 (cancel) and 2 (apply again).
                if (refundDetailModel.getButton() == 0) {
                    cancel_btn_tv.setVisibility(View.GONE);
                } else {
                    cancel_btn_tv.setVisibility(View.VISIBLE);
                    cancel_btn_tv.setText(!TextUtils.isEmpty(refundDetailModel.getButton_label()) ? refundDetailModel.getButton_label() : "");
                }
                break;
        }
    }


    /**
     * Runs on the main thread because it finishes the activity. Event 11113 closes this page, and
     * other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage i) {
        if (i.getCode() == 11113) {
            finishAnim();
        }
    }


    /**
     * On a server failure the skeleton is hidden as well, so the placeholder does not cover the
     * page. Error handling itself is left to the super call.
     */
    @Override
    public void onhttpFailed(String code, String msg, int flag) {
        super.onhttpFailed(code, msg, flag);
        include_skeleton.setVisibility(View.GONE);
    }

    /**
     * Same as onhttpFailed, for request exceptions.
     */
    @Override
    public void onError(Exception e, int flag) {
        super.onError(e, flag);
        include_skeleton.setVisibility(View.GONE);
    }

    /**
     * Opens a bottom popup asking the user to confirm the cancel. Tapping cancel only dismisses
     * it. Tapping confirm dismisses it, shows the loading dialog and sends the cancel request for
     * the loaded refund id. It is only reached from button value 1, after refundDetailModel has
     * been set.
     */
    private void showCancelRefund() {
        View view = LayoutInflater.from(this).inflate(R.layout.choose_cancel_refund_layout, null);
        final TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        final TextView sure_tv = view.findViewById(R.id.sure_tv);
        // Full width and content height, anchored to the bottom of the decor view, with the same
        // fade-from-bottom animation used elsewhere on the page.
        final PopupWindow navigationpop = PopupUtils.createPopup2(view, getWindow().getDecorView(), LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });
        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the loading dialog is shown, so the two are not
                // visible together.
                navigationpop.dismiss();
                loadingDialog.show();
                // The refund id comes from the refund detail, not from the refundId intent extra,
                // so this also works when the page was opened by out_refund_no.
                new API(RefundOrderDetialActivity.this).cancelRefund(refundDetailModel.getRefund_id());
            }
        });
    }
}
