/*
 * Lists recorded network request logs in rows of alternating colors and lets the user copy a whole
 * entry to the clipboard.
 */
package com.pelmevex.visitantapplication.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.LogInfoModel;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;

import java.util.List;

public class LogInfoItemdapter extends BaseQuickAdapter<LogInfoModel, BaseViewHolder> {

    public LogInfoItemdapter(List<LogInfoModel> menuModelList) {
        super(R.layout.item_loginfo, menuModelList);
    }

    @Override
    protected void convert(BaseViewHolder holder, LogInfoModel listBean) {
        View viewItem = holder.getView(R.id.item_root_layout);
        final int position = getItemPosition(listBean);
        // The row position decides the color: even indexes get the first color and odd indexes get
        // the second.
        boolean isEven = (position % 2 == 0);
        if (isEven) {
            viewItem.setBackgroundColor(0xFFFFAC04);
        } else {
            viewItem.setBackgroundColor(0xFF00AC04);
        }
        // The shown index is one-based, so position 0 reads as 第1条.
        holder.setText(R.id.index_dec_tv, String.format("第%d条 点击看完整信息", position + 1));
        holder.setText(R.id.content_log_tv, String.format("网络请求信息：\n%s\n%s\n%s", listBean.getMethodDes(), listBean.getUrlHttpDes(), listBean.getBodyRequestDes()));
        holder.getView(R.id.copy_info_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the model's full toString text rather than only the three fields shown in
                // the row, then confirms with a toast.
                AppUtil.copyToClipboard(getContext(), listBean.toString());
                ToastUtil.showToast("详细数据已复制,快去粘贴吧！");
            }
        });
    }
}
