/*
 * Builds a one- or two-page swipeable panel of shortcut tiles in a ViewPager, and each tile opens
 * another screen when tapped. Callers pass a list of short codes to setImageData2 or setImageData.
 * Each call inflates fresh pages, shows the tiles whose codes appear, wires their click handlers,
 * stores the pages in linearLayoutList and installs a new MyPagerAdapter that serves them by
 * position. The constructor runs setImageData2 with an empty list, so the pager and the badges
 * used by setRed and setRed_SP exist before caller data arrives. MyPageChangeListener keeps the
 * rl_1/rl_2 indicator in step with the selected page.
 */
package com.example.shimaostaff.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.ApprovalActivity;
import com.example.shimaostaff.activity.CreateWorkListsActivity;
import com.example.shimaostaff.activity.GrabSheetActivity;
import com.example.shimaostaff.ckaddpage.Rectification.RectificationEntryActivity;
import com.example.shimaostaff.ckaddpage.approval.ApprovalEntryActivity;
import com.example.shimaostaff.ckaddpage.pos.BuildingListActivity;
import com.example.shimaostaff.opendoor.OpenDoorListActivity;
import com.example.shimaostaff.worklists.WorkListsActivity;
import com.example.shimaostaff.worklook.WorkLookActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 轮播图片控件
 */
public class SlideShowView extends FrameLayout {

    //自定义轮播图的资源
    private List<String> dataList;
    //放轮播页面的 list
    private List<LinearLayout> linearLayoutList;

    /**
     * Only setImageData changes twoIV: it is hidden when there is no second page, or when at most
     * one of the qd, gdlb and sp codes is present.
     */
    private ImageView oneIV, twoIV;
    /**
     * Page indicator pair: setImageBackground shows rl_1 while page 0 is selected and rl_2 for any
     * other page.
     */
    private RelativeLayout rl_1, rl_2;
    //当前轮播页
    private int currentItem = 0;
    //定时任务
    private ScheduledExecutorService scheduledExecutorService;
    //切换当前显示的页面
    private Handler handler = new Handler() {
        // Any message, whatever its what or contents, moves the pager to the page index held in
        // currentItem.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mViewPager.setCurrentItem(currentItem);
        }
    };
    private ViewPager mViewPager;
    /**
     * Badge views read by setRed and setRed_SP; they are set by the setImageData2 call that the
     * constructor makes.
     */
    private TextView redTV, redTV_SP;
    private Context mContext;

    public SlideShowView(Context context) {
        // Both shorter constructors funnel into the three-argument one, so creation from code and
        // from XML share the same setup.
        this(context, null);

    }

    public SlideShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initUI(context);
        // initUI must run first because it creates dataList and finds mViewPager, and
        // setImageData2 uses both; the empty dataList builds both pages with every tile at its
        // layout default.
        setImageData2(dataList);
    }

    /**
     * 初始化控件
     */
    private void initUI(Context context) {
        linearLayoutList = new ArrayList<>();
        dataList = new ArrayList<>();

        // Attaches layout_slideshow to this FrameLayout, so the findViewById calls below search
        // that layout's views.
        LayoutInflater.from(context).inflate(R.layout.layout_slideshow, this, true);
        oneIV = (ImageView) findViewById(R.id.iv_one);
        twoIV = (ImageView) findViewById(R.id.iv_two);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        rl_1 = (RelativeLayout) findViewById(R.id.rl_1);
        rl_2 = (RelativeLayout) findViewById(R.id.rl_2);
    }

    /**
     * Zero hides the redTV badge and values above 99 show "···"; any other value, negatives
     * included, shows as its number, so 7 gives "7" and 120 gives "···".
     */
    public void setRed(int num) {
        if (num == 0) {
            redTV.setVisibility(View.GONE);
            return;
        }
        if (num > 99) {
            redTV.setText("···");
            redTV.setVisibility(View.VISIBLE);
            return;
        }
        redTV.setVisibility(View.VISIBLE);
        // Concatenating with "" turns the int into text; passing the int straight to setText would
        // be read as a string resource id.
        redTV.setText("" + num);
    }

    /**
     * Same rule as setRed, applied to the redTV_SP badge.
     */
    public void setRed_SP(int num) {
        if (num == 0) {
            redTV_SP.setVisibility(View.GONE);
            return;
        }
        if (num > 99) {
            redTV_SP.setText("···");
            redTV_SP.setVisibility(View.VISIBLE);
            return;
        }
        redTV_SP.setVisibility(View.VISIBLE);
        redTV_SP.setText("" + num);
    }

    /**
     * Replaces the pager content with two fixed pages, gongju_three then gongju_four, and shows
     * the tiles named in list; list must be non-null, and codes it does not recognise are ignored.
     */
    public void setImageData2(List<String> list) {
        dataList = list;
        // Starting a new list means repeated calls never pile up pages; it ends with exactly two
        // entries.
        linearLayoutList = new ArrayList<>();

        //设置图片滚动指示器
        LinearLayout.LayoutParams mlParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mlParams.setMargins(5, 0, 0, 0);

        // Inflated with no parent because the adapter, not this call, attaches the page to the
        // pager in instantiateItem.
        LinearLayout mGongdaniv = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.gongju_three, null);
        View qiangdan = mGongdaniv.findViewById(R.id.ll_work_qiangdan);
        View gongdanliebiao = mGongdaniv.findViewById(R.id.ll_work_gongdanliebiao);
        View gongzuoyulan = mGongdaniv.findViewById(R.id.ll_work_gongzuoyulan);
        View approval = mGongdaniv.findViewById(R.id.ll_approval);
        View saoma = mGongdaniv.findViewById(R.id.ll_saoma);

        LinearLayout mGongdaniv_two = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.gongju_four, null);

        View ll_nk_remark = mGongdaniv_two.findViewById(R.id.ll_nk_remark);
        View ll_work_rectification_list = mGongdaniv_two.findViewById(R.id.ll_work_rectification_list);
        View openDoorView = mGongdaniv_two.findViewById(R.id.ll_work_open_door);
        View posView = mGongdaniv_two.findViewById(R.id.ll_pos);

        // A code only ever turns its tile VISIBLE, so tiles whose codes are absent keep their
        // layout visibility and repeated codes change nothing; for example ["qd","pos"] shows the
        // qd tile on page one and the pos tile on page two.
        for (int i = 0; i < dataList.size(); i++) {
            String type = dataList.get(i);
            if (type.equals("qd")) {
                qiangdan.setVisibility(View.VISIBLE);
            }
            if (type.equals("gdlb")) {
                gongdanliebiao.setVisibility(View.VISIBLE);
            }
            if (type.equals("sp")) {
                approval.setVisibility(View.VISIBLE);
            }
            if (type.equals("smcl")) {
                saoma.setVisibility(View.VISIBLE);
            }
            // nkpf and zgd also hide view_1 and view_2 on page two, each paired with the tile it
            // reveals.
            if (type.equals("nkpf")) {
                ll_nk_remark.setVisibility(View.VISIBLE);
                mGongdaniv_two.findViewById(R.id.view_1).setVisibility(View.GONE);
            }
            if (type.equals("zgd")) {
                ll_work_rectification_list.setVisibility(View.VISIBLE);
                mGongdaniv_two.findViewById(R.id.view_2).setVisibility(View.GONE);

            }
            if (type.equals("pos")) {
                posView.setVisibility(View.VISIBLE);

            }
        }
        // Taken from the page just built, so the badge setters act on the page now being
        // installed.
        redTV = mGongdaniv.findViewById(R.id.qiangdan_tv_red);
        redTV_SP = mGongdaniv.findViewById(R.id.shenpi_tv_red);

        //工作预览跳转监听
        gongzuoyulan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(WorkLookActivity.class);
            }
        });

        //审批
        approval.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // This path opens approval through ApprovalEntryActivity.goTo, while setImageData
                // uses ApprovalActivity.start.
                ApprovalEntryActivity.goTo(getContext());
            }
        });
        //工单列表
        gongdanliebiao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(WorkListsActivity.class);
            }
        });
        //创建工单
        View ll_work_chuangjiangongdan = mGongdaniv.findViewById(R.id.ll_work_chuangjiangongdan);
        ll_work_chuangjiangongdan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(CreateWorkListsActivity.class);
            }
        });

        //抢单
        qiangdan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                GrabSheetActivity.start(getContext());
            }
        });

        //扫码
        mGongdaniv.findViewById(R.id.ll_saoma).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(SimpleScannerActivity.class);
            }
        });


        // Insertion order is pager position: gongju_three is position 0 and gongju_four is
        // position 1.
        linearLayoutList.add(mGongdaniv);

        //内控整改
        ll_work_rectification_list.setOnClickListener(view -> {
            Intent intent=new Intent(getContext(), RectificationEntryActivity.class);
            getContext().startActivity(intent);
        });

        //内控收房
        openDoorView.setOnClickListener(view -> {
            Intent intent=new Intent(getContext(), OpenDoorListActivity.class);
            getContext().startActivity(intent);
        });

        posView.setOnClickListener(view -> BuildingListActivity.goTo(getContext(),BuildingListActivity.class));

        linearLayoutList.add(mGongdaniv_two);

        mViewPager.setFocusable(true);

        // A fresh adapter makes the pager rebuild its pages from the new linearLayoutList instead
        // of keeping views from an earlier call.
        mViewPager.setAdapter(new MyPagerAdapter());
        // This setter holds a single listener, so a previous call's listener is replaced rather
        // than stacked.
        mViewPager.setOnPageChangeListener(new MyPageChangeListener());
    }


    /**
     * Builds page one from gongju_one and adds a gongju_two page only when list has more than four
     * entries; size counts the qd, gdlb and sp codes found, each duplicate counted again, and
     * decides where the work-preview and scan tiles go.
     */
    public void setImageData(List<String> list) {
        //指定资源
        dataList = list;
        linearLayoutList = new ArrayList<>();
        //设置图片滚动指示器
        LinearLayout.LayoutParams mlParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mlParams.setMargins(5, 0, 0, 0);

        LinearLayout mGongdaniv = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.gongju_one, null);
        View qiangdan = mGongdaniv.findViewById(R.id.ll_work_qiangdan);
        View gongdanliebiao = mGongdaniv.findViewById(R.id.ll_work_gongdanliebiao);
        View gongzuoyulan = mGongdaniv.findViewById(R.id.ll_work_gongzuoyulan);
        View shenPi = mGongdaniv.findViewById(R.id.ll_approval);
        View saoma = mGongdaniv.findViewById(R.id.ll_saoma);
        int size = 0;
        for (int i = 0; i < dataList.size(); i++) {
            String type = dataList.get(i);
            if (type.equals("qd")) {
                qiangdan.setVisibility(View.VISIBLE);
                size++;
            }
            if (type.equals("gdlb")) {
                gongdanliebiao.setVisibility(View.VISIBLE);
                size++;
            }
            if (type.equals("sp")) {
                shenPi.setVisibility(View.VISIBLE);
                size++;
            }
        }
        redTV = mGongdaniv.findViewById(R.id.qiangdan_tv_red);
        redTV_SP = mGongdaniv.findViewById(R.id.shenpi_tv_red);

        //工作预览跳转监听
        gongzuoyulan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(WorkLookActivity.class);
            }
        });

        //审批
        shenPi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ApprovalActivity.start(getContext());
            }
        });
        //工单列表
        gongdanliebiao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(WorkListsActivity.class);
            }
        });
        //扫码
        mGongdaniv.findViewById(R.id.ll_saoma).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(SimpleScannerActivity.class);
            }
        });
        //创建工单
        mGongdaniv.findViewById(R.id.ll_work_chuangjiangongdan).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(CreateWorkListsActivity.class);
            }
        });
        //抢单
        qiangdan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                GrabSheetActivity.start(getContext());
            }
        });


        linearLayoutList.add(mGongdaniv);

        // The test uses the raw list length, not size: five entries of any kind add page two, and
        // four never do.
        if (dataList.size() > 4) {
            LinearLayout mGongdaniv_two = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.gongju_two, null);
            View gongzuoyulan_two = mGongdaniv_two.findViewById(R.id.ll_work_gongzuoyulan);
            View saoma_two = mGongdaniv_two.findViewById(R.id.ll_saoma);
            //工作预览跳转监听
            mGongdaniv_two.findViewById(R.id.ll_work_gongzuoyulan).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    readyGo(WorkLookActivity.class);
                }
            });

            //扫码
            mGongdaniv_two.findViewById(R.id.ll_saoma).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    readyGo(SimpleScannerActivity.class);
                }
            });

            linearLayoutList.add(mGongdaniv_two);


            // When size is 0 or 1, work preview and scan move to page one and their page-two
            // copies are hidden; size 2 moves only work preview; 3 or more leaves both as the
            // layouts define. E.g. ["qd","a","b","c","d"] gives size 1, so page one shows qd, work
            // preview and scan.
            if (size <= 1) {
                gongzuoyulan.setVisibility(View.VISIBLE);
                saoma.setVisibility(View.VISIBLE);
                gongzuoyulan_two.setVisibility(View.GONE);
                saoma_two.setVisibility(View.GONE);
            } else if (size == 2) {
                gongzuoyulan.setVisibility(View.VISIBLE);
                gongzuoyulan_two.setVisibility(View.GONE);
            }


            // twoIV shows only when page two exists and size is at least 2; the else branch below
            // handles the single-page case.
            if (size <= 1) {
                twoIV.setVisibility(View.GONE);
            } else {
                twoIV.setVisibility(View.VISIBLE);
            }

        } else {
            twoIV.setVisibility(View.GONE);
        }

        mViewPager.setFocusable(true);

        mViewPager.setAdapter(new MyPagerAdapter());
        mViewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    /**
     * Used by the tile listeners that need no extras: it starts toActivity with a bare explicit
     * Intent from this view's context.
     */
    protected void readyGo(Class<?> toActivity) {
        Intent mintent = new Intent(getContext(), toActivity);
        getContext().startActivity(mintent);
    }


    /**
     * 设置选中页对应的指示背景
     *
     * @param selectItmes
     */
    private void setImageBackground(int selectItmes) {
        // Position 0 shows rl_1, and any other position, which is 1 with two pages, shows rl_2.
        if (selectItmes == 0) {
            rl_1.setVisibility(View.VISIBLE);
            rl_2.setVisibility(View.GONE);
        } else {
            rl_1.setVisibility(View.GONE);
            rl_2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 填充ViewPager的页面适配器
     *
     */
    private class MyPagerAdapter extends PagerAdapter {

        /**
         * Pages are never rebuilt here; the same LinearLayout is only detached and can be added
         * again by instantiateItem.
         */
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(linearLayoutList.get(position));
        }

        /**
         * Returns the added view itself as the page key, which is what lets isViewFromObject match
         * by identity.
         */
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(linearLayoutList.get(position));
            return linearLayoutList.get(position);
        }

        @Override
        public int getCount() {
            // Reads the field at call time, so it follows the list built by the latest
            // setImageData or setImageData2 call.
            return linearLayoutList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {

        }

        @Override
        public Parcelable saveState() {
            // Returning null means the adapter saves no state, and the empty restoreState accepts
            // none.
            return null;
        }

        @Override
        public void startUpdate(View container) {

        }

        @Override
        public void finishUpdate(View container) {

        }

    }

    /**
     * ViewPager的监听器
     * 当ViewPager中页面的状态发生改变时调用
     *
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        boolean isAutoPlay = false;

        @Override
        public void onPageSelected(int position) {
            // Runs whenever a swipe or setCurrentItem settles on a new page, keeping the indicator
            // in sync.
            setImageBackground(position);
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
            switch (arg0) {
                default:
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }
    }

}
