package com.example.shimaostaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply.CenterHouseSpDetailActivity;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.view.Idle;
import com.example.shimaostaff.view.SimpleScannerActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/** F-CW-14: the warehouse hub's 扫码出入库 scans an order's QR code and opens its approval screen. */
@RunWith(RobolectricTestRunner.class)
public class CenterStoreHouseActivityTest {

    @Rule
    public StandInServerRule server = new StandInServerRule();

    private static Intent next() {
        Intent[] next = new Intent[1];
        Idle.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void aScannedPickupCodeOpensTheOrdersIssueScreen() throws Exception {
        server.signIn("lina");
        ARouter.init(RuntimeEnvironment.getApplication());
        // ARouter keeps the first test's application to start routed screens from
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());

        // the work page opens the hub with the scan and approval flags of the keeper's menu
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CenterStoreHouseActivity.class)
                .putExtra("type", "sm").putExtra("type1", "sp");
        CenterStoreHouseActivity hub = Robolectric.buildActivity(CenterStoreHouseActivity.class, open).setup().get();
        // the hub looks up the keeper's warehouse person number
        Idle.until(() -> "P1002".equals(RuntimeEnvironment.getApplication()
                .getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE).getString("centerUserID", "")));

        RecyclerView tiles = hub.findViewById(R.id.recycler_view);
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 1080, 2000);
        View scan = null;
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if ("扫码出入库".contentEquals(((TextView) tiles.getChildAt(i).findViewById(R.id.type_name)).getText())) scan = tiles.getChildAt(i);
        }
        scan.findViewById(R.id.container).performClick();
        Intent scanner = next();
        assertEquals(SimpleScannerActivity.class.getName(), scanner.getComponent().getClassName());
        assertEquals("smrk", scanner.getStringExtra("type"));

        // the camera reads the pickup code the applicant's order shows (CodeDialog)
        SimpleScannerActivity s = Robolectric.buildActivity(SimpleScannerActivity.class, scanner).setup().get();
        ZXingScannerView view = s.findViewById(R.id.scannerView);
        java.lang.reflect.Field handler = ZXingScannerView.class.getDeclaredField("mResultHandler");
        handler.setAccessible(true);
        ((ZXingScannerView.ResultHandler) handler.get(view)).handleResult(new Result(
                "{\"data\":{\"iso_bn\":\"SQ20260004\"},\"ordertype\":\"SQ\",\"type\":\"zyck\"}", null, null, BarcodeFormat.QR_CODE));

        Intent detail = next();
        assertEquals(CenterHouseSpDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("SQ20260004", detail.getStringExtra("iso_bn"));
        CenterHouseSpDetailActivity d = Robolectric.buildActivity(CenterHouseSpDetailActivity.class, detail).setup().get();
        RecyclerView items = d.findViewById(com.ck.internalcontrol.R.id.rv_work_node);
        Idle.until(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 1);
        assertEquals("张伟", ((TextView) d.findViewById(com.ck.internalcontrol.R.id.tv_ground_chunk)).getText().toString());
        assertTrue(s.isFinishing());
    }
}
