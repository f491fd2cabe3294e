/*
 * Sets up process-wide services when the app starts, initialising SharedPref before Crashlytics
 * reads the stored class id from it.
 */
package com.zallevik.ehaque.Utility;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class MyApplication extends Application {

    public MyApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);

        SharedPref.initSharedPref(getApplicationContext());

        // Runs after SharedPref is initialised and before the offline cache is set up.
        ApiClient.initRetrofit();

        OfflineCache.initOfflineCache(getApplicationContext());


        // Tags crash reports with the stored class id; this needs SharedPref, which is initialised
        // earlier in onCreate.
        FirebaseCrashlytics.getInstance().setCustomKey("class_id",SharedPref.getString(SharedPref.Key.CLASS_ID));
    }

}
