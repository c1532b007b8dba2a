/*
 * Adapter that shows required documents as a flat RecyclerView list: each document has a header
 * row, and the uploaded files of the one expanded header appear as attachment rows right below it.
 * Rows whose itemTypeFlag is 2 are attachment rows; every other row is a header. Expanding a
 * header, uploading or deleting rebuilds the list in place: attachment rows are dropped, and the
 * current document's files are inserted after the header at index itemP. Files come from the host
 * activity's getFileBean(), and changes are reported back through saveCurrentBean. An upload click
 * stores itemP and finalFileName before it starts the picker, and upData(..., doIt=true) reads
 * both when the result arrives.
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
import com.example.shimaostaff.ckaddpage.phasellnk.nk.PhasellNKRemarkDetailActivity;
import com.example.shimaostaff.ckaddpage.utils.AliyunOSSUtils;
import com.example.shimaostaff.tools.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PhasellNkRemarkActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The live row list. The constructor swaps in the caller's list itself, so later edits here
     * change the caller's list too.
     */
    private ArrayList<FileBean> arrayList = new ArrayList<>();
    /**
     * Scratch buffer used to build the next row list. Each rebuild empties it again once its rows
     * are copied into arrayList.
     */
    private ArrayList<FileBean> arrayListEmpty = new ArrayList<>();
    /**
     * Attachment rows for the document being uploaded to. It is rebuilt on every upData call that
     * has a non-null URL.
     */
    private ArrayList<FileBean> arrayListItemList = new ArrayList<>();
    private final String fileSpace = "###";
    /**
     * Index of the expanded header, counted among header rows only and ignoring attachment rows.
     * New attachment rows are inserted at itemP + 1 after the attachment rows are removed.
     */
    public int itemP = 0;
    /**
     * When true the list is read-only: the upload and delete icons start hidden and setSelection
     * cannot show them again.
     */
    private boolean defaultInfo;

    //阿里云OSS工具
    private AliyunOSSUtils ossUtils;
    boolean isShowUpIco = true;
    PhasellNKRemarkDetailActivity fragment;
    //判断类型
    public static final int TYPE2 = 1;
    public static final int TYPE3 = 2;
    private int type;
    /**
     * Document name of the header whose upload button was pressed last. upData uses it as the
     * target document when doIt is true.
     */
    private String finalFileName;

    private OnRecycleItemListener mOnItemClickListener;
    private ItenViewInterface ItenViewInterface;
    private PhasellUploadBean needCheckUploadBean;

    /**
     * The activity is stored twice, as the callback target (fragment) and as the Context used for
     * theme lookups.
     */
    public PhasellNkRemarkActivityAdapter(PhasellNKRemarkDetailActivity fragment, ArrayList<FileBean> mList, int type, boolean defaultInfo, AliyunOSSUtils ossUtils) {
        this.fragment = fragment;
        this.mContext = fragment;
        this.arrayList = mList;
        this.ossUtils = ossUtils;
        this.type = type;
        this.defaultInfo = defaultInfo;
        if (defaultInfo) {
            isShowUpIco = false;
        }
    }

    public void loadList(List<UploadFilesBean> uploadFilesBeans) {
    }

    /**
     * Rebuilds the list after an upload (doIt true) or a delete (doIt false). A null zUrl makes
     * the call do nothing. docId is passed on only in the upload branch, and the delete branch
     * always reports -1 instead.
     */
    public void upData(String zUrl, String docName, int docId, boolean doIt, String fileName) {
        if (doIt) {
            // For an upload, the document name comes from the last upload click, not from the
            // argument.
            docName = finalFileName;
        }
        arrayListEmpty.clear();
        arrayListEmpty.clear();
        if (null != zUrl) {
            arrayListItemList.clear();
            FileBean bean = new FileBean();
            bean.setDocName(docName);
            bean.setFileName(fileName);
            bean.setItemTypeFlag(2);
            bean.setzUrl(zUrl);
            List<FileBean> itemPList = getItemPList(docName);
            if (null != itemPList) {
                arrayListItemList.addAll(itemPList);
            }
            // The new file goes first, before the files the activity already holds for this
            // document.
            arrayListItemList.add(0, bean);
            //遍历
            boolean booleanSize = false;
            for (int i = 0; i < arrayList.size(); i++) {
                if (doIt) {
                    // Upload branch: keep only header rows so the attachment rows can be inserted
                    // fresh after itemP.
                    if (2 != arrayList.get(i).getItemTypeFlag()) {
                        arrayListEmpty.add(arrayList.get(i));
                    }
                } else {
                    //判断是否为该附件，第一个匹配项被移除
                    if (2 == arrayList.get(i).getItemTypeFlag() && zUrl.equals(arrayList.get(i).getzUrl())) {
                        if (booleanSize) {
                            arrayListEmpty.add(arrayList.get(i));
                        } else {
                            fragment.saveCurrentBean(arrayList.get(i).getDocName(), zUrl, -1, fileName);
                        }
                        booleanSize = true;
                    } else {
                        arrayListEmpty.add(arrayList.get(i));
                    }

                }
            }
            //重置当前展开数据
            for (int i = 0; i < arrayListEmpty.size(); i++) {
                // Marks only the row at index itemP as expanded and clears the flag on every other
                // row, so at most one header shows the down arrow.
                if (i == itemP) {
                    arrayListEmpty.get(i).setItemType(true);
                } else {
                    arrayListEmpty.get(i).setItemType(false);
                }
            }
            if (doIt) {
                arrayListEmpty.addAll(itemP + 1, arrayListItemList);
                // After the insert, index itemP still points at the expanded header, so its
                // document name is the one reported with the new file.
                fragment.saveCurrentBean(arrayListEmpty.get(itemP).getDocName(), zUrl, docId, fileName);
            }
            arrayList.clear();
            arrayList.addAll(arrayListEmpty);
            arrayListEmpty.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder view = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = null;
        // getItemViewType returns only TYPE2 or TYPE3, so one of these cases always runs and v is
        // set before it is used below.
        switch (viewType) {
            case TYPE2:
                v = inflater.inflate(R.layout.item_ic_remark_standard_details_byzip_info, parent, false);
                view = new FilesLoadingType1(v);
                break;
            case TYPE3:
                v = inflater.inflate(R.layout.item_ic_remark_standard_details_file_byzip, parent, false);
                view = new FilesLoadingType2(v);
                break;
        }
        // Resolves the theme's selectableItemBackground so every row shows the standard touch
        // feedback.
        TypedValue typedValue = new TypedValue();
        mContext.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        v.setBackgroundResource(typedValue.resourceId);

        return view;
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int p) {
        final FileBean rowsBean = arrayList.get(p);
        if (holder instanceof FilesLoadingType) {
        } else if (holder instanceof FilesLoadingType1) {
            FilesLoadingType1 viewHolder = (FilesLoadingType1) holder;
            viewHolder.tv_title.setText(rowsBean.getDocName());
            viewHolder.tv_content.setText("需提供资料数量：" + rowsBean.getDocQuantity() + "份");
            viewHolder.upload_file.setVisibility(isShowUpIco ? View.VISIBLE : View.INVISIBLE);
            // An expanded header shows the down arrow and a collapsed one shows the up arrow.
            if (rowsBean.isItemType()) {
                viewHolder.arrow_iv.setBackgroundResource(R.drawable.picture_icon_arrow_down_black);
            } else {
                viewHolder.arrow_iv.setBackgroundResource(R.drawable.picture_icon_arrow_up_black);
            }
            viewHolder.arrow_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Turns the adapter position p into a header-only index. The loop counts
                    // attachment rows (dataSize) and remembers the last one's index. For example,
                    // in [H0, A, A, H1, H2], tapping H2 (p=4) gives last index 2 and dataSize 2,
                    // so itemP = 2. Tapping H0 (p=0) gives itemP = 0.
                    int itemPList = 0;
                    int dataSize = 0;
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (2 == arrayList.get(i).getItemTypeFlag()) {
                            dataSize++;
                            itemPList = i;
                        }
                    }
                    if (itemPList >= 1) {
                        if (p > itemPList) {
                            itemP = p - dataSize;
                        } else {
                            itemP = p;
                        }
                    } else {
                        itemP = p;
                    }
                    // Toggles this header and collapses all others. It then keeps only header rows
                    // and, if the header was collapsed before the tap, inserts its files after
                    // itemP. Tapping an expanded header therefore just collapses it.
                    boolean itemType = rowsBean.isItemType();
                    rowsBean.setItemType(!itemType);
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (2 != arrayList.get(i).getItemTypeFlag()) {
                            arrayListEmpty.add(arrayList.get(i));
                        }
                        if (i != p) {
                            arrayList.get(i).setItemType(false);
                        }
                    }
                    if (!itemType) {
                        List<FileBean> itemPList1 = getItemPList(arrayList.get(p).getDocName());
                        if (null != itemPList1 && itemPList1.size() != 0) {
                            arrayListEmpty.addAll(itemP + 1, itemPList1);
                        }
                    }
                    arrayList.clear();
                    arrayList.addAll(arrayListEmpty);
                    arrayListEmpty.clear();
                    notifyDataSetChanged();
                }
            });
            viewHolder.upload_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int docQuantity = rowsBean.getDocQuantity();
                    int docCheckQuantity = rowsBean.getDocCheckQuantity();
                    // A document that needs zero files gets a toast and no picker.
                    if (docQuantity == 0) {
                        ToastUtil.show("无需上传文件");
                    } else {
                        List<FileBean.ItemsFilesBean> itemsFiles = rowsBean.getItemsFiles();

                        //筛选选择的行数
                        int itemPList = 0;
                        int dataSize = 0;
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (2 == arrayList.get(i).getItemTypeFlag()) {
                                dataSize++;
                                itemPList = i;
                            }
                        }
                        if (itemPList >= 1) {
                            if (p > itemPList) {
                                itemP = p - dataSize;
                            } else {
                                itemP = p;
                            }
                        } else {
                            itemP = p;
                        }
                        finalFileName = rowsBean.getDocName();
                        // Opens the system picker for any openable file type, with read and write
                        // URI permission flags.
                        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);//可打开的文件
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);//授予URI读写权限
                        //请求码由行号加1000得出
                        fragment.startActivityForResult(intent, p + 1000);
                    }
                }
            });
        } else if (holder instanceof FilesLoadingType2) {
            FilesLoadingType2 viewHolder = (FilesLoadingType2) holder;
            viewHolder.ic_del.setVisibility(isShowUpIco ? View.VISIBLE : View.INVISIBLE);
            viewHolder.tv_title.setText(rowsBean.getFileName());
            // Image URLs (by Util.isPic) get the preview icon, and all other attachments get the
            // download icon instead.
            if (rowsBean.getzUrl() != null && rowsBean.getzUrl().length() > 1 && Util.isPic(rowsBean.getzUrl())) {
                viewHolder.ic_eye.setVisibility(View.VISIBLE);
                viewHolder.arrow_dong.setVisibility(View.GONE);
            } else {
                viewHolder.ic_eye.setVisibility(View.GONE);
                viewHolder.arrow_dong.setVisibility(View.VISIBLE);
            }
            viewHolder.arrow_dong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The download callbacks switch to the UI thread with runOnUiThread before
                    // showing a toast, and a null result or message shows nothing.
                    ossUtils.downLoadFile(fragment, rowsBean.getzUrl(), new AliyunOSSUtils.OnLoadListener() {

                        @Override
                        public void onSuccess(String zUrl) {
                            fragment.runOnUiThread(new Runnable() {
                                public void run() {
                                    if (null != zUrl) {
                                        ToastUtil.show(zUrl);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailure(String message) {
                            fragment.runOnUiThread(new Runnable() {
                                public void run() {
                                    if (null != message) {
                                        ToastUtil.show(message);
                                    }
                                }
                            });
                        }
                    });
                }
            });
            viewHolder.ic_eye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<LocalMedia> localMediaList = new ArrayList<>();
                    if (Util.isPic(arrayList.get(p).getzUrl())) {
                        // The preview list holds this row's image only, and the preview opens at
                        // its first entry.
                        localMediaList.add(new LocalMedia(arrayList.get(p).getzUrl(), 0, PictureMimeType.ofImage(), "image/*"));
                    }
                    PictureSelector.create(fragment)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, localMediaList);
                }
            });
            viewHolder.ic_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting goes through upData in delete mode. The 100 passed as docId has no
                    // effect because doIt is false.
                    upData(rowsBean.getzUrl(), rowsBean.getDocName(), 100, false, rowsBean.getFileName());
                }
            });
        }
        if (mOnItemClickListener != null) {
            // 为itemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.OnRecycleItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    //根据标记类型返回布局类型
    @Override
    public int getItemViewType(int position) {
        // A null flag counts as 1, so it falls to the header layout. Only flag value 2, equal to
        // TYPE3, gets the attachment layout.
        Integer type = arrayList.get(position).getItemTypeFlag();
        type = type == null ? 1 : type;
        if (TYPE3 == type) {
            return type;
        } else {
            return TYPE2;
        }
    }

    //切换是否显示上传/删除图标
    public void setSelection(boolean is) {
        // In read-only mode the call returns at once, with no refresh.
        if (defaultInfo) {
            return;
        }
        isShowUpIco = is;
        notifyDataSetChanged();
    }

    //外部自定义点击事件接口
    public void addRecycleItemListener(OnRecycleItemListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void ItemViewSetOnclick(ItenViewInterface listener) {
        ItenViewInterface = listener;
    }

    public interface ItenViewInterface {
        void onclick(View v, int data);
    }

    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View view, int p);
    }


    //返回该资料名下已上传的附件列表
    private List<FileBean> getItemPList(String docName) {
        List<FileBean> list = new ArrayList<>();
        needCheckUploadBean = fragment.getFileBean();
        if (null != needCheckUploadBean) {
            List<FileBean> beans = needCheckUploadBean.getItemRequiredDocuments();
            for (FileBean bean : beans) {
                if (docName.equals(bean.getDocName())) {
                    List<FileBean.ItemsFilesBean> itemsFiles = bean.getItemsFiles();
                    if (null != itemsFiles) {
                        for (FileBean.ItemsFilesBean itemsFilesBean : itemsFiles) {
                            // Each stored file becomes a new attachment row (flag 2), with its
                            // file path used as the row's URL.
                            FileBean newBean = new FileBean();
                            newBean.setDocName(docName);
                            newBean.setItemTypeFlag(2);
                            newBean.setFileName(itemsFilesBean.getFileName());
                            newBean.setzUrl(itemsFilesBean.getFilePath());
                            list.add(newBean);
                        }
                    }
                }
            }
            return list;
        } else {
            return null;
        }
    }

    public class FilesLoadingType extends RecyclerView.ViewHolder {
        private final TextView tv_title;
        private final TextView tv_content;

        public FilesLoadingType(@NonNull View v) {
            super(v);
            tv_title = (TextView) v.findViewById(R.id.tv_title);
            tv_content = (TextView) v.findViewById(R.id.tv_content);
        }
    }

    /**
     * Header row: title, required file count, expand arrow area and upload button.
     */
    public class FilesLoadingType1 extends RecyclerView.ViewHolder {
        private final TextView tv_title;
        private final TextView tv_content;
        private final LinearLayout arrow_ll;
        private final ImageView arrow_iv;
        private final ImageView upload_file;

        public FilesLoadingType1(@NonNull View v) {
            super(v);
            tv_title = (TextView) v.findViewById(R.id.tv_title);
            tv_content = (TextView) v.findViewById(R.id.tv_content);
            arrow_ll = (LinearLayout) v.findViewById(R.id.arrow_ll);
            arrow_iv = ((ImageView) v.findViewById(R.id.arrow_iv));
            upload_file = ((ImageView) v.findViewById(R.id.upload_file));
        }
    }

    /**
     * Attachment row: file name, plus download, preview and delete icons.
     */
    public class FilesLoadingType2 extends RecyclerView.ViewHolder {
        private final TextView tv_title;
        private final ImageView arrow_dong;
        private final ImageView ic_eye;
        private final ImageView ic_del;


        public FilesLoadingType2(@NonNull View v) {
            super(v);
            tv_title = (TextView) v.findViewById(R.id.tv_title);
            arrow_dong = ((ImageView) v.findViewById(R.id.arrow_dong));
            ic_eye = ((ImageView) v.findViewById(R.id.ic_eye));
            ic_del = ((ImageView) v.findViewById(R.id.ic_del));
        }
    }
}
