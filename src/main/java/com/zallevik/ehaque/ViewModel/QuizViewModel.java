/*
 * Gives quiz screens their subjects, chapters, exam lists and questions, and starts, answers and
 * ends exams, with every result handed back through a new MutableLiveData that the caller must
 * observe. Each request runs on the RxJava io scheduler, switches to the main thread, and then
 * posts either the server's object or a wrapper built in place. Network failures post a wrapper
 * with success false and the exception's localized message. Subject and chapter responses are
 * written to OfflineCache under a prefix plus the id, and the offline methods read those same keys
 * back. getOfflineExamQuestionList merges several getOfflineQuestionList results into one shuffled
 * list.
 */
package com.zallevik.ehaque.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.zallevik.ehaque.ModelClass.Chapter;
import com.zallevik.ehaque.ModelClass.CommonResponseArray;
import com.zallevik.ehaque.ModelClass.CommonResponseSingle;
import com.zallevik.ehaque.ModelClass.ExamModel;
import com.zallevik.ehaque.ModelClass.McqModel;
import com.zallevik.ehaque.ModelClass.PackagesModel;
import com.zallevik.ehaque.ModelClass.Subject;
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
import java.util.Collections;
import java.util.HashMap;

public class QuizViewModel extends AndroidViewModel {
    /**
     * Held for the connectivity check in getExamList; no other method here reads it.
     */
    Application application;

    public QuizViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    // Posts the cached subjects first, then the server response, which is cached again.
    public MutableLiveData<CommonResponseArray> getSubject(String subjectId) {
        // A fresh LiveData per call, so two calls for the same subject never share results; the
        // cache read and the network call below both post into this one object.
        MutableLiveData<CommonResponseArray> mutableLiveData = new MutableLiveData<>();
        // In RxJava 2, fromCallable signals a null return as an error, and a stored object that is
        // not an ArrayList fails the cast the same way; both land in the empty onError below, so
        // nothing from the cache is posted.
        Observable.fromCallable(() -> ((ArrayList<Subject>) OfflineCache.getOfflineSingle("SUBJECT_FILL" + subjectId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<Subject>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ArrayList<Subject> subjects) {
                        // An empty cached list is skipped, so only a cached list with items
                        // reaches observers before the server answers.
                        if (subjects.size() != 0) {
                            CommonResponseArray<Subject> responseData = new CommonResponseArray<>();
                            responseData.setSuccess(true);
                            responseData.setData(subjects);
                            mutableLiveData.postValue(responseData);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // The network call is subscribed right after the cache read, not after it finishes, so the
        // two run side by side and each posts on its own. LiveData.postValue delivers only the
        // latest value when two posts are pending, so an observer may see both results or only
        // one.
        ApiClient.getApiClient().getSubjectList(subjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseArray<Subject>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseArray<Subject> response) {
                        // The server list is stored before it is posted, so a later getSubject or
                        // getOfflineSubject with the same id reads this copy.
                        OfflineCache.saveOffline("SUBJECT_FILL" + subjectId, response.getData());
                        mutableLiveData.postValue(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed request posts a failure wrapper even when the cache has already
                        // posted its list, so an observer that sees both must cope with success
                        // false after success true.
                        CommonResponseArray<Subject> responseData = new CommonResponseArray<>();
                        responseData.setMessage(e.getLocalizedMessage());
                        responseData.setSuccess(false);
                        mutableLiveData.postValue(responseData);
                    }
                });

        return mutableLiveData;
    }

    /**
     * Cache-only twin of getSubject's first half; unlike it, an empty list is posted as success,
     * while a missing entry or a failed cast posts nothing and the LiveData stays without a value.
     */
    public MutableLiveData<CommonResponseArray> getOfflineSubject(String subjectId) {
        MutableLiveData<CommonResponseArray> mutableLiveData = new MutableLiveData<>();
        // Same key as getSubject, so it finds only what an earlier successful getSubject stored
        // for this id.
        Observable.fromCallable(() -> ((ArrayList<Subject>) OfflineCache.getOfflineSingle("SUBJECT_FILL" + subjectId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<Subject>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ArrayList<Subject> subjects) {
                        // Wraps the raw list in a success response so observers handle cached and
                        // server results the same way.
                        CommonResponseArray<Subject> responseData = new CommonResponseArray<>();
                        responseData.setSuccess(true);
                        responseData.setData(subjects);
                        mutableLiveData.postValue(responseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        return mutableLiveData;
    }

    /**
     * Network-only fetch of the chapters for one id; nothing is read from the cache first, only
     * written after success.
     */
    public MutableLiveData<CommonResponseArray<Chapter>> getChapter(String chapterId) {
        MutableLiveData<CommonResponseArray<Chapter>> mutableLiveData = new MutableLiveData<>();

        ApiClient.getApiClient().getChapterList(chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseArray<Chapter>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseArray<Chapter> response) {
                        // Stored under CHAPTER_FILL plus the id, the key getOfflineChapter reads.
                        OfflineCache.saveOffline("CHAPTER_FILL" + chapterId, response.getData());
                        mutableLiveData.postValue(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failure wrapper with no data, so observers should check success before
                        // reading the list.
                        CommonResponseArray<Chapter> responseData = new CommonResponseArray<>();
                        responseData.setMessage(e.getLocalizedMessage());
                        responseData.setSuccess(false);
                        mutableLiveData.postValue(responseData);
                    }
                });

        return mutableLiveData;
    }

    /**
     * Reads what getChapter stored for the same id; an empty list is posted as success, while a
     * missing entry posts nothing.
     */
    public MutableLiveData<CommonResponseArray<Chapter>> getOfflineChapter(String chapterId) {
        MutableLiveData<CommonResponseArray<Chapter>> mutableLiveData = new MutableLiveData<>();

        // A null return or a failed cast ends in the empty onError, so no value is posted in that
        // case.
        Observable.fromCallable(() -> ((ArrayList<Chapter>) OfflineCache.getOfflineSingle("CHAPTER_FILL" + chapterId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<Chapter>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ArrayList<Chapter> chapters) {
                        CommonResponseArray<Chapter> responseData = new CommonResponseArray<>();
                        responseData.setSuccess(true);
                        responseData.setData(chapters);
                        mutableLiveData.postValue(responseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        return mutableLiveData;
    }


    /**
     * The source is picked once, when the method is called: the cache when Constants.isConnected
     * reports false for the application, otherwise the server. A later change in connectivity does
     * not switch it.
     */
    public MutableLiveData<CommonResponseArray> getExamList(HashMap<String, String> map) {
        MutableLiveData<CommonResponseArray> mutableArrayLiveData = new MutableLiveData<>();
        boolean isConnected = Constants.isConnected(application);

        if (!isConnected) {
            // The key has no id in it, so the map is ignored offline; every filter or page request
            // gets the same cached list.
            Observable.fromCallable(() -> ((ArrayList<ExamModel>) OfflineCache.getOfflineSingle("EXAM_LIST")))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<ExamModel>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull ArrayList<ExamModel> examModels) {
                            // An empty or missing cache entry posts nothing, so an offline caller
                            // with no cached exams gets no value at all.
                            if (examModels.size() != 0) {
                                CommonResponseArray<ExamModel> responseData = new CommonResponseArray<>();
                                responseData.setSuccess(true);
                                // The whole cached list is returned as page 1 of 1.
                                responseData.setLastPage(1);
                                responseData.setData(examModels);
                                mutableArrayLiveData.postValue(responseData);
                            }


                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Nothing in this branch writes EXAM_LIST, so the offline branch only finds a list
            // stored by other code.
            ApiClient.getApiClient().getExamList(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<CommonResponseSingle<CommonResponseArray<ExamModel>>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(@NonNull CommonResponseSingle<CommonResponseArray<ExamModel>> examModelCommonResponseSingle) {
                            // The server nests a CommonResponseArray inside a
                            // CommonResponseSingle; the inner object is reused so its own fields
                            // besides data, success and message stay as the server sent them.
                            ArrayList<ExamModel> examModels = examModelCommonResponseSingle.getData().getData();
                            CommonResponseArray<ExamModel> responseData = examModelCommonResponseSingle.getData();
                            responseData.setData(examModels);
                            // Success and message come from the outer wrapper and replace whatever
                            // the inner object held.
                            responseData.setSuccess(examModelCommonResponseSingle.isSuccess());
                            responseData.setMessage(examModelCommonResponseSingle.getMessage());

                            mutableArrayLiveData.postValue(responseData);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Built from scratch, so fields such as the last page are left at
                            // their defaults on failure.
                            CommonResponseArray<ExamModel> responseData = new CommonResponseArray<>();
                            responseData.setMessage(e.getLocalizedMessage());
                            responseData.setSuccess(false);
                            mutableArrayLiveData.postValue(responseData);
                        }
                    });
        }


        return mutableArrayLiveData;
    }

    /**
     * Unlike getExamList, there is no offline branch, and the LiveData is typed, so observers get
     * ExamModel items without a cast.
     */
    public MutableLiveData<CommonResponseArray<ExamModel>> getExamListByPackage(HashMap<String, String> map) {
        MutableLiveData<CommonResponseArray<ExamModel>> mutableArrayLiveData = new MutableLiveData<>();
        ApiClient.getApiClient().getExamListByPackage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<PackagesModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<PackagesModel> response) {
                        // The server returns one package wrapper; only its exams list is kept, and
                        // the rest of the package is dropped.
                        ArrayList<ExamModel> examModels = response.getData().getExams();
                        CommonResponseArray<ExamModel> responseData = new CommonResponseArray<>();
                        responseData.setData(examModels);
                        // Success and message are taken from the outer wrapper, since the package
                        // object carries neither into the new response.
                        responseData.setSuccess(response.isSuccess());
                        responseData.setMessage(response.getMessage());
                        mutableArrayLiveData.postValue(responseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CommonResponseArray<ExamModel> responseData = new CommonResponseArray<>();
                        responseData.setMessage(e.getLocalizedMessage());
                        responseData.setSuccess(false);
                        mutableArrayLiveData.postValue(responseData);
                    }
                });

        return mutableArrayLiveData;
    }

    /**
     * Network-only question fetch; the result is posted but not cached, so getOfflineQuestionList
     * cannot find these questions through this method.
     */
    public MutableLiveData<CommonResponseArray> getQuestionList(HashMap<String, String> map) {
        MutableLiveData<CommonResponseArray> mutableArrayLiveData = new MutableLiveData<>();
        ApiClient.getApiClient().getQuestionList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<CommonResponseArray<McqModel>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<CommonResponseArray<McqModel>> response) {
                        // Same unwrapping as getExamList: the inner array response is reused and
                        // the outer success and message are copied onto it.
                        ArrayList<McqModel> questions = response.getData().getData();
                        CommonResponseArray<McqModel> responseData = response.getData();
                        responseData.setData(questions);
                        responseData.setSuccess(response.isSuccess());
                        responseData.setMessage(response.getMessage());

                        mutableArrayLiveData.postValue(responseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failure wrapper with no data, posted on the main thread like the success
                        // path.
                        CommonResponseArray<McqModel> responseData = new CommonResponseArray<>();
                        responseData.setMessage(e.getLocalizedMessage());
                        responseData.setSuccess(false);
                        mutableArrayLiveData.postValue(responseData);
                    }
                });

        return mutableArrayLiveData;
    }

    /**
     * Reads the questions cached for one subject and chapter. An empty list is posted when the
     * cached list is empty or the entry is missing.
     */
    public MutableLiveData<CommonResponseArray> getOfflineQuestionList(String subjectId, String chapterId) {
        MutableLiveData<CommonResponseArray> mutableLiveData = new MutableLiveData<>();
        // The ids are joined with no separator, so subject 12 with chapter 3 reads the key
        // QUESTION_FILE123.
        Observable.fromCallable(() -> ((ArrayList<McqModel>) OfflineCache.getOfflineSingle("QUESTION_FILE" + subjectId + chapterId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<McqModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ArrayList<McqModel> questions) {
                        CommonResponseArray<McqModel> responseData = new CommonResponseArray<>();
                        responseData.setSuccess(true);
                        // The list may be empty; success is still true, so an empty chapter and a
                        // filled one look the same apart from size.
                        responseData.setData(questions);
                        mutableLiveData.postValue(responseData);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A missing entry or a failed cast is turned into one empty success post,
                        // so each call posts exactly one value; getOfflineExamQuestionList counts
                        // on that to finish.
                        onNext(new ArrayList<>());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        return mutableLiveData;
    }


    /**
     * Pass-through of the server's own array response with no unwrapping; only failures are
     * wrapped here.
     */
    public MutableLiveData<CommonResponseArray> getExamQuestionList(HashMap<String, String> map) {
        MutableLiveData<CommonResponseArray> mutableArrayLiveData = new MutableLiveData<>();
        ApiClient.getApiClient().getExamQuestionList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseArray<McqModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseArray<McqModel> response) {
                        // Posted as received, so success and message are whatever the server set.
                        mutableArrayLiveData.postValue(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CommonResponseArray<McqModel> responseData = new CommonResponseArray<>();
                        responseData.setMessage(e.getLocalizedMessage());
                        responseData.setSuccess(false);
                        mutableArrayLiveData.postValue(responseData);
                    }
                });

        return mutableArrayLiveData;
    }

    /**
     * Same pass-through shape as getExamQuestionList, but backed by the
     * getModelTextExamQuestionList endpoint.
     */
    public MutableLiveData<CommonResponseArray> getModelTestExamQuestionList(HashMap<String, String> map) {
        MutableLiveData<CommonResponseArray> mutableArrayLiveData = new MutableLiveData<>();
        ApiClient.getApiClient().getModelTextExamQuestionList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseArray<McqModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseArray<McqModel> response) {
                        // Posted unchanged; no caching and no offline fallback.
                        mutableArrayLiveData.postValue(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CommonResponseArray<McqModel> responseData = new CommonResponseArray<>();
                        responseData.setMessage(e.getLocalizedMessage());
                        responseData.setSuccess(false);
                        mutableArrayLiveData.postValue(responseData);
                    }
                });

        return mutableArrayLiveData;
    }


    // Collects the cached questions of every chapter in the comma-separated list and posts them shuffled.
    public MutableLiveData<CommonResponseArray> getOfflineExamQuestionList(LifecycleOwner lifecycleOwner, String subjectId, String chapterId) {
        // String.split drops trailing empty pieces: 4,7, gives two chapters, 4,,7 gives three with
        // an empty middle one, and an empty string gives one empty chapter, each of which is still
        // read and counted.
        String[] chapterArray = chapterId.split(",");

        MutableLiveData<CommonResponseArray> mutableLiveData = new MutableLiveData<>();
        // Shared by every chapter callback; LiveData observers run on the main thread, so the list
        // and the counter are only touched from there.
        ArrayList<McqModel> questionModels = new ArrayList<>();
        // Counts the chapters whose cache read has answered, an empty or missing one included.
        int[] answered = {0};
        // Each chapter gets its own read, and they finish in any order, so questions are appended
        // in finish order rather than list order.
        for (int i = 0; i < chapterArray.length; i++) {
            // observe ties delivery to the owner: values arrive only while it is at least started,
            // and LiveData requires this call on the main thread.
            getOfflineQuestionList(subjectId, chapterArray[i]).observe(lifecycleOwner, commonResponseArray -> {
                // Each per-chapter LiveData posts once, so each chapter's questions are added
                // exactly once.
                questionModels.addAll(commonResponseArray.getData());
                // The combined result is posted once every chapter in the list has answered.
                if (++answered[0] == chapterArray.length) {
                    // Shuffled once over the merged list, so questions from different chapters are
                    // mixed together rather than grouped by chapter.
                    Collections.shuffle(questionModels);
                    CommonResponseArray<McqModel> responseData = new CommonResponseArray<>();
                    responseData.setSuccess(true);
                    responseData.setData(questionModels);
                    mutableLiveData.postValue(responseData);
                }
            });
        }

        return mutableLiveData;
    }

    /**
     * Sends the start request body as given and posts the server's wrapper as received.
     */
    public MutableLiveData<CommonResponseSingle> examStart(JsonObject jsonObject) {
        MutableLiveData<CommonResponseSingle> mutableLiveData = new MutableLiveData<>();
        ApiClient.getApiClient().examStart(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<ExamModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<ExamModel> examModelCommonResponseSingle) {
                        mutableLiveData.postValue(examModelCommonResponseSingle);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failure path builds its own wrapper, so observers must check success
                        // before reading exam data.
                        CommonResponseSingle<ExamModel> responseData = new CommonResponseSingle<>();
                        responseData.setMessage(e.getLocalizedMessage());
                        responseData.setSuccess(false);
                        mutableLiveData.postValue(responseData);
                    }
                });

        return mutableLiveData;
    }

    /**
     * Same pattern for one answer; the success type is raw, so the posted wrapper's data type is
     * not fixed here.
     */
    public MutableLiveData<CommonResponseSingle> submitAnswerByQuestion(JsonObject jsonObject) {
        MutableLiveData<CommonResponseSingle> mutableLiveData = new MutableLiveData<>();
        ApiClient.getApiClient().submitAnswerByQuestion(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle response) {
                        mutableLiveData.postValue(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The failure wrapper is typed with ExamModel even though the success path
                        // is raw; it carries only the message and success false.
                        CommonResponseSingle<ExamModel> responseData = new CommonResponseSingle<>();
                        responseData.setMessage(e.getLocalizedMessage());
                        responseData.setSuccess(false);
                        mutableLiveData.postValue(responseData);
                    }
                });

        return mutableLiveData;
    }

    /**
     * Ends the exam on the server and posts its wrapper unchanged; nothing is cached.
     */
    public MutableLiveData<CommonResponseSingle> examEnd(JsonObject jsonObject) {
        MutableLiveData<CommonResponseSingle> mutableLiveData = new MutableLiveData<>();
        ApiClient.getApiClient().examEnd(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<ExamModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<ExamModel> examModelCommonResponseSingle) {
                        mutableLiveData.postValue(examModelCommonResponseSingle);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Same failure wrapper as examStart, with no exam data.
                        CommonResponseSingle<ExamModel> responseData = new CommonResponseSingle<>();
                        responseData.setMessage(e.getLocalizedMessage());
                        responseData.setSuccess(false);
                        mutableLiveData.postValue(responseData);
                    }
                });

        return mutableLiveData;
    }

    /**
     * Fetches one exam by id; the response is posted unchanged and not cached, so no offline read
     * exists for it.
     */
    public MutableLiveData<CommonResponseSingle> getSingleExam(String examId) {
        MutableLiveData<CommonResponseSingle> mutableLiveData = new MutableLiveData<>();
        ApiClient.getApiClient().getSingleExam(examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<ExamModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommonResponseSingle<ExamModel> examModelCommonResponseSingle) {
                        mutableLiveData.postValue(examModelCommonResponseSingle);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure posts a wrapper with a null exam, so observers must check
                        // success before using the data.
                        CommonResponseSingle<ExamModel> responseData = new CommonResponseSingle<>();
                        responseData.setMessage(e.getLocalizedMessage());
                        responseData.setSuccess(false);
                        mutableLiveData.postValue(responseData);
                    }
                });

        return mutableLiveData;
    }


}
