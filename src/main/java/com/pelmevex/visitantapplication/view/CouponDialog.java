/*
 * A full-screen popup that shows a reward image loaded from a RewardRemindModel item. Tapping the
 * close area dismisses it. Tapping the image dismisses it, logs an analytics event, and opens
 * either the login screen when no user is cached or a web page for the item's URL. onCreate
 * inflates the layout and binds ivAd, so setWindow has to be called after the dialog has been
 * created.
 */
package com.pelmevex.visitantapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.activity.WebShareActivity;
import com.pelmevex.visitantapplication.app.UserInfoCache;
import com.pelmevex.visitantapplication.model.RewardRemindModel;
import com.pelmevex.visitantapplication.util.MobclickAgentUtils;

public class CouponDialog extends Dialog {

    @BindView(R.id.iv_ad)
    ImageView ivAd;

    /**
     * The reward item set by setWindow. Its URL is the target for image taps.
     */
    private RewardRemindModel.RewardItem window;

    /**
     * Setting cancel-on-outside-touch here has no lasting effect, because onCreate later turns off
     * both outside-touch and back-key cancel.
     */
    public CouponDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        setCanceledOnTouchOutside(true);
    }

    public CouponDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CouponDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @OnClick({R.id.ll_close, R.id.iv_ad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_close:
                dismiss();
                break;
            case R.id.iv_ad:
                dismiss();
                MobclickAgentUtils.index_tc_yjlq(getContext());
                // A logged-out user is sent to login, and the reward link stays closed.
                if(UserInfoCache.init().getUser() == null){
                    getContext().startActivity(new Intent(getContext(), OneKeyLoginActivity.class));
                    return;
                }
                // A missing item or an empty URL makes the tap only close the dialog.
                if (window != null && !TextUtils.isEmpty(window.getUrl())) {
                    Intent intent = new Intent(getContext(), WebShareActivity.class);
                    intent.putExtra("url", window.getUrl());
                    intent.putExtra("title", "");
                    intent.putExtra("tag", "banner");
                    getContext().startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.dialog_coupon, null);
        setContentView(contentView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's window work with the soft keyboard.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Binding happens after setContentView. Before this point ivAd is still null.
        ButterKnife.bind(this, contentView);
    }

    /**
     * Requires onCreate to have bound ivAd already. Glide shows the loading image while the
     * background image loads and again if the load fails.
     */
    public void setWindow(RewardRemindModel.RewardItem window) {
        this.window = window;
        Glide.with(getContext())
                .load(window.getBgimg())
                .placeholder(R.mipmap.loading)
                .error(R.mipmap.loading)
                .into(ivAd);
    }
}
