/*
 * Opens the map for a new owner, then adds, edits and deletes fences through FenceListActivity and
 * FenceDetailActivity. Each detail screen is opened from the list, saved and handed back to the
 * list, and then the list's rows are compared in order. Rows mix group titles and fences, so
 * indexes count the titles. The expected states show that turning one fence on leaves the other
 * off.
 */
package com.fenlatra.car.ui.activity.user.carset;

import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.ScreenSteps.back;
import static com.fenlatra.car.ScreenSteps.open;
import static com.fenlatra.car.ScreenSteps.openMap;
import static com.fenlatra.car.ScreenSteps.positiveButton;
import static com.fenlatra.car.ScreenSteps.row;
import static com.fenlatra.car.ScreenSteps.touch;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.Marker;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.GPSActivity;
import com.ixvavia.library.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * From the map, a circle fence and a district fence picked in CityPickDialog are added, the
 * circle is edited and turned on, the district is deleted; the list shows the server's fences
 * after each step, and the map then draws the fence in use.
 */
@RunWith(RobolectricTestRunner.class)
public class FenceTest {

    @Test
    public void addsEditsAndDeletesFences() {
        GPSActivity gps = openMap("13800000018");
        click(gps.findViewById(R.id.tv_rail));
        FenceListActivity list = open(gps, FenceListActivity.class);
        // The expected rows are built from the app's own strings, so they match whatever text the
        // resources define.
        String area = list.getString(R.string.area_fence), city = list.getString(R.string.city_fence);
        String on = list.getString(R.string.open_on), off = list.getString(R.string.closed);

        click(list.findViewById(R.id.tv_right_btn));
        FenceDetailActivity circle = detail(list);
        click(circle.findViewById(R.id.rb_area));
        ((SeekBar) circle.findViewById(R.id.sb_range)).setProgress(2);
        // A new fence is saved on, so the list holds the area title and this one circle.
        save(list, circle, area, "500M " + on);

        click(list.findViewById(R.id.tv_right_btn));
        FenceDetailActivity district = detail(list);
        click(district.findViewById(R.id.ll_place));
        Dialog pick = ((DialogFragment) district.getSupportFragmentManager().findFragmentByTag("cityPick")).getDialog();
        WheelView areas = pick.findViewById(R.id.wv_min);
        // getSeletedItem is null until the wheel has items, so the test waits for it before the
        // touch.
        await(() -> areas.getSeletedItem() != null);
        // A touch on wv_hour moves that wheel, and the wait below ends once the wv_min selection
        // has become 福田区.
        touch(pick.findViewById(R.id.wv_hour), 10, 300, 0);
        await(() -> "福田区".equals(areas.getSeletedItem().toItem()));
        click(pick.findViewById(R.id.tv_confirm));
        assertEquals("广东省-深圳市-福田区", ((TextView) district.findViewById(R.id.tv_place)).getText().toString());
        // Saving the district fence turns it on, and the circle now shows as off.
        save(list, district, area, "500M " + off, city, "广东省-深圳市-福田区 " + on);

        // Row 0 is the area title, so row 1 is the circle fence.
        click(row(rv(list), 1));
        FenceDetailActivity edit = detail(list);
        ((SeekBar) edit.findViewById(R.id.sb_range)).setProgress(5);
        // Toggling the state turns the circle back on, and after the save the district shows off.
        click(edit.findViewById(R.id.cb_state));
        save(list, edit, area, "800M " + on, city, "广东省-深圳市-福田区 " + off);

        // Row 3 is the district fence, after the area title, the circle and the city title; a long
        // press asks to delete it and the positive button confirms.
        row(rv(list), 3).performLongClick();
        click(positiveButton());
        awaitRows(list, area, "800M " + on);

        click(list.findViewById(R.id.iv_back));
        // back returns the list's result to the map, which then draws only the fence in use.
        back(gps, list);
        await(() -> map(gps).getMap().getObjects(Circle.class).size() == 1);
        // A delta of 0 means the radius must be exactly 800, the range set with progress 5.
        assertEquals(800, map(gps).getMap().getObjects(Circle.class).get(0).getRadius(), 0);
    }

    /** The fence screen the list opened, once it has the car's position. */
    private static FenceDetailActivity detail(FenceListActivity list) {
        FenceDetailActivity detail = open(list, FenceDetailActivity.class);
        // A marker appears once the car's position is shown on the detail map.
        await(() -> !map(detail).getMap().getObjects(Marker.class).isEmpty());
        return detail;
    }

    private static void save(FenceListActivity list, FenceDetailActivity detail, String... rows) {
        click(detail.findViewById(R.id.tv_right_btn));
        // Saving finishes the detail screen, and back then returns its result to the list before
        // the rows are read.
        await(detail::isFinishing);
        back(list, detail);
        awaitRows(list, rows);
    }

    private static void awaitRows(FenceListActivity list, String... expected) {
        try {
            await(() -> rows(list).equals(Arrays.asList(expected)));
        } catch (AssertionError timedOut) {
            // The timeout surfaces as an AssertionError, and repeating the comparison with
            // assertEquals makes the failure show both the expected and the actual rows.
            assertEquals(Arrays.asList(expected), rows(list));
        }
    }

    private static MapView map(Activity activity) {
        return activity.findViewById(R.id.map);
    }

    private static RecyclerView rv(Activity list) {
        return list.findViewById(R.id.rv_fence);
    }

    /** Each row's text: a group title, or a fence's name and state. */
    private static List<String> rows(FenceListActivity list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv(list).getAdapter().getItemCount(); i++) {
            View row = row(rv(list), i);
            TextView name = row.findViewById(R.id.tv_name);
            // Group title rows have no tv_name, so their title text is used; fence rows join name
            // and state with a space, as in 500M followed by the on text.
            rows.add(name == null ? ((TextView) row.findViewById(R.id.tv_title)).getText().toString()
                    : name.getText() + " " + ((TextView) row.findViewById(R.id.tv_state)).getText());
        }
        return rows;
    }
}
