/*
 * Checks that the car state from the server fills the home tab: first when the tab opens, then
 * after the refresh button is tapped. Between the two, three remote commands go straight to the
 * server through ControlApi rather than through the UI. The throttle wait then lets the refresh
 * fetch the changed state, which must show the new lock and engine text and make the trunk, stop
 * and window icons visible.
 */
package com.fenlatra.car.ui.fragment.home;

import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.request;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.fenlatra.car.R;
import com.ixvavia.base.newapi.ControlApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The car's state from /car/state shows in the view holder; the refresh button fetches it again. */
@RunWith(RobolectricTestRunner.class)
public class CarStatusTest {
    private static final String MAC = "A1:B2:C3:D4:E1:1A";

    @Test
    public void statusFillsViewHolder() {
        HomeTestSupport.userWithCars("13900000011", MAC, "Car A");
        Activity main = HomeTestSupport.openHome();
        // openHome already waits for some lock-state text; this also waits for the exact locked
        // value of a newly bound car.
        await(() -> "已锁".equals(HomeTestSupport.text(main, R.id.tv_lock_state)));
        assertEquals("熄火", HomeTestSupport.text(main, R.id.tv_engine_state));
        assertEquals(View.GONE, main.findViewById(R.id.iv_car_trunk).getVisibility());

        // The car changes on the server's side: unlocked, trunk open, windows down, engine running.
        request(cb -> ControlApi.remote("boot_open", cb));
        request(cb -> ControlApi.remote("window_open", cb));
        request(cb -> ControlApi.remote("engine_start_unlock", cb));
        // Without this wait, the refresh would fall within a second of the first status fetch and
        // be dropped, and the next await would never see the new state.
        HomeTestSupport.waitThrottle();
        click(main.findViewById(R.id.iv_refresh));
        await(() -> "未锁".equals(HomeTestSupport.text(main, R.id.tv_lock_state)));
        assertEquals("启动", HomeTestSupport.text(main, R.id.tv_engine_state));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_car_trunk).getVisibility());
        // The stop icon becomes visible once the engine runs.
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_stop).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_car_lt_window).getVisibility());
    }
}
