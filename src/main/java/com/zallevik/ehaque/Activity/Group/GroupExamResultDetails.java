/*
 * Shows one exam's results within a group. The header holds the exam's subject, chapters and
 * question count, with the signed-in user's correct answers and percentage, and a list below gives
 * each student's result. The exam object, its id and the group id come from the intent as "obj",
 * "examId" and "groupId", and the two ids form the results request. On success, every student gets
 * the exam's question total, and the row that matches SharedPref's user id copies its score onto
 * examModel. showExam then renders the header and the list.
 */
package com.zallevik.ehaque.Activity.Group;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallevik.ehaque.Adapter.GroupExamResultStudentAdapter;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.ExamModel;
import com.zallevik.ehaque.ModelClass.UserProfile;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.SharedPref;
import com.zallevik.ehaque.ViewModel.GroupViewModel;
import com.zallevik.ehaque.ViewModel.QuizViewModel;
import com.zallevik.ehaque.databinding.ActivityGroupExamResultDetailsBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class GroupExamResultDetails extends BaseActivity {

    Context context;
    ActivityGroupExamResultDetailsBinding binding;
    QuizViewModel viewModel;
    GroupViewModel groupViewModel;
    ExamModel examModel;
    private String examId, groupId;
    private ArrayList<UserProfile> userProfiles;
    private GroupExamResultStudentAdapter adapter;
    private int totalPage;


    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_group_exam_result_details;
    }

    @Override
    protected void initComponent() {
        context = this;
        binding = (ActivityGroupExamResultDetailsBinding) getBinding();
        setToolbar("Results", true);
        viewModel = ViewModelProviders.of(this).get(QuizViewModel.class);
        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel.class);

        examModel = (ExamModel) getIntent().getSerializableExtra("obj");
        examId = getIntent().getStringExtra("examId");
        groupId = getIntent().getStringExtra("groupId");
        initRecycleView();

    }

    /**
     * Issues the request first, then builds the empty list and adapter that the response callback
     * later fills.
     */
    private void initRecycleView() {
        getStudentResults();
        initShimmer(binding.shimmerLayout.shimmerViewContainer);
        userProfiles = new ArrayList<>();
        binding.recycleView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recycleView.setLayoutManager(layoutManager);
        adapter = new GroupExamResultStudentAdapter(context, userProfiles, (i, id) -> {});
        binding.recycleView.setAdapter(adapter);
    }

    private void getStudentResults() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("student_group_id", groupId);
        hashMap.put("exam_question_id", examId);
        groupViewModel.getStudentResults(hashMap).observe(this, commonResponseSingle -> {
            stopShimmer();
            if (commonResponseSingle != null) {
                if (commonResponseSingle.isSuccess()) {
                    // The response data carries its own question total and student list.
                    // userProfiles now refers to that list, not the empty one first given to the
                    // adapter.
                    ExamModel results = (ExamModel) commonResponseSingle.getData();
                    userProfiles = results.getStudents();

                    for (int i = 0; i < userProfiles.size(); i++) {
                        // The question total is a string parsed for every student; a non-numeric
                        // value throws NumberFormatException inside the callback.
                        userProfiles.get(i).setTotalQuestion(Integer.parseInt(results.getTotalQuestion()));
                        // Only the signed-in user's row updates the header values; if no row
                        // matches, examModel keeps the values it arrived with.
                        if (userProfiles.get(i).getId().equals(SharedPref.getUserId())) {
                            examModel.setTotalQuestion(results.getTotalQuestion());
                            examModel.setCorrectAns(String.valueOf(userProfiles.get(i).getCorrectAns()));
                        }
                    }

                    showExam();
                    adapter.setData(userProfiles);
                } else{
                    showFailedToast(commonResponseSingle.getMessage());
                    // The server message is shown both as a toast and as the empty-view title.
                    noItem(commonResponseSingle.getMessage());
                }
            }
            else {
                showFailedToast(getString(R.string.something_went_wrong));
            }
        });
    }

    private void noItem(String message) {
        binding.noItemLayout.mainLayout.setVisibility(View.VISIBLE);
        binding.noItemLayout.titleMessage.setText(message);
    }

    /**
     * Fills the header from examModel after the loop has copied the user's score into it.
     */
    private void showExam() {
        stopShimmer();
        adapter.setData(userProfiles);
        binding.subject.setText(examModel.getSubject().getTitle());
        binding.chapter.setText(examModel.getChapterNames());
        binding.totalQuestion.setText(examModel.getTotalQuestion());
        binding.correctAns.setText(examModel.getCorrectAns());
        // Stays 0 when parsing fails, including for a null correct-answer count, so the label then
        // reads "0%". Example: 7 of 9 correct gives 77.78, which rounds to 78.
        int percentageMark = 0;
        try {
            double correctAns = Double.parseDouble(examModel.getCorrectAns());
            double totalMark = Double.parseDouble(examModel.getTotalQuestion());
            double percentage = (correctAns / totalMark) * 100;
            percentageMark = (int) Math.round(percentage);
        } catch (Exception ignored){}
        binding.markIn100.setText(percentageMark+"%");
    }

}
