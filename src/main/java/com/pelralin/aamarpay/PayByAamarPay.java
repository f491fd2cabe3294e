/*
 * Entry point that holds a context and the two field sets, then starts the AamarPay activity with
 * those fields as intent extras. payNow stores the listener in a static field, and AamarPay reads
 * it from there to report the outcome, so only the most recently passed listener is notified.
 */
package com.pelralin.aamarpay;

import android.content.Context;
import android.content.Intent;

import com.pelralin.aamarpay.activity.AamarPay;
import com.pelralin.aamarpay.interfaces.OnPaymentRequestListener;
import com.pelralin.aamarpay.model.OptionalFields;
import com.pelralin.aamarpay.model.RequiredFields;

public class PayByAamarPay extends AamarPay {

    protected Context mContext;
    protected RequiredFields requiredFields;
    protected OptionalFields optionalFields;
    protected static PayByAamarPay payByAamarpay;
    public static OnPaymentRequestListener onPaymentRequestListener;

    protected PayByAamarPay(Context mContext, RequiredFields requiredFields, OptionalFields optionalFields) {
        this.mContext = mContext;
        this.requiredFields = requiredFields;
        this.optionalFields = optionalFields;
    }

    public static PayByAamarPay getInstance(Context mContext, RequiredFields requiredFields, OptionalFields optionalFields){
        // Each call replaces the shared static instance with a new one rather than reusing it.
        payByAamarpay = new PayByAamarPay(mContext,requiredFields,optionalFields);

        return payByAamarpay;
    }

    public void payNow(OnPaymentRequestListener onPaymentRequestListener){
        PayByAamarPay.onPaymentRequestListener = onPaymentRequestListener;
        Intent intent = new Intent(mContext,AamarPay.class);
        // These extra keys must match the ones AamarPay reads in initVariable.
        intent.putExtra("required_fields",requiredFields);
        intent.putExtra("optional_fields",optionalFields);
        mContext.startActivity(intent);
    }
}
