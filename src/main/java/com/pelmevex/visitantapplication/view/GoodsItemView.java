/*
 * Binds one product into an inflated list-item layout: first gallery image, name, label chips,
 * current and struck-through price, a user-level flag with an optional upgrade price, a
 * stock-dependent button, and two click callbacks. The constructors run initView, which inflates
 * the layout and caches every child view. Only then can setGroupBuyItemUI be called. The view can
 * be bound again with another product, because each section sets visibility both ways, label chips
 * are cleared before being re-added, and both click listeners are replaced on every call.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.UserInfoCache;
import com.pelmevex.visitantapplication.model.ProductData;
import com.pelmevex.visitantapplication.util.ImageUtils;

public class GoodsItemView extends FrameLayout {
    /**
     * Kept from construction so setGroupBuyItemUI can inflate label chips later.
     */
    private Context context;
    private ImageView media_gallery_img;
    private TextView name_tv;
    private FlexboxLayout labels_tv;
    private View current_price_layout;
    private View current_amount_layout;
    private TextView current_amount_tv;
    private TextView cross_amount_tv;
    private View diff_amount_layout;
    private TextView diff_amount_tv;
    private TextView group_buy_btn;
    private View item_parent;
    private View u_level_price_layout;
    private ImageView price_vip_flag;
    private View dec_price_layout;
    private TextView dec_price_tv;

    public GoodsItemView(Context context) {
        super(context);
        initView(context);
    }

    public GoodsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GoodsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GoodsItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Every constructor calls this. The item layout is inflated with this view as its attached
     * root, so the findViewById calls below resolve its children and the cached fields are ready
     * before any bind.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_group_buy_package_list, this);
        media_gallery_img = findViewById(R.id.media_gallery_img);
        name_tv = findViewById(R.id.name_tv);
        labels_tv = findViewById(R.id.labels_tv);
        current_price_layout = findViewById(R.id.current_price_layout);
        current_amount_layout = findViewById(R.id.current_amount_layout);
        current_amount_tv = findViewById(R.id.current_amount_tv);
        cross_amount_tv = findViewById(R.id.cross_amount_tv);
        diff_amount_layout = findViewById(R.id.diff_amount_layout);
        diff_amount_tv = findViewById(R.id.diff_amount_tv);
        group_buy_btn = findViewById(R.id.group_buy_btn);
        item_parent = findViewById(R.id.item_parent);
        u_level_price_layout = findViewById(R.id.u_level_price_layout);
        price_vip_flag = findViewById(R.id.price_vip_flag);
        dec_price_layout = findViewById(R.id.dec_price_layout);
        dec_price_tv = findViewById(R.id.dec_price_tv);
    }

    /**
     * Fills every cached child from the product and wires both click targets. A null product
     * returns at once and leaves whatever an earlier call displayed. The index is not used for
     * display and is only passed back through the listener.
     */
    public void setGroupBuyItemUI(ProductData.Products.Product product, int index, OnItemClickListener onItemClickListener) {
        if (product == null) {
            return;
        }
        // Only the first gallery entry is shown. With no gallery, an empty URL is passed with the
        // loading logo for both drawable arguments, so the image slot is still reset on a reused
        // view.
        if (product.getMedia_gallery() != null && !product.getMedia_gallery().isEmpty()) {
            ImageUtils.loadImage(App.getInstance(), media_gallery_img, product.getMedia_gallery().get(0), R.mipmap.loading_logo, R.mipmap.loading_logo);
        } else {
            ImageUtils.loadImage(App.getInstance(), media_gallery_img, "", R.mipmap.loading_logo, R.mipmap.loading_logo);
        }

        name_tv.setText(TextUtils.isEmpty(product.getName()) ? "" : product.getName());

        // A null or empty label list hides the container without clearing it, so chips from an
        // earlier bind stay inside but are not shown.
        if (product.getLabels() != null && !product.getLabels().isEmpty()) {
            labels_tv.setVisibility(View.VISIBLE);
            // Clearing before adding keeps repeated binds from piling up chips. Empty strings are
            // skipped, so a list of only empty labels leaves the container visible but empty.
            labels_tv.removeAllViews();
            for (String label : product.getLabels()) {
                if (TextUtils.isEmpty(label)) {
                    continue;
                }
                View labelView = LayoutInflater.from(context).inflate(R.layout.item_group_buy_label, null);
                TextView label_tv = labelView.findViewById(R.id.label_tv);
                label_tv.setText(label);
                labels_tv.addView(labelView);
            }
        } else {
            labels_tv.setVisibility(View.GONE);
        }

        ProductData.Products.Product.SalePrice salePrice = product.getSale_price();

        // A missing sale price or a missing current price hides the whole price block, and the
        // amount and cross-amount rows inside it are left untouched.
        if (salePrice == null || salePrice.getCurrent() == null) {
            current_price_layout.setVisibility(View.GONE);
        } else {
            current_price_layout.setVisibility(View.VISIBLE);
            String current_amount_label = salePrice.getCurrent().getAmount_label();
            if (TextUtils.isEmpty(current_amount_label)) {
                current_amount_layout.setVisibility(View.GONE);
            } else {
                current_amount_layout.setVisibility(View.VISIBLE);
                current_amount_tv.setText(current_amount_label);
            }

            String cross_amount_label = salePrice.getCurrent().getCross_amount_label();
            // The strike-through bit is OR-ed into the existing paint flags on every bind. Setting
            // it again has no further effect, so repeated binds are harmless.
            cross_amount_tv.getPaint().setFlags(cross_amount_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (TextUtils.isEmpty(cross_amount_label)) {
                cross_amount_tv.setVisibility(View.GONE);
            } else {
                cross_amount_tv.setVisibility(View.VISIBLE);
                // The label is prefixed, so "99" is shown as "¥99".
                cross_amount_tv.setText(String.format("¥%s", cross_amount_label));
            }
        }

        // Hidden on every bind and never shown by this method.
        diff_amount_layout.setVisibility(View.GONE);

        // The level from the user cache picks the branch below. Only level 0 can show the upgrade
        // price. Level 1 and every other value hide it and differ only in the flag drawable.
        int userLevel = UserInfoCache.init().getVip_level();

        u_level_price_layout.setVisibility(View.VISIBLE);

        if (userLevel == 0) {
            price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag);
            //普通用户 展示为vip价
            ProductData.Products.Product.SalePrice.Price upgrade = salePrice != null ? salePrice.getUpgrade() : null;
            // salePrice may still be null here because the price block above only hid itself and
            // did not return.
            if (upgrade == null || TextUtils.isEmpty(upgrade.getAmount_label())) {
                dec_price_layout.setVisibility(View.GONE);
            } else {
                dec_price_layout.setVisibility(View.VISIBLE);
                // For example, an upgrade label of "59" becomes "￥59".
                dec_price_tv.setText("￥" + upgrade.getAmount_label());
            }
        } else if (userLevel == 1) {
            price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_guibin_flag);
            dec_price_layout.setVisibility(View.GONE);
        } else {
            price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag);
            dec_price_layout.setVisibility(View.GONE);
        }

        // Only a count of exactly 0 selects the first drawable and text. Any other value, negative
        // ones included, gets the second style.
        if (product.getVendor_num() == 0) {
            group_buy_btn.setBackgroundResource(R.drawable.round_78ee473e_6_shape);
            group_buy_btn.setText("售罄");
        } else {
            group_buy_btn.setBackgroundResource(R.drawable.round_ee473e_6_shape);
            group_buy_btn.setText("抢购");
        }

        // The listener captures this call's product and index and replaces any earlier one. A null
        // listener makes the click do nothing.
        group_buy_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.buyClick(product, index);
                }
            }
        });

        item_parent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemDetailClick(product, index);
                }
            }
        });

    }

    /**
     * The host implements this to tell a tap on the button apart from a tap on the rest of the
     * item. Both calls carry the product and index given to the last bind.
     */
    public interface OnItemClickListener {
        void buyClick(ProductData.Products.Product product, int index);

        void itemDetailClick(ProductData.Products.Product product, int index);
    }
}
