/*
 * A banner adapter that renders ShopBannerBean pages as an image, a video player or a coloured
 * title, chosen by each bean's viewType. modelType is fixed at construction and only picks which
 * loading image sits behind banner images. When a video holder is created, it is passed straight
 * to the VideoHolderListener so the host can control the player. Binding then configures that
 * player and points it at the bean's video URL.
 */
package com.pelmevex.visitantapplication.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.ShopBannerBean;
import com.pelmevex.visitantapplication.viewholder.ImageHolder;
import com.pelmevex.visitantapplication.viewholder.TitleHolder;
import com.pelmevex.visitantapplication.viewholder.VideoHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class CustomerMultipleTypesAdapter extends BannerAdapter<ShopBannerBean, RecyclerView.ViewHolder> {
    /**
     * These are the values for modelType; each one selects a loading image in onBindView.
     */
    public static final int MERCHANT_MODEL = 0;
    public static final int CHARGE_MODEL = 1;
    public static final int HOME_HOME_BANNER_BIG = 2;
    public static final int HOME_HOME_BANNER_SMALL = 3;
    /**
     * The default of 0 matches MERCHANT_MODEL.
     */
    private int modelType = 0;//0商家  1充电

    public interface VideoHolderListener {
        void onVideoHolder(VideoHolder holder);
    }


    private VideoHolderListener videoHolderListener;
    /**
     * Used only to build the video cover ImageView.
     */
    private Context context;



    public CustomerMultipleTypesAdapter(Context context, List<ShopBannerBean> datas, VideoHolderListener videoHolderListener) {
        super(datas);
        this.context = context;
        this.videoHolderListener = videoHolderListener;
    }

    public CustomerMultipleTypesAdapter(Context context, List<ShopBannerBean> datas, VideoHolderListener videoHolderListener, int modelType) {
        this(context, datas, videoHolderListener);
        this.modelType = modelType;
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition converts the banner's adapter position to a data index, so the type
        // matches the bean that will be bound.
        return mDatas.get(getRealPosition(position)).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        // The literal 3 is the title page. An unknown viewType falls back to an image holder,
        // which onBindView leaves unbound unless its type matches a case there.
        switch (viewType) {
            case ShopBannerBean.VIEW_TYPE_IMAGE:
                ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
                return new ImageHolder(imageView);
            case ShopBannerBean.VIEW_TYPE_VIDEO:
                VideoHolder videoHolder = new VideoHolder(BannerUtils.getView(parent, R.layout.banner_customer_video));
                // The listener sees the holder at creation, before any data is bound to it.
                if (videoHolderListener != null) {
                    videoHolderListener.onVideoHolder(videoHolder);
                }
                return videoHolder;
            case 3:
                return new TitleHolder(BannerUtils.getView(parent, R.layout.banner_title));
            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, ShopBannerBean data, int position, int size) {


        switch (holder.getItemViewType()) {
            case ShopBannerBean.VIEW_TYPE_IMAGE:
                // A modelType outside the four constants keeps the merchant loading image.
                int loadingRes = R.mipmap.loading_merchant;
                if (modelType == MERCHANT_MODEL) {
                    loadingRes = R.mipmap.loading_merchant;
                } else if (modelType == CHARGE_MODEL) {
                    loadingRes = R.mipmap.loading_charge;
                }else if( modelType==HOME_HOME_BANNER_BIG ){
                    loadingRes = R.mipmap.loading_home_banner_big;
                }else if( modelType==HOME_HOME_BANNER_SMALL ){
                    loadingRes = R.mipmap.loading_home_banner_small;
                }
                ImageHolder imageHolder = (ImageHolder) holder;

                // The thumbnail request shows the local loading image until the real URL arrives.
                Glide.with(imageHolder.itemView)
                        .load(data.imageUrl)
                        .thumbnail(Glide.with(imageHolder.itemView).load(loadingRes))
                        .into(imageHolder.imageView)
                ;

                break;
            case ShopBannerBean.VIEW_TYPE_VIDEO:
                VideoHolder videoHolder = (VideoHolder) holder;
                // Turns off touch gestures on the player and hides its fullscreen and back
                // buttons, so it plays embedded inside the banner.
                videoHolder.player.setIsTouchWiget(false);
                videoHolder.player.getFullscreenButton().setVisibility(View.GONE);
                videoHolder.player.getBackButton().setVisibility(View.GONE);

                // A new cover ImageView is built on every bind.
                videoHolder.player.setThumbImageView(getVideoCover(data.video.getCover()));
                videoHolder.player.setUp(data.video.getUrl(), true, data.title);
                break;
            case 3:
                TitleHolder titleHolder = (TitleHolder) holder;
                titleHolder.title.setText(data.title);
                // The colour is picked at random on each bind, so a page's background changes
                // whenever it is re-bound.
                titleHolder.title.setBackgroundColor(Color.parseColor(ShopBannerBean.getRandColor()));
                break;
        }

    }


    /**
     * Builds a standalone ImageView with the adapter's context, loads the cover into it with the
     * merchant loading image as thumbnail, and centre-crops it to fill the player's cover area.
     */
    public ImageView getVideoCover(String url) {
        ImageView imageView = new ImageView(context);
        Glide.with(imageView).load(url)
                .thumbnail(Glide.with(imageView).load(R.mipmap.loading_merchant))
                .into(imageView);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
