/*
 * Shows a read-only detail page for one resource record passed in through the intent. After the
 * views are bound, initData reads the record, getDetail posts its id to the detail endpoint, and
 * setView fills the text fields and photo strip from the parsed DuoJingDetailBean. Once the detail
 * is stored, three more requests start: two dictionary lookups replace the raw status and property
 * codes with display names, and a classification tree fetch builds a dash-joined category name
 * from the record's '#'-separated path. Each of these steps reads duoJingDetailBean, so it must
 * start only after the detail response has set it.
 */
package com.example.shimaostaff.resourceConserve.activity;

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
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.WorkOrderStatusBean;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.resourceConserve.bean.DuoJingDetailBean;
import com.example.shimaostaff.resourceConserve.bean.DuoJingResourceBean;
import com.example.shimaostaff.resourceConserve.bean.ResourceClassificationBean;
import com.example.shimaostaff.securityPatrol.adapter.OnlyReadPhotoListAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 资源信息收集详情
 */

public class DuoJingDetailActivity extends BaseActivity {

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
    @BindView(R.id.equipment_code)
    TextView equipmentCode;
    @BindView(R.id.bill_ll)
    LinearLayout billLl;
    @BindView(R.id.equipment_name)
    TextView equipmentName;
    @BindView(R.id.start_time_ll)
    LinearLayout startTimeLl;
    @BindView(R.id.equipment_level)
    TextView equipmentLevel;
    @BindView(R.id.question_ll)
    LinearLayout questionLl;
    @BindView(R.id.equipment_system)
    TextView equipmentSystem;
    @BindView(R.id.person_ll)
    LinearLayout personLl;
    @BindView(R.id.equipment_zhuanye)
    TextView equipmentZhuanye;
    @BindView(R.id.res_ll)
    LinearLayout resLl;
    @BindView(R.id.install_location)
    TextView installLocation;
    @BindView(R.id.detail_address)
    TextView detailAddress;
    @BindView(R.id.install_time)
    TextView installTime;
    @BindView(R.id.email_address)
    TextView emailAddress;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.pic_list)
    RecyclerView picList;

    Bundle bundle;
    /**
     * Record handed over as the serializable "detail" extra; only its id is used, to build the
     * detail URL.
     */
    DuoJingResourceBean detailBean;
    /**
     * Full detail from the server; null until getDetail's response parses it, and read by every
     * later lookup callback.
     */
    DuoJingDetailBean duoJingDetailBean;
    private CommonAdapter adapter;
    /**
     * Horizontal, read-only photo strip filled from the record's picture JSON.
     */
    OnlyReadPhotoListAdapter photoListAdapter;
    private List<ResourceClassificationBean> resourceClassificationBeans = new ArrayList<>();
    /**
     * Status dictionary entries; each pairs a key with a display name.
     */
    List<WorkOrderStatusBean> resourceStatusBeanList = new ArrayList<>();
    List<WorkOrderStatusBean> resourcePropertyBeanList = new ArrayList<>();

    /**
     * Static, so all instances of the activity share it; getClassfiNameById resets and rebuilds
     * it, and the classification callback reads it straight after.
     */
    static String classfiName = "";

    @Override
    protected int setContentId() {
        return R.layout.activity_duo_jing_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        headerTitle.setText("资源详情");
        // The photo adapter has to exist before initData runs, because the detail callback hands
        // pictures to it.
        photoListAdapter = new OnlyReadPhotoListAdapter(this);
        picList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        picList.setAdapter(photoListAdapter);
        initData();
    }

    private void initData() {
        // If the extra is missing, detailBean stays null, no request is sent and the page keeps
        // its layout text.
        bundle = getIntent().getExtras();
        detailBean = (DuoJingResourceBean) bundle.getSerializable("detail");
        if (detailBean != null) {
            getDetail();
        }
    }

    private void setView() {
        // Status and property first show as raw codes; getStatus and getPropertys later overwrite
        // them with dictionary names when a key matches.
        setText(equipmentCode, duoJingDetailBean.getResourceCode());//资源编码
        setText(equipmentName, duoJingDetailBean.getResourceName());//资源名称
        setText(equipmentSystem, duoJingDetailBean.getResourceStatus());//资源状态
        setText(installLocation, duoJingDetailBean.getPropertyAttribute());//产权属性 cqsx
        setText(installTime, duoJingDetailBean.getUnserviceableReason());//不可用原因
        setText(emailAddress, duoJingDetailBean.getBasicRemark());//基础属性信息备注
        // Only the first space resource is shown; an empty list or a null first entry leaves the
        // field's layout text.
        if (duoJingDetailBean.getSpaceResourceList() != null && duoJingDetailBean.getSpaceResourceList().size() > 0
                && duoJingDetailBean.getSpaceResourceList().get(0) != null) {
            setText(equipmentZhuanye, duoJingDetailBean.getSpaceResourceList().get(0).getSpaceResourceName());//空间资源
        }
        // Picture strings of ten characters or fewer are skipped without parsing; longer ones are
        // parsed as a JSON array of PictureBean.
        if (StringUtil.isNotEmpty(duoJingDetailBean.getResourcePictures())
                && duoJingDetailBean.getResourcePictures().length() > 10) {

            List<PictureBean> imgstrs =
                    JSON.parseArray(duoJingDetailBean.getResourcePictures(), PictureBean.class);

            photoListAdapter.addPhotosPicture(imgstrs);
        }

    }

    private void getDetail() {
        showLoading(true);
        // Posts with an empty first argument and no body; the record id is appended as a path
        // segment.
        RequestData.postRequest("",
                Constants.duojing_resource_detail + "/" + detailBean.getId(), null, new ResponseCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure only the spinner is dismissed, so the page keeps its layout
                        // text and no lookups run.
                        dismissLoading();
                    }

                    @Override
                    public void onResponse(final String response) {
                        // The callback switches to the UI thread before touching any views.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                // An empty response skips everything, so the follow-up lookups run
                                // only once the detail exists.
                                if (StringUtil.isNotEmpty(response)) {
                                    duoJingDetailBean = JSON.parseObject(response, DuoJingDetailBean.class);

                                    setView();

                                    // The three lookups do not depend on each other and may finish
                                    // in any order; each reads the duoJingDetailBean set just
                                    // above.
                                    getPropertys();

                                    getStatus();

                                    getResourceClassification();
                                }
                            }
                        });

                    }
                });
    }

    @Override
    public void setText(TextView textView, String message) {
        if (textView == null) return;
        textView.setText(StringUtil.isEmpty(message) ? " " : message);
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    //资源状态
    private void getStatus() {
        // Fetches the dictionary named by the appended type and looks up the record's status code
        // in it. Example: with status "1" and an entry whose key is "1", that entry's name is
        // shown; if no key matches, the raw code from setView stays.
        showLoading(true);
        RequestData.getRequest(Constants.UrlxcgdWorkOrderStatus + "zyzt_multiBattalion", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
            }

            @Override
            public void onResponse(String response) {
                dismissLoading();
                resourceStatusBeanList = JSON.parseArray(response, WorkOrderStatusBean.class);
                if (resourceStatusBeanList != null && StringUtil.isNotEmpty(duoJingDetailBean.getResourceStatus())) {
                    for (WorkOrderStatusBean bean : resourceStatusBeanList) {
                        // Each matching entry is applied in turn, so when keys repeat the last
                        // match wins.
                        if (duoJingDetailBean.getResourceStatus().equals(bean.getKey())) {
                            setText(equipmentSystem, bean.getName());
                        }
                    }
                }
            }
        });

    }

    //产权属性
    private void getPropertys() {
        // Works the same way as getStatus, but uses the "cqsx" dictionary and the property field.
        showLoading(true);
        RequestData.getRequest(Constants.UrlxcgdWorkOrderStatus + "cqsx", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
            }

            @Override
            public void onResponse(String response) {
                dismissLoading();
                resourcePropertyBeanList = JSON.parseArray(response, WorkOrderStatusBean.class);
                if (resourcePropertyBeanList != null && StringUtil.isNotEmpty(duoJingDetailBean.getPropertyAttribute())) {
                    for (WorkOrderStatusBean bean : resourcePropertyBeanList) {
                        if (duoJingDetailBean.getPropertyAttribute().equals(bean.getKey())) {
                            setText(installLocation, bean.getName());
                        }
                    }
                }
            }
        });

    }

    /**
     * 获取资源分类树
     */
    private void getResourceClassification() {
        // Shows no spinner and ignores errors; on failure the classification field keeps its
        // layout text.
        RequestData.getRequest(Constants.resource_classfication, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response) {
                resourceClassificationBeans = JSON.parseArray(response, ResourceClassificationBean.class);
                // Wraps the parsed list under a synthetic root with id "1", so the lookup can
                // start from the root's first child.
                ResourceClassificationBean resourceClassificationBean = new ResourceClassificationBean();
                resourceClassificationBean.setChildren(resourceClassificationBeans);
                resourceClassificationBean.setId("1");
                getClassfiNameById(duoJingDetailBean.getResourceClassificationPath(), resourceClassificationBean);
                // An empty result leaves the field unchanged rather than blanking it.
                if (StringUtil.isNotEmpty(classfiName)) {
                    equipmentLevel.setText(classfiName);
                }
            }
        });
    }

    /**
     * Resolves a path like "a#b#c" to "NameA-NameB-NameC" by matching ids level by level, starting
     * from the children of the root's first child.
     */
    private void getClassfiNameById(String classificationname, ResourceClassificationBean bean) {
        // classfiName is static, so a name left from an earlier detail page must not be shown again
        classfiName = "";
        if (StringUtil.isEmpty(classificationname) || bean == null) return;
        String one = "";
        String two = "";
        String three = "";
        // Without a '#' all three ids stay empty, and a path of more than three parts keeps only
        // the first two ids. Example: "a#b" gives one="a", two="b", three="", so the result stops
        // at "NameA-NameB".
        if (classificationname.contains("#")) {
            String strs[] = classificationname.split("#");
            if (strs.length >= 2) {
                one = strs[0];
                two = strs[1];
            }
            if (strs.length == 3) {
                three = strs[2];
            }
        }
        List<ResourceClassificationBean> childrens1 = bean.getChildren();
        // The first top-level entry is treated as the only root, and its children form level one.
        if (childrens1 == null || childrens1.isEmpty() || childrens1.get(0) == null) return;
        List<ResourceClassificationBean> childrens2 = childrens1.get(0).getChildren();
        if (childrens2 == null) return;
        List<ResourceClassificationBean> niceBeans = null;

        for (ResourceClassificationBean child : childrens2) {
            // A level-one match sets the name even when deeper ids are not found, so a partial
            // path still shows its top category.
            if (child.getId().equals(one)) {
                classfiName = child.getName();
                niceBeans = child.getChildren();
                if (StringUtil.isNotEmpty(two) && niceBeans != null) {
                    for (ResourceClassificationBean nice : niceBeans) {
                        if (nice.getId().equals(two)) {
                            classfiName = classfiName + "-" + nice.getName();
                            if (StringUtil.isNotEmpty(three) && nice.getChildren() != null) {
                                for (ResourceClassificationBean third : nice.getChildren()) {
                                    if (third.getId().equals(three)) {
                                        classfiName = classfiName + "-" + third.getName();
                                        // Returns only after a full three-level match; otherwise
                                        // the loops keep scanning, and a later entry with the same
                                        // id starts the name again.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
