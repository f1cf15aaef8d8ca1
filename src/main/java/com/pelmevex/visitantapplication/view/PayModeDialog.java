/*
 * Bottom-sheet dialog that shows an order amount and lets the user pick one of two pay types, then
 * returns the choice through a callback. onCreate looks up the views and wires the listeners.
 * setData then fills in the amount and stores the callback, so it must be called after onCreate
 * has run. Tapping a pay row updates payType and swaps the selected and unselected icons. Tapping
 * the confirm area dismisses the dialog and hands payType to the callback.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.model.OrderDetialModel;

public class PayModeDialog extends BottomDialogBase {

    /**
     * Defaults to the WeChat type before any row is tapped; only the two row listeners change it.
     */
    private int payType = Constant.WX_PAY_TYPE;
    private View close_dialog;
    private TextView amount_tv;
    private View pays_layout;
    private ImageView wechat_pay_flag;
    private ImageView ali_pay_flag;
    private View wechat_pay_layout;
    private View ali_pay_layout;
    public PayModeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        setContentView(R.layout.pay_mode_dialog);

        close_dialog = findViewById(R.id.close_dialog);
        pays_layout = findViewById(R.id.pays_layout);
        amount_tv = findViewById(R.id.amount_tv);
        wechat_pay_flag = findViewById(R.id.wechat_pay_flag);
        ali_pay_flag = findViewById(R.id.ali_pay_flag);
        wechat_pay_layout = findViewById(R.id.wechat_pay_layout);
        ali_pay_layout = findViewById(R.id.ali_pay_layout);
        wechat_pay_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = Constant.WX_PAY_TYPE;
                // The icons are set in pairs, so exactly one row shows the selected mark at a
                // time.
                wechat_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_sel);
                ali_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_nor);
            }
        });

        ali_pay_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = Constant.ALI_PAY_TYPE;
                wechat_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_nor);
                ali_pay_flag.setBackgroundResource(R.mipmap.icon_pay_mode_sel);
            }
        });

        pays_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reports the choice; with no callback set, the tap just
                // closes the dialog.
                dismiss();
                if (click!=null) {
                    click.onClick(payType);
                }
            }
        });

        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    private Click click;
    public void setData(OrderDetialModel model,Click click){
        // Concatenating with an empty string turns whatever getAmount returns into text for the
        // label.
        amount_tv.setText(""+model.getAmount());
        this.click = click;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public interface Click{
        void onClick(int pay_type);

    }
}
