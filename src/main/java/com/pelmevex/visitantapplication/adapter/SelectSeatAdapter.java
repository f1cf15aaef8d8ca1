/*
 * Lists group members in seat selection, showing the avatar, phone and nickname behind Chinese
 * labels, the status label, and a flag for the current user. When user_info is missing, the
 * default avatar and the bare label prefixes are still set, so recycled rows never keep another
 * member's data.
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
import com.pelmevex.visitantapplication.model.MusicMyFriendsModel;
import com.pelmevex.visitantapplication.util.ImageUtils;

public class SelectSeatAdapter extends BaseQuickAdapter<MusicMyFriendsModel.Group, BaseViewHolder> {

    public SelectSeatAdapter() {
        super(R.layout.item_select_seat_add);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MusicMyFriendsModel.Group group) {
        ImageView avatar_img = baseViewHolder.getView(R.id.avatar_img);
        MusicMyFriendsModel.Group.UserInfo user_info = group.getUser_info();
        TextView phone_tv = baseViewHolder.getView(R.id.phone_tv);
        TextView nickname_tv = baseViewHolder.getView(R.id.nickname_tv);
        // With user_info present, an empty phone or nickname shows only its prefix. For example, a
        // nickname of "Amy" gives "用户名：Amy", while "" gives "用户名：".
        if (user_info != null) {
            ImageUtils.loadImage(App.getInstance(), avatar_img, user_info.getAvatar(), R.mipmap.icon_member_default_avatar, R.mipmap.icon_member_default_avatar);
            phone_tv.setText(TextUtils.isEmpty(user_info.getPhone()) ? "手机号：" : String.format("手机号：%s", user_info.getPhone()));
            nickname_tv.setText(TextUtils.isEmpty(user_info.getNickname()) ? "用户名：" : String.format("用户名：%s", user_info.getNickname()));
        } else {
            ImageUtils.loadImage(App.getInstance(), avatar_img, "", R.mipmap.icon_member_default_avatar, R.mipmap.icon_member_default_avatar);
            phone_tv.setText("手机号：");
            nickname_tv.setText("用户名：");
        }
        TextView status_label_tv = baseViewHolder.getView(R.id.status_label_tv);
        //如果是自己
        if (group.isIs_self()) {
            // The current user's row clears its status text; is_self_flag_layout below marks it
            // instead.
            status_label_tv.setText("");
        } else {
            // Other members show status_label, or empty text when it is null or empty.
            status_label_tv.setText(!TextUtils.isEmpty(group.getStatus_label()) ? group.getStatus_label() : "");
        }
        // The flag is set visible or gone on each bind, matching the cleared status text above.
        baseViewHolder.getView(R.id.is_self_flag_layout).setVisibility(group.isIs_self() ? View.VISIBLE : View.GONE);
    }
}
