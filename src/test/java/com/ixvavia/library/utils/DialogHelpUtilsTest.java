package com.ixvavia.library.utils;

import static com.fenlatra.car.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.ixvavia.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A tip dialog as the app shows it: labels negative first, index 0 for negative, 1 for positive. */
@RunWith(RobolectricTestRunner.class)
public class DialogHelpUtilsTest {

    @Test
    public void tipDialogButtonsReportTheirIndex() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> pressed = new ArrayList<>();
        for (int button : new int[]{R.id.btn_neg, R.id.btn_pos}) {
            new DialogHelpUtils(activity).showTipDialog("删除围栏", "确定删除吗？", "取消", "删除", false, pressed::add);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("取消", ((TextView) dialog.findViewById(R.id.btn_neg)).getText().toString());
            assertEquals("删除", ((TextView) dialog.findViewById(R.id.btn_pos)).getText().toString());
            click(dialog.findViewById(button));
            assertFalse(dialog.isShowing());
        }
        assertEquals("[0, 1]", pressed.toString());
    }
}
