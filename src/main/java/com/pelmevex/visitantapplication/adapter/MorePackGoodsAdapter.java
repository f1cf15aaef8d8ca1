/*
 * Holds recommended goods from merchant details with a layout supplied by the caller; convert sets
 * nothing, so each row keeps its views exactly as the layout inflates them.
 */
package com.pelmevex.visitantapplication.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.model.MerchantDetails;

import java.util.List;

public class MorePackGoodsAdapter extends BaseQuickAdapter<MerchantDetails.RecommendGood, BaseViewHolder> {

    public MorePackGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MorePackGoodsAdapter(int layoutResId, List<MerchantDetails.RecommendGood> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MerchantDetails.RecommendGood item) {

    }
}
