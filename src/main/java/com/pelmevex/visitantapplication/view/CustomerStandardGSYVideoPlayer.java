/*
 * A StandardGSYVideoPlayer that also tells an optional ClickListener when a click lands while
 * mCurrentState equals 2. After that check it logs the check's result and then lets the superclass
 * handle the click as usual.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class CustomerStandardGSYVideoPlayer extends StandardGSYVideoPlayer {
    private static final String TAG = "Customer\u00cePlayer";

    private ClickListener clickListener;

    public CustomerStandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CustomerStandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public CustomerStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener{
        void onClick();
    }



    /**
     * The listener is called before the superclass handles the click, so it sees the state from
     * before that click changes anything.
     */
    @Override
    public void onClick(View v) {

        // state 2: currently playing
        if(clickListener != null && mCurrentState == 2){
            clickListener.onClick();
        }
        Log.d(TAG,(mCurrentState == 2)+"");

        super.onClick(v);
    }
}
