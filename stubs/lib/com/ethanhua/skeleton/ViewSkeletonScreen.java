// Stand-in for the skeleton library (not served by the registry): shows a skeleton layout in the
// place of a view (same parent, position and size) until hide() puts the view back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {

    private final View mView;
    private final int mLayoutRes;
    /**
     * Kept but never used: this stub runs no shimmer, while the library wraps the skeleton in an
     * animated shimmer layout when this is true.
     */
    private final boolean mShimmer;
    private View mSkeleton;

    private ViewSkeletonScreen(Builder builder) {
        mView = builder.mView;
        mLayoutRes = builder.mLayoutRes;
        mShimmer = builder.mShimmer;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (mSkeleton != null || parent == null) {
            return;
        }
        mSkeleton = LayoutInflater.from(mView.getContext()).inflate(mLayoutRes, parent, false);
        int index = parent.indexOfChild(mView);
        parent.removeViewAt(index);
        parent.addView(mSkeleton, index, mView.getLayoutParams());
    }

    @Override
    public void hide() {
        if (mSkeleton == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mSkeleton.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(mSkeleton);
            parent.removeViewAt(index);
            parent.addView(mView, index);
        }
        mSkeleton = null;
    }

    public static class Builder {

        private final View mView;
        private int mLayoutRes;
        private boolean mShimmer = true;

        Builder(View view) {
            mView = view;
        }

        public Builder shimmer(boolean shimmer) {
            mShimmer = shimmer;
            return this;
        }

        public Builder load(int layoutRes) {
            mLayoutRes = layoutRes;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
