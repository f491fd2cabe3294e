/*
 * Displays an HTML page fetched by key. initComponent takes the toolbar title and the page key
 * from the title and url extras, and getPageContent loads the page through PagesViewModel and
 * renders its description as formatted text.
 */
package com.zallevik.ehaque.Activity;

import android.text.Html;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.PageModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.ViewModel.PagesViewModel;
import com.zallevik.ehaque.databinding.ActivityWebViewBinding;

public class WebViewActivity extends BaseActivity {
    private ActivityWebViewBinding binding;
    PagesViewModel viewModel;
    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initComponent() {
        binding = (ActivityWebViewBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(PagesViewModel.class);
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        setToolbar(title, true);
        getPageContent(url);
    }

    private void getPageContent(String url){
        viewModel.getPage(url).observe(this, single -> {
            // The progress bar is hidden for each outcome, including a null result, so a failed
            // load does not leave it showing.
            binding.progressBar.setVisibility(View.GONE);
            if (single != null){
                if (single.isSuccess()){
                    showPageDetails((PageModel) single.getData());
                }else {
                    showFailedToast(single.getMessage());
                }
            }else {
                showFailedToast(getString(R.string.something_went_wrong));
            }
        });
    }

    private void showPageDetails(PageModel model){
        binding.progressBar.setVisibility(View.GONE);
        // Html.fromHtml turns the description's markup into styled text for this text view; only
        // tags that Html supports keep their formatting.
        binding.webView.setText(Html.fromHtml(model.getDescription()));
    }
}
