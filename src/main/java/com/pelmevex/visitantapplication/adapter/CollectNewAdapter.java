/*
 * Binds FeedV2ListModel entries into list rows, picking one of two row layouts from each model's
 * item type. Every row first gets the adapter's fixed width and an optional select toggle, and
 * both follow the model's edit and select flags. Type 4 rows are filled in full: image, title,
 * score, tags, labels, a price or discount block, a user-level block and one inflated sub-row per
 * goods entry. Type 6 rows only load an image. The host switches edit mode with edit() and reads
 * the ids of selected entries back as one comma-joined string with getIsSelect().
 */
package com.pelmevex.visitantapplication.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.FeedV2ListModel;
import com.pelmevex.visitantapplication.model.Goods;
import com.pelmevex.visitantapplication.model.Price;
import com.pelmevex.visitantapplication.model.ULevel;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.List;

import per.wsj.library.AndRatingBar;

/**
 * Implementing LoadMoreModule lets the list library attach its load-more footer to this adapter.
 */
public class CollectNewAdapter extends BaseMultiItemQuickAdapter<FeedV2ListModel, BaseViewHolder> implements LoadMoreModule {

    /**
     * Used to inflate the per-label and per-goods child views; it is filled lazily in convert when
     * a constructor left it null.
     */
    private LayoutInflater layoutInflater;

    private Context context;
    /**
     * Width in pixels, or a LayoutParams constant, given to every row's root layout on each bind.
     */
    private int itemWidth = 0;

    /**
     * No data goes to super here, so the list starts empty and is filled later through the base
     * adapter's data methods.
     */
    public CollectNewAdapter( LayoutInflater layoutInflater, Context context, int itemWidth) {
        addItemType();
        this.layoutInflater = layoutInflater;
        this.context = context;
        this.itemWidth = itemWidth;

    }

    /**
     * The inflater and context stay null here and are taken from the first bound row's view in
     * convert.
     */
    public CollectNewAdapter(List<FeedV2ListModel> data) {
        super(data);
        addItemType();
        // Without a given width each row fills the list, as the row layouts ask.
        this.itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Maps item type 4 and type 6 to their row layouts; a model with any other type has no
     * registered layout in this adapter.
     */
    private void addItemType() {
        addItemType(4, R.layout.item_collect_004_layout);
        addItemType(6, R.layout.item_collect_006_layout);

        // Taps on the ranking label go to the adapter's child-click listener instead of being
        // handled here.
        addChildClickViewIds(R.id.ranking_label_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedV2ListModel model) {
        // Fallbacks for the list-data constructor; once set, they are reused for all later binds.
        if (context == null) context = holder.itemView.getContext();
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(context);

        LinearLayout rootLayout = holder.getView(R.id.root_layout);
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        // Existing LinearLayout params keep their margins and only the width changes; any other
        // params type is replaced by fresh params with wrap-content height.
        if (layoutParams != null && layoutParams instanceof LinearLayout.LayoutParams) {
            layoutParams.width = itemWidth;
        } else {
            layoutParams = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        rootLayout.setLayoutParams(layoutParams);

        ImageView selectBtnImg = holder.getView(R.id.select_btn_img);
        // The toggle only shows in edit mode, and its image follows the model's select flag, so a
        // recycled row never keeps another entry's state.
        selectBtnImg.setVisibility(model.isEdit() ? View.VISIBLE : View.GONE);
        selectBtnImg.setBackgroundResource(model.isSelect() ? R.mipmap.icon_collect_select_sel : R.mipmap.icon_collect_select_nor);
        selectBtnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection lives in the model, not the view; the full refresh rebinds every row
                // so the toggle image updates.
                model.setSelect(!model.isSelect());
                notifyDataSetChanged();
            }
        });

        // Only types 4 and 6 are filled; the width and toggle code above still runs for any other
        // type.
        switch (model.getItemType()) {

            case 4:
            {
                ImageView imgView = holder.getView(R.id.img_view);
                ImageUtils.loadImage( App.getInstance(), imgView, model.getImg(), R.mipmap.loading_logo, R.mipmap.loading_logo);

                TextView title_tv = holder.getView(R.id.title_tv);
                title_tv.setText(TextUtils.isEmpty(model.getTitle()) ? "" : model.getTitle());

                TextView score_tv = holder.getView(R.id.score_tv);
                score_tv.setText(TextUtils.isEmpty(model.getScore()) ? "" : model.getScore());
                int scoreVal;
                // The score string is parsed and cast down, so "4.6" gives 4 and "0.8" gives 0; a
                // null or non-numeric score throws, and the catch turns that into 0.
                try {
                    scoreVal = (int) Double.parseDouble(model.getScore());
                } catch (Exception e) {
                    e.printStackTrace();
                    scoreVal = 0;
                }

                AndRatingBar score_andrating_bar = holder.getView(R.id.score_andrating_bar);
                score_andrating_bar.setRating(scoreVal);

                TextView score_no_tv = holder.getView(R.id.score_no_tv);
                // A score of 0, whether parsed or from a failed parse, hides the number and stars
                // and shows the no-score text.
                if( scoreVal == 0 ) {
                    score_no_tv.setVisibility(View.VISIBLE);
                    score_tv.setVisibility(View.GONE);
                    score_andrating_bar.setVisibility(View.GONE);
                } else {
                    score_no_tv.setVisibility(View.GONE);
                    score_tv.setVisibility(View.VISIBLE);
                    score_andrating_bar.setVisibility(View.VISIBLE);
                }

                TextView text_tv = holder.getView(R.id.text_tv);
                text_tv.setText(TextUtils.isEmpty(model.getText()) ? "" : model.getText());

                TextView tag_tv = holder.getView(R.id.tag_tv);
                String tag = model.getTag();
                if (TextUtils.isEmpty(tag)) {
                    tag_tv.setVisibility(View.GONE);
                } else {
                    tag_tv.setVisibility(View.VISIBLE);
                    tag_tv.setText(tag);
                }

                TextView unit_price_tv = holder.getView(R.id.unit_price_tv);
                // With unit_price "88" the text reads "¥88/人"; an empty value clears the text so a
                // recycled row shows nothing.
                if (!TextUtils.isEmpty(model.getUnit_price())) {
                    unit_price_tv.setText(String.format("¥%s/人", model.getUnit_price()));
                } else {
                    unit_price_tv.setText("");
                }

                TextView status_tv = holder.getView(R.id.status_tv);
                status_tv.setText(TextUtils.isEmpty(model.getStatus()) ? "" : model.getStatus());

                TextView ranking_label_tv = holder.getView(R.id.ranking_label_tv);
                View ranking_label_layout = holder.getView(R.id.ranking_label_layout);
                // The label block hides when there is no ranking label object or when its text is
                // empty.
                if (model.getRanking_label() == null || TextUtils.isEmpty(model.getRanking_label().getText())) {
                    ranking_label_layout.setVisibility(View.GONE);
                } else {
                    ranking_label_layout.setVisibility(View.VISIBLE);
                    ranking_label_tv.setText(model.getRanking_label().getText());
                }

                LinearLayout label_layout = holder.getView(R.id.label_layout);
                List<String> label_list = model.getLabel();
                // Cleared before adding, because a recycled holder still holds the labels from its
                // previous entry.
                label_layout.removeAllViews();
                if (label_list != null && !label_list.isEmpty()) {
                    for (String item : label_list) {
                        View v = layoutInflater.inflate(R.layout.item_filter_tag_004_layout, null, false);
                        TextView l_tv = v.findViewById(R.id.l_tv);
                        l_tv.setText(TextUtils.isEmpty(item) ? "" : item);
                        label_layout.addView(v);
                    }
                }

                View price_layout = holder.getView(R.id.price_layout);
                View discount_layout = holder.getView(R.id.discount_layout);
                TextView unit_tv = holder.getView(R.id.unit_tv);
                TextView val_price = holder.getView(R.id.val_price);
                TextView val_discount = holder.getView(R.id.val_discount);
                TextView val_label_price = holder.getView(R.id.val_label_price);
                TextView val_label_discount = holder.getView(R.id.val_label_discount);
                TextView del_val_tv = holder.getView(R.id.del_val_tv);
                Price price = model.getPrice();

                if (price == null) {
                    price_layout.setVisibility(View.GONE);
                    discount_layout.setVisibility(View.GONE);
                } else {
                    // Type 1 shows the discount block; any other type shows the regular price
                    // block with its unit, value, label and crossed-out old price.
                    int type = price.getType();
                    if (type == 1) { // 折扣
                        price_layout.setVisibility(View.GONE);
                        discount_layout.setVisibility(View.VISIBLE);

                        val_discount.setText(TextUtils.isEmpty(price.getVal()) ? "" : price.getVal());
                        val_label_discount.setText(TextUtils.isEmpty(price.getVal_label()) ? "" : price.getVal_label());
                        View is_shop_pay_discount = holder.getView(R.id.is_shop_pay_discount);
                        // The extra pay marker shows only when is_shop_pay is exactly 1.
                        if (model.getIs_shop_pay() == 1) {
                            is_shop_pay_discount.setVisibility(View.VISIBLE);
                        } else {
                            is_shop_pay_discount.setVisibility(View.GONE);
                        }
                    } else {
                        price_layout.setVisibility(View.VISIBLE);
                        discount_layout.setVisibility(View.GONE);

                        unit_tv.setText(TextUtils.isEmpty(price.getUnit()) ? "" : price.getUnit());
                        val_price.setText(TextUtils.isEmpty(price.getVal()) ? "" : price.getVal());
                        val_label_price.setText(TextUtils.isEmpty(price.getVal_label()) ? "" : price.getVal_label());
                        del_val_tv.setText(TextUtils.isEmpty(price.getDel_val()) ? "" : price.getDel_val());
                        // OR-ing the flag keeps the paint's existing flags, and setting it again
                        // on rebinding has no further effect.
                        del_val_tv.getPaint().setFlags(del_val_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }

                }

                ULevel u_level = model.getU_level();
                View u_level_price_layout = holder.getView(R.id.u_level_price_layout);
                View u_level_discount_layout = holder.getView(R.id.u_level_discount_layout);
                ImageView price_vip_flag = holder.getView(R.id.price_vip_flag);
                ImageView discount_vip_flag = holder.getView(R.id.discount_vip_flag);
                View dec_price_layout = holder.getView(R.id.dec_price_layout);
                View dec_discount_layout = holder.getView(R.id.dec_discount_layout);
                TextView dec_price_tv = holder.getView(R.id.dec_price_tv);
                TextView dec_discount_tv = holder.getView(R.id.dec_discount_tv);
                // Both user-level blocks show or hide together, whichever of the price or discount
                // blocks is visible.
                if (u_level == null) {
                    u_level_price_layout.setVisibility(View.GONE);
                    u_level_discount_layout.setVisibility(View.GONE);
                } else {
                    u_level_price_layout.setVisibility(View.VISIBLE);
                    u_level_discount_layout.setVisibility(View.VISIBLE);

                    int level = u_level.getLevel();
                    // Only level 0 shows the description lines, both filled with the same desc
                    // text; level 1 gets its own flag image, and every other level falls back to
                    // the level 0 flag with no description.
                    if (level == 0) { // 嘉宾
                        price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag);
                        discount_vip_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag);

                        dec_price_layout.setVisibility(View.VISIBLE);
                        dec_discount_layout.setVisibility(View.VISIBLE);
                        dec_price_tv.setText(TextUtils.isEmpty(u_level.getDesc()) ? "" : u_level.getDesc());
                        dec_discount_tv.setText(TextUtils.isEmpty(u_level.getDesc()) ? "" : u_level.getDesc());
                    } else if (level == 1) { // 贵宾
                        price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_guibin_flag);
                        discount_vip_flag.setBackgroundResource(R.mipmap.icon_filter_guibin_flag);

                        dec_price_layout.setVisibility(View.GONE);
                        dec_discount_layout.setVisibility(View.GONE);
                    } else {
                        price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag);
                        discount_vip_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag);

                        dec_price_layout.setVisibility(View.GONE);
                        dec_discount_layout.setVisibility(View.GONE);
                    }
                }

                View goods_layout = holder.getView(R.id.goods_layout);
                LinearLayout goods_list_view = holder.getView(R.id.goods_list_view);
                List<Goods> goods_list = model.getGoods();
                // An empty or null goods list only hides the container; the old sub-rows are
                // removed only when new goods arrive.
                if (goods_list == null || goods_list.isEmpty()) {
                    goods_layout.setVisibility(View.GONE);
                } else {
                    goods_layout.setVisibility(View.VISIBLE);
                    goods_list_view.removeAllViews();
                    for (Goods goods : goods_list) {
                        View v = layoutInflater.inflate(R.layout.item_filter_goods, null, false);
                        View icon_img = v.findViewById(R.id.icon_img);
                        String icon = goods.getIcon();
                        // The icon string is compared exactly, so only "group" and "book" show an
                        // image and any other value, null included, hides it.
                        if ("group".equals(icon)) {
                            icon_img.setVisibility(View.VISIBLE);
                            icon_img.setBackgroundResource(R.mipmap.icon_filter_tuangou_flag);
                        } else if ("book".equals(icon)) {
                            icon_img.setVisibility(View.VISIBLE);
                            icon_img.setBackgroundResource(R.mipmap.icon_filter_yuding_flag);
                        } else {
                            icon_img.setVisibility(View.GONE);
                        }
                        View price_goods_layout = v.findViewById(R.id.price_goods_layout);
                        TextView goods_unit = v.findViewById(R.id.goods_unit);
                        TextView goods_val = v.findViewById(R.id.goods_val);
                        TextView goods_del_val = v.findViewById(R.id.goods_del_val);
                        TextView goods_discount = v.findViewById(R.id.goods_discount);
                        TextView goods_title = v.findViewById(R.id.goods_title);

                        // A goods entry without a price hides its whole price row, while the title
                        // below is still set.
                        if (goods.getPrice() == null) {
                            price_goods_layout.setVisibility(View.GONE);
                        } else {
                            price_goods_layout.setVisibility(View.VISIBLE);

                            goods_unit.setText(TextUtils.isEmpty(goods.getPrice().getUnit()) ? "" : goods.getPrice().getUnit());
                            goods_val.setText(TextUtils.isEmpty(goods.getPrice().getVal()) ? "" : goods.getPrice().getVal());
                            goods_del_val.setText(TextUtils.isEmpty(goods.getPrice().getDel_val()) ? "" : goods.getPrice().getDel_val());
                            goods_del_val.getPaint().setFlags(goods_del_val.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            goods_discount.setText(TextUtils.isEmpty(goods.getPrice().getDiscount()) ? "" : goods.getPrice().getDiscount());
                        }

                        goods_title.setText(TextUtils.isEmpty(goods.getTitle()) ? "" : goods.getTitle());

                        // Each goods row gets full width and an 8dp top gap, converted to pixels
                        // for the current screen density.
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams1.topMargin = ScreenUtils.dip2px(context, 8f);

                        goods_list_view.addView(v, layoutParams1);
                    }
                }
            }
            break;

            // Type 6 rows only load an image into their icon view.
            case 6:
            {
                ImageView icon_img = holder.getView(R.id.icon_img);
                ImageUtils.loadImage( App.getInstance(), icon_img, model.getImg(), R.mipmap.loading_logo, R.mipmap.loading_logo);

            }
            break;

        }
    }

    /**
     * Turning edit mode off also clears every selection, so the next edit session starts empty;
     * turning it on keeps any earlier selections.
     */
    public void edit(boolean edit) {
        List<FeedV2ListModel> data = getData();
        for (FeedV2ListModel model : data) {
            model.setEdit(edit);
            if (!edit) {
                model.setSelect(edit);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Walks all entries and appends the click-data id of each selected one with a trailing comma.
     * Selected ids 12 and 34 give "12,34," and then "12,34". Entries without click data or params
     * are skipped, and with nothing selected the result is an empty string.
     */
    public String getIsSelect() {
        String ids = "";
        List<FeedV2ListModel> data = getData();
        for (FeedV2ListModel model : data) {
            if (model.isSelect()) {
                if (model.getClick_data() != null) {
                    if (model.getClick_data().getParams() != null) {
                        ids += model.getClick_data().getParams().getId() + ",";
                    }
                }
            }
        }
        // Trims the last trailing comma, which is only there when at least one id was added.
        if (!TextUtils.isEmpty(ids)) {
            ids = ids.substring(0, ids.length()-1);
        }
        return ids;
    }
}
