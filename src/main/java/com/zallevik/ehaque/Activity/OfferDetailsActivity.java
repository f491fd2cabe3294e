/*
 * Displays one offer passed in as the serialized "obj" extra: its title, its HTML content rendered
 * through Html.fromHtml, and a labelled line with its validity end date converted by
 * Constants.serverDateToUserDate.
 */
package com.zallevik.ehaque.Activity;

import android.content.Context;
import android.text.Html;

import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.OfferModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.Constants;
import com.zallevik.ehaque.databinding.ActivityOfferDetilasBinding;

public class OfferDetailsActivity extends BaseActivity {

    ActivityOfferDetilasBinding b;
    Context context;
    OfferModel offerModel;

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_offer_detilas;
    }

    @Override
    protected void initComponent() {
        context = this;
        b = (ActivityOfferDetilasBinding) getBinding();
        setToolbar("Details", true);
        // The extra must be present, because the view updates below dereference offerModel without
        // a null check.
        offerModel = (OfferModel) getIntent().getSerializableExtra("obj");

        b.title.setText(offerModel.getTitle());
        b.details.setText(Html.fromHtml(offerModel.getContent()));
        b.time.setText("Offer valid till: " + Constants.serverDateToUserDate(offerModel.getValidTo()));
    }
}
