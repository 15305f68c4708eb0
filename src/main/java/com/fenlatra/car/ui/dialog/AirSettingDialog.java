/*
 * Opens on the current car's stored air state and registers for EventBus messages while it is
 * shown. Each button press rereads the state, clamps it into range and asks setAir to move one
 * step. Logged in, setAir only sends the command and reports through the host fragment's dialogs.
 * Logged out, it writes the new value straight into the demo record and redraws at once.
 */
package com.fenlatra.car.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvavia.base.bean.MachineState;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.event.MessageEvent;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.base.utils.HintUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryDialog;
import com.ixvavia.library.http.AHttpCallBack;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.fragment.home.ControlFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Air conditioner of the current car: temperature 16..32 °C, fan 0..7 and the A/C switch, read
 * from the stored MachineState. Logged in, each change goes to the server (CarApi.air*Set) and
 * the view follows the next status answer ("car_air_status"); logged out it edits the demo state.
 */
public class AirSettingDialog extends LibraryDialog {
    /**
     * Bounds for both parsing and the buttons; the temperature bar spans MAX_TEMP - MIN_TEMP = 16
     * steps.
     */
    private static final int MIN_TEMP = 16;
    private static final int MAX_TEMP = 32;
    private static final int MIN_SPEED = 0;
    private static final int MAX_SPEED = 7;

    @BindView(R.id.iv_temp_jian)
    ImageView ivTempJian;
    @BindView(R.id.iv_temp_jia)
    ImageView ivTempJia;
    @BindView(R.id.iv_ac_down)
    ImageView ivAcDown;
    @BindView(R.id.iv_ac_up)
    ImageView ivAcUp;
    @BindView(R.id.iv_ac_switch)
    ImageView ivAcSwitch;
    @BindView(R.id.iv_kongtiao)
    ImageView ivKongTiao;
    @BindView(R.id.iv_air_temp)
    ProgressBar pbAirTemp;
    @BindView(R.id.iv_air_speed)
    ProgressBar pbAirSpeed;
    @BindView(R.id.tv_temp)
    TextView tvTemp;

    /**
     * Set by ControlFragment before show; it shows the command's loading and result dialogs.
     */
    public ControlFragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_air_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The check stops a second initView from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initAirState();
    }

    /**
     * Logged in, the record is keyed by the user's id and the latest device MAC. Logged out, it is
     * keyed by -1 and test_model, the demo record. The result can be null when no record exists,
     * and each caller stops in that case.
     */
    private MachineState getState() {
        if (SessionManager.getInstance().isLogin()) {
            return DaoUtils.getInstance().getMachineStateDao().query(SessionManager.getInstance().getUserInfo().getId(), SessionManager.getInstance().getLatestDeviceMac());
        }
        return DaoUtils.getInstance().getMachineStateDao().query(-1L, "test_model");
    }

    /**
     * Parses and clamps. With 16..32, "24" gives 24 and "40" gives 32. null or "abc" give 16,
     * because a failed parse falls back to min.
     */
    private static int toInt(String value, int min, int max) {
        int num;
        try {
            num = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            num = min;
        }
        return Math.max(min, Math.min(max, num));
    }

    private void initAirState() {
        MachineState state = getState();
        // Skips the redraw when no state is stored or the views are not bound.
        if (state == null || tvTemp == null) {
            return;
        }
        int temp = toInt(state.getAir_temp(), MIN_TEMP, MAX_TEMP);
        boolean acOpen = "1".equals(state.getAc_open());
        tvTemp.setText(temp + "℃");
        pbAirTemp.setMax(MAX_TEMP - MIN_TEMP);
        // The bar starts at zero for MIN_TEMP, so 24 °C gives progress 8 of 16.
        pbAirTemp.setProgress(temp - MIN_TEMP);
        pbAirSpeed.setMax(MAX_SPEED);
        // The fan bar needs no offset because its range already starts at 0.
        pbAirSpeed.setProgress(toInt(state.getAir_speed(), MIN_SPEED, MAX_SPEED));
        ivAcSwitch.setSelected(acOpen);
        ivKongTiao.setSelected(acOpen);
    }

    @OnClick({R.id.iv_temp_jian, R.id.iv_temp_jia, R.id.iv_ac_down, R.id.iv_ac_up, R.id.iv_ac_switch, R.id.iv_close})
    public void onClick(View view) {
        // The state is read again on every press, so each step starts from the latest stored
        // value. With no stored state, any button just closes the dialog.
        MachineState state = getState();
        if (view.getId() == R.id.iv_close || state == null) {
            dismiss();
            return;
        }
        int temp = toInt(state.getAir_temp(), MIN_TEMP, MAX_TEMP);
        int speed = toInt(state.getAir_speed(), MIN_SPEED, MAX_SPEED);
        switch (view.getId()) {
            case R.id.iv_temp_jian:
                // At a bound the press does nothing, so plus at 32 °C and minus at fan level 0
                // send no command.
                if (temp > MIN_TEMP) {
                    setAir(state, "temp", temp - 1);
                }
                break;
            case R.id.iv_temp_jia:
                if (temp < MAX_TEMP) {
                    setAir(state, "temp", temp + 1);
                }
                break;
            case R.id.iv_ac_down:
                if (speed > MIN_SPEED) {
                    setAir(state, "wind", speed - 1);
                }
                break;
            case R.id.iv_ac_up:
                if (speed < MAX_SPEED) {
                    setAir(state, "wind", speed + 1);
                }
                break;
            case R.id.iv_ac_switch:
                // Toggles from the stored switch: any value other than "1" counts as off and sends
                // 1.
                setAir(state, "ac", "1".equals(state.getAc_open()) ? 0 : 1);
                break;
        }
    }

    /**
     * action is the server's name for the setting: temp (°C), wind (fan level) or ac (1 on, 0 off).
     */
    private void setAir(MachineState state, String action, int num) {
        // Logged out, nothing is sent. The demo record is changed in place, saved and redrawn at
        // once, then a voice hint plays with the new switch state.
        if (!SessionManager.getInstance().isLogin()) {
            if ("temp".equals(action)) {
                state.setAir_temp(String.valueOf(num));
            } else if ("wind".equals(action)) {
                state.setAir_speed(String.valueOf(num));
            } else {
                state.setAc_open(String.valueOf(num));
            }
            DaoUtils.getInstance().getMachineStateDao().insert(state);
            initAirState();
            HintUtils.getInstance().playVoice(22, "1".equals(state.getAc_open()));
            return;
        }
        // Uses fragment, so the host must set it before a logged-in press. Success leaves the
        // local state unchanged; the view only moves when the next car_air_status event runs
        // initAirState.
        AHttpCallBack callBack = new AHttpCallBack() {
            @Override
            public void onStart() {
                fragment.showLoadingDialog();
            }

            @Override
            public void onSuccess(String result, String message) {
                fragment.showSuccessDialog("空调指令已下发");
            }

            @Override
            public void onFail(int ecode, String message, String response) {
                fragment.showFailedDialog(message);
            }
        };
        if ("temp".equals(action)) {
            CarApi.airTempSet(num, callBack);
        } else if ("wind".equals(action)) {
            CarApi.airWindSet(num, callBack);
        } else {
            CarApi.airAcSet(num, callBack);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if ("car_air_status".equals(event.getFlag())) {
            initAirState();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered on teardown so that events sent after the dialog closes no longer reach it.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
