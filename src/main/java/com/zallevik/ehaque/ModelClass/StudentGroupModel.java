/*
 * Describes a student group as read from JSON by Gson: its title, the teacher, the enrolled
 * students, the exams assigned to it and its purchase state. Getters never return null. Text
 * fields default to an empty string, lists to a new empty list and the teacher to a blank
 * UserProfile. These defaults are built fresh on each call and not stored, so changes made to them
 * are lost unless passed back through the matching setter. isPurchased turns the raw is_purchase
 * text into a boolean.
 */
package com.zallevik.ehaque.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StudentGroupModel implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * Counts arrive as strings, so a missing total reads as an empty string, not "0".
     */
    @SerializedName("total_student")
    @Expose
    private String totalStudents;
    /**
     * Read from the key "total_exam_questions" even though the field is named for exams.
     */
    @SerializedName("total_exam_questions")
    @Expose
    private String totalExam;

    @SerializedName("teacher")
    @Expose
    private UserProfile teacher;

    @SerializedName("students")
    @Expose
    private ArrayList<UserProfile> students;

    /**
     * The exam list is read from the key "exam_questions".
     */
    @SerializedName("exam_questions")
    @Expose
    private ArrayList<ExamModel> exams;

    @SerializedName("is_purchase")
    @Expose
    private String isPurchase;

    @SerializedName("price")
    @Expose
    private String price;

    public String getTitle() {
        if (title == null) {
            return "";
        } else {
            return title;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreatedAt() {
        if (createdAt == null) {
            return "";
        } else {
            return createdAt;
        }
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        if (updatedAt == null) {
            return "";
        } else {
            return updatedAt;
        }
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getId() {
        if (id == null) {
            return new String();
        } else {
            return id;
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTotalStudents() {
        if (totalStudents == null) {
            return "";
        } else {
            return totalStudents;
        }
    }

    public void setTotalStudents(String totalStudents) {
        this.totalStudents = totalStudents;
    }

    public String getTotalExam() {
        if (totalExam == null) {
            return "";
        } else {
            return totalExam;
        }
    }

    public void setTotalExam(String totalExam) {
        this.totalExam = totalExam;
    }

    /**
     * Each call with no teacher builds a new blank UserProfile, so two calls return different
     * objects, and edits to either are not kept.
     */
    public UserProfile getTeacher() {
        if (teacher == null) {
            return new UserProfile();
        } else {
            return teacher;
        }
    }

    public void setTeacher(UserProfile teacher) {
        this.teacher = teacher;
    }

    /**
     * The fresh empty list is not assigned to the field, so adding students to it has no lasting
     * effect.
     */
    public ArrayList<UserProfile> getStudents() {
        if (students == null) {
            return new ArrayList<UserProfile>();
        } else {
            return students;
        }
    }

    public void setStudents(ArrayList<UserProfile> students) {
        this.students = students;
    }

    public ArrayList<ExamModel> getExams() {
        if (exams == null) {
            return new ArrayList<ExamModel>();
        } else {
            return exams;
        }
    }

    public void setExams(ArrayList<ExamModel> exams) {
        this.exams = exams;
    }

    /**
     * A missing price reads as an empty string here, whereas PackagesModel.getPrice falls back to
     * "0". Any numeric parsing must handle the empty case.
     */
    public String getPrice() {
        if (price == null) {
            return new String();
        } else {
            return price;
        }
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIsPurchase() {
        if (isPurchase == null) {
            return new String();
        } else {
            return isPurchase;
        }
    }

    public void setIsPurchase(String isPurchase) {
        this.isPurchase = isPurchase;
    }

    /**
     * True only for the exact text "1". A missing value, "0", "true" or any other text gives
     * false.
     */
    public boolean isPurchased() {
        return getIsPurchase().equals("1");
    }
}
