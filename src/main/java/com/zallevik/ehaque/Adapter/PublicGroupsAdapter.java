/*
 * Shows a scrolling list of exam groups with price, title, joined-student count and exam count,
 * and reports taps back to the owner through an ItemClick callback. The owner supplies the list at
 * construction or later through setData, which replaces it and redraws every row. Each bound row
 * wires three listeners. The buy button reports only unpurchased groups, the details button opens
 * a dialog listing the group's exams through a GroupExamAdapter, and a tap anywhere on the row
 * reports its position. The context and inflater set up here serve both row binding and the
 * dialog.
 */
package com.zallevik.ehaque.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevik.ehaque.ModelClass.StudentGroupModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.Constants;
import com.zallevik.ehaque.Utility.ItemClick;
import com.zallevik.ehaque.databinding.DialogAllStudentBinding;
import com.zallevik.ehaque.databinding.ListPublicGrouupsBinding;

import java.util.ArrayList;

public class PublicGroupsAdapter extends RecyclerView.Adapter<PublicGroupsAdapter.ViewFilesHolder>
{
    private Context context;
    private ArrayList<StudentGroupModel> list;
    ItemClick itemClick;
    private LayoutInflater layoutInflater;

    public PublicGroupsAdapter(Context context, ArrayList<StudentGroupModel> list, ItemClick itemClick) {
        this.context = context;
        this.list = list;
        this.itemClick = itemClick;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * Replaces the list by reference rather than merging into it, and notifyDataSetChanged makes
     * every visible row bind again from the new list.
     */
    public void setData(ArrayList<StudentGroupModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewFilesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The system-service lookup in the constructor can yield null, so the parent's context
        // supplies an inflater on first use. Once set, it is reused for every row and for the
        // exams dialog.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ListPublicGrouupsBinding binding =
                DataBindingUtil.inflate(
                        layoutInflater, R.layout.list_public_grouups, parent, false);
        return new ViewFilesHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewFilesHolder holder, int position) {
        final ListPublicGrouupsBinding binding= holder.binding;

        StudentGroupModel item = list.get(position);
        // The currency sign is prefixed to the raw price, so a price of 500 shows as ৳500.
        binding.price.setText("৳"+item.getPrice());
        binding.title.setText(item.getTitle());
        binding.studentJoined.setText("Total Student Participation: "+item.getTotalStudents());
        // The count is the size of the group's exam list, so three exams give "Total Exam: 3".
        binding.totalExam.setText("Total Exam: "+item.getExams().size());

        // Both branches set text and background, because a recycled row would otherwise keep the
        // previous group's button styling.
        if(list.get(position).isPurchased())
        {
            binding.buyNow.setText("Already Purchased");
            binding.buyNow.setBackground(context.getResources().getDrawable(R.drawable.round_shape_5dp_corner_red_white));
        }
        else
        {
            binding.buyNow.setText("Buy Now");
            binding.buyNow.setBackground(context.getResources().getDrawable(R.drawable.round_shape_5dp_corner_green_light));
        }

        // A purchased group only gets a toast. Otherwise the owner receives the position with the
        // buy button's view id as the second argument, whereas a plain row tap sends the position
        // twice.
        binding.buyNow.setOnClickListener(v -> {
            if(list.get(position).isPurchased())
            {
                Constants.showFailedToast(context,"Already Purchased");
            }
            else {
                itemClick.onItemClick(position, binding.buyNow.getId());
            }
        });

        binding.details.setOnClickListener(v -> seeAllExam(item));

        binding.getRoot().setOnClickListener(v -> {

            itemClick.onItemClick(position,position);

        });

    }

    private void seeAllExam(StudentGroupModel item) {

        // An empty exam list ends with a toast, and no dialog is built.
        if(item.getExams().size()==0)
        {
            Constants.showFailedToast(context,"No Exam Found");
            return;
        }
        // This is inflated with no parent because the layout becomes the dialog's whole content
        // view.
        DialogAllStudentBinding dialogBinding =
                DataBindingUtil.inflate(
                        layoutInflater, R.layout.dialog_all_student, null, false);

        Dialog dialog = new Dialog(context,R.style.DialogTheme);
        dialog.setContentView(dialogBinding.getRoot());




        dialogBinding.title.setText("All Exams");


        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL,false);
        dialogBinding.studentRV.setLayoutManager(layoutManager);
        dialogBinding.studentRV.setItemAnimator(new DefaultItemAnimator());
        dialogBinding.studentRV.setHasFixedSize(true);

        // The nested list is display-only here: its click callback is empty, and
        // showGiveExamButton(false) is applied before it is attached.
        GroupExamAdapter adapter = new GroupExamAdapter(context,item.getExams(),true,(i, ci) -> {

        });

        adapter.showGiveExamButton(false);
        dialogBinding.studentRV.setAdapter(adapter);



        dialogBinding.close.setOnClickListener(v -> {
            dialog.dismiss();
        });


        dialog.show();

    }

    @Override
    public int getItemCount() { return list.size(); }

    /**
     * Ids are just positions, so a row's id changes whenever rows shift.
     */
    @Override
    public long getItemId(int position) { return position; }


    class ViewFilesHolder extends RecyclerView.ViewHolder {
        private final ListPublicGrouupsBinding binding;

        ViewFilesHolder(ListPublicGrouupsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
