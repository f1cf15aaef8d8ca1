/*
 * Binds each invite record to a row with the user name, the time, an optional badge picked from
 * group_id, and a circular avatar loaded with Glide. The layout is fixed in the constructor, so
 * callers supply only the data list.
 */
package com.pelmevex.visitantapplication.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.InviteInfoBean;

import java.util.List;

public class InviteDetailAdapter extends BaseQuickAdapter<InviteInfoBean.ListBean, BaseViewHolder> {

    public InviteDetailAdapter(List<InviteInfoBean.ListBean> data) {
        super(R.layout.item_invite_detail,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteInfoBean.ListBean item) {
        helper.setText(R.id.tv_user,item.getUser_name());
        helper.setText(R.id.tv_time,item.getTime());

        ImageView ivVIP = helper.getView(R.id.iv_vip);
        // "0", "1" and "2" each select one of three badge images, and any other value hides the
        // badge so a recycled row never keeps an old one; switching on a String throws
        // NullPointerException when group_id is null.
        switch (item.getGroup_id()) {
            case "0":
                ivVIP.setVisibility(View.VISIBLE);
                ivVIP.setImageResource(R.mipmap.my_discount_flag);
                break;
            case "1":
                ivVIP.setVisibility(View.VISIBLE);
                ivVIP.setImageResource(R.mipmap.my_discount_vip_flag);
                break;
            case "2":
                ivVIP.setVisibility(View.VISIBLE);
                ivVIP.setImageResource(R.mipmap.my_discount_guest_flag);
                break;
            default:
                ivVIP.setVisibility(View.GONE);
                break;
        }

        // circleCropTransform crops the avatar into a circle, and default_avatar shows both while
        // loading and when the load fails; the options are rebuilt on every bind.
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar);
        // Glide.with on the application instance ties the request to the application, not to a
        // screen, and into() on the same ImageView replaces any earlier request for that recycled
        // view.
        Glide.with(App.getInstance()).load(item.getAvatar()).apply(options).into((ImageView) helper.getView(R.id.iv_user));
    }
}
