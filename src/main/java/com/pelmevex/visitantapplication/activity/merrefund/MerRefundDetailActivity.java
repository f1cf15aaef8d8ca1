/*
 * Shows one merchant refund in detail. The refund number arrives as an intent extra, a detail
 * request is sent for it, and the JSON reply fills the screen. The parsed ShopRefundDetail is kept
 * in the bean field, where the refund-rules link later reads its page URL, so that link does
 * nothing until a reply has been parsed. Flags in the reply choose which rows are shown. A
 * comma-separated voucher string becomes a grid of thumbnails that opens a full-screen image
 * browser at the tapped position.
 */
package com.pelmevex.visitantapplication.activity.merrefund;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.pelmevex.visitantapplication.activity.WebShareActivity;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.ShopBannerBean;
import com.pelmevex.visitantapplication.model.ShopRefundDetail;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Each RelativeLayout field wraps one labelled row that onComplete shows or hides as a whole,
 * while the TextView of the same name stem receives the value, for example freightRl with
 * freightTv.
 */
public class MerRefundDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.order_status_tv)
    TextView orderStatusTv;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.refund_num_tv)
    TextView refundNumTv;
    @BindView(R.id.refund_type_tv)
    TextView refundTypeTv;
    @BindView(R.id.refund_apply_time_tv)
    TextView refundApplyTimeTv;
    @BindView(R.id.apply_price_tv)
    TextView applyPriceTv;
    @BindView(R.id.refund_enjoy_tv)
    TextView refundEnjoyTv;
    @BindView(R.id.refund_not_enjoy_tv)
    TextView refundNotEnjoyTv;
    @BindView(R.id.refund_count_tv)
    TextView refundCountTv;
    @BindView(R.id.handling_tv)
    TextView handlingTv;
    @BindView(R.id.freight_tv)
    TextView freightTv;
    @BindView(R.id.true_beans_tv)
    TextView trueBeansTv;
    @BindView(R.id.true_beans_rl)
    RelativeLayout trueBeansRl;
    @BindView(R.id.get_price_tv)
    TextView getPriceTv;
    @BindView(R.id.refund_price_tv)
    TextView refundPriceTv;
    @BindView(R.id.refund_jiadou_tv)
    TextView refundJiadouTv;
    @BindView(R.id.refund_to_type_tv)
    TextView refundToTypeTv;
    @BindView(R.id.refund_to_where_tv)
    TextView refundToWhereTv;
    @BindView(R.id.refund_reason_tv)
    TextView refundReasonTv;
    @BindView(R.id.apply_price_rl)
    RelativeLayout applyPriceRl;
    @BindView(R.id.refund_enjoy_rl)
    RelativeLayout refundEnjoyRl;
    @BindView(R.id.refund_not_enjoy_rl)
    RelativeLayout refundNotEnjoyRl;
    @BindView(R.id.refund_count_rl)
    RelativeLayout refundCountRl;
    @BindView(R.id.handling_beans_rl)
    RelativeLayout handlingBeansRl;
    @BindView(R.id.freight_rl)
    RelativeLayout freightRl;
    @BindView(R.id.get_price_rl)
    RelativeLayout getPriceRl;
    @BindView(R.id.refund_price_rl)
    RelativeLayout refundPriceRl;
    @BindView(R.id.refund_to_type_rl)
    RelativeLayout refundToTypeRl;
    @BindView(R.id.refund_to_where_rl)
    RelativeLayout refundToWhereRl;
    @BindView(R.id.gv_home)
    GridView gvHome;
    @BindView(R.id.show_ll)
    LinearLayout showLl;
    /**
     * Refund number taken from the intent; it starts empty, is replaced by whatever the extra
     * holds, and is passed unchanged to the detail request.
     */
    String out_refund_no = "";
    /**
     * Last parsed reply; it stays null until a detail reply is parsed, and the rules link checks
     * it before use.
     */
    ShopRefundDetail bean;
    /**
     * Gains one ShopBannerBean per voucher URL while a detail reply with vouchers is handled.
     */
    private List<ShopBannerBean> banners = new ArrayList<>();
    @BindView(R.id.refund_count_flag_tv)
    TextView refundCountFlagTv;
    @BindView(R.id.refund_jiadou_flag)
    TextView refundJiadouFlag;
    @BindView(R.id.refund_reason_flag_tv)
    TextView refundReasonFlagTv;
    @BindView(R.id.refund_images_ll)
    LinearLayout refundImagesLl;
    @BindView(R.id.refund_ll)
    LinearLayout refundLl;

    /**
     * Sets the title, reads the refund number stored under Constant.ORDER_SN, then requests the
     * details straight away; the screen keeps its layout defaults until the reply is handled.
     */
    @Override
    protected void initView() {
        tvTitle.setText("退款详情");
        out_refund_no = getIntent().getStringExtra(Constant.ORDER_SN);
        initData();
    }

    public void initData() {
        // Sends the detail request for the stored refund number; onComplete below handles the
        // reply under the refund-detail tag.
        new API(this).shopRefundDetail(out_refund_no);
    }

    /**
     * Back closes the screen with finishAnim; the rules link opens WebShareActivity with the rule
     * page URL, an empty tag and the title "Refund rules".
     */
    @OnClick({R.id.left_LL, R.id.h5_tv})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.h5_tv:
                // A tap before the reply is parsed, or a reply without a rule URL, is ignored
                // rather than opening a page with no address.
                if (bean == null || TextUtils.isEmpty(bean.getRefund_rule_h5())) {
                    return;
                }
                Intent intent = new Intent(this, WebShareActivity.class);
                intent.putExtra("url", bean.getRefund_rule_h5());
                intent.putExtra("tag", "");
                intent.putExtra("title", "退款规则");
                goActivity(intent);
                break;
        }
    }

    /**
     * Parses the refund-detail reply and sets each row's text and visibility from numeric flags,
     * where a flag of 1 shows the row and any other value hides it.
     */
    @Override
    public void onComplete(String json, int tag) {
        super.onComplete(json, tag);
        // Dismissed before the tag switch, so the dialog closes for every successful reply
        // whatever its tag.
        loadingDialog.dismiss();
        switch (tag) {
            // refund detail request
            case 101002:
                bean = JSON.parseObject(json, ShopRefundDetail.class);
                // A null result from parsing leaves every view unchanged.
                if (bean != null) {
                    orderStatusTv.setText(bean.getRefund_status_label());
                    tipsTv.setText(bean.getRefund_tips());
                    refundNumTv.setText(bean.getOut_refund_no());
                    refundApplyTimeTv.setText(bean.getRefund_apply_time());
                    refundTypeTv.setText(bean.getRefund_type_label());
                    // Picks the requested-amount layout. Type 1 shows one row with the original
                    // amount and type 2 one row with the excluded amount. Type 3 hides that row
                    // and shows the enjoy and not-enjoy rows with both amounts. Any other type
                    // changes no visibility, so these rows keep their layout defaults.
                    if (bean.getApply_amount_type() == 1) {
                        applyPriceRl.setVisibility(View.VISIBLE);
                        refundEnjoyRl.setVisibility(View.GONE);
                        refundNotEnjoyRl.setVisibility(View.GONE);
                        applyPriceTv.setText("￥" + bean.getOriginal_amount_label());
                    } else if (bean.getApply_amount_type() == 2) {
                        applyPriceRl.setVisibility(View.VISIBLE);
                        refundEnjoyRl.setVisibility(View.GONE);
                        refundNotEnjoyRl.setVisibility(View.GONE);
                        applyPriceTv.setText("￥" + bean.getExclude_amount_label());
                    } else if (bean.getApply_amount_type() == 3) {
                        applyPriceRl.setVisibility(View.GONE);
                        refundEnjoyRl.setVisibility(View.VISIBLE);
                        refundNotEnjoyRl.setVisibility(View.VISIBLE);
                        refundEnjoyTv.setText("￥" + bean.getOriginal_amount_label());
                        refundNotEnjoyTv.setText("￥" + bean.getExclude_amount_label());
                    }
                    // Must run after the amount-type branch: when the refund is by quantity it
                    // hides all three amount rows that branch may have shown and displays the
                    // count instead, so project_num 2 shows "X2".
                    if (bean.getIs_apply_num() == 1) {
                        refundCountRl.setVisibility(View.VISIBLE);
                        refundCountTv.setText("X" + bean.getProject_num());
                        refundEnjoyRl.setVisibility(View.GONE);
                        refundNotEnjoyRl.setVisibility(View.GONE);
                        applyPriceRl.setVisibility(View.GONE);
                    } else {
                        refundCountRl.setVisibility(View.GONE);
                    }
                    // Commission is shown as a deduction with a leading minus; the nested
                    // commission object is read only when the flag is 1.
                    if (bean.getIs_commission() == 1) {
                        handlingBeansRl.setVisibility(View.VISIBLE);
                        handlingTv.setText("-￥" + bean.getCommission().getAmount_label());
                    } else {
                        handlingBeansRl.setVisibility(View.GONE);
                    }
                    if (bean.getIs_freight() == 1) {
                        freightRl.setVisibility(View.VISIBLE);
                        freightTv.setText("￥" + bean.getFreight_amount_label());
                    } else {
                        freightRl.setVisibility(View.GONE);
                    }
                    // The coin count is concatenated with an empty string to turn the number into
                    // text for setText; the coin object is read only when the flag is 1.
                    if (bean.getIs_refund_coin() == 1) {
                        trueBeansRl.setVisibility(View.VISIBLE);
                        trueBeansTv.setText("" + bean.getRefund_coin().getCoin_num());
                    } else {
                        trueBeansRl.setVisibility(View.GONE);
                    }
                    // The coupon row shows the coupon's name rather than an amount.
                    if (bean.getIs_refund_coupon() == 1) {
                        getPriceRl.setVisibility(View.VISIBLE);
                        getPriceTv.setText("" + bean.getRefund_coupon().getCoupon_name());
                    } else {
                        getPriceRl.setVisibility(View.GONE);
                    }
                    if (bean.getIs_refund_amount() == 1) {
                        refundPriceRl.setVisibility(View.VISIBLE);
                        refundPriceTv.setText("￥" + bean.getRefund_amount_label());
                    } else {
                        refundPriceRl.setVisibility(View.GONE);
                    }
                    // The refund category and trade type rows appear only once the refund has
                    // succeeded.
                    if (bean.getIs_refund_success() == 1) {
                        refundToTypeRl.setVisibility(View.VISIBLE);
                        refundToWhereRl.setVisibility(View.VISIBLE);
                        refundToTypeTv.setText(bean.getRefund_cate());
                        refundToWhereTv.setText(bean.getTrade_type());
                    } else {
                        refundToTypeRl.setVisibility(View.GONE);
                        refundToWhereRl.setVisibility(View.GONE);
                    }
                    // The reason is set regardless of any flag.
                    refundReasonTv.setText(bean.getReason());
                    // Vouchers arrive as one comma-separated URL string, and an empty value leaves
                    // the image section at its layout default. For "a.jpg,b.jpg" the split gives
                    // two entries, so the grid shows two thumbnails and tapping the second opens
                    // the browser at index 1.
                    if (!StringUtils.isEmpty(bean.getVoucher())) {
                        refundImagesLl.setVisibility(View.VISIBLE);
                        // The adapter gets its own split array. The string is split again below to
                        // build the list handed to the browser, so both hold the same URLs in the
                        // same order.
                        gvHome.setAdapter(new MyAdapter(MerRefundDetailActivity.this, bean.getVoucher().split(",")));
                        String[] arr = bean.getVoucher().split(",");
                        ArrayList<String> imageUrl = new ArrayList<>();
                        for (int i = 0; i < arr.length; i++) {
                            imageUrl.add(arr[i]);
                            ShopBannerBean shopBannerBean = new ShopBannerBean(arr[i], "", ShopBannerBean.VIEW_TYPE_IMAGE);
                            banners.add(shopBannerBean);
                        }
                        // The grid position equals the index in imageUrl because both come from
                        // the same split, so the browser opens on the tapped picture.
                        gvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                showImages(imageUrl, position);
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * On a failed request only the dialog is closed; the screen keeps its current contents and no
     * retry is made here.
     */
    @Override
    public void onhttpFailed(String errorMsg, String json, int tag) {
        loadingDialog.dismiss();
    }

    /**
     * Closes the dialog before passing the exception on to the base handler.
     */
    @Override
    public void onError(Exception e, int tag) {
        loadingDialog.dismiss();
        super.onError(e, tag);
    }

    /**
     * Opens the full-screen browser over the voucher URLs, starting at the given position and
     * loading each page through GlideImageEngine; the grid is passed as the view the browser is
     * shown from.
     */
    private void showImages(ArrayList<String> arr, int position) {
        GlideImageEngine engine = new GlideImageEngine();
        MNImageBrowser.with(this)
                //当前位置
                .setCurrentPosition(position)
                //图片加载引擎
                .setImageEngine(engine)
                //图片集合
                .setImageList(arr)
                //显示
                .show(gvHome);

    }

    /**
     * Grid adapter over the voucher URL array; each cell is one image loaded by Glide from the URL
     * at its position, and the item id is simply the position.
     */
    class MyAdapter extends BaseAdapter {
        Context context;
        String[] mTitleStr;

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
            // A new cell is inflated on every call rather than reusing convertView.
            View view = View.inflate(getApplicationContext(), R.layout.gridview_item, null);
            ImageView images = view.findViewById(R.id.images);
            Glide.with(context).load(mTitleStr[position]).into(images);
            return view;
        }
    }

    /**
     * Loader the image browser calls for each page: it fits the picture inside the view, shows a
     * loading placeholder meanwhile and the launcher icon if the load fails.
     */
    public class GlideImageEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView, final View progressView, View extraView) {
            Glide.with(context)
                    .load(url)
                    .fitCenter()
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.ic_launcher)
                    .listener(new RequestListener<Drawable>() {
                        // Both callbacks hide the browser's progress view, so the spinner ends
                        // whether the load fails or succeeds; returning false lets Glide still put
                        // the error or loaded drawable into the view.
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
                    })
                    .into(imageView);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_refund_detail;
    }

    /**
     * Each lifecycle override wraps the super call between a pre and a post notification to
     * EnhancedActivityLifeCycleManager, so the monitor sees the moment before the base activity
     * runs that stage and the moment after.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Same bracketing for destroy: the post notification is sent after super, once the base
     * teardown has returned.
     */
    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pause, resume, start and stop below follow the same pre, super, post order.
     */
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
