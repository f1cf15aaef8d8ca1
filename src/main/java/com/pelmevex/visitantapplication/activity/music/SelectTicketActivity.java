/*
 * Lets the user pick a music-show ticket: the show, its session groups and their price tiers, then
 * a ticket count, and passes the choice on to an order-confirmation screen. initView sizes the
 * header, sets up a two-column price grid and requests the show data. onComplete parses the show
 * and hands it to setUI, which selects the first session and fills the session and price views.
 * Choosing a price tier, changing the count or switching session updates the shared selection
 * state (ticketGroupSel, productsSel, num) and, for tier or count changes, asks again for a price
 * that onComplete shows in discount_tv.
 */
package com.pelmevex.visitantapplication.activity.music;

import android.content.Intent;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.catering.ConfirmOrderMusicActivity;
import com.pelmevex.visitantapplication.adapter.TicketPriceAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.CalcAmountV4Model;
import com.pelmevex.visitantapplication.model.MusicShowProduct;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.List;

public class SelectTicketActivity extends BaseActivity {

    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.top_layout)
    LinearLayout top_layout;
    @BindView(R.id.back_layout)
    ImageView back_layout;
    @BindView(R.id.center_layout)
    LinearLayout center_layout;
    @BindView(R.id.content_layout)
    FrameLayout content_layout;
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.ll_root_view)
    LinearLayout ll_root_view;

    @BindView(R.id.cover_img)
    ImageView cover_img;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.sub_title_tv)
    TextView sub_title_tv;
    @BindView(R.id.ticket_time_layout)
    LinearLayout ticket_time_layout;
    @BindView(R.id.ticket_list)
    RecyclerView ticket_list;

    @BindView(R.id.shop_detail_bottom)
    RelativeLayout shop_detail_bottom;
    @BindView(R.id.member_pays)
    TextView member_pays;
    @BindView(R.id.discount_tv)
    TextView discount_tv;

    @BindView(R.id.member_pays_layout)
    LinearLayout member_pays_layout;

    @BindView(R.id.num_layout)
    LinearLayout num_layout;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.add_action_reduce_tv)
    ImageView add_action_reduce_tv;
    @BindView(R.id.add_action_add_tv)
    ImageView add_action_add_tv;
    @BindView(R.id.sub_num_layout)
    View sub_num_layout;
    @BindView(R.id.num_tip_tv)
    TextView num_tip_tv;


    /**
     * Grid adapter for the price tiers of the selected session; its data list is the same Products
     * list held by ticketGroupSel, so setSel calls on those objects show up after
     * notifyDataSetChanged.
     */
    private TicketPriceAdapter ticketPriceAdapter;

    /**
     * Last parsed show, null until the show response arrives; the tier click handler calls
     * getShop_id on it without a null check.
     */
    private MusicShowProduct musicShowProduct;
    /**
     * Session group marked selected; setUI sets it to the first group, and it is null when the
     * show has no groups.
     */
    private MusicShowProduct.TicketGroup ticketGroupSel;
    /**
     * Tier chosen in the grid, or null when nothing is chosen; the count controls and the pay
     * button check it before acting.
     */
    private MusicShowProduct.TicketGroup.Products productsSel;

    /**
     * Ticket count for productsSel, kept between 1 and the lower of stock and purchase limit by
     * the plus and minus handlers.
     */
    private int num;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_ticket;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());

        ViewUtils.setLinearViewBarHeight(this, view_bar);

        // The header sits below the status bar plus a 56dp title bar; e.g. with a 48px status bar
        // at density 2, 48 + 112 = 160px top margin.
        int top_h = StatusBarUtil.getStatusBarHeight(this) + ScreenUtils.dip2px(this, 56);
        ViewGroup.LayoutParams layoutParams = top_layout.getLayoutParams();
        LinearLayout.LayoutParams params = null;
        // Existing LayoutParams are kept when they have the right type, so other attributes from
        // the layout file stay; new ones are made only when the type differs.
        if (layoutParams != null && layoutParams instanceof LinearLayout.LayoutParams) {
            params = (LinearLayout.LayoutParams) layoutParams;
        } else {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        params.topMargin = top_h;
        top_layout.setLayoutParams(params);

        // The center block starts 149dp below the header offset; with the example above, 160 + 298
        // = 458px.
        int center_h = top_h + ScreenUtils.dip2px(this, 149);
        ViewGroup.LayoutParams frameLayoutParamsGlb = center_layout.getLayoutParams();
        FrameLayout.LayoutParams centerParams = null;
        if (frameLayoutParamsGlb != null && frameLayoutParamsGlb instanceof FrameLayout.LayoutParams) {
            centerParams = (FrameLayout.LayoutParams) frameLayoutParamsGlb;
        } else {
            centerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        centerParams.topMargin = center_h;
        center_layout.setLayoutParams(centerParams);

        ticketPriceAdapter=new TicketPriceAdapter(R.layout.item_ticket_price_label);
        ticket_list.setLayoutManager(new GridLayoutManager(this, 2));
        ticket_list.setAdapter(ticketPriceAdapter);

        // Runs when a tier is tapped: a tier that is null, already selected, not on sale, or out
        // of stock is rejected with a toast or silently; otherwise it becomes the only selected
        // tier and a price is requested.
        ticketPriceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<MusicShowProduct.TicketGroup.Products> data =(List<MusicShowProduct.TicketGroup.Products>) adapter.getData();
                MusicShowProduct.TicketGroup.Products products = data.get(position);
                if(products == null){
                    return;
                }
                if(products.isSel()){
                    return;
                }


                MusicShowProduct.TicketGroup.Products.Info info = products.getInfo();
                MusicShowProduct.TicketGroup.Products.Extend extend = products.getExtend();

                // A missing extend counts as not on sale, and a missing info or extend gives 0
                // stock or limit, which counts as sold out.
                boolean is_buy = extend != null ? extend.isIs_buy() : false;
                if(!is_buy){
                    ToastUtil.showToast("未开启销售");
                    return;
                }

                int vendor_num = info != null ? info.getVendor_num() : 0;
                int buy_limit = extend != null ? extend.getBuy_limit() : 0;

                if(vendor_num == 0 || buy_limit == 0){
                    ToastUtil.showToast("当前票档已售罄");
                    return;
                }


                // Clears the flag on every tier in the list before marking the new one, so at most
                // one tier in the grid is selected.
                resetProducts(data);
                products.setSel(true);
                productsSel = products;
                setNumUI();
                // setNumUI has just reset num to 1, so this price request is for one ticket; an
                // absent info sends an empty product id.
                requestCalcAmountV4(musicShowProduct.getShop_id(),
                        info != null ? info.getProduct_id() : "");


                // The whole grid is redrawn because both the old and the new selected items
                // changed state.
                ticketPriceAdapter.notifyDataSetChanged();
            }
        });

        requestMusic1056ShowProduct();
    }

    /**
     * With no selected tier it hides the count controls; otherwise it shows them with num reset to
     * 1, shows the per-order cap and enables the pay button's full-color background.
     */
    private void setNumUI(){
        if(productsSel == null){
            resetNumberUI();
        }else{
            sub_num_layout.setVisibility(View.VISIBLE);
            num_layout.setVisibility(View.VISIBLE);
            num = 1;
            num_tv.setText("" + num);

            MusicShowProduct.TicketGroup.Products.Info info = productsSel.getInfo();
            MusicShowProduct.TicketGroup.Products.Extend extend = productsSel.getExtend();

            int vendor_num = info != null ? info.getVendor_num() : 0;
            int buy_limit = extend != null ? extend.getBuy_limit() : 0;
            // Cap is the smaller of stock and purchase limit; e.g. stock 5 and limit 4 give 4,
            // stock 2 and limit 6 give 2.
            int maxNum = vendor_num >= buy_limit ? buy_limit : vendor_num;
            num_tip_tv.setText(String.format("每笔订单限购%s张，按付款顺序出票", maxNum));

            setNumActionUI();
            member_pays_layout.setBackgroundResource(R.drawable.round_red_20_shape);
        }
    }

    /**
     * Shows the loading dialog and asks for a price for the current num of the given product; the
     * other arguments are passed as empty strings or 0. The answer comes back through onComplete.
     */
    private void requestCalcAmountV4(String shop_id, String product_id){
        loadingDialog.show();
        new API(SelectTicketActivity.this).calcAmountV4(shop_id, product_id,
                "",
                num,
                "",
                "",
                "", "", 0, "", "");
    }

    private void requestMusic1056ShowProduct() {
        loadingDialog.show();
        new API(SelectTicketActivity.this).music1056ShowProduct();
    }

    /**
     * Both responses are matched by request code: 101144 is parsed as the show and drawn, 101120
     * is parsed as a price result whose real amount label goes into discount_tv.
     */
    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        if(requestCode == 101144){
            musicShowProduct = JSON.parseObject(result, MusicShowProduct.class);

            setUI(musicShowProduct);
        }else if(requestCode == 101120){
            CalcAmountV4Model calcAmountV4Model = JSON.parseObject(result, CalcAmountV4Model.class);
            if(calcAmountV4Model != null && calcAmountV4Model.getPrice_detail() != null){
                CalcAmountV4Model.PriceDetail price_detail = calcAmountV4Model.getPrice_detail();
                if(!TextUtils.isEmpty(price_detail.getReal_amount_label())){
                    discount_tv.setText(price_detail.getReal_amount_label());
                }else{
                    discount_tv.setText("0");
                }
            }else{
                discount_tv.setText("0");
            }

        }
    }

    /**
     * Handles back, the pay button and the minus and plus count buttons; the count buttons do
     * nothing until both the show and a tier exist.
     */
    @OnClick({R.id.back_layout, R.id.add_action_reduce_tv, R.id.add_action_add_tv, R.id.member_pays_layout})
    public void onClickedView(View view){
        switch (view.getId()){
            case R.id.back_layout:
                finishAnim();
                break;
            case R.id.member_pays_layout:
                // Opening the confirmation screen needs a selected tier; it passes the shop id,
                // the product id (empty if info is absent) and num.
                if(musicShowProduct == null || productsSel == null){
                    ToastUtil.showToast("请选择票档");
                    return;
                }
                Intent intent = new Intent(SelectTicketActivity.this, ConfirmOrderMusicActivity.class);
                intent.putExtra("shop_id",musicShowProduct.getShop_id());
                MusicShowProduct.TicketGroup.Products.Info info = productsSel.getInfo();
                intent.putExtra("music_product_id", info != null ? info.getProduct_id() : "");
                intent.putExtra("music_product_count", num);
                goActivity(intent);
                break;
            case R.id.add_action_reduce_tv:
                if(musicShowProduct == null || productsSel == null){
                    return;
                }
                // num never drops below 1; each change updates the text, the button icons and then
                // asks for a new price.
                if(num <= 1){
                    return;
                }
                num--;
                num_tv.setText("" + num);
                setNumActionUI();

                MusicShowProduct.TicketGroup.Products.Info reduceInfo = productsSel.getInfo();
                requestCalcAmountV4(musicShowProduct.getShop_id(),
                        reduceInfo != null ? reduceInfo.getProduct_id() : "");
                break;
            case R.id.add_action_add_tv:
                if(musicShowProduct == null || productsSel == null){
                    return;
                }

                MusicShowProduct.TicketGroup.Products.Info addInfo = productsSel.getInfo();
                MusicShowProduct.TicketGroup.Products.Extend addExtend = productsSel.getExtend();

                int vendor_num = addInfo != null ? addInfo.getVendor_num() : 0;
                int buy_limit = addExtend != null ? addExtend.getBuy_limit() : 0;
                // Same cap as in setNumUI, recomputed from productsSel each time; plus stops once
                // num reaches it.
                int maxNum = vendor_num >= buy_limit ? buy_limit : vendor_num;

                if(num >= maxNum){
                    return;
                }
                num++;
                num_tv.setText("" + num);
                setNumActionUI();

                requestCalcAmountV4(musicShowProduct.getShop_id(),
                        addInfo != null ? addInfo.getProduct_id() : "");
                break;
        }
    }

    /**
     * Swaps the minus and plus icons to their disabled forms at num 1 and at the cap. Requires
     * productsSel to be non-null; every caller runs it only after checking or setting productsSel.
     */
    private void setNumActionUI(){
        if(num <= 1){
            add_action_reduce_tv.setBackgroundResource(R.mipmap.icon_select_ticket_reduce_num_disable);
        }else{
            add_action_reduce_tv.setBackgroundResource(R.mipmap.icon_select_ticket_reduce_num);
        }

        MusicShowProduct.TicketGroup.Products.Info info = productsSel.getInfo();
        MusicShowProduct.TicketGroup.Products.Extend extend = productsSel.getExtend();

        int vendor_num = info != null ? info.getVendor_num() : 0;
        int buy_limit = extend != null ? extend.getBuy_limit() : 0;

        int maxNum = vendor_num >= buy_limit ? buy_limit : vendor_num;

        // With a cap of 0 or less this branch is taken even at num 1, so plus shows disabled.
        if(num >= maxNum){
            add_action_add_tv.setBackgroundResource(R.mipmap.icon_select_ticket_add_num_disable);
        }else{
            add_action_add_tv.setBackgroundResource(R.mipmap.icon_select_ticket_add_num);
        }
    }

    /**
     * Does nothing for a null show; otherwise loads the cover with the loading logo as placeholder
     * and error image, sets the titles with empty-string fallback, selects the first session and
     * rebuilds the session and tier views.
     */
    private void setUI(MusicShowProduct musicShowProduct){
        if(musicShowProduct == null){
            return;
        }

        String cover = musicShowProduct.getCover();
        ImageUtils.loadImage(App.getInstance(), cover_img, cover, R.mipmap.loading_logo, R.mipmap.loading_logo);

        title_tv.setText(TextUtils.isEmpty(musicShowProduct.getTitle()) ? "" : musicShowProduct.getTitle());
        sub_title_tv.setText(!TextUtils.isEmpty(musicShowProduct.getSub_title()) ? musicShowProduct.getSub_title() : "");

        List<MusicShowProduct.TicketGroup> ticket_group = musicShowProduct.getTicket_group();
        // Only the first group is marked here; groups already marked selected in the data keep
        // their flag, and addTicketTimeUI draws from these flags.
        if(ticket_group != null && !ticket_group.isEmpty()){
            ticketGroupSel = ticket_group.get(0);
            ticketGroupSel.setSel(true);
        }else{
            ticketGroupSel = null;
        }

        addTicketTimeUI(ticket_group);

        // A null product list is passed through when no session exists, leaving the grid to
        // whatever setList does with null.
        addTicketPriceUI(ticketGroupSel != null ? ticketGroupSel.getProducts() : null);

        resetNumberUI();
    }

    /**
     * Drops the tier selection and count, hides the count controls, shows "0" as the amount and
     * gives the pay button its dimmed background; used after new show data and session switches.
     */
    private void resetNumberUI(){
        productsSel = null;
        num = 1;
        sub_num_layout.setVisibility(View.GONE);
        num_layout.setVisibility(View.GONE);
        discount_tv.setText("0");
        member_pays_layout.setBackgroundResource(R.drawable.round_red_20_50_shape);
    }

    /**
     * Clears any selected flags before handing the list to the adapter, so a session opens with no
     * tier highlighted.
     */
    private void addTicketPriceUI(List<MusicShowProduct.TicketGroup.Products> products){
        resetProducts(products);

        ticketPriceAdapter.setList(products);
    }

    /**
     * Null or empty lists and null items are skipped; the list is changed in place.
     */
    private void resetProducts(List<MusicShowProduct.TicketGroup.Products> products){
        if(products != null && !products.isEmpty()){
            for(MusicShowProduct.TicketGroup.Products products1 : products){
                if(products1 == null){
                    continue;
                }
                products1.setSel(false);
            }
        }
    }

    /**
     * Rebuilds the session row from scratch each call: groups with an empty title get no row, and
     * selected groups get red text on a light background.
     */
    private void addTicketTimeUI(List<MusicShowProduct.TicketGroup> ticketGroupList){
        ticket_time_layout.removeAllViews();

        if(ticketGroupList == null || ticketGroupList.isEmpty()){
            return;
        }
        for(MusicShowProduct.TicketGroup ticketGroup : ticketGroupList){
            if(TextUtils.isEmpty(ticketGroup.getTitle())){
                continue;
            }
            // Inflated without a parent, so the row's layout attributes from the item file are not
            // applied until addView gives it default params.
            View view = LayoutInflater.from(SelectTicketActivity.this).inflate(R.layout.item_ticket_time_label, null, false);

            FrameLayout item_time_layout_layout = view.findViewById(R.id.item_time_layout_layout);
            TextView item_time_tv_layout = view.findViewById(R.id.item_time_tv_layout);
            item_time_tv_layout.setText(ticketGroup.getTitle());
            ticket_time_layout.addView(view);

            if(ticketGroup.isSel()){
                item_time_layout_layout.setBackgroundResource(R.drawable.round_f7f7f7_nor_shape);
                item_time_tv_layout.setTextColor(0xFFF03D38);
            }else{
                item_time_layout_layout.setBackgroundResource(R.drawable.round_e8e8e8_nor_shape);
                item_time_tv_layout.setTextColor(0xFF666666);
            }

            // Tapping an unselected session makes it the only selected group, redraws the whole
            // row from the same list, loads its tiers and clears the count and price state.
            item_time_layout_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(ticketGroup.isSel()){
                        return;
                    }

                    for(MusicShowProduct.TicketGroup temp : ticketGroupList){
                        temp.setSel(false);
                    }
                    ticketGroup.setSel(true);

                    ticketGroupSel = ticketGroup;

                    // Recursive rebuild: removeAllViews drops the row holding this listener and
                    // new rows with new listeners replace it.
                    addTicketTimeUI(ticketGroupList);

                    addTicketPriceUI(ticketGroupSel != null ? ticketGroupSel.getProducts() : null);

                    resetNumberUI();
                }
            });
        }
    }

    /**
     * Each lifecycle override brackets the super call with the monitoring manager's pre and post
     * hooks for the same stage.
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
