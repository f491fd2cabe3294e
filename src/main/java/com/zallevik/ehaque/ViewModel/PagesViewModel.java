/*
 * Fetches one content page from the server by type and exposes it as LiveData. The request runs on
 * the io scheduler, the callback runs on the main thread, and a single response is posted.
 */
package com.zallevik.ehaque.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zallevik.ehaque.ModelClass.CommonResponseSingle;
import com.zallevik.ehaque.ModelClass.PageModel;
import com.zallevik.ehaque.Utility.ApiClient;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PagesViewModel extends AndroidViewModel {
    public PagesViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * The type is passed straight to ApiClient.getPage. The LiveData is raw-typed, so observers
     * receive the page payload untyped and must cast it to PageModel.
     */
    public MutableLiveData<CommonResponseSingle> getPage(String type) {
        MutableLiveData<CommonResponseSingle> liveData = new MutableLiveData<>();
        ApiClient.getApiClient().getPage(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<PageModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(CommonResponseSingle<PageModel> response) {
                liveData.postValue(response);
            }

            // Errors become a response with success false and the localized message, so observers
            // check isSuccess instead of catching exceptions.
            @Override
            public void onError(Throwable e) {
                CommonResponseSingle<PageModel> modelCommonResponseSingle = new CommonResponseSingle<>();
                modelCommonResponseSingle.setMessage(e.getLocalizedMessage());
                modelCommonResponseSingle.setSuccess(false);
                liveData.postValue(modelCommonResponseSingle);
            }
        });
        return liveData;

    }
}
