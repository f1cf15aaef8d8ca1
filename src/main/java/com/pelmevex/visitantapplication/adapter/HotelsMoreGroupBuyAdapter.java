/*
 * Binds each product to a card with its first gallery image, name, current price label and
 * struck-through original price. Each nested value is checked before it is read, so a product with
 * missing gallery, name or price data shows empty text or the loading image instead of throwing.
 * setSelIndex stores a position and redraws the whole list.
 */
package com.pelmevex.visitantapplication.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.ProductData;
import com.pelmevex.visitantapplication.util.ImageUtils;

import java.util.List;

public class HotelsMoreGroupBuyAdapter extends BaseQuickAdapter<ProductData.Products.Product, BaseViewHolder> {
    public HotelsMoreGroupBuyAdapter(int layoutResId) {
        super(layoutResId);

    }

    public HotelsMoreGroupBuyAdapter(int layoutResId, List<ProductData.Products.Product> data) {
        super(layoutResId, data);
    }
    int selIndex = -1;
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductData.Products.Product product) {
        ImageView iconImg = baseViewHolder.getView(R.id.media_gallery_img);
        // Only the first gallery entry is shown; a null or empty gallery still calls the same
        // loader, with an empty string, instead of skipping the call.
        if (product.getMedia_gallery() != null && !product.getMedia_gallery().isEmpty()) {
            ImageUtils.loadImage(App.getInstance(), iconImg, product.getMedia_gallery().get(0), R.mipmap.loading_logo,R.mipmap.loading_logo);
        } else {
            ImageUtils.loadImage(App.getInstance(), iconImg, "", R.mipmap.loading_logo, R.mipmap.loading_logo);
        }

        baseViewHolder.setText(R.id.name_tv,TextUtils.isEmpty(product.getName())?"":product.getName());

        // Each level is checked in turn, sale price, then current, then label, so a product that
        // has a sale price but no current entry shows "".
        baseViewHolder.setText(R.id.amount_label_tv,product.getSale_price()!=null &&product.getSale_price().getCurrent()!=null&&!TextUtils.isEmpty(product.getSale_price().getCurrent().getAmount_label())?product.getSale_price().getCurrent().getAmount_label():"");

        // Original price, shown struck through
       TextView cross_amount_label=baseViewHolder.getView(R.id.cross_amount_label_text);
        cross_amount_label.setText(product.getSale_price()!=null &&product.getSale_price().getCurrent()!=null&&!TextUtils.isEmpty(product.getSale_price().getCurrent().getCross_amount_label())?product.getSale_price().getCurrent().getCross_amount_label():"");
        // The strike-through bit is OR-ed into the existing paint flags, which keeps the others;
        // setting it again on a recycled view changes nothing because the bit is already on.
        cross_amount_label.setPaintFlags(cross_amount_label.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * notifyDataSetChanged rebinds every visible row, not only the old and new positions.
     */
    public void setSelIndex(int _position) {
        selIndex = _position;
        notifyDataSetChanged();
    }

}
