/*
 * Binds each CooperMerchItem to a logo cell whose height is worked out once from the screen width
 * and applied on every bind; HomeNorthStarMerchantAdapter uses it as the four-column grid inside
 * each merchant row.
 */
package com.pelmevex.visitantapplication.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.fragment.HomeFragmentNew;
import com.pelmevex.visitantapplication.model.CooperMerchModel;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.ScreenUtil;

import java.util.List;

public class HomeNorthStarMerchantItemAdapter extends BaseQuickAdapter<CooperMerchModel.CooperMerchItem,BaseViewHolder> {
    private HomeFragmentNew homeFragmentNew;
    private int imgHeight = 0;

    public HomeNorthStarMerchantItemAdapter(int layoutResId) {
        super(layoutResId);

    }

    public HomeNorthStarMerchantItemAdapter(HomeFragmentNew homeFragmentNew,int layoutResId, List<CooperMerchModel.CooperMerchItem> data) {
        super(layoutResId, data);
        this.homeFragmentNew=homeFragmentNew;
        // A quarter of (screen width minus dip2px(36)), scaled by 0.56; with a width of 1080 and
        // 108 from dip2px this gives 972 / 4 = 243, then 243 * 0.56 = 136.08, truncated to 136.
        imgHeight = (int)(((double) ScreenUtil. getScreenWidth(homeFragmentNew.getActivity()) - ScreenUtil. dip2px(homeFragmentNew.getActivity(), 36)) / 4D * 1d*0.56D);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CooperMerchModel.CooperMerchItem merchItem) {
        ImageView iconImg=baseViewHolder.getView(R.id.logo_img);
        // The image load starts before the cell is resized, and loading_logo is passed for both
        // drawable arguments.
        ImageUtils. loadImageOriginalNew(App.getInstance(),iconImg,merchItem.getLogo(), R.mipmap.loading_logo,R.mipmap.loading_logo );


        ViewGroup.LayoutParams layoutParams = iconImg. getLayoutParams();
        FrameLayout.LayoutParams layoutParams1;
        // With no params yet, new FrameLayout params fill the width; otherwise the existing params
        // are cast to FrameLayout.LayoutParams, which requires the logo's parent to be a
        // FrameLayout.
        if(layoutParams==null){
            layoutParams1=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imgHeight);
        }
        else{
            layoutParams1 =(FrameLayout.LayoutParams)layoutParams;
        }
        // The height is written even on reused params, so every recycled cell ends up at
        // imgHeight.
        layoutParams1.height=imgHeight;
        iconImg.setLayoutParams(layoutParams1);
    }
}
