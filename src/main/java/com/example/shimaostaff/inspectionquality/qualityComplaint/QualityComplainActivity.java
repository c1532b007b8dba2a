/*
 * Sets up a complaint screen with a title and a horizontal photo strip driven by
 * SelectPhoneAdapter. initViews runs init, which binds views and then builds the adapter. Tapping
 * the adapter's add control opens the Matisse picker with request code 3, and onActivityResult
 * appends the returned image URIs to the same adapter. addFile is a second way in: it appends
 * pictures parsed from a JSON array string. Both entry points depend on photoSelectAdapter having
 * been created by init first.
 */
package com.example.shimaostaff.inspectionquality.qualityComplaint;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.center.CenterListDetail;
import com.example.shimaostaff.checkworkordersdetail.adapter.SelectPhoneAdapter;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.tools.Glide4Engine;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

public class QualityComplainActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rv_photo_selector)
    RecyclerView rvPhotoSelector;

    private TextView headerTitle;


    private List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean> itemList;

    /**
     * Created in setRecyclerView and shared by the picker listener, onActivityResult and addFile;
     * it is null until init has run.
     */
    SelectPhoneAdapter photoSelectAdapter;

    @Override
    protected int setContentId() {
        return R.layout.activity_inspection_initiate_complaint;
    }

    @Override
    protected void initViews() {
        init();

    }

    /**
     * View binding must come before setRecyclerView, because rvPhotoSelector is filled in by
     * ButterKnife.bind and is null before it; headerTitle has no binding and is looked up
     * directly.
     */
    private void init() {
        headerTitle = findViewById(R.id.headerTitle);
        headerTitle.setText("发起申诉");

// 绑定初始化
        ButterKnife.bind(this);
        // 初始化图片
        setRecyclerView(rvPhotoSelector, 0, null);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

    /**
     * 照片选择列表
     */
    private void setRecyclerView(RecyclerView recyclerView, int types, String key) {

        photoSelectAdapter = new SelectPhoneAdapter(QualityComplainActivity.this, new SelectPhoneAdapter.RemovePhotoCallback() {
            @Override
            public void onRemove(List<PictureBean> imageList) {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(photoSelectAdapter);

        photoSelectAdapter.setAddListener(new SelectPhoneAdapter.AddPhotoClickListener() {
            @Override
            public void onAddClick(int position) {
                // Lets the user pick or shoot images, capped so the strip holds at most four. The
                // count subtracts one adapter item, so an item count of 3 allows 4 - (3 - 1) = 2
                // more. Results return to onActivityResult under request code 3, and the
                // CaptureStrategy string is the authority used for camera captures.
                Matisse.from(QualityComplainActivity.this)
                        .choose(MimeType.ofImage())
                        .captureStrategy(new CaptureStrategy(true, "com.jsf.southcentral"))
                        .capture(true)
                        .countable(true)
                        .maxSelectable(4 - (photoSelectAdapter.getItemCount() - 1))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())
                        .forResult(3);
            }
        }, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code is handled; a cancelled pick with no Intent, or an empty
        // selection, leaves the strip unchanged.
        if (requestCode == 3) {
            if (data == null) {
                return;
            }
            List<Uri> uris = Matisse.obtainResult(data);
            if (uris != null && uris.size() > 0) {
                photoSelectAdapter.addPhotos(uris);
            }
        }
    }

    public void updatePhone(String filePath, String backgroundPath, String name) {

    }

    public void addFile(String data) {
        // Skips null or empty input and anything of three characters or fewer, such as "[]".
        // Strings starting with the prefix [" followed by { (an array of quoted JSON objects) are
        // also ignored rather than parsed as PictureBean.
        if (!StringUtil.isNotEmpty(data) || data.length() <= 3) {
            return;
        }

        if (data.startsWith("[\"{")) {
            return;
        }

        List<PictureBean> ls = new Gson().fromJson(data, new TypeToken<List<PictureBean>>() {
        }.getType());
        photoSelectAdapter.addPhotosPicture(ls);
    }

}
