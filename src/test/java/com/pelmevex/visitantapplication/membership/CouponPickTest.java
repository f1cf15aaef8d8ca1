/*
 * Opens the coupon picker from a confirm screen that has only the shop id and nothing to pay yet.
 * The picker's two fragments split the coupons into usable and unusable. The test picks the usable
 * one and hands the picker's result back to the confirm screen by hand, then checks the label
 * shown there.
 */
package com.pelmevex.visitantapplication.membership;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.ConfirmOrderActivity;
import com.pelmevex.visitantapplication.activity.promotion.MyCouponOtherActivity;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.model.MerchantDetails;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pick a coupon for an order in MyCouponOtherActivity; the chosen one reaches the confirm screen. */
@RunWith(RobolectricTestRunner.class)
public class CouponPickTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void pickAUsableCouponForTheOrder() {
        login(backend.get(), "13800000001");
        MerchantDetails shop = new MerchantDetails();
        shop.setId(1);
        // The MerchantDetails carries only id 1, which the confirm screen receives in the
        // MERCHANT_DETIAL_BEAN extra.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtra(Constant.MERCHANT_DETIAL_BEAN, shop);
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, in).setup().get();
        click(confirm, R.id.other_coupon_root_layout);
        // The request intent is peeked before follow so it can be passed back with the result in
        // receiveResult.
        Intent asked = shadowOf(confirm).peekNextStartedActivity();
        MyCouponOtherActivity pick = follow(confirm, MyCouponOtherActivity.class);
        // Fragment 0 lists the usable coupons and fragment 1 the unusable ones.
        waitUntil(() -> pick.getSupportFragmentManager().getFragments().size() == 2);
        Fragment usable = pick.getSupportFragmentManager().getFragments().get(0), unusable = pick.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = usable.getView().findViewById(R.id.order_recycler);
        // with nothing to pay yet, 满100减20 is not usable and the 9折券 is
        waitUntil(() -> list.getAdapter().getItemCount() == 1
                && ((RecyclerView) unusable.getView().findViewById(R.id.order_recycler)).getAdapter().getItemCount() == 1);
        assertEquals("时间段：全天", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.time_slot_tv)).getText().toString());
        // Tapping the row selects the coupon; the short settle lets the selection apply before
        // submitting.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(50);
        usable.getView().findViewById(R.id.submit_bt).performClick();
        // Submitting finishes the picker with a result code and intent.
        assertTrue(pick.isFinishing());
        // Robolectric does not pass the result back by itself, so the picker's code and intent are
        // given to the confirm screen as the answer to the request asked for.
        shadowOf(confirm).receiveResult(asked, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("9折", ((TextView) confirm.findViewById(R.id.other_coupon_value_view)).getText().toString());
    }
}
