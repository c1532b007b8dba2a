/*
 * Downloads a PDF from a URL and shows it in a paging viewer. start() passes the URL and title as
 * extras. initViews binds the header and reads those extras, and then creates MyRemotePDFViewPager
 * with this activity as its DownloadFile.Listener. The download reports back through onSuccess,
 * onFailure or onProgressUpdate. When it succeeds, a PDFPagerAdapter is built for the file and the
 * new pager replaces whatever pdf_root holds.
 */
package com.example.shimaostaff.ckaddpage.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ck.internalcontrol.base.BaseActivity;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.widget.MyRemotePDFViewPager;
import com.example.shimaostaff.tools.ToastUtil;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class PDFViewActivity extends BaseActivity implements DownloadFile.Listener {

    /**
     * Starts as an empty string and is replaced by the "webUrl" extra, which can be null if the
     * extra is missing.
     */
    private String mUrl = "";
    @BindView(R.id.backParent)
    RelativeLayout backParent;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.top_container)
    FrameLayout topContainer;
    private MyRemotePDFViewPager remotePDFViewPager;
    @BindView(R.id.pdfViewPager)
    PDFViewPager pdfViewPager;
    @BindView(R.id.pb_bar)
    ProgressBar pbBar;
    @BindView(R.id.remote_pdf_root)
    RelativeLayout pdf_root;
    private PDFPagerAdapter adapter;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, PDFViewActivity.class);
        intent.putExtra("webUrl", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    protected void initViews() {
        // The order matters: initView reads mUrl from the intent, and setDownloadListener needs it
        // to start the pager.
        initView();
        setDownloadListener();
    }

    protected void initView() {
        ButterKnife.bind(this);
        backParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (getIntent() != null) {
            mUrl = getIntent().getStringExtra("webUrl");
            String title = getIntent().getStringExtra("title");
            headerTitle.setText(title);
        }
        if (topContainer != null) {
            //横屏
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                topContainer.setVisibility(View.GONE);
            } else {
                topContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void setDownloadListener() {
        remotePDFViewPager = new MyRemotePDFViewPager(this, mUrl, this);
        // The pager built in code takes the same id as the one in the layout, and updateLayout
        // removes the layout's views before adding this one.
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        pbBar.setVisibility(View.GONE);
        // The adapter is opened with the file name taken from the URL, not with the
        // destinationPath that is passed in.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }

    private void updateLayout() {
        // removeAllViewsInLayout clears the existing children without requesting a new layout pass
        // first; the addView call that follows triggers one.
        pdf_root.removeAllViewsInLayout();
        pdf_root.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onFailure(Exception e) {
        // The progress bar is hidden only here or in onSuccess, because onProgressUpdate ignores
        // the progress values.
        pbBar.setVisibility(View.GONE);
        ToastUtil.show("数据加载错误");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 下载未成功时没有适配器
        if (adapter != null) {
            // Closing the adapter releases the open PDF; it is skipped when no download has
            // succeeded.
            adapter.close();
        }
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_p_d_f_view;
    }
}
