/*
 * Robolectric tests that drive the MCQ study, practice and exam screens through the app's
 * activities, using the TestHost helpers to register, log in, follow started activities and call
 * the API directly. The expected answers come from the question endpoint rather than fixed texts:
 * the private helpers map each question title to its correct answer text, strip the "N. "
 * numbering from displayed questions to look them up, and then pick a right or wrong radio option.
 * Exam tests also read the stored exam back through the API, so what the screen shows and what the
 * server keeps are checked together.
 */
package com.zallevik.ehaque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zallevik.ehaque.Activity.ChapterActivity;
import com.zallevik.ehaque.Activity.ExamResult;
import com.zallevik.ehaque.Activity.ExamResultDetails;
import com.zallevik.ehaque.Activity.ExamStartOverview;
import com.zallevik.ehaque.Activity.HomePage;
import com.zallevik.ehaque.Activity.McqExam;
import com.zallevik.ehaque.Activity.McqPractice;
import com.zallevik.ehaque.Activity.McqStudy;
import com.zallevik.ehaque.Activity.SubjectActivity;
import com.zallevik.ehaque.Activity.Packages.PackageListForExamActivity;
import com.zallevik.ehaque.ModelClass.ExamModel;
import com.zallevik.ehaque.ModelClass.PackagesModel;
import com.zallevik.ehaque.Service.ForegroundService;
import com.zallevik.ehaque.Utility.Constants;
import com.zallevik.ehaque.Utility.OfflineCache;
import com.zallevik.ehaque.databinding.ActivityChapterBinding;
import com.zallevik.ehaque.databinding.ActivityCommonListLayoutBinding;
import com.zallevik.ehaque.databinding.ActivityExamResultBinding;
import com.zallevik.ehaque.databinding.ActivityExamResultDetailsBinding;
import com.zallevik.ehaque.databinding.ActivityExamStartOverviewBinding;
import com.zallevik.ehaque.databinding.ActivityHomePageBinding;
import com.zallevik.ehaque.databinding.ActivityMcqExamBinding;
import com.zallevik.ehaque.databinding.ActivityMcqStudyBinding;
import com.zallevik.ehaque.databinding.ActivityPackageListForPurchaseBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import standin.Gateway;

public class McqTest extends TestHost {

    /**
     * Goes Home → Study → subject → chapter and checks that each study row comes with its correct
     * option already checked. It also checks that scrolling to the end of the first page loads
     * more rows.
     */
    @Test
    public void studyShowsChapterQuestionsWithAnswersAndLoadsNextPageOnScroll() {
        String token = register("01711111111", "secret123");
        HomePage home = logIn("01711111111", "secret123");
        click(this.<ActivityHomePageBinding>binding(home).MCQStudy);
        SubjectActivity subjects = follow(home, SubjectActivity.class);
        ActivityCommonListLayoutBinding sb = binding(subjects);
        assertEquals("Mathematics", text(row(sb.recycleView, 0).findViewById(R.id.name)));
        assertEquals("2 Chapters", text(row(sb.recycleView, 0).findViewById(R.id.count)));
        click(row(sb.recycleView, 0));
        ChapterActivity chapters = follow(subjects, ChapterActivity.class);
        RecyclerView cl = this.<ActivityChapterBinding>binding(chapters).recycleView;
        assertEquals("Addition and Subtraction", text(row(cl, 0).findViewById(R.id.name)));
        click(row(cl, 0));
        McqStudy study = follow(chapters, McqStudy.class);
        RecyclerView ql = this.<ActivityMcqStudyBinding>binding(study).recycleView;
        // Chapter id "1" is the chapter opened above; the map is keyed by question title without
        // the list numbering.
        Map<String, String> correct = correctAnswers(token, "1");
        View first = row(ql, 0);
        // checked() returns the text of the checked option, so equality means the study list
        // pre-selects the correct answer.
        assertEquals(correct.get(question(first)), checked(first.findViewById(R.id.radioGroup)));
        // The first page holds 25 questions; scrolling to index 24 is what triggers the next page,
        // which brings the total to 30.
        assertEquals(25, ql.getAdapter().getItemCount());
        ql.scrollToPosition(24);
        waitFor(() -> ql.getAdapter().getItemCount() == 30);
        View last = row(ql, 29);
        // The row text keeps its "30. " prefix while question() strips it; passing the title as
        // the message shows which question was there on failure.
        assertTrue(question(last), text(last.findViewById(R.id.question)).startsWith("30. "));
        assertEquals(correct.get(question(last)), checked(last.findViewById(R.id.radioGroup)));
    }

    /**
     * Practice mode relabels the start button, refuses to start with no chapter chosen and refuses
     * Next with no answer. A wrong pick turns red and reveals the right one in green, and the run
     * ends with a completion dialog.
     */
    @Test
    public void practiceChecksChapterAndAnswerSelectionColoursAnswersAndCompletes() {
        String token = register("01711111111", "secret123");
        HomePage home = logIn("01711111111", "secret123");
        click(this.<ActivityHomePageBinding>binding(home).MCQPractice);
        ChapterActivity chapters = chapters(home, 1);
        ActivityChapterBinding cb = binding(chapters);
        assertEquals("START PRACTICE", text(cb.startExam));
        // Waits for the chapter list to fill, so the start click below is tried with rows present
        // but none selected.
        row(cb.recycleView, 0);
        click(cb.startExam);
        toast("Select Chapters for starting an exam");
        click(row(cb.recycleView, 0));
        click(cb.startExam);
        McqPractice practice = follow(chapters, McqPractice.class);
        ActivityMcqExamBinding pb = binding(practice);
        // The chosen practice has 6 questions, so the counter starts at "1/6".
        waitFor(() -> "1/6".equals(text(pb.questionCount)));
        click(pb.next);
        toast("Select an answer");
        // Correct answers for chapter id "3" drive option() for the practice questions.
        Map<String, String> correct = correctAnswers(token, "3");
        RadioButton wrong = option(pb, correct, false), right = option(pb, correct, true);
        click(wrong);
        // ConstantState is compared because each getDrawable call returns a new drawable instance.
        assertEquals(drawable(R.drawable.round_shape_5dp_corner_red_white), wrong.getBackground().getConstantState());
        assertEquals(drawable(R.drawable.round_shape_5dp_corner_green_light), right.getBackground().getConstantState());
        // On i = 1 the wrong answer is already selected, so only Next is pressed; questions 2 to 6
        // get the right answer, and the sixth Next finishes the run.
        for (int i = 1; i <= 6; i++) {
            if (i > 1) click(option(pb, correct, true));
            click(pb.next);
        }
        assertEquals("Practice Completed", text(resultDialog().findViewById(R.id.status)));
    }

    /**
     * Buys a package, starts an exam from it and answers 6 questions: 1 right, 1 left to time out,
     * 1 wrong and 3 right. It then checks the score, the frozen timer, the stored results and the
     * review screen.
     */
    @Test
    public void examFromPackageStoresAnswersCountsTimeoutAsSkippedAndOpensReview() {
        afternoon();
        // Makes purchases in this test succeed, so buyPackage yields a usable package.
        Gateway.setPaidForTests(true);
        String token = register("01711111111", "secret123");
        buyPackage(token, "1");
        HomePage home = logIn("01711111111", "secret123");
        click(this.<ActivityHomePageBinding>binding(home).MCQExam);
        PackageListForExamActivity packages = follow(home, PackageListForExamActivity.class);
        RecyclerView pl = this.<ActivityPackageListForPurchaseBinding>binding(packages).recycleView;
        assertEquals("Monthly Exam Pack", text(row(pl, 0).findViewById(R.id.title)));
        // The action button on the package row leads into the subject list for that package.
        click(row(pl, 0).findViewById(R.id.actionBtn));
        ChapterActivity chapters = chapters(packages, 1);
        ActivityChapterBinding cb = binding(chapters);
        row(cb.recycleView, 0);
        click(cb.startExam);
        toast("Select Chapters for starting an exam");
        click(row(cb.recycleView, 0));
        click(cb.startExam);
        ExamStartOverview overview = follow(chapters, ExamStartOverview.class);
        ActivityExamStartOverviewBinding ob = binding(overview);
        assertEquals("General Science", text(ob.subject));
        assertEquals("Monthly Exam Pack", text(ob.packageName));
        click(ob.startExam);
        // Starting is blocked until the terms checkbox is ticked.
        toast("Please agree with the terms");
        click(ob.confirmCheckBox);
        click(ob.startExam);
        McqExam exam = follow(overview, McqExam.class);
        // Exam id 1 is this new user's first exam; the server already marks it running and tied to
        // purchase 1 as soon as McqExam opens.
        JsonObject started = api("GET", "api/exams/1", null, token).getAsJsonObject("data");
        assertEquals("running", started.get("exam_status").getAsString());
        assertEquals("1", started.get("purchase_id").getAsString());
        // Characters 11–12 of a "date time" timestamp are the hour; for example, a time part of
        // 14:05:00 gives 14, which passes the afternoon check.
        assertTrue(started.toString(), Integer.parseInt(started.get("exam_datetime").getAsString().substring(11, 13)) >= 13);

        ActivityMcqExamBinding eb = binding(exam);
        Map<String, String> correct = correctAnswers(token, "3");
        waitFor(() -> "1/6".equals(text(eb.questionCount)));
        click(option(eb, correct, true));
        click(eb.next);
        waitFor(() -> "2/6".equals(text(eb.questionCount)));
        // The current title is saved so its stored answer can be found later.
        String timedOut = question(eb.mcqLayout.getRoot());
        // Idling 31 seconds with no click moves the exam on to question 3 by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("3/6", text(eb.questionCount));
        // Question 3 is answered wrongly and questions 4 to 6 correctly. That makes 4 correct out
        // of 6: 4/6 ≈ 66.7%, shown as 67%.
        for (int i = 3; i <= 6; i++) {
            click(option(eb, correct, i > 3));
            click(eb.next);
        }
        Dialog result = resultDialog();
        // After the result dialog, 10 more idle seconds must not change the timer text.
        String timeLeft = text(eb.timer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(timeLeft, text(eb.timer));
        assertEquals("Need More Improvement", text(result.findViewById(R.id.status)));
        assertEquals("You answered 67% question correctly", text(result.findViewById(R.id.score)));
        // A one-element array lets the lambda hand the last response out; results are saved one by
        // one, so the test polls until all 6 exist.
        JsonObject[] done = new JsonObject[1];
        waitFor(() -> (done[0] = api("GET", "api/exams/1", null, token).getAsJsonObject("data")).getAsJsonArray("exam_results").size() == 6);
        assertEquals("complete", done[0].get("exam_status").getAsString());
        assertEquals("4", done[0].get("correct_ans").getAsString());
        Map<String, String> given = new HashMap<>();
        for (JsonElement r : done[0].getAsJsonArray("exam_results"))
            given.put(r.getAsJsonObject().getAsJsonObject("question").get("title").getAsString(), r.getAsJsonObject().get("answer_id").getAsString());
        // The timed-out question is stored with answer_id "0", which counts as not answered.
        assertEquals("0", given.get(timedOut));

        click(result.findViewById(R.id.review));
        ExamResultDetails details = follow(exam, ExamResultDetails.class);
        // Review opens the details screen and also starts HomePage; follow() has already taken the
        // first started intent.
        assertEquals(HomePage.class.getName(), nextStarted(exam).getComponent().getClassName());
        ActivityExamResultDetailsBinding db = binding(details);
        waitFor(() -> "67%".equals(text(db.markIn100)));
        assertEquals("General Science", text(db.subject));
    }

    /**
     * Checks the empty state of the results list, then builds one completed exam with a correct, a
     * wrong and an unanswered result plus ten more exams. It then checks that the list pages and
     * that the details screen colours each answer.
     */
    @Test
    public void examResultsListIsEmptyFirstThenPagesAndOpensColouredDetails() {
        String token = register("01711111111", "secret123");
        buyPackage(token, "1");
        HomePage home = logIn("01711111111", "secret123");
        click(this.<ActivityHomePageBinding>binding(home).quizResult);
        ActivityExamResultBinding rb = binding(follow(home, ExamResult.class));
        waitFor(() -> rb.noItemLayout.mainLayout.getVisibility() == View.VISIBLE);
        assertEquals("You haven't attended any exam yet", text(rb.noItemLayout.titleMessage));

        // Chapter ids are sent as a comma-terminated list, as in the other exam start calls.
        String id = api("POST", "api/exam/start", json("class_id", "1", "subject_id", "2", "chapter_id", "4,", "purchase_id", "1"), token)
                .getAsJsonObject("data").get("id").getAsString();
        JsonArray qs = api("GET", "api/questions?chapter_id=4", null, token).getAsJsonObject("data").getAsJsonArray("data");
        // i = 0 stores the correct answer, i = 1 stores an answer whose iscorrect is "0" (the last
        // such one), and i = 2 stores "0", meaning no answer.
        for (int i = 0; i < 3; i++) {
            JsonObject q = qs.get(i).getAsJsonObject();
            String answer = "0";
            for (JsonElement a : q.getAsJsonArray("answers"))
                if (a.getAsJsonObject().get("iscorrect").getAsString().equals(i == 0 ? "1" : "0")) answer = a.getAsJsonObject().get("id").getAsString();
            api("POST", "api/store/exam/results", json("exam_id", id, "question_id", q.get("id").getAsString(), "answer_id", i == 2 ? "0" : answer), token);
        }
        api("POST", "api/exam/update", json("id", id, "exam_status", "complete"), token);
        // Ten further exams (i = 2..11), nine on purchase 1 and the last on purchase 2, bring the
        // total to 11, one more than the first page of 10.
        for (int i = 2; i <= 11; i++) api("POST", "api/exam/start", json("subject_id", "2", "chapter_id", "3,", "purchase_id", i < 11 ? "1" : "2"), token);

        click(this.<ActivityHomePageBinding>binding(home).quizResult);
        ExamResult results = follow(home, ExamResult.class);
        RecyclerView rl = this.<ActivityExamResultBinding>binding(results).recycleView;
        // The newest exam comes first, so the completed exam built above ends up at index 10.
        assertEquals("Matter and Its States", text(row(rl, 0).findViewById(R.id.chapter)));
        assertEquals(10, rl.getAdapter().getItemCount());
        rl.scrollToPosition(9);
        waitFor(() -> rl.getAdapter().getItemCount() == 11);
        View r = row(rl, 10);
        assertEquals("General Science", text(r.findViewById(R.id.name)));
        assertEquals("Living Things", text(r.findViewById(R.id.chapter)));
        // 1 correct out of 5 questions gives 1/5 = 20%, which the details screen shows below.
        assertEquals("1", text(r.findViewById(R.id.correctAns)));
        assertEquals("5", text(r.findViewById(R.id.totalQuestion)));
        click(r);
        ActivityExamResultDetailsBinding db = binding(follow(results, ExamResultDetails.class));
        waitFor(() -> "20%".equals(text(db.markIn100)));
        assertEquals("General Science", text(db.subject));
        assertEquals("5", text(db.totalQuestion));
        assertEquals("1", text(db.correctAns));
        // Colours follow the order of the stored results: correct, wrong, not given.
        int[] colours = {R.color.mcq_correct_answer_background, R.color.mcq_wrong_answer_background, R.color.mcq_answer_not_given_background};
        for (int i = 0; i < 3; i++)
            assertEquals(app().getColor(colours[i]), ((ColorDrawable) row(db.recycleView, i).findViewById(R.id.mainLayout).getBackground()).getColor());
    }

    /**
     * Launches McqExam directly three times: all answers right gives 100% and "Congratulation",
     * all wrong gives 0% and "Failed". On the third run the activity is destroyed mid-exam and its
     * timer must stop.
     */
    @Test
    public void examResultSaysCongratulationAboveEightyFailedBelowFortyAndLeavingStopsTheTimer() {
        String token = register("01711111111", "secret123");
        buyPackage(token, "1");
        logIn("01711111111", "secret123");
        Map<String, String> correct = correctAnswers(token, "4");
        // The first purchase, kept as raw JSON, is turned into the PackagesModel extra below.
        String pack = api("GET", "api/loyalty/purchase/list", null, token).getAsJsonArray("data").get(0).toString();
        for (Boolean right : new Boolean[]{true, false, null}) {
            // The same object is sent as the start request and, with exam_id added, passed as the
            // "obj" extra, alongside the started exam and the package.
            JsonObject start = json("class_id", "1", "subject_id", "2", "chapter_id", "4,", "purchase_id", "1", "package_id", "1");
            JsonObject started = api("POST", "api/exam/start", start, token).getAsJsonObject("data");
            start.addProperty("exam_id", started.get("id").getAsString());
            Intent i = new Intent(app(), McqExam.class).putExtra("obj", start.toString())
                    .putExtra("examModel", new Gson().fromJson(started, ExamModel.class)).putExtra("package", new Gson().fromJson(pack, PackagesModel.class));
            McqExam exam = launch(McqExam.class, i);
            ActivityMcqExamBinding eb = binding(exam);
            // The chapter id "4" exam has 5 questions.
            waitFor(() -> "1/5".equals(text(eb.questionCount)));
            if (right == null) {
                String timeLeft = text(eb.timer);
                // After destroy, 10 idle seconds must leave the timer text as it was; the loop
                // ends here.
                destroy(exam);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
                assertEquals(timeLeft, text(eb.timer));
                break;
            }
            for (int q = 0; q < 5; q++) {
                click(option(eb, correct, right));
                click(eb.next);
            }
            Dialog result = resultDialog();
            assertEquals(right ? "Congratulation" : "Failed", text(result.findViewById(R.id.status)));
            assertEquals("You answered " + (right ? 100 : 0) + "% question correctly", text(result.findViewById(R.id.score)));
            // Dismissing matters: resultDialog() waits for a showing dialog, and the old one left
            // open would be returned at once on the next run.
            result.dismiss();
        }
    }

    /**
     * Runs the sync service started at login and checks that a later HomePage launch starts no
     * further sync. It then goes offline and checks that study and practice still load from the
     * cache.
     */
    @Test
    public void syncCachesCatalogueForOfflineStudyAndPractice() {
        String token = register("01711111111", "secret123");
        HomePage home = logIn("01711111111", "secret123");
        Intent svc = shadowOf(app()).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), svc.getComponent().getClassName());
        // Robolectric records the service intent but does not run it, so the service is built and
        // started by hand.
        Robolectric.buildService(ForegroundService.class, svc).create().startCommand(0, 1);
        toast("Sync Complete");
        launch(HomePage.class);
        assertNull(shadowOf(app()).getNextStartedService());

        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ActivityHomePageBinding hb = binding(home);
        click(hb.MCQStudy);
        ChapterActivity chapters = chapters(home, 0);
        click(row(this.<ActivityChapterBinding>binding(chapters).recycleView, 0));
        McqStudy study = follow(chapters, McqStudy.class);
        assertFalse(Constants.isConnected(study));
        RecyclerView ql = this.<ActivityMcqStudyBinding>binding(study).recycleView;
        // Offline, all 30 questions arrive together instead of a first page of 25.
        waitFor(() -> ql.getAdapter().getItemCount() == 30);
        assertEquals(correctAnswers(token, "1").get(question(row(ql, 0))), checked(row(ql, 0).findViewById(R.id.radioGroup)));

        click(hb.MCQPractice);
        chapters = chapters(home, 1);
        ActivityChapterBinding cb = binding(chapters);
        // Stores null under this cache key before chapters are picked; practice must still open
        // with 6 questions.
        OfflineCache.saveOffline("QUESTION_FILE24", null);
        // Two chapters are selected before starting.
        click(row(cb.recycleView, 0));
        click(row(cb.recycleView, 1));
        click(cb.startExam);
        ActivityMcqExamBinding pb = binding(follow(chapters, McqPractice.class));
        waitFor(() -> "1/6".equals(text(pb.questionCount)));
    }

    /**
     * Opens the subject list started by the given activity, taps the subject row at the given
     * index and returns the chapter screen it starts.
     */
    private static ChapterActivity chapters(android.app.Activity from, int subject) {
        SubjectActivity subjects = follow(from, SubjectActivity.class);
        click(row(McqTest.<ActivityCommonListLayoutBinding>binding(subjects).recycleView, subject));
        return follow(subjects, ChapterActivity.class);
    }


    /**
     * Waits until the adapter has more than pos items, scrolls only if that row has no view holder
     * yet, then waits for the row to be laid out. Scrolling to a list's last row is what loads the
     * next page.
     */
    private static View row(RecyclerView rv, int pos) {
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos);
        if (rv.findViewHolderForAdapterPosition(pos) == null) rv.scrollToPosition(pos);
        waitFor(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String question(View row) {
        // Removes a leading number, dot and space: "12. Name the gas" becomes "Name the gas", so
        // rows match the map keys.
        return text(row.findViewById(R.id.question)).replaceFirst("^\\d+\\. ", "");
    }

    /**
     * Returns null when no option is checked; several checked options are joined with "|", so they
     * never equal a single answer.
     */
    private static String checked(RadioGroup g) {
        String s = null;
        for (int i = 0; i < g.getChildCount(); i++) if (((RadioButton) g.getChildAt(i)).isChecked()) s = s == null ? text(g.getChildAt(i)) : s + "|" + text(g.getChildAt(i));
        return s;
    }

    /**
     * Looks up the answer for the question now on screen and returns the first option whose match
     * with it equals right. An unknown title gives a null answer, so right = true finds nothing
     * and throws.
     */
    private static RadioButton option(ActivityMcqExamBinding b, Map<String, String> correct, boolean right) {
        String answer = correct.get(question(b.mcqLayout.getRoot()));
        RadioGroup g = b.mcqLayout.radioGroup;
        for (int i = 0; i < g.getChildCount(); i++) if (text(g.getChildAt(i)).equals(answer) == right) return (RadioButton) g.getChildAt(i);
        throw new AssertionError("no option");
    }

    private static Dialog resultDialog() {
        // Also requires a status view, so it ignores other dialogs such as progress dialogs and
        // waits for the result dialog itself.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.status) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static Drawable.ConstantState drawable(int id) {
        return app().getDrawable(id).getConstantState();
    }

    /**
     * paginate=100 puts a chapter's questions on one page; it maps each title to the text of its
     * answer whose iscorrect is "1", and the last one wins if there are several.
     */
    private static Map<String, String> correctAnswers(String token, String chapter) {
        Map<String, String> m = new HashMap<>();
        JsonObject r = api("GET", "api/questions?chapter_id=" + chapter + "&paginate=100", null, token);
        for (JsonElement q : r.getAsJsonObject("data").getAsJsonArray("data"))
            for (JsonElement a : q.getAsJsonObject().getAsJsonArray("answers"))
                if (a.getAsJsonObject().get("iscorrect").getAsString().equals("1"))
                    m.put(q.getAsJsonObject().get("title").getAsString(), a.getAsJsonObject().get("answer").getAsString());
        return m;
    }
}
