/*
 * Pages a fixed list of ImageViews in a ViewPager, one page per image. instantiateItem adds the
 * ImageView for a position to the pager and returns that same view as the page key, which
 * isViewFromObject matches by identity. destroyItem removes that view again. Each ImageView is
 * reused for its position, so it must have no other parent when its page is created.
 */
package com.example.shimaostaff.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    ArrayList<ImageView> mImages;
    ViewPager vp;


    public ViewPagerAdapter(ArrayList<ImageView> images, ViewPager vp) {
        mImages = images;
        this.vp = vp;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mImages == null ? 0 : mImages.size();
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        return view == obj;
    }


    //销毁条目
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ImageView imageView = mImages.get(position);
        // Removes the view from the pager held by this adapter rather than from the container
        // argument.
        vp.removeView(imageView);
    }

    //初始化条目
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = mImages.get(position);
        vp.addView(imageView);
        return mImages.get(position);
    }
}
