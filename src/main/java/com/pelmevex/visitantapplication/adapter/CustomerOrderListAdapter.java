/*
 * Lists customer orders in two layouts picked by item type. Type 8 is a special-car order showing
 * its number, status label and route. Type 7 uses the common layout with shop, product, quantity,
 * time, order number and prices. The constructor registers both types before any data is set, and
 * the list starts empty.
 */
package com.pelmevex.visitantapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.CustomerOrderListModel;
import com.pelmevex.visitantapplication.util.ImageUtils;

public class CustomerOrderListAdapter extends BaseMultiItemQuickAdapter<CustomerOrderListModel, BaseViewHolder> {


    public CustomerOrderListAdapter(Context context) {
        // Passing null starts the list empty; the caller supplies orders later.
        super(null);
        addItemType();
    }
    /**
     * Only types 7 and 8 have layouts.
     */
    private void addItemType() {
        addItemType(7, R.layout.item_customer_order_common_layout);
        addItemType(8, R.layout.item_customer_order_car_layout);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, CustomerOrderListModel listBean) {
        // Every type other than 8 is rendered with the common branch.
        if (listBean.getItemType()==8){
            baseViewHolder.setText(R.id.order_no_tv,"订单编号："+listBean.getOrder_no());
            // When special-car data is null, each of the three fields is set to an empty string.
            baseViewHolder.setText(R.id.special_car_order_status_label_tv,listBean.getSpecial_car_order_data()!=null?listBean.getSpecial_car_order_data().getSpecial_car_order_status_label():"");
            baseViewHolder.setText(R.id.departure_name_tv,listBean.getSpecial_car_order_data()!=null?listBean.getSpecial_car_order_data().getDeparture_name():"");
            baseViewHolder.setText(R.id.destination_name_tv,listBean.getSpecial_car_order_data()!=null?listBean.getSpecial_car_order_data().getDestination_name():"");
        }else {
            baseViewHolder.setText(R.id.shop_name_tv,listBean.getShop_name());
            baseViewHolder.setText(R.id.status_name_tv,listBean.getStatus_name());
            ImageView shop_logo_img = baseViewHolder.getView(R.id.shop_logo_img);

            ImageUtils.loadImage(App.getInstance(),shop_logo_img,listBean.getShop_logo(),R.mipmap.loading_logo,R.mipmap.loading_logo);


            baseViewHolder.setText(R.id.product_name_tv,listBean.getProduct_name());
            TextView product_num_tv = baseViewHolder.getView(R.id.product_num_tv);
            int sale_type = listBean.getSale_type();
            int sub_sale_type = listBean.getSub_sale_type();

            // Quantity is hidden when sale_type is 1 or sub_sale_type is 440000. Otherwise it
            // shows "x" plus the count, for example "x2".
            if (sale_type == 1 || sub_sale_type == 440000) {
                product_num_tv.setVisibility(View.GONE);
            } else {
                product_num_tv.setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.product_num_tv,"x"+listBean.getProduct_num());
            }


            baseViewHolder.setText(R.id.create_time_tv,"下单时间："+listBean.getCreate_time());
            baseViewHolder.setText(R.id.order_no_tv,"订单编号："+listBean.getOrder_no());
            // The amount string is appended as it is, so "99.00" shows "99.00元".
            baseViewHolder.setText(R.id.amount_tv,listBean.getAmount()+"元");

            TextView cost_amount_tv = baseViewHolder.getView(R.id.cost_amount_tv);

            // The original price appears struck through only when it differs numerically from the
            // amount. Example: total "120" with amount "99" shows a struck "120元". "99.0" against
            // "99" counts as equal and is hidden, and an unparsable value is hidden by the catch.
            if (TextUtils.isEmpty(listBean.getTotal_amount())) {
                cost_amount_tv.setVisibility(View.GONE);
            } else {
                try {
                    if (Double.parseDouble(listBean.getTotal_amount()) == Double.parseDouble(listBean.getAmount())) {
                        cost_amount_tv.setVisibility(View.GONE);
                    } else {
                        cost_amount_tv.setVisibility(View.VISIBLE);
                        cost_amount_tv.setText(listBean.getTotal_amount() + "元");
                        cost_amount_tv.getPaint().setStrikeThruText(true);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    cost_amount_tv.setVisibility(View.GONE);
                }
            }

        }

    }




}
