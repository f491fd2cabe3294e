/*
 * Callback delivering an int transaction result with its PaymentResponse.
 */
package com.pelralin.aamarpay.interfaces;

import com.pelralin.aamarpay.model.PaymentResponse;

public interface OnPaymentRequestListener {
    void onPaymentResponse(int transactionResult, PaymentResponse paymentResponse);
}
