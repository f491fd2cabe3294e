/*
 * Lists the groups the user belongs to, 25 per request, and opens GroupDetailsActivity with the
 * tapped group as the "obj" extra. initComponent builds the list once, asks for page 1 and adds a
 * scroll listener. That listener loads later pages up to totalPage and shows a progress bar while
 * a request is pending. Each successful response appends to groupModels and passes the list to the
 * adapter; an empty result also shows the no-groups message. Failures only show a toast.
 */
package com.zallevik.ehaque.Activity.Group;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevik.ehaque.Adapter.MyGroupsAdapter;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.StudentGroupModel;
import com.zallevik.ehaque.ModelClass.Subject;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.EndlessRecyclerViewScrollListener;
import com.zallevik.ehaque.Utility.URLs;
import com.zallevik.ehaque.ViewModel.GroupViewModel;
import com.zallevik.ehaque.databinding.ActivityCommonListLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MyGroupsActivity extends BaseActivity {

    Context context;
    ActivityCommonListLayoutBinding binding;
    GroupViewModel viewModel;
    private MyGroupsAdapter adapter;
    private ArrayList<StudentGroupModel> groupModels;
    /**
     * Last page number from the latest successful response; it is 0 until one arrives.
     */
    private int totalPage = 0;
    ArrayList<Subject> subjects;

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_common_list_layout;
    }

    @Override
    protected void initComponent() {
        context = this;
        binding = (ActivityCommonListLayoutBinding) getBinding();
        setToolbar("Model Test Groups", true);
        viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        initRecycleView();
    }

    private void initRecycleView() {
        initShimmer(binding.loading.shimmerViewContainer);
        groupModels = new ArrayList<>();

        binding.recycleView.setHasFixedSize(true);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(context);
        binding.recycleView.setLayoutManager(layoutManager);
        // Passes the group as loaded here; GroupDetailsActivity then fetches a fresh copy by its
        // id.
        adapter = new MyGroupsAdapter(context, groupModels, (i, id) -> {
            Intent intent = new Intent(context, GroupDetailsActivity.class);
            intent.putExtra("obj", groupModels.get(i));
            startActivity(intent);
        });
        binding.recycleView.setAdapter(adapter);

        getMyGroups("1");

        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                int nextPage = page + 1;
                // Example: with totalPage 4, page 1 requests page 2 and page 4 requests nothing,
                // so the progress bar shows only when a request goes out.
                if (nextPage <= totalPage) {
                    getMyGroups(String.valueOf(nextPage));
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScroll(int dx, int dy) {
            }
        };
        // Added once, because the list is built only in initComponent.
        binding.recycleView.addOnScrollListener(scrollListener);

    }

    private void getMyGroups(String page) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("paginate", "25");
        hashMap.put("page", page);
        // The callback hides the paging progress bar for every outcome, so a failed page does not
        // leave it showing.
        viewModel.getMyGroups(hashMap).observe(this, commonResponseArray -> {
            stopShimmer();
            binding.progressBar.setVisibility(View.GONE);

            if (commonResponseArray != null) {

                if (commonResponseArray.isSuccess()) {
                    groupModels.addAll(commonResponseArray.getData());
                    totalPage = commonResponseArray.getLastPage();
                    showGroups();
                } else {
                    showFailedToast(commonResponseArray.getMessage());
                }
            } else {

                showFailedToast(getString(R.string.something_went_wrong));
            }
        });
    }

    private void showGroups() {
        // The message is shown for an empty list, but the adapter still receives the empty list.
        if (groupModels.size() == 0) {
            noItemView("You haven't join any model test group yet.");
        }

        adapter.setData(groupModels);
    }

    private void noItemView(String message) {
        binding.noItemLayout.mainLayout.setVisibility(View.VISIBLE);
        binding.noItemLayout.titleMessage.setText(message);
        // Only the no-connection message plays the animation; the no-groups text leaves the image
        // as it is.
        if (message.equalsIgnoreCase(URLs.NO_INTERNET_CONNECTION)) {
            binding.noItemLayout.image.setAnimation(R.raw.no_internet_connection);
            binding.noItemLayout.image.playAnimation();
        }
    }
}
