/*
 * Base of every job test: under Robolectric it gives each test a freshly seeded StandInServer and
 * a reset of the app's static state, plus helpers that drive screens as a user would. launch and
 * control record every activity they build, so that settle can step those activities' pagers and
 * stopServer can destroy them. click, clickText, follow and pickPlace all end in settle, which
 * runs the main looper and waits until OkHttp has no call left, so assertions after them see the
 * answered screen. texts, withText, row and fragment walk the view and fragment trees in tree
 * order.
 */
package com.quavovel.com.kindergartenapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.quavovel.com.kindergartenapp.activity.PoiSearchActivity;
import com.quavovel.com.kindergartenapp.base.AppManager;
import com.quavovel.com.kindergartenapp.utils.ExitUtils;
import com.quavovel.com.kindergartenapp.utils.HttpUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.calender.DayManager;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import server.StandInServer;

/**
 * What every job test shares: a fresh stand-in server (seeded from seed.json) per test, signing in
 * as the stand-in's user the way the sign-in screen stores it, waiting for HTTP answers and the main
 * looper, and reading what a screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestSupport {
    /** Seed accounts: one phone with two kindergartens, and one without a kindergarten. */
    protected static final String PHONE = "13800000001";
    /**
     * signIn always sends PASSWORD, whichever of these phones is given.
     */
    protected static final String PHONE_NO_KINDER = "13800000002";
    protected static final String PASSWORD = "123456";

    /**
     * Replaced in every startServer, so each test sees only the seed's data and its own changes.
     */
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Static state is reset before the server starts and before any activity is built, so the
        // test's first screen meets empty stacks and throttles.
        freshProcess();
        StandInServer running = StandInServer.start();
        running.stop();
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        // destroy what the test started: its screens would stay subscribed to the EventBus
        for (ActivityController<?> controller : controllers) {
            // Only activities not yet destroyed are driven through pause, stop and destroy, in
            // that lifecycle order.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // The server stops last, after every screen the test built has been torn down.
        server.stop();
    }

    /**
     * What the app keeps in static fields lives on from one test to the next in this JVM; a person
     * starting the app starts a new process, where these hold their first values: no tap or list load
     * in the last second (the throttles), no screens on the stack, no expiry dialog, no marked days.
     */
    private static void freshProcess() throws ReflectiveOperationException {
        // Each throttle time is set to 0, so the time elapsed since it is as large as the clock
        // itself and the first tap of a test is not treated as too soon.
        for (String throttle : new String[] {"lastClickTime", "lastClickTimeLogin", "lastClickTimeRefresh"}) {
            staticField(ToolsUtils.class, throttle).setLong(null, 0);
        }
        staticField(ViewUtils.class, "lastMsgClickTime").setLong(null, 0);
        ((Stack<?>) staticField(AppManager.class, "activityStack").get(null)).clear();
        staticField(ExitUtils.class, "instance").set(null, null);
        DayManager.normalDays.clear();
        DayManager.abnormalDays.clear();
        DayManager.noPushDays.clear();
        DayManager.setSelect(-1);
    }

    /**
     * getDeclaredField finds only fields declared on that class, not inherited ones, and throws
     * NoSuchFieldException for a missing name, which fails setup for every test.
     */
    private static Field staticField(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    protected Context context() {
        // The Robolectric application is the Context for intents, shared preferences and the HTTP
        // client lookup.
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Signs in through the stand-in's sign-in and profile calls and stores what LoginQuavovelActivity
     * stores, so that a job can start from a signed-in app.
     */
    protected void signIn(String phone, int kinderId) throws Exception {
        // The body is joined by hand: phone goes in as both cellphone and username, and kinderId
        // as a bare number, so kinderId 1 gives "kinderId":1.
        JSONObject login = new JSONObject(call("/app/loginurl", "{\"cellphone\":\"" + phone + "\",\"username\":\"" + phone
                + "\",\"kinderId\":" + kinderId + ",\"password\":\"" + PASSWORD + "\"}", null));
        // The sign-in answer's token authorises the profile call and is stored for the app's own
        // calls; a missing data or token field throws JSONException and fails the test.
        String token = login.getJSONObject("data").getString("token");
        // The profile is fetched by GET with the token header, since call sends GET when json is
        // null.
        JSONObject info = new JSONObject(call("/app/logininfo", null, token)).getJSONObject("data");
        JSONObject user = info.getJSONObject("user");
        Context c = context();
        com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils.setParam(c, "token", token);
        // optString gives an empty string for a field the profile lacks, so the preference is
        // still written.
        com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils.setParam(c, "cellphone", user.optString("cellphone"));
        com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils.setParam(c, "kinderId", user.optString("kinderId"));
        com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils.setParam(c, "realName", user.optString("realName"));
        com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils.setParam(c, "kindName", user.optString("kindName"));
        com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils.setParam(c, "userId", user.optString("id"));
        // isViewMember is 0 only for userIdentityType 1 and 1 for any other value, including a
        // missing field, where optInt gives 0: type 1 stores 0, type 2 stores 1.
        com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils.setParam(c, "isViewMember", info.optInt("userIdentityType") != 1 ? 1 : 0);
        // Stored as a boolean true, unlike the string and int values above.
        com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils.setParam(c, "isFirstPrivacyPolicy", true);
    }

    /** A raw call to the stand-in (JSON body when given, else GET), as a test's own call. */
    protected String call(String path, String json, String token) throws Exception {
        // The path is appended to server.url() as is, so it must start with a slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        // The token header is sent only when a token is given; the sign-in call itself goes
        // without one.
        if (token != null) {
            connection.setRequestProperty("token", token);
        }
        if (json != null) {
            // Writing a body with setDoOutput makes HttpURLConnection send POST; without a body
            // the request stays GET.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Reading the input stream sends the request and throws IOException for an error status,
        // so the test fails instead of receiving the error body.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The activities the test started, so settle() can finish their pagers' scrolls. */
    private final List<Activity> started = new ArrayList<>();
    /**
     * Held apart from started because teardown needs the controllers to run the lifecycle; JUnit
     * builds a new instance per test method, so both lists hold only one test's activities.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /** Starts an activity the way the program does (create, start, resume, visible) and settles it. */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // Returns the activity only after setup and settle, so its first data load has been
        // answered.
        return control(type, intent).get();
    }

    /** As launch(), answering the activity's controller; the activity is destroyed after the test. */
    protected <T extends Activity> ActivityController<T> control(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, postCreate and resume and makes it
        // visible, so its views are attached to a window before settle runs.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Both are recorded before settle, so the settle that follows already steps this
        // activity's pagers.
        controllers.add(controller);
        started.add(controller.get());
        settle();
        return controller;
    }

    /** Starts the activity that the given one asked to start (the next one on its shadow). */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second follow
        // for the same start finds null.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        // The class name must match exactly; a different screen fails with the started intent in
        // the message.
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        // The intent is launched unchanged, with every extra the first screen put in it.
        return launch(type, next);
    }

    /**
     * Runs the main looper, delayed tasks included, and waits for the HTTP threads (answers arrive on
     * background threads and are posted to the main looper), until three rounds in a row find nothing
     * due and no call in flight. Each round advances the looper's clock by 600 ms, so work a screen
     * posts for later runs too; a view that keeps posting far ahead (a flipper) doesn't hold it up.
     */
    protected void settle() {
        // One busy round resets the count, so work posted by an answer, such as a follow-up call,
        // is also waited for: busy, quiet, quiet, quiet returns after four rounds and 2400 ms of
        // looper time.
        int quietRounds = 0;
        // After 10 s of real time settle returns even if rounds are still busy, without failing,
        // unlike waitFor, which throws.
        long deadline = System.currentTimeMillis() + 10000;
        while (quietRounds < 3 && System.currentTimeMillis() < deadline) {
            ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
            // idleFor runs every task due within the next 600 ms of looper time, delayed ones
            // included.
            looper.idleFor(Duration.ofMillis(600));
            // Pagers are stepped after the looper runs, so a page selected by a posted task starts
            // scrolling in the same round.
            scrollPagers();
            boolean quiet = looper.isIdle() && httpCallsInFlight() == 0;
            quietRounds = quiet ? quietRounds + 1 : 0;
            // The short real sleep lets OkHttp's threads deliver before the next count.
            sleep(20);
        }
    }

    /** The app's HTTP calls that have not answered yet (queued or running on OkHttp's threads). */
    private int httpCallsInFlight() {
        try {
            // Reads the private client field of the HttpUtils instance from getinstance; only
            // calls on that client are counted.
            Field field = HttpUtils.class.getDeclaredField("client");
            field.setAccessible(true);
            OkHttpClient client = (OkHttpClient) field.get(HttpUtils.getinstance(context()));
            return client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount();
        } catch (ReflectiveOperationException e) {
            // A renamed field becomes an IllegalStateException, which stops the test at its first
            // settle.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A pager scrolls to a newly selected page only while it is drawn (computeScroll), and nothing
     * draws here: let each pager of the started activities take its scroll's next step.
     */
    private void scrollPagers() {
        for (Activity activity : started) {
            // Finishing activities are skipped, so a closed screen's pager is no longer stepped.
            if (!activity.isFinishing()) {
                computeScroll(activity.getWindow().getDecorView());
            }
        }
    }

    private static void computeScroll(View view) {
        if (view instanceof ViewPager) {
            // Each call moves an active pager scroll one step; the repeated rounds of settle carry
            // it to the end.
            view.computeScroll();
        }
        // A ViewPager is a ViewGroup too, so its pages are searched for nested pagers after it is
        // stepped.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                computeScroll(group.getChildAt(i));
            }
        }
    }

    /** Settles until the condition holds (or fails after 10 s). */
    protected void waitFor(String what, Callable<Boolean> condition) throws Exception {
        // Unlike settle, waitFor ignores HTTP calls and advances the looper 300 ms per try; it
        // returns as soon as the condition holds and throws after 10 s.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            scrollPagers();
            if (condition.call()) {
                return;
            }
            sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is set again so the interruption is not lost; the wait just ends
            // early.
            Thread.currentThread().interrupt();
        }
    }

    /** Clicks a view and lets the click's work run. */
    protected void click(View view) {
        // performClick calls the click listener directly, whether or not the view is visible.
        view.performClick();
        settle();
    }

    /** Searches the keyword in the map search that the opener opens, picks the place and hands it back to the screen. */
    protected void pickPlace(Activity screen, View opener, String keyword, String place) {
        // The opener must start the search with startActivityForResult; otherwise search is null
        // and the line after it throws NullPointerException.
        click(opener);
        ShadowActivity.IntentForResult search = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        PoiSearchActivity poi = launch(PoiSearchActivity.class, search.intent);
        ((EditText) poi.findViewById(R.id.keyWord)).setText(keyword);
        click(poi.findViewById(R.id.iv_poisearch));
        // The place is chosen by its exact shown text anywhere in the search window.
        clickText(poi, place);
        click(poi.findViewById(R.id.tv_recommend));
        // The search screen's result code and intent are handed to the first screen as the result
        // of the original request intent.
        Shadows.shadowOf(screen).receiveResult(search.intent, Shadows.shadowOf(poi).getResultCode(), Shadows.shadowOf(poi).getResultIntent());
        settle();
    }

    /** The showing dialog of the given type (the latest one). */
    protected static <T extends Dialog> T shown(Class<T> type) {
        // Every shown dialog is scanned and the last matching one that is still showing is kept,
        // so the newest of several wins.
        T found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                found = type.cast(dialog);
            }
        }
        if (found == null) {
            throw new AssertionError(type.getSimpleName() + " is not showing");
        }
        return found;
    }

    protected static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    /** The list row (a direct child of the list) whose texts contain the given one. */
    protected static View row(ViewGroup list, String text) {
        // Only direct children are compared, each by all texts in its subtree, so a row matches on
        // any visible text it holds; the first matching row wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists every text in the list, to show what was on screen.
        throw new AssertionError("no row shows " + text + ": " + texts(list));
    }

    /** Clicks the visible view that shows the text (or the view around it that takes the click). */
    protected void clickText(View root, String text) {
        // The match is exact after trimming the view's text; a partial text finds nothing.
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + ": " + texts(root));
        }
        // Climbs until a clickable view is found; if none is, the loop stops at the root, whose
        // parent is not a View, and the root is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    protected void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    private static View withText(View view, String text) {
        // A view that is INVISIBLE or GONE hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        // Children are searched depth-first in index order, so the first match in tree order is
        // returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type in the tree, or null. */
    protected static <T extends View> T find(View view, Class<T> type) {
        // Unlike withText and collect, find does not check visibility, so a hidden view of the
        // type can be returned.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first fragment of the type, searched through the child fragments too. */
    protected static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Asks for the first match (nth 0) and throws instead of returning null.
        T found = fragment(manager, type, 0);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return found;
    }

    /** The nth (from 0) fragment of the type, searched through the child fragments too, or null. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type, int nth) {
        for (Fragment f : manager.getFragments()) {
            // nth drops only when the type matches, since && skips nth-- otherwise: with nth 1,
            // the first match lowers it to 0 and the second match is returned.
            if (type.isInstance(f) && nth-- == 0) {
                return (T) f;
            }
            // Child managers are searched only for added fragments, and the child search gets the
            // count left at this point.
            if (f.isAdded()) {
                T inner = fragment(f.getChildFragmentManager(), type, nth);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** The texts of the visible TextViews of the activity's window (a pager's current page only), in tree order. */
    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Hidden subtrees add nothing, so texts holds only views that are VISIBLE all the way
        // down.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped and the rest trimmed, so assertions compare exact trimmed
            // strings.
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // With 1080 px pages, a pager scrolled to page 1 has scrollX 1080, and only the
                // child laid out at left 1080 is read; in the middle of a scroll no child matches
                // and the pager adds nothing.
                View child = group.getChildAt(i);
                // a pager shows only the page at its scroll position
                if (!(group instanceof ViewPager) || child.getLeft() == group.getScrollX()) {
                    collect(child, out);
                }
            }
        }
    }

    /** The text of the latest toast, or null. */
    protected static String lastToast() {
        // Null when no toast has been shown in this test.
        return ShadowToast.getTextOfLatestToast();
    }
}
