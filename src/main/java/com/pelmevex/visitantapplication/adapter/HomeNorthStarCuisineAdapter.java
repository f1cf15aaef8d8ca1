/*
 * Binds one DelicaciesModel per cell of a food list: image, title, optional tag, highlight label,
 * price, address text and a level badge. It follows the same rules as HomeAdapter's type 2 rows,
 * except that a missing price, address or level hides its block with INVISIBLE rather than GONE.
 * Each cell therefore keeps the same space whether or not those parts are present.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.fragment.HomeFragmentNew;
import com.pelmevex.visitantapplication.model.DelicaciesModel;
import com.pelmevex.visitantapplication.model.Price;
import com.pelmevex.visitantapplication.model.ULevel;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.ScreenUtil;

import java.util.List;

public class HomeNorthStarCuisineAdapter extends BaseQuickAdapter<DelicaciesModel, BaseViewHolder> {
    /**
     * Set only by the fragment constructor, which uses it to reach the Activity for screen
     * measurements.
     */
    private HomeFragmentNew homeFragmentNew;
    /**
     * Half of the screen width left after 46 dp, in pixels; stays 0 when the layout-only
     * constructor is used.
     */
    private int imgHeight = 0;

    public HomeNorthStarCuisineAdapter(int layoutResId) {
        super(layoutResId);
    }

    public HomeNorthStarCuisineAdapter(HomeFragmentNew homeFragmentNew,int layoutResId, List<DelicaciesModel> data) {
        super(layoutResId, data);

        this.homeFragmentNew = homeFragmentNew;
        int width = ScreenUtil.getScreenWidth(homeFragmentNew.getActivity());
        int margin = 46;
        // Example: on a 1080 px screen where ScreenUtil.dip2px turns 46 dp into 138 px, (1080 -
        // 138) / 2.0 = 471.0, so imgHeight becomes 471, equal to the column width.
        double availableWidth = ((double) width - ScreenUtil.dip2px(homeFragmentNew.getActivity(), margin)) / 2.0;
        imgHeight = (int) (availableWidth * 1.0);
    }

    @Override
    protected void convert(BaseViewHolder helper, DelicaciesModel item) {
//        设置数据
        ImageView img_view = helper.getView(R.id.img_view);
        ImageUtils.loadImage(App.getInstance(), img_view, item.getImg(), R.mipmap.loading_logo, R.mipmap.loading_logo);

        TextView title_tv = helper.getView(R.id.title_tv);
        title_tv.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());

        TextView tag_tv = helper.getView(R.id.tag_tv);
        // INVISIBLE keeps the tag's slot even when the tag is empty.
        String tag = item.getTag();
        if (TextUtils.isEmpty(tag)) {
            tag_tv.setVisibility(View.INVISIBLE);
        } else {
            tag_tv.setVisibility(View.VISIBLE);
            tag_tv.setText(tag);
        }

        TextView h_light_label_tv = helper.getView(R.id.h_light_label_tv);
        h_light_label_tv.setText(TextUtils.isEmpty(item.getH_light_label()) ? "" : item.getH_light_label());

        View price_layout = helper.getView(R.id.price_layout);
        TextView unit_tv = helper.getView(R.id.unit_tv);
        TextView val_tv = helper.getView(R.id.val_tv);
        TextView val_label_tv = helper.getView(R.id.val_label_tv);

        // Each missing price field is written as an empty string, so a reused cell never shows the
        // previous dish's text.
        Price price = item.getPrice();
        if (price == null) {
            price_layout.setVisibility(View.INVISIBLE);
        } else {
            price_layout.setVisibility(View.VISIBLE);
            unit_tv.setText(TextUtils.isEmpty(price.getUnit()) ? "" : price.getUnit());
            val_tv.setText(TextUtils.isEmpty(price.getVal()) ? "" : price.getVal());
            val_label_tv.setText(TextUtils.isEmpty(price.getVal_label()) ? "" : price.getVal_label());
        }

        View addr_text_layout = helper.getView(R.id.addr_text_layout);
        TextView addr_text_tv = helper.getView(R.id.addr_text_tv);
        if (TextUtils.isEmpty(item.getText())) {
            addr_text_layout.setVisibility(View.INVISIBLE);
        } else {
            addr_text_layout.setVisibility(View.VISIBLE);
            addr_text_tv.setText(item.getText());
        }

        ULevel u_level = item.getU_level();
        View u_level_price_layout = helper.getView(R.id.u_level_price_layout);
        ImageView price_vip_flag = helper.getView(R.id.price_vip_flag);
        View dec_price_layout = helper.getView(R.id.dec_price_layout);
        TextView dec_price_tv = helper.getView(R.id.dec_price_tv);
        if (u_level == null) {
            u_level_price_layout.setVisibility(View.INVISIBLE);
        } else {
            u_level_price_layout.setVisibility(View.VISIBLE);
            // Level 0 shows the jiabin flag and the desc line, 1 shows the guibin flag alone, and
            // any other value shows the jiabin flag alone.
            int level = u_level.getLevel();
            if (level == 0) {
                price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag_new);

                dec_price_layout.setVisibility(View.VISIBLE);
                dec_price_tv.setText(TextUtils.isEmpty(u_level.getDesc()) ? "" : u_level.getDesc());

            } else if (level == 1) {
                price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_guibin_flag_new);

                dec_price_layout.setVisibility(View.GONE);
            } else {
                price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag_new);

                dec_price_layout.setVisibility(View.GONE);
            }
        }
    }
}
