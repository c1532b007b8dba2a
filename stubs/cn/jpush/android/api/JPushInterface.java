// Stand-in for the JPush client: no push service here; it keeps the alias, and nothing arrives unless a run broadcasts a cn.jpush.android.intent.* action itself.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void getAlias(Context context, int sequence) {
    }
}
