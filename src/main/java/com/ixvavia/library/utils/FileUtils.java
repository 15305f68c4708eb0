/*
 * Writes timestamped debug lines to log files and copies two bundled asset files into app storage
 * once. saveDebugInfo builds each line and hands a write task either to a single-thread executor,
 * for the three append-only names, or to a new thread for other names. Each task first tries a
 * shared Downloads/stylecar_logs location, through MediaStore on Android Q and above or as a plain
 * file below it. Only if that fails does the task fall back to the app's private logs directory.
 * Append-only logs keep their MediaStore Uri in a per-name cache. Other names share one delete
 * timer stored through SPUtils.
 */
package com.ixvavia.library.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileUtils {

    /**
     * Four days in milliseconds: 4 * 24 * 60 * 60 * 1000 = 345,600,000.
     */
    private static final long delete_interval = 4 * 24 * 60 * 60 * 1000L;
    private static final String LAST_DELETE_TIME = "last_delete_time";
    private static final String PUBLIC_LOG_DIR = "stylecar_logs";
    /**
     * Held around each append-only task, in addition to the single-thread executor that already
     * runs those tasks one after another.
     */
    private static final Object APPEND_ONLY_LOG_LOCK = new Object();
    /**
     * Maps a file name to the MediaStore Uri that last accepted an append for it; the entry is
     * dropped when an append through it fails.
     */
    private static final Map<String, Uri> APPEND_LOG_URI_CACHE = new ConcurrentHashMap<>();
    private static final ExecutorService APPEND_LOG_EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Writes to these names go through the executor in submission order, and the private-file
     * delete timer never applies to them.
     */
    private static final Set<String> APPEND_ONLY_LOG_FILES = new HashSet<>(Arrays.asList(
            "black_cat_ble.log",
            "black_cat_request.log",
            "watch_pair_trace.log"
    ));

    /**
     * 获取应用数据目录（不需要权限）
     */
    private static File getAppDataDir(Context context) {
        // getExternalFilesDir can return null when external storage is unavailable, so the
        // internal files directory is used instead.
        File dataDir = context.getExternalFilesDir("data");
        if (dataDir == null) {
            dataDir = new File(context.getFilesDir(), "data");
        }
        return dataDir;
    }

    private static File getDebugLogFile(String fileName) {
        Context context = ApplicationUtils.getApp();
        File logDir = context.getExternalFilesDir("logs");
        if (logDir == null) {
            logDir = new File(context.getFilesDir(), "logs");
        }
        return new File(logDir, fileName);
    }

    private static File getPublicLogFile(String fileName) {
        // Reached only on the pre-Q paths; on Q and above public logs go through MediaStore.
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File logDir = new File(downloadsDir, PUBLIC_LOG_DIR);
        return new File(logDir, fileName);
    }

    public synchronized static void saveDebugInfo(String debugInfo, String fileName) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = System.currentTimeMillis();
        String mss = String.valueOf(time);
        // The last three digits of the epoch millis are the millisecond part, so a time ending in
        // 123 gives the suffix ":123".
        String timeInfo = format.format(new Date(time)) + ":" + mss.substring(mss.length() - 3);
        final String data = timeInfo + "===" + debugInfo + "\n";

        // Resolved on the caller's thread but used only if the public write fails.
        final File file = getDebugLogFile(fileName);
        final boolean appendOnlyLog = isAppendOnlyLogFile(fileName);

        final Runnable writeTask = () -> {
            // A successful public write ends the task, so the private file is not touched at all.
            if (writeToPublicLog(fileName, data)) {
                return;
            }

            // One timestamp is shared by all non-append-only names. The first fallback write only
            // records the time. Once 4 days have passed, whichever such file is written next is
            // deleted before the append and the timer restarts, e.g. last delete at T, write at T
            // + 345,600,000 ms deletes.
            if (file.exists() && !appendOnlyLog) {
                long lastDeleteTime = SPUtils.getInstance().getLong(LAST_DELETE_TIME, 0);
                if (lastDeleteTime == 0) {
                    lastDeleteTime = System.currentTimeMillis();
                    SPUtils.getInstance().put(LAST_DELETE_TIME, lastDeleteTime);
                }
                if (System.currentTimeMillis() - lastDeleteTime >= delete_interval) {
                    file.delete();
                    SPUtils.getInstance().put(LAST_DELETE_TIME, System.currentTimeMillis());
                }
            }
            appendToLogFile(file, data);
        };

        // Append-only lines keep their order. Other names each get their own thread, so their
        // relative order is not fixed.
        if (appendOnlyLog) {
            // 追加型日志在单线程中顺序写入
            APPEND_LOG_EXECUTOR.execute(() -> {
                synchronized (APPEND_ONLY_LOG_LOCK) {
                    writeTask.run();
                }
            });
        } else {
            new Thread(writeTask).start();
        }
    }

    private static boolean isAppendOnlyLogFile(String fileName) {
        return APPEND_ONLY_LOG_FILES.contains(fileName);
    }

    /**
     * Returns true only when the data was appended at a public location; any exception becomes
     * false.
     */
    private static boolean writeToPublicLog(String fileName, String data) {
        if (isAppendOnlyLogFile(fileName)) {
            return writeAppendOnlyPublicLog(fileName, data);
        }
        // Unlike the append-only path, no Uri is cached here, so every line costs a MediaStore
        // query before the append or insert.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = ApplicationUtils.getApp().getContentResolver();
            String relativePath = Environment.DIRECTORY_DOWNLOADS + File.separator + PUBLIC_LOG_DIR;
            Uri emailCollection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

            try {
                Uri existingUri = findPublicLogUri(resolver, fileName);
                if (existingUri != null) {
                    return appendToPublicLogUri(resolver, existingUri, data);
                }

                ContentValues values = new ContentValues();
                values.put(MediaStore.Downloads.DISPLAY_NAME, fileName);
                values.put(MediaStore.Downloads.MIME_TYPE, "text/plain");
                values.put(MediaStore.Downloads.RELATIVE_PATH, relativePath);

                // A null insert result falls through to the final return false.
                Uri newUri = resolver.insert(emailCollection, values);
                if (newUri != null) {
                    return appendToPublicLogUri(resolver, newUri, data);
                }
            } catch (Exception e) {
                return false;
            }
        } else {
            try {
                return appendToLogFile(getPublicLogFile(fileName), data);
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    private static boolean writeAppendOnlyPublicLog(String fileName, String data) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                return appendToLogFile(getPublicLogFile(fileName), data);
            } catch (Exception e) {
                return false;
            }
        }

        ContentResolver resolver = ApplicationUtils.getApp().getContentResolver();
        String relativePath = Environment.DIRECTORY_DOWNLOADS + File.separator + PUBLIC_LOG_DIR;
        Uri emailCollection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

        try {
            // The cached Uri is tried first to avoid a query per line. On failure the code queries
            // for an existing entry and then inserts a new one, caching whichever Uri first
            // accepts the append.
            Uri cachedUri = APPEND_LOG_URI_CACHE.get(fileName);
            if (cachedUri != null && appendToPublicLogUri(resolver, cachedUri, data)) {
                return true;
            }
            // Removed before the lookup so a stale Uri is not reused if both later steps fail.
            APPEND_LOG_URI_CACHE.remove(fileName);

            Uri existingUri = findPublicLogUri(resolver, fileName);
            if (existingUri != null && appendToPublicLogUri(resolver, existingUri, data)) {
                APPEND_LOG_URI_CACHE.put(fileName, existingUri);
                return true;
            }

            ContentValues values = new ContentValues();
            values.put(MediaStore.Downloads.DISPLAY_NAME, fileName);
            values.put(MediaStore.Downloads.MIME_TYPE, "text/plain");
            values.put(MediaStore.Downloads.RELATIVE_PATH, relativePath);

            Uri newUri = resolver.insert(emailCollection, values);
            if (newUri != null && appendToPublicLogUri(resolver, newUri, data)) {
                APPEND_LOG_URI_CACHE.put(fileName, newUri);
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Matches rows whose name starts with fileName under any path containing stylecar_logs, oldest
     * first. An exact name match is returned at once; otherwise the oldest prefix match is
     * returned, or null.
     */
    private static Uri findPublicLogUri(ContentResolver resolver, String fileName) {
        Uri emailCollection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        Cursor cursor = null;
        Uri firstUri = null;
        try {
            String selection = MediaStore.Downloads.DISPLAY_NAME + " LIKE ? AND "
                    + MediaStore.Downloads.RELATIVE_PATH + " LIKE ?";
            // In LIKE the underscore in names such as "black_cat_ble.log" matches any character,
            // so the query can return rows that are not real prefix matches.
            String[] selectionArgs = new String[]{fileName + "%", "%" + PUBLIC_LOG_DIR + "%"};
            cursor = resolver.query(
                    emailCollection,
                    new String[]{MediaStore.Downloads._ID, MediaStore.Downloads.DISPLAY_NAME},
                    selection,
                    selectionArgs,
                    MediaStore.Downloads.DATE_ADDED + " ASC"
            );
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    String displayName = cursor.getString(1);
                    Uri currentUri = Uri.withAppendedPath(emailCollection, String.valueOf(id));
                    if (fileName.equals(displayName)) {
                        return currentUri;
                    }
                    // startsWith rechecks the prefix literally, filtering out rows that matched
                    // only through LIKE wildcards.
                    if (firstUri == null && displayName != null && displayName.startsWith(fileName)) {
                        firstUri = currentUri;
                    }
                }
                return firstUri;
            }
        } catch (Exception ignored) {
            // 查询中途出错时返回已找到的前缀匹配项
            return firstUri;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static boolean appendToPublicLogUri(ContentResolver resolver, Uri uri, String data) {
        OutputStream os = null;
        try {
            // Mode "wa" opens for writing in append mode, so each call adds to the end instead of
            // truncating.
            os = resolver.openOutputStream(uri, "wa");
            if (os != null) {
                // getBytes uses the platform default charset.
                os.write(data.getBytes());
                os.flush();
                return true;
            }
        } catch (Exception ignored) {
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
        }
        return false;
    }

    private static boolean appendToLogFile(File file, String data) {
        FileOutputStream os = null;
        try {
            if (!file.exists()) {
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                // If the file appeared between the exists check and this call, createNewFile
                // returns false and nothing is written.
                if (!file.createNewFile()) {
                    return false;
                }
            }
            os = new FileOutputStream(file, true);
            os.write(data.getBytes());
            os.flush();
            // Syncing forces the bytes to the device before true is returned.
            os.getFD().sync();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * On a background thread, copies the assets style.data and style_extra.data into the app data
     * directory, skipping any that already exist there.
     */
    public static void writeTosd(Context context) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // 获取应用私有数据目录
                    File dir = getAppDataDir(context);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // Each copy goes to a temporary file first and is renamed only once complete,
                    // so an interrupted copy is tried again next time.
                    File file = new File(dir.getAbsoluteFile(), "style.data");
                    if (!file.exists()) {
                        File tmpFile = new File(dir.getAbsoluteFile(), "style.data.tmp");
                        InputStream is = context.getResources().getAssets().open("style.data");
                        try (FileOutputStream os = new FileOutputStream(tmpFile)){
                            byte[] buffer = new byte[1024];
                            int len;
                            while ((len = is.read(buffer)) != -1){
                                os.write(buffer,0 , len);
                            }
                            os.flush();
                        } finally {
                            is.close();
                        }
                        tmpFile.renameTo(file);
                    }
                    // The catch wraps both copies, so an exception while copying style.data skips
                    // this copy until the next call.
                    File fileExtra = new File(dir.getAbsoluteFile(), "style_extra.data");
                    if (!fileExtra.exists()) {
                        File tmpExtra = new File(dir.getAbsoluteFile(), "style_extra.data.tmp");
                        InputStream is = context.getResources().getAssets().open("style_extra.data");
                        try (FileOutputStream os = new FileOutputStream(tmpExtra)) {
                            byte[] buffer = new byte[1024];
                            int len;
                            while ((len = is.read(buffer))!= -1) {
                                os.write(buffer, 0, len);
                            }
                            os.flush();
                        } finally {
                            is.close();
                        }
                        tmpExtra.renameTo(fileExtra);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
