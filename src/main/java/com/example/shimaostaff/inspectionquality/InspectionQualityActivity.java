/*
 * Shows a translucent chooser screen offering up to two entries, each launching its own quality
 * screen and then closing this one. Which entries appear depends on two boolean extras of the
 * launching intent. Both default to false, so without them neither entry is visible. The close
 * button just finishes the screen.
 */
package com.example.shimaostaff.inspectionquality;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.inspectionquality.quality.QualityListActivity;
import com.example.shimaostaff.inspectionquality.quality.QualityRectificationActivity;

public class InspectionQualityActivity extends AppCompatActivity {

    private String nkPermission;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_transparent);
        // A translucent status bar lets the transparent layout extend under the system bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        LinearLayout sbwb;
        LinearLayout afxg;
        // The stored permission string is read with an empty default, so indexOf never runs on
        // null.
        nkPermission = SPUtil.getString("NK_PERMISSION", "");
        if (nkPermission.indexOf("review_score") != -1) {

        }
        Intent intent = getIntent();
        // pzdd_pf controls the scoring entry sbwb, and pzdd_pzzg controls the rectification entry
        // afxg.
        boolean bzgs = intent.getBooleanExtra("pzdd_pf", false);//评分大屏
        boolean dzgr = intent.getBooleanExtra("pzdd_pzzg", false);//点整改入

        sbwb = (LinearLayout) findViewById(R.id.sbwb);//评分大屏
        afxg = (LinearLayout) findViewById(R.id.afxg);
        sbwb.setVisibility(bzgs ? View.VISIBLE : View.GONE);
        afxg.setVisibility(dzgr ? View.VISIBLE : View.GONE);
        findViewById(R.id.all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consumes clicks on the content area
            }
        });
        // Calling finish after startActivity removes the chooser from the back stack, so Back from
        // the new screen does not return here.
        sbwb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //巡检项目评分
                startActivity(new Intent(InspectionQualityActivity.this, QualityListActivity.class));
                finish();
            }
        });
        afxg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InspectionQualityActivity.this, QualityRectificationActivity.class));
                finish();
            }
        });
        // delete only dismisses the chooser, without opening anything.
        findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
