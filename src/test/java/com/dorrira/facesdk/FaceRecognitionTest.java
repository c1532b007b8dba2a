package com.dorrira.facesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * E-A3: the face screen, started as the punch card starts it once a face is registered
 * ("isLogin"), stops at the face library's licence check, which refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceRecognitionTest {
    @Test
    public void recognitionStopsAtTheLicenceRefusal() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class).putExtra("isLogin", true);
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        CameraActivity screen = controller.get();
        TextView message = screen.findViewById(com.briroza.platform.innerea.R.id.message);
        for (int i = 0; i < 100 && !"初始化失败".equals(message.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("初始化失败", message.getText().toString());
        assertEquals("人脸识别", ((TextView) screen.findViewById(com.briroza.platform.innerea.R.id.common_top_title)).getText().toString());
        assertFalse(screen.isFinishing());
        controller.pause().stop().destroy();
    }
}
