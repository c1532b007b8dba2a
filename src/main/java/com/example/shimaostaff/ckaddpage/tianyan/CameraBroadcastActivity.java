/*
 * Shows the cameras of one land block: a tab per area, a two-column grid of cameras for the
 * selected tab, and a preview image that opens live playback of the selected camera. Control runs
 * through presenter requests whose results come back through the View callbacks. Area data builds
 * the tabs and requests the first area's camera list. A camera list result preselects its first
 * entry and requests that camera's video URL, which is kept in url for the preview click. Choosing
 * another block first asks whether it is open, and only an open result shows the data panel and
 * reloads the areas.
 */
package com.example.shimaostaff.ckaddpage.tianyan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.TianyanBaseBean;
import com.example.shimaostaff.bean.TianyanListBean;
import com.example.shimaostaff.bean.TianyanOpenBean;
import com.example.shimaostaff.bean.TianyanUrlBean;
import com.example.shimaostaff.bean.WorkOrderStatusBean;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.opendoor.weight.DisplayUtil;
import com.example.shimaostaff.opendoor.weight.RoundRectImageView;
import com.example.shimaostaff.tools.ToastUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 摄像头播放
 */
public class CameraBroadcastActivity extends MVPBaseActivity<TianyanContract.View, TianyanPresenter>
        implements TianyanContract.View {
    public static final int TAG_NO_RELATION = 263;

    /**
     * Every view field below is filled by ButterKnife.bind in onCreate, so none may be used before
     * that call.
     */
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.address)
    LinearLayout address;
    @BindView(R.id.currentVillage)
    TextView currentVillage;
    @BindView(R.id.horizon_tab_layout)
    TabLayout horizonTabLayout;
    @BindView(R.id.rv_mall_sel)
    RecyclerView rvMallSel;
    @BindView(R.id.tianyan_empty)
    LinearLayout tianyan_empty;
    @BindView(R.id.tianyan_data)
    LinearLayout tianyan_data;
    @BindView(R.id.ty_item_name)
    TextView ty_item_name;
    @BindView(R.id.tianyan_bg)
    RoundRectImageView tianyan_bg;

    /**
     * Created in initMallSelection around mallSelectionRespList, so list changes show only after a
     * notify call on this adapter.
     */
    private CameraBroadcastSelectionAdapter mallSelectionAdapter;
    /**
     * Stream address of the currently selected camera; empty means no device, which the preview
     * click turns into a toast instead of opening playback.
     */
    private String url = "";
    /**
     * Area names from the latest area result; its size decides how many tabs are added.
     */
    ArrayList<Object> baseArrayList = new ArrayList();
    /**
     * This one instance is handed to the adapter, so callbacks clear and refill it in place rather
     * than replacing it, keeping the adapter on the same list.
     */
    private List<TianyanListBean.DataBean> mallSelectionRespList = new ArrayList<>();
    protected String mDKOrgId = ""; //地块编码
    protected String mDKName = ""; //地块名称

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_broadcast);
        // Must run after setContentView, which inflates the views, and before initView, which
        // writes to them.
        ButterKnife.bind(this);
        // initView runs first so the adapter exists before any camera list result calls
        // notifyDataSetChanged on it.
        initView();
        initData();
    }

    protected void initView() {
        if (getIntent() != null) {
            // Same extra keys that BlockChooseActivity returns and onActivityResult reads.
            mDKOrgId = getIntent().getStringExtra("DiKuaiCode");
            mDKName = getIntent().getStringExtra("DiKuaiValue");
        }

        // With an empty name the village label keeps its layout text.
        if (!mDKName.equals("")) {
            currentVillage.setText(mDKName);
        }
        baseArrayList.clear();
        initMallSelection();
    }

    /**
     * 摄像头选择列表
     */
    private void initMallSelection() {
        mallSelectionAdapter = new CameraBroadcastSelectionAdapter(this, mallSelectionRespList);
        // Span count 2 here must match the 2 given to GridItemDecoration, or gaps are computed for
        // the wrong columns.
        rvMallSel.setLayoutManager(new GridLayoutManager(this, 2));
        rvMallSel.addItemDecoration(new GridItemDecoration(2, DisplayUtil.dp2px(this, 8)));
        rvMallSel.setAdapter(mallSelectionAdapter);
        tianyan_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // url becomes non-empty only in onTianyanUrlBeanSuccess; before that, or after a
                // list reset, the click shows the no-device toast.
                if (url != null && !url.equals("")) {
                    LiveCameraPlayActivity.goTo(CameraBroadcastActivity.this, url, ty_item_name.getText().toString());
                } else {
                    ToastUtil.show("该区域无设备");
                }
            }
        });
        // A grid click updates the caption and asks for that camera's URL; the earlier url stays
        // in place until the new result arrives.
        mallSelectionAdapter.setOnItemClick(new CameraBroadcastSelectionAdapter.OnItemClick() {
            @Override
            public void onClick(List<TianyanListBean.DataBean> dataBeans, int position) {
                ty_item_name.setText(dataBeans.get(position).getCameraName());
                mPresenter.getVideoUrl(dataBeans.get(position).getCameraIndexCode());
            }
        });
    }

    protected void initData() {
        // Starts the status request with an empty id and the area request; camera lists use the
        // block code read in initView.
        mPresenter.requestListStatus("");
        mPresenter.getRegionalBasicData();
        address.setOnClickListener(new View.OnClickListener() {//重新选择园区！
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), BlockChooseActivity.class);
                // Request code 10 is the one onActivityResult matches to read the chosen block.
                startActivityForResult(intent, 10);
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {//地块选择！
            if (resultCode == RESULT_OK) {
                mDKName = data.getStringExtra("DiKuaiValue");
                mDKOrgId = data.getStringExtra("DiKuaiCode");
                currentVillage.setText(mDKName);
                // Nothing reloads here; areas are fetched again only once onTianyanOpenSuccess
                // reports the block as open.
                mPresenter.tianyanIsOpen(mDKOrgId);
            }
        }
    }

    protected void onActivityResultA(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void regionalBasicDataSucceed(TianyanBaseBean tianyanBean) {
        if (tianyanBean != null && tianyanBean.getData() != null && tianyanBean.getData().getBlocks() != null) {
            // Tabs are appended, not cleared, here; onTianyanOpenSuccess removes old tabs before
            // asking for this data again.
            baseArrayList.clear();
            baseArrayList.addAll(tianyanBean.getData().getBlocks());
            if (!tianyanBean.getData().getBlocks().isEmpty() && tianyanBean.getData().getBlocks().get(0) != null) {
                // The first tab added is selected automatically while no listener is attached yet,
                // so its camera list is requested directly.
                mPresenter.getCameraList(mDKOrgId, tianyanBean.getData().getBlocks().get(0));
            }
            for (int i = 0; i < baseArrayList.size(); i++) {
                horizonTabLayout.addTab(horizonTabLayout.newTab().setText(tianyanBean.getData().getBlocks().get(i)));
            }
            horizonTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    Log.i("TabLayout____ ", "onTabSelected:" + tab.getText());
                    // The trimmed tab text serves as the block code for the camera list request.
                    mPresenter.getCameraList(mDKOrgId, tab.getText().toString().trim());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    @Override
    public void cameraListSucceed(TianyanListBean tianyanListBean) {
        if (tianyanListBean != null && tianyanListBean.getData() != null) {
            // List, url and caption are reset first, so a result with no cameras leaves the
            // no-device state. Example: three cameras give first entry marked "1", caption set to
            // its name, its URL requested, and three grid cells with the first highlighted.
            mallSelectionRespList.clear();
            url = "";
            ty_item_name.setText("该区域无设备");
            if (!tianyanListBean.getData().isEmpty() && tianyanListBean.getData().get(0) != null) {
                // The "1" mark is what the adapter reads to highlight a cell and record it as
                // befault.
                tianyanListBean.getData().get(0).setIsSelect("1");
                ty_item_name.setText(tianyanListBean.getData().get(0).getCameraName());
                mPresenter.getVideoUrl(tianyanListBean.getData().get(0).getCameraIndexCode());
            }
            mallSelectionRespList.addAll(tianyanListBean.getData());
            mallSelectionAdapter.notifyDataSetChanged();
        } else {
            url = "";
            ty_item_name.setText("该区域无设备");
            mallSelectionRespList.clear();
            mallSelectionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cameraListFailed(String msg) {
        // Same reset as a null result, so a later preview click shows the no-device toast.
        url = "";
        ty_item_name.setText("该区域无设备");
        mallSelectionRespList.clear();
        mallSelectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTianyanOpenSuccess(TianyanOpenBean tianyanOpenBean) {
        // A null bean or null data changes neither panel.
        if (tianyanOpenBean != null && tianyanOpenBean.getData() != null) {
            if (tianyanOpenBean.getData().isIsopen()) {
                tianyan_empty.setVisibility(View.GONE);
                tianyan_data.setVisibility(View.VISIBLE);
                // Clears the tabs so regionalBasicDataSucceed appends the new block's areas to an
                // empty layout.
                horizonTabLayout.removeAllTabs();
                mPresenter.getRegionalBasicData();
            } else {
                tianyan_empty.setVisibility(View.VISIBLE);
                tianyan_data.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onTianyanOpenFailed(String msg) {
        // A failed check is shown the same way as a closed block.
        tianyan_empty.setVisibility(View.VISIBLE);
        tianyan_data.setVisibility(View.GONE);
    }

    @Override
    public void onTianyanUrlBeanSuccess(TianyanUrlBean TianyanUrlBean) {
        // url is overwritten only when the result holds a URL; otherwise the previous camera's
        // address remains.
        if (TianyanUrlBean != null && TianyanUrlBean.getData() != null && TianyanUrlBean.getData().getUrl() != null) {
            url = TianyanUrlBean.getData().getUrl();
        }
    }

    @Override
    public void onTianyanLoginSuccess(WorkOrderStatusBean tianyanBean) {
        // The bean's name is used as the image address for the preview background.
        if (tianyanBean != null && tianyanBean.getName() != null) {
            // 使用 Glide 加载图片
            Glide.with(this)
                    .load(tianyanBean.getName())
                    .into(tianyan_bg);
        }
    }

}
