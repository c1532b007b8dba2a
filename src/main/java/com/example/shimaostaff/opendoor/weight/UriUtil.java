package com.example.shimaostaff.opendoor.weight;

import android.content.Context;
import android.net.Uri;

import com.example.shimaostaff.tools.FileUtils;

/**
 * Turns a picked content or file Uri into a path on the device.
 */
public class UriUtil {

    public static String GetPath(Uri uri, Context context) {
        return FileUtils.getFilePathForUri(context, uri);
    }
}
