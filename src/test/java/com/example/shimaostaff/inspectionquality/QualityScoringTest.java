package com.example.shimaostaff.inspectionquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionquality.qualityDetail.QualityLDetailActivity;
import com.example.shimaostaff.inspectionquality.qualityDetailScore.QualityLDetailScoreActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.Store;

/** C21: scoring a project's indicators, opened as the list's 评分 opens it (fromType 1). */
@RunWith(RobolectricTestRunner.class)
public class QualityScoringTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void gradeOfAnIndicatorIsSaved() throws Exception {
        server.signIn("zhangwei");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QualityLDetailActivity.class)
                .putExtra("fromType", "1").putExtra("settingId", "set-1").putExtra("auditTurnsId", "turn-1")
                .putExtra("id", "qp-1").putExtra("targetYear", "2026").putExtra("isReview", false);
        QualityLDetailActivity activity = Robolectric.buildActivity(QualityLDetailActivity.class, intent).setup().get();
        assertTrue(Wait.until(() -> {
            RecyclerView items = activity.findViewById(R.id.rv_third_zhibiao);
            return items != null && items.getAdapter() != null && items.getAdapter().getItemCount() == 2;
        }));
        RecyclerView items = activity.findViewById(R.id.rv_third_zhibiao);
        assertEquals("仪容仪表-观察项", ((TextView) Wait.row(items, 0).findViewById(R.id.txt_2)).getText().toString());

        Wait.tap(Wait.row(items, 0));
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(99, next.requestCode);
        QualityLDetailScoreActivity score = Robolectric.buildActivity(QualityLDetailScoreActivity.class, next.intent).setup().get();
        Wait.tap(score.findViewById(R.id.rl_level));
        Wait.pick(0);
        Wait.tap(score.findViewById(R.id.tijiao_pingfen));
        JsonObject item = Store.find(server.store().list("inspections", "qualityItems").get(0).getAsJsonObject().getAsJsonArray("value"), "id", "qi-1");
        assertTrue(Wait.until(() -> "qualified".equals(Store.str(item, "checkGrade"))));
    }
}
