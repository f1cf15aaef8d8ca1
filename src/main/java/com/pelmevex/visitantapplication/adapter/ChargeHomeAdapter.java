/*
 * Binds one charging station per list row: its name, a distance and duration line, actual and
 * original price, a discount badge, a port count for either DC or AC connectors, and optional
 * parking-fee text. The only state shared across rows is vip_level. setVip_level stores it and
 * rebinds every row, so the discount display changes through that method and not through the
 * items. Sections with missing data are hidden with GONE, and each branch sets visibility
 * explicitly because row views are recycled.
 */
package com.pelmevex.visitantapplication.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.ChargeStationListModel;

import java.util.List;

public class ChargeHomeAdapter extends BaseQuickAdapter<ChargeStationListModel.ListBean, BaseViewHolder> {

    /**
     * Selects the discount branch in convert: 1 shows only the VIP discount, 2 only the guest
     * discount, and 0 or any other value shows the normal and guest discounts together.
     */
    private int vip_level = 0;

    public ChargeHomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ChargeHomeAdapter(int layoutResId, List<ChargeStationListModel.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeStationListModel.ListBean bean) {
        TextView nameTv = helper.getView(R.id.name_tv);
        nameTv.setText(bean.getName());

        View distanceLayout = helper.findView(R.id.distance_info_layout);
        TextView distance_info_tv = helper.getView(R.id.distance_info_tv);
        // Joins whichever of distance and duration are non-empty: "1.2km" and "5min" give "1.2km ｜
        // 5min", a single value is shown alone, and if both are empty the section is hidden.
        if (!TextUtils.isEmpty(bean.getDistance()) && !TextUtils.isEmpty(bean.getDuration())) {
            distance_info_tv.setText(String.format("%s ｜ %s", bean.getDistance(), bean.getDuration()));
            distanceLayout.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(bean.getDistance())) {
            distance_info_tv.setText(bean.getDistance());
            distanceLayout.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(bean.getDuration())) {
            distance_info_tv.setText(bean.getDuration());
            distanceLayout.setVisibility(View.VISIBLE);
        } else {
            distanceLayout.setVisibility(View.GONE);
        }

        TextView actualTotalTv = helper.getView(R.id.actual_total_tv);
        // Shows "--" when fee or its actual part is missing; otherwise the total gets the ￥
        // prefix, so "1.20" becomes "￥1.20".
        actualTotalTv.setText(bean.getFee() != null && bean.getFee().getActual() != null ? "￥" + bean.getFee().getActual().getTotal() : "--");

        TextView originTotalTv = helper.getView(R.id.origin_total_tv);
        originTotalTv.setText(bean.getFee() != null && bean.getFee().getOrigin() != null ? "￥" + bean.getFee().getOrigin().getTotal() : "--");
        // This is set on every bind. The strike-through flag is added to the paint's flags.
        originTotalTv.getPaint().setFlags(originTotalTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The struck-through original price is shown only when both totals exist and differ by
        // equals. Equal totals or any missing part hide it, so no row crosses out a price that
        // matches the actual one.
        if (bean.getFee() != null && bean.getFee().getActual() != null && bean.getFee().getActual().getTotal() != null
                && bean.getFee().getOrigin() != null && bean.getFee().getOrigin().getTotal() != null) {
            if (!bean.getFee().getActual().getTotal().equals(bean.getFee().getOrigin().getTotal())) {
                originTotalTv.setVisibility(View.VISIBLE);
            } else {
                originTotalTv.setVisibility(View.GONE);
            }
        } else {
            originTotalTv.setVisibility(View.GONE);
        }

        View discountLayout = helper.getView(R.id.discount_layout);
        TextView normalDiscountTv = helper.getView(R.id.normal_discount_tv);
        TextView guestDiscountTv = helper.getView(R.id.guest_discount_tv);
        TextView vipDiscountTv = helper.getView(R.id.vip_discount_tv);
        if (bean.getDiscount() != null) {
            discountLayout.setVisibility(View.VISIBLE);
            if (1 == vip_level) {
                normalDiscountTv.setVisibility(View.GONE);
                guestDiscountTv.setVisibility(View.GONE);
                vipDiscountTv.setVisibility(View.VISIBLE);
                // An empty discount string shows "--"; otherwise the value gets the 折 suffix, so
                // "8.5" becomes "8.5折".
                vipDiscountTv.setText(!TextUtils.isEmpty(bean.getDiscount().getVip_discount()) ? bean.getDiscount().getVip_discount() + "折" : "--");
            } else if (2 == vip_level) {
                normalDiscountTv.setVisibility(View.GONE);
                guestDiscountTv.setVisibility(View.VISIBLE);
                vipDiscountTv.setVisibility(View.GONE);
                guestDiscountTv.setText(!TextUtils.isEmpty(bean.getDiscount().getGuest_discount()) ? bean.getDiscount().getGuest_discount() + "折" : "--");
            } else {
                normalDiscountTv.setVisibility(View.VISIBLE);
                guestDiscountTv.setVisibility(View.VISIBLE);
                vipDiscountTv.setVisibility(View.GONE);
                normalDiscountTv.setText(TextUtils.isEmpty(bean.getDiscount().getNormal_discount()) ? "--" : bean.getDiscount().getNormal_discount() + "折");
                guestDiscountTv.setText(!TextUtils.isEmpty(bean.getDiscount().getGuest_discount()) ? bean.getDiscount().getGuest_discount() + "折" : "--");
            }
        } else {
            discountLayout.setVisibility(View.GONE);
        }

        ImageView speedImg = helper.getView(R.id.speed_img);
        TextView idleTv = helper.getView(R.id.idle_tv);
        TextView cntTv = helper.getView(R.id.cnt_tv);
        // Ports are counted from one type only. Any DC port makes the row show the fast icon and
        // the DC counts, even if AC ports also exist: dc_cnt 4 and dc_idle_cnt 1 give "空闲 1 /" and
        // "共 4". With no DC ports the row shows the slow icon and the AC counts.
        if (bean.getDc_cnt() > 0) {
            speedImg.setBackgroundResource(R.mipmap.icon_charge_fast);
            idleTv.setText(String.format("空闲 %s /", bean.getDc_idle_cnt()));
            cntTv.setText(String.format("共 %s", bean.getDc_cnt()));
        } else {
            speedImg.setBackgroundResource(R.mipmap.icon_charge_slow);
            idleTv.setText(String.format("空闲 %s /", bean.getAc_idle_cnt()));
            cntTv.setText(String.format("共 %s", bean.getAc_cnt()));
        }

        View parkingFeeLayout = helper.findView(R.id.parking_fee_info_layout);
        TextView parking_fee_info_tv = helper.getView(R.id.parking_fee_info_tv);
        if (TextUtils.isEmpty(bean.getParking_fee_info())) {
            parkingFeeLayout.setVisibility(View.GONE);
        } else {
            parkingFeeLayout.setVisibility(View.VISIBLE);
            parking_fee_info_tv.setText(bean.getParking_fee_info());
        }
    }

    public void setVip_level(int vip_level) {
        // The level is read only inside convert, so notifyDataSetChanged is needed to redraw rows
        // already on screen with the new discount layout.
        this.vip_level = vip_level;
        notifyDataSetChanged();
    }
}
