/*
 * Covers watch pairing through a fake connected box. After the Mine tab's entry is confirmed, the
 * watch screen is reached through system settings. There it must write the list command, and an
 * empty list answer must show the empty view. A MAC typed into the scanner is paired, and the box
 * answers with a pair result and then a one-watch list, which fills one row. Deleting that row
 * must write the delete command, and a new empty list clears the row. list and frame build the
 * box's answers in the protocol's frame layout.
 */
package com.fenlatra.car.ui.activity.user.watch;

import static com.fenlatra.car.AppTestSupport.advance;
import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.ScreenSteps.back;
import static com.fenlatra.car.ScreenSteps.open;
import static com.fenlatra.car.ScreenSteps.positiveButton;
import static com.fenlatra.car.ScreenSteps.row;
import static com.fenlatra.car.ui.activity.user.SettingsTestSupport.connectBox;
import static com.fenlatra.car.ui.activity.user.SettingsTestSupport.mine;
import static com.fenlatra.car.ui.activity.user.SettingsTestSupport.ownerOnHome;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.MainActivity;
import com.fenlatra.car.ui.activity.user.SettingsTestSupport.Box;
import com.fenlatra.car.ui.activity.user.systemset.SystemSettingActivity;
import com.google.zxing.activity.CaptureActivity;
import com.ixvavia.base.ble.WatchPairProtocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import carcloud.CarCloud;

/**
 * The Mine tab's watch entry sends key_relate; on the watch screen a MAC read by the scanner
 * is paired through the box, listed, and unpaired again.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchPairTest {

    private static final String MAC = "AA:BB:CC:DD:EE:34";
    private static final String WATCH = "11:22:33:44:55:66";

    @Test
    public void pairListUnpair() {
        MainActivity main = ownerOnHome("13800000034", MAC);
        mine(main, R.id.tv_watch_manager);
        click(positiveButton());
        await(() -> CarCloud.commands(MAC).contains("key_relate"));

        Box box = connectBox(MAC);
        box.says("v04.1".getBytes());
        click(main.findViewById(R.id.tv_system_set));
        SystemSettingActivity settings = open(main, SystemSettingActivity.class);
        click(settings.findViewById(R.id.ll_watch_manager));
        WatchManageActivity watches = open(settings, WatchManageActivity.class);
        // Opening the watch screen must write the list command before the box has answered
        // anything.
        assertArrayEquals(WatchPairProtocol.buildListCommand(), box.written());
        box.says(list());
        assertEquals(View.VISIBLE, watches.findViewById(R.id.tv_empty).getVisibility());

        // Camera permission is granted first, since the scan button leads to the camera scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(watches.findViewById(R.id.iv_scan_mac));
        CaptureActivity scanner = open(watches, CaptureActivity.class);
        // The MAC is typed with dashes; the pair command must carry it as the colon-separated
        // WATCH.
        AppTestSupport.find(scanner.getWindow().getDecorView(), EditText.class).setText("11-22-33-44-55-66");
        click(AppTestSupport.find(scanner.getWindow().getDecorView(), android.widget.Button.class));
        back(watches, scanner);
        click(watches.findViewById(R.id.tv_start_pair));
        byte[] pair = box.written();
        assertArrayEquals(WatchPairProtocol.buildPairCommand(WATCH), pair);
        // The checksum byte sums the 12 bytes before it, the last MAC byte too.
        assertEquals(WatchPairProtocol.checksum(pair, 12), pair[12]);
        // The pair answer comes first, then a list with one watch; the row count and label are
        // checked after both.
        box.says(frame(WatchPairProtocol.CMD_PAIR, 1, 0));
        // The MAC bytes go in reversed, 0x66 first, and the row must still show them in WATCH's
        // order.
        box.says(list(0x66, 0x55, 0x44, 0x33, 0x22, 0x11));
        RecyclerView paired = watches.findViewById(R.id.rv_paired_watches);
        assertEquals(1, paired.getAdapter().getItemCount());
        assertEquals("已配对手表：1", ((TextView) watches.findViewById(R.id.tv_paired_count)).getText().toString());

        View row = row(paired, 0);
        assertEquals(WATCH, ((TextView) row.findViewById(R.id.tv_watch_mac)).getText().toString());
        click(row.findViewById(R.id.tv_delete));
        click(positiveButton());
        // Moving the clock 300 ms lets the delayed delete write go out before the box's last write
        // is read.
        advance(300);
        assertArrayEquals(WatchPairProtocol.buildDeleteCommand(WATCH), box.written());
        box.says(list());
        assertEquals(0, paired.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, watches.findViewById(R.id.tv_empty).getVisibility());
    }

    /** The box's paired-watch list: count, then each MAC in little-endian order. */
    private static byte[] list(int... macs) {
        int[] payload = new int[1 + macs.length];
        // The count is the number of six-byte MACs: six values give 1 and none give 0.
        payload[0] = macs.length / 6;
        System.arraycopy(macs, 0, payload, 1, macs.length);
        return frame(WatchPairProtocol.CMD_LIST, payload);
    }

    private static byte[] frame(int command, int... payload) {
        // A frame is 7 bytes plus the payload. The two header bytes sit at 0 and 1, the command at
        // 2, the payload length at 4 and the payload from 6, with the checksum last. Bytes 3 and 5
        // stay 0, so an empty list is 7 bytes and a one-watch list is 14.
        byte[] frame = new byte[7 + payload.length];
        frame[0] = WatchPairProtocol.FRAME_HEADER_0;
        frame[1] = WatchPairProtocol.FRAME_HEADER_1;
        frame[2] = (byte) command;
        frame[4] = (byte) payload.length;
        for (int i = 0; i < payload.length; i++) frame[6 + i] = (byte) payload[i];
        // The checksum covers every byte before it, the first 13 of 14 for a one-watch list.
        frame[frame.length - 1] = WatchPairProtocol.checksum(frame, frame.length - 1);
        return frame;
    }
}
