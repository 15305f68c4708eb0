package com.ixvavia.base.utils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 文件压缩
 */
public class ZipUtils {

    private static final int BUFFER_LEN = 8192;

    /**
     * This is a static-only class, and construction fails even through reflection.
     */
    private ZipUtils() {
        throw new UnsupportedOperationException("error");
    }

    /**
     * The whole file is read into memory for the CRC, so peak memory grows with file size.
     */
    public static long getCrc(File file) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(getFileBytes(file));
        return crc.getValue();
    }

    private static byte[] getFileBytes(File file) throws IOException {
        FileInputStream fis = new FileInputStream(file);
        ByteArrayOutputStream baos = new ByteArrayOutputStream(2048);
        byte[] buf = new byte[2048];
        int len;
        try {
            while ((len = fis.read(buf)) != -1) {
                baos.write(buf, 0, len);
            }
        } finally {
            fis.close();
        }
        baos.close();
        return baos.toByteArray();
    }

    /**
     * Null or whitespace-only counts as empty, so top-level entries get no leading separator.
     */
    private static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * An utility method to merge files into Zip
     * <p>
     * This method makes use of the Store Method in ZIP (without compression).
     * This makes it efficient for the files that are already compressed
     *
     * @param resFileList Files to be compressed into Zip
     * @param zipFile     Destination zip file
     * @throws IOException During file IO failures
     */
    public static boolean zipFiles(Collection<File> resFileList, File zipFile) throws IOException {
        return zipFiles(resFileList, zipFile, null);
    }

    private static boolean zipFile(File resFile, String rootpath,
                                   ZipOutputStream zipos, String comment) throws IOException {

        // On Android, root "" with file a.txt gives "a.txt", and root "dir" gives "dir/a.txt".
        String relativePath = rootpath + (isSpace(rootpath) ? "" : File.separator)
                + resFile.getName();
        if (resFile.isDirectory()) {
            File[] fileList = resFile.listFiles();
            // Empty directories, and directories where listFiles returns null, still get an entry.
            // Its name ends in '/' to mark it as a directory.
            if (fileList == null || fileList.length <= 0) {
                ZipEntry zipEntry = new ZipEntry(relativePath + "/");
                zipEntry.setComment(comment);
                // Here, making ZipEntry.STORED uses Store method,no compressed
                zipEntry.setMethod(ZipEntry.STORED);
                // An empty directory entry carries no data
                zipEntry.setCompressedSize(0);
                zipEntry.setSize(0);
                zipEntry.setCrc(0);
                zipos.putNextEntry(zipEntry);
                zipos.closeEntry();
            } else {
                for (File childFile : fileList) {
                    if (!zipFile(childFile, relativePath, zipos, comment)) {
                        return false;
                    }
                }
            }
        } else {
            InputStream input = null;
            try {
                input = new BufferedInputStream(new FileInputStream(resFile));
                ZipEntry zipEntry = new ZipEntry(relativePath);
                zipEntry.setComment(comment);
                // Here, making ZipEntry.STORED uses Store method,no compressed
                zipEntry.setMethod(ZipEntry.STORED);
                // STORED entries must declare both sizes and the CRC before putNextEntry. So the
                // file is read once for the CRC and again for the data. If it changes in between,
                // closeEntry throws ZipException.
                zipEntry.setCompressedSize(resFile.length());
                zipEntry.setSize(resFile.length());
                zipEntry.setCrc(getCrc(resFile));
                zipos.putNextEntry(zipEntry);
                byte[] buffer = new byte[BUFFER_LEN];
                int len = 0;
                while ((len = input.read(buffer, 0, BUFFER_LEN)) != -1) {
                    zipos.write(buffer, 0, len);
                }
                zipos.closeEntry();
            } finally {
                if (input != null) {
                    input.close();
                }
            }
        }
        return true;
    }

    /**
     * An utility method to merge files into Zip
     * <p>
     * This method makes use of the Store Method in ZIP (without compression).
     * This makes it efficient for the files that are already compressed
     *
     * @param resFileList Files to be compressed into Zip
     * @param zipFile     Destination zip file
     * @param comment     注释
     * @throws IOException During file IO failures
     */
    public static boolean zipFiles(Collection<File> resFileList, File zipFile, String comment) throws IOException {
        if (resFileList == null || zipFile == null) {
            return false;
        }

        ZipOutputStream zipos = null;
        FileOutputStream fos = null;
        try {
            // An existing zipFile is overwritten. A null list or target returns false before
            // anything is written.
            fos = new FileOutputStream(zipFile);
            zipos = new ZipOutputStream(fos);
            for (File resFile : resFileList) {
                // Each item goes in at the archive root under its own name. Two items with the
                // same name cause a duplicate-entry ZipException.
                if (!zipFile(resFile, "", zipos, comment)) {
                    return false;
                }
            }
        } finally {
            // finish and close run even after an exception. An exception thrown here replaces the
            // original one.
            if (zipos != null) {
                try {
                    zipos.finish();//结束zip打包
                    zipos.close();
                } finally {
                    fos.close();
                }
            }
        }
        return true;
    }

}
