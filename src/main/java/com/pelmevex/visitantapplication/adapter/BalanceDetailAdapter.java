/*
 * Shows balance records in a list, where a record flagged as head also opens a day section. That
 * section shows the date and the day's total amount. Every row shows the user's nickname, the
 * amount, the creation time, the shop name and the resulting balance, plus a round avatar.
 */
package com.pelmevex.visitantapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.BalanceList;

import java.util.List;

public class BalanceDetailAdapter extends BaseQuickAdapter<BalanceList, BaseViewHolder> {
    public BalanceDetailAdapter(List<BalanceList> data) {
        super(R.layout.item_balance_detail, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceList item) {
        RelativeLayout relativeLayout = helper.getView(R.id.day_rl);
        if (item.isHead())
        {
            relativeLayout.setVisibility(View.VISIBLE);
            // Takes the first ten characters of createdAt, splits them on '-' and joins the three
            // parts with 年, 月 and 日; a string shorter than ten characters throws, and one with
            // fewer than two dashes fails at the array index.
            String[] strings = item.getCreatedAt().substring(0, 10).split("-");
            String dayText=strings[0] + "年" + strings[1] + "月" + strings[2] + "日";
            helper.setText(R.id.day_tv, dayText);
            helper.setText(R.id.price_tv, "日金额：" + item.getDailyAmountSum() + "元");
        } else
            {
                // Rows are recycled, so non-head rows must hide the day header or they would keep
                // a previous head row's visible header.
                relativeLayout.setVisibility(View.GONE);
            }
        helper.setText(R.id.tv_user, item.getUserNickname());
        helper.setText(R.id.tv_time, item.getAmount());
        helper.setText(R.id.tv_user_phone, item.getCreatedAt());
        helper.setText(R.id.shop_name_tv, item.getShopName());
        helper.setText(R.id.amout_tv, "账号余额:" + item.getToAmount());
        // Loading through the application context means the request is not tied to any activity's
        // lifecycle; the default avatar shows while loading and again if the load fails.
        Glide.with(App.getInstance())
                .load(item.getAvatar())
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .into((ImageView) helper.getView(R.id.iv_user));

    }
}
