/*
 * Shows the result of one exam, whose id arrives as the "id" intent extra from the result list.
 * The exam is requested once in initComponent. On success its per-question results are appended to
 * the list the adapter was built with. showExam then fills in the subject, chapters, question
 * count, correct count and a rounded percentage. A failed or missing response only shows a toast.
 */
package com.zallevik.ehaque.Activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallevik.ehaque.Adapter.McqExamResultAdapter;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.ExamModel;
import com.zallevik.ehaque.ModelClass.ExamResultModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.ViewModel.QuizViewModel;
import com.zallevik.ehaque.databinding.ActivityExamResultDetailsBinding;

import java.util.ArrayList;

public class ExamResultDetails extends BaseActivity {


    ActivityExamResultDetailsBinding b;
    Context context;
    private McqExamResultAdapter adapter;
    private int totalPage;
    private ArrayList<ExamResultModel> mcqExamModels;

    QuizViewModel viewModel;
    ExamModel examModel;
    private String examId;

    @Override
    protected void initComponent() {
        context = this;
        b = (ActivityExamResultDetailsBinding) getBinding();
        setToolbar("Results", true);
        viewModel = ViewModelProviders.of(this).get(QuizViewModel.class);
        // The id is read before initRecycleView, which passes it straight to getExam.
        examId = getIntent().getStringExtra("id");
        initRecycleView();
    }


    private void initRecycleView() {
        getExam(examId);

        initShimmer(b.shimmerLayout.shimmerViewContainer);
        mcqExamModels = new ArrayList<>();
        b.recycleView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        b.recycleView.setLayoutManager(layoutManager);

        adapter = new McqExamResultAdapter(context, mcqExamModels, (position, unused) -> {

        });
        b.recycleView.setAdapter(adapter);
    }

    private void getExam(String id) {

        viewModel.getSingleExam(id).observe(this, response -> {
            if (response != null) {
                if (response.isSuccess()) {
                    examModel = (ExamModel) response.getData();
                    // Appends into the list the adapter already holds; showExam then hands the
                    // same list to setData.
                    mcqExamModels.addAll(examModel.getExamResults());

                    showExam();
                } else {
                    showFailedToast(response.getMessage());
                }
            } else showFailedToast(getString(R.string.something_went_wrong));
        });
    }

    private void showExam() {
        // The shimmer is stopped only on the success path, so after a failed request it keeps
        // running behind the toast.
        stopShimmer();
        adapter.setData(mcqExamModels);

        b.subject.setText(examModel.getSubject().getTitle());
        b.chapter.setText(examModel.getChapterNames());
        b.totalQuestion.setText(examModel.getTotalQuestion());
        b.correctAns.setText(examModel.getCorrectAns());

        int percent = 0;
        try {
            // Example: correct "7" and total "9" give 7 / 9 * 100 = 77.78, which rounds to 78 and
            // is shown as "78%".
            percent = (int) Math.round(Double.parseDouble(examModel.getCorrectAns()) / Double.parseDouble(examModel.getTotalQuestion()) * 100);
        } catch (Exception ignored) {
        }
        // If either count is not a number, the parse throws inside the try and the label shows
        // "0%".
        b.markIn100.setText(percent + "%");
    }


    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_exam_result_details;
    }
}
