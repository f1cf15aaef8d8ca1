/*
 * Binds each product into a BookItemView inside the row, passing the product and its position in
 * the data. Book and detail clicks from the view go to the listener given at construction. If no
 * listener was given, the clicks are ignored.
 */
package com.pelmevex.visitantapplication.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.ProductData;
import com.pelmevex.visitantapplication.view.BookItemView;

import java.util.List;

public class BookItemTypeTAdapter extends BaseQuickAdapter<ProductData.Products.Product, BaseViewHolder> {
    /**
     * Stays null when the data-taking constructor is used.
     */
    private BookItemView.OnItemClickListener onItemClickListener;

    public BookItemTypeTAdapter(int layoutResId, BookItemView.OnItemClickListener onItemClickListener) {
        super(layoutResId);
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Leaves onItemClickListener unset, so both click callbacks from rows built with this
     * constructor do nothing.
     */
    public BookItemTypeTAdapter(int layoutId, List<ProductData.Products.Product> data) {

        super(layoutId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductData.Products.Product item) {

        BookItemView bookListLayout = helper.getView(R.id.book_list_layout);
        // A new forwarding listener is made on each bind; it reads the field when the click
        // happens, so it follows that field's current value.
        bookListLayout.setBookItemUI(item, getItemPosition(item), new BookItemView.OnItemClickListener() {
            @Override
            public void bookClick(ProductData.Products.Product data, int position) {

                if (onItemClickListener != null) {
                    onItemClickListener.bookClick(data, position);
                }

            }

            @Override
            public void itemDetailClick(ProductData.Products.Product data, int position) {

                if (onItemClickListener != null) {
                    onItemClickListener.itemDetailClick(data, position);
                }

            }
        });


    }
}
