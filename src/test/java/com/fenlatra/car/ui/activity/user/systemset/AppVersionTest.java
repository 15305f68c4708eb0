/*
 * Walks from system settings to the app's version history, which loads three entries from the test
 * server, and checks their order and labels. It also calls the activity's static version
 * comparison. It then taps the last row and follows it to the notes screen, and from the notes'
 * first picture on to the full-size preview.
 */
package com.fenlatra.car.ui.activity.user.systemset;

import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.ScreenSteps.open;
import static com.fenlatra.car.ScreenSteps.row;
import static com.fenlatra.car.ui.activity.user.SettingsTestSupport.mine;
import static com.fenlatra.car.ui.activity.user.SettingsTestSupport.ownerOnHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.car.R;
import com.fenlatra.car.adapter.VersionAdapter;
import com.fenlatra.car.ui.activity.MainActivity;
import com.fenlatra.car.ui.activity.PicturePreviewActivity;
import com.ixvavia.base.bean.VersionList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's version history lists the newest first and opens the tapped version's notes, and its picture opens full size. */
@RunWith(RobolectricTestRunner.class)
public class AppVersionTest {

    @Test
    public void historyOpensTappedVersion() {
        MainActivity main = ownerOnHome("13800000032", "AA:BB:CC:DD:EE:32");
        mine(main, R.id.tv_system_set);
        SystemSettingActivity settings = open(main, SystemSettingActivity.class);
        click(settings.findViewById(R.id.ll_app_version));
        AppVersionActivity history = open(settings, AppVersionActivity.class);
        RecyclerView list = history.findViewById(R.id.rv_version);
        // The list fills in the background; a count of 3 is the header row plus the two older
        // versions.
        await(() -> list.getAdapter().getItemCount() == 3);
        // The header shows the newest version; the older ones follow, newest first.
        assertEquals("1.0版本", text(row(list, 0), R.id.tv_latest_version));
        assertEquals("已更新", text(row(list, 0), R.id.tv_version_status));
        assertEquals("0.9版本", text(row(list, 1), R.id.tv_version));
        assertEquals("0.8版本", text(row(list, 2), R.id.tv_version));
        // Versions compare part by part, a missing part counting as 0: the installed 1.0 is up to
        // date against both.
        assertTrue(AppVersionActivity.isNewVersion("0.11"));
        assertTrue(AppVersionActivity.isNewVersion("1.0.0"));
        int last = list.getAdapter().getItemCount() - 1;
        // The tapped entry is read from the adapter's data before the click, so the notes screen
        // can be compared with that same entry.
        VersionList tapped = ((VersionAdapter) list.getAdapter()).getData().get(last);
        click(row(list, last));

        // The notes must show the content of the tapped row, which is the oldest one at index 2.
        VersionExplainActivity notes = open(history, VersionExplainActivity.class);
        assertEquals(tapped.getContent(), ((TextView) notes.findViewById(R.id.tv_explain)).getText().toString());
        click(row(notes.findViewById(R.id.rv_preview_pic), 0));
        PicturePreviewActivity preview = open(notes, PicturePreviewActivity.class);
        assertEquals(1, ((RecyclerView) preview.findViewById(R.id.rv_picture)).getAdapter().getItemCount());
    }

    /**
     * Returns the text of the view with the given id inside one list row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
