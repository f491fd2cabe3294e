/*
 * Integer codes shared by the payment classes: the request code used to start the payment page,
 * result codes that WebViewActivity sets and AamarPay reads back and forwards as the payment
 * status, and error codes placed in intent extras.
 */
package com.pelralin.aamarpay;

public class ErrorKeys {
    /**
     * Request code AamarPay passes when it starts WebViewActivity for a result.
     */
    public static final int reqCode = 1100;
    public static final int ERROR_UNKNOWN_ERROR = 1000;
    public static final int ERROR_INTERNET_CONNECTION = 1001;
    public static final int ERROR_TRANSACTION = 1002;
    public static final int ERROR_TRANSACTION_CANCLE = 1003;
    public static final int ERROR_INVALID_DATA = 1004;
    public static final int ERROR_REQUEST_DATA_INVALID = 1005;
    public static final int ERROR_USER_INPUTSET = 1006;
    public static final int ERROR_BACK_FROM_BANK_PAGE = 1007;
    public static final int ERROR_SERVER_NOT_RESPONDING = 1008;
    public static final int PAYMENT_SUCCESSFUL = 2;
    public static final int PAYMENT_FAILED = 3;
    public static final int CANCELED_BY_USER = -2;
    public static final int CANCELED_BY_FORCE_USER = -3;

}
