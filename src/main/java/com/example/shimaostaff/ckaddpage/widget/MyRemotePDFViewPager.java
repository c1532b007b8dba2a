/*
 * Downloads the PDF at a URL into the app cache directory and relays download progress, success
 * and failure to a listener. Both constructors start the download at once: the URL constructor
 * directly, the XML constructor only when a non-empty URL attribute is set. The view registers
 * itself as the download listener and forwards each callback; with the XML constructor the target
 * is a NullListener that ignores them. Touch handling catches exceptions thrown by the superclass
 * and reports the event as not handled.
 */
package com.example.shimaostaff.ckaddpage.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.example.shimaostaff.R;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.remote.DownloadFileUrlConnectionImpl;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.File;

public class MyRemotePDFViewPager extends RemotePDFViewPager implements DownloadFile.Listener {
    protected DownloadFile.Listener listener;
    protected Context context;

    /**
     * context and listener are assigned before init, since the download strategy uses context and
     * the relayed callbacks use listener.
     */
    public MyRemotePDFViewPager(Context context, String urlToPdfFile, DownloadFile.Listener listener) {
        super(context, null);
        this.context = context;
        this.listener = listener;
        init(urlToPdfFile);
    }

    public MyRemotePDFViewPager(Context context, AttributeSet set) {
        super(context, set);
        this.context = context;
        this.listener = new NullListener();
        init(set);
    }

    private void init(String urlToPdfFile) {
        // new Handler() binds to the looper of the constructing thread, normally the main thread
        // for views, so download callbacks are posted there.
        Handler mainThreadHandler = new Handler();
        DownloadFileUrlConnectionImpl strategy = new DownloadFileUrlConnectionImpl(context, mainThreadHandler, this);
        String extractedFileName = FileUtil.extractFileNameFromURL(urlToPdfFile);
        // The cache file is named after the URL's file name, so two URLs ending in the same file
        // name write to one cache path.
        File pdfFile = new File(context.getCacheDir(), extractedFileName);
        strategy.download(urlToPdfFile, pdfFile.getAbsolutePath());
    }

    private void init(AttributeSet set) {
        if (set != null) {
            TypedArray typedArray = context.obtainStyledAttributes(set, R.styleable.PDFViewPager);
            // The attribute at index 1 of the PDFViewPager styleable is read as the PDF URL; a
            // missing or empty value starts no download.
            String url = typedArray.getString(1);
            if (url != null && url.length() > 0) {
                init(url);
            }
            // Recycled after reading so the TypedArray can be reused.
            typedArray.recycle();
        }
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        listener.onSuccess(url, destinationPath);
    }

    @Override
    public void onFailure(Exception e) {
        listener.onFailure(e);
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        listener.onProgressUpdate(progress, total);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any exception from the superclass handling is printed and the event is reported as
        // unconsumed rather than propagated.
        try {
            return super.onTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Default listener for XML-inflated instances, where no listener can be passed in.
     */
    public class NullListener implements DownloadFile.Listener {

        @Override
        public void onSuccess(String url, String destinationPath) {
            //do nothing by the moment
        }

        @Override
        public void onFailure(Exception e) {
        }

        @Override
        public void onProgressUpdate(int progress, int total) {
        }
    }
}
