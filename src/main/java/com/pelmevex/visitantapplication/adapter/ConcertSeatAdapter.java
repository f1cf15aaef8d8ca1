/*
 * Binds one concert ticket area per row, showing its name, the price for the viewer's level, the
 * original price and a status flag. Three values set from outside, the viewer level, the open
 * status and the selected project id, decide how every row looks. The setters only store these
 * values, so the caller has to refresh the adapter for them to take effect. When open status is 2
 * or 3 the rows show as reservable, and otherwise each ticket's own status and purchase flag
 * decide the styling.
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
import com.pelmevex.visitantapplication.model.LiveDetailModel;

public class ConcertSeatAdapter extends BaseQuickAdapter<LiveDetailModel.LiveAct.LiveTime.Ticket, BaseViewHolder> {

    /**
     * 1 picks the VIP price and 2 the guest price; any other value, including the default 0, picks
     * the normal price.
     */
    private int vip_level = 0;
    /**
     * 2 and 3 switch every row into reservation styling; any other value uses each ticket's own
     * status.
     */
    private int open_status = 0;
    /**
     * When open status is 3, only the ticket whose project id matches this one is marked as
     * reserved.
     */
    private String selected_project_id;

    public ConcertSeatAdapter() {
        super(R.layout.item_concert_seat);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveDetailModel.LiveAct.LiveTime.Ticket model) {
        View item_bg_layout = holder.getView(R.id.item_bg_layout);
        TextView region_tv = holder.getView(R.id.region_tv);
        TextView vip_price_tv = holder.getView(R.id.vip_price_tv);
        TextView original_price_tv = holder.getView(R.id.original_price_tv);

        View status_flag_layout = holder.getView(R.id.status_flag_layout);
        TextView status_flag_tv = holder.getView(R.id.status_flag_tv);
        ImageView img_flag_reservation = holder.getView(R.id.img_flag_reservation);


        // Set on every bind; OR-ing the flag keeps the paint's other flags.
        original_price_tv.getPaint().setFlags(original_price_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        region_tv.setText(TextUtils.isEmpty(model.getTicket_name()) ? "" : model.getTicket_name());

        String vip_show;

        // A ticket that cannot be bought always shows the guest price, whatever the viewer level.
        if (model.getAllow_buy()==0){//不允许购买
            vip_price_tv.setText(String.format("嘉宾：%s元", model.getGuest_price_label()));
            vip_show=model.getGuest_price_label();
        }else {
            if (1 == vip_level) {
                vip_price_tv.setText(String.format("贵宾：%s元", model.getVip_price_label()));
                vip_show=model.getVip_price_label();
            } else if (2 == vip_level) {
                vip_price_tv.setText(String.format("嘉宾：%s元", model.getGuest_price_label()));
                vip_show=model.getGuest_price_label();
            } else {
                vip_price_tv.setText(String.format("来宾：%s元", model.getNormal_price_label()));
                vip_show=model.getNormal_price_label();
            }
        }

        // The original price hides only when its label string equals the shown price string
        // exactly, so "199" and "199.00" still both show.
        if(vip_show!=null && vip_show.equals(model.getOriginal_price_label())){
            original_price_tv.setVisibility(View.GONE);
        }else {
            original_price_tv.setVisibility(View.VISIBLE);
        }
        original_price_tv.setText(String.format("原价：%s元", model.getOriginal_price_label()));

        // In reservation mode the selected row is highlighted and every other row uses the normal
        // style, whatever each ticket's status.
        if (open_status == 2 || open_status == 3) {
            if (model.isSelect()) {
                item_bg_layout.setBackgroundResource(R.drawable.round_f03d38_concert_session_shape);
                region_tv.setTextColor(0xffF03D38);
                vip_price_tv.setTextColor(0xffF03D38);
                original_price_tv.setTextColor(0xFFFE8884);
            } else {
                item_bg_layout.setBackgroundResource(R.drawable.round_f7f7f7_100_concert_session_shape);
                region_tv.setTextColor(0xff666666);
                vip_price_tv.setTextColor(0xff666666);
                original_price_tv.setTextColor(0xff9E9E9E);
            }
            status_flag_layout.setBackgroundResource(R.mipmap.icon_concert_session_flag_yuyue);

            img_flag_reservation.setVisibility(View.VISIBLE);
            if (open_status == 2) {
                img_flag_reservation.setBackgroundResource(R.mipmap.icon_flag_reservation_no);
                status_flag_tv.setText("可预约");
            } else { // 3
                // Reserved is shown only when a non-empty selected project id equals this ticket's
                // project id; every other row reads as reservable.
                if (!TextUtils.isEmpty(selected_project_id) && selected_project_id.equals(model.getProject_id())) {
                    img_flag_reservation.setBackgroundResource(R.mipmap.icon_flag_reservation_yes);
                    status_flag_tv.setText("已预约");
                } else {
                    img_flag_reservation.setBackgroundResource(R.mipmap.icon_flag_reservation_no);
                    status_flag_tv.setText("可预约");
                }
            }
        } else {
            // The flag text comes from the ticket, with "--" when it is empty.
            status_flag_tv.setText(TextUtils.isEmpty(model.getStatus_label()) ? "--" : model.getStatus_label());
            int status = model.getStatus();
            // Status 3 or 4 keeps the row in active styling; every other status gets the dimmed
            // colors and the gray flag.
            if (status == 3 || status == 4) {
                if (model.isSelect()) {
                    item_bg_layout.setBackgroundResource(R.drawable.round_f03d38_concert_session_shape);
                    region_tv.setTextColor(0xffF03D38);
                    vip_price_tv.setTextColor(0xffF03D38);
                    original_price_tv.setTextColor(0xFFFE8884);
                } else {
                    // An active ticket that cannot be bought and is not selected is dimmed with
                    // the same half-transparent colors used for inactive statuses.
                    if(model.getAllow_buy()==0){//不允许购买
                        item_bg_layout.setBackgroundResource(R.drawable.round_f7f7f7_50_concert_session_shape);
                        region_tv.setTextColor(0x79666666);
                        vip_price_tv.setTextColor(0x79666666);
                        original_price_tv.setTextColor(0x79666666);
                    }else {
                        item_bg_layout.setBackgroundResource(R.drawable.round_f7f7f7_100_concert_session_shape);
                        region_tv.setTextColor(0xff666666);
                        vip_price_tv.setTextColor(0xff666666);
                        original_price_tv.setTextColor(0xff9E9E9E);
                    }

                }
                status_flag_layout.setBackgroundResource(R.mipmap.icon_concert_session_flag_yuyue);
            } else {
                item_bg_layout.setBackgroundResource(R.drawable.round_f7f7f7_50_concert_session_shape);
                region_tv.setTextColor(0x79666666);
                vip_price_tv.setTextColor(0x79666666);
                original_price_tv.setTextColor(0x79666666);

                status_flag_layout.setBackgroundResource(R.mipmap.icon_concert_session_flag_gray);
            }
            // The reservation image only shows in reservation mode.
            img_flag_reservation.setVisibility(View.GONE);
        }
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public void setOpen_status(int open_status) {
        this.open_status = open_status;
    }

    public void setSelected_project_id(String selected_project_id) {
        this.selected_project_id = selected_project_id;
    }
}
