/*
 * Lists user profiles, showing each one's name and a profile image loaded through
 * Constants.loadImage. When a row is tapped, its position goes to the owner through an ItemClick
 * callback. The list comes from the constructor or from setData, which swaps it wholesale and
 * rebinds all rows. Each row's layout is inflated once through data binding and kept in a holder,
 * so binding only fills in fields and sets the listener.
 */
package com.zallevik.ehaque.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevik.ehaque.ModelClass.UserProfile;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.Constants;
import com.zallevik.ehaque.Utility.ItemClick;
import com.zallevik.ehaque.databinding.ListStudentsBinding;

import java.util.ArrayList;

public class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewFilesHolder>
{
    private Context context;
    private ArrayList<UserProfile> list;
    ItemClick itemClick;
    private LayoutInflater layoutInflater;

    public StudentAdapter(Context context, ArrayList<UserProfile> list, ItemClick itemClick) {
        this.context = context;
        this.list = list;
        this.itemClick = itemClick;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * The caller's list object is kept as is, and every visible row is redrawn from it.
     */
    public void setData(ArrayList<UserProfile> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewFilesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // If the constructor's service lookup returned null, the parent view's context provides
        // the inflater, which is then reused for later rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ListStudentsBinding binding =
                DataBindingUtil.inflate(
                        layoutInflater, R.layout.list_students, parent, false);
        return new ViewFilesHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewFilesHolder holder, int position) {
        final ListStudentsBinding binding= holder.binding;

        // The position must be within the current list, since get throws for an index past its
        // size.
        UserProfile item = list.get(position);
        binding.name.setText(item.getName());
        binding.otherDetails.setText(item.getName());
        Constants.loadImage(binding.image,item.getProfileImg());


        // Both callback arguments carry the row position, and no profile object is passed along.
        binding.getRoot().setOnClickListener(v -> {

            itemClick.onItemClick(position,position);

        });

    }

    @Override
    public int getItemCount() { return list.size(); }

    /**
     * Ids equal positions, so they are not tied to a particular profile.
     */
    @Override
    public long getItemId(int position) { return position; }


    class ViewFilesHolder extends RecyclerView.ViewHolder {
        private final ListStudentsBinding binding;

        ViewFilesHolder(ListStudentsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
