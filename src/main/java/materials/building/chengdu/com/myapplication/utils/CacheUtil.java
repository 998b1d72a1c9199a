/*
 * Measures and clears the app's internal and external cache directories. The size check walks both
 * trees and sums file lengths; clearing deletes everything inside them but keeps the directories
 * themselves.
 */
package materials.building.chengdu.com.myapplication.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存目录（内部和外部 cache）的大小统计与清理。
 */
public class CacheUtil {

    public static String getTotalCacheSize(Context context) throws Exception {
        // Converts bytes to kilobytes. getFolderSize counts a null external directory as 0, so an
        // unavailable external cache adds nothing.
        double size = (getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir())) / 1024.0;
        if (size < 1) {
            return "0K";
        }
        String[] units = {"K", "M", "G"};
        int i = 0;
        // For example, 3,145,728 bytes is 3072 K, one division gives 3 M, and the result shows as
        // 3.00M. G is the top unit, so anything larger stays in G.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            deleteContents(child);
            // Runs after the recursive call, so each directory is already empty when it is
            // deleted.
            child.delete();
        }
    }
}
