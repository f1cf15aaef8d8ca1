/*
 * Binds list rows of MusicListBean in two item types, with load-more support from the adapter
 * library. Type 4 rows use music_list_adapter and are filled by setFillster004 with poster, title,
 * time, place, a price or discount block, a member-level badge and sold-out styling. Type 6 rows
 * only load an image. convert picks the binder from each bean's item type, and every constructor
 * registers both layouts through addItemType before any row is bound. Text colors are read through
 * the stored context.
 */
package com.pelmevex.visitantapplication.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.MusicListBean;
import com.pelmevex.visitantapplication.model.Price;
import com.pelmevex.visitantapplication.model.ULevel;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.view.BebaseNeueTextView;

import java.util.List;

/**
 * 歌单筛选列表适配器
 */
public class MusicFilterListAdapter extends BaseMultiItemQuickAdapter<MusicListBean, BaseViewHolder>
        implements LoadMoreModule {
    private LayoutInflater layoutInflater;
    /**
     * Supplies the Resources for the text colors in setFillster004. The list-only constructor
     * fills it with the App instance; the other constructors use the caller's context.
     */
    private Context context;
    /**
     * Set only by the constructor that takes an int; with any other constructor it stays 0.
     */
    private int type;
    /**
     * Defaults to false; only the constructor with the boolean argument changes it.
     */
    private boolean isMember = false;

    /**
     * Registers both item layouts, then stores the inflater and context; no initial data is passed
     * to super.
     */
    public MusicFilterListAdapter(LayoutInflater layoutInflater, Context context) {
        addItemType();
        this.layoutInflater = layoutInflater;
        this.context = context;
    }

    public MusicFilterListAdapter(LayoutInflater layoutInflater, Context context, boolean isMember) {
        this.isMember = isMember;
        addItemType();
        this.layoutInflater = layoutInflater;
        this.context = context;
    }

    /**
     * Takes the initial rows from the caller. With no caller context, colors resolve through the
     * App instance, and no inflater is stored.
     */
    public MusicFilterListAdapter(List<MusicListBean> data) {
        super(data);
        addItemType();
        this.context = App.getInstance();
    }

    /**
     * Chains to the two-argument constructor, so the item types are registered before type is
     * stored.
     */
    public MusicFilterListAdapter(LayoutInflater layoutInflater, Context context, int t) {
        this(layoutInflater, context);
        this.type = t;
    }

    /**
     * Only item types 4 and 6 are mapped to layouts here.
     */
    private void addItemType() {
        // 4 音乐列表
        addItemType(4, R.layout.music_list_adapter);
        addItemType(6, R.layout.item_filter_006_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, MusicListBean bean) {
        // Types other than 4 and 6 fall through the switch and are left unbound.
        switch (bean.getItemType()) {
            case 4:
                setFillster004(holder, bean);

                break;
            case 6:
                setFillster006(holder, bean);
                break;
        }
    }

    // 歌单筛选布局
    private void setFillster004(BaseViewHolder holder, MusicListBean bean) {
        // Views are looked up on every bind because holders are reused between rows. The branches
        // below set both the shown and the hidden state of most views, so a reused row does not
        // keep the previous bean's layout.
        ImageView mp = holder.getView(R.id.iv_music_poster);
        ImageView timeIcon = holder.getView(R.id.iv_music_time);
        TextView tvTime = holder.getView(R.id.tv_music_time);
        ImageView locIcon = holder.getView(R.id.iv_music_location);
        TextView tvLoc = holder.getView(R.id.tv_music_location);
        LinearLayout llPrice = holder.getView(R.id.ll_music_price);
        BebaseNeueTextView bnUnit = holder.getView(R.id.bntv_music_unit);
        BebaseNeueTextView bnPrice = holder.getView(R.id.bntv_music_price);
        BebaseNeueTextView bnLabel = holder.getView(R.id.bntv_music_lebal);
        TextView dellPrice = holder.getView(R.id.tv_music_price);
        RelativeLayout rl_music_vip_price = holder.getView(R.id.rl_music_vip);
        ImageView iv_price_music_flag = holder.getView(R.id.iv_price_music_flag);
        LinearLayout ll_dec_price_layout = holder.getView(R.id.ll_dec_price_layout);

        ImageView iv_music_tips = holder.getView(R.id.iv_music_tips);
        LinearLayout discountLayout = holder.getView(R.id.discount_layout);
        TextView valDiscount = holder.getView(R.id.val_discount);
        TextView valLabelDiscount = holder.getView(R.id.val_label_discount);

        View uPriceDiscountLayout = holder.getView(R.id.u_level_discount_layout);
        ImageView discountVipFlag = holder.getView(R.id.discount_vip_flag);
        View decDiscountLayout = holder.getView(R.id.dec_discount_layout);
        TextView decDiscountTv = holder.getView(R.id.dec_discount_tv);

        //动态返回的标题
        TextView sl = holder.getView(R.id.tv_music_title);

        // Passes icon_music_poster for both drawable arguments of the image loader.
        ImageUtils.loadImage(App.getInstance(), mp, bean.getImg(), R.mipmap.icon_music_poster, R.mipmap.icon_music_poster);
        sl.setText(bean.getTitle());
        tvTime.setText(bean.getMusic_time());
        tvLoc.setText(bean.getMusic_address());
        Price price = bean.getPrice();
        // A null price hides both the amount row and the discount row.
        if (price == null) {
            llPrice.setVisibility(View.GONE);
            discountLayout.setVisibility(View.GONE);
        } else {
            // Only price type 1 is shown as a discount; any other type, including 0, goes to the
            // amount branch.
            if (price.getType() == 1) {
                //显示折扣
                llPrice.setVisibility(View.GONE);
                discountLayout.setVisibility(View.VISIBLE);
                // Empty or null price fields become an empty string before display.
                valDiscount.setText(TextUtils.isEmpty(price.getVal()) ? "" : price.getVal());
                valLabelDiscount.setText(TextUtils.isEmpty(price.getVal_label()) ? "" : price.getVal_label());

                View isShopPayDiscountView = holder.getView(R.id.is_shop_pay_discount);
                // Comparing against the literal "1" first means a null is_shop_pay value simply
                // hides the badge.
                if ("1".equals(bean.getIs_shop_pay())) {
                    isShopPayDiscountView.setVisibility(View.VISIBLE);
                } else {
                    isShopPayDiscountView.setVisibility(View.GONE);
                }

            } else {
                //显示金额
                llPrice.setVisibility(View.VISIBLE);
                discountLayout.setVisibility(View.GONE);
                bnUnit.setText(TextUtils.isEmpty(price.getUnit()) ? "" : price.getUnit());
                bnPrice.setText(TextUtils.isEmpty(price.getVal()) ? "" : price.getVal());
                bnLabel.setText(TextUtils.isEmpty(price.getVal_label()) ? "" : price.getVal_label());
                dellPrice.setText(TextUtils.isEmpty(price.getDel_val()) ? "" : price.getDel_val());
                // The strike-through flag is added to the existing paint flags.
                dellPrice.getPaint().setFlags(dellPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

        }
        ULevel u_level = bean.getU_level();
        // Without a member level, both VIP rows are hidden.
        if (u_level == null) {
            rl_music_vip_price.setVisibility(View.GONE);
            uPriceDiscountLayout.setVisibility(View.GONE);
        } else {
            //价格以及折扣布局显示规则
            rl_music_vip_price.setVisibility(View.VISIBLE);
            uPriceDiscountLayout.setVisibility(View.VISIBLE);
            //显示vip
            int level = u_level.getLevel();
            // Level 0 shows the jiabin flag plus the desc rows. Level 1 shows the guibin flag with
            // the desc rows hidden. Any other level, e.g. 2 or -1, reuses the jiabin flag with the
            // desc rows hidden.
            if (level == 0) {
                iv_price_music_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag);

                discountVipFlag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag);
                ll_dec_price_layout.setVisibility(View.VISIBLE);
                decDiscountLayout.setVisibility(View.VISIBLE);

                // The same desc, or an empty string when it is missing, feeds both the VIP price
                // text and the discount-row text.
                holder.setText(R.id.tv_music_vip_price, TextUtils.isEmpty(u_level.getDesc()) ? "" : u_level.getDesc());
                decDiscountTv.setText(TextUtils.isEmpty(u_level.getDesc()) ? "" : u_level.getDesc());
            } else if (level == 1) {
                iv_price_music_flag.setBackgroundResource(R.mipmap.icon_filter_guibin_flag);

                discountVipFlag.setBackgroundResource(R.mipmap.icon_filter_guibin_flag);
                ll_dec_price_layout.setVisibility(View.GONE);
                decDiscountLayout.setVisibility(View.GONE);
            } else {
                iv_price_music_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag);

                discountVipFlag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag);

                ll_dec_price_layout.setVisibility(View.GONE);
                decDiscountLayout.setVisibility(View.GONE);
            }
        }


        // A sell-out value of 1 greys the title, time and place, switches to the grey icons and
        // shows the tips image. Every other value restores the normal colors and icons, which a
        // reused row needs.
        if (1 == bean.getIs_sell_out()) {
            sl.setTextColor(getResources().getColor(R.color.color_CDCDCD));
            timeIcon.setImageResource(R.mipmap.icon_unxiangqingshijian);
            tvTime.setTextColor(getResources().getColor(R.color.color_CDCDCD));
            locIcon.setImageResource(R.mipmap.icon_unxiangqingweizhi);
            tvLoc.setTextColor(getResources().getColor(R.color.color_CDCDCD));
            iv_music_tips.setVisibility(View.VISIBLE);
        } else {
            sl.setTextColor(getResources().getColor(R.color.text_333));
            timeIcon.setImageResource(R.mipmap.icon_xiangqingshijian);
            tvTime.setTextColor(getResources().getColor(R.color.text_999));
            locIcon.setImageResource(R.mipmap.icon_xiangqingweizhi);
            tvLoc.setTextColor(getResources().getColor(R.color.text_999));
            iv_music_tips.setVisibility(View.GONE);
        }
    }

    /**
     * Type 6 rows only show the bean's image, with the loading drawable passed for both
     * placeholder arguments.
     */
    private void setFillster006(BaseViewHolder holder, MusicListBean bean) {
        ImageView iv = holder.getView(R.id.icon_img);
        ImageUtils.loadImage(App.getInstance(), iv, bean.getImg(), R.mipmap.loading, R.mipmap.loading);
    }

    /**
     * Color lookups go through the stored context, so context must be non-null before any type 4
     * row is bound.
     */
    private Resources getResources() {
        return context.getResources();
    }


}
