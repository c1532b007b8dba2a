/*
 * Lets the user drill down through an organization tree one level at a time and pick a node, which
 * is returned to the caller, saved to shared preferences, or passed on to a camera screen. A
 * breadcrumb of names and ids (blockNames and blockCodes) is restored from preferences outside
 * select mode and drawn as tags in a flow layout; tapping a tag cuts the path back and reloads
 * that level. Each fetch copies the unfiltered level into arraySearchList, filters it by the
 * current search text, and getBlockListOneSuccess sorts the result into arrayList, which backs the
 * adapter. Tapping a non-leaf row sets isAdd and fetches its children; when they arrive, the
 * tapped row held in fuZuZhiXinXiBean is appended to the breadcrumb. The is_XiangMu extra decides
 * which grade is a leaf: ORG_XiangMu with it, ORG_DiKuai without.
 */
package com.example.shimaostaff.blockchoose;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.adapter.BlockListAdapter;
import com.example.shimaostaff.bean.FuZuZhiXinXiBean;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.ckaddpage.tianyan.CameraBroadcastActivity;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.HanyuUtil;
import com.google.gson.JsonObject;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;

/**
 * Implements the adapter's row-click callback and the back arrow's click listener itself, so both
 * are routed to methods of this activity.
 */
public class BlockChooseActivity extends AppCompatActivity implements BlockListAdapter.OnRecycleItemListener, View.OnClickListener {

    /**
     * Rows currently shown; this instance is passed to the adapter's constructor and is only ever
     * cleared and refilled in place before notifyDataSetChanged.
     */
    private ArrayList<FuZuZhiXinXiBean> arrayList = new ArrayList<>();
    private BlockListAdapter blockListAdapter;
    /**
     * Unfiltered rows of the level most recently fetched; the search box filters against it, and
     * clearing the search shows it again.
     */
    private ArrayList<FuZuZhiXinXiBean> arraySearchList = new ArrayList<>();
    private int selectIndex;
    private SharedPreferences.Editor edit;
    private String userToken;
    private String userId;
    private boolean formMenjin;
    /**
     * Row last tapped; kept so getBlockListOneSuccess can append it to the breadcrumb once its
     * children have arrived.
     */
    private FuZuZhiXinXiBean fuZuZhiXinXiBean;
    /**
     * Set just before a child fetch started by a row tap; the next getBlockListOneSuccess consumes
     * it to extend the breadcrumb, and a failed request clears it so the path is not extended.
     */
    private boolean isAdd;
    /**
     * Reused buffer for search matches; cleared before each filtering pass.
     */
    private ArrayList<FuZuZhiXinXiBean> list = new ArrayList<>();

    /**
     * Breadcrumb of organization ids, index-aligned with blockNames: entry i of each describes the
     * same level, so the two are added, removed and joined together.
     */
    private ArrayList blockCodes = new ArrayList();
    private ArrayList blockNames = new ArrayList();

    /**
     * Read from the DiKuaiCode preference and handed to the adapter; stays empty in select mode.
     */
    private String falg = "";
    private TagFlowLayout mFlowLayout;
    private EditText search;
    private ImageView iv_del;
    private boolean select;
    private String diKuaiXPid;
    TextView m_rightSure;
    RelativeLayout m_rl_line;
    TextView tv_xuanze;
    ArrayList<String> newNames;

    /**
     * Taken from the flag extra and passed unchanged as the last argument of
     * RequestData.getBlockListOne.
     */
    private String addressFlag = "";

    /**
     * When equal to "ty", picking an ORG_DiKuai node in select mode opens CameraBroadcastActivity
     * instead of returning a result.
     */
    private String flagAgain = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blockchoose2);

        // 修改沉浸式
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // Drops the translucent bar flags and lets content draw behind a transparent status
            // bar and navigation bar, on Lollipop and later only.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(flag);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(0);
        }
        Intent intent = this.getIntent();
        RecyclerView rvBlock = (RecyclerView) this.findViewById(R.id.rv_block1);
        ImageView ivBack = this.findViewById(R.id.iv_back);

        // The menjin extra switches to a separate set of preference keys with the _menjin suffix,
        // so the two entry points keep independent saved paths.
        formMenjin = intent.getBooleanExtra("menjin", false);
        if (intent.getStringExtra("flag") != null) {
            addressFlag = intent.getStringExtra("flag");
        }
        if (intent.getStringExtra("flagAgain") != null) {
            flagAgain = intent.getStringExtra("flagAgain");
        }

        mFlowLayout = this.findViewById(R.id.flowlayout);
        search = this.findViewById(R.id.search);
        iv_del = this.findViewById(R.id.iv_del);
        m_rightSure = this.findViewById(R.id.rightSureText);
        tv_xuanze = this.findViewById(R.id.tv_xuanze);

        if (getIntent().getBooleanExtra("is_XiangMu", false)) {
            tv_xuanze.setText("请选择项目");
        }
        m_rl_line = this.findViewById(R.id.rl_line);
        // In select mode no saved path is restored, and picking a leaf returns it without writing
        // the breadcrumb keys back to preferences.
        select = getIntent().getBooleanExtra("select", false);
        SharedPreferences sharedReferences = this.getSharedPreferences("SP_PEOPLE", this.MODE_PRIVATE);
        edit = sharedReferences.edit();
        userId = sharedReferences.getString("UserId", "");
        userToken = sharedReferences.getString("UserToken", "");

        String name = "", code = "";
        if (!select) {
            if (formMenjin) {
                name = sharedReferences.getString("DiKuaiTopName_menjin", "");
                code = sharedReferences.getString("DiKuaiTopCode_menjin", "");
            } else {
                name = sharedReferences.getString("DiKuaiTopName", "");
                code = sharedReferences.getString("DiKuaiTopCode", "");
            }

            if (formMenjin) {
                diKuaiXPid = sharedReferences.getString("DiKuaiXPid_menjin", "");
            } else {
                diKuaiXPid = sharedReferences.getString("DiKuaiXPid", "");
            }

            falg = sharedReferences.getString("DiKuaiCode", "");

            // Saved names and codes are comma-joined strings; splitting an empty string yields one
            // empty element, so the split[0] check keeps an empty saved value from adding a blank
            // entry. Example: "A,B" becomes [A, B].
            String[] split = name.split(",");

            if (!"".equals(split[0])) {
                String blockName = "";
                for (int i = 0; i < split.length; i++) {
                    blockNames.add(split[i]);
                    blockName = blockName + split[i] + " > ";
                }
            }
            String[] split1 = code.split(",");
            if (!"".equals(split1[0])) {
                for (int i = 0; i < split1.length; i++) {
                    blockCodes.add(split1[i]);
                }
            }
        }

        // The breadcrumb must be restored before setData so the first render shows the saved path;
        // the first list shown is the full project list, not the children of the last breadcrumb
        // entry.
        setData();

        getBlockListAll(userId);
        ivBack.setOnClickListener(this);

        rvBlock.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps arrayList directly, so rows appear as soon as a fetch result is copied
        // into it.
        blockListAdapter = new BlockListAdapter(this, arrayList, falg);
        rvBlock.setAdapter(blockListAdapter);
        blockListAdapter.addRecycleItemListener(this);

        m_rightSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirms with no node picked, using result code -5; setData shows this button
                // only while the breadcrumb is empty.
                setResult(-5);
                finish();
            }
        });

        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires afterTextChanged, which restores the unfiltered
                // level as well.
                search.setText("");
                iv_del.setVisibility(View.GONE);

                if (arraySearchList != null) {
                    getBlockListOneSuccess(arraySearchList);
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

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering is a case-sensitive substring match on the row name over the last
                // fetched level, with no new request; an empty or all-blank query, after trimming,
                // shows the whole level.
                String string = s.toString().trim();

                if (TextUtils.isEmpty(string)) {
                    iv_del.setVisibility(View.GONE);
                    if (arraySearchList != null) {
                        getBlockListOneSuccess(arraySearchList);
                    }
                } else {
                    iv_del.setVisibility(View.VISIBLE);
                    if (arraySearchList != null) {
                        list.clear();
                        for (FuZuZhiXinXiBean fuZuZhiXinXiBean : arraySearchList) {
                            if (fuZuZhiXinXiBean.getName().contains(string)) {
                                list.add(fuZuZhiXinXiBean);
                            }
                        }
                        getBlockListOneSuccess(list);
                    }
                }
            }
        });
    }

    /**
     * 设置流式布局
     */
    private void setData() {
        // An empty breadcrumb shows the confirm button and hides the tag row; otherwise the
        // reverse.
        if (blockNames.size() == 0) {
            m_rightSure.setVisibility(View.VISIBLE);
            m_rl_line.setVisibility(View.GONE);
        } else {
            m_rightSure.setVisibility(View.GONE);
            m_rl_line.setVisibility(View.VISIBLE);
        }
        // Tags are the breadcrumb names followed by one placeholder tag, so tag index i below
        // blockNames.size() maps to breadcrumb entry i and the last index is the placeholder.
        newNames = new ArrayList<>(); //要展示的子条目
        newNames.addAll(blockNames);
        newNames.add("请选择组织");
        mFlowLayout.setAdapter(new TagAdapter<String>(newNames) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                View view = LayoutInflater.from(BlockChooseActivity.this).inflate(R.layout.layout_blockchoose_toptag,
                        mFlowLayout, false);
                ImageView ivView = (ImageView) view.findViewById(R.id.iv_blockchoose_toptag);
                TextView textView = (TextView) view.findViewById(R.id.tv_blockchoose_toptag);
                ivView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                // The placeholder gets the outlined marker and black text; when it is the only
                // tag, that is when the breadcrumb is empty, it is hidden entirely.
                if ("请选择组织".equals(o)) {
                    ivView.setImageResource(R.drawable.yellow_oval_stock);
                    if (newNames.size() == 1) {
                        ivView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    }
                    textView.setTextColor(getResources().getColor(R.color.black));
                } else {
                    ivView.setImageResource(R.drawable.yellow_oval);
                    textView.setTextColor(getResources().getColor(R.color.color_EA5514));
                }
                textView.setText(o);
                return view;
            }
        });
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping the placeholder does nothing.
                if (position == blockNames.size()) {
                    return true;//点击自己时无事件
                }
                // Truncates both lists to their first position entries; i-- undoes the loop's
                // increment so index position is removed repeatedly. Example: names [A, B, C], tap
                // B at position 1: B then C are removed, leaving [A].
                for (int i = position; i < blockNames.size(); i++) {
                    blockNames.remove(i);
                    blockCodes.remove(i);
                    i--;
                }
                // Reloads the level under the new last breadcrumb entry, which lists the tapped
                // tag's siblings; with nothing left an empty parentOrgId is sent. setData then
                // redraws the shortened tags.
                if (blockCodes.size() == 0) {
                    getBlockListOne(userId, "", userToken);
                } else {
                    getBlockListOne(userId, blockCodes.get(blockCodes.size() - 1) + "", userToken);
                }
                setData();
                return false;
            }
        });

    }

    public int getselectIndex() {
        return selectIndex;
    }

    public void setselectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    private List<FuZuZhiXinXiBean> fuZuZhiXinXiBeanList;

    /**
     * Requests the children of fatherId for userId and, on success, re-applies the current search
     * text before showing them.
     */
    public void getBlockListOne(String userId, String fatherId, String iuserToken) {
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("parentOrgId", fatherId);
        RequestData.getBlockListOne(jsonObject.toString(), new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                String string = search.getText().toString();

                // A null parse result leaves the current rows and breadcrumb unchanged.
                fuZuZhiXinXiBeanList = JSON.parseArray(response, FuZuZhiXinXiBean.class);
                if (fuZuZhiXinXiBeanList != null) {
                    // arraySearchList receives the unfiltered level before anything is filtered,
                    // so later searches start from the full level.
                    arraySearchList.clear();
                    arraySearchList.addAll(fuZuZhiXinXiBeanList);
                    if (StringUtil.isEmpty(string)) {
                        getBlockListOneSuccess(fuZuZhiXinXiBeanList);
                    } else {
                        list.clear();
                        for (FuZuZhiXinXiBean fuZuZhiXinXiBean : arraySearchList) {
                            if (fuZuZhiXinXiBean.getName().contains(string)) {
                                list.add(fuZuZhiXinXiBean);
                            }
                        }
                        getBlockListOneSuccess(list);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // Clears the pending breadcrumb append so a later list refresh does not add the
                // tapped row.
                isAdd = false;
            }
        }, addressFlag);
    }

    public void getBlockListOneSuccess(List<FuZuZhiXinXiBean> fuZuZhiXinXiBeans) {
        // Appends the tapped row only when a row-tap fetch is pending, clearing the flag first so
        // it is appended once. Example: path [A], tap row B, its children arrive, path becomes [A,
        // B].
        if (isAdd) {
            isAdd = false;
            blockCodes.add(fuZuZhiXinXiBean.getId());
            blockNames.add(fuZuZhiXinXiBean.getName());
            setData();
        }
        arrayList.clear();
        // Sorts the passed list in place, which also reorders arraySearchList when that list
        // itself is passed, then copies it into arrayList.
        sort(fuZuZhiXinXiBeans);
        arrayList.addAll(fuZuZhiXinXiBeans);
        blockListAdapter.notifyDataSetChanged();

    }

    public void getBlockListAll(String userId) {
        // Loads the top-level project list from Constants.projectList with userId appended; the
        // response handling mirrors getBlockListOne, but addressFlag is not passed and onError
        // leaves all state untouched.
        RequestData.getData(Constants.projectList + userId, new ResponseCallBack() {
            @Override
            public void onResponse(String response) throws JSONException {
                String string = search.getText().toString();

                fuZuZhiXinXiBeanList = JSON.parseArray(response, FuZuZhiXinXiBean.class);
                if (fuZuZhiXinXiBeanList != null) {
                    arraySearchList.clear();
                    arraySearchList.addAll(fuZuZhiXinXiBeanList);
                    if (StringUtil.isEmpty(string)) {
                        getBlockListOneSuccess(fuZuZhiXinXiBeanList);
                    } else {
                        list.clear();
                        for (FuZuZhiXinXiBean fuZuZhiXinXiBean : arraySearchList) {
                            if (fuZuZhiXinXiBean.getName().contains(string)) {
                                list.add(fuZuZhiXinXiBean);
                            }
                        }
                        getBlockListOneSuccess(list);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {

            }
        });
    }

    /**
     * Orders rows by the pinyin of each name's first character via HanyuUtil.Convert2Pinyu; names
     * with the same first-character pinyin compare equal, and since Collections.sort is stable
     * they keep their fetched order.
     */
    private void sort(List<FuZuZhiXinXiBean> fuZuZhiXinXiBeans) {
        Collections.sort(fuZuZhiXinXiBeans, new Comparator<FuZuZhiXinXiBean>() {
            @Override
            public int compare(FuZuZhiXinXiBean t1, FuZuZhiXinXiBean t2) {
                String t2DicValue = t2.getName();
                String t1DicValue = t1.getName();
                // 判空
                if (t1DicValue == null || t2DicValue == null || t1DicValue.equals("") || t2DicValue.equals("")) {
                    // A null or empty name counts as "" and is compared with the other raw name,
                    // so it sorts before every non-empty name; two such names compare equal.
                    return (t1DicValue == null ? "" : t1DicValue).compareTo(t2DicValue == null ? "" : t2DicValue);
                }
                //比较首字拼音
                return HanyuUtil.Convert2Pinyu(t1DicValue.substring(0, 1))
                        .compareTo(HanyuUtil.Convert2Pinyu(t2DicValue.substring(0, 1)));
            }
        });
    }

    @Override
    public void OnRecycleItemClick(View view, int position) {
        // Stored in the field so a later getBlockListOneSuccess can append this row to the
        // breadcrumb.
        fuZuZhiXinXiBean = arrayList.get(position);
        // With is_XiangMu, ORG_XiangMu rows are the selectable leaves and every other grade is
        // drilled into; the method returns before the ORG_DiKuai handling below.
        if (getIntent().getBooleanExtra("is_XiangMu", false)) {
            // DiKuaiID and DiKuaiValue are written through SPUtil for any tapped row with a
            // non-empty name, leaf or not, and in select mode as well.
            if (StringUtil.isNotEmpty(fuZuZhiXinXiBean.getName())) {
                String id = fuZuZhiXinXiBean.getId();
                SPUtil.putString("DiKuaiID", id);

                SPUtil.putString("DiKuaiValue", fuZuZhiXinXiBean.getName());
            }

            if (fuZuZhiXinXiBean.getGrade().equals("ORG_XiangMu")) {
                if (!select) {
                    edit.putBoolean("isBlockFirst", false);
                    if (formMenjin) {
                        edit.putString("DiKuaiXPid_menjin", fuZuZhiXinXiBean.getParentId());
                    } else {
                        edit.putString("DiKuaiXPid", fuZuZhiXinXiBean.getParentId());
                    }
                    String name = "";
                    String code = "";
                    // Joins the breadcrumb with commas and trims the trailing comma, the inverse
                    // of the split in onCreate; the tapped leaf itself is not part of the path.
                    // Example: codes [a, b] give "a,b", and an empty path saves "".
                    for (int i = 0; i < blockCodes.size(); i++) {
                        code = code + blockCodes.get(i) + ",";
                        name = name + blockNames.get(i) + ",";
                    }
                    if (code.length() > 0) {
                        code = code.substring(0, code.length() - 1);
                        name = name.substring(0, name.length() - 1);
                    }
                    if (formMenjin) {
                        edit.putString("DiKuaiTopName_menjin", name);
                        edit.putString("DiKuaiTopCode_menjin", code);
                    } else {
                        edit.putString("DiKuaiTopName", name);
                        edit.putString("DiKuaiTopCode", code);
                    }
                    edit.commit();

                    // The project id is returned under both DiKuaiID and XMId.
                    Intent data = new Intent();
                    data.putExtra("DiKuaiID", fuZuZhiXinXiBean.getId());
                    data.putExtra("XMId", fuZuZhiXinXiBean.getId());
                    data.putExtra("XMName", fuZuZhiXinXiBean.getName());
                    data.putExtra("DiKuaiCode", fuZuZhiXinXiBean.getCode());
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    // Select mode returns only the name and id under the divide keys and saves no
                    // path.
                    Intent data = new Intent();
                    data.putExtra("divideName", fuZuZhiXinXiBean.getName());
                    data.putExtra("divideId", fuZuZhiXinXiBean.getId());
                    setResult(RESULT_OK, data);
                    finish();
                }
            } else {
                if (!select && fuZuZhiXinXiBean.getGrade().equals("ORG_XiangMu")) {
                    edit.putString("XMId", fuZuZhiXinXiBean.getId());
                    edit.putString("XMName", fuZuZhiXinXiBean.getName());
                    edit.commit();
                }

                // Drills into the tapped row: isAdd must be set before the request so that its
                // response appends this row to the breadcrumb.
                if (arrayList.size() != 0) {
                    isAdd = true;
                    getBlockListOne(userId, arrayList.get(position).getId(), userToken);
                }
            }
            return;
        }
        // Without is_XiangMu, ORG_DiKuai rows are the leaves; the returned keys mirror the project
        // branch but carry DiKuaiValue instead of XMId and XMName.
        if (fuZuZhiXinXiBean.getGrade().equals("ORG_DiKuai")) {
            if (StringUtil.isNotEmpty(fuZuZhiXinXiBean.getName())) {
                String id = fuZuZhiXinXiBean.getId();
                SPUtil.putString("DiKuaiID", id);

                SPUtil.putString("DiKuaiValue", fuZuZhiXinXiBean.getName());
            }

            if (!select) {
                edit.putBoolean("isBlockFirst", false);
                if (formMenjin) {
                    edit.putString("DiKuaiXPid_menjin", fuZuZhiXinXiBean.getParentId());
                } else {
                    edit.putString("DiKuaiXPid", fuZuZhiXinXiBean.getParentId());
                }
                String name = "";
                String code = "";
                for (int i = 0; i < blockCodes.size(); i++) {
                    code = code + blockCodes.get(i) + ",";
                    name = name + blockNames.get(i) + ",";
                }
                if (code.length() > 0) {
                    code = code.substring(0, code.length() - 1);
                    name = name.substring(0, name.length() - 1);
                }
                if (formMenjin) {
                    edit.putString("DiKuaiTopName_menjin", name);
                    edit.putString("DiKuaiTopCode_menjin", code);
                } else {
                    edit.putString("DiKuaiTopName", name);
                    edit.putString("DiKuaiTopCode", code);
                }
                edit.commit();

                Intent data = new Intent();
                data.putExtra("DiKuaiID", fuZuZhiXinXiBean.getId());
                data.putExtra("DiKuaiCode", fuZuZhiXinXiBean.getCode());
                data.putExtra("DiKuaiValue", fuZuZhiXinXiBean.getName());
                setResult(RESULT_OK, data);
                finish();
            } else {
                // Opens the camera screen with the picked node and finishes without setting a
                // result; flagAgain starts as "" and is replaced only by a non-null extra.
                if (flagAgain != null && flagAgain.equals("ty")) {
                    Intent intent = new Intent(BlockChooseActivity.this, CameraBroadcastActivity.class);
                    intent.putExtra("DiKuaiID", fuZuZhiXinXiBean.getId());
                    intent.putExtra("DiKuaiCode", fuZuZhiXinXiBean.getCode());
                    intent.putExtra("DiKuaiValue", fuZuZhiXinXiBean.getName());

                    startActivity(intent);
                    finish();
                } else {
                    Intent data = new Intent();
                    data.putExtra("divideName", fuZuZhiXinXiBean.getName());
                    data.putExtra("divideId", fuZuZhiXinXiBean.getId());
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        } else {
                // Outside select mode, an ORG_XiangMu row passed on the way down is saved as XMId
                // and XMName before drilling further.
                if (!select && fuZuZhiXinXiBean.getGrade().equals("ORG_XiangMu")) {
                edit.putString("XMId", fuZuZhiXinXiBean.getId());
                edit.putString("XMName", fuZuZhiXinXiBean.getName());
                edit.commit();
            }

            if (arrayList.size() != 0) {
                isAdd = true;
                getBlockListOne(userId, arrayList.get(position).getId(), userToken);
            }
        }
    }

    @Override
    public void onClick(View v) {
        //点击返回,销毁activity
        if (v.getId() == R.id.iv_back) {
            BlockChooseActivity.this.finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes without setResult, so the caller receives RESULT_CANCELED, just as
        // the back arrow in onClick does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            BlockChooseActivity.this.finish();
        }
        return false;
    }
}
