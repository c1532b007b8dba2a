package com.example.shimaostaff.ckaddpage.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.tamic.jswebview.browse.JsWeb.CustomWebChromeClient;

/**
 * Shows the page's progress and opens the file chooser a page asks for: the chosen file goes back
 * through uploadMessage (request 100) or, on the old single-file call, mUploadMessage (request 2),
 * which the activity's onActivityResult hands on.
 */
public class OpenFileWebChromeClient extends CustomWebChromeClient {
    public static final int REQUEST_FILE_CHOOSER = 100;
    public static final int REQUEST_FILE_CHOOSER_OLD = 2;

    private final Activity mActivity;
    public ValueCallback<Uri[]> uploadMessage;
    public ValueCallback<Uri> mUploadMessage;

    public OpenFileWebChromeClient(Activity activity, ProgressBar progressBar) {
        super(progressBar);
        mActivity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
        }
        uploadMessage = filePathCallback;
        try {
            mActivity.startActivityForResult(fileChooserParams.createIntent(), REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
            uploadMessage = null;
            return false;
        }
        return true;
    }

    // Called by WebViews older than Lollipop.
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        mUploadMessage = uploadMsg;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(acceptType == null || acceptType.isEmpty() ? "*/*" : acceptType);
        mActivity.startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUEST_FILE_CHOOSER_OLD);
    }
}
