/*
 * Lets the user pick a project from a list fetched by status, audit type and check level,
 * narrowing it as they type. getData sends those three intent extras as JSON. When the response
 * state is true, it copies the returned projects into dtoList. resultList, which the adapter holds
 * by reference, is what is shown, and each text change rebuilds it from dtoList by substring
 * match. Tapping a row returns that project's id and name to the caller as XMId and XMName with
 * RESULT_OK.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.zgd;

import android.app.Activity;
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

public class PhasellSearchActivity extends BaseActivity implements TextWatcher, OnItemClickListener {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.edt_text)
    EditText edtText;
    @BindView(R.id.recyc)
    RecyclerView recyc;
    private CommonAdapter adapter;
    private Gson gson = new Gson();

    /**
     * Full project list from the server; it is only added to in onResponse and is never cleared.
     */
    private List<SearchBean.ValueDTO> dtoList = new ArrayList<>();

    /**
     * Filtered rows shown on screen. The adapter is built on this same list object, so it must be
     * cleared and refilled in place, not reassigned.
     */
    private List<SearchBean.ValueDTO> resultList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectification_search);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The three extras come from the starter; a missing one is added to the JSON as a null
        // property.
        getData(intent.getStringExtra("rectification_status"), intent.getStringExtra("rectification_auditType"), intent.getStringExtra("rectification_checkLevel"));
        txtTitle.setText("项目");
        initView();
    }

    private void initView() {
        edtText.addTextChangedListener(this);

        adapter = new CommonAdapter<SearchBean.ValueDTO>(this, R.layout.item_rectification_search, resultList) {
            @Override
            protected void onBindData(BaseViewHolder holder, SearchBean.ValueDTO o, int position) {
                holder.setText(R.id.txt_text, o.getProjectName());
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyc.setLayoutManager(linearLayoutManager);
        recyc.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void getData(String status, String auditType, String checkLevel) {
        // The loading indicator is dismissed on both the error and the response path.
        createLoading();
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("status", status);
        jsonObject.addProperty("auditType", auditType);
        jsonObject.addProperty("checkLevel", checkLevel);
        RequestData.getRequest(jsonObject.toString(), Constants.phase_ll_xm, new ResponseCallBack() {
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
                // When state is false nothing is added, and resultList only receives whatever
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
            case R.id.txt_cancel:
                finish();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        String editContent = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filters on every change using the full current text, not just the edited range.
        String editContent = s.toString();
        if (editContent == null) {
            editContent = "";
        }
        doSearch(editContent);
    }

    @Override
    public void afterTextChanged(Editable s) {
        String editContent = s.toString();
    }

    private void doSearch(String edtInput) {
        resultList.clear();
        // Empty input, or no data yet, shows the whole of dtoList.
        if (TextUtils.isEmpty(edtInput) || ArrayUtils.size(dtoList) == 0) {
            resultList.addAll(dtoList);
            adapter.notifyDataSetChanged();
            return;
        }
        // Case-sensitive substring match on the project name, and a null name never matches. For
        // example, input "A" against names "A1", "B2" and "CA" keeps "A1" and "CA". The contains
        // check skips an entry equal to one already added.
        for (SearchBean.ValueDTO dto : dtoList) {
            if (dto.getProjectName() != null) {
                if (dto.getProjectName().contains(edtInput)) {
                    if (!resultList.contains(dto)) {
                        resultList.add(dto);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes resultList, the list the adapter currently displays.
        SearchBean.ValueDTO dto = resultList.get(position);
        if (dto == null) return;
        Intent intent = new Intent();
        intent.putExtra("XMId", dto.getProjectId());
        intent.putExtra("XMName", dto.getProjectName());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
