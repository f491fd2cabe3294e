/*
 * Lists the user's available packages so one can be picked to start an exam. The list is fetched
 * from PackagesViewModel on every onResume, so coming back from another screen refreshes it. The
 * observer fills packagesModels, which both the adapter and the click handler index by position.
 * An empty or failed load shows a placeholder that links to the purchase screen, except when the
 * message is the no-internet one.
 */
package com.zallevik.ehaque.Activity.Packages;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevik.ehaque.Activity.SubjectActivity;
import com.zallevik.ehaque.Adapter.PackagesAdapter;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.CommonResponseArray;
import com.zallevik.ehaque.ModelClass.PackagesModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.URLs;
import com.zallevik.ehaque.ViewModel.PackagesViewModel;
import com.zallevik.ehaque.databinding.ActivityPackageListForPurchaseBinding;

import java.util.ArrayList;

public class PackageListForExamActivity extends BaseActivity {

    ActivityPackageListForPurchaseBinding b;
    Context context;
    PackagesViewModel viewModel;
    private ArrayList<PackagesModel> packagesModels;
    PackagesModel purchaseObject;

    @Override
    protected void initComponent() {
        context = this;
        b = (ActivityPackageListForPurchaseBinding) getBinding();
        setToolbar("Select Package For Exam",true);

        // Only the view model is created here; loading is left to onResume so that it repeats each
        // time the screen returns.
        viewModel = ViewModelProviders.of(this).get(PackagesViewModel.class);


    }

    @Override
    protected void onResume() {
        super.onResume();
        getMyPackagesList();
    }
    private void getMyPackagesList() {
        initShimmer(b.shimmerLayout.shimmerViewContainer);
        viewModel.getMyAvailablePackagesList().observe(this, new Observer<CommonResponseArray<PackagesModel>>() {
            @Override
            public void onChanged(CommonResponseArray<PackagesModel> responseArray) {
                // An answered but unsuccessful request only shows a toast and leaves the current
                // views as they are; a null response also shows the placeholder.
                stopShimmer();
                if (responseArray != null) {
                    if (responseArray.isSuccess()) {
                        packagesModels = responseArray.getData();
                        showPackagesList();
                    } else {
                        showFailedToast(responseArray.getMessage());
                    }
                } else {
                    noItemView(getString(R.string.something_went_wrong));
                    showFailedToast(getString(R.string.something_went_wrong));
                }
            }
        });
    }

    private void showPackagesList() {
        // With no packages the adapter is not set, and the placeholder offers the purchase link.
        if (packagesModels.isEmpty()){
            noItemView("You don't have any package");
            return;
        }
        // This method runs again on every resume, so a placeholder left from an earlier empty or
        // failed load must be hidden here.
        b.noItemLayout.mainLayout.setVisibility(View.GONE);
        b.recycleView.setHasFixedSize(true);
        b.recycleView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        // The adapter is given the "exam" mode string, and the callback receives the row position
        // and the id of the tapped view.
        PackagesAdapter recycleAdapter = new PackagesAdapter(context, packagesModels, "exam",(pos,id) -> {
            if (id == R.id.details){
                Intent intent = new Intent(context, PackageDetailsActivity.class);
                intent.putExtra("obj", packagesModels.get(pos));
                startActivity(intent);
            }
            else if (id == R.id.actionBtn){
                // The action button does nothing for an expired package; its details button still
                // opens the details screen.
                if ( packagesModels.get(pos).isExpire()) {
                    return;
                }
                Intent intent = new Intent(context, SubjectActivity.class);
                intent.putExtra("type", "exam");
                // SubjectActivity receives the whole package object along with the "exam" type.
                intent.putExtra("package",packagesModels.get(pos));
                startActivity(intent);
            }
        });
        b.recycleView.setAdapter(recycleAdapter);
    }
    private void noItemView(String message){
        b.noItemLayout.mainLayout.setVisibility(View.VISIBLE);
        b.noItemLayout.titleMessage.setText(message);
        // The message is compared case-insensitively with URLs.NO_INTERNET_CONNECTION to choose
        // the animation. Every other message shows an underlined link to buy a package instead.
        if (message.equalsIgnoreCase(URLs.NO_INTERNET_CONNECTION)) {
            b.noItemLayout.image.setAnimation(R.raw.no_internet_connection);
            b.noItemLayout.image.playAnimation();
        }
        else {
            b.noItemLayout.detailMessage.setVisibility(View.VISIBLE);
            b.noItemLayout.detailMessage.setText(Html.fromHtml("<u>Purchase Package</u>"));
            b.noItemLayout.detailMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(PackageListForPurchaseActivity.class,false);
                }
            });
        }
    }

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_package_list_for_purchase;
    }

}
