// Stand-in for the parkingwang plate-number keyboard (not served by the registry): the plate
// number's fields in a row, seven, or eight with the new-energy field shown; one field is selected
// and takes the next key typed. Tapping a field selects it.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class InputView extends LinearLayout {

    public interface OnFieldViewSelectedListener {

        void onSelectedAt(int index);
    }

    private static final int FIELD_COUNT = 8;

    private final TextView[] mFields = new TextView[FIELD_COUNT];
    private final List<OnFieldViewSelectedListener> mSelectedListeners = new ArrayList<>();
    private int mSelected = -1;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < FIELD_COUNT; i++) {
            final int index = i;
            TextView field = new TextView(context);
            field.setGravity(Gravity.CENTER);
            field.setTextSize(18);
            field.setTextColor(Color.BLACK);
            field.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectField(index);
                }
            });
            mFields[i] = field;
            addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        set8thVisibility(false);
    }

    public void addOnFieldViewSelectedListener(OnFieldViewSelectedListener listener) {
        mSelectedListeners.add(listener);
    }

    public void set8thVisibility(boolean visible) {
        mFields[FIELD_COUNT - 1].setVisibility(visible ? VISIBLE : GONE);
        if (!visible) {
            mFields[FIELD_COUNT - 1].setText("");
        }
    }

    /** How many fields the plate has now: 7, or 8 with the new-energy field. */
    public int getFieldCount() {
        return mFields[FIELD_COUNT - 1].getVisibility() == VISIBLE ? FIELD_COUNT : FIELD_COUNT - 1;
    }

    public int getSelectedIndex() {
        return mSelected;
    }

    public void selectField(int index) {
        mSelected = index;
        for (int i = 0; i < FIELD_COUNT; i++) {
            mFields[i].setBackgroundColor(i == index ? 0xFFD6E9FF : 0xFFF2F2F2);
        }
        for (OnFieldViewSelectedListener listener : mSelectedListeners) {
            listener.onSelectedAt(index);
        }
    }

    public void performFirstFieldView() {
        selectField(0);
    }

    public void setFieldText(int index, String text) {
        mFields[index].setText(text);
    }

    public void updateNumber(String number) {
        for (int i = 0; i < FIELD_COUNT; i++) {
            mFields[i].setText(number != null && i < number.length() ? String.valueOf(number.charAt(i)) : "");
        }
    }

    public boolean isCompleted() {
        for (int i = 0; i < getFieldCount(); i++) {
            if (mFields[i].getText().length() == 0) {
                return false;
            }
        }
        return true;
    }

    public String getNumber() {
        StringBuilder number = new StringBuilder();
        for (int i = 0; i < getFieldCount(); i++) {
            number.append(mFields[i].getText());
        }
        return number.toString();
    }
}
