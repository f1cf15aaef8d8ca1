/*
 * Binds a feed list in a RecyclerView, picking one of three row layouts by each item's type and
 * filling that row from its FeedV2ListModel. Type 1 shows only an image. Type 2 adds title, tag,
 * highlight label, price, address text and a level badge. Type 3 repeats the price and level
 * rules, adds a struck-through old price, and builds one chip per label inside a FlexboxLayout.
 * Rows are recycled, so each branch sets visibility and text on both sides of every check, and
 * nothing from a previous item survives a rebind.
 */
package com.pelmevex.visitantapplication.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.FeedV2ListModel;
import com.pelmevex.visitantapplication.model.Price;
import com.pelmevex.visitantapplication.model.ULevel;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.List;

public class HomeAdapter extends BaseMultiItemQuickAdapter<FeedV2ListModel, BaseViewHolder> implements LoadMoreModule {
    private LayoutInflater layoutInflater;
    private Context context;

    /**
     * Only this constructor sets layoutInflater and context. Type 3 rows use both to inflate
     * their tag chips and to convert the chip margin, or the row's own context when unset.
     */
    public HomeAdapter(LayoutInflater layoutInflater, Context context) {
        super();
        addItemType();
        this.layoutInflater = layoutInflater;
        this.context = context;
    }

    /**
     * Starts with the given list and registers the same three row types as the other constructor.
     */
    public HomeAdapter(List<FeedV2ListModel> data) {
        super(data);
        addItemType();
    }

    /**
     * The base adapter inflates the layout registered for the value that
     * FeedV2ListModel.getItemType returns, so these numbers must match the branches in convert.
     */
    private void addItemType() {
        addItemType(1, R.layout.item_home_type_001);
        addItemType(2, R.layout.item_home_type_002);
        addItemType(3, R.layout.item_home_type_003);
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedV2ListModel item) {

        // The same type value chose the inflated layout, so the view ids looked up in each branch
        // belong to that branch's row.
        int itemType = item.getItemType();
        if (itemType == 1) {
//                imgs-01

            ImageView img_view = holder.getView(R.id.img_view);
            // The image is loaded through the application context, with loading_logo passed in
            // both drawable slots.
            ImageUtils.loadImage(App.getInstance(), img_view, item.getImg(), R.mipmap.loading_logo, R.mipmap.loading_logo);

        } else if (itemType == 2) {
//                 light-02

            ImageView img_view = holder.getView(R.id.img_view);
            ImageUtils.loadImage(App.getInstance(), img_view, item.getImg(), R.mipmap.loading_logo, R.mipmap.loading_logo);

            TextView title_tv = holder.getView(R.id.title_tv);
            title_tv.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());

            TextView tag_tv = holder.getView(R.id.tag_tv);
            String tag = item.getTag();
            // An empty tag hides the badge with INVISIBLE, so it keeps its space and the row does
            // not shift; the other optional blocks below use GONE and collapse.
            if (TextUtils.isEmpty(tag)) {
                tag_tv.setVisibility(View.INVISIBLE);
            } else {
                tag_tv.setVisibility(View.VISIBLE);
                tag_tv.setText(tag);
            }

            TextView h_light_label_tv = holder.getView(R.id.h_light_label_tv);
            h_light_label_tv.setText(TextUtils.isEmpty(item.getH_light_label()) ? "" : item.getH_light_label());

            View price_layout = holder.getView(R.id.price_layout);
            TextView unit_tv = holder.getView(R.id.unit_tv);
            TextView val_tv = holder.getView(R.id.val_tv);
            TextView val_label_tv = holder.getView(R.id.val_label_tv);

            // With no price the whole price block collapses; with one, each missing unit, value or
            // label is written as an empty string, so a recycled row never keeps the previous
            // item's text.
            Price price = item.getPrice();
            if (price == null) {
                price_layout.setVisibility(View.GONE);
            } else {
                price_layout.setVisibility(View.VISIBLE);
                unit_tv.setText(TextUtils.isEmpty(price.getUnit()) ? "" : price.getUnit());
                val_tv.setText(TextUtils.isEmpty(price.getVal()) ? "" : price.getVal());
                val_label_tv.setText(TextUtils.isEmpty(price.getVal_label()) ? "" : price.getVal_label());
            }

            View addr_text_layout = holder.getView(R.id.addr_text_layout);
            TextView addr_text_tv = holder.getView(R.id.addr_text_tv);
            if (TextUtils.isEmpty(item.getText())) {
                addr_text_layout.setVisibility(View.GONE);
            } else {
                addr_text_layout.setVisibility(View.VISIBLE);
                addr_text_tv.setText(item.getText());
            }

            // The level picks the badge: 0 shows the jiabin flag plus the desc line, 1 shows the
            // guibin flag alone, and any other value falls back to the jiabin flag without desc.
            // For example, level 2 gives the jiabin flag and hides dec_price_layout.
            ULevel u_level = item.getU_level();
            View u_level_price_layout = holder.getView(R.id.u_level_price_layout);
            ImageView price_vip_flag = holder.getView(R.id.price_vip_flag);
            View dec_price_layout = holder.getView(R.id.dec_price_layout);
            TextView dec_price_tv = holder.getView(R.id.dec_price_tv);
            if (u_level == null) {
                u_level_price_layout.setVisibility(View.GONE);
            } else {
                u_level_price_layout.setVisibility(View.VISIBLE);
                int level = u_level.getLevel();
                if (level == 0) {
                    price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag_new);

                    dec_price_layout.setVisibility(View.VISIBLE);
                    dec_price_tv.setText(TextUtils.isEmpty(u_level.getDesc()) ? "" : u_level.getDesc());

                } else if (level == 1) {
                    price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_guibin_flag_new);

                    dec_price_layout.setVisibility(View.GONE);
                } else {
                    price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag_new);

                    dec_price_layout.setVisibility(View.GONE);
                }
            }

        } else if (itemType == 3) {
//            设置数据
            ImageView img_view = holder.getView(R.id.img_view);
            ImageUtils.loadImage(App.getInstance(), img_view, item.getImg(), R.mipmap.loading_logo, R.mipmap.loading_logo);

            TextView title_tv = holder.getView(R.id.title_tv);
            title_tv.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());

            TextView text_tv = holder.getView(R.id.text_tv);
            text_tv.setText(TextUtils.isEmpty(item.getTag()) ? "" : item.getTag());

            View price_layout = holder.getView(R.id.price_layout);
            TextView unit_tv = holder.getView(R.id.unit_tv);
            TextView val_tv = holder.getView(R.id.val_tv);
            TextView val_label_tv = holder.getView(R.id.val_label_tv);
            // Only type 3 rows have this old-price view.
            TextView del_val_text = holder.getView(R.id.del_val_text);

            Price price = item.getPrice();
            if (price == null) {
                price_layout.setVisibility(View.GONE);
            } else {
                price_layout.setVisibility(View.VISIBLE);
                unit_tv.setText(TextUtils.isEmpty(price.getUnit()) ? "" : price.getUnit());
                val_tv.setText(TextUtils.isEmpty(price.getVal()) ? "" : price.getVal());
                val_label_tv.setText(TextUtils.isEmpty(price.getVal_label()) ? "" : price.getVal_label());
                del_val_text.setText(TextUtils.isEmpty(price.getDel_val()) ? "" : price.getDel_val());

                //            中划线
                del_val_text.getPaint().setFlags(del_val_text.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // Same level rules as in type 2 rows.
            ULevel u_level = item.getU_level();
            View u_level_price_layout = holder.getView(R.id.u_level_price_layout);
            ImageView price_vip_flag = holder.getView(R.id.price_vip_flag);
            View dec_price_layout = holder.getView(R.id.dec_price_layout);
            TextView dec_price_tv = holder.getView(R.id.dec_price_tv);
            if (u_level == null) {
                u_level_price_layout.setVisibility(View.GONE);
            } else {
                u_level_price_layout.setVisibility(View.VISIBLE);
                int level = u_level.getLevel();
                if (level == 0) {
                    price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag_new);

                    dec_price_layout.setVisibility(View.VISIBLE);
                    dec_price_tv.setText(TextUtils.isEmpty(u_level.getDesc()) ? "" : u_level.getDesc());

                } else if (level == 1) {
                    price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_guibin_flag_new);

                    dec_price_layout.setVisibility(View.GONE);
                } else {
                    price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag_new);

                    dec_price_layout.setVisibility(View.GONE);
                }
            }

            FlexboxLayout tag_layout = holder.getView(R.id.tag_layout);
            // Clearing first is needed because the holder may be reused; without it each rebind
            // would append new chips after those of the earlier item.
            tag_layout.removeAllViews();

            List<String> label = item.getLabel();
            // A null or empty label list leaves tag_layout empty after the clear above.
            if (label != null && !label.isEmpty()) {

                String labelText = "";
                for (int i = 0; i < label.size(); i++) {

                    labelText = label.get(i);

                    // Inflating with a null parent drops the chip root's XML layout params, so
                    // explicit WRAP_CONTENT params with a 10 dp top margin are built below and
                    // passed to addView.
                    View tag_item_v = (layoutInflater != null ? layoutInflater : LayoutInflater.from(tag_layout.getContext())).inflate(R.layout.item_home_tag_layout, null, false);
                    TextView tag_tv = tag_item_v.findViewById(R.id.tag_tv);
                    tag_tv.setText(TextUtils.isEmpty(labelText) ? "" : labelText);

                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = ScreenUtils.dip2px(context != null ? context : tag_layout.getContext(), 10);

                    tag_layout.addView(tag_item_v, layoutParams);
                }

            }
        }
    }
}
