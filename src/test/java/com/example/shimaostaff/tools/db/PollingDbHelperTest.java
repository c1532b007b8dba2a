/*
 * Drives the PollingDbHelper singleton by saving twice under one fresh task id, waiting for each
 * callback's result string, and then reading back through two LiveData queries watched with
 * observeForever. Every wait goes through await, which runs the main looper so that callbacks and
 * LiveData values delivered there can arrive.
 */
package com.example.shimaostaff.tools.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The polling tasks kept on the device (Room database and its generated classes): the first save
 * of a task inserts its row, the next one only replaces its answer, and the queries read it back.
 */
@RunWith(RobolectricTestRunner.class)
public class PollingDbHelperTest {

    /**
     * Polls every 10 ms for up to 10 seconds, then asserts, so a timeout fails with a message
     * instead of passing silently.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    @Test
    public void aTaskIsInsertedOnceAndThenUpdated() throws Exception {
        PollingDbHelper helper = PollingDbHelper.getInstance();
        // The nanoTime suffix gives a new id, so an earlier row under the same id cannot turn the
        // first save into an update.
        String taskId = "task-" + System.nanoTime();
        List<String> results = new ArrayList<>();

        // Waiting between the two saves keeps them in order, so the first result must be "insert".
        helper.insertData("{\"v\":1}", taskId, results::add);
        await(() -> results.size() == 1);
        helper.insertData("{\"v\":2}", taskId, results::add);
        await(() -> results.size() == 2);
        assertEquals("insert", results.get(0));
        assertEquals("update", results.get(1));

        List<String> response = new ArrayList<>();
        // observeForever needs no lifecycle owner; only the first value delivered is checked.
        helper.queryResponseByTaskId(taskId).observeForever(response::add);
        await(() -> !response.isEmpty());
        assertEquals("{\"v\":2}", response.get(0));

        List<List<String>> ids = new ArrayList<>();
        helper.queryAllTaskId().observeForever(ids::add);
        await(() -> !ids.isEmpty());
        // Counting the matches, rather than checking that the id is present, proves the second
        // save did not add a second row.
        assertEquals(1, ids.get(0).stream().filter(taskId::equals).count());
    }
}
