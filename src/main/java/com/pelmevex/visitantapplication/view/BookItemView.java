/*
 * Binds one product to an inflated list-item layout: cover image, name, introduction, sale and
 * struck-through market price, a member badge with an optional upgrade price chosen by the cached
 * VIP level, and a reserve button whose look depends on stock. Callers construct the view, then
 * call setBookItemUI for each product; each call with a non-null product sets the visibility of
 * every optional section again, so a reused view does not show sections left over from the
 * previous product. Clicks on the button and on the item root are forwarded to the listener passed
 * in, along with that product and its index.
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

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.UserInfoCache;
import com.pelmevex.visitantapplication.model.ProductData;
import com.pelmevex.visitantapplication.util.ImageUtils;

import java.util.List;

public class BookItemView extends FrameLayout {

    private ImageView media_gallery_img;
    private TextView name_tv;
    private TextView labels_tv;
    private View current_price_layout;
    private View current_amount_layout;
    private TextView current_amount_tv;
    private TextView cross_amount_tv;

    private View u_level_price_layout;
    private ImageView price_vip_flag;
    private View dec_price_layout;
    private TextView dec_price_tv;

    private TextView book_btn;
    private View item_parent;

    public BookItemView(Context context) {
        super(context);
        initView(context);
    }

    public BookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BookItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public BookItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Inflates the item layout into this FrameLayout and caches its child views; every constructor
     * runs this, so the fields are set before setBookItemUI uses them.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_book_list, this);
        media_gallery_img = findViewById(R.id.media_gallery_img);

        name_tv = findViewById(R.id.name_tv);
        labels_tv = findViewById(R.id.labels_tv);
        current_price_layout = findViewById(R.id.current_price_layout);

        current_amount_layout = findViewById(R.id.current_amount_layout);
        current_amount_tv = findViewById(R.id.current_amount_tv);
        cross_amount_tv = findViewById(R.id.cross_amount_tv);
        u_level_price_layout = findViewById(R.id.u_level_price_layout);
        price_vip_flag = findViewById(R.id.price_vip_flag);
        dec_price_layout = findViewById(R.id.dec_price_layout);
        dec_price_tv = findViewById(R.id.dec_price_tv);
        book_btn = findViewById(R.id.book_btn);
        item_parent = findViewById(R.id.item_parent);

    }


    public void setBookItemUI(ProductData.Products.Product product,
                              int index,
                              OnItemClickListener onItemClickListener) {
        // A null product leaves the view exactly as it was, including any earlier product's
        // content and click handlers.
        if (product == null) {
            return;
        }

        // Only the first gallery entry is shown; a null or empty gallery still goes through the
        // loader, with an empty URL and the same placeholder and error images.
        List<String> media_gallery = product.getMedia_gallery();
        if (media_gallery != null && !product.getMedia_gallery().isEmpty()) {
            ImageUtils.loadImage(App.getInstance(),
                    media_gallery_img,
                    product.getMedia_gallery().get(0),
                    R.mipmap.loading_logo,
                    R.mipmap.loading_logo);
        } else {
            ImageUtils.loadImage(App.getInstance(),
                    media_gallery_img,
                    "",
                    R.mipmap.loading_logo,
                    R.mipmap.loading_logo);
        }

        name_tv.setText(!TextUtils.isEmpty(product.getName()) ? product.getName() : "");

        if (TextUtils.isEmpty(product.getIntroduce())) {
            labels_tv.setVisibility(GONE);
        } else {
            labels_tv.setVisibility(VISIBLE);
            labels_tv.setText(product.getIntroduce());
        }

        ProductData.Products.Product.SalePrice sale_price = product.getSale_price();

        // The price block needs both a sale price and its current price; if either is missing, the
        // whole block, market price included, is hidden.
        if (sale_price != null && sale_price.getCurrent() != null) {
            current_price_layout.setVisibility(VISIBLE);
            //售价

            String amount_label = sale_price.getCurrent().getAmount_label();

            if (TextUtils.isEmpty(amount_label)) {
                current_amount_layout.setVisibility(GONE);
            } else {
                current_amount_layout.setVisibility(VISIBLE);
                current_amount_tv.setText(amount_label);
            }

            //市场价
            String cross_amount_label = sale_price.getCurrent().getCross_amount_label();

            // Market price is drawn struck through. The strike-through flag is added to the
            // paint's existing flags.
            cross_amount_tv.getPaint().setFlags(cross_amount_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            if (TextUtils.isEmpty(cross_amount_label)) {
                cross_amount_tv.setVisibility(GONE);
            } else {
                cross_amount_tv.setVisibility(VISIBLE);
                // The market price gets a ¥ prefix here, while the current price above is shown
                // exactly as given.
                cross_amount_tv.setText(String.format("¥%s", cross_amount_label));
            }
        } else {
            current_price_layout.setVisibility(GONE);
        }

        //会员价

        int vip_level = UserInfoCache.init().getVip_level();

        // The member price row is shown for every product, even one with no sale price; only its
        // badge and upgrade line vary.
        u_level_price_layout.setVisibility(VISIBLE);

        // Level 0 gets the jiabin badge and may show the upgrade price, level 1 gets the guibin
        // badge, and any other level falls back to the jiabin badge; only level 0 can show the
        // upgrade line.
        if (vip_level == 0) {
            price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag);
            // sale_price can be null here because the member row is shown regardless, so the
            // lookup is guarded; with no sale price at level 0, the upgrade line is hidden.
            ProductData.Products.Product.SalePrice.Price upgrade = sale_price != null ? sale_price.getUpgrade() : null;
            if (upgrade != null && !TextUtils.isEmpty(upgrade.getAmount_label())) {
                dec_price_layout.setVisibility(VISIBLE);
                dec_price_tv.setText("￥" + upgrade.getAmount_label());
            } else {
                dec_price_layout.setVisibility(GONE);
            }


        } else if (vip_level == 1) {
            price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_guibin_flag);
            dec_price_layout.setVisibility(GONE);
        } else {
            price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag);
            dec_price_layout.setVisibility(GONE);
        }


        //按钮状态
        if (product.getVendor_num() == 0) {
            // A count of exactly zero shows the dimmer background with 售罄; any other count,
            // negative included, shows 预定. The click listener below is attached in both cases.
            book_btn.setBackgroundResource(R.drawable.round_78ee473e_6_shape);
            book_btn.setText("售罄");
        } else {
            book_btn.setBackgroundResource(R.drawable.round_ee473e_6_shape);
            book_btn.setText("预定");
        }


        /**
         * 预定点击
         */
        book_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnClickListener replaces the earlier listener, so a reused view reports the
                // product and index from its latest bind; with a null listener, clicks do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.bookClick(product, index);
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
     * Callback for the two clickable areas; pos is the index handed to setBookItemUI.
     */
    public interface OnItemClickListener {
        void bookClick(ProductData.Products.Product product, int pos);

        void itemDetailClick(ProductData.Products.Product product, int pos);
    }

}
