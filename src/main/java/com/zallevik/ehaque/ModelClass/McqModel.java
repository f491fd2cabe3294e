/*
 * Holds one multiple-choice question and its answer options as read from JSON by Gson, with each
 * field bound to a JSON key through @SerializedName. Every getter turns a missing value into a
 * default: an empty string for text fields and a new empty list for the answers, so callers can
 * read any field without null checks. Answers are held as instances of the inner Answer class, and
 * each one reports whether it is correct through a boolean. Both classes implement Serializable,
 * so a whole question with its options can be passed around as one serialized object.
 */
package com.zallevik.ehaque.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class McqModel implements Serializable {

    /**
     * Kept apart from id: the JSON carries both a "question_id" and an "id" key, and each has its
     * own getter.
     */
    @SerializedName("question_id")
    @Expose
    private String questionId;
    /**
     * The question text is read from the JSON key "title", not from a key named after the field.
     */
    @SerializedName("title")
    @Expose
    private String question;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("class_id")
    @Expose
    private String classId;
    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    @SerializedName("chapter_id")
    @Expose
    private String chapterId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("answers")
    @Expose
    private ArrayList<Answer> answers = null;

    public String getQuestion() {
        if (question == null) {
            return "";
        } else {
            return question;
        }
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getId() {
        if (id == null) {
            return "";
        } else {
            return id;
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassId() {
        if (classId == null) {
            return "";
        } else {
            return classId;
        }
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getSubjectId() {
        if (subjectId == null) {
            return "";
        } else {
            return subjectId;
        }
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getChapterId() {
        if (chapterId == null) {
            return "";
        } else {
            return chapterId;
        }
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getStatus() {
        if (status == null) {
            return "";
        } else {
            return status;
        }
    }

    public void setStatus(String status) {
        this.status = status;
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

    /**
     * The empty list made for a missing value is not stored in the field, so anything added to it
     * is lost; use setAnswers to attach options.
     */
    public ArrayList<Answer> getAnswers() {
        if (answers == null) {
            return new ArrayList<Answer>();
        } else {
            return answers;
        }
    }

    public void setAnswers(ArrayList<Answer> answers) {
        this.answers = answers;
    }

    /**
     * new String() gives an empty string, so a missing question_id reads the same as the other
     * missing text fields.
     */
    public String getQuestionId() {
        if (questionId == null) {
            return new String();
        } else {
            return questionId;
        }
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    /**
     * Declared as a non-static inner class, so each Answer carries a hidden reference to an
     * enclosing McqModel, and Java serialization of an Answer also writes that model when one is
     * set.
     */
    public class Answer implements Serializable {


        @SerializedName("id")
        @Expose
        private String id;
        /**
         * Read from the key "quesid", which ties the option to its question.
         */
        @SerializedName("quesid")
        @Expose
        private String quesid;
        @SerializedName("answer")
        @Expose
        private String answer;
        @SerializedName("iscorrect")
        @Expose
        private String isCorrect;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        public String getId() {
            if (id == null) {
                return "";
            } else {
                return id;
            }
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getQuesid() {
            if (quesid == null) {
                return "";
            } else {
                return quesid;
            }
        }

        public void setQuesid(String quesid) {
            this.quesid = quesid;
        }

        public String getAnswer() {
            if (answer == null) {
                return "";
            } else {
                return answer;
            }
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        /**
         * A null value is replaced by an empty string and written back to the field, so this
         * getter changes state. Only the exact text "1" counts as correct; "true", "01" or " 1"
         * all give false.
         */
        public boolean getIsCorrect() {
            isCorrect = (isCorrect == null) ? "" : isCorrect;
            return isCorrect.equals("1");
        }

        public void setIsCorrect(String isCorrect) {
            this.isCorrect = isCorrect;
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
    }
}
