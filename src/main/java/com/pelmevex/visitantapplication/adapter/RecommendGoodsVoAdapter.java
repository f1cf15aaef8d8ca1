/*
 * Binds a ranked list of recommended goods. Like the plain goods rows, it shows the logo, name,
 * price and, for discounted goods, a struck-through original price. It adds a rank badge and
 * number taken from the bean's position in the adapter data. Positions 0 to 2 get their own badge
 * images, and later rows share one.
 */
package com.pelmevex.visitantapplication.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.MerchantDetails;
import com.pelmevex.visitantapplication.util.ImageUtils;

import java.util.List;

public class RecommendGoodsVoAdapter extends BaseQuickAdapter<MerchantDetails.RecommendGood, BaseViewHolder> {

    public RecommendGoodsVoAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public RecommendGoodsVoAdapter(int layoutResId, @Nullable List<MerchantDetails.RecommendGood> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MerchantDetails.RecommendGood bean) {
        ImageView iv = baseViewHolder.getView(R.id.goods_logo_img);
        ImageUtils.loadImage(App.getInstance(), iv, bean.getGoods_logo(), R.mipmap.loading_logo, R.mipmap.loading_logo);
        TextView goodsNameTv=baseViewHolder.getView(R.id.goods_name_tv);
        TextView price=baseViewHolder.getView(R.id.price_tv);
        TextView delPrice=baseViewHolder.getView(R.id.discount_price_tv);

        goodsNameTv.setText(TextUtils.isEmpty(bean.getGoods_name())?"--":bean.getGoods_name());
        // Adds "￥" only to a non-empty discount price; an empty or null value is shown unchanged.
        price.setText(TextUtils.isEmpty(bean.getDiscount_price()) ? bean.getDiscount_price() : "￥" + bean.getDiscount_price());

        // Any is_discount other than 0 shows the original price with the strike-through.
        if(0==bean.getIs_discount()){
            delPrice.setVisibility(View.GONE);
        }else{
            delPrice.setVisibility(View.VISIBLE);
            delPrice.getPaint().setFlags(delPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
            delPrice.setText(TextUtils.isEmpty(bean.getPrice())?bean.getPrice():"￥"+bean.getPrice());
        }


        // The rank comes from looking the bean up in the adapter's data list rather than from the
        // holder, so it follows the order of that list.
        int position = getItemPosition(bean);
        ImageView indexImg=baseViewHolder.getView(R.id.index_img);
        if(position==0){
            indexImg.setBackgroundResource(R.mipmap.icon_recommend_index_one);
        }else if(position==1){
            indexImg.setBackgroundResource(R.mipmap.icon_recommend_index_two);
        }else if(position==2){
            indexImg.setBackgroundResource(R.mipmap.icon_recommend_index_three);
        }else {
            indexImg.setBackgroundResource(R.mipmap.icon_recommend_index_other);
        }
        ((TextView)baseViewHolder.getView(R.id.index_tv)).setText(String.valueOf(position+1));

    }
}
