/*
 * Opens each screen of the app and of the aamarpay library with the extras it reads, checks that
 * its layout is in place, and renders the login and home screens to PNG files. The first test
 * registers and logs in through TestHost, builds model objects from JSON with Gson, then walks a
 * table of rows: a class followed by key/value pairs for extras. Each row's activity is built and
 * set up with Robolectric, the main looper is run, its views are checked, and it is torn down
 * before the next row. The manifest's activity names serve as a checklist, and any class not
 * struck off by a row fails the test.
 */
package com.zallevik.ehaque;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.pelralin.aamarpay.model.OptionalFields;
import com.pelralin.aamarpay.model.RequiredFields;
import com.zallevik.ehaque.Activity.*;
import com.zallevik.ehaque.Activity.Auth.*;
import com.zallevik.ehaque.Activity.Group.*;
import com.zallevik.ehaque.Activity.Packages.*;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.*;
import com.zallevik.ehaque.Utility.SharedPref;
import com.zallevik.ehaque.databinding.ActivityHomePageBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

public class ScreensTest extends TestHost {
    /**
     * One account is shared by both tests, and each test registers it again before use.
     */
    static final String PHONE = "01711111111", PASS = "secret123";

    @Test
    public void everyScreenOpensWithItsLayout() throws Exception {
        // Registering comes first because the login screen only reaches home for a known number;
        // an unknown one gets a sign-up prompt instead.
        register(PHONE, PASS);
        logIn(PHONE, PASS);
        Gson g = new Gson();
        // Gson accepts these single-quoted strings because fromJson reads leniently; the parsed
        // models go into the intents as Serializable extras.
        Subject subject = g.fromJson("{'id':'1','title':'Mathematics','class_id':'1'}", Subject.class);
        PackagesModel pack = g.fromJson("{'id':'1','order_id':'1','title':'Monthly Exam Pack','exam':10,'question_limit':20,'time_per_question':30,"
                + "'end_date':'2030-12-31 11:59:59','package_type':'purchased','price':'150'}", PackagesModel.class);
        ExamModel exam = g.fromJson("{'id':'3','total_question':'20','correct_ans':'0','per_question_time':30,'subject':{'id':'1','title':'Mathematics'},"
                + "'chapter':[{'id':'1','title':'Addition and Subtraction'}]}", ExamModel.class);
        // This one stays a raw JSON string and travels as a String extra, unlike the parsed
        // models.
        String obj = "{'exam_id':'1','class_id':'1','subject_id':'1','chapter_id':'1,'}";
        String url = "https://sandbox.aamarpay.com/";
        // Each row has an odd length: the class, then name/value pairs. For example,
        // {MobileVerificationActivity.class, "phone", PHONE} puts one extra "phone" =
        // "01711111111".
        Object[][] table = {
                {SplashActivity.class}, {LoginActivity.class}, {SignUpActivity.class}, {MobileVerificationActivity.class, "phone", PHONE},
                {ResetPasswordActivity.class, "reset", true}, {HomePage.class}, {UserProfileActivity.class}, {EditProfileActivity.class},
                {ReferCodeActivity.class}, {WebViewActivity.class, "title", "Privacy Policy", "url", "privacy"},
                {SubjectActivity.class, "type", "study"}, {ChapterActivity.class, "obj", subject, "type", "study"},
                {McqStudy.class, "subject_id", "1", "chapter_id", "1"}, {McqPractice.class, "obj", obj},
                {ExamStartOverview.class, "subject", subject, "package", pack, "chapter", "Addition and Subtraction", "obj", obj},
                {McqExam.class, "examModel", exam, "package", pack, "obj", obj}, {ExamResult.class}, {ExamResultDetails.class, "id", "1"},
                {PackageListForExamActivity.class, "type", "exam"}, {PackageListForPurchaseActivity.class}, {PackagesActivity.class, "type", "package"},
                {PackageDetailsActivity.class, "obj", pack}, {PackagesWalletActivity.class, "type", "package"},
                {MyOfferActivity.class, "type", "exam"}, {OfferDetailsActivity.class, "obj", g.fromJson("{'id':'1','title':'Offer','valid_to':'2030-12-31'}", OfferModel.class)},
                {PublicModelTestGroupActivity.class}, {MyGroupsActivity.class}, {GroupExamListActivity.class},
                {GroupDetailsActivity.class, "obj", g.fromJson("{'id':'2','title':'Class 8 Math Practice'}", StudentGroupModel.class)},
                {GroupExamResultDetails.class, "obj", exam, "examId", "3", "groupId", "2"},
                {com.pelralin.aamarpay.activity.AamarPay.class, "required_fields", new RequiredFields("Rahim Uddin", "1@email.com", "Address 1", "City", "State",
                        "1234", "BD", PHONE, "Description", "150", "BDT", "EHQ1", "ehaque_store", "ehaque_signature_key", url + "success.php",
                        url + "failed.php", url + "failed.php"), "optional_fields", new OptionalFields()},
                {com.pelralin.aamarpay.activity.WebViewActivity.class, "url", base() + "paynow.php?track=EHQ1", "success_url", url + "success.php",
                        "fail_url", url + "failed.php", "cancel_url", url + "failed.php"}};
        Set<String> listed = new HashSet<>();
        // Manifest activities are recorded by fully qualified name, the same form that getName()
        // gives when a row strikes its class off below.
        for (ActivityInfo i : app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_ACTIVITIES).activities) listed.add(i.name);
        for (Object[] row : table) {
            Intent in = new Intent(app(), (Class<?>) row[0]);
            // Values are put by runtime type: a Boolean as a boolean extra (so "reset" true reads
            // back with getBooleanExtra), a String as a String, and anything else as Serializable.
            // A value that is none of these throws ClassCastException here.
            for (int i = 1; i < row.length; i += 2)
                if (row[i + 1] instanceof Boolean) in.putExtra((String) row[i], (boolean) row[i + 1]);
                else if (row[i + 1] instanceof String) in.putExtra((String) row[i], (String) row[i + 1]);
                else in.putExtra((String) row[i], (Serializable) row[i + 1]);
            // setup() takes the activity through create, start and resume and makes it visible.
            // Rows bypass TestHost.launch, so these controllers are not kept in its map.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(((Class<? extends Activity>) row[0]), in).setup();
            // Work the screen posted during setup runs here, including rebinds that
            // ViewDataBinding posts to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            Activity a = c.get();
            String name = a.getClass().getSimpleName();
            if (a instanceof BaseActivity) {
                ViewDataBinding b = binding(a);
                // The binding's root must be the first child of the content frame, which is the
                // view DataBindingUtil.setContentView binds.
                assertSame(name, b.getRoot(), ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
                // Every public instance field of the binding class is a mapped slot; one left null
                // fails with the screen and field name.
                for (Field f : b.getClass().getFields())
                    if (!Modifier.isStatic(f.getModifiers())) assertNotNull(name + "." + f.getName(), f.get(b));
            } else {
                // The library's two screens do not extend BaseActivity and have no binding to
                // read, so fixed view ids from its own R are looked up instead.
                int[] ids = a instanceof com.pelralin.aamarpay.activity.AamarPay ? new int[]{com.pelralin.aamarpay.R.id.wv_loadingProgress, com.pelralin.aamarpay.R.id.ll_loading}
                        : new int[]{com.pelralin.aamarpay.R.id.clickToWebview, com.pelralin.aamarpay.R.id.tv_version_name, com.pelralin.aamarpay.R.id.progressBar};
                for (int id : ids) assertNotNull(name, a.findViewById(id));
            }
            // Each activity is finished before the next row so that screens do not pile up across
            // the loop.
            c.pause().stop().destroy();
            listed.remove(((Class<?>) row[0]).getName());
        }
        // Fails with the names of manifest activities that no row opened.
        assertTrue("not opened: " + listed, listed.isEmpty());
    }

    /**
     * NATIVE graphics make Robolectric draw real pixels, and the qualifiers fix a 360x640 dp
     * screen at xhdpi (2x), so the decor view is 720x1280 px.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void loginAndHomeScreensAsPng() throws Exception {
        register(PHONE, PASS);
        png(launch(LoginActivity.class), "login.png");
        // Each of these keys is stored as 1 before logging in, so the home screen reads them
        // already set when it opens.
        for (String tip : new String[]{"profileLayout", "MCQStudy", "MCQPractice", "MCQExam", "quizResult", "packages", "walletHistory"}) SharedPref.put(tip, 1);
        HomePage home = logIn(PHONE, PASS);
        ActivityHomePageBinding b = binding(home);
        // Waits for the profile to arrive: the name set by register and a visible batch view.
        // Otherwise the image could show the screen before its data loads.
        waitFor(() -> text(b.name).equals("Rahim Uddin") && b.batch.getVisibility() == View.VISIBLE);
        png(home, "home.png");
    }

}
