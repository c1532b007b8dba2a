/*
 * Hosts a tabbed pager for one quality-supervision bill, with one tab per business block returned
 * by the server. initViews reads the bill and audit identifiers from the intent extras. init then
 * wires up the pager, the tab listener and the back button, and initTabs fetches the block list.
 * That response rebuilds both the fragment list and the bean list the adapter counts, and each tab
 * gets a QualityDetailFragment carrying its block and project ids. Selecting a tab restyles it and
 * makes its fragment reload, and tabPosition remembers the page so the visible fragment can
 * refresh again when the activity restarts.
 */
package com.example.shimaostaff.inspectionquality.qualityDetail;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.adapter.SmartFragmentStatePagerAdapter;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.utils.DisplayUtil;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.inspectionquality.bean.TiaoxianListBean;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 品质巡查子工单列表
 */

public class QualityLDetailActivity extends BaseActivity implements View.OnClickListener{
    private ViewPager vp_xunchagongdan;          //视图切换器
    private TabLayout tbl_xunchagongdan;         //表格层叠切换器
    /**
     * Holds one fragment per bean in tiaoxianListBeans, at the same index. initTabs replaces the
     * list, and instantiateItem swaps in the instance the fragment manager actually uses.
     */
    private ArrayList<MVPBaseFragment> fragments;//集合
    /**
     * Index of the selected tab, updated in onTabSelected and read by onRestart.
     */
    private int tabPosition = 0;                //层叠定位器
    private TextView headerTitle;
    private String fromType;
    private String id;
    private String auditTurnsId;
    private String settingId;
    private String targetYear;
    /**
     * Passed unchanged into every fragment's bundle.
     */
    boolean isReview=false;

    /**
     * Drives getCount and the page titles. It is empty until initTabs succeeds, so the pager
     * starts with no pages.
     */
    List<TiaoxianListBean>tiaoxianListBeans =new ArrayList<>();

    @Override
    protected int setContentId() {
        return R.layout.activity_inspection_quality_detail;
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Guards the cast below: until the tabs load, the fragment list is empty and index 0 would
        // be out of range.
        if (tabPosition >= fragments.size()) {
            return;
        }
        QualityDetailFragment fragment = (QualityDetailFragment) fragments.get(tabPosition);
        if(fragment!=null){
            // Reloads the visible page after returning from another screen, passing true where tab
            // selection and the first load pass false.
            fragment.fresh(true);
        }
    }

    @Override
    protected void initViews() {
        // The intent must carry extras, or the reads below fail on a null bundle. isReview falls
        // back to false when the key is absent.
        Bundle extras = getIntent().getExtras();
        fromType = extras.getString("fromType");
        auditTurnsId = extras.getString("auditTurnsId");
        settingId = extras.getString("settingId");
        id = extras.getString("id");
        targetYear = extras.getString("targetYear");
        isReview = extras.getBoolean("isReview");
        init();
    }

    //获取选中的tab
    public int getCurrentPosition() {
        return tabPosition;
    }

    /**
     * 初始化
     */
    private void init() {
        if (String.valueOf(0).equals(fromType) || String.valueOf(1).equals(fromType)) {
        } else if (String.valueOf(9).equals(fromType)) {
        }

        tbl_xunchagongdan = (TabLayout)findViewById(R.id.tbl_xunchagongdan);
        vp_xunchagongdan = (ViewPager) findViewById(R.id.vp_xunchagongdan);
        headerTitle=(TextView)findViewById(R.id.headerTitle);
        ImageView ivBack = (ImageView) findViewById(R.id.back);
        ivBack.setOnClickListener(this);
        headerTitle.setText("品质监督");

        fragments = new ArrayList<>();

        vp_xunchagongdan.setAdapter(new SmartFragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public MVPBaseFragment getItem(int position) {

                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Stores the fragment the manager returned in place of the list entry. That may
                // not be the instance getItem built, and storing it lets later casts and fresh
                // calls reach the fragment that is on screen.
                Object item = super.instantiateItem(container, position);
                fragments.set(position, (MVPBaseFragment) item);
                return item;
            }

            @Override
            public int getCount() {
                // The page count follows the bean list, not the fragment list, so the two lists
                // must be replaced together, as initTabs does.
                return tiaoxianListBeans.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tiaoxianListBeans.get(position).getBizDimName();
            }
        });



        // Links the tabs to the pager's pages and titles, so the tabs follow the adapter's count
        // and getPageTitle.
        tbl_xunchagongdan.setupWithViewPager(vp_xunchagongdan);
        tbl_xunchagongdan.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The selected tab swaps to a custom bold, colored text view. onTabUnselected
                // clears it, so only the current tab carries this style.
                tab.setCustomView(R.layout.activity_textview);//替换成对应的xml文件
                TextView text = (TextView) tab.getCustomView().findViewById(R.id.text);//找到对应的TextView
                text.setText(tab.getText());//重新设置文本
                text.setTextColor(getResources().getColor(R.color.color_EA5514));
                float sp_18 = getResources().getDimension(R.dimen.sp_18);
                // getDimension returns pixels, and the one-argument setTextSize takes sp, so the
                // value is converted back to sp first.
                text.setTextSize(DisplayUtil.px2sp(QualityLDetailActivity.this, sp_18));
                text.setTypeface(Typeface.DEFAULT_BOLD);
                tabPosition  = tab.getPosition();
                vp_xunchagongdan.setCurrentItem(tabPosition);

                // Each selection makes its page reload with fresh(false).
                QualityDetailFragment fragment = (QualityDetailFragment) fragments.get(tabPosition);
                fragment.fresh(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);//取消自定义布局
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });



        // Gives the first tab the same selected look as onTabSelected, guarded because that tab
        // may not exist yet.
        TabLayout.Tab tab = tbl_xunchagongdan.getTabAt(0);
        if (tab != null) {
            tab.setCustomView(R.layout.activity_textview);
            TextView text = (TextView) tab.getCustomView().findViewById(R.id.text);
            text.setText(tab.getText());
            text.setTextColor(getResources().getColor(R.color.color_EA5514));
            float sp_18 = getResources().getDimension(R.dimen.sp_18);
            text.setTextSize(DisplayUtil.px2sp(this, sp_18));
            text.setTypeface(Typeface.DEFAULT_BOLD);
        }
        //加载标题
        initTabs();
    }


    private void initTabs() {

        // The path is the list endpoint followed by settingId, a slash and the bill id.
        String url = Constants.queryYeWuList+settingId+"/"+id;
        RequestData.getRequest(url, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String t) throws JSONException {
                // An empty body leaves the tabs as they are, and onError above does nothing, so a
                // failed load shows no pages.
                if (!StringUtil.isNotEmpty(t)) {
                    return;
                }
                fragments = new ArrayList<>();
                // A body without a value key throws JSONException out of this callback.
                JSONObject jsonObject=new JSONObject(t);
                String value=jsonObject.getString("value");
                tiaoxianListBeans = JSON.parseArray(value, TiaoxianListBean.class);

                // Each block's fragment gets its index, the bill id, its own project and block
                // ids, and the shared year, review flag and fromType.
                for(int i = 0; i<tiaoxianListBeans.size(); i++) {

                    /*
                    auditTurnsPrjId	string
                    周期项目id

                    bizDimId	string
                    业务板块id
                     */

                    Bundle bundle = new Bundle();
                    bundle.putInt("tabId", i);
                    bundle.putString("billid",id);
                    bundle.putString("auditTurnsPrjId",tiaoxianListBeans.get(i).getAuditTurnsPrjId());
                    bundle.putString("targetYear",targetYear);
                    bundle.putString("bizDimId",tiaoxianListBeans.get(i).getBizDimId());
                    bundle.putBoolean("isReview",isReview);
                    bundle.putString("fromType",fromType);
                    QualityDetailFragment fragment = QualityDetailFragment.newInstance(bundle);
                    fragments.add(fragment);
                }
                // Tells the pager the data changed, so its pages and the linked tabs rebuild from
                // the new lists.
                vp_xunchagongdan.getAdapter().notifyDataSetChanged();
                if (fragments.isEmpty()) {
                    return;
                }
                // The first page is refreshed here directly, so it loads data without waiting for
                // a tab selection.
                QualityDetailFragment fragment = (QualityDetailFragment) fragments.get(0);
                if(fragment!=null){
                    fragment.fresh(false);
                }

            }
        });

    }

    /**
     * 返回处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a screen started from here returns with request code and result code both 99, this
        // screen closes too.
        if (99 == requestCode && 99 == resultCode) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }


}
