/*
 * Shows a fixed number of copies of one placeholder layout, with nothing bound to them, as a
 * loading skeleton list.
 */
package com.pelmevex.visitantapplication.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SkeletonAdapter extends RecyclerView.Adapter<SkeletonAdapter.SkeletonViewHolder> {

    private int mLayoutResId;
    /**
     * Rows shown until setItemCount changes it; defaults to ten.
     */
    private int mItemCount = 10;

    public SkeletonAdapter(int layoutResId) {
        this.mLayoutResId = layoutResId;
    }

    @NonNull
    @Override
    public SkeletonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(mLayoutResId, parent, false);
        return new SkeletonViewHolder(view);
    }

    public void setItemCount(int count) {
        this.mItemCount = count;
        // A full refresh is used because the number of rows changes without any per-item events.
        notifyDataSetChanged();
    }

    /**
     * Placeholder rows carry no data, so binding does nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull SkeletonViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return mItemCount;
    }

    static class SkeletonViewHolder extends RecyclerView.ViewHolder {
        public SkeletonViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
