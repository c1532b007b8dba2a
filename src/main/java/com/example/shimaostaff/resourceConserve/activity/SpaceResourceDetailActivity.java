/*
 * Shows one space resource passed in through the launching intent, plus two lists tied to it:
 * equipment rows and DuoJing resource rows. initViews binds the views and calls initdata, which
 * fills the fixed text fields from the SpaceResourceBean and then starts three independent
 * requests. Their callbacks build or refresh the RecyclerView adapters. DuoJing rows are labelled
 * from the classification tree held in resourceClassificationBeans, so labels appear on first bind
 * or only after notifyDataSetChanged, depending on which request answers last. Tapping a row opens
 * EquipmentDetailActivity or DuoJingDetailActivity with that row's bean under "detail".
 */
package com.example.shimaostaff.resourceConserve.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.utils.StringUtil;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.example.shimaostaff.R;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.resourceConserve.bean.DuoJingResourceBean;
import com.example.shimaostaff.resourceConserve.bean.DuoJingResourceListBean;
import com.example.shimaostaff.resourceConserve.bean.EquipmentListBean;
import com.example.shimaostaff.resourceConserve.bean.ResourceClassificationBean;
import com.example.shimaostaff.resourceConserve.bean.SpaceResourceBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SpaceResourceDetailActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backParent)
    RelativeLayout backParent;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R.id.tv_action1)
    TextView tvAction1;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.first)
    LinearLayout first;
    @BindView(R.id.space_project_txt)
    TextView spaceProjectTxt;
    @BindView(R.id.bill_ll)
    LinearLayout billLl;
    @BindView(R.id.area_name)
    TextView areaName;
    @BindView(R.id.start_time_ll)
    LinearLayout startTimeLl;
    @BindView(R.id.space_name)
    TextView spaceName;
    @BindView(R.id.question_ll)
    LinearLayout questionLl;
    @BindView(R.id.space_type)
    TextView spaceType;
    @BindView(R.id.person_ll)
    LinearLayout personLl;
    @BindView(R.id.space_detail_address)
    TextView spaceDetailAddress;
    @BindView(R.id.res_ll)
    LinearLayout resLl;
    @BindView(R.id.latitude_txt)
    TextView latitudeTxt;
    @BindView(R.id.longtitude_txt)
    TextView longtitudeTxt;
    @BindView(R.id.area_ll)
    LinearLayout areaLl;
    @BindView(R.id.usage_txt)
    TextView usageTxt;
    @BindView(R.id.location_type)
    TextView locationType;
    @BindView(R.id.location_error)
    TextView locationError;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.equipment_rec)
    RecyclerView equipmentRec;
    @BindView(R.id.duojing_rec)
    RecyclerView duojingRec;
    @BindView(R.id.contact_txt)
    TextView contactTxt;
    @BindView(R.id.contact_arrow)
    ImageView contactArrow;
    @BindView(R.id.contact_state)
    LinearLayout contactState;
    @BindView(R.id.contact_ll)
    LinearLayout contactLl;

    private Bundle bundle;
    /**
     * Read once from the "detail" extra in initdata; setView and the three request builders all
     * depend on it, so it must be set before any of them runs.
     */
    private SpaceResourceBean detailBean;
    /**
     * Both adapters are created anew each time their list arrives, not updated in place.
     */
    private CommonAdapter equipmentAdapter;
    private CommonAdapter duoJingAdapter;
    /**
     * Starts empty and is replaced when the classification request returns; DuoJing rows bound
     * before then are bound again.
     */
    private List<ResourceClassificationBean> resourceClassificationBeans = new ArrayList<>();
    /**
     * Starts as an empty bean so the field is never null before the equipment request answers; it
     * is replaced only when parsing returns a non-null bean.
     */
    EquipmentListBean equipmentListBean = new EquipmentListBean();
    /**
     * Replaced by the parse result whenever the DuoJing response is non-empty.
     */
    DuoJingResourceListBean duoJingResourceListBean = new DuoJingResourceListBean();

    @Override
    protected void initHeader() {
        super.initHeader();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Binding must happen before any view field is touched; headerTitle and name are used
        // right after.
        ButterKnife.bind(this);
        headerTitle.setText("空间详情");
        // Tapping the name view opens EquipmentDetailActivity with no extras, unlike the row taps,
        // which pass a bean.
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(EquipmentDetailActivity.class, null);
            }
        });
        // Runs last so that every bound view exists before setView writes to it.
        initdata();
    }

    /**
     * A null bundle yields an intent with no extras; otherwise the bundle's entries are copied
     * into the intent.
     */
    protected void readyGo(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


    private void initdata() {
        bundle = this.getIntent().getExtras();
        // Expects the launching intent to carry extras with a Serializable SpaceResourceBean under
        // the key "detail", the same key this screen uses when opening detail screens.
        detailBean = (SpaceResourceBean) bundle.getSerializable("detail");
        setView();
        getContactResources();
        getDuoJingContacts();
        getResourceClassification();
    }

    /**
     * Fills the header section only; the latitude and longitude get fixed label prefixes.
     * Concatenating "" turns the location deviation into text whatever its type.
     */
    private void setView() {
        setText(spaceProjectTxt, detailBean.getOrgName());
        setText(areaName, detailBean.getAreaName());
        setText(spaceName, detailBean.getSpaceResourceName());
        setText(spaceType, detailBean.getSpaceResourceTypeName());
        setText(spaceDetailAddress, detailBean.getSpaceResourceAddress());
        setText(latitudeTxt, "纬度:" + detailBean.getLatitude());
        setText(longtitudeTxt, "经度:" + detailBean.getLongitude());
        setText(locationType, detailBean.getLocationTypeName());
        setText(locationError, detailBean.getLocationDeviation() + "");
    }


    /**
     * Posts a body of the form {"querys":[...]} with no paging block. The conditions are ANDed:
     * massif_id equals the org id, space_resource_id equals this space's id, enabled_flag is 1 and
     * is_deleted is 0. A loading indicator covers the call and is dismissed on both error and
     * response.
     */
    private void getContactResources() {
        showLoading(true);
        JsonObject mJsonObject = new JsonObject();
        JsonObject paramsJsonObject = new JsonObject();
        JsonArray arrayQuery = new JsonArray();
        mJsonObject.add("querys", arrayQuery);
        // With an empty org id the massif_id condition is left out, so the result is not narrowed
        // by org.
        if (StringUtil.isNotEmpty(detailBean.getOrgId())) {
            JsonObject treeJsonObjectplan = new JsonObject();
            JsonArray treeJsonArray = new JsonArray();
            treeJsonArray.add(detailBean.getOrgId());
            treeJsonObjectplan.addProperty("property", "massif_id");
            treeJsonObjectplan.addProperty("operation", "EQUAL");
            treeJsonObjectplan.addProperty("value", detailBean.getOrgId());
            treeJsonObjectplan.addProperty("relation", "AND");
            treeJsonObjectplan.addProperty("group", "null");
            arrayQuery.add(treeJsonObjectplan);
        }
        JsonObject statusJsonObjectplan = new JsonObject();
        statusJsonObjectplan.addProperty("property", "space_resource_id");
        statusJsonObjectplan.addProperty("operation", "EQUAL");
        statusJsonObjectplan.addProperty("value", detailBean.getId());
        statusJsonObjectplan.addProperty("relation", "AND");
        statusJsonObjectplan.addProperty("group", "null");
        arrayQuery.add(statusJsonObjectplan);
        JsonObject enableJsonObjectplan = new JsonObject();
        enableJsonObjectplan.addProperty("property", "enabled_flag");
        enableJsonObjectplan.addProperty("operation", "EQUAL");
        enableJsonObjectplan.addProperty("value", 1);
        enableJsonObjectplan.addProperty("relation", "AND");
        enableJsonObjectplan.addProperty("group", "null");
        arrayQuery.add(enableJsonObjectplan);
        JsonObject deleteJsonObjectplan = new JsonObject();
        deleteJsonObjectplan.addProperty("property", "is_deleted");
        deleteJsonObjectplan.addProperty("operation", "EQUAL");
        deleteJsonObjectplan.addProperty("value", 0);
        deleteJsonObjectplan.addProperty("relation", "AND");
        deleteJsonObjectplan.addProperty("group", "null");
        arrayQuery.add(deleteJsonObjectplan);
        String space_resource_contact_resources = Constants.space_resource_contact_resources;
        RequestData.postRequest(mJsonObject.toString(), space_resource_contact_resources, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
            }

            @Override
            public void onResponse(String response) {
                dismissLoading();
                EquipmentListBean bean = JSON.parseObject(response, EquipmentListBean.class);
                // A null parse result keeps the previous bean and does not rebuild the list.
                if (bean != null) {
                    equipmentListBean = bean;
                    initEquipementAdapter();
                }
            }
        });
    }

    /**
     * Unlike the equipment query, this body carries a pageBean asking for page 1 with up to 1000
     * rows, plus an empty params object. The querys filter on space_resource_id and, when the org
     * id is non-empty, massif_id with IN. No loading indicator is shown.
     */
    private void getDuoJingContacts() {
        JsonObject jsonObject = new JsonObject();
        JsonObject paramsJsonObject = new JsonObject();
        JsonArray arrayQuery = new JsonArray();
        paramsJsonObject.addProperty("page", 1);
        paramsJsonObject.addProperty("pageSize", 1000);
        paramsJsonObject.addProperty("showTotal", true);
        jsonObject.add("pageBean", paramsJsonObject);
        jsonObject.add("params", new JsonObject());
        jsonObject.add("querys", arrayQuery);
        JsonObject statusJsonObjectplan = new JsonObject();
        statusJsonObjectplan.addProperty("property", "space_resource_id");
        statusJsonObjectplan.addProperty("operation", "EQUAL");
        statusJsonObjectplan.addProperty("value", detailBean.getId());
        statusJsonObjectplan.addProperty("relation", "AND");
        statusJsonObjectplan.addProperty("group", "null");
        arrayQuery.add(statusJsonObjectplan);
        if (StringUtil.isNotEmpty(detailBean.getOrgId())) {
            JsonObject resourceJsonObjectplan = new JsonObject();
            JsonArray resourceJsonArray = new JsonArray();
            resourceJsonArray.add(detailBean.getOrgId());
            resourceJsonObjectplan.addProperty("property", "massif_id");
            resourceJsonObjectplan.addProperty("operation", "IN");
            resourceJsonObjectplan.addProperty("value", detailBean.getOrgId());
            resourceJsonObjectplan.addProperty("relation", "AND");
            resourceJsonObjectplan.addProperty("group", "null");
            arrayQuery.add(resourceJsonObjectplan);
        }
        String duojing_resource_list = Constants.duojing_resource_list;
        RequestData.postRequest(jsonObject.toString(), duojing_resource_list, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                // An empty response skips parsing; a non-empty one replaces the list bean and
                // rebuilds the adapter.
                if (StringUtil.isNotEmpty(response)) {
                    duoJingResourceListBean = JSON.parseObject(response, DuoJingResourceListBean.class);
                    initAdapter();
                }
            }
        });
    }

    /**
     * Builds the vertical DuoJing list over duoJingResourceListBean.getRows(). Each bind reads the
     * resourceClassificationBeans field at that moment, so a classification list that arrives
     * later takes effect as soon as the rows are rebound.
     */
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        duojingRec.setLayoutManager(manager);
        duoJingAdapter = new CommonAdapter<DuoJingResourceBean>(this, R.layout.item_contact_layout, duoJingResourceListBean.getRows()) {
            @Override
            protected void onBindData(BaseViewHolder holder, DuoJingResourceBean data, int position) {
                TextView tv = (TextView) holder.getView(R.id.name);
                tv.setText(data.getResourceName());
                // Wraps the current top-level classifications in a synthetic root with id "1". The
                // recursive lookup then starts from a single node and descends into all of them.
                ResourceClassificationBean allClassfin = new ResourceClassificationBean();
                allClassfin.setChildren(resourceClassificationBeans);
                allClassfin.setId("1");
                // classfiName is a static field shared by every lookup, so it is reset before each
                // one. An empty result means no node matched, and then the content text is not
                // set.
                classfiName = "";
                getClassfiNameById(data.getResourceClassification(), allClassfin);
                if (StringUtil.isNotEmpty(classfiName)) {
                    ((TextView) holder.getView(R.id.content)).setText(classfiName);
                }
                LinearLayout rel = (LinearLayout) holder.getView(R.id.bg_layout);
                rel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The row bean goes under "detail", the same key the detail screens read.
                        bundle.putSerializable("detail", data);
                        readyGo(DuoJingDetailActivity.class, bundle);
                    }
                });
            }
        };
        duojingRec.setAdapter(duoJingAdapter);
    }

    /**
     * Builds the vertical equipment list. Rows show the name and type name straight from the bean,
     * with no classification lookup.
     */
    private void initEquipementAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        equipmentRec.setLayoutManager(manager);
        equipmentAdapter = new CommonAdapter<EquipmentListBean.RowsBean>(this, R.layout.item_contact_layout, equipmentListBean.getRows()) {
            @Override
            protected void onBindData(BaseViewHolder holder, EquipmentListBean.RowsBean data, int position) {
                TextView tv = (TextView) holder.getView(R.id.name);
                tv.setText(data.getEquipmentName());
                ((TextView) holder.getView(R.id.content)).setText(data.getEquipmentTypeName());
                LinearLayout rel = (LinearLayout) holder.getView(R.id.bg_layout);
                rel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("detail", data);
                        readyGo(EquipmentDetailActivity.class, bundle);
                    }
                });
            }
        };
        equipmentRec.setAdapter(equipmentAdapter);
    }

    /**
     * Fetches the whole classification tree with a GET and replaces the list outright. If the
     * DuoJing adapter already exists, notifyDataSetChanged rebinds its rows so they pick up the
     * labels. If it does not exist yet, initAdapter reads the new list when it binds.
     */
    private void getResourceClassification() {
        RequestData.getRequest(Constants.resource_classfication, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                resourceClassificationBeans = JSON.parseArray(response, ResourceClassificationBean.class);
                if (duojingRec.getAdapter() != null) {
                    duojingRec.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Holds the result of the most recent getClassfiNameById call; callers must clear it first and
     * read it right after.
     */
    static String classfiName = "";

    // Walks the classification tree and stores the name of the node with the given id in classfiName.
    private static void getClassfiNameById(String id, ResourceClassificationBean children) {
        // Depth-first, pre-order traversal comparing ids with equals, so each node's id must be
        // non-null. The loop does not stop at a match: if several nodes share an id, the last one
        // visited wins. Example: for root "1" → child "A" → grandchild "B", looking up "B" fails
        // at "1", descends through "A" and stores B's name.
        if (children.getId().equals(id)) {
            classfiName = children.getName();
        } else {
            if (children.getChildren() != null && children.getChildren().size() > 0) {
                for (ResourceClassificationBean childBean : children.getChildren()) {
                    getClassfiNameById(id, childBean);
                    if (StringUtil.isNotEmpty("")) {
                        return;
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_space_resource_detail;
    }

    /**
     * Back finishes the screen. contact_state toggles the contact section: its visibility, its
     * label text and its arrow icon change together.
     */
    @OnClick({R.id.back, R.id.contact_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.contact_state:
                // isShown is also false when an ancestor is hidden, and in that case this branch
                // makes the section visible.
                if (contactLl.isShown()) {
                    contactLl.setVisibility(View.GONE);
                    contactTxt.setText("展开");
                    contactArrow.setImageResource(R.mipmap.right_arrow);
                } else {
                    contactLl.setVisibility(View.VISIBLE);
                    contactTxt.setText("收起");
                    contactArrow.setImageResource(R.mipmap.bootom_arrow);
                }
                break;
        }
    }
}
