/*
 * Hosts a four-tab screen of complaint lists, one KeHuTSListFragment per status title, plus three
 * filter spinners. onCreateView clears the shared static filter fields, builds the pages, links
 * the ViewPager to the TabLayout and fills the spinners. Selecting a tab refreshes that tab's
 * page. update stores new property and category filters in the static fields and refreshes only
 * the page under the selected tab.
 */
package com.example.shimaostaff.kehuts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.kehutslist.KeHuTSListFragment;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class KeHuTSFragment extends MVPBaseFragment<KeHuTSContract.View, KeHuTSPresenter>
        implements KeHuTSContract.View {
    private TabLayout tbl_kehu;
    private ViewPager vp_kehu;
    /**
     * The length of this array sets the adapter's page count, so it must match the four pages
     * built in onCreateView.
     */
    private String[] mTitles = {"待跟进", "待反馈", "已跟进", "已办结"};
    /**
     * Indexed by tab position. instantiateItem replaces each entry with the instance the pager
     * actually shows.
     */
    ArrayList<MVPBaseFragment> fragments;
    private Spinner sp_work_tslb;
    private Spinner sp_work_tsxz;
    private Spinner sp_work_gdzt;

    /**
     * Static, so these values outlive this fragment and are shared by every instance.
     */
    public static String divideId = "";//投诉楼盘筛选中的楼盘id

    public static String divideName = "";//投诉楼盘筛选中的楼盘name

    public static String tsCate = "";//投诉类别

    public static String tsProperty = "";//投诉性质

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_khts, container, false);
        tbl_kehu = view.findViewById(R.id.tbl_kehu);
        vp_kehu = view.findViewById(R.id.vp_kehu);
        // Clears filters left from an earlier view, so each new screen starts unfiltered.
        tsProperty = "";
        tsCate = "";
        divideId = "";
        divideName = "";
        fragments = new ArrayList<>();
        // The index passed to newInstance matches the page position and title index; for example,
        // 1 pairs with the second title.
        fragments.add(KeHuTSListFragment.newInstance(0));
        fragments.add(KeHuTSListFragment.newInstance(1));
        fragments.add(KeHuTSListFragment.newInstance(2));
        fragments.add(KeHuTSListFragment.newInstance(3));

        // With four pages, a limit of 4 covers every other page, so no page is destroyed while
        // swiping.
        vp_kehu.setOffscreenPageLimit(4);
        vp_kehu.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public MVPBaseFragment getItem(int i) {
                return fragments.get(i);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After recreation, the manager can return a restored fragment without calling
                // getItem. Storing that fragment keeps the list pointing at the live instance,
                // which the tab listener and update depend on.
                MVPBaseFragment fragment = (MVPBaseFragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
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
        });
        // Builds the tabs from getPageTitle, so this call must come after setAdapter.
        tbl_kehu.setupWithViewPager(vp_kehu);
        tbl_kehu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // Runs on each new selection but not on reselect. The cast requires every page to
                // be a KeHuTSListFragment.
                vp_kehu.setCurrentItem(tab.getPosition());
                ((KeHuTSListFragment) fragments.get(tab.getPosition())).onRefresh();
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });
        // Each spinner gets its own adapter over the same five entries and uses the same layout
        // for the closed view and the dropdown.
        sp_work_tslb = view.findViewById(R.id.sp_work_tslb);
        ArrayList<String> tslbArrayList = new ArrayList<>();
        tslbArrayList.add("投诉类别");
        tslbArrayList.add("周维护");
        tslbArrayList.add("月维护");
        tslbArrayList.add("年维护");
        tslbArrayList.add("视情维护");
        ArrayAdapter<String> tslbAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item_text2, tslbArrayList);
        tslbAdapter.setDropDownViewResource(R.layout.spinner_item_text2);
        sp_work_tslb.setAdapter(tslbAdapter);
        // Starts on index 0, the first entry in the list.
        sp_work_tslb.setSelection(0, true);
        sp_work_tsxz = view.findViewById(R.id.sp_work_tsxz);
        ArrayList<String> tsxzArrayList = new ArrayList<>();
        tsxzArrayList.add("投诉类别");
        tsxzArrayList.add("周维护");
        tsxzArrayList.add("月维护");
        tsxzArrayList.add("年维护");
        tsxzArrayList.add("视情维护");
        ArrayAdapter<String> tsxzAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item_text2, tsxzArrayList);
        tsxzAdapter.setDropDownViewResource(R.layout.spinner_item_text2);
        sp_work_tsxz.setAdapter(tsxzAdapter);
        sp_work_tsxz.setSelection(0, true);
        sp_work_gdzt = view.findViewById(R.id.sp_work_gdzt);
        ArrayList<String> gdztArrayList = new ArrayList<>();
        gdztArrayList.add("投诉类别");
        gdztArrayList.add("周维护");
        gdztArrayList.add("月维护");
        gdztArrayList.add("年维护");
        gdztArrayList.add("视情维护");
        ArrayAdapter<String> gdztAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item_text2, gdztArrayList);
        gdztAdapter.setDropDownViewResource(R.layout.spinner_item_text2);
        sp_work_gdzt.setAdapter(gdztAdapter);
        sp_work_gdzt.setSelection(0, true);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Assigning through this still writes the static fields, so the new filters are seen by every
     * instance. Only the selected tab's page refreshes now; the other pages refresh when their tab
     * is next selected.
     */
    public void update(String tsProperty, String tsCate) {
        this.tsProperty = tsProperty;
        this.tsCate = tsCate;
        ((KeHuTSListFragment) fragments.get(tbl_kehu.getSelectedTabPosition())).pageHelper.refresh();
    }
}
