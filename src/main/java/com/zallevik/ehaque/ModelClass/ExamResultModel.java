/*
 * One answered question in an exam result: the question and the chosen answer id. Missing values
 * become an empty McqModel or an empty string.
 */
package com.zallevik.ehaque.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExamResultModel implements Serializable {

    @SerializedName("question")
    @Expose
    private McqModel question;
    @SerializedName("answer_id")
    @Expose
    private String answerId;

    public McqModel getQuestion() {
        return question == null ? new McqModel() : question;
    }

    public String getAnswerId() {
        return answerId == null ? "" : answerId;
    }
}
