/*
 * Shows a swipeable gallery of the image URLs passed in the launching intent under "strlist". When
 * there is more than one image, a row of dots marks the current page. onCreate binds the views,
 * then init copies the URLs, sizes the pager and builds one Glide-loaded ImageView per URL. A page
 * change moves the selected dot, and tapping an image opens PhotoShowActivity at that index with
 * the full list.
 */
package com.example.shimaostaff.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.shimaostaff.R;
import com.example.shimaostaff.adapter.ViewPagerAdapter;
import com.example.shimaostaff.tools.ScreenUtils;

import java.util.ArrayList;

public class PicturePreviewActivity extends Activity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_point)
    LinearLayout llPoint;

    private ArrayList<ImageView> imageViewsList;
    private ArrayList<String> mImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        ButterKnife.bind(this);
        setTitle("");
        init();
    }

    private void init() {
        // getStringArrayListExtra returns null when the extra is missing, and addAll(null) throws
        // NullPointerException, so callers must supply "strlist".
        mImages.addAll(getIntent().getStringArrayListExtra("strlist"));
        imageViewsList = new ArrayList<>();
        // Height is set to the screen width, so the pager is a square exactly as wide as the
        // screen.
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth(this));
        viewPager.setLayoutParams(layoutParams);
        getImageData();
    }


    public void getImageData() {
        // Dots are created only for two or more images. With one or none the row stays empty, and
        // changePager then finds no children to update.
        if (mImages.size() > 1) {
            // 1.动态创建指示点
            for (int i = 0; i < mImages.size(); i++) {

                View view = new View(this);
                view.setTag(i);
                view.setBackgroundResource(R.drawable.approal_icon);
                // Sizes are raw pixels, not dp: each dot is 15x15 with a 20-pixel gap to its
                // right.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                params.rightMargin = 20;
                llPoint.addView(view, params);
            }
            //  2.加载默认选中的位置
            View indicatorView = llPoint.getChildAt(0);
            // A disabled dot marks the current page, as in changePager, so the first dot starts
            // disabled to match page 0.
            indicatorView.setEnabled(false);
        }

        ImageView imageview;
        //  遍历集合初始化控件
        for (int i = 0; i < mImages.size(); i++) {
            imageview = new ImageView(this);
            imageview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth(this)));
            imageview.setScaleType(ImageView.ScaleType.FIT_XY);
            String imgUrl = mImages.get(i);
            Glide.with(this).load(imgUrl).into(imageview);
            // The tag stores the list index so the click listener can tell which image was tapped.
            imageview.setTag(i);
            imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unboxes the Integer tag set above; tapping the third image, for example,
                    // sends position 2.
                    int index = (int) v.getTag();
                    Intent intent = new Intent(PicturePreviewActivity.this, PhotoShowActivity.class);
                    intent.putExtra("position", index);
                    intent.putStringArrayListExtra("mImages", mImages);
                    startActivity(intent);
                }
            });
            imageViewsList.add(imageview);
        }
        //给Viewpager设置适配器
        viewPager.setAdapter(new ViewPagerAdapter(imageViewsList, viewPager));
        // setOnPageChangeListener replaces any listener set before, rather than adding another.
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    /**
     * @des 实现页面的改变监听
     */
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            changePager(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * @params position  //代表的是具体的位置
     */
    private void changePager(int position) {
        // Disables only the dot at position and enables every other one. For example, position 1
        // with 3 dots leaves dots 0 and 2 enabled.
        int childCount = llPoint.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = llPoint.getChildAt(i);
            if (position == i) {
                childAt.setEnabled(false);
            } else {
                childAt.setEnabled(true);
            }
        }
    }
}
