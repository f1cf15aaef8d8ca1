/*
 * Shows the electronic ticket for one order and lets the user page through its audience entries.
 * initView copies the shop logo, name, address, show dates and tips from the order passed in the
 * "bean" extra, writing most of them into two sets of views. One set sits inside down_rl, which
 * the download control saves as a screenshot. now_index is a 1-based position into listDTO and
 * count is its size. The back and next arrows move now_index within 1..count, swap the arrow
 * images, and call setValue to show the selected entry.
 */
package com.pelmevex.visitantapplication.activity.concert;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.OrderDetialModel;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.ScreenshotUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.ruffian.library.widget.RImageView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子门票
 */
public class ConcertTicketActivity extends BaseActivity {
    @BindView(R.id.down_qrcode_iv)
    ImageView downQrcodeIv;
    @BindView(R.id.back_code_iv)
    ImageView backCodeIv;
    @BindView(R.id.next_code_iv)
    ImageView nextCodeIv;
    @BindView(R.id.code_down_iv)
    ImageView codeDownIv;
    @BindView(R.id.merchant_show)
    ImageView merchantShow;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.seat_num_tv)
    TextView seatNumTv;
    @BindView(R.id.down_tv)
    TextView downTv;

    @BindView(R.id.logo_iv)
    RImageView logoIv;
    @BindView(R.id.down_name_tv)
    TextView downNameTv;
    @BindView(R.id.down_address_tv)
    TextView downAddressTv;
    @BindView(R.id.down_time_tv)
    TextView downTimeTv;
    @BindView(R.id.down_rl)
    RelativeLayout downRl;
    /**
     * Stays null when the intent has no "bean" extra; every view then keeps its layout default.
     */
    private OrderDetialModel bean;
    /**
     * Starts empty, so setValue does nothing unless initView replaces this with the order's
     * audience list.
     */
    private List<OrderDetialModel.Live.AudienceDTO> listDTO = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // Sets the status bar mode as a side effect whenever the base class asks for the layout
        // id.
        StatusBarUtil.StatusBarDarkMode(this, 3);
        return R.layout.activity_concert_ticket;
    }

    /**
     * 1-based position: the entry shown is listDTO.get(now_index - 1), so 1 means the first entry.
     */
    private int now_index = 1;
    /**
     * Number of audience entries. It stays 0 until initView finds a list, and while it is 0 the
     * next arrow can only show the end-of-list toast.
     */
    private int count = 0;

    @Override
    protected void initView() {
        bean = (OrderDetialModel) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            // Logo, name and address each go into both the on-screen views and their down_
            // counterparts inside down_rl, so the saved screenshot carries the same details.
            ImageUtils.loadImage(App.getInstance(), merchantShow, bean.getShop_logo(), R.mipmap.loading_logo, R.mipmap.loading_logo);
            ImageUtils.loadImage(App.getInstance(), logoIv, bean.getShop_logo(), R.mipmap.loading_logo, R.mipmap.loading_logo);

            nameTv.setText(bean.getShop_name());
            downNameTv.setText(bean.getShop_name());

            addressTv.setText(bean.getAddress());
            downAddressTv.setText(bean.getAddress());

            if (bean.getLive() != null) {
                OrderDetialModel.Live live = bean.getLive();
                timeTv.setText(live.getDate_range());
                // The copy inside down_rl prefixes the dates with a label, while the on-screen
                // time view shows them bare.
                downTimeTv.setText("演出时间：" + live.getDate_range());

                remarkTv.setText(live.getTips());
            }
            if (bean.getLive() != null && bean.getLive().getAudience() != null) {
                listDTO = bean.getLive().getAudience();

                count = listDTO.size();
                // With two or more entries, the next arrow gets the same image the back handler
                // restores on it; with a single entry it keeps the layout's image, since next
                // cannot advance.
                if (listDTO.size() > 1) {
                    nextCodeIv.setImageResource(R.mipmap.icon_piaojia);
                }
            }
        }
        setValue();
    }

    @OnClick({R.id.left_LL, R.id.back_code_iv, R.id.down_tv, R.id.next_code_iv})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                this.finishAnim();
                break;
            case R.id.back_code_iv:
                // Moving back is allowed only above position 1. The next arrow is reset because an
                // entry now follows, and reaching position 1 changes the back arrow's image.
                if (now_index > 1) {
                    now_index--;
                    nextCodeIv.setImageResource(R.mipmap.icon_piaojia);
                    if (now_index == 1) {
                        backCodeIv.setImageResource(R.mipmap.icon_piaojia_zhihui);
                    }
                    setValue();
                } else {
                    ToastUtil.showToast("已经是第一个了");
                }
                break;
            case R.id.next_code_iv:
                // Example: with count 3 and now_index 2, next moves to 3, sets both arrow images
                // for the last position, and setValue shows listDTO.get(2); pressing next again
                // takes the toast branch.
                if (now_index < count) {
                    now_index++;
                    backCodeIv.setImageResource(R.mipmap.icon_piaojia2);
                    if (now_index == count) {
                        nextCodeIv.setImageResource(R.mipmap.icon_piaojia_zhihui2);
                    }
                    setValue();
                } else {
                    ToastUtil.showToast("没有更多了");
                }
                break;
            case R.id.down_tv:
                // Captures only down_rl rather than the whole screen, so the image holds the logo,
                // name, address and show time copied there in initView.
                ScreenshotUtil.saveScreenshotFromView(findViewById(R.id.down_rl),this);
                break;
            default:
                break;
        }
    }

    /**
     * Reads listDTO at now_index - 1 and writes that entry's name into priceTv. The size check
     * leaves the view untouched for an empty list, and the arrow handlers keep now_index within
     * 1..count so the index stays in range.
     */
    public void setValue() {
        if (listDTO != null && listDTO.size() > 0) {
            OrderDetialModel.Live.AudienceDTO seat = listDTO.get(now_index - 1);
            priceTv.setText(seat.getName());
        }
    }

    /**
     * Each lifecycle override brackets its base call with the monitor's pre and post hooks, in
     * that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
}
