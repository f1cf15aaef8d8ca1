package com.pelmevex.visitantapplication.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager of the chat list: a layout pass that meets a list changed under it (the
 * known "Inconsistency detected" IndexOutOfBoundsException) is skipped instead of crashing, and
 * it tells the list's height.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /** Height in pixels of the RecyclerView this manager lays out. */
    public int getRecyclerHeight() {
        return getHeight();
    }
}
