/*
 * Lets the user pick a project or region from a list that is fetched once from the server and
 * filtered as they type. onCreate sends the request with the status, audit type and check level
 * from the launching intent, then builds the adapter. The response fills dtoList, the full list,
 * and resultList, which the adapter shows. Every text change rebuilds resultList from dtoList, and
 * tapping a row returns its id and name to the caller with RESULT_OK and closes the screen.
 */
package com.example.shimaostaff.ckaddpage.Rectification;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.base.recycleradapter.OnItemClickListener;
import com.example.shimaostaff.BaseActivity;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.Rectification.bean.SearchBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ArrayUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RectificationSearchActivity extends BaseActivity implements TextWatcher, OnItemClickListener {
    private Gson gson = new Gson();
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.edt_text)
    EditText edtText;
    @BindView(R.id.recyc)
    RecyclerView recyc;
    private CommonAdapter adapter;
    /**
     * dtoList holds every fetched entry and is never filtered. resultList is the adapter's list,
     * and doSearch clears and refills it.
     */
    private List<SearchBean.ValueDTO> dtoList = new ArrayList<>();
    private List<SearchBean.ValueDTO> resultList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectification_search);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String status = intent.getStringExtra("rectification_status");
        String auditType = intent.getStringExtra("rectification_auditType");
        String checkLevel = intent.getStringExtra("rectification_checkLevel");
        getData(status, auditType, checkLevel);
        // The title shows one label when checkLevel equals ORG_XiangMu and the other for any other
        // value, including null.
        txtTitle.setText(TextUtils.equals("ORG_XiangMu", checkLevel) ? "项目" : "区域");
        initView();
    }

    private void initView() {
        edtText.addTextChangedListener(this);
        // Each row shows only the entry's project name.
        adapter = new CommonAdapter<SearchBean.ValueDTO>(this, R.layout.item_rectification_search, resultList) {
            @Override
            protected void onBindData(BaseViewHolder holder, SearchBean.ValueDTO dto, int position) {
                holder.setText(R.id.txt_text, dto.getProjectName());
            }
        };
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        recyc.setLayoutManager(layoutmanager);
        recyc.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

    }

    private void getData(String status, String auditType, String checkLevel) {
        createLoading();
        showLoading();
        JsonObject reqBody = new JsonObject();
        reqBody.addProperty("status", status);
        reqBody.addProperty("auditType", auditType);
        reqBody.addProperty("checkLevel", checkLevel);
        // Both callbacks dismiss the loading indicator; on error the lists stay empty.
        RequestData.getRequest(reqBody.toString(), Constants.RECTIFICATION_SEARCH_URL, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
            }

            @Override
            public void onResponse(String response) {
                dismissLoading();
                SearchBean searchBean = gson.fromJson(response, SearchBean.class);
                if (searchBean == null) {
                    return;
                }
                // When state is false nothing is added, and resultList is refilled from whatever
                // dtoList already holds.
                if (searchBean.isState()) {
                    dtoList.addAll(searchBean.getValue());
                }
                resultList.addAll(dtoList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.txt_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.txt_cancel:
                finish();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        String s1 = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filtering runs on every change, including deleting back to an empty field.
        String s1 = s.toString();
        doSearch(s1);
    }

    @Override
    public void afterTextChanged(Editable s) {
        String s2 = s.toString();
    }

    /**
     * An empty query or an empty source list restores the full list. Otherwise the match is a
     * case-sensitive substring test on the project name. For example, typing A over the names AB
     * and CB leaves only AB.
     */
    private void doSearch(String text) {
        resultList.clear();
        if (!TextUtils.isEmpty(text) && ArrayUtils.size(dtoList) != 0) {
            for (SearchBean.ValueDTO dto : dtoList) {
                // The contains check skips an entry equal to one already added, so such duplicates
                // in dtoList show only once.
                if (dto.getProjectName().contains(text) && !resultList.contains(dto)) {
                    resultList.add(dto);
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            resultList.addAll(dtoList);
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onItemClick(View v, int position) {
        SearchBean.ValueDTO searchItem = resultList.get(position);
        if (searchItem == null) {
            return;
        }
        Intent intent = new Intent();
        // The caller reads the selection from the XMId and XMName extras.
        intent.putExtra("XMId", searchItem.getProjectId());
        intent.putExtra("XMName", searchItem.getProjectName());
        setResult(RESULT_OK, intent);
        finish();
    }
}
