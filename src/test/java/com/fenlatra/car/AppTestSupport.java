package com.fenlatra.car;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenlatra.car.ui.activity.login.IndexActivity;
import com.fenlatra.car.ui.activity.login.LoginPwdActivity;
import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.base.newapi.MachineApi;
import com.ixvavia.base.newapi.UserApi;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import carcloud.CarCloud;

/** Runs the stand-in server and waits for the app's answers on the main looper. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static void startServer() {
        CarCloud.start();
        CarCloud.reset();
    }

    /** Starts the app as its launcher icon does. */
    public static IndexActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), IndexActivity.class);
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static DialogFragment consent(IndexActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Launcher");
    }

    /** Starts the app and agrees to the consent if it asks. */
    public static IndexActivity launchAndAgree() {
        IndexActivity index = launch();
        if (consent(index) != null) click(consent(index).getDialog().findViewById(R.id.tv_agree));
        return index;
    }

    /** Starts the app logged out and returns the login screen it opens. */
    public static LoginPwdActivity launchToLogin() {
        launchAndAgree();
        advance(1000);
        return Robolectric.buildActivity(LoginPwdActivity.class, nextStarted(LoginPwdActivity.class)).setup().get();
    }

    /** Runs what is due on the main looper until cond holds; the clock does not move. */
    public static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Moves the main looper's clock on by ms, running what falls due. */
    public static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first activity of the given class the app started since the last call; others are dropped. */
    public static Intent nextStarted(Class<?> cls) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null || !cls.getName().equals(intent.getComponent().getClassName())));
        assertNotNull(cls.getSimpleName() + " not started", intent);
        return intent;
    }

    /** Waits until the app starts an activity of the given class. */
    public static Intent awaitStarted(Class<?> cls) {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) found[0] = intent;
            return found[0] != null;
        });
        return found[0];
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text the loading / result dialog shows. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : dialog.findViewById(R.id.tv_loading);
        return text == null ? null : text.getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The first view of the class under root. */
    public static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Sends one request through the app's API and returns its data; a failure fails the test. */
    public static String request(Consumer<AHttpCallBack> call) {
        String[] result = new String[2];
        call.accept(new AHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String data, String message) {
                result[0] = data;
            }

            @Override
            public void onFail(int code, String message, String response) {
                result[1] = code + " " + message;
            }
        });
        await(() -> result[0] != null || result[1] != null);
        if (result[1] != null) fail(result[1]);
        return result[0];
    }

    public static void sendCode(String phone) {
        request(cb -> UserApi.getCode(phone, cb));
    }

    public static String smsCode(String phone) {
        return CarCloud.lastSmsCode(phone);
    }

    /** Registers a user on the server and returns it as logged in there. */
    public static UserInfo newUser(String phone, String password) {
        sendCode(phone);
        return GsonUtils.decodeJSON(request(cb -> UserApi.register(phone, smsCode(phone), password, "push", cb)), UserInfo.class);
    }

    /** Adds a box and binds a car with the plate to the user on the server. */
    public static void bindCar(UserInfo user, String mac, String plate) {
        String id = String.valueOf(user.getId());
        request(cb -> MachineApi.machine(mac, id, user.getToken(), "Box", cb));
        request(cb -> CarApi.bind(id, user.getToken(), "Brand", 1, "Model", 1, "2020", 1, plate, "My car", mac, cb));
    }

    /** Stores the user on the phone as a login does. */
    public static void storeLogin(UserInfo user) {
        SPUtils.getInstance().put("login_user_id", user.getId().longValue());
        SessionManager.getInstance().setUserInfo(user);
        DaoUtils.getInstance().getUserInfoDao().insert(user);
    }
}
