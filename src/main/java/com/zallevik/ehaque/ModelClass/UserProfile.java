/*
 * Holds one user's profile as Gson reads it from JSON, with each field filled from the key named
 * in its SerializedName annotation. The class is Serializable, so a profile can be passed or
 * stored as one object. No getter returns null. A string getter gives an empty string when its
 * field is unset, the class and group getters give a new empty object, and the two int counts fall
 * back to Java's default of zero. Setters store whatever they are given, null included.
 */
package com.zallevik.ehaque.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProfile implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("school_name")
    @Expose
    private String schoolName;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The JSON key is class, which cannot be a Java field name, so Gson reads it into classId
     * instead.
     */
    @SerializedName("class")
    @Expose
    private String classId;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("profile_img")
    @Expose
    private String profileImg;
    @SerializedName("exam_status")
    @Expose
    private String examStatus;
    /**
     * When the key is absent from the JSON, Gson leaves this at the int default of 0, so 0 cannot
     * be told apart from a missing count.
     */
    @SerializedName("total_question")
    @Expose
    private int totalQuestion;
    @SerializedName("correct_ans")
    @Expose
    private int correctAns;

    /**
     * This nested JSON object is parsed into a ClassModel. It is separate from classId, which
     * holds only the class key.
     */
    @SerializedName("class_object")
    @Expose
    private ClassModel classObject;

    @SerializedName("group_id")
    @Expose
    private String group_id;

    @SerializedName("group")
    @Expose
    private GroupModel group;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSchoolName() {
        return schoolName == null ? "" : schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUpdatedAt() {
        return updatedAt == null ? "" : updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return createdAt == null ? "" : createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getAccessToken() {
        return accessToken == null ? "" : accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * new String() gives an empty string that is a distinct object each time, so callers should
     * test it with isEmpty or equals, not ==.
     */
    public String getId() {
        return id == null ? new String() : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassId() {
        return classId == null ? "" : classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getGender() {
        return gender == null ? new String() : gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getProfileImg() {
        return profileImg == null ? new String() : profileImg;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    /**
     * When unset, each call builds a new ClassModel that is not kept here. Changes made to that
     * returned object are lost unless it is passed to setClassObject.
     */
    public ClassModel getClassObject() {
        return classObject == null ? new ClassModel() : classObject;
    }

    public void setClassObject(ClassModel classObject) {
        this.classObject = classObject;
    }

    public String getGroup_id() {
        return group_id == null ? new String() : group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    /**
     * As with getClassObject, an unset group yields a fresh GroupModel per call, and it is not
     * stored in this profile.
     */
    public GroupModel getGroup() {
        return group == null ? new GroupModel() : group;
    }

    public void setGroup(GroupModel group) {
        this.group = group;
    }

    public int getTotalQuestion() {
        return totalQuestion;
    }

    public void setTotalQuestion(int totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    public int getCorrectAns() {
        return correctAns;
    }

    public void setCorrectAns(int correctAns) {
        this.correctAns = correctAns;
    }

    public String getExamStatus() {
        return examStatus == null ? new String() : examStatus;
    }

    public void setExamStatus(String examStatus) {
        this.examStatus = examStatus;
    }
}
