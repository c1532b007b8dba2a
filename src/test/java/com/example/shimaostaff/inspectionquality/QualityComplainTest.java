package com.example.shimaostaff.inspectionquality;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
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

/** C25: the appeal form (发起申诉), which nothing opens, started by the host with no extras; its add cell picks photos. */
@RunWith(RobolectricTestRunner.class)
public class QualityComplainTest {
    @Test
    public void addCellOpensThePhotoPicker() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QualityComplainActivity activity = Robolectric.buildActivity(QualityComplainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QualityComplainActivity.class)).setup().get();
        assertEquals("发起申诉", ((TextView) activity.findViewById(R.id.headerTitle)).getText().toString());

        Wait.tap(Wait.row((RecyclerView) activity.findViewById(R.id.rv_photo_selector), 0).findViewById(R.id.layout_add));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(3, picker.requestCode);
    }
}
