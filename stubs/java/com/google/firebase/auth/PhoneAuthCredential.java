// Stand-in for Firebase Auth's PhoneAuthCredential (library not served): no credential is ever issued here.
package com.google.firebase.auth;

public class PhoneAuthCredential {
}
