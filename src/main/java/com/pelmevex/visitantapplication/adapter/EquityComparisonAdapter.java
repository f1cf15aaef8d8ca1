/*
 * Builds the rows of a membership-rights comparison table, one row per right, with a column for
 * each of three levels. Each level column shows either an icon view or a layout view, depending on
 * that level's flag on the row's item. A status of 0 shows an extra title marker, and the divider
 * under the last row is hidden.
 */
package com.pelmevex.visitantapplication.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.MemberPayModel;

/**
 * 会员等级对比适配器
 */
public class EquityComparisonAdapter extends BaseQuickAdapter<MemberPayModel.RightsDiffBean, BaseViewHolder> {
    private Context context;

    public EquityComparisonAdapter(Context context) {
        super(R.layout.equity_comparison_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberPayModel.RightsDiffBean item) {
        helper.setText(R.id.tv_title, item.getName());
        ImageView iv_laibin = helper.getView(R.id.iv_laibin);
        ImageView iv_jiabin = helper.getView(R.id.iv_jiabin);
        ImageView iv_guibin = helper.getView(R.id.iv_guibin);
        TextView iv_title = helper.getView(R.id.iv_title);
        LinearLayout ll_laibin = helper.getView(R.id.ll_laibin);
        LinearLayout ll_jiabin = helper.getView(R.id.ll_jiabin);
        LinearLayout ll_guibin = helper.getView(R.id.ll_guibin);
        View view_bottom_line = helper.getView(R.id.view_bottom_line);
        // For each of the three levels, a true flag shows the icon and hides the layout, and false
        // does the reverse, so exactly one of the pair is visible.
        if (item.getLevel().isNorma()) {
            iv_laibin.setVisibility(View.VISIBLE);
            ll_laibin.setVisibility(View.GONE);
        } else {
            iv_laibin.setVisibility(View.GONE);
            ll_laibin.setVisibility(View.VISIBLE);
        }
        if (item.getLevel().isGuest()) {
            iv_jiabin.setVisibility(View.VISIBLE);
            ll_jiabin.setVisibility(View.GONE);
        } else {
            iv_jiabin.setVisibility(View.GONE);
            ll_jiabin.setVisibility(View.VISIBLE);
        }
        if (item.getLevel().isVip()) {
            iv_guibin.setVisibility(View.VISIBLE);
            ll_guibin.setVisibility(View.GONE);
        } else {
            iv_guibin.setVisibility(View.GONE);
            ll_guibin.setVisibility(View.VISIBLE);
        }

        // Only the row whose position plus one equals getItemCount drops its bottom line. In a
        // list of five rows, that is the row at position 4.
        if (getItemCount() == getItemPosition(item) + 1) {
            view_bottom_line.setVisibility(View.GONE);
        } else {
            view_bottom_line.setVisibility(View.VISIBLE);
        }

        // Status 0 shows the title marker; any other status hides it.
        if (item.getStatus() == 0) {
            iv_title.setVisibility(View.VISIBLE);
        } else {
            iv_title.setVisibility(View.GONE);
        }
    }
}
