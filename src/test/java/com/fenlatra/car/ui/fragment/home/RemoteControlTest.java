/*
 * Sends remote commands from the home tab and checks which of them reach the server, using
 * CarCloud.commands as the ordered list of commands the server received for the car. A lock is
 * sent through the button and its confirm dialog. Next, an unlock and start is sent by releasing
 * the slider and typing a six-digit number password, whose MD5 was stored in the local database. A
 * past overdue time must block both start and windows with a tip and send nothing. Once the car is
 * unbound on the server, an unlock must show a no-permission tip.
 */
package com.fenlatra.car.ui.fragment.home;

import static com.fenlatra.car.AppTestSupport.advance;
import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.request;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fenlatra.car.R;
import com.ixvavia.base.bean.StartPassword;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.library.utils.EncryptUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import carcloud.CarCloud;

/**
 * A lock and an unlock+start behind the number start password reach the server and show
 * their result; a command the server refuses shows its failure.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlTest {
    private static final String MAC = "A1:B2:C3:D4:E1:0A";

    @Test
    public void lockStartAndRefusal() {
        HomeTestSupport.userWithCars("13900000010", MAC, "Car A");
        Activity main = HomeTestSupport.openHome();

        click(main.findViewById(R.id.btn_lock));
        HomeTestSupport.tapButton(1);
        await(() -> "锁车指令已下发".equals(HomeTestSupport.loadingText()));
        // Moves the main looper on by a second before the next command starts.
        advance(1000);

        // Stores a number start password as the MD5 of the same six digits typed below, so the
        // keypad entry matches it.
        DaoUtils.getInstance().getStartPasswordDao().insert(new StartPassword(HomeTestSupport.user.getId(),
                false, false, false, null, EncryptUtils.encryptMD5ToString("135790")));
        // Releasing the thumb at screen x 0 is enough to trigger the start flow, which opens the
        // password keypad.
        HomeTestSupport.releaseSlider(main, 0);
        for (char key : "135790".toCharArray()) {
            // Each key is found by its text in the keypad dialog's view tree and tapped in order.
            HomeTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), String.valueOf(key));
        }
        await(() -> "开锁启动指令已下发".equals(HomeTestSupport.loadingText()));
        // The server received exactly the lock and then the unlock-and-start, in that order.
        assertEquals(Arrays.asList("lock", "engine_start_unlock"), CarCloud.commands(MAC));
        advance(1000);

        // Once the membership has lapsed, a start and the windows stop at its tip.
        UserCar car = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(MAC);
        String overdue = car.getOverdueTime();
        // Saves a time in the past into the local car record, which makes the membership count as
        // lapsed.
        car.setOverdueTime("2020-01-01 00:00:00");
        DaoUtils.getInstance().getUserCarDao().insert(car);
        HomeTestSupport.releaseSlider(main, 0);
        assertEquals("您的会员已过期,无法执行此操作！", HomeTestSupport.tipMessage());
        ShadowDialog.getLatestDialog().dismiss();
        click(main.findViewById(R.id.btn_window));
        assertEquals("您的会员已过期,无法执行此操作！", HomeTestSupport.tipMessage());
        // The list is unchanged, so neither blocked action reached the server.
        assertEquals(Arrays.asList("lock", "engine_start_unlock"), CarCloud.commands(MAC));
        ShadowDialog.getLatestDialog().dismiss();
        // Restores the real overdue time so the last step is not stopped by the membership check.
        car.setOverdueTime(overdue);
        DaoUtils.getInstance().getUserCarDao().insert(car);

        // The car is unbound on the server only, so the app still shows it and offers unlock.
        request(cb -> CarApi.unBind(MAC, cb));
        click(main.findViewById(R.id.btn_unlock));
        HomeTestSupport.tapButton(1);
        await(() -> "您没有该车辆的权限".equals(HomeTestSupport.tipMessage()));
    }
}
