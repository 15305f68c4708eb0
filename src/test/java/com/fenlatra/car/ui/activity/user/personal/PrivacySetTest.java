/*
 * Opens privacy settings from the personal screen of a stored login, then checks that each of its
 * two links starts the agreement screen with its own type extra.
 */
package com.fenlatra.car.ui.activity.user.personal;

import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.login.AgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Privacy settings open the user agreement and the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySetTest {

    @Test
    public void agreementAndPolicy() {
        AppTestSupport.startServer();
        AppTestSupport.storeLogin(AppTestSupport.newUser("13800000023", "secret23"));
        Activity personal = Robolectric.buildActivity(PersonalMsgActivity.class).setup().get();
        click(personal.findViewById(R.id.ll_privacy_set));
        // The privacy activity is built from the intent captured after the click, so it runs with
        // exactly what the personal screen sent.
        Activity privacy = Robolectric.buildActivity(PrivacySetActivity.class, nextStarted(PrivacySetActivity.class)).setup().get();

        click(privacy.findViewById(R.id.tv_agreement));
        // getIntExtra falls back to -1, so a missing extra fails here instead of passing as 0. The
        // agreement link must send 0 and the policy link 1.
        assertEquals(0, nextStarted(AgreementActivity.class).getIntExtra("type", -1));
        click(privacy.findViewById(R.id.tv_privacy));
        assertEquals(1, nextStarted(AgreementActivity.class).getIntExtra("type", -1));
    }
}
