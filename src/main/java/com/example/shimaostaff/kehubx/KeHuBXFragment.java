/*
 * Builds the customer repair screen: five tabs over a ViewPager, each page a KeHuBXListFragment,
 * plus a category spinner. Filter values live in public static fields that are reset to empty each
 * time the view is created. update stores new values and refreshes the selected tab's page, and
 * selecting a tab refreshes that tab's page. Both of these reach pages only through the fragments
 * list, so that list must stay index-aligned with the pager's pages.
 */
package com.example.shimaostaff.kehubx;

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
import com.example.shimaostaff.kehubxlist.KeHuBXListFragment;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户报修
 */

public class KeHuBXFragment extends MVPBaseFragment<KeHuBXContract.View, KeHuBXPresenter> implements KeHuBXContract.View {

    private TabLayout tbl_kehu;
    private ViewPager vp_kehu;


    private Spinner sp_work_bxlb;
    /**
     * Tab titles. Their count sets the pager's page count, and entry i labels the fragment at
     * index i of fragments.
     */
    private String[] mTitles = new String[]{"抢单", "待跟进", "待反馈", "已跟进", "已办结"};
    /**
     * Indexed by tab position. The adapter replaces entries with the fragments it actually
     * attaches.
     */
    final ArrayList<MVPBaseFragment> fragments = new ArrayList<>();


    /**
     * Being static, these values are shared by every instance and outlive this fragment's view.
     */
    public static String bxArea = "";
    public static String cateLv1 = "";
    public static String cateLv2 = "";
    public static String divideName = "";
    public static String divideId = "";


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_khbx, container, false);
        tbl_kehu = view.findViewById(R.id.tbl_kehu);
        vp_kehu = view.findViewById(R.id.vp_kehu);


        bxArea = "";
        cateLv1 = "";
        cateLv2 = "";
        divideName = "";
        divideId = "";
        // Maps tabs to list arguments 5, 0, 1, 2, 3: the first tab gets 5 and the rest count up
        // from 0.
        fragments.add(KeHuBXListFragment.newInstance(5));
        fragments.add(KeHuBXListFragment.newInstance(0));
        fragments.add(KeHuBXListFragment.newInstance(1));
        fragments.add(KeHuBXListFragment.newInstance(2));
        fragments.add(KeHuBXListFragment.newInstance(3));
        // With five pages, a limit of five keeps every other page alive, so an off-screen tab's
        // fragment is not destroyed.
        vp_kehu.setOffscreenPageLimit(5);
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

        // Only the pager view is disabled; tab selection still switches pages through
        // setCurrentItem.
        vp_kehu.setEnabled(false);
        tbl_kehu.setupWithViewPager(vp_kehu);

        tbl_kehu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // After switching, the cast to KeHuBXListFragment is valid because every entry
                // added above is one.
                vp_kehu.setCurrentItem(tab.getPosition());
                ((KeHuBXListFragment) fragments.get(tab.getPosition())).onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        sp_work_bxlb = (Spinner) view.findViewById(R.id.sp_work_bxlb);
        List<String> bxList = new ArrayList<>();
        // The first entry is a placeholder heading rather than a category.
        bxList.add("报修类别");
        bxList.add("周维护");
        bxList.add("月维护");
        bxList.add("年维护");
        bxList.add("视情维护");
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(getContext(), R.layout.spinner_item_text2, bxList);
        adapter1.setDropDownViewResource(R.layout.spinner_item_text2);
        sp_work_bxlb.setAdapter(adapter1);
        // Starts on the placeholder entry; the second argument asks for the selection change to be
        // animated.
        sp_work_bxlb.setSelection(0, true);
        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    /**
     * Requires onCreateView to have run, since it reads tbl_kehu and fragments. Only the selected
     * tab's page is refreshed here.
     */
    public void update(String bxArea1, String cateLv1, String cateLv2) {
        bxArea = bxArea1;
        KeHuBXFragment.cateLv1 = cateLv1;
        KeHuBXFragment.cateLv2 = cateLv2;
        ((KeHuBXListFragment) fragments.get(tbl_kehu.getSelectedTabPosition())).pageHelper.refresh();
    }
}
