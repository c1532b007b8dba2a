/*
 * Opens the return screen for an order. It inflates the layout, binds the title, reason field and
 * name label through ButterKnife, and sets the header text.
 */
package com.example.shimaostaff.inspection.enter;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shimaostaff.R;

/**
 * Return (退单) of a maintenance order: the order's name and the reason typed in edit.
 */
public class ReturnBillActivity extends AppCompatActivity {
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.zz_name)
    TextView zz_name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_bill);
        // Binding has to come after setContentView because the views are looked up in the inflated
        // layout. Until this call all three fields are null.
        ButterKnife.bind(this);
        headerTitle.setText("退单");
    }
}
