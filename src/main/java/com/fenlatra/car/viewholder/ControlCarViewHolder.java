/*
 * Binds a car-control screen's views into public fields and paints them from a stored MachineState
 * record. The constructor binds the views first, then builds a 150-frame FrameAnimation over
 * ivCarRun, which initCarState starts or pauses as the engine state changes. initCarState picks
 * the state row by login status: the logged-in user's latest device, or a "test_model" row for
 * guests. It then sets text, selection and visibility for the status chips, doors, windows, lights
 * and buttons. resetState, showBond and showControl flip groups of views without reading state,
 * and unBondView ends the bindings, after which no view field may be used.
 */
package com.fenlatra.car.viewholder;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvavia.base.bean.MachineState;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.utils.ApplicationUtils;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.widget.FrameAnimation;

import java.util.ArrayList;
import java.util.List;

public class ControlCarViewHolder {
    /**
     * Handle returned by ButterKnife.bind; unBondView releases the views through it, and it can be
     * released only once.
     */
    private final Unbinder bind;

    @BindView(R.id.iv_car_trunk)
    public ImageView ivCarTurnk;       //尾箱
    @BindView(R.id.iv_car_engin)
    public ImageView ivCarEngin;      //发动机盖
    @BindView(R.id.iv_car_lb_window)
    public ImageView ivCarLBWindow;    //左后车窗
    @BindView(R.id.iv_car_lt_window)
    public ImageView ivCarLTWindow;    //左前车窗
    @BindView(R.id.iv_car_rb_window)
    public ImageView ivCarRBWindow;    //右后车窗
    @BindView(R.id.iv_car_rt_window)
    public ImageView ivCarRTWindow;    //右前车窗
    @BindView(R.id.iv_car_sky_window)
    public ImageView ivCarSkyWindow;   //天窗
    @BindView(R.id.iv_car_lt_door)
    public ImageView ivCarLTDoor;     //左前门
    @BindView(R.id.iv_car_lb_door)
    public ImageView ivCarLBDoor;     //左后门
    @BindView(R.id.iv_car_rt_door)
    public ImageView ivCarRTDoor;    //右前门
    @BindView(R.id.iv_car_rb_door)
    public ImageView ivCarRBDoor;    //右后门
    @BindView(R.id.iv_car_light)
    public ImageView ivCarLight;        //灯
    @BindView(R.id.iv_car_run)
    public ImageView ivCarRun;     //车轮

    @BindView(R.id.iv_car_left_ear)
    public ImageView ivCarLeftEar;     //左门把手

    @BindView(R.id.iv_car_right_ear)
    public ImageView ivCarRightEar;         //右门把手

    /**
     * Shown together with ivFeng only while the engine counts as started and air_open is not "0".
     */
    @BindView(R.id.iv_car_feng)
    public ImageView ivCarFeng;

    @BindView(R.id.iv_car_light_bottom)
    public ImageView ivCarLightBottom;  //灯

    @BindView(R.id.tv_title)
    public QTextView tvTitle;

    @BindView(R.id.tv_p_state)
    public QTextView tvPState;        //停车档（P档状态）

    @BindView(R.id.tv_ble)
    public QTextView tvBle;         //蓝牙

    @BindView(R.id.tv_engine_state)
    public QTextView tvEngineState;   //发动机状态

    @BindView(R.id.tv_lock_state)
    public QTextView tvLockState;     //车锁

    @BindView(R.id.tv_gprs)
    public QTextView tvGprs;        //GPRS

    @BindView(R.id.tv_gps)
    public QTextView tvGps;         //GPS

    /**
     * initCarState, once past its null check, and resetState always leave exactly one of
     * ivStartBtn and ivStopBtn visible.
     */
    @BindView(R.id.iv_start)
    public ImageView ivStartBtn;

    @BindView(R.id.iv_stop)
    public ImageView ivStopBtn;

    @BindView(R.id.tv_temp)
    public QTextView tvTemperature;

    @BindView(R.id.btn_search_car)
    public TextView tvSearchCar;  //寻车

    /**
     * Shown by showBond in place of llTopControl and llBottomControl; showControl swaps them back.
     */
    @BindView(R.id.tv_bond_car)
    public QTextView tvBondCar;

    @BindView(R.id.ll_control)
    public LinearLayout llTopControl;//上面电量 信号灯布局

    @BindView(R.id.ll_engine)
    public RelativeLayout llBottomControl;

    @BindView(R.id.ll_warn_tips)
    public LinearLayout llWarnTips;

    @BindView(R.id.tv_warn_tips)
    public QTextView tvWarnTips;

    @BindView(R.id.iv_feng)
    public ImageView ivFeng;//空调风

    private Handler mHandler = new Handler();


    /**
     * True between startAnim and stopAnim; initCarState checks it so that a refresh while already
     * running does not call restartAnimation again.
     */
    private boolean isStartAnim = false;

    private void startAnim() {
        isStartAnim = true;
        frameAnimation.restartAnimation();
    }

    private void stopAnim() {
        isStartAnim = false;
        frameAnimation.pauseAnimation();
    }


    private int lastIndex = 1;
    private List<String> images;
    private final FrameAnimation frameAnimation;


    public ControlCarViewHolder(View view) {
        // Binding must come before the FrameAnimation is built, because the animation receives
        // ivCarRun, which stays null until bind fills it.
        bind = ButterKnife.bind(this, view);
        images = new ArrayList<>();
        // Builds names zero-padded to three digits, icon_start_000 to icon_start_149; for example
        // i = 7 gives "icon_start_007", i = 42 gives "icon_start_042" and i = 120 gives
        // "icon_start_120".
        for (int i = 0; i < 150; i++) {
            if (i < 10) {
                images.add("icon_start_00" + i);
            } else if (i < 100) {
                images.add("icon_start_0" + i);
            } else {
                images.add("icon_start_" + i);
            }
        }
        int[] imageArrayId = new int[images.size()];
        for (int i = 0; i < imageArrayId.length; i++) {
            // Resolves each name to a mipmap resource id of the app package at runtime, keeping
            // the frame order of the names list; a name with no matching resource yields 0.
            imageArrayId[i] = ApplicationUtils.getApp().getResources().getIdentifier(images.get(i), "mipmap", ApplicationUtils.getApp().getPackageName());
        }

        frameAnimation = new FrameAnimation(ivCarRun, imageArrayId, 40, true);
    }

    /**
     * After this call every bound field is null, so initCarState, resetState, showBond and
     * showControl must not be called again, and a second call throws IllegalStateException.
     */
    public void unBondView() {
        bind.unbind();
    }


    /**
     * Last record loaded by initCarState; each call replaces it, and only that method reads it.
     */
    private MachineState state;

    /**
     * The lookup key depends on login: a logged-in user gives the user id plus the latest device
     * MAC, otherwise the fixed pair (-1, "test_model") is used.
     */
    public void initCarState() {
        // 功能等级，未查到车辆信息时默认为2
        int func = 2;
        if (SessionManager.getInstance().isLogin()) {
            tvBle.setSelected(SessionManager.getInstance().isConnected());
            state = DaoUtils.getInstance().getMachineStateDao().query(SessionManager.getInstance().getUserInfo().getId(), SessionManager.getInstance().getLatestDeviceMac());
            UserCar car = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
            if (car != null) {
                func = car.getFuncLevel();
            }
        } else {
            // Guest mode always marks the Bluetooth chip as selected and never reads a UserCar, so
            // func stays 2.
            tvBle.setSelected(true);
            state = DaoUtils.getInstance().getMachineStateDao().query(-1L, "test_model");
            // On the first guest visit the demo row is built from MachineState.getDefaultState and
            // inserted, so later calls find it through the same (-1, "test_model") query.
            if (state == null) {
                state = MachineState.getDefaultState();
                state.setMac("test_model");
                state.setUserId(-1L);
                state.setMachineId(-1L);
                DaoUtils.getInstance().getMachineStateDao().insert(state);
            }

        }
        // Reached with null when the logged-in lookup finds no row; the views then keep whatever
        // they showed before.
        if (state == null) return;
        int temp = state.getTemp();
        tvTemperature.setText(String.valueOf(temp));
        // Only "1" gives the unlocked text, and only "0" sets selection, so a null or any other
        // value shows the locked text without selection.
        tvLockState.setText("1".equals(state.getCar_lock()) ? "未锁" : "已锁");
        tvLockState.setSelected("0".equals(state.getCar_lock()));
        tvLockState.setVisibility(View.VISIBLE);
        // Selected only when the value is above -100 and at most -50: -50 and -99 select the chip,
        // while -49 and -100 do not.
        tvGprs.setSelected(state.getGprs_signal() <= -50 && state.getGprs_signal() > -100);
        tvGps.setSelected("2".equals(state.getGps_state().toString()));
        // The engine counts as started when car_work is "1", or when ACC is "1" on a car with func
        // level 1; for example car_work "0" with ACC "1" gives true for func 1 but false for the
        // default 2, so in guest mode only car_work decides.
        boolean isStart = "1".equals(state.getCar_work()) || ("1".equals(state.getACC()) && func == 1);
        tvEngineState.setSelected(isStart);
        tvPState.setText("1".equals(state.getPark_gear()) ? "P档" : "非P档");
        tvPState.setSelected("1".equals(state.getPark_gear()));
        // When logged in, both light images follow car_light; in guest mode they are only switched
        // on when started and are never hidden here, so otherwise they keep their previous
        // visibility.
        if (SessionManager.getInstance().isLogin()) {
            ivCarLight.setVisibility("1".equals(state.getCar_light()) ? View.VISIBLE : View.GONE);
            ivCarLightBottom.setVisibility("1".equals(state.getCar_light()) ? View.VISIBLE : View.GONE);
        } else {
            if (isStart) {
                ivCarLight.setVisibility(View.VISIBLE);
                ivCarLightBottom.setVisibility(View.VISIBLE);
            }
        }
        if (isStart) {
            if (!isStartAnim) {
                startAnim();
            }
            tvEngineState.setText("启动");
            ivStopBtn.setVisibility(View.VISIBLE);
            ivStartBtn.setVisibility(View.GONE);
            // Only an explicit "0" hides the air images; a null or any other air_open value shows
            // them.
            if ("0".equals(state.getAir_open())) {
                ivFeng.setVisibility(View.GONE);
                ivCarFeng.setVisibility(View.GONE);
            } else {
                ivFeng.setVisibility(View.VISIBLE);
                ivCarFeng.setVisibility(View.VISIBLE);
            }

        } else {
            tvEngineState.setText("熄火");
            // Pause runs on every stopped refresh, whether or not the animation was running.
            stopAnim();
            ivStopBtn.setVisibility(View.GONE);
            ivStartBtn.setVisibility(View.VISIBLE);
            ivFeng.setVisibility(View.GONE);
            ivCarFeng.setVisibility(View.GONE);
        }
        ivCarSkyWindow.setVisibility("1".equals(state.getRoof_open()) ? View.VISIBLE : View.GONE);
        ivCarTurnk.setVisibility("1".equals(state.getCar_trunk()) ? View.VISIBLE : View.GONE);
        ivCarEngin.setVisibility("1".equals(state.getHood()) ? View.VISIBLE : View.GONE);

        if ("1".equals(state.getLr_win_open())) {
            ivCarLBWindow.setVisibility(View.VISIBLE);
        } else {
            ivCarLBWindow.setVisibility(View.GONE);
        }
        if ("1".equals(state.getRr_win_open())) {
            ivCarRBWindow.setVisibility(View.VISIBLE);
        } else {
            ivCarRBWindow.setVisibility(View.GONE);
        }
        if ("1".equals(state.getLf_win_open())) {
            ivCarLTWindow.setVisibility(View.VISIBLE);
        } else {
            ivCarLTWindow.setVisibility(View.GONE);
        }
        if ("1".equals(state.getRf_win_open())) {
            ivCarRTWindow.setVisibility(View.VISIBLE);
        } else {
            ivCarRTWindow.setVisibility(View.GONE);
        }


        if ("1".equals(state.getLr_door_open())) {
            ivCarLBDoor.setVisibility(View.VISIBLE);
        } else {
            ivCarLBDoor.setVisibility(View.GONE);
        }
        // Each front door swaps with its handle image: an open front door hides the handle and a
        // closed one shows it; the rear doors have no handle image.
        if ("1".equals(state.getLf_door_open())) {
            ivCarLTDoor.setVisibility(View.VISIBLE);
            ivCarLeftEar.setVisibility(View.GONE);
        } else {
            ivCarLTDoor.setVisibility(View.GONE);
            ivCarLeftEar.setVisibility(View.VISIBLE);
        }

        if ("1".equals(state.getRr_door_open())) {
            ivCarRBDoor.setVisibility(View.VISIBLE);
        } else {
            ivCarRBDoor.setVisibility(View.GONE);
        }
        if ("1".equals(state.getRf_door_open())) {
            ivCarRTDoor.setVisibility(View.VISIBLE);
            ivCarRightEar.setVisibility(View.GONE);
        } else {
            ivCarRTDoor.setVisibility(View.GONE);
            ivCarRightEar.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Gives the drawing a stopped, closed look without reading state: the start button is shown,
     * the doors, windows, sunroof and trunk are hidden, and the status chips are deselected except
     * the lock and P chips, which are selected. Lights, hood, air images and the frame animation
     * are left as they are.
     */
    public void resetState() {
        ivCarSkyWindow.setVisibility(View.GONE);
        ivCarTurnk.setVisibility(View.GONE);
        ivStopBtn.setVisibility(View.GONE);
        ivStartBtn.setVisibility(View.VISIBLE);
        ivCarLTDoor.setVisibility(View.GONE);
        ivCarLBDoor.setVisibility(View.GONE);
        ivCarRTDoor.setVisibility(View.GONE);
        ivCarRBDoor.setVisibility(View.GONE);
        ivCarLTWindow.setVisibility(View.GONE);
        ivCarLBWindow.setVisibility(View.GONE);
        ivCarRTWindow.setVisibility(View.GONE);
        ivCarRBWindow.setVisibility(View.GONE);
        tvGps.setSelected(false);
        tvGprs.setSelected(false);
        tvBle.setSelected(false);
        tvEngineState.setSelected(false);
        tvLockState.setSelected(true);
        tvPState.setSelected(true);
    }

    /**
     * showBond and showControl are exact opposites over the same three views.
     */
    public void showBond() {
        tvBondCar.setVisibility(View.VISIBLE);
        llTopControl.setVisibility(View.GONE);
        llBottomControl.setVisibility(View.GONE);
    }

    public void showControl() {
        tvBondCar.setVisibility(View.GONE);
        llTopControl.setVisibility(View.VISIBLE);
        llBottomControl.setVisibility(View.VISIBLE);
    }

    private Bitmap temp;

}
