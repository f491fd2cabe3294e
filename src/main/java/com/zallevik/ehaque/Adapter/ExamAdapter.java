/*
 * Shows exam records as rows. Each bind parses the record's exam date-time string, reformats it
 * for display, and fills in the subject, chapter names, correct answers and total questions. A row
 * tap passes its position to the ItemClick callback, and setData swaps the whole list and redraws.
 */
package com.zallevik.ehaque.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevik.ehaque.ModelClass.ExamModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.ItemClick;
import com.zallevik.ehaque.databinding.ListExamBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class ExamAdapter extends RecyclerView.Adapter<ExamAdapter.ViewFilesHolder> {
    ItemClick itemClick;
    private ArrayList<ExamModel> list;
    private LayoutInflater layoutInflater;
    private Context context;

    public ExamAdapter(Context context, ArrayList<ExamModel> list, ItemClick itemClick) {
        this.context = context;
        this.list = list;
        this.itemClick=itemClick;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(ArrayList<ExamModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewFilesHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (layoutInflater == null) {
            // Falls back to the parent's context when the system service returned no inflater.
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        ListExamBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_exam, viewGroup, false);
        return new ViewFilesHolder(binding);

    }

    @Override
    public void onBindViewHolder(final ViewFilesHolder holder, final int position) {
        final ListExamBinding binding = holder.binding;
        ExamModel model = list.get(position);

        // Starts at the current time and is replaced by the parsed value only when parsing
        // succeeds.
        Calendar date = Calendar.getInstance();
        // If parsing fails, the calendar keeps the current time, so the row shows now. HH is the
        // 24-hour field.
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The pattern uses the device's default locale and time zone, so the parsed instant is
        // read as local time.
        try {
            date.setTime(format.parse(model.getExamDatetime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Output is 24-hour, so 14:30 on 5 March shows as "14:30, 05-03-…".
        SimpleDateFormat examDate = new SimpleDateFormat("HH:mm, dd-MM-yyyy");
        // Formats from the millisecond value, because SimpleDateFormat accepts a Number as well as
        // a Date.
        binding.examTime.setText("Time: "+examDate.format(date.getTimeInMillis()));

        // getSubject() must return a non-null subject for the row to bind.
        binding.name.setText(model.getSubject().getTitle());
        binding.chapter.setText(model.getChapterNames());
        binding.correctAns.setText(model.getCorrectAns());
        binding.totalQuestion.setText(model.getTotalQuestion());

        binding.getRoot().setOnClickListener(view -> {
            // The position is passed as both arguments.
            itemClick.onItemClick(position,position);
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
        private final ListExamBinding binding;

        ViewFilesHolder(ListExamBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
