/*
 * Lists the NFC cards the server returns, and lets the user add one by name or delete one after
 * confirming. Every change goes to CarApi, and a successful add or delete reloads the whole list
 * from the server instead of editing it locally. loadCards runs once from initView and again after
 * each successful change. The adapter's data list is the only copy of the cards and is replaced in
 * place on each load.
 */
package com.fenlatra.car.ui.activity.user.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.ixvavia.base.bean.NFCCard;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.fenlatra.car.R;
import com.fenlatra.car.adapter.NFCCardAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The current car's NFC cards: list, add by name, delete with confirmation.
 */
public class CardManagerActivity extends LibraryActivity {

    /**
     * Owns the displayed cards. loadCards clears and refills its data list, and delete looks cards
     * up in it by position.
     */
    private NFCCardAdapter adapter;
    private TextView tvEmpty;
    private DialogHelpUtils dialogHelpUtils;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, CardManagerActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_manager;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        dialogHelpUtils = new DialogHelpUtils(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.mine_nfc_card);
        TextView tvRightBtn = findViewById(R.id.tv_right_btn);
        tvRightBtn.setVisibility(View.VISIBLE);
        tvRightBtn.setText(R.string.add);
        tvRightBtn.setOnClickListener(v -> addCard());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView rvCard = findViewById(R.id.rv_card);
        rvCard.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NFCCardAdapter(new ArrayList<>());
        // The position becomes a card at tap time, so the card deleted is the one in that row of
        // the data list right now.
        adapter.setOnDeleteClick(position -> deleteCard(adapter.getData().get(position)));
        rvCard.setAdapter(adapter);
        loadCards();
    }

    private void loadCards() {
        CarApi.getCardList(new AHttpCallBack() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(String json, String msg) {
                hideLoadingDialog();
                List<NFCCard> cards = null;
                try {
                    // The card array sits under the nfcList key of the answer. A body that is not
                    // a JSON object throws here and leaves cards null.
                    cards = GsonUtils.decodeJSON(new JSONObject(json).optString("nfcList"), new TypeToken<List<NFCCard>>() {
                    }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The old list is dropped even when parsing failed, so a bad answer shows an empty
                // list rather than stale cards.
                adapter.getData().clear();
                if (cards != null) {
                    adapter.getData().addAll(cards);
                }
                adapter.notifyDataSetChanged();
                // The empty hint shows exactly when no card is left after this reload.
                tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(int code, String msg, String data) {
                // Only the failure dialog is shown, and the list keeps what it held before.
                showFailedDialog(msg);
            }
        });
    }

    private void addCard() {
        dialogHelpUtils.showEditDialog(getString(R.string.add), getString(R.string.mine_nfc_name_hint),
                getString(R.string.cancel), getString(R.string.sure), (which, name) -> {
                    // Only which == 1 goes on; any other value closes without a request.
                    if (which != 1) {
                        return;
                    }
                    // A null or empty name is refused with the hint text as a toast, and nothing
                    // is sent.
                    if (TextUtils.isEmpty(name)) {
                        ToastHelper.showToast(R.string.mine_nfc_name_hint);
                        return;
                    }
                    CarApi.addCard(name, reloadOnSuccess());
                });
    }

    private void deleteCard(NFCCard card) {
        dialogHelpUtils.showTipDialog(getString(R.string.confirm_delete), card.key_name,
                getString(R.string.cancel), getString(R.string.delete), true, which -> {
                    if (which == 1) {
                        // The server removes the card by its key_id; key_name only appears in the
                        // confirmation text.
                        CarApi.deleteCard(card.key_id, reloadOnSuccess());
                    }
                });
    }

    /**
     * Shared by add and delete, and each call builds a new callback. It shows a committing message
     * first. On success it shows the server's message and reloads; on failure it shows the error
     * and leaves the list as it is.
     */
    private AHttpCallBack reloadOnSuccess() {
        return new AHttpCallBack() {
            @Override
            public void onStart() {
                showLoadingDialog(getString(R.string.committing_msg));
            }

            @Override
            public void onSuccess(String json, String msg) {
                showSuccessDialog(msg);
                loadCards();
            }

            @Override
            public void onFail(int code, String msg, String data) {
                showFailedDialog(msg);
            }
        };
    }
}
