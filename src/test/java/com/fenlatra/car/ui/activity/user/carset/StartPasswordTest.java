/*
 * Sets both start guards from the car settings, then uses them on the home tab. The account
 * password is checked first. The gesture is drawn twice on the set screen, and the six-digit code
 * is typed twice in the dialog; each marks its row as selected. A start then opens the dialog
 * tagged FingerprintCheckDialog. A wrong gesture or code leaves a tips line with the tries left,
 * and the right one sends engine_start_unlock, counted in CarCloud.commands(MAC). The checks share
 * this state, so they rely on this order.
 */
package com.fenlatra.car.ui.activity.user.carset;

import static com.fenlatra.car.AppTestSupport.advance;
import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.ScreenSteps.back;
import static com.fenlatra.car.ScreenSteps.open;
import static com.fenlatra.car.ui.activity.user.SettingsTestSupport.PASSWORD;
import static com.fenlatra.car.ui.activity.user.SettingsTestSupport.mine;
import static com.fenlatra.car.ui.activity.user.SettingsTestSupport.ownerOnHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.MainActivity;
import com.fenlatra.car.ui.activity.user.personal.CheckPasswordActivity;
import com.ixvavia.library.widget.GestureLockViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import carcloud.CarCloud;

/**
 * After the account password, a gesture drawn twice and a number code typed twice are saved;
 * a start on the home tab then asks for the gesture, refuses a wrong one and sends the start on
 * the right one, and the number code offered beside it does the same.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPasswordTest {

    private static final String MAC = "AA:BB:CC:DD:EE:26";
    private static final String START = "engine_start_unlock";

    @Test
    public void gestureAndNumberCodeGuardTheStart() {
        MainActivity main = ownerOnHome("13800000026", MAC);
        mine(main, R.id.ll_car_set);
        CarSettingActivity settings = open(main, CarSettingActivity.class);
        click(settings.findViewById(R.id.ll_start_pwd));
        // The start-password entry first asks for the account password, the one ownerOnHome
        // registered.
        CheckPasswordActivity check = open(settings, CheckPasswordActivity.class);
        AppTestSupport.type(check, R.id.et_new_pwd, PASSWORD);
        click(check.findViewById(R.id.tv_commit));
        // The check screen finishes once the password is accepted, and back carries its result to
        // settings, which then opens the methods screen.
        await(check::isFinishing);
        back(settings, check);
        StartPwdSetActivity methods = open(settings, StartPwdSetActivity.class);

        click(methods.findViewById(R.id.tv_gesture));
        GestureSetActivity gesture = open(methods, GestureSetActivity.class);
        draw(gesture.findViewById(R.id.glv_set), 1, 2, 3, 6);
        // Drawing the same pattern a second time confirms it.
        draw(gesture.findViewById(R.id.glv_set), 1, 2, 3, 6);
        advance(500);
        back(methods, gesture);
        assertTrue(methods.findViewById(R.id.tv_gesture).isSelected());
        click(methods.findViewById(R.id.ll_num_pwd));
        // The number pad sits in the dialog, and the two entries set and then confirm the code.
        typeCode(dialog(methods), "123456");
        typeCode(dialog(methods), "123456");
        assertTrue(methods.findViewById(R.id.ll_num_pwd).isSelected());

        click(main.findViewById(R.id.rb_home));
        start(main);
        // 1-2-3-5 differs from the saved 1-2-3-6, so the tips show one try used.
        draw(dialog(main).findViewById(R.id.glv_check), 1, 2, 3, 5);
        assertEquals("密码错误，还剩4次", ((TextView) dialog(main).findViewById(R.id.tv_gesture_tips)).getText().toString());
        draw(dialog(main).findViewById(R.id.glv_check), 1, 2, 3, 6);
        // commands lists what reached the cloud for this MAC, and the start shows up once the
        // right gesture is drawn.
        await(() -> CarCloud.commands(MAC).contains(START));

        start(main);
        // The dialog offers the number code in place of the gesture.
        click(dialog(main).findViewById(R.id.tv_use_number_cipher));
        typeCode(dialog(main), "654321");
        assertEquals("密码错误，还剩4次", ((TextView) dialog(main).findViewById(R.id.tv_number_tips)).getText().toString());
        typeCode(dialog(main), "123456");
        // A count of 2 shows that the number code sent a second start on top of the gesture's.
        await(() -> Collections.frequency(CarCloud.commands(MAC), START) == 2);
    }

    /** Slides the home tab's start knob to the start end. */
    private static void start(MainActivity main) {
        View knob = main.findViewById(R.id.iv_start);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP at the view's origin is all that is dispatched, and the dialog checks
        // below depend on it opening the password check.
        knob.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        await(() -> true);
    }

    private static View dialog(FragmentActivity activity) {
        // Every password dialog here, for setting or for checking, is found under this one tag,
        // and a missing fragment gives a NullPointerException.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FingerprintCheckDialog")).getDialog().getWindow().getDecorView();
    }

    /** Draws through the numbered points (1 to 9, row by row) in one stroke. */
    private static void draw(GestureLockViewGroup lock, int... points) {
        // The lock is treated as a 3 by 3 grid of square cells spanning its width.
        float cell = lock.getWidth() / 3f;
        // A zero width means the lock has no layout yet, and every point would land on the same
        // spot.
        assertTrue(cell > 0);
        long now = SystemClock.uptimeMillis();
        float x = 0, y = 0;
        for (int i = 0; i < points.length; i++) {
            // For point 6 the column is (6-1)%3 = 2 and the row is (6-1)/3 = 1, so the touch lands
            // 2.5 cells across and 1.5 down, at the centre of that cell.
            x = ((points[i] - 1) % 3 + 0.5f) * cell;
            y = ((points[i] - 1) / 3 + 0.5f) * cell;
            // The first point presses down and the rest only move, so all the points form one
            // stroke.
            lock.dispatchTouchEvent(MotionEvent.obtain(now, now, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The release reuses the last point's position.
        lock.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        await(() -> true);
    }

    /** Taps the digits on the number pad under root. */
    private static void typeCode(View root, String digits) {
        for (char digit : digits.toCharArray()) {
            // Each digit key is found by its label anywhere under password_view.
            click(key(root.findViewById(R.id.password_view), String.valueOf(digit)));
        }
    }

    private static View key(View view, String label) {
        // A depth-first search that returns the first TextView whose text equals label, or null
        // when none matches.
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = key(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }
}
