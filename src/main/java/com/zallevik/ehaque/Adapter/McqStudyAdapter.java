/*
 * Lists MCQ questions for study with their correct answers already marked. Each row shows the
 * 1-based numbered question and a radio group rebuilt from that question's options. selectOption
 * makes every button unclickable. It checks correct options and gives them a green rounded shape,
 * and gives all other options a white background. No user answer is involved. Rows come from a
 * shared list that setData replaces before rebinding everything.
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

import com.zallevik.ehaque.ModelClass.McqModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.ItemClick;
import com.zallevik.ehaque.databinding.ListMcqBinding;

import java.util.ArrayList;

public class McqStudyAdapter extends RecyclerView.Adapter<McqStudyAdapter.ViewFilesHolder> {

    /**
     * Held by reference. getItemCount and onBindViewHolder both read it, so changes need a notify
     * call.
     */
    private ArrayList<McqModel> list;
    private LayoutInflater layoutInflater;
    private Context context;
    ItemClick itemClick;


    public McqStudyAdapter(Context context, ArrayList<McqModel> arrayList, ItemClick itemClick) {
        this.context = context;
        list = arrayList;
        this.itemClick = itemClick;
        // Fetched once here. onCreateViewHolder uses the parent's context instead if this is null.
        layoutInflater = (LayoutInflater) context.getSystemService(
                Activity.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(ArrayList<McqModel> arrayList) {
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
        final McqModel mcqModel = list.get(index);

        // Position 4 shows "5. " followed by the question text.
        listBinding.question.setText((i + 1) + ". " + mcqModel.getQuestion());

        // Clears buttons left from a recycled row. Without this, options from earlier questions
        // would pile up.
        listBinding.radioGroup.removeAllViews();
        for (int t = 0; t < mcqModel.getAnswers().size(); t++) {
            McqModel.Answer ans = mcqModel.getAnswers().get(t);

            // A new button is built for every option on every bind, so a question with four
            // options adds four buttons.
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(ans.getAnswer());
            // Styling happens before addView, so each button enters the group already checked or
            // unchecked.
            selectOption(radioButton, ans.getIsCorrect());

            listBinding.radioGroup.addView(radioButton);
        }
    }


    /**
     * Uses the same padding for all options and disables clicks so the study view stays read-only.
     * The isCorrect flag alone decides the checked state and background.
     */
    private void selectOption(RadioButton radioButton, boolean isCorrect) {
        radioButton.setPadding(15, 0, 30, 0);
        radioButton.setClickable(false);
        if (isCorrect) {
            radioButton.setChecked(true);
            radioButton.setBackgroundResource(R.drawable.round_shape_5dp_corner_green_light);
        } else {
            radioButton.setChecked(false);
            // Gives unchecked options a plain white background, matching the green shape's place
            // on correct ones.
            radioButton.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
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
