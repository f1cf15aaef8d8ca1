/*
 * Shows a grid of picture URLs as thumbnails and opens a full-screen browser over the same list
 * when one is tapped. getView binds each cell through a ViewHolder kept in the view tag, loads the
 * thumbnail with ImageUtils, and sets a click that hands the whole list and the tapped index to
 * MNImageBrowser. The browser loads each full picture through GlideImageEngine. That engine hides
 * the browser's progress view once Glide finishes, whether the load succeeds or fails.
 */
package com.pelmevex.visitantapplication.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;

import java.util.ArrayList;
import java.util.List;

public class CateringEvaListGridAdapter extends BaseAdapter {
    /**
     * Picture URLs, one per cell. The list is held by reference, so a caller that changes it must
     * call notifyDataSetChanged before the grid shows the change.
     */
    private List<String> datas;
    private Context context;

    public CateringEvaListGridAdapter(List<String> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public String getItem(int position) {
        return datas.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A null convertView means no recycled cell is available, so the layout is inflated and
        // its ImageView cached in the tag. Recycled cells reuse that holder instead of looking the
        // view up again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.catering_eva_grid_item_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.pic_iv = convertView.findViewById(R.id.pic_iv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ImageUtils.loadImage(App.getInstance(), viewHolder.pic_iv, datas.get(position), R.mipmap.loading, R.mipmap.loading);
        // The listener is set again on every bind. A recycled cell therefore replaces its old
        // listener and opens the browser at its current position, not at the one it had before.
        viewHolder.pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the list given to the constructor to be an ArrayList. The
                // whole list is passed so the browser can page to the neighbouring pictures from
                // the tapped index.
                showImages((ArrayList<String>) datas, position, viewHolder.pic_iv);
            }
        });
        return convertView;
    }

    private void showImages(ArrayList<String> images, int position, View v) {
        GlideImageEngine imageEngine = new GlideImageEngine();
        MNImageBrowser.with(context)
                .setCurrentPosition(position)//当前position
                .setImageEngine(imageEngine)//图片加载引擎
                .setImageList(images)
                .show(v);//传递View
    }

    //Glide加载图片引擎,这里需要注意: 一定要实现ImageEngine ,这个接口
    public class GlideImageEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, final ImageView imageView, final View progressView, View longImageView) {
            //Glide  加载原图
            Glide.with(context)
                    .load(url)
                    .fitCenter()//这里使用fitcenter
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.loading)
                    .listener(new RequestListener<Drawable>() {
                        // Returning false here and in onResourceReady lets Glide still put the
                        // error drawable or the loaded drawable into the ImageView. The listener's
                        // only extra work is hiding the progress view.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressView.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressView.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    public class ViewHolder {
        ImageView pic_iv;
    }
}
