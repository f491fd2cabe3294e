/*
 * Shows the splash layout for one second, then goes to HomePage if the saved login flag is set or
 * to LoginActivity otherwise. It finishes itself in both cases, so pressing back does not return
 * here.
 */
package com.zallevik.ehaque.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.zallevik.ehaque.Activity.Auth.LoginActivity;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.SharedPref;
import com.zallevik.ehaque.databinding.ActivitySplashBinding;
import com.squareup.picasso.Picasso;

public class SplashActivity extends BaseActivity {
    ActivitySplashBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is read only by the delayed callback, which runs after onCreate has returned.
        context = this;
    }

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initComponent() {
        binding = (ActivitySplashBinding) getBinding();
        Picasso.get().load(R.mipmap.splash_screen);

        // Posted to the current thread's looper with a 1000 ms delay; the login flag is read when
        // the callback fires, not when it is posted.
        new Handler().postDelayed(() -> {
            if (SharedPref.getBoolean(SharedPref.Key.IS_LOGIN)) {
                startActivity(new Intent(context, HomePage.class));
                finish();
            } else {
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
            }
        }, 1000);
    }
}
