/*
 * Binds the views of NewMemberPayActivity's layout to the activity's fields and sends clicks on 21
 * views to one handler, onViewClicked, as a ButterKnife Unbinder. The constructor does all lookups
 * eagerly under a single root view. Twelve views become both an activity field and a click source,
 * nine get a listener only, and the rest are plain fields. unbind undoes everything in one pass:
 * it nulls the fields, detaches every listener and refuses a second call. The Click fields are the
 * shared state between the two methods, because they are how unbind finds the views it must
 * detach.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.Seniorswitch;
import com.pelmevex.visitantapplication.view.VerifyCodeView;

/**
 * Holding target lets unbind reach the same activity that the constructor filled.
 */
public class NewMemberPayActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that null to reject a repeated call.
     */
    private NewMemberPayActivity target;

    /**
     * Each view that receives a listener is stored in one of these fields. unbind nulls the
     * activity's fields before it detaches listeners, so it reaches the views through these fields
     * rather than through the activity.
     */
    private View iv_check_payClick;
    private View iv_check_pay2Click;
    private View tvPolicyClick;
    private View tvPolicy2Click;
    private View llVipPayClick;
    private View ll_vip_pay2Click;
    private View wechat_pay_layoutClick;
    private View ali_pay_layoutClick;
    private View sao_ivClick;
    private View ll_buchaClick;
    private View tv_vip_pay_privacyClick;
    private View tv_vip_pay_privacy2Click;
    /**
     * The nine views from here down have no activity field, so these fields are their only
     * reference.
     */
    private View left_ll_login_noClick;
    private View left_ll_whiteClick;
    private View left_LLClick;
    private View ll_vip_pay_left_layoutClick;
    private View ll_vip_pay_right_layoutClick;
    private View ll_price_detailsClick;
    private View ll_price_details2Click;
    private View back_btn_layoutClick;
    private View left_ll_skeletonClick;

    public NewMemberPayActivity_ViewBinding(NewMemberPayActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set or the
        // first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws IllegalStateException when an id is missing under source, and the
     * message carries the description string. The AsType and castView variants also fail when the
     * view is not of the stated class, so a layout that drops or retypes a view fails here at
     * once.
     */
    public NewMemberPayActivity_ViewBinding(NewMemberPayActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.ndvVipPay = Utils.findRequiredViewAsType(source, R.id.ndv_vip_pay, "field 'ndvVipPay'", NestedScrollView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_vip_pay_name, "field 'tvName'", TextView.class);
        target.tvPayDes = Utils.findRequiredViewAsType(source, R.id.tv_vip_pay_desc, "field 'tvPayDes'", TextView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_vip_pay_header, "field 'ivHeader'", ImageView.class);
        // view is reused by each clickable binding. The view is looked up once, cast into the
        // activity field, stored in its Click field, and then given the listener.
        View view;
        // The description names both the field and onViewClicked, so a missing view's error points
        // at both uses.
        view = Utils.findRequiredView(source, R.id.iv_check_pay, "field 'ivCheckPay' and method 'onViewClicked'");
        target.ivCheckPay = Utils.castView(view, R.id.iv_check_pay, "field 'ivCheckPay'", ImageView.class);
        iv_check_payClick = view;
        // Every listener forwards the clicked view to the same onViewClicked, so that method must
        // branch on v's id. A new clickable view needs a matching case there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_check_pay2 gets the same handler as ivCheckPay; the activity can tell them apart only
        // by id.
        view = Utils.findRequiredView(source, R.id.iv_check_pay2, "field 'iv_check_pay2' and method 'onViewClicked'");
        target.iv_check_pay2 = Utils.castView(view, R.id.iv_check_pay2, "field 'iv_check_pay2'", ImageView.class);
        iv_check_pay2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llTabSelect = Utils.findRequiredViewAsType(source, R.id.ll_vip_pay_tab_select, "field 'llTabSelect'", LinearLayout.class);
        target.llTitleBg = Utils.findRequiredViewAsType(source, R.id.cl_vip_pay_title_bg, "field 'llTitleBg'", LinearLayout.class);
        target.tvTabLeft = Utils.findRequiredViewAsType(source, R.id.tv_tab_select_left, "field 'tvTabLeft'", TextView.class);
        target.tvTabRight = Utils.findRequiredViewAsType(source, R.id.tv_tab_select_right, "field 'tvTabRight'", TextView.class);
        // tvPolicy and tvPolicy2 are separate views with separate listeners that both end in
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_vip_pay_policy, "field 'tvPolicy' and method 'onViewClicked'");
        target.tvPolicy = Utils.castView(view, R.id.tv_vip_pay_policy, "field 'tvPolicy'", TextView.class);
        tvPolicyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vip_pay_policy2, "field 'tvPolicy2' and method 'onViewClicked'");
        target.tvPolicy2 = Utils.castView(view, R.id.tv_vip_pay_policy2, "field 'tvPolicy2'", TextView.class);
        tvPolicy2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llVipPay and ll_vip_pay2 carry listeners. tvPay and tvPay2, bound further down, are
        // plain fields with none.
        view = Utils.findRequiredView(source, R.id.ll_vip_pay, "field 'llVipPay' and method 'onViewClicked'");
        target.llVipPay = Utils.castView(view, R.id.ll_vip_pay, "field 'llVipPay'", LinearLayout.class);
        llVipPayClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vip_pay2, "field 'll_vip_pay2' and method 'onViewClicked'");
        target.ll_vip_pay2 = Utils.castView(view, R.id.ll_vip_pay2, "field 'll_vip_pay2'", LinearLayout.class);
        ll_vip_pay2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivTabSelectLeft = Utils.findRequiredViewAsType(source, R.id.iv_tab_select_left, "field 'ivTabSelectLeft'", ImageView.class);
        target.ivLaiBin = Utils.findRequiredViewAsType(source, R.id.iv_lai_bin, "field 'ivLaiBin'", ImageView.class);
        target.ivJiaBin = Utils.findRequiredViewAsType(source, R.id.iv_jia_bin, "field 'ivJiaBin'", ImageView.class);
        target.ivGuiBin = Utils.findRequiredViewAsType(source, R.id.iv_gui_bin, "field 'ivGuiBin'", ImageView.class);
        target.ivVipUpgrade = Utils.findRequiredViewAsType(source, R.id.iv_vip_upgrade, "field 'ivVipUpgrade'", ImageView.class);
        target.ll_service_equity = Utils.findRequiredViewAsType(source, R.id.ll_service_equity, "field 'll_service_equity'", LinearLayout.class);
        target.ll_service_equity_item = Utils.findRequiredViewAsType(source, R.id.ll_service_equity_item, "field 'll_service_equity_item'", LinearLayout.class);
        target.ll_equity_comparison = Utils.findRequiredViewAsType(source, R.id.ll_equity_comparison, "field 'll_equity_comparison'", LinearLayout.class);
        target.ll_equity_comparison_item = Utils.findRequiredViewAsType(source, R.id.ll_equity_comparison_item, "field 'll_equity_comparison_item'", LinearLayout.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_vip_pay, "field 'tvPay'", TextView.class);
        target.tvPay2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_pay2, "field 'tvPay2'", TextView.class);
        target.tv_price_detail = Utils.findRequiredViewAsType(source, R.id.tv_price_detail, "field 'tv_price_detail'", TextView.class);
        target.tv_price_detail2 = Utils.findRequiredViewAsType(source, R.id.tv_price_detail2, "field 'tv_price_detail2'", TextView.class);
        // wechat_pay_layout and ali_pay_layout are the clickable containers. The flag ImageViews
        // bound after each are plain fields that the activity updates itself.
        view = Utils.findRequiredView(source, R.id.wechat_pay_layout, "field 'wechat_pay_layout' and method 'onViewClicked'");
        target.wechat_pay_layout = Utils.castView(view, R.id.wechat_pay_layout, "field 'wechat_pay_layout'", LinearLayout.class);
        wechat_pay_layoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.wechat_pay_flag = Utils.findRequiredViewAsType(source, R.id.wechat_pay_flag, "field 'wechat_pay_flag'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ali_pay_layout, "field 'ali_pay_layout' and method 'onViewClicked'");
        target.ali_pay_layout = Utils.castView(view, R.id.ali_pay_layout, "field 'ali_pay_layout'", LinearLayout.class);
        ali_pay_layoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ali_pay_flag = Utils.findRequiredViewAsType(source, R.id.ali_pay_flag, "field 'ali_pay_flag'", ImageView.class);
        // et_commend_code is bound only as an EditText field; reading its text is up to the
        // activity.
        target.et_commend_code = Utils.findRequiredViewAsType(source, R.id.et_commend_code, "field 'et_commend_code'", EditText.class);
        // sao_iv is both a field and a click source, like every view looked up with a "field ...
        // and method" description.
        view = Utils.findRequiredView(source, R.id.sao_iv, "field 'sao_iv' and method 'onViewClicked'");
        target.sao_iv = Utils.castView(view, R.id.sao_iv, "field 'sao_iv'", ImageView.class);
        sao_ivClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_vip_pay_root2 = Utils.findRequiredViewAsType(source, R.id.ll_vip_pay_root2, "field 'll_vip_pay_root2'", LinearLayout.class);
        target.tv_bucha = Utils.findRequiredViewAsType(source, R.id.tv_bucha, "field 'tv_bucha'", TextView.class);
        target.tv_conpon_price = Utils.findRequiredViewAsType(source, R.id.tv_conpon_price, "field 'tv_conpon_price'", TextView.class);
        target.iv_coupon_bg = Utils.findRequiredViewAsType(source, R.id.iv_coupon_bg, "field 'iv_coupon_bg'", ImageView.class);
        target.iv_bucha = Utils.findRequiredViewAsType(source, R.id.iv_bucha, "field 'iv_bucha'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_bucha, "field 'll_bucha' and method 'onViewClicked'");
        target.ll_bucha = Utils.castView(view, R.id.ll_bucha, "field 'll_bucha'", LinearLayout.class);
        ll_buchaClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // sacn_ll must be a RelativeLayout and recommend_defalut_bt a Seniorswitch. If the layout
        // declares another type for either, the lookup fails here.
        target.sacn_ll = Utils.findRequiredViewAsType(source, R.id.sacn_ll, "field 'sacn_ll'", RelativeLayout.class);
        target.recommend_defalut_bt = Utils.findRequiredViewAsType(source, R.id.recommend_defalut_bt, "field 'recommend_defalut_bt'", Seniorswitch.class);
        target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
        target.error_tip_tv = Utils.findRequiredViewAsType(source, R.id.error_tip_tv, "field 'error_tip_tv'", TextView.class);
        // password_code is bound as a VerifyCodeView, but no listener or input handling is
        // attached to it here.
        target.password_code = Utils.findRequiredViewAsType(source, R.id.password_code, "field 'password_code'", VerifyCodeView.class);
        target.pay_passwd_root_layout = Utils.findRequiredViewAsType(source, R.id.pay_passwd_root_layout, "field 'pay_passwd_root_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_vip_pay_privacy, "field 'tv_vip_pay_privacy' and method 'onViewClicked'");
        target.tv_vip_pay_privacy = Utils.castView(view, R.id.tv_vip_pay_privacy, "field 'tv_vip_pay_privacy'", TextView.class);
        tv_vip_pay_privacyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // include_skeleton, main and status_info_layout_root are kept as plain View, so any view
        // type in the layout satisfies them.
        target.include_skeleton = Utils.findRequiredView(source, R.id.include_skeleton, "field 'include_skeleton'");
        view = Utils.findRequiredView(source, R.id.tv_vip_pay_privacy2, "field 'tv_vip_pay_privacy2' and method 'onViewClicked'");
        target.tv_vip_pay_privacy2 = Utils.castView(view, R.id.tv_vip_pay_privacy2, "field 'tv_vip_pay_privacy2'", TextView.class);
        tv_vip_pay_privacy2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.main = Utils.findRequiredView(source, R.id.main, "field 'main'");
        target.status_info_layout = Utils.findRequiredViewAsType(source, R.id.status_info_layout, "field 'status_info_layout'", CommonStatusView.class);
        target.status_info_layout_root = Utils.findRequiredView(source, R.id.status_info_layout_root, "field 'status_info_layout_root'");

        // From here on, each view gets only a listener: the description names just the method, and
        // no activity field is set.
        view = Utils.findRequiredView(source, R.id.left_ll_login_no, "method 'onViewClicked'");
        left_ll_login_noClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.left_ll_white, "method 'onViewClicked'");
        left_ll_whiteClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
        left_LLClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vip_pay_left_layout, "method 'onViewClicked'");
        ll_vip_pay_left_layoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vip_pay_right_layout, "method 'onViewClicked'");
        ll_vip_pay_right_layoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_price_details, "method 'onViewClicked'");
        ll_price_detailsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_price_details2, "method 'onViewClicked'");
        ll_price_details2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_btn_layout, "method 'onViewClicked'");
        back_btn_layoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // If any lookup above throws, the listeners already attached stay on their views. The
        // constructor has no cleanup path, and no binding object exists to unbind.
        view = Utils.findRequiredView(source, R.id.left_ll_skeleton, "method 'onViewClicked'");
        left_ll_skeletonClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called at most once, after the constructor has completed. Each Click field is
     * dereferenced without a null check.
     */
    @Override
    public void unbind() {
        // The field is copied to a local before it is nulled, so the rest of the method can use
        // the activity while any later call sees null and throws.
        NewMemberPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This drops the activity's references to the views so the view tree is not kept alive
        // through it. Code that reads these fields afterwards gets null.
        target.tvTitle = null;
        target.viewBar = null;
        target.header = null;
        target.iv_left = null;
        target.ndvVipPay = null;
        target.tvName = null;
        target.tvPayDes = null;
        target.ivHeader = null;
        target.ivCheckPay = null;
        target.iv_check_pay2 = null;
        target.llTabSelect = null;
        target.llTitleBg = null;
        target.tvTabLeft = null;
        target.tvTabRight = null;
        target.tvPolicy = null;
        target.tvPolicy2 = null;
        target.llVipPay = null;
        target.ll_vip_pay2 = null;
        target.ivTabSelectLeft = null;
        target.ivLaiBin = null;
        target.ivJiaBin = null;
        target.ivGuiBin = null;
        target.ivVipUpgrade = null;
        target.ll_service_equity = null;
        target.ll_service_equity_item = null;
        target.ll_equity_comparison = null;
        target.ll_equity_comparison_item = null;
        target.tvPay = null;
        target.tvPay2 = null;
        target.tv_price_detail = null;
        target.tv_price_detail2 = null;
        target.wechat_pay_layout = null;
        target.wechat_pay_flag = null;
        target.ali_pay_layout = null;
        target.ali_pay_flag = null;
        target.et_commend_code = null;
        target.sao_iv = null;
        target.ll_vip_pay_root2 = null;
        target.tv_bucha = null;
        target.tv_conpon_price = null;
        target.iv_coupon_bg = null;
        target.iv_bucha = null;
        target.ll_bucha = null;
        target.sacn_ll = null;
        target.recommend_defalut_bt = null;
        target.view_bottom = null;
        target.error_tip_tv = null;
        target.password_code = null;
        target.pay_passwd_root_layout = null;
        target.tv_vip_pay_privacy = null;
        target.include_skeleton = null;
        target.tv_vip_pay_privacy2 = null;
        target.main = null;
        target.status_info_layout = null;
        target.status_info_layout_root = null;

        // Each listener is removed before its field is cleared. The anonymous listeners hold
        // target, so a listener left on a view would keep the activity reachable from that view.
        iv_check_payClick.setOnClickListener(null);
        iv_check_payClick = null;
        iv_check_pay2Click.setOnClickListener(null);
        iv_check_pay2Click = null;
        tvPolicyClick.setOnClickListener(null);
        tvPolicyClick = null;
        tvPolicy2Click.setOnClickListener(null);
        tvPolicy2Click = null;
        llVipPayClick.setOnClickListener(null);
        llVipPayClick = null;
        ll_vip_pay2Click.setOnClickListener(null);
        ll_vip_pay2Click = null;
        wechat_pay_layoutClick.setOnClickListener(null);
        wechat_pay_layoutClick = null;
        ali_pay_layoutClick.setOnClickListener(null);
        ali_pay_layoutClick = null;
        sao_ivClick.setOnClickListener(null);
        sao_ivClick = null;
        ll_buchaClick.setOnClickListener(null);
        ll_buchaClick = null;
        tv_vip_pay_privacyClick.setOnClickListener(null);
        tv_vip_pay_privacyClick = null;
        tv_vip_pay_privacy2Click.setOnClickListener(null);
        tv_vip_pay_privacy2Click = null;
        // The listener-only views are released the same way, through the Click fields that were
        // their only handle.
        left_ll_login_noClick.setOnClickListener(null);
        left_ll_login_noClick = null;
        left_ll_whiteClick.setOnClickListener(null);
        left_ll_whiteClick = null;
        left_LLClick.setOnClickListener(null);
        left_LLClick = null;
        ll_vip_pay_left_layoutClick.setOnClickListener(null);
        ll_vip_pay_left_layoutClick = null;
        ll_vip_pay_right_layoutClick.setOnClickListener(null);
        ll_vip_pay_right_layoutClick = null;
        ll_price_detailsClick.setOnClickListener(null);
        ll_price_detailsClick = null;
        ll_price_details2Click.setOnClickListener(null);
        ll_price_details2Click = null;
        back_btn_layoutClick.setOnClickListener(null);
        back_btn_layoutClick = null;
        left_ll_skeletonClick.setOnClickListener(null);
        left_ll_skeletonClick = null;
    }
}
