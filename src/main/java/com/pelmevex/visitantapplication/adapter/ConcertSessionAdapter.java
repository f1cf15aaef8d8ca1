/*
 * Binds each concert time slot to a row that shows the slot name, a status label and a flag
 * background, with colours chosen from the slot's selection and status. The page-level open_status
 * is set through setOpen_status before rows bind, and it overrides the per-slot status. When it is
 * 2 or 3, every slot shows the bookable label and flag. Otherwise the slot's own status decides: 3
 * and 4 look bookable, and any other value looks gray and faded. In both modes a selected slot
 * always gets the red text style.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.LiveDetailModel;

/*演唱会时间段*/
public class ConcertSessionAdapter extends BaseQuickAdapter<LiveDetailModel.LiveAct.LiveTime, BaseViewHolder> {

    /**
     * Stays 0 until setOpen_status is called, so rows fall through to per-slot status rendering.
     */
    private  int open_status;

    public ConcertSessionAdapter() {
        super(R.layout.item_concert_session);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveDetailModel.LiveAct.LiveTime item) {
        TextView dateTimeTv = helper.getView(R.id.date_time_tv);
        TextView statusLabelTv = helper.getView(R.id.status_label_tv);
        View statusLabelLayout = helper.getView(R.id.status_label_layout);

        dateTimeTv.setText(item.getName());
        int status = item.getStatus();
        // Rows already bound are not redrawn when open_status changes; the caller has to refresh
        // the adapter for the new mode to show.
        if (open_status==2||open_status==3){
            statusLabelTv.setText("可预约");
            statusLabelLayout.setBackgroundResource(R.mipmap.icon_concert_session_flag_yuyue);
            if (item.isSelect()) {
                dateTimeTv.setBackgroundResource(R.drawable.round_f03d38_concert_session_shape);
                dateTimeTv.setTextColor(0xfff03d38);
            } else {
                dateTimeTv.setBackgroundResource(R.drawable.round_f7f7f7_100_concert_session_shape);
                dateTimeTv.setTextColor(0xff666666);
            }

        }else {
            // A null or empty label from the server shows as "--".
            statusLabelTv.setText(TextUtils.isEmpty(item.getStatus_label())?"--":item.getStatus_label());
            // Example: status 3 gets the booking flag, while status 1 gets the gray flag.
            if (status == 3 || status == 4) {
                statusLabelLayout.setBackgroundResource(R.mipmap.icon_concert_session_flag_yuyue);
            } else {
                statusLabelLayout.setBackgroundResource(R.mipmap.icon_concert_session_flag_gray);
            }

            if (item.isSelect()) {
                dateTimeTv.setBackgroundResource(R.drawable.round_f03d38_concert_session_shape);
                dateTimeTv.setTextColor(0xfff03d38);
            } else {
                if (status == 3 || status == 4) {
                    dateTimeTv.setBackgroundResource(R.drawable.round_f7f7f7_100_concert_session_shape);
                    dateTimeTv.setTextColor(0xff666666);
                } else {
                    // Alpha 0x79 fades the gray text for slots that are neither selected nor in
                    // status 3 or 4.
                    dateTimeTv.setBackgroundResource(R.drawable.round_f7f7f7_50_concert_session_shape);
                    dateTimeTv.setTextColor(0x79666666);
                }
            }
        }

    }

    public void setOpen_status(int open_status) {
        this.open_status = open_status;
    }
}
