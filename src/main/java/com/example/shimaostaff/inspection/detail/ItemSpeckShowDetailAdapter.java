/*
 * Shows a read-only list of inspection check entries in a RecyclerView, one row per bean in
 * dataList. onBindViewHolder fills each row with the item name, the inspection standard, photos
 * and the result. The result display is chosen by answerType: a numeric range check (setTextView),
 * a single-choice normal/abnormal flag (getSingleErrorFlag), or highlighted option tags
 * (setFlowlayout). The options field is a JSON array of CenterHandleOptionsBean parsed with
 * fastjson, and files is a JSON array of PictureBean parsed with Gson. photoSelectAdapter is
 * shared state: each bind with photos replaces it, and setDataList and addFile act on whichever
 * adapter was created last. Tag clicks send the chosen answers back to the activity through
 * updatePhone.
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
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.center.CenterHandleOptionsBean;
import com.example.shimaostaff.bean.center.CenterListDetail;
import com.example.shimaostaff.checkworkordersdetail.adapter.OnlyreadPhoneAdapter;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ItemSpeckShowDetailAdapter extends RecyclerView.Adapter {

    /**
     * Backing list for the rows. setDataList copies elements into it rather than keeping the
     * caller's list.
     */
    private List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean> dataList = new ArrayList<>();
    /**
     * Photo adapter of the most recently bound row that had files. It is replaced on every such
     * bind and stays null until the first one.
     */
    private OnlyreadPhoneAdapter photoSelectAdapter;
    /**
     * Owning activity. It is used for inflation, resources, launching the photo picker and
     * receiving answer updates via updatePhone.
     */
    private InspectionShowDetailActivity context;
    /**
     * Passed unchanged as the first argument of context.updatePhone, so the activity can tell
     * which of its lists a tag click came from.
     */
    private int onePosition;

    public ItemSpeckShowDetailAdapter(InspectionShowDetailActivity context, int onePosition) {
        this.context = context;
        this.onePosition = onePosition;
    }

    public List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean> getDataList() {
        return dataList;
    }

    /**
     * Replaces the contents. With inNotifyPosition >= 0, only photoSelectAdapter is notified at
     * that index and this list's rows are not rebound, so a row with photos must have been bound
     * first. A negative value rebinds every row.
     */
    public void setDataList(List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean> dataList2, int inNotifyPosition) {
        dataList.clear();
        dataList.addAll(dataList2);
        if (inNotifyPosition >= 0) {
            photoSelectAdapter.notifyItemChanged(inNotifyPosition);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Parses files as a JSON array of PictureBean and appends the results to the current
     * photoSelectAdapter. Strings of three characters or fewer, such as an empty array "[]", are
     * skipped without parsing.
     */
    public void addFile(String files) {
        if (StringUtil.isNotEmpty(files) && files.length() > 3) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<PictureBean>>() {
            }.getType();
            List<PictureBean> inspectionTwoBeanList = gson.fromJson(files, listType);
            photoSelectAdapter.addPhotosPicture(inspectionTwoBeanList);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent for layout params, but with attachToRoot false, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_detail_two_show, parent, false);
        return new CommonProblemItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommonProblemItemViewHolder viewHolder = (CommonProblemItemViewHolder) holder;
        // This id tag is compared in setRecyclerView before photos are loaded into the row.
        viewHolder.recyclerView.setTag(dataList.get(position).getId());//设置recycler的标识，防止重绘会添加
        // Tags the flow layout with a value built from the item id and the row position.
        viewHolder.flowlayout.setTag(dataList.get(position).getId() + position);
        // Stores the row position on the count view.
        viewHolder.inspection_num.setTag(position);
        setText(viewHolder.name, "【" + dataList.get(position).getInspectionName() + "】");//项目名称
        String answerType = dataList.get(position).getAnswerType();
        String files = dataList.get(position).getFiles();
        // Photos are shown only when files has more than three characters. Otherwise the photo
        // header and the list are both hidden, so a recycled row does not keep another item's
        // photos.
        if (StringUtil.isNotEmpty(files) && files.length() > 3) {
            viewHolder.update_pic.setVisibility(View.VISIBLE);
            viewHolder.recyclerView.setVisibility(View.VISIBLE);
            setRecyclerView(viewHolder.recyclerView, position, dataList.get(position).getFiles());
        } else {
            viewHolder.recyclerView.setVisibility(View.GONE);
            viewHolder.update_pic.setVisibility(View.GONE);
        }
        // Types "1" and "3" show both result rows. Any other non-empty type hides act_1 and writes
        // the raw answer into act_2_tv. When answerType is empty, visibilities stay as the
        // recycled view left them.
        if (StringUtil.isNotEmpty(answerType)) {
            if ("1".equals(answerType) || "3".equals(answerType)) {
                viewHolder.act_1.setVisibility(View.VISIBLE);
                viewHolder.act_2.setVisibility(View.VISIBLE);
            } else {
                viewHolder.act_1.setVisibility(View.GONE);
                viewHolder.act_2.setVisibility(View.VISIBLE);
                setText(viewHolder.act_2_tv, "处理结果 ：" + dataList.get(position).getAnswer());
            }
        }

        // Selected answers for the tags: answerAgain takes precedence over answer, and the value
        // is split on commas, so "2,5" gives ["2","5"]. list stays null when both are empty.
        String[] list = null;
        if (StringUtil.isNotEmpty(dataList.get(position).getAnswerAgain()) && dataList.get(position).getAnswerAgain().length() > 0) {
            list = dataList.get(position).getAnswerAgain().split(",");
        } else if (StringUtil.isNotEmpty(dataList.get(position).getAnswer()) && dataList.get(position).getAnswer().length() > 0) {
            list = dataList.get(position).getAnswer().split(",");
        }
        // Numeric type: the shown value is answerAgain, else answer, else an empty string;
        // setTextView writes it and the range verdict.
        if ("3".equals(answerType)) {
            //数值类型
            String setTextValue = "";
            if (StringUtil.isNotEmpty(dataList.get(position).getAnswerAgain())) {
                setTextValue = dataList.get(position).getAnswerAgain();
            } else {
                if (StringUtil.isNotEmpty(dataList.get(position).getAnswer())) {
                    setTextValue = dataList.get(position).getAnswer();
                }
            }
            setTextView(viewHolder.act_1_tv, viewHolder.act_2_tv, dataList.get(position).getOptions(), viewHolder.act_2, setTextValue);
        } else if ("1".equals(answerType)) {
            //单选 正常异常
            setText(viewHolder.act_1_tv, "处理结果 ：" + dataList.get(position).getAnswer());
            // The result reads abnormal when the chosen option is flagged with errors true in
            // options, and normal otherwise.
            setText(viewHolder.act_2_tv, getSingleErrorFlag(dataList.get(position).getOptions(), dataList.get(position).getAnswer()) ? "检查结果 ：异常" : "检查结果 ：正常");
            setFlowlayout(viewHolder.flowlayout, dataList.get(position).getOptions(), list, position);
        } else {
            //其他
            setFlowlayout(viewHolder.flowlayout, dataList.get(position).getOptions(), list, position);
        }
        // Shows the inspection standard for the item.
        setText(viewHolder.detail_tv, dataList.get(position).getInspectionStandard());//检查依据
    }

    /**
     * Writes only String values. A null view, null text or non-String text leaves the view
     * unchanged.
     */
    private void  setText(TextView textView, Object text) {
        if (textView == null || text == null) return;
        if (text instanceof String) {
            textView.setText(String.valueOf(text));
        }
    }

    /****
     *单选类型中  是否为异常
     */
    private boolean getSingleErrorFlag(String options, String answer) {
        if (StringUtil.isEmpty(options) || options.length() < 3) {
            return false;
        }
        List<CenterHandleOptionsBean> list = JSON.parseArray(options, CenterHandleOptionsBean.class);
        if (list != null && list.size() > 0) {
            if (StringUtil.isEmpty(answer)) return false;
            for (CenterHandleOptionsBean bean : list) {
                if (bean.getOptions().equals(answer)) {
                    if (bean.getErrors() instanceof Boolean) {
                        return (boolean) bean.getErrors();
                    }
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Row holder whose fields ButterKnife fills from item_detail_two_show when the holder is
     * constructed.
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
        @BindView(R.id.update_pic)
        LinearLayout update_pic;
        @BindView(R.id.act_1)
        LinearLayout act_1;
        @BindView(R.id.act_2)
        LinearLayout act_2;
        @BindView(R.id.act_1_tv)
        TextView act_1_tv;
        @BindView(R.id.act_2_tv)
        TextView act_2_tv;

        public CommonProblemItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Creates the generated binding, which throws if any bound view is missing from the
            // layout.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Gives the row a new horizontal OnlyreadPhoneAdapter, which also becomes photoSelectAdapter.
     * It loads the row's photos through addFile and wires the add-photo click to open the image
     * picker.
     */
    private void setRecyclerView(RecyclerView recyclerView, int position, String filePaths) {
        photoSelectAdapter = new OnlyreadPhoneAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(photoSelectAdapter);
        // onBindViewHolder set this tag to the item id just before calling, so photos load only
        // when the tag matches the item at this position.
        if (recyclerView.getTag().equals(dataList.get(position).getId())) {
            addFile(filePaths);
        }
        // Captured in a final local so the listener counts this row's adapter, not whatever
        // photoSelectAdapter points to later.
        final OnlyreadPhoneAdapter rowPhotoAdapter = photoSelectAdapter;
        photoSelectAdapter.setAddListener(new OnlyreadPhoneAdapter.AddPhotoClickListener() {
            @Override
            public void onAddClick(int maxselectable) {
                // Opens the Matisse image picker with camera capture, and the result returns to
                // the activity with request code 3. The selection limit is 4 minus (item count
                // minus 1): with 3 items already in the adapter, 2 more images may be picked.
                Matisse.from(context)
                        .choose(MimeType.ofImage())
                        .captureStrategy(
                                new CaptureStrategy(true, "com.jsf.southcentral"))
                        .capture(true)
                        .countable(true)
                        .maxSelectable(4 - (rowPhotoAdapter.getItemCount() - 1))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())
                        .forResult(3);
            }
        }, context);//添加监听

    }

    /***
     *
     * @param view1 动态显示 检查数值
     * @param view2 正常异常提示
     * @param options 选项 JSON
     * @param act_2_layout 检查结果布局
     * @param setTextValue 检查数值
     */
    private void setTextView(TextView view1, TextView view2, String options, LinearLayout act_2_layout, String setTextValue) {
        if (view1 == null || StringUtil.isEmpty(options) || options.length() < 3) {
            return;
        }
        List<CenterHandleOptionsBean> list = JSON.parseArray(options, CenterHandleOptionsBean.class);
        if (list != null && list.size() > 0) {
            String danwei = "";
            double max = 0;
            double min = 0;
            for (CenterHandleOptionsBean bean : list) {
                if ("最大值".equals(bean.getOptions()) && StringUtil.isNotEmpty(bean.getAnswers()) && UserUtils.isNumeric(bean.getAnswers())) {
                    max = Double.valueOf(bean.getAnswers());
                }
                if ("最小值".equals(bean.getOptions()) && StringUtil.isNotEmpty(bean.getAnswers()) && UserUtils.isNumeric(bean.getAnswers())) {
                    min = Double.valueOf(bean.getAnswers());
                }
                if ("单位".equals(bean.getOptions()) && StringUtil.isNotEmpty(bean.getAnswers())) {
                    danwei = bean.getAnswers();
                }
            }
            setText(view1, "检查数值：" + setTextValue + danwei);
            //比较 最小值与最大值之间为正常
            if (StringUtil.isNotEmpty(setTextValue) && UserUtils.isNumeric(setTextValue)) {
                double value = Double.valueOf(setTextValue);
                if (value > min && value < max) {
                    //正常
                    act_2_layout.setVisibility(View.VISIBLE);
                    setText(view2, "检查结果：正常");
                } else {
                    //异常
                    act_2_layout.setVisibility(View.VISIBLE);
                    setText(view2, "检查结果：异常");
                }
            } else {
                // An empty or non-numeric value hides the result row, so no verdict is shown.
                act_2_layout.setVisibility(View.GONE);
            }
        }
    }

    /***
     * 设置 标签页
     */
    private void setFlowlayout(TagFlowLayout mFlowLayout, String options, String[] answer, int position) {
        if (mFlowLayout == null || StringUtil.isEmpty(options) || options.length() < 3) {
            return;
        }
        List<CenterHandleOptionsBean> getLineAndTypeBeanList = JSON.parseArray(options, CenterHandleOptionsBean.class);
        if (getLineAndTypeBeanList != null && getLineAndTypeBeanList.size() > 0) {
            List<String> showName = new ArrayList<>();
            for (CenterHandleOptionsBean bean : getLineAndTypeBeanList) {
                showName.add(bean.getOptions());
            }
            mFlowLayout.setAdapter(new TagAdapter<String>(showName) {
                @Override
                public View getView(FlowLayout parent, int position, String text) {
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_inspection_bg_again, mFlowLayout, false);
                    boolean autoFlag = false;
                    // Matches by option text first and then compares answer codes, so several
                    // options sharing a text could each highlight the same tag.
                    for (CenterHandleOptionsBean bean : getLineAndTypeBeanList) {
                        if (text.equals(bean.getOptions())) {
                            if (answer != null && answer.length >= 1) {
                                for (String answerOne : answer) {
                                    if (answerOne.equals(bean.getAnswers())) {
                                        autoFlag = true;
                                    }
                                }
                            }
                        }
                    }
                    if (autoFlag) {
                        // Each branch already knows autoFlag, so this ternary always picks the
                        // normal background here and the checked background in the else branch.
                        tv.setBackgroundResource(autoFlag ? R.drawable.inspection_normal_bg : R.drawable.inspection_checked_bg);
                        tv.setTextColor(context.getResources().getColor(R.color.white));
                        tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_inspection_ok, 0, 0, 0);
                    } else {
                        tv.setBackgroundResource(autoFlag ? R.drawable.inspection_normal_bg : R.drawable.inspection_checked_bg);
                        tv.setGravity(Gravity.CENTER);
                        tv.setTextColor(context.getResources().getColor(R.color.color_666666));
                    }
                    // Applies the same horizontal padding in both states, so the tag width does
                    // not change when it is highlighted.
                    tv.setPadding(Util.getdp_30(context), 0, Util.getdp_30(context), 0);
                    tv.setText(text);
                    return tv;
                }
            });

            // On a click, the clicked option's answer code is collected only if its index is in
            // the selected set. The codes are joined with commas, and the result goes to
            // updatePhone with onePosition and the row position from setFlowlayout, not the tag
            // index. Deselecting a tag sends an empty string.
            mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position1, FlowLayout parent) {
                    // Reads the option text from the inflated tag's ic_inspection_tv view to find
                    // the matching option.
                    TextView textView = ((TextView) view.findViewById(R.id.ic_inspection_tv));
                    String textString = textView.getText().toString();
                    Set<Integer> selectPosSet = mFlowLayout.getSelectedList();
                    String tegAnswer = "";
                    boolean autoFlag = false;
                    for (Integer i : selectPosSet) {
                        if (position1 == i) {
                            autoFlag = true;
                        }
                    }
                    for (CenterHandleOptionsBean bean : getLineAndTypeBeanList) {
                        if (bean.getOptions().equals(textString)) {
                            //是  获取答案
                            //点击项加入到答案中
                            if (autoFlag) {
                                tegAnswer = tegAnswer + bean.getAnswers() + ",";
                            }
                        }
                    }
                    if (StringUtil.isNotEmpty(tegAnswer)) {
                        // Drops the trailing comma, so "2," becomes "2".
                        tegAnswer = tegAnswer.substring(0, tegAnswer.length() - 1);
                    }
                    context.updatePhone(onePosition, position, tegAnswer);
                    // Returns false, leaving the click to TagFlowLayout's own handling.
                    return false;
                }
            });
        }
    }
}
