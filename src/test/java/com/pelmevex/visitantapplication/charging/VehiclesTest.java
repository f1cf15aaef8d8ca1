/*
 * Covers two vehicle flows against the backend rule's data, each after logging in. The plate test
 * starts on the charging home's vehicle tab, adds a plate with the plate keyboard (an incomplete
 * one first, then the rest), and reloads the tab through pause and resume. It then marks the new
 * plate default and deletes the other one, checking the "car_numbers" collection after each step.
 * The car test adds a plate from the car list, must pick a brand and model across two screens, and
 * hands their results back innermost first so the add screen and then the list see them.
 */
package com.pelmevex.visitantapplication.charging;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static com.pelmevex.visitantapplication.charging.Ev.*;
import static org.junit.Assert.*;

import android.widget.CheckBox;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.MyCarListActivity;
import com.pelmevex.visitantapplication.activity.charge.AddCarNumActivity;
import com.pelmevex.visitantapplication.activity.charge.AddCarNumberActivity;
import com.pelmevex.visitantapplication.activity.charge.SelectBrandActivity;
import com.pelmevex.visitantapplication.activity.charge.SelectCarActivity;
import com.pelmevex.visitantapplication.activity.charge.ChargeHomeActivity;
import com.pelmevex.visitantapplication.activity.charge.ChargeVehicleFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My plates (add with the plate keyboard, default, delete) and my cars with brand and model. */
@RunWith(RobolectricTestRunner.class)
public class VehiclesTest {
    @Rule
    public BackendRule rule = new BackendRule();

    @Test
    public void platesAddedSetDefaultAndDeleted() {
        Backend backend = rule.get();
        login(backend, "13800000001");
        // The controller is kept so the home can be paused and resumed later, which is what
        // reloads the plate list.
        ActivityController<ChargeHomeActivity> homeCtl = Robolectric.buildActivity(ChargeHomeActivity.class).setup();
        ChargeHomeActivity home = homeCtl.get();
        click(home, R.id.vehicle_layout);
        // Lets the switch to the vehicle tab take effect before the fragment manager is searched
        // for `ChargeVehicleFragment`.
        settle(200);
        Fragment vehicles = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChargeVehicleFragment).findFirst().get();
        RecyclerView list = vehicles.getView().findViewById(R.id.rlv);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        assertTrue(texts(row(list, 0)).contains("京A12345|"));

        click(vehicles.getActivity(), R.id.add_rl);
        AddCarNumberActivity add = follow(home, AddCarNumberActivity.class);
        // `plate` presses one keyboard key per character, finding each key by its exact text in
        // the last child of the content view.
        plate(add, "京B888");
        click(add, R.id.add_car_tv); // the server refuses a plate that is not whole
        waitUntil(() -> "车牌号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        // The keyboard keeps what was typed before, so these two keys complete "京B888" into
        // "京B88888".
        plate(add, "88");
        click(add, R.id.add_car_tv);
        waitUntil(add::isFinishing);
        assertEquals("新增车牌成功！", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming the home makes the tab fetch its plates again; the new plate shows
        // up only after that.
        homeCtl.pause().resume();
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        ((CheckBox) row(list, 1).findViewById(R.id.check_box)).setChecked(true);
        waitUntil(() -> "设置默认车牌成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Both plates are checked, so the old default must have been cleared and not merely joined
        // by a second one.
        assertEquals(1, backend.find("car_numbers", "carNumber", "京B88888").getIntValue("isDefault"));
        assertEquals(0, backend.find("car_numbers", "carNumber", "京A12345").getIntValue("isDefault"));

        // Row 0 holds "京A12345" here, which the end of the test confirms: only "京B88888" is left.
        row(list, 0).findViewById(R.id.del_ll).performClick();
        // The delete goes through only once the confirm dialog's ok button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        waitUntil(() -> "删除车牌成功！".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        JSONArray left = backend.state().getJSONArray("car_numbers");
        assertEquals(1, left.size());
        assertEquals("京B88888", left.getJSONObject(0).getString("carNumber"));
    }

    @Test
    public void carBoundWithBrandAndModel() {
        Backend backend = rule.get();
        login(backend, "13800000001");
        MyCarListActivity cars = Robolectric.buildActivity(MyCarListActivity.class).setup().get(); // as the Mine tab opens it
        RecyclerView list = cars.findViewById(R.id.order_recycler);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        click(cars, R.id.add_car_tv);
        AddCarNumActivity add = follow(cars, AddCarNumActivity.class);
        plate(add, "京C66666");
        click(add, R.id.add_car_tv);
        // Asserted right after the click, without polling, so the missing-brand refusal must be
        // shown before any request returns.
        assertEquals("请选择品牌", ShadowToast.getTextOfLatestToast());

        click(add, R.id.ll_car_brand);
        SelectCarActivity brands = follow(add, SelectCarActivity.class);
        ListView lv = brands.findViewById(R.id.list_view);
        waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        // The ListView has no laid-out rows, so the row view is made by the adapter and passed to
        // `performItemClick`.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        SelectBrandActivity models = follow(brands, SelectBrandActivity.class);
        RecyclerView types = models.findViewById(R.id.order_recycler);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) types.getAdapter()).getData().size() == 2);
        tapRow(types, 1); // 秦PLUS
        // Results go back innermost first: the model screen's result to the brand screen, then the
        // brand screen's to the add screen.
        back(brands, models);
        back(add, brands);
        assertEquals("比亚迪 秦PLUS", text(add, R.id.tv_car_brand));
        click(add, R.id.add_car_tv);
        waitUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Hands the add screen's result to the car list, after which the list must reload to two
        // cars.
        back(cars, add);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        assertEquals("秦PLUS", backend.find("cars", "car_number", "京C66666").getString("vehicle_model_name"));
    }
}
