/*
 * Draws one ticket option chip from a MusicTicketInfoModel: the product name, a red style when
 * selected and grey otherwise, and a corner badge when the model has a tag. Unlike
 * TicketPriceAdapter it has no sold-out or unbuyable states.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.MusicTicketInfoModel;

import java.util.List;

public class TicketPriceNewAdapter  extends BaseQuickAdapter<MusicTicketInfoModel, BaseViewHolder> {
    public TicketPriceNewAdapter(int layoutResId) {
        super(layoutResId);
    }

    public TicketPriceNewAdapter( int layoutResId,List<MusicTicketInfoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MusicTicketInfoModel musicTicketInfoModel) {
        FrameLayout item_price_layout = holder.getView(R.id.item_price_layout_layout);
        TextView item_price_tv = holder.getView(R.id.item_price_tv_layout);
        TextView corner_mark_tv = holder.getView(R.id.corner_mark_tv);
        // A null entry returns after the view lookups, leaving the reused row's previous look.
        if(musicTicketInfoModel==null) return;
        item_price_tv.setText(musicTicketInfoModel.getMusic_product_name());
        // Selection is read from the model, so moving the highlight means changing that flag and
        // rebinding the rows.
        if(musicTicketInfoModel.isSelected()){
            item_price_layout.setBackgroundResource(R.drawable.round_f03d38_nor_8_shape);
            item_price_tv.setTextColor(0xfff03e39);
        } else{
            item_price_layout.setBackgroundResource(R.drawable.round_e8e8e8_12_shape);
            item_price_tv.setTextColor(0xff666666);
        }
        // The badge is hidden when the tag is null or empty, so a recycled row does not keep an
        // old badge.
        if(!TextUtils.isEmpty(musicTicketInfoModel.getMusic_tag())){
            corner_mark_tv.setVisibility(View.VISIBLE);
            corner_mark_tv.setText(musicTicketInfoModel.getMusic_tag());
            corner_mark_tv.setBackgroundResource(R.drawable.round_ff5f43_12_shape);
        } else {
            corner_mark_tv.setVisibility(View.GONE);
        }
    }
}
