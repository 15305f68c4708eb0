/*
 * Picks the title and body text from string resources by the intent's type, and closes when back
 * is tapped.
 */
package com.fenlatra.car.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ixvavia.library.base.LibraryActivity;
import com.fenlatra.car.R;

/**
 * Shows the user agreement (type 0) or the privacy policy (type 1) as plain text.
 */
public class AgreementActivity extends LibraryActivity {

    public static void startAct(Activity activity, int type) {
        activity.startActivity(new Intent(activity, AgreementActivity.class).putExtra("type", type));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Only 1 means the privacy policy. A 0, a missing extra or any other value shows the user
        // agreement.
        boolean privacy = getIntent().getIntExtra("type", 0) == 1;
        ((TextView) findViewById(R.id.tv_title)).setText(privacy ? R.string.privacy_policy : R.string.user_agreement);
        ((TextView) findViewById(R.id.tv_content)).setText(privacy ? R.string.privacy_policy_text : R.string.user_agreement_text);
        // Back only finishes the screen; nothing is returned.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
