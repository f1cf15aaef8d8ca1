/*
 * Renders coupons in two looks. Free coupons (type 3) show a single text. Other types show an
 * amount with either a discount mark or a price mark, plus an optional minimum-spend line. typeSel
 * is fixed at construction: 0 gives full colours and a selected or unselected marker, and any
 * other value gives faded colours and a not-clickable marker. The caller passes the layout id,
 * which must contain every view looked up in convert.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.CouponModel;

import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter<CouponModel, BaseViewHolder> {

    /**
     * Stays 0 when the list constructor is used, which gives the full-colour selectable style.
     */
    private int typeSel;

    public CouponListAdapter(int layoutResId, int typeSel) {
        super(layoutResId);
        this.typeSel = typeSel;
    }

    public CouponListAdapter(int layoutResId, List<CouponModel> mData) {
        super(layoutResId, mData);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CouponModel item) {


        // All views are fetched up front because both the type branch and the colour step below
        // touch them.
        View free_nor_coupon_layout = baseViewHolder.getView(R.id.free_nor_coupon_layout);
        TextView free_coupon_tv = baseViewHolder.getView(R.id.free_coupon_tv);
        TextView price_flag_tv = baseViewHolder.getView(R.id.price_flag_tv);
        TextView amount_label_tv = baseViewHolder.getView(R.id.amount_label_tv);
        TextView discount_flag_tv = baseViewHolder.getView(R.id.discount_flag_tv);
        TextView reach_amount_label_tv = baseViewHolder.getView(R.id.reach_amount_label_tv);
        TextView name_tv = baseViewHolder.getView(R.id.name_tv);
        TextView to_at_tv = baseViewHolder.getView(R.id.to_at_tv);
        ImageView flag_img = baseViewHolder.getView(R.id.flag_img);

        int type = item.getType();
        // For free coupons, the whole amount block is hidden and its texts are left as they were.
        if (type == 3) {
            free_nor_coupon_layout.setVisibility(View.GONE);
            free_coupon_tv.setVisibility(View.VISIBLE);
        } else {
            free_nor_coupon_layout.setVisibility(View.VISIBLE);
            free_coupon_tv.setVisibility(View.GONE);
            // Type 1 shows the discount mark; any other type that is not 3 shows the price mark.
            if (type == 1) {     //折扣券
                price_flag_tv.setVisibility(View.GONE);
                discount_flag_tv.setVisibility(View.VISIBLE);
            } else {
                price_flag_tv.setVisibility(View.VISIBLE);
                discount_flag_tv.setVisibility(View.GONE);
            }
            amount_label_tv.setText(TextUtils.isEmpty(item.getAmount_label()) ? "" : item.getAmount_label());
            if (TextUtils.isEmpty(item.getReach_amount_label())) {
                reach_amount_label_tv.setVisibility(View.GONE);
            } else {
                // If parsing fails, reach_amount stays 0, so an unreadable label hides the line
                // just like a zero minimum.
                double reach_amount = 0;
                try {
                    reach_amount = Double.parseDouble(item.getReach_amount_label());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Example: "100" shows "满100元可用", while "0", "0.00" or "abc" hides the line.
                if (reach_amount == 0) {
                    reach_amount_label_tv.setVisibility(View.GONE);
                } else {
                    reach_amount_label_tv.setVisibility(View.VISIBLE);
                    reach_amount_label_tv.setText(String.format("满%s元可用", item.getReach_amount_label()));
                }
            }

        }
        name_tv.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        // to_at is inserted as it is; a null value prints as "null".
        to_at_tv.setText(String.format("%s到期", item.getTo_at()));

        // Example: typeSel 0 gives solid red amounts and a marker that follows isSelected.
        if (typeSel == 0) {
            price_flag_tv.setTextColor(0xffee473e);
            amount_label_tv.setTextColor(0xffee473e);
            discount_flag_tv.setTextColor(0xffee473e);
            reach_amount_label_tv.setTextColor(0xffee473e);
            name_tv.setTextColor(0xff333333);
            to_at_tv.setTextColor(0xff999999);
            if (item.isSelected()) {
                flag_img.setBackgroundResource(R.mipmap.icon_confirm_order_coupon_sel);
            } else {
                flag_img.setBackgroundResource(R.mipmap.icon_confirm_order_coupon_nor);
            }
            free_coupon_tv.setTextColor(0xffee473e);
        } else {
            // Alpha 0x63, about 39% opacity, fades every text for the unavailable style, and the
            // marker ignores isSelected.
            price_flag_tv.setTextColor(0x63ee473e);
            amount_label_tv.setTextColor(0x63ee473e);
            discount_flag_tv.setTextColor(0x63ee473e);
            reach_amount_label_tv.setTextColor(0x63ee473e);
            name_tv.setTextColor(0x63333333);
            to_at_tv.setTextColor(0x63999999);
            flag_img.setBackgroundResource(R.mipmap.icon_confirm_order_coupon_not_click);
            free_coupon_tv.setTextColor(0x63ee473e);
        }

    }
}
