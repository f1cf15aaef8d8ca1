/*
 * Shows one page per string in pageTitles, each inflated from item_jiadou_header_goods with the
 * string put into its name_tv view.
 */
package com.pelmevex.visitantapplication.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.visitantapplication.R;

import java.util.List;

public class ViewPagerAdapter extends RecyclerView.Adapter<ViewPagerAdapter.PageViewHolder> {
    /**
     * Kept by reference; its size sets the page count and each position reads its own entry.
     */
    private List<String> pageTitles;

    public ViewPagerAdapter(List<String> pageTitles) {
        this.pageTitles = pageTitles;
    }

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes parent with attach false, so the row gets the parent's layout params while
        // RecyclerView does the attaching itself.
        View pageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jiadou_header_goods, parent, false);
        return new PageViewHolder(pageView);
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        String pageTitle = pageTitles.get(position);
        holder.title.setText(pageTitle);
    }

    @Override
    public int getItemCount() {
        return pageTitles.size();
    }

    public static class PageViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public PageViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so binding only sets text.
            title = itemView.findViewById(R.id.name_tv);
        }
    }
}
