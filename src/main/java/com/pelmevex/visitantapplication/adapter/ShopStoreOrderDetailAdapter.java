/*
 * Binds each goods line of a store order with the goods name, paid amount, original total struck
 * through, a quantity prefixed with "x", and the refund status text.
 */
package com.pelmevex.visitantapplication.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.ShopStoreOrderListModel;

import java.util.List;

public class ShopStoreOrderDetailAdapter extends BaseQuickAdapter<ShopStoreOrderListModel.DetailBean, BaseViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    public ShopStoreOrderDetailAdapter(int layoutId, Context context) {
        super(layoutId);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public ShopStoreOrderDetailAdapter(int layoutId, List<ShopStoreOrderListModel.DetailBean> data) {
        super(layoutId, data);
    }



    /**
     * For example, a gkj_payment_amount of 80 and a total_amount of 100 show "￥80" and a struck
     * "￥100". A goods_count of 2 shows "x2".
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopStoreOrderListModel.DetailBean detailBean) {
        ((TextView)baseViewHolder.getView(R.id.goods_name_tv)).setText(detailBean.getGoods_name());
        ((TextView)baseViewHolder.getView(R.id.price_tv)).setText("￥" + detailBean.getGkj_payment_amount());
        // The strike flag is ORed into the paint's existing flags, so the other flags are kept.
        // Setting it again when the row is rebound changes nothing.
        TextView oldPriceView = baseViewHolder.getView(R.id.old_price_tv);
        oldPriceView.setText("￥" + detailBean.getTotal_amount());
        //添加删除线效果
        oldPriceView.getPaint().setFlags(oldPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        ((TextView)baseViewHolder.getView(R.id.goods_count_tv)).setText("x" + detailBean.getGoods_count());
        ((TextView)baseViewHolder.getView(R.id.refund_status_tv)).setText(detailBean.getRefund_status_str());

    }
}
