/*
 * Shows a chooser over the current screen with a translucent status bar, and each option opens its
 * target screen. Each launching option starts its screen and then finishes this one. As a result,
 * pressing back from the target skips the chooser. The close button only finishes the chooser.
 */
package com.example.shimaostaff.inspection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.shimaostaff.R;
import com.example.shimaostaff.inspectionhandle.InspectionHandleActivity;
import com.example.shimaostaff.inspectionpgd.InspectionPgdListActivity;
import com.example.shimaostaff.securityPatrol.activity.SupervisorsPatrolActivity;

//巡检选择  全部 、 消防部件、 安防巡更、设备养护
public class InspectionTransparentActivity extends AppCompatActivity {
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_inspection_transparent);
      // The flag is added after the content view is set, and it lets the layout extend under the
      // status bar.
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


      //全部
      findViewById(R.id.all).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

          }
      });
      //消防部件
      findViewById(R.id.pgd).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              Intent intent = new Intent(InspectionTransparentActivity.this, InspectionPgdListActivity.class);
              // The list screen receives the extra "type" with the value "handle", and that screen
              // decides what it means.
              intent.putExtra("type","handle");
              startActivity(intent);
              // Finishing right after the launch removes the chooser from the back stack.
              finish();
          }
      });
      //安防巡更
      findViewById(R.id.afxg).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              Intent intent = new Intent(InspectionTransparentActivity.this, SupervisorsPatrolActivity.class);
              startActivity(intent);
              // Same pattern as the other options: launch the patrol screen, then close the
              // chooser.
              finish();
          }
      });
      //设备养护
      findViewById(R.id.sbwb).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              startActivity(new Intent(InspectionTransparentActivity.this, InspectionHandleActivity.class));
              finish();
          }
      });
      //关闭选择框
      findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // Closes without launching anything, so the user returns to the screen beneath.
              finish();
          }
      });

  }
}
