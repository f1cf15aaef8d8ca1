/*
 * Binds comment detail records to list rows, each showing the commenter's avatar, nickname, level
 * badge, time and comment text. getView reuses rows through a ViewHolder stored in the view tag.
 * It rewrites every field on each bind, so a recycled row keeps nothing from the comment it showed
 * before.
 */
package com.pelmevex.visitantapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.CommentDetailModel;
import com.pelmevex.visitantapplication.util.ImageUtils;

import java.util.List;

public class CateringEvaluateDetailAdapter extends BaseAdapter {
    /**
     * Comment records in display order. getCount and getView index straight into this list, so
     * every position must be within its size.
     */
    private List<CommentDetailModel.CommentDetailList> datas;
    private Context context;

    public CateringEvaluateDetailAdapter(List<CommentDetailModel.CommentDetailList> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public CommentDetailModel.CommentDetailList getItem(int position) {
        return datas.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a fresh row is inflated and has its five child views looked up. Recycled rows take
        // the cached holder from the tag instead.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_catering_evaluate_detail_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.logo_iv = convertView.findViewById(R.id.logo_iv);
            viewHolder.nameTv = convertView.findViewById(R.id.name_tv);
            viewHolder.user_level = convertView.findViewById(R.id.user_level);
            viewHolder.timeTv = convertView.findViewById(R.id.time_tv);
            viewHolder.content_tv = convertView.findViewById(R.id.content_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CommentDetailModel.CommentDetailList foodDetail = datas.get(position);
        // The avatar uses the same loading_logo image as placeholder and as error image, so a
        // missing or failing URL leaves that image in place.
        ImageUtils.loadImage(App.getInstance(), viewHolder.logo_iv, foodDetail.getDetail_comment_user_avatar(), R.mipmap.loading_logo, R.mipmap.loading_logo);
        viewHolder.nameTv.setText(foodDetail.getDetail_comment_user_nickname());
        // Level 1 picks icon_vip_guibin and level 2 picks icon_vip_jiabin. Any other value, such
        // as 0 or 3, falls through to icon_vip_laibin, so a recycled row never keeps the previous
        // row's badge.
        int level = foodDetail.getDetail_comment_user_level();
        if(level == 1){
            viewHolder.user_level.setBackgroundResource(R.mipmap.icon_vip_guibin);
        }else if(level == 2){
            viewHolder.user_level.setBackgroundResource(R.mipmap.icon_vip_jiabin);
        } else {
            viewHolder.user_level.setBackgroundResource(R.mipmap.icon_vip_laibin);
        }
        viewHolder.timeTv.setText(foodDetail.getDetail_comment_time());
        viewHolder.content_tv.setText(TextUtils.isEmpty(foodDetail.getDetail_comment()) ? "" : foodDetail.getDetail_comment());
        return convertView;
    }

    public class ViewHolder {
        ImageView logo_iv, user_level;
        TextView nameTv, timeTv, content_tv;
    }
}
