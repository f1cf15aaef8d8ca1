/*
 * Centered dialog that shows an update message with two update actions and a close icon, each
 * reported to a ClickListener as the clicked view. Any nonzero isForce makes it uncancelable by
 * the back key, and exactly 1 also hides the close icon. Only the close icon dismisses the dialog
 * itself.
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

public class VersionUpdateDialog extends Dialog {

    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.browser_update)
    TextView browser_update;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    ClickListener clickListener;
    String msg;
    private int isForce;

    public VersionUpdateDialog(Context context, ClickListener clickListener, String msg, int isForce) {
        super(context, R.style.dialog);
        this.clickListener = clickListener;
        this.msg = msg;
        this.isForce = isForce;
        setCanceledOnTouchOutside(false);
        // Example: isForce 2 blocks cancelling here but leaves the close icon visible, since
        // onCreate hides it only for 1.
        setCancelable(isForce == 0);
    }

    public VersionUpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected VersionUpdateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @OnClick({R.id.tv_update, R.id.browser_update, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_update:
                // The listener tells the actions apart by comparing the passed view with the
                // dialog's fields; the dialog stays open after either update action.
                clickListener.onClick(tvUpdate);
                break;
            case R.id.browser_update:
                clickListener.onClick(browser_update);
                break;
            case R.id.iv_close:
                // Close reports to the listener first and then dismisses.
                clickListener.onClick(ivClose);
                dismiss();
                break;
        }
    }

    public interface ClickListener {
        void onClick(View view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_vesion_update, null);
        setContentView(view);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialog_up_down_animation);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        ButterKnife.bind(this, view);

        // The message and the close icon's visibility are applied only after binding, because
        // tvMsg and ivClose are null until ButterKnife.bind runs.
        tvMsg.setText(msg);
        if (isForce == 1) {
            ivClose.setVisibility(View.GONE);
        }
    }
}
