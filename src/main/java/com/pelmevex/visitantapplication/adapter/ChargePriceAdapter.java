/*
 * Binds one selectable price option per row into the fixed item_price_charge layout, showing its
 * name with red text and one rounded background when selected, or dark grey text and another
 * background otherwise. Selection lives on each PriceChargeModel and the adapter only reads it, so
 * changing isSelected takes effect only once that row is rebound.
 */
package com.pelmevex.visitantapplication.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.PriceChargeModel;

public class ChargePriceAdapter extends BaseQuickAdapter<PriceChargeModel, BaseViewHolder> {

    public ChargePriceAdapter() {
        super(R.layout.item_price_charge);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceChargeModel item) {
        TextView price_tv = helper.getView(R.id.price_tv);
        price_tv.setText(item.getName());
        if (item.isSelected()) {
            price_tv.setTextColor(0xFFF03E39);
            price_tv.setBackgroundResource(R.drawable.round_fff3f3_12_shape);
        } else {
            price_tv.setTextColor(0xFF333333);
            price_tv.setBackgroundResource(R.drawable.round_f5f6f9_12_shape);
        }
    }
}
