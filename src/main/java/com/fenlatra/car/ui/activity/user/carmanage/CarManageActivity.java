/*
 * Shows the logged-in user's cars in a RecyclerView, lets the user open a car's details or start
 * pairing a new car, and keeps the session's car list and current Bluetooth device in line with
 * the server. initView sets up the adapter and its click handler, then calls getUserCar. The
 * success callback of getUserCar rebuilds both the session list and the adapter data, picks a
 * device when none is connected, and updates the empty-state views. EventBus is registered in
 * initView and unregistered in onDestroy. Permission events and successful child-screen results
 * run getUserCar again, and the adapter treats its last row as a footer.
 */
package com.fenlatra.car.ui.activity.user.carmanage;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.activity.CaptureActivity;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.bean.UserCarBean;
import com.ixvavia.base.ble.BLEService;
import com.ixvavia.base.event.MessageEvent;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.base.utils.CommonUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.base.utils.SystemStatusCheckUtils;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.imageloader.ImageLoaderProxy;
import com.ixvavia.library.recycler.BaseRecyclerAdapter;
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.bond.BondActivity;
import com.fenlatra.car.ui.activity.login.LoginPwdActivity;
import com.fenlatra.car.ui.dialog.AddCarDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarManageActivity extends LibraryActivity {

    /**
     * Request code passed to CarMsgActivity; a RESULT_OK result for it reloads the list and posts
     * car_change.
     */
    public static final int REQUEST_CODE_CHANG_CAR = 2;

    @BindView(R.id.tv_title)
    QTextView tvTitle;
    @BindView(R.id.tv_right_btn)
    QTextView tvRightBtn;
    @BindView(R.id.rv_car_list)
    RecyclerView rvCarList;
    @BindView(R.id.tv_empty)
    QTextView tvEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Its backing list is cleared and refilled in place by getUserCar rather than replaced, so
     * this one adapter instance stays attached to the RecyclerView.
     */
    private CarManageAdapter adapter;
    private AddCarDialog addCarDialog;

    /**
     * Type 0 pairs over Bluetooth: if the adapter is off it asks the system to enable it,
     * otherwise it drops any current BLE link and opens BondActivity. Any other type asks for
     * camera permission and opens the QR scanner, or shows a toast if permission is refused.
     */
    private void bondCar(int bondType) {
        if (bondType == 0) {

            if (!SystemStatusCheckUtils.isBleOn()) {
                showBlueToothTip();
                return;
            }
            // BLEService may not be running, so its singleton is null-checked before each use here
            // and in getUserCar.
            if (BLEService.getBLEService() != null) {
                BLEService.getBLEService().disconnectBLEDevice(false);
            }

            Intent intent = new Intent(CarManageActivity.this, BondActivity.class);
            intent.putExtra("bondType", 1);
            // Result code 98 is handled in onActivityResult, which reloads the list on success.
            startActivityForResult(intent, 98);
        } else {
            requestRuntimePermissions(new String[]{Manifest.permission.CAMERA},
                    () -> {
                        startActivityForResult(new Intent(CarManageActivity.this, CaptureActivity.class), 11002);
                    },
                    () -> {
                        ToastHelper.showToast(R.string.camera_error);
                    });
        }
    }

    /**
     * Result code 1 is handled in onActivityResult, which opens BondActivity with the same
     * bondType extra once the user has turned Bluetooth on.
     */
    private void showBlueToothTip() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enableBtIntent, 1);
    }


    /**
     * Uses the adapter count, which includes the footer row; the footer is only added when the
     * server returns at least one car, so a count of 0 means no cars.
     */
    private void showEmptyView() {
        if (adapter.getItemCount() <= 0) {
            ivEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.VISIBLE);
            rvCarList.setVisibility(View.GONE);
        } else {
            ivEmpty.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.GONE);
            rvCarList.setVisibility(View.VISIBLE);
        }
    }


    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, CarManageActivity.class));
    }

    /**
     * Delivered on the main thread, so it may touch views. Deletion and deputy-expiry events
     * reload only when they carry a non-empty message, while update events always reload; every
     * reload here posts car_change afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        new StringBuilder().append("mainactivity-----").append(event.getFlag());
        if (event.getFlag().equals("delUserPermission") ||
                "DeputyOwnerOverdueNow".equals(event.getFlag())) {
            if (!TextUtils.isEmpty(event.getMessage())) {
                getUserCar(true);
            }
        } else if ("updateUserPermission".equalsIgnoreCase(event.getFlag())) {
            getUserCar(true);
        }
    }

    /**
     * 获取用户车辆列表
     *
     * @param isChangCurCar 是否改选当前车辆
     */
    public void getUserCar(boolean isChangCurCar) {
        // Does nothing when logged out, leaving the list and the session untouched.
        if (!SessionManager.getInstance().isLogin()) {
            return;
        }

        CarApi.getCarList(SessionManager.getInstance().getUserInfo(), new AHttpCallBack() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onFail(int code, String msg, String data) {
                // On failure the adapter and session lists stay as they were, since they are only
                // cleared in onSuccess.
                showFailedDialog(msg);
            }

            @Override
            public void onSuccess(String result, String data) {
                hideLoadingDialog();
                UserCarBean userCarInfo = GsonUtils.decodeJSON(result, UserCarBean.class);

                // Both lists are cleared before the response is read, so a response with no cars
                // empties both of them.
                SessionManager.getInstance().removeUserCar();
                CarManageActivity.this.adapter.getData().clear();

                if (userCarInfo != null && userCarInfo.getCars() != null && userCarInfo.getCars().size() > 0) {
                    List<UserCarBean.CarsBean> cars = userCarInfo.getCars();
                    for (int i = 0; i < cars.size(); i++) {
                        UserCarBean.CarsBean carsBean = cars.get(i);
                        UserCar userCar = UserCar.copyFromUserCarBean(carsBean);
                        SessionManager.getInstance().addUserCar(userCar);
                        CarManageActivity.this.adapter.getData().add(userCar);
                    }
                    // Blank UserCar appended as the footer row, which getItemViewType maps to the
                    // footer layout. For example, 2 cars give 3 rows: positions 0 and 1 are bound
                    // as cars and position 2 as the footer.
                    CarManageActivity.this.adapter.getData().add(new UserCar());
                }

                if (!SessionManager.getInstance().isConnected()) {
                    //未连接蓝牙，开始扫描连接
                    if (CarManageActivity.this.adapter.getData() != null && CarManageActivity.this.adapter.getData().size() > 0) {
                        // Looks for the car whose MAC matches the last connected device. A match
                        // only starts a MAC scan; with no match, the code falls back to the first
                        // row, connects to it directly and starts auto-reconnect. The current
                        // device is set in both cases, but connecting happens only when Bluetooth
                        // is on and auto-bond is enabled.
                        UserCar userCar = CommonUtils.getLastConnectUserCar(CarManageActivity.this.adapter.getData(), SessionManager.getInstance().getLatestDeviceMac());
                        if (userCar != null) {
                            SessionManager.getInstance().setCurrentDevice(userCar.getMac(), userCar.getName());
                            if (SystemStatusCheckUtils.isBleOn() && SessionManager.getInstance().isAutoBond()) {
                                if (BLEService.getBLEService() != null) {
                                    BLEService.getBLEService().startScanWithMac();
                                }
                            }
                        } else {
                            // Index 0 is a real car, not the footer, because the footer is
                            // appended last and only after at least one car.
                            UserCar firstCar = CarManageActivity.this.adapter.getData().get(0);
                            SessionManager.getInstance().setCurrentDevice(firstCar.getMac(), firstCar.getName());
                            if (SystemStatusCheckUtils.isBleOn() && SessionManager.getInstance().isAutoBond()) {
                                if (BLEService.getBLEService() != null) {
                                    BLEService.getBLEService().connectBLEDevice(firstCar.getMac());
                                    BLEService.getBLEService().startAutoReconnect();
                                }
                            }
                        }
                    }
                } else {
                    //连接了蓝牙，初始化车型
                    if (BLEService.getBLEService() != null) {
                        BLEService.getBLEService().initCarType();
                    }
                }

                // Notifies before showEmptyView so the empty state reflects the refreshed count.
                CarManageActivity.this.adapter.notifyDataSetChanged();
                showEmptyView();

                // Reloads started by events or child-screen results pass true and tell other
                // screens; the first load from initView passes false.
                if (isChangCurCar) {
                    EventBus.getDefault().post(new MessageEvent(null, "car_change"));
                }
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registered before the first load so events arriving during it are handled; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        tvTitle.setText(R.string.car_manage);
        tvRightBtn.setVisibility(View.VISIBLE);
        tvRightBtn.setText(R.string.add);
        adapter = new CarManageAdapter(new ArrayList<>());

        rvCarList.setLayoutManager(new LinearLayoutManager(this));
        rvCarList.setAdapter(adapter);
        // Wraps the tapped car in a one-element list for CommonUtils.getRecentUserCar. A null
        // result is treated as expired permission and shows a toast whose suffix depends on
        // permission 2 or 3; otherwise the detail screen opens, but only for cars with a non-empty
        // MAC.
        adapter.setOnItemClickListener((v, position, obj) -> {
            if (SessionManager.getInstance().isLogin()) {
                List<UserCar> userCars = new ArrayList<>();
                userCars.add(adapter.getData().get(position));
                UserCar userCar = CommonUtils.getRecentUserCar(userCars);
                if (userCar == null) {
                    String content;
                    if (adapter.getData().get(position).getPermission() == 2) {
                        content = "，请续费！";
                    } else if (adapter.getData().get(position).getPermission() == 3) {
                        content = "，请联系车主！";
                    } else {
                        content = "";
                    }
                    ToastHelper.showToast(String.format("您的权限已过期%s", content));
                } else {
                    if (!TextUtils.isEmpty(adapter.getData().get(position).getMac())) {
                        CarMsgActivity.startAct(CarManageActivity.this, adapter.getData().get(position).getId(), REQUEST_CODE_CHANG_CAR);
                    }
                }
            } else {
                SessionManager.getInstance().showLoginDialog(this, LoginPwdActivity.class);
            }
        });

        // Shows the empty state until the network result arrives, since the adapter starts with an
        // empty list.
        showEmptyView();
        getUserCar(false);


        addCarDialog = new AddCarDialog();
        addCarDialog.setListener(new AddCarDialog.SelctListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onsure(int type, String s) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Detail-screen and pairing results both reload with car_change posted, but only on
        // RESULT_OK.
        if (((requestCode == REQUEST_CODE_CHANG_CAR) || (requestCode == 98)) && (resultCode == RESULT_OK)) {
            getUserCar(true);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            Intent intent = new Intent(this, BondActivity.class);
            intent.putExtra("bondType", 1);
            startActivityForResult(intent, 98);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_btn:
                // Adding a car requires login; otherwise the login dialog is shown.
                if (SessionManager.getInstance().isLogin()) {
                    bondCar(0);
                } else {
                    SessionManager.getInstance().showLoginDialog(this, LoginPwdActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_manage;
    }

    /**
     * Its data holds the cars plus one trailing blank footer entry; view type 0 is a car row and 1
     * is the footer.
     */
    class CarManageAdapter extends BaseRecyclerAdapter<UserCar, BaseRecyclerAdapter.ViewHolder> {

        public CarManageAdapter(List<UserCar> data) {
            super(data);
        }

        @Override
        protected int getItemLayoutId() {
            return R.layout.item_car_manage;
        }

        @Override
        protected void bindItem(ViewHolder holder, int position, UserCar car) {
            // Footer rows (type 1) are skipped, so the blank UserCar is never read.
            if (holder.getItemViewType() == 0) {
                ImageView ivCarLogo = (ImageView) holder.getView(R.id.iv_car_logo);
                QTextView tvCarModel = (QTextView) holder.getView(R.id.tv_car_name);
                QTextView tvUserName = (QTextView) holder.getView(R.id.tv_user_name);
                QTextView tvPermissionState = (QTextView) holder.getView(R.id.tv_permission);
                QTextView tvTime = (QTextView) holder.getView(R.id.tv_vip);

                tvCarModel.setText(car.getName());
                tvUserName.setText(car.getUsernNme());
                ImageLoaderProxy.getInstance().showImage(ivCarLogo, car.getCarTypePhoto(), null);

                String overdueTime = car.getOverdueTime();

                // The row whose MAC matches the last connected device is marked selected and
                // labelled by role (permission 2 or otherwise). Other rows get a generic label but
                // still show the expiry line for their permission.
                if (car.getMac().equals(SessionManager.getInstance().getLatestDeviceMac())) {
                    tvPermissionState.setSelected(true);

                    if (car.getPermission() == 2) {
                        tvPermissionState.setText("当前车主");
                        tvTime.setText("会员到期时间：" + overdueTime);
                    } else {
                        tvPermissionState.setText("副车主");
                        tvTime.setText("授权到期时间：" + overdueTime);
                    }
                } else {
                    tvPermissionState.setSelected(false);
                    tvPermissionState.setText("可选车辆");
                    if (car.getPermission() == 2) {
                        tvTime.setText("会员到期时间：" + overdueTime);
                    } else {
                        tvTime.setText("授权到期时间：" + overdueTime);
                    }
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            int type;
            // The last position is always treated as the footer, matching the blank entry appended
            // in getUserCar.
            if (position == data.size() - 1) {
                type = 1;
            } else {
                type = 0;
            }

            return type;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The footer holder is built from its own layout, while car rows use the base
            // adapter's item layout.
            ViewHolder holder = null;
            if (viewType == 0) {
                holder = super.onCreateViewHolder(parent, viewType);
            } else if (viewType == 1) {
                holder = ViewHolder.createViewHolder(parent.getContext(),
                        R.layout.item_car_mange_bottom, parent, false);
            }
            return holder;
        }
    }

}
