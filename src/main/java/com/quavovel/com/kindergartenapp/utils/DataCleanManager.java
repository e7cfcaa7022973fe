/*
 * Measures and empties the app's internal cache directory, plus its external cache directory when
 * external storage is mounted. Both public methods walk the trees recursively through the private
 * helpers, and getTotalCacheSize formats the byte total for display.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Prop：缓存大小统计与清理
 * 统计和清理应用内部缓存目录和外部缓存目录（外部存储已挂载时）。
 */
public class DataCleanManager {

    /**
     * @return 缓存总大小，如 "0K"、"12.5KB"、"3.27MB"
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 删除目录下的所有文件和子目录，目录本身保留
     */
    private static void deleteDir(File dir) {
        // A null directory or a listing that cannot be read (listFiles returns null) does nothing.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are removed first because File.delete fails on a directory that is not
                // empty.
                deleteDir(file);
            }
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        File[] files = file == null ? null : file.listFiles();
        if (files == null) {
            return 0;
        }
        long size = 0;
        for (File f : files) {
            // A directory counts as the sum of the files inside it; directory entries add nothing
            // themselves.
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * 字节数转成带单位的文字，保留两位小数
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 bytes is reported as "0K".
        if (kiloByte < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int i = 0;
        // Example: 3,428,000 bytes is 3347.66 KB, which is at least 1024, so it is divided once
        // more to 3.27 MB; TB is the largest unit.
        while (kiloByte >= 1024 && i < units.length - 1) {
            kiloByte /= 1024;
            i++;
        }
        // Rounding happens half up at two places, then stripTrailingZeros lets 12.50 print as
        // 12.5.
        return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[i];
    }
}
