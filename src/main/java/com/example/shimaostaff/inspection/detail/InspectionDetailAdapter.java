/*
 * Shows inspection check items as an outer RecyclerView of rows, each row hosting a nested
 * ItemSpeckDetailAdapter list of that item's checks that the user can collapse or expand.
 * setDataList seeds three lists: dataList is what is shown, changeDataList holds the same items
 * for the error filter, and onlyReadList is a deep copy built on an io thread that records
 * replaced checks. setDataListUp(boolean) rebuilds dataList either from onlyReadList or from a
 * filtered copy of changeDataList. The other setDataListUp swaps one check inside onlyReadList
 * and, when offline, writes it into the activity's valueBean and saves it through the presenter.
 */
package com.example.shimaostaff.inspection.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.rongcloud.rtc.util.UserUtils;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.utils.StringUtil;
import com.ck.internalcontrol.utils.Util;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.center.CenterHandleOptionsBean;
import com.example.shimaostaff.bean.center.CenterListDetail;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public class InspectionDetailAdapter extends RecyclerView.Adapter {
    /**
     * Used for inflating rows and also as the holder of valueBean and mPresenter, which offline
     * saves write through.
     */
    private InspectionDetailActivity context;
    /**
     * Reassigned on every bind, so it only refers to the nested adapter of the most recently bound
     * row.
     */
    private ItemSpeckDetailAdapter itemAdapter;
    /**
     * Receives onShowClick(true, position) when a row is expanded; it must be set before any row's
     * toggle is tapped.
     */
    OnItemShowClick onItemClick;
    private List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean> dataList =
            new ArrayList<>();
    /**
     * Holds the same item objects that were passed to setDataList; only the error filter reads it,
     * and it deep-copies them first.
     */
    private List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean> changeDataList =
            new ArrayList<>();
    /**
     * Deep copy of the list given to setDataList; setDataListUp replaces checks inside it, and the
     * unfiltered view is rebuilt from it.
     */
    private List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean> onlyReadList
            = new ArrayList<>();
    /**
     * When true, each check replacement is also stored in the local database.
     */
    private boolean offline = false;
    /**
     * Passed to saveBill as the user the saved row belongs to.
     */
    private String userId;

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean> getDataList() {
        return dataList;
    }

    public InspectionDetailAdapter(InspectionDetailActivity context, boolean offLine, String userId) {
        this.context = context;
        this.offline = offLine;
        this.userId = userId;
    }

    /**
     * Applies one edited check. dataList becomes the caller's list itself, not a copy of it, and
     * only the row at position is redrawn.
     */
    public void setDataListUp(String spaceId, List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean> dataList,
                              int position, String realeid, String checkId,
                              CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean newBean) {
        this.dataList = dataList;
        notifyItemChanged(position);
        // Every onlyReadList item whose resourceId equals realeid has its check with id checkId
        // replaced by newBean at the same index. Example: checks [A, B, C], where B's id equals
        // checkId, give list [A, C] and pos 1, and inserting at pos yields [A, newBean, C]. If no
        // id matches, pos stays 0 and newBean is placed first.
        for (int i = 0; i < onlyReadList.size(); i++) {
            CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean listBean = onlyReadList.get(i);
            if (listBean != null && listBean.getResourceId().equals(realeid)) {
                if (listBean.getEquipmentInspectionCheckDtoList() != null) {
                    //移除替换项
                    int pos = 0;
                    List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean>
                            list = new ArrayList<>();
                    for (int j = 0; j < listBean.getEquipmentInspectionCheckDtoList().size(); j++) {
                        if (listBean.getEquipmentInspectionCheckDtoList().get(j).getId().equals(checkId)) {
                            pos = j;
                        } else {
                            list.add(listBean.getEquipmentInspectionCheckDtoList().get(j));
                        }

                    }
                    list.add(pos, newBean);
                    listBean.setEquipmentInspectionCheckDtoList(list);
                }

            }
        }
        // When offline, the whole onlyReadList is set as the item list of each space whose id
        // equals spaceId, and then the full valueBean is saved. With no valueBean or no spaces,
        // nothing is saved.
        if (offline) {
            if (context.valueBean == null || context.valueBean.getEquipemntInspectionSpaceDtoList() == null
                    || context.valueBean.getEquipemntInspectionSpaceDtoList().size() == 0) {
                return;
            }
            for (int i = 0; i < context.valueBean.getEquipemntInspectionSpaceDtoList().size(); i++) {
                if (context.valueBean.getEquipemntInspectionSpaceDtoList().get(i) != null && context.valueBean.getEquipemntInspectionSpaceDtoList().get(i).getId() != null) {
                    if (spaceId.equals(context.valueBean.getEquipemntInspectionSpaceDtoList().get(i).getId())) {
                        context.valueBean.getEquipemntInspectionSpaceDtoList().get(i).setEquipmentInspectionCheckItemDtoList(onlyReadList);
                    }
                }
            }
            context.mPresenter.saveBill(context.valueBean, userId);
        }

    }

    /**
     * Switches between the full view and the error-only view and then redraws every row.
     */
    public void setDataListUp(boolean showOnlyErrorFlag) {
        dataList.clear();
        if (showOnlyErrorFlag) {
            // The filter works on a copy so that the items in changeDataList keep all their checks.
            List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean> filterSource =
                    new ArrayList<>();
            try {
                // If the copy throws, the exception is only printed and the filter runs over an
                // empty list, which leaves dataList empty.
                filterSource.addAll(Util.deepCopy(changeDataList));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean checkItemBeanList : filterSource) {
                List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean> equipmentInspectionCheckDtoList
                        = checkItemBeanList.getEquipmentInspectionCheckDtoList();
                List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean>
                        errorList = new ArrayList<>();
                // Only checks with answer type "1" or "3" are tested. A check is kept when its
                // numeric answer falls outside the configured range or when its chosen option
                // carries a true errors flag, and it is added once for each of these tests it
                // fails.
                for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean equipmentInspectionCheckDtoBean : equipmentInspectionCheckDtoList) {
                    if ("1".equals(equipmentInspectionCheckDtoBean.getAnswerType()) || "3".equals(equipmentInspectionCheckDtoBean.getAnswerType())) {
                        if (checkError(equipmentInspectionCheckDtoBean.getOptions(), equipmentInspectionCheckDtoBean.getAnswer())) {
                            errorList.add(equipmentInspectionCheckDtoBean);
                        }
                        if (getSingleErrorFlag(equipmentInspectionCheckDtoBean.getOptions(), equipmentInspectionCheckDtoBean.getAnswer())) {
                            errorList.add(equipmentInspectionCheckDtoBean);
                        }
                    }
                }


                // Items with no failing check are dropped. Kept items carry only their failing
                // checks; since they are copies, this leaves the items in changeDataList
                // unchanged.
                if (errorList.size() >= 1) {
                    checkItemBeanList.setEquipmentInspectionCheckDtoList(errorList);
                    dataList.add(checkItemBeanList);
                }
            }
        } else {
            // The full view comes from onlyReadList rather than changeDataList, because
            // onlyReadList holds the replaced checks.
            dataList.addAll(onlyReadList);
        }
        notifyDataSetChanged();
    }

    /**
     * Loads a new set of items. dataList and changeDataList receive the same item objects, and
     * onlyReadList is replaced by a deep copy built on an io thread.
     */
    public void setDataList(List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean> list) {
        dataList.clear();
        dataList.addAll(list);
        changeDataList.clear();
        changeDataList.addAll(list);
        // onlyReadList is assigned inside subscribe, so it keeps its previous contents until the
        // io work finishes, and the main-thread consumer does nothing with the emitted list. If
        // deepCopy throws, onlyReadList is left as it was.
        Observable.fromPublisher(new Publisher<List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean>>() {

            @Override
            public void subscribe(Subscriber<? super List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean>> subscriber) {
                try {
                    List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean> copy =
                            new ArrayList<>();
                    copy.addAll(Util.deepCopy(list));
                    onlyReadList = copy;
                    subscriber.onNext(onlyReadList);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean>>() {
                    @Override
                    public void accept(List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean> dataSource) throws Exception {
                    }
                });
        // Runs at once without waiting for the copy, because rows are drawn from dataList.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Every row uses item_detail_one, whatever view type is passed in.
        View view = LayoutInflater.from(context).inflate(R.layout.item_detail_one, parent, false);

        return new CommonProblemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final CommonProblemViewHolder commonHolder = (CommonProblemViewHolder) holder;
        final CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean rowsBean = dataList.get(position);

        //空间名字
        commonHolder.itemName.setText(rowsBean.getResourceName());

        // Each bind tags the nested list with the item's resourceId and gives it a new
        // ItemSpeckDetailAdapter and layout manager, so a recycled row keeps nothing from the item
        // it showed before.
        commonHolder.itemRv.setTag(rowsBean.getResourceId());

        //对不同的空间设置适配页面
        itemAdapter = new ItemSpeckDetailAdapter(context, rowsBean.getResourceId());
        commonHolder.itemRv.setLayoutManager(new LinearLayoutManager(context));
        //增加点击速度
        closeDefaultAnimator(commonHolder.itemRv);
        commonHolder.itemRv.setAdapter(itemAdapter);

        // An item with no check list leaves its new nested adapter without data.
        if (dataList.get(position).getEquipmentInspectionCheckDtoList() != null) {
            itemAdapter.setDataList(dataList.get(position).getEquipmentInspectionCheckDtoList(), -1);
        }

        //重置适配器的状态
        if (StringUtil.isEmpty(rowsBean.getDelFlag())) {
            // delFlag also serves as the collapse state: when it is empty the nested list is shown
            // with the 收起 label, and any other value hides it and shows 展开.
            commonHolder.itemRv.setVisibility(View.VISIBLE);
            commonHolder.itemIv.setText("收起");
        } else {
            commonHolder.itemRv.setVisibility(View.GONE);
            commonHolder.itemIv.setText("展开");
        }

        commonHolder.itemIv.setTag(position);
        // A tap flips delFlag between "1" and "", redraws the row through onBindViewHolder, and
        // reports only the expanding case to onItemClick, using the position captured at bind
        // time.
        commonHolder.itemIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtil.isEmpty(rowsBean.getDelFlag())) {
                    rowsBean.setDelFlag("1");
                } else {
                    rowsBean.setDelFlag("");
                }
                notifyItemChanged(position);
                if (StringUtil.isEmpty(rowsBean.getDelFlag())) {
                    onItemClick.onShowClick(true, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemShowClick(OnItemShowClick listener) {
        this.onItemClick = listener;
    }

    //展开或收起的回调接口
    public interface OnItemShowClick {
        void onShowClick(boolean flag, int position);
    }

    public class CommonProblemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.item_iv)
        TextView itemIv;
        @BindView(R.id.item_ll)
        LinearLayout itemLl;
        @BindView(R.id.item_rv)
        RecyclerView itemRv;

        public CommonProblemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the errors flag of the first option whose label equals the answer exactly, as long
     * as that flag is a Boolean. Options text shorter than 3 characters (for example "[]"), an
     * empty parse result, an empty answer or an answer that matches no option all return false.
     */
    private boolean getSingleErrorFlag(String type, String answers) {
        List<CenterHandleOptionsBean> options = null;
        if (StringUtil.isEmpty(type)) {
            return false;
        } else {
            if (type.length() < 3) {
                return false;
            }
            options = JSON.parseArray(type, CenterHandleOptionsBean.class);
        }
        if (options == null || options.size() <= 0) {
            return false;
        }
        if (!StringUtil.isEmpty(answers)) {
            for (CenterHandleOptionsBean option : options) {
                if (option.getOptions().equals(answers) && option.getErrors() instanceof Boolean) {
                    return (boolean) option.getErrors();
                }
            }
        }
        return false;
    }

    /**
     * Flags a numeric answer outside [min, max], where max and min come from the numeric answers
     * of the 最大值 and 最小值 options and both default to 0; a later option overwrites an earlier one.
     * Example: max "10" and min "2" with answer "12" return true, and "5" returns false. Without a
     * numeric 最大值 option, any answer above 0 is flagged. An empty or non-numeric answer returns
     * false.
     */
    private boolean checkError(String type, String answers) {
        List<CenterHandleOptionsBean> options = null;
        if (StringUtil.isEmpty(type)) {
            return false;
        } else {
            if (type.length() < 3) {
                return false;
            }
            options = JSON.parseArray(type, CenterHandleOptionsBean.class);
        }
        if (options == null || options.size() <= 0) {
            return false;
        }
        double max = 0;
        double min = 0;
        for (CenterHandleOptionsBean option : options) {
            if ("最大值".equals(option.getOptions())) {
                if (StringUtil.isNotEmpty(option.getAnswers()) && UserUtils.isNumeric(option.getAnswers())) {
                    max = Double.valueOf(option.getAnswers());
                }
            }
            if ("最小值".equals(option.getOptions())) {
                if (StringUtil.isNotEmpty(option.getAnswers()) && UserUtils.isNumeric(option.getAnswers())) {
                    min = Double.valueOf(option.getAnswers());
                }
            }
        }

        if (StringUtil.isNotEmpty(answers) && UserUtils.isNumeric(answers)) {
            double answer = Double.valueOf(answers);
            if (answer > max || answer < min) {
                return true;
            }
        }
        return false;
    }


    /**
     * 关闭RecyclerView默认动画
     *
     * @param mRecyclerView
     */
    public void closeDefaultAnimator(RecyclerView mRecyclerView) {
        // Requires a non-null item animator that is a SimpleItemAnimator, which RecyclerView's
        // default animator is. Zero durations and no change animation make rows redraw at once
        // when notifyItemChanged runs.
        mRecyclerView.getItemAnimator().setAddDuration(0);
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mRecyclerView.getItemAnimator().setMoveDuration(0);
        mRecyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

}
