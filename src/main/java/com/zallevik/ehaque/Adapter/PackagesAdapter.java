/*
 * Shows exam packages in one of three modes, chosen by the type string given to the constructor.
 * "exam" lists packages ready to take, "history" lists past purchases with their expiry state, and
 * any other value lists packages for sale. Every row shows the title, exam type, duration,
 * question info, a price or type label, an optional blinking free-package offer and an optional
 * order id. The mode then sets the action button label, the date line and the exam counts. Taps on
 * the action button and the details view both reach ItemClick with the row position and the tapped
 * view's id.
 */
package com.zallevik.ehaque.Adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevik.ehaque.ModelClass.PackagesModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.Constants;
import com.zallevik.ehaque.Utility.ItemClick;
import com.zallevik.ehaque.Utility.URLs;
import com.zallevik.ehaque.databinding.ListPackagesBinding;

import java.util.ArrayList;

public class PackagesAdapter extends RecyclerView.Adapter<PackagesAdapter.ViewFilesHolder> {

    private ArrayList<PackagesModel> list;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Must be non-null. It is compared case-sensitively to "exam" but case-insensitively to
     * "history". So "History" selects history mode, while "Exam" falls through to the sale
     * listing.
     */
    private String type;
    ItemClick itemClick;


    public PackagesAdapter(Context context, ArrayList<PackagesModel> arrayList, String type, ItemClick itemClick) {
        this.context = context;
        list = arrayList;
        this.type = type;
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
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }

        ListPackagesBinding listBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.list_packages, viewGroup, false);
        return new ViewFilesHolder(listBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewFilesHolder viewHolder, int i) {
        ListPackagesBinding listBinding = viewHolder.binding;

        final int index = i;
        // A final local captured by both click lambdas below.
        final PackagesModel packagesModel = list.get(index);

        listBinding.title.setText(packagesModel.getTitle());
        listBinding.examType.setText(packagesModel.getExamType());

        // The exam time is shown as minutes, e.g. 30 becomes "30 Minutes".
        listBinding.duration.setText(packagesModel.getExamTime() + " Minutes");

        // A non-empty free-package title shows the offer line. An empty title hides it with GONE.
        // Both branches set visibility, so recycled rows stay correct. getFreePackage must return
        // an object, never null.
        if (!packagesModel.getFreePackage().getTitle().isEmpty()) {
            listBinding.offerInfo.setVisibility(View.VISIBLE);
            // The blink helper is started on each bind that shows an offer.
            Constants.blinkTextView(listBinding.offerInfo);
            listBinding.offerInfo.setText(Html.fromHtml("<b>Offer:</b> Buy this package and get <b>" + packagesModel.getFreePackage().getTitle() + "</b> package for free"));
        } else {
            listBinding.offerInfo.setVisibility(View.GONE);
        }

        // Only the purchased type shows a taka price. Any other type shows its own name in upper
        // case instead of a price.
        if (packagesModel.getPackageType().equals(URLs.PACKAGE_TYPE_PURCHASED)) {
            listBinding.price.setText("৳" + packagesModel.getPrice());
        } else {
            listBinding.price.setText(packagesModel.getPackageType().toUpperCase());
        }

        // The order id line appears only when a purchase id exists. An empty id hides it.
        if (!packagesModel.getPurchaseId().isEmpty()) {
            listBinding.orderId.setVisibility(View.VISIBLE);
            listBinding.orderId.setText(Html.fromHtml("<b>Order Id:</b> " + packagesModel.getPurchaseId()));
        } else {
            listBinding.orderId.setVisibility(View.GONE);
        }

        // detailsInfo is reused as a scratch string for each HTML line built below.
        String detailsInfo = "<b>Total Question:</b> " + packagesModel.getQuestionLimit() + ", <b>Time Per Question:</b> " + packagesModel.getTimePerQuestion() + " seconds";
        listBinding.questionInfo.setText(Html.fromHtml(detailsInfo));

        // Exam mode shows the time until expiry from the model, along with total, remaining and
        // given exam counts.
        if (type.equals("exam")) {
            listBinding.actionBtn.setText("Give Exam");

            detailsInfo = "<b>Expire In:</b> " + packagesModel.expireIn();
            listBinding.dateInfo.setText(Html.fromHtml(detailsInfo));

            detailsInfo = "<b>Total Exam: </b>" + packagesModel.getExamFormatted() + ", <b>Remaining Exam: </b>" + packagesModel.getRemainingExam() + ", <b>Exam Given: </b>" + packagesModel.getExamCount();
            listBinding.examInfo.setText(Html.fromHtml(detailsInfo));

        } else if (type.equalsIgnoreCase("history")) {
            detailsInfo = "<b>Purchased On: </b>" + Constants.serverDateToUserDate(packagesModel.getPurchaseDate()) + ", <b>Expire On: </b>" + Constants.serverDateToUserDate(packagesModel.getEndDate());
            listBinding.dateInfo.setText(Html.fromHtml(detailsInfo));

            detailsInfo = "<b>Total Exam: </b>" + packagesModel.getExamFormatted() + ", <b>Remaining Exam: </b>" + packagesModel.getRemainingExam() + ", <b>Exam Given: </b>" + packagesModel.getExamCount();
            listBinding.examInfo.setText(Html.fromHtml(detailsInfo));

            // Expiry decides both the row colour and the button label. Each branch sets both, so a
            // recycled row never keeps the other state's colour.
            if (packagesModel.isExpire()) {
                listBinding.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.expire_background_color));
                listBinding.actionBtn.setText("Expire");
                listBinding.actionBtn.setClickable(false);
            } else {
                listBinding.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.not_expire_background_color));
                listBinding.actionBtn.setText("Give Exam");
                listBinding.actionBtn.setClickable(true);
            }

        } else {
            // Sale mode hides the details view and shows only the end date and the total exam
            // count.
            listBinding.actionBtn.setText("Buy Now");
            listBinding.details.setVisibility(View.GONE);

            detailsInfo = "<b>Available Till: </b>" + Constants.serverDateToUserDate(packagesModel.getEndDate());
            listBinding.dateInfo.setText(Html.fromHtml(detailsInfo));

            detailsInfo = "<b>Total Exam: </b>" + packagesModel.getExamFormatted();
            listBinding.examInfo.setText(Html.fromHtml(detailsInfo));

        }


        // The second argument is the tapped view's id, which lets the caller tell the action
        // button and the details view apart in one callback.
        listBinding.actionBtn.setOnClickListener(view -> {
            itemClick.onItemClick(index, listBinding.actionBtn.getId());
        });
        listBinding.details.setOnClickListener(view -> {
            itemClick.onItemClick(index, listBinding.details.getId());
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
        private final ListPackagesBinding binding;

        ViewFilesHolder(ListPackagesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
