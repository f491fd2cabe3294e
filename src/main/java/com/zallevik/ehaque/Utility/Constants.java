/*
 * Static helpers shared across screens for progress dialogs, connectivity checks, snackbars and
 * toasts, Picasso image loading, date conversion between the server format and the display format,
 * and first-run guide tooltips. The progress helpers share one static ProgressDialog field, so
 * each show call replaces the reference that the hide and dismiss helpers later act on. Tooltip
 * helpers keep a per-key counter in SharedPref and show a guide only while that counter is below
 * one.
 */
package com.zallevik.ehaque.Utility;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.zallevik.ehaque.ModelClass.ToolTipsModel;
import com.zallevik.ehaque.R;
import com.shashank.sony.fancytoastlib.FancyToast;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;

public class Constants {

    /**
     * Name of the private preferences file opened by getPref.
     */
    static String sharedPreferencesFile = "sharedPreferencesFile";

    /**
     * Public mutable flag; nothing in this class reads or writes it after initialisation.
     */
    public static boolean dataArrived = false;
    private static Dialog dialog;
    /**
     * A single slot for every progress helper here, so only the most recently shown dialog can be
     * dismissed through it.
     */
    private static ProgressDialog progressDialog;
    /**
     * Opens the app-private preferences file named by sharedPreferencesFile.
     */
    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(sharedPreferencesFile, Context.MODE_PRIVATE);
    }

    /**
     * No active network yields false; a network that is still connecting counts as connected.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Back presses cannot close this dialog; a show failure is swallowed, so no dialog appears and
     * no error reaches the caller.
     */
    public static void showProcessDialogNotCancleable(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        try {
            progressDialog.show();
        } catch (Exception e) {

        }
    }

    public static void showProcessDialogCustomText(Context context, String text) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(text);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        try {
            progressDialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Same as the custom-text variant except that the user can cancel the dialog.
     */
    public static void showProcessDialogCustomTextCancleable(Context context, String text) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(text);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        try {
            progressDialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Each dismissal sits in its own try, so a failure on the progress dialog still lets the
     * second one be attempted.
     */
    public static void dissmissProcess() {

        try {
            progressDialog.dismiss();
        } catch (Exception e) {

        }

        try {
            dialog.dismiss();
        } catch (Exception e) {
            Log.d("Dialog", "dissmissProcess: " + e.getLocalizedMessage());
        }
    }

    /**
     * Needs a view attached to a window; if the snackbar cannot be built or shown, a plain toast
     * is shown instead.
     */
    public static void showNoInternetSnackbar(final Context context, final View view) {
        try {
            Snackbar snackbar = Snackbar.make(view, "No internet connection!", Snackbar.LENGTH_LONG);
            snackbar.setActionTextColor(context.getResources().getColor(android.R.color.holo_red_dark))
                    .setAction("CONNECT", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The action opens the system Wi-Fi settings screen through the passed
                            // context.
                            context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        }
                    })
                    .show();
        } catch (Exception e) {
            Toast.makeText(context, "No Internet Connection!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Any exception thrown while starting the Picasso request is swallowed and the view is left as
     * it was.
     */
    public static void loadImage(ImageView imageView, String path) {
        try {
            Picasso.get().load(path).into(imageView);

        } catch (Exception e) {

        }
    }

    /**
     * Produces a white-bordered, rounded-corner image cropped to fill an 800 by 800 bitmap; the
     * same drawable serves as placeholder and as error image.
     */
    public static void loadImageSqure(ImageView imageView, String path, final int corner, final int boderWidth) {
        try {
            Transformation transformation = new RoundedTransformationBuilder()
                    .borderColor(Color.WHITE)
                    .borderWidthDp(boderWidth)
                    .cornerRadiusDp(corner)
                    .oval(false)
                    .build();

            Picasso.get().load(path)
                    .placeholder(R.drawable.round_shape_5dp_corner_light_aysh)
                    .error(R.drawable.round_shape_5dp_corner_light_aysh)
                    .transform(transformation)
                    .resize(800,800)
                    .centerCrop()
                    .into(imageView);

        } catch (Exception e) {

        }
    }

    public static String getColorFromXml(Context context, int resource) {
        // Masking drops the alpha byte, so 0x80FF8800 becomes "#ff8800" and 0xFF00695C "#00695c".
        return String.format("#%06x", ContextCompat.getColor(context, resource) & 0x00ffffff);
    }

    /**
     * Turns a year-month-day string into the day, short month and two-digit year shown to users.
     * parse reads only the leading date, so trailing text such as a time is ignored. On a parse
     * failure the input is returned unchanged.
     */
    public static String serverDateToUserDate(String serverTime) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat uf = new SimpleDateFormat("dd MMM, yy");

        try {
            calendar.setTime(spf.parse(serverTime));
            return uf.format(calendar.getTimeInMillis());
        } catch (ParseException e) {
            e.printStackTrace();
            return serverTime;
        }
    }

    /**
     * The parsed day is pinned to 01:01:01 local time. If parsing fails, the calendar still holds
     * the current moment, so that time is returned instead.
     */
    public static long serverDateToCalenderMilis(String serverTime) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            calendar.setTime(spf.parse(serverTime));
            calendar.set(Calendar.HOUR_OF_DAY, 1);
            calendar.set(Calendar.MINUTE, 1);
            calendar.set(Calendar.SECOND, 1);
            return calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            return calendar.getTimeInMillis();
        }
    }

    /**
     * Reverses serverDateToUserDate; month names are read in the device's default locale, and an
     * unparseable input is returned unchanged.
     */
    public static String userDateToServerDate(String userTime) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat uf = new SimpleDateFormat("dd MMM, yy");

        try {
            calendar.setTime(uf.parse(userTime));
            return spf.format(calendar.getTimeInMillis());
        } catch (ParseException e) {
            e.printStackTrace();
            return userTime;
        }
    }

    public static String calenderToUserDate(Calendar calendar) {
        SimpleDateFormat uf = new SimpleDateFormat("dd MMM, yy");
        return uf.format(calendar.getTimeInMillis());
    }

    /**
     * Shows the guide only while the stored count for key is below one, then increments it, so
     * each key's tip appears once. The title must not be null, and an empty title builds a guide
     * without a title.
     */
    public static void showToolTips(Context context, View view ,String key, String title, String body ){
        if (SharedPref.getInt(key)<1){
            if (title.isEmpty()){
                new GuideView.Builder(context)
                        .setContentText(body)
                        .setGravity(Gravity.auto) //optional
                        .setDismissType(DismissType.anywhere) //optional
                        .setTargetView(view)
                        .setContentTextSize(14)//optional
                        .build()
                        .show();
            }else {
                new GuideView.Builder(context)
                        .setTitle(title)
                        .setContentText(body)
                        .setGravity(Gravity.auto) //optional
                        .setDismissType(DismissType.anywhere) //optional
                        .setTargetView(view)
                        .setContentTextSize(14)//optional
                        .setTitleTextSize(16)//optional
                        .build()
                        .show();
            }
            SharedPref.put(key,SharedPref.getInt(key)+1);
        }
    }

    /**
     * Shows the tooltips one after another. Each dismissal removes the head of the list and
     * recurses, so the passed list is consumed in place. An entry already seen is skipped the same way.
     * An empty list ends the chain.
     */
    public static void showToolTips(Context context, ArrayList<ToolTipsModel> list){
        if (list.size()==0){
            return;
        }
        // The head entry's seen-count decides whether it is shown or skipped.
        if (SharedPref.getInt(list.get(0).id)<1){
            if (list.get(0).title.isEmpty()){
                new GuideView.Builder(context)
                        .setContentText(list.get(0).body)
                        .setGravity(Gravity.auto) //optional
                        .setDismissType(DismissType.anywhere) //optional
                        .setTargetView(list.get(0).view)
                        .setContentTextSize(14)//optional
                        .setGuideListener(view -> {
                            // Removing the head before recursing moves the chain on to the next
                            // tooltip.
                            list.remove(0);
                            showToolTips(context, list);
                        })
                        .build()
                        .show();
            }else {
                new GuideView.Builder(context)
                        .setTitle(list.get(0).title)
                        .setContentText(list.get(0).body)
                        .setGravity(Gravity.auto) //optional
                        .setDismissType(DismissType.anywhere) //optional
                        .setTargetView(list.get(0).view)
                        .setContentTextSize(14)//optional
                        .setTitleTextSize(16)//optional
                        .setGuideListener(view -> {
                            list.remove(0);
                            showToolTips(context, list);
                        })
                        .build()
                        .show();
            }
            // This runs right after show, before any dismissal, so index 0 still refers to the
            // entry just displayed.
            SharedPref.put(list.get(0).id,SharedPref.getInt(list.get(0).id)+1);
        }else {
            // Entries already seen are dropped and the next is checked synchronously, without
            // waiting for any dismissal.
            list.remove(0);
            showToolTips(context, list);
        }
    }



    /**
     * Fades the text from invisible to visible over one second, then reverses, repeating until the
     * animation is cleared.
     */
    public static void blinkTextView(TextView view){
//Creating object for animation to start
        AlphaAnimation blinkAnimation = new AlphaAnimation(0.0F, 1.0F);
        blinkAnimation.setDuration(1000); //You can manage the blinking time with this parameter
        blinkAnimation.setStartOffset(20);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(blinkAnimation);
    }


    //Show Progress Dialog
    //-------------------------------
    public static void showProgressDialog(Context context) {
        // ProgressDialog.show with only these arguments builds a dialog that is not cancelable.
        progressDialog = ProgressDialog.show(context, null,"Please Wait...", true);
    }

    public static void showProgressDialog(Context context, String message) {
        progressDialog = ProgressDialog.show(context, null,message, true);
    }

    //Hide Progress Dialog
    //-------------------------------
    public static void hideProgressDialog() {
        // The null and isShowing checks make this a no-op when no dialog was shown or it is
        // already gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static void showSuccessToast(Context context,String message){
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // failing.
        FancyToast.makeText(context,""+message,Toast.LENGTH_SHORT,FancyToast.SUCCESS,false).show();
    }

    public static void showFailedToast(Context context,String message){
        FancyToast.makeText(context,""+message,Toast.LENGTH_SHORT,FancyToast.ERROR,false).show();
    }
}
