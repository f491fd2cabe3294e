/*
 * Shows one student group: its title, teacher, exam and student counts, a horizontal strip of
 * students and a vertical list of exams, plus a dialog that lists every student. The group arrives
 * as the serializable "obj" extra. Its id is used to fetch a fresh copy through GroupViewModel on
 * start and on each swipe-to-refresh. Each successful response replaces the group field, and
 * populateView rebuilds both lists from it. The "see all" dialog reads whatever group holds when
 * it is clicked, so it shows the intent copy until the first fetch succeeds.
 */
package com.zallevik.ehaque.Activity.Group;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallevik.ehaque.Adapter.GroupExamAdapter;
import com.zallevik.ehaque.Adapter.StudentAdapter;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.StudentGroupModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.ViewModel.GroupViewModel;
import com.zallevik.ehaque.ViewModel.QuizViewModel;
import com.zallevik.ehaque.databinding.ActivityGroupDetailsBinding;
import com.zallevik.ehaque.databinding.DialogAllStudentBinding;

public class GroupDetailsActivity extends BaseActivity {

    Context context;
    ActivityGroupDetailsBinding binding;
    GroupViewModel viewModel;
    QuizViewModel quizViewModel;
    /**
     * Starts as the intent extra and is replaced by each successful fetch; every view and click
     * handler reads it.
     */
    StudentGroupModel group;

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_group_details;
    }

    @Override
    protected void initComponent() {
        context = this;
        binding = (ActivityGroupDetailsBinding) getBinding();
        setToolbar("Group Details", true);

        // The extra must be present, because getSingleGroup reads its id right away.
        group = (StudentGroupModel) getIntent().getSerializableExtra("obj");
        viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        quizViewModel = ViewModelProviders.of(this).get(QuizViewModel.class);

        getSingleGroup();
        binding.seeAllStudents.setOnClickListener(v -> seeAllStudent());

        binding.swipeToRefresh.setOnRefreshListener(() -> {
            getSingleGroup();
        });
    }

    /**
     * Builds a new dialog with its own binding on each click; that local binding shadows the
     * activity's field. It lists group's students vertically, and its row click callback does
     * nothing.
     */
    private void seeAllStudent() {
        DialogAllStudentBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_all_student, null, false);
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(binding.getRoot());

        LinearLayoutManager layoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        binding.studentRV.setLayoutManager(layoutManager);
        binding.studentRV.setItemAnimator(new DefaultItemAnimator());
        binding.studentRV.setHasFixedSize(true);
        StudentAdapter adapter = new StudentAdapter(context, group.getStudents(), (i, id) -> {});
        binding.studentRV.setAdapter(adapter);

        binding.close.setOnClickListener(view -> dialog.dismiss());


        dialog.show();

    }

    /**
     * Shows a progress dialog and observes the group request. The callback hides the dialog and
     * stops the refresh spinner whatever the outcome, so neither stays up after a failure. A null
     * or unsuccessful response ends in a toast and leaves the old group and views as they were.
     */
    private void getSingleGroup() {
        showProgressDialog("Please Wait...");
        viewModel.getSingleGroup(group.getId()).observe(this, singleResponse -> {
            hideProgressDialog();
            binding.swipeToRefresh.setRefreshing(false);
            if (singleResponse != null) {
                if (singleResponse.isSuccess()) {
                    group = (StudentGroupModel) singleResponse.getData();
                    populateView();
                } else {
                    showFailedToast(singleResponse.getMessage());
                }
            } else{
                showFailedToast(getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * Fills the header from group and rebuilds both lists, so it runs after every successful
     * fetch, refreshes included.
     */
    private void populateView() {
        binding.title.setText(group.getTitle());
        // An empty teacher name hides the label. The text is still set, so a later non-empty name
        // shows it again.
        if (group.getTeacher().getName().isEmpty())
            binding.teacherName.setVisibility(View.GONE);
        else
            binding.teacherName.setVisibility(View.VISIBLE);
        binding.teacherName.setText("Teacher: "+group.getTeacher().getName());
        binding.totalExam.setText("Total Exam: "+group.getTotalExam());
        binding.totalStudent.setText("Total Students: "+group.getTotalStudents());

        initStudentRV();
        initExamRV();
    }

    private void initExamRV() {
        // The exam count is compared as a string, so only exactly "0" hides the exam title and
        // list.
        if (group.getTotalExam().equals("0")){
            binding.examTitle.setVisibility(View.GONE);
            binding.examRV.setVisibility(View.GONE);
            return;
        }
        binding.examTitle.setVisibility(View.VISIBLE);
        binding.examRV.setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        binding.examRV.setLayoutManager(layoutManager);
        binding.examRV.setItemAnimator(new DefaultItemAnimator());
        binding.examRV.setHasFixedSize(true);
        // Clicks whose view id is giveExam are ignored. Any other click on row i opens the results
        // screen with the extras it reads: examId, obj and groupId.
        GroupExamAdapter adapter = new GroupExamAdapter(context, group.getExams(), (i, id) -> {
            if (R.id.giveExam != id) {
                Intent intent = new Intent(context, GroupExamResultDetails.class);
                intent.putExtra("examId", group.getExams().get(i).getId());
                intent.putExtra("obj", group.getExams().get(i));
                intent.putExtra("groupId", group.getId());
                startActivity(intent);
            }
        });
        binding.examRV.setAdapter(adapter);
    }

    /**
     * A new adapter replaces the old one each time populateView runs, so refreshed students appear
     * without a separate data update.
     */
    private void initStudentRV() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        binding.studentRV.setLayoutManager(layoutManager);
        binding.studentRV.setItemAnimator(new DefaultItemAnimator());
        binding.studentRV.setHasFixedSize(true);
        StudentAdapter adapter = new StudentAdapter(context, group.getStudents(), (i, id) -> {});
        binding.studentRV.setAdapter(adapter);
    }

}
