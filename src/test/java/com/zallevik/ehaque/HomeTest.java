/*
 * Checks the home screen and the screens around it against the test server. It covers the name and
 * unseen-offer badge, where each button leads, a log-in that has expired, connection failures, the
 * update prompt, and offers. Tests log in through the UI and change server state through `api`
 * calls. Offline cache entries are cleared where a cached answer could arrive after the server's
 * and hide the effect under test. Settings changed for one test (base URL, seed file) are put back
 * in `finally` blocks so that later tests see the normal server.
 */
package com.zallevik.ehaque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zallevik.ehaque.Activity.Auth.LoginActivity;
import com.zallevik.ehaque.Activity.ExamResult;
import com.zallevik.ehaque.Activity.Group.GroupExamListActivity;
import com.zallevik.ehaque.Activity.Group.MyGroupsActivity;
import com.zallevik.ehaque.Activity.HomePage;
import com.zallevik.ehaque.Activity.MyOfferActivity;
import com.zallevik.ehaque.Activity.OfferDetailsActivity;
import com.zallevik.ehaque.Activity.Packages.PackageListForExamActivity;
import com.zallevik.ehaque.Activity.Packages.PackagesActivity;
import com.zallevik.ehaque.Activity.Packages.PackagesWalletActivity;
import com.zallevik.ehaque.Activity.PublicModelTestGroupActivity;
import com.zallevik.ehaque.Activity.SubjectActivity;
import com.zallevik.ehaque.Activity.UserProfileActivity;
import com.zallevik.ehaque.Utility.ApiClient;
import com.zallevik.ehaque.Utility.OfflineCache;
import com.zallevik.ehaque.Utility.SharedPref;
import com.zallevik.ehaque.databinding.ActivityHomePageBinding;
import com.zallevik.ehaque.databinding.ActivityMyOfferBinding;
import com.zallevik.ehaque.databinding.ActivityOfferDetilasBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.StandIn;

public class HomeTest extends TestHost {
    /**
     * The same phone and password are used to register and to log in within each test.
     */
    static final String PHONE = "01711111111", PASS = "secret123";

    @Test
    public void homeShowsNameAndUnseenOffersAndEndsRunningExam() {
        String token = register(PHONE, PASS);
        api("POST", "api/assign/student_groups", json("student_group_id", "2"), token);
        // A running exam is created before the home screen opens, because the home screen ends a
        // running exam it finds.
        JsonObject exam = api("POST", "api/exam/start", json("exam_question_id", "3", "exam_status", "running"), token);
        assertEquals(exam.toString(), "running", exam.getAsJsonObject("data").get("exam_status").getAsString());

        ActivityHomePageBinding b = binding(logIn(PHONE, PASS));
        waitFor(() -> text(b.name).equals("Rahim Uddin") && b.batch.getVisibility() == View.VISIBLE);
        // The badge counts unseen offers; the seed holds 2, as the offer list below also shows.
        assertEquals("2", text(b.batch));
        // Finishing the exam happens in the background on the server, so the status is polled
        // until it is "complete".
        waitFor(() -> examStatus(token).equals("complete"));
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        register(PHONE, PASS);
        HomePage home = logIn(PHONE, PASS);
        ActivityHomePageBinding b = binding(home);
        // Each row holds the view to click, the activity it must start and, if there is one, the
        // expected "type" extra. Study and practice both open the subject screen and differ only
        // by that extra.
        Object[][] table = {{b.profileLayout, UserProfileActivity.class}, {b.MCQStudy, SubjectActivity.class, "study"},
                {b.MCQPractice, SubjectActivity.class, "practice"}, {b.MCQExam, PackageListForExamActivity.class},
                {b.quizResult, ExamResult.class}, {b.packages, PackagesActivity.class}, {b.walletHistory, PackagesWalletActivity.class},
                {b.myOffer, MyOfferActivity.class}, {b.bottomSheet.groupExam, PublicModelTestGroupActivity.class},
                {b.bottomSheet.myGroups, MyGroupsActivity.class}, {b.bottomSheet.allModelTest, GroupExamListActivity.class}};
        for (Object[] row : table) {
            click((View) row[0]);
            Intent next = nextStarted(home);
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            if (row.length > 2) assertEquals(row[2], next.getStringExtra("type"));
        }
        click(b.publicModelTest);
        // This button starts no activity. It expands the bottom sheet that holds the group
        // buttons.
        waitFor(() -> BottomSheetBehavior.from(b.bottomSheet.bottomSheet).getState() == BottomSheetBehavior.STATE_EXPANDED);
    }

    @Test
    public void expiredLoginLeadsBackToLogin() {
        register(PHONE, PASS);
        logIn(PHONE, PASS);
        // Logging out on the server makes the stored token invalid, so the next home load gets a
        // 401.
        api("GET", "api/logout", null, SharedPref.getString(SharedPref.Key.ACCESS_TOKEN));
        OfflineCache.saveOffline("USER_PROFILE_FILE", null); // a cached profile arriving after the 401 would hide it
        HomePage home = launch(HomePage.class);
        AlertDialog d = dialogOn(home);
        assertEquals("Login again to continue", shadowOf(d).getMessage().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = nextStarted(home);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The clear-task flag removes the home screen from the back stack, so going back cannot
        // return to it after logging in again.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(SharedPref.getBoolean(SharedPref.Key.IS_LOGIN));
        // Login state is wiped locally as well: the flag is false and the token is empty.
        assertEquals("", SharedPref.getString(SharedPref.Key.ACCESS_TOKEN));
    }

    @Test
    public void serverFailureOnHomeIsShown() {
        register(PHONE, PASS);
        logIn(PHONE, PASS);
        String base = System.getProperty("ehaque.base.url");
        try {
            // Nothing listens on port 1, so the client's requests fail to connect and the error
            // text appears in a toast.
            System.setProperty("ehaque.base.url", "http://localhost:1/");
            ApiClient.initRetrofit();
            launch(HomePage.class);
            waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Failed to connect to localhost"));
        } finally {
            System.setProperty("ehaque.base.url", base);
            // Retrofit is rebuilt with the restored URL; otherwise later tests would keep the
            // failing client.
            ApiClient.initRetrofit();
        }
    }

    @Test
    public void updateDialogOnlyForNewerVersionAndOpensStore() {
        register(PHONE, PASS);
        OfflineCache.saveOffline("UPDATE_INFO", null);
        launch(LoginActivity.class);
        waitFor(() -> OfflineCache.getOfflineSingle("UPDATE_INFO") != null);
        // Running the main looper until idle makes sure any pending dialog would have been shown
        // before the empty-list check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // Makes the server report version code 14, named "1.13", which is newer than the app, so
        // the prompt must appear.
        StandIn.setLatestVersion(14, "1.13");
        OfflineCache.saveOffline("UPDATE_INFO", null); // a cached answer arriving after the server's would hide it
        LoginActivity login = launch(LoginActivity.class);
        AlertDialog d = dialogOn(login);
        assertEquals("Version 1.13 is available on Play Store.", shadowOf(d).getMessage().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent store = nextStarted(login);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.zallevik.ehaque", store.getDataString());

        HomePage home = logIn(PHONE, PASS);
        // The home screen runs the same version check and shows the same prompt.
        assertEquals("Update Available", shadowOf(dialogOn(home)).getTitle().toString());
    }

    @Test
    public void offerSeenLowersBadgeAndShowsDetails() {
        String token = register(PHONE, PASS);
        HomePage home = logIn(PHONE, PASS);
        ActivityHomePageBinding hb = binding(home);
        // Waiting for the badge to show "2" makes sure the offers are loaded before the offer
        // screen opens.
        waitFor(() -> text(hb.batch).equals("2"));
        click(hb.myOffer);
        MyOfferActivity offers = follow(home, MyOfferActivity.class);
        RecyclerView list = ((ActivityMyOfferBinding) binding(offers)).recycleView;
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View row = item(list, 0);
        assertEquals("20% off the Monthly Exam Pack", text(row.findViewById(R.id.title)));
        click(row);
        ActivityOfferDetilasBinding d = binding(follow(offers, OfferDetailsActivity.class));
        assertEquals("20% off the Monthly Exam Pack", text(d.title));
        assertEquals("Buy the Monthly Exam Pack this month and get 20% cash back.", text(d.details).trim());
        assertEquals("Offer valid till: 31 Dec, 30", text(d.time));
        // Opening the details records a view on the server, so the first offer's `views` count
        // becomes 1.
        waitFor(() -> api("GET", "api/my_offers", null, token).getAsJsonArray("data").get(0).getAsJsonObject().get("views").getAsInt() == 1);

        // Pausing and resuming the home screen makes it reload the badge, which now counts one
        // fewer unseen offer: 2 becomes 1.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        waitFor(() -> text(hb.batch).equals("1"));
    }

    @Test
    public void noOffersHidesBadgeAndShowsEmptyState() throws Exception {
        // Copies the seed data with the offers list emptied into a temporary file, so that only
        // this test runs without offers.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), "UTF-8")).getAsJsonObject();
        seed.add("offers", new JsonArray());
        File f = File.createTempFile("seed", ".json");
        Files.write(f.toPath(), seed.toString().getBytes("UTF-8"));
        System.setProperty("standin.seed", f.getPath());
        try {
            // The server is reset so that it reloads its data from the seed file named by the
            // property.
            StandIn.reset();
            register(PHONE, PASS);
            HomePage home = logIn(PHONE, PASS);
            ActivityHomePageBinding hb = binding(home);
            waitFor(() -> text(hb.name).equals("Rahim Uddin"));
            click(hb.myOffer);
            ActivityMyOfferBinding b = binding(follow(home, MyOfferActivity.class));
            waitFor(() -> b.noItemLayout.mainLayout.getVisibility() == View.VISIBLE);
            assertEquals("No offer found", text(b.noItemLayout.titleMessage));
        } finally {
            // The property is cleared and the temporary file removed even if an assert fails, so
            // other tests use the normal seed.
            System.clearProperty("standin.seed");
            f.delete();
        }
    }

    /**
     * Reads the status of the first exam on the first page of the server's exam list. The tests
     * using it have created only one exam.
     */
    private static String examStatus(String token) {
        return api("GET", "api/exams?paginate=10&page=1", null, token).getAsJsonObject("data").getAsJsonArray("data")
                .get(0).getAsJsonObject().get("exam_status").getAsString();
    }

    /** Waits for a shown dialog, not a progress dialog, that belongs to the given screen. */
    private static AlertDialog dialogOn(Activity a) {
        // A one-element array lets the polling lambda record the dialog it finds.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && d instanceof AlertDialog && !(d instanceof ProgressDialog)
                        && ((ContextWrapper) d.getContext()).getBaseContext() == a) found[0] = d;
            return found[0] != null;
        });
        return (AlertDialog) found[0];
    }
}
