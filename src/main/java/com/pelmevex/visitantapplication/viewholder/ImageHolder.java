/*
 * Wraps a RecyclerView row whose root view is itself the ImageView that binding code fills.
 */
package com.pelmevex.visitantapplication.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        // The cast throws ClassCastException if the inflated row root is not an ImageView.
        imageView= (ImageView) itemView;

    }
}
