/*
 * Fetches package, wallet and purchase data from the server through ApiClient's reactive calls and
 * hands each result to the UI as LiveData. Every public method creates a new MutableLiveData and
 * starts its request on the io scheduler, with callbacks on the main thread. It returns the
 * LiveData at once and later posts one response object into it. Failures are turned into a
 * response with success false and the throwable's localized message, so observers read results and
 * errors from the same type. The two date-range methods check connectivity first and, when
 * offline, filter a list read from OfflineCache instead of calling the server.
 * getPackagesListForPurchase writes its server list into OfflineCache under its own key.
 */
package com.zallevik.ehaque.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.zallevik.ehaque.ModelClass.CommonResponseArray;
import com.zallevik.ehaque.ModelClass.CommonResponseSingle;
import com.zallevik.ehaque.ModelClass.PackagesModel;
import com.zallevik.ehaque.Utility.ApiClient;
import com.zallevik.ehaque.Utility.Constants;
import com.zallevik.ehaque.Utility.OfflineCache;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class PackagesViewModel extends AndroidViewModel {
    /**
     * Kept so the offline checks in getPackagesList and getWalletInfo can pass a Context to
     * Constants.isConnected.
     */
    Application application;
    public PackagesViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Loads the packages available to the user. The returned LiveData stays empty until the
     * request finishes, so callers must observe it rather than read it straight away. This method
     * has no offline branch and does no caching.
     */
    public MutableLiveData<CommonResponseArray<PackagesModel>> getMyAvailablePackagesList() {
        MutableLiveData<CommonResponseArray<PackagesModel>> liveData = new MutableLiveData<>();
        ApiClient.getApiClient().getMyAvailablePackagesList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseArray<PackagesModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CommonResponseArray<PackagesModel> packagesModelCommonResponseArray) {
                        ArrayList<PackagesModel> data = packagesModelCommonResponseArray.getData();
                        // The server response is posted unchanged, with its own success flag and
                        // message.
                        liveData.postValue(packagesModelCommonResponseArray);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A new empty response carries the failure, so observers branch on
                        // isSuccess instead of handling exceptions.
                        CommonResponseArray<PackagesModel> modelCommonResponseArray = new CommonResponseArray<>();
                        modelCommonResponseArray.setMessage(e.getLocalizedMessage());
                        modelCommonResponseArray.setSuccess(false);
                        liveData.postValue(modelCommonResponseArray);

                    }
                });
        return liveData;
    }

    /**
     * Returns the user's packages bought within the range set by the "from" and "to" entries of
     * params. Online, the whole map is sent as request parameters. Offline, those two entries
     * drive a local filter, so callers should always supply both.
     */
    public MutableLiveData<CommonResponseArray<PackagesModel>> getPackagesList(HashMap<String, String> params) {
        MutableLiveData<CommonResponseArray<PackagesModel>> liveData = new MutableLiveData<>();
        // Connectivity is checked once, when the method is called. The offline branch returns
        // early, so no network call is made in that case.
        if(!Constants.isConnected(application)){
            // Offline: filter cached packages by purchase date range
            Observable.fromCallable(() -> OfflineCache.<PackagesModel>getOfflineList("MY_PACKAGES"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<PackagesModel>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ArrayList<PackagesModel> packagesModels) {
                            // Matching items are collected in the order the cache returns them.
                            ArrayList<PackagesModel> allPayments = new ArrayList<>();
                            for(int i = 0; i < packagesModels.size(); i++){
                                PackagesModel model = packagesModels.get(i);
                                // The range is inclusive at both ends and compared in
                                // milliseconds. With "from" at 1000 and "to" at 5000, purchases at
                                // 1000 and 5000 are kept and one at 5001 is dropped. Both bounds
                                // are parsed again on every pass of the loop.
                                if(Constants.serverDateToCalenderMilis(model.getPurchaseDate()) >= Constants.serverDateToCalenderMilis(params.get("from"))
                                        && Constants.serverDateToCalenderMilis(model.getPurchaseDate()) <= Constants.serverDateToCalenderMilis(params.get("to"))){
                                    allPayments.add(model);
                                }
                            }
                            // Offline results are always reported as success with lastPage 0, even
                            // when nothing matches and the list is empty.
                            CommonResponseArray<PackagesModel> modelCommonResponseSingle = new CommonResponseArray<>();
                            modelCommonResponseSingle.setSuccess(true);
                            modelCommonResponseSingle.setLastPage(0);
                            modelCommonResponseSingle.setData(allPayments);
                            liveData.postValue(modelCommonResponseSingle);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Reached if reading the cache throws, or if it returns null, which
                            // fromCallable turns into an error.
                            CommonResponseArray<PackagesModel> modelCommonResponseArray = new CommonResponseArray<>();
                            modelCommonResponseArray.setSuccess(false);
                            modelCommonResponseArray.setLastPage(0);
                            modelCommonResponseArray.setMessage(e.getLocalizedMessage());
                            liveData.postValue(modelCommonResponseArray);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            return liveData;
        }
        // Online, the server wraps the list of packages inside a single-object envelope.
        ApiClient.getApiClient().getMyPackageList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<CommonResponseArray<PackagesModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CommonResponseSingle<CommonResponseArray<PackagesModel>> commonResponseSingle) {
                        // The inner array response is reused as the result. Its list is set back
                        // onto itself, and the outer envelope's success flag and message overwrite
                        // the inner ones, so observers get the same shape as from the offline
                        // branch.
                        ArrayList<PackagesModel> data = commonResponseSingle.getData().getData();
                        CommonResponseArray<PackagesModel> modelCommonResponseArray = commonResponseSingle.getData();
                        modelCommonResponseArray.setData(data);
                        modelCommonResponseArray.setSuccess(commonResponseSingle.isSuccess());
                        modelCommonResponseArray.setMessage(commonResponseSingle.getMessage());
                        liveData.postValue(modelCommonResponseArray);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same error shape as the other methods: success false plus the localized
                        // message.
                        CommonResponseArray<PackagesModel> modelCommonResponseArray = new CommonResponseArray<>();
                               modelCommonResponseArray.setMessage(e.getLocalizedMessage());
                               modelCommonResponseArray.setSuccess(false);
                               liveData.postValue(modelCommonResponseArray);
                    }
                });
        return liveData;
    }

    /**
     * Follows the same flow as getPackagesList, but uses the wallet endpoint and the "MY_WALLET"
     * cache key. The LiveData uses the raw CommonResponseArray type, so observers receive its
     * elements untyped.
     */
    public MutableLiveData<CommonResponseArray> getWalletInfo(HashMap<String, String> params) {
        MutableLiveData<CommonResponseArray> liveData = new MutableLiveData<>();
        // As in getPackagesList, the connectivity check picks between the cached list and the
        // server, and the offline path returns early.
        if(!Constants.isConnected(application)){
            // Offline: filter cached wallet entries by purchase date range
            Observable.fromCallable(() -> OfflineCache.<PackagesModel>getOfflineList("MY_WALLET"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<PackagesModel>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ArrayList<PackagesModel> packagesModels) {
                            ArrayList<PackagesModel> allPayments = new ArrayList<>();
                            for(int i = 0; i < packagesModels.size(); i++){
                                PackagesModel model = packagesModels.get(i);
                                // Wallet entries are filtered on purchase date, with the same
                                // inclusive millisecond bounds as the package filter.
                                if(Constants.serverDateToCalenderMilis(model.getPurchaseDate()) >= Constants.serverDateToCalenderMilis(params.get("from"))
                                        && Constants.serverDateToCalenderMilis(model.getPurchaseDate()) <= Constants.serverDateToCalenderMilis(params.get("to"))){
                                    allPayments.add(model);
                                }
                            }
                            // Reported as a successful single page (lastPage 0), whether or not
                            // any entry matched.
                            CommonResponseArray<PackagesModel> modelCommonResponseSingle = new CommonResponseArray<>();
                            modelCommonResponseSingle.setSuccess(true);
                            modelCommonResponseSingle.setLastPage(0);
                            modelCommonResponseSingle.setData(allPayments);
                            liveData.postValue(modelCommonResponseSingle);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Raised when the cache read throws or yields null.
                            CommonResponseArray<PackagesModel> modelCommonResponseArray = new CommonResponseArray<>();
                            modelCommonResponseArray.setSuccess(false);
                            modelCommonResponseArray.setLastPage(0);
                            modelCommonResponseArray.setMessage(e.getLocalizedMessage());
                            liveData.postValue(modelCommonResponseArray);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            return liveData;
        }
        ApiClient.getApiClient().getWalletInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<CommonResponseArray<PackagesModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CommonResponseSingle<CommonResponseArray<PackagesModel>> commonResponseSingle) {
                        // The envelope is unwrapped exactly as in getPackagesList: the outer
                        // success flag and message are copied onto the inner array response.
                        ArrayList<PackagesModel> data = commonResponseSingle.getData().getData();
                        CommonResponseArray<PackagesModel> modelCommonResponseArray = commonResponseSingle.getData();
                        modelCommonResponseArray.setData(data);
                        modelCommonResponseArray.setSuccess(commonResponseSingle.isSuccess());
                        modelCommonResponseArray.setMessage(commonResponseSingle.getMessage());
                        liveData.postValue(modelCommonResponseArray);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures become a response with success false and the
                        // localized message.
                        CommonResponseArray<PackagesModel> modelCommonResponseArray = new CommonResponseArray<>();
                        modelCommonResponseArray.setMessage(e.getLocalizedMessage());
                        modelCommonResponseArray.setSuccess(false);
                        liveData.postValue(modelCommonResponseArray);
                    }
                });
        return liveData;
    }

    /**
     * Loads the packages that can be bought. On success it stores the list in OfflineCache under
     * "AVAILABLE_PACKAGES" before posting, so every successful load writes the cache.
     */
    public MutableLiveData<CommonResponseArray<PackagesModel>> getPackagesListForPurchase() {
        MutableLiveData<CommonResponseArray<PackagesModel>> liveData = new MutableLiveData<>();
        ApiClient.getApiClient().getMyPackageListForPurchase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseArray<PackagesModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CommonResponseArray<PackagesModel> packagesModelCommonResponseArray) {
                        // Runs on the main thread because observeOn has already switched threads.
                        // The save happens before observers are notified.
                        OfflineCache.saveOffline("AVAILABLE_PACKAGES", packagesModelCommonResponseArray.getData());
                        liveData.postValue(packagesModelCommonResponseArray);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the cache is not touched, and only the error response is
                        // posted.
                        CommonResponseArray<PackagesModel> modelCommonResponseArray = new CommonResponseArray<>();
                        modelCommonResponseArray.setMessage(e.getLocalizedMessage());
                        modelCommonResponseArray.setSuccess(false);
                        liveData.postValue(modelCommonResponseArray);
                    }
                });
        return liveData;
    }

    /**
     * Sends the JsonObject built by the caller as the purchase body and posts the server's
     * single-package response unchanged.
     */
    public MutableLiveData<CommonResponseSingle<PackagesModel>> packagePurchase(JsonObject object) {
        MutableLiveData<CommonResponseSingle<PackagesModel>> liveData = new MutableLiveData<>();
        ApiClient.getApiClient().packagePurchase(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<PackagesModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CommonResponseSingle<PackagesModel> packagesModelCommonResponseSingle) {
                        liveData.postValue(packagesModelCommonResponseSingle);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error response has no data, only success false and the message.
                        CommonResponseSingle<PackagesModel> modelCommonResponseSingle = new CommonResponseSingle<>();
                        modelCommonResponseSingle.setMessage(e.getLocalizedMessage());
                        modelCommonResponseSingle.setSuccess(false);
                        liveData.postValue(modelCommonResponseSingle);
                    }
                });
        return liveData;
    }

    /**
     * Same as packagePurchase, but calls the update endpoint. The two methods differ only in the
     * ApiClient call they make.
     */
    public MutableLiveData<CommonResponseSingle<PackagesModel>> updatePackagePurchase(JsonObject object) {
        MutableLiveData<CommonResponseSingle<PackagesModel>> liveData = new MutableLiveData<>();
        ApiClient.getApiClient().updatePackagePurchase(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<PackagesModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<PackagesModel> packagesModelCommonResponseSingle) {
                        liveData.postValue(packagesModelCommonResponseSingle);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Same error shape as packagePurchase, so both purchase screens can handle
                        // results the same way.
                        CommonResponseSingle<PackagesModel> modelCommonResponseSingle = new CommonResponseSingle<>();
                        modelCommonResponseSingle.setMessage(e.getLocalizedMessage());
                        modelCommonResponseSingle.setSuccess(false);
                        liveData.postValue(modelCommonResponseSingle);
                    }
                });
        return liveData;
    }
}
