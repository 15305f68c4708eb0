/*
 * Lets the user edit one text value and then either return it to the caller or submit it to the
 * server, depending on an integer type in the launch intent. The startAct overloads pack type,
 * hint, title, initial content and optionally a car id into the intent. initView reads them back,
 * and for plate types 3 and 4 it hides the single name field and shows an area field and a plate
 * field fed by an in-layout KeyboardView. onClick validates the input and finishes with RESULT_OK,
 * at once for types 0 and 4 or after a successful UserApi or CarApi call for types 1 to 3.
 */
package com.fenlatra.car.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.base.newapi.UserApi;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QEditText;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NameChangeActivity extends LibraryActivity {
    public static final String ACTION_DEVICE_NAME_CHANGE = "action_device_name_change";
    /**
     * Result key: types 0 and 2 return the edited name under it, types 3 and 4 the combined plate
     * text, and type 1 finishes with no data.
     */
    public static final String EXTRAS_NAME = "extras_name";
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    @BindView(R.id.tv_title)
    QTextView tvTitle;
    @BindView(R.id.tv_right_btn)
    QTextView tvRightBtn;
    @BindView(R.id.et_name)
    QEditText etName;
    @BindView(R.id.et_area)
    QEditText etArea;
    @BindView(R.id.et_license_plate)
    QEditText etLicensePlate;
    @BindView(R.id.ll_car_num)
    LinearLayout llCarNum;
    /**
     * 省份简称键盘
     */
    private Keyboard provinceKeyboard;
    /**
     * 数字或则字母键盘
     */
    private Keyboard numberLettersKeyboard;
    /**
     * 0 改本地设置名, 1 改用户名, 2 改车主名, 3 改车牌, 4 本地改车牌
     */
    private int type;
    /**
     * Shown as the input hint and reused as the toast text when the required input is empty.
     */
    private String tips;
    private String title;
    /**
     * Initial value; for plate types it is split between the area and plate fields.
     */
    private String content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_name_change;
    }

    /**
     * Sends no car id, so types 2 and 3 launched through this overload read the default of -1 in
     * onClick.
     */
    public static void startAct(Activity mContext, int type, String tips, String title, String content, int requestCode) {
        Intent intent = new Intent(mContext, NameChangeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("tips", tips);
        intent.putExtra("title", title);
        intent.putExtra("content", content);

        mContext.startActivityForResult(intent, requestCode);
    }

    /**
     * Passing carId as a Long object selects the Serializable overload of putExtra; getLongExtra
     * still reads it because the stored value is a Long, and a null carId comes back as the
     * default -1.
     */
    public static void startAct(Activity mContext, int type, Long carId, String tips, String title, String content, boolean showTips, int requestCode) {
        Intent intent = new Intent(mContext, NameChangeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("carId", carId);
        intent.putExtra("tips", tips);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("showTips", showTips);

        mContext.startActivityForResult(intent, requestCode);
    }

    /**
     * Starting through the fragment routes the result to the fragment's own onActivityResult.
     */
    public static void startAct(Fragment mContext, int type, String tips, String title, String content, int requestCode) {
        Intent intent = new Intent(mContext.getActivity(), NameChangeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("tips", tips);
        intent.putExtra("title", title);
        intent.putExtra("content", content);

        mContext.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tips = getIntent().getStringExtra("tips");
        // A missing type falls back to 0, the local-name mode that returns the value without a
        // network call.
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        tvRightBtn.setVisibility(View.VISIBLE);
        tvRightBtn.setText("完成");
        tvTitle.setText(title);
        etName.setText(content);
        etName.setHint(tips);
        // Plate modes: the custom keyboard is set up and the single name field is hidden in favour
        // of the area-plus-plate row.
        if (type == 3 || type == 4) {
            initKeyboard();
            llCarNum.setVisibility(View.VISIBLE);
            etName.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(content)) {
                // Only a leading character in the CJK range U+4E00 to U+9FA5 goes to the area
                // field; for example "京A123" splits into "京" and "A123", while "A123" goes whole
                // into the plate field and the area stays empty.
                String head = content.substring(0, 1);
                boolean match = head.matches("[\\u4E00-\\u9FA5]+");
                if (match) {
                    etArea.setText(head);
                    if (content.length() > 1) {
                        etLicensePlate.setText(content.substring(1));
                    }
                } else {
                    etLicensePlate.setText(content);
                }
            }
        }
    }

    /**
     * 初始化键盘
     */
    private void initKeyboard() {
        // 创建一个键盘
        provinceKeyboard = new Keyboard(this, R.xml.province_short_keyboard);
        // 数字或则字母键盘
        numberLettersKeyboard = new Keyboard(this, R.xml.number_or_letters);

        // Each touch suppresses the system keyboard, puts the province layout on the custom
        // keyboard and shows it; returning false lets the EditText still handle the touch, so it
        // gains focus and places the cursor.
        etArea.setOnTouchListener((v, event) -> {
            hideSystemKeyboard(etArea);

            hideKeyboard();

            // 显示
            keyboardView.setKeyboard(provinceKeyboard);
            // 启用
            keyboardView.setEnabled(true);
            // 默认是true，其实就是MiniKeyboard的东西,设置为false,不显示预览
            keyboardView.setPreviewEnabled(false);
            showKeyboard();

            return false;
        });

        // Same flow as the area field, but with the digits-and-letters layout.
        etLicensePlate.setOnTouchListener((v, event) -> {
            hideSystemKeyboard(etLicensePlate);
            hideKeyboard();

            // 显示
            keyboardView.setKeyboard(numberLettersKeyboard);
            // 启用
            keyboardView.setEnabled(true);
            // 默认是true，其实就是MiniKeyboard的东西,设置为false,不显示预览
            keyboardView.setPreviewEnabled(false);

            showKeyboard();
            return false;
        });

        // Only onKey acts; the other callbacks are empty, so swipes, text input and press or
        // release events do nothing.
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {

            @Override
            public void swipeUp() {

            }

            @Override
            public void swipeRight() {

            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeDown() {

            }

            @Override
            public void onText(CharSequence text) {

            }

            @Override
            public void onRelease(int primaryCode) {

            }

            @Override
            public void onPress(int primaryCode) {

            }

            @Override
            public void onKey(int primaryCode, int[] keyCodes) {

                // KEYCODE_CANCEL serves as the delete key: the area field holds one character, so
                // it is cleared whole, while the plate field removes the character before the
                // cursor, e.g. "A123" with the cursor at 4 becomes "A12", and at position 0
                // nothing is removed.
                if (primaryCode == Keyboard.KEYCODE_CANCEL) {
                    if (etArea.hasFocus()) {
                        etArea.setText("");
                    } else {
                        Editable editable = etLicensePlate.getEditableText();
                        int start = etLicensePlate.getSelectionStart();
                        int count = editable.length();
                        if (start > 0 && start <= count) {
                            editable.delete(start - 1, start);
                        }
                    }
                } else {
                    if (etArea.hasFocus()) {
                        // Key codes are turned straight into characters, and the area keeps only
                        // the latest one; focus and the keyboard layout then move to the plate
                        // field so typing continues there.
                        etArea.setText(Character.toString((char) primaryCode));
                        etArea.clearFocus();
                        hideKeyboard();
                        // Focusability is set before requestFocus because a view that is not
                        // focusable refuses focus.
                        etLicensePlate.setFocusable(true);
                        etLicensePlate.setFocusableInTouchMode(true);
                        etLicensePlate.requestFocus();

                        hideSystemKeyboard(etLicensePlate);

                        // 显示
                        keyboardView.setKeyboard(numberLettersKeyboard);
                        // 启用
                        keyboardView.setEnabled(true);
                        // 默认是true，其实就是MiniKeyboard的东西,设置为false,不显示预览
                        keyboardView.setPreviewEnabled(false);

                        showKeyboard();

                    } else {
                        Editable editable = etLicensePlate.getEditableText();
                        int start = etLicensePlate.getSelectionStart();
                        // Inserts the key's character at the cursor, so text can be typed into the
                        // middle of the plate.
                        editable.insert(start, Character.toString((char) primaryCode));
                    }
                }

            }
        });

        keyboardView.setOnTouchListener((v, event) -> {
            setTouching(false);
            return false;
        });
    }

    /**
     * Changes visibility only when it differs, so repeated calls have no extra effect;
     * hideKeyboard follows the same pattern.
     */
    private void showKeyboard() {
        int visibility = keyboardView.getVisibility();
        if (visibility == View.VISIBLE) {
            return;
        }
        keyboardView.setVisibility(View.VISIBLE);
    }

    private void hideKeyboard() {
        int visibility = keyboardView.getVisibility();
        if (visibility != View.VISIBLE) {
            return;
        }
        keyboardView.setVisibility(View.GONE);
    }

    /**
     * 隐藏系统键盘
     */
    private void hideSystemKeyboard(EditText editText) {

        // Keeps the system keyboard hidden when the window gets input focus; the per-field call
        // below stops it from opening when the field itself is focused.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        Class<EditText> cls = EditText.class;
        Method setSoftInputShownOnFocus;
        try {
            // setShowSoftInputOnFocus is reached through reflection; if the method is not found,
            // the field falls back to TYPE_NULL input so the system keyboard does not open for it,
            // and other reflection failures are only logged.
            setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setSoftInputShownOnFocus.setAccessible(true);
            setSoftInputShownOnFocus.invoke(editText, false);
        } catch (NoSuchMethodException e) {
            editText.setInputType(InputType.TYPE_NULL);
            e.printStackTrace();
        } catch (IllegalAccessException e1) {
            e1.printStackTrace();
        } catch (IllegalArgumentException e2) {
            e2.printStackTrace();
        } catch (InvocationTargetException e3) {
            e3.printStackTrace();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right_btn, R.id.ll_body})
    public void onClick(View view) {
        // Any bound click first hides the custom keyboard; a tap on ll_body matches no case, so
        // dismissing the keyboard is all it does.
        hideKeyboard();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_btn:
                String name = etName.getText().toString();
                // Area and plate are concatenated, so the check below passes if either part has
                // text; e.g. area "京" with an empty plate still submits "京".
                String carNum = etArea.getText().toString() + etLicensePlate.getText().toString();
                if (type == 3 || type == 4) {
                    if (TextUtils.isEmpty(carNum)) {
                        ToastHelper.showToast(tips);
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(name)) {
                        ToastHelper.showToast(tips);
                        return;
                    }
                }
                if (type == 0) {//修改本地名称
                    Intent intent = new Intent();
                    intent.putExtra(EXTRAS_NAME, name);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else if (type == 1) {//修改用户名称
                    // The server call runs first; local changes and the result are applied only in
                    // onSuccess, and on failure the activity stays open for another try.
                    UserApi.changeName(name, new AHttpCallBack() {
                        @Override
                        public void onStart() {
                            showLoadingDialog();
                        }

                        @Override
                        public void onFail(int failType, String failMsg, String data) {
                            showFailedDialog(failMsg);
                        }

                        @Override
                        public void onSuccess(String data, String msg) {
                            // Updates the session's user object and then writes it through the
                            // DAO's insert.
                            SessionManager.getInstance().getUserInfo().setUserName(name);
                            DaoUtils.getInstance().getUserInfoDao().insert(SessionManager.getInstance().getUserInfo());
                            hideLoadingDialog();
                            ToastHelper.showToast(msg);
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    });
                } else if (type == 2) {//修改车主姓名
                    // carId comes from the intent and defaults to -1 when it is absent.
                    CarApi.changeCarName(getIntent().getLongExtra("carId", -1), name, new AHttpCallBack() {
                        @Override
                        public void onStart() {
                            showLoadingDialog();
                        }

                        @Override
                        public void onFail(int failType, String failMsg, String data) {
                            showFailedDialog(failMsg);
                        }

                        @Override
                        public void onSuccess(String data, String msg) {
                            hideLoadingDialog();
                            ToastHelper.showToast(msg);
                            Intent mIntent = new Intent();
                            mIntent.putExtra(EXTRAS_NAME, name);
                            setResult(Activity.RESULT_OK, mIntent);
                            finish();
                        }
                    });
                } else if (type == 3) {//修改车牌
                    // Sends the concatenated area-plus-plate text and returns it under EXTRAS_NAME
                    // on success.
                    CarApi.changeCarNum(getIntent().getLongExtra("carId", -1), carNum, new AHttpCallBack() {
                        @Override
                        public void onStart() {
                            showLoadingDialog();
                        }

                        @Override
                        public void onFail(int failType, String failMsg, String data) {
                            showFailedDialog(failMsg);
                        }

                        @Override
                        public void onSuccess(String data, String msg) {
                            hideLoadingDialog();
                            ToastHelper.showToast(msg);
                            Intent intent = new Intent();
                            intent.putExtra(EXTRAS_NAME, carNum);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                } else if (type == 4) {//本地修改车牌
                    // Local plate change: the plate text goes back to the caller with no server
                    // call.
                    Intent intent = new Intent();
                    intent.putExtra(EXTRAS_NAME, carNum);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
