/*
 * Declares a list adapter for RefundListModel rows with a layout chosen by the caller. convert
 * binds nothing, so rows show only what the inflated layout itself contains.
 */
package com.pelmevex.visitantapplication.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.model.RefundListModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PackageAdapter extends BaseQuickAdapter<RefundListModel, BaseViewHolder> {
    public PackageAdapter(int layoutResId) {
        super(layoutResId);
    }

    public PackageAdapter(int layoutResId, @Nullable List<RefundListModel> data) {
        super(layoutResId, data);
    }

    /**
     * Left empty: no field of the model reaches the views.
     */
    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, RefundListModel refundListModel) {
    }
}
