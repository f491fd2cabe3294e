/*
 * Gson data class that receives a payment result as JSON and exposes each mapped key as a
 * read-only String. Each private field carries a @SerializedName naming the exact JSON key, so
 * Gson fills the field by reflection even where the Java name differs. The getters only return
 * what was read. There is no declared constructor and no setter, so values come only from
 * deserialization or Java serialization, and a key absent from the JSON leaves its field null. It
 * is the type passed to OnPaymentRequestListener.onPaymentResponse.
 */
package com.pelralin.aamarpay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so a filled instance can be written and restored with Java
 * serialization; every field is a String, so the whole object serializes field by field.
 */
public class PaymentResponse implements Serializable {

    /**
     * Every field is typed String, including dates, amounts and flags. Gson's String handling
     * accepts a JSON number or boolean for such a field and stores its text, so a value sent
     * quoted or unquoted both deserialize.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("status_title")
    private String statusTitle;
    @SerializedName("curl")
    private String curl;
    @SerializedName("amount_discount")
    private String amountDiscount;
    @SerializedName("opt_a")
    private String optA;
    @SerializedName("lid")
    private String lid;
    @SerializedName("opt_b")
    private String optB;
    @SerializedName("opt_c")
    private String optC;
    @SerializedName("opt_d")
    private String optD;
    @SerializedName("cus_postcode")
    private String cusPostcode;
    @SerializedName("source")
    private String source;
    /**
     * The annotation text must match the JSON key exactly, spelling included, so convertion_rate
     * and the other keys spelled this way must stay as written even if the Java field is renamed.
     * Editing the annotation string leaves the field null.
     */
    @SerializedName("convertion_rate")
    private String convertionRate;
    @SerializedName("rec_amount")
    private String recAmount;
    /**
     * The field name pDate produces the getter getpDate with a lowercase p, and tDate below
     * produces gettDate, so callers must use those exact method names.
     */
    @SerializedName("p_date")
    private String pDate;
    /**
     * Gson matches keys case-sensitively and the annotation replaces the field name as the key.
     * amount_taxRatio here and amount_vatRatio further down fill their fields only when the JSON
     * uses the same mixed case.
     */
    @SerializedName("amount_taxRatio")
    private String amountTaxRatio;
    @SerializedName("verify_status")
    private String verifyStatus;
    /**
     * Amount fields hold text, so arithmetic needs a parse first. For example, "1000.00" gives
     * 1000.0 from Double.parseDouble, while a null from an absent key or a non-numeric string
     * makes that call throw.
     */
    @SerializedName("amount_bdt")
    private String amountBdt;
    @SerializedName("cus_add2")
    private String cusAdd2;
    @SerializedName("amount_processingfee_ratio")
    private String amountProcessingfeeRatio;
    @SerializedName("cus_add1")
    private String cusAdd1;
    @SerializedName("ship_name")
    private String shipName;
    @SerializedName("app_id")
    private String appId;
    @SerializedName("ipn_url")
    private String ipnUrl;
    @SerializedName("convertion_datails")
    private String convertionDatails;
    @SerializedName("error_title")
    private String errorTitle;
    @SerializedName("ship_city")
    private String shipCity;
    @SerializedName("invoice_email")
    private String invoiceEmail;
    @SerializedName("ip")
    private String ip;
    @SerializedName("surl")
    private String surl;
    /**
     * doc_recived is another key whose spelling must be kept in the annotation for Gson to match
     * it.
     */
    @SerializedName("doc_recived")
    private String docRecived;
    @SerializedName("cus_fax")
    private String cusFax;
    @SerializedName("pay_time")
    private String payTime;
    @SerializedName("ship_postcode")
    private String shipPostcode;
    @SerializedName("payment_type")
    private String paymentType;
    @SerializedName("cus_phone")
    private String cusPhone;
    @SerializedName("invoice_to")
    private String invoiceTo;
    /**
     * The JSON key here is Id with a capital I; a lowercase id key would not match, and getId
     * would return null.
     */
    @SerializedName("Id")
    private String id;
    @SerializedName("status")
    private String status;
    @SerializedName("note")
    private String note;
    @SerializedName("t_date")
    private String tDate;
    @SerializedName("amount_vatRatio")
    private String amountVatRatio;
    @SerializedName("ip_country")
    private String ipCountry;
    @SerializedName("bin_cardcategory")
    private String binCardcategory;
    @SerializedName("mid")
    private String mid;
    @SerializedName("ship_state")
    private String shipState;
    @SerializedName("amount_processingfee")
    private String amountProcessingfee;
    @SerializedName("merchant_id")
    private String merchantId;
    @SerializedName("bin_bank")
    private String binBank;
    @SerializedName("error")
    private String error;
    @SerializedName("bin_cardtype")
    private String binCardtype;
    /**
     * payStatus, status, statusTitle and verifyStatus are separate strings read straight from
     * their keys, as are error, errorTitle and errorAlert. Nothing here reconciles them, so a
     * caller deciding the outcome must choose which one to test.
     */
    @SerializedName("pay_status")
    private String payStatus;
    @SerializedName("email_send")
    private String emailSend;
    @SerializedName("error_alert")
    private String errorAlert;
    @SerializedName("bank_charges")
    private String bankCharges;
    @SerializedName("calculate_update")
    private String calculateUpdate;
    @SerializedName("amount_tax")
    private String amountTax;
    @SerializedName("amount_vat")
    private String amountVat;
    @SerializedName("source_details")
    private String sourceDetails;
    /**
     * System_Version is capitalized in the JSON key; the field's own lowercase-starting name plays
     * no part in matching because the annotation overrides it.
     */
    @SerializedName("System_Version")
    private String systemVersion;
    @SerializedName("amount_currency")
    private String amountCurrency;
    @SerializedName("currency")
    private String currency;
    @SerializedName("cus_city")
    private String cusCity;
    @SerializedName("call_type")
    private String callType;
    @SerializedName("last_update_date")
    private String lastUpdateDate;
    @SerializedName("store_id")
    private String storeId;
    @SerializedName("charge")
    private String charge;
    @SerializedName("amount_original")
    private String amountOriginal;
    @SerializedName("bin_country")
    private String binCountry;
    @SerializedName("bin_issuer")
    private String binIssuer;
    @SerializedName("cus_state")
    private String cusState;
    @SerializedName("final_reason")
    private String finalReason;
    @SerializedName("ipn_alert")
    private String ipnAlert;
    @SerializedName("risk_level")
    private String riskLevel;
    @SerializedName("service_type")
    private String serviceType;
    @SerializedName("sms_send")
    private String smsSend;
    @SerializedName("ip_city")
    private String ipCity;
    @SerializedName("report_id")
    private String reportId;
    @SerializedName("furl")
    private String furl;
    @SerializedName("ship_add2")
    private String shipAdd2;
    @SerializedName("cus_country")
    private String cusCountry;
    @SerializedName("ship_add1")
    private String shipAdd1;
    @SerializedName("ratio")
    private String ratio;
    @SerializedName("currency_merchant")
    private String currencyMerchant;
    @SerializedName("ship_country")
    private String shipCountry;

    /**
     * Each getter returns the stored reference with no defaulting or trimming, so a field Gson
     * never saw returns null.
     */
    public String getDate() {
        return date;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public String getCurl() {
        return curl;
    }

    public String getAmountDiscount() {
        return amountDiscount;
    }

    public String getOptA() {
        return optA;
    }

    public String getLid() {
        return lid;
    }

    public String getOptB() {
        return optB;
    }

    public String getOptC() {
        return optC;
    }

    public String getOptD() {
        return optD;
    }

    public String getCusPostcode() {
        return cusPostcode;
    }

    public String getSource() {
        return source;
    }

    public String getConvertionRate() {
        return convertionRate;
    }

    public String getRecAmount() {
        return recAmount;
    }

    public String getpDate() {
        return pDate;
    }

    public String getAmountTaxRatio() {
        return amountTaxRatio;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public String getAmountBdt() {
        return amountBdt;
    }

    public String getCusAdd2() {
        return cusAdd2;
    }

    public String getAmountProcessingfeeRatio() {
        return amountProcessingfeeRatio;
    }

    public String getCusAdd1() {
        return cusAdd1;
    }

    public String getShipName() {
        return shipName;
    }

    public String getAppId() {
        return appId;
    }

    public String getIpnUrl() {
        return ipnUrl;
    }

    public String getConvertionDatails() {
        return convertionDatails;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public String getShipCity() {
        return shipCity;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    public String getIp() {
        return ip;
    }

    public String getSurl() {
        return surl;
    }

    public String getDocRecived() {
        return docRecived;
    }

    public String getCusFax() {
        return cusFax;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getShipPostcode() {
        return shipPostcode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getCusPhone() {
        return cusPhone;
    }

    public String getInvoiceTo() {
        return invoiceTo;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getNote() {
        return note;
    }

    public String gettDate() {
        return tDate;
    }

    public String getAmountVatRatio() {
        return amountVatRatio;
    }

    public String getIpCountry() {
        return ipCountry;
    }

    public String getBinCardcategory() {
        return binCardcategory;
    }

    public String getMid() {
        return mid;
    }

    public String getShipState() {
        return shipState;
    }

    public String getAmountProcessingfee() {
        return amountProcessingfee;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getBinBank() {
        return binBank;
    }

    public String getError() {
        return error;
    }

    public String getBinCardtype() {
        return binCardtype;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getEmailSend() {
        return emailSend;
    }

    public String getErrorAlert() {
        return errorAlert;
    }

    public String getBankCharges() {
        return bankCharges;
    }

    public String getCalculateUpdate() {
        return calculateUpdate;
    }

    public String getAmountTax() {
        return amountTax;
    }

    public String getAmountVat() {
        return amountVat;
    }

    public String getSourceDetails() {
        return sourceDetails;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public String getAmountCurrency() {
        return amountCurrency;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCusCity() {
        return cusCity;
    }

    public String getCallType() {
        return callType;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getCharge() {
        return charge;
    }

    public String getBinCountry() {
        return binCountry;
    }

    public String getBinIssuer() {
        return binIssuer;
    }

    public String getCusState() {
        return cusState;
    }

    public String getFinalReason() {
        return finalReason;
    }

    public String getIpnAlert() {
        return ipnAlert;
    }

    public String getAmountOriginal() {
        return amountOriginal;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSmsSend() {
        return smsSend;
    }

    public String getIpCity() {
        return ipCity;
    }

    public String getReportId() {
        return reportId;
    }

    public String getFurl() {
        return furl;
    }

    public String getShipAdd2() {
        return shipAdd2;
    }

    public String getCusCountry() {
        return cusCountry;
    }

    public String getShipAdd1() {
        return shipAdd1;
    }

    public String getRatio() {
        return ratio;
    }

    public String getCurrencyMerchant() {
        return currencyMerchant;
    }

    /**
     * Like every getter here, returns null when ship_country was absent from the JSON.
     * OptionalFields differs: its no-argument constructor defaults its shipping fields to empty
     * strings.
     */
    public String getShipCountry() {
        return shipCountry;
    }
}
