/*
 * Lists offers in a vertical list and opens a details screen for the tapped offer. Each onResume
 * rebuilds the list, adapter and scroll listener, then asks UserControlViewModel for offers. The
 * observer swaps in the returned list and either shows the empty-state layout or hands the list to
 * the adapter. Tapping an item first records a view for offers whose view count is zero, then
 * starts OfferDetailsActivity with the offer as the serialized "obj" extra.
 */
package com.zallevik.ehaque.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zallevik.ehaque.Adapter.OfferAdapter;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.CommonResponseArray;
import com.zallevik.ehaque.ModelClass.CommonResponseSingle;
import com.zallevik.ehaque.ModelClass.OfferModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.EndlessRecyclerViewScrollListener;
import com.zallevik.ehaque.ViewModel.UserControlViewModel;
import com.zallevik.ehaque.databinding.ActivityMyOfferBinding;

import java.util.ArrayList;

public class MyOfferActivity extends BaseActivity {
    ActivityMyOfferBinding b;
    Context context;
    UserControlViewModel viewModel;
    private OfferAdapter adapter;
    private ArrayList<OfferModel> offerList;
    /**
     * Last page number that gates scroll-triggered loads; it starts at 0 and is compared against
     * page + 1 in onLoadMore.
     */
    private int totalPage = 0;

    @Override
    protected void initComponent() {
        context = this;
        b = (ActivityMyOfferBinding) getBinding();
        setToolbar("My Offers", true);

        viewModel = ViewModelProviders.of(this).get(UserControlViewModel.class);
    }

    /**
     * Starts the shimmer placeholder before observing, and every branch of the observer stops it
     * first, so a null or failed response still clears the loading view.
     */
    private void getMyOffers(String page) {
        initShimmer(b.shimmerLayout.shimmerViewContainer);

        viewModel.getOffers().observe(this, new Observer<CommonResponseArray<OfferModel>>() {
            @Override
            public void onChanged(CommonResponseArray<OfferModel> offerModelCommonResponseArray) {
                stopShimmer();
                if (offerModelCommonResponseArray == null) {
                    showFailedToast(getString(R.string.something_went_wrong));
                    return;
                }
                if (offerModelCommonResponseArray.isSuccess()) {
                    // Replaces the list reference rather than appending to it, so the click
                    // handler, which reads offerList at click time, indexes into this new list.
                    offerList = offerModelCommonResponseArray.getData();

                    populateOffers();
                } else {
                    showFailedToast(offerModelCommonResponseArray.getMessage());
                }
            }
        });
    }

    private void populateOffers() {
        // An empty successful response shows the empty-state layout and leaves the adapter
        // untouched.
        if (offerList.size() == 0) {
            b.noItemLayout.mainLayout.setVisibility(View.VISIBLE);
            b.noItemLayout.titleMessage.setText("No offer found");
        } else {
            b.noItemLayout.mainLayout.setVisibility(View.GONE);
            adapter.setData(offerList);
        }
    }

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_my_offer;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the details screen rebuilds the list and
        // fetches offers again.
        initRecycleView();
    }

    private void initRecycleView() {
        offerList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        b.recycleView.setLayoutManager(layoutManager);
        b.recycleView.setItemAnimator(new DefaultItemAnimator());
        b.recycleView.setHasFixedSize(true);

        // Click positions index offerList as it stands at click time, not the empty list passed to
        // the constructor.
        adapter = new OfferAdapter(context, offerList, (pos, action) -> {
            makeOfferView(offerList.get(pos));
            Intent intent = new Intent(context, OfferDetailsActivity.class);
            intent.putExtra("obj", offerList.get(pos));
            startActivity(intent);
        });
        b.recycleView.setAdapter(adapter);
        getMyOffers("1");

        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Loads the next page only while it does not exceed totalPage; for example, with
                // totalPage 3, page 2 requests page 3 and page 3 requests nothing.
                if ((page + 1) <= totalPage) {
                    getMyOffers(String.valueOf(page + 1));
                }
            }

            @Override
            public void onScroll(int dx, int dy) {

            }
        };

        // Removes listeners left from earlier resumes, so repeated onResume calls do not stack
        // several load-more listeners on the same view.
        b.recycleView.clearOnScrollListeners();
        b.recycleView.addOnScrollListener(scrollListener);
    }

    /**
     * Records a view on the server only while the offer's view count is 0, sending its id as
     * my_offer_id. The request is not awaited, so the details screen opens whatever the result,
     * and a success shows nothing.
     */
    private void makeOfferView(OfferModel offerModel) {
        if (offerModel.getViews() != 0) {
            return;
        }

        JsonObject object = new JsonObject();
        object.addProperty("my_offer_id", offerModel.getId());

        viewModel.makeOfferView(object).observe(this, new Observer<CommonResponseSingle>() {
            @Override
            public void onChanged(CommonResponseSingle commonResponseSingle) {
                if (commonResponseSingle == null) {
                    showFailedToast(getString(R.string.something_went_wrong));
                    return;
                }
                if (!commonResponseSingle.isSuccess()) {
                    showFailedToast(commonResponseSingle.getMessage());
                }
            }
        });
    }
}
