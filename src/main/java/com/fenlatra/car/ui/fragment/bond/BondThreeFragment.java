/*
 * Third step of a car-binding flow hosted by BondActivity. The user picks a brand, then a type,
 * then a version (year) through chained picker screens, and edits the plate. The choices, the
 * session user and the connected device's MAC are then sent to CarApi.bind. Picker results arrive
 * in onActivityResult, which clears downstream choices when an upstream id changes and opens the
 * next picker. On success the returned car JSON is written to the local BLEDevice table and the
 * host is left with RESULT_OK. onAttach must run before initView, since initView reads mContext.
 */
package com.fenlatra.car.ui.fragment.bond;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixvavia.base.bean.BLEDevice;
import com.ixvavia.base.bean.BondCarBean;
import com.ixvavia.base.ble.BLEService;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryFragment;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.interf.OnButtonClickCallBack;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.bond.BondActivity;
import com.fenlatra.car.ui.activity.bond.SelectBrandActivity;
import com.fenlatra.car.ui.activity.bond.SelectCarTypeActivity;
import com.fenlatra.car.ui.activity.bond.SelectCarVersionActivity;
import com.fenlatra.car.ui.activity.user.NameChangeActivity;

public class BondThreeFragment extends LibraryFragment {

    /**
     * Request code for plate editing. The brand, type and version pickers use the literal codes
     * 90, 91 and 92, so this value must stay distinct from those.
     */
    private static final int REQUEST_CODE_CAR_NAME = 1;

    @BindView(R.id.tv_brand)
    QTextView tvBrand;
    @BindView(R.id.tv_car_type)
    QTextView tvCarType;
    @BindView(R.id.tv_version)
    QTextView tvVersion;
    @BindView(R.id.tv_car_num)
    QTextView tvCarNum;

    /**
     * Set in onAttach by a cast, so attaching to any other activity throws ClassCastException.
     * Supplies carInfo, the shared tvNext button and the isOK flag.
     */
    private BondActivity mContext;
    private DialogHelpUtils dialogHelpUtils;

    private String carBrand = "";
    /**
     * -1 means "not chosen" for each of the three ids. The picker guards in onClick and the checks
     * in submitToServer test against it.
     */
    private int carBrandId = -1;
    private String carTypeName = "";
    private int carTypeId = -1;
    private String carVersionName = "";
    private int carVersionId = -1;
    private String licensePlate;
    /**
     * Used when the host has no carInfo. storeId is sent to bind as a string; storeName is only
     * kept, never sent.
     */
    private int storeId = 30;
    private String storeName = "示例门店";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bond_three;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // When the host already carries car info, every selection is prefilled, so submitting
        // without changes resends the same values.
        if (mContext.carInfo != null) {
            carBrand = mContext.carInfo.getBrand();
            carBrandId = mContext.carInfo.getBrandId();
            carTypeName = mContext.carInfo.getType();
            carTypeId = mContext.carInfo.getTypeId();
            carVersionName = mContext.carInfo.getYear();
            carVersionId = mContext.carInfo.getYearId();
            licensePlate = mContext.carInfo.getCarNum();
            storeId = mContext.carInfo.getFourSId();
            storeName = mContext.carInfo.getStoreName();

            tvBrand.setText(carBrand);
            tvCarType.setText(carTypeName);
            tvVersion.setText(carVersionName);
            tvCarNum.setText(licensePlate);

        }

        // Takes over the host's shared Next button so that a press on this page submits, replacing
        // any listener set on it earlier.
        mContext.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitToServer();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves all state and views unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 90:
                if (data != null) {
                    carBrand = data.getStringExtra("name");
                    int newCarBrandId = data.getIntExtra("id", -1);
                    tvBrand.setText(carBrand);
                    // Type and version are wiped only when a different brand replaces an existing
                    // one. For example, brand 5 changed to 7 clears them, but a first pick
                    // (carBrandId -1) or picking 5 again keeps them.
                    if ((newCarBrandId != carBrandId) && (carBrandId != -1)) {
                        tvCarType.setText("");
                        tvVersion.setText("");
                        carTypeName = "";
                        carVersionName = "";
                        carTypeId = -1;
                        carVersionId = -1;
                    }
                    carBrandId = newCarBrandId;

                    // Chains straight into the type picker (code 91), which in turn chains into
                    // the version picker (code 92).
                    Intent intent = new Intent(mContext, SelectCarTypeActivity.class);
                    intent.putExtra(getResources().getString(R.string.car_brand_intent), carBrand);
                    intent.putExtra(getResources().getString(R.string.car_brand_id_intent), carBrandId);
                    startActivityForResult(intent, 91);
                }
                break;
            case 91:
                if (data != null) {
                    carTypeName = data.getStringExtra("cartype_name");
                    int newCarTypeId = data.getIntExtra("cartype_id", -1);
                    tvCarType.setText(carTypeName);
                    // Same rule one level down: a changed type clears only the version.
                    if ((newCarTypeId != carTypeId) && (carTypeId != -1)) {
                        tvVersion.setText("");
                        carVersionName = "";
                        carVersionId = -1;
                    }
                    carTypeId = newCarTypeId;

                    Intent intent = new Intent(mContext, SelectCarVersionActivity.class);
                    intent.putExtra(getResources().getString(R.string.car_type_name_intent), carTypeName);
                    intent.putExtra(getResources().getString(R.string.car_type_id_intent), carTypeId);
                    startActivityForResult(intent, 92);
                }
                break;
            case 92:
                if (data != null) {
                    carVersionName = data.getStringExtra("version_name");
                    // A missing extra leaves the id at -1, which submitToServer rejects.
                    carVersionId = data.getIntExtra("version_id", -1);
                    tvVersion.setText(carVersionName);
                }
                break;
            case REQUEST_CODE_CAR_NAME:
                if (data != null) {
                    String carName = data.getStringExtra("extras_name");
                    // Only the view is updated; licensePlate is read back from tvCarNum when
                    // submitting.
                    tvCarNum.setText(carName);
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (BondActivity) context;
        dialogHelpUtils = new DialogHelpUtils(mContext);
    }

    @OnClick({R.id.tv_brand, R.id.tv_car_num, R.id.tv_car_type, R.id.tv_version})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            //选择品牌
            case R.id.tv_brand:
                intent = new Intent(mContext, SelectBrandActivity.class);
                startActivityForResult(intent, 90);
                break;
            //选择车型
            case R.id.tv_car_type:
                // Enforces the order brand → type → version by refusing a picker until its parent
                // id and name are set.
                if (carBrandId == -1 || TextUtils.isEmpty(carBrand)) {
                    ToastHelper.showToast("请先选择品牌");
                    return;
                }
                intent = new Intent(mContext, SelectCarTypeActivity.class);
                intent.putExtra(getResources().getString(R.string.car_brand_intent),
                        carBrand);
                intent.putExtra(getResources().getString(R.string.car_brand_id_intent),
                        carBrandId);
                startActivityForResult(intent, 91);
                break;
            //选择年份
            case R.id.tv_version:
                if (carTypeId == -1 || TextUtils.isEmpty(carTypeName)) {
                    ToastHelper.showToast("请先选择车型");
                    return;
                }
                intent = new Intent(mContext, SelectCarVersionActivity.class);
                intent.putExtra(getResources().getString(R.string.car_type_name_intent),
                        carTypeName);
                intent.putExtra(getResources().getString(R.string.car_type_id_intent),
                        carTypeId);
                startActivityForResult(intent, 92);
                break;
            //设置车牌号
            case R.id.tv_car_num:
                // Passes the current plate text as the initial value; 4 and "" are passed on as
                // they stand.
                NameChangeActivity.startAct(this, 4, "", getString(R.string.license_plate), tvCarNum.getText().toString(), REQUEST_CODE_CAR_NAME);
                break;
        }
    }

    /**
     * 提交车辆信息给后台服务
     */
    private void submitToServer() {
        // Reading the plate from the view picks up edits returned by NameChangeActivity. The plate
        // itself is not validated and may be empty.
        licensePlate = tvCarNum.getText().toString();
        // Only the ids are checked, in brand, type, version order, and only the first missing one
        // is reported.
        if (carBrandId == -1) {
            ToastHelper.showToast("未选择汽车品牌");
            return;
        }
        if (carTypeId == -1) {
            ToastHelper.showToast("未选择汽车型号");
            return;
        }
        if (carVersionId == -1) {
            ToastHelper.showToast("未选择汽车年份");
            return;
        }

        // The user id is turned into a string by concatenation. getMac is called directly on the
        // session's connected device, so a device must be connected in the session when this runs.
        CarApi.bind(SessionManager.getInstance().getUserInfo().getId() + "",
                SessionManager.getInstance().getUserInfo().getToken(),
                this.carBrand,
                this.carBrandId,
                this.carTypeName,
                this.carTypeId,
                this.carVersionName,
                this.carVersionId,
                this.licensePlate,
                this.storeId + "",
                SessionManager.getInstance().getConnectDevice().getMac(), new AHttpCallBack() {
                    @Override
                    public void onFail(int code, String msg, String response) {
                        hideLoadingDialog();
                        // The dialog shows the server message. Button type 1 calls submitToServer
                        // again with the current state, re-running validation; any other button
                        // just closes the dialog.
                        dialogHelpUtils.showTipDialog("重新绑定", msg, "取消", "重新绑定", false, new OnButtonClickCallBack() {
                            @Override
                            public void onButtonClick(int buttonType) {
                                if (buttonType == 1) {
                                    submitToServer();
                                }
                            }
                        });

                    }

                    @Override
                    public void onStart() {
                        showLoadingDialog("自动绑定设备中");
                    }

                    @Override
                    public void onSuccess(String data, String msg) {
                        showSuccessDialog(msg);

                        //延迟断开手机和设备的蓝牙连接
                        BLEService.getBLEService().disconnectDelay();

                        // data is the bound car as JSON and is stored locally before leaving the
                        // page.
                        confirmBond(data);
                    }
                });
    }

    /**
     * 保存BondCarBean数据到数据库
     */
    private void confirmBond(String carInfo) {
        // Parses the server's car JSON; its machineId is the key of the local device row.
        BondCarBean.CarBean carBean = new Gson().fromJson(carInfo, BondCarBean.CarBean.class);
        //保存汽车绑定信息
        BLEDevice device = DaoUtils.getInstance().getBleDeviceDao().query(Long.valueOf(carBean.getMachineId()));
        // Creates a new row when none exists for this machineId; an existing row keeps any fields
        // not overwritten below.
        if (device == null) {
            device = new BLEDevice();
            device.setMachineId((long) carBean.getMachineId());
        }
        device.setBrand(carBean.getBrand());
        device.setBrandId(String.valueOf(carBean.getBrandId()));
        device.setCarNum(carBean.getCarNum());
        device.setType(carBean.getType());
        device.setTypeId(String.valueOf(carBean.getTypeId()));
        // The stored vin field is filled from the response's engineNum.
        device.setVin(carBean.getEngineNum());
        device.setYearId(String.valueOf(carBean.getYearId()));
        device.setYear(carBean.getYear());
        // The MAC comes from the session's latest device, not from the response.
        device.setMac(SessionManager.getInstance().getLatestDeviceMac());
        device.setName(carBean.getName());
        // update is called for both new and existing rows.
        DaoUtils.getInstance().getBleDeviceDao().update(device);

        // Pushes the new car name to the device only while the session reports a connection.
        if (SessionManager.getInstance().isConnected())
            BLEService.getBLEService().setBleDeviceName(carBean.getName());
        // Records the connected device's address with the saved name as the session's current
        // device, skipped when the service or its connection is absent.
        if (BLEService.getBLEService() != null && BLEService.getBLEService().getConnBLEDevice() != null) {
            SessionManager.getInstance().setCurrentDevice(BLEService.getBLEService().getConnBLEDevice().getAddress(), device.getName());
        }

        // Sets RESULT_OK and isOK before onBackPressed so the host can tell that binding finished.
        mContext.setResult(Activity.RESULT_OK);
        mContext.isOK = true;
        mContext.onBackPressed();
    }
}
