/*
 * Runs a music-festival ticket selection screen for the shop id passed in the launching intent.
 * Startup requests the ticket page, which fills the header (logo, blurred background, name,
 * address, marketing and priority-purchase banners), a row of session labels and a two-column grid
 * of ticket tiers, then pre-selects any session and tier the server reports as already chosen.
 * Choosing a session requests that session's tiers; choosing a tier requests a purchase check,
 * whose sell_button_status picks the bottom bar: a reservation-style button, a quantity stepper
 * with price, or a sold-out state. Network replies are parsed in onComplete by integer type, and
 * the selected session, tier, check data and count are shared fields that these paths overwrite
 * and that the stepper and footer button read.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.catering.ConfirmOrderMusicActivity;
import com.pelmevex.visitantapplication.adapter.TicketPriceNewAdapter;
import com.pelmevex.visitantapplication.app.WebConstant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.CalcAmountV4Model;
import com.pelmevex.visitantapplication.model.MusicShowProduct;
import com.pelmevex.visitantapplication.model.MusicTicketInfoModel;
import com.pelmevex.visitantapplication.model.MusicTimesInfoModel;
import com.pelmevex.visitantapplication.model.TicketByTimesModel;
import com.pelmevex.visitantapplication.model.TicketCheckData;
import com.pelmevex.visitantapplication.model.TicketGrabSubscribeModel;
import com.pelmevex.visitantapplication.model.TicketPageModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.BlurBuilder;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.List;

/**
 * Relies on BaseActivity for the layout hook, initView, the loadingDialog field, the base
 * onComplete, goActivity and finishAnim used below.
 */
public class TicketSelectActivity extends BaseActivity {

    @BindView(R.id.back_btn_img)
    ImageView back_btn_img;
    @BindView(R.id.content_layout)
    FrameLayout content_layout;
    @BindView(R.id.bg_view)
    FrameLayout bg_view;

    @BindView(R.id.view_bar)
    View view_bar;


    @BindView(R.id.ll_root_view)
    LinearLayout ll_root_view;
    @BindView(R.id.logo_img)
    ImageView logo_img;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.top_bg_img)
    ImageView top_bg_img;
    @BindView(R.id.center_layout)
    LinearLayout center_layout;
    @BindView(R.id.sub_title_tv)
    TextView sub_title_tv;
    @BindView(R.id.calendar_layout)
    LinearLayout calendar_layout;
    @BindView(R.id.num_layout)
    LinearLayout num_layout;
    @BindView(R.id.num_tip_tv)
    TextView num_tip_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.sub_num_layout)
    View sub_num_layout;
    @BindView(R.id.add_action_reduce_tv)
    ImageView add_action_reduce_tv;
    @BindView(R.id.add_action_add_tv)
    ImageView add_action_add_tv;
    @BindView(R.id.shop_detail_bottom)
    RelativeLayout shop_detail_bottom;
    @BindView(R.id.bottom_detail_layout)
    LinearLayout bottom_detail_layout;
    @BindView(R.id.bottom_detail_default_layout)
    View bottom_detail_default_layout;

    @BindView(R.id.member_pays)
    TextView member_pays;
    @BindView(R.id.member_pays_layout)
    LinearLayout member_pays_layout;
    @BindView(R.id.member_pays_button_layout)
    LinearLayout member_pays_button_layout;
    @BindView(R.id.discount_tv)
    TextView discount_tv;



    @BindView(R.id.bottom_price_details_view)
    LinearLayout bottom_price_details_view;
    @BindView(R.id.bottom_price_button_view)
    FrameLayout bottom_price_button_view;
    @BindView(R.id.member_tip_pays)
    TextView member_tip_pays;
    @BindView(R.id.member_tip__button_p)
    TextView member_tip__button_p;
    @BindView(R.id.member_button_pays)
    TextView member_button_pays;


    @BindView(R.id.price_details_layout)
    LinearLayout price_details_layout;

    @BindView(R.id.cross_amount_label_tv)
    TextView cross_amount_label_tv;

    @BindView(R.id.product_name_tv)
    TextView product_name_tv;

    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.level_amount_no_tv)
    TextView level_amount_no_tv;
    @BindView(R.id.level_amount_label_img)
    ImageView level_amount_label_img;
    @BindView(R.id.level_amount_label_tv)
    TextView level_amount_label_tv;
    @BindView(R.id.level_amount_label_layout)
    LinearLayout level_amount_label_layout;

    @BindView(R.id.real_amount_label_pop_window_tv)
    TextView real_amount_label_pop_window_tv;

    @BindView(R.id.price_details_action_layout)
    LinearLayout price_details_action_layout;

    @BindView(R.id.price_detail_close_btn)
    ImageView price_detail_close_btn;
    @BindView(R.id.price_details_mask)
    View price_details_mask;
    @BindView(R.id.price_detail_flag_img)
    ImageView price_detail_flag_img;

    @BindView(R.id.basic_info_layout)
    LinearLayout basic_info_layout;
    @BindView(R.id.marketing_copy_view)
    LinearLayout marketing_copy_view;
    @BindView(R.id.marketing_copy_tv)
    TextView marketing_copy_tv;
    @BindView(R.id.priorityPurchase_img)
    ImageView priorityPurchase_img;
    @BindView(R.id.ticket_time_layout)
    LinearLayout ticket_time_layout;
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.ticket_list)
    RecyclerView ticket_list;
    @BindView(R.id.priority_purchase_space_view)
    View priority_purchase_space_view;
    @BindView(R.id.priority_purchase_view)
    LinearLayout priority_purchase_view;
    @BindView(R.id.bottom_space_layout)
    View bottom_space_layout;
    /**
     * Read from the intent in initView and sent with the API requests, the strategy web URL and
     * the order confirmation extras.
     */
    private String shop_id;

    /**
     * Toggle for the price breakdown panel: 0 means hidden, 1 means shown; flipped by
     * priceDetailClickHandle.
     */
    private int price_details_status = 0;
    /**
     * Filled from the 101144 reply and handed to setUI(MusicShowProduct).
     */
    private MusicShowProduct musicShowProduct;

    /**
     * Selection state for the group-based session labels built by addTicketTimeUI; resetNumberUI
     * clears productsSel.
     */
    private MusicShowProduct.TicketGroup ticketGroupSel;
    private MusicShowProduct.TicketGroup.Products productsSel;

    /**
     * Currently chosen session: set from the server's user_checked id or by tapping a label,
     * cleared at the start of setUI(TicketPageModel); its id goes into the ticket-by-times and
     * reservation requests.
     */
    private MusicTimesInfoModel musicTimesInfoModelSel;
    /**
     * Currently chosen tier; its music_product_id feeds the purchase check, the amount calculation
     * and the order screen.
     */
    private MusicTicketInfoModel musicTicketInfoModelSel;

    /**
     * Last page reply; the stepper buttons and the footer do nothing without it.
     */
    private TicketPageModel ticketPageModel;
    private TicketByTimesModel ticketByTimesModel;
    /**
     * Last purchase-check reply; sell_button_status decides the bottom bar and footer action,
     * limit_single_buy_num caps the count.
     */
    private TicketCheckData ticketCheckData;

    /**
     * Ticket count: reset to 1 whenever the stepper is shown or the tier is sold out, bounded by 1
     * and limit_single_buy_num, and sent to the amount calculation and the order screen.
     */
    private int num;

    private TicketPriceNewAdapter ticketPriceAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_select_new;
    }

    @Override
    protected void initView() {
        // Must be read before requestMusicTicketPage at the end of this method, which sends it.
        shop_id = getIntent().getStringExtra("shop_id");
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);


        // Sizes the header from the screen width: at a width of 1080 px the image height is
        // (int)(1080 × 0.64533) = 696 and the info block offset is (int)(1080 × 0.26667) = 288,
        // both truncated toward zero.
        int itemWidth = ScreenUtils.getScreenWidth(this);
        double ratio = 0.6453333333333333;//商铺头部背景图比例

        int top_bg_img_cal_height = (int) (itemWidth * ratio);

        int basic_info_layout_cal_top = (int) (itemWidth * 0.26666666666666666);

        // Reuses the view's existing FrameLayout params so its other layout attributes survive;
        // only a missing or differently typed params object is replaced by MATCH_PARENT ×
        // WRAP_CONTENT.
        ViewGroup.LayoutParams bg_view_layoutParams = bg_view.getLayoutParams();
        FrameLayout.LayoutParams bg_view_layoutParams_new = null;
        if (bg_view_layoutParams != null && bg_view_layoutParams instanceof FrameLayout.LayoutParams) {
            bg_view_layoutParams_new = (FrameLayout.LayoutParams) bg_view_layoutParams;
        } else {
            bg_view_layoutParams_new = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Places bg_view just below the computed header image height.
        bg_view_layoutParams_new.topMargin = top_bg_img_cal_height;
        bg_view.setLayoutParams(bg_view_layoutParams_new);


        // Gives the header image its computed height before any bitmap is loaded, so the layout
        // does not jump when the blurred image arrives.
        top_bg_img.setMinimumHeight(top_bg_img_cal_height);

        // Same reuse-or-create pattern as bg_view, this time for a LinearLayout child, offset by
        // the smaller computed value.
        ViewGroup.LayoutParams basic_info_layout_layoutParams = basic_info_layout.getLayoutParams();
        LinearLayout.LayoutParams basic_info_layout_layoutParams_new = null;
        if (basic_info_layout_layoutParams != null && basic_info_layout_layoutParams instanceof LinearLayout.LayoutParams) {
            basic_info_layout_layoutParams_new = (LinearLayout.LayoutParams) basic_info_layout_layoutParams;
        } else {
            basic_info_layout_layoutParams_new = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        basic_info_layout_layoutParams_new.topMargin = basic_info_layout_cal_top;
        basic_info_layout.setLayoutParams(basic_info_layout_layoutParams_new);

        ticketPriceAdapter = new TicketPriceNewAdapter(R.layout.item_ticket_price_label);

        // Tiers are laid out two per row.
        ticket_list.setLayoutManager(new GridLayoutManager(this, 2));

        ticket_list.setAdapter(ticketPriceAdapter);

        // Tapping the tile that is already selected does nothing; tapping another clears every
        // flag in the adapter's list, selects the tapped one and starts a purchase check for it.
        ticketPriceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast holds because the adapter is filled only through addTicketPriceUINew
                // with MusicTicketInfoModel lists.
                List<MusicTicketInfoModel> lists = (List<MusicTicketInfoModel>) adapter.getData();
                MusicTicketInfoModel musicTicketInfoModel = lists.get(position);
                if (musicTicketInfoModel != null) {
                    //没有选中的情况下，点击可选中
                    if (!musicTicketInfoModel.isSelected()) {

                        resetMusicTicketInfoModels(lists);

                        musicTicketInfoModel.setSelected(true);

                        musicTicketInfoModelSel = musicTicketInfoModel;

                        // Hides the whole bottom area while the check is pending; setTicketCheckUI
                        // shows the correct part once the reply arrives.
                        resetBottomUIAll();//设置底部导航底部布局

                        // Redraws the grid so the old highlight disappears and the new one
                        // appears.
                        ticketPriceAdapter.notifyDataSetChanged();

                        requestCheckedData(musicTicketInfoModelSel.getMusic_product_id());//校验是否可购买，调用设置底部底部导航布局

                    }
                }
            }
        });

        // First load; the reply rebuilds the page through setUI(TicketPageModel).
        requestMusicTicketPage();

    }

    /**
     * Clears the selected flag on the given tiers; a null or empty list is left as is.
     */
    private void resetMusicTicketInfoModels(List<MusicTicketInfoModel> musicTicketInfoModels) {

        if (musicTicketInfoModels == null || musicTicketInfoModels.isEmpty()) {
            return;
        }
        for (MusicTicketInfoModel musicTicketInfoModel : musicTicketInfoModels) {
            musicTicketInfoModel.setSelected(false);
        }
    }


    /**
     * Falls back to the default bottom bar when no tier is chosen or no check reply exists;
     * otherwise shows the stepper, restarts the count at 1 and refreshes the plus/minus icons,
     * which read ticketCheckData.
     */
    private void setNumUI() {


        if (musicTicketInfoModelSel == null || ticketCheckData == null) {
            resetBottomUI();
            return;
        } else {
            sub_num_layout.setVisibility(View.VISIBLE);
        }
        num_layout.setVisibility(View.VISIBLE);
        num = 1;
        num_tv.setText("" + num);
        setNumActionUI();
    }


    /**
     * Lifecycle tracking calls bracket super.onStart, and a named analytics view starts here.
     */
    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        CountlyUtil.startView("音乐节票档选择页面");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        // The view name must match the one passed to startView in onStart so the same view is
        // closed.
        CountlyUtil.stopView("音乐节票档选择页面");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }


    /**
     * Convenience overload that shows the loading dialog before requesting the amount.
     */
    private void requestCalcAmountV4(String shop_id, String product_id) {
        requestCalcAmountV4(shop_id, product_id, true);
    }


    /**
     * Passing false skips opening a dialog; setTicketCheckUI uses this when the dialog from the
     * purchase check is still open, so the amount reply's base onComplete ends that same loading
     * state.
     */
    private void requestCalcAmountV4(String shop_id, String product_id, boolean isShowDialog) {
        if (isShowDialog) {
            loadingDialog.show();
        }
        // The current count comes from the num field, so callers must update num before calling.
        new API(this).calcAmountV4(shop_id, product_id, "", num, "", "", "", "", 0, "", "");
    }

    //音乐节票档页面接口
    private void requestMusicTicketPage() {
        // Each request below opens the loading dialog and then fires an API call for this shop.
        loadingDialog.show();
        new API(this).musicTicketPage(shop_id);
    }


    //根据选择判断有无票档
    private void requestGetTicketByTimes(String music_times_id) {
        // The reply is handled under type 101180 in onComplete, which rebuilds the tier grid for
        // the chosen session.
        loadingDialog.show();
        new API(this).getTicketByTimes(shop_id, music_times_id);
    }


    //校验是否可购买
    private void requestCheckedData(String music_product_id) {
        // The reply is handled under type 101181, where setTicketCheckUI rather than the base
        // onComplete decides when loading ends.
        loadingDialog.show();
        new API(this).checkedData(shop_id, music_product_id);
    }

    //预约抢票接口
    private void requestTicketGrabSubscribe(String music_times_id, String music_product_id) {
        // Sends both the chosen session id and tier id; success is handled under type 101182.
        loadingDialog.show();
        new API(this).ticketGrabSubscribe(shop_id, music_times_id, music_product_id);
    }

    /**
     * Fills the price breakdown from the amount reply; a null reply leaves the previous values on
     * screen, and a null product_info or price_detail skips only its own section.
     */
    private void setPriceDetails(CalcAmountV4Model calcAmountV4Model) {

        if (calcAmountV4Model == null) {
            return;
        }
        CalcAmountV4Model.ProductInfo product_info = calcAmountV4Model.getProduct_info();
        if (product_info != null) {
            product_name_tv.setText(product_info.getProduct_name());
            cross_amount_label_tv.setText("¥" + product_info.getCross_amount_label());
        }

        CalcAmountV4Model.PriceDetail price_detail = calcAmountV4Model.getPrice_detail();
        if (price_detail != null) {
            count_tv.setText("x" + price_detail.getCount());
            String level_amount = price_detail.getLevel_amount();
            // level_amount is compared as the string "0": that value shows the no-discount text,
            // and any other value shows the discount row with a minus sign.
            if ("0".equals(level_amount)) {
                level_amount_no_tv.setVisibility(View.VISIBLE);
                level_amount_label_layout.setVisibility(View.GONE);
            } else {
                level_amount_no_tv.setVisibility(View.GONE);
                level_amount_label_layout.setVisibility(View.VISIBLE);
                int group_level = price_detail.getGroup_level();
                // group_level 1 and 2 select one of two badge images; 0 and any other value hide
                // the badge.
                if (group_level == 0) {
                    level_amount_label_img.setVisibility(View.GONE);
                } else if (group_level == 1) {
                    level_amount_label_img.setVisibility(View.VISIBLE);
                    level_amount_label_img.setBackgroundResource(R.mipmap.icon_select_ticket_guibin);
                } else if (group_level == 2) {
                    level_amount_label_img.setVisibility(View.VISIBLE);
                    level_amount_label_img.setBackgroundResource(R.mipmap.icon_select_ticket_jiabin);
                } else {
                    level_amount_label_img.setVisibility(View.GONE);
                }


                level_amount_label_tv.setText("-¥" + price_detail.getLevel_amount_label());
            }

            // The popup shows the payable amount with a ¥ prefix, while discount_tv in the bottom
            // bar shows the same label without one.
            real_amount_label_pop_window_tv.setText("¥" + price_detail.getReal_amount_label());
            discount_tv.setText(price_detail.getReal_amount_label());
        }


    }


    /**
     * Routes each parsed reply by its type code; types not listed below only get the base
     * handling.
     */
    @Override
    public void onComplete(String content, int type) {
        if (type != 101181) {//校验是否可购买的结果由setTicketCheckUI自行结束加载
            super.onComplete(content, type);
        }
        if (type == 101144) {
            musicShowProduct = JSON.parseObject(content, MusicShowProduct.class);
            setUI(musicShowProduct);
        } else if (type == 101120) {
            CalcAmountV4Model calcAmountV4Model = JSON.parseObject(content, CalcAmountV4Model.class);
            setPriceDetails(calcAmountV4Model);
        } else if (type == 101179) {//新
            // A page reply replaces the stored model and rebuilds the screen, clearing the
            // previous session and tier selection.
            ticketPageModel = JSON.parseObject(content, TicketPageModel.class);
            setUI(ticketPageModel);
        } else if (type == 101180) {//根据选择判断有无票档
            // A session's tiers replace the grid, and the bottom bar returns to its default state;
            // a null model hands a null list to the adapter.
            ticketByTimesModel = JSON.parseObject(content, TicketByTimesModel.class);
            resetBottomUI();
            addTicketPriceUINew(ticketByTimesModel == null ? null : ticketByTimesModel.getList());
        } else if (type == 101181) {//校验是否可购买
            // Stored before setTicketCheckUI runs because setNumUI and setNumActionUI read the
            // field.
            ticketCheckData = JSON.parseObject(content, TicketCheckData.class);
            setTicketCheckUI(ticketCheckData);
        } else if (type == 101182) {//预约抢票
            // A successful reservation shows the confirmation dialog, whose button listener has no
            // further action.
            TicketGrabSubscribeModel ticketGrabSubscribeModel = JSON.parseObject(content, TicketGrabSubscribeModel.class);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            };
            showTicketGrabSubscribeDialog(onClickListener);

            // Reloading runs setUI again, which clears the selection and then re-selects whatever
            // the server now reports as chosen, so the new check status appears.
            requestMusicTicketPage();//预约成功后，重新刷新列表
        }
    }

    //抢票预约成功弹窗
    private void showTicketGrabSubscribeDialog(View.OnClickListener confirmListener) {

        DialogUtil.showMusicDialog(TicketSelectActivity.this,
                R.mipmap.icon_shimingzhiguanyanbg,
                "预约成功",
                "开抢前将通过APP消息推送提醒你来抢票~开抢后如果有票会自动帮你勾选哦",
                "我知道了",
                confirmListener).show();
    }

    //校验是否可以购买
    private void setTicketCheckUI(TicketCheckData ticketCheckData) {
        if (ticketCheckData == null) {
            // A null reply ends loading through the base handler with empty content and type -1,
            // then shows the default bottom bar.
            super.onComplete("", -1);
            resetBottomUI();
            return;
        }
        bottom_detail_layout.setVisibility(View.VISIBLE);
        bottom_detail_default_layout.setVisibility(View.GONE);

        int sell_button_status = ticketCheckData.getSell_button_status();
        //1：即将开抢，2：提交抢票预约，3：已预约，4：抢票中,5：立即开抢，6：立即购票，7：已售罄

        if (sell_button_status == 1 || sell_button_status == 2 || sell_button_status == 3 || sell_button_status == 4) {
            // Statuses 1 to 4 make no further request, so loading ends here.
            super.onComplete("", -1);
            bottom_price_details_view.setVisibility(View.GONE);
            bottom_price_button_view.setVisibility(View.VISIBLE);
            bottom_space_layout.setVisibility(View.VISIBLE);
            num_layout.setVisibility(View.GONE);
            sub_num_layout.setVisibility(View.GONE);

            member_tip__button_p.setText(ticketCheckData.getSell_button_status_label());
            if (sell_button_status == 1) {
                member_button_pays.setText("即将开抢");
            } else if (sell_button_status == 2) {
                member_button_pays.setText("提交抢票预约");
            } else {
                member_button_pays.setText("已预约");
            }
        } else {

            bottom_price_details_view.setVisibility(View.VISIBLE);
            bottom_price_button_view.setVisibility(View.GONE);
            bottom_space_layout.setVisibility(View.VISIBLE);
            member_tip_pays.setText(ticketCheckData.getSell_button_status_label());

            if (sell_button_status == 5 || sell_button_status == 6) {
                num_layout.setVisibility(View.VISIBLE);
                sub_num_layout.setVisibility(View.VISIBLE);
                member_pays.setText("立即开抢");
                member_pays_layout.setBackgroundResource(R.drawable.round_f03e39_12_shape);
                // The limit value is formatted with %s into the per-order purchase hint.
                num_tip_tv.setText(String.format("每笔订单限购%s张，按付款顺序出票", ticketCheckData.getLimit_single_buy_num()));

                // Resets num to 1 before the amount request, so the price shown matches a count of
                // 1.
                setNumUI();

                if (musicTicketInfoModelSel != null) {
                    requestCalcAmountV4(shop_id, musicTicketInfoModelSel.getMusic_product_id(), false);
                } else {
                    // With no tier there is no amount request to end the loading, so it is ended
                    // here.
                    super.onComplete("", -1);
                }
            } else {

                //7 已售罄
                num = 1;
                num_tv.setText("" + num);
                num_layout.setVisibility(View.GONE);
                sub_num_layout.setVisibility(View.GONE);
                member_pays.setText("已售罄");
                member_pays_layout.setBackgroundResource(R.drawable.round_79f03e39_12_shape);

                if (musicTicketInfoModelSel != null) {
                    requestCalcAmountV4(shop_id, musicTicketInfoModelSel.getMusic_product_id(), false);
                } else {
                    super.onComplete("", -1);
                }
            }
        }


    }


    //底部初始化UI（价格默认0）
    private void resetBottomUI() {
        bottom_detail_layout.setVisibility(View.GONE);
        bottom_detail_default_layout.setVisibility(View.VISIBLE);
        sub_num_layout.setVisibility(View.GONE);
        bottom_space_layout.setVisibility(View.VISIBLE);
    }

    //底部所有layout的显示状态（隐藏）
    private void resetBottomUIAll() {
        bottom_detail_layout.setVisibility(View.GONE);
        bottom_detail_default_layout.setVisibility(View.GONE);
        sub_num_layout.setVisibility(View.GONE);
        bottom_space_layout.setVisibility(View.GONE);
    }

    /**
     * Flips the panel: 0 becomes 1 and shows the breakdown with the down arrow, 1 becomes 0 and
     * hides it with the up arrow.
     */
    private void priceDetailClickHandle() {
        int price_details_status_new = 0;
        if (price_details_status == 0) {
            price_details_status_new = 1;
        } else {
            price_details_status_new = 0;
        }
        price_details_status = price_details_status_new;

        if (price_details_status_new == 1) {
            price_details_layout.setVisibility(View.VISIBLE);
            price_detail_flag_img.setBackgroundResource(R.mipmap.icon_shop_store_down);
        } else {
            price_detail_flag_img.setBackgroundResource(R.mipmap.icon_shop_store_up);
            price_details_layout.setVisibility(View.GONE);
        }
    }


    //优先购
    private void showPriorityPurchase() {
        DialogUtil.showMusicDialog(TicketSelectActivity.this,
                R.mipmap.icon_shimingzhiguanyanbg,
                "演出优先购特权说明",
                "本特权是针对贵客嘉付费会员在购买演出票务时的一项特权，该权限会比非会员提前半小时购买票务。",
                "我知道了",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();

    }

    /**
     * Handles the bound clicks; shop_detail_bottom and price_details_layout are bound but fall to
     * the default case and do nothing.
     */
    @OnClick({R.id.shop_detail_bottom, R.id.marketing_copy_view, R.id.priorityPurchase_img, R.id.price_details_layout, R.id.price_detail_close_btn, R.id.price_details_mask, R.id.price_details_action_layout, R.id.back_btn_img, R.id.add_action_reduce_tv, R.id.add_action_add_tv, R.id.member_pays_layout, R.id.member_pays_button_layout})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.priorityPurchase_img://优先购
                showPriorityPurchase();
                break;
            case R.id.marketing_copy_view:
                gotoGrabTicketsWebView();
                break;
            case R.id.back_btn_img:
                finishAnim();
                break;
            case R.id.member_pays_layout:
            case R.id.member_pays_button_layout:
                footerClick();
                break;
            case R.id.add_action_reduce_tv://减
                // Decrement needs a page, session, tier and check reply; the count stops at 1, so
                // from 2 it drops to 1 and then requests a new amount with a loading dialog.
                if (ticketPageModel == null || musicTimesInfoModelSel == null || musicTicketInfoModelSel == null || ticketCheckData == null) {
                    return;
                }
                if (num <= 1) {
                    return;
                }
                num = num - 1;
                num_tv.setText("" + num);
                setNumActionUI();

                if (musicTicketInfoModelSel != null) {
                    requestCalcAmountV4(shop_id, musicTicketInfoModelSel.getMusic_product_id());
                }
                break;
            case R.id.add_action_add_tv://加
                // Increment stops at limit_single_buy_num: with a limit of 4, a count of 4 is
                // ignored, and a limit of 1 or less keeps the count at 1.
                if (ticketPageModel == null || musicTimesInfoModelSel == null || musicTicketInfoModelSel == null) {
                    return;
                }
                if (ticketCheckData == null) {
                    return;
                }
                int limit_single_buy_num = ticketCheckData.getLimit_single_buy_num();
                if (num >= limit_single_buy_num) {
                    return;
                }
                num = num + 1;
                num_tv.setText("" + num);
                setNumActionUI();
                if (musicTicketInfoModelSel != null) {
                    requestCalcAmountV4(shop_id, musicTicketInfoModelSel.getMusic_product_id());
                }
                break;
            case R.id.price_details_mask:
            case R.id.price_details_action_layout:
            case R.id.price_detail_close_btn:
                priceDetailClickHandle();
                break;
            default:
                break;
        }
    }


    /**
     * Opens the ticket-grabbing strategy web page with the shop id appended as the shopId query
     * parameter and an empty title.
     */
    private void gotoGrabTicketsWebView() {
        Intent intent = new Intent(this, WebShareActivity.class);
        String url = WebConstant.url_grab_tickets_strategy + "?shopId=" + shop_id;
        intent.putExtra("url", url);
        intent.putExtra("title", "");
        intent.putExtra("tag", "banner");
        startActivity(intent);
    }

    /**
     * Acts on the footer tap by check status: 1 warns it has not opened yet, 2 submits a
     * reservation, 3 and 4 say already reserved, 5 and 6 go to order confirmation, 7 says sold
     * out, and other values do nothing.
     */
    private void footerClick() {
        if (ticketPageModel == null || musicTimesInfoModelSel == null || musicTicketInfoModelSel == null) {
            ToastUtil.showToast("请选择票档");
            return;
        }

        if (ticketCheckData == null) {
            ToastUtil.showToast("请选择票档");
            return;
        }
        int sell_button_status = ticketCheckData.getSell_button_status();
        //1：即将开抢，2：提交抢票预约，3：已预约，4：抢票中,5：立即开抢，6：立即购票，7：已售罄
        if (sell_button_status == 1) {//即将开抢
            ToastUtil.showToast("当前暂未开抢，请耐心等待");
            return;
        } else if (sell_button_status == 2) {//提交抢票预约
            // Needs both the session and the tier, which the guards above have checked for null.
            requestTicketGrabSubscribe(musicTimesInfoModelSel.getMusic_times_id(), musicTicketInfoModelSel.getMusic_product_id());
            return;
        } else if (sell_button_status == 3 || sell_button_status == 4) {
            ToastUtil.showToast("已预约");
            return;
        } else if (sell_button_status == 5 || sell_button_status == 6) {//立即开抢 立即购票
            gotoPageConfirmOrderMusicActivity();
            return;
        } else if (sell_button_status == 7) {//已售罄
            ToastUtil.showToast("已售罄");
            return;
        }

    }

    /**
     * Passes the shop id, chosen tier id and current count to the order confirmation screen.
     */
    private void gotoPageConfirmOrderMusicActivity() {
        Intent intent = new Intent(this, ConfirmOrderMusicActivity.class);
        intent.putExtra("shop_id", shop_id);
        intent.putExtra("music_product_id", musicTicketInfoModelSel.getMusic_product_id());
        intent.putExtra("music_product_count", num);
        goActivity(intent);
    }


    /**
     * Greys the minus icon at a count of 1 or below and the plus icon at or above the purchase
     * limit; it reads ticketCheckData, so callers check it for null first.
     */
    private void setNumActionUI() {

        if (num <= 1) {
            add_action_reduce_tv.setBackgroundResource(R.mipmap.icon_select_ticket_reduce_num_disable_new);
        } else {
            add_action_reduce_tv.setBackgroundResource(R.mipmap.icon_select_ticket_reduce_num_new);
        }

        int limit_single_buy_num = ticketCheckData.getLimit_single_buy_num();

        if (num >= limit_single_buy_num) {
            add_action_add_tv.setBackgroundResource(R.mipmap.icon_select_ticket_add_num_disable_new);
        } else {
            add_action_add_tv.setBackgroundResource(R.mipmap.icon_select_ticket_add_num_new);
        }
    }


    /**
     * Blurs off the UI thread by feeding BlurBuilder's output back in six times for a stronger
     * blur, then posts the result to the UI thread.
     */
    private void setBlurBg(Bitmap resource) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap overlay = resource;
                for (int i = 0; i < 6; i++) {
                    overlay = BlurBuilder.blur(TicketSelectActivity.this, overlay);
                }
                Bitmap finalOverlay = overlay;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the update if the header view is no longer bound when the blur
                        // finishes.
                        if (top_bg_img != null) {
                            top_bg_img.setImageBitmap(finalOverlay);
                        }
                    }
                });
            }
        }).start();
    }


    /**
     * Rebuilds the page from the page reply; the selection and bottom bar are reset before the
     * null check, so even a null reply clears the old state.
     */
    private void setUI(TicketPageModel ticketPageModel) {
        musicTimesInfoModelSel = null;
        musicTicketInfoModelSel = null;
        resetBottomUI();

        if (ticketPageModel == null) {
            return;
        }
        String shop_logo = ticketPageModel.getShop_logo();

        // The logo is loaded twice: once into the logo view and once as a bitmap that becomes the
        // blurred header background.
        ImageUtils.loadImage(this, logo_img, shop_logo, R.mipmap.loading, R.mipmap.loading);

        if (!TextUtils.isEmpty(shop_logo)) {
            Glide.with(this)
                    .asBitmap()
                    .load(shop_logo)
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.loading)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            setBlurBg(resource);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // On a failed load the error drawable is blurred instead, but only
                            // when it is a BitmapDrawable.
                            if (errorDrawable != null && errorDrawable instanceof BitmapDrawable) {
                                BitmapDrawable errorBitmapDrawable = (BitmapDrawable) errorDrawable;
                                setBlurBg(errorBitmapDrawable.getBitmap());
                            }
                        }
                    });
        }


        title_tv.setText(ticketPageModel.getShop_name());
        sub_title_tv.setText(ticketPageModel.getShop_address());

        // The marketing row appears only when save_money_tips is set; within it, an empty copy
        // text hides just the text.
        boolean save_money_tips = ticketPageModel.isSave_money_tips();
        if (save_money_tips) {
            marketing_copy_view.setVisibility(View.VISIBLE);
            String marketing_copy = ticketPageModel.getMarketing_copy();
            if (TextUtils.isEmpty(marketing_copy)) {
                marketing_copy_tv.setVisibility(View.GONE);
            } else {
                marketing_copy_tv.setVisibility(View.VISIBLE);
                marketing_copy_tv.setText(marketing_copy);
            }
        } else {
            marketing_copy_view.setVisibility(View.GONE);
        }

        boolean is_priority_purchase = ticketPageModel.isIs_priority_purchase();
        if (is_priority_purchase) {
            priority_purchase_space_view.setVisibility(View.VISIBLE);
            priority_purchase_view.setVisibility(View.VISIBLE);
        } else {
            priority_purchase_space_view.setVisibility(View.GONE);
            priority_purchase_view.setVisibility(View.GONE);
        }

        List<MusicTimesInfoModel> music_times_info = ticketPageModel.getMusic_times_info();
        List<MusicTicketInfoModel> music_ticket_info = ticketPageModel.getMusic_ticket_info();
        String user_checked_music_times_id = ticketPageModel.getUser_checked_music_times_id();
        String user_checked_music_product_id = ticketPageModel.getUser_checked_music_product_id();

        // Sessions and tiers are shown only when at least one session exists; with none, the grid
        // and purchase check are skipped.
        if (music_times_info != null && !music_times_info.isEmpty()) {


            //票档时间
            setTicketTimeData(user_checked_music_times_id, music_times_info);
            addTicketTimeUINew(music_times_info);


            //票档
            setTicketInfoData(user_checked_music_product_id, music_ticket_info);
            addTicketPriceUINew(music_ticket_info);

            // A purchase check runs only when the server's user_checked product id matched a tier.
            if (musicTicketInfoModelSel != null) {
                requestCheckedData(musicTicketInfoModelSel.getMusic_product_id());//校验是否可购买，调用设置底部底部导航布局
            }

        }


    }

    /**
     * Marks the first session as selected; a null or empty list is left unchanged.
     */
    private void setTicketTimeDefaultData(List<MusicTimesInfoModel> music_times_info) {
        if (music_times_info == null || music_times_info.isEmpty()) {
            return;
        }
        musicTimesInfoModelSel = music_times_info.get(0);
        musicTimesInfoModelSel.setSelected(true);
    }

    /**
     * Selects the first session whose id equals the given id and stops; an empty id or list leaves
     * the selection unchanged.
     */
    private void setTicketTimeData(String user_checked_music_times_id, List<MusicTimesInfoModel> music_times_info) {
        if (TextUtils.isEmpty(user_checked_music_times_id)) {
            return;
        }
        if (music_times_info == null || music_times_info.isEmpty()) {
            return;
        }
        for (MusicTimesInfoModel musicTimesInfoModel : music_times_info) {
            if (user_checked_music_times_id.equals(musicTimesInfoModel.getMusic_times_id())) {
                musicTimesInfoModelSel = musicTimesInfoModel;
                musicTimesInfoModel.setSelected(true);
                return;
            }
        }

    }

    /**
     * Same first-match rule for tiers, keyed on music_product_id.
     */
    private void setTicketInfoData(String user_checked_music_product_id, List<MusicTicketInfoModel> music_ticket_info) {

        if (TextUtils.isEmpty(user_checked_music_product_id)) {
            return;
        }
        if (music_ticket_info == null || music_ticket_info.isEmpty()) {
            return;
        }

        for (MusicTicketInfoModel musicTicketInfoModel : music_ticket_info) {
            if (user_checked_music_product_id.equals(musicTicketInfoModel.getMusic_product_id())) {
                musicTicketInfoModelSel = musicTicketInfoModel;
                musicTicketInfoModel.setSelected(true);
                return;
            }
        }


    }


    private void setUI(MusicShowProduct info) {
    }


    /**
     * Clears the tier choice, resets the count to 1, hides the bottom bar and stepper, and resets
     * the discount text to "0".
     */
    private void resetNumberUI() {
        productsSel = null;
        musicTicketInfoModelSel = null;
        num = 1;
        shop_detail_bottom.setVisibility(View.GONE);
        sub_num_layout.setVisibility(View.GONE);
        num_layout.setVisibility(View.GONE);
        discount_tv.setText("0");
        member_pays_layout.setBackgroundResource(R.drawable.round_red_20_50_shape);
    }


    /**
     * Clears the sel flag on the products of the chosen group without rebinding the grid.
     */
    private void addTicketPriceUI(List<MusicShowProduct.TicketGroup.Products> musicProducts) {

        resetProducts(musicProducts);

    }

    /**
     * Replaces the grid's contents with the given tiers.
     */
    private void addTicketPriceUINew(List<MusicTicketInfoModel> music_ticket_info) {

        ticketPriceAdapter.setList(music_ticket_info);

    }


    /**
     * Skips null entries; a null or empty list is left as is.
     */
    private void resetProducts(List<MusicShowProduct.TicketGroup.Products> musicProducts) {
        if (musicProducts == null || musicProducts.isEmpty()) {
            return;
        }

        for (MusicShowProduct.TicketGroup.Products musicProduct : musicProducts) {
            if (musicProduct != null) {
                musicProduct.setSel(false);
            }
        }
    }

    /**
     * Rebuilds the session labels from scratch on each call and skips sessions with an empty name;
     * the selected one gets a red text colour.
     */
    private void addTicketTimeUINew(List<MusicTimesInfoModel> music_times_info) {
        ticket_time_layout.removeAllViews();
        if (music_times_info == null || music_times_info.isEmpty()) {
            return;
        }
        for (MusicTimesInfoModel musicTimesInfoModel : music_times_info) {
            String music_times_name = musicTimesInfoModel.getMusic_times_name();
            if (TextUtils.isEmpty(music_times_name)) {
                continue;
            }

            // Inflated without a parent; each row is attached through addView just below.
            View view = LayoutInflater.from(this).inflate(R.layout.item_ticket_time_label, null, false);
            FrameLayout item_time_layout_layout = view.findViewById(R.id.item_time_layout_layout);
            TextView item_time_tv_layout = view.findViewById(R.id.item_time_tv_layout);
            item_time_tv_layout.setText(musicTimesInfoModel.getMusic_times_name());
            ticket_time_layout.addView(view);

            boolean selected = musicTimesInfoModel.isSelected();
            if (selected) {
                item_time_layout_layout.setBackgroundResource(R.drawable.round_f7f7f7_nor_shape);
                item_time_tv_layout.setTextColor(0xFFF03D38);
            } else {
                item_time_layout_layout.setBackgroundResource(R.drawable.round_e8e8e8_nor_shape);
                item_time_tv_layout.setTextColor(0xFF666666);

            }


            item_time_layout_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping the selected session does nothing; any other tap makes it the only
                    // selected session, redraws the labels, loads its tiers and restores the
                    // default bottom bar.
                    if (musicTimesInfoModel.isSelected()) {//设置为选中，无需后续操作
                        return;
                    }

                    for (MusicTimesInfoModel musicTimesInfoModelCur : music_times_info) {
                        musicTimesInfoModelCur.setSelected(false);
                    }

                    musicTimesInfoModel.setSelected(true);
                    musicTimesInfoModelSel = musicTimesInfoModel;
                    addTicketTimeUINew(music_times_info);

                    requestGetTicketByTimes(musicTimesInfoModelSel.getMusic_times_id());

                    resetBottomUI();


                }
            });
        }
    }

    /**
     * Same label-building pattern for group-based sessions; a tap selects its group exclusively,
     * redraws, clears product flags and resets the count and bottom bar.
     */
    private void addTicketTimeUI(List<MusicShowProduct.TicketGroup> ticketGroupList) {

        ticket_time_layout.removeAllViews();

        if (ticketGroupList == null || ticketGroupList.isEmpty()) {
            return;
        }

        for (MusicShowProduct.TicketGroup ticketGroup : ticketGroupList) {

            String title = ticketGroup.getTitle();
            if (TextUtils.isEmpty(title)) {
                continue;
            }
            View viewItem = LayoutInflater.from(this).inflate(R.layout.item_ticket_time_label, null, false);
            FrameLayout item_time_layout_layout = viewItem.findViewById(R.id.item_time_layout_layout);
            TextView item_time_tv_layout = viewItem.findViewById(R.id.item_time_tv_layout);
            item_time_tv_layout.setText(ticketGroup.getTitle());
            ticket_time_layout.addView(viewItem);

            boolean sel = ticketGroup.isSel();
            if (sel) {
                item_time_layout_layout.setBackgroundResource(R.drawable.round_f7f7f7_nor_shape);
                item_time_tv_layout.setTextColor(0xFFF03D38);
            } else {
                item_time_layout_layout.setBackgroundResource(R.drawable.round_e8e8e8_nor_shape);
                item_time_tv_layout.setTextColor(0xFF666666);

            }


            item_time_layout_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (ticketGroup.isSel()) {
                        return;
                    }

                    for (MusicShowProduct.TicketGroup ticketGroupItem : ticketGroupList) {
                        ticketGroupItem.setSel(false);
                    }


                    ticketGroup.setSel(true);
                    ticketGroupSel = ticketGroup;

                    addTicketTimeUI(ticketGroupList);

                    List<MusicShowProduct.TicketGroup.Products> musicProducts = ticketGroupSel == null ? null : ticketGroupSel.getProducts();
                    addTicketPriceUI(musicProducts);

                    resetNumberUI();


                }
            });


        }


    }

    /**
     * Lifecycle tracking pre/post calls bracket each super call here and in the hooks below.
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


}
