/*
 * Edits the user's profile: name, school, gender, class, optional group and photo. initComponent
 * starts two independent loads, the class list and the current profile, and each successful load
 * calls setClassItemOnSpinnerAccordingToUser, so the user's class is selected whichever arrives
 * second. Choosing a class rebuilds the group spinner from that class's groups. updateProfile
 * validates the form, sends a field map and an optional image part through UserControlViewModel,
 * and on success stores the chosen class id in SharedPref before closing. The photo comes from
 * ImagePicker after a camera and storage permission check, with results routed back through
 * onRequestPermissionsResult and onActivityResult.
 */
package com.zallevik.ehaque.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.ClassModel;
import com.zallevik.ehaque.ModelClass.GroupModel;
import com.zallevik.ehaque.ModelClass.UserProfile;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.SharedPref;
import com.zallevik.ehaque.ViewModel.UserControlViewModel;
import com.zallevik.ehaque.databinding.ActivityEditProfileBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditProfileActivity extends BaseActivity {

    ActivityEditProfileBinding b;
    Context context;
    UserControlViewModel viewModel;
    /**
     * The string lists mirror classList and groupList position for position, so a spinner index
     * picks the matching model.
     */
    private ArrayList<String> classListString, groupListString;
    private ArrayList<GroupModel> groupList;
    private ArrayList<ClassModel> classList;
    ImagePicker imagePicker;
    /**
     * Request code shared by the photo permission request and the picker. pickImage only acts on
     * this value.
     */
    final int PROFILE_PIC_IMAGE = 23;
    private UserProfile userProfile;
    /**
     * Set from the cropped image. While it stays null, updateProfile sends no image part.
     */
    private File profilePicFile;
    /**
     * Set once the first group list is built. The user's saved group is preselected only that
     * first time, so later class changes start on the placeholder.
     */
    boolean populatedGroup;

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_edit_profile;
    }

    @Override
    protected void initComponent() {
        context = this;
        b = (ActivityEditProfileBinding) getBinding();
        setToolbar("Edit Profile", true);
        // Starting with an empty list means setClassItemOnSpinnerAccordingToUser simply finds
        // nothing if the profile arrives before the classes.
        classList = new ArrayList<>();
        classListString = new ArrayList<>();
        viewModel = ViewModelProviders.of(this).get(UserControlViewModel.class);

        getClasses();
        getUserProfile();

        b.updateProfile.setOnClickListener(view -> {
            updateProfile();
        });

        // This listener does nothing; initClassList replaces it once the classes arrive.
        b.classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        b.profilePic.setOnClickListener(view -> {
            selectProfilePic(PROFILE_PIC_IMAGE);
        });
    }

    private void getClasses() {
        showProgressDialog("Getting Classes...");
        viewModel.getClasses().observe(this, array -> {
            hideProgressDialog();
            if (array != null){
                if (array.isSuccess()){
                    initClassList(array.getData());
                }else {
                    showFailedToast(array.getMessage());
                }
            }else {
                showFailedToast(getString(R.string.something_went_wrong));
            }
        });
    }

    private void initClassList(ArrayList<ClassModel> data) {
        // The server list is used directly, so the placeholder insert below changes that list in
        // place.
        classList = data;

        // A placeholder titled "Select One" with id "0" sits at index 0. updateProfile rejects a
        // class whose title is this text.
        ClassModel selectOne = new ClassModel();
        selectOne.setTitle("Select One");
        selectOne.setId("0");
        classList.add(0, selectOne);

        for (int i = 0; i < classList.size(); i++) {
            classListString.add(classList.get(i).getTitle());
        }

        ArrayAdapter<String> classAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.list_class, classListString);
        b.classSpinner.setAdapter(classAdapter);

        // Each class selection shows the group row and rebuilds its spinner when that class has
        // groups, and otherwise hides the row.
        b.classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (classList.get(i).getGroups().size() > 0){
                    b.groupLayout.setVisibility(View.VISIBLE);
                    initGroupList(classList.get(i).getGroups());
                }else {
                    b.groupLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Covers the case where the profile loaded before the classes.
        setClassItemOnSpinnerAccordingToUser();
    }

    private void initGroupList(ArrayList<GroupModel> data) {
        groupListString = new ArrayList<>();
        // Groups are copied into a new list so that adding the placeholder does not change the
        // class's own group list.
        groupList = new ArrayList<>();
        groupList.addAll(data);

        GroupModel selectOne = new GroupModel();
        selectOne.setName("Select One");
        groupList.add(0, selectOne);

        for (int i = 0; i < groupList.size(); i++) {
            groupListString.add(groupList.get(i).getName());
        }

        ArrayAdapter<String> groupAdapter = new ArrayAdapter<>(context, R.layout.list_class, groupListString);
        b.groupSpinner.setAdapter(groupAdapter);

        // If the user's saved group id matches entry 2, the spinner moves to entry 2. When the
        // user later picks another class, its new group spinner stays on "Select One".
        if (!populatedGroup){
            populatedGroup = true;
            for (int j = 0; j < groupList.size(); j++) {
                if (groupList.get(j).getId().equals(userProfile.getGroup_id()))
                    b.groupSpinner.setSelection(j);
            }
        }
    }

    private void setClassItemOnSpinnerAccordingToUser() {
        if (userProfile != null){
            for (int j = 0; j < classList.size(); j++) {
                // Matches by id and stops at the first match. With no match, the spinner stays
                // where it was.
                if (classList.get(j).getId().equals(userProfile.getClassId())) {
                    b.classSpinner.setSelection(j);
                    return;
                }
            }
        }
    }

    private void updateProfile() {
        // With no class loaded the spinner has no selection, so there is no class to send.
        if (b.classSpinner.getSelectedItemPosition() < 0){
            showFailedToast("Select class");
            return;
        }
        HashMap<String, String> body = new HashMap<>();
        String name = b.name.getText().toString();
        String schoolName = b.schoolName.getText().toString();
        String className = classList.get(b.classSpinner.getSelectedItemPosition()).getTitle();
        // When the selected class has groups, the group spinner must be past its placeholder,
        // which is recognised by its name. A class without groups sends group_id "0".
        if (classList.get(b.classSpinner.getSelectedItemPosition()).getGroups().size() > 0){
            if (groupList.get(b.groupSpinner.getSelectedItemPosition()).getName().equals("Select One")){
                showFailedToast("Select Group");
                return;
            }
            body.put("group_id", groupList.get(b.groupSpinner.getSelectedItemPosition()).getId());
        }else {
            body.put("group_id", "0");
        }
        // The gender string is read from the same array that populateData matched against, using
        // the spinner position as the index.
        String gender = getResources().getStringArray(R.array.select_gender)[b.genderSpinner.getSelectedItemPosition()];

        if (name.isEmpty()){
            b.name.setError("Input Name");
            showFailedToast("Input Name");
            return;
        }
        // Index 0 is the placeholder added in initClassList.
        if (className.equals("Select One")){
            showFailedToast("Select class");
            return;
        }

        MultipartBody.Part imageBody = null;
        if (profilePicFile != null) {
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/*"), profilePicFile);
            imageBody =
                    MultipartBody.Part.createFormData("profile_img", profilePicFile.getName(), requestFile);
        }

        body.put("name", name);
        body.put("school_name", schoolName);
        // The class is sent by id, although the placeholder check above compares the title.
        body.put("class", classList.get(b.classSpinner.getSelectedItemPosition()).getId());
        // Gender is left out of the map when the user kept the placeholder.
        if (!gender.equals("Select One"))
            body.put("gender", gender);

        showProgressDialog("Updating Profile..");
        viewModel.updateProfile(body, imageBody).observe(this, commonResponse -> {
            hideProgressDialog();
            if (commonResponse != null){
                if (commonResponse.isSuccess()){
                    // This saved class id is the one ChapterActivity later sends as class_id when
                    // it builds an exam.
                    SharedPref.put(SharedPref.Key.CLASS_ID, classList.get(b.classSpinner.getSelectedItemPosition()).getId());

                    showSuccessToast("Profile Updated");
                    finish();
                }else {
                    showFailedToast(commonResponse.getMessage());
                }
            }else {
                showFailedToast(getString(R.string.something_went_wrong));
            }
        });
    }

    public void getUserProfile() {
        // Shows no progress dialog. On success populateData fills the form, and a failed or null
        // response only shows a toast.
        viewModel.getUserProfile().observe(this, commonResponse -> {

            if (commonResponse != null) {
                if (commonResponse.isSuccess()) {
                    userProfile = (UserProfile) commonResponse.getData();
                    populateData();
                } else {
                    showFailedToast(commonResponse.getMessage());
                }
            } else
                showFailedToast(getString(R.string.something_went_wrong));
        });
    }

    private void populateData() {
        showImage(b.profilePic, userProfile.getProfileImg());
        b.name.setText(userProfile.getName());
        b.schoolName.setText(userProfile.getSchoolName());
        String genders[] = getResources().getStringArray(R.array.select_gender);
        // Compares against the gender array without regard to case. With no match, the spinner
        // keeps its default position.
        for (int i = 0; i < genders.length; i++) {
            if (genders[i].equalsIgnoreCase(userProfile.getGender())){
                b.genderSpinner.setSelection(i);
                break;
            }
        }
        // Covers the case where the classes loaded before the profile.
        setClassItemOnSpinnerAccordingToUser();
    }

    public void selectProfilePic(int REQUEST_ID) {
        // On Android 6.0 and later without camera permission, both branches request camera and
        // storage together under PROFILE_PIC_IMAGE, and onRequestPermissionsResult handles the
        // answer.
        if (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                    Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PROFILE_PIC_IMAGE);
            } else {
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE}, PROFILE_PIC_IMAGE);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // With camera already granted, the camera and storage request is made again unless
                // the app can modify system settings. Otherwise the picker opens directly, as it
                // also does below Android 6.0.
                if (!Settings.System.canWrite(this)) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_ID);
                } else {
                    pickImage(REQUEST_ID);
                }
            } else {
                pickImage(REQUEST_ID);
            }
        }
    }

    private void pickImage(final int REQUEST_ID) {
        // Only code PROFILE_PIC_IMAGE opens the chooser. Any other code does nothing.
        if (REQUEST_ID == PROFILE_PIC_IMAGE) {
            // A fresh picker is stored in the field so onActivityResult can forward results to it.
            imagePicker = new ImagePicker();

            imagePicker.startChooser(this, new ImagePicker.Callback() {
                @Override
                public void onPickImage(Uri imageUri) {

                }

                @Override
                public void onCropImage(Uri imageUri) {
                    b.profilePic.setImageURI(imageUri);
                    // The file path is taken straight from the cropped image's URI, and the file
                    // is uploaded on the next save.
                    profilePicFile = new File(imageUri.getPath());
                }

                @Override
                public void cropConfig(CropImage.ActivityBuilder builder) {
                    // Crops are square (9:9) and single-touch, with no guidelines, at full quality
                    // and a requested size of 1500 by 1500 pixels.
                    builder
                            .setMultiTouchEnabled(false)
                            .setOutputCompressQuality(100)
                            .setGuidelines(CropImageView.Guidelines.OFF)
                            .setCropShape(CropImageView.CropShape.RECTANGLE)
                            .setRequestedSize(1500, 1500)
                            .setAspectRatio(9, 9);
                }

                @Override
                public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {

                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PROFILE_PIC_IMAGE){
            // Only the first result, the camera permission, decides whether the picker opens.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission was granted
                pickImage(requestCode);

            } else {
                // Permission denied
                try {
                    // On denial, a four-second Snackbar offers an action that opens this app's
                    // system settings page. Any exception while showing it is swallowed.
                    Snackbar snackbar = Snackbar.make(b.getRoot(), getResources().getString(R.string.message_no_camera_permission_snackbar), 4000);
                    snackbar.setAction(getResources().getString(R.string.allow), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent i = new Intent();
                            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            i.setData(Uri.fromParts("package", context.getPackageName(), null));
                            startActivity(i);
                        }
                    });
                    snackbar.show();
                }catch (Exception e){

                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            // Every activity result is passed to the picker. Any exception from this forwarding is
            // caught and shown as a toast.
            imagePicker.onActivityResult(this, requestCode, resultCode, intent);
        }catch (Exception e){
            Toast.makeText(context, "Something went wrong, Please try again", Toast.LENGTH_SHORT).show();
        }
    }
}
