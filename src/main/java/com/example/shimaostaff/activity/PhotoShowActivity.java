/*
 * Builds one full-size ImageView per URL, loads each with Glide and hands them to a pager, with a
 * row of small dots under it. The dot row and the pager share the same index: each page change
 * disables the dot at that index and enables the rest.
 */
package com.example.shimaostaff.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.shimaostaff.R;
import com.example.shimaostaff.adapter.ViewPagerAdapter;
import com.example.shimaostaff.view.HackyViewPager;

import java.util.ArrayList;

/**
 * Full-screen photo viewer: pages over the "mImages" URLs, opened at "position".
 */
public class PhotoShowActivity extends Activity {

    @BindView(R.id.hViewPager)
    HackyViewPager hViewPager;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ll_point)
    LinearLayout llPoint;

    /**
     * Own copy of the URLs. A null extra leaves it empty, which yields a pager with no pages and
     * no dots.
     */
    private ArrayList<String> mImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_show);
        ButterKnife.bind(this);
        ArrayList<String> images = getIntent().getStringArrayListExtra("mImages");
        if (images != null) {
            mImages.addAll(images);
        }
        // Start page, 0 when absent; it is checked against the list size before use.
        int position = getIntent().getIntExtra("position", 0);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ArrayList<ImageView> imageViews = new ArrayList<>();
        for (int i = 0; i < mImages.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(this).load(mImages.get(i)).into(imageView);
            imageViews.add(imageView);
            // One dot a photo; the disabled dot marks the page shown.
            View dot = new View(this);
            dot.setBackgroundResource(R.drawable.approal_icon);
            // The dots are 15 by 15 with a right margin of 20, all in pixels, because
            // LinearLayout.LayoutParams takes raw pixel sizes.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
            params.rightMargin = 20;
            llPoint.addView(dot, params);
        }
        hViewPager.setAdapter(new ViewPagerAdapter(imageViews, hViewPager));
        // Keeps the dots in step with swipes.
        hViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
        // An out-of-range start, such as 5 with three photos, is ignored: the pager stays on page
        // 0 and every dot stays enabled. markDot is called directly here, so the first dot state
        // does not depend on the listener firing for the initial jump.
        if (position >= 0 && position < mImages.size()) {
            hViewPager.setCurrentItem(position);
            markDot(position);
        }
    }

    /**
     * Walks every dot; with three dots and position 1 the result is enabled, disabled, enabled.
     */
    private void markDot(int position) {
        for (int i = 0; i < llPoint.getChildCount(); i++) {
            llPoint.getChildAt(i).setEnabled(i != position);
        }
    }
}
