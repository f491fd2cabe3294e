/*
 * Shows the student's groups as tappable rows. Each row gets the title, the teacher's name, the
 * exam count and the student count from a StudentGroupModel. A tap reports the row's position to
 * ItemClick. setData swaps the shared list and rebinds all rows, and the inflater comes from the
 * constructor's context or, if that fails, from the parent view.
 */
package com.zallevik.ehaque.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevik.ehaque.ModelClass.StudentGroupModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.ItemClick;
import com.zallevik.ehaque.databinding.ListGrouupsBinding;

import java.util.ArrayList;

public class MyGroupsAdapter extends RecyclerView.Adapter<MyGroupsAdapter.ViewFilesHolder> {

    /**
     * Held by reference. Its size sets the row count, and each bind reads the element at its
     * position.
     */
    private ArrayList<StudentGroupModel> list;
    private LayoutInflater layoutInflater;
    private Context context;
    ItemClick itemClick;


    public MyGroupsAdapter(Context context, ArrayList<StudentGroupModel> arrayList, ItemClick itemClick) {
        this.context = context;
        list = arrayList;
        this.itemClick = itemClick;
        layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(ArrayList<StudentGroupModel> arrayList) {
        list = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewFilesHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only runs if the constructor could not get an inflater from its context.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }

        // Not attached here, because RecyclerView adds the row itself.
        ListGrouupsBinding listGrouupsBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.list_grouups, viewGroup, false);
        return new ViewFilesHolder(listGrouupsBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewFilesHolder viewHolder, int i) {
        ListGrouupsBinding listBinding = viewHolder.binding;

        final int index = i;
        // A final local so the click lambda can capture this row's position.
        final StudentGroupModel groupsModel = list.get(index);

        listBinding.title.setText(groupsModel.getTitle());
        // Reads the name through the nested teacher object, so each group must carry a teacher
        // before it is bound.
        listBinding.teacherName.setText("Teacher: " + groupsModel.getTeacher().getName());
        // Counts are joined by string concatenation, e.g. 5 exams shows "Total Exam: 5".
        listBinding.totalExam.setText("Total Exam: " + groupsModel.getTotalExam());
        listBinding.totalStudent.setText("Total Students: " + groupsModel.getTotalStudents());


        // Set again on each bind so a recycled row reports its new position, passed as both
        // arguments.
        listBinding.getRoot().setOnClickListener(view -> {
            itemClick.onItemClick(index, index);
        });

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
        private final ListGrouupsBinding binding;

        ViewFilesHolder(ListGrouupsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
