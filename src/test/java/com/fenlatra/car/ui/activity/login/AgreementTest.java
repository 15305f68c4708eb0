/*
 * Opens each legal text from its link on the login screen and checks that the screen shows the
 * matching title and body strings.
 */
package com.fenlatra.car.ui.activity.login;

import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login screen opens the user agreement and the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    /**
     * Clicks the link, then builds the agreement screen from the intent that the click started,
     * since nothing opens it automatically in the test.
     */
    private static Activity open(Activity from, int link) {
        click(from.findViewById(link));
        return Robolectric.buildActivity(AgreementActivity.class, nextStarted(AgreementActivity.class)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loginLinksShowTheTexts() {
        Activity login = AppTestSupport.launchToLogin();

        Activity agreement = open(login, R.id.tv_agreement);
        assertEquals(agreement.getString(R.string.user_agreement), text(agreement, R.id.tv_title));
        assertEquals(agreement.getString(R.string.user_agreement_text), text(agreement, R.id.tv_content));
        // The back arrow must finish the screen; the second link is then opened from the same
        // login screen.
        click(agreement.findViewById(R.id.iv_back));
        assertTrue(agreement.isFinishing());

        Activity privacy = open(login, R.id.tv_privacy);
        assertEquals(privacy.getString(R.string.privacy_policy), text(privacy, R.id.tv_title));
        assertEquals(privacy.getString(R.string.privacy_policy_text), text(privacy, R.id.tv_content));
    }
}
