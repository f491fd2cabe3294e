/*
 * Shows the gateway's payment page in a WebView and turns the page the user ends up on into a
 * result code for AamarPay. Once a page finishes loading, its URL is compared with the success,
 * fail and cancel URLs from the intent; a match sets PAYMENT_SUCCESSFUL, PAYMENT_FAILED or
 * CANCELED_BY_USER and finishes. Pressing back instead returns CANCELED_BY_FORCE_USER.
 */
package com.pelralin.aamarpay.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pelralin.aamarpay.ErrorKeys;
import com.pelralin.aamarpay.R;

public class WebViewActivity extends Activity {

    protected Context mContext;
    protected Activity mActivity;
    protected WebView webView;
    protected TextView tv_version_name;
    protected ProgressBar progressBar;
    protected String mainURL;
    protected String successURL;
    protected String cancelURL;
    protected String failURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initVariable();
        initFunctionality();
        initListener();

    }

    protected void initView(){
        setContentView(R.layout.webview_layout);

        webView = findViewById(R.id.clickToWebview);
        tv_version_name = findViewById(R.id.tv_version_name);
        tv_version_name.setText("Version-4.1.0");
        progressBar = findViewById(R.id.progressBar);
        // Tints the spinner's indeterminate drawable with a fixed color.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.rgb(147, 39, 143), PorterDuff.Mode.MULTIPLY);
    }

    protected void initVariable(){
        mContext = this;
        mActivity = this;

        // getExtras must be non-null; AamarPay's redirectToWebPage puts all four keys.
        Bundle bundle = getIntent().getExtras();
        mainURL = bundle.getString("url");
        successURL = bundle.getString("success_url");
        cancelURL = bundle.getString("cancel_url");
        failURL = bundle.getString("fail_url");
    }

    protected void initFunctionality(){
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(mainURL);
    }

    protected void initListener(){
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Only fully loaded pages are checked. The comparison is exact string equality, so
                // a callback page reached with an added query string or trailing slash matches
                // none of the URLs and the activity stays open.
                if (newProgress == 100) {
                    if(view.getUrl().equals(successURL)){
                        Toast.makeText(mContext,"Your Payment is successful.",Toast.LENGTH_SHORT).show();
                        // Custom result codes are used instead of RESULT_OK because
                        // AamarPay.onActivityResult branches on these exact values.
                        setResult(ErrorKeys.PAYMENT_SUCCESSFUL);
                        finish();
                    }else if(view.getUrl().equals(failURL)){
                        Toast.makeText(mContext,"Your Payment was not successful.",Toast.LENGTH_SHORT).show();
                        setResult(ErrorKeys.PAYMENT_FAILED);
                        finish();
                    }else if(view.getUrl().equals(cancelURL)){
                        Toast.makeText(mContext,"You canceled your payment process.",Toast.LENGTH_SHORT).show();
                        setResult(ErrorKeys.CANCELED_BY_USER);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Keeps link navigation inside this WebView so the callback pages load here, where the
     * progress check can see their URLs.
     */
    protected WebViewClient webViewClient = new WebViewClient(){
        public boolean shouldOverrideUrlLoading(WebView view, String url){
            view.loadUrl(url);
            return false;
        }
    };
    @Override
    public void onBackPressed() {
        // Kept apart from CANCELED_BY_USER, which is set only when the cancel URL loads; AamarPay
        // reports both the same way, with a null response.
        setResult(ErrorKeys.CANCELED_BY_FORCE_USER);
        finish();
    }
}
