/*
 * Robolectric tests of buying and viewing packages: a purchase made through the AamarPay library
 * screens, failure paths that leave a purchase unpaid, and error answers from the payment host.
 * The My Packages list is tested with a date filter, the expired toggle and package details, and
 * the wallet with its count and price totals. Purchase state is read back through the API with a
 * status probe, so each path is checked both on screen and on the server. Static URLs fields and
 * the payment host property are changed in try/finally blocks so they are restored for later
 * tests.
 */
package com.zallevik.ehaque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelralin.aamarpay.PayByAamarPay;
import com.pelralin.aamarpay.activity.AamarPay;
import com.pelralin.aamarpay.activity.WebViewActivity;
import com.pelralin.aamarpay.model.OptionalFields;
import com.pelralin.aamarpay.model.RequiredFields;
import com.sun.net.httpserver.HttpServer;
import com.zallevik.ehaque.Activity.Auth.LoginActivity;
import com.zallevik.ehaque.Activity.HomePage;
import com.zallevik.ehaque.Activity.Packages.PackageDetailsActivity;
import com.zallevik.ehaque.Activity.Packages.PackageListForExamActivity;
import com.zallevik.ehaque.Activity.Packages.PackageListForPurchaseActivity;
import com.zallevik.ehaque.Activity.Packages.PackagesActivity;
import com.zallevik.ehaque.Activity.Packages.PackagesWalletActivity;
import com.zallevik.ehaque.Utility.URLs;
import com.zallevik.ehaque.databinding.ActivityHomePageBinding;
import com.zallevik.ehaque.databinding.ActivityPackageDetailsBinding;
import com.zallevik.ehaque.databinding.ActivityPackageListForPurchaseBinding;
import com.zallevik.ehaque.databinding.ActivityPackagesBinding;
import com.zallevik.ehaque.databinding.ActivityPackagesWalletBinding;
import com.zallevik.ehaque.databinding.NoItemLayoutBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import standin.Gateway;

public class PackagesTest extends TestHost {

    /**
     * Starts from the empty exam package list, buys the paid pack through the payment screens and
     * checks that both My Packages and the exam list then show it.
     */
    @Test
    public void buyPackageFromEmptyExamListThroughGatewayThenSeeItInMyPackagesAndExamList() throws IOException {
        register("01711111111", "secret123");
        HomePage home = logIn("01711111111", "secret123");
        click(((ActivityHomePageBinding) binding(home)).MCQExam);
        PackageListForExamActivity exams = follow(home, PackageListForExamActivity.class);
        NoItemLayoutBinding empty = ((ActivityPackageListForPurchaseBinding) binding(exams)).noItemLayout;
        waitFor(() -> text(empty.titleMessage).equals("You don't have any package"));
        // The empty state's detail text leads to the purchase list.
        click(empty.detailMessage);
        PackageListForPurchaseActivity buy = follow(exams, PackageListForPurchaseActivity.class);

        Gateway.setPaidForTests(true);
        AamarPay pay = buyNow(buy);
        // The payment page loaded in the web view must show the package price.
        assertTrue(browse(pay, follow(pay, WebViewActivity.class)).contains("BDT 150"));
        toast("Purchase Successful");
        PackagesActivity mine = follow(buy, PackagesActivity.class);
        // After success, My Packages and HomePage are both started; follow() has already taken the
        // first.
        assertEquals(HomePage.class.getName(), nextStarted(buy).getComponent().getClassName());
        RecyclerView rows = ((ActivityPackagesBinding) binding(mine)).recycleView;
        // Two packages are listed, the free trial and the bought pack.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("Free Trial Pack", text(cell(rows, 0, R.id.title)));
        assertEquals("Monthly Exam Pack", text(cell(rows, 1, R.id.title)));

        reopen(exams);
        RecyclerView usable = ((ActivityPackageListForPurchaseBinding) binding(exams)).recycleView;
        // Reopening reloads the exam list, which now offers two packages and hides the empty
        // state.
        waitFor(() -> usable.getAdapter() != null && usable.getAdapter().getItemCount() == 2);
        assertEquals("Give Exam", text(cell(usable, 0, R.id.actionBtn)));
        assertEquals(View.GONE, empty.mainLayout.getVisibility());
    }

    /**
     * Covers three unpaid endings: a failed gateway round trip, a wrong signature key and leaving
     * the web view with Back. The status probe confirms each purchase's server state.
     */
    @Test
    public void gatewayFailureWrongKeyAndBackLeaveThePackageUnpaid() throws IOException {
        String token = register("01711111111", "secret123");
        logIn("01711111111", "secret123");
        PackageListForPurchaseActivity buy = launch(PackageListForPurchaseActivity.class);
        ActivityPackageListForPurchaseBinding b = binding(buy);
        waitFor(() -> b.callHelpline.getVisibility() == View.VISIBLE);
        assertEquals("Call Helpline: 01700000000", text(b.callHelpline));
        click(b.callHelpline);
        Intent dial = nextStarted(buy);
        // The helpline tap starts a dial intent for the number shown.
        assertEquals(Intent.ACTION_DIAL + " tel:01700000000", dial.getAction() + " " + dial.getData());

        AamarPay pay = buyNow(buy);
        // No paid flag is set in this test, and the round trip ends in "Purchase Failed".
        browse(pay, follow(pay, WebViewActivity.class));
        toast("Purchase Failed");
        // On failure, My Packages and then HomePage are started, in that order.
        assertEquals(PackagesActivity.class.getName(), nextStarted(buy).getComponent().getClassName());
        assertEquals(HomePage.class.getName(), nextStarted(buy).getComponent().getClassName());
        assertEquals("This purchase is already failed", status(token, "1"));

        // The key is a static field, so it is restored in finally even if an assertion fails.
        String key = URLs.AMAR_PAY_SIGNATURE_KEY;
        URLs.AMAR_PAY_SIGNATURE_KEY = "wrong_key";
        try {
            AamarPay wrong = buyNow(buy);
            toast("Invalid Signature Key");
            assertTrue(wrong.isFinishing());
        } finally {
            URLs.AMAR_PAY_SIGNATURE_KEY = key;
        }
        // Purchase 2 was rejected before reaching the gateway, so the server still has it waiting.
        assertEquals("Invalid payment status", status(token, "2"));

        pay = buyNow(buy);
        WebViewActivity web = follow(pay, WebViewActivity.class);
        web.onBackPressed();
        // Robolectric does not deliver activity results by itself, so the web view's result is
        // handed to the payment activity by hand.
        shadowOf(pay).receiveResult(web.getIntent(), shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        toast("Purchase Failed");
        assertTrue(pay.isFinishing());
        assertEquals("This purchase is already failed", status(token, "3"));
    }

    /**
     * Calls the payment library directly: missing success and fail URLs are rejected, and so is an
     * HTML error page served by a local HTTP server as the host.
     */
    @Test
    public void gatewayErrorAnswersEndThePaymentScreenWithAMessage() throws IOException {
        LoginActivity host = launch(LoginActivity.class);
        // The two empty URL arguments make the library refuse with both "required" messages in one
        // toast.
        RequiredFields noUrls = new RequiredFields("Rahim Uddin", "1@email.com", "Address 1", "City", "State", "1234", "BD", "01711111111",
                "Description", "150", "BDT", "1", URLs.AMAR_PAY_STORE_ID, URLs.AMAR_PAY_SIGNATURE_KEY, "", "", "https://sandbox.aamarpay.com/failed.php");
        PayByAamarPay.getInstance(host, noUrls, new OptionalFields()).payNow((code, response) -> { });
        AamarPay pay = follow(host, AamarPay.class);
        toast("Success Url Required.\nFail Url Required.");
        assertTrue(pay.isFinishing());

        // Port 0 lets the system choose a free port; the page is sent with status 200, so only its
        // content marks it as an error.
        HttpServer errorPage = HttpServer.create(new InetSocketAddress(0), 0);
        errorPage.createContext("/", x -> {
            byte[] page = "<html><body><h1>502 Bad Gateway</h1></body></html>".getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, page.length);
            x.getResponseBody().write(page);
            x.close();
        });
        errorPage.start();
        // The "aamarpay.host" property points the library at the local server.
        System.setProperty("aamarpay.host", "http://localhost:" + errorPage.getAddress().getPort());
        try {
            PayByAamarPay.getInstance(host, noUrls, new OptionalFields()).payNow((code, response) -> { });
            pay = follow(host, AamarPay.class);
            toast("Invalid response from server");
            assertTrue(pay.isFinishing());
        } finally {
            // Stops the error page and calls the host's startServer() even when an assertion
            // fails.
            errorPage.stop(0);
            startServer();
        }
    }

    /**
     * Checks My Packages: the default list, a date filter with no matches, and the expired toggle.
     * It also checks that Expire does nothing and that details show exams given.
     */
    @Test
    public void myPackagesFilterByDateHideExpiredAndShowDetails() {
        String token = register("01711111111", "secret123");
        buyPackage(token, "1");
        // Two exams on purchase 2 use it up; the details later show 2 exams given of a 2-exam
        // pack, so the default list shows only the bought pack.
        for (int i = 0; i < 2; i++)
            api("POST", "api/exam/start", json("class_id", "1", "subject_id", "1", "chapter_id", "1,", "purchase_id", "2", "total_question", "10"), token);
        HomePage home = logIn("01711111111", "secret123");
        click(((ActivityHomePageBinding) binding(home)).packages);
        PackagesActivity mine = follow(home, PackagesActivity.class);
        ActivityPackagesBinding b = binding(mine);
        waitFor(() -> b.recycleView.getAdapter().getItemCount() == 1);
        assertEquals("Monthly Exam Pack", text(cell(b.recycleView, 0, R.id.title)));

        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
        pickDate(b.bottomSheet.fromDateLayout, year, Calendar.JANUARY, 1);
        pickDate(b.bottomSheet.toDateLayout, year, Calendar.JANUARY, 31);
        click(b.filter);
        click(b.bottomSheet.doneBtn);
        // The filter label uses a two-digit year, which is year % 100 formatted as %02d.
        assertEquals(String.format("01 Jan, %02d to 31 Jan, %02d", year % 100, year % 100), text(b.filterText));
        waitFor(() -> b.noItemLayout.mainLayout.getVisibility() == View.VISIBLE);
        assertEquals("You haven't purchased any packages during selected period", text(b.noItemLayout.titleMessage));

        // Clearing the dates and showing expired packages brings back both rows.
        click(b.bottomSheet.resetFilter);
        click(b.bottomSheet.showExpire);
        click(b.bottomSheet.doneBtn);
        waitFor(() -> b.recycleView.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, b.noItemLayout.mainLayout.getVisibility());
        assertEquals("Expire", text(cell(b.recycleView, 0, R.id.actionBtn)));
        assertEquals("Give Exam", text(cell(b.recycleView, 1, R.id.actionBtn)));
        click(cell(b.recycleView, 0, R.id.actionBtn));
        // Tapping an expired package's button starts no activity.
        assertNull(shadowOf(mine).getNextStartedActivity());

        click(cell(b.recycleView, 0, R.id.details));
        ActivityPackageDetailsBinding d = binding(follow(mine, PackageDetailsActivity.class));
        assertEquals("Free Trial Pack FREE Exam Given: 2 2 Exam : 7 Days",
                text(d.title) + " " + text(d.price) + " " + text(d.remainingExam) + " " + text(d.info));
        // The details list has one entry for each of the two exams taken.
        waitFor(() -> d.recycleView.getAdapter() != null && d.recycleView.getAdapter().getItemCount() == 2);
    }

    /**
     * Wallet totals start at "0 Package BDT 0"; after two purchases at 150 each, four rows are
     * listed and the prices sum to BDT 300, the other rows being free.
     */
    @Test
    public void walletHistoryCountsPackagesAndSumsPrices() {
        String token = register("01711111111", "secret123");
        HomePage home = logIn("01711111111", "secret123");
        click(((ActivityHomePageBinding) binding(home)).walletHistory);
        ActivityPackagesWalletBinding b = binding(follow(home, PackagesWalletActivity.class));
        waitFor(() -> b.noItemLayout.mainLayout.getVisibility() == View.VISIBLE);
        assertEquals("0 Package BDT 0", text(b.totalItem) + " " + text(b.totalPrice));

        buyPackage(token, "1");
        buyPackage(token, "1");
        // Confirming the filter sheet reloads the list so the new purchases appear.
        click(b.filter);
        click(b.bottomSheet.doneBtn);
        waitFor(() -> b.recycleView.getAdapter().getItemCount() == 4);
        assertEquals("4 Packages BDT 300", text(b.totalItem) + " " + text(b.totalPrice));
        assertEquals("Free Trial Pack(FREE) ৳0", text(cell(b.recycleView, 0, R.id.title)) + " " + text(cell(b.recycleView, 0, R.id.price)));
        assertEquals("Monthly Exam Pack ৳150", text(cell(b.recycleView, 1, R.id.title)) + " " + text(cell(b.recycleView, 1, R.id.price)));
    }

    /**
     * With six purchases, the first page of 10 rows sums to 750 (five at 150). Loading the 11th
     * row adds the sixth 150, giving 900, so the totals count only the rows loaded so far.
     */
    @Test
    public void walletCountsAndSumsOnlyTheListedPackagesAcrossPages() {
        String token = register("01711111111", "secret123");
        for (int i = 0; i < 6; i++) buyPackage(token, "1");
        for (int i = 0; i < 2; i++)
            api("POST", "api/exam/start", json("class_id", "1", "subject_id", "1", "chapter_id", "1,", "purchase_id", "2", "total_question", "10"), token);
        HomePage home = logIn("01711111111", "secret123");
        click(((ActivityHomePageBinding) binding(home)).walletHistory);
        ActivityPackagesWalletBinding w = binding(follow(home, PackagesWalletActivity.class));
        waitFor(() -> w.recycleView.getAdapter().getItemCount() == 10);
        assertEquals("10 Packages BDT 750", text(w.totalItem) + " " + text(w.totalPrice));
        w.recycleView.scrollToPosition(9);
        waitFor(() -> w.recycleView.getAdapter().getItemCount() == 11);
        assertEquals("11 Packages BDT 900", text(w.totalItem) + " " + text(w.totalPrice));
    }

    /** Taps "Buy Now" on the paid package and opens the payment screen it starts. */
    private static AamarPay buyNow(PackageListForPurchaseActivity buy) {
        RecyclerView rows = ((ActivityPackageListForPurchaseBinding) binding(buy)).recycleView;
        // Waits for both packages to be listed; row 0 is the paid one.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals("Monthly Exam Pack ৳150", text(cell(rows, 0, R.id.title)) + " " + text(cell(rows, 0, R.id.price)));
        click(cell(rows, 0, R.id.actionBtn));
        return follow(buy, AamarPay.class);
    }



    /** The server's answer to an invalid status update: "Invalid payment status" while the purchase still waits. */
    private static String status(String token, String purchase) {
        // "probe" is not a valid status, so the call leaves the purchase as it is and only its
        // message is read.
        return api("POST", "api/loyalty/update/purchase", json("purchase_id", purchase, "payment_status", "probe"), token).get("message").getAsString();
    }

    /**
     * Tapping the field opens a DatePickerDialog; the date is set on it and its positive button
     * pressed.
     */
    private static void pickDate(View field, int year, int month, int day) {
        click(field);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

}
