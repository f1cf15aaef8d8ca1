/*
 * Lists the services for a concert, each as an icon that shows whether it is supported plus its
 * label.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.ServiceList;

// 本场服务 列表
public class ConcertServiceListAdapter extends BaseQuickAdapter<ServiceList, BaseViewHolder> {
    public ConcertServiceListAdapter() {
        super(R.layout.item_concert_service);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceList model) {
        ImageView service_img = holder.getView(R.id.service_img);

        // 0为支持
        int status = model.getStatus();
        // Only status 0 shows the supported icon; every other value shows the other icon.
        service_img.setBackgroundResource(status == 0 ? R.mipmap.icon_concert_server_support_yes : R.mipmap.icon_concert_server_support_nor);

        // An empty or null label shows "--", so the row never appears blank.
        holder.setText(R.id.service_text, TextUtils.isEmpty(model.getLabel()) ? "--" : model.getLabel());
    }
}
