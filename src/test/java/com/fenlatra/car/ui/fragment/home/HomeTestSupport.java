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
import org.robolectric.shadows.ShadowDialog;

/** The home tab of a logged-in user whose cars the stand-in server holds. */
final class HomeTestSupport {
    static UserInfo user;

    private HomeTestSupport() {
    }

    /** Registers the phone on the server, binds the cars (mac, name pairs) and stores the login. */
    static void userWithCars(String phone, String... cars) {
        AppTestSupport.startServer();
        user = AppTestSupport.newUser(phone, "secret");
        String id = String.valueOf(user.getId());
        for (int i = 0; i < cars.length; i += 2) {
            String mac = cars[i];
            String name = cars[i + 1];
            request(cb -> MachineApi.machine(mac, id, user.getToken(), name, cb));
            request(cb -> CarApi.bind(id, user.getToken(), "Brand", 1, "Model", 1, "2020", 1, "P-" + mac.substring(15), name, mac, cb));
        }
        AppTestSupport.storeLogin(user);
    }

    /** Opens the main screen (home tab) and waits until it shows the current car's state. */
    static Activity openHome() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView lock = main.findViewById(R.id.tv_lock_state);
        await(() -> SessionManager.getInstance().getLatestDeviceMac() != null && lock.getText().length() > 0);
        return main;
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
