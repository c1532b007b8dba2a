/*
 * Pages fragments and titles from a list of FragmentPagerBean, with the page count equal to the
 * list size. The list is kept by reference.
 */
package com.ck.internalcontrol.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CustomFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<FragmentPagerBean> pagerBeanList;
    private Context context;

    public CustomFragmentPagerAdapter(FragmentManager fm, Context context, List<FragmentPagerBean> pagerBeanList) {
        super(fm);
        this.context = context;
        this.pagerBeanList = pagerBeanList;
    }

    @Override
    public int getCount() {
        return pagerBeanList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Out-of-range positions return null instead of throwing; for example, with 3 beans,
        // position 3 gives null.
        if (position >= 0 && position <= pagerBeanList.size() - 1)
            return pagerBeanList.get(position).getFragment();
        return null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Out-of-range positions fall back to the superclass title.
        if (position >= 0 && position <= pagerBeanList.size() - 1) {
            return pagerBeanList.get(position).getTitle();
        }
        return super.getPageTitle(position);
    }
}
