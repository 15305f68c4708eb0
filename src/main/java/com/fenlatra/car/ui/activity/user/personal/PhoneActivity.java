package com.fenlatra.car.ui.activity.user.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.fenlatra.car.R;

/**
 * Shows the account's mobile number and leads to changing it. ChangeMobileActivity first checks
 * an SMS code sent to this number, then takes the new one.
 */
public class PhoneActivity extends LibraryActivity {

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, PhoneActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.mine_mobile_number);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_phone)).setText(SessionManager.getInstance().getUserInfo().getPhone());
        findViewById(R.id.tv_change).setOnClickListener(v -> ChangeMobileActivity.startAct(this));
    }
}
