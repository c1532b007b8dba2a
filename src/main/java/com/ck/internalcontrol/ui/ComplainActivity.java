/*
 * Lets the user file an appeal: a reason of text and up to three picked photos is submitted to the
 * server. goTo packs the audit and project identifiers into the Intent, initViews reads them back
 * and wires the counter, photo picker and submit button, and the picker's choices come back
 * through onActivityResult into the adapter. Submitting first uploads the selected photos, then
 * fetches a fresh appeal code and posts the appeal with it in one RxJava chain. On success it
 * broadcasts a project refresh event over EventBus and closes. The loading dialog opened on submit
 * is closed on every exit path and again in onDestroy.
 */
package com.ck.internalcontrol.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.R2;
import com.ck.internalcontrol.adapter.ICPhotoSelectAdapter;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.bean.ComplainBean;
import com.ck.internalcontrol.bean.ComplainCodeBean;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.utils.MessageEvent;
import com.ck.internalcontrol.utils.PicSelectUtil;
import com.ck.internalcontrol.utils.TempDataManager;
import com.ck.internalcontrol.wedgit.CustomRecyclerView;
import com.ck.internalcontrol.wedgit.ProgressDialog;
import com.ck.project.utilmodule.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ComplainActivity extends BaseActivity {
    @BindView(R2.id.hv_back_parent)
    RelativeLayout backParent;
    @BindView(R2.id.header_title)
    TextView headerTitle;
    @BindView(R2.id.header_back)
    ImageView ivBack;
    @BindView(R2.id.header_rl)
    RelativeLayout headView;
    @BindView(R2.id.et_input)
    EditText etInput;
    @BindView(R2.id.tv_edit_num)
    TextView tvEditNum;
    @BindView(R2.id.rv_photo_selector)
    CustomRecyclerView rvPhotoSelector;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    @BindView(R2.id.header_action)
    ImageView ivAction;
    /**
     * Holds the photos shown in the horizontal list; its selected paths are both the upload source
     * and the count used to limit further picks.
     */
    private ICPhotoSelectAdapter mICPhotoSelectAdapter;
    /**
     * Sent as auditTurnsPrjId, separate from projectId, which is sent as projectId.
     */
    private String mCurProjectId;
    private String auditTypeName;
    private String auditType;
    private String checkLevel;
    private String projectId;

    /**
     * The extra keys written here must match the ones read in initViews, or the fields stay null
     * and are sent as null in the appeal.
     */
    public static void goTo(Context context, String auditType,String auditTypeName, String checkLevel, String curProjectId, String projectId) {
        Intent intent = new Intent(context, ComplainActivity.class);
        intent.putExtra("auditTypeName", auditTypeName);
        intent.putExtra("auditType", auditType);
        intent.putExtra("checkLevel", checkLevel);
        intent.putExtra("curProjectId", curProjectId);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_complain;
    }

    @Override
    protected void initViews() {
        // Fields keep null if the activity has no Intent or an extra is missing.
        if (getIntent() != null) {
            auditTypeName = getIntent().getStringExtra("auditTypeName");
            auditType = getIntent().getStringExtra("auditType");
            checkLevel = getIntent().getStringExtra("checkLevel");
            mCurProjectId = getIntent().getStringExtra("curProjectId");
            projectId = getIntent().getStringExtra("projectId");
        }
        headerTitle.setText("发起申诉");
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed text, so "  ab " shows 2/500; this only displays the count
                // and does not limit the input.
                tvEditNum.setText(s.toString().trim().length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mICPhotoSelectAdapter = new ICPhotoSelectAdapter(this);
        // Caps the adapter at three photos, the same number used in onAddClick when computing the
        // remaining slots.
        mICPhotoSelectAdapter.setMaxSize(3);
        rvPhotoSelector.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPhotoSelector.setAdapter(mICPhotoSelectAdapter);
        mICPhotoSelectAdapter.setAddListener(new ICPhotoSelectAdapter.AddPhotoClickListener() {
            @Override
            public void onAddClick(int maxCanAddCount) {
                // Asks for the remaining slots, e.g. with one photo picked it requests 2. The
                // picks come back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
                PicSelectUtil.selectPicture(ComplainActivity.this, 3 - mICPhotoSelectAdapter.getSelectedPhotos().size());
            }

            public void onDelClick(String path) {

            }
        }, this);
        // Submission always starts with the photo upload, even when no photo is selected; the
        // reason text is validated only later in doComplain.
        tvSubmit.setOnClickListener(v -> uploadPics());
    }

    /**
     * Opens the loading dialog, which stays open across the upload and the appeal request and is
     * closed by whichever path ends the flow.
     */
    private void uploadPics() {
        ProgressDialog.showLoading(this, "上传图片中...");
        RxRequestCenter.uploadPics(this, mICPhotoSelectAdapter.getSelectedPhotos(), new RxRequestCenter.OnPicUploadListener2() {
            @Override
            public void onPicUploadFailed(String msg) {
                // A failed upload closes the dialog and shows a toast, then still files the appeal
                // without pictures by passing null.
                ProgressDialog.stopLoading();
                ToastUtils.getInstance().showToast(ComplainActivity.this, "网络异常，上传图片失败");
                doComplain(null);
            }

            @Override
            public void onPicUploadSuccess(List<String> remoteUrlList) {
                // The remote URLs returned by the upload are passed on to be stored with the
                // appeal as a JSON array.
                doComplain(remoteUrlList);

            }
        });
    }

    /**
     * picPathList is null when the upload failed; then the appealPictures key is left out of the
     * request entirely.
     */
    private void doComplain(List<String> picPathList) {
        String appealComment = etInput.getText().toString().trim();
        // An empty or whitespace-only reason stops here with a toast, after the photo upload has
        // already run; the dialog is closed since no request follows.
        if (TextUtils.isEmpty(appealComment)) {
            ProgressDialog.stopLoading();
            ToastUtils.getInstance().showToast(this, "请填写申诉原因!");
            return;
        }
        // Two requests run in sequence: getComplainCode yields a code, and flatMap feeds it into
        // doComplain, so the appeal is never sent without a fresh code and a failure in either
        // reaches the same error consumer.
        addSubscribe(RxRequestCenter.api().getComplainCode().subscribeOn(Schedulers.io())
                .flatMap(new Function<ComplainCodeBean, ObservableSource<ComplainBean>>() {
                    @Override
                    public ObservableSource<ComplainBean> apply(ComplainCodeBean complainCodeBean) throws Exception {
                        Map<String, Object> params = new HashMap<>();
                        params.put("appealCode", complainCodeBean.getValue());
                        // Built from the audit type name, the level name resolved by
                        // MainListActivity.getNameNyCheckLevel and a fixed suffix, e.g. "A-B"
                        // followed by that suffix when those two return "A" and "B".
                        params.put("appealType", auditTypeName+"-"+MainListActivity.getNameNyCheckLevel(checkLevel) + "申诉");
                        params.put("appealComment", appealComment);
                        // The turns id comes from the shared TempDataManager rather than the
                        // Intent, so it must have been set before this screen is opened.
                        params.put("auditTurnsId", TempDataManager.getInstance().getCurTurnsId());
                        params.put("auditTurnsPrjId", mCurProjectId);
                        params.put("isDele", 0);
                        params.put("projectId", projectId);
                        params.put("status", 0);
                        params.put("checkLevel", checkLevel);
                        params.put("auditType", auditType);
                        if (picPathList != null)
                            params.put("appealPictures", GsonHelper.toJson(picPathList));
                        return RxRequestCenter.api().doComplain(RequestBodyWrap.wrap(params));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ComplainBean>() {
                    @Override
                    public void accept(ComplainBean complainBean) throws Exception {
                        // The refresh event is posted before finishing, so subscribers listening
                        // for EVENT_MSG_REFRESH_PROJECT reload and show the new appeal.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_MSG_REFRESH_PROJECT));
                        ToastUtils.getInstance().showToast(ComplainActivity.this, complainBean.getMessage());
                        ProgressDialog.stopLoading();
                        ComplainActivity.this.finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the screen stays open with its input intact, so the user can
                        // submit again, which repeats the upload as well.
                        ProgressDialog.stopLoading();
                        ToastUtils.getInstance().showToast(ComplainActivity.this, throwable.getMessage());
                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only the picker result is handled. Other codes and cancelled results are ignored.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Reads the picked items from the result Intent and appends them to the adapter's
                // existing selection.
                List<LocalMedia> selectedPhotos = PictureSelector.obtainMultipleResult(data);
                List<String> paths = new ArrayList<>();
                for (LocalMedia localMedia : selectedPhotos) {
                    // The compressed file path is used for each item, so the picker is expected to
                    // compress its output.
                    paths.add(localMedia.getCompressPath());
                }
                mICPhotoSelectAdapter.addPhotos(paths);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Closes the loading dialog if the activity is destroyed while an upload or request is
        // still running.
        ProgressDialog.stopLoading();
        super.onDestroy();
    }

}
