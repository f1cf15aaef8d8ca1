/*
 * Shows each delivery type option as a label whose background and text color follow the model's
 * select flag.
 */
package com.pelmevex.visitantapplication.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.LiveConfirmModel;

public class ConcertDeliveryTypeAdapter extends BaseQuickAdapter<LiveConfirmModel.LiveAct.DeliveryType, BaseViewHolder> {
    public ConcertDeliveryTypeAdapter() {
        super(R.layout.item_concert_delivery_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveConfirmModel.LiveAct.DeliveryType model) {
        TextView type_tv = holder.getView(R.id.type_tv);

        // The label is set as given, with no fallback for empty values.
        type_tv.setText(model.getLabel());

        // Selection is read from the model on each bind, so the caller changes the flag and then
        // refreshes the adapter to restyle the options.
        if (model.isSelect()) {
            type_tv.setBackgroundResource(R.drawable.round_f03d38_6_shape);
            type_tv.setTextColor(0xffF03D38);
        } else {
            type_tv.setBackgroundResource(R.drawable.round_e8e8e8_6_shape);
            type_tv.setTextColor(0xff666666);
        }
    }
}
