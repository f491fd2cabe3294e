/*
 * Shows the user's package history for a date range, ten per page, with a bottom sheet for
 * choosing the range and whether expired packages appear. Each onResume and each Done press calls
 * initRecycleView. That call empties packagesModels, builds a fresh adapter over the same list,
 * requests page 1 and attaches a scroll listener that asks for later pages up to totalPage. Every
 * page response is appended to the shared list, filtered for expiry and handed to the adapter.
 * Request dates are read back from the sheet's text fields, which the pickers and reset keep
 * matched to the Calendar fields.
 */
package com.zallevik.ehaque.Activity.Packages;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zallevik.ehaque.Activity.SubjectActivity;
import com.zallevik.ehaque.Adapter.PackagesAdapter;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.CommonResponseArray;
import com.zallevik.ehaque.ModelClass.PackagesModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.Constants;
import com.zallevik.ehaque.Utility.EndlessRecyclerViewScrollListener;
import com.zallevik.ehaque.Utility.URLs;
import com.zallevik.ehaque.ViewModel.PackagesViewModel;
import com.zallevik.ehaque.databinding.ActivityPackagesBinding;
import com.transitionseverywhere.TransitionManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class PackagesActivity extends BaseActivity{

    ActivityPackagesBinding b;
    Context context;
    PackagesViewModel viewModel;
    private ArrayList<PackagesModel> packagesModels;
    private PackagesAdapter adapter;
    /**
     * Start and end of the filter range; initFilterDate sets them to the first day of the current
     * month and today.
     */
    Calendar fromDate;
    Calendar toDate;
    private BottomSheetBehavior mBehavior;
    /**
     * The last page number from the latest successful response; onLoadMore stops requesting once
     * the next page would go past it.
     */
    private int totalPage;

    @Override
    protected void initComponent() {
        context = this;
        b = (ActivityPackagesBinding) getBinding();
        setToolbar("All Packages",true);
        viewModel = ViewModelProviders.of(this).get(PackagesViewModel.class);
        initFilter();
        b.purchasePackage.setVisibility(View.VISIBLE);
        b.purchasePackage.setOnClickListener(view -> {
            startActivity(PackageListForPurchaseActivity.class,false);
        });
    }

    private void initFilter() {
        mBehavior = BottomSheetBehavior.from(b.bottomSheet.bottomSheet);
        // Calling beginDelayedTransition on this group animates its layout changes, and the sheet
        // handlers below use it on expand, collapse and slide.
        final ViewGroup filterView = b.bottomSheet.bottomSheet;
        initFilterDate();

        // Reset only restores the dates and their labels; the list is not reloaded until Done is
        // pressed or the screen resumes.
        b.bottomSheet.resetFilter.setOnClickListener(view -> {
            initFilterDate();
        });

        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    TransitionManager.beginDelayedTransition(filterView);
                }

                if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    TransitionManager.beginDelayedTransition(filterView);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                TransitionManager.beginDelayedTransition(filterView);
            }
        });

        b.filter.setOnClickListener(view -> {
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            TransitionManager.beginDelayedTransition(filterView);
        });

        b.bottomSheet.doneBtn.setOnClickListener(view -> {
            // Done reloads from page 1 with the current dates and checkbox state, then collapses
            // the sheet.
            initRecycleView();
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });

        b.bottomSheet.top.setOnClickListener(view -> {
            TransitionManager.beginDelayedTransition(filterView);
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });

        b.bottomSheet.fromDateLayout.setOnClickListener(view -> {
            pickFromDate();
        });

        b.bottomSheet.toDateLayout.setOnClickListener(view -> {
            pickToDate();
        });

        // Toggling has no immediate effect; the checkbox is read in showPackagesList whenever a
        // response arrives.
        b.bottomSheet.showExpire.setOnCheckedChangeListener((compoundButton,state) -> {

        });
    }

    private void initFilterDate() {
        fromDate = Calendar.getInstance();
        toDate = Calendar.getInstance();
        // Only the day field moves, so on the 17th of a month the range runs from the 1st to the
        // 17th, with both ends keeping the current time of day.
        fromDate.set(Calendar.DAY_OF_MONTH, 1);
        b.bottomSheet.fromDate.setText(Constants.calenderToUserDate(fromDate));
        b.bottomSheet.toDate.setText(Constants.calenderToUserDate(toDate));
    }

    private void pickFromDate() {
        Calendar calendar = Calendar.getInstance();
        // This changes the default locale for the whole process, not just for this dialog.
        Locale.setDefault(Locale.ENGLISH);
        DatePickerDialog dialog = new DatePickerDialog(this,
                (datePicker, year, month, day) -> {
                    fromDate.set(Calendar.YEAR, year);
                    fromDate.set(Calendar.MONTH, month);
                    fromDate.set(Calendar.DAY_OF_MONTH, day);
                    b.bottomSheet.fromDate.setText(Constants.calenderToUserDate(fromDate));
                },
                fromDate.get(Calendar.YEAR),
                fromDate.get(Calendar.MONTH),
                fromDate.get(Calendar.DAY_OF_MONTH));
        // Dates after today cannot be picked, and the dialog opens on the date already held in
        // fromDate.
        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        dialog.show();
    }

    private void pickToDate() {
        Calendar calendar = Calendar.getInstance();
        Locale.setDefault(Locale.ENGLISH);
        DatePickerDialog dialog = new DatePickerDialog(this,
                (view, year, month, day) -> {
                    toDate.set(Calendar.YEAR, year);
                    toDate.set(Calendar.MONTH, month);
                    toDate.set(Calendar.DAY_OF_MONTH, day);
                    b.bottomSheet.toDate.setText(Constants.calenderToUserDate(toDate));
                },
                toDate.get(Calendar.YEAR),
                toDate.get(Calendar.MONTH),
                toDate.get(Calendar.DAY_OF_MONTH));
        // The same limit of today applies to the end date, and the dialog opens on the date held
        // in toDate.
        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A placeholder from an earlier empty result is hidden before reloading. The reload needs
        // fromDate and toDate, which initFilter sets up in initComponent.
        b.noItemLayout.mainLayout.setVisibility(View.GONE);
        initRecycleView();
    }

    @Override
    public void onBackPressed() {
        ViewGroup filterView = findViewById(R.id.bottomSheet);
        // Back first collapses an open filter sheet; the screen is left only when the sheet is not
        // expanded.
        if (mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            TransitionManager.beginDelayedTransition(filterView);
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    private void initRecycleView(){
        b.filterText.setText(Constants.calenderToUserDate(fromDate) + " to " + Constants.calenderToUserDate(toDate));
        // A new list and adapter on each reload drop the rows of the previous range. The adapter
        // and the click handler share this list, so positions match.
        packagesModels = new ArrayList<>();
        b.recycleView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        b.recycleView.setLayoutManager(layoutManager);
        adapter = new PackagesAdapter(context, packagesModels, "history",(pos, id) -> {
            if (id == R.id.details){
                Intent intent = new Intent(context, PackageDetailsActivity.class);
                intent.putExtra("obj", packagesModels.get(pos));
                startActivity(intent);
            }
            else if (id == R.id.actionBtn){
                if ( packagesModels.get(pos).isExpire()) {
                    return;
                }
                Intent intent = new Intent(context, SubjectActivity.class);
                intent.putExtra("type", "exam");
                intent.putExtra("package",packagesModels.get(pos));
                startActivity(intent);
            }
        });
        b.recycleView.setAdapter(adapter);

        initShimmer(b.shimmerLayout.shimmerViewContainer);
        getMyPackagesList("1");


        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The request asks for the listener's page plus one. With totalPage 3, a call with
                // page 2 loads page 3, and a call with page 3 requests nothing.
                int pageNo = page + 1;
                if (pageNo <= totalPage) {
                    getMyPackagesList(String.valueOf(pageNo));
                }
            }

            @Override
            public void onScroll(int dx, int dy) {

            }
        };
        // Removing the old listener first leaves one listener per reload, so an earlier listener
        // with its own page count does not also request pages.
        b.recycleView.clearOnScrollListeners();
        b.recycleView.addOnScrollListener(scrollListener);
    }
    private void getMyPackagesList(String page) {
        HashMap<String, String> params = new HashMap<>();
        // The dates are taken from the text fields and converted back to server format, not read
        // from the Calendar fields.
        params.put("from", Constants.userDateToServerDate(b.bottomSheet.fromDate.getText().toString()));
        params.put("to", Constants.userDateToServerDate(b.bottomSheet.toDate.getText().toString()));
        params.put("paginate", "10");
        params.put("page", page);
        viewModel.getPackagesList(params).observe(this, new Observer<CommonResponseArray<PackagesModel>>() {
            @Override
            public void onChanged(CommonResponseArray<PackagesModel> responseArray) {
                stopShimmer();
                if (responseArray != null) {
                    if (responseArray.isSuccess()) {
                        // Each page is appended, so the list grows across pages until
                        // initRecycleView replaces it.
                        totalPage = responseArray.getLastPage();
                        packagesModels.addAll(responseArray.getData());
                        showPackagesList();
                    }
                    else {
                        showFailedToast(responseArray.getMessage());
                    }
                }
                else {
                    noItemView(getString(R.string.something_went_wrong));
                    showFailedToast(getString(R.string.something_went_wrong));
                }
            }
        });
    }
    private void showPackagesList(){
        // Hidden expired packages are removed from the shared list itself. Stepping i back after a
        // removal rechecks the item that moved into that slot: for [expired, expired, active],
        // both expired rows are removed and the active one stays.
        if (!b.bottomSheet.showExpire.isChecked()){
            for (int i=0;i<packagesModels.size();i++){
                if (packagesModels.get(i).isExpire()){
                    packagesModels.remove(i);
                    i--;
                }
            }
        }
        // An empty list after filtering shows the placeholder, even if the server returned only
        // expired packages.
        if (packagesModels.isEmpty()){
            noItemView("You haven't purchased any packages during selected period");
            return;
        }
        b.noItemLayout.mainLayout.setVisibility(View.GONE);
        // The adapter gets the same list it was built with, which now holds every loaded page.
        adapter.setData(packagesModels);
    }
    private void noItemView(String message){
        b.noItemLayout.mainLayout.setVisibility(View.VISIBLE);
        b.noItemLayout.titleMessage.setText(message);
        // Only the no-internet message, matched case-insensitively, plays the animation; any other
        // message is shown as text only.
        if (message.equalsIgnoreCase(URLs.NO_INTERNET_CONNECTION)) {
            b.noItemLayout.image.setAnimation(R.raw.no_internet_connection);
            b.noItemLayout.image.playAnimation();
        }
    }

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_packages;
    }

}
