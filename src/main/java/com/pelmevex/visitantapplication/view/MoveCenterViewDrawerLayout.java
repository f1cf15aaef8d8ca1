/*
 * Listens to its own drawer slides and moves the first child, the main content, by the drawer's
 * visible width, which is slideOffset (0 to 1) times the drawer width. The content moves right for
 * a start-side drawer and left for a right or end drawer. The content is taken as child 0, so it
 * must be the first child in the layout.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A DrawerLayout whose main content slides aside as a drawer opens, by the drawer's open width.
 */
public class MoveCenterViewDrawerLayout extends DrawerLayout {

    public MoveCenterViewDrawerLayout(@NonNull Context context) {
        this(context, null);
    }

    public MoveCenterViewDrawerLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                View content = getChildAt(0);
                // Skips when child 0 is the sliding drawer itself, so the drawer never shifts
                // itself.
                if (content == null || content == drawerView) {
                    return;
                }
                int gravity = ((DrawerLayout.LayoutParams) drawerView.getLayoutParams()).gravity;
                // Checks END with its relative-direction bit, so START and LEFT gravities match
                // neither test and count as left-side drawers.
                boolean fromEnd = (gravity & android.view.Gravity.END) == android.view.Gravity.END
                        || (gravity & android.view.Gravity.RIGHT) == android.view.Gravity.RIGHT;
                // For example, a 300 px drawer half open (0.5) shifts the content by 150 px.
                float shift = drawerView.getWidth() * slideOffset;
                content.setTranslationX(fromEnd ? -shift : shift);
            }
        });
    }

    /**
     * Builds params by copying another LayoutParams through DrawerLayout.LayoutParams and adds
     * nothing of its own.
     */
    public static class LayoutParams extends DrawerLayout.LayoutParams {
        public LayoutParams(@NonNull ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
