/*
 * Binds each BannersBean to an image whose height is computed once from the screen width in the
 * constructor. On every bind the height is applied to the view, and only then is the banner URL
 * loaded into it.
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
import com.pelmevex.visitantapplication.model.BannersBean;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.ScreenUtil;

import java.util.List;

public class HomeNorthStarRecommendAdapter extends BaseQuickAdapter<BannersBean,BaseViewHolder> {
    private HomeFragmentNew homeFragmentNew;
    private int imgHeight = 0;
    public HomeNorthStarRecommendAdapter(int layoutResId) {
        super(layoutResId);

    }

    public HomeNorthStarRecommendAdapter(HomeFragmentNew homeFragmentNew,int layoutResId, List<BannersBean> data) {
        super(layoutResId, data);
        this.homeFragmentNew=homeFragmentNew;
        // Same formula as HomeNorthStarMerchantAdapter: half of (screen width minus dip2px(46));
        // with a width of 1080 and 138 from dip2px this gives (1080 - 138) / 2 = 471.
        imgHeight = (int)(((double) ScreenUtil. getScreenWidth(homeFragmentNew.getActivity()) - ScreenUtil. dip2px(homeFragmentNew.getActivity(), 46)) / 2D * 1.0D);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BannersBean bannersBean) {
        ImageView iconImg=baseViewHolder.getView(R.id.img_view);


        ViewGroup.LayoutParams layoutParams = iconImg. getLayoutParams();
        FrameLayout.LayoutParams layoutParams1;
        // Existing params are reused only when they are FrameLayout params; null or any other type
        // is replaced with MATCH_PARENT by WRAP_CONTENT params, and the WRAP_CONTENT height is
        // overwritten on the next line.
        if(layoutParams!=null&& layoutParams instanceof FrameLayout.LayoutParams){
            layoutParams1 =(FrameLayout.LayoutParams)layoutParams;
        }
        else{
            layoutParams1=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams1.height=imgHeight;
        iconImg.setLayoutParams(layoutParams1);

        // The view's size is fixed before the request starts, and loading_logo is passed for both
        // drawable arguments.
        ImageUtils. loadImageOriginalNew( App.getInstance(),iconImg,bannersBean.getUrl(), R.mipmap.loading_logo,R.mipmap.loading_logo);
    }
}
