/*
 * Shows one tab of scoring detail as two linked lists: a left list of second-level dimensions and
 * a right list of the items under whichever one is selected. The host QualityLDetailActivity calls
 * fresh, which asks the presenter for the list when this tab is current.
 * getcenterHandleStartBillSuccess fills the left list, marks one entry selected and pushes that
 * entry's value list into the right list through PageHelper. Tapping a left entry switches the
 * selection and the right list, and tapping a right item opens QualityLDetailScoreActivity.
 * selectOnePosition, needNextPosition and freshPending carry state between these calls.
 */
package com.example.shimaostaff.inspectionquality.qualityDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.inspectionquality.bean.ZhibiaoListBean;
import com.example.shimaostaff.inspectionquality.qualityDetailScore.QualityLDetailScoreActivity;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class QualityDetailFragment extends MVPBaseFragment<QualityDetailContract.View, QualityDetailPresenter> implements QualityDetailContract.View {
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.ll_listwsj)
    LinearLayout ll_listwsj;
    @BindView(R.id.rv_second_zhibiao)
    RecyclerView rvSecondZhibiao;
    @BindView(R.id.rv_third_zhibiao)
    RecyclerView rvThirdZhibiao;
    @BindView(R.id.name)
    TextView name;
    /**
     * Drives the right-hand list; its data arrives through handleResult calls, not from its data
     * source.
     */
    public PageHelper pageHelper;
    /**
     * Read from the "tabId" argument and matched against the host's getCurrentPosition in fresh.
     */
    private int tabId=0;
    /**
     * billid and fromType come from the arguments and are forwarded to QualityLDetailScoreActivity
     * when a right-hand item is tapped.
     */
    private String billid="";
    private String fromType="";
    private String userId;
    private String userName;
    /**
     * These three fields are the request parameters for getList. auditTurnsId is read from the
     * "auditTurnsPrjId" argument, not from an "auditTurnsId" key.
     */
    String auditTurnsId;
    String bizDimId;
    String targetYear;
    boolean isReview=false;


    /**
     * Callers pass the argument Bundle here, and onCreateView reads tabId, billid, fromType,
     * auditTurnsPrjId, bizDimId, targetYear and isReview from it. An absent key reads as null, or
     * as 0 or false for tabId and isReview.
     */
    public static QualityDetailFragment newInstance(Bundle bundle) {
        QualityDetailFragment disposalFragment = new QualityDetailFragment();
        disposalFragment.setArguments(bundle);
        return disposalFragment;
    }


    private CommonAdapter<ZhibiaoListBean.ValueDTO, AdapterHolder> adapter;
    private static CommonAdapter<ZhibiaoListBean.ValueDTO, AdapterHolder2> adapter2;
    /**
     * Holds the items of the selected left entry; they are shown on the right and handed to the
     * score screen, and are replaced on each response and each left-hand tap.
     */
    private List<ZhibiaoListBean.ValueDTO> value =  new ArrayList<>();

    /**
     * @return 初始化fragment视图
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.example.shimaostaff.R.layout.fragment_quality_detail, container, false);
        ButterKnife.bind(this, view);
        tabId=getArguments().getInt("tabId");
        billid=getArguments().getString("billid");
        fromType=getArguments().getString("fromType");
        auditTurnsId =getArguments().getString("auditTurnsPrjId");
        bizDimId =getArguments().getString("bizDimId");
        targetYear =getArguments().getString("targetYear");
        // User id and name come from SPUtil under "UserId" and "UserName", with empty strings as
        // defaults.
        userId = SPUtil.getString("UserId", "");
        userName = SPUtil.getString("UserName", "");
        isReview=getArguments().getBoolean("isReview");
        initView();
        // Replays a fresh call that arrived before the fragment had an activity. It runs after
        // initView so the presenter result has adapters to fill.
        if (freshPending) fresh(needNextPosition);
        return view;
    }

    @Override
    public void getcenterHandleStartBillSuccess(List<ZhibiaoListBean.ValueDTO> bean) {
        // Expects at least one entry, since index 0 is read on every path. The left list is
        // cleared and refilled each time rather than appended to.
        adapter.clear();

        // The selected index is kept only for a refresh that asked for it (needNextPosition) and
        // only if it is still in range; otherwise entry 0 is selected. For example,
        // selectOnePosition 3 with 5 entries selects entry 3, but with 3 entries it falls back to
        // entry 0.
        if (needNextPosition&&selectOnePosition > 0) {
            if(bean.get(0)==null){
                bean.get(0).setSelect(true);
            }else{
                if(bean.size()>selectOnePosition){
                    bean.get(selectOnePosition).setSelect(true);
                }else{
                    bean.get(0).setSelect(true);
                }
            }

        }else{
            bean.get(0).setSelect(true);
        }

        adapter.addAll(bean);
        adapter.notifyDataSetChanged();


        // The same index choice picks the label text and the items for the right list, so the
        // highlighted entry and the right list match.
        if (needNextPosition&&selectOnePosition > 0) {
            if(bean.get(0)==null){
                value = bean.get(0).getValue();
                name.setText(bean.get(0).getDimensionLv2());
            }else{
                if(bean.size()>selectOnePosition){
                    value = bean.get(selectOnePosition).getValue();
                    name.setText(bean.get(selectOnePosition).getDimensionLv2());
                }else{
                    value = bean.get(0).getValue();
                    name.setText(bean.get(0).getDimensionLv2());
                }
            }
        }else{
            value = bean.get(0).getValue();
            name.setText(bean.get(0).getDimensionLv2());
        }
        // Loads the chosen items as page 1; with load-more switched off in initView, this is the
        // only page shown.
        pageHelper.handleResult(1,value);
    }

    @Override
    public void getcenterHandleStartBillFailed() {

    }

    @Override
    public void centerAcceptBillSuccess(BaseResponseBean bean) {

    }

    @Override
    public void centerAcceptBillFailed() {

    }

    /**
     * 初始化
     */
    private void initView() {
        if (String.valueOf(0).equals(fromType)) {

        } else if (String.valueOf(1).equals(fromType)) {

        } else if (String.valueOf(9).equals(fromType)) {
        }



        // Builds the left list; AdapterHolder.bindData draws each item's highlight from its select
        // flag.
        adapter = new CommonAdapter<>(getContext(),
                AdapterHolder.class);

        adapter.setOnBindListener(new CommonAdapter.OnBindListener<ZhibiaoListBean.ValueDTO, AdapterHolder>() {
            @Override
            public void onBind(int position, ZhibiaoListBean.ValueDTO data, AdapterHolder holder) {


            }
        });
        rvSecondZhibiao.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSecondZhibiao.setAdapter(adapter);


        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<ZhibiaoListBean.ValueDTO>() {
            @Override
            public void onClick(int position, ZhibiaoListBean.ValueDTO item) {
                if (item == null) return;

                // Selection is matched by dimensionLv2 text, not by position, so every entry
                // sharing the tapped name is marked and all others are cleared.
                for(ZhibiaoListBean.ValueDTO dto:adapter.getData()){
                    if(Objects.equals(item.getDimensionLv2(), dto.getDimensionLv2())){
                        dto.setSelect(true);
                    }else{
                        dto.setSelect(false);
                    }
                }

                // Remembered so that a later fresh(true) reselects this entry after reloading.
                selectOnePosition = position;
                adapter.notifyDataSetChanged();
                setText(name, item.getDimensionLv2());
                // When the tapped entry has no items, the label still changes but the right list
                // keeps the previous entry's items.
                if (item.getValue() == null) return;
                value = item.getValue();
                pageHelper.handleResult(1, value);

            }
        });
        adapter2 = new CommonAdapter<>(getContext(),
                QualityDetailFragment.AdapterHolder2.class);
        adapter2.setOnBindListener(new CommonAdapter.OnBindListener<ZhibiaoListBean.ValueDTO, QualityDetailFragment.AdapterHolder2>() {
            @Override
            public void onBind(int position, ZhibiaoListBean.ValueDTO data, QualityDetailFragment.AdapterHolder2 holder) {

            }
        });

        adapter2.setOnItemClickListener(new CommonAdapter.OnItemClickListener<ZhibiaoListBean.ValueDTO>() {
            @Override
            public void onClick(int position, ZhibiaoListBean.ValueDTO data) {
                // Passes the whole current item list plus the tapped index, rather than the single
                // item.
                Intent intent=new Intent(getActivity(), QualityLDetailScoreActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("fromType",fromType);
                bundle.putString("billid",billid);
                bundle.putSerializable("detail", (ArrayList)value);
                bundle.putInt("position",position);
                intent.putExtras(bundle);
                // Started from the host activity, not the fragment, so the request code 99 result
                // is delivered to the host's onActivityResult.
                getActivity().startActivityForResult(intent,99);
            }
        });

        // The data source only ends the refresh indicator; items reach adapter2 through
        // handleResult calls.
        pageHelper = new PageHelperBuilder<ZhibiaoListBean.ValueDTO>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int size) {
                        srfList.finishRefresh();
                    }
                })
                .setRecyclerView(rvThirdZhibiao)
                .setRefreshLayout(srfList)
                .setEmptyView(ll_listwsj)
                .setAdapter(adapter2)
                .create();

        // The right list holds a single page per entry, so load-more is off.
        srfList.setEnableLoadMore(false);
    }
    private int selectOnePosition = 0;
    private boolean needNextPosition = false;
    private boolean freshPending = false;
    /**
     * isRefresh true keeps the selected second-level index across the reload; false resets
     * selection to the first entry. A request is sent only when this fragment's tabId is the
     * host's current tab. The host must be a QualityLDetailActivity, or the cast throws. The name
     * label is set from the old items before the response arrives. A call made before the pager
     * has attached the page (the host's initTabs) waits for onCreateView.
     */
    public void fresh(boolean isRefresh) {
        needNextPosition = isRefresh;
        if (!needNextPosition) {
            selectOnePosition = 0;
        }
        freshPending = getActivity() == null;
        if (freshPending) return;
        if (((QualityLDetailActivity) getActivity()).getCurrentPosition() == tabId) {
            mPresenter.getList(auditTurnsId, bizDimId, targetYear);
            if(value!=null&&value.size()>0){
                setText(name, value.get(0).getDimensionLv2());
            }

        }
    }

    @Override
    protected void setText(TextView v, String s) {
        if (v == null||s==null) {
            return;
        }
        v.setText(s);
    }

    @LayoutId(R.layout.recycle_second_zhibiao)
    public static class AdapterHolder extends CommonHolder<ZhibiaoListBean.ValueDTO> {
        @ViewId(R.id.name)
        TextView name;

        public AdapterHolder() {
        }

        /**
         * Draws one left-hand entry with the dimensionLv2 name, on a white background when
         * selected and color_F4F6FA otherwise.
         */
        public void bindData(ZhibiaoListBean.ValueDTO data) {
            name.setBackgroundColor(getItemView().getContext().getResources().getColor(data.isSelect()?R.color.white:R.color.color_F4F6FA));
            name.setText(data.getDimensionLv2());

        }
    }

    @LayoutId(R.layout.recycle_third_zhibiao)
    public static class AdapterHolder2 extends CommonHolder<ZhibiaoListBean.ValueDTO> {
        @ViewId(R.id.ll_item)
        View ll_item;
        @ViewId(R.id.txt_1)
        TextView txt_1;
        @ViewId(R.id.txt_2)
        TextView txt_2;
        @ViewId(R.id.txt_3)
        TextView txt_3;
        /**
         * Maps checkGrade codes to display labels; a code not in the map yields null from get.
         */
        Map<String, String> level = new HashMap<String, String>() {
            {
                put("major", "重大不合格");
                put("normal", "一般不合格");
                put("slight", "轻微不合格");
                put("qualified", "合格");
                put("nocheck", "不参与");
            }
        };

        public void bindData(ZhibiaoListBean.ValueDTO data) {

            // An empty grade shows the 未评分 label in color_2A79F0. Otherwise the color follows the
            // grade code and the text comes from the level map; for example, "slight" gives
            // color_FB9700 and 轻微不合格.
            if(StringUtil.isEmpty(data.getCheckGrade())){
                txt_1.setTextColor(getItemView().getContext().getResources().getColor(R.color.color_2A79F0));
                setText(txt_1,"未评分");
            }else{
                if("qualified".equals(data.getCheckGrade())){
                    txt_1.setTextColor(getItemView().getContext().getResources().getColor(R.color.color_50B85B));
                }else if("不参与".equals(data.getCheckGrade())){
                    txt_1.setTextColor(getItemView().getContext().getResources().getColor(R.color.color_666666));
                }else if("slight".equals(data.getCheckGrade())){
                    txt_1.setTextColor(getItemView().getContext().getResources().getColor(R.color.color_FB9700));
                }else if("normal".equals(data.getCheckGrade())){
                    txt_1.setTextColor(getItemView().getContext().getResources().getColor(R.color.color_FA6400));
                }else if("major".equals(data.getCheckGrade())){
                    txt_1.setTextColor(getItemView().getContext().getResources().getColor(R.color.color_E02020));
                }
                txt_1.setText(level.get(data.getCheckGrade()));
            }

            // doCheck 0 overrides whatever the grade set, forcing the 不参与 label in color_666666.
            if(data.getDoCheck()==0){
                txt_1.setTextColor(getItemView().getContext().getResources().getColor(R.color.color_666666));
                txt_1.setText("不参与");
            }


            // itemLevel "major" or "ordinary" picks its own suffix, and any other value, null
            // included, falls to the 观察项 suffix. For example, dimensionLv3 "A" with "ordinary"
            // shows A-一般项.
            if("major".equals(data.getItemLevel())){
                txt_2.setText(data.getDimensionLv3()+"-重大项");
            }else if("ordinary".equals(data.getItemLevel())){
                txt_2.setText(data.getDimensionLv3()+"-一般项");
            }else {
                txt_2.setText(data.getDimensionLv3()+"-观察项");
            }
            txt_3.setText(data.getStandardsOfGrading());

        }
        /**
         * Unlike the fragment's setText, empty text, as StringUtil.isEmpty judges it, clears the
         * view rather than leaving the old text.
         */
        private void setText(TextView v, String s) {
            if (v == null) {
                return;
            }
            if(StringUtil.isEmpty(s)){
                v.setText("");
            }else{
                v.setText(s);
            }

        }

    }
}
