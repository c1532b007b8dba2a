/*
 * Shows an appeal dialog where the user types a reason, attaches files chosen elsewhere and then
 * submits or cancels. It is created with new and shows itself at the end of its constructor, and
 * each instance tracks itself in its own sDialog field. The pick button asks the caller to choose
 * a file through openPic, and the caller returns the result by calling addPhotos, which feeds the
 * list shown in the dialog. Submitting needs a reason that is not blank; the callback then
 * receives the current file list and the trimmed reason.
 */
package com.ck.internalcontrol.wedgit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.bean.UploadImgBean;
import com.ck.internalcontrol.utils.DisplayUtil;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PhasellssDialog extends Dialog implements DialogInterface.OnCancelListener{
    private WeakReference<Context> mContext = new WeakReference<Context>(null);

    private TextView textViewCancel;
    private TextView sureButton;
    private final InnerScollEditText editText;
    RecyclerView rvPhotoSelector;

    private CustomConfirmInterface m_interface;
    private CommonAdapter<UploadImgBean.ValueBean> standardAdapter;

    public interface CustomConfirmInterface{
        void confirmCancalButtonClick();
        void confirmSureButtonClick( List<UploadImgBean.ValueBean> photoList, String currentNum);
        void openPic(int index);
    }

    /**
     * Shared by the dialog and its adapter: addPhotos inserts into it, the delete icon removes
     * from it, and submit hands this same list object to the callback.
     */
    List<UploadImgBean.ValueBean> photoList = new ArrayList<>();

    /**
     * Points at this instance until stopLoading sets it to null; after that, showCommonKnowMsg and
     * stopLoading do nothing.
     */
    private PhasellssDialog sDialog = this;

    public PhasellssDialog(Activity paramContext,CustomConfirmInterface customConfirmInterface){
        super(paramContext, R.style.CustomProgressDialog);
        mContext = new WeakReference<Context>(paramContext);

        this.m_interface = customConfirmInterface;

        View view = LayoutInflater.from(paramContext).inflate(R.layout.dialog_nk_ss_sumbit, null);

        TextView tv_message = view.findViewById(R.id.tv_message);

        TextView file_updata = view.findViewById(R.id.file_updata);

        TextView tv_text_num = view.findViewById(R.id.tv_text_num);

        editText = view.findViewById(R.id.et_points_deduction);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the trimmed length against 300; for example, "  abc " shows 3/300. This
                // listener only shows the count and does not cut the text.
                tv_text_num.setText(s.toString().trim().length() +"/300");
            }
        });

        rvPhotoSelector = view.findViewById(R.id.rv_photo_selector);

        initAdapter(paramContext);

        rvPhotoSelector.setLayoutManager(new LinearLayoutManager(paramContext));
        rvPhotoSelector.setAdapter(standardAdapter);

        textViewCancel = view.findViewById(R.id.cancelButton);
        textViewCancel.setOnClickListener(v -> {
            stopLoading();
            if(null != m_interface) {
                m_interface.confirmCancalButtonClick();
            }
        });
        file_updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With six or more files attached, a toast appears and the picker does not open.
                // Below that, openPic(0) asks the caller to pick a file, and nothing is added
                // until the caller calls addPhotos.
                if (photoList.size() >= 6){
                    ToastUtils.getInstance().showToast (paramContext, "最多上传6份");

                    return;
                }

                // Calls the constructor argument directly; it is the same object that is stored in
                // m_interface.
                customConfirmInterface.openPic(0);
            }
        });

        sureButton = view.findViewById(R.id.sureButton);
        sureButton.setOnClickListener(v -> {
            String editValue = editText.getText().toString().trim();

            // A reason that is blank or only spaces shows a toast, keeps the dialog open and makes
            // no callback.
            if (TextUtils.isEmpty(editValue)){
                ToastUtils.getInstance().showToast(getContext(), "请填写申诉原因");
            }else {
                stopLoading();
                if(null != m_interface) {
                    // The reason is read from the field a second time, trimmed in the same way as
                    // editValue.
                    m_interface.confirmSureButtonClick(photoList,editText.getText().toString().trim());
                }
            }

        });

        ViewGroup.LayoutParams params =new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width=(int) (0.7*DisplayUtil.getScreenWidth(getContext()));
        addContentView(view, params);

        // The constructor ends by showing the dialog, so a dialog made with new is already
        // visible. Here sDialog is this and is not yet showing, so show runs unless the Activity
        // is finishing.
        if (sDialog != null && !sDialog.isShowing()) {
            if (paramContext instanceof Activity && !paramContext.isFinishing()) {
                sDialog.show();
            } else if (!(paramContext instanceof Activity)) {
                sDialog.show();
            }
        }


    }

    public void addPhotos(UploadImgBean.ValueBean valueBean){
            // Inserting at index 0 puts the newest file at the top of the list. The six-file limit
            // is checked only when the pick button is pressed, so addPhotos itself accepts any
            // number of files.
            photoList.add(0,valueBean);
            standardAdapter.notifyDataSetChanged();
    }


    public void showCommonKnowMsg(String knowMsg) {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.showKnowMessage(knowMsg);
        }
    }


    public void stopLoading() {
        // Tests isShowing on this instance rather than on sDialog; both are the same object until
        // the field is cleared.
        if (sDialog != null) {
            if (isShowing()) {
                sDialog.dismiss();
            }
        }
        sDialog = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Context context = mContext.get();
        if (context == null) {
            return;
        }
    }

    public void showKnowMessage(String knowMsg) {
        if (textViewCancel != null) {
            textViewCancel.setVisibility(View.GONE);
        }
        if (sureButton != null) {
            sureButton.setText(knowMsg);
        }
    }

    public void initAdapter(Activity activity) {

        standardAdapter = new CommonAdapter<UploadImgBean.ValueBean>(activity, R.layout.item_ic_phase_ll_ss, photoList) {

            @Override
            protected void onBindData(BaseViewHolder viewHolder, UploadImgBean.ValueBean bean, int pos) {

                TextView tv_title = (TextView) viewHolder.getView(R.id.tv_title);
                ImageView ic_del = (ImageView) viewHolder.getView(R.id.ic_del);

                // The file name is wrapped in an underline tag and parsed as HTML, so it shows
                // underlined.
                tv_title.setText(Html.fromHtml("<u>" + bean.getFileName() + "</u>"));
                tv_title.setTextColor(Color.parseColor("#5162FE"));
                ic_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // remove(Object) drops the first element equal to this bean, and the list
                        // is then redrawn. The listener is set again on every bind, so it always
                        // refers to the bean currently bound.
                        photoList.remove(bean);
                        notifyDataSetChanged();
                    }
                });
            }
        };

    }
}
