/*
 * A plain RecyclerView adapter that shows each URL string in the supplied list as an image,
 * inflating item_concert_tab per row and loading it with Glide. The list is held by reference, so
 * changes to it appear only after the caller notifies the adapter.
 */
package com.pelmevex.visitantapplication.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;

import java.util.List;

//演唱会详情 tab
public class ConcertTabInfoAdapter extends RecyclerView.Adapter<ConcertTabInfoAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is never reached.
     */
    private List<String> mData;

    public ConcertTabInfoAdapter(List<String> data) {
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_concert_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        String imgUrl = mData.get(position);



        // The same loading image serves as placeholder and error image, so a failed load looks the
        // same as a pending one.
        Glide.with(App.getInstance())
                .load(imgUrl)
                .placeholder(R.mipmap.loading)
                .error(R.mipmap.loading)
                .into(holder.img_tab);

    }
    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks the views up once when a row is inflated, so binding avoids repeated findViewById
     * calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout item_layout;
        ImageView img_tab;
        public ViewHolder(View view) {
            super(view);
            item_layout = view.findViewById(R.id.item_layout);
            img_tab = view.findViewById(R.id.img_tab);
        }
    }

}
