/*
 * Shows a channel's shop QR codes one at a time and lets the user page through them, save a view
 * as an image, or share the current shop to a WeChat mini program. initView reads the serialized
 * ChannelInfoBean from the intent and fills the page through setValue. onViewClicked moves the
 * shared 1-based cursor now_index between 1 and count, then calls setValue again; the share branch
 * reads the same cursor. Each lifecycle override wraps its superclass call in pre and post
 * notifications to a lifecycle manager.
 */
package com.pelmevex.visitantapplication.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.ChannelInfoBean;
import com.pelmevex.visitantapplication.util.DisplayUtil;
import com.pelmevex.visitantapplication.util.ScreenshotUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.WXShareUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 业绩相关码列表
 */
public class PerformanceCodeListAcitvity extends BaseActivity {

    @BindView(R.id.iv_left_white)
    ImageView ivLeftWhite;
    @BindView(R.id.tv_title_white)
    TextView tvTitleWhite;
    @BindView(R.id.left_ll_white)
    RelativeLayout leftLlWhite;
    @BindView(R.id.shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.code_iv)
    ImageView codeIv;
    @BindView(R.id.last_tv)
    TextView lastTv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.code_down_iv)
    ImageView codeDownIv;
    @BindView(R.id.shop_down_name_tv)
    TextView shopDownNameTv;

    /**
     * Channel passed in by the caller; the share callback reads its code list directly instead of
     * going through listDTO.
     */
    private ChannelInfoBean bean;
    private List<ChannelInfoBean.CodeDataDTO> listDTO = new ArrayList<>();
    /**
     * 1-based position of the shown code, so the list element is always now_index - 1; with 3
     * codes it ranges from 1 to 3.
     */
    private int now_index = 1;
    /**
     * Number of codes, or 0 when the list is null; this is the upper bound for now_index in the
     * next button branch.
     */
    private int count = 0;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.StatusBarDarkMode(this, 3);
        return R.layout.activity_performance_code_list;
    }

    @Override
    protected void initView() {
        bean = (ChannelInfoBean) getIntent().getSerializableExtra("bean");
        listDTO = bean.getCode_data();
        // A null list leaves count at 0, so nothing is rendered and both paging buttons only show
        // their toasts, because 1 < 0 and 1 > 1 are both false.
        count = listDTO != null ? listDTO.size() : 0;
        if (listDTO != null) {
            // Only with two or more codes does the next button get the normal text colour; with
            // one code it keeps its layout colour, since it cannot advance.
            if (listDTO.size() > 1) {
                nextTv.setTextColor(getResources().getColor(R.color.text_333));
            }
            setValue();
        }
    }

    @OnClick({R.id.iv_left_white, R.id.save_tv, R.id.share_tv, R.id.last_tv, R.id.next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_white:
                finishAnim();
                break;
            case R.id.save_tv://保存图片
                // Only the down_rl view is captured, not the whole window.
                ScreenshotUtil.saveScreenshotFromView(findViewById(R.id.down_rl), this);
                break;
            case R.id.share_tv://分享到小程序
                // Returning here skips the image load, so no share is attempted without the
                // client.
                if (!App.getInstance().getWxApi().isWXAppInstalled()) {
                    showToast("您还未安装微信客户端");
                    return;
                }

                // Guards the get(now_index - 1) below; with an empty list, index 0 would throw.
                if (listDTO == null || listDTO.isEmpty()) {
                    break;
                }
                // The QR image is loaded as a Bitmap so it can be passed to shareWxMiNi; the share
                // happens only after the load succeeds.
                Glide.with(this).asBitmap().load(bean.getCode_data().get(now_index - 1).getQr_code()).into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        // The mini program path is a WXShareUtil prefix followed by the current
                        // shop id and the channel phone as channel_code, for example prefix +
                        // "42&channel_code=" + phone.
                        String path = "";
                        if("live".equals(bean.getCode_data().get(now_index - 1))){
                            path = WXShareUtil.shop_concert + bean.getCode_data().get(now_index - 1).getShop_id() + "&channel_code=" + bean.getPhone();
                        }else {
                            path = WXShareUtil.shop_Path + bean.getCode_data().get(now_index - 1).getShop_id() + "&channel_code=" + bean.getPhone();
                        }
                        // The current shop name is passed as the title, and the last argument is
                        // left empty.
                        WXShareUtil.shareWxMiNi(PerformanceCodeListAcitvity.this, resource, path,
                                bean.getCode_data().get(now_index - 1).getShop_name(), "");

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // On failure no share is made, and the user gets only a retry toast.
                        super.onLoadFailed(errorDrawable);
                        showToast("分享失败,请重试");
                    }
                });

                break;
            case R.id.last_tv://上一页
                // The next button always gets the normal colour back, because after moving back at
                // least one code follows. Moving from 2 to 1 also gives the previous button
                // next_color.
                if (now_index > 1) {
                    now_index--;
                    nextTv.setTextColor(getResources().getColor(R.color.text_333));
                    if (now_index == 1) {
                        lastTv.setTextColor(getResources().getColor(R.color.next_color));
                    }
                    setValue();
                } else {
                    ToastUtil.showToast("已经是第一个了");
                }
                break;
            case R.id.next_tv://下一页
                // Mirrors the previous branch: with count 3, pressing at 2 moves to 3 and gives
                // the next button next_color, and pressing again at 3 shows the toast.
                if (now_index < count) {
                    now_index++;
                    lastTv.setTextColor(getResources().getColor(R.color.text_333));
                    if (now_index == count) {
                        nextTv.setTextColor(getResources().getColor(R.color.next_color));
                    }
                    setValue();
                } else {
                    ToastUtil.showToast("没有更多了");
                }
                break;
        }
    }

    /**
     * Crops the window's decor view below the status bar. The crop starts at the visible frame's
     * top plus 40dp and spans the full width by 0.9 times the width, so a 1080 px wide screen
     * gives a 1080 × 972 region.
     */
    public Bitmap shotActivityNoStatusBar(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.buildDrawingCache();
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = rect.top;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, statusBarHeight + DisplayUtil.dip2px(this, 40), width, (int) (width*0.9));
        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * Renders the entry at now_index - 1 into two name and QR view pairs, both loaded from the
     * same URL with centre cropping. Callers must keep now_index within 1 to size.
     */
    public void setValue() {
        if (listDTO != null && listDTO.size() > 0) {
            ChannelInfoBean.CodeDataDTO bean = listDTO.get(now_index - 1);
            shopNameTv.setText(bean.getShop_name());
            Glide.with(this).load(bean.getQr_code()).centerCrop()
                    .into(codeIv);
            shopDownNameTv.setText(bean.getShop_name() + "");
            Glide.with(this).load(bean.getQr_code()).centerCrop()
                    .into(codeDownIv);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pre and post hooks surround every lifecycle super call, so the manager sees both edges
        // of each transition.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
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

    @Override
    protected String pageName() {
        return "我的二维码";
    }

}
