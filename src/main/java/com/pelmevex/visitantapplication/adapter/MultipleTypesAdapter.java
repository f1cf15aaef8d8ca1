/*
 * Feeds a banner carousel with mixed slides, creating an image, video or title holder for each
 * slide's viewType and binding each holder from its ShopBannerBean. The modelType chosen at
 * construction only changes which placeholder image shows while a slide image loads. Video holders
 * are handed to the optional listener as soon as they are created, so the owner can keep hold of
 * the players.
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

public class MultipleTypesAdapter extends BannerAdapter<ShopBannerBean, RecyclerView.ViewHolder> {

    //商家充电模块，默认商家
    private int modelType = MERCHANT_MODEL;
    /**
     * These model constants select the image placeholder, and any other value keeps
     * loading_merchant.
     */
    public static final int MERCHANT_MODEL = 0;
    public static final int CHARGE_MODEL = 1;
    public static final int HOME_HOME_BANNER_BIG = 2;
    public static final int HOME_HOME_BANNER_SMALL = 3;

    private Context context;
    private VideoHolderListener videoHolderListener;
    public MultipleTypesAdapter(Context context, List<ShopBannerBean> datas, VideoHolderListener videoHolderListener) {
        super(datas);
        this.context = context;
        this.videoHolderListener = videoHolderListener;
    }

    /**
     * Works like the three-argument constructor but also sets the placeholder model. Without this
     * constructor, MERCHANT_MODEL applies.
     */
    public MultipleTypesAdapter(Context context, List<ShopBannerBean> datas, VideoHolderListener videoHolderListener,int modelType) {
        this(context,datas,videoHolderListener);
        this.modelType = modelType;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the adapter position to the data index with getRealPosition, then reads the slide's
        // own viewType from the data.
        return getData(getRealPosition(position)).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 1 图片, 2 视频, 3 标题
        switch (viewType) {
            case ShopBannerBean.VIEW_TYPE_IMAGE:
                ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
                return new ImageHolder(imageView);
            case ShopBannerBean.VIEW_TYPE_VIDEO:
                VideoHolder videoHolder = new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
                // The listener is told once for each video holder created, not on every bind.
                if (videoHolderListener != null) {
                    videoHolderListener.onVideoHolder(videoHolder);
                }
                return videoHolder;
            case 3:
                return new TitleHolder(BannerUtils.getView(parent, R.layout.banner_title));
            // Unknown view types fall through to the default, which still builds an image holder.
            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, ShopBannerBean data, int position, int size) {
        switch (holder.getItemViewType()) {
            case ShopBannerBean.VIEW_TYPE_IMAGE:
                ImageHolder imageHolder = (ImageHolder) holder;
                int loadImg = R.mipmap.loading_merchant;
                if (modelType == MERCHANT_MODEL){
                    loadImg = R.mipmap.loading_merchant;
                }else if (modelType == CHARGE_MODEL){
                    loadImg = R.mipmap.loading_charge;
                }else if (modelType == HOME_HOME_BANNER_BIG){
                    loadImg = R.mipmap.loading_home_banner_big;
                }else if (modelType == HOME_HOME_BANNER_SMALL){
                    loadImg = R.mipmap.loading_home_banner_small;
                }
                // Glide shows the local placeholder as a thumbnail until the remote image arrives.
                Glide.with(imageHolder.itemView)
                        .load(data.imageUrl)
                        .thumbnail(Glide.with(imageHolder.itemView).load(loadImg))
                        .into(imageHolder.imageView);

                break;
            case ShopBannerBean.VIEW_TYPE_VIDEO:
                VideoHolder videoHolder = (VideoHolder) holder;
                // Turns off touch gestures on the player and hides the fullscreen and back
                // buttons, so the slide plays inline.
                videoHolder.player.setIsTouchWiget(false);
                videoHolder.player.getFullscreenButton().setVisibility(View.GONE);
                videoHolder.player.getBackButton().setVisibility(View.GONE);
                // A new cover ImageView is built on every bind through getVideoCover.
                videoHolder.player.setThumbImageView(getVideoCover(data.video.getCover()));
                videoHolder.player.setUp(data.video.getUrl(), true, data.title);
                break;
            case 3:
                TitleHolder titleHolder = (TitleHolder) holder;
                titleHolder.title.setText(data.title);
                // Title slides take their background from ShopBannerBean.getRandColor, which is
                // parsed as a color string on each bind.
                titleHolder.title.setBackgroundColor(Color.parseColor(ShopBannerBean.getRandColor()));
                break;
        }
    }

    /**
     * Creates a detached, center-cropped ImageView and starts loading the cover into it, using the
     * merchant placeholder as a thumbnail. The player then uses this view as its thumb image.
     */
    public ImageView getVideoCover(String url) {
        ImageView imgPlayer = new ImageView(context);
        Glide.with(imgPlayer)
                .load(url)
                .thumbnail(Glide.with(imgPlayer).load(R.mipmap.loading_merchant))
                .into(imgPlayer);
        imgPlayer.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imgPlayer;
    }

    /**
     * Lets the owner receive each VideoHolder right after it is created.
     */
    public interface VideoHolderListener{
        void onVideoHolder(VideoHolder videoHolder);
    }
}
