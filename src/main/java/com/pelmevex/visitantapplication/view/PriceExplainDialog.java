/*
 * Bottom-sheet dialog that lists a fixed set of numbered price explanations written as HTML
 * fragments. onCreate clears the container and inflates one text row per non-empty fragment, in
 * array order. It renders the HTML into each row, then wires a close button that dismisses the
 * dialog.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.visitantapplication.R;

public class PriceExplainDialog extends BottomDialogBase {

    /**
     * Each fragment is a numbered bold label followed by its explanation. Array order is display
     * order, and an empty entry is skipped rather than shown as a blank row.
     */
    private final static String[] htmls = new String[]{"<font style=\"color: #333;\">1、<b></font><font style=\"font-weight: bold; color: #333;\">划线价：</font></b><font style=\"color: #333;\">该商品展示的划横线的价格为参考价，该价格可能是在线下实体门店指导价、实体门店销售价或品牌专柜标价、商品吊牌价或在示例平台上曾经展示过的销售价，由于地区、时间的差异和市场行情的波动该价格仅供您参考。</font>",
                "<font style=\"color: #333;\">2、<b></font><font style=\"font-weight: bold; color: #333;\">商品价：</font></b><font style=\"color: #333;\">根据用户在示例平台上的身份，享受身份带来该商品的最低价格</font>。",
                "<font style=\"color: #333;\">3、<b></font><font style=\"font-weight: bold; color: #333;\">节省金额：</font></b><font style=\"color: #333;\">划线价 - 商品价</font>",
                "<font style=\"color: #333;\">4、<b></font><font style=\"font-weight: bold; color: #333;\">优惠券：</font></b><font style=\"color: #333;\">根据选择的可用优惠券，计算使用优惠券优惠的金额。优惠券分为折扣优惠和满减优惠，折扣优惠金额 = 商品价 x (1- 折扣优惠券的折扣)，满减优惠金额 = 满减优惠券的优惠金额。</font>",
                "<font style=\"color: #333;\">5、<b></font><font style=\"font-weight: bold; color: #333;\">嘉豆抵扣：</font></b><font style=\"color: #333;\">100嘉豆抵扣1元。</font>",};

    private LinearLayout text_layout;
    private ImageView close_dialog;

    public PriceExplainDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        setContentView(R.layout.price_explain_dialog);
        text_layout = findViewById(R.id.text_layout);
        close_dialog = findViewById(R.id.close_dialog);

        // Clearing first keeps rows from doubling if onCreate runs again on the same container.
        text_layout.removeAllViews();
        for (int i = 0; i < htmls.length; i++) {
            String text = htmls[i];
            if (!TextUtils.isEmpty(text)){
                // Inflating with a null root drops the row's own XML layout params; addView then
                // applies the container's defaults.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_price_explain_text,null,false);
                TextView text_tv = view.findViewById(R.id.text_tv);

                // From API 24 (N), fromHtml takes a mode flag, and COMPACT separates block
                // elements with single line breaks; older releases use the one-argument form.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    text_tv.setText(Html.fromHtml(text,Html.FROM_HTML_MODE_COMPACT));
                }
                else
                {
                    text_tv.setText(Html.fromHtml(text));
                }



                text_layout.addView(view);
            }
        }

        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getHeight() {
        // Gives the base class WRAP_CONTENT rather than a fixed pixel height.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
