/*
 * Runs as a foreground service that downloads the user's study data one request at a time and
 * writes it to OfflineCache. It walks subjects for the stored class, then the chapters of each
 * subject, then every page of questions for each chapter, then all pages of packages, then all
 * pages of exams, and stops itself after the last step. Each network callback starts the next
 * step, and progress is tracked by the shared cursors currentSubject and currentChapter. Subjects,
 * chapters and questions are skipped or read from cache when their stored timestamp is under a
 * week old. Any failed request calls stopSelf and ends the chain.
 */
package com.zallevik.ehaque.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zallevik.ehaque.Activity.HomePage;
import com.zallevik.ehaque.ModelClass.Chapter;
import com.zallevik.ehaque.ModelClass.CommonResponseArray;
import com.zallevik.ehaque.ModelClass.CommonResponseSingle;
import com.zallevik.ehaque.ModelClass.ExamModel;
import com.zallevik.ehaque.ModelClass.McqModel;
import com.zallevik.ehaque.ModelClass.PackagesModel;
import com.zallevik.ehaque.ModelClass.Subject;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.ApiClient;
import com.zallevik.ehaque.Utility.Constants;
import com.zallevik.ehaque.Utility.OfflineCache;
import com.zallevik.ehaque.Utility.SharedPref;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class ForegroundService extends Service {

    public static final String CHANNEL_ID = "ForegroundServiceChannel";
    public static final String SYNC_CHANNEL_ID = "SYNC";
    /**
     * The subjects being walked, in order. getChapter attaches each subject's chapter list, and
     * getQuestionList then reads those lists.
     */
    ArrayList<Subject> subjects;
    ArrayList<Chapter> chapters;
    /**
     * Counts the network requests made in this run. It is used only in log output.
     */
    int totalApiCall = 0;

    /**
     * Cursor into subjects and into the current subject's chapters. The methods advance it, and it
     * must be reset to 0 between phases.
     */
    private int currentSubject, currentChapter;
    /**
     * Set once per start and used as "now" for every freshness check and every per-item timestamp
     * written in this run, so all items saved in one run share the same time.
     */
    private Calendar currentCalender;
    long called;

    @Override
    public void onCreate() {
        super.onCreate();

    }

    Context context;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = this;
        // The channel must exist before the notification is built, because from API 26 a
        // notification posted to a channel that does not exist is not shown.
        createNotificationChannel();
        Intent notificationIntent = new Intent(this, HomePage.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0, notificationIntent, 0);
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("E-Haque")
                .setContentText("Syncing your data")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setVibrate(new long[]{0})
                .build();
        // A service started as a foreground service must call startForeground promptly, or the
        // system stops it. The notification stays up until the service stops.
        startForeground(1, notification);

        // Captured before the chain begins, so isOldDataValid has a reference time for its first
        // check.
        currentCalender = Calendar.getInstance();
        getSubject(SharedPref.getString(SharedPref.Key.CLASS_ID));
        // If the system kills the service, it is not recreated, and the sync runs again only when
        // the service is started again.
        return START_NOT_STICKY;
    }

    public void showToast(String msg) {
        // Uses the context set in onStartCommand, so this works only after the service has
        // started.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    // Cached data stays valid for one week
    private boolean isOldDataValid(long timeInMillis) {
        // Age in seconds, compared against 604800 seconds. For example, a sync 3 days ago gives
        // 259200 seconds, which is less than 604800, so the cached data is still used.
        long oldTime = (currentCalender.getTimeInMillis() - timeInMillis) / 1000;
        return oldTime < 7 * 24 * 60 * 60;
    }

    public void getSubject(String id) {
        if (isOldDataValid(SharedPref.getLong(SharedPref.Key.LAST_TIME_SUBJECT_SYNCS_DATA))) {
            Log.d("offlineApi"," Class id: " + id );
            // The cache key includes the class id, so each class keeps its own subject list.
            subjects = OfflineCache.getOfflineList("SUBJECT_FILL" + (id));
            currentSubject = 0;
            // An empty cached list is not trusted. The code falls through and fetches subjects
            // from the server.
            if (subjects.size() > 0) {
                getChapter(subjects.get(currentSubject).getId());
                return;
            }
        }
        totalApiCall++;
        Log.d("totalApiCall", "totalApiCall: " + totalApiCall + " Class id: " + id );
        ApiClient.getApiClient().getSubjectList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseArray<Subject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CommonResponseArray<Subject> subjectCommonResponse) {
                        ArrayList<Subject> subjects = subjectCommonResponse.getData();
                        OfflineCache.saveOffline("SUBJECT_FILL" + id, subjects);
                        // The timestamp is written only after the list has been saved, so a failed
                        // request leaves the previous timestamp and cache in place.
                        SharedPref.put(SharedPref.Key.LAST_TIME_SUBJECT_SYNCS_DATA, currentCalender.getTimeInMillis());
                        ForegroundService.this.subjects = subjects;
                        currentSubject = 0;
                        if (ForegroundService.this.subjects.size() > 0) {
                            getChapter(subjects.get(currentSubject).getId());
                        } else {
                            // A class with no subjects has nothing more to sync, so the run ends
                            // here without fetching packages or exams.
                            stopSelf();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                            stopSelf();
                    }
                });
    }

    public void getChapter(String id) {
        // Chapter freshness is tracked per subject, by appending the subject id to the timestamp
        // key.
        if (isOldDataValid(SharedPref.getLong(SharedPref.Key.LAST_TIME_CHAPTER_SYNCS_DATA + id))) {
            ArrayList<Chapter> chapters = OfflineCache.getOfflineList("CHAPTER_FILL" + id);
            Log.d("offlineApi"," Subject id: " + id );
            // Attaches the cached chapters to the subject in memory. getQuestionList walks them
            // from there.
            this.subjects.get(currentSubject).setChapters(chapters);
            // Moves to the next subject and recurses until every subject has chapters. It then
            // resets both cursors and starts on questions.
            currentSubject++;
            if (this.subjects.size() > currentSubject) {
                getChapter(this.subjects.get(currentSubject).getId());
            } else {
                currentSubject = 0;
                currentChapter = 0;

                getQuestionList(1);
            }
            return;
        }

        totalApiCall++;
        Log.d("totalApiCall", "totalApiCall: " + totalApiCall + " Subject ID: " + id );
        ApiClient.getApiClient().getChapterList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseArray<Chapter>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CommonResponseArray<Chapter> chapterCommonResponse) {
                        // Unlike the subject step, this timestamp is written before the chapters
                        // are saved to cache.
                        SharedPref.put(SharedPref.Key.LAST_TIME_CHAPTER_SYNCS_DATA + id, currentCalender.getTimeInMillis());
                        ArrayList<Chapter> chapters = chapterCommonResponse.getData();
                        OfflineCache.saveOffline("CHAPTER_FILL" + id, chapters);
                        subjects.get(currentSubject).setChapters(chapters);
                        currentSubject++;
                        if (ForegroundService.this.subjects.size() > currentSubject) {
                            getChapter(ForegroundService.this.subjects.get(currentSubject).getId());
                        } else {
                            currentSubject = 0;
                            currentChapter = 0;
                            getQuestionList(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                            stopSelf();
                    }
                });
    }

    /**
     * Fetches one 1-based page of questions for the chapter at the current cursors. It recurses
     * for further pages, then for the next chapter or subject, and hands off to getPackages after
     * the last chapter of the last subject.
     */
    public void getQuestionList(int page) {
        String finalSubjectId;
        String chapterId = null;
        try {
            finalSubjectId = subjects.get(currentSubject).getId();
            // A subject with no chapters is skipped. Because the cursors are reset to chapter 0
            // when moving between subjects, currentChapter is already 0 here.
            if (subjects.get(currentSubject).getChapters().size() > 0) {
                chapterId = subjects.get(currentSubject).getChapters().get(currentChapter).getId();
            } else {
                currentSubject++;
                if (subjects.size() > currentSubject) {
                    getQuestionList(1);
                } else {
                    getPackages(1);
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            stopSelf();
            return;
        }
        final String finalChapterId = chapterId;
        // The freshness key joins the subject id and chapter id. A fresh chapter is skipped
        // without reading its questions back into memory, because they are already cached under
        // QUESTION_FILE.
        if (isOldDataValid(SharedPref.getLong(SharedPref.Key.LAST_TIME_QUESTION_SYNCS_DATA + finalSubjectId + finalChapterId))) {
            Log.d("offlineApi"," Subject ID: " + finalSubjectId + " Chapter Id: " + finalChapterId );
            if (subjects.get(currentSubject).getChapters().size() > currentChapter + 1) {
                currentChapter++;
                getQuestionList(1);
            } else if (subjects.size() > currentSubject + 1) {
                currentSubject++;
                currentChapter = 0;
                getQuestionList(1);
            } else {
                getPackages(1);
            }
            return;
        }



        totalApiCall++;
        Log.d("totalApiCall", "totalApiCall: " + totalApiCall + " Subject ID: " + finalSubjectId + " Chapter Id: " + finalChapterId + " page: " + page);
        // Asks for up to 50 questions per page for this class, subject and chapter, sorted by
        // chapter_id.
        HashMap<String, String> map = new HashMap<>();
        map.put("class_id", SharedPref.getString(SharedPref.Key.CLASS_ID));
        map.put("subject_id", finalSubjectId);
        map.put("chapter_id", finalChapterId);
        map.put("sort", "chapter_id");
        map.put("paginate", "50");
        map.put("page", page + "");
        ApiClient.getApiClient().getQuestionList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<CommonResponseArray<McqModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CommonResponseSingle<CommonResponseArray<McqModel>> commonResponseResponse) {
                        // Copies the outer success flag and message onto the inner page object.
                        // After that, only getLastPage is read from it.
                        ArrayList<McqModel> mcqModels = commonResponseResponse.getData().getData();
                        CommonResponseArray<McqModel> responseArray = commonResponseResponse.getData();
                        responseArray.setData(mcqModels);
                        responseArray.setSuccess(commonResponseResponse.isSuccess());
                        responseArray.setMessage(commonResponseResponse.getMessage());
                        try {
                            // Appends this page to the chapter's in-memory questions, so the
                            // cached file ends up holding every page. If this fails, the error is
                            // reported and paging continues.
                            subjects.get(currentSubject).getChapters().get(currentChapter).addQuestions(mcqModels);
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        // For example, when lastPage is 3, pages 1 and 2 each request the next
                        // page, and page 3 runs the else branch that saves.
                        if (responseArray.getLastPage() > page) {
                            getQuestionList(page +1);
                        } else {
                            // The timestamp and cache are written only after the final page, so a
                            // chapter that fails partway is fetched again in full on the next run.
                            SharedPref.put(SharedPref.Key.LAST_TIME_QUESTION_SYNCS_DATA + finalSubjectId + finalChapterId, currentCalender.getTimeInMillis());
                            OfflineCache.saveOffline("QUESTION_FILE" + finalSubjectId + finalChapterId, subjects.get(currentSubject).getChapters().get(currentChapter).getQuestions());
                            try {
                                if (subjects.get(currentSubject).getChapters().size() > currentChapter + 1) {
                                    ForegroundService.this.currentChapter++;
                                    getQuestionList(1);
                                } else if (subjects.size() > currentSubject + 1) {
                                    ForegroundService.this.currentSubject++;
                                    ForegroundService.this.currentChapter = 0;
                                    getQuestionList(1);
                                } else {
                                    getPackages(1);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                                getPackages(1);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                            stopSelf();
                    }
                });
    }

    ArrayList<PackagesModel> packagesModels = new ArrayList<>();

    /**
     * Packages have no freshness check and are fetched on every run. Pages of 40 are requested for
     * a date range from a fixed start date up to today, both converted through Constants.
     */
    private void getPackages(int page) {
        totalApiCall++;
        Log.d("totalApiCall", "totalApiCall: " + totalApiCall + " Package: " + page);
        String today = Constants.calenderToUserDate(Calendar.getInstance());
        HashMap<String, String> map = new HashMap<>();

        map.put("from", Constants.userDateToServerDate("2020-01-01"));
        map.put("to", Constants.userDateToServerDate(today));

        map.put("paginate", "40");
        map.put("page", String.valueOf(page));
        ApiClient.getApiClient().getMyPackageList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<CommonResponseArray<PackagesModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CommonResponseSingle<CommonResponseArray<PackagesModel>> commonResponseResponse) {
                        ArrayList<PackagesModel> packagesModels = commonResponseResponse.getData().getData();
                        CommonResponseArray<PackagesModel> responseArray = commonResponseResponse.getData();
                        responseArray.setData(packagesModels);
                        responseArray.setSuccess(commonResponseResponse.isSuccess());
                        responseArray.setMessage(commonResponseResponse.getMessage());
                        // Pages are added to the field list here, and that list is written to
                        // cache only at the end of getExamList.
                        ForegroundService.this.packagesModels.addAll(packagesModels);
                        // After the last page, the chain moves on to exams starting at page 1.
                        if (responseArray.getLastPage() > page) {
                            getPackages(page + 1);
                        } else {
                            getExamList(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopSelf();
                    }
                });
    }

    ArrayList<ExamModel> examModels = new ArrayList<>();

    /**
     * Fetches every exam page, 20 per page, into the examModels field. It is the last step in the
     * chain.
     */
    private void getExamList(int page) {
        totalApiCall++;
        Log.d("totalApiCall", "totalApiCall: " + totalApiCall + " Exam: " + page);
        HashMap<String, String> map = new HashMap<>();
        map.put("paginate", "20");
        map.put("page", String.valueOf(page));
        ApiClient.getApiClient().getExamList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonResponseSingle<CommonResponseArray<ExamModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CommonResponseSingle<CommonResponseArray<ExamModel>> commonResponseResponse) {
                        ArrayList<ExamModel> examModels = commonResponseResponse.getData().getData();
                        CommonResponseArray<ExamModel> responseArray = commonResponseResponse.getData();
                        responseArray.setData(examModels);
                        responseArray.setSuccess(commonResponseResponse.isSuccess());
                        responseArray.setMessage(commonResponseResponse.getMessage());
                        ForegroundService.this.examModels.addAll(examModels);
                        if (responseArray.getLastPage() > page) {
                            getExamList(page + 1);
                        } else {
                            // Exams and packages are saved only here, so a failure in either
                            // paging loop leaves the previously cached lists untouched.
                            OfflineCache.saveOffline("EXAM_LIST", ForegroundService.this.examModels);
                            Calendar calendar = Calendar.getInstance();
                            OfflineCache.saveOffline("MY_PACKAGES", ForegroundService.this.packagesModels);
                            showToast("Sync Complete");
                            // This uses a fresh Calendar rather than currentCalender, so it
                            // records when the whole sync finished, not when it started.
                            SharedPref.put(SharedPref.Key.LAST_TIME_SYNCS_DATA, calendar.getTimeInMillis());
                            stopSelf();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopSelf();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means this service supports only being started, not binding.
        return null;
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26, so nothing is created on older devices.
        // Creating a channel whose id already exists on later starts does not make a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = "E-Haque";
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    name,
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
            // Registers a second, high-importance channel alongside the foreground one. The
            // notification built in onStartCommand posts only to CHANNEL_ID.
            NotificationChannel channel =
                    new NotificationChannel(SYNC_CHANNEL_ID, SYNC_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }
    }
}
