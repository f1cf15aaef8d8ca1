/*
 * Adapts a list of banner entries to image pages for a banner view. Each page's ImageView loads
 * the entry's URL, with a mode-specific loading image shown as a thumbnail until the full image
 * arrives. The mode is fixed when the adapter is constructed and picks which loading image every
 * page uses.
 */
package com.pelmevex.visitantapplication.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.BannersBean;
import com.pelmevex.visitantapplication.viewholder.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannnerImageAdapter extends BannerAdapter<BannersBean, RecyclerView.ViewHolder> {
    private Context context;

    public static final int MERCHANT_MODEL = 0;//商户

    public static final int CHARGE_MODEL = 1;//充值
    public static final int HOME_HOME_BANNER_BIG = 2;
    public static final int HOME_HOME_BANNER_SMALL = 3;
    /**
     * Set only in the constructor, so every page of one adapter uses the same loading image.
     */
    private int modelType =  MERCHANT_MODEL;//类型

    @Override
    public int getItemViewType(int position) {
        // All positions share one view type, matching the single holder kind built in
        // onCreateHolder.
        return 0;
    }

    public BannnerImageAdapter(Context context, List<BannersBean> mDatas, int modelType) {
        super(mDatas);
        this.context=context;
        this.modelType=modelType;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannersBean data, int position, int size) {
        ImageHolder imageHolder = (ImageHolder)holder;
        // Starts with the merchant image, so a modelType other than the four constants also gets
        // it.
        int loadingImage = R.mipmap.loading_merchant;
        if (modelType == MERCHANT_MODEL) {
            loadingImage = R.mipmap.loading_merchant;
        } else if (modelType == CHARGE_MODEL) {
            loadingImage = R.mipmap.loading_charge;
        }else   if (modelType == HOME_HOME_BANNER_BIG) {
            loadingImage = R.mipmap.loading_home_banner_big;
        } else   if (modelType == HOME_HOME_BANNER_SMALL) {
            loadingImage = R.mipmap.loading_home_banner_small;
        }

        // The loading image is requested as a thumbnail, so it shows only until the URL image is
        // ready; both requests are tied to the item view's lifecycle.
        Glide.with(imageHolder.itemView)
                .load(data.getUrl())
             .thumbnail(Glide.with(imageHolder.itemView).load(loadingImage))
                .into(imageHolder.imageView);
    }

    /**
     * 重载默认创建holder，可自定义
     */
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast needs the root of R.layout.banner_image to be an ImageView, or it throws
        // ClassCastException.
        ImageView imageView = (ImageView)BannerUtils.getView(parent, R.layout.banner_image);
        return new ImageHolder(imageView);
    }
}
