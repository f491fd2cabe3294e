/*
 * Chapter record parsed by Gson, plus a selection flag and a question list that the app sets
 * through methods. The getters turn missing strings into empty ones.
 */
package com.zallevik.ehaque.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Chapter implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("count_question")
    @Expose
    private String count;

    private boolean selected;

    private ArrayList<McqModel> questions;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getSubjectId() {
        return subjectId == null ? "" : subjectId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getCount() {
        return count == null ? "" : count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Appends to any questions already held, creating the list on first use.
     */
    public void addQuestions(ArrayList<McqModel> list) {
        if (questions == null) questions = new ArrayList<>();
        questions.addAll(list);
    }

    /**
     * When none were added, returns a new empty list on each call, so items added to that list are
     * not kept.
     */
    public ArrayList<McqModel> getQuestions() {
        return questions == null ? new ArrayList<>() : questions;
    }
}
