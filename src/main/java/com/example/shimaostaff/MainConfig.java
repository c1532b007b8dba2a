/*
 * Lazy singleton using double-checked locking on a volatile field. clearCache drops the instance,
 * so the next getInstance call builds a fresh one.
 */
package com.example.shimaostaff;

public class MainConfig {

    private static volatile MainConfig instance = null;

    public static MainConfig getInstance() {
        if (null == instance) {
            synchronized (MainConfig.class) {
                if (null == instance) {
                    instance = new MainConfig();
                }
            }
        }
        return instance;
    }

    public void clearCache() {
        instance = null;
    }
}
