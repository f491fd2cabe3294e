/*
 * Lists chapters, one row each, and keeps a selected flag on each Chapter that a row tap flips.
 * The flag lives in the list objects themselves, so the caller can read the choices back through
 * getData. In exam mode a checkbox shows the flag. Otherwise the checkbox is hidden, but taps
 * still toggle the flag.
 */
package com.zallevik.ehaque.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevik.ehaque.ModelClass.Chapter;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.ItemClick;
import com.zallevik.ehaque.databinding.ListChapterBinding;

import java.util.ArrayList;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ViewFilesHolder> {
    ItemClick itemClick;
    private ArrayList<Chapter> list;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Set only by the four-argument constructor. The three-argument one leaves it false, which
     * hides the checkboxes.
     */
    boolean isExam;

    public ChapterAdapter(Context context, ArrayList<Chapter> list, ItemClick itemClick) {
        this.context = context;
        this.list = list;
        this.itemClick=itemClick;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ChapterAdapter(Context context, ArrayList<Chapter> list,boolean isExam, ItemClick itemClick) {
        this.context = context;
        this.list = list;
        this.isExam=isExam;
        this.itemClick=itemClick;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Replaces the list reference and redraws every row, after which the old list is no longer
     * read.
     */
    public void setData(ArrayList<Chapter> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public ArrayList<Chapter> getData() {
        return this.list ;
    }

    @Override
    public ViewFilesHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Falls back to the parent's context when the system service returned no inflater.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        ListChapterBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_chapter, viewGroup, false);
        return new ViewFilesHolder(binding);

    }

    @Override
    public void onBindViewHolder(final ViewFilesHolder holder, final int position) {
        final ListChapterBinding binding = holder.binding;
        Chapter model = list.get(position);

        if(isExam){
            binding.checkbox.setVisibility(View.VISIBLE);
            // Rows are recycled, so the checkbox is set from the model on every bind rather than
            // kept from a previous row.
            binding.checkbox.setChecked(model.isSelected());
        }else {
            binding.checkbox.setVisibility(View.GONE);
        }

        binding.name.setText(model.getTitle());
        binding.count.setText(model.getCount()+" Questions");

        // The question count is filled in and then always hidden.
        binding.count.setVisibility(View.GONE);

        // Flips the model's flag, mirrors it in the checkbox, then reports the position as both
        // arguments of onItemClick.
        binding.getRoot().setOnClickListener(view -> {
            if(list.get(position).isSelected()){
                list.get(position).setSelected(false);
            }else {
                list.get(position).setSelected(true);
            }
            binding.checkbox.setChecked(list.get(position).isSelected());
            itemClick.onItemClick(position,position);

        });
        
        // The checkbox is not clickable, so its state comes only from the model flag that the row
        // listener changes.
        binding.checkbox.setClickable(false);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position, so it changes whenever the list changes.
        return position;
    }

    class ViewFilesHolder extends RecyclerView.ViewHolder {
        private final ListChapterBinding binding;

        ViewFilesHolder(ListChapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
