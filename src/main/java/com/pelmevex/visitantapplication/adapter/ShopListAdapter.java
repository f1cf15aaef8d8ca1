/*
 * Binds shop entries with the name, a score with the "分" suffix, a per-person price, the opening
 * label, and the distance joined to the duration. The single-argument constructor registers
 * location_layout and phone_layout as child click targets, so the adapter's child-click listener
 * receives taps on them.
 */
package com.pelmevex.visitantapplication.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.SuitShopsModel;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<SuitShopsModel.ShopList, BaseViewHolder> {

    public ShopListAdapter(int layoutResId) {
        super(layoutResId);
        // Only this constructor registers the two click targets; the two-argument one does not.
        addChildClickViewIds(R.id.location_layout, R.id.phone_layout);
    }

    public ShopListAdapter(int layoutResId, List<SuitShopsModel.ShopList> data) {
        super(layoutResId, data);
    }

    /**
     * As worked examples, a score of 4.8 shows "4.8分", and a distance of "1.2km" with a duration
     * of "5min" shows "1.2km  5min" with two spaces. A null value prints as "null" through both %s
     * and string concatenation.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, SuitShopsModel.ShopList shopList) {
        ((TextView) baseViewHolder.getView(R.id.name_tv)).setText(shopList.getName());
        ((TextView) baseViewHolder.getView(R.id.total_score_tv)).setText(String.format("%s分", shopList.getTotal_score()));
        ((TextView) baseViewHolder.getView(R.id.unit_price_label_tv)).setText(String.format("¥%s/人", shopList.getUnit_price_label()));
        ((TextView) baseViewHolder.getView(R.id.is_opening_label_tv)).setText(shopList.getIs_opening_label());
        ((TextView) baseViewHolder.getView(R.id.distance_label_tv)).setText(shopList.getDistance_label() + "  " + shopList.getDuration_label());
    }
}
