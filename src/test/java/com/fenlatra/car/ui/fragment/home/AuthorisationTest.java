/*
 * Takes one authorisation through its life on the owner's authorisation screen against the test
 * server. A number is authorised for a day and shows pinned. Its detail screen renews it for a
 * week, and the deputy-owner query must confirm this. Cancelling moves it to history, and deleting
 * it there empties the list. Each child screen is built from the intent the manager started, and
 * its result is handed back by hand. Finally the main screen starts with a pending permission.
 */
package com.fenlatra.car.ui.fragment.home;

import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.nextStarted;
import static com.fenlatra.car.AppTestSupport.request;
import static com.fenlatra.car.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;
import com.fenlatra.car.ScreenSteps;
import com.fenlatra.car.ui.activity.MainActivity;
import com.fenlatra.car.ui.activity.user.auth.AddAuthActivity;
import com.fenlatra.car.ui.activity.user.auth.AuthDetailActivity;
import com.fenlatra.car.ui.activity.user.auth.AuthManagerActivity;
import com.ixvavia.base.bean.UserCarBean;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.library.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** A phone number is authorised for a day; it shows in the list and in detail; renewed, cancelled, deleted. */
@RunWith(RobolectricTestRunner.class)
public class AuthorisationTest {
    private static final String MAC = "A1:B2:C3:D4:E2:7A";

    @Test
    public void authoriseRenewCancelDelete() throws InterruptedException {
        HomeTestSupport.userWithCars("13900000027", MAC, "Car A");
        Activity manager = MineTestSupport.openFromMine(R.id.tv_auth, AuthManagerActivity.class);
        // A new user and car start with the empty history view showing.
        await(() -> manager.findViewById(R.id.ll_history_empty).getVisibility() == View.VISIBLE);

        click(manager.findViewById(R.id.tv_mobile_auth));
        Intent addIntent = nextStarted(AddAuthActivity.class);
        Activity add = Robolectric.buildActivity(AddAuthActivity.class, addIntent).setup().get();
        type(add, R.id.et_mobile, "13900000127");
        click(add.findViewById(R.id.rb_day));
        click(add.findViewById(R.id.tv_auth_again));
        // Each tapButton(1) answers the dialog the tap before it opened, and the await after it
        // waits for the outcome.
        HomeTestSupport.tapButton(1);
        await(add::isFinishing);
        shadowOf(manager).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
        View pinned = manager.findViewById(R.id.ll_auth_mobile);
        await(() -> pinned.getVisibility() == View.VISIBLE);
        assertEquals("13900000127", HomeTestSupport.text(manager, R.id.tv_name));

        click(pinned);
        Intent detailIntent = nextStarted(AuthDetailActivity.class);
        FragmentActivity detail = (FragmentActivity) Robolectric.buildActivity(AuthDetailActivity.class, detailIntent).setup().get();
        assertEquals(detail.getString(R.string.one_day), HomeTestSupport.text(detail, R.id.tv_auth_time));
        click(detail.findViewById(R.id.tv_auth_time));
        // The duration chooser is found by its tag. After cancel it must be gone, and the next
        // open adds a fresh one under the same tag.
        DialogFragment cancelled = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("AuthDetailActivity");
        click(cancelled.getDialog().findViewById(R.id.tv_cancel));
        assertFalse(cancelled.isAdded());
        click(detail.findViewById(R.id.tv_auth_time));
        DialogFragment times = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("AuthDetailActivity");
        click(times.getDialog().findViewById(R.id.tv_one_week));
        // The toasts shown so far are counted first, so the wait ends only on a new toast and not
        // on an older one.
        int toasts = ShadowToast.shownToastCount();
        click(detail.findViewById(R.id.tv_auth_again));
        HomeTestSupport.tapButton(1);
        await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("授权成功", AppTestSupport.toast());
        // A week is 7 × 24 × 3600 = 604800 seconds, and the server's deputy-owner data must carry
        // that interval.
        assertTrue(request(CarApi::getDeputyOwner).contains("\"intervalTime\":604800"));

        // While the authorisation is active the button reads as cancel; once cancelled, the item
        // moves to history and the pinned view hides.
        assertEquals(detail.getString(R.string.cancel_auth), HomeTestSupport.text(detail, R.id.tv_delete));
        click(detail.findViewById(R.id.tv_delete));
        HomeTestSupport.tapButton(1);
        await(detail::isFinishing);
        shadowOf(manager).receiveResult(detailIntent, shadowOf(detail).getResultCode(), null);
        RecyclerView history = manager.findViewById(R.id.rv_history);
        await(() -> history.getVisibility() == View.VISIBLE && pinned.getVisibility() == View.GONE);

        click(ScreenSteps.row(history, 0));
        Intent againIntent = nextStarted(AuthDetailActivity.class);
        Activity again = Robolectric.buildActivity(AuthDetailActivity.class, againIntent).setup().get();
        // Opened from history, the same button offers delete instead, and confirming it leaves the
        // history empty.
        assertEquals(again.getString(R.string.delete_auth_msg), HomeTestSupport.text(again, R.id.tv_delete));
        click(again.findViewById(R.id.tv_delete));
        HomeTestSupport.tapButton(1);
        await(again::isFinishing);
        shadowOf(manager).receiveResult(againIntent, shadowOf(again).getResultCode(), null);
        await(() -> history.getVisibility() == View.GONE && manager.findViewById(R.id.ll_history_empty).getVisibility() == View.VISIBLE);

        // A pending authorisation answered before asks nothing, and the home tab still loads.
        SPUtils.getInstance().put("auth_provide_id", 7);
        // The stored id 7 matches this permission's provideId of 7.
        UserCarBean.PermissionBean answered = new UserCarBean.PermissionBean();
        answered.setProvideId(7);
        UserCarBean pending = new UserCarBean();
        pending.setPermissions(Collections.singletonList(answered));
        // The pending car data goes in as the data extra of the start intent.
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("data", pending)).setup().get();
        // The null check lets the wait run until the home layout with its title exists.
        await(() -> main.findViewById(R.id.tv_title) != null && "Car A".equals(HomeTestSupport.text(main, R.id.tv_title)));
    }
}
