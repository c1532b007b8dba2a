/*
 * Lets the user pick one space resource or one piece of equipment and hands its id and name back
 * to the caller. Each tab switch sets isSpeck, posts a query built for that tab, and stores the
 * rows in spaceListAll. getBlockListOneSuccess then filters that cache by the search text, sorts
 * it, and copies it into arrayList, which the adapter displays. Typing only refilters the cache
 * and sends no new request. Tapping a row finishes the screen with result code 99.
 */
package com.example.shimaostaff.inspection.enter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.adapter.ResListAdapter;
import com.example.shimaostaff.bean.center.SpeckListDetail;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.HanyuUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;

/**
 * 资源选择
 */
public class ResChooseActivity extends AppCompatActivity implements ResListAdapter.OnRecycleItemListener, View.OnClickListener {
    private ResListAdapter resListAdapter;
    /**
     * Rows on screen; the adapter receives this list at creation, and it is only cleared and
     * refilled in place, so position indexes in item clicks match it.
     */
    private ArrayList<SpeckListDetail.RowsBean> arrayList = new ArrayList<>();
    private ArrayList<SpeckListDetail.RowsBean> arraySearchList = new ArrayList<>();
    /**
     * Filtered rows are gathered and sorted here before being copied into arrayList.
     */
    private ArrayList<SpeckListDetail.RowsBean> list = new ArrayList(); //搜索展示列表数组
    private ArrayList blockCodes = new ArrayList();
    private ArrayList blockNames = new ArrayList();
    private String addressFlag = "";
    private List<SpeckListDetail.RowsBean> rowsBeanList;
    private SpeckListDetail.RowsBean rowsBean;
    /**
     * Full result of the latest request for the current tab; both the success and the error
     * callback clear it, so a failed load leaves an empty cache.
     */
    private List<SpeckListDetail.RowsBean> spaceListAll = new ArrayList<>();
    private EditText search;

    private ImageView iv_del;
    TextView tv_xuanze;
    private boolean isAdd;
    private LinearLayout ll_zgd_speck,ll_zgd_res;
    private ImageView im_zgd_res,im_zgd_speck;
    private TextView tv_zgd_res,tv_zgd_speck;
    /**
     * True selects the space resource tab and false the equipment tab; it drives the query fields,
     * the URL, the name matched by search and the name returned.
     */
    private boolean isSpeck = true;
    /**
     * Read from the intent; when empty, the query has no org_id or massif_id condition.
     */
    private String divideId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_res_choose);
        // setStatusBarColor and setNavigationBarColor need API 21, so older devices keep the
        // default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //导航栏颜色也可以正常设置
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Lets content extend under the status and navigation bars, which are made transparent
            // below.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        RecyclerView rvBlockOne = findViewById(R.id.rv_block1);
        ImageView iv_back = findViewById(R.id.iv_back);
        search = findViewById(R.id.search);
        iv_del = findViewById(R.id.iv_del);
        tv_xuanze = findViewById(R.id.tv_xuanze);

        ll_zgd_speck = findViewById(R.id.ll_zgd_speck);
        ll_zgd_res = findViewById(R.id.ll_zgd_res);
        im_zgd_res = findViewById(R.id.im_zgd_res);
        tv_zgd_res = findViewById(R.id.tv_zgd_res);
        im_zgd_speck = findViewById(R.id.im_zgd_speck);
        tv_zgd_speck = findViewById(R.id.tv_zgd_speck);

        divideId = getIntent().getStringExtra("divideId");

        // This extra changes only the title text; loading and results stay the same.
        if (getIntent().getBooleanExtra("is_XiangMu", false)){
            tv_xuanze.setText("请选择项目");
        }

        ll_zgd_speck.setOnClickListener(this);
        ll_zgd_res.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        rvBlockOne.setLayoutManager(new LinearLayoutManager(this));
        // The adapter works from arrayList itself, so refreshing it in place and calling
        // notifyDataSetChanged is enough to update the list.
        resListAdapter = new ResListAdapter(this, arrayList);
        rvBlockOne.setAdapter(resListAdapter);
        resListAdapter.addRecycleItemListener(this);

        // setText("") also fires afterTextChanged with empty text, which repeats the
        // hide-and-refilter that follows.
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search.setText("");
                //清空的时候也需要重置数据
                iv_del.setVisibility(View.GONE);
                if (null != spaceListAll) {
                    getBlockListOneSuccess(false);
                }
            }
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Blank or all-space text shows the whole cache; other text filters it locally.
            // Neither branch sends a new request.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    iv_del.setVisibility(View.GONE);
                    if (null != spaceListAll) {
                        getBlockListOneSuccess(false);
                    }
                } else {
                    iv_del.setVisibility(View.VISIBLE);
                    getBlockListOneSuccess(true);
                }
            }
        });

        // Initial load: highlights the space tab and fetches its list.
        checkSpeck(true);

    }

    /**
     * Orders rows only by the first character of the space resource name, after
     * HanyuUtil.Convert2Pinyu converts it. If either name is null or empty, the raw strings are
     * compared with null treated as "", so "" sorts before "A楼". Names with the same first
     * character compare equal, and Collections.sort is stable, so they keep their previous
     * relative order.
     */
    private void sort(List<SpeckListDetail.RowsBean> list){ //做中文排序
        Collections.sort(list, new Comparator<SpeckListDetail.RowsBean>() {
            @Override
            public int compare(SpeckListDetail.RowsBean l, SpeckListDetail.RowsBean r) {
                String left = l.getSpaceResourceName();
                String right = r.getSpaceResourceName();
                if (left!=null && right!=null && !left.equals("") && !right.equals("")){
                    left = left.substring(0,1);
                    right = right.substring(0,1);
                    left = HanyuUtil.Convert2Pinyu(left);
                    right = HanyuUtil.Convert2Pinyu(right);
                    return left.compareTo(right);
                }else{
                    left = left==null?"":left;
                    right = right==null?"":right;
                    return left.compareTo(right);
                }
            }
        });
    }

    @Override
    public void OnRecycleItemClick(View view, int position) {
            // position comes from the adapter backed by arrayList, so it indexes the rows as
            // filtered and sorted.
            SpeckListDetail.RowsBean bean = arrayList.get(position);
            Intent intent = new Intent();
            intent.putExtra("id", bean.getId());
            intent.putExtra("isSpeck", isSpeck);
        // The returned name matches the current tab, the same name the list shows and the search
        // matches.
        if (isSpeck){
                intent.putExtra("name", bean.getSpaceResourceName());
        }else {
            intent.putExtra("name", bean.getEquipmentName());
        }
            // The caller has to check for result code 99 to read id, name and isSpeck.
            setResult(99, intent);
            finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // Returns early because closing the screen needs no reload.
                return;

            case R.id.ll_zgd_speck:
                checkSpeck(true);
                break;
            case R.id.ll_zgd_res:
                checkSpeck(false);
                break;
            default:
                break;
        }
    }

    /**
     * isSpeck is stored before getData, because the request body, the URL and the later callback
     * all read the field. The two tab backgrounds, icons and text colours are always set as
     * opposites.
     */
    private void checkSpeck(boolean isSpeck) {
        this.isSpeck = isSpeck;
        ll_zgd_speck.setBackgroundResource(isSpeck?R.drawable.ic_zgd_red_bg:R.drawable.ic_zgd_white_bg);
        ll_zgd_res.setBackgroundResource(isSpeck?R.drawable.ic_zgd_white_bg:R.drawable.ic_zgd_red_bg);
        im_zgd_speck.setBackgroundResource(isSpeck?R.drawable.ic_zgd_res_white:R.drawable.ic_zgd_res_red);
        im_zgd_res.setBackgroundResource(isSpeck?R.drawable.ic_zgd_speck_red:R.drawable.ic_zgd_speck_white);
        tv_zgd_speck.setTextColor(isSpeck?getResources().getColor(R.color.white):getResources().getColor(R.color.color_666666));
        tv_zgd_res.setTextColor(isSpeck?getResources().getColor(R.color.color_666666):getResources().getColor(R.color.white));

        getData(isSpeck);
    }

    /**
     * Builds {"querys":[...]}, where each condition has property, operation, value and relation
     * AND. With divideId "D1" on the space tab this gives org_id IN ["D1"], is_enable EQUAL "1"
     * and is_delete EQUAL "0". The equipment tab uses massif_id, enabledFlag and isDeleted
     * instead.
     */
    private void getData(boolean isSpeck){
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        // Gson stores the array object itself, so conditions added to jsonArray later still appear
        // in jsonObject.toString().
        jsonObject.add("querys",jsonArray);

        if (StringUtil.isNotEmpty(divideId)){
            JsonArray jsonArray1 = new JsonArray();
            jsonArray1.add(divideId);
            JsonObject jsonObject_like = new JsonObject();
            if (isSpeck){
                jsonObject_like.addProperty("property","org_id");
            }else {
                jsonObject_like.addProperty("property","massif_id");
            }
            // The value is a one-element array, as IN expects a list.
            jsonObject_like.addProperty("operation","IN");
            jsonObject_like.add("value",jsonArray1);
            jsonObject_like.addProperty("relation","AND");
            jsonArray.add(jsonObject_like);
        }

        JsonObject jsonObject1 = new JsonObject();
        if (isSpeck){
            jsonObject1.addProperty("property","is_enable");
        }else {
            jsonObject1.addProperty("property","enabledFlag");
        }
        jsonObject1.addProperty("operation","EQUAL");
        jsonObject1.addProperty("value","1");
        jsonObject1.addProperty("relation","AND");
        jsonArray.add(jsonObject1);

        JsonObject jsonObject2 = new JsonObject();
        if (isSpeck){
            jsonObject2.addProperty("property","is_delete");
        }else {
            jsonObject2.addProperty("property","isDeleted");
        }
        jsonObject2.addProperty("operation","EQUAL");
        jsonObject2.addProperty("value","0");
        jsonObject2.addProperty("relation","AND");
        jsonArray.add(jsonObject2);

            // A keyword also adds a LIKE on the name shown for the current tab (space resource
            // name or equipment name), the same name the local filter then matches.
            String keyWord = search.getText().toString().trim();
            if (StringUtil.isNotEmpty(keyWord)) {
                JsonObject jsonObject3 = new JsonObject();
                jsonObject3.addProperty("property", isSpeck ? "spaceResourceName" : "equipmentName");
                jsonObject3.addProperty("operation", "LIKE");
                jsonObject3.addProperty("value", keyWord);
                jsonObject3.addProperty("relation", "AND");
                jsonArray.add(jsonObject3);
            }

        // Each tab has its own endpoint; the parsed reply is read as SpeckListDetail rows on both
        // tabs.
        String url =  isSpeck?Constants.pgd_speckList:Constants.pgd_sbList;

        RequestData.postRequest(jsonObject.toString(), url, null, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                // The cache is cleared before parsing, so an empty reply, a null object or null
                // rows all leave an empty list on screen.
                spaceListAll.clear();
                if (StringUtil.isNotEmpty(response)){
                    SpeckListDetail speckListDetail = JSON.parseObject(response, SpeckListDetail.class);
                    if (speckListDetail != null) {
                        if (speckListDetail.getRows() != null) {
                            spaceListAll.addAll(speckListDetail.getRows());
                        }
                    }
                }
                getBlockListOneSuccess(false);
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failure empties the list and shows a retry toast, so rows from the other tab
                // are not left showing.
                spaceListAll.clear();
                getBlockListOneSuccess(false);
                Toast.makeText(ResChooseActivity.this, "加载失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Rebuilds the visible rows from spaceListAll using the current search text, not the isSearch
     * argument. Matching is a plain String.contains on the current tab's name. Example: key "1号"
     * with names "1号楼", "2号楼" and null keeps only "1号楼". With no key, every row is kept, including
     * rows whose name is null.
     */
    public void getBlockListOneSuccess(boolean isSearch) {

        // With no cache list this returns before clearing, so the rows on screen stay as they
        // were.
        if (null == spaceListAll) {
            return;
        }

        // Both lists are emptied first so rows from an earlier filter or tab do not remain.
        list.clear();
        arrayList.clear();
        String search_key = search.getText().toString().trim();
        if (StringUtil.isNotEmpty(search_key)) {
            for (SpeckListDetail.RowsBean blockBean :
                    spaceListAll) {

                String name = isSpeck ? blockBean.getSpaceResourceName() : blockBean.getEquipmentName();
                if (name != null && name.contains(search_key)) {
                    list.add(blockBean);
                }
            }
        } else { //若没输入搜索信息则返回所有
            list.addAll(spaceListAll);
        }

        sort(list); //做中文排序

        arrayList.addAll(list);
        // Tells the adapter which name field to show for the current tab.
        resListAdapter.setisSpeck(isSpeck);
        resListAdapter.notifyDataSetChanged();
    }

    //设置成返回时候也可以退出此界面，返回里一层
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen. The method returns false for every key, including back, so no
        // event is marked as handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }
}
