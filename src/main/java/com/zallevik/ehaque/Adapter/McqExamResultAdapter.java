/*
 * Shows a marked MCQ exam result. Each row displays the numbered question and a rebuilt, read-only
 * radio group with one button per answer option. selectOption styles each button as correct
 * (checked, green shape) or not. For a correct option, the row's background is chosen by comparing
 * that option with the answer id stored in the ExamResultModel. A wrong option that the user
 * picked also gets a red shape. setData replaces the shared list and triggers a full rebind. The
 * constructor's context both inflates rows and builds the RadioButtons.
 */
package com.zallevik.ehaque.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevik.ehaque.ModelClass.ExamResultModel;
import com.zallevik.ehaque.ModelClass.McqModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.ItemClick;
import com.zallevik.ehaque.databinding.ListMcqBinding;

import java.util.ArrayList;

public class McqExamResultAdapter extends RecyclerView.Adapter<McqExamResultAdapter.ViewFilesHolder> {

    /**
     * Each entry pairs a question (getQuestion) with the user's chosen answer id. An id of "0" is
     * treated as not answered.
     */
    private ArrayList<ExamResultModel> list;
    private LayoutInflater layoutInflater;
    private Context context;
    ItemClick itemClick;


    public McqExamResultAdapter(Context context, ArrayList<ExamResultModel> arrayList, ItemClick itemClick) {
        this.context = context;
        list = arrayList;
        this.itemClick = itemClick;
        layoutInflater = (LayoutInflater) context.getSystemService(
                Activity.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(ArrayList<ExamResultModel> arrayList) {
        list = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewFilesHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }

        ListMcqBinding listMcqBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.list_mcq, viewGroup, false);
        return new ViewFilesHolder(listMcqBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewFilesHolder viewHolder, int i) {
        ListMcqBinding listBinding = viewHolder.binding;

        final int index = i;
        final ExamResultModel examResultModel = list.get(index);
        // This is the same element as examResultModel. Its McqModel supplies the question text and
        // the options.
        final McqModel mcqModel = list.get(index).getQuestion();

        // Numbering is 1-based: position 0 shows "1. " before the question.
        listBinding.question.setText((i + 1) + ". " + mcqModel.getQuestion());

        // Needed because rows are recycled. Without it, a reused row would keep the previous
        // question's buttons and add new ones after them.
        listBinding.radioGroup.removeAllViews();
        for (int t = 0; t < mcqModel.getAnswers().size(); t++) {
            McqModel.Answer ans = mcqModel.getAnswers().get(t);

            // Built in code with the adapter's context, so their styling comes from that context's
            // theme.
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(ans.getAnswer());
            // Colour the whole item by how the user answered this question
            if (selectOption(radioButton, ans.getIsCorrect())) {
                // Example: correct option id "12" with answer id "12" gives the correct
                // background, "0" gives not-given, and "15" gives wrong. If several options are
                // correct, the last one checked decides.
                if (ans.getId().equals(examResultModel.getAnswerId())) {
                    listBinding.mainLayout.setBackgroundResource(R.color.mcq_correct_answer_background);
                } else if (examResultModel.getAnswerId().equals("0")) {
                    listBinding.mainLayout.setBackgroundResource(R.color.mcq_answer_not_given_background);
                } else {
                    listBinding.mainLayout.setBackgroundResource(R.color.mcq_wrong_answer_background);
                }
            }

            // This check is independent of the block above. A picked option that is wrong gets the
            // red shape, replacing the transparent background selectOption gave it. A correct pick
            // keeps its green shape.
            if (ans.getId().equals(examResultModel.getAnswerId())) {
                if (!ans.getIsCorrect()) {
                    radioButton.setBackgroundResource(R.drawable.round_shape_5dp_corner_red_white);
                }
            }
            listBinding.radioGroup.addView(radioButton);
        }
    }


    /**
     * Sets shared padding and disables clicks so results cannot be changed. Returns whether the
     * option is correct, so the caller can pick the row colour only for correct options.
     */
    private boolean selectOption(RadioButton radioButton, boolean isCorrect) {
        radioButton.setPadding(15, 0, 30, 0);
        radioButton.setClickable(false);
        if (isCorrect) {
            radioButton.setChecked(true);
            radioButton.setBackgroundResource(R.drawable.round_shape_5dp_corner_green_light);
            return true;
        } else {
            radioButton.setChecked(false);
            // A transparent background lets the row colour chosen in onBindViewHolder show through
            // unselected options.
            radioButton.setBackgroundColor(context.getResources().getColor(R.color.Transparent));
        }
        return false;
    }


    @Override
    public long getItemId(int i) {
        // The id is the adapter position.
        return i;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewFilesHolder extends RecyclerView.ViewHolder {
        private final ListMcqBinding binding;

        ViewFilesHolder(ListMcqBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
