/*
 * Each test writes a small file into the app's storage path and hands it to UploadUtil together
 * with a Result callback. Result records the value, the tag or a failure, and counts down a
 * one-shot latch, so the test can wait with Idle.until until either callback has fired. The online
 * tests sign in first; the offline test neither signs in nor waits, because it expects the
 * callback to have run before the call returns.
 */
package com.example.shimaostaff.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.view.Idle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;

/**
 * Picture uploads as the order screens make them: the stored file comes back as the reply's
 * value, on the main thread; offline nothing is sent and the local path comes back; a missing file fails.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadUtilTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * Whichever callback fires first releases the latch; the test then reads the field that
     * callback set.
     */
    static class Result implements UploadUtil.UploadCallback {
        final CountDownLatch done = new CountDownLatch(1);
        String result;
        Object tag;
        boolean failed;

        @Override
        public void onSuccess(String result, Object tag) {
            this.result = result;
            this.tag = tag;
            done.countDown();
        }

        @Override
        public void onFailed() {
            failed = true;
            done.countDown();
        }
    }

    private String picture() throws Exception {
        // The file holds a few fixed bytes; only its existence and path matter to these tests.
        String path = FileUtils.generateImgePathInStoragePath(RuntimeEnvironment.getApplication());
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        return path;
    }

    @Test
    public void theStoredFileComesBackAsTheReplysValue() throws Exception {
        server.signIn("zhangwei");
        Result r = new Result();
        UploadUtil.uploadImageBackByFile("tag", RuntimeEnvironment.getApplication(), picture(), r);
        // The reply is delivered on the main thread, so the looper must run until the latch is
        // released.
        Idle.until(() -> r.done.getCount() == 0);

        assertEquals("tag", r.tag);
        JSONObject value = JSON.parseObject(r.result);
        // The stored file's path and id are only checked for being non-empty, not for exact
        // values.
        assertTrue(value.getString("filePath").length() > 0);
        assertTrue(value.getString("fileId").length() > 0);
    }

    @Test
    public void offlineNothingIsSentAndTheLocalPathComesBack() throws Exception {
        String path = picture();
        Result r = new Result();
        // With "-1" passed here, the test expects the offline branch, whose tag comes back as
        // "offline" instead of the passed value.
        UploadUtil.uploadImageBackPz("-1", RuntimeEnvironment.getApplication(), path, r);

        // A count of zero without any waiting means the callback ran before the call returned.
        assertEquals(0, r.done.getCount());
        assertEquals(path, r.result);
        assertEquals("offline", r.tag);
    }

    @Test
    public void aMissingFileFails() throws Exception {
        Result r = new Result();
        // Appending ".gone" names a file that was never written, although picture() still creates
        // the real one.
        UploadUtil.uploadImageBackByFile("tag", RuntimeEnvironment.getApplication(), new File(picture() + ".gone").getPath(), r);

        // The failure may arrive later, so the test still waits before checking failed.
        Idle.until(() -> r.done.getCount() == 0);
        assertTrue(r.failed);
    }
}
