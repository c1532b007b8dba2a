/*
 * Shows a menu screen with a translucent status bar. Two buttons open a resource activity and one
 * closes the screen; each of the three finishes this activity.
 */
package com.example.shimaostaff.resourceConserve.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.example.shimaostaff.R;

public class ResourceConserveActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource_conserve);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);/*设置透明状态栏*/

        // 拦截点击，不做处理
        findViewById(R.id.all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Opens SpaceResourceActivity and finishes this menu, so pressing back from there does not
        // return here.
        findViewById(R.id.sbwb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ResourceConserveActivity.this, SpaceResourceActivity.class));
                finish();
            }
        });

        // Same for DuoJingResourceActivity: it opens that screen and closes this one.
        findViewById(R.id.afxg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ResourceConserveActivity.this, DuoJingResourceActivity.class));
                finish();
            }
        });

        // Close button: finishes without opening anything else.
        findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
