/*
 * Runs a timed multiple-choice exam, either a package exam or a group exam, chosen by which intent
 * extras arrive. initComponent sets the per-question time and question limit and then fetches the
 * question list. nextQuestion then shows one question at a time while a CountDownTimer runs. Each
 * Next, Skip or time-out sends an answer through submitAnswer before advancing. Once a question is
 * shown, the shared counter currentQuestion sits one past it, which is why answer handling reads
 * index currentQuestion-1. examEnd reports the score and elapsed time once, on completion or on
 * pause, and examCompleted shows the graded result.
 */
package com.zallevik.ehaque.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.ExamModel;
import com.zallevik.ehaque.ModelClass.McqModel;
import com.zallevik.ehaque.ModelClass.PackagesModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.SharedPref;
import com.zallevik.ehaque.ViewModel.QuizViewModel;
import com.zallevik.ehaque.databinding.ActivityMcqExamBinding;
import com.zallevik.ehaque.databinding.DialogCodeInputBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class McqExam extends BaseActivity {
    Context context;
    ActivityMcqExamBinding binding;
    QuizViewModel viewModel;
    private int currentQuestion;
    private ArrayList<McqModel> mcqModels;
    /**
     * Count of answers judged correct; it is increased in isSelectedAnyOption, sent by examEnd and
     * used for the percentage.
     */
    private int correctAns;
    String chapterIds,subjectId;
    private int totalQuestion;
    private CountDownTimer timer;
    /**
     * Countdown length for each question in milliseconds; for example, a per-question time of 45
     * becomes 45000.
     */
    private long timePerQuestion;
    PackagesModel packagesModel;
    ExamModel examModel ;
    private int totalExamTime;
    private Calendar calander;
    private String examId;
    /**
     * Guards examEnd so the result is submitted only once; it is cleared again when a submission
     * fails, so it can be retried.
     */
    private boolean endExamCalled;
    /**
     * Set by onPause so that the "incomplete" submission never opens the completion dialog.
     */
    boolean formOnPause;
    private boolean isGroupExam;
    private JsonObject params;

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_mcq_exam;
    }

    @Override
    protected void initComponent() {
        binding=(ActivityMcqExamBinding) getBinding();
        context=getContext();
        viewModel = ViewModelProviders.of(this).get(QuizViewModel.class);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        currentQuestion=0;
        correctAns=0;

        examModel=(ExamModel)getIntent().getSerializableExtra("examModel");
       packagesModel= (PackagesModel)getIntent().getSerializableExtra("package");
        if (packagesModel!=null){
            // Package time is in seconds and is converted here to milliseconds for CountDownTimer.
            timePerQuestion=(packagesModel.getTimePerQuestion())*1000;
            totalQuestion=packagesModel.getQuestionLimit();
        }else {
            // Without a package each question gets 60 seconds, and the question limit below is
            // only passed on as the request "limit".
            timePerQuestion=1000*60;
            totalQuestion=31000;
        }

        // A missing "examModel" extra marks a group exam; its model arrives under "group", and its
        // own per-question time and total replace the values above.
        if (examModel==null){
            /**
             * It's group exam click
             */
            examModel= (ExamModel) getIntent().getSerializableExtra("group");
            isGroupExam=true;
            examId=examModel.getId();
            if (examModel.getPerQuestionTime()!=0){
                timePerQuestion=1000*examModel.getPerQuestionTime(); //Millisecond
            }else {
                timePerQuestion=1000*60; //Millisecond
            }
            // An empty total falls back to 40 and is written back into the model, so examCompleted
            // can still divide by it.
            if (!examModel.getTotalQuestion().isEmpty()){
                totalQuestion=Integer.parseInt(examModel.getTotalQuestion());
            }else {
                totalQuestion=40;
                examModel.setTotalQuestion(String.valueOf(totalQuestion));
            }
        }

        // When the "obj" extra is present and parseable, its exam id replaces examId; a missing or
        // malformed extra is caught and logged, and chapterIds and subjectId stay null.
        try {
            params = new JsonParser().parse(getIntent().getStringExtra("obj")).getAsJsonObject();
            examId=params.get("exam_id").getAsString();
            chapterIds=params.get("chapter_id").getAsString();
            subjectId=params.get("subject_id").getAsString();
        }catch (Exception e){
            e.printStackTrace();
        }
        setToolbar("Exam");
        if (isGroupExam){
            getModelTestExamQuestion();
        }else {
            getExamQuestion();
        }

        binding.next.setOnClickListener(v -> {
            // isSelectedAnyOption(true) submits a checked option and returns true, or returns
            // false without submitting anything.
            if (isSelectedAnyOption(true)){
                nextQuestion();
            }else {
                showFailedToast("Select an answer");
            }

        });

        // Skip submits the checked option if there is one, or otherwise an unanswered entry, and
        // advances either way.
        binding.skip.setOnClickListener(v ->{
            isSelectedAnyOption(false);
                nextQuestion();
        });

        // This is taken after the question request starts, so the elapsed time in examEnd counts
        // from here.
        calander = Calendar.getInstance();
    }

    /**
     * Returns true only when an option is checked, after submitting it. With nothing checked,
     * answerRequired true sends nothing, while false records the question with answer id "0" and
     * is_correct "0".
     */
    private boolean isSelectedAnyOption(boolean answerRequired) {
        String ans;
        String answeId="";
        String isCorrect="";
        RadioButton radioButton = findViewById(binding.mcqLayout.radioGroup.getCheckedRadioButtonId());
        if (radioButton!=null){
            ans=radioButton.getText().toString();
            // nextQuestion has already advanced the counter, so while the first question is shown
            // currentQuestion is 1 and this reads index 0.
            McqModel mcqModel=mcqModels.get(currentQuestion-1);
            for (int i=0;i<mcqModel.getAnswers().size();i++){
                McqModel.Answer answers=mcqModel.getAnswers().get(i);
                // The radio buttons carry only the answer text, so the answer id and correctness
                // are recovered by matching that text against the question's options.
                if (ans.equals(answers.getAnswer())){ //take user selected ans then compere with question options
                    answeId=answers.getId();
                    if (answers.getIsCorrect()){
                        correctAns++;
                        isCorrect="1";
                    }
                    else isCorrect="0";
                }
            }
            submitAnswer(answeId,isCorrect);
            return true;
        }else {
            if (answerRequired) return false; //Need option
            else {
                submitAnswer("0","0");
                return false;
            }
        }
    }

    /**
     * Sends one answer per call, and the observer does nothing with the response.
     */
    private void submitAnswer(String answerId, String isCorrectAns) {
        JsonObject params=new JsonObject();
        params.addProperty("exam_id",examId);
        // Group exam questions are identified by their question id field, and other exams by the
        // model's own id.
        if (isGroupExam){
            params.addProperty("question_id",mcqModels.get(currentQuestion-1).getQuestionId());
        }else {
            params.addProperty("question_id",mcqModels.get(currentQuestion-1).getId());
        }
        params.addProperty("answer_id",answerId);
        params.addProperty("is_correct_ans",isCorrectAns);
        viewModel.submitAnswerByQuestion(params).observe(this, commonResponseSingle -> {

        });
    }

     /**
      * Asks for up to totalQuestion questions for the class stored in SharedPref and the chosen
      * subject and chapters; on success it stores the list and shows the first question.
      */
     private void getExamQuestion() {
        HashMap<String,String> params=new HashMap<>();
        params.put("class_id",SharedPref.getString(SharedPref.Key.CLASS_ID));
        params.put("subject_id",subjectId);
        params.put("chapter_id",chapterIds);
        params.put("limit",String.valueOf(totalQuestion));

        showProgressDialog("Getting Questions...");
        viewModel.getExamQuestionList(params).observe(this, commonResponseArray->{
            hideProgressDialog();
            if (commonResponseArray!=null){
                if (commonResponseArray.isSuccess()){
                    mcqModels=commonResponseArray.getData();
                    nextQuestion();
                }else {
                    showFailedToast(commonResponseArray.getMessage());
                }
            }else {
                showFailedToast(getString(R.string.something_went_wrong));

            }
        } );

    }

    private void getModelTestExamQuestion() {
        HashMap<String,String> params=new HashMap<>();
        params.put("exam_question_id",examModel.getExamQuestionId());

        showProgressDialog("Getting Questions...");
        viewModel.getModelTestExamQuestionList(params).observe(this, commonResponseArray->{
            hideProgressDialog();
            if (commonResponseArray!=null){
                if (commonResponseArray.isSuccess()){
                    mcqModels=commonResponseArray.getData();
                    nextQuestion();
                }else {
                    showFailedToast(commonResponseArray.getMessage());
                }
            }else {
                showFailedToast(getString(R.string.something_went_wrong));

            }
        } );

    }

    /**
     * Shows the question at currentQuestion and restarts the timer, or ends the exam once every
     * question has been shown. With 40 questions, showing index 39 relabels Next and hides Skip,
     * and the following call, at 40, submits the result. An empty list ends the exam on the first
     * call.
     */
    private void nextQuestion() {
        if (mcqModels.size()-1 == currentQuestion){ //it means it's end of question and when click next button
                                // it calls only  end point api
            binding.skip.setVisibility(View.GONE);
            binding.next.setText("Submit Answers"); //change button name
        }

        // The timer is cancelled here so that its onFinish cannot advance again after the result
        // is sent.
        if (mcqModels.size()==currentQuestion){
            if (timer!=null){
                timer.cancel();
            }
            examEnd("complete");
            return;
        }

        // Only one countdown may run; otherwise the old timer's onFinish would still fire and skip
        // an extra question.
        if (timer!=null){
            timer.cancel();
        }

        //Timer start
        timer=new CountDownTimer(timePerQuestion,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,999 ms left shows as 59.
                int secondsLeft= (int) (millisUntilFinished/1000);
                binding.timer.setText("Time Left : "+secondsLeft);

            }

            @Override
            public void onFinish() {
                // A time-out acts like Skip.
                isSelectedAnyOption(false);
                nextQuestion();
            }
        }.start();

        //setup question
        binding.questionCount.setText(currentQuestion+1+"/"+mcqModels.size());
        McqModel mcqModel=mcqModels.get(currentQuestion);
        binding.mcqLayout.question.setText(Html.fromHtml(currentQuestion+1+". "+mcqModel.getQuestion()));
        binding.mcqLayout.radioGroup.removeAllViews();
        for (int i=0;i<mcqModel.getAnswers().size();i++){
            McqModel.Answer answers=mcqModel.getAnswers().get(i);
            RadioButton radioButton=new RadioButton(context);
            radioButton.setText(answers.getAnswer());
            binding.mcqLayout.radioGroup.addView(radioButton);
        }

        currentQuestion++;

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Setting formOnPause before examEnd keeps the success path from opening the result
        // dialog. After super.onPause the state is below RESUMED, so no progress dialog appears.
        formOnPause=true;
        examEnd("incomplete");

    }

    private void examEnd(String status){
        // This is computed before the guard; for example, ending 95,400 ms after calander was set
        // gives 95 seconds.
        totalExamTime= (int) ((Calendar.getInstance().getTimeInMillis()-calander.getTimeInMillis())/1000);

        if (endExamCalled) return;
        endExamCalled=true;
        JsonObject params=new JsonObject();
        params.addProperty("exam_status",status);
        params.addProperty("correct_ans",correctAns);
        params.addProperty("exam_total_time",totalExamTime);
        params.addProperty("id",examId);

        // The progress dialog is shown only while this screen is in front, which rules out calls
        // from onPause.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            showProgressDialog("Submitting result...");
        }

        viewModel.examEnd(params).observe(this,commonResponseSingle -> {
            hideProgressDialog();
            if (commonResponseSingle!=null){
                if (commonResponseSingle.isSuccess()){
                    showSuccessToast("Exam end");
                    // formOnPause is never reset, so after any pause a successful submission opens
                    // no dialog. Because endExamCalled then stays set, a later "complete" call
                    // returns early.
                    if (!formOnPause){
                        examCompleted();
                    }
                }else {
                    endExamCalled=false;
                    showFailedToast(commonResponseSingle.getMessage());
                }
            }else {
                endExamCalled=false;
                showFailedToast(getString(R.string.something_went_wrong));
            }
        });
    }

    private void examCompleted() {
        Dialog dialog=new Dialog(context,R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogCodeInputBinding dialogBinding=DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.dialog_code_input,null,false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(false);
        dialog.show();

        double resutl=0;
        int percent=0;
        try {
            // For example, 30 correct of 40 gives 75.0, shown as 75% and graded "Need More
            // Improvement".
            resutl=(Double.parseDouble(String.valueOf(correctAns))/ Double.parseDouble(examModel.getTotalQuestion())*100);
            percent=(int) Math.round(resutl); //rounded value for display
        }catch (Exception e){
            // score stays 0 when the total question count is unavailable
        }
        // The grade uses the unrounded value, so exactly 80.0 (32 of 40) is not above 80 and falls
        // into the middle band.
        if (resutl>80){
            dialogBinding.image.setImageResource(R.drawable.img_congratulation);
            dialogBinding.status.setText("Congratulation");
        }else if (resutl>39){
            dialogBinding.status.setText("Need More Improvement");
            dialogBinding.image.setImageResource(R.drawable.img_need_impromenet);
        }
        else {
            dialogBinding.status.setText("Failed");
            dialogBinding.image.setImageResource(R.drawable.img_flaied);
        }
        dialogBinding.score.setText("You answered " + percent + "% question correctly");

        dialogBinding.home.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(context, HomePage.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
        // Review clears the task to HomePage and then opens ExamResultDetails for this exam on top
        // of it.
        dialogBinding.review.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(context, HomePage.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

            Intent intent1=new Intent(context, ExamResultDetails.class);
            intent1.putExtra("id",examId);
            startActivity(intent1);

            finish();
        });


    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from touching the views after the activity is destroyed.
        if (timer!=null){
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Asks for confirmation: the positive button labelled CANCEL only dismisses, while LEAVE opens
     * HomePage in a cleared task, and leaving the foreground triggers the "incomplete" report in
     * onPause.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(context)
                .setTitle("Leaving Exam?")
                .setMessage("Your exam will end if you leave.")
                .setCancelable(true)
                .setPositiveButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("LEAVE", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Intent intent = new Intent(context, HomePage.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }


}
