/*
 * Verifies a phone number with a six-digit code and then either creates the account or continues a
 * password reset. initComponent picks the mode from the intent: a phone extra means the
 * forgot-password flow, otherwise the obj extra is parsed as the sign-up parameters and supplies
 * the number. A code generated on the device goes out in a message through the view model, and
 * verifyCode compares the entered pin with it before createAccountWithMobileAndPassword branches
 * on the mode. A 30-second countdown gates resending, and the timer field is cancelled when the
 * activity is destroyed.
 */
package com.zallevik.ehaque.Activity.Auth;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zallevik.ehaque.Activity.HomePage;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.Constants;
import com.zallevik.ehaque.Utility.URLs;
import com.zallevik.ehaque.ViewModel.UserControlViewModel;
import com.zallevik.ehaque.databinding.ActivityMobileVerificationBinding;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

public class MobileVerificationActivity extends BaseActivity {
    ActivityMobileVerificationBinding b;
    /**
     * Holds the pin last reported as complete by the entry view; it stays empty until six digits
     * are entered, which verifyCode treats as no input.
     */
    String code;
    private String phone;
    private Context context;
    /**
     * True while a countdown runs; resendCode ignores taps while it is set.
     */
    boolean isTimerOn;
    private String name;
    private String mVerificationId;
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    String TAG="tamsin";
    private String phoneEmail;
    /**
     * The code generated for the latest send; each resend replaces it, so only the most recent
     * code matches.
     */
    private String verificationCode;
    /**
     * Once true, verifyCode skips the pin comparison and goes straight to the next step.
     */
    boolean phoneVerified;
    private FirebaseAuth mAuth;
    UserControlViewModel viewModel;
    /**
     * Sign-up request body parsed from the obj extra; it stays null in the forgot-password flow,
     * which never sends it.
     */
    JsonObject params;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    private String password;
    boolean isForgotPass;
    private CountDownTimer timer;

    @Override
    protected void initComponent() {
        b = (ActivityMobileVerificationBinding)getBinding();
        viewModel = ViewModelProviders.of(this).get(UserControlViewModel.class);
        context = this;
        mAuth = FirebaseAuth.getInstance();
        setToolbar("Verify Phone Number");
        mVerificationId = "";
        // A phone extra is what LoginActivity's forgot-password path sends, so its presence
        // selects the reset flow.
        phone = getIntent().getStringExtra("phone");
        if (phone == null) {
            try{
                // Throws if the obj extra is absent, is not a JSON object or has no phone field;
                // each of these is caught and ends the screen with a retry toast.
                params = new JsonParser().parse(getIntent().getStringExtra("obj")).getAsJsonObject();
                phone = params.get("phone").getAsString();
            }
            catch (Exception e){
                e.printStackTrace();
                Toast.makeText(context, "Please try again", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }else
            isForgotPass = true;

        code = new String();

        // The number is wrapped in a font tag coloured with the app colour and rendered by
        // Html.fromHtml, so it stands out in the message.
        String message = new String("We have sent a verification code on your number " +
                "<font color=\""+ Constants.getColorFromXml(context,R.color.appColor)+"\">" + phone + "</font>. Please enter the verification code below.");
        b.messageTv.setText(Html.fromHtml(message));

        if (b.txtPinEntry != null) {
            b.txtPinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                @Override
                public void onPinEntered(CharSequence str) {
                    // Only a full six-character pin is stored; a shorter entry leaves the previous
                    // value in code.
                    if (str.toString().length() == 6) {
                        code = str.toString();

                    }
                }
            });
        }

        isTimerOn = true;
        // 30000 ms with 1000 ms ticks; the shown seconds are millisUntilFinished / 1000 truncated,
        // so 29600 ms displays 29.
        timer = new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                b.timeCount.setText("Please wait "+millisUntilFinished / 1000 + " seconds for resend code");
                b.resendCode.setFocusable(false);
            }

            public void onFinish() {
                // Clearing the flag here is what lets resendCode run again.
                isTimerOn = false;
                b.resendCode.setTextColor(getResources().getColor(R.color.appColor));
                b.timeCount.setVisibility(View.GONE);
            }
        }.start();

        // In test mode no code is sent and the number counts as verified, so the verify action
        // goes on without a pin.
        if (URLs.isTest)
            phoneVerified = true;
        else
            sendCodeToNumber(phone);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void sendFirebaseCode() {

        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                Log.d(TAG, "onVerificationCompleted");

                signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                // Invoked when the verification request is invalid, e.g. a malformed phone number
                Toast.makeText(context, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                mVerificationId = verificationId;
                mResendToken = token;
                Toast.makeText(context, "Code send successfully ", Toast.LENGTH_SHORT).show();
            }
        };

        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                "+88"+phone,        // Phone number to verify
                30,                 // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                this,               // Activity (for callback binding)
                mCallbacks);        // OnVerificationStateChangedCallbacks
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(MobileVerificationActivity.this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {

                            phoneVerified = true;

                            createAccountWithMobileAndPassword();

                        } else {
                            // Sign in failed, display a message and update the UI
                            Constants.dissmissProcess();
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                b.txtPinEntry.setText(null);
                                Toast.makeText(context,
                                        "Invalid pin, Insert correct pin",
                                        Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
    }



    /**
     * For example, nextInt returning 4217 gives "004217", so the result always has six characters,
     * matching the six-digit pin check.
     */
    public static String getRandomNumberString() {
        // Random number below 999999, zero-padded to 6 characters.
        return String.format("%06d", new SecureRandom().nextInt(999999));
    }

    /**
     * The +88 prefix is added to the number sent. verificationCode is replaced before the request,
     * so it has already changed even if the send fails.
     */
    private void sendCodeToNumber(String fPhone) {
        fPhone = "+88"+fPhone;
        verificationCode = getRandomNumberString();
        String msg = verificationCode+" is your Ehaque app verification code";
        JsonObject object = new JsonObject();
        object.addProperty("phone", fPhone);
        object.addProperty("msg", msg);
        viewModel.sendVerificationCode(object).observe(this, single -> {
            if (single != null){
                if (single.isSuccess()){
                    showSuccessToast(single.getMessage());
                }else
                    showFailedToast(single.getMessage());
            }else
                showFailedToast(getString(R.string.something_went_wrong));
        });
    }

    /**
     * Takes a View, the click-handler signature. An empty code shows "Insert code"; otherwise the
     * entered pin must equal verificationCode exactly as a string.
     */
    public void verifyCode(View view) {
        if (phoneVerified){
            createAccountWithMobileAndPassword();
            return;
        }

        if (!code.isEmpty()) {
            if (code.equals(verificationCode)){
                phoneVerified = true;
                createAccountWithMobileAndPassword();
            }else
                showFailedToast("Wrong code");

        } else {
            Toast.makeText(context, "Insert code", Toast.LENGTH_SHORT).show();
        }
    }

    public void resendCode(View view) {
        // Taps during a countdown are ignored. The earlier timer has finished by then, since only
        // its onFinish clears isTimerOn, so replacing the timer field below leaves no second timer
        // running.
        if (isTimerOn)
            return;
        if (phone != null) {
            Toast.makeText(context, "Resending code...", Toast.LENGTH_LONG).show();
            sendCodeToNumber(phone);

            isTimerOn = true;
            // Greys the label and shows the countdown again, undoing what onFinish did.
            b.resendCode.setTextColor(getResources().getColor(R.color.Ash_Gray));
            b.timeCount.setVisibility(View.VISIBLE);
            timer = new CountDownTimer(30000, 1000) {
                public void onTick(long millisUntilFinished) {
                    b.timeCount.setText("Please wait "+millisUntilFinished / 1000 + " seconds for resend code");
                }

                public void onFinish() {
                    isTimerOn = false;
                    b.resendCode.setTextColor(getResources().getColor(R.color.appColor));
                    b.timeCount.setVisibility(View.GONE);
                }
            }.start();
        }
    }

    private void createAccountWithMobileAndPassword(){
        // Reset flow: hands the verified number to ResetPasswordActivity and makes no sign-up
        // call.
        if (isForgotPass){
            Intent intent = new Intent(context, ResetPasswordActivity.class);
            intent.putExtra("phone", phone);
            startActivity(intent);
            return;
        }
        showProgressDialog("Creating Your Account...");
        // Sends the JSON parsed from the obj extra, unchanged, as the sign-up body.
        viewModel.userSignUp(params).observe(this, single -> {
            hideProgressDialog();
            if (single != null){
                if (single.isSuccess()){
                    saveUserProfile(single.getData());
                    Intent intent = new Intent(context, HomePage.class);
                    // Clearing the task means Back from HomePage cannot return to verification or
                    // sign-up.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent); }
                else
                    showFailedToast(single.getMessage());
            }else
                showFailedToast(getString(R.string.something_went_wrong));
        });
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating the views of a destroyed activity.
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Leave is the negative button and runs the normal back handling; Cancel only closes the
        // dialog and stays on this screen.
        new AlertDialog.Builder(context)
                .setTitle("Leaving??")
                .setMessage("Did you make any mistake?")
                .setCancelable(true)
                .setNegativeButton("Leave", (di, i) -> {
                    super.onBackPressed();
                    di.dismiss();
                })
                .setPositiveButton("Cancel", (di, i) -> di.dismiss())
                .create().show();

    }

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_mobile_verification;
    }
}
