package com.pelmevex.visitantapplication.orders;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Map;

/**
 * After a test, the screens (and their fragments) it opened stop listening to the app-wide EventBus, as their onDestroy
 * would do: otherwise an event posted in a later test reloads an order of this test's backend.
 */
public class ClosedScreens extends ExternalResource {
    @Override
    protected void after() {
        EventBus bus = EventBus.getDefault();
        Map<Object, ?> subscribers = ReflectionHelpers.getField(bus, "typesBySubscriber");
        for (Object s : new ArrayList<>(subscribers.keySet()))
            if (s instanceof Activity || s instanceof Fragment) bus.unregister(s);
    }
}
