package com.example.shimaostaff.inspectionpgd.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;

/**
 * Dispatch order being handled (处理): the order's details as in GZDDetailShowActivity, plus
 * photos of the work (check_code_ll), the result note and its submission (act_cb_tv), and the
 * requests for an extension or a forced close.
 */
public class GZDDetailActivity extends GZDDetailShowActivity {
    RecyclerView check_bill_x;

    public static void start(Context context, String backClass, String taskId) {
        Intent intent = new Intent(context, GZDDetailActivity.class);
        intent.putExtra("from", backClass);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_code_ll:
                takePhoto();
                break;
            case R.id.act_cb_tv:
                gotoProcess();
                break;
            case R.id.txt_extension:
                if (cshjpgdjm != null) {
                    ApplyExtensionDetailActivity.start(this, cshjpgdjm.getId_(), cshjpgdjm.getProc_inst_id_());
                }
                break;
            case R.id.txt_close:
                if (cshjpgdjm != null) {
                    ApplyCloseDetailActivity.start(this, cshjpgdjm.getId_(), cshjpgdjm.getProc_inst_id_());
                }
                break;
            default:
                super.onClick(view);
                break;
        }
    }
}
