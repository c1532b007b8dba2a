/*
 * Static helpers for the screens: reflection over beans, money arithmetic on BigDecimal, toasts
 * and activity starts, path and URL checks, a serialization-based deep copy, and resolving a
 * picked Uri to a file path through the content resolver. The only shared state is the public
 * static end; the other helpers keep nothing between calls.
 */
package com.ck.internalcontrol.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Util {
    /**
     * Time of the last list fetch, the "now" that countdowns are measured from.
     */
    public static long end;

    /**
     * Field name to field value of a bean, in declaration order.
     */
    public static Map<String, Object> beanToMap(Object bean) throws IllegalAccessException {
        Map<String, Object> map = new LinkedHashMap<>();
        // A null bean yields an empty map rather than an exception.
        if (bean == null) {
            return map;
        }
        // getDeclaredFields covers the bean's own class only, so fields inherited from a
        // superclass are left out.
        for (Field field : bean.getClass().getDeclaredFields()) {
            // Static fields are class state and synthetic fields are compiler-made (such as an
            // inner class's outer reference), so neither is part of the bean.
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            // Needed to read private fields; a field that is still unreadable makes get throw the
            // declared IllegalAccessException.
            field.setAccessible(true);
            map.put(field.getName(), field.get(bean));
        }
        return map;
    }

    /**
     * Price times quantity; an empty price counts as 0.
     */
    public static BigDecimal multiply(String price, int num) {
        // Exact decimal math: price "12.5" and num 3 give 37.5; a non-numeric price throws
        // NumberFormatException.
        return toDecimal(price).multiply(new BigDecimal(num));
    }

    public static BigDecimal addNum(BigDecimal a, BigDecimal b) {
        return a.add(b);
    }

    /**
     * Amount with two decimals, e.g. 3.5 gives "3.50".
     */
    public static String getNum(BigDecimal num) {
        // HALF_UP rounds 2.345 to 2.35 and 2.344 to 2.34; toPlainString keeps exponent notation
        // out of the text.
        return num.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String getNum(String num) {
        return getNum(toDecimal(num));
    }

    private static BigDecimal toDecimal(String num) {
        // Null and "" count as zero, and the text is trimmed, so " 5 " parses as 5.
        return TextUtils.isEmpty(num) ? BigDecimal.ZERO : new BigDecimal(num.trim());
    }

    public static void longToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void readyGo(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // No task flag is added, so context should be an Activity.
        context.startActivity(intent);
    }

    public static void setText(TextView textView, String text) {
        textView.setText(text == null ? "" : text);
    }

    public static boolean isDestroy(Activity activity) {
        // Null counts as destroyed, so callers can skip UI work with one check.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * True for a path or URL that names an image file by its extension.
     */
    public static boolean isPic(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        // A query string is cut off first, so "a.PNG?w=100" counts as an image.
        int q = lower.indexOf('?');
        if (q >= 0) {
            lower = lower.substring(0, q);
        }
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".gif") || lower.endsWith(".bmp") || lower.endsWith(".webp");
    }

    public static String toURLEncoded(String text) {
        if (text == null) {
            return "";
        }
        try {
            // Form encoding: a space becomes "+", not "%20".
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /**
     * Drops spaces, tabs and line breaks.
     */
    public static String replaceBlank(String str) {
        if (str == null) {
            return "";
        }
        // Every run of whitespace goes: " a b\n" becomes "ab".
        Matcher m = Pattern.compile("\\s*|\t|\r|\n").matcher(str);
        return m.replaceAll("");
    }

    public static int getdp_30(Context context) {
        return DisplayUtil.dp2px(context, 30);
    }

    /**
     * Copy of a list of serializable items that shares nothing with the original.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        // Every element must be Serializable or writeObject throws NotSerializableException;
        // nothing is shared because the items are rebuilt from bytes.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(byteOut.toByteArray()));
        return (List<T>) in.readObject();
    }

    /**
     * File path of a picked document or media uri, null when it has none.
     */
    public static String getPath(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // An id such as "primary:DCIM/a.jpg" maps to the external storage directory plus
                // "/DCIM/a.jpg"; ids of other volumes fall through to null.
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                try {
                    // Download ids are numeric row ids; one that is not a number gives null
                    // instead of a crash.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                Uri contentUri = null;
                // The type before the colon picks the media table; any other type leaves
                // contentUri null, which getDataColumn turns into null.
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // Selects the row whose _id is the part after the colon.
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Reads the file path column of the first row matching the query; a null uri, no cursor or no
     * row gives null.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        if (uri == null) {
            return null;
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every path out of the block.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (IllegalArgumentException e) {
            return null;
        }
        return null;
    }
}
