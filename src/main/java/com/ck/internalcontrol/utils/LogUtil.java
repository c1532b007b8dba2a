/*
 * Wraps android.util.Log so each message is prefixed with the caller's source file, line number
 * and method name, taken from the current thread's stack trace. The public v/i/d/e overloads pass
 * a fixed depth of 2 to a level-specific private method. That method returns at once unless
 * DEBUG_FLAG is true, then asks getLogPre to find the caller frame and log the prefixed text. Only
 * when getLogPre fails does it log the bare message. test dumps every frame whatever DEBUG_FLAG
 * says.
 */
package com.ck.internalcontrol.utils;

import android.util.Log;

/**
 * @类描述: 打印日志的工具类，可直接打印类名、方法名，加上限定是否为调试状态，发送应用时关闭调试
 */
public class LogUtil {

    /**
     * Tag used by test, getAllStackInfo and the single-argument overloads.
     */
    public final static String PUB_TAG = "Log";

    /**
     * Master switch read by every logX method; as an unset static boolean it starts false, so
     * nothing but test output is logged until code sets it true.
     */
    public static boolean DEBUG_FLAG;


    /**
     * 测试打印全部堆栈信息
     */
    public static void test() {
        Log.d(PUB_TAG, "--- start ---");
        getAllStackInfo();
        Log.d(PUB_TAG, "--- end ---");
    }

    private static void getAllStackInfo() {
        // Logs the fields of each frame, including this method's own, so the printed indexes show
        // which offset a caller frame sits at.
        StackTraceElement[] stacks = Thread.currentThread().getStackTrace();
        if (stacks.length > 0) {
            for (int i = 0; i < stacks.length; i++) {
                StackTraceElement stack = stacks[i];
                Log.d(PUB_TAG, "*****************");
                Log.d(PUB_TAG, "index:" + i);
                Log.d(PUB_TAG, "stack.className:" + stack.getClassName());
                Log.d(PUB_TAG, "stack.methodName:" + stack.getMethodName());
                Log.d(PUB_TAG, "stack.fileName:" + stack.getFileName());
                Log.d(PUB_TAG, "stack.lineNumber:" + stack.getLineNumber());
                Log.d(PUB_TAG, "stack.isNativeMethod:" + stack.isNativeMethod());
                Log.d(PUB_TAG, "==================");
            }
        }
    }


    /**
     * 获取Log的前置信息并打印，打印完成后返回true
     */
    private static boolean getLogPre(final String tag, final String msg, String type, int index) {
        // 获取打印log代码处的堆栈信息
        try {
            final StackTraceElement[] stacks = Thread.currentThread().getStackTrace();
            // The frame read is stacks[3 + index]; the wrappers pass 2, so it is read two calls
            // beyond the logX method, which is the code that called v, i, d or e. The check
            // demands one more frame than that index, so a shallower stack returns false and the
            // caller falls back to an unprefixed log.
            if (stacks.length > 3 + index + 1) {
                final StackTraceElement stack = stacks[3 + index];
                // 获取文件名称和行数
                final StringBuilder sb = new StringBuilder();
                sb.append("(").append(stack.getFileName()).append(":").append(stack.getLineNumber()).append(")");
                // 获取方法名
                sb.append("【").append(stack.getMethodName()).append("】");
                // 打印日志类型
                switch (type) {
                    case "e":
                        Log.e(tag, sb.toString() + msg);
                        break;
                    case "d":
                        Log.d(tag, sb.toString() + msg);
                        break;
                    case "i":
                        Log.i(tag, sb.toString() + msg);
                        break;
                    case "v":
                        Log.v(tag, sb.toString() + msg);
                        break;
                    // An unknown type logs nothing yet still returns true, so the caller does not
                    // log the bare message either.
                    default:
                        break;
                }
                return true;
            }
        } catch (Exception e) {
            // Any exception while walking the stack or logging is printed and turned into false,
            // so the message is still logged without the prefix.
            e.printStackTrace();
        }
        return false;
    }


    /**
     * VERBOSE
     */
    public static void v(String msg) {
        // Depth 2 makes getLogPre skip this wrapper and logVerbose and report the code that called
        // v.
        logVerbose(PUB_TAG, msg, 2);
    }

    /**
     * INFO
     */
    public static void i(String msg) {
        logInfo(PUB_TAG, msg, 2);
    }

    /**
     * DEBUG
     */
    public static void d(String msg) {
        logDebug(PUB_TAG, msg, 2);
    }

    /**
     * ERROR
     */
    public static void e(String msg) {
        logError(PUB_TAG, msg, 2);
    }


    /**
     * VERBOSE
     */
    public static void v(String tag, String msg) {
        logVerbose(tag, msg, 2);
    }

    /**
     * INFO
     */
    public static void i(String tag, String msg) {
        logInfo(tag, msg, 2);
    }

    /**
     * DEBUG
     */
    public static void d(String tag, String msg) {
        logDebug(tag, msg, 2);
    }

    /**
     * ERROR
     */
    public static void e(String tag, String msg) {
        logError(tag, msg, 2);
    }

    /**
     * VERBOSE
     */
    private static void logVerbose(final String tag, final String msg, int index) {
        if (!(DEBUG_FLAG)) {
            return;
        }
        // The nested ternary maps every index below 1, including -1, to 1 and keeps positive
        // values; e.g. 2 stays 2, 0 becomes 1.
        if (getLogPre(tag, msg, "v", index == -1 ? 1 : index > 0 ? index : 1)) {
            return;
        }
        // Reached only when getLogPre returned false, so the message is logged once either way.
        Log.v(tag, msg);

    }

    /**
     * INFO
     */
    private static void logInfo(final String tag, final String msg, int index) {
        if (!(DEBUG_FLAG)) {
            return;
        }
        if (getLogPre(tag, msg, "i", index == -1 ? 1 : index > 0 ? index : 1)) {
            return;
        }
        Log.i(tag, msg);
    }

    /**
     * DEBUG
     */
    private static void logDebug(final String tag, final String msg, int index) {
        if (!(DEBUG_FLAG)) {
            return;
        }
        if (getLogPre(tag, msg, "d", index == -1 ? 1 : index > 0 ? index : 1)) {
            return;
        }
        Log.d(tag, msg);
    }

    /**
     * ERROR
     */
    private static void logError(final String tag, final String msg, int index) {
        if (!(DEBUG_FLAG)) {
            return;
        }
        if (getLogPre(tag, msg, "e", index == -1 ? 1 : index > 0 ? index : 1)) {
            return;
        }
        Log.e(tag, msg);
    }


}
