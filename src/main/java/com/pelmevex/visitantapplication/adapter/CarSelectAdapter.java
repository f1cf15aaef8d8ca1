/*
 * Fills a ListView with car brands grouped by header letter. Each row shows the brand name and
 * shows the letter only where it differs from the previous row's letter. A divider appears under
 * every row except the last. Groups come out contiguous only when the list is already sorted by
 * header letter, and a null header letter makes the comparison throw.
 */
package com.pelmevex.visitantapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.CarBrandBean;

import java.util.List;

public class CarSelectAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<CarBrandBean> list;

    public CarSelectAdapter(Context context, List<CarBrandBean> list) {

        this.inflater = LayoutInflater.from(context);

        // Keeps the caller's list itself, so later changes to it show up once the list view asks
        // this adapter again.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its views looked up only when there is no recycled view;
        // otherwise the cached holder from the tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the root layout's own layout parameters from the
            // XML are not applied.
            convertView = inflater.inflate(R.layout.car_select_adapter, null);

            holder.tv_word = convertView
                    .findViewById(R.id.tv_word);
            holder.tv_name = convertView
                    .findViewById(R.id.tv_name);
            holder.view_bottom = convertView
                    .findViewById(R.id.view_bottom);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //获取数据源中每个位置的首字母
        String headerWord = list.get(position).getHeaderWord();
        holder.tv_word.setText(headerWord);
        holder.tv_name.setText(list.get(position).getName());
        if (position == 0) {
            holder.tv_word.setVisibility(View.VISIBLE);
        } else {
            //如果当前的首字母与上一个相同，就隐藏组标题
            if (headerWord.equals(list.get(position - 1).getHeaderWord())) {
                holder.tv_word.setVisibility(View.GONE);
            } else {
                holder.tv_word.setVisibility(View.VISIBLE);
            }
        }

        // With three brands, rows 0 and 1 show the divider and row 2, the last, hides it.
        if (position < list.size() - 1) {
            holder.view_bottom.setVisibility(View.VISIBLE);
        } else {
            holder.view_bottom.setVisibility(View.GONE);
        }

        return convertView;
    }

    private class ViewHolder {
        private TextView tv_word;
        private TextView tv_name;
        private View view_bottom;
    }
}
