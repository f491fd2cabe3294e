/*
 * Main landing screen. On creation it shows feature tooltips, sets up a bottom sheet of model-test
 * options, and starts ForegroundService when the last sync is over a week old or was done for a
 * different class. It also tags crash reports with the user id, wires the feature buttons, posts
 * an exam end request and checks for an update. On every resume it reloads the user profile, whose
 * class id is stored for the next sync check, and the offer list, whose unviewed entries drive a
 * badge. A profile error containing "401" leads to a re-login prompt.
 */
package com.zallevik.ehaque.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.zallevik.ehaque.Activity.Auth.LoginActivity;
import com.zallevik.ehaque.Activity.Group.GroupExamListActivity;
import com.zallevik.ehaque.Activity.Group.MyGroupsActivity;
import com.zallevik.ehaque.Activity.Packages.PackageListForExamActivity;
import com.zallevik.ehaque.Activity.Packages.PackagesActivity;
import com.zallevik.ehaque.Activity.Packages.PackagesWalletActivity;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.OfferModel;
import com.zallevik.ehaque.ModelClass.ToolTipsModel;
import com.zallevik.ehaque.ModelClass.UserProfile;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Service.ForegroundService;
import com.zallevik.ehaque.Utility.Constants;
import com.zallevik.ehaque.Utility.SharedPref;
import com.zallevik.ehaque.Utility.URLs;
import com.zallevik.ehaque.ViewModel.QuizViewModel;
import com.zallevik.ehaque.ViewModel.UserControlViewModel;
import com.zallevik.ehaque.databinding.ActivityHomePageBinding;
import com.transitionseverywhere.TransitionManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;

public class HomePage extends BaseActivity {


    ActivityHomePageBinding b;
    Context context;
    /**
     * Filled by getUserProfile and read by populateData.
     */
    private UserProfile userProfile;

    UserControlViewModel viewModel;
    /**
     * Set in initModelTestBottomSheet, which runs before clickHandle; the publicModelTest click
     * and onBackPressed both use it.
     */
    private BottomSheetBehavior mBehavior;
    QuizViewModel quizViewModel;

    @Override
    protected void initComponent() {
        context = this;
        b = (ActivityHomePageBinding) getBinding();

        showToolTips();
        initModelTestBottomSheet();

        // Without a network the whole sync check is skipped, so neither the time test nor the
        // class test runs offline.
        if (isNetworkAvailable()) {
            long lastTimeSyncData = SharedPref.getLong(SharedPref.Key.LAST_TIME_SYNCS_DATA);
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // Milliseconds since the stored last sync, converted to whole seconds. Example: the
            // limit below is 7 * 24 * 60 * 60 = 604800 seconds, and a sync eight days ago gives
            // 691200, which exceeds it.
            long timeDifferenceInSecond = (currentTime - lastTimeSyncData) / 1000;

            //sync data if last sync one week before   or    if user switch classId
            if (timeDifferenceInSecond > (7 * 24 * 60 * 60)
                    || !SharedPref.getString(SharedPref.Key.SYNCED_CLASS_ID).equalsIgnoreCase(SharedPref.getString(SharedPref.Key.CLASS_ID))) {
                // The class id is recorded before the service starts, so the class test alone does
                // not trigger another sync on the next launch.
                SharedPref.put(SharedPref.Key.SYNCED_CLASS_ID, SharedPref.getString(SharedPref.Key.CLASS_ID));
                startService(new Intent(context, ForegroundService.class));
            }
        }

        FirebaseCrashlytics.getInstance().setUserId(SharedPref.getUserId());
        // quizViewModel must be assigned here, before endIfAnyRunningExam below uses it.
        quizViewModel = ViewModelProviders.of(this).get(QuizViewModel.class);
        viewModel = ViewModelProviders.of(this).get(UserControlViewModel.class);

        clickHandle();
        //if any exam is running then end it after starting
        endIfAnyRunningExam();
        checkForUpdate();
    }


    private void printKeyHash() {
        // Add code to print out the key hash
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.zallevik.ehaque", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Log.e("KeyHash:", e.toString());
        }
    }

    private void generatePublishedKeyHashForFacebook(){
        // SHA-1 certificate fingerprint (placeholder)
        byte[] bytes = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
        System.out.println("KeyHashGooglePlaySignIn:"+ Base64.encodeToString(bytes, Base64.NO_WRAP));
    }

    //model test bottom sheet open
    private void initModelTestBottomSheet() {
        // The View with the BottomSheetBehavior
        mBehavior = BottomSheetBehavior.from(b.bottomSheet.bottomSheet);
        ViewGroup container = b.bottomSheet.bottomSheet;
        // Every change to expanded or collapsed, and every slide step, starts a delayed transition
        // on the sheet container so that layout changes inside it are animated.
        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    TransitionManager.beginDelayedTransition(container);
                }

                if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    TransitionManager.beginDelayedTransition(container);
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                TransitionManager.beginDelayedTransition(container);
            }
        });

        // Tapping the sheet's top area collapses it.
        b.bottomSheet.top.setOnClickListener(v -> {
            TransitionManager.beginDelayedTransition(container);
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });


        b.bottomSheet.groupExam.setOnClickListener(v -> {
            startActivity(PublicModelTestGroupActivity.class, false);
        });
        b.bottomSheet.myGroups.setOnClickListener(v -> {
            startActivity(MyGroupsActivity.class, false);
        });
        b.bottomSheet.allModelTest.setOnClickListener(v -> {
            startActivity(GroupExamListActivity.class, false);
        });

    }

    @Override
    public void onBackPressed() {
        // The View with the BottomSheetBehavior
        ViewGroup container = findViewById(R.id.bottomSheet);
        // While the sheet is expanded, Back collapses it instead of leaving the screen.
        if (mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            TransitionManager.beginDelayedTransition(container);
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    private void clickHandle() {
        b.profileLayout.setOnClickListener(v -> {
            startActivity(UserProfileActivity.class, false);
        });

        b.quizResult.setOnClickListener(v -> {
            startActivity(ExamResult.class, false);
        });


        // Opens the model-test sheet rather than a new screen; the sheet's three entries lead to
        // the group activities.
        b.publicModelTest.setOnClickListener(view -> {
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        // Study and practice open the same SubjectActivity and differ only by the "type" extra.
        b.MCQStudy.setOnClickListener(v -> {
            Intent intent = new Intent(context, SubjectActivity.class);
            intent.putExtra("type", URLs.STUDY);
            startActivity(intent);
        });

        b.MCQExam.setOnClickListener(v -> {
            // The exam flow starts from the package list, tagged with the EXAM type.
            Intent intent = new Intent(context, PackageListForExamActivity.class);
            intent.putExtra("type", URLs.EXAM);
            startActivity(intent);
        });

        b.myOffer.setOnClickListener(v -> {
            Intent intent = new Intent(context, MyOfferActivity.class);
            intent.putExtra("type", URLs.EXAM);
            startActivity(intent);
        });

        b.MCQPractice.setOnClickListener(v -> {
            Intent intent = new Intent(context, SubjectActivity.class);
            intent.putExtra("type", URLs.PRACTICE);
            startActivity(intent);
        });

        b.packages.setOnClickListener(v -> {
            Intent intent = new Intent(context, PackagesActivity.class);
            intent.putExtra("type", "package");
            startActivity(intent);
        });

        b.walletHistory.setOnClickListener(v -> {
            Intent intent = new Intent(context, PackagesWalletActivity.class);
            intent.putExtra("type", "package");
            startActivity(intent);
        });
    }

    private void endIfAnyRunningExam() {
        // Sends exam_status "complete" through examEnd; the observer ignores the response, so
        // nothing on screen depends on it.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("exam_status", "complete");
        quizViewModel.examEnd(jsonObject).observe(this, response -> {

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserProfile();
        // Both requests run on every return to this screen, so the name, photo and offer badge
        // refresh after the user visits other screens.
        getMyOffers("1");
    }

    public void getUserProfile() {
        // Failure messages that contain "401" lead to userUnauthorized; any other failure only
        // shows a toast.
        viewModel.getUserProfile().observe(this, response -> {
            if (response != null) {
                if (response.isSuccess()) {
                    userProfile = (UserProfile) response.getData();
                    // Saves the profile's class id, which the next launch compares with
                    // SYNCED_CLASS_ID to decide whether to sync.
                    SharedPref.put(SharedPref.Key.CLASS_ID, userProfile.getClassId());
                    populateData();
                } else if (response.getMessage().contains("401")) userUnauthorized();
                else showFailedToast(response.getMessage());
            } else showFailedToast(getString(R.string.something_went_wrong));
        });

    }

    private void populateData() {
        showImage(b.profilePic, userProfile.getProfileImg());
        b.name.setText(userProfile.getName());
    }

    private void showToolTips() {
        // Each entry pairs a view on this screen with a key string, a title and a description, and
        // the list is handed to Constants.showToolTips.
        ArrayList<ToolTipsModel> toolTipsModelArrayList = new ArrayList<>();
        toolTipsModelArrayList.add(new ToolTipsModel(b.profileLayout, "profileLayout", "Profile", "Show your profile and other options"));
        toolTipsModelArrayList.add(new ToolTipsModel(b.MCQStudy, "MCQStudy", "MCQ Study", "Study MCQ and prepare yourself"));
        toolTipsModelArrayList.add(new ToolTipsModel(b.MCQPractice, "MCQPractice", "MCQ Practice", "Give demo exam and get result instantly"));
        toolTipsModelArrayList.add(new ToolTipsModel(b.MCQExam, "MCQExam", "MCQ Exam", "Give exam and test your knowledge"));
        toolTipsModelArrayList.add(new ToolTipsModel(b.quizResult, "quizResult", "Quiz Result", "Show your exam results"));
        toolTipsModelArrayList.add(new ToolTipsModel(b.packages, "packages", "Packages", "Show your packages"));
        toolTipsModelArrayList.add(new ToolTipsModel(b.walletHistory, "walletHistory", "Wallet History", "Show your purchase history"));

        Constants.showToolTips(context, toolTipsModelArrayList);
    }


    private void getMyOffers(String page) {
        viewModel.getOffers().observe(this, response -> {
            if (response != null) {
                if (response.isSuccess()) {
                    ArrayList<OfferModel> offerModels = response.getData();

                    // Counts offers with zero views. Example: five offers of which two have 0
                    // views give a badge reading "2", and no unviewed offers hide the badge.
                    int viewNotDone = 0;
                    for (int i = 0; i < offerModels.size(); i++) {
                        if (offerModels.get(i).getViews() == 0)
                            viewNotDone++;
                    }

                    TextView badge = findViewById(R.id.batch);
                    if (viewNotDone > 0) {
                        badge.setVisibility(View.VISIBLE);
                        badge.setText(viewNotDone + "");
                    } else badge.setVisibility(View.GONE);

                } else showFailedToast(response.getMessage());
            } else showFailedToast(getString(R.string.something_went_wrong));
        });
    }

    public void userUnauthorized() {
        try {
            // The dialog cannot be cancelled, so Ok is the only way on. Ok clears the stored
            // profile and starts LoginActivity with flags that clear the current task, which
            // leaves nothing to go back to. Any exception while building or showing the dialog is
            // ignored.
            new AlertDialog.Builder(context).setMessage("Login again to continue").setCancelable(false)
                    .setPositiveButton("Ok", (dialogInterface, i) -> {
                        removeUserProfile();
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        dialogInterface.dismiss();
                    }).create().show();
        } catch (Exception ignored) {
        }
    }


    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_home_page;
    }
}
