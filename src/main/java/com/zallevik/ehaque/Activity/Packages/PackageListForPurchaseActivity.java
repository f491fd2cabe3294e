/*
 * Lists packages on sale and runs the purchase flow for one of them. The steps happen in a fixed
 * order. packagePurchase registers a waiting order and returns a purchase record, which is kept in
 * the purchaseObject field. ammarpay then either runs the payment SDK or, when URLs.isTest is set,
 * skips it. updatePaymentStatus reports completed or failed using the stored record's id, and a
 * successful update restarts navigation at HomePage with the package history on top.
 */
package com.zallevik.ehaque.Activity.Packages;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zallevik.ehaque.Activity.HomePage;
import com.zallevik.ehaque.Adapter.PackagesAdapter;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.CommonResponseArray;
import com.zallevik.ehaque.ModelClass.CommonResponseSingle;
import com.zallevik.ehaque.ModelClass.PackagesModel;
import com.zallevik.ehaque.ModelClass.UserProfile;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.OfflineCache;
import com.zallevik.ehaque.Utility.SharedPref;
import com.zallevik.ehaque.Utility.URLs;
import com.zallevik.ehaque.ViewModel.PackagesViewModel;
import com.zallevik.ehaque.databinding.ActivityPackageListForPurchaseBinding;
import com.pelralin.aamarpay.PayByAamarPay;
import com.pelralin.aamarpay.model.OptionalFields;
import com.pelralin.aamarpay.model.RequiredFields;

import java.util.ArrayList;

public class PackageListForPurchaseActivity extends BaseActivity {

    ActivityPackageListForPurchaseBinding b;
    Context context;
    PackagesViewModel viewModel;
    private ArrayList<PackagesModel> packagesModels;
    PackagesModel purchaseObject;
    /**
     * Starts empty and is set only from a successful list response that carries a helpline; the
     * button is shown only in that case.
     */
    String helplineNumber;

    @Override
    protected void initComponent() {
        context = this;
        b = (ActivityPackageListForPurchaseBinding) getBinding();
        setToolbar("Available Packages",true);

        viewModel = ViewModelProviders.of(this).get(PackagesViewModel.class);
        getMyPackagesList();
        helplineNumber = "";
        // The lambda reads the field at click time, so a number stored later by the list response
        // is the one dialled.
        b.callHelpline.setOnClickListener(view -> {
            callNumber(helplineNumber);
        });
    }
    private void getMyPackagesList() {
        initShimmer(b.shimmerLayout.shimmerViewContainer);
        viewModel.getPackagesListForPurchase().observe(this, new Observer<CommonResponseArray<PackagesModel>>() {
            @Override
            public void onChanged(CommonResponseArray<PackagesModel> responseArray) {
                stopShimmer();
                if (responseArray != null) {
                    if (responseArray.isSuccess()) {
                        packagesModels = responseArray.getData();
                        showPackagesList();
                        // The helpline is updated only on a successful response. A non-empty value
                        // becomes the button text and is saved for the click, while an empty one
                        // hides the button.
                        if (!responseArray.getHelpline().isEmpty()){
                            b.callHelpline.setText("Call Helpline: "+responseArray.getHelpline());
                            b.callHelpline.setVisibility(View.VISIBLE);
                            helplineNumber = responseArray.getHelpline();
                        } else {
                            b.callHelpline.setVisibility(View.GONE);
                        }
                    } else {
                        // A server failure shows its message in the placeholder with no toast,
                        // unlike the null case, which shows both.
                        noItemView(responseArray.getMessage());
                    }
                } else {
                    noItemView(getString(R.string.something_went_wrong));
                    showFailedToast(getString(R.string.something_went_wrong));
                }
            }
        });
    }

    private void showPackagesList() {
        if (packagesModels.isEmpty()){
            noItemView("You haven't purchased any packages yet");
            return;
        }
        b.recycleView.setHasFixedSize(true);
        b.recycleView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        // In "buy" mode only a tap on the action button starts a purchase; taps on other view ids
        // are ignored.
        PackagesAdapter recycleAdapter = new PackagesAdapter(context, packagesModels, "buy",(pos,id) -> {
            if (id == R.id.actionBtn){
                purchasePackage(packagesModels.get(pos));
            }
        });
        b.recycleView.setAdapter(recycleAdapter);
    }
    private void noItemView(String message){
        b.noItemLayout.mainLayout.setVisibility(View.VISIBLE);
        b.noItemLayout.titleMessage.setText(message);
        if (message.equalsIgnoreCase(URLs.NO_INTERNET_CONNECTION)) {
            b.noItemLayout.image.setAnimation(R.raw.no_internet_connection);
            b.noItemLayout.image.playAnimation();
        }
    }

    /**
     * The server receives the package id as order_id with the status "waiting", and it answers
     * with the purchase record that the later calls depend on.
     */
    private void purchasePackage(@NonNull PackagesModel purchaseObject){
        JsonObject object = new JsonObject();
        object.addProperty("order_id",purchaseObject.getId());
        object.addProperty("payment_status","waiting");
        showProgressDialog("Please Wait..");
        viewModel.packagePurchase(object).observe(this, new Observer<CommonResponseSingle<PackagesModel>>() {
            @Override
            public void onChanged(CommonResponseSingle<PackagesModel> responseSingle) {
                hideProgressDialog();
                if (responseSingle != null) {
                    if (responseSingle.isSuccess()) {
                        // The parameter of the same name hides the field, so the qualified this is
                        // needed to store the returned record. updatePaymentStatus reads
                        // purchase_id from this field, so it must be set before ammarpay runs.
                        PackageListForPurchaseActivity.this.purchaseObject = responseSingle.getData();
                        // The transaction id and price passed to the payment come from the
                        // returned purchase record, not from the listed package.
                        ammarpay(PackageListForPurchaseActivity.this.purchaseObject.getTransactionId(), PackageListForPurchaseActivity.this.purchaseObject.getPrice());
                    } else {
                        showFailedToast(responseSingle.getMessage());
                    }
                } else {
                    showFailedToast(getString(R.string.something_went_wrong));
                }
            }
        });
    }

    private void ammarpay(String id,String amount){
        // The profile is read from the offline cache under "USER_PROFILE_FILE", so it must have
        // been cached earlier. Its name, id and phone fill the payer fields below.
        UserProfile userProfile = (UserProfile) OfflineCache.getOfflineSingle("USER_PROFILE_FILE");

        // The payer email is built from the user id plus a fixed domain. The amount and
        // transaction id come from the caller, the currency is BDT, and the store id and signature
        // key come from URLs.
        RequiredFields requiredFields = new RequiredFields(userProfile.getName(), userProfile.getId() + "@email.com", "Address 1", "City", "State",
                "1234", "BD", userProfile.getPhone(), "Description", amount, "BDT", id, URLs.AMAR_PAY_STORE_ID, URLs.AMAR_PAY_SIGNATURE_KEY,
                "https://sandbox.aamarpay.com/success.php", "https://sandbox.aamarpay.com/failed.php", "https://sandbox.aamarpay.com/failed.php");

        OptionalFields optionalFields = new OptionalFields("cus address 2", "cus fax", "ship name", "ship address1", "ship address 2", "ship city",
                "ship state", "ship postcode", "ship country", "optional string", "optional string", "optional string", "optional string");

        // With URLs.isTest set, the payment SDK is never called and the purchase is reported as
        // completed straight away.
        if (URLs.isTest){
            updatePaymentStatus("completed");
            showSuccessToast("Purchase Successful");
        }
        else{
            // Both outcomes are sent to the server through updatePaymentStatus, so a failed
            // payment also leaves the order with a final status.
            PayByAamarPay.getInstance(context, requiredFields, optionalFields).payNow((resultCode, response) -> {
                // result code 2 marks a successful payment, anything else counts as failed
                if (resultCode == 2) {
                    updatePaymentStatus("completed");
                    showSuccessToast("Purchase Successful");
                } else {
                    updatePaymentStatus("failed");
                    showFailedToast("Purchase Failed");
                }
            });
        }

    }
    /**
     * Sends the user id, the stored purchase id and the given status; purchaseObject must already
     * hold the record set in purchasePackage.
     */
    private void updatePaymentStatus(@NonNull String status) {
        JsonObject object = new JsonObject();
        object.addProperty("user_id",SharedPref.getUserId());
        object.addProperty("purchase_id",purchaseObject.getId());
        object.addProperty("payment_status",status);
        showProgressDialog("Please Wait..");
        viewModel.updatePackagePurchase(object).observe(this, new Observer<CommonResponseSingle<PackagesModel>>() {
            @Override
            public void onChanged(CommonResponseSingle<PackagesModel> responseSingle) {
                hideProgressDialog();
                if (responseSingle != null) {
                    // Navigation depends on the update call succeeding, not on which status was
                    // sent, so a recorded failure also leads back home.
                    if (responseSingle.isSuccess()) {
                        Intent intent = new Intent(context, HomePage.class);
                        // These flags clear the whole task, which removes this purchase screen and
                        // everything beneath it and makes HomePage the root.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        // Started right after HomePage, so it opens on top of it and pressing back
                        // returns to HomePage.
                        Intent intent2 = new Intent(context, PackagesActivity.class);
                        intent2.putExtra("type","package");
                        startActivity(intent2);
                    } else {
                        showFailedToast(responseSingle.getMessage());
                    }
                } else {
                    showFailedToast(getString(R.string.something_went_wrong));
                }
            }
        });
    }

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_package_list_for_purchase;
    }

}
