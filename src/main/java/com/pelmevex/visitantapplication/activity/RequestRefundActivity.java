/*
 * Lets a user ask for a refund on one order. The screen loads a refund quote from the server and
 * then shows one of two forms, chosen by the quote's refund method: a project section with a
 * quantity tab and an amount tab, or a general section with one or two amount fields. It also
 * collects a reason and up to three images, then submits. Every server call goes through API with
 * this activity as the listener, and onComplete routes replies by type code: a quote reply
 * rebuilds the form and its input filters, each upload reply starts the next upload, and the apply
 * reply closes the screen. refundAmountModel holds the latest quote, and most actions do nothing
 * until the first quote has arrived. Tab switches, quantity steps, clear icons and closing the
 * keyboard all ask for a new quote, and the two nested InputFilter classes hold typed amounts to
 * the precision and limit that the quote sets.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.GridImageAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.decoration.GridSpacingItemDecoration;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.OrderDetialModel;
import com.pelmevex.visitantapplication.model.RefundAmountModel;
import com.pelmevex.visitantapplication.model.RefundBean;
import com.pelmevex.visitantapplication.model.UploadImgResult;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.DisplayUtil;
import com.pelmevex.visitantapplication.util.GlideCacheEngine;
import com.pelmevex.visitantapplication.util.GlideEngine;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.LogUtil;
import com.pelmevex.visitantapplication.util.SoftKeyBoardListener;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.view.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Overrides the BaseActivity hooks getLayoutId, pageName, initView, onComplete and onhttpFailed,
 * and uses its inherited loadingDialog, showToast, finishAnim and goActivity. Each
 * loadingDialog.show() before a request is matched by a dismiss in the reply handler or in
 * onhttpFailed.
 */
public class RequestRefundActivity extends BaseActivity {

    @BindView(R.id.header)
    View header;
    @BindView(R.id.reason_layout)
    View reasonLayout;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.to_show_one)
    ImageView toShowOne;
    @BindView(R.id.to_show_two)
    ImageView toShowTwo;
    @BindView(R.id.freight_money)
    TextView freightMoney;
    @BindView(R.id.dorer_money)
    TextView dorerMoney;
    @BindView(R.id.handling_money)
    TextView handlingMoney;
    @BindView(R.id.refund_money)
    TextView refundMoney;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.recycler)
    RecyclerView recyclerImg;
    @BindView(R.id.content_et)
    EditText contentEt;
    /**
     * The three reason choices each pair a LinearLayout with a label and an icon. The click
     * listeners in initView restyle all three at once, so exactly one choice looks selected after
     * any click.
     */
    @BindView(R.id.reason_wei_tv)
    TextView reason_wei_tv;
    @BindView(R.id.reason_wei_img)
    ImageView reason_wei_img;
    @BindView(R.id.reason_jine_tv)
    TextView reason_jine_tv;
    @BindView(R.id.reason_jine_img)
    ImageView reason_jine_img;
    @BindView(R.id.reason_qita_tv)
    TextView reason_qita_tv;
    @BindView(R.id.reason_qita_img)
    ImageView reason_qita_img;
    @BindView(R.id.reason_wei_ll)
    LinearLayout reasonWeiLl;
    @BindView(R.id.reason_jine_ll)
    LinearLayout reasonJineLl;
    @BindView(R.id.reason_qita_ll)
    LinearLayout reasonQitaLl;
    @BindView(R.id.project_info_layout)
    View project_info_layout;
    /**
     * Views whose names end in _second belong to the project section, shown for refund method 1 or
     * 2. Their twins without the suffix belong to the general section, and updateDisUI is called
     * with one set or the other.
     */
    @BindView(R.id.amount_layout)
    View amount_layout;
    @BindView(R.id.amount_layout_second)
    View amount_layout_second;
    @BindView(R.id.amount_tv)
    TextView amount_tv;
    @BindView(R.id.amount_tv_second)
    TextView amount_tv_second;

    @BindView(R.id.amount_tip_img)
    ImageView amount_tip_img;
    @BindView(R.id.amount_tip_img_second)
    ImageView amount_tip_img_second;
    @BindView(R.id.right_layout)
    View right_layout;
    @BindView(R.id.left_layout)
    View left_layout;
    /**
     * tab_select_layout swaps its background image to mark the active tab, left_tv or right_tv is
     * drawn fake-bold to match, and tabFlag stores the choice.
     */
    @BindView(R.id.tab_select_layout)
    View tab_select_layout;
    @BindView(R.id.left_sub_layout)
    View left_sub_layout;
    @BindView(R.id.right_sub_layout)
    View right_sub_layout;
    @BindView(R.id.left_tv)
    TextView left_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.shop_name_tv)
    TextView shop_name_tv;
    @BindView(R.id.project_img)
    ImageView project_img;
    @BindView(R.id.project_name_tv)
    TextView project_name_tv;
    @BindView(R.id.project_num)
    TextView project_num;
    /**
     * The quantity is written only from a quote reply. The step buttons therefore ask for a new
     * quote with the changed count instead of editing this text, and the count shown is always the
     * one the server sent back.
     */
    @BindView(R.id.refund_num_tv)
    TextView refund_num_tv;
    @BindView(R.id.project_root_layout)
    View project_root_layout;
    @BindView(R.id.general_root_layout)
    View general_root_layout;

    @BindView(R.id.general_input_layout)
    View general_input_layout;
    /**
     * The general section holds up to two amount rows. The quote's apply_amount_type decides
     * whether the first row, the second row or both are shown.
     */
    @BindView(R.id.general_input_dis_layout)
    View general_input_dis_layout;
    @BindView(R.id.general_input_dis_nor_layout)
    View general_input_dis_nor_layout;

    @BindView(R.id.general_input_dis_nor_line)
    View general_input_dis_nor_line;

    @BindView(R.id.general_input_dis_tv)
    TextView general_input_dis_tv;
    @BindView(R.id.general_input_dis_nor_tv)
    TextView general_input_dis_nor_tv;

    @BindView(R.id.coupon_info_layout)
    View coupon_info_layout;
    @BindView(R.id.coupon_info_tv)
    TextView coupon_info_tv;
    @BindView(R.id.jiadou_layout)
    View jiadou_layout;
    @BindView(R.id.jiadou_tv)
    TextView jiadou_tv;

    @BindView(R.id.dis_info_layout)
    View dis_info_layout;
    @BindView(R.id.dis_info_layout_second)
    View dis_info_layout_second;
    @BindView(R.id.coupon_info_layout_second)
    View coupon_info_layout_second;
    @BindView(R.id.coupon_info_tv_second)
    TextView coupon_info_tv_second;
    @BindView(R.id.jiadou_layout_second)
    View jiadou_layout_second;
    @BindView(R.id.jiadou_tv_second)
    TextView jiadou_tv_second;

    /**
     * First amount field of the general section. Its text goes out as the first amount argument of
     * refundAmount and refundApply, and general_input_dis_img is its clear icon.
     */
    @BindView(R.id.general_input_dis_edt)
    EditText general_input_dis_edt;

    @BindView(R.id.general_input_dis_img)
    View general_input_dis_img;

    /**
     * Second amount field of the general section, sent as the second amount argument.
     * general_input_dis_nor_img is its clear icon.
     */
    @BindView(R.id.general_input_dis_nor_edt)
    EditText general_input_dis_nor_edt;

    @BindView(R.id.general_input_dis_nor_img)
    View general_input_dis_nor_img;

    /**
     * Amount field of the project section's right-hand tab. Its text is sent as the first amount
     * argument whenever tabFlag is 1.
     */
    @BindView(R.id.consult_edit)
    EditText consult_edit;

    @BindView(R.id.consult_clear_img)
    View consult_clear_img;

    @BindView(R.id.refund_num_reduce_img)
    ImageView refund_num_reduce_img;

    @BindView(R.id.refund_num_add_img)
    ImageView refund_num_add_img;

    /**
     * Rows for ticket price, service rate and fee. updateDisUI shows them only when the quote
     * reports a ticket.
     */
    @BindView(R.id.ll_music_rate)
    LinearLayout ll_music_rate;
    @BindView(R.id.tv_music_price)
    TextView tv_music_price;
    @BindView(R.id.tv_music_rate)
    TextView tv_music_rate;
    @BindView(R.id.tv_music_commission)
    TextView tv_music_commission;

    /**
     * Created in initView and destroyed in onDestroy. Its hide callback is where a typed amount
     * gets turned into a new quote request.
     */
    private SoftKeyBoardListener softKeyBoardListener;

    /**
     * Built by getDefaultStyle. The previews and both picker flows read these styles, so they must
     * be set before the image grid can be tapped.
     */
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    boolean mode = true;
    /**
     * Snapshot of the adapter's images, taken when the user submits. The upload chain in
     * onComplete reads its size to know when every image has been uploaded, and reads its entries
     * for the next compressed path.
     */
    private List<LocalMedia> list;
    private GridImageAdapter mAdapter;
    /**
     * 0 means the left tab (quantity) is active, 1 means the right tab (amount). It decides which
     * input submit checks, which value refundApply sends, and which field a quote reply fills.
     */
    private int tabFlag = 0;
    /**
     * Image cap, passed both to the adapter and to the gallery and camera pickers.
     */
    private int maxSelectNum = 3;
    private PictureWindowAnimationStyle mWindowAnimationStyle = new PictureWindowAnimationStyle();
    private int animationMode = -1;
    private int themeId = R.style.picture_default_style;
    private int chooseMode = PictureMimeType.ofImage();
    private OrderDetialModel orderdetail;
    private RefundAmountModel refundAmountModel;
    /**
     * Server paths joined with commas while uploads run. After two uploads it reads "p1,p2," until
     * the last reply removes the trailing comma.
     */
    private String allImgPath = "";
    private boolean upLoadImag = false;
    /**
     * Index into list of the image being uploaded. It is reset to 0 before each submit and after
     * each completed chain.
     */
    private int uploadIndex = 0;
    /**
     * For the first two choices this is a fixed label. For the typed-reason choice it is copied
     * from contentEt when the user submits.
     */
    private String reasons;
    private String otherReasonStr = "";
    private String ex;
    /**
     * 1 while the typed-reason choice is selected, 0 for the two fixed choices.
     */
    private int flag = 0;
    private int orderType = 0;
    /**
     * Optional id from the intent that goes out with every quote and apply request. When it is
     * non-empty, initView dims the quantity buttons and onClickedView ignores taps on them.
     */
    private String biz_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_request_refund;
    }

    @Override
    protected String pageName() {
        return "申请退款";
    }

    /**
     * Reads the order from the intent, wires every listener and filter, then asks for the first
     * quote. The request comes last, so the text watchers are already attached by the time the
     * quote reply calls setText on the amount fields.
     */
    @Override
    protected void initView() {
        // The keyboard stays hidden when the screen opens, and the window pans instead of resizing
        // when the keyboard does appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        App.addActivity(this);
        header.setBackgroundColor(0xffffff);
        StatusBarUtil.setStatusBarColor(this, R.color.transparent);
        softKeyBoardListener = new SoftKeyBoardListener(this);
        title.setText("退款申请");
        orderType = getIntent().getIntExtra("ORDER_TYPE", 0);
        String sn = getIntent().getStringExtra("sn");
        biz_id = getIntent().getStringExtra("biz_id");
        // Dims the quantity buttons at once when biz_id is set, matching the early return in their
        // click handlers.
        if (!TextUtils.isEmpty(biz_id)) {
            refund_num_reduce_img.setAlpha(0.3f);
            refund_num_add_img.setAlpha(0.3f);
        }
        // With an sn extra, a bare model holding only that order number is built. Otherwise the
        // whole order model comes from the serializable extra. Only the order number is read from
        // it afterwards.
        if (TextUtils.isEmpty(sn)) {
            orderdetail = (OrderDetialModel) getIntent().getSerializableExtra(Constant.COMMON_USE_BEAN_KEY);
        } else {
            orderdetail = new OrderDetialModel();
            orderdetail.setOrder_no(sn);
        }
        // Stops before any listener is wired or any request is sent when no order number is known.
        if (TextUtils.isEmpty(orderdetail.getOrder_no())) {
            ToastUtil.showToast("数据错误");
            finishAnim();
            return;
        }

        // The text watchers only show or hide views and never ask for a quote, so closing the
        // keyboard is where a typed amount gets sent for recalculation. Nothing is sent if the
        // reason box has focus, if no quote has loaded yet, or if the refund method is 2.
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.d("SoftKeyBoardListener", "软件盘显示");

            }

            @Override
            public void keyBoardHide(int height) {
                Log.d("SoftKeyBoardListener", "软件盘隐藏" + getCurrentFocus());
                View focus = getCurrentFocus();
                if (focus != null && focus.getId() == R.id.content_et) {
                    Log.d("DevTag", "-------------");
                    return;
                }

                if (refundAmountModel == null) {
                    return;
                }

                int method = refundAmountModel.getRefund_method();
                if (method == 2) {
                    return;
                }

                // Method 1 reads consult_edit. Empty text, text that won't parse (which leaves num
                // at 0) and values of 0 or below all hide the second discount block and send
                // nothing. "12.5" sends a request with "12.5" as the first amount and 2 as the
                // code.
                if (method == 1) {
                    String input = consult_edit.getText().toString();
                    if (TextUtils.isEmpty(input)) {
                        dis_info_layout_second.setVisibility(View.GONE);
                        return;
                    }
                    double num = 0;
                    try {
                        num = Double.parseDouble(input);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (num <= 0) {
                        dis_info_layout_second.setVisibility(View.GONE);
                        return;
                    }
                    loadingDialog.show();
                    new API(RequestRefundActivity.this).refundAmount(orderdetail.getOrder_no(), input, "", "", 2, biz_id);
                } else {
                    // Other methods read the general fields by apply_amount_type. Type 1 needs the
                    // first field to be positive, type 2 the second, and type 3 either one. Any
                    // other type skips these checks and sends both texts as they are.
                    String input = general_input_dis_edt.getText().toString();
                    String input2 = general_input_dis_nor_edt.getText().toString();
                    int type = refundAmountModel.getApply_amount_type();
                    if (type == 1) {
                        if (TextUtils.isEmpty(input)) {
                            dis_info_layout.setVisibility(View.GONE);
                            return;
                        }
                        double num = 0;
                        try {
                            num = Double.parseDouble(input);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (num <= 0) {
                            dis_info_layout.setVisibility(View.GONE);
                            return;
                        }
                    } else if (type == 2) {
                        if (TextUtils.isEmpty(input2)) {
                            dis_info_layout.setVisibility(View.GONE);
                            return;
                        }
                        double num = 0;
                        try {
                            num = Double.parseDouble(input2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (num <= 0) {
                            dis_info_layout.setVisibility(View.GONE);
                            return;
                        }
                    } else if (type == 3) {
                        // For type 3, a field that is empty or won't parse counts as 0. "0" and
                        // "5" pass because the second value is positive.
                        if (TextUtils.isEmpty(input) && TextUtils.isEmpty(input2)) {
                            dis_info_layout.setVisibility(View.GONE);
                            return;
                        }
                        double num = 0;
                        try {
                            num = Double.parseDouble(input);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        double num2 = 0;
                        try {
                            num2 = Double.parseDouble(input2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (num <= 0 && num2 <= 0) {
                            dis_info_layout.setVisibility(View.GONE);
                            return;
                        }
                    }

                    loadingDialog.show();
                    // Both field texts are sent even when one is empty. The server receives "" for
                    // that part.
                    new API(RequestRefundActivity.this).refundAmount(orderdetail.getOrder_no(), input, input2, "", 2, biz_id);
                }

            }
        });

        // The styles are built before the grid exists, so the grid's preview and add handlers
        // never see null styles.
        getDefaultStyle();
        initPictureSelector();

        // Selecting a fixed reason stores its label in reasons and hides the free-text box. The
        // other two choices go back to their plain background, icon and text colour.
        reasonJineLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reasonJineLl.setBackground(getResources().getDrawable(R.drawable.round_f03d38_c7_shape));
                reasonWeiLl.setBackground(getResources().getDrawable(R.drawable.round_f7f9fa_shape));
                reasonQitaLl.setBackground(getResources().getDrawable(R.drawable.round_f7f9fa_shape));
                reason_jine_img.setBackgroundResource(R.mipmap.icon_jineyouwu_sel);
                reason_wei_img.setBackgroundResource(R.mipmap.icon_weijisuan);
                reason_qita_img.setBackgroundResource(R.mipmap.icon_qita);
                reason_jine_tv.setTextColor(Color.parseColor("#f03d38"));
                reason_wei_tv.setTextColor(Color.parseColor("#333333"));
                reason_qita_tv.setTextColor(Color.parseColor("#333333"));
                contentEt.setVisibility(View.GONE);
                reasons = "金额有误";
                flag = 0;
            }
        });

        reasonWeiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reasonJineLl.setBackground(getResources().getDrawable(R.drawable.round_f7f9fa_shape));
                reasonWeiLl.setBackground(getResources().getDrawable(R.drawable.round_f03d38_c7_shape));
                reasonQitaLl.setBackground(getResources().getDrawable(R.drawable.round_f7f9fa_shape));
                reason_jine_img.setBackgroundResource(R.mipmap.icon_jineyouwu);
                reason_wei_img.setBackgroundResource(R.mipmap.icon_weijisuan_sel);
                reason_qita_img.setBackgroundResource(R.mipmap.icon_qita);
                reason_jine_tv.setTextColor(Color.parseColor("#333333"));
                reason_wei_tv.setTextColor(Color.parseColor("#f03d38"));
                reason_qita_tv.setTextColor(Color.parseColor("#333333"));
                contentEt.setVisibility(View.GONE);
                reasons = "未计算优惠";
                flag = 0;
            }
        });

        // The typed-reason choice shows contentEt and sets flag to 1 but leaves reasons alone. The
        // submit handler copies the typed text into reasons, replacing any label stored by an
        // earlier choice.
        reasonQitaLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reasonJineLl.setBackground(getResources().getDrawable(R.drawable.round_f7f9fa_shape));
                reasonWeiLl.setBackground(getResources().getDrawable(R.drawable.round_f7f9fa_shape));
                reasonQitaLl.setBackground(getResources().getDrawable(R.drawable.round_f03d38_c7_shape));
                reason_jine_img.setBackgroundResource(R.mipmap.icon_jineyouwu);
                reason_wei_img.setBackgroundResource(R.mipmap.icon_weijisuan);
                reason_qita_img.setBackgroundResource(R.mipmap.icon_qita_sel);
                reason_jine_tv.setTextColor(Color.parseColor("#333333"));
                reason_wei_tv.setTextColor(Color.parseColor("#333333"));
                reason_qita_tv.setTextColor(Color.parseColor("#f03d38"));
                contentEt.setVisibility(View.VISIBLE);
                flag = 1;
            }
        });

        // Two decimal places until the first quote reply replaces these filters with ones using
        // the quote's precision and limits.
        general_input_dis_edt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        general_input_dis_nor_edt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        consult_edit.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});

        // When the first field is emptied, its clear icon is hidden. The discount block is hidden
        // too unless the second field is visible and holds a non-zero value. For example, "" in
        // the first field and "3" in the second keeps the block, while "" and "0" hide it.
        general_input_dis_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = general_input_dis_edt.getText().toString();
                if (TextUtils.isEmpty(input)) {
                    general_input_dis_img.setVisibility(View.GONE);
                    String input2 = general_input_dis_nor_edt.getText().toString();
                    if (general_input_dis_nor_edt.getVisibility() == View.VISIBLE) {
                        if (TextUtils.isEmpty(input2)) {
                            dis_info_layout.setVisibility(View.GONE);
                        } else {
                            double num = 0;
                            try {
                                num = Double.parseDouble(input2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (num == 0) {
                                dis_info_layout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        dis_info_layout.setVisibility(View.GONE);
                    }
                } else {
                    general_input_dis_img.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs on every change, so a value set without going through the
                // filters is checked as well.
                checkEditable(s);
            }
        });

        // Clears the first field, then asks for a quote using only the second field when it is
        // visible and positive. This request shows no loading dialog, and its reply still
        // dismisses whatever dialog is open.
        general_input_dis_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                general_input_dis_edt.setText("");
                String input = general_input_dis_nor_edt.getText().toString();
                if (general_input_dis_nor_edt.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(input)) {
                    double num = 0;
                    try {
                        num = Double.parseDouble(input);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (num > 0) {
                        new API(RequestRefundActivity.this).refundAmount(orderdetail.getOrder_no(), "", input, "", 2, biz_id);
                    }
                }
            }
        });

        // Mirror of the first field's watcher, with the roles of the two general fields swapped.
        general_input_dis_nor_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = general_input_dis_nor_edt.getText().toString();
                if (TextUtils.isEmpty(input)) {
                    general_input_dis_nor_img.setVisibility(View.GONE);
                    String input2 = general_input_dis_edt.getText().toString();
                    if (general_input_dis_edt.getVisibility() == View.VISIBLE) {
                        if (TextUtils.isEmpty(input2)) {
                            dis_info_layout.setVisibility(View.GONE);
                        } else {
                            double num = 0;
                            try {
                                num = Double.parseDouble(input2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (num == 0) {
                                dis_info_layout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        dis_info_layout.setVisibility(View.GONE);
                    }
                } else {
                    general_input_dis_nor_img.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEditable(s);
            }
        });

        // Mirror of the first clear icon. It sends the first field's value when that field is
        // visible and positive.
        general_input_dis_nor_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                general_input_dis_nor_edt.setText("");
                String input = general_input_dis_edt.getText().toString();
                if (general_input_dis_edt.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(input)) {
                    double num = 0;
                    try {
                        num = Double.parseDouble(input);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (num > 0) {
                        new API(RequestRefundActivity.this).refundAmount(orderdetail.getOrder_no(), input, "", "", 2, biz_id);
                    }
                }
            }
        });

        // An empty amount hides the clear icon and the second discount block. A non-empty amount
        // only brings the icon back, and the block returns with the next quote.
        consult_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = consult_edit.getText().toString();
                if (TextUtils.isEmpty(input)) {
                    consult_clear_img.setVisibility(View.GONE);
                    dis_info_layout_second.setVisibility(View.GONE);
                } else {
                    consult_clear_img.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEditable(s);
            }
        });

        // Only clears the text. The watcher above then hides the icon and the discount block.
        consult_clear_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                consult_edit.setText("");
            }
        });

        // First quote request, with all amounts empty and code -1. The form stays mostly blank
        // until this reply builds it.
        loadingDialog.show();
        new API(this).refundAmount(orderdetail.getOrder_no(), "", "", "", -1, biz_id);

        // Paired with stopView in onDestroy under the same view name.
        CountlyUtil.startView("申请退款页面");
    }

    /**
     * Clears a field whose trimmed text parses as a negative number, such as "-3". Text that won't
     * parse is left as it is. The digit filters block a typed minus sign, so this mainly catches
     * text set while a field's filters are cleared.
     */
    private void checkEditable(Editable s) {
        String string = s.toString().trim();
        if (!string.isEmpty()) {
            try {
                double value = Double.parseDouble(string);
                if (value < 0) {
                    s.clear();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Four-column grid with 8dp gaps, capped at maxSelectNum images. The adapter's add slot opens
     * the picker through onAddPicClickListener.
     */
    private void initPictureSelector() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerImg.setLayoutManager(manager);
        recyclerImg.addItemDecoration(new GridSpacingItemDecoration(4, DisplayUtil.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setSelectMax(maxSelectNum);
        recyclerImg.setAdapter(mAdapter);

        // Tapping an image opens a preview chosen by its media type. Video and audio use the
        // Android Q copy of the file when there is one, and images open in the external previewer
        // starting at the tapped position.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(RequestRefundActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ?
                                        media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(RequestRefundActivity.this)
                                .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ?
                                        media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(RequestRefundActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });

        // The previewer's delete action arrives as this broadcast, and broadcastReceiver removes
        // the matching item from the adapter. onDestroy unregisters it.
        BroadcastManager.getInstance(App.getInstance()).registerReceiver(
                broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
    }


    /**
     * Submit, tabs, quantity steps, back and the rule icons all come here. Except for back, every
     * case needs a loaded quote before it does anything.
     */
    @OnClick({R.id.submit_refund, R.id.refund_num_add_img, R.id.refund_num_reduce_img,
            R.id.right_layout, R.id.left_layout, R.id.iv_left, R.id.amount_tip_img, R.id.amount_tip_img_second,
            R.id.to_show_one, R.id.to_show_two})
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.submit_refund:
                // The adapter's list is captured now, and the upload chain counts against this
                // snapshot.
                list = mAdapter.getData();
                if (flag == 1) {
                    reasons = contentEt.getText().toString();
                }
                if (refundAmountModel == null) {
                    showToast("数据错误，请重试");
                    return;
                }
                int method = refundAmountModel.getRefund_method();
                // In the project section the active tab decides what is checked. The quantity tab
                // needs a positive whole number in refund_num_tv, and the amount tab needs a
                // positive consult_edit value.
                if (method == 1 || method == 2) {
                    if (tabFlag == 0) {
                        String input = refund_num_tv.getText().toString();
                        if (TextUtils.isEmpty(input)) {
                            showToast("请选择申请退款数量");
                            return;
                        }
                        try {
                            int num = Integer.parseInt(input);
                            if (num <= 0) {
                                showToast("请选择申请退款数量");
                                return;
                            }
                        } catch (Exception e) {
                            showToast("请选择申请退款数量");
                            return;
                        }
                    } else {
                        String input = consult_edit.getText().toString();
                        if (TextUtils.isEmpty(input)) {
                            showToast("请输入申请金额");
                            return;
                        }
                        double num = 0;
                        try {
                            num = Double.parseDouble(input);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (num <= 0) {
                            showToast("请输入申请金额");
                            return;
                        }
                    }
                } else {
                    // In the general section the rules follow apply_amount_type, the same way as
                    // in the keyboard-hide path. Types 3 and any unlisted type accept either field
                    // being positive, while types 1 and 2 need their own field.
                    String input1 = general_input_dis_edt.getText().toString();
                    String input2 = general_input_dis_nor_edt.getText().toString();
                    int type = refundAmountModel.getApply_amount_type();
                    if (type == 3) {
                        if (TextUtils.isEmpty(input1) && TextUtils.isEmpty(input2)) {
                            showToast("请输入享受折扣部分或者不享受折扣部分金额");
                            return;
                        }
                        double num1 = 0;
                        try {
                            num1 = Double.parseDouble(input1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        double num2 = 0;
                        try {
                            num2 = Double.parseDouble(input2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (num1 <= 0 && num2 <= 0) {
                            showToast("请输入享受折扣部分或者不享受折扣部分金额");
                            return;
                        }
                    } else if (type == 1) {
                        if (TextUtils.isEmpty(input1)) {
                            showToast("请输入申请金额");
                            return;
                        }
                        double num1 = 0;
                        try {
                            num1 = Double.parseDouble(input1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (num1 <= 0) {
                            showToast("请输入申请金额");
                            return;
                        }
                    } else if (type == 2) {
                        if (TextUtils.isEmpty(input2)) {
                            showToast("请输入申请金额");
                            return;
                        }
                        double num2 = 0;
                        try {
                            num2 = Double.parseDouble(input2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (num2 <= 0) {
                            showToast("请输入申请金额");
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(input1) && TextUtils.isEmpty(input2)) {
                            showToast("请输入申请金额");
                            return;
                        }
                        double num1 = 0;
                        try {
                            num1 = Double.parseDouble(input1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        double num2 = 0;
                        try {
                            num2 = Double.parseDouble(input2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (num1 <= 0 && num2 <= 0) {
                            showToast("请输入申请金额");
                            return;
                        }
                    }
                }

                // The reason is checked after the amounts. The message differs depending on
                // whether the user was expected to type a reason or pick one.
                if (TextUtils.isEmpty(reasons)) {
                    if (flag == 1) {
                        showToast("请填写退款原因");
                    } else {
                        showToast("请选择退款原因");
                    }
                    return;
                }

                // Clears leftovers from an earlier attempt, so the path count in onComplete starts
                // from zero.
                allImgPath = "";
                uploadIndex = 0;

                // Only the first image is uploaded here. Each upload reply starts the next one, so
                // uploads run one at a time in list order. With no images the apply request goes
                // out at once.
                if (list != null && !list.isEmpty()) {
                    loadingDialog.show();
                    new API(this).uploadImg(list.get(uploadIndex).getCompressPath());
                } else {
                    refundApply();
                }
                break;
            // Switches to the quantity tab and asks for a new quote with code 1. The reply then
            // writes the quantity into refund_num_tv.
            case R.id.left_layout:
                if (refundAmountModel == null) {
                    return;
                }
                tab_select_layout.setBackgroundResource(R.mipmap.tab_left_sel);
                left_tv.getPaint().setFakeBoldText(true);
                right_tv.getPaint().setFakeBoldText(false);
                left_sub_layout.setVisibility(View.VISIBLE);
                right_sub_layout.setVisibility(View.GONE);
                tabFlag = 0;
                loadingDialog.show();
                new API(this).refundAmount(orderdetail.getOrder_no(), "", "", "", 1, biz_id);
                break;
            // Switches to the amount tab and asks for a quote with code 2. The reply then refills
            // consult_edit and its filters.
            case R.id.right_layout:
                if (refundAmountModel == null) {
                    return;
                }
                tab_select_layout.setBackgroundResource(R.mipmap.tab_right_sel);
                left_tv.getPaint().setFakeBoldText(false);
                right_tv.getPaint().setFakeBoldText(true);
                left_sub_layout.setVisibility(View.GONE);
                right_sub_layout.setVisibility(View.VISIBLE);
                tabFlag = 1;
                loadingDialog.show();
                new API(this).refundAmount(orderdetail.getOrder_no(), "", "", "", 2, biz_id);
                break;
            case R.id.iv_left:
                finishAnim();
                break;
            // Blocked when biz_id is set or when the quote is read-only ("1"). From a shown count
            // of 2 it asks for a quote with "1". From 1 it shows the minimum toast and sends
            // nothing. A count that won't parse shows a calculation-error toast.
            case R.id.refund_num_reduce_img:
                if (refundAmountModel == null) {
                    return;
                }
                if (!TextUtils.isEmpty(biz_id)) {
                    return;
                }
                if ("1".equals(refundAmountModel.getReadonly())) {
                    return;
                }
                String input = refund_num_tv.getText().toString();
                try {
                    int num = Integer.parseInt(input);
                    num--;
                    if (num < 1) {
                        ToastUtil.showToast("最小数量：1");
                        return;
                    } else {
                        loadingDialog.show();
                        new API(this).refundAmount(orderdetail.getOrder_no(), "", "", num + "", 1, biz_id);
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("计算错误");
                    return;
                }
                break;
            // Same guards as reduce. The cap is the quote's project_num: with a cap of 3 and a
            // count of 3, the next tap shows the maximum toast and sends nothing.
            case R.id.refund_num_add_img:
                if (refundAmountModel == null) {
                    return;
                }
                if (!TextUtils.isEmpty(biz_id)) {
                    return;
                }
                if ("1".equals(refundAmountModel.getReadonly())) {
                    return;
                }
                input = refund_num_tv.getText().toString();
                int maxNum = refundAmountModel.getProject_num();
                try {
                    int num = Integer.parseInt(input);
                    num++;
                    if (num > maxNum) {
                        ToastUtil.showToast("最大数量：" + maxNum);
                        return;
                    } else {
                        loadingDialog.show();
                        new API(this).refundAmount(orderdetail.getOrder_no(), "", "", num + "", 1, biz_id);
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("计算错误");
                    return;
                }
                break;
            // Both rule icons open the quote's refund-rule page in WebShareActivity, but only when
            // the quote carries a URL for it.
            case R.id.amount_tip_img:
            case R.id.amount_tip_img_second:
                if (refundAmountModel != null && !TextUtils.isEmpty(refundAmountModel.getRefund_rule_h5())) {
                    Intent intent = new Intent(RequestRefundActivity.this, WebShareActivity.class);
                    intent.putExtra("url", refundAmountModel.getRefund_rule_h5());
                    intent.putExtra("tag", "");
                    intent.putExtra("title", "退款说明");
                    goActivity(intent);
                }
                break;
        }
    }

    /**
     * Collects the values for the active form and sends the apply request. Amounts not used by
     * that form go out as empty strings. Type 2 sends "" and the second field's text, and a
     * general form whose type is not 1 to 3 sends both as "". allImgPath and reasons are read
     * here, so the caller must fill them first.
     */
    private void refundApply() {
        if (refundAmountModel == null) {
            return;
        }
        String num = "";
        String applyAmount1 = "";
        String applyAmount2 = "";

        int method = refundAmountModel.getRefund_method();
        if (method == 1 || method == 2) {
            if (tabFlag == 0) {
                String input = refund_num_tv.getText().toString();
                num = input;
            } else {
                String input = consult_edit.getText().toString();
                applyAmount1 = input;
            }
        } else {
            int type = refundAmountModel.getApply_amount_type();
            if (type == 3) {
                String input1 = general_input_dis_edt.getText().toString();
                applyAmount1 = input1;

                String input2 = general_input_dis_nor_edt.getText().toString();
                applyAmount2 = input2;
            } else if (type == 1) {
                String input1 = general_input_dis_edt.getText().toString();
                applyAmount1 = input1;
            } else if (type == 2) {
                String input2 = general_input_dis_nor_edt.getText().toString();
                applyAmount2 = input2;
            }
        }

        CountlyUtil.recordEvent("申请退款页面-提交按钮");
        loadingDialog.show();
        // Shows the loading dialog, which the apply reply or onhttpFailed dismisses.
        new API(this).refundApply(orderdetail.getOrder_no(), reasons, applyAmount1, applyAmount2, num, allImgPath, "", biz_id);
    }

    /**
     * Dismisses the given popup. A null popup is ignored.
     */
    public void cancelPop(PopupWindow mPopupWindow) {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Handles the three reply types by code. A quote reply rebuilds the form, an upload reply
     * moves the image chain forward, and an apply reply closes the screen.
     */
    @Override
    public void onComplete(String json, int type) {
        switch (type) {
            // refund amount
            case 100915:
                loadingDialog.dismiss();
                // Each quote replaces the previous one completely. If parsing gives null, the
                // dialog is already dismissed and the form keeps its old state.
                refundAmountModel = JSON.parseObject(json, RefundAmountModel.class);
                if (refundAmountModel == null) {
                    return;
                }

                // Read-only quotes dim the quantity buttons. Any other quote restores full
                // opacity.
                if ("1".equals(refundAmountModel.getReadonly())) {
                    refund_num_reduce_img.setAlpha(0.3f);
                    refund_num_add_img.setAlpha(0.3f);
                } else {
                    refund_num_reduce_img.setAlpha(1f);
                    refund_num_add_img.setAlpha(1f);
                }

                // Maps the quote's precision to the number of decimal places the amount filters
                // allow: 0 gives 0, 1 gives 1, and every other value gives 2.
                int transPrecision = refundAmountModel.getTrans_prec();
                int prec = 2;
                if (transPrecision == 0) {
                    prec = 0;
                } else if (transPrecision == 1) {
                    prec = 1;
                }
                // Methods 1 and 2 show the project section. Only method 1 shows the amount tab.
                // For method 2 it is INVISIBLE, not GONE, so the tab row keeps its layout.
                if (refundAmountModel.getRefund_method() == 1 || refundAmountModel.getRefund_method() == 2) {
                    if (refundAmountModel.getRefund_method() == 1) {
                        right_layout.setVisibility(View.VISIBLE);
                    } else {
                        right_layout.setVisibility(View.INVISIBLE);
                    }

                    project_root_layout.setVisibility(View.VISIBLE);
                    general_root_layout.setVisibility(View.GONE);

                    // The project card is hidden when the quote carries no project info. Missing
                    // names show as blank.
                    RefundAmountModel.ProjectInfo info = refundAmountModel.getProject_info();
                    if (info != null) {
                        project_info_layout.setVisibility(View.VISIBLE);
                        ImageUtils.loadImage(App.getInstance(), project_img, info.getMain_pic(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                        shop_name_tv.setText(TextUtils.isEmpty(info.getShop_name()) ? "" : info.getShop_name());
                        project_name_tv.setText(TextUtils.isEmpty(info.getName()) ? "" : info.getName());
                        project_num.setText("x" + info.getNum());
                    } else {
                        project_info_layout.setVisibility(View.GONE);
                    }

                    // Only the active tab's input is refilled. The quantity tab takes the quote's
                    // apply_project_num.
                    if (tabFlag == 0) {
                        refund_num_tv.setText(refundAmountModel.getApply_project_num() + "");
                    } else {
                        // Filters are cleared before setText and reinstalled after it. Otherwise a
                        // filter left from the last quote, with its old limit or precision, could
                        // reject the server's own amount label.
                        consult_edit.setFilters(new InputFilter[]{});
                        consult_edit.setHint(String.format("最多可申请%s元", refundAmountModel.getOriginal_amount_label()));
                        consult_edit.setText(refundAmountModel.getApply_original_amount_label());
                        consult_edit.setSelection(consult_edit.getText().length());
                        // The LimitFilter bound compares against the amount scaled by 100. The raw
                        // original_amount is used here, while the _label getters supply the text
                        // that is shown.
                        consult_edit.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(prec), new LimitFilter(refundAmountModel.getOriginal_amount())});

                    }

                    updateDisUI(dis_info_layout_second, coupon_info_layout_second, coupon_info_tv_second, jiadou_layout_second, jiadou_tv_second, amount_layout_second, amount_tv_second);

                } else {
                    project_root_layout.setVisibility(View.GONE);
                    general_root_layout.setVisibility(View.VISIBLE);
                    // Type 3 shows both rows with their dividing line, type 1 only the first row,
                    // and type 2 only the second row without the line. Each shown field is
                    // refilled the same way: clear the filters, set the hint and text, move the
                    // cursor to the end, then reinstall the filters.
                    int applyAmountType = refundAmountModel.getApply_amount_type();
                    general_input_layout.setVisibility(View.VISIBLE);
                    if (applyAmountType == 3) {
                        general_input_dis_nor_layout.setVisibility(View.VISIBLE);
                        general_input_dis_layout.setVisibility(View.VISIBLE);
                        general_input_dis_nor_line.setVisibility(View.VISIBLE);

                        general_input_dis_tv.setText("享受折扣部分");
                        general_input_dis_edt.setFilters(new InputFilter[]{});
                        general_input_dis_edt.setHint(String.format("最多可申请%s元", refundAmountModel.getOriginal_amount_label()));
                        general_input_dis_edt.setText(refundAmountModel.getApply_original_amount_label());
                        general_input_dis_edt.setSelection(general_input_dis_edt.getText().length());
                        general_input_dis_edt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(prec), new LimitFilter(refundAmountModel.getOriginal_amount())});

                        general_input_dis_nor_tv.setText("不享受折扣部分");
                        general_input_dis_nor_edt.setFilters(new InputFilter[]{});
                        general_input_dis_nor_edt.setHint(String.format("最多可申请%s元", refundAmountModel.getExclude_amount_label()));
                        general_input_dis_nor_edt.setText(refundAmountModel.getApply_exclude_amount_label());
                        general_input_dis_nor_edt.setSelection(general_input_dis_nor_edt.getText().length());
                        // The second field's limit comes from exclude_amount, while the first
                        // field's limit comes from original_amount.
                        general_input_dis_nor_edt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(prec), new LimitFilter(refundAmountModel.getExclude_amount())});

                    } else if (applyAmountType == 1) {
                        general_input_dis_nor_layout.setVisibility(View.GONE);
                        general_input_dis_layout.setVisibility(View.VISIBLE);

                        general_input_dis_tv.setText("申请金额");
                        general_input_dis_edt.setFilters(new InputFilter[]{});
                        general_input_dis_edt.setHint(String.format("最多可申请%s元", refundAmountModel.getOriginal_amount_label()));
                        general_input_dis_edt.setText(refundAmountModel.getApply_original_amount_label());
                        general_input_dis_edt.setSelection(general_input_dis_edt.getText().length());
                        general_input_dis_edt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(prec), new LimitFilter(refundAmountModel.getOriginal_amount())});
                    } else if (applyAmountType == 2) {
                        general_input_dis_nor_layout.setVisibility(View.VISIBLE);
                        general_input_dis_layout.setVisibility(View.GONE);
                        general_input_dis_nor_line.setVisibility(View.GONE);

                        general_input_dis_nor_tv.setText("申请金额");
                        general_input_dis_nor_edt.setFilters(new InputFilter[]{});
                        general_input_dis_nor_edt.setHint(String.format("最多可申请%s元", refundAmountModel.getExclude_amount_label()));
                        general_input_dis_nor_edt.setText(refundAmountModel.getApply_exclude_amount_label());
                        general_input_dis_nor_edt.setSelection(general_input_dis_nor_edt.getText().length());
                        general_input_dis_nor_edt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(prec), new LimitFilter(refundAmountModel.getExclude_amount())});
                    }

                    // The same discount, coin and amount rows are filled using the general
                    // section's views.
                    updateDisUI(dis_info_layout, coupon_info_layout, coupon_info_tv, jiadou_layout, jiadou_tv, amount_layout, amount_tv);
                }

                break;
            // image upload
            case 100019:
                // Each reply adds one path and a comma. Splitting drops the trailing empty piece,
                // so the array length equals the number of uploads done so far.
                UploadImgResult result = JSON.parseObject(json, UploadImgResult.class);
                StringBuffer sb = new StringBuffer();
                sb.append(result.getPath()).append(",");
                allImgPath += sb.toString();

                String[] imgStr = allImgPath.split(",");
                // With two images, "p1," gives 1 piece and the second upload starts. "p1,p2," then
                // gives 2 pieces, matching the list, so the trailing comma is removed and the
                // apply request is sent.
                if (imgStr.length == list.size()) {
                    {
                        loadingDialog.dismiss();
                        allImgPath = allImgPath.substring(0, allImgPath.length() - 1);
                        LogUtil.e(getClass().getSimpleName(), allImgPath + upLoadImag);
                        loadingDialog.show();
                        refundApply();
                        // These resets come after refundApply, which has already read allImgPath
                        // and reasons into its request.
                        allImgPath = "";
                        reasons = "";
                        ex = "";
                        uploadIndex = 0;
                    }
                } else {
                    // Moves to the next image. The bounds check stops the chain from reading past
                    // the snapshot.
                    uploadIndex++;
                    if (uploadIndex < list.size()) {
                        new API(this).uploadImg(list.get(uploadIndex).getCompressPath());
                    }
                }
                break;
            // refund apply
            case 100033:
                loadingDialog.dismiss();
                RefundBean refundBean = JSON.parseObject(json, RefundBean.class);
                // Reports success to the caller, closes the screen and posts event 11113 on the
                // default EventBus.
                setResult(RESULT_OK);
                finishAnim();
                EventBus.getDefault().post(new EventMessage(11113));
                break;
        }
    }

    /**
     * Rejects an edit when the resulting text, multiplied by 100 and truncated, is negative or
     * above maxValue. The limit string is therefore in hundredths of the amount shown: a limit of
     * "1050" allows 10.50 and rejects 10.51.
     */
    public class LimitFilter implements InputFilter {
        private long maxValue;
        private String maxString;

        /**
         * The limit must parse as a whole number. If it doesn't, for example "10.50", maxValue
         * keeps its default of 0 and only amounts below 0.01 pass.
         */
        public LimitFilter(String maxValue) {
            this.maxString = maxValue;
            try {
                this.maxValue = Long.parseLong(maxValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // The candidate is the text as it would read after the edit. It is
                // scaled by 100 through BigDecimal built from the decimal string, so the
                // comparison with the limit is exact. Example: "0.29" gives 29, while 0.29 * 100
                // in double arithmetic gives 28.999999999999996, which would truncate to 28.
                double cur = Double.parseDouble(dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end) + dest.subSequence(dend, dest.length()));
                BigDecimal db = new BigDecimal(Double.toString(cur)).multiply(new BigDecimal(Double.toString(100)));
                long input = db.longValue();

                Log.d("LimitFilter", cur + " " + input);

                // Values from 0 up to the limit pass, so with a limit of 1050, 1050 is accepted.
                if (input >= 0 && input <= maxValue) {
                    return null;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            return "";
        }
    }

    /**
     * Fills whichever discount rows are passed in, from the current quote. Callers run it only
     * after refundAmountModel has been set.
     */
    private void updateDisUI(View layout_dis_info, View layout_coupon, TextView tv_coupon, View layout_coin, TextView tv_coin,
                             View layout_amount, TextView tv_amount) {
        int isRefundCoupon = refundAmountModel.getIs_refund_coupon();
        int isRefundCoin = refundAmountModel.getIs_refund_coin();
        int isRefundAmount = refundAmountModel.getIs_refund_amount();

        // The whole block is hidden only when coupon, coin and amount flags are all 0 and the
        // quote is not a ticket. Otherwise each row is shown or hidden by its own flag.
        if (isRefundCoupon == 0 && isRefundCoin == 0 && isRefundAmount == 0 && !refundAmountModel.isIs_ticket()) {
            layout_dis_info.setVisibility(View.GONE);
        } else {
            layout_dis_info.setVisibility(View.VISIBLE);

            if (isRefundCoupon == 1) {
                layout_coupon.setVisibility(View.VISIBLE);
                // A flagged coupon with no name shows blank, and a flagged coin refund with no
                // count shows "0".
                String couponName = refundAmountModel.getRefund_coupon() != null && !TextUtils.isEmpty(refundAmountModel.getRefund_coupon().getCoupon_name()) ?
                        refundAmountModel.getRefund_coupon().getCoupon_name() : "";
                tv_coupon.setText(couponName);
            } else {
                layout_coupon.setVisibility(View.GONE);
            }

            if (isRefundCoin == 1) {
                layout_coin.setVisibility(View.VISIBLE);
                String coinNum = refundAmountModel.getRefund_coin() != null && !TextUtils.isEmpty(refundAmountModel.getRefund_coin().getCoin_num()) ?
                        refundAmountModel.getRefund_coin().getCoin_num() : "0";
                tv_coin.setText(coinNum);
            } else {
                layout_coin.setVisibility(View.GONE);
            }

            if (isRefundAmount == 1) {
                layout_amount.setVisibility(View.VISIBLE);
                String amount = !TextUtils.isEmpty(refundAmountModel.getRefund_amount_label()) ? "￥" + refundAmountModel.getRefund_amount_label() : "";
                tv_amount.setText(amount);
            } else {
                layout_amount.setVisibility(View.GONE);
            }

            // The ticket rows and the second tip icon are fixed views that are toggled whichever
            // set of views was passed in. For a ticket the tip icon is hidden while the price,
            // rate and fee are shown.
            if (refundAmountModel.isIs_ticket()) {
                amount_tip_img_second.setVisibility(View.GONE);
                ll_music_rate.setVisibility(View.VISIBLE);
                tv_music_price.setText("￥" + refundAmountModel.getTicket_amount());
                tv_music_rate.setText(refundAmountModel.getService_amount());
                tv_music_commission.setText("￥" + refundAmountModel.getService_fee());
            } else {
                ll_music_rate.setVisibility(View.GONE);
                amount_tip_img_second.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Limits a field to digits with at most decimalDigits places and a value of at most 1000000.
     * Like LimitFilter, it only blocks insertions and replacements, because a deletion inserts
     * nothing.
     */
    public class DecimalDigitsInputFilter implements InputFilter {
        private final int decimalDigits;

        public DecimalDigitsInputFilter(int decimalDigits) {
            this.decimalDigits = decimalDigits;
        }

        /**
         * Builds the text as it would read after the edit, by putting the inserted slice between
         * the untouched prefix and suffix of the old text.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            try {
                String oldStr = dest.toString();
                String prefix = oldStr.substring(0, dstart);
                String suffix = oldStr.substring(dend);
                String newStr = prefix + source.subSequence(start, end) + suffix;

                // With no decimals the text must be digits containing at least one non-zero digit.
                // "10" and "05" pass, while "0", "00" and "1." are rejected.
                if (this.decimalDigits == 0) {
                    if (!isValidInput(newStr, "^[0-9]*[1-9][0-9]*$")) {
                        return "";
                    }
                } else {
                    // With n decimals a leading digit is required and the dot may be followed by
                    // up to n digits. For n = 2, "12." and "12.34" pass, while ".5" and "12.345"
                    // fail.
                    if (!isValidInput(newStr, "^\\d+(\\.\\d{0," + decimalDigits + "})?$")) {
                        return "";
                    }
                }

                if (!isValidLenghtInput(newStr)) {
                    return "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Caps the parsed value at 1000000. Text that won't parse fails the check, although the
         * regexes above already reject such text.
         */
        private boolean isValidLenghtInput(String input) {
            try {
                double num = Double.parseDouble(input);
                return num <= 1000000;
            } catch (NumberFormatException e) {
                return false;
            }
        }

        private boolean isValidInput(String input, String regex) {
            return input.matches(regex);
        }
    }

    /**
     * Dismisses the shared loading dialog on any failed request. The upload chain simply stops
     * here, because the next upload is only started from a success reply.
     */
    @Override
    public void onhttpFailed(String url, String msg, int type) {
        super.onhttpFailed(url, msg, type);
        loadingDialog.dismiss();
    }

    /**
     * Sets the colours, icons and backgrounds used by the picker and previewer. The crop style
     * reuses the same dark colour and the status-bar font flag, so both screens look the same.
     */
    private void getDefaultStyle() {
        mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        mPictureParameterStyle.isOpenCheckNumStyle = false;
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(App.getInstance(), R.color.bg_black);
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(App.getInstance(), R.color.picture_color_white);
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(App.getInstance(), R.color.picture_color_white);
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(App.getInstance(), R.color.picture_color_grey);
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(App.getInstance(), R.color.picture_color_fa632d);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(App.getInstance(), R.color.picture_color_white);
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(App.getInstance(), R.color.picture_color_fa632d);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(App.getInstance(), R.color.picture_color_white);
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(App.getInstance(), R.color.picture_color_grey);
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(App.getInstance(), R.color.white);
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(App.getInstance(), R.color.picture_color_grey),
                ContextCompat.getColor(App.getInstance(), R.color.picture_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(App.getInstance(), R.color.picture_color_grey),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    /**
     * Static, holding the adapter only through a weak reference, so a pending picker result does
     * not keep this activity alive. If the adapter has been collected, the result is dropped.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                LogUtil.i(MyResultCallback.class.getSimpleName(), "是否压缩:" + media.isCompressed());
                Log.i(MyResultCallback.class.getSimpleName(), "压缩:" + media.getCompressPath());
                Log.i(MyResultCallback.class.getSimpleName(), "原图:" + media.getPath());
                Log.i(MyResultCallback.class.getSimpleName(), "是否裁剪:" + media.isCut());
                Log.i(MyResultCallback.class.getSimpleName(), "裁剪:" + media.getCutPath());
                Log.i(MyResultCallback.class.getSimpleName(), "是否开启原图:" + media.isOriginal());
                Log.i(MyResultCallback.class.getSimpleName(), "原图路径:" + media.getOriginalPath());
                Log.i(MyResultCallback.class.getSimpleName(), "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i(MyResultCallback.class.getSimpleName(), "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i(MyResultCallback.class.getSimpleName(), "Size: " + media.getSize());
            }
            // Replaces the whole adapter list. The pickers receive the current images as their
            // starting selection, so the result holds the full set, still capped at maxSelectNum.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            Log.i(MyResultCallback.class.getSimpleName(), "PictureSelector Cancel");
        }
    }

    /**
     * 添加图片：相册选择或单独拍照
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // When mode is true the gallery opens, with pagination, mixed image and video picking, at
        // most one video and compression turned on. Otherwise only the camera opens. Both hand
        // back compressed paths that the upload chain later reads.
        @Override
        public void onAddPicClick() {
            // 进入相册
            if (mode) {
                PictureSelector.create(RequestRefundActivity.this)
                        .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .theme(themeId)// 主题样式设置 具体参考 values/styles
                        .isWeChatStyle(false)// 是否开启微信图片选择风格
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .isPageStrategy(true)// 是否开启分页策略
                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                        .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                        .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                        .setRecyclerAnimationMode(animationMode)// 列表动画效果
                        .isWithVideoImage(true)// ofAll 模式下是否支持图片和视频混选
                        .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                        .maxSelectNum(maxSelectNum)// 图片或视频选择数量
                        .minSelectNum(1)// 图片或视频最小选择数量
                        .maxVideoSelectNum(1)// 视频最大选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .closeAndroidQChangeWH(true)//如果图片有旋转角度则会去除对应的角度
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 小于android Q时可以获取视频宽高
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 指定横竖屏
                        .isOriginalImageControl(false)// 是否显示原图控制按钮
                        .selectionMode(PictureConfig.MULTIPLE) //PictureConfig.MULTIPLE - 可多选 - PictureConfig.SINGLE - 单选
                        .isPreviewImage(true)// 是否可预览图片
                        .isPreviewVideo(true)// 是否可预览视频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .isEnableCrop(false)// 是否裁剪
                        .isCompress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .isGif(true)// 是否显示gif图片
                        .isOpenClickSound(false)// 是否开启点击声音
                        .selectionData(mAdapter.getData()) // 已选择的图片数据
                        .cutOutQuality(50)// 裁剪输出质量
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(new MyResultCallback(mAdapter));//自定义结果返回

            } else {
                // 单独拍照
                PictureSelector.create(RequestRefundActivity.this)
                        .openCamera(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(themeId)// 主题样式设置 具体参考 values/styles
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                        .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                        .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .closeAndroidQChangeWH(true)//如果图片有旋转角度则会去除对应的角度
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 小于android Q时可以获取视频宽高
                        .selectionMode(PictureConfig.MULTIPLE) //PictureConfig.MULTIPLE - 可多选 - PictureConfig.SINGLE - 单选
                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 缓存资源加载引擎
                        .isPreviewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .isEnableCrop(false)// 是否裁剪
                        .glideOverride(160, 160)// glide 加载宽高
                        .isCompress(true)// 是否压缩
                        .compressQuality(60)// 图片压缩后输出质量 0~ 100
                        .cutOutQuality(50)// 裁剪输出质量
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .isGif(true)// 是否显示gif图片
                        .isOpenClickSound(false)// 是否开启点击声音
                        .selectionData(mAdapter.getData()) // 已选择的图片数据
                        .forResult(new MyResultCallback(mAdapter));
            }
        }
    };

    /**
     * 删除图片返回
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        // Removes the image the previewer deleted, using its position from the extras. A missing
        // position reads as 0, and broadcasts with no action or no extras are ignored.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                Bundle bundle = intent.getExtras();
                if (bundle == null) {
                    return;
                }
                int position = bundle.getInt("position");
                ToastUtils.s(RequestRefundActivity.this, "delete image index:" + position);
                mAdapter.remove(position);
                mAdapter.notifyItemRemoved(position);
            }
        }
    };

    /**
     * Unregisters the receiver and destroys the keyboard listener registered in initView. The
     * whole teardown is bracketed by the lifecycle manager's pre-destroy and post-destroy calls.
     */
    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        CountlyUtil.stopView("申请退款页面");
        if (softKeyBoardListener != null) {
            softKeyBoardListener.destroy();
        }
        if (broadcastReceiver != null) {
            BroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver,
                    "com.luck.picture.lib.action.delete_preview_position");
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Like the pause, resume, start and stop overrides below, this wraps the super call with the
     * lifecycle manager's pre and post notifications, so each callback is reported both before and
     * after the platform handles it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
