/*
 * Exam record parsed by Gson, with its subject, chapters, student list, per-question results and
 * group. No getter returns null: missing strings become "", missing lists become new empty lists
 * and missing objects become new empty instances. A value returned for an absent field is
 * therefore new on each call, and edits to it are lost. getChapterNames and
 * getChapterNamesSingleLine build display text from the chapter titles.
 */
package com.zallevik.ehaque.ModelClass;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ExamModel implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Parsed as an int, unlike the string counts below; reads 0 when absent.
     */
    @SerializedName("per_question_time")
    @Expose
    private int perQuestionTime;
    /**
     * Kept as strings; turning them into numbers is left to the caller.
     */
    @SerializedName("total_question")
    @Expose
    private String totalQuestion;
    @SerializedName("correct_ans")
    @Expose
    private String correctAns;
    @SerializedName("exam_question_id")
    @Expose
    private String examQuestionId;
    @SerializedName("subject")
    @Expose
    private Subject subject;
    @SerializedName("chapter")
    @Expose
    private ArrayList<Chapter> chapter;
    @SerializedName("students")
    @Expose
    private ArrayList<UserProfile> students;
    @SerializedName("exam_results")
    @Expose
    private ArrayList<ExamResultModel> examResults;
    @SerializedName("student_group")
    @Expose
    private StudentGroupModel groupModel;
    @SerializedName("exam_datetime")
    @Expose
    private String examDatetime;
    @SerializedName("exam_schedule")
    @Expose
    private String examSchedule;
    @SerializedName("question_title")
    @Expose
    private String questionTitle;
    /**
     * A string rather than a boolean, so callers compare its text.
     */
    @SerializedName("is_expired")
    @Expose
    private String isExpired;
    @SerializedName("student_group_id")
    @Expose
    private String studentGroupId;

    public String getId() {
        return id == null ? "" : id;
    }

    public int getPerQuestionTime() {
        return perQuestionTime;
    }

    public void setPerQuestionTime(int perQuestionTime) {
        this.perQuestionTime = perQuestionTime;
    }

    public String getTotalQuestion() {
        return totalQuestion == null ? "" : totalQuestion;
    }

    public void setTotalQuestion(String totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    public String getCorrectAns() {
        return correctAns == null ? "" : correctAns;
    }

    public void setCorrectAns(String correctAns) {
        this.correctAns = correctAns;
    }

    public String getExamQuestionId() {
        return examQuestionId == null ? "" : examQuestionId;
    }

    public void setExamQuestionId(String examQuestionId) {
        this.examQuestionId = examQuestionId;
    }

    /**
     * Returns a new empty Subject when absent; setting fields on it changes nothing stored here.
     */
    public Subject getSubject() {
        return subject == null ? new Subject() : subject;
    }

    public ArrayList<Chapter> getChapter() {
        return chapter == null ? new ArrayList<>() : chapter;
    }

    /**
     * Titles joined by newlines: chapters Algebra and Geometry give "Algebra\nGeometry".
     */
    public String getChapterNames() {
        return joinChapterTitles("\n");
    }

    /**
     * The same titles joined by a comma and space, giving "Algebra, Geometry".
     */
    public String getChapterNamesSingleLine() {
        return joinChapterTitles(", ");
    }

    /**
     * Built on getChapter, so a missing chapter list gives an empty string. Chapter.getTitle
     * already turns null into "", so two untitled chapters joined with ", " give just ", ".
     */
    private String joinChapterTitles(String separator) {
        ArrayList<String> titles = new ArrayList<>();
        for (Chapter c : getChapter()) titles.add(c.getTitle());
        return TextUtils.join(separator, titles);
    }

    public ArrayList<UserProfile> getStudents() {
        return students == null ? new ArrayList<>() : students;
    }

    public ArrayList<ExamResultModel> getExamResults() {
        return examResults == null ? new ArrayList<>() : examResults;
    }

    public StudentGroupModel getGroupModel() {
        return groupModel == null ? new StudentGroupModel() : groupModel;
    }

    public String getExamDatetime() {
        return examDatetime == null ? "" : examDatetime;
    }

    public String getExamSchedule() {
        return examSchedule == null ? "" : examSchedule;
    }

    public String getQuestionTitle() {
        return questionTitle == null ? "" : questionTitle;
    }

    public String getIsExpired() {
        return isExpired == null ? "" : isExpired;
    }

    public String getStudentGroupId() {
        return studentGroupId == null ? "" : studentGroupId;
    }
}
