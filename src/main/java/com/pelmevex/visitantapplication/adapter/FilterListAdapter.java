/*
 * Binds feed items of two view types into a list that supports load-more. Type 4 rows fill a
 * detailed card with an image, title, score stars, a tag, labels, a price or discount block, a
 * membership-level badge and a nested list of goods. Type 6 rows only load an image. The type 4
 * layout and the inflated label and goods rows switch to their member variants when isMember is
 * true at construction. Context and inflater come from the constructor or are taken lazily from
 * the first bound row.
 */
package com.pelmevex.visitantapplication.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * FeedV2ListModel supplies getItemType, which picks the layout registered in addItemType, and
 * implementing LoadMoreModule lets the library attach its load-more support to this adapter.
 */
public class FilterListAdapter extends BaseMultiItemQuickAdapter<FeedV2ListModel, BaseViewHolder> implements LoadMoreModule {

    /**
     * Null when built by the data-only constructor; convert fills it from the first bound row's
     * view.
     */
    private Context context;
    /**
     * Null when built by the data-only constructor; convert creates it from the resolved context.
     */
    private LayoutInflater layoutInflater;

    /**
     * Set only by the four-argument constructor and zero otherwise; a value of 1 strips the row
     * root's horizontal margins in type 4 rows.
     */
    private int type;

    /**
     * Read by addItemType during construction, so it must be assigned before that call; it also
     * chooses the label and goods row layouts at bind time.
     */
    private boolean isMember = false;

    /**
     * Leaves isMember false, so the standard type 4 layout is registered.
     */
    public FilterListAdapter(LayoutInflater layoutInflater, Context context) {
        addItemType(); //添加布局类型
        this.layoutInflater = layoutInflater;
        this.context = context;
    }

    public FilterListAdapter(LayoutInflater layoutInflater, Context context, boolean isMember) {
        // isMember is assigned before addItemType because that method reads it; swapping the two
        // lines would always register the standard layout.
        this.isMember = isMember;
        addItemType(); //添加布局类型
        this.layoutInflater = layoutInflater;
        this.context = context;
    }

    /**
     * No context or inflater is given here; convert derives both from the holder's view.
     */
    public FilterListAdapter(List<FeedV2ListModel> data) {
        super(data);
        addItemType(); //添加布局类型
    }

    public FilterListAdapter(LayoutInflater layoutInflater, Context context, int type) {
        // Delegates to the two-argument constructor, so rows built this way never use the member
        // layouts.
        this(layoutInflater, context);
        this.type = type;
    }

    /**
     * Registers layout 4 (member or standard variant) and layout 6. It also marks the ranking
     * label layout as a child-click view, so taps on it reach the library's child click listener
     * rather than the row click.
     */
    private void addItemType() {
        addItemType(4, isMember ? R.layout.item_filter_004_member_layout : R.layout.item_filter_004_layout);
        addItemType(6, R.layout.item_filter_006_layout);
        addChildClickViewIds(R.id.ranking_label_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FeedV2ListModel item) {
        // Lazy fallback for the data-only constructor; once the first row is bound, both fields
        // stay set.
        if (context == null) context = baseViewHolder.itemView.getContext();
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(context);
        switch (item.getItemType()) {
            case 4:
                // Only a FrameLayout parent's params are changed; other param types are left
                // alone. The holder is reused, so the zero margins stay on that view.
                if (type == 1) {
                    View view = baseViewHolder.getView(R.id.item_root);
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    if (params != null && params instanceof FrameLayout.LayoutParams) {
                        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams)params;
                        params1.leftMargin = 0;
                        params1.rightMargin = 0;
                        view.setLayoutParams(params1);
                    }
                }
                ImageView imgView = baseViewHolder.getView(R.id.img_view);
                ImageUtils.loadImage(App.getInstance(), imgView, item.getImg(), R.mipmap.loading_logo, R.mipmap.loading_logo);

                TextView tv = baseViewHolder.getView(R.id.title_tv);
                tv.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());

                TextView scoreTv = baseViewHolder.getView(R.id.score_tv);
                scoreTv.setText(TextUtils.isEmpty(item.getScore()) ? "" : item.getScore());
                
                // Truncates the score to a whole star count: "4.7" gives 4 and "0.5" gives 0. A
                // null or non-numeric score throws inside parseDouble, is caught, and also gives
                // 0.
                int scoreVal = 0;
                try {
                    scoreVal = (int) Double.parseDouble(item.getScore());
                } catch (Exception e) {
                    e.printStackTrace();
                    scoreVal = 0;
                }

                AndRatingBar scoreRatingBar = baseViewHolder.getView(R.id.score_andrating_bar);
                scoreRatingBar.setRating(scoreVal);

                TextView scoreNoTv = baseViewHolder.getView(R.id.score_no_tv);
                // A zero count, whether from a real score below 1 or from a parse failure, shows
                // the no-score text in place of both the numeric score and the stars.
                if (scoreVal == 0) {
                    scoreNoTv.setVisibility(View.VISIBLE);
                    scoreTv.setVisibility(View.GONE);
                    scoreRatingBar.setVisibility(View.GONE);
                }else {
                    scoreNoTv.setVisibility(View.GONE);
                    scoreTv.setVisibility(View.VISIBLE);
                    scoreRatingBar.setVisibility(View.VISIBLE);
                }

                tv = baseViewHolder.getView(R.id.text_tv);
                tv.setText(TextUtils.isEmpty(item.getText()) ? "" : item.getText());

                tv = baseViewHolder.getView(R.id.tag_tv);
                String tag = item.getTag();
                if (TextUtils.isEmpty(tag)) {
                    tv.setVisibility(View.GONE);
                }else {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(tag);
                }

                tv = baseViewHolder.getView(R.id.unit_price_tv);
                // A unit price of "88" renders as "¥88/人"; an empty value clears the text but
                // leaves the view visible.
                if (!TextUtils.isEmpty(item.getUnit_price())) {
                    tv.setText(String.format("¥%s/人", item.getUnit_price()));
                }else {
                    tv.setText("");
                }

                tv = baseViewHolder.getView(R.id.status_tv);
                tv.setText(TextUtils.isEmpty(item.getStatus()) ? "" : item.getStatus());

                TextView rankingLabelTv = baseViewHolder.getView(R.id.ranking_label_tv);
                View rankingLabelLayout = baseViewHolder.getView(R.id.ranking_label_layout);
                // Both the label object and its text must be present; otherwise the whole
                // clickable layout is hidden.
                if (item.getRanking_label() != null && !TextUtils.isEmpty(item.getRanking_label().getText())) {
                    rankingLabelLayout.setVisibility(View.VISIBLE);
                    rankingLabelTv.setText(item.getRanking_label().getText());
                }else {
                    rankingLabelLayout.setVisibility(View.GONE);
                }

                LinearLayout labelLayout = baseViewHolder.getView(R.id.label_layout);
                List<String> list = item.getLabel();
                // Cleared before inflating because the recycled holder still holds the previous
                // item's labels; a null or empty list leaves the container empty.
                labelLayout.removeAllViews();
                if (list != null && !list.isEmpty()) {
                    for (String s : list) {
                        // Inflated without a parent, so the tag layout's root params are not
                        // applied; addView then gives it the container's default params.
                        View labelV = layoutInflater.inflate(isMember ? R.layout.item_filter_tag_004_member_layout : R.layout.item_filter_tag_004_layout, null, false);
                        TextView textView = labelV.findViewById(R.id.l_tv);
                        textView.setText(TextUtils.isEmpty(s) ? "" : s);
                        labelLayout.addView(labelV);
                    }
                }

                View priceLayout = baseViewHolder.getView(R.id.price_layout);
                View discountLayout = baseViewHolder.getView(R.id.discount_layout);
                TextView unitTv = baseViewHolder.getView(R.id.unit_tv);
                TextView valPrice = baseViewHolder.getView(R.id.val_price);
                TextView valDiscount = baseViewHolder.getView(R.id.val_discount);
                TextView valLabelPrice = baseViewHolder.getView(R.id.val_label_price);
                TextView valLabelDiscount = baseViewHolder.getView(R.id.val_label_discount);
                TextView delValTv = baseViewHolder.getView(R.id.del_val_tv);

                Price price = item.getPrice();
                if (price == null) {
                    priceLayout.setVisibility(View.GONE);
                    discountLayout.setVisibility(View.GONE);
                }else {
                    // Price type 1 shows the discount block with its value, label and shop-pay
                    // marker. Any other type shows the regular price block with a struck-through
                    // original price.
                    if (price.getType() == 1) {
                        priceLayout.setVisibility(View.GONE);
                        discountLayout.setVisibility(View.VISIBLE);
                        valDiscount.setText(TextUtils.isEmpty(price.getVal()) ? "" : price.getVal());
                        valLabelDiscount.setText(TextUtils.isEmpty(price.getVal_label()) ? "" : price.getVal_label());

                        View isShopPayDiscount = baseViewHolder.getView(R.id.is_shop_pay_discount);
                        // The marker shows only when is_shop_pay equals 1.
                        if (item.getIs_shop_pay() == 1) {
                            isShopPayDiscount.setVisibility(View.VISIBLE);
                        }else {
                            isShopPayDiscount.setVisibility(View.GONE);
                        }

                    }else {
                        priceLayout.setVisibility(View.VISIBLE);
                        discountLayout.setVisibility(View.GONE);
                        unitTv.setText(TextUtils.isEmpty(price.getUnit()) ? "" : price.getUnit());
                        valPrice.setText(TextUtils.isEmpty(price.getVal()) ? "" : price.getVal());
                        valLabelPrice.setText(TextUtils.isEmpty(price.getVal_label()) ? "" : price.getVal_label());
                        delValTv.setText(TextUtils.isEmpty(price.getDel_val()) ? "" : price.getDel_val());
                        // ORs the strike-through bit into the existing paint flags so the other
                        // flags are kept; setting it again on a rebind changes nothing.
                        delValTv.getPaint().setFlags(delValTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }

                ULevel u_level = item.getU_level();
                View uLevelPriceLayout = baseViewHolder.getView(R.id.u_level_price_layout);
                View uLevelDiscountLayout = baseViewHolder.getView(R.id.u_level_discount_layout);
                ImageView priceVipFlag = baseViewHolder.getView(R.id.price_vip_flag);
                ImageView discountVipFlag = baseViewHolder.getView(R.id.discount_vip_flag);
                View decPriceLayout = baseViewHolder.getView(R.id.dec_price_layout);
                View decDiscountLayout = baseViewHolder.getView(R.id.dec_discount_layout);
                TextView decPriceTv = baseViewHolder.getView(R.id.dec_price_tv);
                TextView decDiscountTv = baseViewHolder.getView(R.id.dec_discount_tv);
                // A null level hides both level layouts. Otherwise both are shown, and the level
                // decides the flag image and whether the description row appears.
                if (u_level == null) {
                    uLevelPriceLayout.setVisibility(View.GONE);
                    uLevelDiscountLayout.setVisibility(View.GONE);
                } else {
                    uLevelPriceLayout.setVisibility(View.VISIBLE);
                    uLevelDiscountLayout.setVisibility(View.VISIBLE);
                    int level = u_level.getLevel();
                    // Level 0 shows the description under both blocks. Level 1 uses the other flag
                    // image and hides the description. Any other level reuses the level 0 flag but
                    // hides the description.
                    if (level == 0) {
                        priceVipFlag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag);
                        discountVipFlag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag);
                        decPriceLayout.setVisibility(View.VISIBLE);
                        decDiscountLayout.setVisibility(View.VISIBLE);
                        decPriceTv.setText(TextUtils.isEmpty(u_level.getDesc()) ? "" : u_level.getDesc());
                        decDiscountTv.setText(TextUtils.isEmpty(u_level.getDesc()) ? "" : u_level.getDesc());
                    } else if(level == 1){
                        priceVipFlag.setBackgroundResource(R.mipmap.icon_filter_guibin_flag);
                        discountVipFlag.setBackgroundResource(R.mipmap.icon_filter_guibin_flag);
                        decPriceLayout.setVisibility(View.GONE);
                        decDiscountLayout.setVisibility(View.GONE);
                    }else {
                        priceVipFlag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag);
                        discountVipFlag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag);
                        decPriceLayout.setVisibility(View.GONE);
                        decDiscountLayout.setVisibility(View.GONE);
                    }
                }

                View goodsLayout = baseViewHolder.getView(R.id.goods_layout);
                LinearLayout goodsListView = baseViewHolder.getView(R.id.goods_list_view);
                List<Goods> goodsList = item.getGoods();
                // With no goods the section is hidden, but its earlier child rows are not removed;
                // they are cleared only before a non-empty list is added again.
                if (goodsList == null || goodsList.isEmpty()) {
                    goodsLayout.setVisibility(View.GONE);
                } else {
                    goodsLayout.setVisibility(View.VISIBLE);
                    goodsListView.removeAllViews();
                    for (Goods goods : goodsList) {
                        View goodsView = layoutInflater.inflate(isMember ? R.layout.item_filter_member_goods : R.layout.item_filter_goods, null, false);
                        View iconImg = goodsView.findViewById(R.id.icon_img);
                        // Icon values must match exactly: "group" and "book" pick the two flag
                        // images, and anything else, including null, hides the icon. Calling
                        // equals on the literal keeps a null icon from throwing.
                        if ("group".equals(goods.getIcon())) {
                            iconImg.setVisibility(View.VISIBLE);
                            iconImg.setBackgroundResource(R.mipmap.icon_filter_tuangou_flag);
                        }else if ("book".equals(goods.getIcon())) {
                            iconImg.setVisibility(View.VISIBLE);
                            iconImg.setBackgroundResource(R.mipmap.icon_filter_yuding_flag);
                        }else {
                            iconImg.setVisibility(View.GONE);
                        }

                        View priceGoodsLayout = goodsView.findViewById(R.id.price_goods_layout);
                        TextView goodsUnitTv = goodsView.findViewById(R.id.goods_unit);
                        TextView goodsValTv = goodsView.findViewById(R.id.goods_val);
                        TextView goodsDelVal = goodsView.findViewById(R.id.goods_del_val);
                        TextView goodsDiscountTv = goodsView.findViewById(R.id.goods_discount);
                        TextView goodsTitleTv = goodsView.findViewById(R.id.goods_title);

                        // A missing price hides the whole price row while the title is still set
                        // below.
                        if (goods.getPrice() == null) {
                            priceGoodsLayout.setVisibility(View.GONE);
                        } else {
                            priceGoodsLayout.setVisibility(View.VISIBLE);
                            goodsUnitTv.setText(TextUtils.isEmpty(goods.getPrice().getUnit()) ? "" : goods.getPrice().getUnit());
                            goodsValTv.setText(TextUtils.isEmpty(goods.getPrice().getVal()) ? "" : goods.getPrice().getVal());
                            goodsDelVal.setText(TextUtils.isEmpty(goods.getPrice().getDel_val()) ? "" : goods.getPrice().getDel_val());
                            goodsDelVal.getPaint().setFlags(goodsDelVal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            goodsDiscountTv.setText(TextUtils.isEmpty(goods.getPrice().getDiscount()) ? "" : goods.getPrice().getDiscount());
                        }

                        goodsTitleTv.setText(TextUtils.isEmpty(goods.getTitle()) ? "" : goods.getTitle());

                        // Each goods row is full width with an 8dp top margin, converted to pixels
                        // for the screen density, so the rows are spaced apart vertically.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.topMargin = ScreenUtils.dip2px(context, 8);
                        goodsListView.addView(goodsView, layoutParams);
                    }
                }

                break;
            case 6:
                // Type 6 rows bind only the image, using the loading drawable as both placeholder
                // and error image.
                ImageView imgView006 = baseViewHolder.getView(R.id.icon_img);
                ImageUtils.loadImage(App.getInstance(), imgView006, item.getImg(), R.mipmap.loading, R.mipmap.loading);
                break;
            default:
                break;
        }

    }

}
