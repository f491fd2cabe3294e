/*
 * Shows the signed-in user's profile and hosts an options menu of account actions. The profile is
 * fetched through UserControlViewModel on every onResume, and populateData copies it into the
 * views, hiding rows whose text is empty. Menu items open profile editing, password change,
 * referral and web pages, link to the store listing, or log out after confirmation. Logging out
 * removes the saved profile and restarts at LoginActivity with a cleared task.
 */
package com.zallevik.ehaque.Activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.zallevik.ehaque.Activity.Auth.LoginActivity;
import com.zallevik.ehaque.Activity.Auth.ResetPasswordActivity;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.UserProfile;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.Constants;
import com.zallevik.ehaque.ViewModel.UserControlViewModel;
import com.zallevik.ehaque.databinding.ActivityUserProfileBinding;

public class UserProfileActivity extends BaseActivity {
    ActivityUserProfileBinding b;
    UserControlViewModel viewModel;
    Context context;
    UserProfile userProfile;
    @Override
    protected void initComponent() {
        b = (ActivityUserProfileBinding)getBinding();
        context = this;
        setToolbar("Profile");
        viewModel = ViewModelProviders.of(this).get(UserControlViewModel.class);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Editing opens only when the connectivity check passes; otherwise a no-internet toast is
        // shown.
        if (item.getItemId() == R.id.editProfile) {
            if (Constants.isConnected(context)){
                startActivity(EditProfileActivity.class, false);
            }else
                showFailedToast(getString(R.string.no_internet_connection));
        } else if (item.getItemId() == R.id.logout) {
            logout();
        }else if (item.getItemId() == R.id.privacyPolicy) {
            // WebViewActivity uses title for its toolbar and passes url as the key of the page to
            // fetch, here privacy.
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", "Privacy Policy");
            intent.putExtra("url", "privacy");
            startActivity(intent);
        }else if (item.getItemId() == R.id.referral) {
            startActivity(new Intent(context, ReferCodeActivity.class));
        }
        else if (item.getItemId() == R.id.aboutUs) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", "About Us");
            intent.putExtra("url", "about");
            startActivity(intent);
        }
        else if (item.getItemId() == R.id.changePassword) {
            // The reset extra is true and no phone extra is set, unlike the forgot-password path
            // from MobileVerificationActivity.
            Intent intent = new Intent(context, ResetPasswordActivity.class);
            intent.putExtra("reset", true);
            startActivity(intent);
        }else if (item.getItemId() == R.id.termsAndCondition) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", "terms_and_condition");
            intent.putExtra("title", "Terms And Condition");
            startActivity(intent);
        }else if (item.getItemId() == R.id.rateThisApp) {
            String packageName = getPackageName();
            // The market scheme targets an installed store app; if none can handle it,
            // ActivityNotFoundException falls back to the store's web page for the same package
            // name.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
        // Each branch falls through to the base handler, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on each resume, not only on creation, refreshes the shown data after
        // returning from EditProfileActivity.
        getUserProfile();
    }

    private void logout() {
        new AlertDialog.Builder(context)
                .setTitle("Logout!!")
                .setMessage("Are you sure??")
                .setCancelable(true)
                .setPositiveButton("Cancel", (di, i) -> di.dismiss())
                .setNegativeButton("Logout", (di, i) -> viewModel.logOut().observe(this, loggedOut -> {
                    // The emitted value is not inspected: any emission clears the stored profile
                    // and navigates away.
                    removeUserProfile();
                    Intent intent = new Intent(context, LoginActivity.class);
                    // Clearing the task removes this screen and the ones before it, so Back cannot
                    // reach signed-in pages.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    di.dismiss();
                }))
                .create().show();
    }

    public void getUserProfile() {
        viewModel.getUserProfile().observe(this, single -> {
            if (single != null) {
                if (single.isSuccess()) {
                    // getData is cast to UserProfile, so this call's result must carry that type.
                    userProfile = (UserProfile) single.getData();
                    populateData();
                } else
                    showFailedToast(single.getMessage());
            } else
                showFailedToast(getString(R.string.something_went_wrong));
        });
    }

    private void populateData() {
        showImage(b.profilePic,userProfile.getProfileImg());
        b.name.setText(userProfile.getName());
        // An empty school name hides the whole row instead of showing "Studying at " alone; gender
        // and group follow the same rule.
        if (!userProfile.getSchoolName().isEmpty()) {
            b.schoolLayout.setVisibility(View.VISIBLE);
            b.schoolName.setText("Studying at "+userProfile.getSchoolName());
        } else
            b.schoolLayout.setVisibility(View.GONE);

        if (!userProfile.getGender().isEmpty()) {
            b.genderLayout.setVisibility(View.VISIBLE);
            b.gender.setText("I am "+userProfile.getGender());
        } else
            b.genderLayout.setVisibility(View.GONE);

        b.phone.setText(userProfile.getPhone());

        // The class title is always shown; it is read through the nested class object with no
        // emptiness check.
        b.className.setText(userProfile.getClassObject().getTitle());
        if (!userProfile.getGroup().getName().isEmpty()) {
            b.groupLayout.setVisibility(View.VISIBLE);
            b.group.setText("Group : " + userProfile.getGroup().getName());
        }else
            b.groupLayout.setVisibility(View.GONE);

    }

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_user_profile;
    }
}
