/*
 * Binds each product to a GoodsItemView found in the row layout and forwards its buy and detail
 * clicks to an optional outer listener. The position passed to the view is the one the base
 * adapter's getItemPosition reports for that product.
 */
package com.pelmevex.visitantapplication.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.ProductData;
import com.pelmevex.visitantapplication.view.GoodsItemView;

import java.util.List;

public class GoodsItemTypeTAdapter extends BaseQuickAdapter<ProductData.Products.Product, BaseViewHolder> {
    private GoodsItemView.OnItemClickListener onItemClickListener;

    public GoodsItemTypeTAdapter(int layoutResId, GoodsItemView.OnItemClickListener onItemClickListener) {
        super(layoutResId);
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Leaves the listener null, so the null checks in convert drop every click from rows of this
     * adapter.
     */
    public GoodsItemTypeTAdapter(int layoutResId, List<ProductData.Products.Product> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final ProductData.Products.Product product) {
        GoodsItemView productViewTypeTB = baseViewHolder.getView(R.id.group_buy_list_layout);
        // A new anonymous listener is passed on each bind. It reads the field at click time, so a
        // null field makes the click do nothing.
        productViewTypeTB.setGroupBuyItemUI(product, getItemPosition(product), new GoodsItemView.OnItemClickListener() {
            @Override
            public void buyClick(ProductData.Products.Product product, int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.buyClick(product, position);
                }
            }

            @Override
            public void itemDetailClick(ProductData.Products.Product product, int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemDetailClick(product, position);
                }
            }
        });
    }
}
