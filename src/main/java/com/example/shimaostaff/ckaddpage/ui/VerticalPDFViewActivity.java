/*
 * Activity that downloads a PDF and shows every page as an image in a vertical list. initViews
 * reads the URL and title from the intent that start() builds and begins the download into the
 * cache folder. onSuccess opens the file with Android's PdfRenderer and only then sets the page
 * adapter, which renders each page when it is bound. The renderer and its file descriptor live
 * from onSuccess until onDestroy closes them.
 */
package com.example.shimaostaff.ckaddpage.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.base.BaseActivity;
import com.example.shimaostaff.R;
import com.example.shimaostaff.tools.ToastUtil;

import java.io.File;
import java.io.IOException;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.remote.DownloadFileUrlConnectionImpl;
import es.voghdev.pdfviewpager.library.util.FileUtil;

/**
 * Downloads the PDF at the URL passed to start() into the cache folder and shows its pages one
 * under another, in a vertically scrolling list.
 */
public class VerticalPDFViewActivity extends BaseActivity implements DownloadFile.Listener {
    /**
     * Filled with one ImageView row per page by PageAdapter.
     */
    private RecyclerView rvPdf;
    private ProgressBar pbBar;
    /**
     * Null until onSuccess opens the file, which is why the adapter is set only after it exists.
     */
    private PdfRenderer renderer;
    /**
     * Must outlive the renderer; both are closed in onDestroy.
     */
    private ParcelFileDescriptor descriptor;

    /**
     * Packs the URL and title under the "webUrl" and "title" keys that initViews reads back.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, VerticalPDFViewActivity.class);
        intent.putExtra("webUrl", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_vertical_p_d_f_view;
    }

    @Override
    protected void initViews() {
        RelativeLayout backParent = findViewById(R.id.backParent);
        TextView headerTitle = findViewById(R.id.headerTitle);
        rvPdf = findViewById(R.id.rv_pdf);
        pbBar = findViewById(R.id.pb_bar);
        backParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String url = getIntent().getStringExtra("webUrl");
        headerTitle.setText(getIntent().getStringExtra("title"));
        rvPdf.setLayoutManager(new LinearLayoutManager(this));
        // The cache file is named after the URL's file name, so two URLs ending in the same name
        // share one file.
        File pdfFile = new File(getCacheDir(), FileUtil.extractFileNameFromURL(url));
        // Progress and result come back through this activity's DownloadFile.Listener methods.
        new DownloadFileUrlConnectionImpl(this, new Handler(), this).download(url, pdfFile.getAbsolutePath());
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // Hidden on both outcomes, including when opening the downloaded file fails.
        pbBar.setVisibility(View.GONE);
        try {
            // PdfRenderer needs a seekable descriptor, so the file is opened read-only as a
            // ParcelFileDescriptor rather than as a stream.
            descriptor = ParcelFileDescriptor.open(new File(destinationPath), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException e) {
            // A file that downloaded but cannot be opened as a PDF gets the same toast as a failed
            // download, and no adapter is set.
            onFailure(e);
            return;
        }
        rvPdf.setAdapter(new PageAdapter());
    }

    @Override
    public void onFailure(Exception e) {
        pbBar.setVisibility(View.GONE);
        ToastUtil.show("数据加载错误");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
    }

    @Override
    public void onDestroy() {
        // The renderer is closed before the descriptor it reads from, and either may still be null
        // if the download never succeeded.
        super.onDestroy();
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException ignored) {
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Full-width row with adjustViewBounds, so its height follows the bitmap's aspect
            // ratio.
            ImageView page = new ImageView(parent.getContext());
            page.setAdjustViewBounds(true);
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // PdfRenderer allows only one open page at a time, so each bind opens its page and
            // closes it before returning.
            PdfRenderer.Page page = renderer.openPage(position);
            // Before layout the list width can be 0; the floor of 1 keeps createBitmap from being
            // given a zero size.
            int width = Math.max(1, rvPdf.getWidth());
            // Keeps the page's aspect ratio at the list's width: a 595 by 842 page in a 1080px
            // list gives 1080 * 842 / 595 = 1528px tall after integer division.
            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Painted white first, since render only draws the page's content onto the bitmap.
            bitmap.eraseColor(Color.WHITE);
            // Null clip and transform scale the whole page to fill the bitmap.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            ((ImageView) holder.itemView).setImageBitmap(bitmap);
        }

        @Override
        public int getItemCount() {
            // One row per page of the opened document.
            return renderer.getPageCount();
        }
    }
}
