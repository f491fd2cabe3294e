/*
 * Drives group-related screens end to end: each test registers students on the test server, joins
 * groups either through the UI or straight through the server API, and then checks what the
 * screens show against server data. Screen checks go through the list, details, result and exam
 * activities. Server checks use `api` calls with the user's access token to confirm purchases,
 * memberships and stored exam results. Paid joining runs through the payment SDK. `pay` plays the
 * browser that the SDK would open, and `join` takes the server-only route of purchase, completion
 * and assignment, in that order.
 */
package com.zallevik.ehaque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelralin.aamarpay.activity.AamarPay;
import com.pelralin.aamarpay.activity.WebViewActivity;
import com.zallevik.ehaque.Activity.Group.GroupDetailsActivity;
import com.zallevik.ehaque.Activity.Group.GroupExamListActivity;
import com.zallevik.ehaque.Activity.Group.GroupExamResultDetails;
import com.zallevik.ehaque.Activity.Group.MyGroupsActivity;
import com.zallevik.ehaque.Activity.HomePage;
import com.zallevik.ehaque.Activity.McqExam;
import com.zallevik.ehaque.Activity.PublicModelTestGroupActivity;
import com.zallevik.ehaque.Utility.SharedPref;
import com.zallevik.ehaque.databinding.ActivityCommonListLayoutBinding;
import com.zallevik.ehaque.databinding.ActivityGroupDetailsBinding;
import com.zallevik.ehaque.databinding.ActivityGroupExamListBinding;
import com.zallevik.ehaque.databinding.ActivityGroupExamResultDetailsBinding;
import com.zallevik.ehaque.databinding.ActivityHomePageBinding;
import com.zallevik.ehaque.databinding.ActivityMcqExamBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import standin.Gateway;

public class GroupsTest extends TestHost {

    @Test
    public void buyNowJoinsPaidGroupOnlyWhenPaidThenShowsAlreadyPurchased() throws Exception {
        register("01711111111", "secret123");
        HomePage home = logIn("01711111111", "secret123");
        click(((ActivityHomePageBinding) binding(home)).bottomSheet.groupExam);
        PublicModelTestGroupActivity list = follow(home, PublicModelTestGroupActivity.class);
        RecyclerView rv = ((ActivityCommonListLayoutBinding) binding(list)).recycleView;
        // The adapter fills from a network response, so the test polls until both public groups
        // are loaded before reading any row.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("SSC Physics Model Test", text(cell(rv, 0, R.id.title)));
        assertEquals("৳150", text(cell(rv, 0, R.id.price)));
        assertEquals("Total Exam: 2", text(cell(rv, 0, R.id.totalExam)));

        click(cell(rv, 0, R.id.details));
        Dialog exams = ShadowDialog.getLatestDialog();
        assertEquals("All Exams", text(exams.findViewById(R.id.title)));
        RecyclerView examRv = exams.findViewById(R.id.studentRV);
        assertEquals(2, examRv.getAdapter().getItemCount());
        assertEquals("Model Test 1: Measurement", text(cell(examRv, 0, R.id.name)));
        // Rows in the details dialog are for browsing only, so the "give exam" button stays hidden
        // there.
        assertEquals(View.GONE, cell(examRv, 0, R.id.giveExam).getVisibility());
        exams.dismiss();

        // The token is read before buying because the later server checks must act as this same
        // logged-in student.
        String token = SharedPref.getString(SharedPref.Key.ACCESS_TOKEN);
        click(cell(rv, 0, R.id.buyNow));
        // The first attempt runs while the gateway is not marked paid, so the purchase must fail
        // and no group may be joined.
        pay(list);
        toast("Payment is required to join this group");
        assertTrue(ShadowToast.showedToast("Purchase Failed"));
        // A total of 0 proves that the failed payment did not add a membership.
        assertEquals(0, api("GET", "api/student_groups", null, token).getAsJsonObject("data").get("total").getAsInt());
        // Purchase 1 is the one that just failed. The server refuses to mark a failed purchase
        // completed afterwards, so it cannot be turned into a membership later.
        assertEquals("This purchase is already failed",
                api("POST", "api/loyalty/update/purchase", json("purchase_id", "1", "payment_status", "completed"), token).get("message").getAsString());

        // From here on the gateway reports payment as done, so the same button press now ends in a
        // completed purchase.
        Gateway.setPaidForTests(true);
        click(cell(rv, 0, R.id.buyNow));
        pay(list);
        MyGroupsActivity mine = follow(list, MyGroupsActivity.class);
        // After the paid flow, the list screen starts the group list and then the home screen, in
        // that order.
        assertEquals(HomePage.class.getName(), nextStarted(list).getComponent().getClassName());
        RecyclerView mineRv = ((ActivityCommonListLayoutBinding) binding(mine)).recycleView;
        waitFor(() -> mineRv.getAdapter().getItemCount() == 1);
        assertEquals("SSC Physics Model Test", text(cell(mineRv, 0, R.id.title)));
        JsonObject joined = api("GET", "api/student_groups", null, token).getAsJsonObject("data");
        // Group id "1" is the row bought above, now listed as a membership on the server as well
        // as in the UI.
        assertEquals("1", joined.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString());

        PublicModelTestGroupActivity again = launch(PublicModelTestGroupActivity.class);
        RecyclerView againRv = ((ActivityCommonListLayoutBinding) binding(again)).recycleView;
        waitFor(() -> againRv.getAdapter().getItemCount() == 2);
        // A fresh list launch reads the membership again, so the bought row's button label changes
        // to "Already Purchased".
        assertEquals("Already Purchased", text(cell(againRv, 0, R.id.buyNow)));
        click(cell(againRv, 0, R.id.buyNow));
        toast("Already Purchased");
        // For a bought group the button only shows a toast and starts no payment screen.
        assertNull(shadowOf(again).getNextStartedActivity());
        RecyclerView.ViewHolder purchased = againRv.findViewHolderForAdapterPosition(0);
        // Rebinding the same holder to position 1 (a group not bought) checks that the adapter
        // resets the label to "Buy Now". A recycled row must not keep "Already Purchased".
        againRv.getAdapter().bindViewHolder(purchased, 1);
        assertEquals("Buy Now", text(purchased.itemView.findViewById(R.id.buyNow)));
    }

    @Test
    public void withoutGroupsMyGroupsAndAllModelTestsShowEmptyMessages() {
        register("01711111111", "secret123");
        HomePage home = logIn("01711111111", "secret123");
        ActivityHomePageBinding hb = binding(home);
        click(hb.bottomSheet.myGroups);
        ActivityCommonListLayoutBinding mine = binding(follow(home, MyGroupsActivity.class));
        // The empty-state layouts appear only after the server returns empty lists, hence the
        // waits instead of direct asserts.
        waitFor(() -> mine.noItemLayout.mainLayout.getVisibility() == View.VISIBLE);
        assertEquals("You haven't join any model test group yet.", text(mine.noItemLayout.titleMessage));
        click(hb.bottomSheet.allModelTest);
        ActivityGroupExamListBinding exams = binding(follow(home, GroupExamListActivity.class));
        waitFor(() -> exams.noItemLayout.mainLayout.getVisibility() == View.VISIBLE);
        assertEquals("No Exam Found", text(exams.noItemLayout.titleMessage));
    }

    @Test
    public void myGroupsOpenGroupDetailsWhichRefreshesOnPull() throws Exception {
        String token = register("01711111111", "secret123");
        // Two students join group 2 so that the member count reads 2. Only the second student is
        // given a name, so the name check at position 1 in the student list refers to that
        // student.
        join(token, "2");
        join(register("01722222222", "secret123", "name", "Karim Mia"), "2");
        HomePage home = logIn("01711111111", "secret123");
        click(((ActivityHomePageBinding) binding(home)).bottomSheet.myGroups);
        MyGroupsActivity mine = follow(home, MyGroupsActivity.class);
        RecyclerView rv = ((ActivityCommonListLayoutBinding) binding(mine)).recycleView;
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("Class 8 Math Practice", text(cell(rv, 0, R.id.title)));
        assertEquals("Teacher: Nasima Akter", text(cell(rv, 0, R.id.teacherName)));
        assertEquals("Total Exam: 2", text(cell(rv, 0, R.id.totalExam)));
        assertEquals("Total Students: 2", text(cell(rv, 0, R.id.totalStudent)));

        click(item(rv, 0));
        ActivityGroupDetailsBinding d = binding(follow(mine, GroupDetailsActivity.class));
        // A non-null adapter shows that the details response has been bound. The header fields are
        // filled in the same pass.
        waitFor(() -> d.studentRV.getAdapter() != null);
        assertEquals("Class 8 Math Practice", text(d.title));
        assertEquals("Teacher: Nasima Akter", text(d.teacherName));
        assertEquals("Total Exam: 2", text(d.totalExam));
        assertEquals("Total Students: 2", text(d.totalStudent));
        assertEquals("Karim Mia", text(cell(d.studentRV, 1, R.id.name)));
        assertEquals("Weekly Test: Addition", text(cell(d.examRV, 0, R.id.name)));

        // A third student joins after the screen has loaded, so only a real refresh can make the
        // count change from 2 to 3.
        join(register("01733333333", "secret123"), "2");
        // A pull gesture is hard to fake, so the listener that the activity set on the
        // SwipeRefreshLayout is read from its private field and called directly. This runs the
        // same reload that a pull would start.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(d.swipeToRefresh)).onRefresh();
        waitFor(() -> text(d.totalStudent).equals("Total Students: 3"));
        click(d.seeAllStudents);
        // The "see all" dialog must reflect the refreshed data, which now has 3 students.
        assertEquals(3, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.studentRV)).getAdapter().getItemCount());
    }

    @Test
    public void ongoingGroupExamIsGivenAndStoredWhileOtherRowsOfferNoButton() {
        // Sets the clock so that exam 1 counts as ongoing while the other rows fall into the ended
        // and upcoming states.
        afternoon();
        String token = register("01711111111", "secret123");
        join(token, "1");
        join(token, "2");
        // Maps each question title to its correct answer text, using rows whose `iscorrect` is
        // "1". The exam screen is then answered from this map.
        Map<String, String> right = new HashMap<>();
        for (JsonElement q : api("GET", "api/model_question?exam_question_id=1", null, token).getAsJsonArray("data"))
            for (JsonElement a : q.getAsJsonObject().getAsJsonArray("answers"))
                if (a.getAsJsonObject().get("iscorrect").getAsString().equals("1"))
                    right.put(q.getAsJsonObject().get("title").getAsString(), a.getAsJsonObject().get("answer").getAsString());

        HomePage home = logIn("01711111111", "secret123");
        click(((ActivityHomePageBinding) binding(home)).bottomSheet.allModelTest);
        GroupExamListActivity list = follow(home, GroupExamListActivity.class);
        RecyclerView rv = ((ActivityGroupExamListBinding) binding(list)).recycleView;
        // Joining groups 1 and 2 gives 4 exam rows. Only an ongoing row offers the give-exam
        // button.
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("Status: Exam End", text(cell(rv, 0, R.id.status)));
        assertEquals(View.GONE, cell(rv, 0, R.id.giveExam).getVisibility());
        assertEquals("Status: Upcoming Exam", text(cell(rv, 3, R.id.status)));
        assertEquals(View.GONE, cell(rv, 3, R.id.giveExam).getVisibility());
        assertEquals("Model Test 1: Measurement", text(cell(rv, 1, R.id.name)));
        assertEquals("Status: Ongoing Exam", text(cell(rv, 1, R.id.status)));

        click(cell(rv, 1, R.id.giveExam));
        McqExam exam = follow(list, McqExam.class);
        // Pressing give-exam must create a running exam on the server, tied to question set 1 and
        // subject 3.
        JsonObject started = api("GET", "api/exams", null, token).getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("running", started.get("exam_status").getAsString());
        assertEquals("1", started.get("exam_question_id").getAsString());
        assertEquals("3", started.get("subject_id").getAsString());
        // Characters 11–12 of `exam_datetime` are read as the hour. The value must be 13 or later,
        // which matches the afternoon clock.
        assertTrue(started.toString(), Integer.parseInt(started.get("exam_datetime").getAsString().substring(11, 13)) >= 13);

        ActivityMcqExamBinding b = binding(exam);
        for (int i = 1; i <= 6; i++) {
            String n = i + "/6";
            waitFor(() -> text(b.questionCount).equals(n));
            // The screen shows questions as "N. title", so the numbering prefix is removed to look
            // the title up in the map.
            String answer = right.get(text(b.mcqLayout.question).replaceFirst("^\\d+\\. ", ""));
            assertNotNull(answer);
            RadioGroup g = b.mcqLayout.radioGroup;
            for (int k = 0; k < g.getChildCount(); k++)
                if (text(g.getChildAt(k)).equals(answer) != (i == 6)) {
                    click(g.getChildAt(k));
                    break;
                }
            click(b.next);
        }
        toast("Exam end");
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("Congratulation", text(result.findViewById(R.id.status)));
        assertEquals("You answered 83% question correctly", text(result.findViewById(R.id.score)));
        // A one-element array lets the lambda keep the last fetched exam for the asserts after the
        // wait.
        JsonObject[] stored = new JsonObject[1];
        waitFor(() -> (stored[0] = api("GET", "api/exams/" + started.get("id").getAsString(), null, token).getAsJsonObject("data"))
                .getAsJsonArray("exam_results").size() == 6);
        assertEquals("complete", stored[0].get("exam_status").getAsString());
        assertEquals("5", stored[0].get("correct_ans").getAsString());
    }

    @Test
    public void groupExamRowOpensResultsWithOwnScoreAndEveryStudentsCard() {
        String token = register("01711111111", "secret123");
        join(token, "2");
        join(register("01722222222", "secret123", "name", "Karim Mia"), "2");
        // Creates an exam for question set 3 and marks it complete with 15 correct, without using
        // the exam screen.
        String id = api("POST", "api/exam/start", json("exam_question_id", "3"), token).getAsJsonObject("data").get("id").getAsString();
        api("POST", "api/exam/update", json("id", id, "exam_status", "complete", "correct_ans", "15"), token);

        HomePage home = logIn("01711111111", "secret123");
        click(((ActivityHomePageBinding) binding(home)).bottomSheet.allModelTest);
        GroupExamListActivity list = follow(home, GroupExamListActivity.class);
        RecyclerView rv = ((ActivityGroupExamListBinding) binding(list)).recycleView;
        // Only group 2 is joined here, so the list has 2 rows. Row 1 belongs to question set 3.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        click(item(rv, 1));
        ActivityGroupExamResultDetailsBinding r = binding(follow(list, GroupExamResultDetails.class));
        waitFor(() -> r.recycleView.getAdapter().getItemCount() == 2);
        assertEquals("Mathematics", text(r.subject));
        assertEquals("Addition and Subtraction", text(r.chapter));
        assertEquals("20", text(r.totalQuestion));
        assertEquals("15", text(r.correctAns));
        // 15 correct out of 20 questions gives 15/20 = 75%.
        assertEquals("75%", text(r.markIn100));
        assertEquals("Rahim Uddin", text(cell(r.recycleView, 0, R.id.name)));
        assertEquals("15", text(cell(r.recycleView, 0, R.id.correctAns)));
        assertEquals("Status: complete", text(cell(r.recycleView, 0, R.id.status)));
        assertEquals("Karim Mia", text(cell(r.recycleView, 1, R.id.name)));
        assertEquals("20", text(cell(r.recycleView, 1, R.id.totalQuestion)));
        // The second student never sat the exam, so the card shows the question total but "Not
        // Given" as the status.
        assertEquals("Status: Not Given", text(cell(r.recycleView, 1, R.id.status)));
    }

    /** Joins a group through the server: purchase, payment completed, assignment. */
    private static void join(String token, String group) {
        // The purchase record must exist first, because its id is what the completion call refers
        // to.
        String p = api("POST", "api/loyalty/add/package", json("purchase_type", "public_group", "student_group_id", group), token)
                .getAsJsonObject("data").get("id").getAsString();
        api("POST", "api/loyalty/update/purchase", json("purchase_id", p, "payment_status", "completed"), token);
        // Assignment comes last; the server refuses it while payment is not completed, as the
        // toast in the first test shows.
        assertTrue(api("POST", "api/assign/student_groups", json("student_group_id", group), token).get("success").getAsBoolean());
    }


    /** Acts as the browser for the payment SDK: opens the gateway page and follows its one link back to the app. */
    private static void pay(Activity from) throws Exception {
        // The buy button starts the SDK activity, which in turn starts the gateway page through
        // the intent read next.
        AamarPay sdk = follow(from, AamarPay.class);
        Intent request = nextStarted(sdk);
        WebViewActivity web = launch(WebViewActivity.class, request);
        // Following the gateway's link back returns control to the SDK, which then passes the
        // outcome to the list screen.
        browse(sdk, web);
        // Waiting for the SDK to finish makes sure the result has reached the caller before the
        // test checks toasts or new screens.
        waitFor(sdk::isFinishing);
    }
}
