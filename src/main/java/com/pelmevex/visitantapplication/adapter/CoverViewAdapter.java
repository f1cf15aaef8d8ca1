/*
 * Binds service covers as an image with a title, loading the image through ImageUtils with a
 * loading placeholder. When the adapter is built with a positive heightImage, each cover image is
 * set to that pixel height before loading. The list constructor leaves heightImage at 0, so the
 * layout's own height is kept.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.ServiceCoverModel;
import com.pelmevex.visitantapplication.util.ImageUtils;

import java.util.List;

public class CoverViewAdapter extends BaseQuickAdapter<ServiceCoverModel, BaseViewHolder> {

    /**
     * Height in pixels; 0 or a negative value means no override.
     */
    private int heightImage;

    public CoverViewAdapter(int layoutResId, int heightImage) {
        super(layoutResId);
        this.heightImage = heightImage;
    }

    public CoverViewAdapter(int layoutResId, List<ServiceCoverModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceCoverModel item) {
        ImageView cover_img = helper.getView(R.id.cover_img);
        // The override needs both a cover_img view in the layout and a positive height.
        if (cover_img != null && heightImage > 0) {
            ViewGroup.LayoutParams layoutParams = cover_img.getLayoutParams();
            LinearLayout.LayoutParams cover_img_lp;
            // Existing LinearLayout params are reused so their margins and weight survive. Any
            // other kind is replaced by new params with MATCH_PARENT width, and their settings are
            // lost.
            if (layoutParams != null && layoutParams instanceof LinearLayout.LayoutParams) {
                cover_img_lp = (LinearLayout.LayoutParams) layoutParams;
            } else {
                cover_img_lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            cover_img_lp.height = heightImage;
            cover_img.setLayoutParams(cover_img_lp);
        }

        TextView cover_title = helper.getView(R.id.cover_title);

        // A null cover is passed as an empty string, so ImageUtils never receives null here.
        ImageUtils.loadImage(App.getInstance(),cover_img,TextUtils.isEmpty(item.getCover()) ? "" : item.getCover(),R.mipmap.loading,R.mipmap.loading);

        cover_title.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());

    }

}
