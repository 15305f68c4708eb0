/*
 * With one car, opens card management from the Mine tab and waits for the empty view. It then adds
 * two cards through the input dialog, waiting after each add so the count moves from 0 to 1 to 2.
 * Deleting row 0 after confirming must leave Card 2, so the list shows cards in the order they
 * were added.
 */
package com.fenlatra.car.ui.fragment.home;

import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.click;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.car.R;
import com.fenlatra.car.ScreenSteps;
import com.fenlatra.car.ui.activity.user.card.CardManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Two NFC cards are added to the car and one is deleted. */
@RunWith(RobolectricTestRunner.class)
public class NfcCardTest {
    private static final String MAC = "A1:B2:C3:D4:E2:9A";

    @Test
    public void addTwoDeleteOne() throws InterruptedException {
        HomeTestSupport.userWithCars("13900000029", MAC, "Car A");
        Activity cards = MineTestSupport.openFromMine(R.id.tv_nfc, CardManagerActivity.class);
        RecyclerView list = cards.findViewById(R.id.rv_card);
        // The empty view shows only after the first, empty card list has loaded, so adding starts
        // from zero cards.
        await(() -> cards.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);

        add(cards, "Card 1");
        await(() -> list.getAdapter().getItemCount() == 1);
        add(cards, "Card 2");
        await(() -> list.getAdapter().getItemCount() == 2);

        click(ScreenSteps.row(list, 0).findViewById(R.id.iv_delete));
        // The delete only happens once the confirm dialog's right button is tapped.
        HomeTestSupport.tapButton(1);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Card 2", ((TextView) ScreenSteps.row(list, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * Opens the add dialog from the right title button, fills its input and confirms. It does not
     * wait for the add to land, so each caller awaits the new count before adding again.
     */
    private static void add(Activity cards, String name) {
        click(cards.findViewById(R.id.tv_right_btn));
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.et_input)).setText(name);
        click(input.findViewById(R.id.btn_pos));
    }
}
