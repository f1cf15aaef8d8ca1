/*
 * ButterKnife binding for PhotoDialog. The constructor finds four required views and gives each a
 * debouncing click listener that forwards to target.onViewClicked. unbind detaches those listeners
 * and drops every reference; it can only follow construction and can run only once.
 */
package com.pelmevex.visitantapplication.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class PhotoDialog_ViewBinding implements Unbinder {
    private PhotoDialog target;

    private View ivCloseView;
    private View tvPhotoView;
    private View tvAlbumView;
    private View tvPhotoCancelView;

    public PhotoDialog_ViewBinding(PhotoDialog target) {
        // With no explicit source view, the ids are looked up in the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PhotoDialog_ViewBinding(final PhotoDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the message names the bound method.
        view = Utils.findRequiredView(source, R.id.iv_close,"method 'onViewClicked'");
        ivCloseView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, then calls doClick with the
        // tapped view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_photo, "method 'onViewClicked'");
        tvPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_album, "method 'onViewClicked'");
        tvAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_photo_cancel, "method 'onViewClicked'");
        tvPhotoCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target marks the bindings as already cleared, so a second unbind fails fast
        // instead of touching nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvPhotoView.setOnClickListener(null);
        tvPhotoView = null;
        tvAlbumView.setOnClickListener(null);
        tvAlbumView = null;
        tvPhotoCancelView.setOnClickListener(null);
        tvPhotoCancelView = null;
    }
}
