/*
 * Text view that applies a font file whose path is read from SPUtil storage when the view is
 * constructed. sTypeface is an instance field, so each view loads its own Typeface. setIcon sets
 * text only once that font has loaded, so icon text is never shown in the default font. Any
 * exception during loading is printed and the default typeface stays.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelmevex.visitantapplication.util.SPUtil;

import java.io.File;

public class IconTextView extends AppCompatTextView {
    private Typeface sTypeface;

    // 默认样式初始化
    private void init(Context ctx, AttributeSet attrs) {
        try {
            if (sTypeface == null) {
                if (sTypeface == null) {
                    String fontPath = SPUtil.readString("font", "fontPath");
                    // An empty stored path or a missing file leaves sTypeface null, and the view
                    // keeps its default font.
                    if (!TextUtils.isEmpty(fontPath)) {
                        File file = new File(fontPath);
                        if (file.exists()) {
                            sTypeface = Typeface.createFromFile(fontPath);
                        }
                    }
                }
            }
            if (sTypeface != null) {
                setTypeface(sTypeface);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public IconTextView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public IconTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IconTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    // 设置图标文字，字体未加载时不设置
    public void setIcon(String icon) {
        // Empty icons and a font that failed to load both leave the current text unchanged.
        if (TextUtils.isEmpty(icon)) {
            return;
        }
        if (sTypeface == null) {
            return;
        }
        setText(icon);
    }
}
