/*
 * Lists nearby merchants in either a linear or a grid layout, chosen for the whole list by the
 * type field through the multi-type delegate, and supports load-more. convert fills one merchant
 * card in normal or live mode depending on the merchant's show_type. In normal mode it picks
 * between a discount block and a price block from is_regular_discount, and updateDiscount and
 * updatePrice fill those blocks, choosing which values to show from the merchant's vip_level.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.NerbyMerchant;
import com.pelmevex.visitantapplication.util.ImageUtils;

import java.util.List;

public class ShopTypeListAdapter  extends BaseDelegateMultiAdapter<NerbyMerchant, BaseViewHolder> implements LoadMoreModule {

    /**
     * Layout type for every row; the delegate returns it for each position, so all items share one
     * layout.
     */
    private int type = TYPE_LINER;

    public static final int TYPE_LINER = 0;
    public static final int TYPE_GRID = 1;

    public ShopTypeListAdapter(){
        super();
        setMultiTypeDelegate(new BaseMultiTypeDelegate<NerbyMerchant>() {
            @Override
            public int getItemType(List<? extends NerbyMerchant> list, int position) {
                // Position and list are ignored, so the answer is the same for all items.
                return getType();
            }
        });
        // Both layouts need the view ids convert looks up, since convert does not check which
        // layout it is filling.
        getMultiTypeDelegate()
                .addItemType(TYPE_LINER, R.layout.item_shop_type_liner_layout)
                .addItemType(TYPE_GRID, R.layout.item_shop_type_grid);

    }

    /**
     * Only stores the value with no notify call, so callers refresh the list for rows to switch
     * layout.
     */
    public void setType(int type){
        this.type = type;
    }

    public int getType(){
        return this.type;
    }
    @Override
    protected void convert(BaseViewHolder holder, NerbyMerchant nerbyMerchant) {
        int showType = nerbyMerchant.getShow_type();
        View itemParent = holder.getView(R.id.item_parent);
        View itemLiveParent = holder.getView(R.id.item_live_parent);
        // show_type 0 selects the normal card and 1 the live card; any other value changes neither
        // container.
        if(showType== 0){
            //非直播模式
            itemParent.setVisibility(View.VISIBLE);
            itemLiveParent.setVisibility(View.GONE);
            ImageView logoImg = holder.getView(R.id.merchant_show);
            ImageUtils.loadImage(App.getInstance(), logoImg, nerbyMerchant.getLogo(), R.mipmap.loading_logo, R.mipmap.loading_logo);
            holder.setText(R.id.merchant_name,nerbyMerchant.getName());
            holder.setText(R.id.merchant_desc,nerbyMerchant.getIntro());
            holder.setText(R.id.merchant_distance, nerbyMerchant.getDistance());
            holder.setText(R.id.time_arrival, nerbyMerchant.getDuration());
            // A missing, negative or unparseable per-person amount counts as 0, which drops the
            // "｜人均" part from the status text.
            double person_consume = 0.00;
            if(!TextUtils.isEmpty(nerbyMerchant.getPerson_consume())){
                try {
                    person_consume = Double.parseDouble(nerbyMerchant.getPerson_consume());
                    person_consume =person_consume<0?0:person_consume;
                } catch (Exception e){
                    person_consume = 0.00;
                }
            }
            // Status 0 shows "未营业" and any other status "营业"; with a per-person value of "35" the
            // text is "营业｜人均¥35". The raw string is shown, not the parsed number.
            holder.setText(R.id.person_consume_tv,String.format("%s",nerbyMerchant.getStatus()==0?"未营业":"营业")+ (person_consume<=0?"":("｜人均¥"+nerbyMerchant.getPerson_consume())));
            int vipLevel = nerbyMerchant.getVip_level();
            int isDiscount = nerbyMerchant.getIs_discount();
            View discountLayout = holder.getView(R.id.discount_layout);
            View packageLayout = holder.getView(R.id.package_layout);
            // The package block is hidden in every normal-mode card.
            packageLayout.setVisibility(View.GONE);
            View priceLayout = holder.getView(R.id.price_layout);
            int regularDiscountType = nerbyMerchant.getIs_regular_discount();
            // Types 1 and 2 show the discount block, and type 2 also adds "起" to each value.
            // vip_level 1 shows only the member value, 2 only the guest value, and any other level
            // the regular and guest values.
            if (regularDiscountType == 1 || regularDiscountType == 2) {
                discountLayout.setVisibility(View.VISIBLE);
                priceLayout.setVisibility(View.GONE);
                if (1 == vipLevel) {
                    updateDiscount(false, false, true, holder, nerbyMerchant, regularDiscountType);
                } else if (2 == vipLevel) {
                    updateDiscount(false, true, false, holder, nerbyMerchant, regularDiscountType);
                } else {
                    updateDiscount(true, true, false, holder, nerbyMerchant, regularDiscountType);
                }
            } else if (regularDiscountType == 3) {
                discountLayout.setVisibility(View.GONE);
                priceLayout.setVisibility(View.VISIBLE);
                if (1 == vipLevel) {
                    updatePrice(false, false, true, holder, nerbyMerchant, regularDiscountType);
                } else if (2 == vipLevel) {
                    updatePrice(false, true, false, holder, nerbyMerchant, regularDiscountType);
                } else {
                    updatePrice(true, false, false, holder, nerbyMerchant, regularDiscountType);
                }
            } else {
                discountLayout.setVisibility(View.GONE);
                priceLayout.setVisibility(View.GONE);
            }
            TextView tagTv = holder.getView(R.id.tag_tv);
            String tagStr = nerbyMerchant.getTag();
            if (TextUtils.isEmpty(tagStr)) {
                tagTv.setVisibility(View.GONE);
            } else {
                tagTv.setVisibility(View.VISIBLE);
                int typeTag = nerbyMerchant.getShop_type();
                String tag = tagStr;
                tagTv.setText(tag);
                // shop_type 1 to 4 each get their own background and text colour; any other value
                // falls back to the type 1 style.
                if (typeTag == 1) {
                    tagTv.setBackgroundResource(R.drawable.round_fff3e4_4_shape);
                    tagTv.setTextColor(0xfffd991f);
                } else if (typeTag == 2) {
                    tagTv.setBackgroundResource(R.drawable.round_ddf1ff_4_shape);
                    tagTv.setTextColor(0xff008ce9);
                } else if (typeTag == 3) {
                    tagTv.setBackgroundResource(R.drawable.round_f5fffb_4_shape);
                    tagTv.setTextColor(0xff00e28e);
                } else if (typeTag == 4) {
                    tagTv.setBackgroundResource(R.drawable.round_fff4e2_4_shape);
                    tagTv.setTextColor(0xffffa711);
                } else {
                    tagTv.setBackgroundResource(R.drawable.round_fff3e4_4_shape);
                    tagTv.setTextColor(0xfffd991f);
                }

            }
        } else if(1==showType){
            //处于直播模式
            itemParent.setVisibility(View.GONE);
            itemLiveParent.setVisibility(View.VISIBLE);
            // Live mode shows logo, name, date range, address and minimum-amount label, with null
            // or empty values shown as empty text so a reused card keeps none of its old text.
            ImageView logoImg = holder.getView(R.id.merchant_live_show);
            ImageUtils.loadImage(App.getInstance(), logoImg, nerbyMerchant.getLogo(), R.mipmap.loading_logo, R.mipmap.loading_logo);
            holder.setText(R.id.merchant_live_name,nerbyMerchant.getName());
            holder.setText(R.id.live_date_range_tv,TextUtils.isEmpty(nerbyMerchant.getLive_date_range())?"":nerbyMerchant.getLive_date_range());
            holder.setText(R.id.live_address_tv,TextUtils.isEmpty(nerbyMerchant.getAddress_detail())?"":nerbyMerchant.getAddress_detail());
            holder.setText(R.id.live_min_amount_label_tv,TextUtils.isEmpty(nerbyMerchant.getLive_min_amount_label())?"":nerbyMerchant.getLive_min_amount_label());

        }
    }

    /**
     * Each flag shows or hides one of three discount views; hidden views still receive "--". With
     * discount "8.5", type 2 and isRegular true, the regular view reads "8.5折起".
     */
    private void updateDiscount(boolean isRegular, boolean isGuest, boolean isVip, BaseViewHolder holder, NerbyMerchant detail, int regularDiscountType) {
        String emptyDesVal = "--";
        String discountType = regularDiscountType ==2?"起":"";
        // setGone hides the view when its flag is false.
        holder.setGone(R.id.discount, !isRegular);
        holder.setText(R.id.discount, isRegular ? (detail.getDiscount() + "折" + discountType) : emptyDesVal);

        holder.setGone(R.id.guest_discount, !isGuest);
        holder.setText(R.id.guest_discount, isGuest ? (detail.getGuest_discount() + "折" + discountType) : emptyDesVal);

        holder.setGone(R.id.vip_discount, !isVip);
        //会员折扣同样取 discount 字段
        holder.setText(R.id.vip_discount, isVip ? (detail.getDiscount() + "折" + discountType) : emptyDesVal);
    }

    /**
     * Sets the single price text from the first true flag; only the guest case reads
     * guest_discount, every other case reads discount. An empty value shows "--".
     */
    private void updatePrice(boolean isRegular, boolean isGuest, boolean isVip, BaseViewHolder holder, NerbyMerchant detail, int regularDiscountType) {
        String emptyDesVal = "--";
        if (isRegular) {
            holder.setText(R.id.price_tv, TextUtils.isEmpty(detail.getDiscount()) ? emptyDesVal : detail.getDiscount());
        } else if (isGuest) {
            holder.setText(R.id.price_tv, TextUtils.isEmpty(detail.getGuest_discount()) ? emptyDesVal : detail.getGuest_discount());
        } else if (isVip) {
            holder.setText(R.id.price_tv, TextUtils.isEmpty(detail.getDiscount()) ? emptyDesVal : detail.getDiscount());
        } else {
            holder.setText(R.id.price_tv, TextUtils.isEmpty(detail.getDiscount()) ? emptyDesVal : detail.getDiscount());
        }

    }

}
