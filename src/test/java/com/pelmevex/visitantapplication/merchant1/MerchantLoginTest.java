package com.pelmevex.visitantapplication.merchant1;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.tools.SPUtils;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.AppTestSupport;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.fragment.MyFragment;
import com.pelmevex.visitantapplication.activity.merchant.MerchantHomeActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantLoginActivity;
import com.pelmevex.visitantapplication.model.GridItemModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MerchantLoginTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void mineTabEntryLogsTheFoodShopIntoItsHome() {
        AppTestSupport.login(backend.get(), "13800000001");
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
        gridItem(main.getWindow().getDecorView(), "my_login_service").performClick();
        MerchantLoginActivity login = follow(main, MerchantLoginActivity.class);
        ((EditText) login.findViewById(R.id.phone_number)).setText("shop001");
        ((EditText) login.findViewById(R.id.password)).setText("shop123");
        click(login, R.id.login_bt);
        waitUntil(login::isFinishing);
        MerchantHomeActivity home = follow(login, MerchantHomeActivity.class);
        assertEquals(1, SPUtils.getInstance().getInt("ORDERTYPE"));
    }

    static View gridItem(View v, String tag) {
        if (v.getTag() instanceof GridItemModel && tag.equals(((GridItemModel) v.getTag()).getTag())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = gridItem(((ViewGroup) v).getChildAt(i), tag);
                if (found != null) return found;
            }
        }
        return null;
    }
}
