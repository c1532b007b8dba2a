/*
 * Runs the app from its launcher activity against the rule's server and prints the visible text of
 * each screen it reaches. The test saves an account and its encrypted password in SP_PEOPLE,
 * grants the runtime permissions and resolves the launcher. It then opens the launcher and follows
 * at most four started activities, and finally taps the 我的 tab if the last screen has one. Each
 * screen is built, given looper time so that server replies can land, laid out at 1080×1920 and
 * walked view by view into text. The custom runner offers the test only when the "start" system
 * property is true.
 */
package com.example.shimaostaff;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briroza.platform.framework.utils.CipherUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the stand-in server, then the manifest's launcher activity in
 * Robolectric, signed in as a seeded account (the saved log-in the launcher signs in with),
 * printing what each screen shows as it goes from the splash to the tabs. Runs only when asked:
 * {@code mvn -B -o test -Dtest=StartApp -Dstart=true} (optionally -Dstart.account=… -Dstart.password=…).
 */
@RunWith(StartApp.OnlyWhenAsked.class)
public class StartApp {

    /** Offers no test unless -Dstart=true is given, so the ordinary test run has nothing to run here. */
    public static class OnlyWhenAsked extends RobolectricTestRunner {
        public OnlyWhenAsked(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected List<FrameworkMethod> getChildren() {
            // Boolean.getBoolean is true only when the "start" property equals "true", ignoring
            // case. Any other value, or no property, leaves the class with zero tests.
            return Boolean.getBoolean("start") ? super.getChildren() : Collections.emptyList();
        }
    }

    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // When no -Dstart.account or -Dstart.password is given, the seeded "zhangwei" log-in is
        // used.
        String account = System.getProperty("start.account", "zhangwei");
        String password = System.getProperty("start.password", "Zw@123456");
        System.out.println("stand-in server: " + server.url() + "  account: " + account);
        // The password is stored as CipherUtils.encrypt returns it. commit writes synchronously,
        // so the values are in place before the launcher reads them.
        app.getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE).edit()
                .putString("UserAccount", account).putString("UserPassword", CipherUtils.encrypt(password)).commit();
        // Granting these permissions up front makes permission checks report "granted", so the
        // flow does not stop at a request dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);

        // setPackage restricts the query to this app's own launcher activities.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        if (launchers.isEmpty()) {
            throw new AssertionError("the manifest declares no launcher activity");
        }
        // If several activities match, the first one is used. The explicit class name is needed
        // because open reads getComponent().
        launch.setClassName(app, launchers.get(0).activityInfo.name);

        Activity screen = open(launch);
        // The loop stops early when a screen starts nothing within waitForNext's window. For
        // example, splash → log-in → tabs uses two hops, and the third wait returns null.
        for (int step = 0; step < 4; step++) {
            Intent next = waitForNext(screen);
            if (next == null) {
                break;
            }
            screen = open(next);
        }
        // getIdentifier returns 0 when the app has no id named ll_mine; in that case mine stays
        // null and the tab is skipped.
        int mineTab = app.getResources().getIdentifier("ll_mine", "id", app.getPackageName());
        View mine = mineTab == 0 ? null : screen.findViewById(mineTab);
        if (mine != null) {
            mine.performClick();
            settle();
            System.out.println("-- tab 我的");
            print(screen);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives the activity through create, start and resume so that its views exist
        // before settle and print.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        print(activity);
        return activity;
    }

    /** The screen this one opens (after its fade-in, its log-in…), or null when it stays. */
    private static Intent waitForNext(Activity from) throws InterruptedException {
        // Each of the 60 rounds advances the main looper by 100 ms and then sleeps 30 ms of real
        // time. That gives about 6 s of looper time, about 1.8 s of real time, and lets other
        // threads post replies.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(30);
        }
        return null;
    }

    /** Lets the stand-in server's replies (other threads) reach the screen. */
    private static void settle() throws InterruptedException {
        // Each of the 25 rounds works the same way: about 2.5 s of looper time and 0.75 s of real
        // time.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    private static void print(Activity activity) {
        StringBuilder out = new StringBuilder("== ").append(activity.getClass().getSimpleName());
        if (activity.getTitle() != null && activity.getTitle().length() > 0) {
            out.append("  (").append(activity.getTitle()).append(')');
        }
        out.append(" ==\n");
        View root = activity.getWindow().getDecorView();
        // Exact measure and layout give every view a size and position. The ViewPager check in
        // dump depends on getLeft and getWidth being set.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        dump(root, out);
        System.out.print(out);
    }

    private static void dump(View view, StringBuilder out) {
        // A view that is invisible or gone is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // The row count comes from the adapter, but only the rows attached as children are
            // printed, so the count can exceed the lines that follow.
            out.append("  [list, ").append(list.getAdapter() == null ? 0 : list.getAdapter().getItemCount()).append(" rows]\n");
            for (int i = 0; i < list.getChildCount(); i++) {
                StringBuilder row = new StringBuilder();
                rowTexts(list.getChildAt(i), row);
                out.append("    - ").append(row.toString().trim()).append('\n');
            }
            return;
        }
        if (view instanceof ViewPager) {
            // the page on screen only
            ViewPager pager = (ViewPager) view;
            for (int i = 0; i < pager.getChildCount(); i++) {
                // A page is on screen when its left edge equals currentItem × width. For example,
                // item 1 at width 1080 has its left edge at 1080.
                if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                    dump(pager.getChildAt(i), out);
                }
            }
            return;
        }
        // EditText and Button are TextViews too, so typed text and button labels are printed.
        // Since a TextView is not a ViewGroup, nothing further happens for it.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append("  ").append(text.toString().trim()).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), out);
            }
        }
    }

    private static void rowTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.append(((TextView) view).getText().toString().trim()).append("  ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rowTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
