/*
 * Checks the warehouse hub's scan tile end to end. WarehouseTestBase's hub and tile helpers open
 * the scanner, and a QR payload is fed to the scanner's result handler through reflection instead
 * of the camera. The test then reads the approval detail screen the scan opens for the order
 * number inside that payload, and checks that the scanner has finished.
 */
package com.example.shimaostaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.ui.centerstorehouse.WarehouseTestBase;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply.CenterHouseSpDetailActivity;
import com.example.shimaostaff.R;
import com.example.shimaostaff.view.Idle;
import com.example.shimaostaff.view.SimpleScannerActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/** F-CW-14: the warehouse hub's 扫码出入库 scans an order's QR code and opens its approval screen. */
@RunWith(RobolectricTestRunner.class)
public class CenterStoreHouseActivityTest extends WarehouseTestBase {

    @Test
    public void aScannedPickupCodeOpensTheOrdersIssueScreen() throws Exception {
        // lina keeps the warehouse: her menu grants the scan (smcrk) and her approvals (wdzycksp)
        tile(hub("lina", "type", "sm", "type1", "sp"), "扫码出入库");
        SimpleScannerActivity s = opened(SimpleScannerActivity.class);
        // This tile starts the scanner in smrk mode.
        assertEquals("smrk", s.getIntent().getStringExtra("type"));

        // the camera reads the pickup code the applicant's order shows (CodeDialog)
        ZXingScannerView view = s.findViewById(R.id.scannerView);
        // mResultHandler is a private field of ZXingScannerView, so reflection fetches the handler
        // the activity registered and calls it the way a decode would.
        java.lang.reflect.Field handler = ZXingScannerView.class.getDeclaredField("mResultHandler");
        handler.setAccessible(true);
        ((ZXingScannerView.ResultHandler) handler.get(view)).handleResult(new Result(
                "{\"data\":{\"iso_bn\":\"SQ20260004\"},\"ordertype\":\"SQ\",\"type\":\"zyck\"}", null, null, BarcodeFormat.QR_CODE));

        // The scan opens this screen, with iso_bn taken from the data object of the scanned JSON.
        CenterHouseSpDetailActivity d = opened(CenterHouseSpDetailActivity.class);
        assertEquals("SQ20260004", d.getIntent().getStringExtra("iso_bn"));
        RecyclerView items = d.findViewById(com.ck.internalcontrol.R.id.rv_work_node);
        // Polls until the order's single work-node row has come back from the server.
        Idle.until(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 1);
        assertEquals("张伟", ((TextView) d.findViewById(com.ck.internalcontrol.R.id.tv_ground_chunk)).getText().toString());
        // After handing off the result, the scanner closes itself.
        assertTrue(s.isFinishing());
    }
}
