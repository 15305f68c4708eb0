package com.ixvavia.base.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ixvavia.base.bean.MachineState;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.db.GreenDaoUtils;
import com.ixvavia.base.db.GreenDaoUtilsTest;
import com.ixvavia.library.utils.ApplicationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * A /car/state answer ("machineState") parsed into the stored state of the current car.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParseNetCarStatusUtilsTest {

    private static final String MAC = "AA:BB:CC:DD:EE:02";

    @Test
    public void statusAnswerBecomesStoredMachineState() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationUtils.init(app);
        GreenDaoUtils.init(app);
        GreenDaoUtilsTest.freshDaoUtils();
        SessionManager session = SessionManager.getInstance();
        session.setState(SessionManager.BLEDeviceState.DISCONNECTED);
        UserInfo user = new UserInfo();
        user.setId(8L);
        user.setPhone("13800000008");
        session.setUserInfo(user);
        session.setUserCars(new ArrayList<>());
        UserCar car = new UserCar();
        car.setId(2L);
        car.setMac(MAC);
        car.setUserId("8");
        car.setMachineId("43");
        car.setPermission(2);
        session.addUserCar(car);
        session.setInitComplete(true);
        session.setCurrentDevice(MAC, "box");

        // Status bits 100974: left front door open, locked, trunk open, GPS fixed, anti-theft on;
        // temperature 0x1a = 26; signal byte 0x28 gives 2 * 40 - 113 = -33.
        new ParseNetCarStatusUtils(app).parseCarStatus("55aabb1009740000" + "1a00280d0a", false);

        GreenDaoUtils.getDaoSession().clear();
        MachineState state = DaoUtils.getInstance().getMachineStateDao().query(8L, MAC);
        assertEquals(Long.valueOf(43), state.getMachineId());
        assertEquals("1", state.getLf_door_open());
        assertEquals("0", state.getRf_door_open());
        assertEquals("1", state.getCar_lock());
        assertEquals("1", state.getCar_trunk());
        assertEquals("0", state.getACC());
        assertEquals("2", state.getGps_state());
        assertEquals(Integer.valueOf(1), state.getCar_protect());
        assertEquals(26, state.getTemp());
        assertEquals(-33, state.getGprs_signal());
    }
}
