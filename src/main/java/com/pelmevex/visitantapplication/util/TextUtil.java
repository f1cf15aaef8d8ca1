/*
 * Builds multi-colored text for a TextView by joining three strings and coloring each part. It
 * also filters strings down to letters, digits, hyphens and CJK ideographs. Span ranges come from
 * the lengths of the first two parts. For example, "Price: ", "12" and "/h" give the ranges [0,7),
 * [7,9) and [9,11). Color strings must be accepted by Color.parseColor, such as "#FF0000",
 * otherwise IllegalArgumentException is thrown.
 */
package com.pelmevex.visitantapplication.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class TextUtil {
    /**
     * 文字显示为两种色值
     *
     * @param tv            返回要显示文字的控件
     * @param askModel      显示的字段值
     * @param money         显示的字段值
     * @param siMpLlev      显示的字段值
     * @param normalColor   显示的常规颜色值
     * @param specialeColor 显示的特殊色值
     */
    public static void textViewShowTwoColor(TextView tv, String askModel, String money, String siMpLlev, String normalColor, String specialeColor) {

        // A null part would be concatenated as the text "null". The later length() calls then
        // throw NullPointerException, so all three parts must be non-null.
        String oldText = askModel + money + siMpLlev;

        SpannableStringBuilder ssb = new SpannableStringBuilder(oldText.toString());
        ForegroundColorSpan normalSpan = new ForegroundColorSpan(Color.parseColor(normalColor));
        ForegroundColorSpan specialSpan = new ForegroundColorSpan(Color.parseColor(specialeColor));


        ssb.setSpan(normalSpan, 0, askModel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // INCLUSIVE_INCLUSIVE lets text inserted later at either edge take this color. The first
        // span is exclusive, so it does not grow.
        ssb.setSpan(specialSpan, askModel.length(), askModel.length() + money.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // 同一个 span 对象只能附着一处，尾段使用新的 span
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor(normalColor)), askModel.length() + money.length(), oldText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        tv.setText(ssb);
    }

    /**
     * 文字显示为三种种色值
     *
     * @param tv            返回要显示文字的控件
     * @param askModel      显示的字段值
     * @param money         显示的字段值
     * @param siMpLlev      显示的字段值
     * @param normalColor   显示的价格颜色值
     * @param specialeColor 显示正在使用中颜色值
     */
    public static void textViewShowTwoColor(TextView tv, String askModel, String money, String siMpLlev, String normalColor, String specialeColor, String brandColor) {

        String oldText = askModel + money + siMpLlev;

        SpannableStringBuilder ssb = new SpannableStringBuilder(oldText.toString());
        ForegroundColorSpan normalSpan = new ForegroundColorSpan(Color.parseColor(normalColor));
        ForegroundColorSpan specialSpan = new ForegroundColorSpan(Color.parseColor(specialeColor));
        ForegroundColorSpan brandSpan = new ForegroundColorSpan(Color.parseColor(brandColor));


        ssb.setSpan(normalSpan, 0, askModel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(specialSpan, askModel.length(), askModel.length() + money.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // In this three-color variant, the trailing part takes brandColor instead of reusing
        // normalColor.
        ssb.setSpan(brandSpan, askModel.length() + money.length(), oldText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        tv.setText(ssb);
    }

    /**
     * 过滤掉特殊字符
     * @param str
     * @return
     * @throws PatternSyntaxException
     */
    public static String stringFilter(String str)throws PatternSyntaxException {
        // 只允许字母、数字、连字符和汉字
        String regEx = "[^a-zA-Z0-9\\-\\u4E00-\\u9FA5]";
        // The pattern is compiled on every call. For example, "a b-c!中" becomes "ab-c中", because
        // the space and "!" are removed.
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
