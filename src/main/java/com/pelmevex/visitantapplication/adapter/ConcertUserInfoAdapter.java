/*
 * Lists attendee entries with a selected or unselected marker, the name and the identity number.
 * Taps on each row's delete button are forwarded to the ItemDelClick callback given at
 * construction. Selection state is only read from the bean here; this adapter never changes it.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.ConcertUserBean;

public class ConcertUserInfoAdapter extends BaseQuickAdapter<ConcertUserBean, BaseViewHolder> {

    /**
     * Receives the bean whose delete button was tapped. The adapter does not remove the item
     * itself, so the caller must update the list.
     */
    public interface ItemDelClick {
        void onItemDelClick(ConcertUserBean item);
    }

    private ItemDelClick itemDelClick;

    public ConcertUserInfoAdapter(ItemDelClick itemDelClick) {
        super(R.layout.item_concert_userinfo);
        this.itemDelClick = itemDelClick;

    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ConcertUserBean listBean) {
        ImageView userSelectImg = baseViewHolder.getView(R.id.user_select_img);
        if (listBean.isSelect()) {
            userSelectImg.setBackgroundResource(R.mipmap.icon_concert_confirm_user_sel_flag);
        } else {
            userSelectImg.setBackgroundResource(R.mipmap.icon_concert_confirm_user_nor_flag);
        }

        TextView nameTv = baseViewHolder.getView(R.id.name_tv);
        // A null or empty name shows as "--".
        nameTv.setText(TextUtils.isEmpty(listBean.getName()) ? "--" : listBean.getName());
        TextView identity_type_tv = baseViewHolder.getView(R.id.identity_type_tv);
        // The identity number is inserted as it is; a null value prints as "null".
        identity_type_tv.setText(String.format("身份证：%s", listBean.getIdentity_number()));

        // A fresh listener capturing the current bean is set on every bind, so a recycled row
        // always reports the item it now shows.
        baseViewHolder.getView(R.id.del_user_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback is allowed, and taps are then ignored.
                if (itemDelClick != null) {
                    itemDelClick.onItemDelClick(listBean);
                }
            }
        });
    }

}
