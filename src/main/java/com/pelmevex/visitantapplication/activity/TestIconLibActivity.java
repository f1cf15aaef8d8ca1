/*
 * Builds a test screen that lists the icon-font glyphs described in an embedded JSON document.
 * initView parses the JSON into IconModel with fastjson. For each glyph it inflates
 * item_icon_layout, sets the row's IconTextView text from the glyph's hex unicode string through
 * Tool.getUnicodeChar, and appends the row to icons_layout. Only the unicode field of each glyph
 * is used. The lifecycle overrides wrap the base calls between pre and post monitoring
 * notifications.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.IconModel;
import com.pelmevex.visitantapplication.net.Tool;
import com.pelmevex.visitantapplication.view.IconTextView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.List;

/**
 * 测试iconfont图标
 */
public class TestIconLibActivity extends BaseActivity {
    /**
     * The container that receives one inflated row per glyph, in JSON order.
     */
    @BindView(R.id.icons_layout)
    LinearLayout icons_layout;

    @Override
    protected void initView() {
        // Five glyphs, each with a hex "unicode" and a matching "unicode_decimal"; for example,
        // hex e603 is 14×4096 + 6×256 + 3 = 58883.
        String json = "{\n" +
                "  \"id\": \"4958725\",\n" +
                "  \"name\": \"详情icon\",\n" +
                "  \"font_family\": \"iconfont\",\n" +
                "  \"css_prefix_text\": \"icon-\",\n" +
                "  \"description\": \"\",\n" +
                "  \"glyphs\": [\n" +
                "    {\n" +
                "      \"icon_id\": \"44710897\",\n" +
                "      \"name\": \"预约规则\",\n" +
                "      \"font_class\": \"yuyueguize\",\n" +
                "      \"unicode\": \"e603\",\n" +
                "      \"unicode_decimal\": 58883\n" +
                "    },\n" +
                "    {\n" +
                "      \"icon_id\": \"44710896\",\n" +
                "      \"name\": \"可入住时间\",\n" +
                "      \"font_class\": \"keruzhushijian\",\n" +
                "      \"unicode\": \"e604\",\n" +
                "      \"unicode_decimal\": 58884\n" +
                "    },\n" +
                "    {\n" +
                "      \"icon_id\": \"44710895\",\n" +
                "      \"name\": \"加价规则\",\n" +
                "      \"font_class\": \"jiajiaguize\",\n" +
                "      \"unicode\": \"e605\",\n" +
                "      \"unicode_decimal\": 58885\n" +
                "    },\n" +
                "    {\n" +
                "      \"icon_id\": \"44710894\",\n" +
                "      \"name\": \"退款规则\",\n" +
                "      \"font_class\": \"tuikuanguize\",\n" +
                "      \"unicode\": \"e602\",\n" +
                "      \"unicode_decimal\": 58882\n" +
                "    },\n" +
                "    {\n" +
                "      \"icon_id\": \"44710898\",\n" +
                "      \"name\": \"预约有效期\",\n" +
                "      \"font_class\": \"yuyueyouxiaoqi\",\n" +
                "      \"unicode\": \"e601\",\n" +
                "      \"unicode_decimal\": 58881\n" +
                "    }\n" +
                "  ]\n" +
                "}\n";
        // fastjson maps the JSON keys onto IconModel's properties; if "glyphs" were absent,
        // getGlyphs could return null, which the check below handles.
        IconModel iconModel = JSON.parseObject(json, IconModel.class);
        List<IconModel.Glyphs> glyphsList = iconModel.getGlyphs();
        if (glyphsList != null && !glyphsList.isEmpty()) {
            for (int i = 0; i < glyphsList.size(); i++) {
                // Inflating with a null parent means the root's layout_* attributes in the item
                // XML are not applied, so the row gets the LinearLayout's default layout params
                // when added.
                View view = LayoutInflater.from(this).inflate(R.layout.item_icon_layout, null);
                IconTextView iconTextView = view.findViewById(R.id.iconView);
                // Only the glyph's hex string is used; its name and decimal value are not shown on
                // screen.
                iconTextView.setText(Tool.getUnicodeChar(glyphsList.get(i).getUnicode()));
                // Rows appear in list order, so the codes show as e603, e604, e605, e602, e601.
                icons_layout.addView(view);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_icon_lib;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each base lifecycle call is bracketed by pre and post notifications to the monitoring
        // manager.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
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
