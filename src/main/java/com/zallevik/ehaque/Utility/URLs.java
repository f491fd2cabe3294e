/*
 * Holds the API base URL and string constants shared across the app.
 */
package com.zallevik.ehaque.Utility;

public class URLs {

    /**
     * Read from the ehaque.base.url system property on each call, with a local default; Retrofit
     * requires the value to end with a slash.
     */
    public static String baseUrl() {
        return System.getProperty("ehaque.base.url", "http://localhost:8080/");
    }

    public static final String STUDY = "study";
    public static final String EXAM = "exam";
    public static final String PRACTICE = "practice";
    public static final String NO_INTERNET_CONNECTION = "No Internet Connection";
    public static final String PACKAGE_TYPE_PURCHASED = "purchased";
    public static final String PACKAGE_UNLIMITED = "Unlimited";
    public static final String AMAR_PAY_STORE_ID = "ehaque_store";
    public static String AMAR_PAY_SIGNATURE_KEY = "ehaque_signature_key";
    public static boolean isTest = false;
}
