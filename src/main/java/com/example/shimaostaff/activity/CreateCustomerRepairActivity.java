/*
 * Shows an activity whose screen is only the activity_create_customer_repair layout, set in
 * onCreate with no further setup.
 */
package com.example.shimaostaff.activity;

import android.os.Bundle;

import com.example.shimaostaff.R;

public class CreateCustomerRepairActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_customer_repair);
    }
}
