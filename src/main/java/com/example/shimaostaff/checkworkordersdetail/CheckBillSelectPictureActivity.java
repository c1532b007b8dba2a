/*
 * Lets the user collect up to four photos, split across two grids for type "1" and type "2", and
 * returns them to the calling activity. init reads downType and any earlier selection from the
 * launching intent and fills two PublicPhotoOfficeSelectAdapter instances. Tapping an add cell
 * records which grid asked (checkType) and launches the camera. onActivityResult uploads the
 * captured or picked image through UploadUtil and appends the resulting CheckBillPicOfflineBean to
 * the grid chosen by checkType. Submit tags each photo with its grid's type, merges both lists and
 * returns them with result code 300; back returns 333 with no data.
 */
package com.example.shimaostaff.checkworkordersdetail;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ck.internalcontrol.database.xcbill.CheckBillPicOfflineBean;
import com.example.shimaostaff.ProjectPolling.PollingProcessResponseBean;
import com.example.shimaostaff.R;
import com.example.shimaostaff.checkworkordersdetail.adapter.PublicPhotoOfficeSelectAdapter;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.tools.FileUtils;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckBillSelectPictureActivity extends MVPBaseActivity<CheckBillContract.View, CheckBillPresenter> implements CheckBillContract.View {
   /**
    * True when the last add request came from the type "1" grid, false for type "2". Upload
    * callbacks read it when they run, not when the upload starts, to decide which adapter gets the
    * new photo.
    */
   private boolean checkType = false;
   private List<Uri> resultUris;
   private PublicPhotoOfficeSelectAdapter photoSelectAdapterX;
   private PublicPhotoOfficeSelectAdapter photoSelectAdapterXX;
   /**
    * Copied from the launching intent, with "1" replaced by "-1". It is passed to both adapters
    * and to every UploadUtil call.
    */
   private String downType;
   private static final int REQUEST_CODE_PICK = 1001;
   /**
    * Remaining slots, recomputed on each add tap as 4 minus the photos already in both grids; for
    * example, 1 + 2 selected gives 1.
    */
   private int maxSelectablex = 4;
   private RecyclerView check_bill_x, check_bill_xx;
   /**
    * Combined limit for both grids together, not per grid.
    */
   private int maxAll = 4;
   /**
    * Butter Knife
    */
   private Unbinder unbinder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_pictures);
        // On Lollipop and later, content is laid out behind transparent status and navigation
        // bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        unbinder = ButterKnife.bind(this);
        check_bill_x = (RecyclerView) findViewById(R.id.check_bill_x);
        check_bill_xx = (RecyclerView) findViewById(R.id.check_bill_xx);

        // Submit handler: marks the first grid's photos type "1" and the second grid's photos type
        // "2", appends the second list to the first, and returns the result.
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                List<CheckBillPicOfflineBean> selectedPhotos = photoSelectAdapterX.getSelectedPhotos();
                for (CheckBillPicOfflineBean bean : selectedPhotos) {
                    bean.setType("1");
                }
                List<CheckBillPicOfflineBean> selectedPhotoxx = photoSelectAdapterXX.getSelectedPhotos();
                for (CheckBillPicOfflineBean bean : selectedPhotoxx) {
                    bean.setType("2");
                }
                selectedPhotos.addAll(selectedPhotoxx);
                Bundle bundle = new Bundle();
                // The "list" extra is added only when at least one photo exists, so the caller
                // sees no extra rather than an empty list.
                if (selectedPhotos.size() >= 1)
                    bundle.putSerializable("list", (Serializable) selectedPhotos);
                intent.putExtras(bundle);
                // 300 signals a submit to the caller; 333 in the back handler signals leaving
                // without a selection.
                setResult(300, intent);
                finish();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(333, intent);
                finish();
            }
        });
        init();
    }

    public void init() {
        Intent intent = getIntent();
        downType = intent.getStringExtra("downType");
        // A downType of "1" becomes "-1" before any adapter or upload sees it; other values,
        // including null, pass through unchanged.
        if ("1".equals(downType)) {
            downType = "-1";
        }
        //类型为"1"的图片
        photoSelectAdapterX = new PublicPhotoOfficeSelectAdapter(this, downType);
        photoSelectAdapterX.setOrderType(-1);
        photoSelectAdapterX.setFlag(false);
        // Both grids show three photos per row.
        check_bill_x.setLayoutManager(new GridLayoutManager(this, 3));
        check_bill_x.setAdapter(photoSelectAdapterX);
        photoSelectAdapterX.setAddListener(new PublicPhotoOfficeSelectAdapter.AddPhotoClickListener() {
            @Override
            public void onAddClick(int position) {
                // Remember that this grid asked, so the upload result is added here.
                checkType = true;
                int xSize = photoSelectAdapterX.getSelectedPhotos().size();
                int xxSize = photoSelectAdapterXX.getSelectedPhotos().size();
                // The camera opens only while both grids together hold fewer than maxAll photos;
                // at 4 a toast states the limit instead.
                if (maxAll > xSize + xxSize) {
                    maxSelectablex = 4 - (xSize + xxSize);
                    takePhoto();
                } else {
                    ToastUtil.show("当前最多上传" + maxAll + "张");
                }

            }

            @Override
            public void closeItem(int position) {

            }
        }, this);
        //类型为"2"的图片
        photoSelectAdapterXX = new PublicPhotoOfficeSelectAdapter(this, downType);
        photoSelectAdapterXX.setOrderType(-1);
        photoSelectAdapterXX.setFlag(false);
        check_bill_xx.setLayoutManager(new GridLayoutManager(this, 3));
        check_bill_xx.setAdapter(photoSelectAdapterXX);
        photoSelectAdapterXX.setAddListener(new PublicPhotoOfficeSelectAdapter.AddPhotoClickListener() {
            @Override
            public void onAddClick(int position) {
                // Same limit check as the first grid, but results are routed to the type "2" grid.
                checkType = false;
                int xSize = photoSelectAdapterX.getSelectedPhotos().size();
                int xxSize = photoSelectAdapterXX.getSelectedPhotos().size();
                if (maxAll > xSize + xxSize) {
                    maxSelectablex = 4 - (xSize + xxSize);
                    takePhoto();
                } else {
                    ToastUtil.show("当前最多上传" + maxAll + "张");
                }
            }

            @Override
            public void closeItem(int position) {

            }
        }, this);
        //传入图片的回显
        ArrayList<CheckBillPicOfflineBean> photoSelectsX = (ArrayList<CheckBillPicOfflineBean>) intent.getSerializableExtra("list");
        // Earlier selections passed back in are split by type: "2" goes to the second grid, and
        // any other value, null included, goes to the first. Each photo gets order 2, matching
        // newly added photos.
        if (photoSelectsX != null) {
            List<CheckBillPicOfflineBean> listX = new ArrayList<>();
            List<CheckBillPicOfflineBean> listXX = new ArrayList<>();
            for (CheckBillPicOfflineBean bean : photoSelectsX) {
                bean.setOrder(2);
                if ("2".equals(bean.getType()))
                    listXX.add(bean);
                else
                    listX.add(bean);
            }
            // Empty lists are not passed to addPhotos.
            if (listX.size() >= 1) photoSelectAdapterX.addPhotos(listX);
            if (listXX.size() >= 1) photoSelectAdapterXX.addPhotos(listXX);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife binding made in onCreate.
        unbinder.unbind();
    }

    /**
     * 提交处理的回调
     */
    @Override
    public void askPollingCloseSuccess(PollingProcessResponseBean json) {

    }

    @Override
    public void askPollingCloseFailed() {

    }


    /**
     * Path of the file the camera writes to; takePhoto sets it and request 111 reads it.
     */
    private String imgPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //多选
        if (requestCode == REQUEST_CODE_PICK) {
            if (data == null) {
                return;
            }
            resultUris = Matisse.obtainResult(data);
            if (resultUris != null && resultUris.size() > 0) {
                // Each URI starts its own upload, so results may arrive in any order and each
                // success adds one photo.
                for (Uri uri : resultUris) {
                    UploadUtil.uploadImageBackAll(downType, this, uri, new UploadUtil.UploadCallback() {
                        @Override
                        public void onSuccess(String response, Object obj) {
                            // When obj is "offline", the bean gets fileName "offline" and the
                            // response in its last constructor argument; a null or empty response
                            // adds nothing.
                            if (obj.equals("offline")) {
                                if (response != null && !response.equals("")) {
                                    List<CheckBillPicOfflineBean> list = new ArrayList<>();
                                    CheckBillPicOfflineBean checkBillPicBean = new
                                            CheckBillPicOfflineBean(false, "", "", "offline", 0, checkType ? "1" : "2", 2, response);
                                    list.add(checkBillPicBean);
                                    if (checkType) {
                                        photoSelectAdapterX.addPhotos(list);
                                    } else {
                                        photoSelectAdapterXX.addPhotos(list);
                                    }
                                }
                            } else {
                                // Otherwise response must be JSON with success, fileId, filePath
                                // and fileName. A missing key or malformed text throws
                                // JSONException, which is printed, and the photo is not added.
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    List<CheckBillPicOfflineBean> list = new ArrayList<>();
                                    CheckBillPicOfflineBean checkBillPicBean = new
                                            CheckBillPicOfflineBean(jsonObject.getBoolean("success"), jsonObject.getString("fileId"), jsonObject.getString("filePath"), jsonObject.getString("fileName"), 0, checkType ? "1" : "2", 2);
                                    list.add(checkBillPicBean);
                                    if (checkType) {
                                        photoSelectAdapterX.addPhotos(list);
                                    } else {
                                        photoSelectAdapterXX.addPhotos(list);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                        }

                        @Override
                        public void onFailed() {
                            // A failed upload only shows a toast; no photo is added.
                            ToastUtil.show("提交图片失败，请重试");
                        }
                    });
                }

            }
        } else if (requestCode == 111) {
            // Camera result: it is ignored when the capture was cancelled or no path was prepared.
            // Otherwise it is handled like a picked image, but uploaded with uploadImageBackPz
            // from the stored file path.
            if (resultCode != RESULT_OK || imgPath == null || "".equals(imgPath)) {
                return;
            }
            UploadUtil.uploadImageBackPz(downType, this, imgPath, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String response, Object obj) {
                    if (obj.equals("offline")) {
                        if (response != null && !response.equals("")) {
                            List<CheckBillPicOfflineBean> list = new ArrayList<>();
                            CheckBillPicOfflineBean checkBillPicBean = new
                                    CheckBillPicOfflineBean(false, "", "", "offline", 0, checkType ? "1" : "2", 2, response);
                            list.add(checkBillPicBean);
                            if (checkType) {
                                photoSelectAdapterX.addPhotos(list);
                            } else {
                                photoSelectAdapterXX.addPhotos(list);
                            }
                        }
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            List<CheckBillPicOfflineBean> list = new ArrayList<>();
                            CheckBillPicOfflineBean checkBillPicBean = new
                                    CheckBillPicOfflineBean(jsonObject.getBoolean("success"), jsonObject.getString("fileId"), jsonObject.getString("filePath"), jsonObject.getString("fileName"), 0, checkType ? "1" : "2", 2);
                            list.add(checkBillPicBean);
                            if (checkType) {
                                photoSelectAdapterX.addPhotos(list);
                            } else {
                                photoSelectAdapterXX.addPhotos(list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                }

                @Override
                public void onFailed() {
                    ToastUtil.show("提交图片失败，请重试");
                }
            });
        } else if (requestCode == 10 || requestCode == 11) {
            // Requests 10 and 11 also close this screen when they return result code 1.
            if (resultCode == 1) {
                finish();
            }
        }
    }

    //拍照
    public void takePhoto() {
        // The generated path is kept in imgPath because the camera result does not carry it back;
        // onActivityResult reads it for request 111.
        imgPath = FileUtils.generateImgePathInStoragePath(this);
        File out = new File(imgPath);
        // Uri.fromFile yields a file URI that is handed to the camera app as the output location.
        Uri uri = Uri.fromFile(out);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 111);

    }
}
