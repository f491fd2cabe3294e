/*
 * Lists the subjects for the class id stored in SharedPref and opens ChapterActivity for the
 * tapped subject. The "type" and "package" extras received here are forwarded unchanged to that
 * screen along with the subject. Subjects come from the network when it is available and from
 * QuizViewModel's offline source otherwise. Both paths fill subjects and call populateList, which
 * builds a new adapter each time.
 */
package com.zallevik.ehaque.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevik.ehaque.Adapter.SubjectAdapter;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.PackagesModel;
import com.zallevik.ehaque.ModelClass.Subject;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.SharedPref;
import com.zallevik.ehaque.Utility.URLs;
import com.zallevik.ehaque.ViewModel.QuizViewModel;
import com.zallevik.ehaque.databinding.ActivityCommonListLayoutBinding;

import java.util.ArrayList;

public class SubjectActivity extends BaseActivity {
    ActivityCommonListLayoutBinding b;
    Context context;
    /**
     * Mode passed in by the caller; it must be non-null, because initComponent calls
     * equalsIgnoreCase on it.
     */
    String type;
    private PackagesModel packageObj;
    QuizViewModel viewModel;
    ArrayList<Subject> subjects;

    @Override
    protected void initComponent() {
        b = (ActivityCommonListLayoutBinding) getBinding();
        context = this;

        viewModel = ViewModelProviders.of(this).get(QuizViewModel.class);
        setToolbar("Subjects", true);
        type = getIntent().getStringExtra("type");
        packageObj = (PackagesModel) getIntent().getSerializableExtra("package");

        // The network check picks the source once, at start.
        if (isNetworkAvailable()) {
            getSubjectList();
        } else {
            getOfflineSubjectList();
        }

        // EXAM and PRACTICE modes replace the toolbar title set above.
        if (type.equalsIgnoreCase(URLs.EXAM) || type.equalsIgnoreCase(URLs.PRACTICE)) {
            setToolbar("Select Subject", true);
        }
    }

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_common_list_layout;
    }


    /**
     * Offline failures are reported by toast, while the online path below uses the empty-state
     * view.
     */
    private void getOfflineSubjectList() {
        showProgressDialog("Getting Subjects");
        viewModel.getOfflineSubject(SharedPref.getString(SharedPref.Key.CLASS_ID)).observe(this, subjectCommonResponseArray -> {
            hideProgressDialog();
            if (subjectCommonResponseArray == null) {
                showFailedToast(getString(R.string.something_went_wrong));
                return;
            }
            if (subjectCommonResponseArray.isSuccess()) {
                subjects = subjectCommonResponseArray.getData();
                populateList();
            } else {
                showFailedToast(subjectCommonResponseArray.getMessage());
            }
        });
    }

    private void getSubjectList() {
        showProgressDialog("Getting Subjects");
        viewModel.getSubject(SharedPref.getString(SharedPref.Key.CLASS_ID)).observe(this, subjectCommonResponseArray -> {
            hideProgressDialog();
            if (subjectCommonResponseArray == null) {
                // Errors appear in the empty-state view, so the message stays on screen instead of
                // fading like a toast.
                noItemView(getString(R.string.something_went_wrong));
                return;
            }
            if (subjectCommonResponseArray.isSuccess()) {
                subjects = subjectCommonResponseArray.getData();
                populateList();
            } else {
                noItemView(subjectCommonResponseArray.getMessage());
            }
        });
    }

    private void populateList() {
        // The adapter is attached even when the list is empty, so the recycler shows no rows under
        // the empty-state message.
        if (subjects.size() == 0) {
            noItemView("Subject not found");
        } else {
            b.noItemLayout.mainLayout.setVisibility(View.GONE);
        }
        b.recycleView.setHasFixedSize(true);
        b.recycleView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        SubjectAdapter adapter = new SubjectAdapter(context, subjects, (pos, action) -> {
            Intent intent = new Intent(context, ChapterActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("package", packageObj);
            intent.putExtra("obj", subjects.get(pos));
            startActivity(intent);
        });
        b.recycleView.setAdapter(adapter);
    }

    /**
     * Plays the no-internet animation only when the message equals URLs.NO_INTERNET_CONNECTION,
     * ignoring case; any other message only sets the title.
     */
    private void noItemView(String message) {
        b.noItemLayout.mainLayout.setVisibility(View.VISIBLE);
        b.noItemLayout.titleMessage.setText(message);
        if (message.equalsIgnoreCase(URLs.NO_INTERNET_CONNECTION)) {
            b.noItemLayout.image.setAnimation(R.raw.no_internet_connection);
            b.noItemLayout.image.playAnimation();
        }
    }
}
