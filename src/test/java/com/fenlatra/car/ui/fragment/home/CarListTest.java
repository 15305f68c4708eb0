/*
 * Checks how the home tab picks and switches the current car for a user with two cars on the
 * server whose remembered last car is not one of them. The test does not assume which car the app
 * makes current. It reads that car's MAC from the session and derives every expected title, row
 * and colour from it. Picking the other car from the title popup must then change the session's
 * current car, retitle the screen and close the popup.
 */
package com.fenlatra.car.ui.fragment.home;

import static com.fenlatra.car.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlatra.car.R;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab loads the server's cars, shows and marks the current one and switches from the title popup. */
@RunWith(RobolectricTestRunner.class)
public class CarListTest {
    private static final String MAC_A = "A1:B2:C3:D4:E9:0A";
    private static final String MAC_B = "A1:B2:C3:D4:E9:0B";

    @Test
    public void loadsAndSwitchesCar() {
        HomeTestSupport.userWithCars("13900000009", MAC_A, "Car A", MAC_B, "Car B");
        // The car remembered last is no longer the user's: another of the cars is current.
        SPUtils.put(RuntimeEnvironment.getApplication(), "lastconnectdevice13900000009", "A1:B2:C3:D4:E9:0F");
        Activity main = HomeTestSupport.openHome();
        // Every later expectation branches on this flag, so the test passes whichever of the two
        // cars the app chose.
        boolean onA = MAC_A.equals(SessionManager.getInstance().getLatestDeviceMac());
        assertEquals(onA ? "Car A" : "Car B", HomeTestSupport.text(main, R.id.tv_title));

        click(main.findViewById(R.id.tv_title));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.lv_device);
        ListAdapter cars = list.getAdapter();
        // The popup lists exactly the two bound cars; the remembered MAC that is not the user's
        // adds no row.
        assertEquals(2, cars.getCount());
        String other = onA ? MAC_B : MAC_A;
        // Adapter order is not assumed: row is the position of the car that is not current, 0 or
        // 1.
        int row = other.equals(((UserCar) cars.getItem(0)).getMac()) ? 0 : 1;
        // The laid-out popup marks the current car, in its own text colour.
        TextView current = (TextView) list.getChildAt(1 - row);
        assertTrue(current.isActivated());
        assertNotEquals(((TextView) list.getChildAt(row)).getCurrentTextColor(), current.getCurrentTextColor());
        // The click goes to a row view the adapter builds fresh for the other car's position, not
        // to the laid-out child.
        click(cars.getView(row, null, list));

        assertEquals(other, SessionManager.getInstance().getLatestDeviceMac());
        assertEquals(onA ? "Car B" : "Car A", HomeTestSupport.text(main, R.id.tv_title));
        assertFalse(popup.isShowing());
    }
}
