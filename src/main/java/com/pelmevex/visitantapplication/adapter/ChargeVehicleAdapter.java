/*
 * Binds one saved car number per row with a default checkbox and a separate tappable area. Both
 * report to the CarDelClickListener given at construction and pass the row's CarNumberBean. The
 * adapter never edits the bean; the checkbox only mirrors isDefault being "1".
 */
package com.pelmevex.visitantapplication.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.intefaces.CarDelClickListener;
import com.pelmevex.visitantapplication.model.CarNumberBean;

import java.util.List;

public class ChargeVehicleAdapter extends BaseQuickAdapter<CarNumberBean, BaseViewHolder> {

    private CarDelClickListener clickListener;

    public ChargeVehicleAdapter(List<CarNumberBean> data, CarDelClickListener listener) {
        super(R.layout.item_charge_car, data);
        clickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarNumberBean bean) {
        helper.setText(R.id.car_num_tv, bean.getCarNumber());
        CheckBox checkBox = helper.getView(R.id.check_box);
        // Detaching first stops setChecked below from firing a listener left by an earlier row
        // when this view is recycled, which would report a change the user never made.
        checkBox.setOnCheckedChangeListener(null);
        if ("1".equals(bean.getIsDefault())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // Fires on any user change, checking or unchecking, and passes only the bean to
        // onItemSetDef; the new isChecked value is not forwarded.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (clickListener != null) {
                    clickListener.onItemSetDef(bean);
                }
            }
        });

        ((LinearLayout) helper.getView(R.id.del_ll)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // A tap on the del_ll area reports this row's bean through onItemClick.
                    clickListener.onItemClick(bean);
                }
            }
        });
    }
}
