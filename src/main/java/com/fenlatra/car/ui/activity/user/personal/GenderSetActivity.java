/*
 * Lets the user pick a gender and saves it to the server, the session user and the local database.
 * initView preselects the radio button that matches the session's stored gender and marks it with
 * a check icon. A change listener then moves that icon as the selection changes. The confirm
 * button maps the checked button to a gender code and sends it through UserApi.changeGender. On
 * success the code is stored locally and the screen finishes with RESULT_OK.
 */
package com.fenlatra.car.ui.activity.user.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.newapi.UserApi;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class GenderSetActivity extends LibraryActivity {

    @BindView(R.id.tv_title)
    QTextView tvTitle;
    @BindView(R.id.tv_right_btn)
    QTextView tvRightBtn;
    @BindView(R.id.rg_gender)
    RadioGroup rgGender;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;

    /**
     * Started for a result so the caller can act once RESULT_OK comes back.
     */
    public static void startAct(Activity act, int requestCode) {
        Intent intent = new Intent(act, GenderSetActivity.class);
        act.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.gender_set);
        tvRightBtn.setVisibility(View.VISIBLE);
        tvRightBtn.setText(R.string.confirm);
        // Any value other than 1 or 2 leaves no button checked, so confirm will first ask for a
        // choice.
        int gender = SessionManager.getInstance().getUserInfo().getGender();
        // 2: female, 1: male
        if (gender == 2) {
            // check() runs before the listener below is attached, so the icons for the first state
            // are set by hand here.
            rgGender.check(R.id.rb_female);
            rbFemale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_agreement_check, 0);
            rbMale.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (gender == 1) {
            rgGender.check(R.id.rb_male);
            rbMale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_agreement_check, 0);
            rbFemale.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // The check icon sits on the right of the selected button, and the other button's
        // drawables are cleared so only one icon shows.
        rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_male) {
                    rbMale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_agreement_check, 0);
                    rbFemale.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    rbFemale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_agreement_check, 0);
                    rbMale.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gender_set;
    }

    @OnClick({R.id.iv_back, R.id.tv_right_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // finish() without setResult leaves the caller with RESULT_CANCELED.
                finish();
                break;
            case R.id.tv_right_btn:
                int checkId = rgGender.getCheckedRadioButtonId();
                // -1 is RadioGroup's value for no selection.
                if (checkId == -1) {
                    ToastHelper.showToast(R.string.gender_check_plz);
                    return;
                }
                // Maps the checked id to the codes read in initView: rb_female gives 2, rb_male
                // gives 1 and any other id gives 0.
                final int gender = (checkId == R.id.rb_female ? 2 : (checkId == R.id.rb_male ? 1 : 0));
                // 提交数据
                UserApi.changeGender(gender, new AHttpCallBack() {
                    @Override
                    public void onFail(int code, String msg, String info) {
                        showFailedDialog(msg);
                    }

                    @Override
                    public void onStart() {
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(String result, String msg) {
                        // The session copy is updated first so the object written to the database
                        // carries the new gender.
                        SessionManager.getInstance().getUserInfo().setGender(gender);
                        DaoUtils.getInstance().getUserInfoDao().insert(SessionManager.getInstance().getUserInfo());
                        hideLoadingDialog();
                        ToastHelper.showToast(msg);
                        // RESULT_OK tells the caller the gender changed on both server and device.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
                break;
        }
    }
}
