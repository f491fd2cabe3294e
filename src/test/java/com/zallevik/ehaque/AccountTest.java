package com.zallevik.ehaque;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zallevik.ehaque.Activity.Auth.LoginActivity;
import com.zallevik.ehaque.Activity.Auth.MobileVerificationActivity;
import com.zallevik.ehaque.Activity.Auth.ResetPasswordActivity;
import com.zallevik.ehaque.Activity.Auth.SignUpActivity;
import com.zallevik.ehaque.Activity.EditProfileActivity;
import com.zallevik.ehaque.Activity.HomePage;
import com.zallevik.ehaque.Activity.ReferCodeActivity;
import com.zallevik.ehaque.Activity.UserProfileActivity;
import com.zallevik.ehaque.Activity.WebViewActivity;
import com.zallevik.ehaque.Utility.ApiClient;
import com.zallevik.ehaque.Utility.SharedPref;
import com.zallevik.ehaque.databinding.ActivityEditProfileBinding;
import com.zallevik.ehaque.databinding.ActivityMobileVerificationBinding;
import com.zallevik.ehaque.databinding.ActivityReferCodeBinding;
import com.zallevik.ehaque.databinding.ActivityResetPasswordBinding;
import com.zallevik.ehaque.databinding.ActivitySignUpBinding;
import com.zallevik.ehaque.databinding.ActivityUserProfileBinding;
import com.zallevik.ehaque.databinding.ActivityWebViewBinding;
import com.zallevik.ehaque.databinding.ActivityHomePageBinding;
import com.zallevik.ehaque.databinding.LoginActivityBinding;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URL;

import standin.StandIn;

/**
 * End-to-end checks of account flows driven through the activities themselves. They cover
 * registration with an SMS code, password recovery and change, profile display and logout, profile
 * editing with a photo, the policy pages, referral codes, and the validation messages on the
 * sign-up, forgot-password and reset screens. Each test drives views with inherited helpers such
 * as launch, click, type, follow and waitFor. It then checks the outcome through api calls to the
 * server or through SharedPref. SMS codes are read back with StandIn.lastMessageTo, and
 * openProfile and menu chain login, profile and menu navigation for the later tests.
 */
public class AccountTest extends TestHost {
    /**
     * Eleven digits; the sign-up validation test types a ten-digit variant to trigger the
     * invalid-number message.
     */
    static final String PHONE = "01711111111";

    /**
     * Goes from login through sign-up and verification to home, then reads the user back from
     * api/user with the stored token; class 2 and group_id 1 are expected to match the spinner
     * positions chosen.
     */
    @Test
    public void registerWithClassGroupAndSmsCodeCreatesAccountAndOpensHome() {
        LoginActivity login = launch(LoginActivity.class);
        click(((LoginActivityBinding) binding(login)).createAccount);
        SignUpActivity signUp = follow(login, SignUpActivity.class);
        ActivitySignUpBinding b = binding(signUp);
        // The class spinner fills asynchronously, so nothing is selected until it holds three
        // entries.
        waitFor(() -> b.classSpinner.getCount() == 3);
        selectClass(b.classSpinner, 2, b.groupSpinner);
        b.groupSpinner.setSelection(1);
        type(b.name, "Karim Ahmed");
        type(b.school, "Ideal School");
        type(b.mobileNumber, PHONE);
        type(b.password, "secret123");
        click(b.signup);

        MobileVerificationActivity verify = follow(signUp, MobileVerificationActivity.class);
        // Blocks until a message to PHONE is recorded, and uses its first six characters as the
        // pin.
        enterPin(verify, smsCode(PHONE));
        click(byText(verify, "Verify"));
        follow(verify, HomePage.class);

        JsonObject me = api("GET", "api/user", null, SharedPref.getString(SharedPref.Key.ACCESS_TOKEN)).getAsJsonObject("data");
        assertEquals("Karim Ahmed|Ideal School|01711111111|2|1", str(me, "name", "school_name", "phone", "class", "group_id"));
        assertTrue(SharedPref.getBoolean(SharedPref.Key.IS_LOGIN));
    }

    @Test
    public void forgotPasswordWithSmsCodeSetsNewPasswordAndLogsIn() {
        // The account must exist so that sending the code proceeds to verification rather than
        // offering sign-up.
        register(PHONE, "secret123");
        LoginActivity login = launch(LoginActivity.class);
        Dialog d = forgotDialog(login, PHONE);
        click(d.findViewById(R.id.sendCode));
        MobileVerificationActivity verify = follow(login, MobileVerificationActivity.class);
        enterPin(verify, smsCode(PHONE));
        click(byText(verify, "Verify"));

        ResetPasswordActivity reset = follow(verify, ResetPasswordActivity.class);
        ActivityResetPasswordBinding b = binding(reset);
        // Reached through SMS verification, the reset screen hides the old-password field, unlike
        // the profile-menu route.
        assertEquals(View.GONE, b.oldPasswordLayout.getVisibility());
        type(b.newPassword, "newsecret9");
        type(b.repeatPassword, "newsecret9");
        click(byText(reset, "Confirm"));
        follow(reset, HomePage.class);

        assertTrue(SharedPref.getBoolean(SharedPref.Key.IS_LOGIN));
        // Both login checks are needed to show the password was replaced, not merely that a second
        // one was added.
        assertTrue(loginWorks(PHONE, "newsecret9"));
        assertFalse(loginWorks(PHONE, "secret123"));
    }

    @Test
    public void changePasswordFromProfileMenu() {
        register(PHONE, "secret123");
        UserProfileActivity profile = openProfile();
        ResetPasswordActivity reset = menu(profile, R.id.changePassword, ResetPasswordActivity.class);
        ActivityResetPasswordBinding b = binding(reset);
        // Opened from the profile menu, the reset screen shows the old-password field and finishes
        // after the success toast.
        assertEquals(View.VISIBLE, b.oldPasswordLayout.getVisibility());
        type(b.oldPassword, "secret123");
        type(b.newPassword, "changed99");
        type(b.repeatPassword, "changed99");
        click(byText(reset, "Confirm"));
        toast("Password changed successfully");
        assertTrue(reset.isFinishing());
        assertTrue(loginWorks(PHONE, "changed99"));
        assertFalse(loginWorks(PHONE, "secret123"));
    }

    @Test
    public void profileShowsUserAndLogoutReturnsToLogin() {
        // Extra key/value pairs set class 2, group 1 and the school at registration, and the POST
        // below adds name and gender before the profile opens.
        String token = register(PHONE, "secret123", "class", "2", "group_id", "1", "school_name", "Ideal School");
        api("POST", "api/user", json("name", "Rahim Uddin", "class", "2", "gender", "Male"), token);
        UserProfileActivity profile = openProfile();
        ActivityUserProfileBinding b = binding(profile);
        // Waiting for the group label gives the profile time to load before the other five texts
        // are compared.
        waitFor(() -> text(b.group).equals("Group : Science"));
        assertEquals("Rahim Uddin|Studying at Ideal School|I am Male|01711111111|SSC",
                String.join("|", text(b.name), text(b.schoolName), text(b.gender), text(b.phone), text(b.className)));

        // Kept so the test can show after logout that the server rejects this token.
        String appToken = SharedPref.getString(SharedPref.Key.ACCESS_TOKEN);
        shadowOf(profile).clickMenuItem(R.id.logout);
        // On the logout confirmation the negative button is the one that logs out and leads to
        // LoginActivity.
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        follow(profile, LoginActivity.class);
        assertFalse(SharedPref.getBoolean(SharedPref.Key.IS_LOGIN));
        assertEquals("", SharedPref.getString(SharedPref.Key.ACCESS_TOKEN));
        assertEquals("Unauthenticated.", api("GET", "api/user", null, appToken).get("message").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editProfileWithPickedPhotoStoresFieldsAndPhoto() throws Exception {
        register(PHONE, "secret123");
        EditProfileActivity edit = menu(openProfile(), R.id.editProfile, EditProfileActivity.class);
        ActivityEditProfileBinding b = binding(edit);
        // Waits for both the class list and the name prefilled from the server before editing.
        waitFor(() -> b.classSpinner.getCount() == 3 && text(b.name).equals("Rahim Uddin"));
        type(b.name, "Rahim Hasan");
        type(b.schoolName, "Ideal School");
        b.genderSpinner.setSelection(1);
        selectClass(b.classSpinner, 2, b.groupSpinner);
        b.groupSpinner.setSelection(2);

        // Granting both permissions first lets the click on profilePic go straight to a chooser
        // intent.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(b.profilePic);
        ShadowActivity.IntentForResult chooser = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // An 8×8 ARGB bitmap compressed to PNG gives the bytes the content resolver serves for the
        // picked URI.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] bytes = png.toByteArray();
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(app().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(bytes));
        // Returns the picked URI as if the chooser had ended with RESULT_OK.
        shadowOf(edit).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(photo));
        click(b.updateProfile);
        toast("Profile Updated");

        JsonObject me = api("GET", "api/user", null, SharedPref.getString(SharedPref.Key.ACCESS_TOKEN)).getAsJsonObject("data");
        assertEquals("Rahim Hasan|Ideal School|Male|2|2", str(me, "name", "school_name", "gender", "class", "group_id"));
        // The profile_img URL must serve back exactly the uploaded bytes.
        try (InputStream in = new URL(me.get("profile_img").getAsString()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        assertEquals("2", SharedPref.getString(SharedPref.Key.CLASS_ID));
        assertTrue(edit.isFinishing());

        // Binding and then closing a socket on port 0 yields a port the OS just assigned and
        // nothing now listens on.
        int closed;
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        System.setProperty("ehaque.base.url", "http://localhost:" + closed + "/");
        ApiClient.initRetrofit();
        try {
            // The test expects a fresh edit screen pointed at that closed port to answer an update
            // with the Select class message.
            click(((ActivityEditProfileBinding) binding(launch(EditProfileActivity.class))).updateProfile);
            toast("Select class");
        } finally {
            startServer();
            ApiClient.initRetrofit();
        }
    }

    @Test
    public void privacyAboutAndTermsPagesShowServerText() {
        register(PHONE, "secret123");
        UserProfileActivity profile = openProfile();
        // items and texts are parallel arrays: each menu item must open WebViewActivity showing
        // its own text, with the progress bar hidden.
        int[] items = {R.id.privacyPolicy, R.id.aboutUs, R.id.termsAndCondition};
        String[] texts = {"We do not sell your data.", "MCQ study, practice and timed exams.", "Payments are not refundable."};
        for (int i = 0; i < items.length; i++) {
            ActivityWebViewBinding b = binding(menu(profile, items[i], WebViewActivity.class));
            // Copied to an effectively final local because the lambda cannot capture texts[i]
            // while i changes.
            String expected = texts[i];
            waitFor(() -> text(b.webView).contains(expected));
            assertEquals(View.GONE, b.progressBar.getVisibility());
        }
    }

    @Test
    public void referralShowsCodeAndCountThenCopiesAndShares() {
        register(PHONE, "secret123");
        // The second account registers with code EH1001, the code the first user's screen then
        // shows, so the count reads 1.
        register("01722222222", "secret123", "code", "EH1001");
        ReferCodeActivity refer = menu(openProfile(), R.id.referral, ReferCodeActivity.class);
        ActivityReferCodeBinding b = binding(refer);
        waitFor(() -> text(b.code).equals("EH1001"));
        assertEquals("1 People registered using your refer code", text(b.referCount));

        // One click both fills the clipboard and starts an ACTION_SEND intent whose text quotes
        // the code.
        click(b.copyCode);
        Intent share = nextStarted(refer);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("\"EH1001\""));
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("EH1001", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void signUpChecksFieldsInOrderRefusesTakenPhoneAndWrongCode() {
        register("01722222222", "secret123");
        SignUpActivity signUp = launch(SignUpActivity.class);
        ActivitySignUpBinding b = binding(signUp);
        waitFor(() -> b.classSpinner.getCount() == 3);
        signUpSays(b, "Input Name");
        type(b.name, "Karim Ahmed");
        signUpSays(b, "Input School name");
        type(b.school, "Ideal School");
        signUpSays(b, "Select class");
        selectClass(b.classSpinner, 2, b.groupSpinner);
        signUpSays(b, "Select Group");
        b.groupSpinner.setSelection(3);
        // Ten digits, one short of a valid number.
        type(b.mobileNumber, "0171111111");
        signUpSays(b, "Input Valid Mobile Number");
        type(b.mobileNumber, "01722222222");
        signUpSays(b, "The password must be at least 8 characters");
        type(b.password, "secret123");
        // With every field valid, the already registered 01722222222 is refused.
        signUpSays(b, "This phone number is already registered");

        type(b.mobileNumber, PHONE);
        click(b.signup);
        MobileVerificationActivity verify = follow(signUp, MobileVerificationActivity.class);
        View verifyButton = byText(verify, "Verify");
        click(verifyButton);
        toast("Insert code");
        String code = smsCode(PHONE);
        // Picks a pin sure to differ from the sent code: 000001 when the real code is 000000,
        // otherwise 000000.
        enterPin(verify, code.equals("000000") ? "000001" : "000000");
        click(verifyButton);
        toast("Wrong code");
        // A wrong code must not start any activity.
        assertNull(shadowOf(verify).getNextStartedActivity());
        assertTrue(api("POST", "api/user/check?phone=" + PHONE, null, null).get("success").getAsBoolean());
    }

    @Test
    public void forgotPasswordChecksPhoneAndOffersSignUpForUnknownNumber() {
        LoginActivity login = launch(LoginActivity.class);
        // A four-character number is rejected on the field itself, and nothing starts.
        Dialog d = forgotDialog(login, "0171");
        click(d.findViewById(R.id.sendCode));
        assertEquals("Enter Valid Phone Number", ((TextView) d.findViewById(R.id.etPhone)).getError().toString());
        assertNull(shadowOf(login).getNextStartedActivity());

        type(d.findViewById(R.id.etPhone), PHONE);
        // A well-formed but unregistered number gets a dialog whose positive button leads to
        // sign-up, and no SMS is sent.
        click(d.findViewById(R.id.sendCode));
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        follow(login, SignUpActivity.class);
        assertNull(StandIn.lastMessageTo(PHONE));
    }

    @Test
    public void resetPasswordChecksMatchAndLengthInBothModes() {
        register(PHONE, "secret123");
        // The phone extra opens the forgot mode with no old password.
        ResetPasswordActivity forgot = launch(ResetPasswordActivity.class, new Intent(app(), ResetPasswordActivity.class).putExtra("phone", PHONE));
        ActivityResetPasswordBinding f = binding(forgot);
        // In forgot mode, match is checked before length: short1/short2 gives the mismatch
        // message, and short1/short1 the length message.
        confirmSays(forgot, f, null, "short1", "short2", "New password and Repeat password didn't match, Check and try again");
        confirmSays(forgot, f, null, "short1", "short1", "Minimum password length should be 8 character");
        assertTrue(loginWorks(PHONE, "secret123"));

        // Change mode needs a logged-in token, which is taken straight from api/login.
        SharedPref.put(SharedPref.Key.ACCESS_TOKEN, api("POST", "api/login", json("phone", PHONE, "password", "secret123"), null)
                .getAsJsonObject("data").get("access_token").getAsString());
        ResetPasswordActivity reset = launch(ResetPasswordActivity.class, new Intent(app(), ResetPasswordActivity.class).putExtra("reset", true));
        ActivityResetPasswordBinding r = binding(reset);
        // In change mode, length comes first: short1/short2 and a five-character old password both
        // give the length message.
        confirmSays(reset, r, "secret123", "short1", "short2", "Minimum password length should be 8 character");
        confirmSays(reset, r, "short", "changed99", "changed99", "Minimum password length should be 8 character");
        confirmSays(reset, r, "secret123", "changed99", "changed98", "New password and Repeat password didn't match, Check and try again");
        confirmSays(reset, r, "wrongpass1", "changed99", "changed99", "Old password is incorrect");
        // After all four refusals the screen stays open and the original password still works.
        assertFalse(reset.isFinishing());
        assertTrue(loginWorks(PHONE, "secret123"));
    }

    /**
     * old is null in forgot mode, where the old-password field is left untouched.
     */
    private static void confirmSays(Activity a, ActivityResetPasswordBinding b, String old, String pass, String repeat, String message) {
        if (old != null) type(b.oldPassword, old);
        type(b.newPassword, pass);
        type(b.repeatPassword, repeat);
        click(byText(a, "Confirm"));
        toast(message);
    }

    private static void signUpSays(ActivitySignUpBinding b, String message) {
        click(b.signup);
        toast(message);
    }

    /**
     * The group spinner only becomes visible once the class choice is processed, so a group is
     * never picked before it is shown.
     */
    private static void selectClass(android.widget.Spinner classes, int position, View groups) {
        classes.setSelection(position);
        waitFor(() -> groups.getVisibility() == View.VISIBLE);
    }

    /**
     * Opens the forgot-password dialog, types the phone, and returns the latest dialog so callers
     * can reach etPhone and sendCode.
     */
    private static Dialog forgotDialog(LoginActivity login, String phone) {
        click(((LoginActivityBinding) binding(login)).forgotPassword);
        Dialog d = ShadowDialog.getLatestDialog();
        type(d.findViewById(R.id.etPhone), phone);
        return d;
    }

    /**
     * Logs in as PHONE with secret123, so that account must already be registered.
     */
    private static UserProfileActivity openProfile() {
        HomePage home = logIn(PHONE, "secret123");
        click(((ActivityHomePageBinding) binding(home)).profileLayout);
        return follow(home, UserProfileActivity.class);
    }

    /**
     * Clicks the item through the activity's shadow, then requires that it started the expected
     * activity.
     */
    private static <T extends Activity> T menu(Activity a, int item, Class<T> expected) {
        shadowOf(a).clickMenuItem(item);
        return follow(a, expected);
    }

    // The pin view hands its text to the screen when its pop-in animation ends.
    private static void enterPin(MobileVerificationActivity verify, String pin) {
        type(((ActivityMobileVerificationBinding) binding(verify)).txtPinEntry, pin);
        // Reads the private code field by reflection and polls until it equals pin.
        waitFor(() -> {
            try {
                Field f = MobileVerificationActivity.class.getDeclaredField("code");
                f.setAccessible(true);
                return pin.equals(f.get(verify));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Assumes the code is the first six characters of the latest message; a shorter message would
     * throw StringIndexOutOfBoundsException.
     */
    private static String smsCode(String phone) {
        waitFor(() -> StandIn.lastMessageTo(phone) != null);
        return StandIn.lastMessageTo(phone).substring(0, 6);
    }

    private static boolean loginWorks(String phone, String password) {
        // Reads only the success flag of a fresh api/login call, so a check does not change
        // SharedPref.
        return api("POST", "api/login", json("phone", phone, "password", password), null).get("success").getAsBoolean();
    }

    /**
     * Joins the values for keys with a bar; for example, name and phone give Karim
     * Ahmed|01711111111, and a missing key makes get return null and throw.
     */
    private static String str(JsonObject o, String... keys) {
        StringBuilder s = new StringBuilder();
        // Adds a bar before every value once s is non-empty, so an empty first value gets no bar
        // after it.
        for (String k : keys) s.append(s.length() > 0 ? "|" : "").append(o.get(k).getAsString());
        return s.toString();
    }

    private static View byText(Activity a, String label) {
        // Searches the whole window from the decor view and fails with the label if nothing
        // matches.
        View v = find(a.getWindow().getDecorView(), label);
        if (v == null) throw new AssertionError("no view says " + label);
        return v;
    }

    private static View find(View v, String label) {
        // Depth-first, returning the first match; Buttons are TextViews, so button labels match as
        // well.
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), label);
            if (f != null) return f;
        }
        return null;
    }
}
