/*
 * Binds recommended products into rows with a name, a like icon and a recommendation count. The
 * layout id comes from the caller.
 */
package com.pelmevex.visitantapplication.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.RecommendProductModel;

import java.util.List;

public class RecommendGoodsLinkeAdapter extends BaseQuickAdapter<RecommendProductModel.RecommendProduct, BaseViewHolder> {
    public RecommendGoodsLinkeAdapter(int layoutResId) {
        super(layoutResId);
    }

    public RecommendGoodsLinkeAdapter(int layoutResId, @Nullable List<RecommendProductModel.RecommendProduct> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, RecommendProductModel.RecommendProduct product) {
        baseViewHolder.setText(R.id.name_tv,product.getName());
        // An is_like of 0 shows the normal icon; any other value shows the selected one.
        baseViewHolder.setBackgroundResource(R.id.is_like_img,product.getIs_like()==0?R.mipmap.icon_detail_like_nor:R.mipmap.icon_detail_like_sel);
        // The count is formatted with %s, so likes of 12 reads "12人推荐".
        baseViewHolder.setText(R.id.likes_tv,String.format("%s人推荐",product.getLikes()));
    }
}
