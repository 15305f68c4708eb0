package com.fenlatra.car.ui.fragment.home;

import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.request;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.MainActivity;
import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.base.newapi.MachineApi;
import com.ixvavia.base.utils.SessionManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home tab of a logged-in user whose cars the stand-in server holds. */
final class HomeTestSupport {
    static UserInfo user;
    static ActivityController<MainActivity> home;
    private static final List<String> cars = new ArrayList<>();

    private HomeTestSupport() {
    }

    /** Registers the phone on the server, binds the cars (mac, name pairs) and stores the login. */
    static void userWithCars(String phone, String... macAndNames) {
        AppTestSupport.startServer();
        cars.clear();
        cars.addAll(Arrays.asList(macAndNames));
        user = AppTestSupport.newUser(phone, "secret");
        String id = String.valueOf(user.getId());
        for (int i = 0; i < cars.size(); i += 2) {
            String mac = cars.get(i);
            String name = cars.get(i + 1);
            request(cb -> MachineApi.machine(mac, id, user.getToken(), name, cb));
            request(cb -> CarApi.bind(id, user.getToken(), "Brand", 1, "Model", 1, "2020", 1, "P-" + mac.substring(15), name, mac, cb));
        }
        AppTestSupport.storeLogin(user);
    }

    /** Opens the main screen (home tab) and waits until it shows the current car and its state. */
    static Activity openHome() {
        home = Robolectric.buildActivity(MainActivity.class).setup();
        Activity main = home.get();
        await(() -> {
            int at = cars.indexOf(SessionManager.getInstance().getLatestDeviceMac());
            return at >= 0 && cars.get(at + 1).equals(text(main, R.id.tv_title)) && text(main, R.id.tv_lock_state).length() > 0;
        });
        return main;
    }

    /** CarApi drops a car status or car list request made within a second of the last one. */
    static void waitThrottle() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the left (0) or right (1) button of the tip dialog on top. */
    static void tapButton(int which) {
        click(ShadowDialog.getLatestDialog().findViewById(which == 0 ? R.id.btn_neg : R.id.btn_pos));
    }

    /** The text of the loading / result dialog on top, or null when another dialog is on top. */
    static String loadingText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : dialog.findViewById(R.id.tv_loading);
        return text == null ? null : text.getText().toString();
    }

    /** The message of the tip dialog on top, or null. */
    static String tipMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView msg = dialog == null ? null : dialog.findViewById(R.id.txt_msg);
        return msg == null ? null : msg.getText().toString();
    }

    /** Releases the start slider's thumb at the screen x given. */
    static void releaseSlider(Activity main, float rawX) {
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, rawX, 0, 0);
        main.findViewById(R.id.iv_start).dispatchTouchEvent(up);
        up.recycle();
        AppTestSupport.advance(0);
    }

    /** Clicks the first view under root showing exactly the text. */
    static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        click(view);
    }

    private static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
