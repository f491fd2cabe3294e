/*
 * Fetches group data from the Retrofit API on an IO thread and delivers it as LiveData on the main
 * thread. Each public method creates a new MutableLiveData, starts its request at once and returns
 * it, so every call sends its own request and the caller observes only that result. Single-object
 * endpoints go through postSingle. Paged list endpoints, whose CommonResponseArray comes wrapped
 * inside a CommonResponseSingle, go through postPage, which unwraps it. Network and parsing errors
 * arrive as a response with success false and the error message instead of an exception.
 */
package com.zallevik.ehaque.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.zallevik.ehaque.ModelClass.CommonResponseArray;
import com.zallevik.ehaque.ModelClass.CommonResponseSingle;
import com.zallevik.ehaque.ModelClass.StudentGroupModel;
import com.zallevik.ehaque.Utility.ApiClient;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GroupViewModel extends AndroidViewModel {

    public GroupViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Raw-typed, so the observer casts getData to the expected model itself.
     */
    public MutableLiveData<CommonResponseSingle> getSingleGroup(String id) {
        MutableLiveData<CommonResponseSingle> liveData = new MutableLiveData<>();
        postSingle(ApiClient.getApiClient().getSingleGroup(id), liveData);
        return liveData;
    }

    /**
     * getMyGroups and getExamList return a raw CommonResponseArray, so their element types go
     * unchecked; getPublicGroups is typed.
     */
    public MutableLiveData<CommonResponseArray> getMyGroups(HashMap<String, String> map) {
        MutableLiveData<CommonResponseArray> liveData = new MutableLiveData<>();
        postPage(ApiClient.getApiClient().getMyGroups(map), liveData);
        return liveData;
    }

    public MutableLiveData<CommonResponseArray<StudentGroupModel>> getPublicGroups(HashMap<String, String> map) {
        MutableLiveData<CommonResponseArray<StudentGroupModel>> liveData = new MutableLiveData<>();
        postPage(ApiClient.getApiClient().getPublicGroups(map), liveData);
        return liveData;
    }

    public MutableLiveData<CommonResponseArray> getExamList(HashMap<String, String> map) {
        MutableLiveData<CommonResponseArray> liveData = new MutableLiveData<>();
        postPage(ApiClient.getApiClient().getGroupExamList(map), liveData);
        return liveData;
    }

    public MutableLiveData<CommonResponseSingle> getStudentResults(HashMap<String, String> map) {
        MutableLiveData<CommonResponseSingle> liveData = new MutableLiveData<>();
        postSingle(ApiClient.getApiClient().getStudentResults(map), liveData);
        return liveData;
    }

    public MutableLiveData<CommonResponseSingle> assignToAPublicGroup(JsonObject jsonObject) {
        MutableLiveData<CommonResponseSingle> liveData = new MutableLiveData<>();
        postSingle(ApiClient.getApiClient().assignToAPublicGroup(jsonObject), liveData);
        return liveData;
    }

    /** Posts the response as it comes, or a failed one with the error's message. */
    private <T> void postSingle(Single<CommonResponseSingle<T>> call, MutableLiveData<? super CommonResponseSingle<T>> liveData) {
        // subscribeOn runs the request on the IO pool, and observeOn delivers the result on the
        // main thread.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<T>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<T> response) {
                        liveData.postValue(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Data stays null here, so observers must check isSuccess before using
                        // getData.
                        CommonResponseSingle<T> response = new CommonResponseSingle<>();
                        response.setMessage(e.getLocalizedMessage());
                        response.setSuccess(false);
                        liveData.postValue(response);
                    }
                });
    }

    /** Posts the page inside the response with the outer success flag and message, or a failed one with the error's message. */
    private <T> void postPage(Single<CommonResponseSingle<CommonResponseArray<T>>> call, MutableLiveData<? super CommonResponseArray<T>> liveData) {
        // The same threading as postSingle; only the result handling differs.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<CommonResponseArray<T>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<CommonResponseArray<T>> response) {
                        // The paged payload sits in the outer data field, and copying the outer
                        // flag and message onto it lets observers read one object. For example, an
                        // outer success true, message "ok" and a page of three items with
                        // last_page 5 post a page holding those three items, lastPage 5, success
                        // true and message "ok".
                        CommonResponseArray<T> responseData = response.getData();
                        responseData.setSuccess(response.isSuccess());
                        responseData.setMessage(response.getMessage());
                        liveData.postValue(responseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An empty page: getData returns an empty list and getLastPage returns 0,
                        // so list screens can render nothing without null checks.
                        CommonResponseArray<T> responseData = new CommonResponseArray<>();
                        responseData.setMessage(e.getLocalizedMessage());
                        responseData.setSuccess(false);
                        liveData.postValue(responseData);
                    }
                });
    }
}
