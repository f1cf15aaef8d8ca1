/*
 * Grid adapter over project names. Each cell is a centered, single-line TextView tag with a
 * rounded light-grey background, built once in code and then reused through convertView.
 */
package com.pelmevex.visitantapplication.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Grid of the project names a coupon can be used for at one shop, each as a small tag.
 */
public class MyCouponScopeShopListGridAdapter extends BaseAdapter {
    private List<String> datas;
    private Context context;

    public MyCouponScopeShopListGridAdapter(List<String> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list is read directly, so the list given to the constructor must not be null.
        return datas.size();
    }

    @Override
    public String getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tag;
        if (convertView == null) {
            float density = context.getResources().getDisplayMetrics().density;
            tag = new TextView(context);
            tag.setGravity(Gravity.CENTER);
            tag.setSingleLine(true);
            // Long names stay on one line and end in an ellipsis.
            tag.setEllipsize(TextUtils.TruncateAt.END);
            tag.setTextSize(12);
            tag.setTextColor(0xFF666666);
            // 4 dp is the base unit. At density 3, pad is 12 px: the sides get 24 px, top and
            // bottom get 12 px, and the corner radius is 12 px.
            int pad = (int) (4 * density);
            tag.setPadding(pad * 2, pad, pad * 2, pad);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFF5F5F5);
            background.setCornerRadius(pad);
            tag.setBackground(background);
            convertView = tag;
        } else {
            tag = (TextView) convertView;
        }
        // Every cell, new or reused, gets its own name, so a recycled tag shows no stale text.
        tag.setText(datas.get(position));
        return convertView;
    }
}
