/*
 * Shows service rights items with an icon, a name and a description. A status fixed at
 * construction picks the background and text colours for every row. Each item's is_light flag
 * separately decides whether the row is drawn at full or half opacity, and whether rl_status is
 * shown.
 */
package com.pelmevex.visitantapplication.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.RightsBean;
import com.pelmevex.visitantapplication.util.ImageUtils;

public class ServiceEquityAdapter extends BaseQuickAdapter<RightsBean, BaseViewHolder> {
    /**
     * The context is used both for loading icons and for resolving the colour resources in
     * convert.
     */
    private Context context;
    private int status;


    public ServiceEquityAdapter(Context context, int status) {
        super(R.layout.service_equity_item);
        this.context = context;
        this.status = status;

    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, RightsBean items) {
        LinearLayout ll_item_root = baseViewHolder.getView(R.id.ll_item_root);
        ImageView iv_icon = baseViewHolder.getView(R.id.iv_icon);
        TextView tv_title = baseViewHolder.getView(R.id.tv_title);
        TextView tv_msg = baseViewHolder.getView(R.id.tv_msg);
        RelativeLayout rl_status = baseViewHolder.getView(R.id.rl_status);
        tv_title.setText(items.getName());
        tv_msg.setText(items.getDescription());
        // Loads the icon with 0 passed for both image resource arguments.
        ImageUtils.loadImage(context,iv_icon,items.getIcon(),0,0);
        // Statuses 1 and 2 share the 252834 background and differ only in title colour, FBD78C
        // versus E19C80. Statuses 3 and 4 use the white shape and text_333. Any other value
        // matches no case, leaving the layout's own styling. Because status never changes after
        // construction, all rows get the same style.
        switch (status) {
            case 1:
                ll_item_root.setBackgroundResource(R.drawable.round_252834_12_shape);
                tv_title.setTextColor(context.getResources().getColor(R.color.color_FBD78C));
                tv_msg.setTextColor(context.getResources().getColor(R.color.color_9D9FA8));
                break;
            case 2:
                ll_item_root.setBackgroundResource(R.drawable.round_252834_12_shape);
                tv_title.setTextColor(context.getResources().getColor(R.color.color_E19C80));
                tv_msg.setTextColor(context.getResources().getColor(R.color.color_9D9FA8));
                break;
            case 3:
                ll_item_root.setBackgroundResource(R.drawable.round_white_12_shape);
                tv_title.setTextColor(context.getResources().getColor(R.color.text_333));
                tv_msg.setTextColor(context.getResources().getColor(R.color.color_9D9FA8));
                ll_item_root.setBackgroundResource(R.drawable.round_white_12_shape);
                tv_title.setTextColor(context.getResources().getColor(R.color.text_333));
                tv_msg.setTextColor(context.getResources().getColor(R.color.color_9D9FA8));
                break;
            case 4:
                ll_item_root.setBackgroundResource(R.drawable.round_white_12_shape);
                tv_title.setTextColor(context.getResources().getColor(R.color.text_333));
                tv_msg.setTextColor(context.getResources().getColor(R.color.color_9D9FA8));
                break;
        }
        // Unlit items get alpha 0.5 with rl_status shown, and lit items get 1.0 with rl_status
        // hidden. Both branches set both values, so a recycled row is fully reset.
        if (items.isIs_light()) {
            ll_item_root.setAlpha(1.0f);
            rl_status.setVisibility(View.GONE);
        } else {
            ll_item_root.setAlpha(0.5f);
            rl_status.setVisibility(View.VISIBLE);
        }
    }
    

}
