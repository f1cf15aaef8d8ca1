/*
 * ListView adapter over a concert order's audience. Each row is a plain TextView built in code and
 * reused through convertView.
 */
package com.pelmevex.visitantapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmevex.visitantapplication.model.OrderDetialModel;

import java.util.List;

/**
 * The audience (ticket holders) of a concert order, one name per row.
 */
public class ConcertActorAdapter extends BaseAdapter {
    private List<OrderDetialModel.Live.AudienceDTO> datas;
    private Context context;

    public ConcertActorAdapter(List<OrderDetialModel.Live.AudienceDTO> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public OrderDetialModel.Live.AudienceDTO getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView name;
        if (convertView == null) {
            // 8 dp turned into pixels. At density 2, this is 16 px of top and bottom padding.
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            name = new TextView(context);
            name.setTextSize(14);
            name.setTextColor(0xFF333333);
            name.setPadding(0, pad, 0, pad);
            convertView = name;
        } else {
            // Recycled rows are always the TextView built above, so the cast holds.
            name = (TextView) convertView;
        }
        OrderDetialModel.Live.AudienceDTO audience = datas.get(position);
        // A null entry or name shows empty text, so a recycled row never keeps an earlier name.
        name.setText(audience == null || audience.getName() == null ? "" : audience.getName());
        return convertView;
    }
}
