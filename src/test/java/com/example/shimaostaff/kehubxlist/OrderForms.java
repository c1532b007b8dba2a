package com.example.shimaostaff.kehubxlist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.CreateWorkListsActivity;
import com.example.shimaostaff.activity.SelectHouseActivity;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.checkworkorders.CheckWorkOrdersActivity;
import com.google.android.material.tabs.TabLayout;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.example.shimaostaff.worklists.WorkListsActivity;
import com.tamic.jswebview.browse.JsWeb.CustomWebViewClient;
import com.tamic.jswebview.view.ProgressBarWebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the user does on the order forms' pickers and sub-screens. */
public final class OrderForms {
    private OrderForms() {
    }

    /** Taps the row at position in the bottom picker the form has just opened. */
    public static void pick(int position) {
        pick(0, position);
    }

    /** Taps the row at position in a column of the bottom picker the form has just opened. */
    public static void pick(int column, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<ListView> lists = new ArrayList<>();
        find(dialog.getWindow().getDecorView(), lists);
        ListView list = lists.get(column);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // the forms ignore a second tap within a second (ButtonUtils.isFastDoubleClick)
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void find(View v, List<ListView> lists) {
        if (v instanceof ListView) lists.add((ListView) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), lists);
        }
    }

    /** Waits until the form's loading dialog is gone (its lookups have come back). */
    public static void loaded() throws InterruptedException {
        ReplyWait.until(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The screen that a row of the host-started screen opener opens (a tap, then the started screen). */
    public static <T extends Activity> T open(Class<? extends Activity> opener, int row, Class<T> screen) {
        Activity from = Robolectric.buildActivity(opener).setup().get();
        from.findViewById(row).performClick();
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** A create form as the "创建工单" tile's screen opens it from its row, once its lookups are back. */
    public static <T extends Activity> T form(int row, Class<T> form) throws InterruptedException {
        T a = open(CreateWorkListsActivity.class, row, form);
        loaded();
        return a;
    }

    /** A list as the work-order list screen (WorkListsActivity) opens it from its row. */
    public static <T extends Activity> T list(int row, Class<T> list) {
        return open(WorkListsActivity.class, row, list);
    }

    /** Picks the plot in the block chooser the screen has just opened, as the user does: the project, then its block. */
    public static void choosePlot(Activity screen, String project, String block) throws InterruptedException {
        chooser(screen, BlockChooseActivity.class, R.id.rv_block1, R.id.tv_itemname, project, block);
    }

    /** Picks building, unit and house in the house chooser the form has just opened. */
    public static void chooseHouse(Activity form, String building, String unit, String house) throws InterruptedException {
        chooser(form, SelectHouseActivity.class, R.id.recyclerview_house, R.id.item_tv_name, building, unit, house);
    }

    private static void chooser(Activity screen, Class<? extends Activity> type, int listId, int textId, String... names) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity chooser = Robolectric.buildActivity(type, ask).setup().get();
        RecyclerView list = chooser.findViewById(listId);
        for (String name : names) {
            ReplyWait.until(() -> row(list, textId, name) != null);
            row(list, textId, name).performClick();
        }
        ReplyWait.until(chooser::isFinishing);
        shadowOf(screen).receiveResult(ask, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int textId, String name) {
        // at phone size, as the user sees it (the chooser's trail leaves a small screen's list one row)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null && name.contentEquals(text.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** The phone's network comes or goes, as the platform reports it to the callbacks the application registered. */
    public static void network(boolean up) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            if (up) callback.onAvailable(ShadowNetwork.newInstance(1));
            else callback.onLost(ShadowNetwork.newInstance(1));
        }
    }

    /** The patrol orders' tab (0 to do, 1 done) of the screen the home row opens, once it shows its rows. */
    public static RecyclerView patrolOrders(CheckWorkOrdersActivity screen, int tab, int rows) throws InterruptedException {
        ((TabLayout) screen.findViewById(R.id.tbl_xunchagongdan)).getTabAt(tab).select();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() == null || f.getArguments().getInt("tabId") != tab) continue;
            RecyclerView list = f.getView().findViewById(R.id.xrv_checkworkorder_list);
            ReplyWait.until(() -> list.getAdapter().getItemCount() == rows);
            return list;
        }
        throw new AssertionError("no tab " + tab);
    }

    /** Taps a view of the row at position and answers the screen the list then starts (after its own requests). */
    public static Intent tapRow(Activity screen, RecyclerView list, int position, int viewId) throws InterruptedException {
        list.scrollToPosition(position);
        ReplyWait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        Intent[] next = new Intent[1];
        ReplyWait.until(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    /** What the web page shown in PaiGongDanDBWebActivity does: WebViewJavascriptBridge.callHandler(handler, data). */
    public static void page(PaiGongDanDBWebActivity web, String handler, String data) {
        ProgressBarWebView view = web.findViewById(R.id.login_progress_webview);
        ((ProgressBarWebView.NativeBridge) shadowOf(view.getWebView()).getJavascriptInterface(CustomWebViewClient.NATIVE_BRIDGE))
                .callHandler(handler, data, "");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses the responsible person on the page (url/choosePrincipal) the dispatch form has just opened. */
    public static void choosePrincipal(Activity form, String userId, String userName) {
        Intent ask = shadowOf(form).getNextStartedActivityForResult().intent;
        PaiGongDanDBWebActivity web = Robolectric.buildActivity(PaiGongDanDBWebActivity.class, ask).setup().get();
        page(web, "chooseFinished", "{\"userId\":\"" + userId + "\",\"userName\":\"" + userName + "\"}");
        shadowOf(form).receiveResult(ask, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The order code that a row of an order list shows. */
    public static String code(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_tesk_subject)).getText().toString();
    }

    /** On a dispatch form: the first order type, 张伟 as the person in charge and the first time-out level. */
    public static void typePrincipalAndTimeout(Activity form) {
        form.findViewById(R.id.create_ll_gongdanleixing).performClick();
        pick(0);
        form.findViewById(R.id.create_ll_fuzeren).performClick();
        choosePrincipal(form, "u-1001", "张伟");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the form ignores a second tap within a second
        form.findViewById(R.id.create_ll_chaoshijibie).performClick();
        pick(0);
    }
}
