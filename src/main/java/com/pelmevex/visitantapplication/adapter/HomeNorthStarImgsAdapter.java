/*
 * Shows one image per URL string in the image section of HomeNorthStarAdapter.
 */
package com.pelmevex.visitantapplication.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.util.ImageUtils;

import java.util.List;

public class HomeNorthStarImgsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HomeNorthStarImgsAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public HomeNorthStarImgsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView simpleDraweeView = helper.getView(R.id.img_view);

        // Clearing Glide's request on the view first cancels any load still pending for the cell's
        // previous URL, so a recycled cell does not later receive the wrong image.
        Glide.with(App.getInstance()).clear(simpleDraweeView);
        ImageUtils.loadImageOriginalNew(App.getInstance(), simpleDraweeView, item, R.mipmap.loading_logo, R.mipmap.loading_logo);
    }
}
