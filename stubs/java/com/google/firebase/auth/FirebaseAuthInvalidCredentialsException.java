// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException (library not served): the failure for a wrong code.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
}
