/*
 * Shows a list of image URLs, each loaded with Glide into the item_concert_tab layout. Items are
 * routed through a multi-type delegate by their getType value. Types 1 to 4 all map to that same
 * layout, so the type only separates view recycling pools. A type outside 1 to 4 has no registered
 * layout.
 */
package com.pelmevex.visitantapplication.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.ConcertDetailUrlModel;

import java.util.List;

public class ConcertTabInfo2Adapter extends BaseDelegateMultiAdapter<ConcertDetailUrlModel, BaseViewHolder> {


    private List<Integer> poss;
    public void setPoss(List<Integer> poss){
        this.poss = poss;
    };
    public ConcertTabInfo2Adapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<ConcertDetailUrlModel>() {
            @Override
            public int getItemType(List<? extends ConcertDetailUrlModel> list, int position) {
                return list.get(position).getType();
            }
        });
        // The four registrations must cover every type the server can send, because getItemType
        // returns the raw model type.
        getMultiTypeDelegate().addItemType(1, R.layout.item_concert_tab)
                .addItemType(2, R.layout.item_concert_tab)
                .addItemType(3, R.layout.item_concert_tab)
                .addItemType(4, R.layout.item_concert_tab);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ConcertDetailUrlModel url) {
        ImageView imgTab = baseViewHolder.getView(R.id.img_tab);
        String imgUrl = url.getUrl();



        // Width and height are both SIZE_ORIGINAL, so Glide decodes at the image's full pixel size
        // instead of the view's size. This keeps long detail images at their full height.
        int dimension = Target.SIZE_ORIGINAL;
        // The application context makes the request follow the app's lifecycle rather than the
        // screen's.
        Glide.with(App.getInstance())
                .load(imgUrl)
                .override(Target.SIZE_ORIGINAL, dimension)
                .placeholder(R.mipmap.loading)
                .error(R.mipmap.loading)
                .into(imgTab);
    }


}
