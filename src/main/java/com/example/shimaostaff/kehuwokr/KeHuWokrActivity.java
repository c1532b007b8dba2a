/*
 * Hosts three customer work lists, one each for complaints, service and inquiries, as fragments in
 * one container, switched by three tab rows. The intent extra picks the first tab. After that,
 * switchFragment adds each fragment the first time it is shown and only hides or shows it later. A
 * shared filter view and the filter type are kept in static fields. Fragments call showFilterView
 * to open the filter, and onFilterAction later sends the chosen options to the fragment that
 * matches the recorded type. The layer-view callbacks send their states straight to the same
 * fragments' update methods.
 */
package com.example.shimaostaff.kehuwokr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.shimaostaff.R;
import com.example.shimaostaff.filter.SMFilterItem;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.kehubx.KeHuBXFragment;
import com.example.shimaostaff.kehuts.KeHuTSFragment;
import com.example.shimaostaff.kehuwx.KeHuWXFragment;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.search.SearchActivity;
import com.example.shimaostaff.view.shaixuan.KHBX.KHBX_LayerView;
import com.example.shimaostaff.view.shaixuan.KHTS.KHTS_LayerView;
import com.example.shimaostaff.view.shaixuan.KHWX.KHWX_LayerView;

import java.util.Map;

public class KeHuWokrActivity extends AppCompatActivity implements View.OnClickListener, KHWX_LayerView.CallBackListener_Layer, KHTS_LayerView.CallBackListener_Layer, KHBX_LayerView.CallBackListener_Layer{
    private TextView tv_ts;
    private TextView tv_bx;
    private TextView tv_wx;
    private TextView tv_search;
    private TextView tv_kehuwork_title;
    private LinearLayout ll_khts;
    private LinearLayout ll_khbx;
    private LinearLayout ll_khwx;
    /**
     * Each tab has a pair of images. The _s image is visible while that tab is active and the _u
     * image otherwise, so exactly one of each pair shows.
     */
    private ImageView iv_ts_s;
    private ImageView iv_ts_u;
    private ImageView iv_bx_s;
    private ImageView iv_bx_u;
    private ImageView iv_wx_s;
    private ImageView iv_wx_u;
    private KeHuTSFragment keHuTSFragment;
    private KeHuBXFragment keHuBXFragment;
    private KeHuWXFragment keHuWXFragment;
    /**
     * Holds the most recently created instance, assigned in onCreate.
     */
    public static Activity activity;
    private MVPBaseFragment currentFragment;
    /**
     * Static so that showFilterView and resetSelected can reach the filter without an instance.
     * Both fields stay null or 0 until an activity has run init.
     */
    static SMFilterView m_filterView;
    /**
     * Filter type from 1 to 3, recorded by showFilterView and read by onFilterAction and
     * onItemClicked to pick the fragment and the filter layout.
     */
    static int m_type;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kehuwokr);
        //设置透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        activity = this;
        // The launching intent must carry extras, because getExtras() is dereferenced. A missing
        // KeHuFalg key reads as 0, which opens the complaint tab.
        int flag = getIntent().getExtras().getInt("KeHuFalg");
        init(flag);
    }

    private void init(int flag) {
        keHuTSFragment = new KeHuTSFragment();
        keHuBXFragment = new KeHuBXFragment();
        keHuWXFragment = new KeHuWXFragment();
        m_filterView = findViewById(R.id.filter_view);
        // onFilter hands the options to onFilterAction. An item click redraws the filter for the
        // current m_type with an empty second argument.
        m_filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> options) {
                onFilterAction(options);
            }

            @Override
            public void onItemClicked(SMFilterItem item) {
                m_filterView.updateType(m_type, "");
            }
        });
        ll_khts = findViewById(R.id.ll_khts);
        ll_khbx = findViewById(R.id.ll_khbx);
        ll_khwx = findViewById(R.id.ll_khwx);
        iv_ts_s = findViewById(R.id.iv_ts_s);
        iv_ts_u = findViewById(R.id.iv_ts_u);
        iv_bx_s = findViewById(R.id.iv_bx_s);
        iv_bx_u = findViewById(R.id.iv_bx_u);
        iv_wx_s = findViewById(R.id.iv_wx_s);
        iv_wx_u = findViewById(R.id.iv_wx_u);
        tv_ts = findViewById(R.id.tv_ts);
        tv_bx = findViewById(R.id.tv_bx);
        tv_wx = findViewById(R.id.tv_wx);
        tv_kehuwork_title = findViewById(R.id.tv_kehuwork_title);
        ImageView iv_back =findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        ll_khts.setOnClickListener(this);
        ll_khbx.setOnClickListener(this);
        ll_khwx.setOnClickListener(this);
        View llSearch =findViewById(R.id.kehu_ll_search);
        llSearch.setOnClickListener(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Fragments restored after recreation are replaced by the new instances created above. They
        // go at once, before they make their views and their lists start loading.
        for (Fragment restored : fragmentManager.getFragments()) {
            fragmentManager.beginTransaction().remove(restored).commitNow();
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Flag 0, 1 or 2 opens the complaint, service or inquiry tab. Any other value adds no
        // fragment and leaves currentFragment null, and switchFragment allows for that null.
        switch (flag){
            case 0:
                // Added without a tag and without arguments. switchFragment sets arguments only on
                // fragments that are not yet added, so it never sets arguments on this one.
                fragmentTransaction.add(R.id.fl_work_kh, keHuTSFragment).commit();
                currentFragment = keHuTSFragment;
                iv_ts_s.setVisibility(View.VISIBLE);
                iv_ts_u.setVisibility(View.GONE);
                iv_bx_s.setVisibility(View.GONE);
                iv_bx_u.setVisibility(View.VISIBLE);
                iv_wx_s.setVisibility(View.GONE);
                iv_wx_u.setVisibility(View.VISIBLE);
                // #FFFFFF is opaque white for the active tab, and #80FFFFFF is white at about half
                // alpha (0x80 = 128 of 255) for inactive tabs.
                tv_ts.setTextColor(Color.parseColor("#FFFFFF"));
                tv_bx.setTextColor(Color.parseColor("#80FFFFFF"));
                tv_wx.setTextColor(Color.parseColor("#80FFFFFF"));
                tv_kehuwork_title.setText("客户投诉");
                break;
            case 1:
                fragmentTransaction.add(R.id.fl_work_kh, keHuBXFragment).commit();
                currentFragment = keHuBXFragment;
                iv_ts_s.setVisibility(View.GONE);
                iv_ts_u.setVisibility(View.VISIBLE);
                iv_bx_s.setVisibility(View.VISIBLE);
                iv_bx_u.setVisibility(View.GONE);
                iv_wx_s.setVisibility(View.GONE);
                iv_wx_u.setVisibility(View.VISIBLE);
                tv_ts.setTextColor(Color.parseColor("#80FFFFFF"));
                tv_bx.setTextColor(Color.parseColor("#FFFFFF"));
                tv_wx.setTextColor(Color.parseColor("#80FFFFFF"));
                tv_kehuwork_title.setText("客户服务");
                break;
            case 2:
                fragmentTransaction.add(R.id.fl_work_kh, keHuWXFragment).commit();
                currentFragment = keHuWXFragment;
                iv_ts_u.setVisibility(View.VISIBLE);
                iv_ts_s.setVisibility(View.GONE);
                iv_bx_u.setVisibility(View.VISIBLE);
                iv_bx_s.setVisibility(View.GONE);
                iv_wx_s.setVisibility(View.VISIBLE);
                iv_wx_u.setVisibility(View.GONE);
                tv_ts.setTextColor(Color.parseColor("#80FFFFFF"));
                tv_bx.setTextColor(Color.parseColor("#80FFFFFF"));
                tv_wx.setTextColor(Color.parseColor("#FFFFFF"));
                tv_kehuwork_title.setText("客户问询");
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // Each tab case switches the fragment first and then sets the same indicator, colour and
        // title state that init sets for that tab.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_khts:
                switchFragment(keHuTSFragment);
                iv_ts_s.setVisibility(View.VISIBLE);
                iv_ts_u.setVisibility(View.GONE);
                iv_bx_s.setVisibility(View.GONE);
                iv_bx_u.setVisibility(View.VISIBLE);
                iv_wx_s.setVisibility(View.GONE);
                iv_wx_u.setVisibility(View.VISIBLE);
                tv_ts.setTextColor(Color.parseColor("#FFFFFF"));
                tv_bx.setTextColor(Color.parseColor("#80FFFFFF"));
                tv_wx.setTextColor(Color.parseColor("#80FFFFFF"));
                tv_kehuwork_title.setText("客户投诉");
                break;
            case R.id.ll_khbx:
                switchFragment(keHuBXFragment);
                iv_ts_s.setVisibility(View.GONE);
                iv_ts_u.setVisibility(View.VISIBLE);
                iv_bx_s.setVisibility(View.VISIBLE);
                iv_bx_u.setVisibility(View.GONE);
                iv_wx_s.setVisibility(View.GONE);
                iv_wx_u.setVisibility(View.VISIBLE);
                tv_ts.setTextColor(Color.parseColor("#80FFFFFF"));
                tv_bx.setTextColor(Color.parseColor("#FFFFFF"));
                tv_wx.setTextColor(Color.parseColor("#80FFFFFF"));
                tv_kehuwork_title.setText("客户服务");
                break;
            case R.id.ll_khwx:
                switchFragment(keHuWXFragment);
                iv_ts_u.setVisibility(View.VISIBLE);
                iv_ts_s.setVisibility(View.GONE);
                iv_bx_u.setVisibility(View.VISIBLE);
                iv_bx_s.setVisibility(View.GONE);
                iv_wx_s.setVisibility(View.VISIBLE);
                iv_wx_u.setVisibility(View.GONE);
                tv_ts.setTextColor(Color.parseColor("#80FFFFFF"));
                tv_bx.setTextColor(Color.parseColor("#80FFFFFF"));
                tv_wx.setTextColor(Color.parseColor("#FFFFFF"));
                tv_kehuwork_title.setText("客户问询");
                break;
            case R.id.kehu_ll_search:
                // Opens the search screen over this activity, which stays on the back stack.
                startActivity(new Intent(KeHuWokrActivity.this,SearchActivity.class));
                break;
        }
    }

    /**
     * When the target has not been added, the current fragment is hidden, arguments are set, and
     * the target is added with its class name as tag. Otherwise the current fragment is hidden and
     * the target is shown. Clicking the active tab takes the second branch with the same fragment,
     * and the later show leaves it visible.
     */
    private FragmentTransaction switchFragment(MVPBaseFragment nextFragment) {
        // 开启事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // setArguments runs only in this branch, before the fragment is added.
        if (!nextFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // The complaint fragment gets key "hjj", while the other two use "bean". The values 0,
            // 1 and 2 follow the tab order.
            if(nextFragment == keHuTSFragment){
                Bundle bundle = new Bundle();
                bundle.putSerializable("hjj", 0);
                keHuTSFragment.setArguments(bundle);
            }
            if(nextFragment == keHuBXFragment){
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", 1);
                keHuBXFragment.setArguments(bundle);
            }
            if(nextFragment == keHuWXFragment){
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", 2);
                keHuWXFragment.setArguments(bundle);
            }
            transaction.add(R.id.fl_work_kh, nextFragment, nextFragment.getClass().getName())
                    .commit();

        } else {
            transaction
                    .hide(currentFragment)
                    .show(nextFragment)
                    .commit();       // 隐藏当前的fragment，显示下一个
        }

        // Runs in both branches, so the next switch hides the fragment shown here.
        currentFragment = nextFragment;//替换之前的fragment
        // The returned transaction has already been committed, and onClick ignores it.
        return transaction;
    }

    /**
     * The three layer callbacks pass their states straight to the matching fragment's update, with
     * no mapping.
     */
    @Override
    public void WXMode(String state) {
        keHuWXFragment.update(state);
    }

    @Override
    public void TSMode(String state, String state1) {
        keHuTSFragment.update(state,state1);
    }

    @Override
    public void BXMode(String state, String state1, String state2) {
        keHuBXFragment.update(state,state1,state2);
    }

    /**
     * Does nothing until an activity has assigned m_filterView. The type is stored before the
     * filter is redrawn, so later item clicks and onFilter use it.
     */
    public static void showFilterView(int type) {
        if(m_filterView != null) {
            m_type = type;
            m_filterView.animationShowout();
            m_filterView.updateType(m_type, "");
        }
    }
    /**
     * Clears the filter's current selection, and only when a filter view has been bound.
     */
    public static void resetSelected(int type) {
        if(m_filterView != null) {
            m_filterView.resetSelected();
        }
    }
    /**
     * Chooses the fragment by m_type, not by the visible tab. Type 1 sends keys "1" and "2" to the
     * complaint fragment. Type 2 sends "4", "5" and "6" to the service fragment in that order.
     * Type 3 sends "3" to the inquiry fragment. A missing key becomes "", and any other type does
     * nothing. For example, m_type 2 with {"4":"a","5":"b"} calls update("a","b",""). A value that
     * is not a String fails at the cast.
     */
    private void onFilterAction(Map<String, Object> options){
        switch (m_type) {
            case 1: {
                String state = "";
                String state2 = "";
                if(options.containsKey("1")) {
                    state = (String) options.get("1");
                }
                if(options.containsKey("2")) {
                    state2 = (String) options.get("2");
                }
                keHuTSFragment.update(state,state2);
            }
            break;
            case 2: {
                String state = "";
                String state2 = "";
                String state3 = "";
                if(options.containsKey("4")) {
                    state = (String) options.get("4");
                }
                if(options.containsKey("5")) {
                    state3 = (String) options.get("5");
                }
                if(options.containsKey("6")) {
                    state2 = (String) options.get("6");
                }
                keHuBXFragment.update(state,state3,state2);
            }
            break;
            case 3: {
                String state = "";
                if(options.containsKey("3")) {
                    state = (String) options.get("3");
                }
                keHuWXFragment.update(state);
            }
            break;
        }
    }
}
