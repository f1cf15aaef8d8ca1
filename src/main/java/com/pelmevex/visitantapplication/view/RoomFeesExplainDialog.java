/*
 * A bottom dialog that breaks down a stay's price: a total, one row per night with room count and
 * nightly price, an end-date line, the deductions and the amount paid. onCreate binds the views
 * and wires the close button. One of two setData overloads then fills them, either from a price
 * calculation result or from an order detail, and a null argument hides the price section. Both
 * overloads clear and rebuild the nightly list on each call, so repeated calls do not pile up
 * rows.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.CalcAmountV4Model;
import com.pelmevex.visitantapplication.model.OrderDetailNewModel;

public class RoomFeesExplainDialog extends BottomDialogBase  {
    private ImageView close_dialog;
    private LinearLayout room_detail;
    private TextView end_date_tv;
    private View price_layout;
    private TextView total_cross_amount_label_tv;
    private TextView total_save_amount_label_tv;
    private TextView level_amount_label_tv;
    private TextView coupon_deducted_amount_label_tv;
    private TextView use_coin_amount_label_tv;
    private TextView real_amount_label_tv;

    public RoomFeesExplainDialog(Context context) {
        super(context);
    }

    @Override
    protected int getHeight() {
        // The height wraps content, so the dialog grows with the number of nightly rows.
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }


    @Override
    protected void onCreate() {
        // The layout must be inflated before the lookups; the close button is the only control and
        // just dismisses.
        setContentView(R.layout.room_free_explain_dialog);
        close_dialog = findViewById(R.id.close_dialog);
        total_cross_amount_label_tv = findViewById(R.id.total_cross_amount_label_tv);
        room_detail = findViewById(R.id.room_detail);
        end_date_tv = findViewById(R.id.end_date_tv);
        price_layout = findViewById(R.id.price_layout);
        total_save_amount_label_tv = findViewById(R.id.total_save_amount_label_tv);
        level_amount_label_tv = findViewById(R.id.level_amount_label_tv);
        coupon_deducted_amount_label_tv = findViewById(R.id.coupon_deducted_amount_label_tv);
        use_coin_amount_label_tv = findViewById(R.id.use_coin_amount_label_tv);
        real_amount_label_tv = findViewById(R.id.real_amount_label_tv);
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * Each label starts as 0.00 and is replaced only by a non-empty model value, so any missing
     * figure shows as zero rather than blank.
     */
    public void setData(CalcAmountV4Model.PriceDetail model) {
        if (model != null) {
            //连住
            String total_cross_amount_label="0.00";
            String total_save_amount_label="0.00";
            String level_amount_label="0.00";
            String coupon_deducted="0.00";
            String use_coin_amount_label="0.00";
            String real_amount_label="0.00";

            CalcAmountV4Model.PriceDetail.DailyAmount.Current current = null;
            // Each nesting level is null-checked; if daily_amount or its current part is absent,
            // current stays null and the total, nightly list and end date fall back to their
            // defaults.
            if (model.getDaily_amount()!=null&& model.getDaily_amount().getCurrent() != null) {
                current = model.getDaily_amount().getCurrent();
            }
            if (current!=null&&current.getSummation()!=null && !TextUtils.isEmpty(current.getSummation().getTotal_cross_amount_label())) {
                total_cross_amount_label = current.getSummation().getTotal_cross_amount_label();
            }
            total_cross_amount_label_tv.setText("¥" + total_cross_amount_label);
            //添加连住列表
            room_detail.removeAllViews();
            if (current !=null&&current.getDaily() != null && !current.getDaily().isEmpty()) {
                room_detail.setVisibility(View.VISIBLE);
                for (int i = 0; i < current.getDaily().size(); i++) {
                    CalcAmountV4Model.PriceDetail.DailyAmount.Current.Daily daily = current.getDaily().get(i);
                    // Null entries are skipped and add no row.
                    if (daily != null) {
                        // Inflated without a parent; full-width params are supplied when the row
                        // is added.
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_confirm_order_price_room_list, null, false);
                        TextView date_tv = view.findViewById(R.id.date_tv);
                        date_tv.setText(TextUtils.isEmpty(daily.getDate())?"":daily.getDate());
                        TextView room_info = view.findViewById(R.id.room_info);
                        // Joins count and price: count 2 and price 300.00 give 2间 x ¥300.00. A
                        // missing count leaves only the price part, and a missing price leaves
                        // only the count.
                        StringBuilder builder = new StringBuilder();
                        if (!TextUtils.isEmpty(daily.getProject_count())) {
                            builder.append(daily.getProject_count());
                            builder.append("间");
                        }
                        if (!TextUtils.isEmpty(daily.getCross_amount_label())) {
                            builder.append(" x ");
                            builder.append("¥");
                            builder.append(daily.getCross_amount_label());
                        }
                        room_info.setText(builder.toString());
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        room_detail.addView(view,params);
                    }
                }
            } else {
                room_detail.setVisibility(View.GONE);
            }
            String desc = "";
            // Renders as date(desc) when an end date exists; without current or end_date the line
            // is empty.
            String end_date = current != null && current.getEnd_date() != null ? current.getEnd_date().getDate() + "(" + current.getEnd_date().getDesc() + ")" : desc;
            end_date_tv.setText(end_date);
            price_layout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(model.getTotal_save_amount_label())) {
                total_save_amount_label=model.getTotal_save_amount_label();
            }
            // Deductions carry a minus and yen prefix, while the final amount is shown with no
            // prefix.
            total_save_amount_label_tv.setText("-¥" + total_save_amount_label);
            if (!TextUtils.isEmpty(model.getLevel_amount_label())) {
                level_amount_label= model.getLevel_amount_label();
            }
            level_amount_label_tv.setText("-¥" + level_amount_label);
            if (model.getCoupon_info()!=null && !TextUtils.isEmpty(model.getCoupon_info().getCoupon_deducted_amount_label())) {
                coupon_deducted= model.getCoupon_info().getCoupon_deducted_amount_label();
            }
            coupon_deducted_amount_label_tv.setText("-¥" + coupon_deducted);
            if (!TextUtils.isEmpty(model.getUse_coin_amount_label())) {
                use_coin_amount_label= model.getUse_coin_amount_label();
            }
            use_coin_amount_label_tv.setText("-¥" + use_coin_amount_label);
            if (!TextUtils.isEmpty(model.getReal_amount_label())) {
                real_amount_label= model.getReal_amount_label();
            }
            real_amount_label_tv.setText(real_amount_label);
        } else {
            // A null model hides only the price section; the other views keep what they showed
            // before.
            price_layout.setVisibility(View.GONE);

        }

    }

    /**
     * Fills the same views from an order detail, using model values as returned with no 0.00
     * fallbacks, and hides the end-date line.
     */
    public void setData(OrderDetailNewModel model) {
        if (model != null) {
            //连住
            total_cross_amount_label_tv.setText("¥" + model.getTotal_amount_label());
            room_detail.removeAllViews();
            // This overload makes this view visible; the calculation overload never changes it.
            findViewById(R.id.view_room_free_expiain).setVisibility(View.VISIBLE);
            end_date_tv.setVisibility(View.GONE);
            if (model.getPrice_list() != null && !model.getPrice_list().isEmpty()) {
                room_detail.setVisibility(View.VISIBLE);
                for (int i = 0; i < model.getPrice_list().size(); i++) {
                    OrderDetailNewModel.PriceListBean priceListBean = model.getPrice_list().get(i);
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_confirm_order_price_room_list, null, false);
                    TextView date_tv = view.findViewById(R.id.date_tv);
                    TextView room_info = view.findViewById(R.id.room_info);
                    // The last price-list entry becomes a date-only row of date plus description
                    // with blank room info, so a list of three gives two priced nights and one
                    // such row.
                    if (i == model.getPrice_list().size() - 1) {
                        date_tv.setText(priceListBean.getDate() + priceListBean.getDescription());
                        room_info.setText("");
                    } else {
                        date_tv.setText(priceListBean.getDate());
                        StringBuilder builder = new StringBuilder();
                        if (!TextUtils.isEmpty(priceListBean.getNum())) {
                            builder.append(priceListBean.getNum());
                            builder.append("间");
                        }
                        if (!TextUtils.isEmpty(priceListBean.getAmount())) {
                            builder.append(" x ");
                            builder.append("¥");
                            builder.append(priceListBean.getAmount());
                        }
                        room_info.setText(builder.toString());
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    room_detail.addView(view,params);
                }
            } else {
                room_detail.setVisibility(View.GONE);
            }
            price_layout.setVisibility(View.VISIBLE);
            // Each deduction is taken straight from the model and shown with a minus and yen
            // prefix.
            total_save_amount_label_tv.setText("-¥" + model.getTotal_discount_amount());
            level_amount_label_tv.setText("-¥" + model.getDiscount_amount_label());
            coupon_deducted_amount_label_tv.setText("-¥" + model.getCoupon_amount_label());
            use_coin_amount_label_tv.setText("-¥" + model.getCoin_amount_label());
            real_amount_label_tv.setText(model.getAmount_label());
        } else {
            price_layout.setVisibility(View.GONE);
        }
    }

}
