/*
 * Lists coupon redemption records grouped by month, where the month key is the first seven
 * characters of each record's use date label. A row starts a group when its key differs from the
 * row above, and only such rows show the sel_rl header with year, month and monthly total. Each
 * row's itemView is also tagged as first, group-start or plain. Tapping the header reports its
 * month key to the VerTimeClickListener, and tapping the detail area opens
 * MerchantOrderDetailActivity for that order.
 */
package com.pelmevex.visitantapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.merchant.MerchantOrderDetailActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.intefaces.VerTimeClickListener;
import com.pelmevex.visitantapplication.model.CouponListBean;

import java.util.List;

/**
 * 核销适配器
 */
public class VerificationAdapter extends RecyclerView.Adapter<VerificationAdapter.VerViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so binding and the item count read the caller's own list.
     */
    private List<CouponListBean.ListDTO> dataList;
    private VerTimeClickListener listener;

    public VerificationAdapter(List<CouponListBean.ListDTO> data, Context context, VerTimeClickListener listener) {
        this.dataList = data;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Compares only neighbouring rows, so the list must keep each month in one run; a month split
     * into two runs gets two headers.
     */
    public boolean isGroupHeader(int position) {
        if (position == 0) {
            //第一个Item一定有StickyView
            return true;
        }
        //如果两个Item分别属于两个组（即日期不同），那么位置靠后的那个Item有StickyView
        return !getGroupName(position).equals(getGroupName(position - 1));
    }

    /**
     * Throws if use_date_label is shorter than seven characters; a label such as yyyy-MM-dd yields
     * the key yyyy-MM.
     */
    public String getGroupName(int position) {
        return dataList.get(position).getUse_date_label().substring(0, 7);
    }

    @Override
    public VerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View refundViewHolder = LayoutInflater.from(context).inflate(R.layout.verification_list_item_layout, null);
        return new VerViewHolder(refundViewHolder);
    }


    @Override
    public void onBindViewHolder(VerViewHolder holder, int position) {
        CouponListBean.ListDTO bean = dataList.get(position);
        // The header must be hidden on non-group rows because holders are recycled and may still
        // show a header from an earlier position.
        if (isGroupHeader(position)) {
            holder.sel_rl.setVisibility(View.VISIBLE);
        } else {
            holder.sel_rl.setVisibility(View.GONE);
        }
        holder.sel_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener makes header taps do nothing.
                if (listener != null) {
                    listener.onItemClick(getGroupName(position));
                }
            }
        });
        // Position 0 always starts a group, so it gets its own tag instead of HAS_STICKY_VIEW.
        if (position == 0) {
            holder.itemView.setTag(FIRST_STICKY_VIEW);
        } else {
            if (isGroupHeader(position)) {
                holder.itemView.setTag(HAS_STICKY_VIEW);
            } else {
                holder.itemView.setTag(NONE_STICKY_VIEW);
            }
        }
        String name = getGroupName(position);
        // Needs a "-" inside the key; for yyyy-MM, split[0] is the year and split[1] the month,
        // and without a "-" split[1] throws.
        String[] split = name.split("-");
        String year = split[0];
        String month = split[1];
        holder.year_tv.setText(year);
        holder.month_tv.setText(month);
        holder.count_tv.setText("月总费用" + bean.getMonth_price_label() + "元");
        // Describes the row by its month key and monthly total, joined as the key, ";" and the
        // price label.
        holder.itemView.setContentDescription(name + ";" + bean.getMonth_price_label());
        holder.name_tv.setText(bean.getShop_name());
        holder.order_no_tv.setText("订单号：" + bean.getOrder_sn());
        holder.quan_id_tv.setText("券ID：" + bean.getCoupon_id());
        holder.time_tv.setText("使用时间：" + bean.getUse_date_label());
        holder.quan_name_tv.setText(bean.getFree_name());
        holder.price_tv.setText(bean.getPrice_label() + "元");
        holder.to_detail_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen receives the order number under Constant.ORDER_SN and a flag
                // of 1, and is started from the adapter's context.
                Intent intent = new Intent(App.getInstance(), MerchantOrderDetailActivity.class);
                intent.putExtra(Constant.ORDER_SN, bean.getOrder_sn());
                intent.putExtra("flag", 1);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class VerViewHolder extends RecyclerView.ViewHolder {
        private TextView name_tv;
        private RelativeLayout sel_rl;
        private TextView year_tv;
        private TextView month_tv;
        private TextView count_tv;
        private TextView order_no_tv;
        private TextView quan_id_tv;
        private TextView time_tv;
        private TextView quan_name_tv;
        private TextView price_tv;
        private LinearLayout to_detail_ll;

        public VerViewHolder(View view) {
            super(view);
            name_tv = view.findViewById(R.id.name_tv);
            sel_rl = view.findViewById(R.id.sel_rl);
            year_tv = view.findViewById(R.id.year_tv);
            month_tv = view.findViewById(R.id.month_tv);
            count_tv = view.findViewById(R.id.count_tv);
            order_no_tv = view.findViewById(R.id.order_no_tv);
            quan_id_tv = view.findViewById(R.id.quan_id_tv);
            time_tv = view.findViewById(R.id.time_tv);
            quan_name_tv = view.findViewById(R.id.quan_name_tv);
            price_tv = view.findViewById(R.id.price_tv);
            to_detail_ll = view.findViewById(R.id.to_detail_ll);
        }
    }

    /**
     * Values written as itemView tags in onBindViewHolder, so anything reading those tags can tell
     * the three kinds of row apart.
     */
    public static final int FIRST_STICKY_VIEW = 1;//第一个Item上面有StickyView
    public static final int HAS_STICKY_VIEW = 2;//有StickyView的Item
    public static final int NONE_STICKY_VIEW = 3;//没有StickyView的Item
}
