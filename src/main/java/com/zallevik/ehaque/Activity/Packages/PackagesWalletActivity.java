/*
 * Shows the user's purchased packages for a date range, loaded page by page from the server
 * through PackagesViewModel. A bottom sheet holds the filter. initFilterDate seeds it with the
 * range from the first of the current month to today, the pickers change that range, and Done
 * reloads the list. initRecycleView drops earlier results, builds a fresh adapter and fetches page
 * 1, and the scroll listener fetches later pages. Each response is appended to packagesModels,
 * which showPackagesList then filters and totals. onResume runs the same reload, so the list is
 * rebuilt each time the screen comes back to the foreground.
 */
package com.zallevik.ehaque.Activity.Packages;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zallevik.ehaque.Adapter.PackagesWalletAdapter;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.PackagesModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.Constants;
import com.zallevik.ehaque.Utility.EndlessRecyclerViewScrollListener;
import com.zallevik.ehaque.Utility.URLs;
import com.zallevik.ehaque.ViewModel.PackagesViewModel;
import com.zallevik.ehaque.databinding.ActivityPackagesWalletBinding;
import com.transitionseverywhere.TransitionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class PackagesWalletActivity extends BaseActivity {

    ActivityPackagesWalletBinding b;
    Context context;
    PackagesViewModel viewModel;
    /**
     * Controls the filter sheet. onBackPressed and the Done, header and filter taps switch it
     * between expanded and collapsed.
     */
    private BottomSheetBehavior mBehavior;
    /**
     * The current filter range. The pickers edit these objects in place, but requests read the
     * dates back from the sheet's text fields.
     */
    Calendar fromDate, toDate;
    SimpleDateFormat dateFormat;
    private PackagesWalletAdapter adapter;
    /**
     * Accumulates every fetched page for the current filter. The adapter is given this same list,
     * and showPackagesList removes expired entries from it directly.
     */
    private ArrayList<PackagesModel> packagesModels;
    /**
     * The last page number reported by the server, which stops infinite scroll from asking for
     * pages past the end.
     */
    private int totalPage;

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_packages_wallet;
    }

    @Override
    protected void initComponent() {
        context = this;
        b = (ActivityPackagesWalletBinding) getBinding();
        setToolbar("Wallet History", true);
        viewModel = ViewModelProviders.of(this).get(PackagesViewModel.class);
        initFilter();

        b.purchasePackage.setVisibility(View.VISIBLE);
    }

    private void initFilter() {
        mBehavior = BottomSheetBehavior.from(b.bottomSheet.bottomSheet);
        ViewGroup container = b.bottomSheet.bottomSheet;
        initFilterDate();

        // Reset only puts the default range back into the fields and the summary text. The list is
        // not reloaded until Done is pressed.
        b.bottomSheet.resetFilter.setOnClickListener(view -> {
            initFilterDate();
        });

        //set callback for changes
        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int state) {
                if (BottomSheetBehavior.STATE_EXPANDED == state) {
                    TransitionManager.beginDelayedTransition(container);
                }
                if (BottomSheetBehavior.STATE_COLLAPSED == state) {
                    TransitionManager.beginDelayedTransition(container);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                TransitionManager.beginDelayedTransition(container);
            }
        });

        //Expand and collapse on click
        b.filter.setOnClickListener(view -> {
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            TransitionManager.beginDelayedTransition(container);
        });

        // Applies the filter by rebuilding the list from page 1 with the dates now in the sheet,
        // then closes the sheet.
        b.bottomSheet.doneBtn.setOnClickListener(view -> {
            initRecycleView();
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });

        b.bottomSheet.top.setOnClickListener(view -> {
            TransitionManager.beginDelayedTransition(container);
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });

        b.bottomSheet.fromDateLayout.setOnClickListener(view -> {
            pickFromDate();
        });

        b.bottomSheet.toDateLayout.setOnClickListener(view -> {
            pickToDate();
        });

        b.bottomSheet.showExpire.setOnCheckedChangeListener((buttonView, isChecked) -> {
        });
    }

    private void initFilterDate() {
        fromDate = Calendar.getInstance();
        toDate = Calendar.getInstance();

        // Calendar.DATE is the day of month. If today is the 17th, the range becomes the 1st of
        // this month to now, and both ends keep the current time of day.
        fromDate.set(Calendar.DATE, 1);

        b.filterText.setText(Constants.calenderToUserDate(fromDate) + " to " + Constants.calenderToUserDate(toDate));
        b.bottomSheet.fromDate.setText(Constants.calenderToUserDate(fromDate));
        b.bottomSheet.toDate.setText(Constants.calenderToUserDate(toDate));
    }

    private void pickFromDate() {
        final Calendar myCalender = Calendar.getInstance();
        // This changes the process-wide default locale, so every later locale-dependent formatting
        // in the app is affected, not only this dialog.
        Locale.setDefault(Locale.ENGLISH);
        // The dialog opens on the current fromDate. monthOfYear is zero-based like Calendar.MONTH,
        // so it is stored without adjustment.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            fromDate.set(Calendar.YEAR, year);
            fromDate.set(Calendar.MONTH, monthOfYear);
            fromDate.set(Calendar.DATE, dayOfMonth);

            b.bottomSheet.fromDate.setText(Constants.calenderToUserDate(fromDate));
        }, fromDate.get(Calendar.YEAR), fromDate.get(Calendar.MONTH), fromDate.get(Calendar.DAY_OF_MONTH));
        // The latest selectable day is today, so a future date can't be picked.
        datePickerDialog.getDatePicker().setMaxDate(myCalender.getTimeInMillis());
        datePickerDialog.show();
    }

    private void pickToDate() {
        final Calendar myCalender = Calendar.getInstance();
        Locale.setDefault(Locale.ENGLISH);
        // Mirrors pickFromDate for the end of the range, opening on the current toDate and writing
        // the choice back into it.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            toDate.set(Calendar.YEAR, year);
            toDate.set(Calendar.MONTH, monthOfYear);
            toDate.set(Calendar.DATE, dayOfMonth);

            b.bottomSheet.toDate.setText(Constants.calenderToUserDate(toDate));
        }, toDate.get(Calendar.YEAR), toDate.get(Calendar.MONTH), toDate.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(myCalender.getTimeInMillis());
        datePickerDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides any earlier empty or error state before the list reloads from page 1.
        b.noItemLayout.mainLayout.setVisibility(View.GONE);
        initRecycleView();
    }

    @Override
    public void onBackPressed() {
        ViewGroup container = findViewById(R.id.bottomSheet);
        // While the sheet is expanded, Back collapses it instead of leaving the screen.
        if (!(mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)) {
            super.onBackPressed();
        } else {
            TransitionManager.beginDelayedTransition(container);
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    private void initRecycleView() {
        b.filterText.setText(Constants.calenderToUserDate(fromDate) + " to " + Constants.calenderToUserDate(toDate));
        // Each load gets a new list and adapter, so results from the previous filter or visit are
        // dropped rather than appended to.
        packagesModels = new ArrayList<>();
        b.recycleView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        b.recycleView.setLayoutManager(linearLayoutManager);
        // The click callback gets the adapter position and the tapped view's id. Only the details
        // view opens PackageDetailsActivity, which receives the model under "obj".
        adapter = new PackagesWalletAdapter(context, packagesModels, "package", (position, id) -> {
            if (id == R.id.details) {
                Intent intent = new Intent(context, PackageDetailsActivity.class);
                intent.putExtra("obj", packagesModels.get(position));
                startActivity(intent);
            }
        });
        b.recycleView.setAdapter(adapter);

        // The shimmer placeholder runs until a response arrives, and the response handler stops
        // it.
        initShimmer(b.shimmerLayout.shimmerViewContainer);
        getMyPackagesList("1");

        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Requests the page after the one the listener reports. With totalPage 3, page 2
                // asks for page 3, while page 3 gives 4 and nothing is requested.
                int current_page = page + 1;
                if (current_page <= totalPage) {
                    getMyPackagesList(String.valueOf(current_page));
                }
            }

            @Override
            public void onScroll(int dx, int dy) {

            }
        };
        // Removes the listener left by an earlier load, so only one listener requests pages for
        // the current list.
        b.recycleView.clearOnScrollListeners();
        b.recycleView.addOnScrollListener(scrollListener);
    }

    private void getMyPackagesList(String page) {
        HashMap<String, String> map = new HashMap<>();
        // The range comes from the sheet's text fields, converted from display format to server
        // format, not from the Calendar objects.
        map.put("from", Constants.userDateToServerDate(b.bottomSheet.fromDate.getText().toString()));
        map.put("to", Constants.userDateToServerDate(b.bottomSheet.toDate.getText().toString()));
        // The server is asked for ten packages per page.
        map.put("paginate", "10");
        map.put("page", page);

        // Each call starts its own observation tied to this activity's lifecycle. Success records
        // the last page, appends the page and re-renders. A failure or a null response shows the
        // empty view with the message and a toast.
        viewModel.getWalletInfo(map).observe(this, response -> {
            stopShimmer();
            if (response != null) {
                if (response.isSuccess()) {

                    totalPage = response.getLastPage();
                    packagesModels.addAll(response.getData());
                    showPackagesList();

                } else {
                    noItemView(response.getMessage());
                    showFailedToast(response.getMessage());
                }
            } else {
                noItemView(getString(R.string.something_went_wrong));
                showFailedToast(getString(R.string.something_went_wrong));
            }
        });

    }

    /**
     * The total and the count are computed after expired items are removed, so they match the
     * packages listed. Integer.parseInt throws on a price like "" or "99.50".
     */
    private void showPackagesList() {
        if (!b.bottomSheet.showExpire.isChecked()) {
            // Unless the show-expired box is checked, expired packages are removed in place. The
            // i-- rechecks the slot the next item shifts into, so [expired, expired, valid] ends
            // as [valid].
            for (int i = 0; i < packagesModels.size(); i++) {
                if (packagesModels.get(i).isExpire()) {
                    packagesModels.remove(i);
                    i--;
                }
            }

        }

        int totalPrice = 0;
        for (int i = 0; i < packagesModels.size(); i++) {
            totalPrice += Integer.parseInt(packagesModels.get(i).getPrice());
        }

        // Only counts above one are plural, so 0 shows "0 Package".
        if (packagesModels.size() > 1)
            b.totalItem.setText(packagesModels.size() + " Packages");
        else b.totalItem.setText(packagesModels.size() + " Package");

        b.totalPrice.setText("BDT " + totalPrice);

        // The list is empty either when nothing was fetched or when every fetched package was
        // removed as expired.
        if (packagesModels.isEmpty()) {
            noItemView("You haven't purchased any packages during selected period");
        } else {
            b.noItemLayout.mainLayout.setVisibility(View.GONE);
            // Hands the adapter the same list instance it already holds and has it redraw.
            adapter.setData(packagesModels);
        }


    }

    private void noItemView(String message) {
        b.noItemLayout.mainLayout.setVisibility(View.VISIBLE);
        b.noItemLayout.titleMessage.setText(message);
        // Only the no-internet message swaps in its animation. Other messages leave the image as
        // it was.
        if (message.equalsIgnoreCase(URLs.NO_INTERNET_CONNECTION)) {
            b.noItemLayout.image.setAnimation(R.raw.no_internet_connection);
            b.noItemLayout.image.playAnimation();
        }
    }
}
