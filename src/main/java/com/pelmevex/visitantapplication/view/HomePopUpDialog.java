/*
 * Shows a full-screen popup with one image that Glide loads from a HomePopUpModel's URL. Tapping
 * the image records an analytics event, dismisses the popup and passes the model to the caller's
 * listener, while the close area only dismisses. onCreate binds the views through ButterKnife, so
 * ivAd stays null until the dialog has been created. setWindow loads into ivAd, so call it only
 * after onCreate has run.
 */
package com.pelmevex.visitantapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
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
import com.pelmevex.visitantapplication.model.HomePopUpModel;
import com.pelmevex.visitantapplication.util.MobclickAgentUtils;

public class HomePopUpDialog extends Dialog {

    private HomePopUpModel homePopUpModel;

    public HomePopUpDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        // onCreate later turns both outside-touch and back-key cancel off, overriding this.
        setCanceledOnTouchOutside(true);
    }

    public HomePopUpDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected HomePopUpDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @BindView(R.id.iv_ad)
    ImageView ivAd;

    @OnClick({R.id.iv_ad, R.id.ll_close})
    public void onViewClicked(View view) {
        // Both ids reach this method through the generated binding's debounced listeners.
        switch (view.getId()) {
            case R.id.iv_ad:
                // 点击广告
                dismiss();
                MobclickAgentUtils.index_tc_yjlq(getContext());
                if (onClickListener != null){
                    // The model stored by setWindow is passed back, so the caller can decide where
                    // to go.
                    onClickListener.jump(homePopUpModel);
                }
                break;
            case R.id.ll_close:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.dialog_home_pop_up, null);
        setContentView(contentView);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window fills the screen, and the layout positions the image and close area inside
        // it.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(false);//按空白处不能取消
        setCancelable(false); //按返回键不能取消
        // Binding against contentView fills ivAd and wires both click targets to onViewClicked.
        ButterKnife.bind(this, contentView);

    }

    private OnClickListener onClickListener;

    public void setWindow(HomePopUpModel homePopUpModel,OnClickListener onClickListener) {
        this.homePopUpModel = homePopUpModel;
        this.onClickListener = onClickListener;
        Glide.with(getContext())
                .load(homePopUpModel.getUrl())
                .placeholder(R.mipmap.loading)
                .error(R.mipmap.loading)
                .into(ivAd);
    }

    public interface OnClickListener{
        void jump(HomePopUpModel homePopUpModel);
    }

}
