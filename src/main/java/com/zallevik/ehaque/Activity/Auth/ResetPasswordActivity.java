/*
 * Runs two password flows on one screen, picked by the boolean "reset" intent extra. In reset mode
 * the user supplies the old and new passwords. Otherwise the new password is set for the phone
 * number passed in the "phone" extra, and the user is then logged in with it. confirm dispatches
 * to the right flow. Each request sends a JsonObject through UserControlViewModel and observes the
 * result with this activity as lifecycle owner. Every callback hides the progress dialog first and
 * treats a null response as a generic failure.
 */
package com.zallevik.ehaque.Activity.Auth;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.zallevik.ehaque.Activity.HomePage;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.ViewModel.UserControlViewModel;
import com.zallevik.ehaque.databinding.ActivityResetPasswordBinding;

public class ResetPasswordActivity extends BaseActivity {

    ActivityResetPasswordBinding binding;
    Context context;
    UserControlViewModel viewModel;
    /**
     * Read once in initComponent with a default of false, so a missing extra means the
     * forgot-password flow.
     */
    boolean isReset;
    /**
     * Only the forgot-password and login requests use this value; the reset request sends no
     * phone.
     */
    String phone;
    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initComponent() {
        binding = (ActivityResetPasswordBinding) getBinding();
        context = ResetPasswordActivity.this;
        viewModel = ViewModelProviders.of(this).get(UserControlViewModel.class);
        isReset = getIntent().getBooleanExtra("reset",false);
        if(isReset){
            setToolbar("Reset Password",true);
            // The old-password field is made visible only in reset mode; in forgot mode it keeps
            // whatever visibility the layout gives it.
            binding.oldPasswordLayout.setVisibility(View.VISIBLE);

        }else {
            setToolbar("Forgot Password",true);
        }

        phone = getIntent().getStringExtra("phone");


    }

    /**
     * Takes a View so it can serve as a click handler; the view itself is ignored and the branch
     * depends only on isReset.
     */
    public void confirm(View view){
        if(isReset){
            resetPassword();
        }else {
            forgetPassword();
        }
    }

    /**
     * Input is trimmed before checking. Checks run in order: new length, old length, then match.
     * For example, new "abcdefgh" with repeat "abcdefgh1" passes both length checks and fails on
     * the match.
     */
    private void resetPassword() {
        String oldPass = binding.oldPassword.getText().toString().trim();
        String newPass = binding.newPassword.getText().toString().trim();
        String repeatPass = binding.repeatPassword.getText().toString().trim();
        if(newPass.length()<8){
            showFailedToast("Minimum password length should be 8 character");
            return;
        }
        if(oldPass.length()<8){
            showFailedToast("Minimum password length should be 8 character");
            return;
        }
        if(!newPass.equals(repeatPass)) {
            showFailedToast("New password and Repeat password didn't match, Check and try again");
            return;
        }

        JsonObject obj=new JsonObject();
        obj.addProperty("old_password",oldPass);
        obj.addProperty("new_password",newPass);

        showProgressDialog("Changing Password...");

        // The dialog is hidden before branching so it closes on every outcome; on success finish()
        // returns to the previous screen.
        viewModel.resetPassword(obj).observe(ResetPasswordActivity.this, response ->{
            hideProgressDialog();
            if(response != null){
                if(response.isSuccess()){
                    showSuccessToast("Password changed successfully");
                    finish();
                }else{
                    showFailedToast(response.getMessage());
                }
            }else {
                showFailedToast(getString(R.string.something_went_wrong));
            }
        });

    }

    /**
     * The checks run in the opposite order to resetPassword, match first and then length. So
     * "abc"/"abc" passes the match and fails on length. Errors here go through Toast.makeText
     * directly.
     */
    private void forgetPassword() {
        String newPass = binding.newPassword.getText().toString().trim();
        String repeatPass = binding.repeatPassword.getText().toString().trim();
        if(!newPass.equals(repeatPass)) {
            Toast.makeText(context, "New password and Repeat password didn't match, Check and try again", Toast.LENGTH_SHORT).show();
            return;
        }
        if(newPass.length()<8){
            Toast.makeText(context, "Minimum password length should be 8 character", Toast.LENGTH_SHORT).show();
            return;
        }

        JsonObject obj=new JsonObject();
        // The account is identified by the phone extra alone; no old password is sent.
        obj.addProperty("phone",phone);
        obj.addProperty("password",newPass);

        showProgressDialog("Changing Password...");

        viewModel.forgotPassword(obj).observe(ResetPasswordActivity.this, response ->{
            hideProgressDialog();
            if(response != null){
                if(response.isSuccess()){
                    showSuccessToast("Password Changed Successfully");
                    // On success the new password is used straight away to sign in, instead of
                    // returning to a login screen.
                    login();
                }else{
                    showFailedToast(response.getMessage());
                }
            }else {
                showFailedToast(getString(R.string.something_went_wrong));
            }
        });

    }

    private void login(){
        // Re-reads the field rather than receiving newPass, so it sends whatever the field holds
        // when the reset response arrives.
        String password = binding.newPassword.getText().toString().trim();
        JsonObject obj= new JsonObject();
        obj.addProperty("phone",phone);
        obj.addProperty("password",password);

        showProgressDialog("Logging in...");

        viewModel.userLogin(obj).observe(ResetPasswordActivity.this,userProfileCommonResponseSingle -> {
            hideProgressDialog();
            if(userProfileCommonResponseSingle != null){
                if(userProfileCommonResponseSingle.isSuccess()){
                    // The returned profile is saved before HomePage starts, so it is already
                    // stored when the home screen opens.
                    saveUserProfile(userProfileCommonResponseSingle.getData());
                    Intent intent = new Intent(context, HomePage.class);
                    // NEW_TASK with CLEAR_TASK clears the existing task, so HomePage becomes its
                    // root and Back cannot return to the auth screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }else {
                    showFailedToast(userProfileCommonResponseSingle.getMessage());
                }
            }else{
                showFailedToast(getString(R.string.something_went_wrong));
            }
        });
    }
}
