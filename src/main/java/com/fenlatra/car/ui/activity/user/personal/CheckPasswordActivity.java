/*
 * Asks the user to re-enter the current password and has the server check it, finishing with
 * RESULT_OK on a match so the caller can go on. A caller starts it through startAct with an int
 * type extra, which initView reads back and onRestoreInstanceState restores. The commit text is
 * enabled only while the field is non-empty, and commit() still rejects empty input before calling
 * UserApi.checkOldPwd.
 */
package com.fenlatra.car.ui.activity.user.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvavia.base.newapi.UserApi;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QEditText;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class CheckPasswordActivity extends LibraryActivity {

    @BindView(R.id.tv_title)
    QTextView tvTitle;
    @BindView(R.id.et_new_pwd)
    QEditText etNewPwd;
    @BindView(R.id.tv_commit)
    QTextView tvCommit;

    /**
     * Taken from the intent extra "type", and -1 when the extra is absent.
     */
    private int type;

    private void commit() {
        String pwd = etNewPwd.getText().toString();
        // Stops an empty password before any request is made, since the watcher below reacts only
        // to edits.
        if (TextUtils.isEmpty(pwd)) {
            ToastHelper.showToast(R.string.pwd_input_tips);
            return;
        }
        // onStart opens the loading dialog, onFail shows the server message, and onSuccess hides
        // the dialog before finishing.
        UserApi.checkOldPwd(pwd, new AHttpCallBack() {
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
                hideLoadingDialog();
                ToastHelper.showToast(msg);
                // RESULT_OK signals a correct password; leaving by back keeps the default
                // RESULT_CANCELED.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Both overloads put the type into the intent and start for a result, so the answer arrives in
     * the caller's onActivityResult.
     */
    public static void startAct(Activity act, int type, int requestCode) {
        Intent intent = new Intent(act, CheckPasswordActivity.class);
        intent.putExtra("type", type);
        act.startActivityForResult(intent, requestCode);
    }

    public static void startAct(Fragment frag, int type, int requestCode) {
        Intent intent = new Intent(frag.getContext(), CheckPasswordActivity.class);
        intent.putExtra("type", type);
        frag.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A value of -1 marks a missing extra and triggers the fallback to the saved state.
        type = getIntent().getIntExtra("type", -1);
        if (type == -1)
            type = savedInstanceState.getInt("type", -1);
        tvTitle.setText("密码校验");
        etNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the length from the field itself, which holds the same text as s here.
                tvCommit.setEnabled(etNewPwd.length() > 0);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_password;
    }

    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    /**
     * Runs after onCreate, so a value saved under "type" overrides what initView read; getInt
     * returns 0 when the key is missing.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type");
        }
    }
}
