/*
 * Lists study questions for one subject and chapter in a RecyclerView. It loads 25 per page from
 * the server as the user scrolls, or the whole offline set when no network is available.
 * initRecycleView binds the adapter to the mcqModels list and requests page 1. The scroll listener
 * then requests further pages up to totalPage, the last page the server reported. Each response
 * adds to the shared list and hands it to the adapter again.
 */
package com.zallevik.ehaque.Activity;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevik.ehaque.Adapter.McqStudyAdapter;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.McqModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.EndlessRecyclerViewScrollListener;
import com.zallevik.ehaque.Utility.SharedPref;
import com.zallevik.ehaque.ViewModel.QuizViewModel;
import com.zallevik.ehaque.databinding.ActivityMcqStudyBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class McqStudy extends BaseActivity {
    Context context;
    ActivityMcqStudyBinding binding;
    QuizViewModel viewModel;
    ArrayList<McqModel> mcqModels;
    String subjectId,chapterId;
    private McqStudyAdapter adapter;
    /**
     * Last page number from the latest online response; an offline load sets it to 1.
     */
    private int totalPage;

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_mcq_study;
    }

    @Override
    protected void initComponent() {
        context = this;
        binding = (ActivityMcqStudyBinding) getBinding();
        setToolbar("Study", true);
        subjectId=getIntent().getStringExtra("subject_id");
        chapterId=getIntent().getStringExtra("chapter_id");
        viewModel = ViewModelProviders.of(this).get(QuizViewModel.class);
        initRecycleView();

    }

    private void initRecycleView() {
        mcqModels=new ArrayList<>();
        binding.recycleView.setHasFixedSize(true);
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        binding.recycleView.setLayoutManager(layoutManager);
        // The item callback is empty.
        adapter=new McqStudyAdapter(context,mcqModels,(position,unused)->{
        });
        binding.recycleView.setAdapter(adapter);

        // Whichever response handler runs first dismisses this dialog.
        showProgressDialog("Getting Questions..");
        getMcqQuestions("1");

        EndlessRecyclerViewScrollListener scrollListener=new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The requested page is one more than the page the listener reports, and it is
                // sent only while it does not exceed totalPage. The footer progress bar shows
                // until the response arrives.
                int currentPage=page+1;

                if (currentPage<=totalPage){
                    getMcqQuestions(String.valueOf(currentPage));
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScroll(int dx, int dy) {

            }
        };
        binding.recycleView.addOnScrollListener(scrollListener);

    }

    private void getMcqQuestions(String page) {

        // Connectivity is checked on every page request, so losing the network mid-scroll switches
        // to the offline set.
        if (!isNetworkAvailable()){
            getOfflineMcqQuestions();
           return;
        }

        HashMap<String,String> params=new HashMap<>();
        params.put("class_id", SharedPref.getString(SharedPref.Key.CLASS_ID));
        params.put("subject_id",subjectId);
        params.put("chapter_id",chapterId);
        // Online results come sorted by chapter id, 25 per page.
        params.put("sort","chapter_id");
        params.put("paginate","25");
        params.put("page",page);

        viewModel.getQuestionList(params).observe(this, commonResponseArray->{
            hideProgressDialog();
            binding.progressBar.setVisibility(View.GONE);

            if (commonResponseArray!=null){
                if (commonResponseArray.isSuccess()){

                    // Pages are appended, so the list grows in the order responses arrive.
                    mcqModels.addAll(commonResponseArray.getData());
                    totalPage=commonResponseArray.getLastPage();
                    showQuestions();
                }else {
                    showFailedToast(commonResponseArray.getMessage());
                }
            }else {
                showFailedToast(getString(R.string.something_went_wrong));

            }
        } );

    }

    private void getOfflineMcqQuestions() {
        viewModel.getOfflineQuestionList(subjectId,chapterId).observe(this, commonResponseArray->{
            hideProgressDialog();
            binding.progressBar.setVisibility(View.GONE);

            if (commonResponseArray!=null){
                if (commonResponseArray.isSuccess()){

                    // The cached set holds the whole chapter, so it replaces the pages loaded online.
                    if (!commonResponseArray.getData().isEmpty()) mcqModels.clear();
                    mcqModels.addAll(commonResponseArray.getData());
                    // A total of 1 blocks load-more requests for any page above 1.
                    totalPage=1;
                    showQuestions();
                }else {
                    showFailedToast(commonResponseArray.getMessage());
                }
            }else {
                showFailedToast(getString(R.string.something_went_wrong));

            }
        } );
    }

    private void showQuestions() {
        // The adapter receives the same list instance each time.
        adapter.setData(mcqModels);

    }


}
