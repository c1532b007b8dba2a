/*
 * Hosts the equipment-maintenance work orders as four tabbed InspectionFragment pages in a
 * ViewPager, all filtered by the block stored in SPUtil or chosen in BlockChooseActivity.
 * Selecting a tab, an event on the "CUSTOMER_FRAGMENT_REFRESH" bus, a block change, a returning
 * delete result and onRestart each call onRefresh on a page with the tab index and block. Each of
 * these calls runs only when isActivityTop holds for this activity. tabPosition and the fragments
 * list are the shared state the pages are read through.
 */
package com.example.shimaostaff.inspection;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.database.inspectiondao.InspectionDao;
import com.ck.internalcontrol.framehelper.rxjava.RxUtil;
import com.ck.internalcontrol.utils.DisplayUtil;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.inspection.fragmnet.InspectionFragment;
import com.example.shimaostaff.inspectionhandle.HandleSearchListActivity;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.tools.ToastUtil;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class InspectionActivity extends BaseActivity implements View.OnClickListener {

    private TabLayout tbl_xunchagongdan;
    private ViewPager vp_xunchagongdan;
    /**
     * The order fixes the tab indexes used below: 2 is the locally saved tab, which blocks block
     * changes and search, and 3 is the finished tab.
     */
    private String[] mTitles = {"待接单", "处理中", "本地保存", "已完成"};
    /**
     * Updated only by tab selection, and starts at 0 to match the first tab.
     */
    private int tabPosition = 0;
    private TextView divide_change;
    private TextView address_name;
    private TextView headerTitle;
    public String mDivideId = "";
    public String m_divideName = "";
    /**
     * One page per title, indexed by tab position. instantiateItem overwrites entries, so the list
     * holds the instances the pager actually shows.
     */
    private ArrayList<MVPBaseFragment> fragments;

    @Override
    protected void initViews() {
        init();
    }

    public int getCurrentPosition() {
        return tabPosition;
    }

    /**
     * Reads the saved block, wires the header controls, and builds one fragment per title, each
     * given the block id as "dkid" and its index as "tabId".
     */
    private void init() {
        mDivideId = SPUtil.getString("DiKuaiID", "");
        m_divideName = SPUtil.getString("DiKuaiValue", "");
        tbl_xunchagongdan = findViewById(R.id.tbl_xunchagongdan);
        vp_xunchagongdan = findViewById(R.id.vp_xunchagongdan);
        divide_change = findViewById(R.id.divide_change);
        address_name = findViewById(R.id.address_name);
        headerTitle = findViewById(R.id.headerTitle);
        ImageView iv_del_search = findViewById(R.id.iv_del_search);
        iv_del_search.setVisibility(View.VISIBLE);
        iv_del_search.setOnClickListener(this);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(this);
        divide_change.setOnClickListener(this);
        headerTitle.setText("设备维保");
        if (StringUtil.isNotEmpty(m_divideName)) {
            address_name.setText(m_divideName);
        }

        fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("dkid", mDivideId);
            bundle.putInt("tabId", i);
            InspectionFragment fragment = InspectionFragment.newInstance(bundle);
            fragments.add(fragment);
        }

        vp_xunchagongdan.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public MVPBaseFragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }

            // After the activity is recreated, FragmentStatePagerAdapter can return a restored
            // fragment instead of the one built in init. Storing it keeps later onRefresh calls
            // reaching the visible page.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                fragments.set(position, (MVPBaseFragment) item);
                return item;
            }
        });

        tbl_xunchagongdan.setupWithViewPager(vp_xunchagongdan);
        tbl_xunchagongdan.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The selected tab gets a bold, colored custom text view sized from sp_17,
                // converted from pixels to sp because setTextSize takes sp.
                tab.setCustomView(R.layout.activity_textview);
                TextView text = tab.getCustomView().findViewById(R.id.text);
                text.setText(tab.getText());
                text.setTextColor(getResources().getColor(R.color.color_EA5514));
                float dimension = getResources().getDimension(R.dimen.sp_17);
                int px2sp = DisplayUtil.px2sp(InspectionActivity.this, dimension);
                text.setTextSize(px2sp);
                text.setTypeface(Typeface.DEFAULT_BOLD);
                vp_xunchagongdan.setCurrentItem(tab.getPosition());
                tabPosition = tab.getPosition();
                InspectionFragment fragment = (InspectionFragment) fragments.get(tabPosition);
                // A refresh happens on every tab change, and only while isActivityTop holds.
                if (isActivityTop(InspectionActivity.class, InspectionActivity.this)) {
                    fragment.onRefresh(tabPosition, mDivideId, m_divideName);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view puts the tab back to its default look.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // setupWithViewPager does not fire a selection for tab 0, so its styling is applied here,
        // using sp_18 instead of sp_17.
        TabLayout.Tab tabAt = tbl_xunchagongdan.getTabAt(0);
        if (tabAt != null) {
            tabAt.setCustomView(R.layout.activity_textview);
            TextView text = tabAt.getCustomView().findViewById(R.id.text);
            text.setText(tabAt.getText());
            text.setTextColor(getResources().getColor(R.color.color_EA5514));
            float dimension = getResources().getDimension(R.dimen.sp_18);
            int px2sp = DisplayUtil.px2sp(InspectionActivity.this, dimension);
            text.setTextSize(px2sp);
            text.setTypeface(Typeface.DEFAULT_BOLD);
        }

        // The observer is tied to this activity's lifecycle. A true value refreshes the current
        // tab, and false is only logged.
        LiveEventBus.get("CUSTOMER_FRAGMENT_REFRESH", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Log.i("acceptAct", "accept: " + aBoolean);
                if (isFinishing()) {
                    return;
                }
                if (aBoolean) {
                    InspectionFragment fragment = (InspectionFragment) fragments.get(tabPosition);
                    if (fragment != null && isActivityTop(InspectionActivity.class, InspectionActivity.this)) {
                        fragment.onRefresh(tabPosition, mDivideId, m_divideName);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.divide_change:
                // Both block change and search are refused with a toast on the locally saved tab.
                if (2 == tabPosition) {
                    ToastUtil.show("不支持此操作");
                    return;
                }
                // Request code 10 is matched in onActivityResult to pick up the chosen block.
                startActivityForResult(new Intent(this, BlockChooseActivity.class), 10);
                break;
            case R.id.iv_del_search:
                if (2 == tabPosition) {
                    ToastUtil.show("不支持此操作");
                    return;
                }
                // The search screen numbers its lists 0 to-do, 1 in progress, 2 finished; this
                // screen's finished tab is 3.
                HandleSearchListActivity.start(this, 3 == tabPosition ? 2 : tabPosition, "");
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The block id and name are replaced on any OK result. The current tab is refreshed and
        // the header updated only when the new name is not empty.
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                m_divideName = data.getStringExtra("DiKuaiValue");
                mDivideId = data.getStringExtra("DiKuaiID");
                if (StringUtil.isNotEmpty(m_divideName)) {
                    address_name.setText(m_divideName);
                    InspectionFragment fragment = (InspectionFragment) fragments.get(tabPosition);
                    if (fragment != null && isActivityTop(InspectionActivity.class, InspectionActivity.this)) {
                        fragment.onRefresh(tabPosition, mDivideId, m_divideName);
                    }
                }
            }
        } else if (98 == requestCode) {
            // A delete result needs result code 98, an intent and a non-empty "deleteBillId", or
            // it is ignored.
            if (98 != resultCode) {
                return;
            }
            if (data == null) {
                return;
            }
            String id = data.getStringExtra("deleteBillId");
            if (StringUtil.isEmpty(id)) {
                return;
            }
            delBill(id);
        }
    }

    /**
     * Deletes the order from the local database and then refreshes tab 2, the locally saved tab,
     * whichever tab is current. Failures are only printed.
     */
    private void delBill(String id) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                InspectionDao.getInstance().inspectionListDao().deleteById(id);
                return true;
            }
        })
                .compose(RxUtil.rxSchedulerHelper2())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Log.i("accept", "accept: " + aBoolean);
                        InspectionFragment fragment = (InspectionFragment) fragments.get(2);
                        if (isActivityTop(InspectionActivity.class, InspectionActivity.this)) {
                            fragment.onRefresh(2, mDivideId, m_divideName);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_inspection;
    }

    /**
     * Refreshes the current tab whenever the activity comes back from being stopped.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("accept", "accept: mCalled");

        InspectionFragment fragment = (InspectionFragment) fragments.get(tabPosition);
        if (fragment != null && isActivityTop(InspectionActivity.class, InspectionActivity.this)) {
            fragment.onRefresh(tabPosition, mDivideId, m_divideName);
        }
    }
}
