/*
 * Fills a refund request row with the refund number and application time, each behind a fixed
 * Chinese prefix. It then chooses which of two amount rows to show from is_apply_num and
 * apply_amount_type. The status label follows, and a rejection reason appears only when present.
 * The two layouts, dis_layout and dis_nor_layout, are reused with different titles depending on
 * the case, so every branch sets both visibilities.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.RefundListModel;

import java.util.List;

public class RefundListAdapter extends BaseQuickAdapter<RefundListModel, BaseViewHolder> {

    public RefundListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public RefundListAdapter(int layoutResId, List<RefundListModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RefundListModel refundListModel) {
        ((TextView) holder.getView(R.id.out_refund_no_tv)).setText(String.format("退款编号：%s", refundListModel.getOut_refund_no()));
        ((TextView) holder.getView(R.id.apply_time_tv)).setText(String.format("申请时间：%s", refundListModel.getApply_time()));
        // When is_apply_num is 1, the row shows the requested quantity and apply_amount_type is
        // ignored. Any other value falls through to the amount-type branches below.
        int applyNum = refundListModel.getIs_apply_num();
        LinearLayout dis_layout = holder.getView(R.id.dis_layout);
        TextView dis_title_tv = holder.getView(R.id.dis_title_tv);
        TextView dis_value_tv = holder.getView(R.id.dis_value_tv);
        LinearLayout dis_nor_layout = holder.getView(R.id.dis_nor_layout);
        TextView dis_nor_title_tv = holder.getView(R.id.dis_nor_title_tv);
        TextView dis_nor_value_tv = holder.getView(R.id.dis_nor_value_tv);
        if (applyNum == 1) {
            dis_layout.setVisibility(View.VISIBLE);
            dis_nor_layout.setVisibility(View.GONE);
            dis_title_tv.setText("申请退款数量：");
            // Concatenating with "" produces a String, so the CharSequence overload of setText is
            // chosen.
            dis_value_tv.setText(refundListModel.getProject_num() + "");
        } else {
            int apply_amount_type = refundListModel.getApply_amount_type();
            // Type 3 shows both rows: original_amount_label as the discounted part and
            // exclude_amount_label as the non-discounted part. Type 1 shows only the original
            // amount in the first row, and type 2 shows only the exclude amount in the second row.
            // Any other type hides both. For example, type 2 with "50.00" shows "申请金额：¥50.00" in
            // dis_nor_layout alone.
            if (apply_amount_type == 3) {
                dis_layout.setVisibility(View.VISIBLE);
                dis_nor_layout.setVisibility(View.VISIBLE);
                dis_title_tv.setText("享受折扣部分：");
                dis_value_tv.setText("¥" + refundListModel.getOriginal_amount_label());
                dis_nor_title_tv.setText("不享受折扣部分：");
                dis_nor_value_tv.setText("¥" + refundListModel.getExclude_amount_label());
            } else if (apply_amount_type == 1) {
                dis_layout.setVisibility(View.VISIBLE);
                dis_nor_layout.setVisibility(View.GONE);
                dis_title_tv.setText("申请金额：");
                dis_value_tv.setText("¥" + refundListModel.getOriginal_amount_label());
            } else if (apply_amount_type == 2) {
                dis_layout.setVisibility(View.GONE);
                dis_nor_layout.setVisibility(View.VISIBLE);
                dis_nor_title_tv.setText("申请金额：");
                dis_nor_value_tv.setText("¥" + refundListModel.getExclude_amount_label());
            } else {
                dis_layout.setVisibility(View.GONE);
                dis_nor_layout.setVisibility(View.GONE);
            }
        }
        ((TextView) holder.getView(R.id.refund_status_label_tv)).setText(!TextUtils.isEmpty(refundListModel.getRefund_status_label()) ? refundListModel.getRefund_status_label() : "");
        TextView audit_result_tv = holder.getView(R.id.audit_result_tv);
        // A null or empty audit_result hides the view. Otherwise the view is shown with the
        // "驳回原因：" prefix. Setting visibility in both branches keeps a recycled row from showing
        // another row's reason.
        if (TextUtils.isEmpty(refundListModel.getAudit_result())) {
            audit_result_tv.setVisibility(View.GONE);
        } else {
            audit_result_tv.setVisibility(View.VISIBLE);
            audit_result_tv.setText("驳回原因：" + refundListModel.getAudit_result());
        }
    }

}
