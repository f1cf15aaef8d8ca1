/*
 * Shows a reward dialog over a bare activity. start() packs the reward item into the intent.
 * onCreate takes it back out, closes at once if it is missing or of another type, and otherwise
 * shows a CouponDialog with that item.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.RewardRemindModel;
import com.pelmevex.visitantapplication.view.CouponDialog;

import java.io.Serializable;

/**
 * 全局奖励弹窗: hosts CouponDialog for the reward window that HomeFragmentNew gets from
 * auth/reward/remind, the way GlobalHomePopUpDialogActivity hosts the home pop-up.
 */
public class GlobalDialogActivity extends AppCompatActivity {

    /**
     * Puts the item under the key "window", which onCreate reads back.
     */
    public static void start(Context context, RewardRemindModel.RewardItem window) {
        Intent intent = new Intent(context, GlobalDialogActivity.class);
        intent.putExtra("window", window);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_dialog);
        Serializable window = getIntent().getSerializableExtra("window");
        // A missing extra gives null, which also fails this instanceof check, so the activity
        // closes without showing a dialog.
        if (!(window instanceof RewardRemindModel.RewardItem)) {
            finish();
            return;
        }
        // The dialog is shown first and given the reward item afterwards.
        CouponDialog couponDialog = new CouponDialog(this);
        couponDialog.show();
        couponDialog.setWindow((RewardRemindModel.RewardItem) window);
        // Closing the dialog closes this host too.
        couponDialog.setOnDismissListener(dialog -> finish());
    }
}
