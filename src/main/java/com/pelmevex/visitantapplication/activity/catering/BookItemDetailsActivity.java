/*
 * Shows one product's detail page for booking: it reads the shop and product ids and an optional
 * order-parameter model from the launching intent, sizes the banner and the overlapping content
 * from the screen width, then requests the product detail. The response arrives in onComplete, is
 * parsed into productDetailModel, and that one model drives the banner, attributes, price labels,
 * bottom bar and description WebView. Scrolling past a computed threshold switches the title bar
 * between a transparent and a white style. The bottom button is enabled by stock count and leads
 * either to login or to order confirmation, and certain event-bus messages re-request the detail.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.adapter.CustomerMultipleTypesAdapter;
import com.pelmevex.visitantapplication.adapter.IconTypeAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.ConfirmOrderParamModel;
import com.pelmevex.visitantapplication.model.ProductData;
import com.pelmevex.visitantapplication.model.ProductDetailModel;
import com.pelmevex.visitantapplication.model.ShopBannerBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.AttributeView;
import com.pelmevex.visitantapplication.view.BebaseNeueTextView;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.CustomeScrollView;
import com.pelmevex.visitantapplication.viewholder.VideoHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookItemDetailsActivity extends BaseActivity {
    private static final String TAG = "BookItemDetailsActivity";
    @BindView(R.id.shop_detail_bottom)
    RelativeLayout shop_detail_bottom;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.iv_left_layout)
    View iv_left_layout;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right1_layout)
    View iv_right1_layout;
    @BindView(R.id.iv_right1)
    ImageView iv_right1;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;
    @BindView(R.id.header)
    View header;
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.shop_detail_back)
    TextView shop_detail_back;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.not_found_shop)
    LinearLayout not_found_shop;
    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    @BindView(R.id.pre_title_layout)
    LinearLayout pre_title_layout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.iv_right2_layout)
    View iv_right2_layout;
    @BindView(R.id.iv_right3_layout)
    View iv_right3_layout;
    @BindView(R.id.banner_flag_layout)
    FrameLayout banner_flag_layout;
    @BindView(R.id.banner_flag_tv)
    TextView banner_flag_tv;
    @BindView(R.id.banner_layout)
    FrameLayout banner_layout;
    @BindView(R.id.sub_content_layout)
    LinearLayout sub_content_layout;
    @BindView(R.id.shop_detail_content)
    CustomeScrollView shop_detail_content;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.cross_amount_label_tv)
    TextView cross_amount_label_tv;
    @BindView(R.id.diff_amount_label_tv)
    BebaseNeueTextView diff_amount_label_tv;
    @BindView(R.id.diff_amount_label_tip_tv)
    TextView diff_amount_label_tip_tv;
    @BindView(R.id.sale_price_info)
    LinearLayout sale_price_info;
    @BindView(R.id.amount_label_info_tv)
    TextView amount_label_info_tv;
    @BindView(R.id.attribute_view)
    AttributeView attribute_view;
    @BindView(R.id.merchant_exchange_layout)
    LinearLayout merchant_exchange_layout;
    @BindView(R.id.exchange_desc_webview)
    WebView exchange_desc_webview;
    @BindView(R.id.banner_default_layout)
    FrameLayout banner_default_layout;

    @BindView(R.id.u_level_price_layout)
    LinearLayout u_level_price_layout;
    @BindView(R.id.price_vip_flag)
    ImageView price_vip_flag;
    @BindView(R.id.dec_price_layout)
    LinearLayout dec_price_layout;
    @BindView(R.id.dec_price_tv)
    TextView dec_price_tv;


    @BindView(R.id.discount_tv)
    BebaseNeueTextView discount_tv;
    @BindView(R.id.discount_m_tv)
    BebaseNeueTextView discount_m_tv;
    @BindView(R.id.discount_z_tv)
    TextView discount_z_tv;
    @BindView(R.id.member_pays)
    TextView member_pays;
    @BindView(R.id.member_pays_layout)
    LinearLayout member_pays_layout;
    /**
     * True while the title bar uses the transparent style with the white back icon; changeTitleBar
     * keeps it in step with the views.
     */
    private boolean isWhiteTheme = true;
    private IconTypeAdapter hotelsSingleRoomAdapter;
    private LayoutInflater layoutInflater;
    private int product_id;
    private int shop_id;
    private ProductData.Products.Product product;
    /**
     * Banner items, filled from the detail's media gallery. This same list object is given to the
     * banner adapter in initBanner and is later refilled in place, so it must not be reassigned.
     */
    private ArrayList<ShopBannerBean> banners = new ArrayList<>();

    //商品详情
    private ProductDetailModel productDetailModel;
    /**
     * Gate for the booking button: setBottomInfoUI sets it false when stock is zero. It starts
     * true, so a tap before the detail arrives still proceeds.
     */
    private boolean canClick = true;
    /**
     * Order parameters passed in by the caller, or created on the first booking tap; the shop and
     * product ids are written into it before it is forwarded.
     */
    private ConfirmOrderParamModel confirmOrderParamModel;


    @Override
    protected int getLayoutId() {
        // Layout resource inflated for this screen.
        return R.layout.activity_hotels_room_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override here brackets the super call with pre and post notifications to
        // the same manager, in the same order: pre, super, post.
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
        // The extra is optional; the field stays null unless the intent carries a
        // ConfirmOrderParamModel under this key.
        Serializable serializableExtra = getIntent().getSerializableExtra("confirmOrderParamModel");
        if (serializableExtra != null && serializableExtra instanceof ConfirmOrderParamModel) {
            confirmOrderParamModel = (ConfirmOrderParamModel) serializableExtra;
        }

        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);
        layoutInflater = LayoutInflater.from(this);
        tv_left.setText("商品详情");
        tv_left.setVisibility(View.GONE);
        // Both ids default to 0 when the extra is absent, and that 0 is then sent in the detail
        // request unchanged.
        product_id = getIntent().getIntExtra("product_id", 0);
        shop_id = getIntent().getIntExtra("shop_id", 0);

        // Integer math truncates, so the height is the floor of width × 261 / 375. The height is
        // applied only when the banner sits in a FrameLayout.
        int bannerHeight = ScreenUtils.getScreenWidth(this) * 261 / 375;
        ViewGroup.LayoutParams layoutParams = banner_layout.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof FrameLayout.LayoutParams) {
            layoutParams.height = bannerHeight;
            banner_layout.setLayoutParams(layoutParams);
        }

        // This is the top margin of the sub-content. 214/375 is less than the banner's 261/375, so
        // the content overlaps the banner's lower part. At 1080 px that is 616 px against a 751 px
        // banner.
        int contentTopMargin = ScreenUtils.getScreenWidth(this) * 214 / 375;
        ViewGroup.LayoutParams lp = sub_content_layout.getLayoutParams();
        if (lp != null && lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).topMargin = contentTopMargin;
            sub_content_layout.setLayoutParams(lp);
        }

        right_LL.setVisibility(View.GONE);
        // Scroll threshold for the title bar: the content top margin, minus 45dp, the status bar
        // and 44dp, plus 32dp. For example, at a 1080 px width the margin is 616. If dip2px maps
        // 1dp to 3px and the status bar is 72 px, then v = 616 − (135 + 72 + 132) + 96 = 373. It
        // is computed once here and captured by the listener below.
        double v = (double) contentTopMargin - (ScreenUtils.dip2px(this, 45) + ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dip2px(this, 44)) + ScreenUtils.dip2px(this, 32);
        shop_detail_content.setTranslucentListener(new CustomeScrollView.TranslucentListener() {
            @Override
            public void onTranslucent(double value) {
                Log.d(TAG, "----------------------value: " + value + " v: " + v);
                // Past the threshold the bar turns white with a dark back icon and visible title;
                // at or below it the bar returns to transparent.
                if (value > v) {
                    changeTitleBar(false);
                } else {
                    changeTitleBar(true);
                }
            }
        });

        // The banner adapter is set before the request so setBannerData can notify it when the
        // response arrives.
        initBanner();
        requestAllRequest();
    }

    private void requestProductDetail(int shopID, int spuID, SNRequestListener snRequestListener) {
        // Passing the activity as listener routes the response into onComplete.
        new API(snRequestListener).productDetail(shopID, spuID);
    }


    private void requestAllRequest() {
        // Shows the loading dialog only on this path. Event-driven refreshes call requestOther
        // directly, without a dialog.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        requestOther();
    }


    private void requestOther() {
        requestProductDetail(shop_id, product_id, this);
    }

    private void initBanner() {
        banner.addBannerLifecycleObserver(this);//添加生命周期观察者
        // The adapter works from the shared banners list, which starts empty and is filled later
        // by setBannerData.
        banner.setAdapter(new CustomerMultipleTypesAdapter(this, banners, new CustomerMultipleTypesAdapter.VideoHolderListener() {
            @Override
            public void onVideoHolder(VideoHolder videoHolder) {

            }
        }));
        banner.setIndicator(new CircleIndicator(this));
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("--", "position:" + position);
                // Keeps the page counter in step with swipes.
                bannerStatusChangeUI(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.setOnBannerListener((data, position) -> {

        });
    }

    private synchronized void bannerStatusChangeUI(int position) {
        // The counter is one-based: position 0 of 3 items reads "1/3".
        banner_flag_tv.setText(String.format("%s/%s", (position + 1), banners.size()));
    }

    private void changeTitleBar(boolean whiteTheme) {
        isWhiteTheme = whiteTheme;
        // The two branches swap the same four views, so each one must set every view the other
        // touches.
        if (isWhiteTheme) {
            iv_left.setBackgroundResource(R.mipmap.icon_back_white);
            iv_left_layout.setBackgroundResource(R.drawable.round_95000000_shape);
            tv_left.setVisibility(View.GONE);
            header.setBackgroundResource(R.drawable.transparent_shape);
        } else {
            iv_left.setBackgroundResource(R.mipmap.icon_back_black);
            tv_left.setVisibility(View.VISIBLE);
            header.setBackgroundResource(R.drawable.white_shape);
            iv_left_layout.setBackgroundResource(R.drawable.transparent_shape);
        }
    }

    @Override
    public void onComplete(String result, int statusCode) {
        super.onComplete(result, statusCode);

        // product detail response
        if (statusCode == 101116) {
            try {
                // The setters run in this order after parsing. An exception in any of them is only
                // printed, so the UI filled before it stays in place and the rest is skipped.
                productDetailModel = JSON.parseObject(result, ProductDetailModel.class);
                setProductUI();
                setSalePriceInfoUI();
                setBottomInfoUI();
                if (productDetailModel != null && productDetailModel.getProduct_detail() != null) {
                    setExchangeUI(productDetailModel.getProduct_detail().getDescription());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setSalePriceInfoUI() {
        if (productDetailModel != null && productDetailModel.getProduct_detail() != null
                && productDetailModel.getProduct_detail().getSale_price() != null &&
                productDetailModel.getProduct_detail().getSale_price().getCurrent() != null) {
            // Levels 1 and 2 pick their own label, and any other level falls back to the third
            // label. The discount amount comes straight from the current price's diff label.
            int vip_level = mUser.getVip_level();
            ProductDetailModel.ProductDetail.SalePrice.Price pricex = productDetailModel.getProduct_detail().getSale_price().getCurrent();
            cross_amount_label_tv.setText(pricex.getCross_amount_label());
            diff_amount_label_tv.setText(pricex.getDiff_amount_label());
            String type = vip_level == 1 ? "贵宾会员" : (vip_level == 2) ? "嘉宾会员" : "来宾会员";
            String info = String.format("优惠明细：%s立减￥%s", type, pricex.getDiff_amount_label());
            diff_amount_label_tip_tv.setText(info);
            amount_label_info_tv.setText(pricex.getAmount_label());
        }
    }

    private void setProductUI() {
        if (productDetailModel != null && productDetailModel.getProduct_detail() != null) {
            setBannerUI();
            // Attributes are passed through as received; setBannerUI repeats the null checks for
            // the gallery itself.
            attribute_view.setAttributeData(productDetailModel.getAttributes());
        }
    }

    private void setExchangeUI(String desc) {
        // An empty or null description hides the whole section instead of loading an empty page.
        if (TextUtils.isEmpty(desc)) {
            merchant_exchange_layout.setVisibility(View.GONE);
        } else {
            merchant_exchange_layout.setVisibility(View.VISIBLE);
            WebSettings webSettings = exchange_desc_webview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            exchange_desc_webview.getSettings().setSupportZoom(false);
            exchange_desc_webview.getSettings().setBuiltInZoomControls(false);
            exchange_desc_webview.getSettings().setDisplayZoomControls(false);
            // With a null base URL, relative links in the description have no base to resolve
            // against.
            exchange_desc_webview.loadDataWithBaseURL(null, getHtmlData(desc), "text/html", "utf-8", null);
        }
    }


    private String getHtmlData(String bodyHTML) {
        // The viewport meta and image style make images scale to the WebView width with
        // proportional height, and the margin rule removes default page spacing.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        return head + bodyHTML + "</body></html>";
    }

    private void setBottomInfoUI() {
        if (productDetailModel != null && productDetailModel.getProduct_detail() != null) {
            //底部UI
            shop_detail_bottom.setVisibility(View.VISIBLE);
            if (productDetailModel.getProduct_detail().getSale_price() != null &&
                    productDetailModel.getProduct_detail().getSale_price().getCurrent() != null &&
                    !TextUtils.isEmpty(productDetailModel.getProduct_detail().getSale_price().getCurrent().getAmount_label())) {
                // Shows the current price's amount label, or clears it when the label is missing,
                // so a stale value from an earlier response never stays.
                discount_tv.setText(productDetailModel.getProduct_detail().getSale_price().getCurrent().getAmount_label());
            } else {
                discount_tv.setText("");
            }

            // Type "1" marks the amount as a discount rate, so the rate suffix view is shown
            // instead of the currency view; any other or missing type shows the currency view.
            if (productDetailModel.getProduct_detail().getSale_price() != null &&
                    productDetailModel.getProduct_detail().getSale_price().getCurrent() != null &&
                    "1".equals(productDetailModel.getProduct_detail().getSale_price().getCurrent().getType())) {
                //折
                discount_m_tv.setVisibility(View.GONE);
                discount_z_tv.setVisibility(View.VISIBLE);
            } else {
                discount_m_tv.setVisibility(View.VISIBLE);
                discount_z_tv.setVisibility(View.GONE);
            }

            //设置底部价格
            setShopDetailBottomSalePrice(productDetailModel.getProduct_detail().getSale_price());

            //预定&&售罄
            if (productDetailModel != null && productDetailModel.getProduct_detail() != null && productDetailModel.getProduct_detail().getVendor_num() > 0) {
                member_pays.setText("预订");
                member_pays_layout.setBackgroundResource(R.drawable.round_red_20_shape);
                canClick = true; //可点击
            } else {
                member_pays.setText("售罄");
                member_pays_layout.setBackgroundResource(R.drawable.round_78ee473e_20_shape);
                canClick = false; //不可点击
            }

        } else {
            //底部UI
            shop_detail_bottom.setVisibility(View.GONE);
        }
    }


    private void setShopDetailBottomSalePrice(ProductDetailModel.ProductDetail.SalePrice salePrice) {
        int vip_level = mUser.getVip_level();
        u_level_price_layout.setVisibility(View.VISIBLE);

        // Only level 0 shows an upgrade price. Levels 0 and any level other than 1 share the same
        // flag icon, and level 1 gets its own.
        if (vip_level == 0) {
            //来宾(展示升级费用)
            price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag);
            // salePrice may be null here, since setBottomInfoUI passes it without checking.
            ProductDetailModel.ProductDetail.SalePrice.Price upgradePrice = salePrice == null ? null : salePrice.getUpgrade();
            if (upgradePrice != null && !TextUtils.isEmpty(upgradePrice.getAmount_label())) {
                dec_price_layout.setVisibility(View.VISIBLE);
                // Formats by the current price's type. An upgrade label "8.5" with type "1" shows
                // "8.5折"; a label "20" with any other type shows "￥20".
                if (salePrice != null && salePrice.getCurrent() != null && "1".equals(salePrice.getCurrent().getType())) {
                    //折
                    dec_price_tv.setText(upgradePrice.getAmount_label() + "折");
                } else {
                    dec_price_tv.setText("￥" + upgradePrice.getAmount_label());
                }
            } else {
                dec_price_layout.setVisibility(View.GONE);
            }
        } else if (vip_level == 1) {
            //贵宾
            price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_guibin_flag);
            dec_price_layout.setVisibility(View.GONE);
        } else {
            //嘉宾
            price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag);
            dec_price_layout.setVisibility(View.GONE);
        }
    }

    private void setBannerUI() {
        // A missing or empty gallery hides the banner and shows the default placeholder layout
        // instead.
        if (productDetailModel != null && productDetailModel.getProduct_detail() != null &&
                productDetailModel.getProduct_detail().getMedia_gallery() != null &&
                !productDetailModel.getProduct_detail().getMedia_gallery().isEmpty()) {
            banner.setVisibility(View.VISIBLE);
            banner_default_layout.setVisibility(View.GONE);
            setBannerData(productDetailModel.getProduct_detail().getMedia_gallery());
            // The counter appears only for two or more images, starting at "1/N", since the banner
            // itself is on its first page.
            if (productDetailModel.getProduct_detail().getMedia_gallery().size() > 1) {
                banner_flag_layout.setVisibility(View.VISIBLE);
                banner_flag_tv.setText(String.format("%s/%s", 1, banners.size()));
            } else {
                banner_flag_layout.setVisibility(View.GONE);
            }
        } else {
            banner_flag_layout.setVisibility(View.GONE);
            banner.setVisibility(View.GONE);
            banner_default_layout.setVisibility(View.VISIBLE);
        }
    }


    private void setBannerData(List<String> array) {
        // Clears first so a repeat response replaces the items instead of appending to them.
        banners.clear();
        for (int i = 0; i < array.size(); i++) {
            // Every gallery entry becomes an image item with an empty second field. Video items
            // are never produced here.
            ShopBannerBean shopBannerBean = new ShopBannerBean(array.get(i), "", ShopBannerBean.VIEW_TYPE_IMAGE);
            banners.add(shopBannerBean);
        }
        // The adapter must be notified after the refill, and the indicator refreshed, or the
        // banner keeps showing the old page count.
        banner.getAdapter().notifyDataSetChanged();
        banner.setIndicatorPageChange();
    }


    @OnClick({R.id.left_LL, R.id.member_pays_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.member_pays_layout:
                // When stock is zero the tap does nothing. Otherwise a missing user sends the tap
                // to login, and no order screen opens.
                if (canClick) {
                    if (mUser.getUser() == null) {
                        goActivity(OneKeyLoginActivity.class);
                    } else {
                        Intent intent = new Intent(this, ConfirmOrderNewActivity.class);
                        // Reuses the caller's model when one came in, so its other fields travel
                        // on with the shop and product ids set here.
                        if (confirmOrderParamModel == null) {
                            confirmOrderParamModel = new ConfirmOrderParamModel();
                        }
                        if (confirmOrderParamModel != null) {
                            confirmOrderParamModel.setShop_id(shop_id);
                            confirmOrderParamModel.setProduct_id(product_id);
                            intent.putExtra("confirmOrderParamModel", confirmOrderParamModel);
                        }
                        goActivity(intent);
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage message) {
        // Any of these three codes re-fetches the detail, which rebuilds the whole UI through
        // onComplete. Other codes are ignored.
        switch (message.getCode()) {
            case 1001:
            case 1002:
            case 1003:
                requestOther();
                break;
        }
    }
}
