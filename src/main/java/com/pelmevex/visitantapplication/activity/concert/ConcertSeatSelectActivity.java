/*
 * Lets the user pick a concert session and a ticket tier, then either request an order
 * confirmation with a chosen quantity or reserve the tier. Each resume requests the live detail,
 * and a response parsed as LiveDetailModel goes through setData, which resets the selection and
 * pre-selects a session. Session and tier clicks keep liveTimeSel and ticketSel and the models'
 * select flags in step, and the quantity buttons keep the count between 1 and the tier's bound.
 * The confirm response opens the order confirmation screen, and the reservation response reloads
 * the detail and shows a success dialog.
 */
package com.pelmevex.visitantapplication.activity.concert;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.NewMemberPayActivity;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.adapter.ConcertSeatAdapter;
import com.pelmevex.visitantapplication.adapter.ConcertSessionAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.LiveConfirmModel;
import com.pelmevex.visitantapplication.model.LiveDetailModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 座位选择
 */
public class ConcertSeatSelectActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;

    @BindView(R.id.top_bg)
    ImageView top_bg;

    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.top_layout)
    View top_layout;
    @BindView(R.id.center_layout)
    View center_layout;

    @BindView(R.id.skeleton_layout)
    View skeleton_layout;


    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.price_detail_btn)
    View price_detail_btn;
    @BindView(R.id.price_detail_flag_img)
    View price_detail_flag_img;
    @BindView(R.id.price_detail_info_layout)
    View price_detail_info_layout;
    @BindView(R.id.price_detail_top_layout)
    View price_detail_top_layout;


    @BindView(R.id.session_recycle_view)
    RecyclerView session_recycle_view;
    @BindView(R.id.seat_recycle_view)
    RecyclerView seat_recycle_view;
    @BindView(R.id.limit_num_tip_tv)
    TextView limit_num_tip_tv;

    @BindView(R.id.num_layout)
    View num_layout;
    @BindView(R.id.reduce_btn)
    ImageView reduce_btn;
    @BindView(R.id.num_tv)
    TextView num_tv;


    @BindView(R.id.ok_btn)
    View ok_btn;
    @BindView(R.id.reservation_btn)
    View reservation_btn;
    @BindView(R.id.reservation_tv)
    TextView reservation_tv;


    /**
     * Read from the launching intent, defaulting to 0, and sent with every detail, confirm and
     * reservation request made here.
     */
    private int shop_id;
    private int live_id;
    /**
     * Not used on this screen except to be passed on to ConcertOrderConfirmActivity with the
     * confirm response.
     */
    private String channel_code;
    /**
     * Copied from each detail response. 1 limits tier clicks to status 3 or 4 tiers, and 2 or 3
     * swap the quantity row and confirm button for the reservation button.
     */
    private int open_status;
    /**
     * Project id from the detail response. A tier with the same project id shows as already
     * reserved, and the reservation button refuses it locally.
     */
    private String selected_project_id;

    private ConcertSessionAdapter concertSessionAdapter;
    private ConcertSeatAdapter concertSeatAdapter;
    private LiveDetailModel liveDetailModel;

    /**
     * The current session and tier. The click handlers clear the old object's select flag before
     * setting the new one, so the adapters can draw the selection from the flags alone.
     */
    private LiveDetailModel.LiveAct.LiveTime liveTimeSel;
    private LiveDetailModel.LiveAct.LiveTime.Ticket ticketSel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_concert_seat_select;
    }

    @Override
    protected void initView() {
        // The selection starts empty and the skeleton stays up until a response, an HTTP failure
        // or an error hides it.
        liveTimeSel = null;
        ticketSel = null;

        skeleton_layout.setVisibility(View.VISIBLE);

        shop_id = getIntent().getIntExtra("shop_id", 0);
        live_id = getIntent().getIntExtra("live_id", 0);
        channel_code = getIntent().getStringExtra("channel_code");

        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, viewBar);
        tv_title.setText("");
        iv_left.setVisibility(View.VISIBLE);
        iv_right2.setVisibility(View.GONE);
        iv_right3.setVisibility(View.GONE);

        // Each offset below adds the status bar height to a dp value. For example, with a 72px
        // status bar and a density of 3, dip2px(228) gives about 684px, so top_bg becomes about
        // 756px tall.
        int top = StatusBarUtil.getStatusBarHeight(this);

        // These casts assume each view's parent is a FrameLayout; any other parent type throws a
        // ClassCastException here.
        FrameLayout.LayoutParams topBgParams = (FrameLayout.LayoutParams) top_bg.getLayoutParams();
        topBgParams.height = top + ScreenUtils.dip2px(this, 228);
        top_bg.setLayoutParams(topBgParams);

        FrameLayout.LayoutParams centerParams = (FrameLayout.LayoutParams) center_layout.getLayoutParams();
        centerParams.topMargin = top + ScreenUtils.dip2px(this, 175);
        center_layout.setLayoutParams(centerParams);


        int px = ScreenUtils.dip2px(this, 45) + top;
        FrameLayout.LayoutParams topLayoutParams = (FrameLayout.LayoutParams) top_layout.getLayoutParams();
        topLayoutParams.topMargin = px;
        top_layout.setLayoutParams(topLayoutParams);


        // Sessions scroll horizontally; tiers use the vertical list set up below.
        concertSessionAdapter = new ConcertSessionAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        session_recycle_view.setLayoutManager(linearLayoutManager);
        session_recycle_view.setAdapter(concertSessionAdapter);
        concertSessionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast relies on the session adapter holding LiveTime items.
                LiveDetailModel.LiveAct.LiveTime liveTime = (LiveDetailModel.LiveAct.LiveTime) adapter.getData().get(position);
                // Clicking the session that is already selected does nothing, so the chosen tier
                // and quantity survive.
                if (!liveTime.isSelect()) {
                    if (null != liveTimeSel) {
                        liveTimeSel.setSelect(false);
                    }
                    // The tier is deselected too, because the tier list is about to be replaced
                    // with the new session's tiers.
                    if (null != ticketSel) {
                        ticketSel.setSelect(false);
                    }
                    liveTime.setSelect(true);
                    liveTimeSel = liveTime;

                    // The quantity returns to 1 with the gray reduce icon, the same floor that
                    // numClickHandle enforces.
                    ticketSel = null;
                    limit_num_tip_tv.setText("请选择票档");
                    num_tv.setText("1");
                    reduce_btn.setBackgroundResource(R.mipmap.icon_confirm_reduce_gray);

                    // setList swaps in the new tiers, and the session adapter is refreshed to
                    // redraw the changed select flags.
                    concertSeatAdapter.setList(liveTime.getTicket_list());
                    concertSessionAdapter.notifyDataSetChanged();

                    // With no tier chosen, the reservation label cannot be in the reserved state.
                    reservation_tv.setText("预约");
                }
            }
        });


        concertSeatAdapter = new ConcertSeatAdapter();
        seat_recycle_view.setLayoutManager(new LinearLayoutManager(this));
        seat_recycle_view.setAdapter(concertSeatAdapter);
        concertSeatAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LiveDetailModel.LiveAct.LiveTime.Ticket ticket = (LiveDetailModel.LiveAct.LiveTime.Ticket) adapter.getData().get(position);
                // With open_status 1, only tiers of status 3 or 4 react; clicks on any other tier
                // are ignored.
                if (open_status == 1) {
                    if (ticket.getStatus() == 3 || ticket.getStatus() == 4) {
                        // A tier with allow_buy 0 is never selected; the click opens the buy
                        // dialog instead.
                        if (ticket.getAllow_buy() == 0) {
                            buyClickHandle();
                        } else {
                            if (ticket.isSelect()) return;

                            if (null != ticketSel) {
                                ticketSel.setSelect(false);
                            }
                            ticket.setSelect(true);
                            ticketSel = ticket;

                            // The bound is the smaller of stock and per-order limit. For example,
                            // inventory 3 with a limit of 6 shows 3 in the tip, the same bound
                            // numClickHandle checks.
                            int num = Math.min(ticket.getInventory(), ticket.getMax_count_limit());
                            limit_num_tip_tv.setText(String.format("每笔订单限购%d张", num));

                            // Every newly chosen tier starts again at a quantity of 1.
                            num_tv.setText("1");
                            reduce_btn.setBackgroundResource(R.mipmap.icon_confirm_reduce_gray);

                            concertSeatAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // For any open_status other than 1, every tier can be selected whatever its
                    // status.
                    if (ticket.isSelect()) return;

                    if (null != ticketSel) {
                        ticketSel.setSelect(false);
                    }
                    ticket.setSelect(true);
                    ticketSel = ticket;

                    // The label follows whether this tier's project id matches the one already
                    // reserved.
                    if (!TextUtils.isEmpty(selected_project_id) && selected_project_id.equals(ticketSel.getProject_id())) {
                        reservation_tv.setText("已预约");
                    } else {
                        reservation_tv.setText("预约");
                    }

                    concertSeatAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onComplete(String data, int method) {
        super.onComplete(data, method);
        loadingDialog.dismiss();
        skeleton_layout.setVisibility(View.GONE);

        switch (method) {
            // The detail is requested again so the reserved-tier marks refresh, and the success
            // dialog opens without waiting for that reload.
            case 100707:
                new API(ConcertSeatSelectActivity.this).liveDetail(shop_id, live_id);
                reservationSuccessTip();
                break;
            case 100605:
                try {
                    // A parse failure only prints the trace, so the screen keeps whatever it
                    // showed before.
                    liveDetailModel = JSON.parseObject(data, LiveDetailModel.class);
                    setData(liveDetailModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 100606:
                try {
                    // The parsed model is passed as an intent extra, so LiveConfirmModel must be
                    // Serializable or Parcelable for putExtra to accept it.
                    LiveConfirmModel liveConfirmModel = JSON.parseObject(data, LiveConfirmModel.class);
                    Intent intent = new Intent(this, ConcertOrderConfirmActivity.class);
                    intent.putExtra("liveConfirmModel", liveConfirmModel);
                    intent.putExtra("channel_code", channel_code);
                    goActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int method) {
        super.onhttpFailed(code, msg, method);
        skeleton_layout.setVisibility(View.GONE);
        // Only a failed request with code 100605 closes the screen; other failures leave it open
        // with its current state.
        if (method == 100605) {
            finishAnim();
        }
    }

    @Override
    public void onError(Exception e, int type) {
        // Errors only hide the skeleton here; the superclass handles the rest.
        super.onError(e, type);
        skeleton_layout.setVisibility(View.GONE);
    }

    /**
     * Runs on every detail response, including the reload after each resume and after a
     * reservation, so any earlier selection and quantity are discarded. It passes the status and
     * reserved id to both adapters before filling their lists.
     */
    private void setData(LiveDetailModel liveDetailModel) {
        open_status = liveDetailModel.getOpen_status();
        selected_project_id = liveDetailModel.getSelected_project_id();

        concertSeatAdapter.setVip_level(liveDetailModel.getVip_level());
        concertSeatAdapter.setSelected_project_id(selected_project_id);
        concertSeatAdapter.setOpen_status(open_status);
        concertSessionAdapter.setOpen_status(open_status);

        // Status 2 or 3 shows only the reservation button at the bottom; any other status shows
        // the quantity row and the confirm button.
        if (open_status == 2 || open_status == 3) {
            num_layout.setVisibility(View.GONE);
            ok_btn.setVisibility(View.GONE);
            reservation_btn.setVisibility(View.VISIBLE);

            reservation_tv.setText("预约");
        } else {
            num_layout.setVisibility(View.VISIBLE);
            ok_btn.setVisibility(View.VISIBLE);
            reservation_btn.setVisibility(View.GONE);
        }

        // The selection is cleared because the lists are about to be filled with newly parsed
        // objects, and the old references would point at the previous response's objects.
        ticketSel = null;
        liveTimeSel = null;
        limit_num_tip_tv.setText("请选择票档");
        num_tv.setText("1");
        reduce_btn.setBackgroundResource(R.mipmap.icon_confirm_reduce_gray);

        if (liveDetailModel == null) return;

        //商铺信息
        if (null != liveDetailModel.getShop()) {
            LiveDetailModel.Shop shop = liveDetailModel.getShop();
            name_tv.setText(TextUtils.isEmpty(shop.getName()) ? "" : shop.getName());
            address_tv.setText(TextUtils.isEmpty(shop.getAddress_detail()) ? "" : shop.getAddress_detail());

            // The shop image is loaded through the application context and heavily blurred into
            // the header background. The loading image serves both as placeholder and as error
            // image.
            Glide.with(App.getInstance()).load(shop.getShop_image())
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.loading)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(100)))
                    .into(top_bg);
        }

        //赛事信息
        if (null != liveDetailModel.getLive_act()) {
            // Only open_status 3 with a non-empty reserved project id pre-selects the reserved
            // session; every other case picks the first session.
            List<LiveDetailModel.LiveAct.LiveTime> liveTimeList = liveDetailModel.getLive_act().getLive_time();
            concertSessionAdapter.setList(liveTimeList);
            if (open_status == 1) {
                setDefaultLiveTime(liveTimeList);
            } else if (open_status == 2) {
                setDefaultLiveTime(liveTimeList);
            } else if (open_status == 3) {
                // 显示预约状态，场次和票档为用户当次预约的
                if (!TextUtils.isEmpty(selected_project_id)) {
                    setDefaultLiveTimeReservation(liveTimeList);
                } else {
                    setDefaultLiveTime(liveTimeList);
                }
            } else {
                setDefaultLiveTime(liveTimeList);
            }
        }
    }

    /**
     * Searches every session's tiers for the tier whose project id equals selected_project_id. The
     * break leaves only the inner loop, so a match in a later session replaces an earlier one,
     * while within one session the first match is kept.
     */
    private void setDefaultLiveTimeReservation(List<LiveDetailModel.LiveAct.LiveTime> liveTimeList) {
        LiveDetailModel.LiveAct.LiveTime lte = null;
        LiveDetailModel.LiveAct.LiveTime.Ticket ticket = null;
        if (null != liveTimeList && !liveTimeList.isEmpty()) {
            for (LiveDetailModel.LiveAct.LiveTime liveTime : liveTimeList) {
                if (null != liveTime) {
                    List<LiveDetailModel.LiveAct.LiveTime.Ticket> ticketList = liveTime.getTicket_list();
                    if (null != ticketList && !ticketList.isEmpty()) {
                        for (LiveDetailModel.LiveAct.LiveTime.Ticket item : ticketList) {
                            // Null tiers are skipped. selected_project_id is non-null here because
                            // the only caller checks it is not empty.
                            if (null != item && selected_project_id.equals(item.getProject_id())) {
                                lte = liveTime;
                                ticket = item;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // When a match is found, both the session and the tier are marked and shown with the
        // reserved label; otherwise the first session is chosen and no tier is selected.
        if (null != lte && null != ticket) {
            liveTimeSel = lte;
            ticketSel = ticket;

            lte.setSelect(true);
            ticket.setSelect(true);
            concertSeatAdapter.setList(lte.getTicket_list());
            reservation_tv.setText("已预约");
        } else {
            setDefaultLiveTime(liveTimeList);
            reservation_tv.setText("预约");
        }
    }

    /**
     * Marks the first session and shows its tiers but leaves ticketSel null, so the user must
     * still pick a tier. A null or empty list, or a null first entry, leaves the tier list as it
     * was.
     */
    private void setDefaultLiveTime(List<LiveDetailModel.LiveAct.LiveTime> liveTimeList) {
        if (null != liveTimeList && !liveTimeList.isEmpty()) {
            LiveDetailModel.LiveAct.LiveTime lte = liveTimeList.get(0);
            if (null != lte) {
                liveTimeSel = lte;
                lte.setSelect(true);
                concertSeatAdapter.setList(lte.getTicket_list());
            }
        }
    }


    /**
     * The detail is requested on every resume, including returns from order confirmation or login,
     * so the status and stock shown are refreshed.
     */
    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        new API(ConcertSeatSelectActivity.this).liveDetail(shop_id, live_id);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @OnClick({R.id.iv_left_layout, R.id.price_detail_btn, R.id.price_detail_close_btn, R.id.price_detail_top_layout,
            R.id.add_btn, R.id.reduce_btn, R.id.ok_btn, R.id.reservation_btn, R.id.buy_btn})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_left_layout:
                finishAnim();
                break;
            case R.id.price_detail_btn:
                // The price detail button toggles the panel on the visibility of
                // price_detail_info_layout; the close button and top layout only close it.
                if (price_detail_info_layout.getVisibility() == View.GONE) {
                    priceDetailsHandle(true);
                } else {
                    priceDetailsHandle(false);
                }
                break;
            case R.id.price_detail_close_btn:
            case R.id.price_detail_top_layout:
                priceDetailsHandle(false);
                break;
            case R.id.reduce_btn:
                numClickHandle(0);
                break;
            case R.id.add_btn:
                numClickHandle(1);
                break;
            case R.id.ok_btn:
                // The confirm request needs both a session and a tier, and sends the quantity as
                // the text currently shown in num_tv.
                if (null == liveTimeSel) {
                    ToastUtil.showToast("请选择场次");
                    return;
                }
                if (null == ticketSel) {
                    ToastUtil.showToast("请选择票档");
                    return;
                }

                loadingDialog.show();

                new API(this).liveConfirm(shop_id, live_id, ticketSel.getProject_id(), num_tv.getText().toString()
                        , liveTimeSel.getTime_id(), ticketSel.getTicket_id());
                break;
            case R.id.reservation_btn:
                if (null == liveTimeSel) {
                    ToastUtil.showToast("请选择场次");
                    return;
                }

                if (null == ticketSel) {
                    ToastUtil.showToast("请选择票档");
                    return;
                }

                // A tier that is already reserved is refused with a toast instead of being sent
                // again.
                if (!TextUtils.isEmpty(selected_project_id) && selected_project_id.equals(ticketSel.getProject_id())) {
                    ToastUtil.showToast("已预约");
                    return;
                }

                loadingDialog.show();
                new API(this).liveTicket(shop_id, ticketSel.getProject_id());
                break;
            case R.id.buy_btn:
                buyClickHandle();
                break;
        }
    }

    /**
     * Builds the reservation success dialog at 74% of the screen width; for example, a 1080px
     * screen gives 799px.
     */
    private void reservationSuccessTip() {
        View inflate = LayoutInflater.from(App.getInstance()).inflate(R.layout.reservation_success_layout, null);
        Dialog otherDialog = DialogUtil.showDialogCenter(this, inflate, 0);
        int width = com.luck.picture.lib.tools.ScreenUtils.getScreenWidth(this);
        width = (int) (width * 0.74);

        TextView first_text = inflate.findViewById(R.id.first_text);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("APP消息推送提醒您来抢票");
        // Colors characters 0 to 4 of the message with the opaque ARGB color 0xFFF03D38.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFFF03D38), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        first_text.setText(spannableStringBuilder);

        TextView ok_btn = inflate.findViewById(R.id.ok_btn);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otherDialog.dismiss();
            }
        });

        // The width is written into the window attributes before show(), so the dialog opens at
        // that width.
        WindowManager.LayoutParams layoutParams = otherDialog.getWindow().getAttributes();
        if (width != -1) {
            layoutParams.width = width;
        }
        otherDialog.show();
    }

    /**
     * Type 1 adds one; any other type subtracts one, never going below 1. The bound is checked
     * after the change, so with a bound of 2 and a count of 2, pressing add shows the maximum
     * toast and the count stays at 2.
     */
    private void numClickHandle(int type) {
        String numStr = num_tv.getText().toString();
        if (TextUtils.isEmpty(numStr)) {
            return;
        }

        // The +/- buttons need a session and a tier, because the bound comes from the selected
        // tier.
        if (null == liveTimeSel) {
            ToastUtil.showToast("请选择场次");
            return;
        }

        if (null == ticketSel) {
            ToastUtil.showToast("请选择票档");
            return;
        }


        try {
            long num = Long.parseLong(numStr);
            if (type == 1) {
                num++;
            } else if (num > 1) {
                num--;
            } else {
                // Pressing reduce at 1 does nothing; a count below 1 is raised to 1.
                if (num == 1) {
                    return;
                }
                num = 1;
            }

            // The bound is read from the current tier each time, matching the limit tip shown when
            // the tier was chosen.
            int inventory = Math.min(ticketSel.getInventory(), ticketSel.getMax_count_limit());

            if (num > inventory) {
                ToastUtil.showToast(String.format("最大数量%d", inventory));
                return;
            }

            // The reduce icon is gray only at the floor of 1.
            if (num == 1) {
                reduce_btn.setBackgroundResource(R.mipmap.icon_confirm_reduce_gray);
            } else {
                reduce_btn.setBackgroundResource(R.mipmap.icon_confirm_reduce);

            }

            num_tv.setText(num + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a dialog at 80% of the screen width. Its confirm button sends the user to login when
     * mUser.getUser() is null, and to NewMemberPayActivity otherwise; both buttons close the
     * dialog first.
     */
    private void buyClickHandle() {
        View inflate = LayoutInflater.from(App.getInstance()).inflate(R.layout.jiabin_nor_buy_layout, null);
        Dialog otherDialog = DialogUtil.showDialogCenter(this, inflate, 0);
        int width = com.luck.picture.lib.tools.ScreenUtils.getScreenWidth(this);
        width = (int) (width * 0.8);

        TextView cancel_btn = inflate.findViewById(R.id.cancel_btn);
        TextView ok_btn = inflate.findViewById(R.id.ok_btn);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otherDialog.dismiss();
            }
        });
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otherDialog.dismiss();

                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    goActivity(NewMemberPayActivity.class);
                }
            }
        });

        WindowManager.LayoutParams layoutParams = otherDialog.getWindow().getAttributes();
        if (width != -1) {
            layoutParams.width = width;
        }
        otherDialog.show();
    }

    /**
     * Opening the price details hides the quantity row, and closing them shows it again outside
     * the reservation mode.
     */
    private void priceDetailsHandle(boolean show) {
        if (show) {
            num_layout.setVisibility(View.GONE);
            price_detail_info_layout.setVisibility(View.VISIBLE);
            price_detail_flag_img.setBackgroundResource(R.mipmap.icon_seat_preferential_detail_down_flag);
        } else {
            num_layout.setVisibility(open_status == 2 || open_status == 3 ? View.GONE : View.VISIBLE);
            price_detail_info_layout.setVisibility(View.GONE);
            price_detail_flag_img.setBackgroundResource(R.mipmap.icon_seat_preferential_detail_flag);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps its super call between pre and post notifications to
        // EnhancedActivityLifeCycleManager, in the same order every time.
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
