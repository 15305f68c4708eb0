/*
 * Runs the personal-info screen through three edits against the test server, then reads the
 * account back with a fresh password login. The avatar goes through the chooser dialog and a
 * simulated gallery result that holds a generated one-colour PNG. Nickname and gender go through
 * their own activities, built from the intents the personal screen started, and their results are
 * handed back by hand. The final login must show the new name, the gender code and the head image
 * the session holds.
 */
package com.fenlatra.car.ui.activity.user.personal;

import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.nextStarted;
import static com.fenlatra.car.AppTestSupport.request;
import static com.fenlatra.car.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.user.NameChangeActivity;
import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.newapi.UserApi;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.utils.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** An avatar picked from the gallery is uploaded and shown; nickname and gender change on the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {
    /**
     * Fill colour of the generated picture; the avatar counts as shown once the displayed bitmap's
     * centre pixel equals it.
     */
    private static final int PICTURE = Color.rgb(18, 171, 52);

    @Test
    public void avatarNicknameGender() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.storeLogin(AppTestSupport.newUser("13800000020", "secret20"));
        FragmentActivity personal = Robolectric.buildActivity(PersonalMsgActivity.class).setup().get();

        click(personal.findViewById(R.id.iv_head));
        // The chooser is looked up by the tag the personal screen adds it under; a different tag
        // would give null here.
        DialogFragment chooser = (DialogFragment) personal.getSupportFragmentManager().findFragmentByTag("PersonalMsgActivity");
        click(chooser.getDialog().findViewById(R.id.tv_select_picture));
        Intent pick = shadowOf(personal).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(personal.getCacheDir(), "gallery.png");
        // The whole bitmap is filled with one colour, so the check does not depend on which part
        // of it ends up in the centre of the view.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PICTURE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked image comes back as a file Uri through receiveResult, reaching the personal
        // screen's onActivityResult as a gallery answer would.
        shadowOf(personal).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ImageView head = personal.findViewById(R.id.iv_head);
        // The wait keeps going while a placeholder or any other colour is shown, so it covers the
        // upload and the image load.
        await(() -> head.getDrawable() instanceof BitmapDrawable && centre((BitmapDrawable) head.getDrawable()) == PICTURE);

        click(personal.findViewById(R.id.ll_nick_name));
        Intent nameIntent = nextStarted(NameChangeActivity.class);
        Activity name = Robolectric.buildActivity(NameChangeActivity.class, nameIntent).setup().get();
        type(name, R.id.et_name, "Neo");
        click(name.findViewById(R.id.tv_right_btn));
        await(name::isFinishing);
        // The name screen's result code and intent are passed to the personal screen by hand; only
        // then can the nickname field update.
        shadowOf(personal).receiveResult(nameIntent, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        assertEquals("Neo", ((TextView) personal.findViewById(R.id.tv_nick_name)).getText().toString());

        click(personal.findViewById(R.id.ll_gender));
        Intent genderIntent = nextStarted(GenderSetActivity.class);
        Activity gender = Robolectric.buildActivity(GenderSetActivity.class, genderIntent).setup().get();
        click(gender.findViewById(R.id.rb_female));
        click(gender.findViewById(R.id.tv_right_btn));
        await(gender::isFinishing);
        shadowOf(personal).receiveResult(genderIntent, shadowOf(gender).getResultCode(), null);
        assertEquals(personal.getString(R.string.female), ((TextView) personal.findViewById(R.id.tv_gender)).getText().toString());

        UserInfo onServer = GsonUtils.decodeJSON(request(cb -> UserApi.loginPwd("13800000020", "secret20", "push", cb)), UserInfo.class);
        assertEquals("Neo", onServer.getUserName());
        // Female is stored on the server as gender 2.
        assertEquals(2, onServer.getGender());
        assertEquals(SessionManager.getInstance().getUserInfo().getHeadImage(), onServer.getHeadImage());
    }

    /**
     * Reads the pixel at the bitmap's middle; for a 300×300 bitmap that is (150, 150).
     */
    private static int centre(BitmapDrawable drawable) {
        Bitmap shown = drawable.getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }
}
