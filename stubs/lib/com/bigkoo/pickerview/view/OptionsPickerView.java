// Stand-in for Android-PickerView (not served by the registry): a picker of one to three linked
// columns (the second column lists the items under the first one's choice, the third those under
// the second's), handing the chosen indexes on.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private final NumberPicker mWheel3;
    private List<T> mOptions1 = Collections.emptyList();
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheel1 = addWheel(options.cyclic1);
        mWheel2 = addWheel(options.cyclic2);
        mWheel3 = addWheel(options.cyclic3);
        mWheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int keep = mPickerOptions.isRestoreItem ? 0 : mWheel2.getValue();
                fillWheel2(keep, mPickerOptions.isRestoreItem ? 0 : mWheel3.getValue());
                changed();
            }
        });
        mWheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillWheel3(mPickerOptions.isRestoreItem ? 0 : mWheel3.getValue());
                changed();
            }
        });
        mWheel3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                changed();
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        setSelectOptions(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        setWheelTexts(mWheel1, texts(mOptions1, mPickerOptions.label1), option1);
        fillWheel2(option2, option3);
    }

    private void fillWheel2(int option2, int option3) {
        setWheelTexts(mWheel2, texts(at(mOptions2, mWheel1), mPickerOptions.label2), option2);
        fillWheel3(option3);
    }

    private void fillWheel3(int option3) {
        List<List<T>> underFirst = at(mOptions3, mWheel1);
        setWheelTexts(mWheel3, texts(at(underFirst, mWheel2), mPickerOptions.label3), option3);
    }

    private static <E> List<E> at(List<List<E>> lists, NumberPicker wheel) {
        if (lists == null || wheel.getVisibility() != View.VISIBLE || wheel.getValue() >= lists.size()) {
            return Collections.emptyList();
        }
        List<E> list = lists.get(wheel.getValue());
        return list == null ? Collections.<E>emptyList() : list;
    }

    private static String[] texts(List<?> items, String label) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            // The label joins every item here whatever isCenterLabel holds, unlike the library,
            // which draws it once beside the centre row when that flag is true.
            texts[i] = label == null ? text : text + label;
        }
        return texts;
    }

    private int index(NumberPicker wheel) {
        return wheel.getVisibility() == View.VISIBLE ? wheel.getValue() : 0;
    }

    private void changed() {
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(index(mWheel1), index(mWheel2), index(mWheel3));
        }
    }

    @Override
    protected void returnData(View submitView) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(index(mWheel1), index(mWheel2), index(mWheel3), submitView);
        }
    }
}
