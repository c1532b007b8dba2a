// Stand-in for microlog4android's PropertyConfigurator: reads the logging settings from the app's microlog.properties asset.
package com.google.code.microlog4android.config;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertyConfigurator {
    public static final String DEFAULT_PROPERTIES_FILENAME = "microlog.properties";

    private final Context context;
    private final Properties properties = new Properties();

    private PropertyConfigurator(Context context) {
        this.context = context;
    }

    public static PropertyConfigurator getConfigurator(Context context) {
        return new PropertyConfigurator(context);
    }

    /** Loads the settings; without the asset the defaults stay (log everything to logcat). */
    public void configure() {
        try (InputStream in = context.getAssets().open(DEFAULT_PROPERTIES_FILENAME)) {
            properties.load(in);
        } catch (IOException e) {
            properties.clear();
        }
    }
}
