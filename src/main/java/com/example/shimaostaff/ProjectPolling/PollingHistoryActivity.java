/*
 * Shows the polling history screen by inflating its layout, and holds no further logic.
 */
package com.example.shimaostaff.ProjectPolling;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.shimaostaff.R;

public class PollingHistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polling_history);
    }


}
