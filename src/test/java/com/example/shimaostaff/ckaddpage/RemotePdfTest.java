package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.ui.PDFViewActivity;
import com.example.shimaostaff.ckaddpage.widget.MyRemotePDFViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** D13: a PDF the web page asks to open, shown by PDFViewActivity.start(ctx, url, title). */
@RunWith(RobolectricTestRunner.class)
public class RemotePdfTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private PDFViewActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFViewActivity.class)
                .putExtra("webUrl", url).putExtra("title", "操作手册");
        return Robolectric.buildActivity(PDFViewActivity.class, intent).setup().get();
    }

    @Test
    public void theDownloadedPdfReplacesTheProgressBar() throws Exception {
        PDFViewActivity activity = open(server.url() + "files/guide.pdf");
        assertEquals("操作手册", ((TextView) activity.findViewById(R.id.headerTitle)).getText().toString());
        View bar = activity.findViewById(R.id.pb_bar);
        assertTrue(Idle.until(() -> bar.getVisibility() == View.GONE));

        ViewGroup root = activity.findViewById(R.id.remote_pdf_root);
        assertEquals(1, root.getChildCount());
        assertTrue(root.getChildAt(0) instanceof MyRemotePDFViewPager);
        File pdf = new File(activity.getCacheDir(), "guide.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    @Test
    public void aMissingPdfShowsTheLoadError() throws Exception {
        PDFViewActivity activity = open(server.url() + "files/missing.txt");
        View bar = activity.findViewById(R.id.pb_bar);
        assertTrue(Idle.until(() -> bar.getVisibility() == View.GONE));
        assertEquals("数据加载错误", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.remote_pdf_root)).getChildCount());
    }
}
