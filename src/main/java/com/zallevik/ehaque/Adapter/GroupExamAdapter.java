/*
 * Lists scheduled group exams and lets the student start an ongoing one from its row. Each bind
 * parses the schedule for display and sets the status from the record's expiry string. The start
 * button appears only for ongoing exams, and only when showExamButton allows it. Starting builds a
 * JSON request from the row's exam and the stored class id, sends it through QuizViewModel, and on
 * success opens McqExam with the returned exam. The context must be a FragmentActivity, because it
 * is cast to obtain the view model and to observe the response.
 */
package com.zallevik.ehaque.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zallevik.ehaque.Activity.McqExam;
import com.zallevik.ehaque.ModelClass.ExamModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.Constants;
import com.zallevik.ehaque.Utility.ItemClick;
import com.zallevik.ehaque.Utility.SharedPref;
import com.zallevik.ehaque.ViewModel.QuizViewModel;
import com.zallevik.ehaque.databinding.ListGroupExamBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class GroupExamAdapter extends RecyclerView.Adapter<GroupExamAdapter.ViewFilesHolder> {
    ItemClick itemClick;
    private ArrayList<ExamModel> list;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * With the three-argument constructor both stay false, so rows hide the teacher name and never
     * show the start button. The four-argument constructor turns the button on.
     */
    boolean isAllExam, showExamButton;

    public GroupExamAdapter(Context context, ArrayList<ExamModel> list, ItemClick itemClick) {
        this.context = context;
        this.list = list;
        this.itemClick = itemClick;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public GroupExamAdapter(Context context, ArrayList<ExamModel> list, boolean isAllExam, ItemClick itemClick) {
        this.context = context;
        this.list = list;
        this.isAllExam = isAllExam;
        this.itemClick = itemClick;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.showExamButton = true;
    }

    /**
     * Does not redraw. The new value applies only to rows bound afterwards unless the caller
     * notifies the adapter.
     */
    public void showGiveExamButton(boolean showExamButton) {
        this.showExamButton = showExamButton;
    }

    public void setData(ArrayList<ExamModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewFilesHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        ListGroupExamBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_group_exam, viewGroup, false);
        return new ViewFilesHolder(binding);

    }

    @Override
    public void onBindViewHolder(final ViewFilesHolder holder, final int position) {
        final ListGroupExamBinding binding = holder.binding;
        ExamModel model = list.get(position);

        // Stays at the current time if the schedule string fails to parse.
        Calendar date = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date.setTime(format.parse(model.getExamSchedule()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (isAllExam) {
            binding.teacherName.setVisibility(View.VISIBLE);
            // When isAllExam is set, getGroupModel() and getTeacher() must both be non-null.
            binding.teacherName.setText("Teacher: " + model.getGroupModel().getTeacher().getName());
        } else {
            binding.teacherName.setVisibility(View.GONE);
        }
        Constants.loadImage(binding.image, model.getSubject().getImage());
        SimpleDateFormat examDate = new SimpleDateFormat("HH:mm, dd-MM-yyyy");
        binding.examTime.setText("Time: " + examDate.format(date.getTimeInMillis()));

        binding.name.setText(model.getQuestionTitle());
        binding.subject.setText("Subject: " + model.getSubject().getTitle());
        binding.chapter.setText("Chapter: " + model.getChapterNamesSingleLine());
        // Rows without chapter names hide the chapter line entirely.
        if (model.getChapterNamesSingleLine().isEmpty()) {
            binding.chapter.setVisibility(View.GONE);
        } else {
            binding.chapter.setVisibility(View.VISIBLE);
        }
        binding.totalQuestion.setText("Total Question: " + model.getTotalQuestion());

        // An "expired" value ends the exam, "upcoming" shows an orange label, and any other value
        // counts as ongoing. Only the ongoing case can show the button. getIsExpired() must not be
        // null.
        if (model.getIsExpired().equals("expired")) {
            binding.giveExam.setVisibility(View.GONE);
            binding.status.setText("Status: Exam End");
        } else {
            if (model.getIsExpired().equals("upcoming")) {
                binding.giveExam.setVisibility(View.GONE);
                // Html.fromHtml renders the font tag, so only "Upcoming Exam" is coloured.
                binding.status.setText(Html.fromHtml("Status: <font color='#FFA800'>Upcoming Exam</font>"));
            } else {
                binding.giveExam.setVisibility(View.VISIBLE);
                binding.status.setText("Status: Ongoing Exam");


                // The button shown just above is overridden here, so showExamButton has the final
                // say.
                if (showExamButton) {
                    binding.giveExam.setVisibility(View.VISIBLE);
                } else {
                    binding.giveExam.setVisibility(View.GONE);
                }
            }
        }

        binding.giveExam.setOnClickListener(view -> {
            startExam(position);

        });

        binding.getRoot().setOnClickListener(view -> {
            itemClick.onItemClick(position, position);
        });
    }

    private void startExam(int position) {
        // Each chapter id is followed by a comma, so ids 3 and 7 give "3,7,", and no chapters
        // gives an empty string.
        String chapters = "";
        for (int i = 0; i < list.get(position).getChapter().size(); i++) {
            chapters += list.get(position).getChapter().get(i).getId() + ",";
        }
        // The start time is the moment of the tap.
        Calendar date = Calendar.getInstance();
        // Time parts use hyphens and a 24-hour clock, so 14:05:09 is sent as "14-05-09".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        JsonObject jsonObject = new JsonObject();
        // The class id comes from shared preferences, and the other ids come from the row's exam.
        jsonObject.addProperty("class_id", SharedPref.getString(SharedPref.Key.CLASS_ID));
        jsonObject.addProperty("subject_id", list.get(position).getSubject().getId());
        jsonObject.addProperty("chapter_id", chapters);
        jsonObject.addProperty("student_group_id", list.get(position).getStudentGroupId());
        jsonObject.addProperty("exam_question_id", list.get(position).getId());
        jsonObject.addProperty("total_question", list.get(position).getTotalQuestion());
        // A new attempt starts with zero correct answers and the status "running".
        jsonObject.addProperty("correct_ans", "0");
        jsonObject.addProperty("exam_datetime", format.format(date.getTimeInMillis()));
        jsonObject.addProperty("exam_status", "running");

        QuizViewModel quizViewModel = ViewModelProviders.of((FragmentActivity) context).get(QuizViewModel.class);
        // The progress dialog stays up until a response arrives, whether it succeeds or not.
        Constants.showProgressDialog(context, "Starting Exam...");
        quizViewModel.examStart(jsonObject).observe((LifecycleOwner) context, response -> {
            Constants.hideProgressDialog();
            if (response != null) {
                if (response.isSuccess()) {
                    // The returned data is cast to ExamModel. It then gets the row's per-question
                    // time, question total and exam question id before being passed to McqExam
                    // under "group".
                    ExamModel model = (ExamModel) response.getData();
                    model.setPerQuestionTime(list.get(position).getPerQuestionTime());
                    model.setTotalQuestion(list.get(position).getTotalQuestion());
                    model.setExamQuestionId(list.get(position).getId());
                    Intent intent = new Intent(context, McqExam.class);
                    intent.putExtra("group", model);
                    context.startActivity(intent);
                } else {
                    // A failure shows the server's message, and a null response shows the generic
                    // error.
                    Constants.showFailedToast(context, response.getMessage());
                }
            } else {
                Constants.showFailedToast(context, context.getString(R.string.something_went_wrong));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id equals the position.
        return position;
    }

    class ViewFilesHolder extends RecyclerView.ViewHolder {
        private final ListGroupExamBinding binding;

        ViewFilesHolder(ListGroupExamBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
