// Stand-in for the pdfviewpager page adapter: holds the PDF's file (in the cache folder); renders no pages.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;

public class PDFPagerAdapter extends PagerAdapter {
    private File pdfFile;

    public PDFPagerAdapter(Context context, String fileName) {
        pdfFile = new File(context.getCacheDir(), fileName);
    }

    public File getPdfFile() {
        return pdfFile;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void close() {
        pdfFile = null;
    }
}
