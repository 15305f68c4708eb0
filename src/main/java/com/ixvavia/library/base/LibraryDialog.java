/*
 * Base DialogFragment that inflates the subclass layout, binds it with ButterKnife, then sizes and
 * positions its own window from the getGravity, getWidth and getHeight hooks, which subclasses may
 * override. A separate LoadingDialog, created with each view, shows loading, success and failure
 * states above the dialog.
 */
package com.ixvavia.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvavia.library.customerview.LoadingDialog;
import com.ixvavia.library.interf.IView;
import com.ixvavia.library.utils.ScreenUtils;

public abstract class LibraryDialog extends DialogFragment implements IView {
    private Unbinder bind;

    protected View rootView;
    private LoadingDialog loadingDialog = null;

    protected void prepareView() {
    }

    /**
     * 17 is Gravity.CENTER.
     */
    protected int getGravity() {
        return 17;
    }

    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content.
     */
    protected int getHeight() {
        return -2;
    }

    /**
     * Ninety percent of the screen width, truncated; a 1080 px screen gives 972.
     */
    protected int getWidth() {
        return (int) (((float) ScreenUtils.getScreenWidth()) * 0.9f);
    }

    /**
     * Closes the dialog but keeps the instance for reuse.
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // prepareView runs before getLayoutId, so a subclass can choose the layout there. A layout
        // id of 0 ends in the RuntimeException below.
        loadingDialog = new LoadingDialog(getActivity());
        prepareView();
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            // The title feature must be removed before the dialog window gets content.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getDialog().getWindow();
            int gravity = getGravity();
            // 80 is Gravity.BOTTOM. Clearing the decor view padding lets a bottom dialog sit flush
            // with the screen edge.
            if (gravity == 80) {
                window.getDecorView().setPadding(0, 0, 0, 0);
            }
            window.setGravity(gravity);
            // The view is inflated without a parent, so the layout's root width and height are
            // ignored. The window attributes set below decide the size.
            rootView = layoutInflater.inflate(layoutId, null);
            bind = ButterKnife.bind(this, rootView);
            initView(bundle);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = getWidth();
            attributes.height = getHeight();
            window.setAttributes(attributes);
            return rootView;
        }
        throw new RuntimeException("please set layout from id");
    }

    public void onDestroyView() {
        // The loading dialog is closed before the view is torn down, and bindings are released
        // after the superclass call.
        hideLoadingDialog();
        super.onDestroyView();
        bind.unbind();
    }

    public void showFailedDialog(String str) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.setFailedText(str);
        loadingDialog.loadFailed();
    }

    public void showLoadingDialog() {
        showLoadingDialog("正在加载...");
    }

    public void showSuccessDialog(String str) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.setSuccessText(str);
        loadingDialog.loadSuccess();
    }

    public void showLoadingDialog(String str) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setLoadStr(str);
        loadingDialog.show();
    }
}
