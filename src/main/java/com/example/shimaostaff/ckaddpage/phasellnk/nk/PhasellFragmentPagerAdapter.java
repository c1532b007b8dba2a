/*
 * Serves the fragments and tab titles of a ViewPager from a list of FragmentPagerBean, one page
 * per entry, in list order.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.nk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ck.internalcontrol.adapter.FragmentPagerBean;

import java.util.List;

public class PhasellFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, so getCount reads the caller's list size at each call.
     */
    private List<FragmentPagerBean> pagerBeanList;
    private Context context;

    public PhasellFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior, List<FragmentPagerBean> fragBeanList, Context context) {
        super(fm, behavior);
        this.context = context;
        this.pagerBeanList = fragBeanList;
    }

    @Override
    public int getCount() {
        return pagerBeanList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0..size-1 return null instead of throwing.
        if (position<0 || position>pagerBeanList.size()-1) {
            return null;
        } else {
            return pagerBeanList.get(position).getFragment();
        }

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position<0 || position>pagerBeanList.size()-1) {
            // Out-of-range positions fall back to the base class, which returns null.
            return super.getPageTitle(position);
        } else {
            return pagerBeanList.get(position).getTitle();
        }

    }
}
