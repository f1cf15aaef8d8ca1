/*
 * Declares a list adapter for recommended goods with a layout chosen by the caller, using the same
 * item type as the other recommended-goods adapters. convert binds nothing, so rows show only the
 * layout's own content.
 */
package com.pelmevex.visitantapplication.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.model.MerchantDetails;

import java.util.List;

public class RecommendGoodsNewAdapter extends BaseQuickAdapter<MerchantDetails.RecommendGood, BaseViewHolder> {

    public RecommendGoodsNewAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public RecommendGoodsNewAdapter(int layoutResId, @Nullable List<MerchantDetails.RecommendGood> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MerchantDetails.RecommendGood bean) {
    }
}
