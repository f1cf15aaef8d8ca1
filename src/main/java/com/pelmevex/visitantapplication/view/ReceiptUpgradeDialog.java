/*
 * Full-screen, transparent dialog that asks whether to upgrade alone or together with the listed
 * teammates. onCreate inflates the layout, sizes and styles the window, binds the views with
 * ButterKnife, builds the adapter and then fills the views from the UpgradeTipBean given to the
 * constructor. An empty member list shows the "self" row and the close icon. A non-empty list
 * shows the "group" row and the member list. Commit, self and group taps go to the caller's
 * ClickListener, while cancel taps dismiss the dialog.
 */
package com.pelmevex.visitantapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.model.UpgradeTipBean;
import com.pelmevex.visitantapplication.util.ImageUtils;

public class ReceiptUpgradeDialog extends Dialog {

    @BindView(R.id.tv_dialog_title)
    TextView tvTitle;

    @BindView(R.id.upgrade_dialog_recycler)
    RecyclerView rvDialog;

    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.tv_group)
    TextView tvGroup;

    @BindView(R.id.tv_self)
    TextView tvSelf;

    @BindView(R.id.ll_group)
    LinearLayout llGroup;

    @BindView(R.id.ll_self)
    LinearLayout llSelf;

    @BindView(R.id.iv_cancel)
    ImageView ivCancel;

    /**
     * Set only by the three-argument constructor; receives the commit, self and group taps.
     */
    private ClickListener clickListener;
    private BaseLoadMoreAdapter adapter;


    /**
     * Source of the title and member list; when it is null, initData leaves every view as the
     * layout defines it.
     */
    private UpgradeTipBean upgradeTipBean;

    public ReceiptUpgradeDialog(Context context) {
        super(context);
    }

    public ReceiptUpgradeDialog(Context context, UpgradeTipBean upgradeTipBean, ClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
        this.upgradeTipBean = upgradeTipBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_receipt_upgrade, null);
        setContentView(view);
        Window window = getWindow();
        // MATCH_PARENT on both axes, together with the transparent background and zero dim amount,
        // lets the layout draw its own full-screen backdrop.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        //设置dialog弹出动画
        window.setWindowAnimations(R.style.dialog_up_down_animation);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window interact with the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setDimAmount(0f);
        // Binding must follow setContentView so the ids resolve in the inflated view, and
        // initAdapter must run before initData because initData calls adapter.setList.
        ButterKnife.bind(this, view);
        initAdapter();
        initData();
    }

    private void initData() {
        if (upgradeTipBean != null) {
            // getList() is dereferenced without a null check, so the bean must carry a list, even
            // an empty one.
            if (upgradeTipBean.getList().isEmpty()) {
                tvTitle.setText("您还未组队，是否要组队");
                llGroup.setVisibility(View.GONE);
                llSelf.setVisibility(View.VISIBLE);
                ivCancel.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setText("您将和以下小伙伴一并升级到新区域");
                llGroup.setVisibility(View.VISIBLE);
                llSelf.setVisibility(View.GONE);
                // Only this branch fills the adapter and shows the recycler; in the empty-list
                // case the recycler keeps its layout visibility.
                adapter.setList(upgradeTipBean.getList());
                rvDialog.setVisibility(View.VISIBLE);
                ivCancel.setVisibility(View.GONE);
            }
        }
    }

    private void initAdapter() {
        (adapter = new BaseLoadMoreAdapter(R.layout.dialog_upgrade_adapter) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, Object item) {
                super.convert(baseViewHolder, item);
                // Every item handed to this adapter comes from upgradeTipBean.getList(), so the
                // cast to ListBean matches what initData supplies.
                UpgradeTipBean.ListBean bean = (UpgradeTipBean.ListBean) item;
                // Items without user_info skip binding, so their avatar and texts are not set
                // here.
                if (bean.getUser_info() != null) {
                    ImageView view = baseViewHolder.getView(R.id.iv_upgrade_dialog_header);
                    ImageUtils.loadImage(App.getInstance(), view, bean.getUser_info().getAvatar(), R.mipmap.icon_member_default_avatar, R.mipmap.icon_member_default_avatar);
                    baseViewHolder.setText(R.id.tv_upgarde_dialog_tel, "手机号：" + bean.getUser_info().getPhone());
                    baseViewHolder.setText(R.id.tv_upgrade_dialog_name, "用户名：" + bean.getUser_info().getNickname());
                }
            }
        }).setAnimationEnable(true);
        // A span count of 1 makes the grid a single vertical column.
        rvDialog.setLayoutManager(new GridLayoutManager(App.getInstance(),1));
        rvDialog.setAdapter(adapter);
    }


    /**
     * Commit, self and group taps forward the dialog's own bound view, which is the same view that
     * was clicked, and leave dismissal to the listener; only the two cancel controls close the
     * dialog here.
     */
    @OnClick({R.id.tv_commit, R.id.tv_cancel, R.id.tv_group, R.id.tv_self,R.id.iv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_self:
                clickListener.onClick(tvSelf);
                break;
            case R.id.tv_commit:
                clickListener.onClick(tvCommit);
                break;
            case R.id.tv_group:
                clickListener.onClick(tvGroup);
                break;
            default:
                break;
        }
    }

    public interface ClickListener {
        void onClick(View view);
    }


}
