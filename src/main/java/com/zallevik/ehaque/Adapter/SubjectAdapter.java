/*
 * Shows a list of subjects, each with its title, chapter count and an image loaded through
 * Constants.loadImage. Row taps are forwarded to the owner's ItemClick callback as positions. The
 * data arrives through the constructor or through setData, which replaces the list and rebinds
 * every row. Holders keep the inflated binding, so each bind only updates the text, the image and
 * the click listener.
 */
package com.zallevik.ehaque.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevik.ehaque.ModelClass.Subject;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.Constants;
import com.zallevik.ehaque.Utility.ItemClick;
import com.zallevik.ehaque.databinding.ListSubjectBinding;

import java.util.ArrayList;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewFilesHolder>
{
    private Context context;
    private ArrayList<Subject> list;
    ItemClick itemClick;
    private LayoutInflater layoutInflater;

    public SubjectAdapter(Context context, ArrayList<Subject> list, ItemClick itemClick) {
        this.context = context;
        this.list = list;
        this.itemClick = itemClick;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * This swaps the list reference rather than copying it, then asks for a full rebind of visible
     * rows.
     */
    public void setData(ArrayList<Subject> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewFilesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is the fallback for when the constructor could not obtain an
        // inflater. The same inflater is then kept for all rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ListSubjectBinding binding =
                DataBindingUtil.inflate(
                        layoutInflater, R.layout.list_subject, parent, false);
        return new ViewFilesHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewFilesHolder holder, int position) {
        final ListSubjectBinding binding= holder.binding;

        Subject item = list.get(position);
        binding.name.setText(item.getTitle());
        // A count of 12 shows as "12 Chapters"; the suffix is plural even for a count of 1.
        binding.count.setText(""+item.getCount()+" Chapters");
        Constants.loadImage(binding.image,item.getImage());


        // The position is sent as both callback arguments, so the owner identifies the subject by
        // index alone.
        binding.getRoot().setOnClickListener(v -> {

            itemClick.onItemClick(position,position);

        });

    }

    @Override
    public int getItemCount() { return list.size(); }

    /**
     * Position-based ids change whenever subjects are inserted or removed ahead of a row.
     */
    @Override
    public long getItemId(int position) { return position; }


    class ViewFilesHolder extends RecyclerView.ViewHolder {
        private final ListSubjectBinding binding;

        ViewFilesHolder(ListSubjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
