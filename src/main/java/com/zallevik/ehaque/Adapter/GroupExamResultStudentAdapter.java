/*
 * Shows one row per student profile for a group exam result list. onCreateViewHolder inflates a
 * data-bound row. onBindViewHolder fills it from the UserProfile at that position: name, question
 * count, correct-answer count, exam status and profile image. A row tap sends the position to the
 * ItemClick callback. getItemCount and onBindViewHolder read the same list reference, which
 * setData replaces before asking RecyclerView to rebind every row.
 */
package com.zallevik.ehaque.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevik.ehaque.ModelClass.UserProfile;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.Constants;
import com.zallevik.ehaque.Utility.ItemClick;
import com.zallevik.ehaque.databinding.ListGroupExamStudentsResultBinding;

import java.util.ArrayList;

public class GroupExamResultStudentAdapter extends RecyclerView.Adapter<GroupExamResultStudentAdapter.ViewFilesHolder> {

    /**
     * Held by reference, not copied. Its contents should only change together with a notify call,
     * since getItemCount and binding both read it directly.
     */
    private ArrayList<UserProfile> list;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Must be non-null by the time a row is tapped, because the click listener calls it directly.
     */
    ItemClick itemClick;


    public GroupExamResultStudentAdapter(Context context, ArrayList<UserProfile> arrayList, ItemClick itemClick) {
        this.context = context;
        list = arrayList;
        this.itemClick = itemClick;
        // Fetched once from the constructor's context. onCreateViewHolder falls back to the
        // parent's context if this is null.
        layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(ArrayList<UserProfile> arrayList) {
        list = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewFilesHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }

        // attachToParent is false because RecyclerView attaches rows itself. The parent is still
        // passed so the root's layout params are resolved against it.
        ListGroupExamStudentsResultBinding listGroupExamStudentsResultBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_group_exam_students_result, viewGroup, false);
        return new ViewFilesHolder(listGroupExamStudentsResultBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewFilesHolder viewHolder, int i) {
        ListGroupExamStudentsResultBinding listBinding = viewHolder.binding;

        // A final copy of the position, so the click lambda below can capture it.
        final int index = i;
        final UserProfile userProfile = list.get(index);

        listBinding.name.setText(userProfile.getName());
        // The empty-string prefix makes the value a String. Passing an int to setText would
        // otherwise be read as a string resource id.
        listBinding.totalQuestion.setText("" + userProfile.getTotalQuestion());
        listBinding.correctAns.setText("" + userProfile.getCorrectAns());
        // An empty status reads "Status: Not Given". A non-empty one, e.g. "Passed", reads
        // "Status: Passed".
        if (userProfile.getExamStatus().isEmpty()) {
            listBinding.status.setText("Status: Not Given");
        } else {
            listBinding.status.setText("Status: " + userProfile.getExamStatus());
        }
        Constants.loadImage(listBinding.image, userProfile.getProfileImg());

        // The listener is replaced on every bind, so a recycled row reports the position it was
        // last bound to. Both arguments carry that same position.
        listBinding.getRoot().setOnClickListener(view -> {
            itemClick.onItemClick(index, index);
        });
    }


    @Override
    public long getItemId(int i) {
        // The id is simply the adapter position.
        return i;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Keeps the generated binding so each bind reaches the row's views without looking them up.
     */
    class ViewFilesHolder extends RecyclerView.ViewHolder {
        private final ListGroupExamStudentsResultBinding binding;

        ViewFilesHolder(ListGroupExamStudentsResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
