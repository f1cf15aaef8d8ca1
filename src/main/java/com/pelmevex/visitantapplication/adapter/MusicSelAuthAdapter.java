/*
 * Binds audience entries into a selectable list. Each row shows a name, an identity number and a
 * checkbox image chosen from the entry's isSel flag. The layout id comes from the caller.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.AudienceListBean;

import java.util.List;

public class MusicSelAuthAdapter extends BaseQuickAdapter<AudienceListBean.ListBean, BaseViewHolder> {

    public MusicSelAuthAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MusicSelAuthAdapter(int layoutResId, @Nullable List<AudienceListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, AudienceListBean.ListBean bean) {
        TextView nameTv=baseViewHolder.getView(R.id.name_tv);
        TextView identityNumberTv=baseViewHolder.getView(R.id.identity_number_tv);
        ImageView statusSelImg=baseViewHolder.getView(R.id.status_sel_img);

        // A null entry returns early, so the row's views keep their current content.
        if(bean==null){
            return;
        }

        nameTv.setText(TextUtils.isEmpty(bean.getName())?"":bean.getName());
        identityNumberTv.setText(TextUtils.isEmpty(bean.getIdentity_number())?"":bean.getIdentity_number());

        // This adapter never changes isSel. It only reads the flag to choose between the selected
        // and the normal checkbox image.
        statusSelImg.setBackgroundResource(bean.isSel()?R.mipmap.icon_confirm_music_auth_chebox_sel:R.mipmap.icon_confirm_music_auth_chebox_nor);

    }
}
