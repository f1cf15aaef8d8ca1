/*
 * Full-width dialog pinned to the bottom of the screen that offers camera, album or cancel. The
 * two-argument constructor stores the PhotoClickLis that receives the choice. onCreate inflates
 * the layout, sizes and positions the window, then binds clicks through ButterKnife, which routes
 * each tap to onViewClicked.
 */
package com.pelmevex.visitantapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;

public class PhotoDialog extends Dialog {
    public PhotoDialog(Context context,PhotoClickLis clickLis) {
        super(context, R.style.dialog);
        this.clickLis = clickLis;
        // A tap outside the dialog does not dismiss it; only the close and cancel views do.
        setCanceledOnTouchOutside(false);
    }

    public PhotoDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PhotoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    private PhotoClickLis clickLis;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_photo, null);
        setContentView(view);
        //设置宽度全屏
        Window window = getWindow();
        // The window attributes are read, edited and written back. MATCH_PARENT width with
        // WRAP_CONTENT height gives a full-width strip sized to its content.
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT;

        layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_up_down_animation);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Binding runs after setContentView so the ids are found in the inflated view.
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.iv_close, R.id.tv_photo, R.id.tv_album, R.id.tv_photo_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_photo_cancel:
                dismiss();
                break;
            case R.id.tv_photo:
                // The listener runs before dismiss, while the dialog is still showing.
                clickLis.photo();
                dismiss();
                break;
            case R.id.tv_album:
                clickLis.album();
                dismiss();
                break;
        }
    }
    public interface PhotoClickLis{
        void photo();
        void album();
    }
}
