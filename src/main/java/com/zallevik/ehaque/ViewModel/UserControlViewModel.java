/*
 * Wraps the app's account, profile, referral, app-update, class-list and offer requests as
 * LiveData for the UI. Each public method builds a new MutableLiveData, starts an ApiClient call
 * on the io scheduler and returns the LiveData at once, before any result exists. Results are
 * observed on the main thread and posted into that LiveData. Every failure, except in logOut,
 * becomes a locally built response with success false and the throwable's localized message, so
 * observers get a value whether the call succeeds or not. Three methods (profile, update info and
 * referral info) first read a value from OfflineCache and write the server's data back under the
 * same key, so one LiveData can emit twice.
 */
package com.zallevik.ehaque.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.zallevik.ehaque.ModelClass.ClassModel;
import com.zallevik.ehaque.ModelClass.CommonResponseArray;
import com.zallevik.ehaque.ModelClass.CommonResponseSingle;
import com.zallevik.ehaque.ModelClass.OfferModel;
import com.zallevik.ehaque.ModelClass.ReferralModel;
import com.zallevik.ehaque.ModelClass.UserProfile;
import com.zallevik.ehaque.ModelClass.VersionControlModel;
import com.zallevik.ehaque.Utility.ApiClient;
import com.zallevik.ehaque.Utility.Constants;
import com.zallevik.ehaque.Utility.OfflineCache;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.Callable;

import okhttp3.MultipartBody;

/**
 * Holds no LiveData between calls. Each call starts a fresh request and returns a new LiveData, so
 * calling a method again, for example after a screen is recreated, repeats the network request
 * instead of returning the earlier result.
 */
public class UserControlViewModel extends AndroidViewModel {

    /**
     * Needed only by the connectivity check in getUserProfile; the same object is also reachable
     * through getApplication().
     */
    Application application;

    public UserControlViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Sends the logout request and passes on whatever the server returns as an untyped Object.
     */
    public MutableLiveData<Object> logOut() {
        MutableLiveData<Object> model = new MutableLiveData<>();
        ApiClient.getApiClient().logOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Object>() {
            // The Disposable is thrown away here and in every other subscription in this class, so
            // nothing cancels a request when the ViewModel is cleared; callbacks still post into
            // the LiveData after that.
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Object singleData) {
                model.postValue(singleData);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // On failure a bare new Object() is posted, so the observer still fires once, but
                // the value carries no message or success flag to tell it apart from a server
                // reply.
                model.postValue(new Object());
            }
        });
        // Returned while the request is still running; its single value arrives later through
        // postValue.
        return model;
    }

    /**
     * The returned LiveData can receive up to two values: the cached profile wrapped as a
     * successful response, then the server's response or a failure response. When the device is
     * offline, only the cached value can arrive.
     */
    public MutableLiveData<CommonResponseSingle> getUserProfile() {
        MutableLiveData<CommonResponseSingle> model = new MutableLiveData<>();
        // Post the cached profile first, then refresh it from the server when online
        Observable.fromCallable(new Callable<UserProfile>() {
            @Override
            public UserProfile call() throws Exception {
                // Runs on the io scheduler because of subscribeOn below. When nothing is stored,
                // RxJava 2's fromCallable does not emit a null item; it signals a
                // NullPointerException to onError instead, so the empty-cache case ends in the
                // empty onError handler.
                return (UserProfile) OfflineCache.getOfflineSingle("USER_PROFILE_FILE");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserProfile>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull UserProfile userProfile) {
                        // The cached object is wrapped with success true and no message, so
                        // observers can handle it the same way as a server reply.
                        if (userProfile != null) {
                            CommonResponseSingle<UserProfile> response = new CommonResponseSingle<>();
                            response.setSuccess(true);
                            response.setData(userProfile);
                            // postValue only keeps the latest pending value. If the server
                            // response is posted before the main thread delivers this one,
                            // observers may see only the later value.
                            model.postValue(response);
                        }
                    }

                    // Cache read failures, including an empty cache, are dropped silently, and the
                    // network path alone decides what gets posted.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Offline, the method returns with only the cache read in flight. A user with no cached
        // profile then receives no value on this LiveData at all.
        if (!Constants.isConnected(application))
            return model;
        // Runs at the same time as the cache read, and nothing orders the two. Observers must
        // accept the cached and server values arriving in either order.
        ApiClient.getApiClient().getUserProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<UserProfile>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<UserProfile> response) {
                        // Whatever getData() returned is stored, because the success flag is not
                        // checked. The next getUserProfile call reads back this saved value as its
                        // first emission.
                        OfflineCache.saveOffline("USER_PROFILE_FILE", response.getData());
                        model.postValue(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // No cached value is used as a fallback here. This failure response
                        // becomes the LiveData's current value and replaces any cached profile
                        // posted earlier, so observers that want to keep showing that profile must
                        // hold on to it themselves.
                        CommonResponseSingle<UserProfile> response = new CommonResponseSingle<>();
                        response.setMessage(e.getLocalizedMessage());
                        response.setSuccess(false);
                        model.postValue(response);
                    }
                });
        return model;
    }

    /**
     * Uses the same cache-then-server pattern as getUserProfile under the key "UPDATE_INFO", but
     * with no connectivity check. Offline, the server call is still attempted and ends in the
     * failure response below, which may follow the cached value.
     */
    public MutableLiveData<CommonResponseSingle> getVersionControlModel() {
        MutableLiveData<CommonResponseSingle> model = new MutableLiveData<>();
        Observable.fromCallable(new Callable<VersionControlModel>() {
            @Override
            public VersionControlModel call() throws Exception {
                // An empty "UPDATE_INFO" entry makes fromCallable signal an error rather than a
                // null item, so nothing is posted from the cache in that case.
                return (VersionControlModel) OfflineCache.getOfflineSingle("UPDATE_INFO");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VersionControlModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull VersionControlModel versionControlModel) {
                        // Wrapped as a successful response so observers handle cached and live
                        // update info the same way.
                        if (versionControlModel != null) {
                            CommonResponseSingle<VersionControlModel> response = new CommonResponseSingle<>();
                            response.setSuccess(true);
                            response.setData(versionControlModel);
                            model.postValue(response);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Starts independently of the cache read, so the cached and live values can reach the
        // LiveData in either order or be merged by postValue.
        ApiClient.getApiClient().getVersionControl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<VersionControlModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<VersionControlModel> response) {
                        // Stored without checking the success flag, so a response that reports
                        // failure but carries data still replaces the cached update info.
                        OfflineCache.saveOffline("UPDATE_INFO", response.getData());
                        model.postValue(response);
                    }

                    // This is also the path taken offline, because this method never checks
                    // connectivity before calling the server.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        CommonResponseSingle<VersionControlModel> response = new CommonResponseSingle<>();
                        response.setMessage(e.getLocalizedMessage());
                        response.setSuccess(false);
                        model.postValue(response);
                    }
                });
        return model;
    }

    /**
     * The only cached method with a typed LiveData. The cache key "REFERRAL_INFO" does not depend
     * on the request body, so data saved from one request is posted first for any JsonObject
     * passed in, until this request's own server reply arrives.
     */
    public MutableLiveData<CommonResponseSingle<ReferralModel>> getReferralInfo(JsonObject object) {
        MutableLiveData<CommonResponseSingle<ReferralModel>> model = new MutableLiveData<>();
        Observable.fromCallable(new Callable<ReferralModel>() {
            @Override
            public ReferralModel call() throws Exception {
                // Holds a single slot regardless of the request. With nothing saved, the error
                // path below is taken and nothing is posted from the cache.
                return (ReferralModel) OfflineCache.getOfflineSingle("REFERRAL_INFO");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReferralModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ReferralModel referralModel) {
                        if (referralModel != null) {
                            CommonResponseSingle<ReferralModel> response = new CommonResponseSingle<>();
                            response.setSuccess(true);
                            response.setData(referralModel);
                            model.postValue(response);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // The request body goes to the server unchanged; only the server reply is keyed to it, the
        // cached emission is not.
        ApiClient.getApiClient().getReferralInfo(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<ReferralModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<ReferralModel> response) {
                        // Overwrites the single referral slot with this request's data, whatever
                        // the success flag says.
                        OfflineCache.saveOffline("REFERRAL_INFO", response.getData());
                        model.postValue(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CommonResponseSingle<ReferralModel> response = new CommonResponseSingle<>();
                        response.setMessage(e.getLocalizedMessage());
                        response.setSuccess(false);
                        model.postValue(response);
                    }
                });
        return model;
    }

    /**
     * Not cached: posts the server reply as is, including replies with success false. The LiveData
     * is raw-typed, so observers must cast getData() to UserProfile themselves. The returned
     * profile is not written to the profile cache.
     */
    public MutableLiveData<CommonResponseSingle> userSignUp(JsonObject jsonObject) {
        MutableLiveData<CommonResponseSingle> model = new MutableLiveData<>();
        // Called under the ApiClient method name userSignUo; the JsonObject is sent unchanged.
        ApiClient.getApiClient().userSignUo(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<UserProfile>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<UserProfile> singleResponse) {
                        model.postValue(singleResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CommonResponseSingle<UserProfile> response = new CommonResponseSingle<>();
                        response.setMessage(e.getLocalizedMessage());
                        response.setSuccess(false);
                        model.postValue(response);
                    }
                });
        return model;
    }

    /**
     * Uses a raw CommonResponseSingle for both the request type and the observer, so the type of
     * the data payload is not fixed here and observers must cast it.
     */
    public MutableLiveData<CommonResponseSingle> sendVerificationCode(JsonObject jsonObject) {
        MutableLiveData<CommonResponseSingle> model = new MutableLiveData<>();
        ApiClient.getApiClient().sendVerificationCode(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle singleResponse) {
                        model.postValue(singleResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Built raw, so the failure response carries no data type, only the
                        // message and a success flag of false.
                        CommonResponseSingle response = new CommonResponseSingle();
                        response.setMessage(e.getLocalizedMessage());
                        response.setSuccess(false);
                        model.postValue(response);
                    }
                });
        return model;
    }

    /**
     * Follows the same pattern as userSignUp: sends the JsonObject, posts the server reply or a
     * failure response, and leaves the profile cache untouched.
     */
    public MutableLiveData<CommonResponseSingle> resetPassword(JsonObject jsonObject) {
        MutableLiveData<CommonResponseSingle> model = new MutableLiveData<>();
        ApiClient.getApiClient().resetPassword(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<UserProfile>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<UserProfile> singleResponse) {
                        model.postValue(singleResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CommonResponseSingle<UserProfile> response = new CommonResponseSingle<>();
                        response.setMessage(e.getLocalizedMessage());
                        response.setSuccess(false);
                        model.postValue(response);
                    }
                });
        return model;
    }

    /**
     * Same single-request pattern: no cache read or write, and one value is posted per call.
     */
    public MutableLiveData<CommonResponseSingle> forgotPassword(JsonObject jsonObject) {
        MutableLiveData<CommonResponseSingle> model = new MutableLiveData<>();
        ApiClient.getApiClient().forgotPassword(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<UserProfile>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<UserProfile> singleResponse) {
                        model.postValue(singleResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CommonResponseSingle<UserProfile> response = new CommonResponseSingle<>();
                        response.setMessage(e.getLocalizedMessage());
                        response.setSuccess(false);
                        model.postValue(response);
                    }
                });
        return model;
    }

    /**
     * Passes the text fields map and one multipart image part straight to ApiClient. The updated
     * profile is not saved under "USER_PROFILE_FILE", so getUserProfile's first emission shows the
     * earlier profile until its own server call succeeds.
     */
    public MutableLiveData<CommonResponseSingle> updateProfile(HashMap<String, String> stringHashMap, MultipartBody.Part image) {
        MutableLiveData<CommonResponseSingle> model = new MutableLiveData<>();
        // Both arguments go to the call as given; building the multipart part and the map's keys
        // is left to the caller.
        ApiClient.getApiClient().updateProfile(stringHashMap, image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<UserProfile>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<UserProfile> singleResponse) {
                        model.postValue(singleResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CommonResponseSingle<UserProfile> response = new CommonResponseSingle<>();
                        response.setMessage(e.getLocalizedMessage());
                        response.setSuccess(false);
                        model.postValue(response);
                    }
                });
        return model;
    }

    /**
     * Posts the login reply unchanged. Like sign-up, it does not seed the profile cache, so the
     * first getUserProfile call after login can show a profile saved from an earlier session, or
     * nothing when offline.
     */
    public MutableLiveData<CommonResponseSingle> userLogin(JsonObject jsonObject) {
        MutableLiveData<CommonResponseSingle> model = new MutableLiveData<>();
        ApiClient.getApiClient().userLogin(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<UserProfile>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<UserProfile> singleResponse) {
                        model.postValue(singleResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CommonResponseSingle<UserProfile> response = new CommonResponseSingle<>();
                        response.setMessage(e.getLocalizedMessage());
                        response.setSuccess(false);
                        model.postValue(response);
                    }
                });
        return model;
    }

    /**
     * Sends the mobile number string and posts an array response of UserProfile items. The
     * LiveData is raw-typed, so observers cast the items themselves.
     */
    public MutableLiveData<CommonResponseArray> checkNumber(String mobileNo) {
        MutableLiveData<CommonResponseArray> model = new MutableLiveData<>();
        // No connectivity check: offline, this ends in the failure response built in onError.
        ApiClient.getApiClient().checkNumber(mobileNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseArray<UserProfile>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseArray<UserProfile> singleResponse) {
                        model.postValue(singleResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CommonResponseArray<UserProfile> response = new CommonResponseArray<>();
                        response.setMessage(e.getLocalizedMessage());
                        response.setSuccess(false);
                        model.postValue(response);
                    }
                });
        return model;
    }

    /**
     * Fetches the class list with no caching, so each call goes to the server and offline use gets
     * only the failure response.
     */
    public MutableLiveData<CommonResponseArray> getClasses() {
        MutableLiveData<CommonResponseArray> model = new MutableLiveData<>();
        // The list is posted as the server returned it; nothing here sorts or filters the
        // ClassModel items.
        ApiClient.getApiClient().getClassList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseArray<ClassModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseArray<ClassModel> singleResponse) {
                        model.postValue(singleResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CommonResponseArray<ClassModel> response = new CommonResponseArray<>();
                        response.setMessage(e.getLocalizedMessage());
                        response.setSuccess(false);
                        model.postValue(response);
                    }
                });
        return model;
    }

    /**
     * The LiveData is typed with OfferModel, unlike most methods here, so observers can read the
     * list without casting.
     */
    public MutableLiveData<CommonResponseArray<OfferModel>> getOffers() {
        MutableLiveData<CommonResponseArray<OfferModel>> model = new MutableLiveData<>();
        // Not cached: each call requests the offer list again, and failures post a response with
        // success false and an empty list.
        ApiClient.getApiClient().getMyOfferList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseArray<OfferModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseArray<OfferModel> singleResponse) {
                        model.postValue(singleResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CommonResponseArray<OfferModel> response = new CommonResponseArray<>();
                        response.setMessage(e.getLocalizedMessage());
                        response.setSuccess(false);
                        model.postValue(response);
                    }
                });
        return model;
    }

    /**
     * Sends the JsonObject and posts a response whose data is typed as Object, so this class never
     * reads its payload.
     */
    public MutableLiveData<CommonResponseSingle> makeOfferView(JsonObject jsonObject) {
        MutableLiveData<CommonResponseSingle> model = new MutableLiveData<>();
        // One request per call, and its Disposable is dropped like all the others in this class,
        // so repeated calls are not merged or cancelled.
        ApiClient.getApiClient().makeOfferView(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<Object> singleResponse) {
                        model.postValue(singleResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CommonResponseSingle<Object> response = new CommonResponseSingle<>();
                        response.setMessage(e.getLocalizedMessage());
                        response.setSuccess(false);
                        model.postValue(response);
                    }
                });
        return model;
    }
}
