/*
 * A ScrollView that reports every scroll change to up to two optional listeners. The
 * TranslucentListener receives the current vertical offset, and Callbacks receives the same four
 * positions this method gets. Each listener lives in one field, so setting a new one replaces the
 * old one, and setting null stops its reports.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomeScrollView extends ScrollView {
    public interface TranslucentListener {
        void onTranslucent(double translucent);
    }

    public interface Callbacks {
        public void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private TranslucentListener mTranslucentListener;

    public Callbacks mCallbacks;

    public CustomeScrollView(Context context) {
        super(context);
    }


    public CustomeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public CustomeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public CustomeScrollView(Context context, AttributeSet attrs,
                             int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setTranslucentListener(TranslucentListener mTranslucentListener){
        this.mTranslucentListener = mTranslucentListener;
    }

    public void setCallbacks(Callbacks l) {
        mCallbacks = l;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first so that getScrollY below already reflects the new position.
        super.onScrollChanged(l, t, oldl, oldt);
        if(mTranslucentListener != null){
            int scrollY = getScrollY();

            // Passes the raw offset in pixels widened to double, not a ratio; for example, a
            // scroll of 240 pixels arrives as 240.0.
            mTranslucentListener.onTranslucent(scrollY);
        }

        if (mCallbacks != null) {
            mCallbacks.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
