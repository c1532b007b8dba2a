package com.ck.internalcontrol.ui.centerstorehouse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ck.internalcontrol.R;
import com.example.shimaostaff.activity.CenterStoreHouseActivity;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.view.Idle;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.Store;

/**
 * Central-warehouse screens reached from the hub (CenterStoreHouseActivity), opened as the work page's 中央仓库
 * tile opens it for the signed-in user.
 */
public abstract class WarehouseTestBase {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** The warehouse person number of the applicant zhangwei. */
    protected static final String APPLICANT = "P1001";

    @Before
    public void routes() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        // ARouter initialises once a process and keeps the first test's application to start
        // routed screens from; each test has its own application.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /**
     * Signs the account in and opens the hub with the extras the 中央仓库 tile sends for its menu, once the hub
     * has looked up the user's warehouse person number.
     */
    protected CenterStoreHouseActivity hub(String account, String... extras) throws Exception {
        server.signIn(account);
        CenterStoreHouseActivity hub = start(CenterStoreHouseActivity.class, extras);
        Idle.until(() -> !"".equals(RuntimeEnvironment.getApplication().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE)
                .getString("centerUserID", "")));
        return hub;
    }

    /** Taps the hub's tile of that name. */
    protected static void tile(CenterStoreHouseActivity hub, String name) {
        RecyclerView tiles = hub.findViewById(R.id.recycler_view);
        for (int i = 0; i < rows(tiles); i++) {
            if (texts(row(tiles, i)).contains(name)) {
                click(row(tiles, i).findViewById(R.id.container));
                return;
            }
        }
        throw new AssertionError("no tile " + name);
    }

    protected <T extends Activity> T start(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Idles the main looper until the condition holds (server replies come on other threads). */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; idling afterwards lets ButterKnife re-arm its click debouncing for the next tap. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the "确定" of the dialog the app shows last. */
    protected static void confirmDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(dialog.findViewById(com.ck.internalcontrol.R.id.sureButton));
    }

    /** The screen the app opened last (routed screens start from the application), built and shown. */
    protected static <T extends Activity> T opened(Class<T> cls) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (next[0] == null || !cls.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("opened " + next[0] + ", not " + cls.getName());
        }
        return Robolectric.buildActivity(cls, next[0]).setup().get();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(toast()));
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Texts of the visible views under a list row, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    protected JsonObject bill(String isoBn) throws Exception {
        return Store.find(server.store().list("internalControl", "bills"), "iso_bn", isoBn);
    }
}
