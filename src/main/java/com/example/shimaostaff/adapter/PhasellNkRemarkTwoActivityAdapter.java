/*
 * Drives a collapsible list of required-document headers, where each header can expand to show its
 * uploaded files as child rows, all held in one flat list. Header rows toggle expansion and open
 * the system file picker. File rows preview images, download other files through the OSS helper,
 * or delete themselves. Expanding rebuilds the list from header rows only and then inserts the
 * chosen header's files, taken from the host activity's upload bean by getItemPList, so after a
 * toggle at most one header is open. upData folds a finished upload or a deletion back into the
 * same list and reports it to the host through saveCurrentBean; its refresh path relies on
 * finalFileName and itemP, which the upload click sets first.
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

public class PhasellNkRemarkTwoActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes: TYPE2 marks a document header row and TYPE3 marks an uploaded-file row;
     * getItemViewType maps every other flag to TYPE2.
     */
    public static final int TYPE2 = 1;
    public static final int TYPE3 = 2;
    private final String fileSpace = "###";
    /**
     * The backing list is the same object the caller passed in, and it is updated in place with
     * clear/addAll, so the caller's list changes along with the adapter's.
     */
    private ArrayList<FileBean> arrayList = new ArrayList<>();
    /**
     * Scratch buffer used to build the next list contents; each rebuild clears it again after
     * copying it into arrayList.
     */
    private ArrayList<FileBean> arrayListEmpty = new ArrayList<>();
    /**
     * File rows for the header being refreshed: the newly uploaded file first, then the files the
     * host already knows for that document.
     */
    private ArrayList<FileBean> arrayListItemList = new ArrayList<>();
    private OnRecycleItemListener mOnItemClickListener;
    private PhasellNkRemarkTwoActivityAdapter.ItenViewInterface ItenViewInterface;
    /**
     * Index of the clicked header counted among header rows only, which is its position once all
     * file rows are removed; rebuilds insert file rows right after this index.
     */
    public int itemP = 0;
    private int type;
    /**
     * Document name of the header whose upload button was last tapped; the refresh path of upData
     * uses it in place of its docName argument.
     */
    private String finalFileName;

    private Context mContext;

    /**
     * Controls whether the upload icon on headers and the delete icon on files are shown; it stays
     * false when the adapter is built with defaultInfo.
     */
    boolean isShowUpIco = true;
    PhasellNKRemarkDetailActivity fragment;
    private AliyunOSSUtils ossUtils;
    private PhasellUploadBean needCheckUploadBean;
    private boolean defaultInfo;
    /**
     * The activity serves as the Context, as the target for file-picker results and as the source
     * of the upload bean; with defaultInfo set, the upload and delete icons stay hidden for good.
     */
    public PhasellNkRemarkTwoActivityAdapter(  PhasellNKRemarkDetailActivity fragment,   ArrayList<FileBean> arrayList,  int type,
                                               boolean defaultInfo ,   AliyunOSSUtils ossUtils) {
        this.fragment =fragment;
        mContext = fragment;
        this.arrayList = arrayList;
        this.type = type;
        this.ossUtils = ossUtils;
        this.defaultInfo = defaultInfo;
        if(defaultInfo){
            isShowUpIco = false;
        }

    }
public void loadList(List<UploadFilesBean> uploadBeans){


}
    /**
     * With a null url nothing changes. With isRefresh it adds a new file row under the header at
     * itemP. Otherwise it removes the first file row whose url equals s and reports that removal
     * with type -1, so the type argument is read only on the refresh path.
     */
    public void upData(String s ,String docName ,int type ,boolean isRefresh,String fileName){
        if(isRefresh){
            docName = finalFileName;
        }
        // Start from an empty scratch buffer before rebuilding.
        arrayListEmpty.clear();
        arrayListEmpty.clear();
        if(s !=null){
            arrayListItemList.clear();
            FileBean fileBean = new FileBean();
            fileBean.setDocName(docName);
            fileBean.setFileName(fileName);
            fileBean.setItemTypeFlag(TYPE3);
            fileBean.setzUrl(s);
            // A null result, when the host has no upload bean, leaves only the new file in the
            // list.
            List<FileBean> itemPList = getItemPList(docName);
            if(itemPList != null){
                arrayListItemList.addAll(itemPList);
            }
            arrayListItemList.add(0,fileBean);
            boolean isFirst = false;
            for(int i =0 ;i<arrayList.size();i++){
                // Refresh keeps only header rows; every file row is dropped, and the open header's
                // files are added back below.
                if(isRefresh){
                    if(TYPE3 != arrayList.get(i).getItemTypeFlag()){
                        arrayListEmpty.add(arrayList.get(i));
                    }
                }else{
                    // On deletion only the first row matching the url is dropped and reported to
                    // the host; later rows with the same url are kept.
                    if(TYPE3 == arrayList.get(i).getItemTypeFlag() && s.equals(arrayList.get(i).getzUrl())){
                        if(isFirst){
                            arrayListEmpty.add(arrayList.get(i));
                        }else{
                            fragment.saveCurrentBean(arrayList.get(i).getDocName(),s,-1,fileName);
                        }
                        isFirst = true;
                    }else{
                        arrayListEmpty.add(arrayList.get(i));
                    }
                }
            }
            // Marks the row at index itemP as expanded and all others as collapsed, which sets the
            // header arrow icons drawn in onBindViewHolder.
            for(int i =0 ;i<arrayListEmpty.size();i++){
                if(i == itemP){
                    arrayListEmpty.get(i).setItemType(true);
                }else{
                    arrayListEmpty.get(i).setItemType(false);
                }
            }
            if(isRefresh){
                // Insert the new file and the existing files right under the header at itemP; for
                // example, with headers [A, B] and itemP 1 the list becomes [A, B, new, old...].
                arrayListEmpty.addAll(itemP+1,arrayListItemList);
                fragment.saveCurrentBean(arrayListEmpty.get(itemP).getDocName(),s,type,fileName);
            }
            arrayList.clear();
            arrayList.addAll(arrayListEmpty);
            arrayListEmpty.clear();
            notifyDataSetChanged();
        }
    }
    /**
     * viewType comes from getItemViewType, which returns only TYPE2 or TYPE3, so one of the two
     * cases always sets view and holder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        View view = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE2:
                view = inflater.inflate(R.layout.item_ic_remark_standard_details_byzip_info, parent, false);
                holder = new FilesLoadingType1(view);
                break;
            case TYPE3:
                view = inflater.inflate(R.layout.item_ic_remark_standard_details_file_byzip, parent, false);
                holder = new FilesLoadingType2(view);
                break;
        }

        // Give each row the theme's selectable background so taps show the standard ripple or
        // highlight.
        TypedValue typedValue = new TypedValue();
        mContext.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        view.setBackgroundResource(typedValue.resourceId);
        return holder;
    }

    /**
     * Header rows show the document name and the required count, and they handle expansion and
     * upload. File rows show the file name and handle download, preview and delete. The position
     * captured by the listeners is the one at bind time, and every list change here calls
     * notifyDataSetChanged, which rebinds the rows.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FileBean rowsBean = arrayList.get(position);
        if (holder instanceof FilesLoadingType) {


        } else if (holder instanceof FilesLoadingType1) {

            FilesLoadingType1 type2 = (FilesLoadingType1) holder;

            type2.tv_title.setText(rowsBean.getDocName());
            // Shows the required number of documents, for example "需提供资料数量：3份" when getDocQuantity
            // returns 3.
            type2.tv_content.setText("需提供资料数量："+rowsBean.getDocQuantity()+"份");
            type2.upload_file.setVisibility(isShowUpIco?View.VISIBLE:View.INVISIBLE);
            // An expanded header shows the down arrow and a collapsed one shows the up arrow.
            if(rowsBean.isItemType()){
                type2.arrow_iv.setBackgroundResource(R.drawable.picture_icon_arrow_down_black);
            }else{
                type2.arrow_iv.setBackgroundResource(R.drawable.picture_icon_arrow_up_black);
            }
            type2.arrow_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Count the file rows (sizeA) and find the last one (temp) to turn this
                    // header's adapter position into a header-only index. Example: [H0, H1, f, f,
                    // H2] with H2 tapped at position 4 gives sizeA 2, temp 3, so itemP is 4-2=2.
                    int sizeA = 0;
                    int temp = 0;
                    for(int i =0 ;i<arrayList.size();i++){
                        if(TYPE3 == arrayList.get(i).getItemTypeFlag()){
                            sizeA+=1;
                            temp = i;
                        }
                    }
                    if(temp>=1 && position > temp){
                        itemP = position-sizeA;
                    }else{
                        itemP = position;
                    }

                    // isTrue is the state before the tap: true means this tap collapses the header
                    // and false means it expands it.
                    boolean isTrue = rowsBean.isItemType();
                    rowsBean.setItemType(!isTrue);
                    // Rebuild from header rows only and collapse every other header, so collapsing
                    // just drops all file rows.
                    for(int i =0 ;i<arrayList.size();i++){
                        if(TYPE3 != arrayList.get(i).getItemTypeFlag()){
                            arrayListEmpty.add(arrayList.get(i));
                        }
                        if(i != position){
                            arrayList.get(i).setItemType(false);
                        }
                    }
                    if(!isTrue ){
                        List<FileBean> list =getItemPList(arrayList.get(position).getDocName());
                        if(list != null && list.size()!=0){
                            // itemP+1 is the slot right after this header in the header-only list.
                            arrayListEmpty.addAll(itemP+1,list);
                        }

                    }
                    arrayList.clear();
                    arrayList.addAll(arrayListEmpty);
                    arrayListEmpty.clear();

                    notifyDataSetChanged();

                }
            });
            type2.upload_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Store the header and its header-only index for the refresh path of upData,
                    // which reads them after a file is picked.
                    finalFileName = rowsBean.getDocName();
                    int sizeA = 0;
                    int temp = 0;
                    for(int i =0 ;i<arrayList.size();i++){
                        if(TYPE3 == arrayList.get(i).getItemTypeFlag()){
                            sizeA+=1;
                            temp = i;
                        }
                    }
                    if(temp>=1 && position > temp){
                        itemP = position-sizeA;
                    }else{
                        itemP = position;
                    }
                    // Open any openable content type; the request code position+1000 tells the
                    // activity which row asked for the file.
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.setType("*/*");
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // 选择文件，请求码为 position+1000
                    fragment.startActivityForResult(i, position+1000);
                }
            });

        } else if (holder instanceof FilesLoadingType2) {

            FilesLoadingType2 type3 = (FilesLoadingType2) holder;
            type3.ic_del.setVisibility(isShowUpIco?View.VISIBLE:View.INVISIBLE);
            type3.tv_title.setText(rowsBean.getFileName());

            // A url longer than one character that Util.isPic accepts gets the preview icon; every
            // other url, null included, gets the download arrow.
            if(rowsBean.getzUrl() !=null && rowsBean.getzUrl().length()>1 && Util.isPic(rowsBean.getzUrl())){
                type3.ic_eye.setVisibility(View.VISIBLE);
                type3.arrow_dong.setVisibility(View.GONE);
            }else{
                type3.ic_eye.setVisibility(View.GONE);
                type3.arrow_dong.setVisibility(View.VISIBLE);
            }
            type3.arrow_dong.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The download listener's messages are moved onto the UI thread with runOnUiThread
            // before they are shown as a toast, and a null message shows nothing.
            ossUtils.downLoadFile(fragment, rowsBean.getzUrl(), new AliyunOSSUtils.OnLoadListener() {
                @Override
                public void onSuccess(String mag) {
                    fragment.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                                if(mag !=null){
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
                            if(mag !=null){
                                ToastUtil.show(mag);
                            }
                        }
                    });
                }
            });
        }
            });
            type3.ic_eye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only an image url is added, so a non-image row opens the preview with an
                    // empty list.
                    List<LocalMedia> selectList = new ArrayList<>();
                    if(Util.isPic(arrayList.get(position).getzUrl())){
                        LocalMedia media = new LocalMedia(arrayList.get(position).getzUrl(), 0, PictureMimeType.ofImage(), "image/*");
                        selectList.add(media);
                    }

                    PictureSelector.create(fragment)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, selectList);
                }
            });
            type3.ic_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Delete path: isRefresh is false, so the value 100 is ignored and the host is
                    // told of the removal with type -1.
                    upData(rowsBean.getzUrl(),rowsBean.getDocName(),100,false,rowsBean.getFileName());
                }
            });
        }
        //条目点击事件
        if (null != mOnItemClickListener) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position when the tap happens instead of using the bind-time
                    // position, so a row that has moved since binding still reports its current
                    // index.
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.OnRecycleItemClick(holder.itemView, position);

                }
            });

        }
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
     * Header row views: the title, the count text, the expand area with its arrow, and the upload
     * icon.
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
     * File row views: the file name, the download arrow, the preview icon and the delete icon.
     */
    public class FilesLoadingType2 extends RecyclerView.ViewHolder {
        private final TextView tv_title;
        private final ImageView arrow_dong;
        private final ImageView ic_eye;
        private final ImageView ic_del;

        public FilesLoadingType2(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            arrow_dong = itemView.findViewById(R.id.arrow_dong);
            ic_eye = itemView.findViewById(R.id.ic_eye);
            ic_del = itemView.findViewById(R.id.ic_del);
        }
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * A null flag or any flag other than TYPE3 is drawn as a header row (TYPE2).
     */
    @Override
    public int getItemViewType(int position) {
        Integer itemTypeFlag = arrayList.get(position).getItemTypeFlag();
        if (itemTypeFlag == null) {
            itemTypeFlag = TYPE2;
        }
        if (TYPE3 != itemTypeFlag) {
            itemTypeFlag = TYPE2;
        }
        return itemTypeFlag;
    }
    /**
     * Has no effect when the adapter was built with defaultInfo; otherwise it shows or hides the
     * upload and delete icons and rebinds every row.
     */
    public void setSelection(boolean isTrue){
        if(defaultInfo) return;
        isShowUpIco = isTrue;
        notifyDataSetChanged();
    }

    //只定义一个接口，可以拿到点击事件的具体位置
    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View view, int position);
    }

    /**
     * Only one listener is kept; it is attached to item views at bind time, so rows that are
     * already bound get it when they are next bound.
     */
    public void addRecycleItemListener( OnRecycleItemListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void ItemViewSetOnclick(PhasellNkRemarkTwoActivityAdapter.ItenViewInterface ivi) {
        ItenViewInterface = ivi;
    }

    public interface ItenViewInterface {
        void onclick(View view, int position);
    }

//------------------------方法----------------------------------------------------------------------

    private List<FileBean> getItemPList(String docName) {
        // Returns null when the host has no upload bean. Otherwise it returns the files of every
        // required document whose name equals docName, turned into TYPE3 rows with the file path
        // as the url, or an empty list when nothing matches.
        ArrayList<FileBean> list = new ArrayList<>();
        needCheckUploadBean = fragment.getFileBean();
        if (needCheckUploadBean != null) {
            List<FileBean.ItemsFilesBean> itemsFiles;
            List<FileBean> cc_itemNonRequiredDocuments = needCheckUploadBean.getCc_itemRequiredDocuments();
            for (FileBean chB : cc_itemNonRequiredDocuments) {
                if(docName.equals(chB.getDocName())){
                    // Documents without an item file list add no rows.
                    itemsFiles = chB.getItemsFiles();
                    if (itemsFiles != null) {
                        for (FileBean.ItemsFilesBean file : itemsFiles) {
                            FileBean fileBean = new FileBean();
                            fileBean.setDocName(docName);
                            fileBean.setItemTypeFlag(TYPE3);
                            fileBean.setFileName(file.getFileName());
                            fileBean.setzUrl(file.getFilePath());
                            list.add(fileBean);
                        }
                    }

                }
            }
            return list;
        }
        return null;
    }
}
