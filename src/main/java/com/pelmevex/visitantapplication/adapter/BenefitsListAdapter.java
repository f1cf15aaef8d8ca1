/*
 * Binds each mall benefit into a row whose layout the caller chooses. The row shows the gallery
 * image, the name, the introduction, and the coin value and unit. The layout passed in must
 * contain every view id this adapter looks up, or getView fails when a row is bound.
 */
package com.pelmevex.visitantapplication.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.MallIndexModel;
import com.pelmevex.visitantapplication.util.ImageUtils;

public class BenefitsListAdapter extends BaseQuickAdapter<MallIndexModel.Benefit, BaseViewHolder> {


    /**
     * Only the layout is taken here; the data is supplied to the base adapter later.
     */
    public BenefitsListAdapter( int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MallIndexModel.Benefit item) {

        ImageView media_gallery_img = holder.getView(R.id.media_gallery_img);
        ImageUtils.loadImage(App.getInstance(), media_gallery_img, item.getMedia_gallery(),
                R.mipmap.loading_logo, R.mipmap.loading_logo);

        holder.setText(R.id.name_tv, item.getName());
        holder.setText(R.id.introduce_tv, item.getIntroduce());
        TextView coin_num_value_tv = holder.getView(R.id.coin_num_value_tv);
        TextView coin_num_unit_tv = holder.getView(R.id.coin_num_unit_tv);
        MallIndexModel.Benefit.CoinHumanNum coin_human_num = item.getCoin_human_num();
        // A null coin amount empties both texts rather than leaving them untouched, since rows are
        // reused for other items.
        if (coin_human_num != null) {
            coin_num_value_tv.setText(coin_human_num.getValue());
            coin_num_unit_tv.setText(coin_human_num.getUnit());
        } else {
            coin_num_value_tv.setText("");
            coin_num_unit_tv.setText("");
        }
    }
}
