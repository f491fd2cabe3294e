/*
 * Lists purchased packages as wallet entries. Each entry shows the title, with the package type
 * appended in capitals unless it is the purchased type, the taka price and the formatted purchase
 * date. There are two constructors. The four-argument one also sets isMyPackages, which otherwise
 * keeps its default string. setData replaces the shared list and rebinds all rows.
 */
package com.zallevik.ehaque.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevik.ehaque.ModelClass.PackagesModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.Constants;
import com.zallevik.ehaque.Utility.ItemClick;
import com.zallevik.ehaque.Utility.URLs;
import com.zallevik.ehaque.databinding.ListPackagesWalletBinding;

import java.util.ArrayList;

public class PackagesWalletAdapter extends RecyclerView.Adapter<PackagesWalletAdapter.ViewFilesHolder> {

    /**
     * Held by reference. getItemCount and onBindViewHolder both read it directly.
     */
    private ArrayList<PackagesModel> list;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * This default is kept by the three-argument constructor. The four-argument constructor
     * overwrites it with the caller's value.
     */
    private String isMyPackages = "isMyPackages";
    ItemClick itemClick;


    public PackagesWalletAdapter(Context context, ArrayList<PackagesModel> arrayList, ItemClick itemClick) {
        this.context = context;
        list = arrayList;
        this.itemClick = itemClick;
        layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Matches the three-argument constructor except that it stores the extra isMyPackages
     * argument.
     */
    public PackagesWalletAdapter(Context context, ArrayList<PackagesModel> arrayList, String isMyPackages, ItemClick itemClick) {
        this.context = context;
        list = arrayList;
        this.isMyPackages = isMyPackages;
        this.itemClick = itemClick;
        layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(ArrayList<PackagesModel> arrayList) {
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

        ListPackagesWalletBinding listBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.list_packages_wallet, viewGroup, false);
        return new ViewFilesHolder(listBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewFilesHolder viewHolder, int i) {
        ListPackagesWalletBinding listBinding = viewHolder.binding;

        final int index = i;
        final PackagesModel packagesModel = list.get(index);

        // A non-purchased type is appended with no space, e.g. title "Basic" with type "trial"
        // shows "Basic(TRIAL)".
        if (packagesModel.getPackageType().equals(URLs.PACKAGE_TYPE_PURCHASED)) {
            listBinding.title.setText(packagesModel.getTitle());
        } else {
            listBinding.title.setText(packagesModel.getTitle() + "(" + packagesModel.getPackageType().toUpperCase() + ")");
        }
        // The price gets the taka sign whatever the package type.
        listBinding.price.setText("৳" + packagesModel.getPrice());
        // The purchase date is passed through the Constants helper to turn the server format into
        // a display date.
        listBinding.time.setText("Purchased on: " + Constants.serverDateToUserDate(packagesModel.getPurchaseDate()));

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
        private final ListPackagesWalletBinding binding;

        ViewFilesHolder(ListPackagesWalletBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
