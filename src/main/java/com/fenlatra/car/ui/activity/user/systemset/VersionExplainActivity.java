/*
 * Shows the release notes for one app version (title, text and a single preview image) and lets
 * the user start downloading that version's APK. A VersionList arrives as the "versionList" extra
 * put there by startAct, and initView reads it, sets up the horizontal picture list and calls
 * loadData to fill the views. The update path is a chain: the confirm dialog calls
 * checkIsAndroidO. On API 26 and above, that method checks the install-unknown-apps permission,
 * and returning from the settings screen re-runs the check through onActivityResult.
 * checkIsAndroidO then calls updateAPK, which handles storage permission where it is still needed
 * and hands the URL to DownloadManagerUtil.
 */
package com.fenlatra.car.ui.activity.user.systemset;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvavia.base.bean.VersionList;
import com.ixvavia.base.utils.DownloadManagerUtil;
import com.ixvavia.base.utils.PermissionCheckUtils;
import com.ixvavia.base.utils.RuntimePermissionHelper;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.interf.OnButtonClickCallBack;
import com.ixvavia.library.recycler.BaseRecyclerAdapter;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.adapter.VersionPicAdapter;
import com.fenlatra.car.ui.activity.PicturePreviewActivity;

import java.util.ArrayList;

public class VersionExplainActivity extends LibraryActivity {

    @BindView(R.id.tv_title)
    QTextView tvTitle;
    @BindView(R.id.tv_explain)
    QTextView tvExplain;
    @BindView(R.id.rv_preview_pic)
    RecyclerView rvPreviewPic;
    @BindView(R.id.tv_right_btn)
    QTextView tvRight;
    /**
     * Every method that reads this field runs only after initView has loaded it, because initView
     * returns before any setup when the field is null.
     */
    private VersionList versionList;
    private VersionPicAdapter versionPicAdapter;

    /**
     * From Android O an app needs its own per-app permission to install APKs, so the download is
     * gated on canRequestPackageInstalls there. On older versions the download starts directly.
     */
    private void checkIsAndroidO() {
        // 8.0及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                updateAPK(versionList.getDownload_url());
            } else {
                //请求安装未知应用来源的权限
                DialogHelpUtils helpUtils = new DialogHelpUtils(this);
                helpUtils.showTipDialog("提示",
                        "升级新版本安装应用需要打开未知来源权限，请去设置中开启权限",
                        "取消", "前往开启", true, new OnButtonClickCallBack() {
                            @Override
                            public void onButtonClick(int index) {
                                // Index 1 is the second button, "前往开启"; cancelling does nothing,
                                // so no download starts.
                                if (index == 1) {
                                    //请求安装未知应用来源的权限
                                    Uri packageURI = Uri.parse("package:" + VersionExplainActivity.this.getPackageName());
                                    VersionExplainActivity.this.startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI), 10012);
                                }
                                }
                        });
            }
        } else {
            updateAPK(versionList.getDownload_url());
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        try {
            // Any failure here, such as a wrong type under the key, is swallowed and leaves the
            // field null, which the check below turns into an early return.
            versionList = (VersionList) getIntent().getSerializableExtra("versionList");
            if (versionList == null) {
                versionList = (VersionList) getIntent().getSerializableExtra("versionList");
            }
        } catch (Exception e) {

        }
        // Returning here skips the adapter setup and loadData, so the screen keeps its layout
        // defaults.
        if (versionList == null)
            return;

        // The update button is revealed only when isNewVersion returns false for this version's
        // name; otherwise it keeps its layout visibility.
        if (!AppVersionActivity.isNewVersion(versionList.getName())) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("更新");
        }

        versionPicAdapter = new VersionPicAdapter(new ArrayList<>());
        rvPreviewPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPreviewPic.setAdapter(versionPicAdapter);
        versionPicAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int itemType) {
                // The preview receives the adapter's whole list plus the tapped index, so it can
                // page through all images.
                PicturePreviewActivity.startAct(versionPicAdapter.getData(), position, VersionExplainActivity.this);
            }
        });
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored: checkIsAndroidO asks the package manager again. If the user
        // left the permission off, the tip dialog simply reappears.
        if (requestCode == 10012) {
            checkIsAndroidO();
        }
    }

    private void loadData() {
        // The title is the version name followed by the version string resource; for a name "2.1",
        // that resource's text is appended directly after "2.1".
        tvTitle.setText(versionList.getName() + getString(R.string.version));

        tvExplain.setText(versionList.getContent());
        // Each load adds exactly one image, the version's single image URL.
        versionPicAdapter.getData().add(versionList.getImgUrl());
    }

    @OnClick({R.id.iv_back, R.id.tv_right_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_btn:

                DialogHelpUtils helpUtils = new DialogHelpUtils(this);
                helpUtils.showTipDialog("温馨提示",
                        "是否更新APP至最新版本？？",
                        "取消", "更新", false, new OnButtonClickCallBack() {
                            @Override
                            public void onButtonClick(int index) {
                                // Index 1 is the "更新" button; only it starts the permission and
                                // download chain.
                                if (index == 1) {
                                    checkIsAndroidO();
                                }
                            }
                        });


                break;
        }
    }

    public static void startAct(VersionList list, Activity activity) {
        Intent intent = new Intent(activity, VersionExplainActivity.class);
        // The key must match the one initView reads, or the screen opens empty.
        intent.putExtra("versionList", list);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_version_explain;
    }

    /**
     * When the helper reports no legacy storage permission is needed, the download starts at once.
     * Otherwise missing permissions are first explained in a dialog, then requested, and the
     * download runs only from the granted callback. The saved file name is always "black_cat.apk".
     */
    private void updateAPK(String downloadUrl) {
        if (!RuntimePermissionHelper.needsLegacyStoragePermission()) {
            DownloadManagerUtil.downloadApk(this, downloadUrl, "正在更新...", getString(R.string.app_name), "black_cat.apk");
            return;
        }
        PermissionCheckUtils checkUtils = new PermissionCheckUtils(this);
        String[] permissions = RuntimePermissionHelper.getLegacyStoragePermissions();
        if (checkUtils.lacksPermissions(permissions)) {
            DialogHelpUtils helpUtils = new DialogHelpUtils(this);
            helpUtils.showImageviewDialog("", getResources().getString(R.string.enable_file_tip_text), getResources().getString(R.string.cancel), getResources().getString(R.string.enable), R.mipmap.tip_location, new OnButtonClickCallBack() {
                @Override
                public void onButtonClick(int index) {
                    //文件权限
                    if (index == 1) {
                        requestRuntimePermissions(permissions, () -> {
                            DownloadManagerUtil.downloadApk(VersionExplainActivity.this, downloadUrl, "正在更新...", getString(R.string.app_name), "black_cat.apk");
                        }, null);
                    }
                }
            });
        } else {
            DownloadManagerUtil.downloadApk(this, downloadUrl, "正在更新...", getString(R.string.app_name), "black_cat.apk");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The version is stored under the same key used for the intent extra.
        outState.putSerializable("versionList", versionList);
    }
}
