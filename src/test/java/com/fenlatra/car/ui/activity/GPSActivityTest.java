/*
 * Checks that opening the map for a user with a bound car places exactly one marker at the car's
 * parked coordinates and fills both address fields.
 */
package com.fenlatra.car.ui.activity;

import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.ScreenSteps.openMap;
import static org.junit.Assert.assertEquals;

import com.amap.api.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The car's parking position from the server becomes the car marker and the address text. */
@RunWith(RobolectricTestRunner.class)
public class GPSActivityTest {

    @Test
    public void showsCarPositionAndAddress() {
        GPSActivity gps = openMap("13800000017");
        // The test holds until the map has exactly one marker, which can only be the car's, so the
        // next line can take the first.
        await(() -> gps.map.getMap().getObjects(Marker.class).size() == 1);
        Marker car = gps.map.getMap().getObjects(Marker.class).get(0);
        // A tolerance of 1e-6 degrees allows for float rounding without accepting a different
        // position.
        assertEquals(22.543096, car.getPosition().latitude, 1e-6);
        assertEquals(114.057865, car.getPosition().longitude, 1e-6);
        assertEquals("福田区", gps.tvDesp.getText().toString());
        assertEquals("广东省深圳市福田区深南大道", gps.tvDetailAddress.getText().toString());
    }
}
