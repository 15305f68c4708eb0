/*
 * A plain menu screen: each of its two links opens AgreementActivity on top of this screen, and
 * the back arrow closes it.
 */
package com.fenlatra.car.ui.activity.user.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ixvavia.library.base.LibraryActivity;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.login.AgreementActivity;

/**
 * Privacy settings: the user agreement (AgreementActivity type 0) and the privacy policy (type 1).
 */
public class PrivacySetActivity extends LibraryActivity {

    /**
     * Started with no extras and no request code, so nothing is returned to the caller.
     */
    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, PrivacySetActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_set;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.mine_privacy_settings);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_agreement).setOnClickListener(v -> AgreementActivity.startAct(this, 0));
        findViewById(R.id.tv_privacy).setOnClickListener(v -> AgreementActivity.startAct(this, 1));
    }
}
