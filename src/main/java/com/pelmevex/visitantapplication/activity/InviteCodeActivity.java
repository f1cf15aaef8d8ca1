/*
 * Runs the face-to-face invite page. initView reads a user id, an optional share image and a share
 * title from the launching Intent, then requests a QR code through API. onComplete turns the
 * returned Base64 text into a Bitmap for codeIv. Tapping the invite button loads a share image
 * with Glide and passes it to WXShareUtil.shareWxMiNi; the image comes from the Intent string, the
 * bundled mipmap when that string is empty, or the mipmap again when the remote load fails. Each
 * lifecycle override wraps its super call between EnhancedActivityLifeCycleManager pre and post
 * hooks, and CountlyUtil opens a page view in initView and closes it in onDestroy.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.WebConstant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.WXShareUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class InviteCodeActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.code_iv)
    ImageView codeIv;
    @BindView(R.id.submit_invite)
    RelativeLayout submitInvite;
    @BindView(R.id.rule_iv)
    ImageView ruleIv;


    /**
     * Starts as "", but initView overwrites it with getStringExtra, which returns null when the
     * extra is absent.
     */
    private String userId = "";
    /**
     * A string model that Glide loads as the share image; null or "" selects the bundled image
     * instead.
     */
    private String inviteBitmap;
    private String inviteTitle = "";

    @Override
    protected void initView() {
        tvTitle.setText("面对面邀请");
        // These values come only from the launching Intent, so every extra not supplied there
        // becomes null.
        userId = getIntent().getStringExtra("userId");
        inviteBitmap = getIntent().getStringExtra("inviteBitmap");
        inviteTitle = getIntent().getStringExtra("inviteTitle");
        API api = new API(this);
        // API is given this activity, and onComplete below decodes only results whose type is
        // 100064.
        api.getInviteQrCode(userId);
        // The view name must match the one passed to stopView in onDestroy, or the start and stop
        // calls will not pair.
        CountlyUtil.startView("邀请好友面对面邀请页面");
    }

    @Override
    protected void onDestroy() {
        // The pre hook runs before super and the post hook after it, and every lifecycle override
        // in this class follows that order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        CountlyUtil.stopView("邀请好友面对面邀请页面");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @OnClick({R.id.left_LL,R.id.submit_invite,R.id.rule_iv})
    public void onClickedView(View view){
        switch (view.getId()){
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.submit_invite:
                // TextUtils.isEmpty is true for both null and "", so a missing extra goes straight
                // to the bundled image.
                if(TextUtils.isEmpty(inviteBitmap)){
                    shareLoadNormalBitmap();
                }else{
                    // Glide.with(this) ties the load to this activity. The share path uses mUser's
                    // id from BaseActivity, not the userId extra.
                    Glide.with(this).asBitmap().load(inviteBitmap).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The event is recorded only after an image is ready, so each tap that
                            // ends in a share is counted exactly once, on whichever path succeeds.
                            CountlyUtil.recordEvent("邀请好友面对面邀请页面--邀请好友按钮");
                            WXShareUtil.shareWxMiNi(InviteCodeActivity.this, resource, WXShareUtil.invite_Path +mUser.getUserId(),inviteTitle,"");
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // A failed remote load retries with the bundled image, which also
                            // replaces inviteTitle with that method's fixed title.
                            shareLoadNormalBitmap();
                        }
                    });

                }
                break;
            case R.id.rule_iv:
                Intent intent = new Intent(App.getInstance(), WebShareActivity.class);
                intent.putExtra("url", WebConstant.url_InviteStrategy);
                intent.putExtra("title", "活动攻略");
                intent.putExtra("tag", "invite_strategy");
                startActivity(intent);
                break;
        }

    }

    /**
     * This is the last fallback: on success it shares the bundled image with a fixed title, and on
     * failure it only shows a toast.
     */
    private void shareLoadNormalBitmap(){
        Glide.with(this).asBitmap().load(R.mipmap.icon_invite_share).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                CountlyUtil.recordEvent("邀请好友面对面邀请页面--邀请好友按钮");
                WXShareUtil.shareWxMiNi(InviteCodeActivity.this, resource, WXShareUtil.invite_Path +mUser.getUserId(),"开通嘉宾会员,尊享更低折扣","");
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                showToast("分享失败,请重试");
            }
        });
    }

    @Override
    public void onComplete(String result, int type) {
        super.onComplete(result, type);
        // Other result types get no handling here beyond the super call.
        if(type == 100064){
            Bitmap bitmap = stringToBitmap(result);
            // A null bitmap means decoding failed, and codeIv then keeps whatever image it already
            // had.
            if (bitmap != null) {
                codeIv.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Takes the text after the first comma and Base64-decodes it, so "data:image/png;base64,XYZ"
     * decodes "XYZ"; any text after a second comma is dropped. A null string, a string with no
     * comma, or invalid Base64 throws inside the try, and the method returns null. Bytes that
     * BitmapFactory cannot read also give null.
     */
    public static Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
