// Stand-in for Firebase Auth's AuthResult (library not served): the result type of a sign-in task.
package com.google.firebase.auth;

public interface AuthResult {
}
