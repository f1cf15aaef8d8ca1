/*
 * Holds a RecyclerView row containing a GSY video player, found once by id so the adapter can
 * configure playback directly.
 */
package com.pelmevex.visitantapplication.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.visitantapplication.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoHolder extends RecyclerView.ViewHolder {

   public StandardGSYVideoPlayer player;
    public VideoHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById returns null if the row layout lacks the player id.
        player  = itemView.findViewById(R.id.player);
    }
}
