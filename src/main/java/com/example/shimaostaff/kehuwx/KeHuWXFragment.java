/*
 * Hosts a four-tab pager whose pages are KeHuWXListFragment instances, one per tab index 0 to 3,
 * plus two filter spinners. The static cate, divideName and divideId fields are filter state
 * shared with every list page: they are cleared when this view is created, written by update() and
 * by the list pages' plot picker, and read by each page when it loads. Selecting a tab moves the
 * pager and calls that page's onRefresh, so the page reloads with the current filters. The
 * fragments list is filled before the adapter is set and is kept matched to the instances the
 * pager really shows, so the tab handler and update() act on live pages.
 */
package com.example.shimaostaff.kehuwx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.kehuwxlist.KeHuWXListFragment;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class KeHuWXFragment extends MVPBaseFragment<KeHuWXContract.View, KeHuWXPresenter> implements KeHuWXContract.View {

    /**
     * Shared filters read by every KeHuWXListFragment at load time; being static, they outlive
     * this view, which is why onCreateView resets them.
     */
    public static String cate = "";
    public static String divideName = "";
    public static String divideId = "";
    private TabLayout tbl_kehu;
    private ViewPager vp_kehu;
    private Spinner sp_work_wxlb;
    private Spinner sp_work_gdzt;
    /**
     * Pages indexed by tab position; instantiateItem overwrites entries so they match the pager's
     * own instances after a restore.
     */
    ArrayList<MVPBaseFragment> fragments;
    /**
     * The array length sets the page count and the offscreen limit, and each index becomes a
     * page's tabId.
     */
    private String[] mTitles = {"待跟进", "待反馈", "已跟进", "已办结"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_work_khwx, container, false);
        tbl_kehu = v.findViewById(R.id.tbl_kehu);
        vp_kehu = v.findViewById(R.id.vp_kehu);
        // Start each new view unfiltered instead of carrying over the last category or plot.
        cate = "";
        divideName = "";
        divideId = "";
        fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            // The index i becomes the page's tabId, which picks both the list request and the row
            // buttons.
            fragments.add(KeHuWXListFragment.newInstance(i));
        }
        // A limit of four keeps up to four pages on each side, so with four pages none is
        // destroyed once created.
        vp_kehu.setOffscreenPageLimit(mTitles.length);
        vp_kehu.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public MVPBaseFragment getItem(int position) {
                return fragments.get(position);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The adapter may hand back a fragment it restored itself, so keep `fragments` in step.
                MVPBaseFragment item = (MVPBaseFragment) super.instantiateItem(container, position);
                fragments.set(position, item);
                return item;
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
        vp_kehu.setEnabled(false);
        tbl_kehu.setupWithViewPager(vp_kehu);
        // setupWithViewPager already syncs tabs and pages; this extra listener also reloads the
        // newly selected page.
        tbl_kehu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vp_kehu.setCurrentItem(tab.getPosition());
                // The cast holds because every entry comes from KeHuWXListFragment.newInstance or
                // the pager's restore of one.
                KeHuWXListFragment fragment = (KeHuWXListFragment) fragments.get(tab.getPosition());
                fragment.onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // 问询类别
        sp_work_wxlb = (Spinner) v.findViewById(R.id.sp_work_wxlb);
        List<String> list = new ArrayList<>();
        // The first entry is a label rather than a filter value and is the one selected initially.
        list.add("问询类别");
        list.add("周维护");
        list.add("月维护");
        list.add("年维护");
        list.add("视情维护");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item_text2, list);
        adapter.setDropDownViewResource(R.layout.spinner_item_text2);
        sp_work_wxlb.setAdapter(adapter);
        sp_work_wxlb.setSelection(0, true);
        // 工单状态
        sp_work_gdzt = (Spinner) v.findViewById(R.id.sp_work_gdzt);
        List<String> list2 = new ArrayList<>();
        // Same pattern as above: the first entry is the label shown before any choice.
        list2.add("工单状态");
        list2.add("周维护");
        list2.add("月维护");
        list2.add("年维护");
        list2.add("视情维护");
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(getContext(), R.layout.spinner_item_text2, list2);
        adapter2.setDropDownViewResource(R.layout.spinner_item_text2);
        sp_work_gdzt.setAdapter(adapter2);
        sp_work_gdzt.setSelection(0, true);
        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stores the category in the shared static field, then reloads only the selected tab's page;
     * other pages pick up the new value when their tab is next selected. Needs the view to exist,
     * since fragments and tbl_kehu are set in onCreateView.
     */
    public void update(String cate) {
        KeHuWXFragment.cate = cate;
        KeHuWXListFragment kh = (KeHuWXListFragment) (fragments.get(tbl_kehu.getSelectedTabPosition()));
        // pageHelper is public on the list page so this call can trigger its reload directly.
        kh.pageHelper.refresh();
    }
}
