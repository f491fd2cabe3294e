/*
 * Lists public model-test groups page by page and lets the user open a group's details or buy
 * access to it. Pages of 25 come from GroupViewModel and are appended to groupModels, and the
 * server's last page is kept to gate further scroll loads. Buying runs a chain of calls: a
 * purchase record is created in the waiting state, payment is taken through the aamarPay SDK or
 * skipped in test mode, the purchase status is updated, and the user is then assigned to the group
 * and sent to their groups screen. studentGroupModel and purchaseObject carry state between these
 * steps.
 */
package com.zallevik.ehaque.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zallevik.ehaque.Activity.Group.GroupDetailsActivity;
import com.zallevik.ehaque.Activity.Group.MyGroupsActivity;
import com.zallevik.ehaque.Adapter.PublicGroupsAdapter;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.CommonResponseArray;
import com.zallevik.ehaque.ModelClass.CommonResponseSingle;
import com.zallevik.ehaque.ModelClass.PackagesModel;
import com.zallevik.ehaque.ModelClass.StudentGroupModel;
import com.zallevik.ehaque.ModelClass.Subject;
import com.zallevik.ehaque.ModelClass.UserProfile;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.EndlessRecyclerViewScrollListener;
import com.zallevik.ehaque.Utility.OfflineCache;
import com.zallevik.ehaque.Utility.SharedPref;
import com.zallevik.ehaque.Utility.URLs;
import com.zallevik.ehaque.ViewModel.GroupViewModel;
import com.zallevik.ehaque.ViewModel.PackagesViewModel;
import com.zallevik.ehaque.databinding.ActivityCommonListLayoutBinding;
import com.pelralin.aamarpay.PayByAamarPay;
import com.pelralin.aamarpay.model.OptionalFields;
import com.pelralin.aamarpay.model.RequiredFields;

import java.util.ArrayList;
import java.util.HashMap;

public class PublicModelTestGroupActivity extends BaseActivity {
    ActivityCommonListLayoutBinding b;
    Context context;
    GroupViewModel viewModel;
    ArrayList<Subject> subjects;
    private PublicGroupsAdapter adapter;
    private ArrayList<StudentGroupModel> groupModels;
    /**
     * Group being bought; purchasePackage sets it and assignToTheGroup reads it later.
     */
    StudentGroupModel studentGroupModel;
    PackagesViewModel packagesViewModel;
    /**
     * Purchase record returned by the server; its id is sent when the payment status is updated,
     * and its transaction id and price feed the payment.
     */
    private PackagesModel purchaseObject;

    /**
     * Last page reported by the server; it stays 0 until the first successful response, so no
     * scroll load happens before then.
     */
    private int totalPage = 0;

    @Override
    protected void initComponent() {
        context = this;
        b = (ActivityCommonListLayoutBinding) getBinding();
        setToolbar("Registration For Exams", true);

        viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        packagesViewModel = ViewModelProviders.of(this).get(PackagesViewModel.class);
        initRecycleView();
    }

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_common_list_layout;
    }

    private void initRecycleView() {
        // The page observer stops the shimmer, whatever the outcome of the response.
        initShimmer(b.loading.shimmerViewContainer);
        groupModels = new ArrayList<>();
        b.recycleView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        b.recycleView.setLayoutManager(layoutManager);
        adapter = new PublicGroupsAdapter(context, groupModels, (pos, action) -> {
            // The buyNow view id starts the purchase chain; any other action opens
            // GroupDetailsActivity with the group as the "obj" extra.
            if (action == R.id.buyNow) {
                purchasePackage(groupModels.get(pos));
            } else {
                Intent intent = new Intent(context, GroupDetailsActivity.class);
                intent.putExtra("obj", groupModels.get(pos));
                startActivity(intent);
            }
        });
        b.recycleView.setAdapter(adapter);

        getPublicModelTest("1");

        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Example: with a last page of 4, reaching page 2 requests page 3 and shows the
                // footer progress bar, which the page observer hides again.
                if ((page + 1) <= totalPage) {
                    getPublicModelTest(String.valueOf(page + 1));
                    b.progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScroll(int dx, int dy) {

            }
        };

        b.recycleView.addOnScrollListener(scrollListener);
    }

    /**
     * Stores the group for assignToTheGroup, then asks the server to create a purchase of type
     * public_group in the waiting state. The progress dialog is hidden before the response is
     * checked, so it closes on every outcome.
     */
    private void purchasePackage(StudentGroupModel studentGroupModel) {
        this.studentGroupModel = studentGroupModel;

        JsonObject object = new JsonObject();
        object.addProperty("student_group_id", studentGroupModel.getId());
        object.addProperty("payment_status", "waiting");
        object.addProperty("purchase_type", "public_group");
        showProgressDialog("Please Wait..");
        packagesViewModel.packagePurchase(object).observe(this, new Observer<CommonResponseSingle>() {
            @Override
            public void onChanged(CommonResponseSingle response) {
                hideProgressDialog();
                if (response == null) {
                    showFailedToast(getString(R.string.something_went_wrong));
                    return;
                }
                if (response.isSuccess()) {
                    // The response data is cast to PackagesModel, whose transaction id and price
                    // are handed to the payment step.
                    purchaseObject = (PackagesModel) response.getData();
                    ammarpay(purchaseObject.getTransactionId(), purchaseObject.getPrice());
                } else {
                    showFailedToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Builds the aamarPay request from the cached user profile plus fixed placeholder address and
     * shipping fields, with the email derived from the profile id. The cached profile must exist,
     * since its fields are read without a null check.
     */
    private void ammarpay(String transactionId, String price) {
        UserProfile profile = (UserProfile) OfflineCache.getOfflineSingle("USER_PROFILE_FILE");

        RequiredFields mandatoryFields = new RequiredFields(profile.getName(), profile.getId() + "@email.com", "Address 1", "City", "State", "1234", "BD", profile.getPhone(), "Description", price,
                "BDT",
                transactionId, URLs.AMAR_PAY_STORE_ID,
                URLs.AMAR_PAY_SIGNATURE_KEY, "https://sandbox.aamarpay.com/success.php",
                "https://sandbox.aamarpay.com/failed.php", "https://sandbox.aamarpay.com/failed.php"
        );
        //For optional parameter using constructor
        OptionalFields optionalFields = new OptionalFields("cus address 2",
                "cus fax",
                "ship name",
                "ship address1",
                "ship address 2",
                "ship city",
                "ship state",
                "ship postcode",
                "ship country",
                "optional string",
                "optional string",
                "optional string",
                "optional string");

        // In test mode the gateway is skipped and the purchase is marked completed straight away.
        if(URLs.isTest){
            updatePaymentStatus("completed");
            showSuccessToast("Purchase Successful");
        }else{
            PayByAamarPay
                    .getInstance(context, mandatoryFields, optionalFields)
                    .payNow((responseCode, paymentResponse) -> {
                        // Response code 2 is treated as a successful payment; every other code
                        // marks the purchase failed, and that status is still sent to the server.
                        if (responseCode == 2) {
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
     * Sends the status for purchaseObject, which purchasePackage must already have set. On a
     * successful response the flow continues to assignToTheGroup; otherwise the server message is
     * shown.
     */
    private void updatePaymentStatus(String status) {
        JsonObject object = new JsonObject();
        object.addProperty("user_id", SharedPref.getUserId());
        object.addProperty("purchase_id", purchaseObject.getId());
        object.addProperty("payment_status", status);
        showProgressDialog("Updating Payment Status..");
        packagesViewModel.updatePackagePurchase(object).observe(this, response -> {
            hideProgressDialog();
            if (response == null) {
                showFailedToast(getString(R.string.something_went_wrong));
                return;
            }
            if (response.isSuccess()) {
                assignToTheGroup();
            } else {
                showFailedToast(response.getMessage());
            }
        });
    }

    private void assignToTheGroup() {
        JsonObject object = new JsonObject();
        object.addProperty("student_group_id", studentGroupModel.getId());
        object.addProperty("user_id", SharedPref.getUserId());
        showProgressDialog("Joining the model test...");
        viewModel.assignToAPublicGroup(object).observe(this, response -> {
            hideProgressDialog();
            if (response == null) {
                showFailedToast(getString(R.string.something_went_wrong));
                return;
            }
            if (response.isSuccess()) {
                // HomePage starts as the root of a fresh task, which clears this screen and
                // everything below it. MyGroupsActivity is then stacked above it, so going back
                // from the groups list returns home.
                Intent intent = new Intent(context, HomePage.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

                intent = new Intent(context, MyGroupsActivity.class);
                intent.putExtra("type", "package");
                startActivity(intent);
            } else {
                showFailedToast(response.getMessage());
            }
        });
    }

    /**
     * Requests one page of 25 groups; the page number is sent as a string, starting with "1".
     */
    private void getPublicModelTest(String page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("paginate", "25");
        map.put("page", page);

        viewModel.getPublicGroups(map).observe(this, new Observer<CommonResponseArray<StudentGroupModel>>() {
            @Override
            public void onChanged(CommonResponseArray<StudentGroupModel> groupModelCommonResponseArray) {
                stopShimmer();
                b.progressBar.setVisibility(View.GONE);
                if (groupModelCommonResponseArray == null) {
                    showFailedToast(getString(R.string.something_went_wrong));
                    return;
                }
                if (groupModelCommonResponseArray.isSuccess()) {
                    // Pages are appended, so the list grows as the user scrolls instead of being
                    // replaced.
                    groupModels.addAll(groupModelCommonResponseArray.getData());
                    totalPage = groupModelCommonResponseArray.getLastPage();
                    showGroups();
                } else {
                    showFailedToast(groupModelCommonResponseArray.getMessage());
                }
            }
        });
    }

    private void showGroups() {
        // The empty view shows only when no groups have been loaded at all; an empty later page
        // leaves the items already shown in place.
        if (groupModels.size() == 0) {
            noItemView("No public model test found");
        } else {
            adapter.setData(groupModels);
        }
    }

    private void noItemView(String message) {
        b.noItemLayout.mainLayout.setVisibility(View.VISIBLE);
        b.noItemLayout.titleMessage.setText(message);
        // The no-internet animation plays only when the message matches
        // URLs.NO_INTERNET_CONNECTION, ignoring case.
        if (message.equalsIgnoreCase(URLs.NO_INTERNET_CONNECTION)) {
            b.noItemLayout.image.setAnimation(R.raw.no_internet_connection);
            b.noItemLayout.image.playAnimation();
        }
    }
}
