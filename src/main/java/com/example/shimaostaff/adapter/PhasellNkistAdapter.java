/*
 * Shows a collapsible list of required documents in which heading rows (any itemTypeFlag other
 * than 2) and file rows (flag 2) share one flat arrayList. Tapping a heading's arrow rebuilds that
 * list so every heading stays and only the tapped heading's files, fetched from the fragment's
 * upload bean by getItemPList, sit under it. Tapping upload stores the heading's name in
 * finalFileName and its index in itemP, then opens a system file picker through the fragment.
 * upData with isHead true inserts a file row after the heading at itemP, so those two fields must
 * be set first; with isHead false it removes a file row.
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

import com.ck.internalcontrol.base.PhasellBaseLazyFragment;
import com.ck.internalcontrol.bean.UploadFilesBean;
import com.ck.internalcontrol.bean.phasell.FileBean;
import com.ck.internalcontrol.bean.phasell.PhasellUploadBean;
import com.ck.internalcontrol.utils.GlideEngine;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.phasellnk.nk.PhasellNKDetailRemarkFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Row types follow getItemViewType: TYPE2 rows are headings bound to FilesLoadingType1, TYPE3 rows
 * are files bound to FilesLoadingType2.
 */
public class PhasellNkistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for heading rows; also used when a bean's itemTypeFlag is null or any value other
     * than 2.
     */
    public static final int TYPE2 = 1;

    /**
     * View type for file rows; it equals the itemTypeFlag value 2 that marks a file bean.
     */
    public static final int TYPE3 = 2;

    /**
     * Extra rows that addArrayListEmpty inserts directly after an expanded heading, ahead of its
     * files.
     */
    List<FileBean> mCurrentItemList = new ArrayList<>();

    private final String fileSpace="###";

    /**
     * Host fragment: supplies the Context, receives saveCurrentBean calls and launches the file
     * picker.
     */
    PhasellBaseLazyFragment fragment;
    private Context mContext;

    private OnRecycleItemListener mOnItemClickListener;
    private ItenViewInterface ItenViewInterface;

    /**
     * The rows on screen, held by reference to the list the caller passed in; every rebuild clears
     * and refills this same list instead of replacing it.
     */
    private ArrayList<FileBean> arrayList = new ArrayList<>();
    /**
     * Scratch buffer for assembling the next row list; each rebuild copies it into arrayList and
     * then clears it.
     */
    private ArrayList<FileBean> arrayListEmpty = new ArrayList<>();

    public PhasellNkistAdapter(PhasellBaseLazyFragment fragment, ArrayList<FileBean> arrayList) {
        this.fragment = fragment;
        mContext = fragment.getContext();
        this.arrayList = arrayList;

    }
    /**
     * Heading name saved by the upload button; upData with isHead true uses it in place of its
     * fileName argument.
     */
    private String finalFileName;
    /**
     * Does nothing when filePath is null. With isHead true it drops every file row, marks the
     * heading at itemP as the only expanded row and inserts one new file row after it, so itemP
     * must index a heading or get(itemP) throws. With isHead false it removes only the first file
     * row whose URL equals filePath and keeps later duplicates and all other rows.
     */
    public void upData(String filePath,String fileName,int position,boolean isHead){
        if (isHead) {
            fileName=finalFileName;
        }
        // Start from an empty buffer so no rows from an earlier rebuild carry over.
        arrayListEmpty.clear();
        arrayListEmpty.clear();
        if (filePath!=null){
            // The row inserted when isHead is true; flag 2 makes it render as a file row named
            // after the heading.
            FileBean fileBean1=new FileBean();
            fileBean1.setDocName(fileName);
            fileBean1.setItemTypeFlag(2);
            fileBean1.setzUrl(filePath);
            // Becomes true once the first matching file row has been dropped, so at most one row
            // is removed per call.
            boolean add=false;
            for (int i = 0; i < arrayList.size(); i++) {
                if (isHead){
                    if (2!=arrayList.get(i).getItemTypeFlag()){
                        arrayListEmpty.add(arrayList.get(i));
                    }
                    continue;
                }
                // Example: rows [H, a, b, a] with filePath a become [H, b, a], and saveCurrentBean
                // receives the removed row's name.
                if (2 == arrayList.get(i).getItemTypeFlag() && filePath.equals(arrayList.get(i).getzUrl())) {
                    if (add){
                        arrayListEmpty.add(arrayList.get(i));
                        continue;
                    }
                    add=true;
                    // Tells the fragment which file was removed, passing -1 as the position
                    // argument.
                    fragment.saveCurrentBean(arrayList.get(i).getDocName(),filePath,-1);
                    continue;
                }
                arrayListEmpty.add(arrayList.get(i));
            }

            // Only the row at itemP ends up expanded (arrow down); if itemP is past the end, no
            // row is.
            for (int i=0;i<arrayListEmpty.size();i++){
                if (i==itemP){
                    arrayListEmpty.get(i).setItemType(true);
                }else {
                    arrayListEmpty.get(i).setItemType(false);
                }

            }
            if (isHead){
                // Passes the heading name, the file and the caller's position to the fragment,
                // then puts the new row right under the heading; e.g. headings [A, B] with itemP 1
                // become [A, B, file].
                fragment.saveCurrentBean(arrayListEmpty.get(itemP).getDocName(),filePath,position);
                arrayListEmpty.add(itemP+1,fileBean1);
            }
            // Refill in place so the caller's list reference keeps matching what is shown.
            arrayList.clear();
            arrayList.addAll(arrayListEmpty);
            arrayListEmpty.clear();
            notifyDataSetChanged();
        }
    }
    /**
     * Inserts mCurrentItemList entries in order from position+1; e.g. position 2 with two entries
     * puts them at indexes 3 and 4. When there are entries, position+1 must not exceed the list
     * size or add throws IndexOutOfBoundsException.
     */
    private void  addArrayListEmpty(int position,List<FileBean> arrayListEmpty){
        if (mCurrentItemList.size()>0){
            for (int i = 0; i < mCurrentItemList.size(); i++) {
                arrayListEmpty.add(position+1+i, mCurrentItemList.get(i));
            }
        }
    }

    public class FilesLoadingType extends RecyclerView.ViewHolder {
        private final TextView tv_title ;
        private final TextView tv_content ;
        public FilesLoadingType(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
    /**
     * Upload bean last read by getItemPList; it is refreshed only when the fragment is a
     * PhasellNKDetailRemarkFragment.
     */
    private PhasellUploadBean needCheckUploadBean;

    /**
     * Holder for heading rows: name, required-count text, expand arrow and its tap area, and the
     * upload button.
     */
    public class FilesLoadingType1 extends RecyclerView.ViewHolder {
        private final TextView tv_title;
        private final TextView tv_content ;
        private final LinearLayout arrow_ll ;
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
     * Holder for file rows: the file URL as title, a preview eye for PNG files, an alternative
     * arrow icon and a delete button.
     */
    public class FilesLoadingType2 extends RecyclerView.ViewHolder {
        private final TextView tv_title ;
        private final ImageView arrow_dong ;
        private final ImageView ic_eye ;
        private final ImageView ic_del ;
        public FilesLoadingType2(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            arrow_dong = itemView.findViewById(R.id.arrow_dong);
            ic_eye = itemView.findViewById(R.id.ic_eye);
            ic_del = itemView.findViewById(R.id.ic_del);
        }
    }

    /**
     * Inflates the layout for the view type and gives each row the theme's
     * selectableItemBackground for touch feedback. getItemViewType returns only TYPE2 or TYPE3, so
     * view is always set here.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = null;
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE2:
                view = inflater.inflate(R.layout.item_ic_remark_standard_details_byzip_info,
                        parent, false);
                holder = new FilesLoadingType1(view);
                break;
            case TYPE3:
                view = inflater.inflate(R.layout.item_ic_remark_standard_details_file_byzip,
                        parent, false);
                holder = new FilesLoadingType2(view);
                break;
        }
        TypedValue typedValue = new TypedValue();
        mContext.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        view.setBackgroundResource(typedValue.resourceId);
        return holder;
    }
    /**
     * Index of the chosen heading among the headings alone, with file rows not counted; written by
     * the arrow and upload taps and read by upData and the expand step.
     */
    public int itemP=0;
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FileBean rowsBean = arrayList.get(position);
        if (holder instanceof FilesLoadingType) {

        } else if (holder instanceof FilesLoadingType1) {
            FilesLoadingType1 vh = (FilesLoadingType1) holder;
            vh.tv_title.setText(rowsBean.getDocName());
            vh.tv_content.setText("需提供资料数量："+rowsBean.getDocQuantity()+"份");
            // isItemType true means expanded, so the arrow points down; collapsed rows show it
            // pointing up.
            if (rowsBean.isItemType()){
                vh.arrow_iv.setBackgroundResource(R.drawable.picture_icon_arrow_down_black);
            }else {
                vh.arrow_iv.setBackgroundResource(R.drawable.picture_icon_arrow_up_black);
            }
            vh.arrow_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Turns the adapter position into the heading's index among headings by
                    // counting file rows and noting the index of the last one. Expansion keeps all
                    // files directly under one heading, so a heading after the last file has every
                    // file above it. Example: rows [H0, f, f, H1] and a tap on H1 at 3 give two
                    // files, the last at 2, so itemP = 3 - 2 = 1.
                    int itemPCount=0;
                    int position1=0;
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (2 == arrayList.get(i).getItemTypeFlag()){
                            itemPCount++;
                            position1=i;
                        }
                    }
                    // With no files, or a last file at index 0, the position is used unchanged, as
                    // it is for a heading before the last file, which has no files above it.
                    if (position1>=1){
                        if (position>position1){
                            itemP=position-itemPCount;
                        }else {
                            itemP=position ;
                        }
                    }else {
                        itemP=position ;
                    }

                    // Flip this heading, then copy only headings into the buffer and collapse
                    // every other row, so at most one heading stays expanded.
                    boolean itemType = rowsBean.isItemType();
                    rowsBean.setItemType(!itemType);
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (2 != arrayList.get(i).getItemTypeFlag()){
                            arrayListEmpty.add(arrayList.get(i));
                        }
                        if (i != position) {
                            arrayList.get(i).setItemType(false);
                        }
                    }
                    // When expanding (the row was collapsed before the flip), the heading's files
                    // go right after it at itemP+1 in the headings-only buffer; collapsing leaves
                    // only headings.
                    if (!itemType) {
                        addArrayListEmpty(position,arrayListEmpty);
                        // getItemPList returns null when there is no upload bean, and that case is
                        // skipped like an empty list.
                        List<FileBean> fileBeans = getItemPList(arrayList.get(position).getDocName());
                        if (fileBeans!=null && fileBeans.size()!=0){
                            arrayListEmpty.addAll(itemP+1,fileBeans);
                        }
                    }
                    arrayList.clear();
                    arrayList.addAll(arrayListEmpty);
                    arrayListEmpty.clear();

                    notifyDataSetChanged();
                }
            });
            vh.upload_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Remembers the heading so upData with isHead true can name the picked file
                    // after it, and computes itemP the same way as the arrow tap.
                    finalFileName = rowsBean.getDocName();
                    int itemPCount=0;
                    int position1=0;
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (2 == arrayList.get(i).getItemTypeFlag()){
                            itemPCount++;
                            position1=i;
                        }
                    }
                    if (position1>=1){
                        if (position>position1){
                            itemP=position-itemPCount;
                        }else {
                            itemP=position ;
                        }
                    }else {
                        itemP=position ;
                    }
                    // Opens the system picker for any openable file type; the request code carries
                    // the row's adapter position plus 1000, e.g. row 3 gives 3003.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION|Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    fragment.startActivityForResult(intent, position+1000);
                }
            });
        }
        else if (holder instanceof FilesLoadingType2) {
            FilesLoadingType2 vh = (FilesLoadingType2) holder;
            // File rows show their stored URL path as the title.
            vh.tv_title.setText(rowsBean.getzUrl());
            // Only URLs ending in "png" get the preview eye, and every other file shows
            // arrow_dong; both visibilities are set each time because holders are recycled.
            if (rowsBean.getzUrl()!=null && rowsBean.getzUrl().length()>1 && rowsBean.getzUrl().endsWith("png")){
                vh.ic_eye.setVisibility(View.VISIBLE);
                vh.arrow_dong.setVisibility(View.GONE);

            }else {
                vh.ic_eye.setVisibility(View.GONE);
                vh.arrow_dong.setVisibility(View.VISIBLE);
            }
            vh.arrow_dong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            vh.ic_eye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a one-item gallery from the server media URL (commonBaseUrl +
                    // "media/" + path) and opens an external preview at index 0 with downloading
                    // turned off.
                    List<LocalMedia> selectList = new ArrayList<>();
                    {
                        LocalMedia localMedia = new LocalMedia(Consts.commonBaseUrl+"media/"+rowsBean.getzUrl(), 0, PictureMimeType.ofImage(), "image/*");
                        selectList.add(localMedia);
                    }
                    PictureSelector.create(fragment.getActivity())
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, selectList);
                }
            });
            vh.ic_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes this file row through upData with isHead false, which matches on the
                    // URL; that mode does not read the position argument.
                    upData(rowsBean.getzUrl(),rowsBean.getDocName(),100,false);
                }
            });
        }

        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, so it matches the row even after rows were
                    // inserted or removed.
                    int position1 = holder.getLayoutPosition();
                    mOnItemClickListener.OnRecycleItemClick(holder.itemView, position1);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * A null flag is treated as a heading; only flag 2 (TYPE3) makes a file row, and every other
     * value maps to TYPE2.
     */
    @Override
    public int getItemViewType(int position) {
        Integer itemTypeFlag = arrayList.get(position).getItemTypeFlag();
        if (itemTypeFlag==null){
            itemTypeFlag=TYPE2;
        }
        return TYPE3==itemTypeFlag?itemTypeFlag:TYPE2;
    }

    public void setSelection(int position) {
        notifyDataSetChanged();
    }

    /**
     * 提供点击某个条目时的回调
     */
    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View v, int pos);
    }

    public void addRecycleItemListener(OnRecycleItemListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface ItenViewInterface {
        void onclick(View v, int pos);
    }

    public void ItemViewSetOnclick(ItenViewInterface onItenViewInterface) {
        this.ItenViewInterface = onItenViewInterface;
    }
    /**
     * Builds file rows for the heading named itemPMode from the fragment's upload bean: each
     * required document with that name adds one row per item file, with flag 2, the heading name
     * and the file path as URL. Returns null when there is no bean and an empty list when nothing
     * matches; itemPMode must not be null because equals is called on it.
     */
    private List<FileBean> getItemPList(String itemPMode){
        List<FileBean> fileBeans=new ArrayList<>();
        if(fragment instanceof PhasellNKDetailRemarkFragment){
            needCheckUploadBean = ((PhasellNKDetailRemarkFragment) fragment).getFileBean();
        }
        if (needCheckUploadBean!=null) {
            List<FileBean> headList = needCheckUploadBean.getItemRequiredDocuments();
            for (FileBean fileBean : headList) {
                if (itemPMode.equals(fileBean.getDocName())){
                    List<FileBean.ItemsFilesBean> itemsFiles = fileBean.getItemsFiles();
                    if (itemsFiles!=null) {
                        for (FileBean.ItemsFilesBean fileBeandata : itemsFiles) {
                            FileBean fileBean1 = new FileBean();
                            fileBean1.setDocName(itemPMode);
                            fileBean1.setItemTypeFlag(2);
                            fileBean1.setzUrl(fileBeandata.getFilePath());
                            fileBeans.add(fileBean1);
                        }
                    }
                }
            }

            return fileBeans;
        }else {
            return null;
        }
    }
    public void loadList(List<UploadFilesBean> arrayList1) {

    }
}
