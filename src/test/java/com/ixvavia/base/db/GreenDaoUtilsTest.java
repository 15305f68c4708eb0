package com.ixvavia.base.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixvavia.base.bean.BLEDevice;
import com.ixvavia.base.bean.CarInfo;
import com.ixvavia.base.bean.CarSetting;
import com.ixvavia.base.bean.DeviceInfo;
import com.ixvavia.base.bean.MachineState;
import com.ixvavia.base.bean.StartPassword;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.bean.UserDeviceInfo;
import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.bean.Watch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The local database opened by GreenDaoUtils.init, as MyApplication.init does, used through
 * DaoUtils.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GreenDaoUtilsTest {

    private static final String MAC = "AA:BB:CC:DD:EE:01";
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        GreenDaoUtils.init(context);
        freshDaoUtils();
    }

    /** DaoUtils keeps its DAOs for the process; bind them to the session just opened. */
    public static void freshDaoUtils() throws Exception {
        for (Field field : DaoUtils.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                field.set(DaoUtils.getInstance(), null);
            }
        }
    }

    @Test
    public void eachDaoStoresAndReadsBack() throws Exception {
        DaoUtils dao = DaoUtils.getInstance();
        UserInfo user = new UserInfo();
        user.setId(7L);
        user.setPhone("13800000007");
        user.setLoginTime("2024-05-01 08:00:00");
        dao.getUserInfoDao().insert(user);

        BLEDevice box = new BLEDevice(MAC, "box", "111111", "222222");
        box.setMachineId(42L);
        dao.getBleDeviceDao().insert(box);

        CarInfo carInfo = new CarInfo();
        carInfo.setId(3L);
        carInfo.setUserId(7L);
        carInfo.setMac(MAC);
        carInfo.setVIN("VIN3");
        dao.getCarInfoDao().insert(carInfo);

        CarSetting setting = new CarSetting();
        setting.setMac(MAC);
        setting.setRunTempTarget(24);
        dao.getCarSettingDao().insert(setting);

        MachineState state = new MachineState();
        state.setMachineId(42L);
        state.setUserId(7L);
        state.setMac(MAC);
        state.setCar_lock("1");
        dao.getMachineStateDao().insert(state);

        StartPassword password = new StartPassword();
        password.setUserId(7L);
        password.setGesture("1235");
        dao.getStartPasswordDao().insert(password);

        UserCar car = new UserCar();
        car.setId(1L);
        car.setMac(MAC);
        car.setUserId("7");
        car.setName("my car");
        dao.getUserCarDao().insert(car);

        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setMac(MAC);
        UserDeviceInfo userDevice = new UserDeviceInfo(null, null, deviceInfo, "start", "end", 2);
        userDevice.setUserInfo(user);
        dao.getUserDeviceInfoDao().insert(userDevice);

        Watch watch = new Watch();
        watch.setWatchMac("WATCH-1");
        watch.setMac(MAC);
        dao.getWatchDao().insertWatch(watch);

        // Forget the cached objects so every read below comes from the stored rows.
        GreenDaoUtils.getDaoSession().clear();

        assertEquals("13800000007", dao.getUserInfoDao().queryLast().getPhone());
        assertEquals("222222", dao.getBleDeviceDao().query(42L).getAdminPwd());
        assertEquals("box", dao.getBleDeviceDao().query(MAC).getName());
        assertEquals("VIN3", dao.getCarInfoDao().query(7L, MAC).getVIN());
        assertEquals(24, dao.getCarSettingDao().query(MAC).getRunTempTarget());
        assertEquals("1", dao.getMachineStateDao().query(7L, MAC).getCar_lock());
        assertEquals("1235", dao.getStartPasswordDao().query(7L).getGesture());
        assertEquals("my car", dao.getUserCarDao().queryUserCarInfo(MAC).getName());
        assertEquals(1, dao.getUserCarDao().query("7").size());
        UserDeviceInfo storedDevice = dao.getUserDeviceInfoDao().query(MAC, 7L).get(0);
        assertEquals(MAC, storedDevice.getDeviceInfo().getMac());
        assertEquals("13800000007", storedDevice.getUserInfo().getPhone());
        // A device row that holds its user goes through Java serialization, as an extra does.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(storedDevice);
        UserDeviceInfo copy = (UserDeviceInfo) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(MAC, copy.getDeviceInfo().getMac());
        assertEquals("WATCH-1", dao.getWatchDao().queryWithCarMac(MAC).getWatchMac());

        dao.getUserCarDao().delete(MAC, "7");
        assertNull(dao.getUserCarDao().queryUserCarInfo(MAC));
    }

    @Test
    public void upgradeFromOlderSchemaKeepsRows() throws Exception {
        GreenDaoUtils.getDaoSession().getDatabase().close();
        context.deleteDatabase(GreenDaoUtils.DB_NAME);
        // Version 3: a USER_CAR with fewer columns and no other tables.
        SQLiteDatabase old = context.openOrCreateDatabase(GreenDaoUtils.DB_NAME, Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE \"USER_CAR\" (\"_id\" INTEGER PRIMARY KEY ,\"MAC\" TEXT,\"USER_ID\" TEXT,"
                + "\"NAME\" TEXT,\"PERMISSION\" INTEGER NOT NULL )");
        ContentValues row = new ContentValues();
        row.put("_id", 5L);
        row.put("MAC", MAC);
        row.put("USER_ID", "7");
        row.put("NAME", "old car");
        row.put("PERMISSION", 2);
        old.insert("USER_CAR", null, row);
        old.setVersion(3);
        old.close();

        GreenDaoUtils.init(context);
        freshDaoUtils();

        UserCar car = DaoUtils.getInstance().getUserCarDao().query(5L);
        assertEquals("old car", car.getName());
        assertEquals(2, car.getPermission());
        assertNull(car.getDoorIoByWin());
        Watch watch = new Watch();
        watch.setWatchMac("WATCH-2");
        watch.setMac(MAC);
        DaoUtils.getInstance().getWatchDao().insertWatch(watch);
        assertEquals("WATCH-2", DaoUtils.getInstance().getWatchDao().queryWithCarMac(MAC).getWatchMac());
    }
}
