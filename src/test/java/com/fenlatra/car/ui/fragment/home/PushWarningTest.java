/*
 * Checks what happens when the app receives a push. startApp launches the app through
 * IndexActivity for a logged-in user with one car. It stores the installed version code under the
 * consent key so the launcher goes on to MainActivity, and it waits until the home tab shows the
 * car. push hands a JSON payload to PushManager.deliver, then runs the GeTuiIntentService that
 * this starts. A carWarn push must post a notification and show a closable warn bar, both reading
 * car name plus message. A DeputyOwnerOverdueOneHour push must reload the car list from the
 * server.
 */
package com.fenlatra.car.ui.fragment.home;

import static com.fenlatra.car.AppTestSupport.advance;
import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;
import com.fenlatra.car.push.GeTuiIntentService;
import com.fenlatra.car.ui.activity.MainActivity;
import com.fenlatra.car.ui.activity.login.IndexActivity;
import com.igexin.sdk.PushManager;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.base.newapi.MachineApi;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.utils.SPUtils;
import com.ixvavia.library.utils.TimeZoneUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push the app receives becomes a notification and the home tab's warn bar. */
@RunWith(RobolectricTestRunner.class)
public class PushWarningTest {
    private static final String MAC = "A1:B2:C3:D4:E1:5A";

    /** Starts the app from its launcher (which starts push) for a logged-in user and opens the home tab. */
    private Activity startApp(String phone) throws Exception {
        HomeTestSupport.userWithCars(phone, MAC, "Car A");
        Application app = RuntimeEnvironment.getApplication();
        // Consent was given on an earlier start.
        SPUtils.getInstance().put("niuyao_cat_version", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        // The launcher is started with a MAIN intent, as the system would start it.
        Robolectric.buildActivity(IndexActivity.class, new Intent(Intent.ACTION_MAIN).setClass(app, IndexActivity.class)).setup();
        // Runs 100 ms of pending main-thread work so the launcher can go on and start
        // MainActivity.
        advance(100);
        // MainActivity is built from the intent the launcher started, not from a fresh one.
        Activity home = Robolectric.buildActivity(MainActivity.class, AppTestSupport.awaitStarted(MainActivity.class)).setup().get();
        await(() -> "Car A".equals(HomeTestSupport.text(home, R.id.tv_title)));
        return home;
    }

    /** Hands the payload to the push stand-in and runs the receiving service it starts. */
    private static void push(String payload) {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(PushManager.getInstance().deliver(app, payload));
        Intent started;
        // Skips any other services that were started until the push service's intent turns up; if
        // none was started, started becomes null and the loop fails.
        do {
            started = shadowOf(app).getNextStartedService();
        } while (!GeTuiIntentService.class.getName().equals(started.getComponent().getClassName()));
        // Runs one start of the service with flags 0 and start id 1, which is what hands it the
        // pushed payload.
        Robolectric.buildService(GeTuiIntentService.class, started).create().startCommand(0, 1);
        // Runs the main-thread work the service posted, such as updating the home tab.
        advance(0);
    }

    @Test
    public void warningShowsNotificationAndWarnBar() throws Exception {
        Activity home = startApp("13900000015");
        // StartTime is the current time formatted by TimeZoneUtils, so the warning is current when
        // it arrives.
        push("{\"Action\":\"carWarn\",\"PushAction\":\"warn01\",\"Mac\":\"" + MAC + "\",\"CarName\":\"Car A\",\"Msg\":\"车灯未关\",\"StartTime\":\""
                + TimeZoneUtils.getDateTimeFromMillisecond(System.currentTimeMillis()) + "\"}");

        NotificationManager manager = (NotificationManager) home.getSystemService(Application.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The notification text is CarName directly followed by Msg, with no separator: Car A and
        // 车灯未关 give Car A车灯未关.
        assertEquals("Car A车灯未关", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_warn_tips).getVisibility());
        assertEquals("Car A车灯未关", HomeTestSupport.text(home, R.id.tv_warn_tips));
        click(home.findViewById(R.id.iv_close));
        assertEquals(View.GONE, home.findViewById(R.id.ll_warn_tips).getVisibility());
    }

    @Test
    public void permissionExpiryPushReloadsCars() throws Exception {
        startApp("13900000016");
        String mac = "A1:B2:C3:D4:E1:5B";
        String id = String.valueOf(HomeTestSupport.user.getId());
        String token = HomeTestSupport.user.getToken();
        // The second car is bound only after the app has started, so the session holds one car
        // until something reloads the list.
        AppTestSupport.request(cb -> MachineApi.machine(mac, id, token, "Car B", cb));
        AppTestSupport.request(cb -> CarApi.bind(id, token, "Brand", 1, "Model", 1, "2020", 1, "P-5B", "Car B", mac, cb));
        // Keeps the reload that the push triggers from falling within a second of the last
        // car-list request, which would drop it.
        HomeTestSupport.waitThrottle();
        push("{\"Action\":\"DeputyOwnerOverdueOneHour\",\"Mac\":\"" + MAC + "\"}");
        // Two cars in the session show that the push made the app fetch the car list again.
        await(() -> SessionManager.getInstance().getUserCars().size() == 2);
    }
}
