/*
 * Binds each recommended product into a list row, showing its first gallery image, name,
 * introduction, an optional price block and a like button whose style follows the like state. The
 * single-argument constructor registers like_layout as a child click target. The adapter's
 * child-click listener therefore receives taps on that button, and can then change the item and
 * rebind the row.
 */
package com.pelmevex.visitantapplication.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.RecommendProductModel;
import com.pelmevex.visitantapplication.util.ImageUtils;

import java.util.List;

public class RecommendProductListAdapter extends BaseQuickAdapter<RecommendProductModel.RecommendProduct, BaseViewHolder> {

    /**
     * Only this constructor calls addChildClickViewIds. The two-argument constructor takes initial
     * data but registers no click targets.
     */
    public RecommendProductListAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.like_layout);
    }

    public RecommendProductListAdapter(int layoutResId, List<RecommendProductModel.RecommendProduct> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendProductModel.RecommendProduct recommendProduct) {
        ImageView media_gallery_img = holder.getView(R.id.media_gallery_img);
        // Only the first gallery entry is shown. A null or empty gallery still calls loadImage,
        // with an empty URL and the same loading_logo resources, so the image view is reloaded in
        // both branches.
        if (recommendProduct.getMedia_gallery() != null && !recommendProduct.getMedia_gallery().isEmpty()) {
            ImageUtils.loadImage(App.getInstance(), media_gallery_img, recommendProduct.getMedia_gallery().get(0), R.mipmap.loading_logo, R.mipmap.loading_logo);
        } else {
            ImageUtils.loadImage(App.getInstance(), media_gallery_img, "", R.mipmap.loading_logo, R.mipmap.loading_logo);
        }
        holder.setText(R.id.name_tv, recommendProduct.getName());
        holder.setText(R.id.introduce_tv, recommendProduct.getIntroduce());
        View current_price_layout = holder.getView(R.id.current_price_layout);
        View amount_label_layout = holder.getView(R.id.amount_label_layout);
        TextView cross_amount_label_tv = holder.getView(R.id.cross_amount_label_tv);
        //TextView 加上 删除线
        cross_amount_label_tv.getPaint().setFlags(cross_amount_label_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The price block is shown only when both sale_price and its current entry are non-null.
        // Inside it, each label is hidden when TextUtils.isEmpty reports null or "", so rows
        // without a label collapse that view.
        if (recommendProduct.getSale_price() != null && recommendProduct.getSale_price().getCurrent() != null) {
            current_price_layout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(recommendProduct.getSale_price().getCurrent().getAmount_label())) {
                amount_label_layout.setVisibility(View.GONE);
            } else {
                amount_label_layout.setVisibility(View.VISIBLE);
                holder.setText(R.id.amount_label_tv, recommendProduct.getSale_price().getCurrent().getAmount_label());
            }
            if (TextUtils.isEmpty(recommendProduct.getSale_price().getCurrent().getCross_amount_label())) {
                cross_amount_label_tv.setVisibility(View.GONE);
            } else {
                cross_amount_label_tv.setVisibility(View.VISIBLE);
                // The cross amount gets a "¥" prefix here, but amount_label_tv receives its label
                // unchanged. For example, a cross_amount_label of "199" shows "¥199" with the
                // strikethrough set above.
                cross_amount_label_tv.setText("¥" + recommendProduct.getSale_price().getCurrent().getCross_amount_label());
            }
        } else {
            current_price_layout.setVisibility(View.GONE);
        }
        View like_layout = holder.getView(R.id.like_layout);
        ImageView like_img = holder.getView(R.id.like_img);
        TextView like_tv = holder.getView(R.id.like_tv);
        // An is_like of 0 gets the eaeaea shape, the black icon and 0xff5e5e5e text. Any other
        // value, including negative ones, gets the f03d38 shape, the white icon and opaque white
        // text. Both branches set all three views, so recycled rows never keep the previous item's
        // style.
        if (recommendProduct.getIs_like() == 0) {
            like_layout.setBackgroundResource(R.drawable.round_eaeaea_cor_shape);
            like_img.setBackgroundResource(R.mipmap.icon_yidainzan_black);
            like_tv.setTextColor(0xff5e5e5e);
        } else {
            like_layout.setBackgroundResource(R.drawable.round_f03d38_cor_shape);
            like_img.setBackgroundResource(R.mipmap.icon_yidainzan_white);
            like_tv.setTextColor(0xffffffff);
        }
        like_tv.setText(recommendProduct.getLikes());
    }
}
