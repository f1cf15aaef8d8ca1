/*
 * Wires a MerHotelHomeActivity to its layout by finding each required view, storing it into the
 * activity's fields, and attaching debounced click listeners that all forward to the activity's
 * single onViewClicked(View). The constructor does every lookup and listener attachment up front.
 * The twelve listener-bearing views are also remembered in private fields of this binder so that
 * unbind() can later detach their listeners. unbind() then nulls all 27 activity fields and the
 * binder's own references, and it may run only once.
 */
package com.pelmevex.visitantapplication.activity.hotel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.CommonStatusView;

public class MerHotelHomeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
     */
    private MerHotelHomeActivity target;

    /**
     * Each *ClickView field keeps the view that received a listener, so unbind() can clear it even
     * where the activity has no field for that view.
     */
    private View leftLLClickView;
    private View ivRight3ClickView;
    private View changeLlClickView;
    private View exportRlClickView;
    private View reviewRlClickView;
    private View balanceLlClickView;
    private View codeLlClickView;
    private View scanLlClickView;
    private View exprotLlClickView;
    private View statementLlClickView;
    private View verificationLlClickView;
    private View searchEtClickView;

    /**
     * Uses the window's decor view as the search root, so it only works after the activity's
     * content view is set; before that every required lookup fails.
     */
    public MerHotelHomeActivity_ViewBinding(MerHotelHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id makes Utils.findRequiredView throw, and a view of the wrong class makes the
     * typed lookup or castView throw. The quoted description string appears in that exception's
     * message, so a layout change that drops or retypes one of these ids fails here at bind time
     * rather than later.
     */
    public MerHotelHomeActivity_ViewBinding(final MerHotelHomeActivity target, View source) {
        this.target = target;

        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // The view is looked up once as a plain View so the same reference can be cast into the
        // field, kept for unbind() and given a listener.
        View view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
        target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
        leftLLClickView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before doClick runs. Each anonymous
        // listener captures the final target parameter, so the view holds the activity until
        // unbind() removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view itself, so the one shared handler receives the view that
                // fired and can tell the twelve sources apart.
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
        // Same find, cast, remember and listen sequence as leftLL. ivRight1 and ivRight2 above get
        // no listener.
        view = Utils.findRequiredView(source, R.id.iv_right3, "field 'ivRight3' and method 'onViewClicked'");
        target.ivRight3 = Utils.castView(view, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
        ivRight3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // rightLL is only stored, not made clickable, unlike leftLL.
        target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.change_ll, "field 'changeLl' and method 'onViewClicked'");
        target.changeLl = Utils.castView(view, R.id.change_ll, "field 'changeLl'", LinearLayout.class);
        changeLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", LinearLayout.class);
        // The ViewPager and SlidingTabLayout (tab, below) are only located here. Any pairing
        // between them is left to the activity.
        target.orderFragemtPager = Utils.findRequiredViewAsType(source, R.id.order_fragemt_pager, "field 'orderFragemtPager'", ViewPager.class);
        target.datasListRl = Utils.findRequiredViewAsType(source, R.id.datas_list_rl, "field 'datasListRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.export_rl, "field 'exportRl' and method 'onViewClicked'");
        target.exportRl = Utils.castView(view, R.id.export_rl, "field 'exportRl'", RelativeLayout.class);
        exportRlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.reviewShowTv = Utils.findRequiredViewAsType(source, R.id.review_show_tv, "field 'reviewShowTv'", TextView.class);
        target.reviewCountTv = Utils.findRequiredViewAsType(source, R.id.review_count_tv, "field 'reviewCountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.review_rl, "field 'reviewRl' and method 'onViewClicked'");
        target.reviewRl = Utils.castView(view, R.id.review_rl, "field 'reviewRl'", RelativeLayout.class);
        reviewRlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.botoomLl = Utils.findRequiredViewAsType(source, R.id.botoom_ll, "field 'botoomLl'", LinearLayout.class);
        // CommonStatusView is the app's own view class, so a layout that uses a different class
        // for status_page makes this typed lookup throw.
        target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
        target.saleCountTv = Utils.findRequiredViewAsType(source, R.id.sale_count_tv, "field 'saleCountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.balance_ll, "field 'balanceLl' and method 'onViewClicked'");
        target.balanceLl = Utils.castView(view, R.id.balance_ll, "field 'balanceLl'", LinearLayout.class);
        balanceLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.code_ll, "field 'codeLl' and method 'onViewClicked'");
        target.codeLl = Utils.castView(view, R.id.code_ll, "field 'codeLl'", LinearLayout.class);
        codeLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.scan_ll, "field 'scanLl' and method 'onViewClicked'");
        target.scanLl = Utils.castView(view, R.id.scan_ll, "field 'scanLl'", LinearLayout.class);
        scanLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.exprot_ll, "field 'exprotLl' and method 'onViewClicked'");
        target.exprotLl = Utils.castView(view, R.id.exprot_ll, "field 'exprotLl'", LinearLayout.class);
        exprotLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        view = Utils.findRequiredView(source, R.id.statement_ll, "field 'statementLl' and method 'onViewClicked'");
        target.statementLl = Utils.castView(view, R.id.statement_ll, "field 'statementLl'", LinearLayout.class);
        statementLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The description names only the method, so this view is never stored on the activity.
        // verificationLlClickView is its only reference.
        view = Utils.findRequiredView(source, R.id.verification_ll, "method 'onViewClicked'");
        verificationLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // search_et is likewise bound for clicks only. Its listener reacts to taps, not to text
        // input.
        view = Utils.findRequiredView(source, R.id.search_et, "method 'onViewClicked'");
        searchEtClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called at most once and only after construction. It releases the activity and its
     * views so nothing here keeps them reachable after the activity is gone.
     */
    @Override
    public void unbind() {
        MerHotelHomeActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field nulling, so a failure partway through still leaves the binder
        // marked as unbound.
        this.target = null;

        // Nulls exactly the 27 fields the constructor assigned. Any field added to the constructor
        // needs a matching line here, or the activity keeps a view reference.
        target.ivLeft = null;
        target.tvLeft = null;
        target.leftLL = null;
        target.tvTitle = null;
        target.ivRight1 = null;
        target.ivRight2 = null;
        target.ivRight3 = null;
        target.tvRight = null;
        target.rightLL = null;
        target.changeLl = null;
        target.priceTv = null;
        target.topRl = null;
        target.orderFragemtPager = null;
        target.datasListRl = null;
        target.exportRl = null;
        target.reviewShowTv = null;
        target.reviewCountTv = null;
        target.reviewRl = null;
        target.botoomLl = null;
        target.statusPage = null;
        target.saleCountTv = null;
        target.balanceLl = null;
        target.codeLl = null;
        target.scanLl = null;
        target.exprotLl = null;
        target.tab = null;
        target.statementLl = null;

        // Detaching each listener breaks the view-to-listener-to-activity chain captured in the
        // constructor. The binder's reference is then dropped so this object no longer holds the
        // view either.
        leftLLClickView.setOnClickListener(null);
        leftLLClickView = null;
        ivRight3ClickView.setOnClickListener(null);
        ivRight3ClickView = null;
        changeLlClickView.setOnClickListener(null);
        changeLlClickView = null;
        exportRlClickView.setOnClickListener(null);
        exportRlClickView = null;
        reviewRlClickView.setOnClickListener(null);
        reviewRlClickView = null;
        balanceLlClickView.setOnClickListener(null);
        balanceLlClickView = null;
        codeLlClickView.setOnClickListener(null);
        codeLlClickView = null;
        scanLlClickView.setOnClickListener(null);
        scanLlClickView = null;
        exprotLlClickView.setOnClickListener(null);
        exprotLlClickView = null;
        statementLlClickView.setOnClickListener(null);
        statementLlClickView = null;
        // These last two views were never placed on the activity, so this is the only cleanup they
        // get.
        verificationLlClickView.setOnClickListener(null);
        verificationLlClickView = null;
        searchEtClickView.setOnClickListener(null);
        searchEtClickView = null;
    }
}
