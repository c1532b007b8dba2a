/*
 * A form screen that shows basic info passed in by the caller, lets the user pick a responsible
 * person through a web page and a timeout level from a bottom picker, and uploads photos. init
 * parses the basicInfo extra into basicInfoBean, which later clicks read, so the screen closes at
 * once when that extra is missing. Photo results arrive in onActivityResult, and upLoadPic turns
 * them into a file path. upImg then compresses the file with Luban, uploads it with OkHttp and
 * adds the returned picture to imagesPics. The user's choices are held in processPerson,
 * csDefaultPos and otLevel.
 */
package com.example.shimaostaff.ProjectPolling;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.PGD_FZRBean;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.view.ImageListView;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.opendoor.weight.UriUtil;
import com.example.shimaostaff.tools.ButtonUtils;
import com.example.shimaostaff.tools.FileUtils;
import com.example.shimaostaff.tools.HttpUtilApp;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.BottomPicker;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.google.gson.Gson;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PollingPaiActivity extends MVPBaseActivity {

    @BindView(R.id.create_tv_dikuai)
    TextView tvDikuai;

    @BindView(R.id.create_tv_tiaoxian)
    TextView tvTiaoXian;

    /**
     * Parsed from the basicInfo extra in init and null until then; the person chooser reads it, so
     * it relies on init having succeeded.
     */
    PollingPaiBasicInfoBean basicInfoBean = null;

    @BindView(R.id.create_tv_gongdanleixing)
    TextView tvGongdanType;

    @BindView(R.id.create_tv_ziyuantype)
    TextView tvResourceType;

    @BindView(R.id.create_tv_ziyuan)
    TextView tvResourceName;

    @BindView(R.id.et_weizhi)
    TextView tvResourcePos;

    @BindView(R.id.create_tv_fuzeren)
    TextView tvProcessPerson;

    /**
     * Set only when the chooser opened with request code 12 returns result 1; stays null if no
     * person was picked.
     */
    PGD_FZRBean processPerson = null;

    @BindView(R.id.create_tv_chaoshijibie)
    TextView tvTimeoutLevel;

    @BindView(R.id.et_wentimiaoshu)
    EditText etProcessNote;

    /**
     * Holds the uploaded pictures; its imgPath is also read as the source file for request code 1.
     */
    @BindView(R.id.imgs_detail_piclist)
    ImageListView imagesPics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polling_pai);
        // On API 21 and up the layout extends under the status and navigation bars, and both bars
        // are made transparent so the content shows through them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // Binding has to come after setContentView so the views exist, and before init, which
        // writes to them.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        String bean = getIntent().getStringExtra("basicInfo");
        // Without the extra there is nothing to show, so the activity shows a toast and finishes;
        // the return keeps init from parsing null.
        if (bean == null || bean.length() == 0) {
            ToastUtil.show("暂时无法派工单");
            finish();
            return;
        }

        basicInfoBean = new Gson().fromJson(bean, PollingPaiBasicInfoBean.class);

        tvDikuai.setText(basicInfoBean.getDivideName());
        tvTiaoXian.setText(basicInfoBean.getTiaoxianName());
        tvGongdanType.setText(basicInfoBean.getGongdanType());
        tvResourceType.setText(basicInfoBean.getResourceType());
        tvResourceName.setText(basicInfoBean.getResourceName());
        tvResourcePos.setText(basicInfoBean.getResourcePos());
    }

    /**
     * Index last picked in the timeout-level picker, passed back as its default so the picker
     * reopens on the previous choice.
     */
    private int csDefaultPos = 0;
    /**
     * Level stored as a 1-based string: picking index 2, the third entry, stores "3". Null until
     * the user picks a level.
     */
    private String otLevel;

    @OnClick({R.id.create_tv_dikuai, R.id.create_ll_tiaoxian, R.id.create_ll_ziyuantype, R.id.create_ll_gongdanleixing,
            R.id.create_ll_gongdanleixing2, R.id.create_ll_gongdanleixing3, R.id.create_ll_ziyuan, R.id.create_ll_fuzeren,
            R.id.create_ll_ygdh, R.id.create_ll_chaoshijibie, R.id.create_tv_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_tv_dikuai:
                break;
            case R.id.create_ll_tiaoxian:
                break;
            case R.id.create_ll_gongdanleixing:
            case R.id.create_ll_gongdanleixing2:
            case R.id.create_ll_gongdanleixing3:
                break;
            case R.id.create_ll_ziyuantype:
            case R.id.create_ll_ziyuan:
                break;
            case R.id.create_ll_fuzeren: {
                // The chooser URL carries the user token plus the divide id, resource type and
                // line name from basicInfoBean; the pick comes back in onActivityResult under
                // request code 12.
                String url = Constants.ticketHtmlUrl + "url/choosePrincipal?userToken=" + MyApplication.get().userToken() +
                        "&orgId=" + basicInfoBean.getDivideId() +
                        "&dimCode=" + basicInfoBean.getResourceType() +
                        "&lineName=" + basicInfoBean.getTiaoxianName();
                Intent intent = new Intent(this, PaiGongDanDBWebActivity.class);
                intent.putExtra("webUrl", url);
                startActivityForResult(intent, 12);

            }
            break;
            case R.id.create_ll_ygdh:
                break;
            case R.id.create_ll_chaoshijibie: {
                List<String> levList = new ArrayList<>();
                levList.add("普通");
                levList.add("一般");
                levList.add("严重");

                // The picker opens only if ButtonUtils.isFastDoubleClick() returns false.
                if (!ButtonUtils.isFastDoubleClick())
                    BottomPicker.buildBottomPicker(this, levList, csDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int position, String text) {
                            // Position, label and level are updated together so the text view, the
                            // picker default and otLevel stay in step.
                            csDefaultPos = position;
                            tvTimeoutLevel.setText(levList.get(position));
                            otLevel = (position + 1) + "";
                        }
                    });
            }
            break;
            case R.id.create_tv_tijiao:
                doSubmit();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1 uploads the file at imagesPics.imgPath, and code 4 uploads the first item picked
        // with Matisse. Code 12 with result 1 brings the chosen person as JSON in pgd_fzr. Other
        // codes and cancelled results do nothing here.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                upLoadPic(requestCode, resultCode, data);
            }
        } else if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK) {
                upLoadPic(requestCode, resultCode, data);
            }
        } else if (requestCode == 12 && resultCode == 1) {
            // Reads the pgd_fzr extra from data, parses it into PGD_FZRBean and shows the user
            // name.
            processPerson = new Gson().fromJson(data.getStringExtra("pgd_fzr"), PGD_FZRBean.class);
            tvProcessPerson.setText(processPerson.getUserName());
        }
    }

    /**
     * Turns an activity result into a file path: code 1 uses imagesPics.imgPath and code 4 the
     * first Matisse URI, resolved through UriUtil.GetPath. Later picks in the same result are
     * ignored, so one image is uploaded per result.
     */
    public void upLoadPic(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            upImg(imagesPics.imgPath);
        }
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            // A null or empty Matisse result uploads nothing.
            if (uris != null && uris.size() != 0) {
                Uri mUri = uris.get(0);
                if (uris.isEmpty()) return;
                upImg(UriUtil.GetPath(uris.get(0), this));
            }
        }
    }

    public void upImg(String path) {
        // Compresses the image into the app cache directory, skipping files of 100 KB or less, and
        // then uploads the file Luban hands back. The work is asynchronous, so this method returns
        // before any upload finishes.
        Luban.with(PollingPaiActivity.this)
                .load(path)                                   //传人要压缩的图片路径
                .ignoreBy(100)
                .setTargetDir(FileUtils.getCachePath(PollingPaiActivity.this))
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files are left out of compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用

                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件

                        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("multipart/form-data");
                        // The token is read at upload time and sent as a Bearer header; if none is
                        // stored, an empty token is sent.
                        SharedPreferences sharedPreferences = MyApplication.get().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
                        String token = sharedPreferences.getString("UserToken", "");
                        //读取文件内容到二进制数组
                        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, PaiGongDanDBWebActivity.readFile(file));
                        // The part is always named testImage.jpeg whatever the source file was;
                        // the server's response supplies the stored path and name.
                        RequestBody multipartBody = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("file", "testImage.jpeg", fileBody)
                                .build();

                        //创建请求
                        Request request = new Request.Builder()
                                .url(Constants.upload)
                                .addHeader("ContentType", "multipart/form-data")
                                .addHeader("Authorization", "Bearer " + token)
                                .post(multipartBody)
                                .build();
                        // enqueue runs the call on OkHttp's worker threads, so both callbacks
                        // below run off the UI thread.
                        HttpUtilApp.getClient()
                                .newCall(request)
                                .enqueue(new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        // A network failure only shows a toast, and nothing is
                                        // added to imagesPics.
                                        ToastUtil.show("上传图片失败");
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        // The body is read once as a string; the file fields sit
                                        // in a JSON string under value, so the text is parsed
                                        // twice.
                                        String string = response.body().string();
                                        String value = null;
                                        try {
                                            // For a body of {"value":"{\"filePath\":\"a.jpg\"}"},
                                            // value becomes the inner string and filePath becomes
                                            // a.jpg.
                                            JSONObject jsonObject = new JSONObject(string);
                                            value = jsonObject.getString("value");
                                            JSONObject json = new JSONObject(value);
                                            String filePath = json.getString("filePath");
                                            Picture picture = new Picture();
                                            picture.setPath(filePath);
                                            // fileId, fileName and size are each read in their own
                                            // try, so a missing key leaves that property unset
                                            // without losing the picture; a missing filePath or
                                            // value goes to the outer catch, and then no picture
                                            // is added.
                                            try {
                                                picture.setId(json.getString("fileId"));
                                            } catch (Exception e) {

                                            }

                                            try {
                                                picture.setName(json.getString("fileName"));
                                            } catch (Exception e1) {

                                            }

                                            try {
                                                picture.setSize(json.getInt("size"));
                                            } catch (Exception e1) {

                                            }
                                            // The picture is added on this worker thread; only the
                                            // reload is posted to the UI thread.
                                            imagesPics.addPicture(picture);
                                            PollingPaiActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    imagesPics.reloadImages();
                                                }
                                            });
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }

                    // A compression failure shows a toast, and nothing is uploaded.
                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        ToastUtil.show("图片上传失败");
                    }
                }).launch();//启动压缩
    }

    private void doSubmit() {
    }
}
