/*
 * Binds each attribute to an icon and its value text, and decides per item whether to show a
 * loaded image or an icon-font glyph. Each bind sets the visibility of both icon views, so exactly
 * one of them shows. This matters because a recycled row may have shown the other kind before.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.AttributeArrModel;
import com.pelmevex.visitantapplication.net.Tool;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.view.IconTextView;

import java.util.List;

public class IconTypeAdapter extends BaseQuickAdapter<AttributeArrModel.Attrs, BaseViewHolder> {
    public IconTypeAdapter(int layoutResId) {
        super(layoutResId);

    }

    public IconTypeAdapter(int layoutResId, List<AttributeArrModel.Attrs> data) {
        super(layoutResId, data);
    }
    int selIndex = -1;
    @Override
    protected void convert(BaseViewHolder baseViewHolder, AttributeArrModel.Attrs model) {
        ImageView iconImg = baseViewHolder.findView(R.id.icon_img);
        IconTextView icon_view= baseViewHolder.findView(R.id.icon_view);
        // URLs are loaded as images, anything else is an icon-font code
        if (TextUtils.isEmpty(model.getIcon())||model.getIcon().startsWith("http")) {
            icon_view.setVisibility(View.GONE);
            iconImg.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(App.getInstance(), iconImg, model.getIcon(), R.mipmap.loading_logo,R.mipmap.loading_logo);
        }
        else
        {
            icon_view.setVisibility(View.VISIBLE);
            iconImg.setVisibility(View.GONE);
            // The raw icon string goes through Tool.getUnicodeChar before display, so the value
            // must be in the form that method accepts.
            icon_view.setIcon(Tool.getUnicodeChar(model.getIcon()));
        }
        baseViewHolder.setText(R.id.value_tv,model.getValue());

    }

}
