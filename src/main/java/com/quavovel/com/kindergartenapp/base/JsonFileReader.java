/*
 * Reads a whole asset file into a String by copying it in 4096-byte chunks, then decodes it with
 * the platform default charset.
 */
package com.quavovel.com.kindergartenapp.base;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Prop：读取 assets 目录下的 json 文件
 */
public class JsonFileReader {
    public static String getJson(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // On an IOException the trace is printed and whatever was read so far is returned,
            // which is an empty string if opening failed.
            e.printStackTrace();
        }
        return out.toString();
    }
}
