/*
 * Runs the app under Robolectric against a local StandIn HTTP server and gives tests helpers to
 * drive screens. The server is started once per JVM, its address is handed to the app and to the
 * aamarpay library through system properties, and it is reset before each test. Activities opened
 * through launch keep their controllers in a static map, so reopen and destroy can move them
 * through the lifecycle later. Most helpers run or poll the main looper before returning, so
 * posted work and answers from I/O threads have landed. Other helpers call the server's API
 * directly, register accounts, buy packages and save screenshots.
 */
package com.zallevik.ehaque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelralin.aamarpay.activity.AamarPay;
import com.pelralin.aamarpay.activity.WebViewActivity;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;
import com.zallevik.ehaque.Activity.Auth.LoginActivity;
import com.zallevik.ehaque.Activity.HomePage;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.databinding.LoginActivityBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandIn;

/** Hosts the app as Android would: the stand-in server on a free port, the app pointed at it, helpers to drive screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class TestHost {
    /**
     * The null check keeps one server for every test class run in the same JVM.
     */
    protected static StandIn server;
    /**
     * Only activities opened through launch are here, so reopen or destroy on any other activity
     * throws NullPointerException.
     */
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 is passed, and the real port is read back through port() for both properties
        // below.
        if (server == null) server = StandIn.start(0);
        System.setProperty("ehaque.base.url", base());
        // These properties run before each class's tests, so they are set before any screen reads
        // them.
        System.setProperty("aamarpay.host", "http://localhost:" + server.port());
    }

    @Before
    public void freshServer() {
        StandIn.reset();
        // Controllers from the previous test are dropped so the map does not keep its activities.
        controllers.clear();
        // Picasso.get() takes its context from PicassoProvider, so the provider is created here
        // for screens that load images.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void systemTimeZone() {
        // A null default makes Java fall back to the system zone again, undoing afternoon().
        TimeZone.setDefault(null);
    }

    /** Moves the default time zone to one where it is now past three in the afternoon. */
    protected static void afternoon() {
        // The offset lands in -12..11 and makes the local hour 15. At 10:xx UTC:
        // floorMod(15-10+12, 24)-12 = 5, so UTC+5 gives 15:xx. At 20:xx UTC: floorMod(7, 24)-12 =
        // -5, so UTC-5 also gives 15:xx.
        int offset = Math.floorMod(15 - LocalTime.now(ZoneOffset.UTC).getHour() + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)));
    }

    protected static String base() {
        return "http://localhost:" + server.port() + "/";
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper, its clock keeping pace, until the condition holds, letting the I/O threads answer meanwhile. */
    protected static void waitFor(BooleanSupplier condition) {
        // The timeout is measured in real time, since the looper's clock is advanced by hand and
        // would not show a stall.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Each round advances the looper clock by 20 ms and runs what has become due; the
            // sleep below lets real threads, such as HTTP responses, progress between rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void settle() {
        // Has no condition to meet: it just keeps rounds of 20 ms looper steps and 20 ms sleeps
        // going for about 600 ms of real time.
        long end = System.currentTimeMillis() + 600;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    protected static <T extends Activity> T launch(Class<T> c) {
        return launch(c, new Intent(app(), c));
    }

    protected static <T extends Activity> T launch(Class<T> c, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(c, intent).setup();
        // The controller is kept before idling so reopen and destroy can find it even if tasks run
        // below start other screens.
        controllers.put(controller.get(), controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Leaves the screen for another one and comes back to it. */
    protected static void reopen(Activity a) {
        // Stopping then restarting calls onRestart, onStart and onResume, as when the user comes
        // back from another screen.
        controllers.get(a).pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ends the screen as Android does when the task is cleared. */
    protected static void destroy(Activity a) {
        controllers.get(a).pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen to start another one, checks its class and opens it as Android would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = nextStarted(from);
        // The started intent itself is launched, so extras the screen put in it reach the next
        // activity.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return launch(expected, next);
    }

    protected static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so successive calls yield
        // successive starts. The one-element array lets the lambda hand its result out.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Sets the text directly with no key events, so the view must be a TextView or subclass.
     */
    protected static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Waits until the latest toast says the given text. */
    protected static void toast(String expected) {
        // Only the latest toast counts. A matching toast followed by a different one never
        // satisfies this, and the wait fails after 15 seconds.
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    @SuppressWarnings("unchecked")
    protected static <B> B binding(Activity a) {
        try {
            // getBinding is looked up on BaseActivity and called reflectively because it is not
            // accessible from here. The result type is taken from the caller's assignment, so a
            // wrong binding type fails there with ClassCastException.
            Method m = BaseActivity.class.getDeclaredMethod("getBinding");
            m.setAccessible(true);
            return (B) m.invoke(a);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits for a shown dialog other than a progress dialog and returns it. */
    protected static AlertDialog dialog() {
        waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // ProgressDialog extends AlertDialog, so loading spinners are skipped to reach the
            // dialog the screen actually asks with.
            return d != null && d.isShowing() && !(d instanceof ProgressDialog);
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Lays the list out tall enough to hold its rows and returns row i. */
    protected static View item(RecyclerView rv, int i) {
        // An exact 1080x20000 px measure lets the list lay out many rows at once. A row that still
        // does not fit has no view holder, and itemView then throws NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    protected static TextView cell(RecyclerView rv, int i, int id) {
        return item(rv, i).findViewById(id);
    }

    protected static JsonObject api(String method, String path, JsonObject body, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base() + path).openConnection();
            c.setRequestMethod(method);
            // The token, when given, goes as a Bearer Authorization header, as the app's screens
            // would send it.
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream o = c.getOutputStream()) {
                    o.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // Error statuses (400 and up) are read from the error stream so a failure's JSON body
            // is still returned to the caller. A body that is not a JSON object makes
            // getAsJsonObject throw.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    protected static JsonObject json(String... keyValues) {
        JsonObject o = new JsonObject();
        // Arguments pair up as key, value, and every value is stored as a JSON string; an odd
        // count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keyValues.length; i += 2) o.addProperty(keyValues[i], keyValues[i + 1]);
        return o;
    }

    /** Registers an account on the server (class 1 unless given) and returns its access token. */
    protected static String register(String phone, String password, String... more) {
        JsonObject body = json("name", "Rahim Uddin", "school_name", "Dhaka High School", "phone", phone, "password", password, "class", "1");
        // Extra pairs are added after the defaults, and addProperty replaces a key already
        // present: register(p, pw, "class", "2") sends class "2".
        for (int i = 0; i < more.length; i += 2) body.addProperty(more[i], more[i + 1]);
        JsonObject r = api("POST", "api/register", body, null);
        // The whole response is the failure message, so a rejected registration shows the server's
        // reason.
        assertEquals(r.toString(), true, r.get("success").getAsBoolean());
        return r.getAsJsonObject("data").get("access_token").getAsString();
    }

    /** Logs in through the login screen and opens the home screen it leads to. */
    protected static HomePage logIn(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class);
        LoginActivityBinding b = binding(login);
        type(b.mobileNumber, phone);
        type(b.password, password);
        click(b.signInBtn);
        HomePage home = follow(login, HomePage.class);
        assertNotNull(home);
        return home;
    }

    /** Buys the package on the server, payment completed. */
    protected static void buyPackage(String token, String pack) {
        // Purchase takes two calls: adding the package as "waiting" yields a purchase id, and
        // updating that id to "completed" marks it paid.
        JsonObject p = api("POST", "api/loyalty/add/package", json("order_id", pack, "payment_status", "waiting"), token);
        String id = p.getAsJsonObject("data").get("id").getAsString();
        JsonObject r = api("POST", "api/loyalty/update/purchase", json("purchase_id", id, "payment_status", "completed"), token);
        assertTrue(r.toString(), r.get("success").getAsBoolean());
    }

    /** Acts as the browser on the gateway page: follows its one link and hands the result back to the payment screen. */
    protected static String browse(AamarPay pay, WebViewActivity web) throws IOException {
        WebView view = web.findViewById(com.pelralin.aamarpay.R.id.clickToWebview);
        String page;
        // The page is fetched over HTTP here because Robolectric's WebView records the loaded URL
        // but does not load it.
        try (InputStream in = new URL(shadowOf(view).getLastLoadedUrl()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Only the first href on the page is followed.
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(page, link.find());
        view.loadUrl(link.group(1));
        // Robolectric's WebView never reports progress, so completion is reported by hand; the
        // payment screen is expected to finish in response.
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        assertTrue(web.isFinishing());
        // Delivers the payment screen's result code and intent to AamarPay as an activity result,
        // with the web screen's own intent as the request.
        shadowOf(pay).receiveResult(web.getIntent(), shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        return page;
    }

    /** Draws the screen into target/screens/<name> and returns the file's path. */
    protected static String png(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so the activity must already be laid
        // out when this is called.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs creates target/screens on
        // first use.
        File file = new File(System.getProperty("user.dir"), "target/screens/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
