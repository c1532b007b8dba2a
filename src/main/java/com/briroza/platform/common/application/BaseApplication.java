package com.briroza.platform.common.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Application of the platform modules: holds the property platform token and opens help pages.
 */
public class BaseApplication extends Application {
    /**
     * Token of the property platform, set by InternalEA.setToken.
     */
    public static String Token_WY;
    private final UIController uiController = new UIController();

    public UIController getUIController() {
        return uiController;
    }

    public static class UIController {

        /**
         * Opens the page named by the intent's "URL" extra; an empty URL opens nothing.
         */
        public void onWebViewListener(Context context, Intent intent) {
            String url = intent.getStringExtra("URL");
            if (!TextUtils.isEmpty(url)) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        }
    }
}
