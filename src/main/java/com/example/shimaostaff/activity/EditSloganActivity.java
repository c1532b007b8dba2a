/*
 * Shows the caller's slogan in an editable field. Tapping save sends the edited text together with
 * the signed-in user's id, and the screen closes only when the server reports success. Back closes
 * the screen without sending anything.
 */
package com.example.shimaostaff.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.example.shimaostaff.R;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.MyApplication;

import okhttp3.Call;

/**
 * Edits the signed-in user's slogan and saves it; PersonalInformationActivity reloads it on
 * resume.
 */
public class EditSloganActivity extends AppCompatActivity {

    private EditText etSlogan;

    /**
     * Puts the slogan under the "slogan" extra, the key onCreate reads back.
     */
    public static void start(Context context, String slogan) {
        Intent intent = new Intent(context, EditSloganActivity.class);
        intent.putExtra("slogan", slogan);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_slogan);
        etSlogan = findViewById(R.id.slogan_et);
        String slogan = getIntent().getStringExtra("slogan");
        // When the extra is missing, the field keeps whatever text the layout gives it.
        if (slogan != null) {
            etSlogan.setText(slogan);
        }
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.slogan_tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * Sends the field's text exactly as typed, with no trimming or length check, so an empty field
     * is saved as empty. The reply is parsed as a JSON object. If state is true, a success toast
     * shows and the screen closes. If state is false, the server's message is shown. A null parse
     * result or a transport error shows the generic failure toast. In every failure case the
     * screen stays open for another try.
     */
    private void save() {
        JSONObject body = new JSONObject();
        body.put("userId", MyApplication.get().userId());
        body.put("slogan", etSlogan.getText().toString());
        RequestData.getRequest(body.toString(), Constants.UrlxcgdAddOrUpdateSlogan, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show("保存失败");
            }

            @Override
            public void onResponse(String response) {
                JSONObject result = JSONObject.parseObject(response);
                if (result != null && result.getBooleanValue("state")) {
                    ToastUtil.show("保存成功");
                    finish();
                } else {
                    ToastUtil.show(result == null ? "保存失败" : result.getString("message"));
                }
            }
        });
    }
}
