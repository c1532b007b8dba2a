/*
 * Screen for force-closing a task. start() puts taskId and ID into the intent, and onCreate reads
 * them back. Tapping the submit text builds a web URL from the html5 base plus
 * "resourceOrderClose", adds those ids, the user token and a fixed order type as query parameters,
 * and opens it in PaiGongDanDBWebActivity. The screen finishes when a matching result comes back.
 */
package com.example.shimaostaff.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.shimaostaff.R;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;

public class PositiveClosingActivity extends BaseActivity {
    @BindView(R.id.close_et_content)
    EditText closeEtContent;
    @BindView(R.id.cloes_tv_tijiao)
    TextView cloesTvTijiao;

    private String taskId;
    private String ID;

    /**
     * Both values travel as string extras and are read back under the same keys in onCreate.
     */
    public static void start(Context context, String taskId, String ID) {
        Intent intent = new Intent(context, PositiveClosingActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("ID", ID);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_positive_closing);
        ButterKnife.bind(this);
        setTitle("强制关闭");
        taskId = getIntent().getStringExtra("taskId");
        ID = getIntent().getStringExtra("ID");
    }

    @OnClick(R.id.cloes_tv_tijiao)
    public void onViewClicked() {
        GotoWebView("resourceOrderClose");
    }

    private void GotoWebView(String URL) {

        // The route name is appended directly to Constants.html5Url. Uri.Builder percent-encodes
        // each query value, giving base +
        // "resourceOrderClose?proInsId=…&userToken=…&taskId=…&orderType=inspection".
        Uri.Builder urlBulder = Uri.parse(Constants.html5Url + URL).buildUpon();
        urlBulder.appendQueryParameter("proInsId", ID);
        urlBulder.appendQueryParameter("userToken", MyApplication.get().userToken());
        urlBulder.appendQueryParameter("taskId", taskId);
        urlBulder.appendQueryParameter("orderType", "inspection");
        PaiGongDanDBWebActivity.start(this, urlBulder.toString());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes only for request code 10 with result code 1; any other result leaves the screen
        // open.
        if (requestCode == 10 && resultCode == 1) {
            finish();
        }
    }
}
