/*
 * Lets the user pick an image through ACTION_GET_CONTENT, previews it, and replaces the account's
 * avatar in two network calls. onActivityResult reads the chosen content into a byte array and
 * passes it to upload, which posts it as a multipart form. The reply body is read on the OkHttp
 * worker thread and parsed on the UI thread. Its value.filePath goes to updatePhoto, which sends
 * the account name and that path to the user-update endpoint. Only a reply whose state is true
 * ends the screen; failures in reading, uploading or updating show a toast and leave it open.
 */
package com.example.shimaostaff.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.shimaostaff.R;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.HttpUtilApp;
import com.example.shimaostaff.tools.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Picks a photo from the gallery, uploads it and makes it the signed-in user's avatar;
 * PersonalInformationActivity shows it on resume.
 */
public class ChangeHeadActivity extends AppCompatActivity {

    /**
     * Request code checked in onActivityResult, so results from any other launch are ignored.
     */
    private static final int REQUEST_PICK = 1;
    private ImageView ivHead;

    /**
     * Convenience launcher; the screen needs no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangeHeadActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_head);
        ivHead = findViewById(R.id.changehead_iv_head);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.changehead_tv_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any app that can return image content may answer; the result arrives in
                // onActivityResult with a content Uri in data.getData().
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a Uri end here without a toast.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The preview is set before reading and uploading, so it stays visible even if a later
        // step fails.
        Glide.with(this).load(uri).into(ivHead);
        // try-with-resources closes the stream on both paths; a null stream from the resolver
        // surfaces as the NullPointerException caught below.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop; the whole image is held in
            // memory before upload.
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            upload(bytes.toByteArray());
        } catch (IOException | NullPointerException e) {
            ToastUtil.show("读取图片失败");
        }
    }

    private void upload(byte[] image) {
        // The token goes into an Authorization header with the Bearer prefix.
        String token = MyApplication.get().userToken();
        // The part is always named "file" with file name "head.jpeg", whatever format was picked.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", "head.jpeg", RequestBody.create(MediaType.parse("multipart/form-data"), image))
                .build();
        Request request = new Request.Builder()
                .url(Constants.upload)
                .addHeader("Authorization", "Bearer " + token)
                .post(requestBody)
                .build();
        // enqueue runs the call off the main thread, so both callbacks go through runOnUiThread
        // before showing toasts or starting the next request.
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                runOnUiThread(() -> ToastUtil.show("上传图片失败"));
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // The body is read here on the worker thread because string() blocks on the
                // network; only the finished string crosses to the UI thread.
                String body = response.body().string();
                runOnUiThread(() -> {
                    JSONObject value;
                    try {
                        JSONObject result = JSONObject.parseObject(body);
                        // Expects {"value":{"filePath":...}}; malformed JSON, a missing value
                        // object and a missing filePath all lead to the same failure toast.
                        value = result == null ? null : result.getJSONObject("value");
                    } catch (JSONException e) {
                        value = null;
                    }
                    if (value == null || value.getString("filePath") == null) {
                        ToastUtil.show("上传图片失败");
                        return;
                    }
                    updatePhoto(value.getString("filePath"));
                });
            }
        });
    }

    private void updatePhoto(String photo) {
        JSONObject body = new JSONObject();
        // The account is the signed-in user name from MyApplication, so the photo is set for the
        // current user.
        body.put("account", MyApplication.get().userName());
        body.put("photo", photo);
        RequestData.putRequest(body.toString(), Constants.UrlxcgdUpdateUser, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show("更换头像失败");
            }

            @Override
            public void onResponse(String response) {
                JSONObject result = JSONObject.parseObject(response);
                // getBooleanValue treats a missing state as false, so such a reply shows the
                // server message instead of finishing.
                if (result != null && result.getBooleanValue("state")) {
                    ToastUtil.show("更换头像成功");
                    finish();
                } else {
                    ToastUtil.show(result == null ? "更换头像失败" : result.getString("message"));
                }
            }
        });
    }
}
