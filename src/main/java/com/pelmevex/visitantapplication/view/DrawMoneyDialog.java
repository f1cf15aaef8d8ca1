/*
 * Centred dialog for a money withdrawal request, with amount, name and account fields. The
 * listener and the withdrawable amount come from the first constructor. onCreate inflates the
 * layout, binds the fields through ButterKnife, shows the limit, and attaches an input filter
 * capped at that amount. Tapping the submit view passes the three entries to ClickLis and closes
 * the dialog.
 */
package com.pelmevex.visitantapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.util.MoneyInputFilter;

public class DrawMoneyDialog extends Dialog {

    public DrawMoneyDialog(@NonNull Context context,ClickLis clickLis,String canDraw) {
        super(context, R.style.dialog);
        this.clickLis = clickLis;
        this.canDraw=canDraw;
// Only this constructor blocks closing by an outside touch; the back key can still cancel.
setCanceledOnTouchOutside(false);
    }

    @BindView(R.id.tv_draw_money_rule)
    TextView tvDrawMoneyRule;
    @BindView(R.id.et_money)
    EditText etMoney;

    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_name)
    EditText etName;
    private ClickLis clickLis;
    private String canDraw;

    /**
     * Leaves clickLis and canDraw null.
     */
    public DrawMoneyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DrawMoneyDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    @OnClick(R.id.tv_draw_money)
    public void onViewClicked() {
        // The amount is passed untrimmed while name and account are trimmed. No check for empty
        // input happens here.
        clickLis.onClick(etMoney.getText().toString(),etName.getText().toString().trim(),etAccount.getText().toString().trim());
dismiss();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.dialog_draw_money, null);
        setContentView(contentView);
        //设置dialog的样式
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialog_up_down_animation);
        // Clearing this flag lets the soft keyboard appear for the EditTexts in this dialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Binding must follow setContentView, because the fields are looked up inside contentView.
        ButterKnife.bind(this, contentView);
        tvDrawMoneyRule.setText("提现金额不能大于¥ "+canDraw);
        MoneyInputFilter inputFilter = new MoneyInputFilter();
        // canDraw must parse as a double: null throws NullPointerException, and text such as "abc"
        // throws NumberFormatException.
        inputFilter.setMaxValue(Double.valueOf(canDraw));
        etMoney.setFilters(new InputFilter[]{inputFilter});
    }


    /**
     * Receives the raw amount, name and account strings.
     */
    public interface ClickLis{
        void  onClick(String money,String name,String account);
    }
}
