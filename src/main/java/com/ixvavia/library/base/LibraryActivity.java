/*
 * Base activity that inflates the subclass layout, binds views with ButterKnife, applies the saved
 * font and, from API 35 on, edge-to-edge insets, then hands control to initView. It also owns one
 * shared LoadingDialog for the loading, success and failure states. Its runtime-permission flow
 * keeps the callbacks in two fields until the system replies, and a touch filter drops repeated
 * taps. Subclasses supply getLayoutId and initView through IView, and a layout id of 0 skips all
 * view setup.
 */
package com.ixvavia.library.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvavia.library.customerview.LoadingDialog;
import com.ixvavia.library.interf.IView;
import com.ixvavia.library.utils.EdgeToEdgeHelper;
import com.ixvavia.library.utils.SPUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.utils.TypefaceUtil;
import com.ixvavia.library.widget.FloatView;

import java.util.Map;

public abstract class LibraryActivity extends AppCompatActivity implements IView {

    /**
     * Being a non-static inner receiver, it re-applies the font on the enclosing activity. It
     * ignores any intent whose action is not TYPEFACE_ACTION and passes the "typeface" extra,
     * possibly null, straight to applyTypeface.
     */
    public class TypefaceChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (TYPEFACE_ACTION.equals(intent.getAction())) {
                String typeface = intent.getStringExtra("typeface");
                applyTypeface(typeface);
            }
        }
    }

    /**
     * Window in milliseconds after an accepted ACTION_DOWN during which further down events are
     * swallowed.
     */
    private static final long TOUCH_DELAY = 500L;
    public static final String TYPEFACE_ACTION = "action_typeface";

    public void setOnScreenChangedListener(FloatView.OnScreenChangedListener onScreenChangedListener) {
    }

    private Unbinder mUnbinder;
    private LoadingDialog loadingDialog = null;
    private boolean isTouching = false;
    private ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Callbacks of the one permission request in flight. A new request made before the result
     * arrives replaces them, and the result handler clears both after running one.
     */
    private Runnable pendingPermissionGranted;
    private Runnable pendingPermissionDenied;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launcher is registered in onCreate because the Activity Result API rejects
        // registration once the activity is started. A permission counts as granted only if its
        // entry is Boolean.TRUE, so a null entry also means denied. An empty result map leaves
        // allGranted true.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            boolean allGranted = true;
            for (Boolean granted : result.values()) {
                if (!Boolean.TRUE.equals(granted)) {
                    allGranted = false;
                    break;
                }
            }

            if (allGranted) {
                if (pendingPermissionGranted != null) {
                    pendingPermissionGranted.run();
                }
            } else if (pendingPermissionDenied != null) {
                pendingPermissionDenied.run();
            }

            pendingPermissionGranted = null;
            pendingPermissionDenied = null;
        });

        // With layoutId 0 the activity gets no content, no binding and no initView call, and
        // mUnbinder stays null. Edge-to-edge is enabled before setContentView, and the insets are
        // applied after it because they go on the inflated layout root.
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            enableEdgeToEdge();
            setContentView(layoutId);
            applyEdgeToEdgeInsets();
            // The font path is read from preferences under "typeface" and falls back to the
            // bundled dinmedium font. Binding follows so that initView sees the bound fields.
            applyTypeface(SPUtils.get(this, "typeface", "fonts/dinmedium.ttf").toString());
            mUnbinder = ButterKnife.bind(this);
            initView(savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed only if it is currently shown. Unbinding clears the
        // ButterKnife-bound fields.
        if (loadingDialog != null && loadingDialog.isShow()) {
            loadingDialog.close();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        ToastHelper.reset();
        super.onDestroy();
    }

    public void setTouching(boolean touching) {
        isTouching = touching;
    }

    public boolean isTouching() {
        return isTouching;
    }

    /**
     * Runs onGranted at once when there is nothing to ask for or every permission is already held.
     * Otherwise it launches the system request and leaves the rest to the result handler
     * registered in onCreate. Either callback may be null. Example: {CAMERA} already granted runs
     * onGranted synchronously and never onDenied.
     */
    public void requestRuntimePermissions(String[] permissions, Runnable onGranted, Runnable onDenied) {
        if (permissions == null || permissions.length == 0) {
            if (onGranted != null) {
                onGranted.run();
            }
            return;
        }

        if (!lacksPermissions(permissions)) {
            if (onGranted != null) {
                onGranted.run();
            }
            return;
        }

        pendingPermissionGranted = onGranted;
        pendingPermissionDenied = onDenied;
        permissionLauncher.launch(permissions);
    }

    /**
     * True as soon as one permission is not granted.
     */
    private boolean lacksPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Action 0 is MotionEvent.ACTION_DOWN. While isTouching is set, the down event is reported
        // as consumed without reaching any view. Otherwise it is dispatched, isTouching is set,
        // and a Handler on this thread clears the flag after TOUCH_DELAY. Example: with downs at 0
        // ms and 300 ms only the first is delivered, and a down at 600 ms is delivered again.
        // Other actions always pass through.
        if (motionEvent.getAction() == 0) {
            boolean consumed = isTouching || super.dispatchTouchEvent(motionEvent);
            if (isTouching) {
                return consumed;
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isTouching = false;
                }
            }, TOUCH_DELAY);
            isTouching = true;
            return consumed;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Delegates with the default loading text.
        showLoadingDialog("正在加载...");
    }

    @Override
    public void showLoadingDialog(String str) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setLoadStr(str);
        loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        // The instance is dropped, so the next show call builds a fresh LoadingDialog.
        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    /**
     * Reuses the current dialog if one exists, so a visible loading dialog switches to the success
     * state.
     */
    public void showSuccessDialog(String str) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setSuccessText(str);
        loadingDialog.loadSuccess();
    }

    /**
     * Like showSuccessDialog, but switches the dialog to the failure state.
     */
    public void showFailedDialog(String str) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setFailedText(str);
        loadingDialog.loadFailed();
    }

    protected void applyEdgeToEdgeInsets() {
        if (isEdgeToEdgeSupported()) {
            EdgeToEdgeHelper.applySystemBarInsets(getLayoutRoot());
        }
    }

    protected View getContentView() {
        return findViewById(android.R.id.content);
    }

    /**
     * The view returned by EdgeToEdgeHelper.findLayoutRoot receives the system bar insets, rather
     * than the getContentView frame.
     */
    protected View getLayoutRoot() {
        return EdgeToEdgeHelper.findLayoutRoot(this);
    }

    protected void enableEdgeToEdge() {
        if (isEdgeToEdgeSupported()) {
            EdgeToEdgeHelper.enable(this);
        }
    }

    protected void applyTypeface(String typefacePath) {
        TypefaceUtil.replaceFont(this, typefacePath);
    }

    /**
     * VANILLA_ICE_CREAM is API level 35. Below it, both edge-to-edge steps do nothing.
     */
    protected boolean isEdgeToEdgeSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
    }
}
