/*
 * Lists exams ten per request and opens an exam's results on tap. Each onResume and each
 * swipe-to-refresh calls initRecycleView. That method starts a new empty list and adapter,
 * requests page 1, and installs a scroll listener that asks for further pages up to totalPage.
 * Responses append to examModels and hand the list to the adapter. An unsuccessful response shows
 * the no-connection view and a toast with the server message.
 */
package com.zallevik.ehaque.Activity.Group;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevik.ehaque.Adapter.GroupExamAdapter;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.ExamModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.EndlessRecyclerViewScrollListener;
import com.zallevik.ehaque.Utility.URLs;
import com.zallevik.ehaque.ViewModel.GroupViewModel;
import com.zallevik.ehaque.ViewModel.QuizViewModel;
import com.zallevik.ehaque.databinding.ActivityGroupExamListBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class GroupExamListActivity extends BaseActivity {

    Context context;
    ActivityGroupExamListBinding binding;
    GroupViewModel viewModel;
    QuizViewModel quizViewModel;
    private GroupExamAdapter adapter;
    private ArrayList<ExamModel> examModels;
    /**
     * Last page number reported by the latest successful response; onLoadMore stops requesting
     * once the next page would exceed it.
     */
    private int totalPage;

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_group_exam_list;
    }

    @Override
    protected void initComponent() {
        context = this;
        binding = (ActivityGroupExamListBinding) getBinding();
        setToolbar("All Model Tests", true);
        viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        quizViewModel = ViewModelProviders.of(this).get(QuizViewModel.class);

        // Hides the empty view first because initRecycleView does not; otherwise a previous
        // message would stay visible over a reload that finds items.
        binding.swipeToRefresh.setOnRefreshListener(() -> {
            binding.noItemLayout.mainLayout.setVisibility(View.GONE);
            initRecycleView();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.noItemLayout.mainLayout.setVisibility(View.GONE);
        initRecycleView();
    }

    private void initRecycleView() {
        initShimmer(binding.shimmerLayout.shimmerViewContainer);

        // A new list and adapter discard the earlier pages, so a reload does not repeat items.
        examModels = new ArrayList<>();
        binding.recycleView.setHasFixedSize(true);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(context);
        binding.recycleView.setLayoutManager(layoutManager);
        // Clicks other than giveExam open the results screen. The group id comes from the exam's
        // own group model, because this screen has no single group of its own.
        adapter = new GroupExamAdapter(context, examModels, true, (i, id) -> {
            if (R.id.giveExam != id){
                Intent intent = new Intent(context, GroupExamResultDetails.class);
                intent.putExtra("examId", examModels.get(i).getId());
                intent.putExtra("obj", examModels.get(i));
                intent.putExtra("groupId", examModels.get(i).getGroupModel().getId());
                startActivity(intent);
            }
        });
        binding.recycleView.setAdapter(adapter);

        getExamList("1");

        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Example: with totalPage 3, page 1 requests page 2, page 2 requests page 3, and
                // page 3 requests nothing.
                int nextPage = page + 1;
                if (nextPage <= totalPage)
                    getExamList(String.valueOf(nextPage));
            }

            @Override
            public void onScroll(int dx, int dy) {
            }
        };
        // Clearing old listeners keeps a single paging listener. Without it, each resume or
        // refresh would add another listener, and a page could be requested more than once.
        binding.recycleView.clearOnScrollListeners();
        binding.recycleView.addOnScrollListener(scrollListener);

    }

    private void getExamList(String page) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("paginate", "10");
        hashMap.put("page", page);
        // Each call observes a new request. The callback stops the shimmer and the refresh spinner
        // before it looks at the result.
        viewModel.getExamList(hashMap).observe(this, commonResponseArray -> {
            stopShimmer();
            binding.swipeToRefresh.setRefreshing(false);

            if (commonResponseArray != null) {
                if (commonResponseArray.isSuccess()) {
                    examModels.addAll(commonResponseArray.getData());
                    totalPage = commonResponseArray.getLastPage();
                    showExamList();
                } else {
                    // Any unsuccessful response shows the no-connection view, whatever the server
                    // said; the server message goes to the toast.
                    noItemView(URLs.NO_INTERNET_CONNECTION);
                    showFailedToast(commonResponseArray.getMessage());
                }
            } else {
                showFailedToast(getString(R.string.something_went_wrong));
            }
        });
    }

    private void showExamList() {
        binding.swipeToRefresh.setRefreshing(false);
        // An empty list after a load shows "No Exam Found" and skips handing data to the adapter.
        if (examModels.size() == 0) {
            noItemView("No Exam Found");
            return;
        }
        adapter.setData(examModels);
    }

    private void noItemView(String message) {
        binding.noItemLayout.mainLayout.setVisibility(View.VISIBLE);
        binding.noItemLayout.titleMessage.setText(message);
        // Only the no-connection message swaps in and plays the animation; other messages leave
        // the image as it is.
        if (message.equalsIgnoreCase(URLs.NO_INTERNET_CONNECTION)) {
            binding.noItemLayout.image.setAnimation(R.raw.no_internet_connection);
            binding.noItemLayout.image.playAnimation();
        }
    }

}
