/*
 * Holds a RecyclerView row and caches its bannerTitle TextView, so binding sets text without
 * repeated lookups.
 */
package com.pelmevex.visitantapplication.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.visitantapplication.R;

public class TitleHolder extends RecyclerView.ViewHolder {

   public TextView title;
    public TitleHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById returns null if the row layout lacks this id.
        title=itemView.findViewById(R.id.bannerTitle);
    }
}
