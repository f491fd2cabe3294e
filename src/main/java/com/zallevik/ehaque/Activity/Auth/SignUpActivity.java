/*
 * Collects registration details, validates them, checks the phone number, and then hands the data
 * to MobileVerificationActivity. initComponent sets up the terms text and the submit listener,
 * then fetches classes. The class list, with a "Select One" placeholder at index 0, fills the
 * class spinner. Picking a class that has groups shows and fills the group spinner. Spinner
 * positions index classList and groupList directly, so each list must line up with its adapter. On
 * submit, checkAndRegister builds a JsonObject, and checkNumberAndRegister passes it on as a JSON
 * string only if the number check succeeds.
 */
package com.zallevik.ehaque.Activity.Auth;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.zallevik.ehaque.Activity.WebViewActivity;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.ClassModel;
import com.zallevik.ehaque.ModelClass.GroupModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.MyClickableSpan;
import com.zallevik.ehaque.ViewModel.UserControlViewModel;
import com.zallevik.ehaque.databinding.ActivitySignUpBinding;

import java.util.ArrayList;

public class SignUpActivity extends BaseActivity {

    ActivitySignUpBinding binding;
    Context context;
    UserControlViewModel viewModel;
    /**
     * Mirrors classList title by title, so adapter position p and classList.get(p) describe the
     * same class.
     */
    ArrayList<String> classListString;
    ArrayList<ClassModel> classList;
    /**
     * Stays null until a class with groups is selected, and is rebuilt on each such selection.
     */
    private ArrayList<GroupModel> groupList;
    private ArrayList<String> groupListString;

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected void initComponent() {
        binding = (ActivitySignUpBinding) getBinding();
        context = SignUpActivity.this;
        viewModel = ViewModelProviders.of(this).get(UserControlViewModel.class);
        classListString = new ArrayList<>();
        classList = new ArrayList<>();
        setToolbar("Register For User",true);
        setTearmsAndCondition();
        binding.signup.setOnClickListener(v->{
            checkAndRegister();
        });

        // Classes load last; the progress dialog stays up until the response arrives.
        getClasses();
    }



    private void getClasses() {
        showProgressDialog("Getting Classes...");

        // If classes cannot be loaded, the screen closes, because registration needs a class.
        viewModel.getClasses().observe(SignUpActivity.this,arrayResponse->{
            hideProgressDialog();
            if(arrayResponse != null){
                if(arrayResponse.isSuccess()){
                    initClassList(arrayResponse.getData());
                }else {
                    showFailedToast(arrayResponse.getMessage());
                    finish();
                }
            }else {
                showFailedToast(getString(R.string.something_went_wrong));
                finish();
            }
        });

    }

    private void initClassList(ArrayList<ClassModel> data) {
        // Uses the response list itself, so the placeholder is inserted into it. Shifting by one
        // keeps spinner position and list index equal: for [Six, Seven] the list becomes [Select
        // One, Six, Seven].
        classList = data;
        ClassModel model = new ClassModel();
        model.setTitle("Select One");
        classList.add(0,model);
        for(int i = 0; i< classList.size(); i++){
            // Titles are appended to the list created in initComponent; this runs once, from the
            // single getClasses call.
            classListString.add(classList.get(i).getTitle());
        }
        ArrayAdapter<String> s = new ArrayAdapter<>(getApplicationContext(),R.layout.list_class,classListString);
        binding.classSpinner.setAdapter(s);
        binding.classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Classes with at least one group show the group views and rebuild that spinner;
                // others hide both group views.
                if(classList.get(position).getGroups().size()>0){
                    binding.groupSpinner.setVisibility(View.VISIBLE);
                    binding.groupText.setVisibility(View.VISIBLE);
                    initGroupList(classList.get(position).getGroups());
                }else {
                    binding.groupSpinner.setVisibility(View.GONE);
                    binding.groupText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initGroupList(ArrayList<GroupModel> groups) {
        groupListString = new ArrayList<>();
        groupList = new ArrayList<>();
        // Copies the groups before inserting the placeholder, so the selected class's own group
        // list is left unchanged. For groups [A, B] the result is [Select One, A, B].
        groupList.addAll(groups);
        GroupModel model = new GroupModel();
        model.setName("Select One");
        groupList.add(0,model);
        for (int i = 0; i < groupList.size(); i++) {
            groupListString.add(groupList.get(i).getName()) ;
        }
        ArrayAdapter<String> s = new ArrayAdapter<>(getApplicationContext(), R.layout.list_class,groupListString);
        binding.groupSpinner.setAdapter(s);
    }

    private void checkAndRegister() {
        JsonObject obj = new JsonObject();
        String fullName = binding.name.getText().toString();
        String schoolName = binding.school.getText().toString();
        String phone = binding.mobileNumber.getText().toString().trim();
        String password = binding.password.getText().toString();
        String code = binding.referCode.getText().toString();

        // The group check runs before the name and school checks, so a missing group is reported
        // first.
        String classSelected = classList.get(binding.classSpinner.getSelectedItemPosition()).getTitle();
        if(classList.get(binding.classSpinner.getSelectedItemPosition()).getGroups().size() > 0){
            // The placeholder is recognised by its text, so a real group named "Select One" would
            // also be rejected.
            if(groupList.get(binding.groupSpinner.getSelectedItemPosition()).getName().equals("Select One")){
                showFailedToast("Select Group");
                return;
            }else {
                // group_id is added before the remaining checks; if a later check fails, obj is
                // simply discarded.
                obj.addProperty("group_id",groupList.get(binding.groupSpinner.getSelectedItemPosition()).getId());
            }
        }
        if(fullName.isEmpty()){
            showFailedToast("Input Name");
            binding.name.setError("Input Name");
            return;
        }
        if(schoolName.isEmpty()){
            showFailedToast("Input School name");
            binding.school.setError("Input School name");
            return;
        }
        if(classSelected.equals("Select One")){
            showFailedToast("Select class");
            return;
        }
        // The trimmed number must be exactly 11 characters; only the length is checked.
        if(phone.length()!=11){
            showFailedToast("Input Valid Mobile Number");
            binding.mobileNumber.setError("Input Valid Mobile Number");
            return;
        }
        // Unlike the phone, the password is not trimmed, so leading and trailing spaces count
        // toward the 8.
        if(password.length() < 8){
            showFailedToast("The password must be at least 8 characters");
            binding.password.setError("The password must be at least 8 characters");
            return;
        }

        obj.addProperty("name",fullName);
        obj.addProperty("school_name",schoolName);
        obj.addProperty("password",password);
        obj.addProperty("phone",phone);
        // The class is sent by its id, not by the title checked above.
        obj.addProperty("class",classList.get(binding.classSpinner.getSelectedItemPosition()).getId());
        // The referral code is sent as typed, even when empty.
        obj.addProperty("code",code);

        checkNumberAndRegister(obj);
    }

    private void checkNumberAndRegister(JsonObject obj) {
        showProgressDialog("Checking phone number..");
        // The number is read again from the field, trimmed the same way as the "phone" value in
        // obj.
        viewModel.checkNumber(binding.mobileNumber.getText().toString().trim()).observe(SignUpActivity.this,arrayCommonResponse -> {
            hideProgressDialog();
            if(arrayCommonResponse != null){
                if(arrayCommonResponse.isSuccess()){
                    Intent intent = new Intent(context, MobileVerificationActivity.class);
                    // The payload travels as a serialized JSON string under "obj". This activity
                    // stays on the back stack.
                    intent.putExtra("obj",obj.toString());
                    startActivity(intent);
                }else {
                    showFailedToast(arrayCommonResponse.getMessage());
                }
            }else {
                showFailedToast(getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * Builds the agreement sentence with two bold, clickable ranges. Each range opens
     * WebViewActivity with its own "url" key and title.
     */
    private void setTearmsAndCondition() {
        MyClickableSpan termsAndCondition = new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", "terms_and_condition");
                intent.putExtra("title", "Terms And Condition");
                context.startActivity(intent);
            }
        };

        MyClickableSpan privacyPolicy = new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", "privacy");
                intent.putExtra("title", "Privacy Policy");
                context.startActivity(intent);
            }
        };

        SpannableString spannableString = new SpannableString("By Registration You Agree to Terms & Condition and Privacy Policy " +
                "of "+getString(R.string.app_name));

        // Each end is the first occurrence's start plus the phrase length. The prefix "By
        // Registration You Agree to " is 29 characters, so "Terms & Condition" (17) spans 29–46.
        // After " and ", "Privacy Policy" (14) spans 51–65.
        int termsAndConditionEnd = spannableString.toString().indexOf("Terms & Condition")+"Terms & Condition".length();
        int privacyPolicyEnd = spannableString.toString().indexOf("Privacy Policy")+"Privacy Policy".length();

        spannableString.setSpan(new StyleSpan(Typeface.BOLD), spannableString.toString().indexOf("Terms & Condition"), termsAndConditionEnd, 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), spannableString.toString().indexOf("Privacy Policy"), privacyPolicyEnd, 0);

        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the clickable range.
        spannableString.setSpan(termsAndCondition, spannableString.toString().indexOf("Terms & Condition"), termsAndConditionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyPolicy, spannableString.toString().indexOf("Privacy Policy"), privacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.termsAndCondition.setText(spannableString);
        // Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpan
        // objects.
        binding.termsAndCondition.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
