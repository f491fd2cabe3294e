/*
 * Holds the seventeen text values a payment request is built from: customer details, amount and
 * currency, tran_id, store_id, a signature key, a description and three return URLs. Everything is
 * supplied at once through the single constructor and read back through getters. There are no
 * setters and no no-argument constructor, so an instance cannot be built piecemeal. Like
 * OptionalFields, it is Serializable and holds only String fields.
 */
package com.pelralin.aamarpay.model;

import java.io.Serializable;

public class RequiredFields implements Serializable {

    /**
     * amount is kept as a String, so its format, for example "100.50", passes along exactly as the
     * caller wrote it and is never checked or rounded here.
     */
    private String store_id,amount,currency,tran_id,cus_name,
        cus_email,cus_add1,cus_city,cus_state,cus_postcode,cus_country,
        cus_phone,desc,success_url,fail_url,cancel_url,signature_key;


    /**
     * Parameter order differs from field order: customer fields come first, then desc, amount,
     * currency, tran_id, store_id, signature_key and the success, fail and cancel URLs. All
     * seventeen are Strings, so an argument placed in the wrong slot compiles and lands in the
     * wrong field. Nulls are stored unchecked.
     */
    public RequiredFields(String cus_name, String cus_email, String cus_add1, String cus_city,
                          String cus_state, String cus_postcode, String cus_country, String cus_phone,
                          String desc, String amount, String currency, String tran_id, String store_id,
                          String signature_key, String success_url, String fail_url, String cancel_url) {
        this.store_id = store_id;
        this.amount = amount;
        this.currency = currency;
        this.tran_id = tran_id;
        this.cus_name = cus_name;
        this.cus_email = cus_email;
        this.cus_add1 = cus_add1;
        this.cus_city = cus_city;
        this.cus_state = cus_state;
        this.cus_postcode = cus_postcode;
        this.cus_country = cus_country;
        this.cus_phone = cus_phone;
        this.desc = desc;
        this.success_url = success_url;
        this.fail_url = fail_url;
        this.cancel_url = cancel_url;
        this.signature_key = signature_key;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() { return currency; }

    public String getTran_id() {
        return tran_id;
    }

    public String getCus_name() {
        return cus_name;
    }

    public String getCus_email() {
        return cus_email;
    }

    public String getCus_add1() {
        return cus_add1;
    }

    public String getCus_city() {
        return cus_city;
    }

    public String getCus_state() {
        return cus_state;
    }

    public String getCus_postcode() {
        return cus_postcode;
    }

    public String getCus_country() {
        return cus_country;
    }

    public String getCus_phone() {
        return cus_phone;
    }

    public String getDesc() { return desc; }

    public String getSuccess_url() {
        return success_url;
    }

    public String getFail_url() {
        return fail_url;
    }

    public String getCancel_url() {
        return cancel_url;
    }

    public String getSignature_key() {
        return signature_key;
    }
}
