/*
 * Lists service labels for a music order, each with an icon showing whether the service applies
 * next to its text.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.ServiceTagLabels;

import java.util.List;

public class TicketServiceAdapter extends BaseQuickAdapter<ServiceTagLabels, BaseViewHolder> {
    public TicketServiceAdapter(int layoutResId) {
        super(layoutResId);
    }

    public TicketServiceAdapter( int layoutResId,List<ServiceTagLabels> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceTagLabels serviceTagLabels) {
        ImageView status_img = holder.getView(R.id.status_img);
        TextView label_tv = holder.getView(R.id.label_tv);
        if(serviceTagLabels==null) return;
        // Status 0 shows the no-flag icon; any other status, not only 1, shows the flag icon. Both
        // are set as the background, not the image.
        status_img.setBackgroundResource(serviceTagLabels.getStatus()==0?R.mipmap.icon_confirm_music_service_no_flag:R.mipmap.icon_confirm_music_service_flag);
        // A null or empty label is shown as empty text.
        label_tv.setText(TextUtils.isEmpty(serviceTagLabels.getLabel())?"":serviceTagLabels.getLabel());
    }
}
