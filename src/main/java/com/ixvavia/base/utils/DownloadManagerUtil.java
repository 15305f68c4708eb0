/*
 * Queues an APK download with the system DownloadManager and, once the completion broadcast
 * arrives, opens the package installer on the saved file. downloadApk keeps the queued id and file
 * name in static fields. InstallReceiver reads both back when it gets ACTION_DOWNLOAD_COMPLETE, so
 * only the most recent download is checked and installed. The install step runs only if the
 * receiver is registered for that action.
 */
package com.ixvavia.base.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.ixvavia.library.utils.ToastHelper;

import java.io.File;

public final class DownloadManagerUtil {
    /**
     * apk下载到目录的文件名
     */
    public static final String APK_NAME = "black_cat.apk";
    /**
     * 下载id,下载完成时用于查询该下载的状态
     */
    private static long downloadId;
    /**
     * 当前下载保存的文件名,下载完成时用于安装
     */
    private static String apkFileName = APK_NAME;

    /**
     * 通过DownloadManager实现系统方法下载apk
     *
     * @param context     上下文
     * @param downloadUrl 下载路径
     * @param description 通知栏描述
     * @param notifyTitle 通知栏标题
     * @param apkName 保存的文件名字
     * @return 下载id，地址无效时返回-1
     */
    public static long downloadApk(Context context, String downloadUrl, String description,
                                   String notifyTitle,String apkName) {
        // 创建请求
        DownloadManager.Request request = null;
        // The Request constructor rejects a URL that is not HTTP or HTTPS, and parsing a null URL
        // throws. Returning -1 tells the caller that nothing was queued, and the stored id and
        // file name stay unchanged.
        try {
            request = new DownloadManager.Request(Uri.parse(downloadUrl));
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        // 设置Title
        request.setTitle(notifyTitle);
        // 设置Description
        request.setDescription(description);
        // 允许使用的网络类型，这里是移动网络和wifi都可以
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        // 在系统下载界面中可见
        request.setVisibleInDownloadsUi(true);
        request.allowScanningByMediaScanner();
        // 下载中及下载完成后都显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // 保存的文件位置
        File file = new File(Environment.getExternalStorageDirectory() + File.separator +
                Environment.DIRECTORY_DOWNLOADS, apkName);
        // The path built here is the same Download folder that setDestinationInExternalPublicDir
        // uses. Deleting a leftover file of the same name means installApk later opens the new
        // download, not an old copy.
        if (file.exists()) {
            file.delete();
        }
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkName);
        // 从系统获取下载管理器服务
        DownloadManager downloadManager = (DownloadManager) context.getApplicationContext().
                getSystemService(Context.DOWNLOAD_SERVICE);
        // 加入下载队列，会得到一个id
        downloadId = downloadManager.enqueue(request);
        // Both statics are overwritten on every call. If download A gets id 5 and download B is
        // then queued as id 6, the broadcast for A queries id 6 and installs B's file name.
        apkFileName = apkName;
        ToastHelper.showToast("开始下载，请在通知栏查看进度");
        return downloadId;
    }

    /**
     * 安装apk的广播接收器
     */
    public static class InstallReceiver extends BroadcastReceiver {
        private static final String TAG = "InstallReceiver";
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other broadcast action is ignored.
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // 从DownloadManager查询下载状态
                DownloadManager.Query query = new DownloadManager.Query();
                // The filter uses the last id stored by downloadApk, not an id carried in the
                // intent. So any completion broadcast triggers a check of the latest download.
                query.setFilterById(downloadId);

                DownloadManager downloadManager = (DownloadManager) context.getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
                Cursor c = downloadManager.query(query);
                // An empty cursor (for example, an id that was never queued, whose default is 0)
                // installs nothing. A failed or still-pending status also installs nothing.
                if (c.moveToFirst()) {
                    int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // 如果下载已成功就调用安装方法开始安装
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        installApk(context);
                    }
                }
                // The cursor is closed on every path once the query returns.
                c.close();
            }
        }

        /**
         * Opens the file in the public Download folder under the last saved name as a package
         * archive. Any failure, such as no matching provider or no activity for the intent, shows
         * a toast.
         */
        private void installApk(Context context) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File file = new File(Environment.getExternalStoragePublicDirectory
                        (Environment.DIRECTORY_DOWNLOADS), apkFileName);
                // This flag is needed because the receiver's context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // 判断版本是否是7.0,7.0版本调用FileProvider获取文件uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider"
                            , file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                } else {
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                }
                context.startActivity(intent);
            } catch (Exception e) {
                ToastHelper.showToast("安装失败");
                e.printStackTrace();
            }
        }
    }
}
