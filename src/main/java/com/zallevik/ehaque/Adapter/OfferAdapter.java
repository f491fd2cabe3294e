/*
 * Lists offers with their title, HTML-formatted content and validity date. Each row's background
 * depends on the offer's view count. A tap on a row reports its position to ItemClick. setData
 * swaps the shared list and rebinds every row. The inflater comes from the constructor's context,
 * or from the parent view when that yields null.
 */
package com.zallevik.ehaque.Adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevik.ehaque.ModelClass.OfferModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.Constants;
import com.zallevik.ehaque.Utility.ItemClick;
import com.zallevik.ehaque.databinding.ListOfferBinding;

import java.util.ArrayList;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.ViewFilesHolder> {

    /**
     * Held by reference. Both binding and the row count read it directly.
     */
    private ArrayList<OfferModel> list;
    private LayoutInflater layoutInflater;
    private Context context;
    ItemClick itemClick;


    public OfferAdapter(Context context, ArrayList<OfferModel> arrayList, ItemClick itemClick) {
        this.context = context;
        list = arrayList;
        this.itemClick = itemClick;
        layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(ArrayList<OfferModel> arrayList) {
        list = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewFilesHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }

        ListOfferBinding listBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.list_offer, viewGroup, false);
        return new ViewFilesHolder(listBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewFilesHolder viewHolder, int i) {
        ListOfferBinding listBinding = viewHolder.binding;

        final int index = i;
        // A final local so the click lambda below can capture the position.
        final OfferModel offerModel = list.get(index);

        // Only offers with a nonzero view count lose the layout's background. A count of zero
        // gets the layout's background back.
        if (offerModel.getViews() != 0) {
            // Both branches set the background explicitly. Otherwise a recycled row would keep the
            // background of whichever offer it showed before.
            listBinding.mainLayout.setBackground(null);
        } else {
            // Example: 0 views gives the rounded green shape, while 3 views gives no background.
            listBinding.mainLayout.setBackgroundResource(R.drawable.round_shape_5dp_corner_green_light);
        }

        listBinding.title.setText(offerModel.getTitle());
        // Content is parsed as HTML, so tags in it become styled text rather than literal
        // characters.
        listBinding.details.setText(Html.fromHtml(offerModel.getContent()));
        // The server date is turned into a display date by the Constants helper before the prefix
        // is added.
        listBinding.time.setText("Offer valid till: " + Constants.serverDateToUserDate(offerModel.getValidTo()));

        // Replaced on each bind. Both arguments carry the row position.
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
        private final ListOfferBinding binding;

        ViewFilesHolder(ListOfferBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
