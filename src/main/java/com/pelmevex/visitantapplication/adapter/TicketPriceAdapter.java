/*
 * Draws one ticket price option as a chip whose background, text colour and corner badge show
 * whether it can be bought, is sold out, is selected, or carries a promotional mark.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.MusicShowProduct;

import java.util.List;

public class TicketPriceAdapter  extends BaseQuickAdapter<MusicShowProduct.TicketGroup.Products, BaseViewHolder> {
    public TicketPriceAdapter(int layoutResId) {
        super(layoutResId);
    }

    public TicketPriceAdapter( int layoutResId,List<MusicShowProduct.TicketGroup.Products> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MusicShowProduct.TicketGroup.Products products) {
        FrameLayout item_price_layout = holder.getView(R.id.item_price_layout_layout);
        TextView item_price_tv = holder.getView(R.id.item_price_tv_layout);
        TextView corner_mark_tv = holder.getView(R.id.corner_mark_tv);
        // A null entry returns after the view lookups, leaving the reused row as it was.
        if(products==null) return;
        MusicShowProduct.TicketGroup.Products.Info info = products.getInfo();
        MusicShowProduct.TicketGroup.Products.Extend extend = products.getExtend();
        // Missing info counts as zero stock, and missing extend as zero limit and not buyable, so
        // an option with no extend always lands in the not-buyable style.
        int vendorNum = info!=null?info.getVendor_num():0;
        int buyLimit = extend!=null?extend.getBuy_limit():0;
        boolean isBuy = extend!=null?extend.isIs_buy() :false;
        // The name is empty when info or its name is missing.
        item_price_tv.setText(info!=null&&!TextUtils.isEmpty(info.getName())?info.getName():"");
        // Not buyable: grey background, faded text and no badge; 0x79666666 is the same grey as
        // the normal text at partial alpha.
        if(!isBuy){  //不可买
            item_price_layout.setBackgroundResource(R.drawable.round_e8e8e8_12_50_shape);
            item_price_tv.setTextColor(0x79666666);
            corner_mark_tv.setVisibility(View.GONE);
        } else{
            // Buyable but with zero stock or a zero buy limit: the same grey style plus a "售罄"
            // badge on its own grey background.
            if(vendorNum==0||buyLimit==0){
                item_price_layout.setBackgroundResource(R.drawable.round_e8e8e8_12_50_shape);
                item_price_tv.setTextColor(0x79666666);
                corner_mark_tv.setText("售罄");
                corner_mark_tv.setVisibility(View.VISIBLE);
                corner_mark_tv.setBackgroundResource(R.drawable.round_bfbbbb_12_shape);
            } else{
                // Otherwise the badge shows extend's corner mark when one is set and is hidden
                // when it is empty.
                if(extend!=null&&!TextUtils.isEmpty(extend.getCorner_mark())){
                    corner_mark_tv.setVisibility(View.VISIBLE);
                    corner_mark_tv.setText(extend.getCorner_mark());
                    corner_mark_tv.setBackgroundResource(R.drawable.round_ff5f43_12_shape);
                } else{
                    corner_mark_tv.setVisibility(View.GONE);
                }
                // The item's selected flag picks the red style for the chosen option and grey for
                // the rest; sold-out and unbuyable options ignore it.
                if(products.isSel()){
                    item_price_layout.setBackgroundResource(R.drawable.round_f03d38_nor_8_shape);
                    item_price_tv.setTextColor(0xfff03e39);
                } else{
                    item_price_layout.setBackgroundResource(R.drawable.round_e8e8e8_12_shape);
                    item_price_tv.setTextColor(0xff666666);
                }
            }
        }
    }
}
