package com.fenlatra.car;

import static com.fenlatra.car.AppTestSupport.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.car.ui.activity.GPSActivity;
import com.fenlatra.car.ui.activity.MainActivity;
import com.ixvavia.base.bean.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** Moves between screens as the system would: opens what the app started, returns results. */
public final class ScreenSteps {

    private static final Map<Activity, Intent> REQUESTS = new HashMap<>();

    private ScreenSteps() {
    }

    /** Opens the activity of cls that the app started last, with its intent (the log is shared). */
    public static <T extends Activity> T open(Activity any, Class<T> cls) {
        Intent intent = null;
        for (IntentForResult started; (started = shadowOf(any).getNextStartedActivityForResult()) != null; ) {
            if (cls.getName().equals(started.intent.getComponent().getClassName())) intent = started.intent;
        }
        assertTrue(cls.getName() + " not started", intent != null);
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        REQUESTS.put(activity, intent);
        return activity;
    }

    /** Hands the finished child's result back to the parent that started it. */
    public static void back(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(REQUESTS.remove(child), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        await(() -> true);
    }

    /** The row's view, after laying the list out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The right-hand button of the alert on top, or null. */
    public static View positiveButton() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.btn_pos) : null;
    }

    /** A user with a bound car ("Box") on the home tab taps the map entry; the map it opens. */
    public static GPSActivity openMap(String phone) {
        AppTestSupport.startServer();
        UserInfo user = AppTestSupport.newUser(phone, "secret");
        AppTestSupport.bindCar(user, "AA:BB:CC:DD:EE:" + phone.substring(9), "粤B" + phone.substring(6));
        AppTestSupport.storeLogin(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView title = main.findViewById(R.id.tv_title);
        await(() -> "Box".equals(title.getText().toString()));
        AppTestSupport.click(main.findViewById(R.id.iv_search_car));
        return open(main, GPSActivity.class);
    }

    /** A finger put down at (x, y) and moved to toY before it is lifted. */
    public static void touch(View view, float x, float y, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        if (toY != y) view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, toY, 0));
        await(() -> true);
    }
}
