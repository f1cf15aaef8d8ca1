/*
 * Shows the shop's business QR codes one at a time, with previous and next buttons and a save
 * action for the lower copy. initView requests the list, and reply 100069 replaces the list,
 * resets the position to the first code and redraws. The buttons move a 1-based index and call
 * setValue, which colours the buttons and fills both cards. Saving captures the down_rl view, and
 * only when there is at least one code.
 */
package com.pelmevex.visitantapplication.activity.merchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.ChannelInfoBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.ScreenshotUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家收款码. The shop's business QR codes from feed/shop/business/qrcode, one at a time, with
 * previous/next and saving the lower copy as an image. Works like PerformanceCodeListAcitvity.
 */
public class MerchantCodeListAcitvity extends BaseActivity {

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
     * Never null: an unparseable reply is replaced by an empty list, so size checks here are safe.
     */
    private List<ChannelInfoBean.CodeDataDTO> listDTO = new ArrayList<>();
    /**
     * 1-based position of the shown code, as in PerformanceCodeListAcitvity.
     */
    private int now_index = 1;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.StatusBarDarkMode(this, 3);
        return R.layout.activity_merchant_code_list;
    }

    @Override
    protected void initView() {
        tvTitleWhite.setText("收款码");
        loadingDialog.show();
        new API(this).shopQrcode();
    }

    @OnClick({R.id.iv_left_white, R.id.last_tv, R.id.next_tv, R.id.save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_white:
                finishAnim();
                break;
            case R.id.save_tv://保存图片
                // An empty list means nothing was drawn, so there is no code to capture.
                if (!listDTO.isEmpty()) {
                    ScreenshotUtil.saveScreenshotFromView(findViewById(R.id.down_rl), this);
                }
                break;
            case R.id.last_tv://上一页
                // Stops at 1, the first code; for example, with index 2 a tap moves to 1, and a
                // second tap only shows a toast.
                if (now_index > 1) {
                    now_index--;
                    setValue();
                } else {
                    ToastUtil.showToast("已经是第一个了");
                }
                break;
            case R.id.next_tv://下一页
                // With 3 codes, index 2 moves to 3, and at 3 the toast is shown instead. With an
                // empty list the check 1 < 0 fails, so next never moves.
                if (now_index < listDTO.size()) {
                    now_index++;
                    setValue();
                } else {
                    ToastUtil.showToast("没有更多了");
                }
                break;
        }
    }

    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        if (requestCode == 100069) {//商家收款码
            List<ChannelInfoBean.CodeDataDTO> list = JSON.parseArray(result, ChannelInfoBean.CodeDataDTO.class);
            // A null parse becomes an empty list, so later size and isEmpty checks do not fail.
            listDTO = list != null ? list : new ArrayList<>();
            // The index is reset because the new list may be shorter than the old position.
            now_index = 1;
            setValue();
        }
    }

    /**
     * Fills the top card and the lower copy with the current code and greys out the button that
     * has nothing further in its direction.
     */
    private void setValue() {
        // Colours come first so they are right even for an empty list; there, 1 > 1 and 1 < 0 are
        // both false, so both buttons are greyed.
        lastTv.setTextColor(getResources().getColor(now_index > 1 ? R.color.text_333 : R.color.next_color));
        nextTv.setTextColor(getResources().getColor(now_index < listDTO.size() ? R.color.text_333 : R.color.next_color));
        if (listDTO.isEmpty()) {
            return;
        }
        // now_index is 1-based, so subtracting 1 gives the list slot; index 1 reads element 0.
        ChannelInfoBean.CodeDataDTO bean = listDTO.get(now_index - 1);
        shopNameTv.setText(bean.getShop_name());
        shopDownNameTv.setText(bean.getShop_name() + "");
        Glide.with(this).load(bean.getQr_code()).centerCrop().into(codeIv);
        Glide.with(this).load(bean.getQr_code()).centerCrop().into(codeDownIv);
    }

    @Override
    protected String pageName() {
        return "商家收款码";
    }
}
