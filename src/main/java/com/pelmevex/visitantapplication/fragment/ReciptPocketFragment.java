/*
 * Shows the user's ticket folder, holding either current or history tickets depending on the tab
 * code passed to newInstance, from a single request without paging. onCreate maps the tab to the
 * request filter. initView wires retry and pull-to-refresh, then sends the first request while a
 * skeleton adapter fills the list. onComplete for the folder request, onError and onhttpFailed
 * each swap the real adapter in. They then either fill it or show the status page in its no-data,
 * no-network or not-logged mode. An analytics view starts in initView and stops when the fragment
 * is hidden or its view is destroyed.
 */
package com.pelmevex.visitantapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.music.PocketMusicDetailActivity;
import com.pelmevex.visitantapplication.adapter.SkeletonAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.model.TicketFolderBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.VerticalTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ReciptPocketFragment extends BaseFragment {
    @BindView(R.id.status_page)
    CommonStatusView commonStatusPage; //状态布局
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.receipt_pocket_recycler)
    RecyclerView rlv;
    private BaseLoadMoreAdapter adapter;
    /**
     * Tab code read from the "param1" argument; "0" selects current tickets, and anything else
     * selects history.
     */
    private String status;//选项卡
    /**
     * Filter sent to receiptPocket; it stays empty when the fragment has no arguments.
     */
    private String requsetStatu = "";
    /**
     * Only ever set to 1 in this class; requests carry no page, and onError reads it to decide
     * whether to show the error page.
     */
    private int page = 1;

    public static ReciptPocketFragment newInstance(String postion) {
        ReciptPocketFragment fragment = new ReciptPocketFragment();
        Bundle args = new Bundle();
        args.putString("param1", postion);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString("param1");
            // initData runs before the view exists; it only sets requsetStatu, which requestData
            // reads later from initView.
            initData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_receipt_pocket;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Stops the analytics view under the same name that initView starts it with;
            // onDestroyView stops it too.
            CountlyUtil.stopView("票夹列表");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CountlyUtil.stopView("票夹列表");
    }

    @Override
    protected void initView() {
        commonStatusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                // Retry and pull-to-refresh both reload the whole folder, since the request
                // carries no page.
                page = 1;
                requestData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                requestData();
            }
        });

        // Only a refresh header is set and no load-more listener is attached, so the list is never
        // extended by paging.
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        // initAdapter installs the skeleton placeholder before requestData runs, so the
        // placeholder shows until a callback swaps in the real adapter.
        initAdapter();
        requestData();
        CountlyUtil.startView("票夹列表");
    }

    private void initData() {
        // Any value other than "0", including a null code, falls through to "history".
        if ("0".equals(status)) {
            requsetStatu = "current";
        } else {
            requsetStatu = "history";
        }
    }

    /**
     * Reloads the folder from page 1; the callbacks it triggers use the bound views, so it belongs
     * after initView.
     */
    public void onRestart() {
        page = 1;
        requestData();
    }

    private void requestData() {
        // The dialog is dismissed by whichever of onComplete, onError or onhttpFailed answers.
        loadingDialog.show();
        new API(this).receiptPocket(requsetStatu);
    }

    private void initAdapter() {
        (adapter = new BaseLoadMoreAdapter(R.layout.item_recipt_pocket) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object item) {
                super.convert(helper, item);
                // Every row uses the music ticket layout: each bind hides the receipt layout and
                // shows the music layout.
                TicketFolderBean.TicketsBean ticketsBean = (TicketFolderBean.TicketsBean) item;
                LinearLayout receiptLayout = helper.getView(R.id.ll_recipt_pocket);
                LinearLayout musicPocketLayout = helper.getView(R.id.ll_music_pocket);
                LinearLayout personLayout = helper.getView(R.id.ll_music_person);
                receiptLayout.setVisibility(View.GONE);
                musicPocketLayout.setVisibility(View.VISIBLE);
                ImageView vipTipsImage = helper.getView(R.id.iv_music_vip_tips);
                ImageView posterImage = helper.getView(R.id.iv_music_poster);
                ImageView vipBqImage = helper.getView(R.id.iv_vip_music_bq);
                ImageView vipImage = helper.getView(R.id.iv_music_vip);
                ImageUtils.loadImage(App.getInstance(), posterImage, ticketsBean.getShow_ticket_folder_cover(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                // Rows are recycled, so both branches set all three VIP images; the tips image
                // goes INVISIBLE rather than GONE, which keeps its space in the layout.
                if (ticketsBean.isVip_flag()) {
                    vipBqImage.setVisibility(View.VISIBLE);
                    vipTipsImage.setVisibility(View.VISIBLE);
                    vipImage.setVisibility(View.VISIBLE);
                } else {
                    vipBqImage.setVisibility(View.GONE);
                    vipTipsImage.setVisibility(View.INVISIBLE);
                    vipImage.setVisibility(View.GONE);
                }

                helper.setText(R.id.tv_music_title, ticketsBean.getShow_ticket_folder_title());
                helper.setText(R.id.tv_music_time, ticketsBean.getShow_time());
                helper.setText(R.id.tv_music_location, ticketsBean.getShow_address());

                TextView regionText = helper.getView(R.id.tv_music_region);
                ImageView statusImage = helper.getView(R.id.iv_music_status);
                // Each case sets the icon's visibility, the text colour and the text, so a
                // recycled row never keeps a previous ticket's state. Status "0" shows a red
                // notice that tickets still await system allocation in place of the seat. Statuses
                // "1" to "4" show the seat area with their own icon. Any other value hides the
                // icon and clears the text.
                switch (ticketsBean.getShow_ticket_status()) {
                    case "0":
                        statusImage.setVisibility(View.VISIBLE);
                        statusImage.setImageResource(R.mipmap.icon_pocket_daiepipiao);
                        regionText.setTextColor(getResources().getColor(R.color.color_F03E39));
                        regionText.setText("等待系统配票");
                        break;
                    case "1":
                        statusImage.setVisibility(View.VISIBLE);
                        statusImage.setImageResource(R.mipmap.icon_pocket_daiguanyan);
                        regionText.setTextColor(getResources().getColor(R.color.color_3D3D3D));
                        regionText.setText(ticketsBean.getShow_ticket_area_seat());
                        break;
                    case "2":
                        statusImage.setVisibility(View.VISIBLE);
                        statusImage.setImageResource(R.mipmap.icon_pocket_yituifei);
                        regionText.setTextColor(getResources().getColor(R.color.color_3D3D3D));
                        regionText.setText(ticketsBean.getShow_ticket_area_seat());
                        break;
                    case "3":
                        statusImage.setVisibility(View.VISIBLE);
                        statusImage.setImageResource(R.mipmap.icon_pocket_yiguoqi);
                        regionText.setTextColor(getResources().getColor(R.color.color_3D3D3D));
                        regionText.setText(ticketsBean.getShow_ticket_area_seat());
                        break;
                    case "4":
                        statusImage.setVisibility(View.VISIBLE);
                        statusImage.setImageResource(R.mipmap.icon_yanchuzhong);
                        regionText.setTextColor(getResources().getColor(R.color.color_3D3D3D));
                        regionText.setText(ticketsBean.getShow_ticket_area_seat());
                        break;
                    default:
                        statusImage.setVisibility(View.GONE);
                        regionText.setTextColor(getResources().getColor(R.color.color_3D3D3D));
                        regionText.setText("");
                        break;
                }

                helper.setText(R.id.tv_music_price, ticketsBean.getShow_ticket_price());

                // An empty or null audience hides the whole person row.
                if (TextUtils.isEmpty(ticketsBean.getAudience_user())) {
                    personLayout.setVisibility(View.GONE);
                } else {
                    personLayout.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_music_person, ticketsBean.getAudience_user());
                }

                VerticalTextView verticalTextView = helper.getView(R.id.vtv_music_receipt);
                verticalTextView.setText("No：" + ticketsBean.getShow_ticket_no());

                // Only statuses "0", "1" and "4" open PocketMusicDetailActivity with the ticket's
                // shop_id and id; "2", "3" and unknown values ignore the tap.
                musicPocketLayout.setOnClickListener(view -> {
                    switch (ticketsBean.getShow_ticket_status()) {
                        case "0":
                        case "1":
                        case "4":
                            Intent musicIntent = new Intent(getContext(), PocketMusicDetailActivity.class);
                            musicIntent.putExtra("shop_id", ticketsBean.getShop_id());
                            musicIntent.putExtra("id", ticketsBean.getId());
                            goActivity(musicIntent);
                            break;
                        default:
                            break;
                    }
                });
            }
        }).setAnimationEnable(true);

        rlv.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        // The skeleton adapter is a placeholder; the real adapter is set only when a response or
        // an error arrives.
        SkeletonAdapter skeletonAdapter = new SkeletonAdapter(R.layout.recipt_pocket_skeleton_item);
        rlv.setAdapter(skeletonAdapter);

    }

    @Override
    public void onComplete(String json, int reqid) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        loadingDialog.dismiss();
        switch (reqid) {
            case API.whichAPI.my_ticket_folder:
                // Sets the real adapter on every folder response, which replaces the skeleton the
                // first time.
                rlv.setAdapter(adapter);
                TicketFolderBean ticketFolderBean = JSON.parseObject(json, TicketFolderBean.class);
                // A null or empty list shows the pocket no-data mode and clears the adapter;
                // otherwise the new list replaces the previous contents entirely.
                if (ticketFolderBean.getList() == null || ticketFolderBean.getList().isEmpty()) {
                    commonStatusPage.setVisibility(View.VISIBLE);
                    commonStatusPage.showMode(CommonStatusView.MODE_STATUS_POCKET_NO_DATA);
                    refreshLayout.setVisibility(View.GONE);
                    adapter.setList(null);
                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                    commonStatusPage.setVisibility(View.GONE);
                    adapter.setList(ticketFolderBean.getList());
                }
                break;
            // Other response ids only finish the refresh and dismiss the dialog.
            default:
                break;
        }
    }

    @Override
    public void onError(Exception e, int reqid) {
        super.onError(e, reqid);
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        rlv.setAdapter(adapter);
        // page is never above 1 in this class, so every exception replaces the list with the
        // no-network mode.
        if (page == 1) {
            refreshLayout.setVisibility(View.GONE);
            commonStatusPage.setVisibility(View.VISIBLE);
            commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        }
    }

    @Override
    public void onhttpFailed(String onFailCode, String onFailMsg, int reqid) {
        super.onhttpFailed(onFailCode, onFailMsg, reqid);

        loadingDialog.dismiss();
        rlv.setAdapter(adapter);
        // A not-logged failure shows the login status mode; any other failure keeps the list
        // visible and shows the server message as a toast.
        if (Constant.NOT_LOGGED.equals(onFailCode)) {
            commonStatusPage.setVisibility(View.VISIBLE);
            commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            commonStatusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(onFailMsg);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
