/*
 * Lists the user's past exams as a paged list and opens the detail screen for a tapped exam. Each
 * onResume discards the previous list and adapter, shows a loading shimmer and requests page 1.
 * The scroll listener then requests later pages until the last page reported by the server is
 * reached. Every successful page is appended to the shared examModels list, which the adapter's
 * item click indexes into. An empty result or a failed response switches to a placeholder layout
 * with a link to the exam package list.
 */
package com.zallevik.ehaque.Activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevik.ehaque.Activity.Packages.PackageListForExamActivity;
import com.zallevik.ehaque.Adapter.ExamAdapter;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.ExamModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.EndlessRecyclerViewScrollListener;
import com.zallevik.ehaque.Utility.URLs;
import com.zallevik.ehaque.ViewModel.QuizViewModel;
import com.zallevik.ehaque.databinding.ActivityExamResultBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class ExamResult extends BaseActivity {


    ActivityExamResultBinding b;
    Context context;
    private ExamAdapter adapter;
    /**
     * Last page number from the most recent successful response; it stays 0 until one arrives, so
     * no page after 1 is requested before that.
     */
    private int totalPage;
    private ArrayList<ExamModel> examModels;

    QuizViewModel viewModel;

    @Override
    protected void initComponent() {
        context = this;
        b = (ActivityExamResultBinding) getBinding();
        setToolbar("Results", true);
        viewModel = ViewModelProviders.of(this).get(QuizViewModel.class);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides any placeholder shown on a previous visit, because the list is reloaded from page
        // 1 below.
        b.noItemLayout.mainLayout.setVisibility(View.GONE);
        initRecycleView();
    }

    private void initRecycleView() {
        initShimmer(b.shimmerLayout.shimmerViewContainer);
        examModels = new ArrayList<>();
        b.recycleView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        b.recycleView.setLayoutManager(layoutManager);

        // The position indexes examModels, the same list the adapter was built with, and the exam
        // id travels as the "id" extra that ExamResultDetails reads.
        adapter = new ExamAdapter(context, examModels, (position, unused) -> startActivity(new Intent(context, ExamResultDetails.class).putExtra("id",
                examModels.get(position).getId())));
        b.recycleView.setAdapter(adapter);

        getExamList("1");
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int nextPage, int totalItemsCount, RecyclerView view) {
                // Example: with totalPage 3, an incoming 2 becomes 3 and page "3" is fetched; an
                // incoming 3 becomes 4 and nothing is requested.
                nextPage += 1;
                if (nextPage <= totalPage)
                    getExamList(String.valueOf(nextPage));
            }

            @Override
            public void onScroll(int dx, int dy) {

            }
        };

        // Removes the listener added by an earlier onResume so the same scroll does not trigger
        // page requests twice.
        b.recycleView.clearOnScrollListeners();
        b.recycleView.addOnScrollListener(scrollListener);
    }


    private void getExamList(String page) {

        HashMap<String, String> params = new HashMap<>();
        params.put("paginate", "10");
        params.put("page", page);

        viewModel.getExamList(params).observe(this, response -> {
            stopShimmer();
            if (response != null) {
                if (response.isSuccess()) {
                    // Appends rather than replaces, so pages accumulate in the order their
                    // responses arrive.
                    examModels.addAll(response.getData());
                    totalPage = response.getLastPage();
                    showExamList();

                } else {
                    // Any unsuccessful response gets the no-connection message and animation, plus
                    // the server message as a toast.
                    noItemView(URLs.NO_INTERNET_CONNECTION);
                    showFailedToast(response.getMessage());
                }
            } else showFailedToast(getString(R.string.something_went_wrong));
        });
    }

    private void showExamList() {
        // Reached only after a successful response; zero items in total means the user has no
        // attempts yet.
        if (examModels.size() == 0)
            noItemView("You haven't attended any exam yet");
        else
            adapter.setData(examModels);

    }


    private void noItemView(String msg) {
        b.noItemLayout.mainLayout.setVisibility(View.VISIBLE);
        b.noItemLayout.titleMessage.setText(msg);
        // The animation is swapped only for the no-connection message; other messages keep the
        // layout's default image.
        if (msg.equalsIgnoreCase(URLs.NO_INTERNET_CONNECTION)) {
            b.noItemLayout.image.setAnimation(R.raw.no_internet_connection);
            b.noItemLayout.image.playAnimation();
        }

        b.noItemLayout.detailMessage.setVisibility(View.VISIBLE);
        b.noItemLayout.detailMessage.setText(Html.fromHtml("<u>Give Exam</u>"));
        b.noItemLayout.detailMessage.setOnClickListener(view -> {
            startActivity(PackageListForExamActivity.class, false);

        });
    }

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_exam_result;
    }
}
