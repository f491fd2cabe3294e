/*
 * Declares the Retrofit endpoints the app calls, each method binding an HTTP verb and a relative
 * path that Retrofit resolves against the base URL it was built with. Most methods return an
 * RxJava Single that emits one parsed response or an error. getMerchant instead returns a Call
 * that the caller must execute or enqueue. Responses arrive wrapped in CommonResponseSingle or
 * CommonResponseArray, and several list endpoints nest the array inside a single envelope. Query
 * maps and path values are supplied per call, so the caller decides the filters sent.
 */
package com.zallevik.ehaque.Utility;

import com.google.gson.JsonObject;
import com.zallevik.ehaque.ModelClass.Chapter;
import com.zallevik.ehaque.ModelClass.ClassModel;
import com.zallevik.ehaque.ModelClass.CommonResponseArray;
import com.zallevik.ehaque.ModelClass.CommonResponseSingle;
import com.zallevik.ehaque.ModelClass.ExamModel;
import com.zallevik.ehaque.ModelClass.McqModel;
import com.zallevik.ehaque.ModelClass.OfferModel;
import com.zallevik.ehaque.ModelClass.PackagesModel;
import com.zallevik.ehaque.ModelClass.PageModel;
import com.zallevik.ehaque.ModelClass.ReferralModel;
import com.zallevik.ehaque.ModelClass.StudentGroupModel;
import com.zallevik.ehaque.ModelClass.Subject;
import com.zallevik.ehaque.ModelClass.UserProfile;
import com.zallevik.ehaque.ModelClass.VersionControlModel;

import io.reactivex.Single;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Method names do not always match the server path, so check the annotation before reusing a call:
 * examEnd posts to the update path.
 */
public interface APIInterface {

    // --------- User ------------

    @POST("api/login")
    Single<CommonResponseSingle<UserProfile>> userLogin(@Body JsonObject body);

    /**
     * The JsonObject is sent as the JSON request body. Its field names are not checked at compile
     * time.
     */
    @POST("api/register")
    Single<CommonResponseSingle<UserProfile>> userSignUo(@Body JsonObject body);

    /**
     * A multipart request in which each map entry becomes a separate text part, sent alongside the
     * image as its own file part.
     */
    @Multipart
    @POST("api/user")
    Single<CommonResponseSingle<UserProfile>> updateProfile(@PartMap HashMap<String, String> map, @Part MultipartBody.Part image);

    /**
     * No parameters are passed, so the server has to identify the user from the request itself.
     */
    @GET("api/user")
    Single<CommonResponseSingle<UserProfile>> getUserProfile();

    @POST("api/reset/password")
    Single<CommonResponseSingle<UserProfile>> forgotPassword(@Body JsonObject body);

    /**
     * The phone number travels in the query string of a POST that has no body.
     */
    @POST("api/user/check")
    Single<CommonResponseArray<UserProfile>> checkNumber(@Query("phone") String phone);

    @POST("api/change/password")
    Single<CommonResponseSingle<UserProfile>> resetPassword(@Body JsonObject body);

    /**
     * The envelope is declared as a raw type, so the payload is not parsed into any model.
     */
    @POST("api/send/message")
    Single<CommonResponseSingle> sendVerificationCode(@Body JsonObject body);

    /**
     * Unlike the other methods this returns a Call, so nothing is sent until the caller executes
     * or enqueues it.
     */
    @GET("general/merchant")
    Call<CommonResponseArray<Object>> getMerchant();

    @GET("api/logout")
    Single<CommonResponseSingle<UserProfile>> logOut();

    @GET("api/get/latest/app_version")
    Single<CommonResponseSingle<VersionControlModel>> getVersionControl();

    // ---- Page ----------
    @GET("api/page/{url}")
    Single<CommonResponseSingle<PageModel>> getPage(@Path("url") String url);


    // ---- References ----------

    @POST("api/referral/code")
    Single<CommonResponseSingle<ReferralModel>> getReferralInfo(@Body JsonObject body);

    /**
     * Every map entry is appended as a query parameter, and the list comes back nested inside a
     * single-object envelope.
     */
    @GET("api/wallet/purchase/histroy")
    Single<CommonResponseSingle<CommonResponseArray<PackagesModel>>> getWalletInfo(@QueryMap HashMap<String, String> map);

    // ---- Common ----------

    @GET("api/classes/list")
    Single<CommonResponseArray<ClassModel>> getClassList();

    /**
     * The id fills the path segment, so an empty id produces a path with an empty segment.
     */
    @GET("api/subject/list/{id}")
    Single<CommonResponseArray<Subject>> getSubjectList(@Path("id") String id);

    /**
     * The id fills the {id} segment of the path; the response is a plain array envelope of
     * chapters.
     */
    @GET("api/chapter/list/{id}")
    Single<CommonResponseArray<Chapter>> getChapterList(@Path("id") String id);

    // ---- Student Groups ----------

    @GET("api/student_groups")
    Single<CommonResponseSingle<CommonResponseArray<StudentGroupModel>>> getMyGroups(@QueryMap HashMap<String, String> map);

    /**
     * Takes the same query-map style as getMyGroups but targets the public groups path.
     */
    @GET("api/public/student_groups")
    Single<CommonResponseSingle<CommonResponseArray<StudentGroupModel>>> getPublicGroups(@QueryMap HashMap<String, String> map);

    @GET("api/student_group/{id}")
    Single<CommonResponseSingle<StudentGroupModel>> getSingleGroup(@Path("id") String id);

    @GET("api/group/exam/list")
    Single<CommonResponseSingle<CommonResponseArray<ExamModel>>> getGroupExamList(@QueryMap HashMap<String, String> map);

    @GET("api/group/exam/result")
    Single<CommonResponseSingle<ExamModel>> getStudentResults(@QueryMap HashMap<String, String> map);

    @POST("api/assign/student_groups")
    Single<CommonResponseSingle<StudentGroupModel>> assignToAPublicGroup(@Body JsonObject body);

    // ---- Questions ----------

    @GET("api/questions")
    Single<CommonResponseSingle<CommonResponseArray<McqModel>>> getQuestionList(@QueryMap HashMap<String, String> map);

    // ---- Exams ----------

    @GET("api/exams")
    Single<CommonResponseSingle<CommonResponseArray<ExamModel>>> getExamList(@QueryMap HashMap<String, String> map);

    @GET("api/exams/{id}")
    Single<CommonResponseSingle<ExamModel>> getSingleExam(@Path("id") String id);

    /**
     * Exam questions come back as a flat array envelope, not nested like getQuestionList.
     */
    @GET("api/exam/questions")
    Single<CommonResponseArray<McqModel>> getExamQuestionList(@QueryMap HashMap<String, String> map);

    @GET("api/model_question")
    Single<CommonResponseArray<McqModel>> getModelTextExamQuestionList(@QueryMap HashMap<String, String> map);

    /**
     * Only success or failure matters here, because the raw envelope carries no typed payload.
     */
    @POST("api/store/exam/results")
    Single<CommonResponseSingle> submitAnswerByQuestion(@Body JsonObject body);

    // ---- Purchase ----------

    @GET("api/packages")
    Single<CommonResponseArray<PackagesModel>> getMyPackageListForPurchase();

    // ---- Available Packages  ----------
    @GET("api/loyalty/purchase/list")
    Single<CommonResponseArray<PackagesModel>> getMyAvailablePackagesList();

    // ---- Exam History By Package ----------

    @GET("api/exam/history_by/package")
    Single<CommonResponseSingle<PackagesModel>> getExamListByPackage(@QueryMap HashMap<String, String> map);

    // ---- My Package ----------

    @GET("api/purchase/history")
    Single<CommonResponseSingle<CommonResponseArray<PackagesModel>>> getMyPackageList(@QueryMap HashMap<String, String> map);

    /**
     * Purchase and its update go to separate paths; both return the affected package.
     */
    @POST("api/loyalty/add/package")
    Single<CommonResponseSingle<PackagesModel>> packagePurchase(@Body JsonObject body);

    @POST("api/loyalty/update/purchase")
    Single<CommonResponseSingle<PackagesModel>> updatePackagePurchase(@Body JsonObject body);

    // ---- Offers ----------

    @GET("api/my_offers")
    Single<CommonResponseArray<OfferModel>> getMyOfferList();

    /**
     * The payload type is Object, so any returned data stays as Gson's generic structures.
     */
    @POST("api/store/my_offer_views")
    Single<CommonResponseSingle<Object>> makeOfferView(@Body JsonObject body);


    /**
     * examStart and examEnd form a pair; each posts a JSON body and returns the exam as the server
     * reports it.
     */
    @POST("api/exam/start")
    Single<CommonResponseSingle<ExamModel>> examStart(@Body JsonObject body);

    @POST("api/exam/update")
    Single<CommonResponseSingle<ExamModel>> examEnd(@Body JsonObject body);


}
