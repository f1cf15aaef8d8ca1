/*
 * Binds one time-of-day price period per row: the time range, the actual total, electricity and
 * service amounts, the original total and service struck through when they differ, and a tag for
 * the current or cheapest period. Missing or empty strings display as "--". Original amounts are
 * hidden with INVISIBLE rather than GONE, so they still take up their space in the layout whether
 * shown or not.
 */
package com.pelmevex.visitantapplication.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.ChargeStationDetailModel;

import java.util.List;

public class ChargeTimePriceAdapter extends BaseQuickAdapter<ChargeStationDetailModel.FeeInfosBean.ListBean, BaseViewHolder> {

    public ChargeTimePriceAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ChargeTimePriceAdapter(int layoutResId, List<ChargeStationDetailModel.FeeInfosBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeStationDetailModel.FeeInfosBean.ListBean bean) {
        TextView time_str_tv = helper.getView(R.id.time_str_tv);
        // Begin and end times are joined with a tilde, so "08:00" and "12:00" give "08:00~12:00".
        time_str_tv.setText(String.format("%s~%s", bean.getBegin_time(), bean.getEnd_time()));

        TextView total_tv = helper.getView(R.id.total_tv);
        total_tv.setText(bean.getActual() != null && !TextUtils.isEmpty(bean.getActual().getTotal()) ? bean.getActual().getTotal() : "--");

        TextView origin_total = helper.getView(R.id.origin_total);
        origin_total.setText(bean.getOrigin() != null && !TextUtils.isEmpty(bean.getOrigin().getTotal()) ? bean.getOrigin().getTotal() : "--");
        // The strike-through flag is added to the paint's flags on every bind.
        origin_total.getPaint().setFlags(origin_total.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // This check tests for null, not emptiness. Two empty totals are equal and keep the
        // original hidden, while an empty actual total with an original of "5.00" shows "--" next
        // to a struck "5.00".
        if (bean.getActual() != null && bean.getActual().getTotal() != null && bean.getOrigin() != null && bean.getOrigin().getTotal() != null) {
            if (!bean.getActual().getTotal().equals(bean.getOrigin().getTotal())) {
                origin_total.setVisibility(View.VISIBLE);
            } else {
                origin_total.setVisibility(View.INVISIBLE);
            }
        } else {
            origin_total.setVisibility(View.INVISIBLE);
        }

        // Electricity has only an actual amount; unlike total and service, it has no
        // struck-through original.
        TextView act_ele_amount = helper.getView(R.id.act_ele_amount);
        act_ele_amount.setText(bean.getActual() != null && !TextUtils.isEmpty(bean.getActual().getEle()) ? bean.getActual().getEle() : "--");

        TextView act_service_amount = helper.getView(R.id.act_service_amount);
        act_service_amount.setText(bean.getActual() != null && !TextUtils.isEmpty(bean.getActual().getService()) ? bean.getActual().getService() : "--");

        TextView origin_service_amount = helper.getView(R.id.origin_service_amount);
        origin_service_amount.setText(bean.getOrigin() != null && !TextUtils.isEmpty(bean.getOrigin().getService()) ? bean.getOrigin().getService() : "--");
        origin_service_amount.getPaint().setFlags(origin_service_amount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (bean.getActual() != null && bean.getActual().getService() != null && bean.getOrigin() != null && bean.getOrigin().getService() != null) {
            if (!bean.getActual().getService().equals(bean.getOrigin().getService())) {
                origin_service_amount.setVisibility(View.VISIBLE);
            } else {
                origin_service_amount.setVisibility(View.INVISIBLE);
            }
        } else {
            origin_service_amount.setVisibility(View.INVISIBLE);
        }

        TextView time_tv = helper.getView(R.id.time_tv);
        LinearLayout root_layout = helper.getView(R.id.root_layout);

        // Flags 1 and 3 get the same current-period tag and highlighted background, and 2 gets the
        // lowest-price tag on the plain white background. Any other value hides the tag and clears
        // its text. Every case sets the root background, so a recycled row does not keep an
        // earlier highlight.
        switch (bean.getFlag()) {
            case 1: // 当前时段
            case 3:
                time_tv.setVisibility(View.VISIBLE);
                time_tv.setBackgroundResource(R.mipmap.icon_charge_time_price_current);
                time_tv.setText("当前时段");
                root_layout.setBackgroundResource(R.drawable.round_fea078_12_shape);
                break;
            case 2: // 价格最低
                time_tv.setVisibility(View.VISIBLE);
                time_tv.setBackgroundResource(R.mipmap.icon_charge_time_price_small);
                root_layout.setBackgroundResource(R.drawable.round_white_12_shape);
                time_tv.setText("价格最低");
                break;
            default:
                time_tv.setVisibility(View.GONE);
                time_tv.setText("");
                root_layout.setBackgroundResource(R.drawable.round_white_12_shape);
                break;
        }
    }
}
