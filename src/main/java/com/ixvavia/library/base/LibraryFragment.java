/*
 * Base fragment that inflates the subclass layout once and keeps it in rootView, rebinding
 * ButterKnife and calling initView every time the view is created. It also wraps a LoadingDialog
 * built on the context stored in onAttach. Runtime-permission requests are forwarded to a hosting
 * LibraryActivity.
 */
package com.ixvavia.library.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvavia.library.customerview.LoadingDialog;
import com.ixvavia.library.interf.IView;

public abstract class LibraryFragment extends Fragment implements IView {
    private LoadingDialog loadingDialog = null;
    /**
     * Set in onAttach. The loading dialog methods need it, so they must not run before the
     * fragment is attached.
     */
    protected Context context;
    protected View rootView;
    protected Unbinder unbinder;

    protected void prepareView() {
    }

    /**
     * Does nothing, and runs neither callback, when the host activity is not a LibraryActivity.
     */
    protected void requestPermissionsFromActivity(String[] permissions, Runnable onGranted, Runnable onDenied) {
        if (getActivity() instanceof LibraryActivity) {
            ((LibraryActivity) getActivity()).requestRuntimePermissions(permissions, onGranted, onDenied);
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    /**
     * False when no dialog has been created or the last one was hidden.
     */
    public boolean isDialogShow() {
        if (loadingDialog == null) {
            return false;
        }
        return loadingDialog.isShow();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        prepareView();
        int layoutId = getLayoutId();
        // A cached view may still be attached to the container of a previous view lifecycle. It is
        // detached first, because a View that has a parent cannot be added to another. The layout
        // id is only used for the first inflate.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = layoutInflater.inflate(layoutId, viewGroup, false);
        }
        // Binding and initView run on every view creation, including when the cached view is
        // reused.
        unbinder = ButterKnife.bind(this, rootView);
        initView(bundle);
        return rootView;
    }

    /**
     * Unbinding happens here in onDestroy, not in onDestroyView. The dialog is closed only if
     * visible.
     */
    public void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShow()) {
            loadingDialog.close();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    public void showFailedDialog(String str) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setFailedText(str);
        loadingDialog.loadFailed();
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        // Delegates with the default loading text.
        showLoadingDialog("正在加载...");
    }

    public void showSuccessDialog(String str) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setSuccessText(str);
        loadingDialog.loadSuccess();
    }

    public void showLoadingDialog(String str) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setLoadStr(str);
        loadingDialog.show();
    }
}
