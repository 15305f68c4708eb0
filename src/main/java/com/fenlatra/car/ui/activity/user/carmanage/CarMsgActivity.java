/*
 * Shows one stored car, found in the local database by the id passed in the intent, and opens
 * NameChangeActivity to edit the name or plate. Each edit comes back through onActivityResult.
 * That method writes the new text into the matching field and marks this screen's result OK for
 * the caller that started it for a result.
 */
package com.fenlatra.car.ui.activity.user.carmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.library.base.LibraryActivity;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.user.NameChangeActivity;

/**
 * One car's details. The name (NameChangeActivity type 2) and the plate (type 3) are changed on
 * the server; after a change the caller gets RESULT_OK and reloads its list.
 */
public class CarMsgActivity extends LibraryActivity {

    /**
     * The request code tells onActivityResult which field an answer belongs to.
     */
    private static final int REQUEST_CODE_NAME = 1;
    private static final int REQUEST_CODE_NUM = 2;

    private Long carId;
    private TextView tvCarName;
    private TextView tvCarNum;

    public static void startAct(Activity activity, Long carId, int requestCode) {
        Intent intent = new Intent(activity, CarMsgActivity.class);
        intent.putExtra("carId", carId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_msg;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing extra gives -1. If the lookup returns null, the screen closes before any view
        // is filled.
        carId = getIntent().getLongExtra("carId", -1);
        UserCar car = DaoUtils.getInstance().getUserCarDao().query(carId);
        if (car == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.mine_car_info);
        tvCarName = findViewById(R.id.tv_car_name);
        tvCarNum = findViewById(R.id.tv_car_num);
        tvCarName.setText(car.getName());
        tvCarNum.setText(car.getCarNum());
        ((TextView) findViewById(R.id.tv_car_type)).setText(car.getBrand() + " " + car.getType() + " " + car.getYear());
        ((TextView) findViewById(R.id.tv_mac)).setText(car.getMac());
        ((TextView) findViewById(R.id.tv_vip)).setText(car.getOverdueTime());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The field's current text is passed as the starting value, so a second edit starts from
        // the last accepted value, not the database copy.
        findViewById(R.id.ll_car_name).setOnClickListener(v -> NameChangeActivity.startAct(this, 2, carId,
                getString(R.string.mine_car_name), getString(R.string.mine_car_name), tvCarName.getText().toString(), false, REQUEST_CODE_NAME));
        findViewById(R.id.ll_car_plate).setOnClickListener(v -> NameChangeActivity.startAct(this, 3, carId,
                getString(R.string.license_plate), getString(R.string.license_plate), tvCarNum.getText().toString(), false, REQUEST_CODE_NUM));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit, or a result with no data, changes nothing and leaves the result unset.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String value = data.getStringExtra(NameChangeActivity.EXTRAS_NAME);
        if (requestCode == REQUEST_CODE_NAME) {
            tvCarName.setText(value);
        } else if (requestCode == REQUEST_CODE_NUM) {
            tvCarNum.setText(value);
        }
        // Set after any accepted answer, so the caller reloads its list. The local database record
        // is not touched here.
        setResult(RESULT_OK);
    }
}
