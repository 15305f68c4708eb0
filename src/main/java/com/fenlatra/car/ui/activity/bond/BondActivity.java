/*
 * Runs a two-step bonding flow, showing one fragment at a time in the frame container according to
 * currentProgress, which is 0 or 1. showNext and showLast move the step within that range and call
 * showFragment, which hides every fragment the manager holds, adds the current step's fragment the
 * first time it is needed, updates the step indicator and button label, and commits at once. Back
 * handling depends on the step and on the public isOK flag. At step 0 with isOK false, it
 * disconnects Bluetooth and falls back to the user's first saved car before closing. At step 1
 * with isOK false, it returns to step 0.
 */
package com.fenlatra.car.ui.activity.bond;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvavia.base.bean.CarInfo;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.ble.BLEService;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.base.utils.SystemStatusCheckUtils;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.utils.SPUtils;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.fragment.bond.BondOneFragment;
import com.fenlatra.car.ui.fragment.bond.BondThreeFragment;

import java.util.List;

public class BondActivity extends LibraryActivity {

    @BindView(R.id.iv_bond_one)
    ImageView ivBondOne;
    @BindView(R.id.v_line_one)
    ImageView vLineOne;
    @BindView(R.id.iv_bond_two)
    ImageView ivBondTwo;
    @BindView(R.id.tv_right_btn)
    public QTextView tvNext;
    @BindView(R.id.tv_title)
    public QTextView tvTitle;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.tv_connect_ble)
    QTextView tvConnectBle;
    @BindView(R.id.tv_input_msg)
    QTextView tvInputMsg;
    private BondOneFragment bondOneFragment;
    private BondThreeFragment bondThreeFragment;
    /**
     * Step index. showNext and showLast keep it within 0..1, and showFragment has a branch only
     * for those two values.
     */
    private int currentProgress = 0;
    public CarInfo carInfo;
    /**
     * When true, back at either step closes the screen directly, skipping the step-0 fallback and
     * the step-1 return to step 0.
     */
    public boolean isOK;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bond;
    }

    private void showFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // getFragments returns every fragment the manager holds, so hiding them all first leaves
        // only the fragment shown below visible.
        for (Fragment fragment : fragments) {
            fragmentTransaction.hide(fragment);
        }
        switch (currentProgress) {
            case 0:
                // The fragment is created and added with a tag only once. Later visits just show
                // the same instance, so its state survives moving between steps.
                if (bondOneFragment == null) {
                    bondOneFragment = new BondOneFragment();
                    fragmentTransaction.add(R.id.frame, bondOneFragment, "BondOneFragment");
                }
                fragmentTransaction.show(bondOneFragment);
                vLineOne.setBackgroundColor(0xFFCBCBCB);
                ivBondTwo.setImageResource(R.mipmap.icon_bond_uncompete);
                tvNext.setText("下一步");
                break;
            case 1:
                if (bondThreeFragment == null) {
                    bondThreeFragment = new BondThreeFragment();
                    fragmentTransaction.add(R.id.frame, bondThreeFragment, "BondThreeFragment");
                }
                fragmentTransaction.show(bondThreeFragment);
                tvNext.setText("完成");
                vLineOne.setBackgroundColor(0xFF1A70FF);
                ivBondTwo.setImageResource(R.mipmap.icon_bond_complete);
                // Only step 1 touches these labels. Case 0 never disables them, so once step 1 has
                // been reached they stay enabled.
                tvConnectBle.setEnabled(true);
                tvInputMsg.setEnabled(true);
                break;
        }
        // Runs synchronously, so the fragment is attached before showNext or showLast returns. It
        // is also allowed after state has been saved, in which case the change is not restored.
        fragmentTransaction.commitNowAllowingStateLoss();
    }


    public int getCurrentProgress() {
        return currentProgress;
    }

    /**
     * Starts the screen with no extras, so nothing is preloaded. carInfo and isOK begin at their
     * defaults.
     */
    public static void startAct(Activity activity) {
        Intent intent = new Intent(activity, BondActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        vLineOne.setEnabled(false);
        tvNext.setText("下一步");
        tvTitle.setText("连接设备");
        // Reset to the first step before the first showFragment, which creates and shows the
        // step-0 fragment.
        currentProgress = 0;
        showFragment();
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // With no logged-in user, back falls through to the default behaviour, which avoids
        // reading getUserInfo().getPhone() in the fallback below.
        if (SessionManager.getInstance().getUserInfo() == null) {
            super.onBackPressed();
            return;
        }
        switch (currentProgress) {
            case 0:
                // Leaving an unfinished bond: fall back to the user's first car
                if (!isOK) {
                    // The whole fallback is skipped when no BLE service exists, but finish() below
                    // still runs.
                    if (BLEService.getBLEService() != null) {
                        BLEService.getBLEService().disconnectBLEDevice(false);
                        List<UserCar> userCars = SessionManager.getInstance().getUserCars();
                        String allData = (String) SPUtils.get(this, "lastconnectdevice" + SessionManager.getInstance().getUserInfo().getPhone(), "");
                        UserCar s = null;
                        // Picks the first saved car. For cars [A, B], A becomes the current device
                        // and A's MAC is stored under "lastconnectdevice" followed by the user's
                        // phone. With no cars, nothing changes.
                        if (userCars != null && userCars.size() > 0) {
                            s = userCars.get(0);
                        }
                        if (s != null) {
                            if (SessionManager.getInstance().getUserInfo() != null) {
                                SessionManager.getInstance().setCurrentDevice(s.getMac(), s.getName());
                                SPUtils.put(this, "lastconnectdevice" + SessionManager.getInstance().getUserInfo().getPhone(), s.getMac());
                                // A scan is started only when Bluetooth is on and auto-bond is
                                // enabled. Otherwise the device is recorded but not contacted.
                                if (SystemStatusCheckUtils.isBleOn() && SessionManager.getInstance().isAutoBond()) {
                                    if (BLEService.getBLEService() != null) {
                                        BLEService.getBLEService().startScanWithMac();
                                    }
                                }
                            }
                        }
                    }
                }
                finish();
                break;
            case 1:
                if (isOK) {
                    finish();
                } else {
                    // Moves from step 1 back to step 0 rather than closing; the step-0 fragment
                    // instance is reused.
                    currentProgress--;
                    showFragment();
                }
                break;
        }
    }


    /**
     * Does nothing at step 0. From step 1 it moves to step 0 and redraws.
     */
    public void showLast() {
        if (currentProgress == 0) {
            return;
        }
        currentProgress--;
        showFragment();
    }

    /**
     * Does nothing at step 1. From step 0 it moves to step 1, showing the second fragment and
     * relabeling the button.
     */
    public void showNext() {
        if (currentProgress == 1) {
            return;
        }
        currentProgress++;
        showFragment();
    }
}
