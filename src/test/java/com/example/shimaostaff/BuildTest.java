/*
 * Checks that Robolectric loads the app's manifest and resources: the application reports the
 * expected package name and resolves app_name to its label.
 */
package com.example.shimaostaff;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void manifestAndResourcesLoad() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.zoinafor.oms", app.getPackageName());
        assertEquals("物业员工", app.getString(R.string.app_name));
    }
}
