package com.pelmevex.visitantapplication.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on the "get code" button: it is disabled and shows the seconds left until it may
 * send the SMS code again.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView textView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, Context context) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setEnabled(false);
        textView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取");
        textView.setClickable(true);
        textView.setEnabled(true);
    }
}
