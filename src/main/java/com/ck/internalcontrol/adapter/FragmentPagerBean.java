package com.ck.internalcontrol.adapter;

import androidx.fragment.app.Fragment;

/**
 * One page of a pager: its fragment and its tab title.
 */
public class FragmentPagerBean {
    private Fragment fragment;
    private String title;

    public FragmentPagerBean(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }
}
