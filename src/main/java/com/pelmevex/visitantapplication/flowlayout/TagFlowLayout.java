/*
 * setAdapter throws away the current children and inflates one view per adapter item. Each view
 * gets a click listener that reports its fixed position.
 */
package com.pelmevex.visitantapplication.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout of tags made by a TagAdapter; a tap on a tag tells the OnTagClickListener its
 * position.
 */
public class TagFlowLayout extends FlowLayout {
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        // Clearing first means a second setAdapter replaces the tags instead of adding to them.
        // Later changes to the adapter's list show only after setAdapter is called again.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            // The position is copied into a final local so each lambda keeps its own index.
            final int position = i;
            tag.setOnClickListener(v -> {
                // The listener is read when the tap happens, so it can be set before or after
                // setAdapter.
                if (onTagClickListener != null) {
                    // The boolean that onTagClick returns is ignored here.
                    onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            addView(tag);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
