/*
 * Renames a car that is not the current one and gives it a plate, working from car management on
 * the Mine tab. Each activity is built by hand from the intent nextStarted captured, and each
 * result is handed back with receiveResult. The value goes from each NameChangeActivity to
 * CarMsgActivity, and CarMsgActivity's result then goes to CarManageActivity. The list must then
 * reload and show the new name, and the local database must hold the new plate. The current car
 * must keep its old name.
 */
package com.fenlatra.car.ui.fragment.home;

import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.nextStarted;
import static com.fenlatra.car.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.car.R;
import com.fenlatra.car.ScreenSteps;
import com.fenlatra.car.ui.activity.user.NameChangeActivity;
import com.fenlatra.car.ui.activity.user.carmanage.CarManageActivity;
import com.fenlatra.car.ui.activity.user.carmanage.CarMsgActivity;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.recycler.BaseRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A car that is not the current one is renamed and gets a new plate from its details in car management. */
@RunWith(RobolectricTestRunner.class)
public class CarManageTest {
    private static final String MAC = "A1:B2:C3:D4:E2:8A";
    private static final String OTHER = "A1:B2:C3:D4:E2:8B";

    @Test
    public void renameAndPlate() throws InterruptedException {
        HomeTestSupport.userWithCars("13900000028", MAC, "Car A", OTHER, "Car B");
        Activity manage = MineTestSupport.openFromMine(R.id.tv_car_manager, CarManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.rv_car_list);
        // The car list loads asynchronously; with two cars bound the adapter settles at three
        // items.
        await(() -> list.getAdapter().getItemCount() == 3);
        // The car that is not the current one is changed.
        List<UserCar> shown = ((BaseRecyclerAdapter<UserCar, ?>) list.getAdapter()).getData();
        // Picks the non-current car. If row 0 is the session's current car, at is 1; otherwise it
        // is 0. The test later relies on the two cars sitting at rows 0 and 1.
        int at = shown.get(0).getMac().equals(SessionManager.getInstance().getLatestDeviceMac()) ? 1 : 0;
        String other = shown.get(at).getName();

        click(ScreenSteps.row(list, at));
        Intent msgIntent = nextStarted(CarMsgActivity.class);
        // The car's id from the intent, or -1 if the extra is missing; it is used to read the
        // saved plate from the database at the end.
        long carId = msgIntent.getLongExtra("carId", -1);
        // The started screen is built from the captured intent, so it receives exactly the extras
        // the list row sent.
        Activity msg = Robolectric.buildActivity(CarMsgActivity.class, msgIntent).setup().get();
        assertEquals(other, HomeTestSupport.text(msg, R.id.tv_car_name));

        click(msg.findViewById(R.id.ll_car_name));
        Intent nameIntent = nextStarted(NameChangeActivity.class);
        Activity name = Robolectric.buildActivity(NameChangeActivity.class, nameIntent).setup().get();
        type(name, R.id.et_name, "Renamed");
        // The name must be saved and delivered before the plate editor opens, so both changes
        // reach the same detail screen in order.
        save(msg, nameIntent, name);
        click(msg.findViewById(R.id.ll_car_plate));
        Intent plateIntent = nextStarted(NameChangeActivity.class);
        Activity plate = Robolectric.buildActivity(NameChangeActivity.class, plateIntent).setup().get();
        // The area and the plate number are typed into separate fields; the detail screen shows
        // them joined, as 粤 plus B12345 gives 粤B12345.
        type(plate, R.id.et_area, "粤");
        type(plate, R.id.et_license_plate, "B12345");
        save(msg, plateIntent, plate);
        assertEquals("Renamed", HomeTestSupport.text(msg, R.id.tv_car_name));
        assertEquals("粤B12345", HomeTestSupport.text(msg, R.id.tv_car_num));

        // Waits over a second of wall-clock time, as MineTestSupport does, so the list's reload
        // after the result is not dropped by the car-list throttle.
        Thread.sleep(1100);
        // Only the detail screen's result code is passed back, with no data, so the list must get
        // the new name by reloading.
        shadowOf(manage).receiveResult(msgIntent, shadowOf(msg).getResultCode(), null);
        await(() -> "Renamed".equals(((TextView) ScreenSteps.row(list, at).findViewById(R.id.tv_car_name)).getText().toString()));
        // The plate is checked in the local database by the id the list row passed on.
        assertEquals("粤B12345", DaoUtils.getInstance().getUserCarDao().query(carId).getCarNum());
        // The current car keeps its name.
        assertEquals(other.equals("Car A") ? "Car B" : "Car A",
                ((TextView) ScreenSteps.row(list, 1 - at).findViewById(R.id.tv_car_name)).getText().toString());
    }

    /** Saves the change and hands its result back to the caller. */
    private static void save(Activity caller, Intent intent, Activity edit) {
        // Taps the editor's right title button, which saves.
        click(edit.findViewById(R.id.tv_right_btn));
        // Saving may finish the editor only after async work, so the result is read only once it
        // is finishing.
        await(edit::isFinishing);
        // Forwards the editor's result code and data to the caller under the intent that started
        // the editor, because these activities were built by hand and receive no result by
        // themselves.
        shadowOf(caller).receiveResult(intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }
}
