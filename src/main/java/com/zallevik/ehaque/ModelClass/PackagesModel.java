/*
 * Describes an exam package as read from JSON by Gson, serving both as a catalog entry and,
 * through the user, order, transaction and payment fields, as a record of a purchase. Besides
 * null-safe getters, it derives values the screens need. getRemainingExam subtracts used exams
 * from the allowance, or reports unlimited when the allowance is -1. getExamTime computes a total
 * duration, isExpire combines the end date with the remaining count, and expireIn builds a
 * countdown text. getPrice depends on getPackageType, so the package type must be set before the
 * price is read.
 */
package com.zallevik.ehaque.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zallevik.ehaque.Utility.URLs;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class PackagesModel implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * Kept as text, unlike the count and timing fields below, which Gson reads as ints.
     */
    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("point")
    @Expose
    private String point;

    @SerializedName("price")
    @Expose
    private String price;

    /**
     * Exam allowance; -1 is the marker that getExamFormatted, getRemainingExam and isExpire treat
     * as unlimited.
     */
    @SerializedName("exam")
    @Expose
    private int exam;

    /**
     * Exams already used, subtracted from exam in getRemainingExam.
     */
    @SerializedName("exam_count")
    @Expose
    private int examCount;

    @SerializedName("question_limit")
    @Expose
    private int questionLimit;

    @SerializedName("time_per_question")
    @Expose
    private int timePerQuestion;

    @SerializedName("exam_type")
    @Expose
    private String examType;

    @SerializedName("exams")
    @Expose
    private ArrayList<ExamModel> exams;

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("transaction_id")
    @Expose
    private String transactionId;
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;
    @SerializedName("package_type")
    @Expose
    private String packageType;
    @SerializedName("purchase_date")
    @Expose
    private String purchaseDate;

    @SerializedName("purchase_id")
    @Expose
    private String purchaseId;

    /**
     * A nested package of the same type; the JSON can carry a second package inside this one.
     */
    @SerializedName("free_package")
    @Expose
    private PackagesModel freePackage;

    public String getUserId() {
        if (userId == null) {
            return "";
        } else {
            return userId;
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        if (orderId == null) {
            return "";
        } else {
            return orderId;
        }
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTransactionId() {
        if (transactionId == null) {
            return "";
        } else {
            return transactionId;
        }
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getPaymentStatus() {
        if (paymentStatus == null) {
            return "";
        } else {
            return paymentStatus;
        }
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPurchaseDate() {
        if (purchaseDate == null) {
            return "";
        } else {
            return purchaseDate;
        }
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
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

    public String getDuration() {
        if (duration == null) {
            return "";
        } else {
            return duration;
        }
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getStartDate() {
        if (startDate == null) {
            return "";
        } else {
            return startDate;
        }
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        if (endDate == null) {
            return "";
        } else {
            return endDate;
        }
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPoint() {
        if (point == null) {
            return "";
        } else {
            return point;
        }
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public int getExam() {
        return exam;
    }

    /**
     * An allowance of 5 gives "5", and -1 gives the URLs.PACKAGE_UNLIMITED text.
     */
    public String getExamFormatted() {
        return exam == -1 ? URLs.PACKAGE_UNLIMITED : (exam + "");
    }

    public void setExam(int exam) {
        this.exam = exam;
    }

    /**
     * Any package whose type is not URLs.PACKAGE_TYPE_PURCHASED has its stored price overwritten
     * with "0". This getter therefore mutates the model, and a later change of package type does
     * not bring back the earlier price. A missing type is read as an empty string and compared the
     * same way.
     */
    public String getPrice() {

        if(!getPackageType().equals(URLs.PACKAGE_TYPE_PURCHASED)){
            this.price = "0";
        }

        // A null price reads as "0", so callers always get a number-like string.
        return this.price != null ? this.price : "0";
    }

    public void setPrice(String price) {
        this.price = price;
    }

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

    public String getDescription() {
        if (description == null) {
            return "";
        } else {
            return description;
        }
    }

    public void setDescription(String description) {
        this.description = description;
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
     * With exam 10 and examCount 3 this gives "7". With exam -1 it gives the unlimited text,
     * whatever the count. A count above the allowance gives a negative text, such as "-2" for exam
     * 3 and examCount 5.
     */
    public String getRemainingExam() {
        return exam == -1 ? URLs.PACKAGE_UNLIMITED : String.valueOf(exam - examCount);
    }

    public int getExamCount() {
        return examCount;
    }

    public void setExamCount(int examCount) {
        this.examCount = examCount;
    }

    public int getQuestionLimit() {
        return questionLimit;
    }

    public void setQuestionLimit(int questionLimit) {
        this.questionLimit = questionLimit;
    }

    public int getTimePerQuestion() {
        return timePerQuestion;
    }

    public void setTimePerQuestion(int timePerQuestion) {
        this.timePerQuestion = timePerQuestion;
    }

    /**
     * Integer product divided by 60, with the remainder dropped: 30 per question × 50 questions =
     * 1500 / 60 = 25, while 45 × 3 = 135 / 60 = 2.
     */
    public int getExamTime() {
        return (timePerQuestion * questionLimit) / 60;
    }

    public String getExamType() {
        if (examType == null) {
            return new String();
        } else {
            return examType;
        }
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    /**
     * A package counts as expired in three cases: its end date cannot be parsed (an empty end date
     * included), that date has passed, or the remaining count is exactly "0". Unlimited and
     * negative remaining counts never match "0".
     */
    public boolean isExpire() {
        // A local Calendar that shadows the endDate field; the field itself is only read through
        // getEndDate().
        Calendar endDate = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        // The pattern has no time, so the end date resolves to midnight at the start of that day
        // in the default time zone. The package therefore counts as expired from the start of its
        // end day. parse reads only the leading part of the text, so a value with a trailing time
        // still parses.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            endDate.setTime(simpleDateFormat.parse(getEndDate()));
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }

        if (endDate.getTimeInMillis() < calendar.getTimeInMillis()) {
            return true;
        }

        if (getRemainingExam().equalsIgnoreCase("0")) {
            return true;
        }
        return false;

    }

    public String expireIn() {

        String displayText = "";

        Calendar endDate = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();

        // This pattern needs a time part. A date-only end date passes isExpire's parse but fails
        // here, and this method then returns an empty string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

        try {
            endDate.setTime(simpleDateFormat.parse(getEndDate()));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        // Moves the deadline to 23:59 of the end day, keeping the parsed seconds, so the countdown
        // runs to the end of that day.
        endDate.set(Calendar.HOUR_OF_DAY, 23);
        endDate.set(Calendar.MINUTE, 59);

        // The gap to now, split into whole days and the hours left over. For example, 2 days 5
        // hours 10 minutes gives days 2 and hours 5.
        long difference = (endDate.getTimeInMillis() - calendar.getTimeInMillis());
        long seconds = TimeUnit.MILLISECONDS.toSeconds(difference) % 60;
        long minutes = (TimeUnit.MILLISECONDS.toSeconds(difference) / 60) % 60;
        long hours = (TimeUnit.MILLISECONDS.toSeconds(difference) / (60 * 60)) % 24;
        long days = (TimeUnit.MILLISECONDS.toSeconds(difference) / ((60 * 60) * 24));

        // Zero days adds nothing, exactly one uses the singular form, and each part ends with a
        // space, so the example gives "2 days 5 hours ".
        if (days > 1) {
            displayText = displayText + days + " days ";
        } else if (days == 1) {
            displayText = displayText + days + " day ";
        }

        if (hours > 1) {
            displayText = displayText + hours + " hours ";
        } else if (hours == 1) {
            displayText = displayText + hours + " hour ";
        }

        // Under one hour, for example 40 minutes, both parts are empty. After the deadline the
        // parts are negative, so they are empty too. In both cases the text falls back to "< 1
        // hour".
        return displayText.isEmpty() ? "< 1 hour" : displayText;
    }

    /**
     * The empty list made for a missing value is not stored, so use setExams to keep changes.
     */
    public ArrayList<ExamModel> getExams() {
        if (exams == null) {
            return new ArrayList<>();
        } else {
            return exams;
        }
    }

    public void setExams(ArrayList<ExamModel> exams) {
        this.exams = exams;
    }

    public String getPackageType() {
        if (packageType == null) {
            return new String();
        } else {
            return packageType;
        }
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public String getPurchaseId() {
        if (purchaseId == null) {
            return new String();
        } else {
            return purchaseId;
        }
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    /**
     * A missing free package yields a fresh, unstored PackagesModel whose getters all return their
     * defaults. Its getPrice, for instance, returns "0".
     */
    public PackagesModel getFreePackage() {
        if (freePackage == null){
            return new PackagesModel();
        }else {
            return freePackage;
        }
    }

    public void setFreePackage(PackagesModel freePackage) {
        this.freePackage = freePackage;
    }
}
