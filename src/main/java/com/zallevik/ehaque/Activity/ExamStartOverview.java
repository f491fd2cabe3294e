/*
 * Confirmation screen shown before an exam starts. It reads the subject, package and chapter name
 * from the intent to fill in the labels, and parses the "obj" extra into the JSON request body.
 * Tapping start requires the terms checkbox to be ticked. The body is then posted through
 * examStart. On success the returned exam id is added to that same body and forwarded to McqExam,
 * together with the exam model and the package.
 */
package com.zallevik.ehaque.Activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.ExamModel;
import com.zallevik.ehaque.ModelClass.PackagesModel;
import com.zallevik.ehaque.ModelClass.Subject;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.ViewModel.QuizViewModel;
import com.zallevik.ehaque.databinding.ActivityExamStartOverviewBinding;

public class ExamStartOverview extends BaseActivity {

    ActivityExamStartOverviewBinding b;
    Context context;

    QuizViewModel viewModel;
    private JsonObject jsonObject;
    private PackagesModel packageObj;
    private Subject subject;
    String chapterName;


    @Override
    protected void initComponent() {
        context = this;
        b = (ActivityExamStartOverviewBinding) getBinding();
        setToolbar("Exam Overview", true);

        viewModel = ViewModelProviders.of(this).get(QuizViewModel.class);

        subject = (Subject) getIntent().getSerializableExtra("subject");
        packageObj = (PackagesModel) getIntent().getSerializableExtra("package");
        chapterName = getIntent().getStringExtra("chapter");

        try {
            // A missing or malformed "obj" extra is only logged, which leaves jsonObject null.
            jsonObject = new JsonParser().parse(getIntent().getStringExtra("obj")).getAsJsonObject();
        } catch (Exception e) {
            e.printStackTrace();
        }

        populateView();

        b.startExam.setOnClickListener(v -> startExam());

        b.close.setOnClickListener(v -> finish());
    }

    private void populateView() {
        // Expects the "subject" and "package" extras to be present, because their getters are
        // called directly.
        b.subject.setText(subject.getTitle());
        b.packageName.setText(packageObj.getTitle());
        b.chapter.setText(chapterName);
    }


    private void startExam() {

        // Returns before any request while the box is unticked, marking the checkbox with an error
        // as well as showing the toast.
        if (!b.confirmCheckBox.isChecked()) {
            showFailedToast("Please agree with the terms");
            b.confirmCheckBox.setError("Please agree with the terms");
            return;
        }

        showProgressDialog("Starting Exam...");
        viewModel.examStart(jsonObject).observe(this, response -> {
            // The dialog is hidden on the first response, whatever its outcome.
            hideProgressDialog();
            if (response != null) {
                if (response.isSuccess()) {
                    ExamModel examModel = (ExamModel) response.getData();
                    Intent intent = new Intent(context, McqExam.class);
                    // The forwarded body is the original selection from the intent plus this
                    // attempt's exam_id; addProperty replaces any exam_id added by an earlier tap.
                    jsonObject.addProperty("exam_id", examModel.getId());
                    intent.putExtra("obj", jsonObject.toString());
                    intent.putExtra("examModel", examModel);
                    intent.putExtra("package", packageObj);
                    startActivity(intent);
                } else showFailedToast(response.getMessage());
            } else showFailedToast(getString(R.string.something_went_wrong));
        });
    }

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_exam_start_overview;
    }
}
