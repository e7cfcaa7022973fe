/*
 * Values live in static fields; getAlias and getAllTags return them here, where JPush answers
 * through a receiver callback.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the (unserved) JPush SDK: no push service here; the alias, tags and the
 * stopped state are only remembered in memory, and the getters return them.
 */
public class JPushInterface {

    private static String alias;
    private static Set<String> tags = new HashSet<>();
    private static boolean stopped;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static String getAlias(Context context, int sequence) {
        return alias;
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.tags = new HashSet<>(tags);
    }

    public static Set<String> getAllTags(Context context, int sequence) {
        return new HashSet<>(tags);
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }
}
