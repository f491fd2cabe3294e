/*
 * Checks that the splash screen routes to login when no login is saved and to home after one, and
 * that the login screen rejects a short number and short or wrong password with toasts and offers
 * sign-up for an unknown number. Each test registers its account through the server API, then
 * drives the screens with TestHost helpers.
 */
package com.zallevik.ehaque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.zallevik.ehaque.Activity.Auth.LoginActivity;
import com.zallevik.ehaque.Activity.Auth.SignUpActivity;
import com.zallevik.ehaque.Activity.HomePage;
import com.zallevik.ehaque.Activity.SplashActivity;
import com.zallevik.ehaque.Utility.SharedPref;
import com.zallevik.ehaque.databinding.LoginActivityBinding;

import org.junit.Test;

public class StartAndLoginTest extends TestHost {

    @Test
    public void splashOpensLoginWithoutSavedLoginAndHomeWithOne() {
        SplashActivity splash = launch(SplashActivity.class);
        follow(splash, LoginActivity.class);

        // The saved IS_LOGIN flag is what changes the route, so a second splash launched after
        // logging in must lead to home.
        register("01711111111", "secret123");
        logIn("01711111111", "secret123");
        assertTrue(SharedPref.getBoolean(SharedPref.Key.IS_LOGIN));
        splash = launch(SplashActivity.class);
        follow(splash, HomePage.class);
    }

    @Test
    public void logInChecksInputAndPasswordAndPromptsUnknownNumber() {
        register("01711111111", "secret123");
        LoginActivity login = launch(LoginActivity.class);
        LoginActivityBinding b = binding(login);

        // "0171" is four digits, too short for a mobile number, so no request is expected and only
        // the toast appears.
        type(b.mobileNumber, "0171");
        click(b.signInBtn);
        toast("Input Valid Mobile Number");
        type(b.mobileNumber, "01711111111");
        type(b.password, "short");
        click(b.signInBtn);
        toast("The password must be at least 8 characters");

        type(b.password, "wrongpass1");
        click(b.signInBtn);
        toast("Wrong password");

        // The password is still "wrongpass1" here. The dialog's positive button opens sign-up,
        // carrying the unknown number as the "phone" extra.
        type(b.mobileNumber, "01799999999");
        click(b.signInBtn);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("01799999999", follow(login, SignUpActivity.class).getIntent().getStringExtra("phone"));

        HomePage home = logIn("01711111111", "secret123");
        // The token the login screen saved must be accepted by the server and belong to the number
        // that logged in.
        assertEquals(api("GET", "api/user", null, SharedPref.getString(SharedPref.Key.ACCESS_TOKEN)).getAsJsonObject("data").get("phone").getAsString(), "01711111111");
    }
}
