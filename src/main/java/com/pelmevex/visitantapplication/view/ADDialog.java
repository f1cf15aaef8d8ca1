/*
 * Shows a centered pop-up holding one ad image, which Glide loads from the ADBean picture. Tapping
 * the image opens WebADActivity with the bean's url when a user is cached, or opens
 * OneKeyLoginActivity when none is. Tapping the close area only dismisses the dialog. setAdBean
 * must be called before the dialog is first shown, because onCreate and the image click both read
 * adBean. ButterKnife binds ivAd and the click handler in onCreate.
 */
package com.pelmevex.visitantapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.pelmevex.visitantapplication.activity.WebADActivity;
import com.pelmevex.visitantapplication.app.UserInfoCache;
import com.pelmevex.visitantapplication.model.ADBean;

public class ADDialog extends Dialog {

    /**
     * Set through setAdBean and read both in onCreate, for the picture, and on the image tap, for
     * the url, so it has to be set before show().
     */
    private ADBean adBean;

    /**
     * Uses the dialog theme style, and a touch outside the window dismisses the dialog.
     */
    public ADDialog(@NonNull Context context) {
        this(context, R.style.dialog);
        setCanceledOnTouchOutside(true);
    }

    public ADDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ADDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @BindView(R.id.iv_ad)
    ImageView ivAd;

    /**
     * Bound to both views by ButterKnife.bind in onCreate, so neither view responds to taps before
     * the dialog has been created.
     */
    @OnClick({R.id.iv_ad, R.id.ll_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_close:
                dismiss();
                break;
            case R.id.iv_ad:
                // With no cached user, the login screen opens and the method returns without
                // dismissing, so the ad is still showing when the user comes back.
                if (UserInfoCache.init().getUser() == null) {
                    getContext().startActivity(new Intent(getContext(), OneKeyLoginActivity.class));
                    return;
                }

                // The extras carry the ad url, a fixed title and a tag of 0 to the web screen, and
                // the dialog closes once it is launched.
                Intent webIntent = new Intent(getContext(), WebADActivity.class);
                webIntent.putExtra("url", adBean.getUrl());
                webIntent.putExtra("title", "活动");
                webIntent.putExtra("tag", 0);
                getContext().startActivity(webIntent);
                dismiss();
                break;
        }
    }

    public void setAdBean(ADBean adBean) {
        this.adBean = adBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the layout root's own size parameters are not applied; the
        // window attributes set below decide the size instead.
        View contentView = View.inflate(getContext(), R.layout.dialog_ad, null);
        setContentView(contentView);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window wraps its content in both directions and is then centered with an up-down
        // animation.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialog_up_down_animation);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Binding has to come after setContentView, because ivAd stays null until this call, and
        // the Glide load below writes into it.
        ButterKnife.bind(this, contentView);

        // The same loading image is shown while the picture loads and again if the load fails.
        Glide.with(getContext())
                .load(adBean.getPicture())
                .placeholder(R.mipmap.loading)
                .error(R.mipmap.loading)
                .into(ivAd);
    }
}
