/*
 * Checks control records on the record screen. One lock command is sent from the home tab, and
 * twenty log entries are added straight through ControlApi, 21 records in all. On the screen's
 * WarnFragment page, the list first shows 20 records, newest first. A fling loads page 2, which
 * brings in the lock command as the last, oldest record. Deleting everything must empty the list
 * and leave the server with no records.
 */
package com.fenlatra.car.ui.fragment.home;

import static com.fenlatra.car.AppTestSupport.advance;
import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.nextStarted;
import static com.fenlatra.car.AppTestSupport.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.car.R;
import com.fenlatra.car.adapter.RecordAdapter;
import com.fenlatra.car.ui.activity.OptionRecordActivity;
import com.fenlatra.car.ui.fragment.recored.WarnFragment;
import com.ixvavia.base.newapi.ControlApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The commands sent from the home tab show as control records, page by page, and can all be deleted. */
@RunWith(RobolectricTestRunner.class)
public class OperationRecordTest {
    private static final String MAC = "A1:B2:C3:D4:E1:4A";

    @Test
    public void controlRecordsAndDeleteAll() {
        HomeTestSupport.userWithCars("13900000014", MAC, "Car A");
        Activity main = HomeTestSupport.openHome();
        click(main.findViewById(R.id.btn_lock));
        HomeTestSupport.tapButton(1);
        // Waiting for this text ensures the lock command reached the server before the log entries
        // are added, so it stays the oldest record.
        await(() -> "锁车指令已下发".equals(HomeTestSupport.loadingText()));
        // i runs from 2 to 21, which gives 20 entries; with the lock command as record 1 that
        // makes 21, and the newest is 蓝牙记录21.
        for (int i = 2; i <= 21; i++) {
            String content = "蓝牙记录" + i;
            request(cb -> ControlApi.addBleLog(content, cb));
        }

        click(main.findViewById(R.id.iv_log));
        FragmentActivity records = Robolectric.buildActivity(OptionRecordActivity.class, nextStarted(OptionRecordActivity.class)).setup().get();
        View page = null;
        // The page is taken from whichever fragment is a WarnFragment; if none is, page stays null
        // and the next line fails.
        for (Fragment tab : records.getSupportFragmentManager().getFragments()) {
            if (tab instanceof WarnFragment) {
                page = tab.getView();
            }
        }
        RecyclerView list = page.findViewById(R.id.rv_data);
        // The first page holds 20 records, so the 21st only arrives through paging.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        assertEquals("蓝牙记录21", ((TextView) list.getChildAt(0).findViewById(R.id.tv_log_info)).getText().toString());
        // Flung to the bottom, the list loads page 2: all 21 records show, the first command last.
        list.fling(0, 20000);
        // Runs three seconds of scheduled main-thread work so the fling's scroll and the load of
        // the next page can happen.
        advance(3000);
        await(() -> list.getAdapter().getItemCount() == 21);
        // Index 20 is the 21st and last item, the oldest record, which is the lock command.
        assertEquals("远程锁车", ((RecordAdapter) list.getAdapter()).getData().get(20).getLogInfo());

        click(page.findViewById(R.id.iv_delete_log));
        HomeTestSupport.tapButton(1);
        View empty = page.findViewById(R.id.iv_empty_view);
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        // No child views remain either, so the list shows no stale rows after the delete.
        assertEquals(0, list.getChildCount());
        // Asks the server for page 1 of the control log; its JSON must report a TotalSize of 0.
        String logs = request(cb -> ControlApi.getLog(1, "control", "test", cb));
        assertTrue(logs, logs.contains("\"TotalSize\":0"));
    }
}
