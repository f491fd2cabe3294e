package com.zallevik.ehaque.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.zallevik.ehaque.ModelClass.CommonResponseArray;
import com.zallevik.ehaque.ModelClass.CommonResponseSingle;
import com.zallevik.ehaque.ModelClass.ExamModel;
import com.zallevik.ehaque.ModelClass.StudentGroupModel;
import com.zallevik.ehaque.Utility.ApiClient;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class GroupViewModel extends AndroidViewModel {

    public GroupViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<CommonResponseSingle> getSingleGroup(String id) {
        MutableLiveData<CommonResponseSingle> liveData = new MutableLiveData<>();
        ApiClient.getApiClient().getSingleGroup(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<StudentGroupModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<StudentGroupModel> response) {
                        liveData.postValue(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CommonResponseSingle<StudentGroupModel> response = new CommonResponseSingle<>();
                        response.setMessage(e.getLocalizedMessage());
                        response.setSuccess(false);
                        liveData.postValue(response);
                    }
                });
        return liveData;
    }

    public MutableLiveData<CommonResponseArray> getMyGroups(HashMap<String, String> map) {
        MutableLiveData<CommonResponseArray> liveData = new MutableLiveData<>();
        ApiClient.getApiClient().getMyGroups(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<CommonResponseArray<StudentGroupModel>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<CommonResponseArray<StudentGroupModel>> response) {
                        ArrayList<StudentGroupModel> groups = response.getData().getData();
                        CommonResponseArray<StudentGroupModel> responseData = response.getData();
                        responseData.setData(groups);
                        responseData.setSuccess(response.isSuccess());
                        responseData.setMessage(response.getMessage());
                        liveData.postValue(responseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CommonResponseArray<StudentGroupModel> responseData = new CommonResponseArray<>();
                        responseData.setMessage(e.getLocalizedMessage());
                        responseData.setSuccess(false);
                        liveData.postValue(responseData);
                    }
                });
        return liveData;
    }

    public MutableLiveData<CommonResponseArray<StudentGroupModel>> getPublicGroups(HashMap<String, String> map) {
        MutableLiveData<CommonResponseArray<StudentGroupModel>> liveData = new MutableLiveData<>();
        ApiClient.getApiClient().getPublicGroups(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<CommonResponseArray<StudentGroupModel>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<CommonResponseArray<StudentGroupModel>> response) {
                        ArrayList<StudentGroupModel> groups = response.getData().getData();
                        CommonResponseArray<StudentGroupModel> responseData = response.getData();
                        responseData.setData(groups);
                        responseData.setSuccess(response.isSuccess());
                        responseData.setMessage(response.getMessage());
                        liveData.postValue(responseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CommonResponseArray<StudentGroupModel> responseData = new CommonResponseArray<>();
                        responseData.setMessage(e.getLocalizedMessage());
                        responseData.setSuccess(false);
                        liveData.postValue(responseData);
                    }
                });
        return liveData;
    }

    public MutableLiveData<CommonResponseArray> getExamList(HashMap<String, String> map) {
        MutableLiveData<CommonResponseArray> liveData = new MutableLiveData<>();
        ApiClient.getApiClient().getGroupExamList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<CommonResponseArray<ExamModel>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<CommonResponseArray<ExamModel>> response) {
                        ArrayList<ExamModel> examModels = response.getData().getData();
                        CommonResponseArray<ExamModel> responseData = response.getData();
                        responseData.setData(examModels);
                        responseData.setSuccess(response.isSuccess());
                        responseData.setMessage(response.getMessage());
                        liveData.postValue(responseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CommonResponseArray<ExamModel> responseData = new CommonResponseArray<>();
                        responseData.setMessage(e.getLocalizedMessage());
                        responseData.setSuccess(false);
                        liveData.postValue(responseData);
                    }
                });
        return liveData;
    }

    public MutableLiveData<CommonResponseSingle> getStudentResults(HashMap<String, String> map) {
        MutableLiveData<CommonResponseSingle> liveData = new MutableLiveData<>();
        ApiClient.getApiClient().getStudentResults(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<ExamModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<ExamModel> response) {
                        liveData.postValue(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CommonResponseSingle<ExamModel> response = new CommonResponseSingle<>();
                        response.setMessage(e.getLocalizedMessage());
                        response.setSuccess(false);
                        liveData.postValue(response);
                    }
                });
        return liveData;
    }

    public MutableLiveData<CommonResponseSingle> assignToAPublicGroup(JsonObject jsonObject) {
        MutableLiveData<CommonResponseSingle> liveData = new MutableLiveData<>();
        ApiClient.getApiClient().assignToAPublicGroup(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<StudentGroupModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<StudentGroupModel> response) {
                        liveData.postValue(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CommonResponseSingle<StudentGroupModel> response = new CommonResponseSingle<>();
                        response.setMessage(e.getLocalizedMessage());
                        response.setSuccess(false);
                        liveData.postValue(response);
                    }
                });
        return liveData;
    }
}
