/*
 * Full-width dialog anchored to the bottom that offers three choices. Each choice reports a code
 * through SexDialogSelLis.sle and then dismisses, while the close icon and the cancel text only
 * dismiss. Views come from R.layout.dialog_sex and are bound by ButterKnife in onCreate, which
 * also routes their clicks to onViewClicked through the generated binding class.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;

public class SexDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_woman)
    TextView tvWoman;
    @BindView(R.id.tv_private)
    TextView tvPrivate;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    SexDialogSelLis clickLis;

    /**
     * Only this constructor stores the listener and turns off dismissal by touching outside the
     * dialog.
     */
    public SexDialog(Context context, SexDialogSelLis clickLis) {
        super(context, R.style.dialog);
        this.clickLis = clickLis;
        setCanceledOnTouchOutside(false);
    }

    public SexDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SexDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_sex, null);
        setContentView(view);

        // MATCH_PARENT width and bottom gravity make the dialog span the bottom edge of the
        // screen, with R.style.dialog_up_down_animation for enter and exit.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_up_down_animation);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Binding has to follow setContentView, since the views are looked up inside the inflated
        // layout; until then the fields are null.
        ButterKnife.bind(this, view);
    }

    public interface SexDialogSelLis {
        void sle(int sex);
    }

    /**
     * Codes sent are 1 for tv_man, 2 for tv_woman and 0 for tv_private; the listener runs before
     * dismiss, while the dialog is still showing.
     */
    @OnClick({R.id.iv_close, R.id.tv_man, R.id.tv_woman, R.id.tv_private, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_man:
                clickLis.sle(1);
                dismiss();
                break;
            case R.id.tv_woman:
                clickLis.sle(2);
                dismiss();
                break;
            case R.id.tv_private:
                clickLis.sle(0);
                dismiss();
                break;
        }
    }
}
