// Stand-in for the parkingwang plate-number keyboard (not served by the registry): a keyboard
// shown at the bottom of the activity while a plate field is selected; its keys are provinces for
// the first field and letters and digits for the others, with a delete key and (unless hidden) OK.
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.parkingwang.keyboard.engine.KeyboardEngine;
import com.parkingwang.keyboard.view.InputView;

/**
 * Rebuilds its key rows whenever the InputView given to attach selects a field: that field's keys
 * come from KeyboardEngine in rows of ten, then a delete key and an OK key unless hidden. The
 * keyboard is added once to the bottom of the activity's content frame, and dismiss removes it
 * from whatever parent holds it, ignoring the activity passed.
 */
public class PopupKeyboard {

    private static final int KEYS_PER_ROW = 10;

    private final Context mContext;
    private final KeyboardEngine mKeyboardEngine = new KeyboardEngine();
    private final LinearLayout mKeyboardView;
    private KeyboardInputController mController;
    private Activity mActivity;

    public PopupKeyboard(Context context) {
        mContext = context;
        mKeyboardView = new LinearLayout(context);
        mKeyboardView.setOrientation(LinearLayout.VERTICAL);
        mKeyboardView.setBackgroundColor(0xFFD2D5DB);
    }

    public void attach(final InputView inputView, Activity activity) {
        mActivity = activity;
        mController = new KeyboardInputController(inputView);
        inputView.addOnFieldViewSelectedListener(new InputView.OnFieldViewSelectedListener() {
            @Override
            public void onSelectedAt(int index) {
                showKeys(index);
                show();
            }
        });
    }

    public KeyboardInputController getController() {
        return mController;
    }

    public KeyboardEngine getKeyboardEngine() {
        return mKeyboardEngine;
    }

    private void showKeys(int fieldIndex) {
        mKeyboardView.removeAllViews();
        String keys = mKeyboardEngine.keysFor(fieldIndex);
        LinearLayout row = null;
        for (int i = 0; i < keys.length(); i++) {
            if (i % KEYS_PER_ROW == 0) {
                row = new LinearLayout(mContext);
                mKeyboardView.addView(row);
            }
            final String key = String.valueOf(keys.charAt(i));
            row.addView(key(key, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mController.onKey(key);
                }
            }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        LinearLayout actions = new LinearLayout(mContext);
        actions.addView(key("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mController.onDelete();
            }
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (!mKeyboardEngine.isHideOKKey()) {
            actions.addView(key("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mController.onOK();
                }
            }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        mKeyboardView.addView(actions);
    }

    private TextView key(String text, View.OnClickListener onClick) {
        TextView key = new TextView(mContext);
        key.setText(text);
        key.setGravity(Gravity.CENTER);
        key.setTextColor(Color.BLACK);
        key.setBackgroundColor(Color.WHITE);
        key.setPadding(0, 24, 0, 24);
        key.setOnClickListener(onClick);
        return key;
    }

    private void show() {
        if (mActivity == null || mKeyboardView.getParent() != null) {
            return;
        }
        FrameLayout content = mActivity.findViewById(android.R.id.content);
        content.addView(mKeyboardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void dismiss(Activity activity) {
        ViewGroup parent = (ViewGroup) mKeyboardView.getParent();
        if (parent != null) {
            parent.removeView(mKeyboardView);
        }
    }
}
