/*
 * Runs the payment flow: it checks connectivity, posts the customer and order fields as a form to
 * the gateway, takes a track ID from the returned HTML form, and opens WebViewActivity on the
 * payment page for a result. When that activity returns, success and failure trigger a GET for the
 * payment details, which are handed with the status to the static listener set by
 * PayByAamarPay.payNow; the two cancel codes report a null response instead. trackID and the
 * Volley queue are fields shared by the POST, the redirect and the follow-up GET, so the GET
 * relies on a completed POST.
 */
package com.pelralin.aamarpay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.pelralin.aamarpay.ErrorKeys;
import com.pelralin.aamarpay.PayByAamarPay;
import com.pelralin.aamarpay.R;
import com.pelralin.aamarpay.model.OptionalFields;
import com.pelralin.aamarpay.model.PaymentResponse;
import com.pelralin.aamarpay.model.RequiredFields;
import com.pelralin.aamarpay.model.error.ErrorResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class AamarPay extends AppCompatActivity {

    protected Context mContext;
    protected Activity mActivity;
    protected LinearLayout ll_loading;
    protected WebView webView;
    protected RequiredFields requiredFields;
    protected OptionalFields optionalFields;
    /**
     * Log tag for the errors this activity writes, except the network error in getPaymentResponse,
     * which uses its own tag.
     */
    protected String TAG = "AamarpayError";
    /**
     * Filled from the POST response and reused both for the payment page URL and for the details
     * GET.
     */
    protected String trackID;
    /**
     * Created in getDataFromServer and reused by getPaymentResponse; stays null if the activity
     * finishes before the POST is built.
     */
    protected RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initFunctionality uses the WebView found by initView and the context set
        // by initVariable.
        initView();
        initVariable();
        initFunctionality();
    }

    protected void initView(){
        setContentView(R.layout.aamar_pay);
        webView = findViewById(R.id.wv_loadingProgress);
        ll_loading = findViewById(R.id.ll_loading);
    }

    protected void initVariable(){
        mContext = this;
        mActivity = this;
        // Both casts yield null when the extra is absent; getParams and redirectToWebPage
        // dereference these objects, so both extras are expected.
        requiredFields = (RequiredFields) getIntent().getSerializableExtra("required_fields");
        optionalFields = (OptionalFields) getIntent().getSerializableExtra("optional_fields");
    }

    protected void initFunctionality(){
        //makeWebView
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(webViewClient);
        // The bundled asset page stays on screen while the POST runs.
        webView.loadUrl("file:///android_asset/loading.html");

        //check internet connection
        if(checkInternetConnection()){
            getDataFromServer();
        }else {
            Toast.makeText(mContext,"No internet connection",Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    protected void redirectToWebPage(){
        // Example: with no host property set and trackID AB12, the page URL is the default host
        // followed by /paynow.php?track=AB12.
        String TagURL = (gatewayHost("https://secure.aamarpay.com")+"/paynow.php?track=")+trackID;
        Intent intent = new Intent(this,WebViewActivity.class);
        intent.putExtra("url",TagURL);
        // WebViewActivity compares each loaded page with these three URLs to choose its result
        // code.
        intent.putExtra("success_url",requiredFields.getSuccess_url());
        intent.putExtra("fail_url",requiredFields.getFail_url());
        intent.putExtra("cancel_url",requiredFields.getCancel_url());
        // onActivityResult branches on the result code alone; the request code is not checked
        // there.
        startActivityForResult(intent,ErrorKeys.reqCode);
    }

    protected void getDataFromServer(){
        queue = Volley.newRequestQueue(mContext);
        String url=gatewayHost("https://secure.aamarpay.com")+"/index.php";
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>(){
                    @Override
                    public void onResponse(String response) {
                        try {
                            // A valid request gets HTML back whose form action carries the track
                            // ID; attr on the selection returns the action of the first form that
                            // has one, or an empty string when there is no form.
                            Document document = Jsoup.parse(response);
                            trackID = document.select("form").attr("action");
                            // Removing the path prefix leaves the bare ID, e.g. an action of
                            // /paynow.php?track=AB12 gives AB12.
                            trackID = trackID.replace("/paynow.php?track=","");
                            // An empty ID means no form came back, so the body is treated as an
                            // error message.
                            if(!trackID.equals("")){
                                redirectToWebPage();
                            }else {
                                // The signature error may arrive plain or as a quoted JSON string,
                                // so both exact forms are matched.
                                if(response.equals("Invalid Signature Key") || response.equals("\"Invalid Signature Key\"")){
                                    Toast.makeText(mContext,response,Toast.LENGTH_SHORT).show();
                                    Log.e(TAG,response);
                                    finish();
                                }else {
                                    // Any other body is parsed as JSON; a parse error, or a null
                                    // result from an empty body, throws and is handled by the
                                    // catch below.
                                    ErrorResponse errorResponse = new Gson().fromJson(response,ErrorResponse.class);
                                    // The branches cover seven of the eight null/non-null
                                    // combinations of the three URL fields, each with its own
                                    // message; all three null falls to the last branch, which
                                    // shows the raw body. Every branch finishes the activity.
                                    if(errorResponse.getSuccessUrl()!=null&&errorResponse.getCancelUrl()!=null
                                            &&errorResponse.getFailUrl()!=null){
                                        Toast.makeText(mContext,"Success Url Required.\nFail Url Required.\nCancel Url Required.",Toast.LENGTH_SHORT).show();
                                        Log.e(TAG,"Success Url Required.\nFail Url Required.\nCancel Url Required.");
                                        finish();
                                    }else if(errorResponse.getSuccessUrl() == null && errorResponse.getCancelUrl()!=null
                                            &&errorResponse.getFailUrl()!=null){
                                        Toast.makeText(mContext,"Fail Url Required.\nCancel Url Required.",Toast.LENGTH_SHORT).show();
                                        Log.e(TAG,"Fail Url Required.\nCancel Url Required.");
                                        finish();
                                    }else if(errorResponse.getSuccessUrl() !=null && errorResponse.getCancelUrl() !=null
                                            &&errorResponse.getFailUrl()==null){
                                        Toast.makeText(mContext,"Success Url Required.\nCancel Url Required.",Toast.LENGTH_SHORT).show();
                                        Log.e(TAG,"Success Url Required.\nCancel Url Required.");
                                        finish();
                                    }else if(errorResponse.getSuccessUrl() ==null && errorResponse.getCancelUrl() ==null
                                            &&errorResponse.getFailUrl() != null){
                                        Toast.makeText(mContext,"Fail Url Required.",Toast.LENGTH_SHORT).show();
                                        Log.e(TAG,"Fail Url Required.");
                                        finish();
                                    }else if(errorResponse.getSuccessUrl() != null && errorResponse.getCancelUrl() == null
                                            && errorResponse.getFailUrl() == null){
                                        Toast.makeText(mContext,"Success Url Required.",Toast.LENGTH_SHORT).show();
                                        Log.e(TAG,"Success Url Required.");
                                        finish();
                                    }else if(errorResponse.getSuccessUrl() == null && errorResponse.getCancelUrl() != null
                                            && errorResponse.getFailUrl() == null){
                                        Toast.makeText(mContext,"Cancel Url Required.",Toast.LENGTH_SHORT).show();
                                        Log.e(TAG,"Cancel Url Required.");
                                        finish();
                                    }else if(errorResponse.getSuccessUrl() != null && errorResponse.getCancelUrl() == null
                                            && errorResponse.getFailUrl() != null){
                                        Toast.makeText(mContext,"Success Url Required.\nFail Url Required.",Toast.LENGTH_SHORT).show();
                                        Log.e(TAG,"Success Url Required.\nFail Url Required.");
                                        finish();
                                    }else {
                                        Toast.makeText(mContext,response,Toast.LENGTH_SHORT).show();
                                        Log.e(TAG,response);
                                        finish();
                                    }
                                }

                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            Toast.makeText(mContext,"Invalid response from server",Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Reached on timeouts and HTTP errors; the listener is not notified on
                        // this path.
                        Toast.makeText(mContext,"Server not responding",Toast.LENGTH_SHORT).show();
                        finish();
                        // Applied after finish so the exit uses the library's slide animations.
                        overridePendingTransition(R.anim.move_left, R.anim.move_right);
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams()
            {
                // Sent as a form-encoded POST body; every put dereferences requiredFields or
                // optionalFields, so neither may be null when Volley builds the body.
                Map<String, String>  params = new HashMap<>();

                params.put("cus_name", requiredFields.getCus_name());
                params.put("cus_email", requiredFields.getCus_email());
                params.put("cus_add1",  requiredFields.getCus_add1());
                params.put("cus_add2", optionalFields.getCus_add2());
                params.put("cus_city", requiredFields.getCus_city());
                params.put("cus_postcode", requiredFields.getCus_postcode());
                params.put("cus_state", requiredFields.getCus_state());
                params.put("cus_country", requiredFields.getCus_country());
                params.put("cus_phone", requiredFields.getCus_phone());
                params.put("cus_fax", optionalFields.getCus_fax());
                params.put("amount", requiredFields.getAmount());
                params.put("currency", requiredFields.getCurrency());
                params.put("tran_id", requiredFields.getTran_id());
                params.put("desc", requiredFields.getDesc());
                params.put("store_id", requiredFields.getStore_id());
                params.put("signature_key", requiredFields.getSignature_key());
                params.put("ship_name", optionalFields.getShip_name());
                params.put("ship_add1", optionalFields.getShip_add1());
                params.put("ship_add2", optionalFields.getShip_add2());
                params.put("ship_city", optionalFields.getShip_city());
                params.put("ship_state", optionalFields.getShip_state());
                params.put("ship_postcode", optionalFields.getShip_postcode());
                params.put("ship_country", optionalFields.getShip_country());
                params.put("opt_a", optionalFields.getOpt_a());
                params.put("opt_b", optionalFields.getOpt_b());
                params.put("opt_c", optionalFields.getOpt_c());
                params.put("opt_d", optionalFields.getOpt_d());
                // The same three callback URLs are passed on to WebViewActivity in
                // redirectToWebPage.
                params.put("success_url", requiredFields.getSuccess_url());
                params.put("fail_url", requiredFields.getFail_url());
                params.put("cancel_url", requiredFields.getCancel_url());

                return params;
            }
        };
        // 15000 ms timeout, zero retries and a backoff multiplier of 1.0, so the POST is sent once
        // and a timeout goes straight to the error listener.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(15000,0,1.0f));
        queue.add(postRequest);
    }

    protected boolean checkInternetConnection(){
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected; no active network
        // yields false.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return false;
        }
        return true;
    }

    protected String gatewayHost(String host){
        // A JVM system property named aamarpay.host, when set, replaces the default base for every
        // gateway call; otherwise the passed default is returned.
        return System.getProperty("aamarpay.host",host);
    }

    /**
     * Keeps link navigation from the loading page inside this WebView.
     */
    protected WebViewClient webViewClient = new WebViewClient(){
        public boolean shouldOverrideUrlLoading(WebView view, String url){
            view.loadUrl(url);
            return false;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result codes come from WebViewActivity: the two payment outcomes fetch details from the
        // server, the two cancel codes report a null response at once. Any other code matches no
        // branch, so nothing is reported and this activity stays open.
        if(resultCode == ErrorKeys.PAYMENT_SUCCESSFUL){
            getPaymentResponse(ErrorKeys.PAYMENT_SUCCESSFUL);
        }else if(resultCode == ErrorKeys.PAYMENT_FAILED){
            getPaymentResponse(ErrorKeys.PAYMENT_FAILED);
        }else if(resultCode == ErrorKeys.CANCELED_BY_USER){
            Toast.makeText(mContext,"You canceled your payment process.",Toast.LENGTH_SHORT).show();
            // The listener is read from the static field set in payNow, so payNow must have run
            // before this point.
            PayByAamarPay.onPaymentRequestListener.onPaymentResponse(resultCode,null);
            finish();
            overridePendingTransition(R.anim.move_left, R.anim.move_right);
        }else if(resultCode == ErrorKeys.CANCELED_BY_FORCE_USER){
            Toast.makeText(mContext,"You canceled your payment process.",Toast.LENGTH_SHORT).show();
            PayByAamarPay.onPaymentRequestListener.onPaymentResponse(resultCode,null);
            finish();
            overridePendingTransition(R.anim.move_left, R.anim.move_right);
        }
    }

    /**
     * paymentStatus is passed through unchanged, so the listener receives the code WebViewActivity
     * chose together with the fetched details.
     */
    protected void getPaymentResponse(final int paymentStatus){
        // Swaps the WebView for the loading layout while the GET runs.
        webView.setVisibility(View.GONE);
        ll_loading.setVisibility(View.VISIBLE);

        // The details lookup has its own default host, overridable by the same property, and
        // identifies the payment by the trackID from the POST.
        String url = gatewayHost("https://paymentdemo.aamarpay.com")+"/aamarpay.php?track_id="+trackID;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        webView.setVisibility(View.GONE);
                        ll_loading.setVisibility(View.GONE);
                        // Round-trips the JSONObject through its string form so Gson can map it
                        // onto PaymentResponse.
                        PaymentResponse paymentResponse = new Gson().fromJson(response.toString(),PaymentResponse.class);
                        PayByAamarPay.onPaymentRequestListener.onPaymentResponse(paymentStatus,paymentResponse);
                        finish();
                        overridePendingTransition(R.anim.move_left, R.anim.move_right);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                webView.setVisibility(View.GONE);
                ll_loading.setVisibility(View.GONE);
                // String.valueOf turns a null error message into the text null.
                Log.e("Network Error",String.valueOf(error.getMessage()));
                // The listener is not called on this path.
                Toast.makeText(mContext,"Server not responding",Toast.LENGTH_SHORT).show();
                finish();
                overridePendingTransition(R.anim.move_left, R.anim.move_right);
            }
        });
        // Reuses the queue created in getDataFromServer, so that method must have run in this
        // instance first.
        queue.add(jsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        // The queue is null when the no-connection path finished the activity before creating it;
        // stopping it halts its dispatch threads.
        if(queue!=null) queue.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Reuses the launching intent as result data, adding an error code and message, and sets
        // RESULT_CANCELED; super is not called, so finishing happens here and the listener is not
        // notified.
        Intent intent=getIntent();
        intent.putExtra("error", ErrorKeys.ERROR_TRANSACTION_CANCLE);
        intent.putExtra("errorMessage", "User canceled the transaction");
        setResult(RESULT_CANCELED, intent);
        finish();
     }
}
