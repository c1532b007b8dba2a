/*
 * Shows a RecyclerView list of FileBean rows. Only rows flagged TYPE3 get a file layout with
 * title, picture preview, download and delete icons; every other row is bound to a bare
 * placeholder view. The list is the caller's own ArrayList, held by reference, so upData's rebuild
 * changes it too. upData either adds an uploaded file under the row at itemP, inserting the
 * related required-document files taken from the owning PhasellNKDetailActivity, or removes a
 * file, and both paths report the change back through saveCurrentBean. Binding wires downloads
 * through AliyunOSSUtils and image previews through PictureSelector.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.zgd;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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

public class RectificLIstAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String fileSpace = "###";
    /**
     * Same list object the constructor receives; upData clears and refills it in place and never
     * replaces the reference.
     */
    private ArrayList<FileBean> arrayList = new ArrayList<>();
    /**
     * Scratch buffer for upData: filled with the rows to keep, copied into arrayList, then cleared
     * again.
     */
    private ArrayList<FileBean> arrayListEmpty = new ArrayList<>();
    /**
     * Rows upData inserts on the add path: the new file first, then the document's item files from
     * getItemPList.
     */
    private ArrayList<FileBean> arrayListItemList = new ArrayList<>();
    private OnRecycleItemListener mOnItemClickListener;
    private ItenViewInterface itemViewInterface;
    private Context mContext;
    /**
     * Index of the selected parent row, set by callers before upData; on the add path new rows go
     * directly after it, so it must be a valid index into the kept rows.
     */
    public int itemP = 0;
    private String finalFileName;
    private PhasellUploadBean needCheckUploadBean;
    /**
     * Flag value marking a file row; getItemViewType returns it as the view type and
     * onCreateViewHolder switches on it.
     */
    public static final int TYPE3 = 2;
    private boolean defaultInfo;
    PhasellNKDetailActivity fragment;
    /**
     * Controls the delete icon on file rows; forced false when defaultInfo is set.
     */
    boolean isShowUpIco = true;
    private AliyunOSSUtils ossUtils;


    public RectificLIstAdapter(PhasellNKDetailActivity context, ArrayList<FileBean> valueList, boolean defaultInfo, AliyunOSSUtils ossUtil) {
        this.fragment = context;
        this.mContext = context;
        this.arrayList = valueList;

        this.defaultInfo = defaultInfo;
        this.ossUtils = ossUtil;
        // With defaultInfo the delete icon starts hidden, and setSelection(boolean) can never turn
        // it back on.
        if (defaultInfo) isShowUpIco = false;
    }

    public void setSelection(boolean b) {
        // Read-only mode ignores the toggle, so the icon stays hidden.
        if (defaultInfo) return;
        this.isShowUpIco = b;
        notifyDataSetChanged();

    }

    /**
     * Does nothing when zurl is null. With b true it adds; with b false it deletes the row whose
     * URL is zurl. Add example: list [A, B, F1, C] with F1 a file row and itemP 1 becomes [A, B,
     * f, p1, p2, C], where f is the new file and p1, p2 come from getItemPList; every earlier file
     * row is dropped.
     */
    public void upData(String zurl, String docName, int itemCount, boolean b, String finalFileName) {
        if (b && this.finalFileName != null) {
            // When the field is set, it is used instead of the name passed in.
            docName = this.finalFileName;
        }
        arrayListEmpty.clear();
        arrayListEmpty.clear();
        if (zurl != null) {
            arrayListItemList.clear();
            FileBean f = new FileBean();
            f.setDocName(docName);
            f.setFileName(finalFileName);
            f.setItemTypeFlag(RectificLIstAdapter.TYPE3);
            f.setzUrl(zurl);
            // Null when the activity has no upload bean; in that case only f is inserted.
            List<FileBean> itemPList = getItemPList(docName);
            if (itemPList != null) {
                arrayListItemList.addAll(itemPList);
            }
            // The new file is placed ahead of the document's existing item files.
            arrayListItemList.add(0, f);
            boolean isHaveThis = false;
            for (int i = 0; i < arrayList.size(); i++) {
                if (b) {
                    // On the add path every file row is removed, so only the files inserted below
                    // itemP survive the rebuild.
                    if (!Integer.valueOf(RectificLIstAdapter.TYPE3).equals(arrayList.get(i).getItemTypeFlag())) {
                        arrayListEmpty.add(arrayList.get(i));
                    }
                } else {// 删除
                    if (Integer.valueOf(RectificLIstAdapter.TYPE3).equals(arrayList.get(i).getItemTypeFlag()) && zurl.equals(arrayList.get(i).getzUrl())) {
                        // Only the first row matching zurl is removed and reported with count -1;
                        // later rows with the same URL are kept. Example: deleting u from [X(u),
                        // Y(u)] leaves [Y(u)].
                        if (isHaveThis) {
                            arrayListEmpty.add(arrayList.get(i));
                        } else {
                            fragment.saveCurrentBean(arrayList.get(i).getDocName(), zurl, -1, finalFileName);
                        }
                        isHaveThis = true;
                    } else {
                        arrayListEmpty.add(arrayList.get(i));
                    }
                }

            }
            // Selection is marked by index in the kept list, so only the row at itemP, if it
            // exists, gets setItemType(true).
            for (int i = 0; i < arrayListEmpty.size(); i++) {
                if (i == itemP) {
                    arrayListEmpty.get(i).setItemType(true);
                } else {
                    arrayListEmpty.get(i).setItemType(false);
                }
            }
            if (b) {
                // addAll throws IndexOutOfBoundsException when itemP + 1 exceeds the kept row
                // count.
                arrayListEmpty.addAll(itemP + 1, arrayListItemList);
                // Reports the parent row's document name with the caller's itemCount; the delete
                // path reports -1 instead.
                fragment.saveCurrentBean(arrayListEmpty.get(itemP).getDocName(), zurl, itemCount, finalFileName);
            }
            // Refilling the same list object keeps the caller's reference in step with what the
            // adapter shows.
            arrayList.clear();
            arrayList.addAll(arrayListEmpty);
            arrayListEmpty.clear();
            notifyDataSetChanged();

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View itemView = null;
        switch (viewType) {
            // File rows use the inflated layout; any other type gets an empty View as a
            // placeholder.
            case TYPE3:
                itemView = mInflater.inflate(R.layout.item_ic_remark_standard_details_file_byzip, parent, false);
                viewHolder = new FilesLoadingType2(itemView);
                break;
            default:
                itemView = new View(parent.getContext());
                viewHolder = new FilesLoadingType(itemView);
                break;
        }
        // Resolves the theme's selectableItemBackground so each row shows the platform's touch
        // feedback.
        TypedValue typedValue = new TypedValue();
        mContext.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        itemView.setBackgroundResource(typedValue.resourceId);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FileBean nowValue = arrayList.get(position);
        // The two holder classes are unrelated, so in effect only file rows are bound here.
        if (!(holder instanceof FilesLoadingType) && holder instanceof FilesLoadingType2) {
            FilesLoadingType2 filesLoadingType2 = (FilesLoadingType2) holder;
            // INVISIBLE hides the icon but keeps its space in the layout.
            filesLoadingType2.ic_del.setVisibility(isShowUpIco ? View.VISIBLE : View.INVISIBLE);
            filesLoadingType2.tv_title.setText(nowValue.getFileName());
            // Picture URLs longer than one character get the preview eye; every other row gets the
            // download arrow instead.
            if (nowValue.getzUrl() != null && nowValue.getzUrl().length() > 1 && Util.isPic(nowValue.getzUrl())) {
                filesLoadingType2.ic_eye.setVisibility(View.VISIBLE);
                filesLoadingType2.arrow_dong.setVisibility(View.GONE);
            } else {
                filesLoadingType2.ic_eye.setVisibility(View.GONE);
                filesLoadingType2.arrow_dong.setVisibility(View.VISIBLE);
            }
            filesLoadingType2.arrow_dong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both callbacks post to the UI thread before toasting, so the toast runs on
                    // the main thread whichever thread the result arrives on; a null message shows
                    // nothing.
                    ossUtils.downLoadFile(fragment, nowValue.getzUrl(), new AliyunOSSUtils.OnLoadListener() {
                        @Override
                        public void onSuccess(String msg) {
                            fragment.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (msg != null) ToastUtil.show(msg);
                                }
                            });
                        }

                        @Override
                        public void onFailure(String msg) {
                            fragment.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (msg != null) ToastUtil.show(msg);
                                }
                            });
                        }
                    });
                }
            });
            filesLoadingType2.ic_eye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview list holds at most the one image, and it is empty for a URL that
                    // is not a picture.
                    List<LocalMedia> selectList2 = new ArrayList<>();
                    // position is the one captured at bind time; notifyDataSetChanged after each
                    // upData rebinds every row and keeps it current.
                    if (Util.isPic(arrayList.get(position).getzUrl())) {
                        selectList2.add(new LocalMedia(arrayList.get(position).getzUrl(), 0L, PictureMimeType.ofImage(), "image/*"));
                    }
                    PictureSelector.create(fragment)
                            .themeStyle(R.style.picture_default_style).isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, selectList2);
                }
            });
            filesLoadingType2.ic_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting goes through upData with b false; the count argument is only read
                    // on the add path.
                    upData(nowValue.getzUrl(), nowValue.getDocName(), 100, false, nowValue.getFileName());

                }
            });

        }
        // The click listener is attached only if one was registered before this row was bound.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read at click time rather than captured, so it stays correct
                    // after the list shifts.
                    int adapterPosition = holder.getLayoutPosition();
                    mOnItemClickListener.OnRecycleItemClick(holder.itemView, adapterPosition);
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
        // Collapses the flag to two view types: TYPE3 stays, while null or any other value becomes
        // 1. Example: a flag of 0 or 5 maps to 1.
        Integer itemTypeFlag = arrayList.get(position).getItemTypeFlag();
        if (itemTypeFlag == null) {
            itemTypeFlag = 1;
        }
        if (TYPE3 != itemTypeFlag) {
            itemTypeFlag = 1;
        }
        Log.i("getItemViewType", "getItemViewType: " + itemTypeFlag);
        return itemTypeFlag;
    }

    /**
     * Holder for the placeholder rows created in onCreateViewHolder's default branch.
     */
    public class FilesLoadingType extends RecyclerView.ViewHolder {
        private final TextView tv_title;
        private final TextView tv_content;

        public FilesLoadingType(@NonNull View itemView) {
            super(itemView);
            this.tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            this.tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * Holder for file rows, caching the title and the three icons of the inflated layout.
     */
    public class FilesLoadingType2 extends RecyclerView.ViewHolder {

        private final TextView tv_title;
        private final ImageView arrow_dong;
        private final ImageView ic_eye;
        private final ImageView ic_del;

        public FilesLoadingType2(@NonNull View itemView) {
            super(itemView);
            this.tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            this.arrow_dong = (ImageView) itemView.findViewById(R.id.arrow_dong);
            this.ic_eye = (ImageView) itemView.findViewById(R.id.ic_eye);
            this.ic_del = (ImageView) itemView.findViewById(R.id.ic_del);


        }
    }

    // 通知列表刷新
    public void setSelection(int position) {
        // The position argument is ignored; every row is rebound.
        notifyDataSetChanged();
    }

    /**
     * 声明条目点击监听
     */
    public void addRecycleItemListener(OnRecycleItemListener onItemClickListener) {
        // Takes effect only for rows bound after this call, since no refresh is triggered here.
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View v, int position);
    }

    public void ItemViewSetOnclick(ItenViewInterface onItemClickListener) {
        this.itemViewInterface = onItemClickListener;
    }

    public interface ItenViewInterface {
        void onclick(View v, int position);
    }

    /**
     * Builds one TYPE3 row for each item file of every required document whose name equals
     * docName, copying the file name and path into fileName and zUrl. Returns null when the
     * activity has no upload bean and an empty list when nothing matches; docName must not be
     * null.
     */
    private List<FileBean> getItemPList(String docName) {
        Log.i("docName", "getItemPList: " + docName);
        List<FileBean> fileBeans = new ArrayList<>();
        // Re-read from the activity on each call, so the result follows its current upload bean.
        needCheckUploadBean = fragment.getFileBean();
        if (needCheckUploadBean != null) {
            List<FileBean> beanList = needCheckUploadBean.getItemRequiredDocuments();
            Log.i("docName", "getItemPList: " + beanList.size());
            for (FileBean f : beanList) {
                if (docName.equals(f.getDocName())) {
                    List<FileBean.ItemsFilesBean> itemsFiles = f.getItemsFiles();
                    if (itemsFiles != null) {
                        FileBean fileBean = null;
                        for (FileBean.ItemsFilesBean i : itemsFiles) {
                            fileBean = new FileBean();
                            fileBean.setDocName(docName);
                            fileBean.setItemTypeFlag(RectificLIstAdapter.TYPE3);
                            fileBean.setFileName(i.getFileName());
                            fileBean.setzUrl(i.getFilePath());
                            fileBeans.add(fileBean);
                        }
                    }

                }
            }
            return fileBeans;
        }

        return null;
    }
}
