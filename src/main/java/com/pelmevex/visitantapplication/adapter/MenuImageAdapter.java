/*
 * Shows a list of image URL strings, loading each into the row's imgview through ImageUtils with
 * the same logo used as both the placeholder and the error image.
 */
package com.pelmevex.visitantapplication.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.util.ImageUtils;

import java.util.List;

public class MenuImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    int selIndex = 0;

    public MenuImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MenuImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView viewImage = holder.getView(R.id.imgview);
        // Loads with the application instance as the context rather than the holder's view.
        ImageUtils.loadImage(App.getInstance(), viewImage, item, R.mipmap.loading_logo, R.mipmap.loading_logo);
    }
}
