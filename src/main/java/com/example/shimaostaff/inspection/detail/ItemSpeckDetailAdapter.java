/*
 * Fills a RecyclerView of inspection check items for InspectionDetailActivity. Each row shows the
 * item's name, its standard and a photo strip, plus an answer area chosen by answerType: a tag set
 * for single or multiple choice, or a numeric stepper with a min/max range check. answerAgain
 * takes precedence over answer as the row's current answer. Tag taps, stepper changes and photo
 * edits never touch dataList; they call context.updatePhone with onePosition and the row's id. The
 * adapter shows new answers only when setDataList is called again.
 */
package com.example.shimaostaff.inspection.detail;

import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.rongcloud.rtc.util.UserUtils;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.utils.StringUtil;
import com.ck.internalcontrol.utils.Util;
import com.ck.internalcontrol.wedgit.CenterHouseSubmitDialog;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.center.CenterHandleOptionsBean;
import com.example.shimaostaff.bean.center.CenterListDetail;
import com.example.shimaostaff.checkworkordersdetail.adapter.SelectPhoneAdapter;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.tools.Glide4Engine;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemSpeckDetailAdapter extends RecyclerView.Adapter {

    /**
     * The adapter's own list. setDataList copies into it, but getDataList hands out this live
     * list, so edits through that reference change rows without any notify call.
     */
    private List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean>dataList=new ArrayList<>();

    public List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean> getDataList() {
        return dataList;
    }

    /**
     * A position of zero or more rebinds that row; a negative position
     * rebinds every row.
     */
    public void setDataList(List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean> dataList,int position) {
        // The argument must not be the list returned by getDataList. Clearing first would empty
        // that same list, so nothing would be copied back.
        this.dataList.clear();
        this.dataList.addAll(dataList);
        if(position>=0) {
            notifyItemChanged(position);
        }else{
            notifyDataSetChanged();
        }
    }

    /**
     * This must be the activity itself, because every answer and photo change is sent to its
     * updatePhone overloads.
     */
    private InspectionDetailActivity context;

    private SelectPhoneAdapter photoSelectAdapter;

    /**
     * Passed unchanged as the first argument of every updatePhone call, so the activity can tell
     * which outer group this adapter's rows belong to.
     */
    private String onePosition;

    public ItemSpeckDetailAdapter(InspectionDetailActivity context,String onePosition) {
        this.context = context;
        this.onePosition=onePosition;
    }

    /**
     * Forwards a row's photo list to the activity. Photo removal calls it with the remaining list,
     * and the add button calls it with null.
     */
    public void updatePhone( String oneInde,String pointId,List<PictureBean> pictureList){
        context.updatePhone(oneInde,pointId,pictureList);
    }

    /**
     * Appends photos to photoSelectAdapter, which is only set once a row has been bound; calling
     * this earlier dereferences null. Text of length 3 or less, such as "[]", is skipped. Text
     * beginning with ["{ is also skipped. Anything else is parsed with Gson as a list of
     * PictureBean.
     */
    public void addFile(String file){
        if(StringUtil.isNotEmpty(file) && file.length()>3) {
            if(file.startsWith("[\"{")){
                return;
            }
            Gson gson=new Gson();
            List<PictureBean> pictureList = gson.fromJson(file, new TypeToken<List<PictureBean>>() {}.getType());
            photoSelectAdapter.addPhotosPicture(pictureList);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is ignored.
        return  new CommonProblemItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_detail_two,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {

        CommonProblemItemViewHolder holder=(CommonProblemItemViewHolder) holder1;

        // These tags are set before setRecyclerView runs, which compares the recyclerView tag
        // against the row id. The flowlayout tag is the id and the position joined as strings.
        holder.recyclerView.setTag(dataList.get(position).getId());
        holder.flowlayout.setTag(dataList.get(position).getId()+position);
        holder.inspection_num.setTag(position);
        holder.show_tv.setTag(position);

        // The name is shown inside 【】 brackets.
        setText(holder.name,"【"+dataList.get(position).getInspectionName()+"】");

        setRecyclerView(holder.recyclerView,position,dataList.get(position).getFiles());

        String answerType=dataList.get(position).getAnswerType();
        String forcedPhoto=dataList.get(position).getForcedPhoto();

        // The hint is shown only when forcedPhoto is "1".
        if(StringUtil.isNotEmpty(forcedPhoto) && "1".equals(forcedPhoto)){
            holder.show_tv.setVisibility(View.VISIBLE);
        }else{
            holder.show_tv.setVisibility(View.GONE);
        }

        String optionAgain="";
        if(StringUtil.isNotEmpty(answerType)){
            // Codes: "1" gives single choice (one selectable tag), "2" gives multiple choice (-1
            // means no limit), and "3" gives the numeric range layout. For any other value,
            // visibility is left as a recycled holder had it.
            if("1".startsWith(answerType)){  //单选
                holder.flowlayout.setVisibility(View.VISIBLE);
                holder.scoped_layout.setVisibility(View.GONE);
                holder.flowlayout.setMaxSelectCount(1);
            }else if("2".startsWith(answerType)){ //多选
                holder.flowlayout.setVisibility(View.VISIBLE);
                holder.scoped_layout.setVisibility(View.GONE);
                holder.flowlayout.setMaxSelectCount(-1);
            }else if("3".startsWith(answerType)){ //填空
                holder.flowlayout.setVisibility(View.GONE);
                holder.scoped_layout.setVisibility(View.VISIBLE);
            }
        }

        // The previous answer is split on commas into arr. arr stays null when neither answerAgain
        // nor answer is set.
        String [] arr = null;
        if(StringUtil.isNotEmpty(dataList.get(position).getAnswerAgain()) && dataList.get(position).getAnswerAgain().length() > 0){
            optionAgain=dataList.get(position).getAnswerAgain();

            if(StringUtil.isNotEmpty(optionAgain)) {
                arr = optionAgain.split(",");
            }

        }else if(StringUtil.isNotEmpty(dataList.get(position).getAnswer()) && dataList.get(position).getAnswer().length() > 0){
            optionAgain=dataList.get(position).getAnswer();

            if(StringUtil.isNotEmpty(optionAgain)) {
                arr = optionAgain.split(",");
            }

        }

        // For numeric rows, optionAgain is worked out again by the same precedence. The stepper
        // shows the raw stored answer.
        if("3".equals(answerType)){
            if(StringUtil.isNotEmpty(dataList.get(position).getAnswerAgain())){
                optionAgain=dataList.get(position).getAnswerAgain();
            }else if(StringUtil.isNotEmpty(dataList.get(position).getAnswer())){
                optionAgain=dataList.get(position).getAnswer();
            }

            holder.inspection_num.setText(optionAgain);
            setTextView(holder.tv_scoped,holder.inspection_meg,dataList.get(position).getOptions(),arr,optionAgain);
        }else{
            setFlowlayout(answerType,holder.flowlayout,dataList.get(position).getOptions(),arr,optionAgain,position,dataList.get(position).getId());
        }
        setText(holder.detail_tv,dataList.get(position).getInspectionStandard()); //检测标准

        // The listeners capture the bind-time position and read dataList at click time. They
        // therefore use whatever item is at that index when tapped.
        holder.inspection_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setItemNum(holder.inspection_num,holder.inspection_meg,dataList.get(position).getOptions(),false,position,null,dataList.get(position).getId());
            }
        });

        holder.inspection_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setItemNum(holder.inspection_num,holder.inspection_meg,dataList.get(position).getOptions(),true,position,null,dataList.get(position).getId());
            }
        });


        holder.inspection_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A typed amount replaces the stepped result inside setItemNum. A null or empty
                // entry does nothing.
                CenterHouseSubmitDialog.showLoading(context, new CenterHouseSubmitDialog.CustomConfirmInterface() {

                    @Override
                    public void confirmCancalButtonClick() {
                    }

                    @Override
                    public void confirmSureButtonClick(String value) {
                        if(value!=null && !"".equals(value)){
                            setItemNum(holder.inspection_num,holder.inspection_meg,dataList.get(position).getOptions(),true,position,value,dataList.get(position).getId());
                        }
                    }
                },"请输入数量",true);
            }
        });
    }

    /**
     * Only String values are written. Any other type leaves the view's previous text in place.
     */
    private void setText(TextView textView,Object text){
        if (textView == null || text==null) {
            return;
        }
        if(text instanceof String) {
            textView.setText(String.valueOf(text));
        }
    }

    /**
     * Its optionAgain parameter receives the row's options JSON, not an answer. The minimum and
     * maximum are read from it, the shown number is stepped by ±1 or replaced by value, and the
     * result is range-checked, shown and sent to the activity.
     */
    private void setItemNum(TextView inspection_num,TextView inspection_meg,String optionAgain,boolean isAdd,int position,String value,String id){
        if (inspection_num == null || StringUtil.isEmpty(optionAgain)) {
            return;
        }

        if(optionAgain.length()<3){
            return;
        }

        // A missing or non-numeric bound stays 0.0. With neither bound set, only 0 counts as 正常.
        double Maxnum=0.0;
        double Minnum=0.0;

        List<CenterHandleOptionsBean> optionDtoListBeans=JSON.parseArray(optionAgain, CenterHandleOptionsBean.class);
        if(optionDtoListBeans!=null && optionDtoListBeans.size()>0){
            for(CenterHandleOptionsBean centerHandleOptionsBean:optionDtoListBeans){
                if("最大值".equals(centerHandleOptionsBean.getOptions())){
                    if(StringUtil.isNotEmpty(centerHandleOptionsBean.getAnswers())&&UserUtils.isNumeric(centerHandleOptionsBean.getAnswers())){
                        Maxnum=Double.valueOf(centerHandleOptionsBean.getAnswers());
                    }
                }

                if("最小值".equals(centerHandleOptionsBean.getOptions())){
                    if(StringUtil.isNotEmpty(centerHandleOptionsBean.getAnswers())&&UserUtils.isNumeric(centerHandleOptionsBean.getAnswers())){
                        Minnum=Double.valueOf(centerHandleOptionsBean.getAnswers());
                    }
                }
            }

            BigDecimal bigDecimal=new BigDecimal(0);
            // An empty display counts as 0. Text that BigDecimal cannot parse, or a non-numeric
            // typed value below, makes the constructor throw.
            String one=inspection_num.getText().toString();

            if(StringUtil.isNotEmpty(one)){
                bigDecimal=new BigDecimal(one);
            }

            BigDecimal b2=new BigDecimal(1);
            if(isAdd){  //增加

                bigDecimal= bigDecimal.add(b2);
            }else{
                bigDecimal= bigDecimal.subtract(b2);
            }

            if(StringUtil.isNotEmpty(value)){
                bigDecimal= new BigDecimal(value);
            }

            // Example with min 10 and max 19: an empty display plus a tap on del gives -1, which
            // is below 10, so the row shows 异常 in red.
            if (bigDecimal.doubleValue()>Maxnum || bigDecimal.doubleValue()<Minnum){
                inspection_meg.setText("异常");
                inspection_meg.setTextColor(context.getResources().getColor(R.color.color_E02020));
                inspection_meg.setVisibility(View.VISIBLE);
            }else{
                inspection_meg.setText("正常");
                inspection_meg.setTextColor(context.getResources().getColor(R.color.color_1FB158));
                inspection_meg.setVisibility(View.VISIBLE);
            }

            // Rounded half-up to two places, so 13 becomes "13.00". That string is both shown and
            // sent to the activity as the row's answer.
            String newValue=bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();

            inspection_num.setText(newValue);
            context.updatePhone(onePosition,id,newValue);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Empties the rows and redraws everything.
     */
    public void setNullDataList() {
        dataList.clear();
        notifyDataSetChanged();
    }


    /**
     * A new photo adapter is made on every bind, and the photoSelectAdapter field ends up
     * referring to the most recently bound row's adapter, which addFile uses.
     */
    private void setRecyclerView(RecyclerView rv_area,int position,String file){

        // Each bind builds a fresh photo adapter. Its remove callback sends the remaining list for
        // the row at the captured position.
        photoSelectAdapter= new SelectPhoneAdapter(context, new SelectPhoneAdapter.RemovePhotoCallback() {
            @Override
            public void onRemove(List<PictureBean> tempPhotoList) {
                updatePhone(onePosition,dataList.get(position).getId(),tempPhotoList);
            }
        });
        rv_area.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_area.setAdapter(photoSelectAdapter);
        // The adapter is captured per row so the add click uses this row's photo count even after
        // the shared field points at another row's adapter.
        final SelectPhoneAdapter rowPhotoAdapter=photoSelectAdapter;

        // Stored files are loaded only when the tag set in onBindViewHolder equals this row's id.
        if(rv_area.getTag().equals(dataList.get(position).getId())){
            addFile(file);
        }

        photoSelectAdapter.setAddListener(new SelectPhoneAdapter.AddPhotoClickListener() {
            @Override
            public void onAddClick(int currentPhotoListSize) {
                // Sends this row's id to the activity with a null photo list before the picker
                // opens.
                updatePhone(onePosition,dataList.get(position).getId(),null);

                // 最多 4 张，列表中的“添加”项不计入
                Matisse.from(context)
                        .choose(MimeType.ofImage()) //照片视频全部显示 MimeType.allOf() 照片显示 MimeType.ofImage()
                        .captureStrategy(new CaptureStrategy(true,"com.jsf.southcentral"))//参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同
                        .capture(true)
                        .countable(true)
                        .maxSelectable(4-(rowPhotoAdapter.getItemCount()-1))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())    // for glide-V4
                        .forResult(3);
            }
        }, context);
    }



    /**
     * Shows the range text for numeric rows and marks the current answer 正常 or 异常. Nothing is
     * changed when options is empty or shorter than 3 characters.
     */
    private void setTextView(TextView tv_scoped,TextView inspection_meg,String options,String [] inspection_answer_arr,String optionAgain){

        if (tv_scoped == null || StringUtil.isEmpty(options)) {
            return;
        }

        if(options.length()<3){
            return;
        }

        double Maxnum=0.0;
        double Minnum=0.0;
        String unit="";

        //[{\"options\":\"最大值\",\"answers\":19},{\"options\":\"最小值\",\"answers\":10},{\"options\":\"单位\",\"answers\":\"袋\"}]
        List<CenterHandleOptionsBean> optionDtoListBeans=JSON.parseArray(options, CenterHandleOptionsBean.class);
        if(optionDtoListBeans!=null && optionDtoListBeans.size()>0){
            for(CenterHandleOptionsBean centerHandleOptionsBean:optionDtoListBeans){
                if("最大值".equals(centerHandleOptionsBean.getOptions())){
                    if(StringUtil.isNotEmpty(centerHandleOptionsBean.getAnswers())&&UserUtils.isNumeric(centerHandleOptionsBean.getAnswers())){
                        Maxnum=Double.valueOf(centerHandleOptionsBean.getAnswers());
                    }
                }

                if("最小值".equals(centerHandleOptionsBean.getOptions())){
                    if(StringUtil.isNotEmpty(centerHandleOptionsBean.getAnswers())&&UserUtils.isNumeric(centerHandleOptionsBean.getAnswers())){
                        Minnum=Double.valueOf(centerHandleOptionsBean.getAnswers());
                    }
                }

                if("单位".equals(centerHandleOptionsBean.getOptions())){
                    if(StringUtil.isNotEmpty(centerHandleOptionsBean.getAnswers())){
                        unit=centerHandleOptionsBean.getAnswers();
                    }
                }
            }

            // A non-numeric or empty answer hides the status but keeps its space, because
            // INVISIBLE is used rather than GONE.
            if(StringUtil.isNotEmpty(optionAgain) && UserUtils.isNumeric(optionAgain)) {
                double two = Double.valueOf(optionAgain);
                if (two > Maxnum || two < Minnum) {
                    inspection_meg.setText("异常");
                    inspection_meg.setTextColor(context.getResources().getColor(R.color.color_E02020));
                    inspection_meg.setVisibility(View.VISIBLE);
                } else {
                    inspection_meg.setText("正常");
                    inspection_meg.setTextColor(context.getResources().getColor(R.color.color_1FB158));
                    inspection_meg.setVisibility(View.VISIBLE);
                }
            }else{
                inspection_meg.setVisibility(View.INVISIBLE);
            }

            // With the JSON shown above, this displays "范围：10.0-19.0(袋)". Missing bounds show as
            // 0.0 and a missing unit as "()".
            String desc="范围："+Minnum+"-"+Maxnum+"("+unit+")";
            tv_scoped.setText(desc);

        }
    }


    /**
     * Builds one tag per option label and marks those found in the previous answers. A tag tap
     * computes the new answer string and sends it to the activity, leaving dataList unchanged.
     */
    private void setFlowlayout(String answerType,TagFlowLayout flowlayout,String options,String [] inspection_answer_arr,String optionAgain,int position,String id){

        if (flowlayout == null || StringUtil.isEmpty(options)) {
            return;
        }

        if(options.length()<3){
            return;
        }

        List<CenterHandleOptionsBean> optionDtoListBeans=JSON.parseArray(options, CenterHandleOptionsBean.class);
        if(optionDtoListBeans!=null && optionDtoListBeans.size()>0){
            // Tag labels are the options fields in JSON order. They double as the answer values
            // compared against inspection_answer_arr.
            List<String> list=new ArrayList<>();
            for(CenterHandleOptionsBean bean:optionDtoListBeans){
                list.add(bean.getOptions());
            }

            flowlayout.setAdapter(new TagAdapter<String>(list)
            {
                @Override
                public View getView(FlowLayout parent, int position_item, String s)
                {
                    View tagItem = LayoutInflater.from(context).inflate(R.layout.layout_inspection_flow_item, flowlayout,
                            false);
                    TextView textView= (TextView) tagItem.findViewById(R.id.ic_inspection_tv);
                    ImageView error_flag_im=(ImageView) tagItem.findViewById(R.id.error_flag_im);

                    boolean isShow=false;

                    // A tag counts as selected when its label exactly equals one of the
                    // comma-split answers.
                    if(inspection_answer_arr!=null && inspection_answer_arr.length>=1){
                        for (String item : inspection_answer_arr){
                            if(item.equals(s)){
                                isShow=true;
                            }
                        }
                    }

                    boolean isError=false;

                    // The error flag is looked up only for single-choice rows. Multiple-choice
                    // tags never show it.
                    if("1".equals(answerType)){
                        isError=getError(optionDtoListBeans,s);
                    }

                    // A selected tag gets white text and the ok icon. An unselected tag gets grey,
                    // centred text and no error flag.
                    if (isShow) {
                        error_flag_im.setVisibility(isError==true?View.VISIBLE:View.GONE);
                        textView.setBackgroundResource(isShow==false?R.drawable.inspection_checked_bg:R.drawable.inspection_normal_bg);
                        textView.setTextColor(context.getResources().getColor(R.color.white));
                        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_inspection_ok, 0, 0, 0);
                    }else{
                        error_flag_im.setVisibility(View.GONE);
                        textView.setBackgroundResource(isShow==false?R.drawable.inspection_checked_bg:R.drawable.inspection_normal_bg);
                        textView.setTextColor(context.getResources().getColor(R.color.color_666666));
                        textView.setGravity(Gravity.CENTER);
                    }
                    textView.setPadding(Util.getdp_30(context),0, Util.getdp_30(context), 0);
                    textView.setText(s);
                    return tagItem;
                }
            });

            flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position_item, FlowLayout parent) {
                    TextView textView= (TextView) view.findViewById(R.id.ic_inspection_tv);
                    String showItme=textView.getText().toString();

                    // With no previous answers, the tapped label becomes the whole answer for both
                    // choice types.
                    if(inspection_answer_arr==null ||inspection_answer_arr.length==0 ){
                        //尚无已选答案，直接选中当前项
                        context.updatePhone(onePosition,id,showItme);
                        return false;
                    }

                    boolean isShow=false;

                    List<String> stringList=new ArrayList<>(Arrays.asList(inspection_answer_arr));

                    // Multiple choice toggles the tapped label: remove drops its first occurrence,
                    // while add appends it.
                    if( "2".equals(answerType)){
                        //如果是多选
                        if(inspection_answer_arr!=null && inspection_answer_arr.length>=1){
                            String end="";
                            List<String> stringListTwo=new ArrayList<>(Arrays.asList(inspection_answer_arr));
                            for (String item : stringList){
                                if(item.equals(showItme)){
                                    isShow=true;
                                }
                            }
                            if(isShow){
                                stringListTwo.remove(showItme);
                            }else{
                                stringListTwo.add(showItme);
                            }
                            // Prepending reverses the order. Example: [A,B] plus C builds
                            // "C,B,A,", and the trim below leaves "C,B,A". Removing the last label
                            // sends "".
                            for (String item : stringListTwo){
                                end=item+","+end;
                            }

                            if(StringUtil.isNotEmpty(end) && end.length()>1){
                                end=end.substring(0,end.length() - 1);
                            }
                            context.updatePhone(onePosition,id,end);
                        }else{
                            context.updatePhone(onePosition,id,showItme);
                        }
                    }else{ //如果是单选
                        for (String item : stringList){
                            if(item.equals(showItme)){
                                isShow=true;
                            }
                        }
                        // Single choice: tapping the selected label clears the answer to "".
                        // Tapping any other label replaces it.
                        if(isShow){
                            context.updatePhone(onePosition,id,"");
                        }else{
                            context.updatePhone(onePosition,id,showItme);
                        }
                    }
                    // Returns false on every path.
                    return false;
                }
            });
        }
    }

    /**
     * Returns the errors flag of the first option whose label matches and whose errors value is a
     * Boolean. Non-Boolean values are skipped, and no match gives false.
     */
    private boolean getError(List<CenterHandleOptionsBean> optionDtoListBeans,String string){
        if(StringUtil.isEmpty(string)){
            return false;
        }

        for(CenterHandleOptionsBean bean:optionDtoListBeans){
            if(bean.getOptions().equals(string)){
                if(bean.getErrors() instanceof Boolean){
                    return (boolean)bean.getErrors();
                }
            }
        }
        return false;
    }

    /**
     * Holds the views of one item_detail_two row. The fields are filled by ButterKnife through the
     * matching _ViewBinding class.
     */
    public class CommonProblemItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_scoped)
        TextView tv_scoped;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.flowlayout)
         TagFlowLayout flowlayout;

        @BindView(R.id.scoped_layout)
        LinearLayout scoped_layout;

        @BindView(R.id.rv_photo_selector)
        RecyclerView recyclerView;

        @BindView(R.id.inspection_del)
        ImageView inspection_del;

        @BindView(R.id.inspection_add)
        ImageView inspection_add;

        @BindView(R.id.inspection_num)
        TextView inspection_num;

        @BindView(R.id.inspection_meg)
        TextView inspection_meg;

        @BindView(R.id.detail_tv)
        TextView detail_tv;

        @BindView(R.id.show_tv)
        TextView show_tv;

        public CommonProblemItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. A missing id throws here, at holder
            // creation.
            ButterKnife.bind(this,itemView);
        }
    }
}
