/*
 * Shows one package handed over by the calling screen and lists the exams taken under it.
 * initComponent reads the PackagesModel from the "obj" extra, fills the header views from it, then
 * asks QuizViewModel for the exams of that package id. The result arrives through a LiveData
 * observer, which hides the shimmer and then either fills the list or shows a toast. Tapping an
 * exam opens its result details.
 */
package com.zallevik.ehaque.Activity.Packages;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallevik.ehaque.Activity.ExamResultDetails;
import com.zallevik.ehaque.Adapter.ExamAdapter;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.CommonResponseArray;
import com.zallevik.ehaque.ModelClass.ExamModel;
import com.zallevik.ehaque.ModelClass.PackagesModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.Constants;
import com.zallevik.ehaque.Utility.URLs;
import com.zallevik.ehaque.ViewModel.QuizViewModel;
import com.zallevik.ehaque.databinding.ActivityPackageDetailsBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class PackageDetailsActivity extends BaseActivity {

    ActivityPackageDetailsBinding b;
    Context context;
    QuizViewModel viewModel;
    PackagesModel packagesModel;

    @Override
    protected void initComponent() {
        context = this;
        b = (ActivityPackageDetailsBinding) getBinding();
        setToolbar("Details",true);
        viewModel = ViewModelProviders.of(this).get(QuizViewModel.class);
        // Callers must put a Serializable PackagesModel under "obj", as both package list screens
        // do; populatePackageData and getExamList both read it, so it has to be set before they
        // run.
        packagesModel = (PackagesModel) getIntent().getSerializableExtra("obj");

        populatePackageData();
        getExamList();
    }

    private void getExamList() {
        initShimmer(b.shimmerLayout.shimmerViewContainer);
        HashMap<String, String> params = new HashMap<>();
        params.put("package_id",packagesModel.getId());
        // The observer is bound to this activity's lifecycle, so LiveData stops delivering to it
        // once the activity is destroyed.
        viewModel.getExamListByPackage(params).observe(this, new Observer<CommonResponseArray<ExamModel>>() {
            @Override
            public void onChanged(CommonResponseArray<ExamModel> responseArray) {
                // The shimmer is stopped before any branch, so it ends on every outcome. A null
                // response gets the generic message, while an unsuccessful one shows the server's
                // own message.
                stopShimmer();
                if (responseArray != null) {
                    if (responseArray.isSuccess()) {
                        showExamList(responseArray.getData());
                    } else {
                        showFailedToast(responseArray.getMessage());
                    }
                } else {
                    showFailedToast(getString(R.string.something_went_wrong));
                }
            }
        });
    }

    private void showExamList(ArrayList<ExamModel> examModels){
        // An empty list shows the placeholder with its own text and hides the given-exam heading,
        // and no adapter is attached.
        if (examModels.size() == 0){
            b.noItemLayout.mainLayout.setVisibility(View.VISIBLE);
            b.noItemLayout.titleMessage.setText("No Exam Found");
            b.givenExamTitle.setVisibility(View.GONE);
            return;
        }
        b.recycleView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        b.recycleView.setLayoutManager(layoutManager);
        ExamAdapter recycleAdapter = new ExamAdapter(context, examModels, (pos, id) -> {
            // The tapped row's exam id is looked up by position in the same list given to the
            // adapter and passed to the result screen under "id".
            startActivity(new Intent(context, ExamResultDetails.class).putExtra("id",examModels.get(pos).getId()));
        });
        b.recycleView.setAdapter(recycleAdapter);
    }

    private void populatePackageData(){
        b.title.setText(packagesModel.getTitle());
        // Only a package type equal to PACKAGE_TYPE_PURCHASED shows a taka price; any other type
        // shows the type name in capitals in the price slot.
        if (packagesModel.getPackageType().equals(URLs.PACKAGE_TYPE_PURCHASED)){
            b.price.setText("৳" + packagesModel.getPrice());
        }
        else {
            b.price.setText(packagesModel.getPackageType().toUpperCase());
        }
        b.purchasedTime.setText("Purchased On: " + packagesModel.getPurchaseDate());
        b.examType.setText("Exam Type: " + packagesModel.getExamType().toUpperCase());
        // The end date comes in server format and is converted for display, while the purchase
        // date is shown as received.
        b.expiredTime.setText("Expire On: " + Constants.serverDateToUserDate(packagesModel.getEndDate()));
        b.totalQuestion.setText("Question: " + packagesModel.getQuestionLimit());
        b.timePerQuestion.setText("Time Per Question: " + packagesModel.getTimePerQuestion() + " Seconds");
        // The text is the formatted exam name, the word Exam and the duration in days; for a
        // duration of 30 it ends in ": 30 Days".
        b.info.setText(packagesModel.getExamFormatted() + " Exam" + " : " + packagesModel.getDuration() + " Days");
        b.remainingExam.setText("Exam Given: "+ packagesModel.getExamCount());
    }

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_package_details;
    }
}
