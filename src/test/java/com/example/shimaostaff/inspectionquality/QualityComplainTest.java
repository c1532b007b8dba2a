/*
 * Builds QualityComplainActivity directly from a bare intent and exercises its photo strip.
 * Tapping the add cell in the first row starts an activity for result with request code 3. Feeding
 * that request a file URI as its result adds a photo row ahead of a second cell. CAMERA is granted
 * in both tests before the activity is built, and no server rule is used.
 */
package com.example.shimaostaff.inspectionquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.inspectionquality.qualityComplaint.QualityComplainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** C25: the appeal form (发起申诉), which nothing opens, started by the host with no extras; its add cell picks photos. */
@RunWith(RobolectricTestRunner.class)
public class QualityComplainTest {
    @Test
    public void addCellOpensThePhotoPicker() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // No extras are passed, so the form sets itself up without any caller data.
        QualityComplainActivity activity = Robolectric.buildActivity(QualityComplainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QualityComplainActivity.class)).setup().get();
        assertEquals("发起申诉", ((TextView) activity.findViewById(R.id.headerTitle)).getText().toString());

        Wait.tap(Wait.row((RecyclerView) activity.findViewById(R.id.rv_photo_selector), 0).findViewById(R.id.layout_add));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // 3 is the request code the photo result must carry. The second test replays this same
        // recorded intent so the code matches.
        assertEquals(3, picker.requestCode);
    }

    @Test
    public void pickedPhotoShowsInTheStrip() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QualityComplainActivity activity = Robolectric.buildActivity(QualityComplainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QualityComplainActivity.class)).setup().get();
        RecyclerView strip = activity.findViewById(R.id.rv_photo_selector);

        Wait.tap(Wait.row(strip, 0).findViewById(R.id.layout_add));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Written to the app's cache directory so the file exists when the activity reads the URI.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "appeal.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // These bytes are only the file's content; the test checks that a row appears, not
            // what the picture shows.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // receiveResult delivers RESULT_OK and the URI to the activity as if the picker had
        // returned, keyed by the recorded request.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // One photo plus the following cell gives two rows.
        assertTrue(Wait.until(() -> strip.getAdapter().getItemCount() == 2));
        assertEquals(View.VISIBLE, Wait.row(strip, 0).findViewById(R.id.img_photo).getVisibility());
        // With one photo added, the second cell's phone_num reads 1.
        assertEquals("1", ((TextView) Wait.row(strip, 1).findViewById(R.id.phone_num)).getText().toString());
    }
}
