/*
 * Drives a RecyclerView that lists document requirements as an accordion: header rows, requirement
 * rows that can expand, and file rows placed under the expanded requirement. All state lives in
 * the list handed to the constructor. Each entry carries a type flag (0, 1 or 2) that
 * getItemViewType reads. Expanding a row rebuilds that list in place: every file row is dropped,
 * then the clicked requirement's files are inserted right after it. File rows open an image
 * preview through PictureSelector or start a download through AliyunOSSUtils, and results appear
 * as toasts.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.zgd;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.bean.phasell.FileBean;
import com.ck.internalcontrol.bean.phasell.PhasellUploadBean;
import com.ck.internalcontrol.utils.GlideEngine;
import com.ck.internalcontrol.utils.Util;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.utils.AliyunOSSUtils;
import com.example.shimaostaff.tools.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Holders are untyped so one adapter can return the three holder classes below; onBindViewHolder
 * tells them apart with instanceof.
 */
public class PhasellZGDAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * After construction this is the same list object the caller passed in, not a copy, so the
     * in-place rebuild on expand or collapse changes the caller's list too.
     */
    private ArrayList<FileBean> arrayList = new ArrayList<>();
    /**
     * Scratch buffer used only by the arrow click: it is filled with the non-file rows and
     * receives the inserted file rows. It is then copied back into arrayList and cleared.
     */
    private ArrayList<FileBean> arrayListEmpty = new ArrayList<>();

    /**
     * View types equal the itemTypeFlag values 0 and 2, and 1 is the default that getItemViewType
     * falls back to.
     */
    public static final int TYPE1 = 0;
    public static final int TYPE2 = 1;
    public static final int TYPE3 = 2;

    /**
     * When true, upload and delete icons stay hidden and setSelection returns without effect.
     */
    private boolean defaultInfo;

    private final String fileSpace = "###";
    private OnRecycleItemListener mOnItemClickListener;
    private Activity mContext;

    /**
     * Index of the last clicked requirement row within the list once all file rows are removed;
     * both the arrow and the upload clicks set it.
     */
    public int itemP = 0;
    private ItenViewInterface ItenViewInterface;
    /**
     * One flag for every row: it drives the upload icon on requirement rows and the delete icon on
     * file rows.
     */
    boolean isShowUpIco = true;
    private AliyunOSSUtils ossUtils;

    public PhasellZGDAdapter(Activity context, ArrayList<FileBean> arrayList, int num, boolean defaultInfo, AliyunOSSUtils ossUtils) {
        this.mContext = context;
        this.arrayList = arrayList;
        this.ossUtils = ossUtils;
        this.defaultInfo = defaultInfo;
        if (defaultInfo) {// 默认信息时不显示上传图标
            isShowUpIco =false;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder mHolder = null;
        View inflate = null;
        // getItemViewType only returns 0, 1 or 2, so one case always runs and inflate is set
        // before the background step below.
        switch (viewType) {
            case TYPE1:
                inflate = layoutInflater.inflate(R.layout.item_ic_remark_doctype, parent, false);
                mHolder = new FilesLoadingType(inflate);

                break;
            case TYPE2:
                inflate = layoutInflater.inflate(R.layout.item_ic_remark_standard_details_byzip_info, parent, false);
                mHolder = new FilesLoadingType1(inflate);
                break;
            case TYPE3:
                inflate = layoutInflater.inflate(R.layout.item_ic_remark_standard_details_file_byzip, parent, false);
                mHolder = new FilesLoadingType2(inflate);
                break;
        }
        // Resolves the theme's selectableItemBackground attribute so each row gets the platform's
        // touch feedback drawable.
        TypedValue value = new TypedValue();
        mContext.getTheme().resolveAttribute(R.attr.selectableItemBackground, value, true);
        inflate.setBackgroundResource(value.resourceId);

        return mHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The click handlers below capture this bind-time position and rowsBean, not the position
        // at click time.
        final FileBean rowsBean = arrayList.get(position);

        if (holder instanceof FilesLoadingType) {
            ((FilesLoadingType) holder).tv_title.setText(rowsBean.getDocName());
        } else if (holder instanceof FilesLoadingType1) {
            final FilesLoadingType1 holder1 = (FilesLoadingType1) holder;
            holder1.tv_title.setText(rowsBean.getDocName());
            holder1.tv_content.setText("需提供资料数量：" + rowsBean.getDocQuantity() + "份");
            holder1.tv_content_info.setVisibility(View.VISIBLE);
            // A null remark shows the label with nothing after it.
            holder1.tv_content_info.setText("特别备注：" + (null == rowsBean.getRemark() ? "" : rowsBean.getRemark()));
            // INVISIBLE rather than GONE keeps the icon's space, so hiding it does not shift the
            // row layout.
            holder1.upload_file.setVisibility(isShowUpIco ? View.VISIBLE : View.INVISIBLE);
            // itemType is the expanded flag: true draws the down arrow and false the up arrow.
            if (rowsBean.isItemType()) {
                holder1.arrow_iv.setBackgroundResource(R.drawable.picture_icon_arrow_down_black);
            } else {
                holder1.arrow_iv.setBackgroundResource(R.drawable.picture_icon_arrow_up_black);
            }

            holder1.arrow_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Counts the file rows (flag 2) and keeps the index of the last one.
                    int itemPFlag_2 = 0;
                    int item2_count = 0;
                    for (int p = 0; p < arrayList.size(); p++) {
                        if (Integer.valueOf(2).equals(arrayList.get(p).getItemTypeFlag())) {
                            item2_count++;
                            itemPFlag_2 = p;
                        }
                    }

                    // Converts the adapter position into the index the row will have once file
                    // rows are removed. Example: rows [header, reqA, file, file, reqB] with a
                    // click on reqB at 4 give item2_count 2 and last file index 3, so itemP = 4 -
                    // 2 = 2, reqB's index in [header, reqA, reqB]. A click on reqA at 1 comes
                    // before the files, so itemP stays 1. This relies on all file rows sitting in
                    // one run, which holds because only one requirement is ever expanded.
                    if (itemPFlag_2 >= 1 && position > itemPFlag_2) {
                        itemP = position - item2_count;
                    } else {
                        itemP = position;
                    }

                    // The row is toggled before the loop, so the loop can collapse every other row
                    // while this one keeps its new state.
                    boolean currentItemType = rowsBean.isItemType();
                    rowsBean.setItemType(!currentItemType);
                    // A single pass both copies the non-file rows into the buffer and resets the
                    // expanded flag on the other rows.
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (!Integer.valueOf(2).equals(arrayList.get(i).getItemTypeFlag())) {
                            arrayListEmpty.add(arrayList.get(i));
                        }

                        if (i != position) {//其余变成收起状态
                            arrayList.get(i).setItemType(false);
                        }

                    }
                    // Files are inserted only when the row was collapsed before the click; a
                    // collapse just leaves the file rows out of the rebuilt list.
                    if (!currentItemType) {
                        // arrayList is not cleared yet, so position still points at the clicked
                        // row. Its files go at itemP + 1, directly after it in the buffer.
                        List<FileBean> itemPList = getItemPListAll(position);
                        if (itemPList != null && itemPList.size() != 0)
                            arrayListEmpty.addAll(itemP + 1, itemPList);
                    }
                    // Refills the shared list and empties the buffer for the next click. A full
                    // refresh follows because the positions of many rows change at once.
                    arrayList.clear();
                    arrayList.addAll(arrayListEmpty);
                    arrayListEmpty.clear();
                    notifyDataSetChanged();
                }
            });

            holder1.upload_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A required quantity of 0 stops here with a toast, before any state is
                    // recorded.
                    int needUpload =  rowsBean.getDocQuantity();
                    int uploaded =  rowsBean.getDocCheckQuantity();
                    if (needUpload == 0) {
                        ToastUtil.show("无需上传文件");
                        return;
                    }
                    List<FileBean.ItemsFilesBean> itemsFiles = rowsBean.getItemsFiles();

                    // The requirement's name is kept in an adapter field, and itemP is recomputed
                    // below the same way as for the arrow click.
                    finalFileName=rowsBean.getDocName();


                    int itemPFlag_2 = 0;
                    int item2_count = 0;
                    for (int p = 0; p < arrayList.size(); p++) {
                        if (Integer.valueOf(2).equals(arrayList.get(p).getItemTypeFlag())) {
                            item2_count++;
                            itemPFlag_2 = p;
                        }
                    }
                    if (itemPFlag_2 >= 1 && position > itemPFlag_2) {
                        itemP = position - item2_count;
                    } else {
                        itemP = position;
                    }


                    // Builds a get-content request for any MIME type from openable sources, with
                    // read and write URI grants.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
            });

        } else if (holder instanceof FilesLoadingType2) {
            final FilesLoadingType2 holder1 = (FilesLoadingType2) holder;
            holder1.ic_del.setVisibility(isShowUpIco ? View.VISIBLE : View.INVISIBLE);
            holder1.tv_title.setText(rowsBean.getFileName());
            // The eye icon appears only for a URL longer than one character that Util.isPic
            // accepts. Every other file row shows the download arrow instead, so exactly one of
            // the two is visible.
            if ((rowsBean.getzUrl() != null && rowsBean.getzUrl().length() > 1) && Util.isPic(rowsBean.getzUrl())) {
                holder1.ic_eye.setVisibility(View.VISIBLE);
                holder1.arrow_dong.setVisibility(View.GONE);
            } else {
                holder1.ic_eye.setVisibility(View.GONE);
                holder1.arrow_dong.setVisibility(View.VISIBLE);
            }

            holder1.arrow_dong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Downloads the row's URL through the shared ossUtils, using the activity as
                    // context.
                    ossUtils.downLoadFile(mContext,rowsBean.getzUrl(),new AliyunOSSUtils.OnLoadListener() {
                        @Override
                        public void onSuccess(String mag) {
                            // Both callbacks post to the UI thread, so the toast is shown from
                            // there whichever thread the listener runs on.
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A null message shows no toast.
                                    if(mag !=null)
                                        ToastUtil.show(mag);

                                }
                            });

                        }

                        @Override
                        public void onFailure(String mag) {
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(mag !=null)
                                        ToastUtil.show(mag);

                                }
                            });

                        }
                    });

                }
            });
            holder1.ic_eye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The single URL is wrapped in a one-item image list, and the preview opens at
                    // index 0 of that list.
                    List<LocalMedia> selectList = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia(rowsBean.getzUrl(), 0L, PictureMimeType.ofImage(), "image/*");
                    selectList.add(localMedia);

                    PictureSelector.create(mContext)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0,selectList);
                }
            });

            holder1.ic_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }

        // The row click is wired only if a listener was registered before binding; rows bound
        // earlier get it on their next rebind.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at click time, so it reflects the current list
                    // rather than the bind-time position.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickListener.OnRecycleItemClick(holder.itemView, layoutPosition);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A missing flag, or any value other than 0 or 2, is treated as 1, a requirement row.
        Integer itemTypeFlag = arrayList.get(position).getItemTypeFlag();
        if (null == itemTypeFlag) {
            itemTypeFlag = 1;
        }
        if (2 != itemTypeFlag && 0 != itemTypeFlag) {
            itemTypeFlag = 1;
        }
        Log.i("getItemViewType", "getItemViewType: " + itemTypeFlag);
        return itemTypeFlag;
    }

    /**
     * Ignored when defaultInfo is set; otherwise it switches both icons and rebinds every row.
     */
    public void setSelection(boolean isShow) {
        if(defaultInfo){
            return;
        }
        this.isShowUpIco = isShow;
        notifyDataSetChanged();
    }


    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    public void addRecycleItemListener(OnRecycleItemListener listener) {
        mOnItemClickListener = listener;
    }

    public void ItemViewSetOnclick(ItenViewInterface viewInterface) {
        ItenViewInterface = viewInterface;
    }

    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View view, int position);
    }

    public interface ItenViewInterface {
        void onclick(View view, int position);

    }
    private String finalFileName;
    private PhasellUploadBean needCheckUploadBean;


    /**
     * Header row holder: a title only, filled from docName.
     */
    public class FilesLoadingType extends RecyclerView.ViewHolder {
        private final TextView tv_title;

        public FilesLoadingType(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Requirement row holder: title, quantity, remark, the expand area with its arrow, and the
     * upload icon.
     */
    public class FilesLoadingType1 extends RecyclerView.ViewHolder {
        private final TextView tv_title;
        private final TextView tv_content, tv_content_info;
        private final LinearLayout arrow_ll;
        private final ImageView arrow_iv, upload_file;

        public FilesLoadingType1(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            arrow_ll = itemView.findViewById(R.id.arrow_ll);
            arrow_iv = itemView.findViewById(R.id.arrow_iv);
            upload_file = itemView.findViewById(R.id.upload_file);
            tv_content_info = itemView.findViewById(R.id.tv_content_info);
        }
    }

    /**
     * File row holder: file name plus download, preview and delete icons.
     */
    public class FilesLoadingType2 extends RecyclerView.ViewHolder {
        private final TextView tv_title;
        private final ImageView arrow_dong, ic_eye, ic_del;

        public FilesLoadingType2(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            arrow_dong = itemView.findViewById(R.id.arrow_dong);
            ic_eye = itemView.findViewById(R.id.ic_eye);
            ic_del = itemView.findViewById(R.id.ic_del);
        }
    }

    // Only the first entry of the list is checked against docName
    private List<FileBean> getItemPList(String docName) {
        // An empty or null adapter list gives an empty list. Otherwise, when the first entry's
        // docName matches, its files become new type-2 rows carrying that docName, file name and
        // path as zUrl. A first entry that does not match yields an empty list.
        Log.i("docName", "getItemPList: " + docName);
        List<FileBean> fileBeans = new ArrayList<>();
        if (null == arrayList || arrayList.size() == 0) {
            return fileBeans;
        }

        for (FileBean bean : arrayList) {
            String docName1 = bean.getDocName();
            if (docName.equals(docName1)) {
                List<FileBean.ItemsFilesBean> items = bean.getItemsFiles();
                if (null != items) {
                    for (FileBean.ItemsFilesBean itemBean : items) {
                        FileBean fileBean = new FileBean();

                        fileBean.setDocName(docName);
                        fileBean.setItemTypeFlag(2);
                        fileBean.setFileName(itemBean.getFileName());
                        fileBean.setzUrl(itemBean.getFilePath());
                        fileBeans.add(fileBean);

                    }
                }
            }
            return fileBeans;
        }
        return null;
    }

    /**
     * Turns each file of the entry at position into a new type-2 row carrying the entry's docName,
     * the file name and the path as zUrl. An empty adapter list or an entry without files gives an
     * empty list. For a non-empty adapter list, position must be a valid index.
     */
    private List<FileBean> getItemPListAll(int position) {
        List<FileBean> fileBeans = new ArrayList<>();
        Log.i("docName", "getItemPList: " + position);
        if (null == arrayList || arrayList.size() == 0) {
            return fileBeans;
        }

        FileBean bean = arrayList.get(position);
        if (null == bean || bean.getItemsFiles() == null || bean.getItemsFiles().size() == 0) {
            return fileBeans;
        }
        List<FileBean.ItemsFilesBean> items = bean.getItemsFiles();
        if (null == items)
            return null;
        for (FileBean.ItemsFilesBean itemBean : items) {
            FileBean fileBean = new FileBean();

            fileBean.setDocName(bean.getDocName());
            fileBean.setItemTypeFlag(2);
            fileBean.setFileName(itemBean.getFileName());
            fileBean.setzUrl(itemBean.getFilePath());
            fileBeans.add(fileBean);
        }
        return fileBeans;
    }

}
