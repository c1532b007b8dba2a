/*
 * Lets the user drill down through three levels of lists and returns the picked ids to the calling
 * activity. The first level is loaded from one of two endpoints, depending on the optional
 * "shimao" extra. Each later level is fetched with the id of the row clicked on the level before.
 * Every level replaces the RecyclerView's adapter with a new SelectListAdapter, whose mode (1, 2
 * or 3) picks which list it shows, and registers this activity as its click listener. The ids of
 * the first two picks sit in the static fields id_1 and id_2, which the adapter writes on click,
 * and go back with the third pick through setResult.
 */
package com.example.shimaostaff.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.SelectListBean;
import com.example.shimaostaff.bean.SelectListBean2;
import com.example.shimaostaff.bean.SelectListBean3;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.Call;

public class SelectHouseActivity extends AppCompatActivity implements SelectListAdapter.OnRecycleItemListener {
   @BindView(R.id.recyclerview_house)
   RecyclerView recyclerviewHouse;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private SelectListAdapter selectListAdapter;
    /**
     * Holds the first-level rows; each response replaces it with Gson's parsed list, which is null
     * when the body is empty.
     */
    ArrayList<SelectListBean> ListBean=new ArrayList<>();
    private String divideId;
    /**
     * Defaults to an empty string, so the mode check in onCreate falls through to initData when
     * the caller passes no "shimao" extra.
     */
    private String shimao="";
    /**
     * Static so the values survive the adapter being replaced between levels: the adapter writes
     * id_1 on a level-1 click and id_2 on a level-2 click, and hands both back on a level-3 click.
     * Being static, they also keep their values across launches of this activity until
     * overwritten.
     */
    public static String id_1 ="";
    public static String id_2 ="";

    /**
     * Starts the picker for a result with request code 10. When a third-level row is picked, the
     * caller gets id_1, id_2, id_3 and id_name extras in onActivityResult; if the user backs out,
     * it gets RESULT_CANCELED because finish runs without setResult.
     */
    public static void start(Activity context, String divideId) {
        Intent starter = new Intent(context, SelectHouseActivity.class);
        starter.putExtra("divideId", divideId);
        context.startActivityForResult(starter,10);
    }

    /**
     * Same as the two-argument start, but passing "shimao" as the third argument makes onCreate
     * load the first level with initDataOld instead of initData.
     */
    public static void start(Activity context, String divideId,String shimao) {
        Intent starter = new Intent(context, SelectHouseActivity.class);
        starter.putExtra("divideId", divideId);
        starter.putExtra("shimao", shimao);
        context.startActivityForResult(starter,10);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_house);
        // setStatusBarColor and setNavigationBarColor exist only from API 21, so older devices
        // keep the default bars.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // 透明状态栏和导航栏，内容延伸到系统栏下方
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);





        }

        // The annotated fields stay null until this bind runs, so it must come before ivBack is
        // used below.
        ButterKnife.bind(this);
        divideId = getIntent().getStringExtra("divideId");
        if (getIntent().hasExtra("shimao")){
            shimao = getIntent().getStringExtra("shimao");
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Any other value, or a null extra, takes the default loader.
        if (shimao!=null && shimao.equals("shimao")){
            initDataOld();
        }
        else {
            initData();
        }

    }


    /**
     * Loads the first level with a GET to the grid-info endpoint, filtering by divideId in the
     * divide query parameter, then shows the rows in adapter mode 1.
     */
    private void initDataOld() {

        JSONObject param = new JSONObject();
        JSONArray querys = new JSONArray();
        JSONObject query1 = new JSONObject();
        JSONObject query2 = new JSONObject();
        JSONObject query3 = new JSONObject();
        query1.put("property","isDeleted");
        query1.put("operation","EQUAL");
        query1.put("value","0");
        query1.put("relation","AND");

        query2.put("property","enabledFlag");
        query2.put("operation","EQUAL");
        query2.put("value","1");
        query2.put("relation","AND");

        query3.put("property","divideId");
        query3.put("operation","EQUAL");
        query3.put("value",divideId);
        query3.put("relation","AND");
        querys.add(query1);
        querys.add(query2);
        if (divideId.equals("")){
            querys.add(query3);
        }
        param.put("querys",querys);
        RequestData.getRequest(Consts.commonBaseUrl + "user-center/grid-api/grid-basic-info/getHouseByCondition?divide="+divideId, new ResponseCallBack() {


            @Override
            public void onResponse(String response) {
                // A JSON array of objects becomes an ArrayList<SelectListBean>. An empty body
                // gives null and an empty array gives size 0, and the two branches below tell
                // these cases apart.
                ListBean = new Gson().fromJson(response, new TypeToken<ArrayList<SelectListBean>>() {
                }.getType());
                if (ListBean != null) {
                    if (ListBean.size() != 0) {
                        // A new layout manager and adapter are set on every load, so the previous
                        // level's rows are dropped rather than merged.
                        recyclerviewHouse.setLayoutManager(new LinearLayoutManager(SelectHouseActivity.this));
                        selectListAdapter = new SelectListAdapter(SelectHouseActivity.this,1, ListBean,null,null);
                        recyclerviewHouse.setAdapter(selectListAdapter);
                        selectListAdapter.addRecycleItemListener(SelectHouseActivity.this);

                    } else {
                        ToastUtil.show("目前小区暂无楼栋数据");
                    }
                } else {
                    ToastUtil.show("数据异常");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show("数据异常");
            }
        });

    }

    /**
     * Default first-level loader; it hands divideId to getBuildings, which performs the request.
     */
    private void initData() {

        JSONObject param = new JSONObject();
        JSONArray querys = new JSONArray();
        JSONObject query1 = new JSONObject();
        JSONObject query2 = new JSONObject();
        JSONObject query3 = new JSONObject();
        query1.put("property","isDeleted");
        query1.put("operation","EQUAL");
        query1.put("value","0");
        query1.put("relation","AND");

        query2.put("property","enabledFlag");
        query2.put("operation","EQUAL");
        query2.put("value","1");
        query2.put("relation","AND");

        query3.put("property","divideId");
        query3.put("operation","EQUAL");
        query3.put("value",divideId);
        query3.put("relation","AND");
        querys.add(query1);
        querys.add(query2);
        if (divideId.equals("")){
            querys.add(query3);
        }
        param.put("querys",querys);
        getBuildings(divideId);

    }

    /**
     * POSTs to the building endpoint with divideId in the query string, then fills the list in
     * adapter mode 1, handling empty and null results the same way as initDataOld.
     */
    private void getBuildings(String divideId) {

        RequestData.postRequest("https://api.example/customer/app/house/getBuildingByDivideId" +"?divideId="+divideId , new ResponseCallBack() {


            @Override
            public void onResponse(String response) {
                ListBean = new Gson().fromJson(response, new TypeToken<ArrayList<SelectListBean>>() {
                }.getType());
                if (ListBean != null) {
                    if (ListBean.size() != 0) {
                        recyclerviewHouse.setLayoutManager(new LinearLayoutManager(SelectHouseActivity.this));
                        selectListAdapter = new SelectListAdapter(SelectHouseActivity.this,1, ListBean,null,null);
                        recyclerviewHouse.setAdapter(selectListAdapter);
                        selectListAdapter.addRecycleItemListener(SelectHouseActivity.this);

                    } else {
                        ToastUtil.show("目前小区暂无楼栋数据");
                    }
                } else {
                    ToastUtil.show("数据异常");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show("数据异常");
            }
        });
    }

    /**
     * Called by the adapter when a first-level row is clicked, after it has stored that row's id
     * in id_1. Fetches the next level with a GET that adds the clicked id, URL-encoded so
     * characters such as spaces or & do not break the query (a space becomes +), and switches the
     * list to adapter mode 2.
     */
    @Override
    public void OnRecycleItemClick(View view, SelectListBean item) {
        RequestData.getRequest(Consts.commonBaseUrl + "user-center/grid-api/grid-basic-info/getHouseByCondition?divide="+divideId+"&id="+ URLEncoder.encode(item.getId()), new ResponseCallBack() {


            @Override
            public void onResponse(String response) {
                ArrayList<SelectListBean2> ListBean2 = new Gson().fromJson(response, new TypeToken<ArrayList<SelectListBean2>>() {
                }.getType());
                if (ListBean2 != null) {
                    if (ListBean2.size() != 0) {
                        recyclerviewHouse.setLayoutManager(new LinearLayoutManager(SelectHouseActivity.this));
                        selectListAdapter = new SelectListAdapter(SelectHouseActivity.this,2, null,ListBean2,null);
                        recyclerviewHouse.setAdapter(selectListAdapter);
                        selectListAdapter.addRecycleItemListener(SelectHouseActivity.this);

                    } else {
                        ToastUtil.show("目前楼栋暂无单元数据");
                    }
                } else {
                    ToastUtil.show("数据异常");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

    }



    /**
     * Second-level click, after the adapter has stored the row's id in id_2. Fetches the third
     * level from the same endpoint, keyed by this row's id, and switches to adapter mode 3.
     */
    @Override
    public void OnRecycleItemClick(View view, SelectListBean2 item) {
        RequestData.getRequest(Consts.commonBaseUrl + "user-center/grid-api/grid-basic-info/getHouseByCondition?divide="+divideId+"&id="+ URLEncoder.encode(item.getId()), new ResponseCallBack() {


            @Override
            public void onResponse(String response) {
                ArrayList<SelectListBean3> ListBean3 = new Gson().fromJson(response, new TypeToken<ArrayList<SelectListBean3>>() {
                }.getType());
                if (ListBean3 != null) {
                    if (ListBean3.size() != 0) {
                        recyclerviewHouse.setLayoutManager(new LinearLayoutManager(SelectHouseActivity.this));
                        selectListAdapter = new SelectListAdapter(SelectHouseActivity.this,3, null,null,ListBean3);
                        recyclerviewHouse.setAdapter(selectListAdapter);
                        selectListAdapter.addRecycleItemListener(SelectHouseActivity.this);

                    } else {
                        ToastUtil.show("目前楼栋暂无单元数据");
                    }
                } else {
                    ToastUtil.show("数据异常");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * A third-level click ends the picker: id_1 and id_2 come from the static fields via the
     * adapter, and id_3 and id_name come from the clicked row. setResult must run before finish so
     * the caller receives RESULT_OK with these extras.
     */
    @Override
    public void OnRecycleItemClick(View view, SelectListBean3 item,String id_1,String id_2) {
        Intent intent = new Intent();
        intent.putExtra("id_1",id_1);
        intent.putExtra("id_2",id_2);
        intent.putExtra("id_3",item.getId());
        intent.putExtra("id_name",item.getName());
        setResult(RESULT_OK,intent);
        finish();
    }

}
