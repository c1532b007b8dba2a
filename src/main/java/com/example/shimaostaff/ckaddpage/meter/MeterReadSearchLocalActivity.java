/*
 * Searches the meter records stored in the local database for one divide and lists the matches,
 * and tapping a matching row opens a meter-reading screen. Typing only toggles the clear button.
 * The query runs when the keyboard's search action fires, or on pull-to-refresh and load-more, and
 * all three call getFromLocal. getFromLocal queries the DAO on an io thread and handles the result
 * on the main thread, where it switches between the list and the empty view and passes the rows to
 * pageHelper. Rows are held as Object so one holder can render both MeterInfoBean.ValueBean and
 * MeterChangeInfoBean.ValueBean items.
 */
package com.example.shimaostaff.ckaddpage.meter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ck.internalcontrol.base.BaseActivity;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.bean.MeterChangeInfoBean;
import com.example.shimaostaff.ckaddpage.bean.MeterInfoBean;
import com.example.shimaostaff.ckaddpage.bean.MeterReadListBean;
import com.example.shimaostaff.ckaddpage.database.MyDatabase;
import com.example.shimaostaff.ckaddpage.widget.SwipeItemLayout;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.tools.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MeterReadSearchLocalActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.backParent)
    RelativeLayout backParent;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.xrv_sendworkorder_list)
    RecyclerView xrvSendworkorderList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    private String type;
    private Context mContext;

    /**
     * Starts the screen with the three extras that initViews reads back under the same keys;
     * divideId is passed to every later database query.
     */
    public static void goTo(Context context, String type, String divideId, String name) {
        Intent i = new Intent(context, MeterReadSearchLocalActivity.class);
        i.putExtra("type", type);
        i.putExtra("divideId", divideId);
        i.putExtra("divideName", name);
        context.startActivity(i);
    }

    /**
     * Holds rows as Object so both bean types can share one list; pageHelper is built around it in
     * initView.
     */
    private CommonAdapter<Object, AdapterHolder> adapter;
    private PageHelper pageHelper;
    private String mDivideId;
    /**
     * Null until the first search action; refresh and load-more reuse whatever key was searched
     * last.
     */
    private String mSearchKey;

    private List<MeterReadListBean.ValueBean.ListBean> dataList = new ArrayList<>();
    private int mPage = 1;
    private int mPageSize = 15;
    private String divideName;

    @Override
    protected int setContentId() {
        return R.layout.activity_search_meter;
    }

    @Override
    protected void initViews() {
        // Extras are read only when an intent is present; otherwise the three fields stay null.
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            mDivideId = getIntent().getStringExtra("divideId");
            divideName = getIntent().getStringExtra("divideName");
        }
        mContext = this;
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty, so the clear icon hides for input such as
                // two spaces.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    ivDelSearch.setVisibility(View.GONE);
                } else ivDelSearch.setVisibility(View.VISIBLE);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action runs a query, but returning true consumes every editor
                // action, so other IME actions do nothing here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch(etSearch.getText().toString().trim());
                }
                return true;
            }
        });
        // Clearing the text fires afterTextChanged, which hides this icon again; it does not rerun
        // the search.
        ivDelSearch.setOnClickListener(v -> etSearch.setText(""));
        // The text button goes through onBackPressed, while the header area finishes the activity
        // directly.
        findViewById(R.id.tv_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.backParent).setOnClickListener(v -> finish());
        initView();
    }

    /**
     * Stores the trimmed key and resets the page before querying, so a later refresh or load-more
     * repeats this search.
     */
    private void doSearch(String key) {
        this.mSearchKey = key;
        mPage = 1;
        getFromLocal();
    }

    private void initView() {
        // The adapter creates AdapterHolder rows; onBind wires each row's click handlers and
        // passes 0 as the position.
        adapter = new CommonAdapter<>(mContext, AdapterHolder.class);

        adapter.setOnBindListener(new CommonAdapter.OnBindListener<Object, AdapterHolder>() {
            @Override
            public void onBind(int position, Object data, AdapterHolder holder) {
                holder.setupActionListener(mContext, 0, data);
            }
        });

        // The data source ignores both paging arguments and runs the same full query as refresh.
        pageHelper = new PageHelperBuilder<>().setDataSource(new PageHelper.DataSource() {
            @Override
            public void load(int i, int i1) {
                getFromLocal();
            }
        }).setRecyclerView(xrvSendworkorderList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();
        xrvSendworkorderList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        // Both gestures run the identical query, so load-more fetches the same matches rather than
        // a further page.
        srfList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getFromLocal();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getFromLocal();
            }
        });
    }

    /**
     * Reused across queries: each result is copied in after a clear and then handed to pageHelper.
     */
    List<MeterInfoBean.ValueBean> valueBeansEmpty = new ArrayList<>();

    private void getFromLocal() {
        // The search key fills both key arguments of selectByName. The query runs on an io thread,
        // and results arrive on the main thread, where views may be touched.
        Disposable disposable = MyDatabase.getInstance().meterOperateDao().selectByName(mDivideId, mSearchKey, mSearchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MeterInfoBean.ValueBean>>() {
                    @Override
                    public void accept(List<MeterInfoBean.ValueBean> valueBeans) throws Exception {
                        // Both spinners stop on every result, whichever gesture started the query,
                        // before the views are updated.
                        srfList.finishRefresh();
                        srfList.finishLoadMore();
                        dataList.clear();
                        // An empty result shows llListwsj and hides the list; any match reverses
                        // that.
                        if (valueBeans.isEmpty()) {
                            llListwsj.setVisibility(View.VISIBLE);
                            xrvSendworkorderList.setVisibility(View.GONE);

                        } else {
                            llListwsj.setVisibility(View.GONE);
                            xrvSendworkorderList.setVisibility(View.VISIBLE);
                        }
                        valueBeansEmpty.clear();
                        valueBeansEmpty.addAll(valueBeans);
                        // Always reported as page 1, since each query hands back its whole result
                        // list at once.
                        pageHelper.handleResult(1, valueBeansEmpty);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged; the refresh and load-more spinners are not
                        // stopped on this path.
                        Log.i("=", "accept: " + throwable.getMessage());
                    }
                });
        // mContext is this activity, a BaseActivity, so the disposable is always handed to
        // addSubscribe.
        if (mContext instanceof BaseActivity) {
            addSubscribe(disposable);
        }
    }

    @LayoutId(R.layout.item_meter_read_list)
    public static class AdapterHolder extends CommonHolder<Object> {
        @ViewId(R.id.item_tv_name)
        TextView itemTvName;
        @ViewId(R.id.iv_logo)
        ImageView ivLogo;
        @ViewId(R.id.iv_change_tag)
        ImageView ivChangeTag;
        @ViewId(R.id.item_iv_status)
        ImageView ivStatus;
        @ViewId(R.id.container)
        FrameLayout container;
        @ViewId(R.id.item_tv_meter_num)
        TextView itemTvMeterNum;
        @ViewId(R.id.item_tv_house_num)
        TextView itemTvHouseNum;
        @ViewId(R.id.handleParent)
        LinearLayout handleParent;
        @ViewId(R.id.tv_delete)
        TextView tvDelete;
        @ViewId(R.id.error_msg)
        TextView error_msg;

        @Override
        public void bindData(Object data) {
            // Fills text and icons from the bean; the row's click wiring is done separately in
            // setupActionListener.
            if (data instanceof MeterInfoBean.ValueBean) {
                MeterInfoBean.ValueBean bean = (MeterInfoBean.ValueBean) data;
                itemTvName.setText(bean.getMeterTypeName() + "-" + bean.getMeterAttrName());
                String meterCode = bean.getMeterCode();
                // Keeps only the text before the first ###. For example, A100###2 shows A100, and
                // ###X shows an empty string.
                if (meterCode.contains("###")) {
                    String[] meterCodes = meterCode.split("###");
                    meterCode = meterCodes[0];
                }
                itemTvMeterNum.setText(meterCode);
                itemTvHouseNum.setText(bean.getHouseNum() == null ? "" : bean.getHouseNum());
                // The message is cleared when it is empty, and it must not be null.
                if (!bean.getUpdataerrorMessage().equals("")) {
                    error_msg.setText(bean.getUpdataerrorMessage());
                } else {
                    error_msg.setText("");
                }
                // An empty status counts as 0. Status must be numeric, or Integer.valueOf throws
                // NumberFormatException. A number outside 0 to 2 leaves the previous icon in
                // place.
                String status = bean.getStatus().equals("") ? "0" : bean.getStatus();
                //noUpload：未上传
                // uploadFail:上传失败
                //hasUpload：已上传
                int i = Integer.valueOf(status);
                if (i == 0) {//未上传
                    ivStatus.setImageResource(R.drawable.ic_meter_noupload);
                } else if (i == 1) {
                    ivStatus.setImageResource(R.drawable.ic_meter_hasupload);
                } else if (i == 2) {
                    ivStatus.setImageResource(R.drawable.ic_meter_upload_fail);
                }
//                '1' 电， '2' 水，'3' 气
                String bigType = bean.getBigType();
                // Any bigType other than 1 or 2, including null, gets the gas icon.
                if (TextUtils.equals(bigType, "1")) {
                    ivLogo.setImageResource(R.drawable.ic_meter_elec);
                } else if (TextUtils.equals(bigType, "2")) {
                    ivLogo.setImageResource(R.drawable.ic_meter_water);
                } else {
                    ivLogo.setImageResource(R.drawable.ic_meter_gas);
                }

            } else if (data instanceof MeterChangeInfoBean.ValueBean) {
                MeterChangeInfoBean.ValueBean bean = (MeterChangeInfoBean.ValueBean) data;
                // Change records use getMeterAttributeName and getMeterHouseNum, and always show
                // the no-upload icon.
                itemTvName.setText(bean.getMeterTypeName() + "-" + bean.getMeterAttributeName());
                String meterCode = bean.getMeterCode();
                if (meterCode.contains("###")) {
                    String[] meterCodes = meterCode.split("###");
                    meterCode = meterCodes[0];
                }

                itemTvMeterNum.setText(meterCode == null ? "" : meterCode);
                itemTvHouseNum.setText(bean.getMeterHouseNum());
                //未上传
                ivStatus.setImageResource(R.drawable.ic_meter_noupload);

//                '1' 电， '2' 水，'3' 气
                String bigType = bean.getBigType();
                if (TextUtils.equals(bigType, "1")) {
                    ivLogo.setImageResource(R.drawable.ic_meter_elec);
                } else if (TextUtils.equals(bigType, "2")) {
                    ivLogo.setImageResource(R.drawable.ic_meter_water);
                } else {
                    ivLogo.setImageResource(R.drawable.ic_meter_gas);
                }
            }

        }

        /**
         * Sets per-row visibility and click handlers. For meter records the delete button only
         * logs the code, and tapping the row opens MeterReadOperateActivity.
         */
        public void setupActionListener(Context context, int position, Object data) {
            if (data instanceof MeterInfoBean.ValueBean) {
                MeterInfoBean.ValueBean bean = (MeterInfoBean.ValueBean) data;
                handleParent.setVisibility(View.VISIBLE);
                String isChangeBill = bean.getIsChangeBill();
                // A null or empty value hides the tag. Only "3" shows the
                // tag.
                if (isChangeBill != null && !isChangeBill.equals("")) {
                    if (isChangeBill.equals("3")) {
                        ivChangeTag.setVisibility(View.VISIBLE);
                    } else {
                        ivChangeTag.setVisibility(View.GONE);
                    }
                } else {
                    ivChangeTag.setVisibility(View.GONE);
                }
                tvDelete.setOnClickListener(v -> {
                    Log.i("====add", "setupActionListener: " + bean.getMeterCode());
                });
                // Values are read from the bean when the row is tapped, not when it was bound.
                container.setOnClickListener(v -> {
                    int isChange = 0;
                    String currentIsChangeBill = bean.getIsChangeBill();
                    if (currentIsChangeBill != null && !currentIsChangeBill.equals("")) {
                        isChange = Integer.valueOf(isChangeBill);
                    }
                    String meterCode = bean.getMeterCode();
                    if (meterCode.contains("###")) {
                        String[] meterCodes = meterCode.split("###");
                        meterCode = meterCodes[0];
                    }
                    // An empty status becomes 0, as in bindData; the parsed status and change
                    // value go to MeterReadOperateActivity.goTo along with the stripped meter
                    // code.
                    String status = bean.getStatus().equals("") ? "0" : bean.getStatus();
                    MeterReadOperateActivity.goTo(context, bean.getDivideName(), bean.getBaseId(),
                            bean.getMeterType() , meterCode, bean.getBigType(), true,
                            Integer.valueOf(status), 0, bean.getDivideId(),bean.getReadMeterType(),bean.getHouseNum(),bean.getMeterTypeName(),bean.getMeterAttrName()
                            ,isChange,1,0,bean.getResourceName());
                });

            }  else if (data instanceof MeterChangeInfoBean.ValueBean) {
                // Meter-change rows always show the change tag, hide the action area, and show a
                // toast each time they are bound.
                ToastUtil.show("换表数据=== ");
                MeterChangeInfoBean.ValueBean bean = (MeterChangeInfoBean.ValueBean) data;
                ivChangeTag.setVisibility(View.VISIBLE);
                handleParent.setVisibility(View.GONE);
                handleParent.setOnClickListener(v -> {});
            }

        }


    }
}
