/*
 * Sets up Robolectric tests of the internal-control scoring screens against a server rule, plus
 * synchronous UI helpers for them. Before each test it signs a user in, lets the home tab load the
 * menu and moves the seeded rounds into the current year. After each test it clears the module's
 * static user and menu state. The helpers drive the UI step by step: click and waitFor idle the
 * main looper, row lays a RecyclerView out at a fixed size so a position can be found, and opened
 * turns the last started intent into a live activity.
 */
package com.ck.internalcontrol.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.database.CommonDatabase;
import com.ck.internalcontrol.utils.ModuleUserInfo;
import com.ck.internalcontrol.utils.TempDataManager;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.ui.InternRemarkEntryActivity;
import com.example.shimaostaff.view.Idle;
import com.example.shimaostaff.view.TabActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.Store;

/**
 * Internal-control scoring screens opened from InternRemarkEntryActivity's 采购检查 tile, once the home tab has
 * loaded the user's menu.
 */
public abstract class ScoringTestBase {
    /**
     * JUnit builds a new test instance per method, so each test gets a new rule.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Before
    public void signIn() throws Exception {
        // Signing in comes first because the TabActivity below loads the menu for the signed-in
        // user.
        server.signIn("zhangwei");
        // the home tab loads the user's menu, whose nkgl node grants the module's actions
        Robolectric.buildActivity(TabActivity.class).setup();
        // Blocks until check_score is among the stored aliases, so no test starts before the menu
        // reply is processed.
        Idle.until(() -> TempDataManager.getInstance().getMenuAliasList().contains("check_score"));
        // the rounds of the seed are this year's
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // Every record of both collections gets targetYear overwritten with the current year as a
        // string.
        for (String kind : new String[]{"turns", "turnsProjects"}) {
            for (JsonElement e : server.store().list("internalControl", kind)) e.getAsJsonObject().addProperty("targetYear", year);
        }
    }

    @After
    public void signOut() {
        // the module keeps the user MainListActivity was opened with in a static
        ModuleUserInfo.getInstance().setUserToken(null);
        ModuleUserInfo.getInstance().setUserId(null);
        ModuleUserInfo.getInstance().setUserAccount(null);
        // The aliases are emptied so the next signIn really waits for a fresh menu instead of
        // finding check_score already there.
        TempDataManager.getInstance().setMenuAliasList(new ArrayList<>());
    }

    /** The round's scoring items are stored for offline use (the list downloads them after the round). */
    protected static boolean itemsStored() {
        // With no current round chosen the answer is false without touching the database.
        String turnsId = TempDataManager.getInstance().getCurTurnsId();
        // The query runs on the io scheduler and blockingGet waits for it, so the check can be
        // polled from the test thread.
        return turnsId != null && !CommonDatabase.getInstance().turnsRemarkItemsDao().selectAllExamItems(turnsId)
                .subscribeOn(Schedulers.io()).blockingGet().isEmpty();
    }

    /** The entry's tiles come from the server's audit types; 采购检查 opens its project list. */
    protected MainListActivity openList() {
        InternRemarkEntryActivity entry = Robolectric.buildActivity(InternRemarkEntryActivity.class).setup().get();
        RecyclerView tiles = entry.findViewById(com.example.shimaostaff.R.id.rv_remark_entry);
        // Tiles arrive after the entry screen loads them; a click before that would find no row.
        Idle.until(() -> rows(tiles) > 0);
        click(rowOf(tiles, "采购检查"));
        return opened(entry, MainListActivity.class);
    }

    protected JsonObject project(String id) throws Exception {
        return Store.find(server.store().list("internalControl", "turnsProjects"), "turnsProjectsId", id);
    }

    /**
     * Polls at most 250 times with a 20 ms sleep and a looper idle each round, about 5 seconds in
     * all; on timeout it returns quietly and the caller's next assertion fails instead.
     */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A last idle runs whatever the final successful poll posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        // Drains what the listener posted, such as dialogs or started work, before the test goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    protected static View row(RecyclerView list, int position) {
        // Measuring exactly 1080 by 6000 px and laying out forces the layout manager to bind
        // views; only rows that fit in those 6000 px can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        View row = list.getLayoutManager().findViewByPosition(position);
        // A position beyond the laid-out area or the item count fails here, with the count in the
        // message.
        if (row == null) throw new AssertionError("row " + position + " of " + rows(list) + " not laid out");
        return row;
    }

    /** The row showing the project. */
    protected static View rowOf(RecyclerView list, String projectName) {
        for (int i = 0; i < rows(list); i++) {
            // A row matches when one of its TextViews holds exactly the name, not a substring.
            if (texts(row(list, i)).contains(projectName)) return row(list, i);
        }
        throw new AssertionError(projectName + " not listed");
    }

    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // GONE and INVISIBLE views and everything under them add nothing.
        if (view == null || view.getVisibility() != View.VISIBLE) return out;
        // EditText and Button are TextViews too; a group's own text comes before its children's,
        // in child order.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    protected static <T extends Activity> T opened(Activity from, Class<T> cls) {
        // Consumes the activity's next started intent, so each start can be opened only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !cls.getName().equals(next.getComponent().getClassName())) throw new AssertionError("opened " + next);
        // Built from the started intent itself so the new screen sees the same extras.
        return Robolectric.buildActivity(cls, next).setup().get();
    }
}
