// Stand-in for Firebase Auth's PhoneAuthProvider (library not served): verification reports that phone sign-in is not available.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.firebase.FirebaseException;

import java.util.concurrent.TimeUnit;

/**
 * Verification always fails on the UI thread here, ignoring number and timeout; Firebase sends an
 * SMS code instead.
 */
public class PhoneAuthProvider {
    static final String NOT_AVAILABLE = "Phone sign-in is not available here";
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
            OnVerificationStateChangedCallbacks callbacks) {
        activity.runOnUiThread(() -> callbacks.onVerificationFailed(new FirebaseException(NOT_AVAILABLE)));
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
