/*
 * Shows a subject's chapters and, in exam or practice mode, lets the user pick several and start a
 * session. initComponent reads the subject, package and type extras, adjusts the UI for the type,
 * then loads chapters through QuizViewModel from the network or from offline storage. Both load
 * paths end in populateList, which builds the adapter. createExam later reads the selections back
 * from that adapter, builds a JSON request body and passes it, with the subject and package, to
 * McqPractice or ExamStartOverview. In plain browsing mode, tapping a chapter opens McqStudy
 * instead.
 */
package com.zallevik.ehaque.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zallevik.ehaque.Adapter.ChapterAdapter;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.Chapter;
import com.zallevik.ehaque.ModelClass.CommonResponseArray;
import com.zallevik.ehaque.ModelClass.PackagesModel;
import com.zallevik.ehaque.ModelClass.Subject;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.ItemClick;
import com.zallevik.ehaque.Utility.SharedPref;
import com.zallevik.ehaque.Utility.URLs;
import com.zallevik.ehaque.ViewModel.QuizViewModel;
import com.zallevik.ehaque.databinding.ActivityChapterBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class ChapterActivity extends BaseActivity {

    ActivityChapterBinding b;
    Context context;
    QuizViewModel viewModel;
    private String type;
    Subject subject;
    private ChapterAdapter adapter;
    /**
     * Holds the loaded chapters. populateList's click handler indexes it by adapter position, and
     * createExam reassigns it from the adapter before reading selections.
     */
    private ArrayList<Chapter> chapters;
    private PackagesModel packageObj;

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_chapter;
    }

    @Override
    protected void initComponent() {
        b = (ActivityChapterBinding) getBinding();
        context = this;

        viewModel = ViewModelProviders.of(this).get(QuizViewModel.class);
        setToolbar("Chapters", true);

        subject = (Subject) getIntent().getSerializableExtra("obj");
        packageObj = (PackagesModel) getIntent().getSerializableExtra("package");
        type = getIntent().getStringExtra("type");

        // A blank PackagesModel is used when no package extra was passed, so createExam can read
        // its id, order id and question limit without a null check.
        if (packageObj == null){
            packageObj = new PackagesModel();
        }

        changeUIWithType();

        // Each loader shows a progress dialog and, on a successful response, calls populateList.
        if (isNetworkAvailable()){
            getChapterList();
        }else {
            getOfflineChapterList();
        }

        b.startExam.setOnClickListener(view -> {
            createExam();
        });
    }

    private void createExam() {
        // Nothing has loaded yet, or loading failed, so there are no selections to read.
        if (adapter == null)
            return;

        String chapterIds = "";
        String chapterTitle = "";
        chapters = adapter.getData();
        // Builds a comma-terminated id list and newline-separated titles. Selecting chapters with
        // ids 3 and 7 gives "3,7,", and the trim below drops the last newline from the titles.
        for (int i = 0; i < chapters.size(); i++) {
            if (chapters.get(i).isSelected()){
                chapterIds += chapters.get(i).getId() + ",";
                chapterTitle += chapters.get(i).getTitle() + "\n";
            }
        }
        chapterTitle = chapterTitle.trim();

        // An empty id string means no chapter was checked.
        if (chapterIds.length() == 0){
            showFailedToast("Select Chapters for starting an exam");
            return;
        }

        Calendar cal = Calendar.getInstance();
        // The time fields in the exam_datetime value are joined by hyphens, not colons.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        JsonObject body = new JsonObject();
        body.addProperty("class_id", SharedPref.getString(SharedPref.Key.CLASS_ID));
        body.addProperty("subject_id", subject.getId());
        body.addProperty("chapter_id", chapterIds);
        // purchase_id takes the package's id, while package_id takes its order id.
        body.addProperty("purchase_id", packageObj.getId());
        body.addProperty("package_id", packageObj.getOrderId());
        body.addProperty("total_question", packageObj.getQuestionLimit());
        // A new session starts with zero correct answers and the running status.
        body.addProperty("correct_ans", "0");
        body.addProperty("exam_datetime", dateFormat.format(cal.getTimeInMillis()));
        body.addProperty("exam_status", "running");

        // Practice mode goes straight to McqPractice. Any other type reaching here, such as exam,
        // goes to ExamStartOverview with the same extras.
        if (type.equalsIgnoreCase(URLs.PRACTICE)){
            Intent goToMcq = new Intent(context, McqPractice.class);
            goToMcq.putExtra("obj", body.toString());
            goToMcq.putExtra("chapter", chapterTitle);
            goToMcq.putExtra("subject", subject);
            goToMcq.putExtra("package", packageObj);
            startActivity(goToMcq);
        }else {
            Intent goToMcq = new Intent(context, ExamStartOverview.class);
            goToMcq.putExtra("obj", body.toString());
            goToMcq.putExtra("chapter", chapterTitle);
            goToMcq.putExtra("subject", subject);
            goToMcq.putExtra("package", packageObj);
            startActivity(goToMcq);
        }

    }

    private void changeUIWithType() {
        // Only exam and practice modes show the start button and the "Select Chapters" title.
        // Other types keep the "Chapters" title and the button's layout visibility.
        if (type.equalsIgnoreCase(URLs.EXAM) || type.equalsIgnoreCase(URLs.PRACTICE)){
            setToolbar("Select Chapters", true);
            b.startExam.setVisibility(View.VISIBLE);
            if (type.equalsIgnoreCase(URLs.PRACTICE))
                b.startExam.setText("START PRACTICE");
        }
    }

    private void getChapterList() {
        showProgressDialog("Getting Chapters...");
        // The observer is bound to this activity's lifecycle, so the callback only fires while the
        // activity is active. A null response and a failed response each end in a toast.
        viewModel.getChapter(subject.getId()).observe(this, new Observer<CommonResponseArray<Chapter>>() {
            @Override
            public void onChanged(@Nullable CommonResponseArray<Chapter> chapterCommonResponseArray) {
                hideProgressDialog();
                if (chapterCommonResponseArray != null){
                    if (chapterCommonResponseArray.isSuccess()){
                        chapters = chapterCommonResponseArray.getData();
                        populateList();
                    }else {
                        showFailedToast(chapterCommonResponseArray.getMessage());
                    }
                }else {
                    showFailedToast(getString(R.string.something_went_wrong));
                }
            }
        });
    }

    private void getOfflineChapterList() {
        showProgressDialog("Getting Chapters...");
        // Handles the response the same way as getChapterList, but the data comes from the view
        // model's offline source.
        viewModel.getOfflineChapter(subject.getId()).observe(this, new Observer<CommonResponseArray<Chapter>>() {
            @Override
            public void onChanged(@Nullable CommonResponseArray<Chapter> chapterCommonResponseArray) {
                hideProgressDialog();
                if (chapterCommonResponseArray != null){
                    if (chapterCommonResponseArray.isSuccess()){
                        chapters = chapterCommonResponseArray.getData();
                        populateList();
                    }else {
                        showFailedToast(chapterCommonResponseArray.getMessage());
                    }
                }else {
                    showFailedToast(getString(R.string.something_went_wrong));
                }
            }
        });
    }

    private void populateList() {
        b.recycleView.setHasFixedSize(true);
        b.recycleView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // A click only navigates when the type matches neither "exam" nor practice. In the
        // selection modes a click does nothing here.
        ItemClick itemClick = (pos, v) -> {
            if (!type.equalsIgnoreCase("exam") && !type.equalsIgnoreCase(URLs.PRACTICE)){
                Intent goToMcq = new Intent(context, McqStudy.class);
                goToMcq.putExtra("chapter_id", chapters.get(pos).getId());
                goToMcq.putExtra("subject_id", chapters.get(pos).getSubjectId());
                startActivity(goToMcq);
            }
        };

        // The boolean passed to ChapterAdapter is true for the exam and practice types, the modes
        // in which createExam reads selections back.
        if (type.equalsIgnoreCase("exam") || type.equalsIgnoreCase(URLs.PRACTICE)){
            adapter = new ChapterAdapter(context, chapters, true, itemClick);
        }else {
            adapter = new ChapterAdapter(context, chapters, false, itemClick);
        }

        b.recycleView.setAdapter(adapter);
    }
}
