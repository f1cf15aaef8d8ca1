// Stand-in for the HMS scan kit (not served by the registry): the camera preview that scans codes.
// There is no camera here: the text in front of the camera is what a test or a run hands in with
// setNextResult; a resumed view reads it and hands it to its callback.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {

    private static String sNextResult;
    private static RemoteView sResumed;

    private final Rect mBoundingBox;
    private final int[] mFormats;
    private OnResultCallback mCallback;

    private RemoteView(Activity context, Rect boundingBox, int[] formats) {
        super(context);
        mBoundingBox = boundingBox;
        mFormats = formats;
        setBackgroundColor(Color.BLACK);
    }

    /** Puts a code with this text in front of the camera; a resumed view reads it at once. */
    public static void setNextResult(String text) {
        sNextResult = text;
        if (sResumed != null) {
            sResumed.scan();
        }
    }

    public void setOnResultCallback(OnResultCallback callback) {
        mCallback = callback;
    }

    private void scan() {
        final String text = sNextResult;
        if (text == null || mCallback == null) {
            return;
        }
        sNextResult = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onResult(new HmsScan[]{new HmsScan(text)});
                }
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        sResumed = this;
        scan();
    }

    public void onPause() {
        if (sResumed == this) {
            sResumed = null;
        }
    }

    public void onStop() {
    }

    public void onDestroy() {
        onPause();
        mCallback = null;
    }

    public static class Builder {

        private Activity mContext;
        private Rect mBoundingBox;
        private int[] mFormats;

        public Builder setContext(Activity context) {
            mContext = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            mBoundingBox = boundingBox;
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            mFormats = new int[formats.length + 1];
            mFormats[0] = format;
            System.arraycopy(formats, 0, mFormats, 1, formats.length);
            return this;
        }

        public RemoteView build() {
            return new RemoteView(mContext, mBoundingBox, mFormats);
        }
    }
}
