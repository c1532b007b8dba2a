/*
 * Opens a file URL in another app through an ACTION_VIEW intent, with the MIME type worked out
 * from the URL's extension.
 */
package com.example.shimaostaff.ckaddpage.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

public class FileOpenUtil {
    /**
     * Opens the file's URL in an app that shows its type (by extension).
     */
    public static void openFile(Activity activity, String url) {
        // Null or empty URLs do nothing.
        if (url == null || url.isEmpty()) {
            return;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        // Extension lookups expect lower case, so "report.PDF" is looked up as "pdf".
        String type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no installed app accepts the intent, a toast is shown instead of a crash.
            Toast.makeText(activity, "没有可打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
