/*
 * Turns a Uri into a filesystem path string for callers that need a path rather than a stream.
 */
package com.quavovel.com.kindergartenapp.headportrait.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Prop：文件工具
 */
public class FileUtil {

    /**
     * Uri 转文件路径：file:// 直接取路径，content:// 查媒体库的 _data 列，查不到返回 null
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri with no scheme is treated like a file Uri and its path is returned as is.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        // Only content Uris are queried; any other scheme returns null.
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Only the data column is requested; a null cursor, an empty result or a missing
            // column all leave path null.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }
}
