// Stand-in for the pdfviewpager pager of a downloaded PDF (the app's subclass starts the download).
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

public class RemotePDFViewPager extends PDFViewPager {
    public RemotePDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
