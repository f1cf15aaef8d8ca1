// Stand-in for the parkingwang plate-number keyboard (not served by the registry): puts the keys
// typed into the selected field of the plate and tells the listeners.
package com.parkingwang.keyboard;

import com.parkingwang.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the InputView's fields from keys that PopupKeyboard hands in: a key fills the selected
 * field and selects the next, delete clears the selected or last filled field, and each edit tells
 * every listener, completing automatically only after a typed key.
 */
public class KeyboardInputController {

    private final InputView mInputView;
    private final List<OnInputChangedListener> mListeners = new ArrayList<>();

    KeyboardInputController(InputView inputView) {
        mInputView = inputView;
    }

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        mListeners.add(listener);
        return this;
    }

    /** Shows this number; locked to new energy, the plate has its eighth field. */
    public void updateNumberLockType(String number, boolean lockNewEnergyType) {
        mInputView.set8thVisibility(lockNewEnergyType || (number != null && number.length() == 8));
        mInputView.updateNumber(number);
    }

    void onKey(String key) {
        int index = mInputView.getSelectedIndex();
        if (index < 0 || index >= mInputView.getFieldCount()) {
            return;
        }
        mInputView.setFieldText(index, key);
        if (index + 1 < mInputView.getFieldCount()) {
            mInputView.selectField(index + 1);
        }
        changed(true);
    }

    void onDelete() {
        int index = mInputView.getSelectedIndex();
        if (index < 0) {
            return;
        }
        String number = mInputView.getNumber();
        if (index >= number.length() && index > 0) {
            index = Math.min(number.length(), mInputView.getFieldCount()) - 1;
        }
        if (index >= 0) {
            mInputView.setFieldText(index, "");
            mInputView.selectField(index);
        }
        changed(false);
    }

    void onOK() {
        String number = mInputView.getNumber();
        for (OnInputChangedListener listener : new ArrayList<>(mListeners)) {
            listener.onCompleted(number, false);
        }
    }

    private void changed(boolean typed) {
        String number = mInputView.getNumber();
        boolean completed = mInputView.isCompleted();
        for (OnInputChangedListener listener : new ArrayList<>(mListeners)) {
            listener.onChanged(number, completed);
        }
        if (typed && completed) {
            for (OnInputChangedListener listener : new ArrayList<>(mListeners)) {
                listener.onCompleted(number, true);
            }
        }
    }
}
