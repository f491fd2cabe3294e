/*
 * Signs a user in by phone number and password, and sends numbers that have no account to
 * registration. initComponent wires the sign-in, create-account and forgot-password controls.
 * login checks the input, then checkNumberAndLoginOrRegister asks the view model about the number
 * and either shows the registration prompt or sends the login request. The forgot-password dialog
 * runs the same number check and, for a known number, opens MobileVerificationActivity with the
 * number in the phone extra. Each network step shows a progress dialog that its observer hides
 * before it handles the result.
 */
package com.zallevik.ehaque.Activity.Auth;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.zallevik.ehaque.Activity.HomePage;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.ViewModel.UserControlViewModel;
import com.zallevik.ehaque.databinding.LoginActivityBinding;

public class LoginActivity extends BaseActivity {
    LoginActivityBinding b;
    private Context context;
    UserControlViewModel viewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this activity, so all the observers below share one
        // UserControlViewModel instance.
        viewModel = ViewModelProviders.of(this).get(UserControlViewModel.class);
    }

    @Override
    protected void initComponent() {
         context= this;
        b= (LoginActivityBinding)getBinding();
        b.signInBtn.setOnClickListener(view -> login());

        b.createAccount.setOnClickListener(view -> startActivity(SignUpActivity.class,false));

        b.forgotPassword.setOnClickListener(view -> forgotPassword());

        checkForUpdate();
    }

    private void login() {
        // Neither field is trimmed, so leading or trailing spaces count toward the length checks
        // below.
        String number = b.mobileNumber.getText().toString();
        String password = b.password.getText().toString();

        // Only the length is checked: exactly 11 characters passes, so a 10- or 12-character entry
        // stops here with a field error and a toast.
        if (number.length()!=11){
            b.mobileNumber.setError("Input Valid Mobile Number");
            showFailedToast("Input Valid Mobile Number");
            return;
        }
        // Checked only after the number passes; a 7-character password is rejected, and 8 or more
        // goes on to the server check.
        if (password.length() < 8) {
            b.password.setError("The password must be at least 8 characters");
            showFailedToast("The password must be at least 8 characters");
            return;
        }

        checkNumberAndLoginOrRegister(number, password);
    }

    private void checkNumberAndLoginOrRegister(String number, String password){
        showProgressDialog("Checking phone number..");
        viewModel.checkNumber(number).observe(this, array -> {
            hideProgressDialog();
            // A null result shows the generic error. A non-null result whose isSuccess is true is
            // treated as an unknown number and leads to the registration prompt; otherwise the
            // credentials are sent.
            if (array != null){
                if (array.isSuccess()){
                   openSignupActivity(number);
                }else {
                    loginRequest(number, password);
                }
            }else
                showFailedToast(getString(R.string.something_went_wrong));
        });
    }

    public void forgotPassword() {
        // The dialog has its own phone field; the number is trimmed here, unlike in login, before
        // the same 11-character check.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.forgot_password_dialog);
        EditText etPhone = dialog.findViewById(R.id.etPhone);
        TextView btnCancel = dialog.findViewById(R.id.btnCancel);
        TextView sendCode = dialog.findViewById(R.id.sendCode);
        dialog.setTitle(null);
        sendCode.setOnClickListener(view -> {
            String number = etPhone.getText().toString().trim();
            if (number.length()!=11) {
                etPhone.setError("Enter Valid Phone Number");
                return;
            }
            checkNumberAndForgotPassword(number);
        });
        btnCancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    private void checkNumberAndForgotPassword(String number){
        showProgressDialog("Checking phone number..");
        // Same branching as the login check: success means no account, so registration is offered
        // instead of verification.
        viewModel.checkNumber(number).observe(this, array -> {
            hideProgressDialog();
            if (array != null){
                if (array.isSuccess()){
                    openSignupActivity(number);
                }else {
                    Intent intent = new Intent(context, MobileVerificationActivity.class);
                    intent.putExtra("phone", number);
                    startActivity(intent);
                }
            }else
                showFailedToast(getString(R.string.something_went_wrong));
        });
    }

    private void openSignupActivity(String number){
        // The positive button opens SignUpActivity with the checked number as the phone extra; the
        // negative button only closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle("একাউন্ট পাওয়া যায়নি!!")
                .setMessage("আমাদের অ্যাপ ডাউনলোড করার জন্য ধন্যবাদ। আপনাকে প্রথমে রেজিস্ট্রেশন করতে হবে। তাই রেজিস্ট্রেশন বাটন টি প্রেস করুন।")
                .setCancelable(true)
                .setPositiveButton("রেজিস্ট্রেশন", (di, i) -> {
                    di.dismiss();
                    Intent intent = new Intent(context, SignUpActivity.class);
                    intent.putExtra("phone", number);
                    startActivity(intent);
                })
                .setNegativeButton("বাতিল", (di, i) -> di.dismiss()).create().show();
    }

    private void loginRequest(String number, String password){
        // The request body is a JSON object with the keys password and phone.
        JsonObject object = new JsonObject();
        object.addProperty("password", password);
        object.addProperty("phone", number);
        showProgressDialog("Logging in...");
        viewModel.userLogin(object).observe(this, single -> {
            hideProgressDialog();
            if (single != null){
                if (single.isSuccess()){
                    // Saves the returned user data through the base activity before moving on.
                    saveUserProfile(single.getData());
                    Intent intent = new Intent(context, HomePage.class);
                    // NEW_TASK together with CLEAR_TASK empties the current task, so Back from
                    // HomePage does not return to this login screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }else {
                    showFailedToast(single.getMessage());
                }
            }else
                showFailedToast(getString(R.string.something_went_wrong));
        });
    }

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.login_activity;
    }
}
