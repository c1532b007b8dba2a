/*
 * Shows a two-level list of required documents and their uploaded files inside one RecyclerView by
 * keeping a single flat list of FileBean rows: document rows (flag null or anything but 2) and
 * file rows (flag 2, equal to TYPE3) placed directly after their document row. Expanding a
 * document rebuilds the flat list with all file rows removed and that document's files, read from
 * the activity's PhasellUploadBean through getItemPList, inserted after it, so at most one
 * document is open at a time. The upload button records the document name and its collapsed index
 * in itemP, then starts a file picker; upData later uses those two values to insert the new file,
 * and the delete button also goes through upData. The list passed to the constructor is cleared
 * and refilled in place, so the caller sees every change.
 */
package com.example.shimaostaff.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.bean.UploadFilesBean;
import com.ck.internalcontrol.bean.phasell.FileBean;
import com.ck.internalcontrol.bean.phasell.PhasellUploadBean;
import com.ck.internalcontrol.utils.GlideEngine;
import com.ck.internalcontrol.utils.Util;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.phasellnk.nk.PhasellNKDetailActivity;
import com.example.shimaostaff.ckaddpage.utils.AliyunOSSUtils;
import com.example.shimaostaff.tools.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PhasellNkistActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String fileSpace = "###";
    /**
     * View type for document rows; getItemViewType falls back to it for a null or unknown flag.
     */
    public static final int TYPE2 = 1;
    /**
     * View type for file rows; its value 2 is the same flag the click handlers test with
     * Integer.valueOf(2).
     */
    public static final int TYPE3 = 2;
    private Context mContext;
    /**
     * The caller's list itself, not a copy; expand, upload and delete clear and refill it in
     * place.
     */
    private ArrayList<FileBean> arrayList = new ArrayList<>();
    /**
     * Scratch buffer for building the next row order; it is emptied again after each rebuild.
     */
    private ArrayList<FileBean> arrayListEmpty = new ArrayList<>();
    /**
     * Holds a new upload followed by the document's existing files until upData inserts them.
     */
    private ArrayList<FileBean> arrayListItemList = new ArrayList<>();
    PhasellNKDetailActivity fragment;
    /**
     * Index of the active document row in the list with all file rows removed; set by the arrow
     * and upload clicks and read by upData to pick the row to expand and where to insert files.
     */
    public int itemP = 0;
    /**
     * Controls visibility of the upload and delete icons; forced off when defaultInfo is true.
     */
    boolean isShowUpIco = true;
    private OnRecycleItemListener mOnItemClickListener;
    private ItenViewInterface ItenViewInterface;
    private PhasellUploadBean needCheckUploadBean;
    private boolean defaultInfo;
    private AliyunOSSUtils ossUtils;
    /**
     * Document name stored by the upload click, used by upData because the picker result arrives
     * later.
     */
    private String finalFileName;

    public PhasellNkistActivityAdapter(PhasellNKDetailActivity fragment, ArrayList<FileBean> arrayList, boolean defaultInfo, AliyunOSSUtils ossUtils) {
        this.fragment = fragment;
        this.mContext = fragment;
        this.arrayList = arrayList;
        this.defaultInfo = defaultInfo;
        this.ossUtils = ossUtils;
        // In default-info mode the icons start hidden and setSelection(boolean) can never show
        // them.
        if (defaultInfo) isShowUpIco = false;
    }

    /**
     * false  不展示上传、删除
     * true   展示上传、删除
     */
    public void setSelection(boolean isShow) {
        // Ignored in default-info mode so the icons stay hidden.
        if (defaultInfo) return;
        isShowUpIco = isShow;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder viewHolder = null;
        // 创建 ViewHolder
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // getItemViewType returns only TYPE2 or TYPE3, so one of these cases always sets view.
        switch (viewType) {
            case TYPE2:
                view = inflater.inflate(R.layout.item_ic_remark_standard_details_byzip_info, parent, false);
                viewHolder = new FilesLoadingType1(view);
                break;
            case TYPE3:
                view = inflater.inflate(R.layout.item_ic_remark_standard_details_file_byzip, parent,
                        false);
                viewHolder = new FilesLoadingType2(view);
                break;
        }
        // 获取系统主题的背景属性
        TypedValue typedValue = new TypedValue();
        // Resolves the theme's selectableItemBackground to a drawable resource id so each row gets
        // the theme's touch feedback.
        mContext.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        view.setBackgroundResource(typedValue.resourceId);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
                                 final int position) {

        FileBean rowsBean = arrayList.get(position);
        if (!(holder instanceof FilesLoadingType)) {
            if (holder instanceof FilesLoadingType1) {
                FilesLoadingType1 myHolder = (FilesLoadingType1) holder;
                myHolder.tv_title.setText(rowsBean.getDocName());  //文件批次名
                myHolder.tv_content.setText("需提供资料数量：" + rowsBean.getDocQuantity() + "份");  //需提供资料数量

                // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not
                // shift when editing is toggled.
                myHolder.upload_file.setVisibility(isShowUpIco ? View.VISIBLE : View.INVISIBLE);//有资料数目中有上传

                // isItemType marks the expanded document; true shows the down arrow, false the up
                // arrow.
                if (rowsBean.isItemType()) {
                    myHolder.arrow_iv.setBackgroundResource(R.drawable.picture_icon_arrow_down_black);
                } else {
                    myHolder.arrow_iv.setBackgroundResource(R.drawable.picture_icon_arrow_up_black);
                }
                myHolder.arrow_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 统计已展开的文件条目（ItemTypeFlag为2），换算出当前批次在折叠列表中的位置
                        int lastIndex = 0;
                        int counter = 0;
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (Integer.valueOf(2).equals(arrayList.get(i).getItemTypeFlag())) {
                                counter += 1;
                                lastIndex = i;
                            }
                        }
                        // Example: rows [A, B, f1, f2, C] with B open give counter 2 and lastIndex
                        // 3; clicking C at 4 sets itemP 2, its index in [A, B, C], while clicking
                        // A or B keeps the position because files only follow the open document.
                        if (lastIndex >= 1) {
                            if (position > lastIndex) {
                                itemP = position - counter;
                            } else {
                                itemP = position;
                            }
                        } else {
                            itemP = position;
                        }
                        // itemType is the state before the click: false means this click expands,
                        // true means it collapses.
                        boolean itemType = rowsBean.isItemType();
                        rowsBean.setItemType(!itemType);
                        // Keeps only document rows and closes every other document, so at most one
                        // stays open.
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (!Integer.valueOf(2).equals(arrayList.get(i).getItemTypeFlag())) {
                                arrayListEmpty.add(arrayList.get(i));
                            }
                            if (i != position) {
                                arrayList.get(i).setItemType(false);
                            }
                        }
                        // On expand, the document's files go right after its collapsed index; on
                        // collapse nothing is added, so its files disappear. arrayList is still
                        // unchanged here, so get(position) is the clicked row.
                        if (!itemType) {
                            List<FileBean> itemPList = getItemPList(arrayList.get(position).getDocName());
                            if (itemPList != null && itemPList.size() != 0) {
                                // getItemPList returns null when the activity has no bean and an
                                // empty list when the document has no files; both skip insertion.
                                arrayListEmpty.addAll(itemP + 1, itemPList);
                            }
                        }
                        // Refills the shared list in place, then empties the buffer for the next
                        // rebuild.
                        arrayList.clear();
                        arrayList.addAll(arrayListEmpty);
                        arrayListEmpty.clear();

                        notifyDataSetChanged();
                    }
                });
                myHolder.upload_file.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 打开文件选择
                        finalFileName = rowsBean.getDocName();
                        // Same collapsed-index calculation as the arrow click, so upData knows
                        // which document to reopen and where to insert the new file.
                        int lastIndex = 0;
                        int counter = 0;
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (Integer.valueOf(2).equals(arrayList.get(i).getItemTypeFlag())) {
                                counter += 1;
                                lastIndex = i;
                            }
                        }
                        if (lastIndex >= 1) {
                            if (position > lastIndex) {
                                itemP = position - counter;
                            } else {
                                itemP = position;
                            }
                        } else {
                            itemP = position;
                        }
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        //  进行返回值处理
                        fragment.startActivityForResult(intent, position + 1000);
                    }
                });
            } else if (holder instanceof FilesLoadingType2) {
                FilesLoadingType2 myHolder = (FilesLoadingType2) holder;

                myHolder.ic_del.setVisibility(isShowUpIco ? View.VISIBLE : View.INVISIBLE); //有资料文件中有删除
                myHolder.tv_title.setText(rowsBean.getFileName());  //文件名
                // Only URLs longer than one character that Util.isPic accepts get the preview eye;
                // any other file shows the download arrow instead.
                if (rowsBean.getzUrl() != null && rowsBean.getzUrl().length() > 1 && Util.isPic(rowsBean.getzUrl())) {
                    myHolder.ic_eye.setVisibility(View.VISIBLE);
                    myHolder.arrow_dong.setVisibility(View.GONE);
                } else {
                    myHolder.ic_eye.setVisibility(View.GONE);
                    myHolder.arrow_dong.setVisibility(View.VISIBLE);
                }
                myHolder.arrow_dong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both download callbacks post to the UI thread before showing the
                        // message, and a null message shows nothing.
                        ossUtils.downLoadFile(fragment, rowsBean.getzUrl(), new AliyunOSSUtils.OnLoadListener() {
                            @Override
                            public void onSuccess(String mag) {
                                fragment.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mag != null) {
                                            ToastUtil.show(mag);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(String mag) {
                                fragment.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mag != null) {
                                            ToastUtil.show(mag);
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
                myHolder.ic_eye.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<LocalMedia> localMedias = new ArrayList<>();
                        // Reads the row through the position captured at bind time; a URL that
                        // Util.isPic rejects leaves the media list empty.
                        String zUrl = arrayList.get(position).getzUrl();
                        if (Util.isPic(zUrl))
                            localMedias.add(new LocalMedia(arrayList.get(position).getzUrl(), 0L, PictureMimeType.ofImage(), "image/*"));

                        PictureSelector.create(fragment)
                                .themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(0, localMedias);
                    }
                });

                myHolder.ic_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delete goes through upData with isUpload false, which removes only the
                        // first file row with this URL and reports it to the activity with -1.
                        upData(rowsBean.getzUrl(), rowsBean.getDocName(), 100, false, rowsBean.getFileName());
                    }
                });
            }
        }
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's current layout position at click time rather than the
                    // position captured at bind.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.OnRecycleItemClick(holder.itemView, pos);
                }
            });
        }
    }

    /**
     * Rebuilds the list after an upload (isUpload true) or a delete (false); a null url returns
     * without changes. On upload, docName is replaced by finalFileName, every file row is dropped,
     * the document at itemP is reopened with the new file first followed by its files from
     * getItemPList, and saveCurrentBean gets qPosition. On delete, only the first file row
     * matching url is removed and saveCurrentBean gets -1.
     */
    public void upData(String url, String docName, int qPosition, boolean isUpload, String folderName) {
        if (isUpload) {  //true: 上传新文件;false: 删除文件
            docName = finalFileName;
        }
        arrayListEmpty.clear();
        arrayListEmpty.clear();
        if (url != null) {
            arrayListItemList.clear();
            FileBean itemPBean = new FileBean();
            itemPBean.setDocName(docName);
            itemPBean.setFileName(folderName);
            itemPBean.setItemTypeFlag(TYPE3);
            itemPBean.setzUrl(url);
            List<FileBean> itemPList = getItemPList(docName);
            if (null != itemPList) {
                arrayListItemList.addAll(itemPList);
            }
            // The new upload goes first, ahead of the document's existing files.
            arrayListItemList.add(0, itemPBean);
            boolean isFlag2 = false;
            for (int i = 0; i < arrayList.size(); i++) {
                if (isUpload) {
                    // Upload drops every file row so the list is collapsed before the new block is
                    // inserted.
                    if (!Integer.valueOf(TYPE3).equals(arrayList.get(i).getItemTypeFlag())) {
                        arrayListEmpty.add(arrayList.get(i));//正常添加操作
                    }
                } else { //删除文件：只移除第一个匹配的文件条目
                    if (Integer.valueOf(TYPE3).equals(arrayList.get(i).getItemTypeFlag())) {
                        String zUrl = arrayList.get(i).getzUrl();
                        if (url.equals(zUrl)) {
                            // isFlag2 lets only the first row with this URL be removed; later
                            // duplicates stay.
                            if (!isFlag2) {
                                isFlag2 = true;
                                String docName1 = arrayList.get(i).getDocName();
                                fragment.saveCurrentBean(docName1, url, -1, folderName);
                            } else {
                                arrayListEmpty.add(arrayList.get(i));
                            }
                        } else {
                            arrayListEmpty.add(arrayList.get(i));
                        }
                    } else {
                        arrayListEmpty.add(arrayList.get(i));//正常添加操作
                    }
                }
            }
            // Marks only the row at itemP as expanded. In the delete case file rows are still
            // present, but since they are inserted after their document, the open document is
            // still at itemP.
            for (int i = 0; i < arrayListEmpty.size(); i++) {
                if (i == itemP) {
                    arrayListEmpty.get(i).setItemType(true);
                } else {
                    arrayListEmpty.get(i).setItemType(false);
                }
            }
            if (isUpload) {
                // Inserts right after the document in the collapsed list; itemP 2 in [A, B, C]
                // puts the new file and C's files after C.
                arrayListEmpty.addAll(itemP + 1, arrayListItemList);
                // Takes the document name from the row at itemP, not from docName.
                String zUrlOld = arrayListEmpty.get(itemP).getDocName();
                fragment.saveCurrentBean(zUrlOld, url, qPosition, folderName);
            }
            arrayList.clear();
            arrayList.addAll(arrayListEmpty);
            arrayListEmpty.clear();

            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null flag counts as TYPE2 and any flag other than TYPE3 also maps to TYPE2; a flag of
        // 5 yields TYPE2.
        Integer itemTypeFlag = arrayList.get(position).getItemTypeFlag();
        itemTypeFlag = itemTypeFlag == null ? TYPE2 : itemTypeFlag;
        return TYPE3 == itemTypeFlag ? itemTypeFlag : TYPE2;
    }


    /**
     * Redraws every row without changing any state.
     */
    public void setSelection(int position) {
        notifyDataSetChanged();

    }


    /**
     * 实现RecyclerView中ItemView的点击事件
     *
     * @param l 自定义监听器
     */
    public void addRecycleItemListener(OnRecycleItemListener l) {
        // onBindViewHolder attaches the row click handler only when a listener exists, so only
        // rows bound after this call get it.
        this.mOnItemClickListener = l;
    }

    public void loadList(List<UploadFilesBean> arrayList) {

    }

    /**
     * RecyclerView中ItemView的点击事件
     */
    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View v, int pos);
    }

    public void ItemViewSetOnclick(ItenViewInterface ivi) { //接口
        this.ItenViewInterface = ivi;
    }

    public interface ItenViewInterface { //接口
        void onclick(View view, int position);
    }


    public class FilesLoadingType extends RecyclerView.ViewHolder {

        private final TextView tv_title;
        private final TextView tv_content;

        public FilesLoadingType(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);

        }
    }

    /**
     * Holder for document rows with title, required count, expand arrow and upload icon.
     */
    public class FilesLoadingType1 extends RecyclerView.ViewHolder {

        private final TextView tv_title;
        private final TextView tv_content;
        private final LinearLayout arrow_ll;
        private final ImageView arrow_iv;
        private final ImageView upload_file;

        public FilesLoadingType1(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            arrow_ll = itemView.findViewById(R.id.arrow_ll);
            arrow_iv = itemView.findViewById(R.id.arrow_iv);
            upload_file = itemView.findViewById(R.id.upload_file);

        }
    }

    /**
     * Holder for file rows with preview, download and delete icons.
     */
    public class FilesLoadingType2 extends RecyclerView.ViewHolder {

        private final TextView tv_title;
        private final ImageView ic_eye;
        private final ImageView ic_del;
        private final ImageView arrow_dong;

        public FilesLoadingType2(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            arrow_dong = itemView.findViewById(R.id.arrow_dong);
            ic_eye = itemView.findViewById(R.id.ic_eye);
            ic_del = itemView.findViewById(R.id.ic_del);

        }
    }

    /**
     * Builds file rows for docNme from the activity's current PhasellUploadBean, reading it again
     * on each call. Returns null when there is no bean; otherwise a possibly empty list holding,
     * for every required document with an equal name, one TYPE3 row per entry in its file list,
     * with filePath as the URL. A null docNme throws NullPointerException at equals unless the
     * bean is null.
     */
    private List<FileBean> getItemPList(String docNme) {
        List<FileBean> filesBeanList = new ArrayList<>();
        needCheckUploadBean = fragment.getFileBean();

        if (null == needCheckUploadBean) return null;
        PhasellUploadBean dataBean = needCheckUploadBean;
        for (FileBean fileBean : dataBean.getItemRequiredDocuments()) {
            if (docNme.equals(fileBean.getDocName())) {
                List<FileBean.ItemsFilesBean> itemsFiles = fileBean.getItemsFiles();
                if (itemsFiles != null) {
                    for (FileBean.ItemsFilesBean filesBean : itemsFiles) {
                        FileBean itemPBean = new FileBean();
                        itemPBean.setDocName(docNme);
                        itemPBean.setItemTypeFlag(TYPE3);
                        itemPBean.setFileName(filesBean.getFileName());
                        itemPBean.setzUrl(filesBean.getFilePath());
                        filesBeanList.add(itemPBean);
                    }
                }

            }
        }

        return filesBeanList;
    }

}
