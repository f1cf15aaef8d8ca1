/*
 * Renders one shop-store order per row: pay time, merchant discount and paid amount as text, then
 * a goods list built by hand into a LinearLayout inside the row. Goods beyond the first two are
 * folded behind a more/less bar, and the expanded flag is kept on the order model itself, so it
 * survives view recycling. Tapping the bar flips that flag and asks the adapter to rebind just
 * that row, which rebuilds the goods views from scratch.
 */
package com.pelmevex.visitantapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.ShopStoreOrderListModel;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.List;

public class ShopStoreOrderListAdapter  extends BaseQuickAdapter<ShopStoreOrderListModel, BaseViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Only this constructor sets context and inflater, which convert uses to inflate each goods
     * row and to turn 12dp into pixels.
     */
    public ShopStoreOrderListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public ShopStoreOrderListAdapter( int layoutResId,List<ShopStoreOrderListModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopStoreOrderListModel shopStoreOrderListModel) {

        TextView payTimeTv = holder.getView(R.id.pay_time_tv);
        TextView merchantDiscountTv = holder.getView(R.id.merchant_discount_tv);
        TextView paymentAmountTv = holder.getView(R.id.payment_amount_tv);
        payTimeTv.setText(String.format("支付时间：%s", shopStoreOrderListModel.getPay_time()));
        merchantDiscountTv.setText(String.format("¥%s", shopStoreOrderListModel.getMerchant_discount()));
        paymentAmountTv.setText(String.format("¥%s", shopStoreOrderListModel.getPayment_amount()));

        LinearLayout goodsViewParent = holder.getView(R.id.goods_layout);
        List<ShopStoreOrderListModel.DetailBean> detailBeans = shopStoreOrderListModel.getDetail();
        // With no detail list, the goods container is emptied and the more/less bar is hidden.
        if(detailBeans!=null&&!detailBeans.isEmpty()){
            boolean isAllShow =shopStoreOrderListModel.isAllShow();
            int goodsSize = detailBeans.size();
            // More than two goods turns the bar on; the row then shows all goods when expanded and
            // only two when collapsed. With 5 goods, collapsed shows 2 and expanded shows 5; with
            // 2 goods both show and the bar stays hidden.
            boolean isShowMore = goodsSize>2?true:false;
            int totalGoodsSize = isShowMore?(isAllShow?goodsSize:2):goodsSize;

            int childCount = goodsViewParent.getChildCount();
            // Holders are reused across orders, so earlier goods views are cleared before this
            // order's rows are added.
            goodsViewParent.removeAllViews();
            for (int i = 0; i<totalGoodsSize; i++){
                ShopStoreOrderListModel.DetailBean detailBean = detailBeans.get(i);
                // A null entry is skipped but still uses up one of the visible slots, so a
                // collapsed row can show fewer than two goods.
                if(detailBean==null) continue;
                View itemView = inflater.inflate(R.layout.item_shop_store_goods,null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                // Every goods row, the first one included, gets a 12dp top margin.
                int dp = ScreenUtils.dip2px(context,12f);
                params.topMargin = dp;
                goodsViewParent.addView(itemView,params);
                ImageView goodsLogoImg = itemView.findViewById(R.id.goods_logo_img);
                ImageUtils.loadImage(App.getInstance(),goodsLogoImg,detailBean.getGoods_logo(),goodsLogoImg.getDrawable(),R.mipmap.loading_logo);
                TextView goodsNameTv = itemView.findViewById(R.id.goods_name_tv);
                goodsNameTv.setText(detailBean.getGoods_name());
                TextView refundStatusTv = itemView.findViewById(R.id.refund_status_tv);
                refundStatusTv.setText(detailBean.getRefund_status_str());
                TextView goodsCountTv = itemView.findViewById(R.id.goods_count_tv);
                goodsCountTv.setText("x"+detailBean.getGoods_count());

            }
            View goodsMoreLayout = holder.getView(R.id.goods_more_layout);
            if(isShowMore){
                goodsMoreLayout.setVisibility(View.VISIBLE);
                TextView desTv = goodsMoreLayout.findViewById(R.id.des_tv);
                ImageView flagImg = goodsMoreLayout.findViewById(R.id.flag_img);
                if(isAllShow){
                    desTv.setText("收起");
                    flagImg.setBackgroundResource(R.mipmap.icon_shop_store_up);
                } else{
                    // The collapsed label counts the hidden goods: 5 goods give "还有 3 种商品".
                    desTv.setText(String.format("还有 %s 种商品",(goodsSize-2)));
                    flagImg.setBackgroundResource(R.mipmap.icon_shop_store_down);
                }
                // The listener is set on every bind so it always captures the order now shown in
                // this row, not one from an earlier binding.
                goodsMoreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flipping the flag on the model and rebinding by position re-enters
                        // convert, which then shows all goods or two according to the new value.
                        shopStoreOrderListModel.setAllShow(!shopStoreOrderListModel.isAllShow());
                        notifyItemChanged(getItemPosition(shopStoreOrderListModel));
                    }
                });

            } else{
                goodsMoreLayout.setVisibility(View.GONE);
            }
        } else{
            goodsViewParent.removeAllViews();
            holder.getView(R.id.goods_more_layout).setVisibility(View.GONE);
        }

    }
}
