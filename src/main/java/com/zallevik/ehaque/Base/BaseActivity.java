/*
 * Gives the app's screens shared behavior. onCreate inflates the layout a subclass names through
 * data binding and then calls initComponent, so the binding is ready there. Other helpers forward
 * to Constants for dialogs, toasts, images and connectivity, and write login state to SharedPref
 * and OfflineCache. checkForUpdate observes a version check from UserControlViewModel and offers
 * the store page once per activity instance when the server reports a higher version code.
 */
package com.zallevik.ehaque.Base;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zallevik.ehaque.BuildConfig;
import com.zallevik.ehaque.ModelClass.UserProfile;
import com.zallevik.ehaque.ModelClass.VersionControlModel;
import com.zallevik.ehaque.Utility.Constants;
import com.zallevik.ehaque.Utility.OfflineCache;
import com.zallevik.ehaque.Utility.SharedPref;
import com.zallevik.ehaque.ViewModel.UserControlViewModel;

public abstract class BaseActivity extends AppCompatActivity {

    private ViewDataBinding binding;
    private ShimmerFrameLayout shimmer;
    private boolean updateDialogShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initComponent so that getBinding returns the inflated layout inside it.
        binding = DataBindingUtil.setContentView(this, getLayoutResourceFile());
        initComponent();
    }

    /**
     * Layout resource id that onCreate inflates and binds.
     */
    protected abstract int getLayoutResourceFile();

    /**
     * Called once from onCreate, after the binding exists.
     */
    protected abstract void initComponent();

    /**
     * Returned as the base type; reaching named views needs a cast to the generated binding class
     * of the layout from getLayoutResourceFile.
     */
    protected ViewDataBinding getBinding() {
        return binding;
    }

    public Context getContext() {
        return this;
    }

    public void setToolbar(String title) {
        setToolbar(title, false);
    }

    /**
     * Does nothing when the theme gives no support action bar. showBack turns on the up arrow,
     * which onOptionsItemSelected treats as back.
     */
    public void setToolbar(String title, boolean showBack) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(showBack);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home; it is handled as a back press and consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showProgressDialog(String message) {
        Constants.showProgressDialog(this, message);
    }

    public void hideProgressDialog() {
        Constants.hideProgressDialog();
    }

    public void showSuccessToast(String message) {
        Constants.showSuccessToast(this, message);
    }

    public void showFailedToast(String message) {
        Constants.showFailedToast(this, message);
    }

    /**
     * With finishCurrent true the current screen is finished, so back does not return to it.
     */
    public void startActivity(Class<?> cls, boolean finishCurrent) {
        startActivity(new Intent(this, cls));
        if (finishCurrent) finish();
    }

    public boolean isNetworkAvailable() {
        return Constants.isConnected(this);
    }

    /**
     * Accepts Object but casts to UserProfile, so any other type throws ClassCastException. It
     * stores the login flag, id, token and class id in preferences, and ApiClient's interceptor
     * sends that token on later requests. The whole profile is then serialized to the
     * USER_PROFILE_FILE cache entry.
     */
    public void saveUserProfile(Object profile) {
        UserProfile userProfile = (UserProfile) profile;
        SharedPref.put(SharedPref.Key.IS_LOGIN, true);
        SharedPref.put(SharedPref.Key.USER_ID, userProfile.getId());
        SharedPref.put(SharedPref.Key.ACCESS_TOKEN, userProfile.getAccessToken());
        SharedPref.put(SharedPref.Key.CLASS_ID, userProfile.getClassId());
        OfflineCache.saveOffline("USER_PROFILE_FILE", userProfile);
    }

    /**
     * Resets the same keys to empty values. An empty token makes ApiClient send no Authorization
     * header, and passing null to saveOffline deletes the cached profile file.
     */
    public void removeUserProfile() {
        SharedPref.put(SharedPref.Key.IS_LOGIN, false);
        SharedPref.put(SharedPref.Key.USER_ID, "");
        SharedPref.put(SharedPref.Key.ACCESS_TOKEN, "");
        SharedPref.put(SharedPref.Key.CLASS_ID, "");
        OfflineCache.saveOffline("USER_PROFILE_FILE", null);
    }

    public void showImage(ImageView view, String url) {
        Constants.loadImage(view, url);
    }

    /**
     * The view must be a ShimmerFrameLayout or the cast throws; it is kept so stopShimmer can stop
     * and hide it later.
     */
    public void initShimmer(View view) {
        shimmer = (ShimmerFrameLayout) view;
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();
    }

    /**
     * Returns quietly if initShimmer was never called.
     */
    public void stopShimmer() {
        if (shimmer == null) return;
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call,
     * so no call permission is needed.
     */
    public void callNumber(String number) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /**
     * The observer can fire more than once, so updateDialogShown limits the dialog to one showing
     * per activity instance. Failed or empty responses are skipped. The dialog appears only when
     * the server code is higher than the build: server 12 against build 10 shows it, while 10 or 9
     * does nothing.
     */
    public void checkForUpdate() {
        ViewModelProviders.of(this).get(UserControlViewModel.class).getVersionControlModel().observe(this, response -> {
            if (updateDialogShown || response == null || !response.isSuccess() || response.getData() == null) return;
            VersionControlModel model = (VersionControlModel) response.getData();
            if (model.getVersionCode() <= BuildConfig.VERSION_CODE) return;
            updateDialogShown = true;
            new AlertDialog.Builder(this)
                    .setTitle("Update Available")
                    .setMessage("Version " + model.getVersionName() + " is available on Play Store.")
                    .setPositiveButton("Update", (dialog, i) -> openStorePage())
                    .setNegativeButton("Later", null)
                    .show();
        });
    }

    /**
     * Tries the store app's market URI first. If no app handles it, ActivityNotFoundException
     * falls back to the store web page for the same package.
     */
    private void openStorePage() {
        String packageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
