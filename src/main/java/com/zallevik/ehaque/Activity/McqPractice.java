/*
 * Runs an untimed practice round of up to 40 questions, from the server when a network is
 * available and from the offline source otherwise. nextQuestion shows one question at a time in
 * the exam layout with the timer hidden. Checking an option colours the options right away through
 * showCorrectAndWrongAns. No answers or scores are sent. After the last question, examEnd opens a
 * fixed completion dialog once. As in the exam screen, currentQuestion sits one past the question
 * on screen.
 */
package com.zallevik.ehaque.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.McqModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.SharedPref;
import com.zallevik.ehaque.ViewModel.QuizViewModel;
import com.zallevik.ehaque.databinding.ActivityMcqExamBinding;
import com.zallevik.ehaque.databinding.DialogCodeInputBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class McqPractice extends BaseActivity {
    Context context;
    ActivityMcqExamBinding binding;
    QuizViewModel viewModel;
    private int currentQuestion;
    private ArrayList<McqModel> mcqModels;
    String chapterIds,subjectId;
    private CountDownTimer timer;
    private boolean endExamCalled;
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
        binding.timer.setVisibility(View.GONE);

        try {
            // The subject and chapter ids read below come from this parsed "obj" extra.
            params = new JsonParser().parse(getIntent().getStringExtra("obj")).getAsJsonObject();
        }catch (Exception e){
            e.printStackTrace();
        }
        setToolbar("Practice Exam",true);
        chapterIds=params.get("chapter_id").getAsString();
        subjectId=params.get("subject_id").getAsString();
        // Both sources are capped at 40: the server request passes limit 40, and the offline list
        // is cut to its first 40 entries.
        if (isNetworkAvailable()){
            getExamQuestion();
        }else {
            getOfflineExamQuestion();
        }


        binding.next.setOnClickListener(v -> {
            // Nothing is recorded; the check only stops Next from advancing when no option is
            // checked.
            if (isSelectedAnyOption(true)){
                nextQuestion();
            }else {
                showFailedToast("Select an answer");
            }

        });

        // Skip advances whether or not an option is checked.
        binding.skip.setOnClickListener(v ->{
            isSelectedAnyOption(false);
            nextQuestion();
        });

        // Feedback appears as soon as the checked option changes, before Next is pressed.
        binding.mcqLayout.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            showCorrectAndWrongAns(checkedId);
        });


    }

    private void getOfflineExamQuestion() {
        showProgressDialog("Getting Questions...");
        viewModel.getOfflineExamQuestionList(this,subjectId,chapterIds).observe(this, commonResponseArray->{
            hideProgressDialog();
            if (commonResponseArray!=null){
                if (commonResponseArray.isSuccess()){
                    // subList is a view over the source list, so it is copied into a new
                    // ArrayList; for example, 55 cached questions keep indices 0 to 39.
                    if (commonResponseArray.getData().size()>40){
                         mcqModels= new ArrayList<>(commonResponseArray.getData().subList(0,40));
                    }
                    else mcqModels=commonResponseArray.getData();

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
     * The checked option turns green if correct and red otherwise, the others turn white, and then
     * each correct option is set green, so the right answer shows whatever was picked. This relies
     * on child n of the radio group matching answer n, which holds because nextQuestion adds one
     * button per answer in order.
     */
    private void showCorrectAndWrongAns(int checkedId) {
        McqModel mcqModel=mcqModels.get(currentQuestion-1);
        int childCount = binding.mcqLayout.radioGroup.getChildCount();
        for (int nRadioButton = 0; nRadioButton < childCount; ++nRadioButton) {
            View view = binding.mcqLayout.radioGroup.getChildAt(nRadioButton);
            if (view instanceof RadioButton){
                RadioButton radioButton= (RadioButton) view;
                if (checkedId==radioButton.getId()){
                    if (mcqModel.getAnswers().get(nRadioButton).getIsCorrect()){
                        radioButton.setBackgroundResource(R.drawable.round_shape_5dp_corner_green_light);
                    }else {
                        radioButton.setBackgroundResource(R.drawable.round_shape_5dp_corner_red_white);
                    }
                }else {
                    radioButton.setBackgroundColor(context.getResources().getColor(R.color.white));
                }

                // This runs after the checked branch, so a correct option ends green even when it
                // was not the one checked.
                if (mcqModel.getAnswers().get(nRadioButton).getIsCorrect()){
                    radioButton.setBackgroundResource(R.drawable.round_shape_5dp_corner_green_light);
                }

            }

        }

    }

    /**
     * Only reports whether an option is checked; either flag gives false when none is.
     */
    private boolean isSelectedAnyOption(boolean answerRequired) {
        RadioButton radioButton = findViewById(binding.mcqLayout.radioGroup.getCheckedRadioButtonId());
        if (radioButton!=null){
            return true;
        }
        else {
            if (answerRequired) return false; //Need option
            else {
                return false;
            }
        }
    }

     /**
      * The limit here is fixed at "40", while the exam screen uses its configured count.
      */
     private void getExamQuestion() {
        HashMap<String,String> params=new HashMap<>();
        params.put("class_id",SharedPref.getString(SharedPref.Key.CLASS_ID));
        params.put("subject_id",subjectId);
        params.put("chapter_id",chapterIds);
        params.put("limit","40");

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


    /**
     * This uses the same advance logic as the timed exam without a timer: on the last question
     * Skip hides and Next reads "Submit Answers", and the next call ends the practice.
     */
    private void nextQuestion() {
        if (mcqModels.size()-1 == currentQuestion){
            binding.skip.setVisibility(View.GONE);
            binding.next.setText("Submit Answers"); //change button name
        }

        if (mcqModels.size()==currentQuestion){
            examEnd("complete");
            return;
        }

        //setup question
        binding.questionCount.setText(currentQuestion+1+"/"+mcqModels.size());
        McqModel mcqModel=mcqModels.get(currentQuestion);
        binding.mcqLayout.question.setText(Html.fromHtml(currentQuestion+1+". "+mcqModel.getQuestion()));
        binding.mcqLayout.radioGroup.removeAllViews();
        for (int i=0;i<mcqModel.getAnswers().size();i++){
            McqModel.Answer answers=mcqModel.getAnswers().get(i);
            RadioButton radioButton=new RadioButton(context);
            // Padding and margins are in pixels, set on each button because the buttons are
            // created in code.
            radioButton.setPadding(15,0,30,0);
            radioButton.setText(answers.getAnswer());
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(15,15,15,15);
            radioButton.setLayoutParams(params);
            binding.mcqLayout.radioGroup.addView(radioButton);
        }
        currentQuestion++;
    }

    private void examEnd(String status){

        // This keeps the completion dialog from opening more than once.
        if (endExamCalled) return;
        endExamCalled=true;

        examCompleted();
    }

    /**
     * Opens a non-cancelable dialog without a score; the review button is hidden, so Home, which
     * clears the task and opens HomePage, is the only way out.
     */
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

        dialogBinding.image.setImageResource(R.drawable.img_congratulation);
        dialogBinding.status.setText("Practice Completed");
        dialogBinding.score.setVisibility(View.GONE);

        dialogBinding.home.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(context, HomePage.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
        dialogBinding.review.setVisibility(View.GONE);


    }


}
