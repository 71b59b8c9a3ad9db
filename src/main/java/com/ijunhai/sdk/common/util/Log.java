/*
 * Writes debug lines through android.util.Log, under the tag JunHai unless a tag is given.
 */
package com.ijunhai.sdk.common.util;

public class Log {
    private static final String TAG = "JunHai";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
